/*
 * Shows one dish category's products for a dinner table as a paged grid with a horizontal
 * subcategory filter row, and turns taps and barcode scans into cart rows. Product and subcategory
 * lists come from local LitePal tables, and the server callbacks handle the same list and spec
 * shapes. A selected product runs through CheckProduct, which sends it to a weighing dialog, a
 * package dialog, a spec dialog or straight into DinnerCartDB. Paging state (refresh, mOffset,
 * hasMore, searchKeyWord) and the erjicategory filter are shared by the load, scroll, refresh and
 * event paths. Every cart change ends by posting a RefreshTableDinnerCar event.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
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
import com.torvito.total.view.widget.PackageDinnerDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerSpecDialog;
import com.torvito.total.view.widget.TableDinnerWeightDialog;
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

public class DinnerChangeRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Request code matched in onActivityResult; the chosen image path goes to the add-dish dialog
     * opened from the floating button.
     */
    private static final int CHOOSE_PHOTO = 2;

    private FastFoodRightDetailBinding binding;
    private ErJiCategoryAdapter adapter;
    private FoodProductAdapter productAdapter;
    private MainPresenter presenter;

    /**
     * Holds only the dialog opened by the floating button, so onActivityResult can hand it a
     * picked photo.
     */
    private AddDishesDialog dialog;//新增商品
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Parent category this page shows; read from the "category" argument in onCreate and matched
     * against the scan target in onEvent.
     */
    private String categoryId = "";//菜品分类ID
    private IntentTable mIntentTable = new IntentTable();
    /**
     * -1 means no subcategory filter; otherwise it holds the subcategory id whose products are
     * queried.
     */
    private int erjicategory = -1;

    /**
     * Product currently being added, shared by CheckProduct, ShowFoodSpec, getTasteInfo and
     * addToCar, so each path sets it before calling them.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * True while a barcode-scan search is pending, so the result handler adds a single match to
     * the cart instead of only listing it.
     */
    boolean IsAddToCar = false;//是否是扫码添加到购物车
    /**
     * Scanned code kept so the "add new product" dialog can prefill it and the search can be
     * re-run after saving.
     */
    private String addBarcode;
    /**
     * Keyword of the list now on screen, reused by the scroll listener so the next page continues
     * the same search.
     */
    private String searchKeyWord = "";
    /**
     * Set by initView from the SHOW_PRODUCT_VIEW setting: 48 for mode 1, otherwise 24.
     */
    private static int PageSize = 24;

    //菜品分类第二层fragment的实例化
    public static DinnerChangeRightDetailFragment getInstance(String categoryId, IntentTable intentTable) {
        // Arguments are stored in a Bundle so onCreate can read them back under the same
        // "category" and "table" keys.
        DinnerChangeRightDetailFragment fragment = new DinnerChangeRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        bundle.putSerializable("table", intentTable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments a toast is shown and categoryId stays "", so the category query finds
        // nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
            mIntentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail refreshFoodDetail) {
        // Status 221 reloads page 1 of this category with no subcategory filter and no keyword.
        if (refreshFoodDetail.status == 221) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (refreshFoodDetail.status == 232) {
            // Status 232 is a scan; only the fragment whose category is the one at
            // DinnerChangeRightFragment.index handles it, so one page reacts per scan. The search
            // passes an empty category and the scanned text as keyword.
            if (DinnerChangeRightFragment.categoryList.get(DinnerChangeRightFragment.index).getProductcategory_id().equals(categoryId)) {
                IsAddToCar = true;
                refresh = true;
                erjicategory = -1;
                addBarcode = refreshFoodDetail.getKeyWord();
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, "", refreshFoodDetail.getKeyWord());
            }
        }
        // The subcategory highlight is cleared only when no subcategory filter is active.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and reused; initView must run before getCategoryById because
            // that method uses the adapter it creates.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();

                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }

                initView();

                getCategoryById();

                //获取商品
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            // On an exception the stack trace is printed and rootView is returned as it stands.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Mode 1 gives four columns and 48 per page, mode 2 four columns and 24, any other value
        // three columns and 24.
        if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 1) {
            PageSize = 48;

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
            binding.rvShopList.setLayoutManager(layoutManager);
        } else if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 2) {
            PageSize = 24;

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
            binding.rvShopList.setLayoutManager(layoutManager);
        } else {
            PageSize = 24;
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            binding.rvShopList.setLayoutManager(layoutManager);
        }

        //设置适配器
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        // The fragment itself receives product, image and more clicks through
        // FztableProductClickListener.
        productAdapter.setOnItemClickListener(this);

        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置下拉刷新时候的高度
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Starts the spinner for the first load; the result handlers stop it.
        binding.swipeRefreshLayout.setRefreshing(true);

        //给RecyclerView设置滚动监听，来获取当前的RecyclerView是否滚到了最底部。
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page only when scrolling stops with the last item visible and the
                // previous page was not empty; mOffset and searchKeyWord continue the current
                // query.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //如果还有更多，就加载下一页
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);

                        getProduct(mOffset, categoryId, searchKeyWord);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // GridLayoutManager is a LinearLayoutManager subclass, so the cast works for every
                // column setting chosen above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                //隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //重新拉取产品，从第一页开始。
            refresh = true;
            // Pull-to-refresh drops both the subcategory filter and any search keyword and starts
            // again from page 1.
            erjicategory = -1;
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        //二级分类
        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager2);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Choosing a subcategory sets the filter before getProduct, which reads erjicategory, then
        // reloads page 1 and highlights the chosen item.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });

        //新增菜品
        binding.fab.setOnClickListener(v -> {
            // The NoDoubleClickUtils guard keeps a rapid double tap from opening two add-dish
            // dialogs.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                dialog = new AddDishesDialog(this);
                dialog.fragmentShow(mIntentTable.getTableId(), "1");
                dialog.setOkClickListener(view -> {
                    // After a dish is added the cart is refreshed and both the subcategory row and
                    // page 1 are reloaded, since the new dish may add a subcategory.
                    refreshFoodOrder();

                    refresh = true;
                    erjicategory = -1;
                    getCategoryById();
                    getProduct(1, categoryId, "");
                });
            }
        });
    }

    //获取第二层的商品分类
    private void getCategoryById() {
        // Reads subcategories whose parent id equals categoryId; with none the filter row is
        // hidden.
        List<GlobalSubCategoryBeanDB> categoryBeanDBS =
                LitePal.where("sv_psc_parentid = ?", categoryId).find(GlobalSubCategoryBeanDB.class);
        if (categoryBeanDBS != null && categoryBeanDBS.size() > 0) {
            erjiList.clear();
            erjiList.addAll(categoryBeanDBS);
            adapter.notifyDataSetChanged();
            binding.rvSortList.setVisibility(View.VISIBLE);
        } else {
            binding.rvSortList.setVisibility(View.GONE);
        }
    }

    /**
     * offset is a 1-based page number; rows skipped are (offset - 1) * 24, so page 3 skips 48.
     * Results go to handleProduct2 in the same call.
     */
    private void getProduct(int offset, String category, String keyWord) {
        List<GlobalProductBeanDB> categoryBeanDBS;
        if (erjicategory == -1) {
            // A keyword search ignores both category and subcategory. Name matches come first,
            // then barcode matches whose name did not match, so no row appears twice. Each query
            // is paged on its own, so one page can hold up to 48 rows.
            if (!TextUtils.isEmpty(keyWord)) {
                //按名称和条码模糊查询商品
                categoryBeanDBS = new ArrayList<>();

                List<GlobalProductBeanDB> nameList = LitePal.where("sv_p_name like ?", "%" + keyWord + "%").limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);

                categoryBeanDBS.addAll(nameList);

                List<GlobalProductBeanDB> barCodeList = LitePal.where("sv_p_barcode like ? and (sv_p_name is null or sv_p_name not like ?)", "%" + keyWord + "%", "%" + keyWord + "%").limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);

                categoryBeanDBS.addAll(barCodeList);

            } else {
                categoryBeanDBS = LitePal.where("productcategory_id = ?", category)
                        .limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);
            }
        } else {
            if (!TextUtils.isEmpty(keyWord)) {
                //按名称和条码模糊查询商品
                categoryBeanDBS = new ArrayList<>();

                List<GlobalProductBeanDB> nameList = LitePal.where("sv_p_name like ?", "%" + keyWord + "%").limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);

                categoryBeanDBS.addAll(nameList);

                List<GlobalProductBeanDB> barCodeList = LitePal.where("sv_p_barcode like ? and (sv_p_name is null or sv_p_name not like ?)", "%" + keyWord + "%", "%" + keyWord + "%").limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);

                categoryBeanDBS.addAll(barCodeList);

            } else {
                // With a subcategory chosen and no keyword, both the category id and the
                // subcategory id must match.
                categoryBeanDBS = LitePal.where("productcategory_id = ? and productsubcategory_id = ?", category, String.valueOf(erjicategory))
                        .limit(24).offset((offset - 1) * 24).find(GlobalProductBeanDB.class);
            }

        }

        //使用本地数据
        handleProduct2(categoryBeanDBS, keyWord);
    }

    /**
     * The spec is looked up locally by product id; category_id is not used.
     */
    public void getTasteInfo(int product_id, String category_id) {
        ShowFoodSpec(GlobalSpecUtils.getSpec(String.valueOf(product_id)));
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    //商品的点击
    @Override
    public void onProductClick(View view, int position) {
        // Passing true makes CheckProduct look up specs for ordinary products before adding them.
        selectProductBean = productList.get(position);
        CheckProduct(true);
    }

    //商品图片的多图查看
    @Override
    public void onImgClick(View view, int position) {
        // In view mode 2 a tap on the image acts as a tap on the product.
        if (MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // Only an images value containing "UploadImg" is parsed as a JSON list of ImagesBean;
            // any other value shows the no-picture toast.
            if (images.contains("UploadImg")) {
                List<ImagesBean> imagesBeanList = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog imagesDialog = new ShowImagesDialog(mContext, imagesBeanList);
                imagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        }
    }

    @Override
    public void onHttpSuccess(int id, Message msg) {
        super.onHttpSuccess(id, msg);
        switch (id) {
            // Id 5 is a server product page, handled like the local list.
            case 5://获取商品列表；
                handleProduct(msg);
                break;

            // Id 6 carries a spec result and goes through the same spec dialog path as a local
            // lookup.
            case 6://查询菜品口味列表；
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowFoodSpec(productSpec);
                break;

            //查询二级分类商品
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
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
        }
        // The loading indicator is dismissed for every success id, handled or not.
        dismissLoading();
    }

    @Override
    public void onHttpError(int id, String message, String errorEntity) {
        super.onHttpError(id, message, errorEntity);
        dismissLoading();
        ToastUtils.show(message);

        switch (id) {
            case 5:
                // Only a failed product-list request needs the pull-to-refresh spinner stopped.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Applies one page of local results. Example scan that finds exactly one product: the outer
     * branch is taken (size <= 1), the inner one is not (size != 0), the grid is left as it is,
     * and the block at the end opens the spec path for that product.
     */
    private void handleProduct2(List<GlobalProductBeanDB> list, String keyWord){
        binding.swipeRefreshLayout.setRefreshing(false);
        if (IsAddToCar && (list == null || list.size() <= 1)) {
            // A scan with no match clears IsAddToCar, then offers to create a product for the code
            // only if it is non-empty and has no Chinese characters; otherwise a "check barcode"
            // toast is shown.
            if (IsAddToCar && (list == null || list.size() == 0)) {
                IsAddToCar = false;
                if (!TextUtils.isEmpty(addBarcode) && !Global.isContainChinese(addBarcode)) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                AddDishesDialog dialog1 = new AddDishesDialog(getActivity());
                                dialog1.show(addBarcode);
                                dialog1.setOkClickListener(view -> {
                                    // After the new product is saved the scan search runs again
                                    // with IsAddToCar set, so the new item goes straight to the
                                    // cart.
                                    IsAddToCar = true;
                                    refresh = true;
                                    erjicategory = -1;
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                    getProduct(1, "", addBarcode);
                                });
                            }).show();
                } else {
                    ToastUtils.show(getString(R.string.check_barcode));
                }
            }
        } else {
            // A refresh result replaces the list: it records the keyword for later pages and
            // resets mOffset to 1 before appending.
            if (refresh) {
                refresh = false;
                searchKeyWord = keyWord;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            // An empty page stops paging. A non-empty page is appended and mOffset advances; after
            // the first page of 24, start is 0, 24 items are inserted and mOffset becomes 2, so
            // the next scroll loads page 2.
            if (list.size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(list);
                int start = productList.size() - list.size();
                productAdapter.notifyItemRangeInserted(start, list.size());
                mOffset++;
            }

            // The empty-result text depends on the whole list, not on the last page.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }


        // A single scan match skips CheckProduct and goes to the spec lookup; a product with no
        // specs then reaches CheckProduct(false) through ShowFoodSpec.
        if (IsAddToCar && list != null && list.size() == 1) {
            selectProductBean = list.get(0);
            getTasteInfo(selectProductBean.getProduct_id(),
                    selectProductBean.getProductcategory_id());
            IsAddToCar = false;
        }
    }

    //获取商品列表
    private void handleProduct(Message msg) {
        // Server version of handleProduct2 with the same branches; here the list items are cast to
        // GlobalProductBeanDB and searchKeyWord is not updated on refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) msg.obj;
        if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() == 0)) {
                if (!TextUtils.isEmpty(addBarcode) && !Global.isContainChinese(addBarcode)) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                AddDishesDialog dialog1 = new AddDishesDialog(getActivity());
                                dialog1.show(addBarcode);
                                dialog1.setOkClickListener(view -> {
                                    IsAddToCar = true;
                                    refresh = true;
                                    erjicategory = -1;
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                    getProduct(1, "", addBarcode);
                                });
                            }).show();
                } else {
                    ToastUtils.show(getString(R.string.check_barcode));
                }
            }
        } else {
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(product.getValues().getList());
                int start = productList.size() - product.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(start, product.getValues().getList().size());
                mOffset++;
            }

            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }


        if (IsAddToCar && product.getValues().getList() != null && product.getValues().getList().size() == 1) {
            selectProductBean = (GlobalProductBeanDB) product.getValues().getList().get(0);
            getTasteInfo(selectProductBean.getProduct_id(),
                    selectProductBean.getProductcategory_id());
            IsAddToCar = false;
        }
    }

    //菜品规格/口味/加料
    private void ShowFoodSpec(ProductSpec productSpec) {
        // A missing spec response is only logged, so nothing is added to the cart.
        if (productSpec != null && productSpec.getValues() != null) {
            List<SpecListBeanDB> specList = productSpec.getValues().getSpecList();
            // Products with specs go to the spec dialog, which saves the cart row; the rest go
            // back through CheckProduct with spec lookup off, which ends in addToCar for plain
            // products.
            if (specList != null && specList.size() > 0) {
                TableDinnerSpecDialog specDialog = new TableDinnerSpecDialog(getActivity());
                specDialog.showSpec(selectProductBean, productSpec, mIntentTable, true);
                specDialog.setOkDialogListener(view -> refreshFoodOrder());
            } else {
                CheckProduct(false);
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }

    //验证是否可添加
    private void CheckProduct(boolean isCheckSpec) {
        //剩余数量检测
        if (!Global.checkDinnerRemaining2(getActivity(), selectProductBean)) {
            return;
        }

        //称重商品
        if (selectProductBean.getSv_pricing_method() == 1) {
            TableDinnerWeightDialog weightDialog = new TableDinnerWeightDialog(getActivity());

            DinnerCartDB dinnerFood = new DinnerCartDB();
            dinnerFood.setSv_table_id(mIntentTable.getTableId());
            dinnerFood.setIsAdd("1");
            dinnerFood.setSv_return_status(0);
            dinnerFood.setSv_p_name(selectProductBean.getSv_p_name());
            dinnerFood.setProduct_id(selectProductBean.getProduct_id());
            dinnerFood.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            dinnerFood.setChange_money(selectProductBean.getSv_p_unitprice());
            dinnerFood.setSelect_member_price(selectProductBean.getSv_p_unitprice());
            dinnerFood.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
            dinnerFood.setSv_p_unit(selectProductBean.getSv_p_unit());//商品最小单位
            dinnerFood.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            dinnerFood.setCategory_id(selectProductBean.getProductcategory_id());
            dinnerFood.setCategory_name(selectProductBean.getSv_pc_name());
            dinnerFood.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
            dinnerFood.setSv_p_images(selectProductBean.getSv_p_images());
            dinnerFood.setSv_p_storage(selectProductBean.getSv_p_storage());
            dinnerFood.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            dinnerFood.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
            dinnerFood.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
            dinnerFood.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
            dinnerFood.setSv_is_select(selectProductBean.isSv_is_select());
            dinnerFood.setSv_select_remaining(selectProductBean.getSv_select_remaining());
            weightDialog.showWeight(dinnerFood, true);
            weightDialog.setOnItemClickListener(view -> refreshFoodOrder());
        } else if (selectProductBean.getSv_product_type() == 2) {
            // Product type 2 is a package: the whole CombinationDB table is cleared and refilled
            // from this product's combination_new JSON before the package dialog opens. Empty
            // package data stops here with the table already cleared.
            LitePal.deleteAll(CombinationDB.class);
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            List<CombinationDB> combinationDBList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
            LitePal.saveAll(combinationDBList);
            PackageDinnerDialog packageDialog = new PackageDinnerDialog(getActivity());
            packageDialog.show(selectProductBean, mIntentTable, true);
            packageDialog.setOkDialogListener(view -> refreshFoodOrder());
        } else {
            // Ordinary products: with isCheckSpec true the spec lookup decides; with false the row
            // is added at once.
            if (isCheckSpec) {
                getTasteInfo(selectProductBean.getProduct_id(),
                        selectProductBean.getProductcategory_id());
            } else {
                addToCar();
            }
        }
    }

    //加入购物车
    private void addToCar() {
        //菜品前端限量
        if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0) {
            double inCarQuantity = LitePal.where("product_id=? AND isAdd=1", String.valueOf(selectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
            if (inCarQuantity >= selectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }

        // A plain tap always adds a new row of quantity 1 at the unit price, which also fills the
        // changed, member-selected and sell prices, with no specs and sv_newspec_algorithm 0.
        DinnerCartDB dinnerFood = new DinnerCartDB();
        dinnerFood.setSv_table_id(mIntentTable.getTableId());
        dinnerFood.setIsAdd("1");
        dinnerFood.setSv_return_status(0);
        dinnerFood.setQuantity(1);
        dinnerFood.setCategory_id(selectProductBean.getProductcategory_id());
        dinnerFood.setCategory_name(selectProductBean.getSv_pc_name());
        dinnerFood.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        dinnerFood.setProduct_id(selectProductBean.getProduct_id());
        dinnerFood.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        dinnerFood.setSv_p_unit(selectProductBean.getSv_p_unit());
        dinnerFood.setSv_printer_ip(selectProductBean.getSv_printer_ip());
        dinnerFood.setSv_p_images(selectProductBean.getSv_p_images());
        dinnerFood.setSv_p_name(selectProductBean.getSv_p_name());
        dinnerFood.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        dinnerFood.setChange_money(selectProductBean.getSv_p_unitprice());
        dinnerFood.setSelect_member_price(selectProductBean.getSv_p_unitprice());
        dinnerFood.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        dinnerFood.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        dinnerFood.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        dinnerFood.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        dinnerFood.setSv_is_select(selectProductBean.isSv_is_select());
        dinnerFood.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        dinnerFood.setSv_product_integral(selectProductBean.getSv_product_integral());
        dinnerFood.setTasteList(dinnerFood.getTasteList());
        dinnerFood.setSpecList(dinnerFood.getSpecList());
        dinnerFood.setChargingList(dinnerFood.getChargingList());
        dinnerFood.setSv_newspec_algorithm(0);
        dinnerFood.save();

        refreshFoodOrder();
    }

    //刷新餐牌
    private void refreshFoodOrder() {
        // Status 225 is the code this fragment posts after every cart change so
        // RefreshTableDinnerCar subscribers can reload.
        EventBus.getDefault().post(new RefreshTableDinnerCar(225));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO: // 打开相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled pick or a result with no data leaves the dialog unchanged.
                    if (data != null) {
                        String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
                        if (dialog != null) {
                            dialog.setImageURL(imagePath);
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed fragment stops receiving
        // refresh and scan events.
        EventBus.getDefault().unregister(this);
    }
}
