/*
 * Shows one category's products as a paged grid read from local LitePal tables, with a strip of
 * subcategory chips that narrows the query, and turns product taps and scanner barcodes into cart
 * entries. Each load goes through getProduct, which queries the database and hands the rows to
 * handleProduct2; the refresh flag decides whether the list is replaced or appended, while mOffset
 * and hasMore drive the next page. A chosen product is kept in selectProductBean and passes
 * through CheckProduct and ShowFoodSpec to a weight, package or spec dialog or straight into the
 * cart, after which refreshFoodOrder tells the order pane to reload.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalSpecUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.PackageFoodDialog;
import com.torvito.total.view.widget.PromotionFoodSpecDialog;
import com.torvito.total.view.widget.TableFoodSpecDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodProductAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class FastFoodRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {

    /**
     * Request code whose result in onActivityResult is passed to the add-dish dialog as an image
     * path.
     */
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Set by initView from the display preference; being static, every instance sees the last
     * value written.
     */
    private static int PageSize = 24;
    /**
     * Category this page lists, taken from the "category" argument; stays empty if the fragment
     * was created without arguments.
     */
    private String categoryId = "";
    /**
     * Keyword of the last load, reused by infinite scroll so later pages of a search stay on the
     * same keyword.
     */
    private String searchKeyword = "";
    private FastFoodRightDetailBinding binding;
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * Selected subcategory id, or -1 for no subcategory filter; getProduct adds a
     * productsubcategory_id condition only when it is not -1.
     */
    private int erJiCategory = -1;
    private MainPresenter presenter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private FoodProductAdapter productAdapter;
    /**
     * Product being added, set by a tap or a single barcode match and read by CheckProduct,
     * ShowFoodSpec and getTasteInfo.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Set when a barcode event starts a search so the next result is treated as a scan;
     * handleProduct2 clears it after using that result.
     */
    private boolean IsAddToCar = false;
    /**
     * Kept so a picked photo can be handed to the dialog that is open when the result comes back.
     */
    private AddDishesDialog dialog;

    /**
     * Creates a page for one category id, which onCreate reads back from the arguments.
     */
    public static FastFoodRightDetailFragment getInstance(String sText) {
        FastFoodRightDetailFragment mFragment = new FastFoodRightDetailFragment();
        Bundle bl = new Bundle();
        bl.putString("category", sText);
        mFragment.setArguments(bl);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // Guarded so a repeated onCreate on the same instance does not register it twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail detail) {
        // Status 221 reloads the first page of this category with no subcategory or keyword
        // filter.
        if (detail.status == 221) {
            refresh = true;
            erJiCategory = -1;
            getProduct(1, categoryId, "");
        } else if (detail.status == 222) {
            // Only the page whose category is the pager's current tab runs the barcode search, so
            // one scan is not handled by every page; the keyword query ignores the category, so it
            // is passed as empty.
            if (FastFoodRightFragment.categoryList.get(FastFoodRightFragment.index).getProductcategory_id().equals(categoryId)) {
                IsAddToCar = true;
                refresh = true;
                erJiCategory = -1;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, "", detail.getKeyWord());
            }
        }
        // Clears the subcategory highlight only when the subcategory filter was reset.
        if (erJiCategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Later onCreateView calls return the cached root, so the views are built and the
            // first page queried only once per instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new MainPresenter(this);
                // initView must run before getCategoryById and getProduct, which use the adapters
                // it creates.
                initView();
                getCategoryById();
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void getCategoryById() {
        // Subcategories are the rows whose parent id is this category; with none the chip strip is
        // hidden.
        List<GlobalSubCategoryBeanDB> sub_list_db = LitePal.where("sv_psc_parentid = ?", categoryId).find(GlobalSubCategoryBeanDB.class);
        if (sub_list_db != null && sub_list_db.size() > 0) {
            erJiList.clear();
            erJiList.addAll(sub_list_db);
            adapter.notifyDataSetChanged();
            binding.rvSortList.setVisibility(View.VISIBLE);
        } else {
            binding.rvSortList.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Display preference: 1 gives four columns with PageSize 48, 2 gives four columns with 24,
        // any other value three columns with 24.
        int showType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager gridManager = null;
        if (showType == 1) {
            PageSize = 48;
            gridManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else if (showType == 2) {
            PageSize = 24;
            gridManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            gridManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        }

        binding.rvShopList.setLayoutManager(gridManager);
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //在触发下拉多少时开始触发动画
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested when scrolling stops with the last item visible;
                // hasMore stops it after a short page, and a running refresh blocks a second
                // request for the same page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, categoryId, searchKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView); //隐藏软键盘
            }
        });

        // Pull to refresh drops the subcategory filter and keyword, reloads the chips and the
        // first page, and clears the chip highlight.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategory = -1;
            getCategoryById();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager linearManager = new WrapContentLinearLayoutManager(getActivity());
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearManager);
        adapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // A chip click sets the subcategory filter and reloads from page 1 with no keyword; the
        // category id stays this page's own.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategory = erJiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });

        binding.fab.setOnClickListener(v -> {
            // Taps arriving too close together are ignored so the dialog is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            dialog = new AddDishesDialog(this);
            dialog.fragmentShow("", "");
            // After a dish is added, the order pane is refreshed and this page reloads from page 1
            // without filters so the new dish can appear.
            dialog.setOkClickListener(view -> {
                refreshFoodOrder();
                refresh = true;
                erJiCategory = -1;
                getProduct(1, categoryId, "");
            });
        });
    }

    /**
     * Loads one page from the local database and passes it to handleProduct2; the offset is
     * (pageIndex - 1) * 24, so page 3 reads from row 48. A non-empty keyword searches name and
     * barcode across all categories, ignoring both category and subcategory; name matches come
     * first, then barcode matches, so one page can hold up to 48 entries.
     */
    private void getProduct(int pageIndex,
                            String productcategory_id,
                            String keyword) {
        // Stored first so infinite scroll repeats the same search.
        searchKeyword = keyword;
        List<GlobalProductBeanDB> product_list_db;

        if (erJiCategory == -1) {
            if (!TextUtils.isEmpty(keyword)) {
                product_list_db = new ArrayList<>();
                List<GlobalProductBeanDB> cnNameList = LitePal.where("sv_p_name like ?", "%" + keyword + "%")
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
                product_list_db.addAll(cnNameList);
                List<GlobalProductBeanDB> pyNameList = LitePal.where("sv_p_barcode like ?", "%" + keyword + "%")
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
                product_list_db.addAll(pyNameList);
            } else {
                product_list_db = LitePal.where("productcategory_id = ?", productcategory_id)
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
            }
        } else {
            if (!TextUtils.isEmpty(keyword)) {
                product_list_db = new ArrayList<>();
                List<GlobalProductBeanDB> cnNameList = LitePal.where("sv_p_name like ?", "%" + keyword + "%")
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
                product_list_db.addAll(cnNameList);
                List<GlobalProductBeanDB> pyNameList = LitePal.where("sv_p_barcode like ?", "%" + keyword + "%")
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
                product_list_db.addAll(pyNameList);
            } else {
                // With a chip selected and no keyword, rows must match both the category and the
                // subcategory.
                product_list_db = LitePal.where("productcategory_id = ? and productsubcategory_id = ?", productcategory_id, String.valueOf(erJiCategory))
                        .limit(24).offset((pageIndex - 1) * 24).find(GlobalProductBeanDB.class);
            }
        }

        handleProduct2(product_list_db);
    }


    /**
     * Reads the product's specs from local data through GlobalSpecUtils; FAST_CAN_TO_SETTLE is
     * cleared here and set back to true by the spec response or its error in the HTTP callbacks.
     */
    public void getTasteInfo(int productId, String categoryId) {
        Constant.FAST_CAN_TO_SETTLE = false;
        ShowFoodSpec(GlobalSpecUtils.getSpec(String.valueOf(productId)));
    }

    @Override
    public void onProductClick(View v, int pos) {
        // pos indexes productList, which holds every loaded page in adapter order.
        selectProductBean = productList.get(pos);
        // true asks CheckProduct to look up specs before adding a plain product.
        CheckProduct(true);
    }

    @Override
    public void onMoreClick(View v, int pos) {

    }

    @Override
    public void onImgClick(View v, int pos) {
        // In display mode 2 an image tap behaves like a product tap.
        if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 2) {
            onProductClick(v, pos);
        } else {
            //点击显示大图
            String images = productList.get(pos).getSv_p_images();
            if (TextUtils.isEmpty(images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                //有图片
                if (images.contains("UploadImg")) {
                    Gson gson = new Gson();
                    List<ImagesBean> allImagesBeans = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, allImagesBeans);
                    showImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Request codes: 5 is a server product page, 6 a product's specs, 444 the subcategory
        // list.
        switch (what) {
            case 5:
                handleProduct(message);
                break;
            case 6:   //产品规格
                Constant.FAST_CAN_TO_SETTLE = true;
                binding.loading.loading.setVisibility(View.GONE);
                ProductSpec productSpec = (ProductSpec) message.obj;
                ShowFoodSpec(productSpec);
                break;
            case 444: //二级分类
                ErJiCategory category = (ErJiCategory) message.obj;
                if (erJiList != null) {
                    erJiList.clear();
                }
                // An empty or missing list hides the chip strip instead of showing an empty one.
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erJiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after every case, including codes not handled here.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        dismissLoading();
        binding.loading.loading.setVisibility(View.GONE);
        ToastUtils.show(error);
        // Product-page errors stop the refresh spinner so scrolling can request again; spec errors
        // restore FAST_CAN_TO_SETTLE, which getTasteInfo cleared.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 6) {
            Constant.FAST_CAN_TO_SETTLE = true;
        }
    }

    /**
     * Applies one page of local query results. A barcode search with zero or one match leaves the
     * list untouched, with a toast for zero; any other load replaces the list when refresh is set
     * and appends otherwise. Example: a refresh returning 24 rows clears the list, inserts
     * positions 0 to 23, sets mOffset to 2 and hasMore to true; a later page of 10 rows is
     * inserted at 24 and sets hasMore to false.
     */
    private void handleProduct2(List<GlobalProductBeanDB> product_list_db) {
        // The spinner is stopped first because it also serves as the in-flight guard for the
        // scroll listener.
        binding.swipeRefreshLayout.setRefreshing(false);
        //扫码枪扫的条形码，如果只找到一个产品，就直接加进购物车，找到多个产品，用户选择
        if (IsAddToCar && (product_list_db == null || product_list_db.size() <= 1)) {
            if (IsAddToCar && (product_list_db == null || product_list_db.size() == 0)) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        } else {
            // notifyDataSetChanged after clearing keeps the adapter in step before the new range
            // is inserted.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null)
                    productList.clear();

                productAdapter.notifyDataSetChanged();
            }

            if (product_list_db.size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(product_list_db);
                int size = product_list_db.size();
                // Rows were appended at the end, so they start at the old size.
                int positionStart = productList.size() - size;
                productAdapter.notifyItemRangeInserted(positionStart, size);
                mOffset++;
                // A page of 12 or more rows is taken to mean more may follow.
                hasMore = size >= 12;
            }

            // The no-result text shows only when nothing at all is loaded, not for an empty later
            // page.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        // One barcode hit goes straight to spec selection; the flag is cleared once any barcode
        // result has been applied.
        if (IsAddToCar) {
            if (product_list_db != null && product_list_db.size() == 1) {
                selectProductBean = product_list_db.get(0);
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
            }
            IsAddToCar = false;
        }
    }

    /**
     * Server counterpart of handleProduct2 with the same steps, reading the rows from the Product
     * in message.obj.
     */
    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) message.obj;
        //扫码枪扫的条形码，如果只找到一个产品，就直接加进购物车，找到多个产品，用户选择
        if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() == 0)) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        } else {
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null)
                    productList.clear();

                productAdapter.notifyDataSetChanged();
            }

            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(product.getValues().getList());
                int size = product.getValues().getList().size();
                int positionStart = productList.size() - size;
                productAdapter.notifyItemRangeInserted(positionStart, size);
                mOffset++;
                hasMore = size >= 12;
            }

            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        if (IsAddToCar) {
            if (product.getValues().getList() != null && product.getValues().getList().size() == 1) {
                selectProductBean = product.getValues().getList().get(0);
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
            }
            IsAddToCar = false;
        }
    }


    /**
     * Chooses how a product is added once its specs are known: a null spec only logs, an empty
     * spec list adds the product directly, and otherwise a spec dialog opens whose confirm
     * refreshes the order pane. The promotion dialog is used only when Constant.IS_PROMOTION is
     * set and the product has a non-empty mp_list.
     */
    private void ShowFoodSpec(ProductSpec specList) {
        if (specList != null) {
            if (specList.getValues().getSpecList().size() > 0) {
                if (!Constant.IS_PROMOTION || TextUtils.isEmpty(selectProductBean.getMp_list())) {
                    TableFoodSpecDialog mTableFoodSpecDialog = new TableFoodSpecDialog(getActivity());
                    mTableFoodSpecDialog.showSpec(selectProductBean, specList);
                    mTableFoodSpecDialog.setOkDialogListener(dialog -> refreshFoodOrder());
                } else {
                    //对已参加活动的产品进行规格选型，就要选择活动规格
                    PromotionFoodSpecDialog mPromotionFoodSpecDialog = new PromotionFoodSpecDialog(getActivity());
                    mPromotionFoodSpecDialog.showSpec(selectProductBean, specList);
                    mPromotionFoodSpecDialog.setOkDialogListener(dialog -> refreshFoodOrder());
                }
            } else {
                //没有规格，直接加入购物车
                CheckProduct(false);
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }


    /**
     * Adds selectProductBean by its kind once Global.checkFastRemaining2 accepts it: pricing
     * method 1 opens the weight dialog on the cart row from weightToCar, product type 2 opens the
     * package dialog, and any other product either looks up specs or goes straight into the cart.
     */
    private void CheckProduct(boolean explory_spec) {
        if (!Global.checkFastRemaining2(getActivity(), selectProductBean))
            return;

        if (selectProductBean.getSv_pricing_method() == 1) { //1：计重
            FoodCartDB cartDB = FoodCartDBUtil.weightToCar(selectProductBean); //计重商品加入购物车
            if (cartDB != null) {
                TableFoodWeightDialog weightDialog = new TableFoodWeightDialog(getActivity());
                weightDialog.showWeight(cartDB, true);
                weightDialog.setOnItemClickListener(dialog -> refreshFoodOrder());
            } else {
                ToastUtils.show("计重显示失败，请重试！");
            }
        } else {
            if (selectProductBean.getSv_product_type() == 2) {
                //添加指定产品属于套餐，显示套餐详情
                LitePal.deleteAll(CombinationDB.class); //一次加载一个套餐的内容到管理类CombinationDB中
                // A package without combination data stops here, after the table has already been
                // emptied.
                if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                    ToastUtils.show("套餐信息有误！无法显示");
                    return;
                } else {
                    // The rows are saved so PackageFoodDialog can read this package's items from
                    // the table.
                    List<CombinationDB> combinationDBList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
                    LitePal.saveAll(combinationDBList);
                }

                PackageFoodDialog packageFoodDialog = new PackageFoodDialog(getActivity());
                packageFoodDialog.show(selectProductBean);
                packageFoodDialog.setOkDialogListener(dialog -> refreshFoodOrder());
            } else { //普通单一商品
                // Only a tap asks for specs first; ShowFoodSpec calls with false because specs
                // were already checked, so the two never loop.
                if (explory_spec) { //先查规格，否则直接加入购物车
                    getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
                } else {
                    // A false return means the row was not stored, so the order pane is not
                    // refreshed.
                    if (FoodCartDBUtil.addToCar(selectProductBean))
                        refreshFoodOrder();
                    else
                        ToastUtils.show("菜品还没有加入购物车!");
                }
            }
        }
    }

    /**
     * Every confirm path ends here to make the order pane reload its cart.
     */
    private void refreshFoodOrder() {
        //刷新FastFoodFragment的点单
        if (getFragmentManager() != null) {
            // The cast is unchecked, so the xdz_content container must hold a FastFoodFragment
            // when this runs.
            FastFoodFragment fragment = (FastFoodFragment) getFragmentManager().findFragmentById(R.id.xdz_content);
            if (fragment != null) {
                fragment.refreshOrder(true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // The path is passed on only if the add-dish dialog has been opened from the fab
                // in this instance.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String path = PhotoUtils.getPath(getActivity(), data.getData());
                        if (dialog != null)
                            dialog.setImageURL(path);
                    }
                }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
