/*
 * Shows one product category as a paged grid with a horizontal sub-category strip above it, and
 * turns barcode scans into cart additions. Every load goes through GoodsPresenter, and its
 * responses come back to onHttpSuccess or onHttpError by request code. EventBus events,
 * pull-to-refresh, sub-category clicks and scrolling all set the shared flags refresh, IsAddToCar
 * and erjicategory first and then request a page, and the response handler reads those flags to
 * decide whether to replace the list, append to it, or hand a single scanned product to
 * RetailAddToShopCar. onCreate must run before onCreateView, because it reads the category id that
 * the first requests use.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.torvito.total.constant.RefreshTableRetailCar;
import com.torvito.total.databinding.AntiRetailRightDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.activity.product.ActivityAddGoods;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailGoodsRightFragment;
import com.torvito.total.utils.ByteUtils;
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
 * Implements the three listener interfaces so that the add-to-cart bean can pass this fragment to
 * RetailAddToShopCar as its callback for clicks, weighing and unit or barcode changes.
 */
public class AntiRightDetailFragment extends BaseLandFragment
        implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {


    /**
     * Assigned only once, in onCreateView, while rootView is still null.
     */
    private AntiRetailRightDetailBinding binding;
    /**
     * One presenter per fragment, created lazily with this fragment as its callback; the
     * add-to-cart beans also pass it on.
     */
    private GoodsPresenter presenter;
    private ErJiCategoryAdapter adapter;
    private RetailProductAdapter productAdapter;
    /**
     * Comes from the "category" argument, and stays "" when no arguments were given.
     */
    private String categoryId = "";
    /**
     * The last search string given to getProduct; the scroll loader uses it to choose between
     * paging the search results and paging the category.
     */
    private String searchKeyword = "";
    //二级菜单集合
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    //商品集合
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    //当前选择的商品子分类Id，所有分类为-1
    private int erjicategory = -1;
    /**
     * Static, so every instance shares it; initView sets it to 48 or 24 from the display
     * preference, and getProduct and scanSearchProduct both send it as the page size.
     */
    private static int PageSize = 24;
    /**
     * Also replaced through action3, and cleared when a product request fails.
     */
    private String scanBarcode; //扫描的条码
    /**
     * True while a scan or search response is still pending; when that response holds exactly one
     * product, the product goes straight to the cart instead of into the grid.
     */
    boolean IsAddToCar = false;

    /**
     * The product last clicked or scanned; action2 reads its unit price.
     */
    private GlobalProductBeanDB selectProductBean; //选中的商品

    /**
     * Set by toSplitOpem; while it is non-empty, each product response copies the matching
     * product's storage into its cart row.
     */
    private String splitProductID; //当前拆包

    /*
     * 查询商品
     * */
    @Subscribe
    public void onEvent(RefreshTableGoods unitEntry) {
        // Status 208 is a keyword search, and only the instance whose category is the one selected
        // in RetailGoodsRightFragment reacts, so every instance can receive the same broadcast
        // safely.
        if (unitEntry.status == 208) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erjicategory = -1;
                scanBarcode = unitEntry.getKeyWord();
                String productCode = "";
                // Only all-digit keywords of length 13 take the scan path with a product code;
                // every other keyword falls back to a plain search.
                if (ByteUtils.isInputNumber(unitEntry.getKeyWord())) {
                    if (scanBarcode.length() == 13) {
                        // Takes characters 2 to 6, so "2812345000019" gives "12345".
                        productCode = scanBarcode.substring(2, 7);
                        scanSearchProduct(1, "", scanBarcode, productCode, true, false);
                    } else {
                        getProduct(1, "", scanBarcode);
                    }
                } else {
                    getProduct(1, "", scanBarcode);
                }
            }
        } else if (unitEntry.status == 206) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (unitEntry.status == 210) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erjicategory = -1;
                //扫描返回商品信息
                scanBarcode = unitEntry.getKeyWord();
                String productCode = "";
                if (scanBarcode.length() == 13) {
                    productCode = scanBarcode.substring(2, 7);
                }
                scanSearchProduct(1, "", unitEntry.getKeyWord(), productCode, true, false);
            }
        }

        // The sub-category highlight is cleared only when no sub-category filter is active. It
        // assumes initView has already created the adapter.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    /**
     * Stores the id under "category", which is the key onCreate reads back.
     */
    public static AntiRightDetailFragment getInstance(String categoryId) {
        AntiRightDetailFragment fragment = new AntiRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The isRegistered check stops a second registration of the same subscriber, which
        // EventBus rejects; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
        } else {
            // Without arguments, categoryId stays "", so the later requests are sent with an empty
            // category.
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so the layout, adapters and first requests
            // are built once per fragment instance and later calls return the cached view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.anti_retail_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }

                // initView runs before the requests so that both adapters exist by the time a
                // response arrives.
                initView();

                // This request and the page-1 load below both run asynchronously, and their
                // results are handled in onHttpSuccess.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        RecyclerView.LayoutManager layoutManager;
        // Preference value 1 gives 4 columns with pages of 48, 2 gives 4 columns with pages of 24,
        // and any other value gives 3 columns with pages of 24; onImgClick also treats 2 as its
        // no-image mode.
        int mPosition = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (mPosition == 1) {
            PageSize = 48;
            layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else if (mPosition == 2) {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // The spinner stays on until the first product response or an error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads only when scrolling stops on the last item and the previous
                // page was not empty. mOffset has already been advanced past the pages that are
                // loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset is the next page number. While a search is active the category is
                    // sent as "" so the search spans every category; otherwise the category's own
                    // pages are loaded.
                    getProduct(mOffset, TextUtils.isEmpty(searchKeyword) ? categoryId : "", searchKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast succeeds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem =
                        layoutManager.findLastVisibleItemPosition();
                // Hides the soft keyboard on every scroll callback.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh clears IsAddToCar so the reload never adds to the cart, drops the
        // sub-category filter, and reloads both the strip and page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            IsAddToCar = false;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layout);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // The sub-category id is stored in erjicategory, which getProduct reads, and page 1 of the
        // category is then reloaded under that filter.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
    }


    /**
     * The sub-category filter always comes from erjicategory, not from a parameter.
     */
    private void getProduct(int offset, String productCategory, String search_string) {
        // Storing the keyword here lets scroll paging continue the same query; category loads pass
        // "" and so end the search mode.
        searchKeyword = search_string;
        presenter.getProduct1(Login.getInstance().getValues().getAccess_token(), offset, PageSize, productCategory,
                erjicategory, search_string, "", Constant.IS_PROMOTION, true);
    }

    /**
     * Unlike getProduct, this leaves searchKeyword unchanged, and it also sends the product code
     * and the stock and promotion flags.
     */
    private void scanSearchProduct(int offset, String productCategory, String search_string, String productCode, boolean stock, boolean promotion) {
        presenter.getSingleProduct(Login.getInstance().getValues().getAccess_token(), offset, PageSize, productCategory,
                erjicategory, search_string, productCode, Constant.IS_PROMOTION, stock, promotion);
    }

    /**
     * Builds the add-to-cart bean with this fragment as every callback and with IsAddToCar and
     * scanBarcode from the last scan, then adds directly through addToShopCarLand.
     */
    @Override
    public void onProductClick(View view, int position) {
        // 增加商品，点击item
        selectProductBean = productList.get(position);

        RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
        addToShopCarBean.setActivityRetailBill(null);
        addToShopCarBean.setActionListener3(this);
        addToShopCarBean.setBaseFragment(this);
        addToShopCarBean.setWeightHandleLintener(this);
        addToShopCarBean.setAddToCar(IsAddToCar);
        addToShopCarBean.setListBean(selectProductBean);
        addToShopCarBean.setSaomaContent(scanBarcode);
        addToShopCarBean.setItemView(null);
        addToShopCarBean.setIvShopCar(null);
        addToShopCarBean.setRootView(null);
        addToShopCarBean.setPresenter(presenter);
        addToShopCarBean.setFragmentManager(getFragmentManager());

        RetailAddToShopCar.addToShopCarLand(addToShopCarBean);
    }

    /**
     * In mode 2 the image tap acts like a product tap; otherwise images are shown only when the
     * field holds text containing "UploadImg", and every other value shows the no-picture toast.
     */
    @Override
    public void onImgClick(View view, int position) {
        //无图模式下按商品点击处理，否则显示商品图片
        int mPosition = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        if (mPosition == 2) {
            onProductClick(view, position);
        } else {
            String sv_p_images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                // The TypeToken keeps the element type for Gson, which erasure would otherwise
                // lose, so the JSON becomes a List of ImagesBean.
                List<ImagesBean> imagesBeans = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext, imagesBeans).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    /**
     * Fills the same bean as onProductClick but sends it to moreClickLand, which handles the plus
     * and multi-spec dialog.
     */
    @Override
    public void onMoreClick(View view, int position) {
        //加减弹窗，多规格，点击+
        selectProductBean = productList.get(position);

        RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
        addToShopCarBean.setActivityRetailBill(null);
        addToShopCarBean.setActionListener3(this);
        addToShopCarBean.setBaseFragment(this);
        addToShopCarBean.setWeightHandleLintener(this);
        addToShopCarBean.setAddToCar(IsAddToCar);
        addToShopCarBean.setListBean(selectProductBean);
        addToShopCarBean.setSaomaContent(scanBarcode);
        addToShopCarBean.setItemView(null);
        addToShopCarBean.setIvShopCar(null);
        addToShopCarBean.setRootView(null);
        addToShopCarBean.setPresenter(presenter);
        addToShopCarBean.setFragmentManager(getFragmentManager());

        RetailAddToShopCar.moreClickLand(addToShopCarBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // dismissLoading runs both before and after the switch, so the loading dialog closes
        // whichever request code arrives.
        dismissLoading();

        switch (requestCode) {
            case 444:
                //二级分类数据
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // The strip is rebuilt from scratch and hidden when the response has no
                // sub-categories.
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 5:
                //商品数据
                Product product = (Product) msg.obj;
                binding.swipeRefreshLayout.setRefreshing(false);

                // The grid is updated unless this is a scan whose result has 0 or 1 products. For
                // example, a scan returning 3 products fills the grid, while a scan returning 1
                // leaves the grid as it was and adds that product to the cart below.
                if (!IsAddToCar || (product.getValues().getList() != null
                        && product.getValues().getList().size() > 1)) {
                    // Cleared here so that the following pages are not treated as scans and the
                    // cart block below is skipped.
                    IsAddToCar = false;

                    // On a refresh the list is emptied and mOffset reset before appending, so
                    // after page 1 the increment below leaves mOffset at 2.
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (productList != null) {
                            productList.clear();
                        }
                        productAdapter.notifyDataSetChanged();
                    }
                    // An empty page stops the scroll loader from requesting any further pages.
                    if (product.getValues().getList().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        productList.addAll(product.getValues().getList());
                        // Index of the first new item, e.g. 24 items plus 24 new gives 24. The
                        // inserted range starts there.
                        int itemCount = productList.size() - product.getValues().getList().size();
                        productAdapter.notifyItemRangeInserted(itemCount,
                                product.getValues().getList().size());
                        mOffset++;
                    }
                    if (productList.size() > 0) {
                        binding.tvSearchResult.setVisibility(View.GONE);
                    } else {
                        binding.tvSearchResult.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a scan result of 0 or 1 products the refresh flag is consumed without
                    // touching the list.
                    refresh = false;
                }

                // Still true only for a scan result with 0 or 1 products.
                if (IsAddToCar) {
                    List<GlobalProductBeanDB> list = product.getValues().getList();
                    if (list.size() == 1) {
                        //判断库存是否能加入购物车
                        if (!Constant.ISENABLEZERO && !(list.get(0).getSv_p_storage() > 0) && (list.get(0).getSv_product_type() != 1) && (list.get(0).getProducttype_id() != 1)) {
                            ToastUtils.show("库存不足，无法继续增加商品");
                            dismissLoading();
                            return;
                        } else {
                            selectProductBean = list.get(0);
                            // When isToMorePiPrice holds and the product is not multi-unit, the
                            // bean goes to moreClickLand; in every other case it goes to
                            // addToShopCarLand.
                            if (RetailAddToShopCar.isToMorePiPrice(selectProductBean)) {
                                if (!selectProductBean.isSv_is_multiunit()) {
                                    RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
                                    addToShopCarBean.setActivityRetailBill(null);
                                    addToShopCarBean.setActionListener3(this);
                                    addToShopCarBean.setBaseFragment(this);
                                    addToShopCarBean.setWeightHandleLintener(this);
                                    addToShopCarBean.setAddToCar(IsAddToCar);
                                    addToShopCarBean.setListBean(selectProductBean);
                                    addToShopCarBean.setSaomaContent(scanBarcode);
                                    addToShopCarBean.setItemView(null);
                                    addToShopCarBean.setIvShopCar(null);
                                    addToShopCarBean.setRootView(null);
                                    addToShopCarBean.setPresenter(presenter);
                                    addToShopCarBean.setFragmentManager(getFragmentManager());
                                    RetailAddToShopCar.moreClickLand(addToShopCarBean);
                                } else {
                                    RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
                                    addToShopCarBean.setActivityRetailBill(null);
                                    addToShopCarBean.setActionListener3(this);
                                    addToShopCarBean.setBaseFragment(this);
                                    addToShopCarBean.setWeightHandleLintener(this);
                                    addToShopCarBean.setAddToCar(IsAddToCar);
                                    addToShopCarBean.setListBean(selectProductBean);
                                    addToShopCarBean.setSaomaContent(scanBarcode);
                                    addToShopCarBean.setItemView(null);
                                    addToShopCarBean.setIvShopCar(null);
                                    addToShopCarBean.setRootView(null);
                                    addToShopCarBean.setPresenter(presenter);
                                    addToShopCarBean.setFragmentManager(getFragmentManager());
                                    RetailAddToShopCar.addToShopCarLand(addToShopCarBean);
                                }
                            } else {

                                RetaikAddToShopCarBean addToShopCarBean = new RetaikAddToShopCarBean();
                                addToShopCarBean.setActivityRetailBill(null);
                                addToShopCarBean.setActionListener3(this);
                                addToShopCarBean.setBaseFragment(this);
                                addToShopCarBean.setWeightHandleLintener(this);
                                addToShopCarBean.setAddToCar(IsAddToCar);
                                addToShopCarBean.setListBean(selectProductBean);
                                addToShopCarBean.setSaomaContent(scanBarcode);
                                addToShopCarBean.setItemView(null);
                                addToShopCarBean.setIvShopCar(null);
                                addToShopCarBean.setRootView(null);
                                addToShopCarBean.setPresenter(presenter);
                                addToShopCarBean.setFragmentManager(getFragmentManager());

                                RetailAddToShopCar.addToShopCarLand(addToShopCarBean);
                            }
                            // Cleared after handing off the product, so later clicks and pages
                            // behave as normal browsing.
                            IsAddToCar = false;
                        }
                    }
                }

                // A scan that found no product asks the barcode library about it; request 75 then
                // offers to create the product.
                if (IsAddToCar && !TextUtils.isEmpty(scanBarcode) && product.getValues().getList().size() == 0) {
                    //查询全网条码
                    presenter.allRoundCode(Login.getInstance().getValues().getAccess_token(), scanBarcode);
                }

                // After a split, the reloaded list carries the new storage; it is written into the
                // cart row for that product and the checkout screen is refreshed. splitProductID
                // keeps its value afterwards, so later responses that contain the product repeat
                // this update.
                if (!TextUtils.isEmpty(splitProductID)) {
                    //拆包，刷新商品列表后， 更新RetailCarDB
                    List<GlobalProductBeanDB> listBeans = product.getValues().getList();
                    for (GlobalProductBeanDB bean : listBeans) {
                        if (splitProductID.equals(String.valueOf(bean.getProduct_id()))) {
                            RetailCartDB retailCartDB = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
                            if (retailCartDB != null) {
                                retailCartDB.setSv_p_storage(bean.getSv_p_storage());
                                retailCartDB.save();

                                if (getFragmentManager() != null) {
                                    // The checkout fragment is looked up in the activity's
                                    // R.id.retail_content container, and the refresh is skipped
                                    // when that container holds none.
                                    AntiCheckoutFragment fragment = (AntiCheckoutFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.retail_content);
                                    if (fragment != null) {
                                        fragment.refreshOrder();
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            case 75:
                AllRoundBean allRoundBean = (AllRoundBean) msg.obj;
                // On confirm, opens ActivityAddGoods with the library data so the new-product form
                // starts from the scanned barcode.
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("没有此商品，是否新增？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // When the library has no entry, a placeholder holding the scanned
                            // barcode and the unit text "选择单位" is put in so the form still
                            // receives data.
                            if (allRoundBean.getData() == null) {
                                //如果查询不到条码信息，手动获取条码，写入条码和选择单位。
                                AllRoundBean.ValuesBean data = new AllRoundBean.ValuesBean();
                                data.setProbarcodelib_barcode(scanBarcode);
                                data.setProbarcodelib_unit("选择单位");
                                allRoundBean.setData(data);
                            }

                            Intent intent = new Intent(getActivity(), ActivityAddGoods.class);
                            intent.putExtra("IntentAllRound", allRoundBean.getData());
                            startActivity(intent);
                        })
                        .show();
                break;
            // Request 72 reloads the products from page 1, with refresh set so the list is
            // replaced rather than appended.
            case 72:
                //从第1页重新加载商品
                refresh = true;
                getProduct(1, categoryId, "");
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String error, String message) {
        super.onHttpError(requestCode, error, message);
        dismissLoading();
        ToastUtils.show(message);
        // Only a failed product request clears the scanned barcode and stops the spinner;
        // IsAddToCar keeps its value.
        if (requestCode == 5) {
            scanBarcode = "";
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so events stop once the fragment is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts status 338, the same event action1 sends, so the cart listeners refresh after
     * weighing.
     */
    @Override
    public void weightOK() {
        //称重按钮确定
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }

    /*
     * 执行拆包操作
     * */
    public void toSplitOpem(String product_id, String key, int position) {
        // The product id is kept so that the next product response can sync this product's storage
        // into the cart.
        showLoading("正在拆包中...");
        splitProductID = product_id;
        presenter.toSplitOpen(Login.getInstance().getValues().getAccess_token(), product_id, 0, key, position);
    }

    @Override
    public void action3(String scanBarcode) {
        // Lets the add-to-cart flow replace the barcode that later clicks and lookups use.
        this.scanBarcode = scanBarcode;
    }

    @Override
    public void action2(Object obj) {
        // The argument is ignored; status 339 carries the unit price of the product last clicked
        // or scanned.
        EventBus.getDefault().post(new RefreshTableRetailCar(339, selectProductBean.getSv_p_unitprice()));
    }

    @Override
    public void action1(int unitId) {
        // The unit id is ignored, and only the refresh event 338 is posted.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }
}
