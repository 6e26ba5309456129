/*
 * Shows one product category as a paged grid of products read from the LitePal database, with an
 * optional strip of its subcategories above it. onCreateView builds the view once and loads the
 * subcategories and page 1, and scrolling to the end loads further pages. Pull-to-refresh, a
 * subcategory tap or a status-222 search event sets refresh, so getProduct empties the list before
 * appending page 1. categoryId, erJiCategoryId and keyWord pick the query, and categoryId "-1"
 * means all products. A product tap adds it to the cart, through a spec dialog for new-spec
 * products, then refreshes the order in the CashierLeftFragment at fz_content.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.CashierRightDetailBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.offLine.adapter.CashierProductAdapter;
import com.torvito.total.fuzhuang_land.offLine.dialog.TableFzSpecDialog;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.offLine.adapter.ErJiCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class CashierRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    private CashierRightDetailBinding binding;
    /**
     * Top-level category this page filters on, read from the "category" argument in onCreate; "-1"
     * turns the category filter off.
     */
    private String categoryId = "";
    private ErJiCategoryAdapter adapter;
    /**
     * Backs adapter. getErJiCategory clears and refills this same list in place, so the adapter
     * keeps its reference.
     */
    private List<OfflineErJiCategoryDB> erjiList = new ArrayList<>();
    /**
     * Selected subcategory id; empty means no subcategory filter. Pull-to-refresh and a matching
     * search event reset it to empty.
     */
    private String erJiCategoryId = "";

    private CashierProductAdapter productAdapter;
    /**
     * Backs productAdapter. getProduct appends each page to it and clears it first when refresh is
     * set.
     */
    private List<OfflineFzProductDB> productList = new ArrayList<>();

    /**
     * Rows per page. initView overwrites it from the saved view type, so 24 holds only until then.
     */
    private int PageSize = 24;
    /**
     * Current search text, kept so that later pages and subcategory taps reuse the same search;
     * pull-to-refresh empties it.
     */
    private String keyWord = "";


    /**
     * Passes the category id through the fragment arguments, so it is there again when the system
     * recreates the fragment.
     */
    public static CashierRightDetailFragment getInstance(String category) {
        CashierRightDetailFragment fragment = new CashierRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            categoryId = arg.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // The guard keeps the instance from being registered twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshTableGoods event) {
        // Only the page currently selected in CashierRightFragment reloads for a search. The other
        // category pages keep their lists, subcategory filter and highlight.
        if (event.status == 222 && CashierRightFragment.categoryList.get(CashierRightFragment.index).getProductcategory_id().equals(categoryId)) {
            refresh = true;
            erJiCategoryId = "";
            keyWord = event.getKeyWord();
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, keyWord);
        }
        // The subcategory highlight is cleared only when no subcategory filter is active. It needs
        // adapter, which exists only after onCreateView has built the view.
        if (TextUtils.isEmpty(erJiCategoryId)) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only while rootView is null, so a kept rootView returns with its lists
        // as they were. initView must run first because getErJiCategory and getProduct use the
        // adapters and binding it sets up. Exceptions are only printed, so rootView can come back
        // null.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.cashier_right_detail, container, false);
                rootView = binding.getRoot();
                initView();
                getErJiCategory();
                getProduct(1, keyWord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Saved view type: 1 gives 4 columns and 48 rows per page, 2 gives 4 columns and 24 rows,
        // and any other value, including the default 0, gives 3 columns and 24 rows.
        int showType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager gridLayoutManager;
        if (showType == 1) {
            PageSize = 48;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (showType == 2) {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(gridLayoutManager);

        productAdapter = new CashierProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // The spinner stays on until the first getProduct call from onCreateView turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Another page loads only when scrolling stops with the last row visible and
                // hasMore is set; mOffset is then the page number to load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        if (hasMore) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            getProduct(mOffset, keyWord);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();

                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh drops the search text and the subcategory filter, reloads the
        // subcategory strip and starts again from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = "";
            keyWord = "";
            getErJiCategory();
            getProduct(1, keyWord);
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory tap keeps the current search text and reloads from page 1 within that
        // subcategory.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            //整理商品
            getProduct(1, keyWord);
            adapter.setSelectedItem(position);
        });
    }

    private void getErJiCategory() {
        List<OfflineErJiCategoryDB> categoryDBList = new ArrayList<>();
        // For "-1" no subcategories are queried, so the list stays empty and the strip is hidden.
        if (!categoryId.equals("-1")) {
            categoryDBList = LitePal.where("sv_psc_parentid=?", categoryId)
                    .find(OfflineErJiCategoryDB.class);
        }
        if (erjiList != null) {
            if (erjiList.size() > 0) erjiList.clear();

            if (categoryDBList != null && categoryDBList.size() > 0) {
                erjiList.addAll(categoryDBList);
                adapter.notifyDataSetChanged();
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }
        }
    }

    private void getProduct(int page, String keyword) {
        List<OfflineFzProductDB> goodsBeanList;
        // Pages start at 1. With PageSize 24, page 3 gives offset 48, which is rows 49 to 72.
        int offset = (page - 1) * PageSize;
        // For "-1" only the name filter can apply. Otherwise the query filters on the category,
        // adds the subcategory when one is set, and adds the name when a keyword is set. Names
        // match anywhere in the text through LIKE %keyword%.
        if (categoryId.equals("-1")) {
            if (!TextUtils.isEmpty(keyword)) {
                goodsBeanList = LitePal.where("sv_p_name LIKE ?", "%" + keyword + "%")
                        .limit(PageSize)
                        .offset(offset)
                        .find(OfflineFzProductDB.class);
                // When the first page of the name search finds nothing, this exact barcode match is
                // unpaged. It uses the field keyWord, not the parameter.
                if ((goodsBeanList == null || goodsBeanList.size() <= 0) && page == 1) {
                    goodsBeanList = LitePal.where("sv_p_barcode = ?", keyWord)
                            .find(OfflineFzProductDB.class);
                }
            } else {
                goodsBeanList = LitePal.limit(PageSize).offset(offset).find(OfflineFzProductDB.class);
            }
        } else {
            if (!TextUtils.isEmpty(keyword)) {
                if (!TextUtils.isEmpty(erJiCategoryId)) {
                    goodsBeanList = LitePal.where("sv_p_name LIKE ? AND category_id=? AND subCategoryId=?", "%" + keyword + "%", categoryId, erJiCategoryId)
                            .limit(PageSize)
                            .offset(offset)
                            .find(OfflineFzProductDB.class);
                } else {
                    goodsBeanList = LitePal.where("sv_p_name LIKE ? AND category_id=?", "%" + keyword + "%", categoryId)
                            .limit(PageSize)
                            .offset(offset)
                            .find(OfflineFzProductDB.class);
                }
            } else {
                if (!TextUtils.isEmpty(erJiCategoryId)) {

                    goodsBeanList = LitePal.where("category_id=? AND subCategoryId=?", categoryId, erJiCategoryId)
                            .limit(PageSize)
                            .offset(offset)
                            .find(OfflineFzProductDB.class);
                } else {
                    goodsBeanList = LitePal.where("category_id=?", categoryId)
                            .limit(PageSize)
                            .offset(offset)
                            .find(OfflineFzProductDB.class);
                }

            }
        }
        // The clear runs after the query, so the old rows stay until the new first page is ready.
        // mOffset restarts at 1 and becomes 2 after a non-empty load.
        if (refresh) {
            refresh = false;

            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        if (goodsBeanList != null) {
            // An empty batch stops paging and appends nothing.
            if (goodsBeanList.size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(goodsBeanList);
                int position = productList.size() - goodsBeanList.size();
                // position is the first appended row. For example, with 24 old and 24 new rows it
                // is 24.
                productAdapter.notifyItemRangeInserted(position, goodsBeanList.size());

                // mOffset advances only after a non-empty batch, so it names the next page to
                // load.
                mOffset++;

                // Paging goes on while a batch has at least 12 rows. For example, a 24-row batch
                // keeps it going and an 11-row batch stops it.
                hasMore = goodsBeanList.size() >= 12;
            }
        }

        // tvSearchResult shows when nothing is loaded, for example a search or subcategory with no
        // matches.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onProductClick(View v, int position) {
        // New-spec products go through TableFzSpecDialog, whose listener refreshes the order;
        // other products are added straight to the cart.
        OfflineFzProductDB product_bean = productList.get(position);
        if (product_bean.isSv_is_newspec()) {
            TableFzSpecDialog dialog = new TableFzSpecDialog(getActivity());
            dialog.showSpec(product_bean);
            dialog.setAddToCarListener(view -> {
                // getFragmentManager returns null while the fragment is not attached, and the left
                // fragment is looked up by container id; either null skips the refresh.
                if (getFragmentManager() != null) {

                    CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager()
                            .findFragmentById(R.id.fz_content);
                    if (leftFragment != null) {
                        leftFragment.refreshOrder(true, false);
                    }
                }
            });
        } else {
            AddToCar(product_bean);
        }

    }

    private void AddToCar(OfflineFzProductDB product_bean) {

        // The cart write happens even when the left fragment is not found; only the order refresh
        // is skipped.
        FzCartDBUtil.AddToCar(product_bean);
        if (getFragmentManager() != null) {

            CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager()
                    .findFragmentById(R.id.fz_content);
            if (leftFragment != null) {
                leftFragment.refreshOrder(true, false);
            }
        }
    }

    @Override
    public void onImgClick(View v, int position) {
        // An image tap acts the same as a product tap.
        onProductClick(v, position);
    }

    @Override
    public void onMoreClick(View v, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering events to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
