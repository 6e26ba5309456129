/*
 * Shows the products of one top-level category for table ordering on the anti-checkout (反结账)
 * screen, in a paged grid with a row of sub-category chips above it, and turns product taps into
 * cart additions. onCreate reads the category id and the table from the arguments and registers
 * with EventBus. onCreateView builds both lists once, then asks MainPresenter for the
 * sub-categories and for page 1. Every product request goes through getProduct, and its replies
 * arrive in onHttpSuccess, where handleProduct either replaces the list (when the refresh flag is
 * set) or appends a page and advances the page counter. The sub-category filter, the keyword and
 * the page size live in fields that the next request reads.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.constant.RefreshTableRetailCar;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.TableDinnerSpecDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the grid adapter's click listener, and as the scan, weight and cart callbacks that
 * onProductClick hands to RetailAddToShopCar.
 */
public class AntiCheckoutDetailFragment extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {

    private static final int CHOOSE_PHOTO = 2;//选择照片
    /**
     * Static, so the value initView picks (48 or 24 items per request) is shared by every instance
     * of this fragment.
     */
    private static int PageSize = 24;
    /**
     * Holds the keyword of the last request, so that load-more pages repeat it. Every getProduct
     * call overwrites it, so a reload with "" clears it.
     */
    private String searchKeyWord = "";
    private String categoryId = ""; //一级分类id
    private FastFoodRightDetailBinding binding;
    private MainPresenter presenter;
    private GoodsPresenter presenter2;
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no sub-category filter. The value is passed unchanged to presenter.getProduct.
     */
    private int erjicategory = -1; //二级分类id，用于请求商品
    private RetailProductAdapter productAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set on each product tap and read later by ShowFoodSpec and addToCar when the spec reply
     * arrives, so those act on the most recently tapped product.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Kept so that onActivityResult can hand a chosen photo path to the open add-dish dialog.
     */
    private AddDishesDialog dialog;
    /**
     * Set by action3 and copied into the next add-to-cart bean.
     */
    private String saomaContent; //扫码内容
    private IntentTable mIntentTable = new IntentTable();
    boolean IsAddToCar = false; //是否加入购物车

    /**
     * onCreate reads the arguments back under the keys "category" and "table". A fragment built
     * without them keeps categoryId as "" and shows a toast.
     */
    public static AntiCheckoutDetailFragment getInstance(String categoryId, IntentTable intentTable) {
        AntiCheckoutDetailFragment fragment = new AntiCheckoutDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        bundle.putSerializable("table", intentTable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
            mIntentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // The guard avoids a second registration, which EventBus rejects with an exception. The
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail refreshFoodDetail) {
        // Both statuses drop the sub-category filter and reload page 1. 221 reloads with no
        // keyword. 242 turns the spinner on first and searches with the event's keyword.
        if (refreshFoodDetail.status == 221) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");

        } else if (refreshFoodDetail.status == 242) {
            //反结账页面的点餐
            refresh = true;
            erjicategory = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, refreshFoodDetail.getKeyWord());
            Log.i(TAG, "onEvent: 反结账页面的点餐");
        }
        // The sub-category highlight is cleared only when no sub-category filter is active. It
        // assumes onCreateView has already built the adapter, because an event that arrives
        // earlier would fail here.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is reused when the view is recreated. Inflation, presenter creation and the
            // first load therefore happen once per fragment instance, and later calls return the
            // same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                //用于加入购物车
                if (presenter2 == null) {
                    presenter2 = new GoodsPresenter(this);
                }

                initView();

                // Two requests go out together: the sub-categories come back as reply 444 and the
                // first product page as reply 5.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            // Any exception during setup is printed, and whatever rootView holds at that point is
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Setting 1 gives 4 columns with 48 items per page. Setting 2 gives 4 columns with 24. Any
        // other value, including the default 0, gives 3 columns with 24.
        int isShowImage = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager shoplayoutManager;
        if (isShowImage == 1) {
            PageSize = 48;
            shoplayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (isShowImage == 2) {
            PageSize = 24;
            shoplayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            shoplayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(shoplayoutManager);
        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels. At a density of 2.0 this gives 96 px, so the pull-to-refresh
        // spinner rests 96 px below the top.
        int offset = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, offset);
        // The spinner starts on because onCreateView requests page 1 right after initView returns.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last item and the previous page
                // was not empty. For example, with 24 items loaded and lastVisibleItem 23, 23+1
                // equals 24, so page mOffset (2 after the first page) is requested with the saved
                // keyword.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, categoryId, searchKeyWord);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Hides the soft keyboard on every scroll step, for example after typing a search
                // keyword.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh starts over: it clears the filter and the keyword, reloads the
        // sub-categories and page 1, and removes the chip highlight.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");

            adapter.setSelectedItem(-1);
        });
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A chip tap filters by that sub-category's id, reloads page 1 with an empty keyword, and
        // highlights the tapped chip.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });

        //添加菜品按钮，默认隐藏
        binding.fab.setVisibility(View.GONE);
        // NoDoubleClickUtils ignores rapid repeat taps, so one tap opens one dialog.
        binding.fab.setOnClickListener((view) -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                dialog = new AddDishesDialog(AntiCheckoutDetailFragment.this);
                dialog.fragmentShow(mIntentTable.getTableId(), "1");
                // After a dish is added, the ordered-dishes list is refreshed, and the
                // sub-categories and page 1 are reloaded with no filter or keyword.
                dialog.setOkClickListener(view1 -> {
                    refreshFoodOrder();
                    refresh = true;
                    erjicategory = -1;
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

                    getProduct(1, categoryId, "");
                });
            }
        });
    }

    /**
     * The only place product pages are requested. It stores the keyword first so that later
     * load-more pages match the current search. The last two arguments are passed as "" and true
     * every time.
     */
    private void getProduct(int offset, String categoryId, String keyword) {
        searchKeyWord = keyword;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset,
                PageSize, categoryId, erjicategory, keyword, "", true);
    }

    /**
     * The spec reply comes back to onHttpSuccess as reply 6 and is handled by ShowFoodSpec.
     */
    public void getTasteInfo(int spuId, String retail_main_id) {
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), spuId,
                retail_main_id, false);
    }

    @Override
    public void onProductClick(View view, int position) {
        selectProductBean = productList.get(position);
        // When zero-stock selling is disabled, products with stock at or below 0 are blocked
        // unless their type id is 1. For example, stock 0 with type 2 shows the toast and returns,
        // while type 1 passes whatever its stock.
        if (!Constant.ISENABLEZERO && selectProductBean.getSv_p_storage() <= 0 && selectProductBean.getProducttype_id() != 1) {
            ToastUtils.show("亲！库存不足了~");
            return;
        }

        selectProductBean = productList.get(position);
        // Bundles the tapped product, the last scan content, this fragment's callbacks and
        // GoodsPresenter, with the view fields left null, for RetailAddToShopCar.addToShopCarLand
        // to handle.
        RetaikAddToShopCarBean bean = new RetaikAddToShopCarBean();
        bean.setActivityRetailBill(null);
        bean.setActionListener3(this);
        bean.setBaseFragment(this);
        bean.setWeightHandleLintener(this);
        bean.setAddToCar(IsAddToCar);
        bean.setListBean(selectProductBean);
        bean.setSaomaContent(saomaContent);

        bean.setItemView(null);
        bean.setIvShopCar(null);
        bean.setRootView(null);
        bean.setPresenter(presenter2);
        bean.setFragmentManager(getFragmentManager());
        RetailAddToShopCar.addToShopCarLand(bean);
    }

    @Override
    public void onImgClick(View view, int position) {
        // In mode 2, tapping the image behaves like tapping the product. Otherwise it opens the
        // image viewer.
        int isShowImage = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        if (isShowImage == 2) {
            onProductClick(view, position);
        } else {
            String url = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // sv_p_images is parsed as a JSON array of ImagesBean, but only when it contains
            // "UploadImg". Any other value gets the no-picture toast.
            if (!url.contains("UploadImg")) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            List<ImagesBean> imagesBeanList = new Gson().fromJson(url, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog dialog = new ShowImagesDialog(mContext, imagesBeanList);
            dialog.show();
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Replies are dispatched by request code: 444 carries the sub-categories, 5 a product page
        // and 6 the product specs.
        switch (what) {
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // Clearing first makes each reply replace the chip row instead of adding to it.
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() == null || erJiCategory.getValues().size() <= 0) {
                    // 没有二级分类
                    binding.rvSortList.setVisibility(View.GONE);
                } else {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                handleProduct(msg);
                break;
            case 6: //规格
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowFoodSpec(productSpec);
                break;
        }
        // Runs after every reply, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String token) {
        super.onHttpError(what, error, token);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the spinner here.
        switch (what) {
            case 5:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // Every start-over action sets the refresh flag. The first reply after it clears the list
        // and resets mOffset to 1 before appending, so the incoming page becomes page 1.
        if (refresh) {//如果是刷新的话就清空
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page sets hasMore to false, which stops scroll loading. A non-empty page is
        // appended and mOffset moves to the next page number.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // With 24 items already shown and 24 new ones, the size becomes 48 and the start is
            // 48-24=24, so rows 24 to 47 are announced as inserted.
            int startIndex = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(startIndex, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        // The empty-result text shows whenever the list is empty after a reply, for example after
        // a keyword with no matches.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    private void ShowFoodSpec(ProductSpec productSpec) {
        if (productSpec != null) {
            // If the product has specs, the spec dialog handles the choice and refreshes the
            // ordered list on OK. If it has none, addToCar adds it as it is.
            if (productSpec.getValues().getSpecList().size() > 0) {
                TableDinnerSpecDialog tableDinnerSpecDialog = new TableDinnerSpecDialog(getActivity());
                tableDinnerSpecDialog.showSpec(selectProductBean, productSpec, mIntentTable, true);
                tableDinnerSpecDialog.setOkDialogListener(view -> refreshFoodOrder());
            } else {
                addToCar();
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }

    //添加到购物车
    private void addToCar() {
        // Builds one cart row for this table with quantity 1, isAdd "1" and return status 0. It
        // copies the unit price into the price, change and sell fields. It then saves the row and
        // posts the refresh event.
        DinnerCartDB dinnerCartDB = new DinnerCartDB();
        dinnerCartDB.setSv_table_id(mIntentTable.getTableId());
        dinnerCartDB.setIsAdd("1");
        dinnerCartDB.setSv_return_status(0);
        dinnerCartDB.setQuantity(1);
        dinnerCartDB.setCategory_id(selectProductBean.getProductcategory_id());
        dinnerCartDB.setCategory_name(selectProductBean.getSv_pc_name());
        dinnerCartDB.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        dinnerCartDB.setProduct_id(selectProductBean.getProduct_id());
        dinnerCartDB.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        dinnerCartDB.setSv_p_unit(selectProductBean.getSv_p_unit());
        dinnerCartDB.setSv_printer_ip(selectProductBean.getSv_printer_ip());
        dinnerCartDB.setSv_p_images(selectProductBean.getSv_p_images());
        dinnerCartDB.setSv_p_name(selectProductBean.getSv_p_name());
        dinnerCartDB.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setChange_money(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSelect_member_price(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        dinnerCartDB.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        dinnerCartDB.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        dinnerCartDB.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        dinnerCartDB.setSv_is_select(selectProductBean.isSv_is_select());
        dinnerCartDB.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        dinnerCartDB.setSv_product_integral(selectProductBean.getSv_product_integral());

        dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
        dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
        dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
        dinnerCartDB.setSv_newspec_algorithm(0);
        dinnerCartDB.save();
        refreshFoodOrder();
    }

    /**
     * 刷新已点菜品列表
     */
    private void refreshFoodOrder() {
        // Posts event 227 so that the ordered-dishes list reloads.
        EventBus.getDefault().post(new RefreshTableDinnerCar(227));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // The path is only passed on when the add-dish dialog is open.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
                        if (dialog != null) {
                            dialog.setImageURL(imagePath);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //扫码
    @Override
    public void action3(String saomaContent) {
        // The stored content goes into the next add-to-cart bean built in onProductClick.
        this.saomaContent = saomaContent;
    }

    //已添加到购物车
    @Override
    public void action1(int SV_P_TOTALQTY) {
        // Posts cart refresh event 338, the same event weightOK posts.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }

    //称重添加购物车
    @Override
    public void weightOK() {
        // Weighed items trigger the same cart refresh as action1.
        EventBus.getDefault().post(new RefreshTableRetailCar(338)); //调用刷新购物车界面
    }

    @Override
    public void action2(Object obj) {

    }
}
