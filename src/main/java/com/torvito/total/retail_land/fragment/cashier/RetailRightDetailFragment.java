/*
 * Shows one product category as a paged grid with a row of subcategory chips, and turns searches,
 * scans and taps into cart actions. Requests go out through GoodsPresenter and come back in
 * onHttpSuccess or onHttpError, keyed by a request code. Product pages reach handleProduct, which
 * either appends to productList or, when a scan was flagged for adding and exactly one product
 * matches, passes that product straight to RetailAddToShopCar. queryCategory, scanSearch,
 * erjicategory and scanBarcode hold the last query so the scroll listener can fetch the next page
 * of it, while refresh, IsAddToCar and mOffset decide how the next response is applied. Events,
 * pull-to-refresh and chip taps reset these flags before reloading page 1, and an unpack's stock
 * change is written to the cart table only after the reload that its response starts.
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.RetailRightDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.SplitOpenBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.activity.newgoods.ActivityRetailNewAddGoodsLand;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Also acts as the click listener for productAdapter and as the callback target handed to
 * RetailAddToShopCar, which reports back through action1, action2, action3 and weightOK.
 */
public class RetailRightDetailFragment extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {
    /**
     * Category shown by this page, read from the "category" argument and empty when no arguments
     * were given. Scan events are only handled when it equals the category of the selected tab.
     */
    private String categoryId = "";
    private RetailRightDetailBinding binding;
    /**
     * Backing list for the subcategory chip adapter; it is cleared and refilled whenever the
     * subcategory response arrives.
     */
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Subcategory id sent with every product query; -1 means no chip is selected and is restored
     * by events, pull-to-refresh and scans.
     */
    private int erjicategory = -1;
    /**
     * Static, so one value is shared by every instance of this page; the last initView to run sets
     * it to 48 or 24 from the view-mode preference.
     */
    private static int PageSize = 24;
    /**
     * Last search or scanned keyword. It goes into later page requests, into the cart bean as scan
     * content, into the not-found lookup and into the new-goods screen, and action3 can overwrite
     * it.
     */
    private String scanBarcode;
    private GoodsPresenter presenter;
    private RetailProductAdapter productAdapter;
    private ErJiCategoryAdapter adapter;
    /**
     * Product last tapped or added automatically; action2 reads its unit price.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Set by toSplitOpem and cleared in handleProduct once the unpacked amount has been applied;
     * together with splitOpenBean it marks a pending stock update.
     */
    private String splitProductID;
    private SplitOpenBean splitOpenBean;
    /**
     * Category used by the last query and reused for paging; it is empty after a scan event.
     */
    private String queryCategory = "";
    /**
     * Non-null only when the last query went through scanSearchProduct, which tells the scroll
     * listener which request to repeat for the next page; getProduct sets it back to null.
     */
    private String scanSearch;


    /**
     * Reacts to search and scan broadcasts. Codes 208 and 210 are only handled by the page whose
     * category is the one selected in RetailGoodsRightFragment, while 206 reloads page 1 on every
     * page. Each handled case sets refresh, so the response replaces the list instead of being
     * appended to it.
     */
    @Subscribe
    public void onEvent(RefreshTableGoods goods) {
        if (goods.status == 208) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                //添加到购物车标识
                IsAddToCar = true;
                erjicategory = -1;
                //保存搜索条件
                scanBarcode = goods.getKeyWord();
                // A 13-character numeric keyword goes to the single-product lookup with the full
                // code plus characters 2 to 6; for "1234567890123" that slice is "34567". Any
                // other keyword goes to the ordinary list query with an empty category.
                if (ByteUtils.isInputNumber(goods.getKeyWord())) {//数字
                    if (scanBarcode.length() == 13) { // 13位条码
                        String mScanBarcode = scanBarcode.substring(2, 7);
                        scanSearchProduct(1, "", scanBarcode, mScanBarcode, true, false);
                    } else {
                        getProduct(1, "", scanBarcode);
                    }
                } else {//其他
                    getProduct(1, "", scanBarcode);
                }
            }
        } else if (goods.status == 206) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (goods.status == 210) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erjicategory = -1;
                scanBarcode = goods.getKeyWord();
                // Unlike 208, the keyword always goes to the single-product lookup. When it is not
                // 13 characters long the slice stays empty, and because scanSearch then holds ""
                // rather than null, paging keeps using the lookup.
                String mScanBarcode = "";
                if (scanBarcode.length() == 13) {
                    mScanBarcode = scanBarcode.substring(2, 7);
                }
                scanSearchProduct(1, "", goods.getKeyWord(), mScanBarcode, true, false);
            }
        }
        // When the subcategory filter was reset above, the highlighted chip is cleared to match.
        if (erjicategory == -1) adapter.setSelectedItem(-1);
    }

    /**
     * The id is stored under "category", the key onCreate reads back.
     */
    public static RetailRightDetailFragment getInstance(String id) {
        RetailRightDetailFragment fragment = new RetailRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // The check stops a second registration on the same instance; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept when the view is recreated, so the layout is inflated and the first
            // loads are sent only once per instance. initView must run before the requests because
            // their responses update the adapters it creates.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.retail_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new GoodsPresenter(this);

                initView();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    boolean IsAddToCar = false;


    private void initView() {
        GridLayoutManager manager;
        // Mode 1 gives 4 columns and 48 items per page, mode 2 gives 4 columns and 24, and any
        // other value gives 3 columns and 24.
        int status = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (status == 1) {//一行4个
            PageSize = 48;
            manager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);

        } else if (status == 2) {//单行模式（一行4个）
            PageSize = 24;
            manager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {//一行3个
            PageSize = 24;
            manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }

        binding.rvShopList.setLayoutManager(manager);
        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The spinner stays on until the first product response or a product-list error turns it
        // off, and while it spins the scroll loader does not fire.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page when scrolling stops on the last item, using mOffset and
                // the remembered query. With 24 items loaded, lastVisibleItem 23 plus 1 equals the
                // count, so page mOffset is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        if (scanSearch != null) {
                            scanSearchProduct(mOffset, queryCategory, scanBarcode, scanSearch, true, false);
                        } else {
                            getProduct(mOffset, queryCategory, scanBarcode);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager; the
                // keyboard is also hidden on every scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the keyword and the chip filter, then reloads both the
        // subcategories and page 1 of this category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            IsAddToCar = false;
            erjicategory = -1;
            scanBarcode = "";
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        wrapContentLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A chip tap filters by that subcategory id and reloads page 1. IsAddToCar is cleared so
        // that a single match is listed instead of added to the cart.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            IsAddToCar = false;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
    }

    private void getProduct(int offset, String pCategory, String search) {
        // The query is remembered so that the next page asks for the same one.
        queryCategory = pCategory;
        // Null marks a plain query, so the scroll listener pages with getProduct.
        scanSearch = null;
        presenter.getProduct1(
                Login.getInstance().getValues().getAccess_token(),
                offset,
                PageSize,
                pCategory,
                erjicategory,
                search,
                "",
                Constant.IS_PROMOTION,
                true
        );
    }

    /**
     * Sends the single-product lookup. search becomes scanSearch, so later pages repeat this
     * lookup with scanBarcode and the same slice.
     */
    private void scanSearchProduct(int offset, String pCategory, String probarcodelib_barcode, String search, boolean onlyShowOneForAddCarFlag, boolean hideGiftFlag) {
        queryCategory = pCategory;
        scanSearch = search;
        presenter.getSingleProduct(
                Login.getInstance().getValues().getAccess_token(),
                offset,
                PageSize,
                pCategory,
                erjicategory,
                probarcodelib_barcode,
                search,
                Constant.IS_PROMOTION,
                onlyShowOneForAddCarFlag,
                hideGiftFlag
        );
    }

    @Override
    public void onProductClick(View v, int position) {
        // The tapped product and the current flags go to RetailAddToShopCar.addToShopCarLand, with
        // this fragment as the callback target and the view-related fields left null.
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);

    }

    @Override
    public void onImgClick(View v, int position) {
        // In mode 2 a picture tap behaves like a product tap. Otherwise sv_p_images is parsed as a
        // JSON list of ImagesBean only when it contains "UploadImg"; an empty value, or one
        // without it, gives the no-picture toast.
        int status = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (status == 2) {//单行模式（一行4个）
            onProductClick(v, position);
        } else {
            String pictur = productList.get(position).getSv_p_images();
            if (!TextUtils.isEmpty(pictur)) {
                //解析key值为UploadImg的图片
                if (pictur.contains("UploadImg")) {
                    List<ImagesBean> bigImgList;
                    Gson gson = new Gson();
                    bigImgList = gson.fromJson(pictur, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    new ShowImagesDialog(mContext, bigImgList).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        }
    }

    @Override
    public void onMoreClick(View v, int position) {
        // Builds the same bean as onProductClick but routes it to
        // RetailAddToShopCar.moreClickLand.
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);

    }

    /**
     * Rows shown by productAdapter. The list is changed in place and each change is followed by a
     * notify call.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        // Code 5 is a product page, 444 the subcategories, 75 the result of the not-found lookup
        // and 72 the unpack result.
        switch (what) {
            case 5:
                handleProduct(message);
                break;
            case 444:
                ErJiCategory erjiCategory = (ErJiCategory) message.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                // With no subcategories the chip row is hidden; otherwise it is refilled and
                // shown.
                if (erjiCategory.getValues() != null && erjiCategory.getValues().size() > 0) {
                    erjiList.addAll(erjiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 75:
                handleAllRound(message);
                break;
            case 72:
                splitOpenBean = (SplitOpenBean) message.obj;
                refresh = true;
                // Page 1 is reloaded with refresh set. Its response reaches handleProduct, which
                // applies the unpacked amount held in splitOpenBean.
                getProduct(1, categoryId, scanBarcode);
                break;
        }
        dismissLoading();
    }


    @Override
    public void onHttpError(int what, String url, String msg) {
        super.onHttpError(what, url, msg);
        dismissLoading();
        ToastUtils.show(msg);
        // A failed product load clears the keyword and stops the spinner, which would otherwise
        // keep the scroll loader blocked.
        if (what == 5) {
            scanBarcode = "";
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on code 75, which this class requests only after a flagged scan matched nothing.
     * Confirming checks the AddCommodity permission and then opens ActivityRetailNewAddGoodsLand
     * with the scanned code as search_content.
     */
    private void handleAllRound(Message message) {
        AllRoundBean obj = (AllRoundBean) message.obj;
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("没有此商品，是否新增？")
                .positiveText("确定").negativeText("取消")
                .onPositive((dialog, which) -> {
                    if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                        ToastUtils.show("您还没有新增商品权限，请联系管理员");
                        return;
                    }
                    // When the lookup returned no data, a placeholder holding the scanned code and
                    // a unit prompt is set on the response object.
                    if (obj.getData() == null) {
                        AllRoundBean.ValuesBean valuesBean = new AllRoundBean.ValuesBean();
                        valuesBean.setProbarcodelib_barcode(scanBarcode);
                        valuesBean.setProbarcodelib_unit("选择单位");
                        obj.setData(valuesBean);
                    }
                    Intent intent = new Intent(getActivity(), ActivityRetailNewAddGoodsLand.class);
                    intent.putExtra("search_content", scanBarcode);
                    startActivity(intent);
                }).show();
    }

    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // This local shadows the field, so this.productList below is the displayed list.
        Product productList = (Product) message.obj;
        // 扫码加购且只命中一个商品时不刷新列表
        if (!IsAddToCar || (productList.getValues().getList() != null && productList.getValues().getList().size() > 1)) {
            // The list is updated when no add was flagged or when more than one product came back;
            // in the latter case the flag is dropped, so several matches are only listed. With the
            // flag set and zero or one match, the displayed list is left as it was.
            IsAddToCar = false;
            // refresh makes this response replace the list and restart paging at 1.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (this.productList != null) {
                    this.productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // An empty page ends paging. Any non-empty page, even a short one, keeps hasMore true,
            // so the end is found by one further request that returns nothing.
            if (productList.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                this.productList.addAll(productList.getValues().getList());

                // This is the index of the first new item after the append. With 24 items already
                // shown and 24 added, end is 24.
                int end = this.productList.size() - productList.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(end, productList.getValues().getList().size());
                // After a refreshed first page mOffset goes from 1 to 2, so the next scroll asks
                // for page 2.
                mOffset++;
            }

            if (this.productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        if (IsAddToCar) {
            List<GlobalProductBeanDB> list = productList.getValues().getList();
            if (list.size() == 1) {//如果过滤过后还有一个，不需要显示商品列表，直接走下面逻辑
                // An automatic add needs stock above zero unless Constant.ISENABLEZERO is set or
                // either type field is 1. Otherwise the toast is shown and the method returns,
                // which also skips the not-found lookup and the split update below.
                if (Constant.ISENABLEZERO || list.get(0).getSv_p_storage() > 0 || list.get(0).getSv_product_type() == 1 || list.get(0).getProducttype_id() == 1) {
                    // Products for which isToMorePiPrice is true and that are not multi-unit go
                    // through moreClickLand; all others go through addToShopCarLand.
                    if (RetailAddToShopCar.isToMorePiPrice(list.get(0)) && (!list.get(0).isSv_is_multiunit())) {
                        selectProductBean = list.get(0);
                        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                        retaikAddToShopCarBean.setActivityRetailBill(null);
                        retaikAddToShopCarBean.setActionListener3(this);
                        retaikAddToShopCarBean.setBaseFragment(this);
                        retaikAddToShopCarBean.setWeightHandleLintener(this);
                        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                        retaikAddToShopCarBean.setListBean(selectProductBean);
                        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
                        retaikAddToShopCarBean.setItemView(null);
                        retaikAddToShopCarBean.setIvShopCar(null);
                        retaikAddToShopCarBean.setRootView(null);
                        retaikAddToShopCarBean.setPresenter(presenter);
                        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
                        RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);
                    } else {
                        selectProductBean = list.get(0);
                        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                        retaikAddToShopCarBean.setActivityRetailBill(null);
                        retaikAddToShopCarBean.setActionListener3(this);
                        retaikAddToShopCarBean.setBaseFragment(this);
                        retaikAddToShopCarBean.setWeightHandleLintener(this);
                        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                        retaikAddToShopCarBean.setListBean(selectProductBean);
                        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
                        retaikAddToShopCarBean.setItemView(null);
                        retaikAddToShopCarBean.setIvShopCar(null);
                        retaikAddToShopCarBean.setRootView(null);
                        retaikAddToShopCarBean.setPresenter(presenter);
                        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
                        RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
                    }
                    // Cleared so the next response is handled as a normal list load.
                    IsAddToCar = false;
                } else {
                    ToastUtils.show("库存不足，无法继续增加商品");
                    return;
                }
            }
        }

        // A flagged scan with no match sends allRoundCode for the code; its result arrives as code
        // 75 and opens the add-goods prompt.
        if (IsAddToCar && !TextUtils.isEmpty(scanBarcode) && productList.getValues().getList().size() == 0) {
            presenter.allRoundCode(Login.getInstance().getValues().getAccess_token(), scanBarcode);
        }

        // After an unpack, the amount returned by the server is added to the cart row's stored
        // stock, and the order panel is redrawn. This only happens once the product list has
        // reloaded; splitProductID and splitOpenBean are then cleared, so it is added once.
        if (!TextUtils.isEmpty(splitProductID) && splitOpenBean != null) {
            // Only the first cart row with this product_id is updated.
            RetailCartDB splitBean = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
            if (splitBean != null) {
                // The new stored stock is the sum CalculateUtil.add returns for the row's stock
                // and the unpack response value.
                double addResult = CalculateUtil.add(splitBean.getSv_p_storage(), splitOpenBean.getValues());
                splitBean.setSv_p_storage(addResult);
                splitBean.save();
                if (hostManager() != null) {
                    // Redraws the order panel in RetailFragment so the new stock shows.
                    RetailFragment fragment = (RetailFragment) hostManager().findFragmentById(R.id.retail_content);
                    if (fragment != null) {
                        fragment.refreshOrder(true);
                    }
                }
            }
            splitProductID = null;
            splitOpenBean = null;
        }

    }

    /**
     * Called back by the add-to-cart flow; refreshes the order panel in RetailFragment when both
     * the manager and the fragment are found.
     */
    @Override
    public void weightOK() {
        if (hostManager() != null) {
            RetailFragment fragment = (RetailFragment) hostManager().findFragmentById(R.id.retail_content);
            if (fragment != null) {
                fragment.refreshOrder(true);
            }
        }
    }


    //拆包
    public void toSplitOpem(String ProductId, String unit, int mPosition) {
        // Starts the unpack of one product and unit. The id is stored so that handleProduct, after
        // the reload that code 72 starts, can find the cart row.
        showLoading("正在拆包中...");
        splitProductID = ProductId;
        presenter.toSplitOpen(Login.getInstance().getValues().getAccess_token(), ProductId, 0, unit, mPosition);
    }

    @Override
    public void action3(String searchContent) {
        this.scanBarcode = searchContent;
    }

    @Override
    public void action2(Object object) {
        // Pushes the unit price of the selected product to RetailGoodsRightFragment in rl_right.
        RetailGoodsRightFragment fragment = (RetailGoodsRightFragment) hostManager().findFragmentById(R.id.rl_right);
        if (fragment != null) {
            fragment.refreshData(selectProductBean.getSv_p_unitprice());
        }
    }

    @Override
    public void action1(int positionTmp) {
        // Refreshes the order panel in RetailFragment; positionTmp is not used here.
        RetailFragment fragment = (RetailFragment) hostManager().findFragmentById(R.id.retail_content);
        if (fragment != null) {
            fragment.refreshOrder(true);
        }
    }

    /**
     * The manager that holds RetailFragment (retail_content) and RetailGoodsRightFragment (rl_right): these pages sit
     * in RetailGoodsRightFragment's child manager, which finds neither.
     */
    private androidx.fragment.app.FragmentManager hostManager() {
        // Without a parent fragment, this page's own manager is used.
        return getParentFragment() != null ? getParentFragment().getFragmentManager() : getFragmentManager();
    }
}
