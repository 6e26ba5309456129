/*
 * Shows the products of one top-level category from the local LitePal database in a paged grid,
 * with an optional strip of sub-categories above it, and adds a tapped product to the cart. Each
 * query in getProduct combines the category, the selected sub-category and a name keyword. The
 * refresh flag, mOffset and hasMore are shared with the scroll, swipe and event handlers, and they
 * decide whether a query replaces the list or appends to it. Taps go through onProductClick, which
 * picks a weighing path, a set-meal path or a spec path. Each successful add ends in
 * refreshFoodOrder, which makes the FastFoodFragment in the content container reload the order.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.database.OfflineSpecDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.offLine.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.offLine.adapter.FoodProductAdapter;
import com.torvito.total.xiaodezi_land.offLine.dialog.PackageFoodDialog;
import com.torvito.total.xiaodezi_land.offLine.dialog.TableFoodSpecDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class FastFoodRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    private FastFoodRightDetailBinding binding;
    /**
     * Top-level category this page filters on, read from the "category" argument; the value "-1"
     * means no category filter, so all products are listed and no sub-categories are queried.
     */
    private String categoryId = "";

    /**
     * 根据分类id查询二级分类
     */
    private List<OfflineErJiCategoryDB> erjiList = new ArrayList<>();
    /**
     * Adapter over erjiList; its selected item is the highlighted sub-category, and -1 clears the
     * highlight.
     */
    private ErJiCategoryAdapter adapter;

    /**
     * 当前选中的二级分类id
     */
    private String erJiCategoryId = "";

    /**
     * Built over productList itself, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    private FoodProductAdapter productAdapter;
    private List<OfflineFoodProductDB> productList = new ArrayList<>();
    /**
     * Product last tapped; onProductClick sets it, and ShowFoodSpec and the dialogs then read it.
     */
    private OfflineFoodProductDB selectProductBean;
    /**
     * Rows per page; initView overwrites it from the display setting before the first query, and
     * getProduct uses it both as the limit and to compute the row offset.
     */
    private int PageSize = 24;
    /**
     * Current name search; only event 222 sets it, event 221 and sub-category taps keep it, and a
     * swipe refresh clears it.
     */
    private String keyWord = "";

    /**
     * Stores the category id under the "category" key that onCreate reads back.
     */
    public static FastFoodRightDetailFragment getInstance(String categoryId) {
        FastFoodRightDetailFragment fragment = new FastFoodRightDetailFragment();
        Bundle args = new Bundle();
        args.putString("category", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // The guard prevents a second registration of the same instance; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail tabletype) {
        // Status 221 reloads page 1 in every registered instance, keeping the current keyword but
        // dropping the sub-category filter.
        if (tabletype.status == 221) {
            refresh = true;
            erJiCategoryId = "";
            getProduct(1, keyWord);
        } else if (tabletype.status == 222) {
            // Status 222 is a search: only the instance whose category sits at the selected page
            // of FastFoodRightFragment (its static categoryList at index) takes the keyword and
            // reloads.
            if (FastFoodRightFragment.categoryList.get(FastFoodRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                erJiCategoryId = "";
                keyWord = tabletype.getKeyWord();
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, keyWord);
            }
        }
        // The sub-category highlight is cleared only when no sub-category filter is active.
        if (TextUtils.isEmpty(erJiCategoryId)) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept across view re-creation, so the layout, adapters and first load are
            // built only once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                // initView must run first, since getErJiCategory and getProduct use the adapters
                // and bindings it sets up.
                initView();
                getErJiCategory();
                getProduct(1, keyWord);             //查商品
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // 按显示方式设置列数和每页数量
        int show_product_view = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager mLinearLayoutManager;
        // Setting 1 gives 4 columns and 48 rows per page, 2 gives 4 columns and 24 rows, and any
        // other value gives 3 columns and 24 rows.
        if (show_product_view == 1) {
            PageSize = 48;
            //列数展示
            int mColumnSize = 4;
            mLinearLayoutManager = new GridLayoutManager(getActivity(), mColumnSize, RecyclerView.VERTICAL, false);
        } else if (show_product_view == 2) {
            PageSize = 24;
            //列数展示
            int mColumnSize = 4;
            mLinearLayoutManager = new GridLayoutManager(getActivity(), mColumnSize, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;
            //列数展示
            int mColumnSize = 3;
            mLinearLayoutManager = new GridLayoutManager(getActivity(), mColumnSize, RecyclerView.VERTICAL, false);
        }

        binding.rvShopList.setLayoutManager(mLinearLayoutManager);

        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 48 dp is converted to pixels to set the end position of the pull-to-refresh indicator.
        int offset = 48;
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断显示最后一条数据，获取下一页数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset already points at the next page, because getProduct increments it
                    // after every non-empty page.
                    getProduct(mOffset, keyWord);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh resets both filters, reloads the sub-category strip and page 1, and
        // clears the highlight.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = "";
            keyWord = "";
            getErJiCategory();
            getProduct(1, keyWord);
            adapter.setSelectedItem(-1);
        });

        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Tapping a sub-category filters page 1 on it while keeping the keyword; refresh=true
        // makes getProduct clear the old rows first.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, keyWord);
            adapter.setSelectedItem(position);
        });

        binding.fab.setVisibility(View.GONE);
    }

    /**
     * 查二级分类
     */
    private void getErJiCategory() {
        // This local list shadows the field; for category "-1" it stays empty, so the strip is
        // hidden.
        List<OfflineErJiCategoryDB> erjiList = new ArrayList<>();
        if (!categoryId.equals("-1"))
            erjiList = LitePal.where("sv_psc_parentid=?", categoryId).find(OfflineErJiCategoryDB.class);
        if (this.erjiList != null) {
            if (this.erjiList.size() > 0)
                this.erjiList.clear();
            if (erjiList != null && erjiList.size() > 0) {
                this.erjiList.addAll(erjiList);
                // The adapter is notified only when rows were added; when none come back the strip
                // is hidden instead.
                adapter.notifyDataSetChanged();
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * offset is a 1-based page number, not a row offset: with PageSize 24, page 3 skips (3-1)*24 =
     * 48 rows. A keyword matches any name that contains the text, through LIKE %keyword%.
     */
    private void getProduct(final int offset, String keyword) {
        List<OfflineFoodProductDB> offLineProductList = new ArrayList<>();
        int offsetsum = (offset - 1) * PageSize;

        // Category "-1" ignores both category and sub-category and filters only by name.
        if (categoryId.equals("-1")) {
            if (!TextUtils.isEmpty(keyword)) {
                offLineProductList = LitePal.where("sv_p_name LIKE ?", "%" + keyword + "%")
                        .limit(PageSize)
                        .offset(offsetsum)
                        .find(OfflineFoodProductDB.class);
            } else {
                offLineProductList = LitePal.limit(PageSize).offset(offsetsum).find(OfflineFoodProductDB.class);
            }
        } else {
            if (!TextUtils.isEmpty(keyword)) {
                if (!TextUtils.isEmpty(erJiCategoryId))
                    offLineProductList = LitePal.where("sv_p_name LIKE ? AND category_id=? AND subCategoryId=?", "%" + keyword + "%", categoryId, erJiCategoryId)
                            .limit(PageSize)
                            .offset(offsetsum)
                            .find(OfflineFoodProductDB.class);
                else
                    offLineProductList = LitePal.where("sv_p_name LIKE ? AND category_id=?", "%" + keyword + "%", categoryId)
                            .limit(PageSize)
                            .offset(offsetsum)
                            .find(OfflineFoodProductDB.class);
            } else {
                if (!TextUtils.isEmpty(erJiCategoryId))
                    offLineProductList = LitePal.where("category_id=? AND subCategoryId=?", categoryId, erJiCategoryId)
                            .limit(PageSize)
                            .offset(offsetsum)
                            .find(OfflineFoodProductDB.class);
                else
                    offLineProductList = LitePal.where("category_id=?", categoryId)
                            .limit(PageSize)
                            .offset(offsetsum)
                            .find(OfflineFoodProductDB.class);
            }
        }
        // A refresh discards the shown rows and restarts paging; if the flag were not set
        // beforehand, a page-1 query would be appended after the existing rows.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        if (offLineProductList != null) {
            int total = offLineProductList.size();
            // An empty page stops further loading and leaves mOffset unchanged.
            if (total == 0) {
                hasMore = false;
            } else {
                productList.addAll(offLineProductList);
                int position = productList.size() - total;
                // The range starts at the first new row, so with 24 old and 24 new rows it covers
                // positions 24 to 47.
                productAdapter.notifyItemRangeInserted(position, total);
                // After a refresh mOffset is 1 here and becomes 2, so the next scroll-triggered
                // load asks for page 2.
                mOffset++;
                // A page of fewer than 12 rows ends paging: 10 rows ends it, while a full 24-row
                // page keeps hasMore true so the next idle scroll at the bottom loads again.
                if (total < 12) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
        }

        // The no-result text shows whenever the list is empty after the query, including after a
        // refresh that returned nothing.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onProductClick(View view, int position) {
        selectProductBean = productList.get(position);
        // Pricing method 1 is checked before the product type, so a weighed product never reaches
        // the set-meal or spec path.
        if (selectProductBean.getSv_pricing_method() == 1) {
            // A null cart entry means the weighing entry could not be built, and no dialog is
            // shown.
            FoodCartDB foodCartDB = FoodCartDBUtil.offLineWeightToCar(selectProductBean);
            if (foodCartDB != null) {
                TableFoodWeightDialog weightDialog = new TableFoodWeightDialog(getActivity());
                weightDialog.showWeight(foodCartDB, true);
                weightDialog.setOnItemClickListener(view1 -> refreshFoodOrder());
            } else {
                ToastUtils.show("计重显示失败，请重试！");
            }
        } else if (selectProductBean.getSv_product_type() == 2) {
            //清除之前保存的套餐子菜品
            LitePal.deleteAll(CombinationDB.class);
            // The table is already cleared at this point, so an empty combination string leaves it
            // empty.
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            List<CombinationDB> combinationDBList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
            LitePal.saveAll(combinationDBList); //保存子菜品
            double oldPrice = selectProductBean.getSv_p_unitprice();    //原售价
            //是否有必选产品组
            int bindIsRequired = LitePal.where("is_required=0").count(CombinationDB.class);

            //计算选择的那些子菜品需要加上相关价格
            for (CombinationDB combinationDB : combinationDBList) {
                //如果有加价
                if (combinationDB.getAdd_price() > 0.0) {
                    // Every positive add_price is added to the unit price: a unit price of 20 with
                    // add prices 3, 0 and 2 gives 25.
                    oldPrice = CalculateUtil.add(oldPrice, combinationDB.getAdd_price());
                }
            }

            // The count of rows with is_required=0 is taken after the table was cleared and
            // refilled, so it covers only this set meal's items; any such row opens the set-meal
            // dialog instead of a direct add.
            if (bindIsRequired > 0) {
                //必选
                PackageFoodDialog packageFoodDialog = new PackageFoodDialog(getActivity());
                packageFoodDialog.show(selectProductBean);
                packageFoodDialog.setOkDialogListener(view12 -> refreshFoodOrder());
            } else {
                // With no such rows the set meal goes straight into the cart at the summed price.
                if (FoodCartDBUtil.offLinePageAddToCar(selectProductBean, oldPrice)) {
                    refreshFoodOrder();
                } else {
                    ToastUtils.show("菜品还没有加入购物车!");
                }
            }
        } else {
            // Other products look up their specs by product id; ShowFoodSpec then decides between
            // the spec dialog and a direct add.
            ShowFoodSpec(LitePal.where("product_id=?", String.valueOf(selectProductBean.getProduct_id())).find(OfflineSpecDB.class));
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        // An image tap behaves exactly like a tap on the item.
        onProductClick(view, position);
    }

    private void ShowFoodSpec(List<OfflineSpecDB> specDBS) {
        // Any spec row opens the spec dialog; with none the product is added directly.
        if (specDBS != null && specDBS.size() > 0) {
            TableFoodSpecDialog tableFoodSpecDialog = new TableFoodSpecDialog(getActivity());
            tableFoodSpecDialog.showSpec(selectProductBean, specDBS);
            tableFoodSpecDialog.setOkDialogListener(view13 -> refreshFoodOrder());
        } else {
            if (FoodCartDBUtil.addToCar(selectProductBean)) {
                refreshFoodOrder();
            } else {
                ToastUtils.show("菜品还没有加入购物车!");
            }
        }
    }

    private void refreshFoodOrder() {
        // The order panel is the FastFoodFragment hosted in xdz_content, and refreshOrder(true,
        // false) is called on it; when the manager or the fragment is absent, only a log line is
        // written.
        if (getFragmentManager() != null) {
            FastFoodFragment fastFoodFragment = (FastFoodFragment) getFragmentManager().findFragmentById(R.id.xdz_content);
            if (fastFoodFragment != null) {
                fastFoodFragment.refreshOrder(true, false);
            } else
                Log.i(TAG, "addToCar: ");
        } else Log.i(TAG, "addToCar: ");
    }

    @Override
    public void onMoreClick(View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering RefreshFoodDetail
        // events to this instance.
        EventBus.getDefault().unregister(this);
    }
}
