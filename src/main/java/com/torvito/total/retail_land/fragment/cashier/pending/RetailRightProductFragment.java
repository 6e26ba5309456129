/*
 * Lists the products of one category for a landscape retail cashier screen, with a horizontal
 * sub-category bar, page-by-page loading on scroll, and a path that adds products to the cart.
 * onCreate reads the category argument and registers for RefreshTableGoods events. onCreateView
 * builds the presenter and adapters before sending the first requests. Results come back through
 * onHttpSuccess, keyed by the request code. Product taps and single-match barcode scans are packed
 * into a RetaikAddToShopCarBean and handed to RetailAddToShopCar, which calls back through the
 * action and weight methods to refresh the order panels. The fields refresh, mOffset, hasMore,
 * erjicategory and IsAddToCar are shared by the event, scroll and response handlers and decide
 * whether a result replaces or extends the grid.
 */
package com.torvito.total.retail_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.FragmentRetailRightDetailBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailGoodsRightFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.TableRetailWeightDialog;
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
 * Implements the three listener interfaces so that the same instance can be handed to
 * RetailAddToShopCar as the click, weight and action callback.
 */
public class RetailRightProductFragment extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {
    private FragmentRetailRightDetailBinding binding;
    /**
     * Replaced in onCreate by the "category" argument, or by "" when that key is absent.
     */
    private String categoryId = "-1";
    /**
     * The last keyword passed to getProduct, so that the next page loaded on scroll continues the
     * same search.
     */
    private String searchKeyword = "";
    private ErJiCategoryAdapter adapter; // 二级分类
    private RetailProductAdapter productAdapter; // 商品列表

    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>(); // 二级菜单列表
    /**
     * The sub-category id sent with every product query, where -1 means no sub-category filter;
     * searches, pull-to-refresh and scans reset it to -1.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>(); // 商品列表
    private GoodsPresenter presenter;
    private TableRetailWeightDialog tableRetailWeightDialog;
    /**
     * Attribute list of the spec named "颜色" from the latest spec response; handleSpec pairs each
     * entry with the sub-products whose first spec part matches it.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * The product last tapped or found by a single-match scan; action2 reads its unit price.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Static, so it is shared by every instance; initView sets it to 48 for view mode 1 and to 24
     * otherwise, and it is sent as the page size of each query.
     */
    private static int PageSize = 24;
    /**
     * Raw scanned code from a 219 event or from action3, passed on with every add-to-cart bean.
     */
    private String saomaContent;
    /**
     * Product id of the last split request started by toSplitOpem.
     */
    private String splitProductID;

    public RetailRightProductFragment() {
    }

    /**
     * 工厂方法类
     */
    public static RetailRightProductFragment getInstance(String category) {
        // The category goes into the fragment arguments under "category", which onCreate reads
        // back, so it is still there when Android recreates the fragment.
        RetailRightProductFragment fragment = new RetailRightProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The check keeps a repeated onCreate from registering twice, which EventBus rejects;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        categoryId = bundle.getString("category", "");
    }

    @Subscribe
    public void onEvent(RefreshTableGoods refreshTableGoods) {
        // 218 is a keyword search: it shows the spinner, drops the sub-category filter and asks
        // for page 1 with the event's keyword.
        if (refreshTableGoods.status == 218) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, refreshTableGoods.getKeyWord());
        } else if (refreshTableGoods.status == 206) {
            // FIRSTSTATE acts as a one-shot gate: the first receiver that sees 0 raises it to 1
            // and loads page 1, and later receivers skip while it stays non-zero.
            if (Constant.FIRSTSTATE == 0) {
                Constant.FIRSTSTATE++;
                refresh = true;
                erjicategory = -1;
                getProduct(1, categoryId, "");
            }
        } else if (refreshTableGoods.status == 219) {
            // A scan is handled only by the fragment whose category matches the one selected at
            // RetailRightChangeFragment.index, and it also passes through the FIRSTSTATE gate.
            if (RetailRightChangeFragment.categoryList.get(RetailRightChangeFragment.index).getProductcategory_id().equals(categoryId)) {
                if (Constant.FIRSTSTATE == 0) {
                    Constant.FIRSTSTATE++;
                    erjicategory = -1;
                    refresh = true;
                    // Tells handleProduct that the coming result is a scan, so a single match goes
                    // straight to the cart; scanSearchProduct does not pass through getProduct, so
                    // the flag survives until the response.
                    IsAddToCar = true;
                    saomaContent = refreshTableGoods.getKeyWord();
                    String kuhao = "";
                    //13位商品
                    if (saomaContent.length() == 13) {
                        //截取 商品号
                        kuhao = saomaContent.substring(2, 7);
                    }
                    Log.i(TAG, "onEvent: 货号商品  " + saomaContent + "   " + kuhao + "    ");
                    // The category is sent as "", so the scan searches across all categories and
                    // not just this one.
                    scanSearchProduct(1, "", refreshTableGoods.getKeyWord(), kuhao, true);
                }
            }

        }
        // The highlighted sub-category is cleared only when no sub-category filter is active. It
        // needs initView to have created the adapter.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }

    }

    /**
     * Sends the same page size and sub-category as a normal query, but goes through
     * getSingleProduct with the product number and scan flag.
     */
    private void scanSearchProduct(int currentPage, String categoryId, String product_name, String no, boolean scanSearch) {
        presenter.getSingleProduct(Login.getInstance().getValues().getAccess_token(),
                currentPage,
                PageSize,
                categoryId,
                erjicategory,
                product_name,
                no,
                Constant.IS_PROMOTION,
                scanSearch,
                false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is built, and the first requests sent, only once; on later calls the cached
            // rootView comes back with its list and scroll position as they were.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new GoodsPresenter(this);

                // initView must come first because the response handlers use the adapters it
                // creates.
                initView();
                // Asks for the sub-categories, handled under code 444, and for the first product
                // page, handled under code 5.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            // A failure during setup is only printed, and whatever rootView holds is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        GridLayoutManager manager;
        // View mode from preferences: 1 gives 4 columns and 48 per page, 2 gives 4 columns and 24
        // per page, and anything else, including the default 0, gives 3 columns and 24 per page.
        int tag = (int) MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (tag == 1) {
            PageSize = 48;
            manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (tag == 2) {
            PageSize = 24;
            manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(manager);

        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //给刷新控件设置颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //指示器初始化的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on here; handleProduct, or onHttpError for code 5, turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑到最后一个条目时加载下一页
                    if (lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, categoryId, searchKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh reloads the sub-categories and page 1 without a keyword, so an active
        // search or sub-category filter is dropped and the highlight is cleared.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });


        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);

        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Selecting a sub-category reloads page 1 of the current category filtered by its id and
        // without a keyword, then highlights that position.
        adapter.setOnItemClickListener((clickView, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
    }

    private void getProduct(int currentPage, String categoryId, String product_name) {
        // Kept so that scroll paging repeats the same keyword.
        searchKeyword = product_name;
        // A query that is not a scan leaves scan-to-add mode.
        IsAddToCar = false;
        presenter.getProduct1(Login.getInstance().getValues().getAccess_token(),
                currentPage,
                PageSize,
                categoryId,
                erjicategory,
                product_name,
                "",
                Constant.IS_PROMOTION, true);

    }


    /**
     * Requests the multi-spec sub-product list for product_id, using the current promotion flag.
     */
    public void getTasteInfo(int product_id) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }


    @Override
    public void onProductClick(View view, int position) {
        // The bean carries this fragment as every callback, plus the scan state and the presenter,
        // with no views; addToShopCarLand does the adding.
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(saomaContent);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
    }

    @Override
    public void onImgClick(View view, int clickPosition) {
        // In view mode 2 an image tap acts like a product tap, so it adds to the cart and opens no
        // gallery.
        int tag = (int) MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (tag == 2) {
            onProductClick(view, clickPosition);
            return;
        }
        String sv_p_images = productList.get(clickPosition).getSv_p_images();
        if (TextUtils.isEmpty(sv_p_images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        // Only an images string containing "UploadImg" is parsed as a JSON list of ImagesBean and
        // shown in the dialog; any other non-empty value gets the no-picture toast.
        if (sv_p_images.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> retList = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, retList);
            showImagesDialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Builds the same bean as onProductClick but hands it to moreClickLand.
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(saomaContent);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);
    }

    /**
     * 请求成功
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Codes: 5 is a product page, 72 reloads page 1, 32 is the spec list and 444 the
        // sub-categories; dismissLoading runs after every code, including unhandled ones.
        switch (what) {
            case 5:
                handleProduct(msg);
                break;
            case 72:
                // Setting refresh makes handleProduct replace the list instead of appending to it.
                refresh = true;
                getProduct(1, categoryId, "");
                break;
            case 32:
                handleSpec(msg);
                break;
            case 444:
                ErJiCategory category = (ErJiCategory) msg.obj;
                // The old entries are cleared first so that a new category's bar does not keep
                // stale items; an empty result hides the bar.
                if (erjiList != null)
                    erjiList.clear();
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String url) {
        super.onHttpError(what, error, url);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the spinner.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);

    }

    private void handleProduct(Message msg) {
        // This local variable hides the field; this.productList is the list behind the grid.
        Product productList = (Product) msg.obj;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Outside a scan add, or when a scan matches several products, the page goes into the
        // grid. A scan with exactly one match skips the grid and goes to the cart below. A scan
        // with zero matches does neither, so the list is unchanged; getProduct clears IsAddToCar.
        if (!IsAddToCar || productList.getValues().getList().size() > 1) {
            // A refresh empties the grid and sets mOffset back to 1; after a non-empty page it
            // becomes 2, so the next scroll asks for page 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (this.productList != null)
                    this.productList.clear();
                productAdapter.notifyDataSetChanged();
            }
            // An empty page stops scroll paging until a later non-empty page sets hasMore again.
            if (productList.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                this.productList.addAll(productList.getValues().getList());
                // Start of the newly added block, e.g. 24 items already shown and 24 added gives a
                // size of 48 and a start of 24.
                int posStart = this.productList.size() - productList.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(posStart, productList.getValues().getList().size());
                mOffset++;
            }
            // The no-result text shows only when the grid is empty after this response.
            if (this.productList.size() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        if (IsAddToCar) {
            List<GlobalProductBeanDB> list = productList.getValues().getList();
            // Only an exact single match is added automatically.
            if (list.size() == 1) {
                //扫条码枪添加到购物车时，如果库存为0时，直接提醒库存不足，不允许加入购物车
                if (!Constant.ISENABLEZERO && !(list.get(0).getSv_p_storage() > 0) && list.get(0).getSv_product_type() != 1) {
                    ToastUtils.show("库存不足，无法继续增加商品");
                    return;
                }
                selectProductBean = list.get(0);
                // A single-unit product for which isToMorePiPrice is true goes to moreClickLand.
                // Multi-unit products, and those for which it is false, go to addToShopCarLand.
                // Each branch then clears IsAddToCar so that the next result is shown as a normal
                // list.
                if (RetailAddToShopCar.isToMorePiPrice(selectProductBean)) {
                    if (!selectProductBean.isSv_is_multiunit()) {
                        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                        retaikAddToShopCarBean.setActivityRetailBill(null);
                        retaikAddToShopCarBean.setActionListener3(this);
                        retaikAddToShopCarBean.setBaseFragment(this);
                        retaikAddToShopCarBean.setWeightHandleLintener(this);
                        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                        retaikAddToShopCarBean.setListBean(selectProductBean);
                        retaikAddToShopCarBean.setSaomaContent(saomaContent);
                        retaikAddToShopCarBean.setItemView(null);
                        retaikAddToShopCarBean.setIvShopCar(null);
                        retaikAddToShopCarBean.setRootView(null);
                        retaikAddToShopCarBean.setPresenter(presenter);
                        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
                        RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);
                        IsAddToCar = false;
                    } else//多单位商品直接加入购物车
                    {
                        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                        retaikAddToShopCarBean.setActivityRetailBill(null);
                        retaikAddToShopCarBean.setActionListener3(this);
                        retaikAddToShopCarBean.setBaseFragment(this);
                        retaikAddToShopCarBean.setWeightHandleLintener(this);
                        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                        retaikAddToShopCarBean.setListBean(selectProductBean);
                        retaikAddToShopCarBean.setSaomaContent(saomaContent);
                        retaikAddToShopCarBean.setItemView(null);
                        retaikAddToShopCarBean.setIvShopCar(null);
                        retaikAddToShopCarBean.setRootView(null);
                        retaikAddToShopCarBean.setPresenter(presenter);
                        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
                        RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
                        IsAddToCar = false;
                    }
                } else {
                    RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                    retaikAddToShopCarBean.setActivityRetailBill(null);
                    retaikAddToShopCarBean.setActionListener3(this);
                    retaikAddToShopCarBean.setBaseFragment(this);
                    retaikAddToShopCarBean.setWeightHandleLintener(this);
                    retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                    retaikAddToShopCarBean.setListBean(selectProductBean);
                    retaikAddToShopCarBean.setSaomaContent(saomaContent);
                    retaikAddToShopCarBean.setItemView(null);
                    retaikAddToShopCarBean.setIvShopCar(null);
                    retaikAddToShopCarBean.setRootView(null);
                    retaikAddToShopCarBean.setPresenter(presenter);
                    retaikAddToShopCarBean.setFragmentManager(getFragmentManager());
                    RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
                    IsAddToCar = false;
                }
            }
        }
    }

    /**
     * The FzSpecDB table ends up holding one row for each pair of a color attribute and a
     * sub-product whose comma-separated specs start with that color's name. For example, specs
     * "Red,XL" under color "Red" give color Red and size XL. If no spec is named "颜色", colorList
     * keeps its previous value.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> list = goodsSpec.getValues().getProductCustomdDetailList();
        if (list != null && list.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : goodsSpec.getValues().getSv_master_validspec()
            ) {
                if (bean.getSpec_name().equals("颜色")) {
                    colorList = bean.getAttrilist();
                }
            }
            // Wiping the table before saving leaves only the current product's specs in it.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBean : colorList) {
                for (ProductCustomdDetailListBean bean : list) {
                    String[] split = bean.getSv_p_specs().split(",");
                    if (split[0].equals(colorBean.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();

                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setProduct_spec_id(bean.getProduct_id());
                        fzSpecDB.setSv_p_specs_color(split[0]);
                        fzSpecDB.setSv_p_specs_size(split[1]);
                        fzSpecDB.setProduct_price(bean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(bean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(bean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_data));
        }
    }

    @Override
    public void weightOK() {
        // After weighing, the order in the fragment held by retail_content is refreshed.
        RetailLeftChangeFragment retailLeftChangeFragment = (RetailLeftChangeFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.retail_content);
        retailLeftChangeFragment.refreshOrder(true);
    }

    /**
     * True only between a 219 scan and the handling of its result; getProduct and the single-match
     * cart paths clear it.
     */
    boolean IsAddToCar = false;

    /**
     * Shows the unpacking loader and records the product id before sending the split request;
     * onHttpSuccess or onHttpError dismisses the loader.
     */
    public void toSplitOpem(String product_id, String p_uid, int p_mid) {
        showLoading(Global.getResourceString(R.string.un_packing));
        splitProductID = product_id;
        presenter.toSplitOpen(Login.getInstance().getValues().getAccess_token(), product_id, 0, p_uid, p_mid);
    }

    /**
     * 扫条码枪后，将商品码传到这个类
     */
    @Override
    public void action3(String str) {
        // Stores the scanned code so that later add-to-cart beans carry it.
        saomaContent = str;
    }

    /**
     * 加入到购物车后，更新商品价格
     */
    @Override
    public void action2(Object price) {
        // The price argument is not used; the unit price of selectProductBean is sent to the
        // fragment in rl_right, if there is one.
        RetailGoodsRightFragment right = (RetailGoodsRightFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.rl_right);
        if (right != null) {
            right.refreshData(selectProductBean.getSv_p_unitprice());
        }
    }

    /**
     * 加入到购物车后，更新数量
     */
    @Override
    public void action1(int itemView) {
        // The itemView value is not used; the order in retail_content is refreshed if that
        // fragment exists.
        RetailLeftChangeFragment retailLeftChangeFragment = (RetailLeftChangeFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.retail_content);
        if (retailLeftChangeFragment != null) {
            retailLeftChangeFragment.refreshOrder(true);
        }
    }
}
