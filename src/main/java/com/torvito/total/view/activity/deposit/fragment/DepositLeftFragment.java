/*
 * Drives the left panel of the deposit screen, which has a category column, a horizontal strip of
 * subcategories and a paged product list that the user checks items from. Each resume requests
 * categories. The category reply rebuilds the column and loads page 1, and every product reply
 * goes through handleProduct, which either replaces or extends the list depending on the refresh
 * flag. The paging state (mOffset, hasMore, refresh and lastVisibleItem) is shared by the scroll
 * listener, the request helpers and handleProduct. After a row click or a scan match, the whole
 * list is handed to the right-hand fragment, which keeps only the checked rows.
 */
package com.torvito.total.view.activity.deposit.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableDepositProductBinding;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositProductAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepositLeftFragment extends BaseLandFragment implements OnItemClickListener {
    private DepositProductAdapter productAdapter;
    private GoodsPresenter presenter;
    private TableInventoryCategoryAdapter categoryAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private List<Category> categoryList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * The selected top-level category. "-1" is the starting value and also the id of the leading
     * entry that is added each time the categories load.
     */
    private String categoryId = "-1";
    /**
     * searchKeyword is overwritten on every request, while listKeyword is copied from it only when
     * handleProduct replaces the list. This lets scroll paging continue with the keyword the
     * visible list was built from.
     */
    private String searchKeyword = "", listKeyword = "";//最近请求的关键字、列表所显示的关键字
    /**
     * The selected subcategory id, where -1 means none. getProduct sends -1 instead of this value
     * whenever a keyword is given.
     */
    private int erjicategory = -1;
    private TableDepositProductBinding binding;
    /**
     * Set by SearchProduct and cleared after every product reply, so the flag never outlives the
     * next reply.
     */
    private boolean IsScanSearch = false;//是否为扫码搜索

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The inflated view is kept across view recreation, so views and listeners are set up
            // only once. If inflation throws, the exception is printed and the method may return
            // null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_deposit_product, container, false);
                rootView = binding.getRoot();
                initViews();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created lazily, only once. Categories are then fetched on every resume,
        // and that reply reloads page 1 of products, so returning to the screen resets the list.
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        //获取分类
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);

        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Choosing a subcategory keeps the current categoryId and reloads page 1 with both
        // filters. Setting refresh makes handleProduct replace the list instead of appending to
        // it.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new DepositProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //设置进度条颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置进度条出现的位置
        binding.swipeRefreshLayout.setProgressViewOffset(
                false,
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts before the first load. handleProduct or onHttpError stops it.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when the list settles with its last row visible and the
                // previous reply allowed more. mOffset is the next page number, which
                // handleProduct increments after each non-empty page. No page is asked while one is
                // open, and a search's rows are paged with its keyword.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, listKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on rvShopList's layout manager being the LinearLayoutManager set
                // above. The soft keyboard is hidden whenever the list scrolls.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh keeps the chosen category but drops the subcategory and any keyword. It
        // re-requests the subcategory strip and reloads page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);

        });
    }

    protected void initViewListener() {
        // Switching category clears the subcategory choice in both the field and the strip. It
        // then requests the new category's subcategories and reloads page 1 without a keyword.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });

    }

    /**
     * Looks up a scanned code by sending it as the keyword, with an empty category, subcategory -1
     * and page 1 of 12. It writes searchKeyword directly instead of going through getProduct, and
     * handleProduct treats the reply specially while IsScanSearch is set.
     */
    public void SearchProduct(String shopCode) {
        IsScanSearch = true;
        refresh = true;

        binding.swipeRefreshLayout.setRefreshing(true);
        searchKeyword = shopCode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, shopCode, "", true);
    }

    /**
     * Requests one page of 12 products. A non-empty keyword searches across all categories by
     * sending "" and -1 in place of the current filters, while an empty keyword filters by
     * categoryId and erjicategory. The page size matches the "< 12" check in handleProduct.
     */
    private void getProduct(int offset, String searchContent) {
        searchKeyword = searchContent;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 12, TextUtils.isEmpty(searchContent) ? categoryId : "",
                TextUtils.isEmpty(searchContent) ? erjicategory : -1, searchContent, "", true);

    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // The cast in each case shows the reply type: tag 4 carries the category list, tag 5 a
        // product page and tag 444 the subcategories.
        switch (tag) {
            case 4:
                //处理商品类型列表
                ProductCategory productCategory = (ProductCategory) message.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                // The column always starts with a synthetic entry whose id is "-1", matching
                // categoryId's starting value. One entry per returned category follows it.
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB bean : productCategory.getValues()) {
                    category = new Category();
                    category.setProductcategory_id(bean.getProductcategory_id());
                    category.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();

                // A category reply resets the product list to page 1 of the current filters.
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, "");
                break;
            case 5:
                handleProduct(message);
                IsScanSearch = false;
                break;
            case 444:
                //先清空之前的列表
                //处理二级分类
                ErJiCategory categoryList2 = (ErJiCategory) message.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                // The strip is hidden when the category has no subcategories.
                if (categoryList2.getValues() != null && categoryList2.getValues().size() > 0) {
                    erjiList.addAll(categoryList2.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every tag, including tags not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String code, final String msg) {
        super.onHttpError(tag, code, msg);
        dismissLoading();
        // Only the code is shown here, not msg.
        ToastUtils.show(code);
        // A product or category request error stops the spinner; the view starts it before the
        // first category load.
        if (tag == 5 || tag == 4)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) message.obj;
        // A scan with zero or one result leaves the list unchanged and sets refresh to false, so a
        // later page is appended. More than one result falls through and replaces the list with
        // the search results, just like a keyword search.
        if (IsScanSearch && product.getValues().getList().size() <= 1) {
            refresh = false;
            //扫码查询只查到一条数据时，直接勾选该商品
            List<GlobalProductBeanDB> productBeanDBList = product.getValues().getList();
            if (productBeanDBList.size() == 1) {
                int productId = productBeanDBList.get(0).getProduct_id();
                // Only rows already loaded in productList can be checked. If the scanned product
                // is not on a loaded page, nothing is checked, but the right panel is still
                // refreshed.
                for (GlobalProductBeanDB bean : productList) {
                    if (bean.getProduct_id() == productId) {
                        bean.setCheck(true);
                    }
                }
                updateRight();
                IsScanSearch = false;
                productAdapter.notifyDataSetChanged();

            } else {
                ToastUtils.show("无此商品");
            }
        } else {

            // On a reset, the displayed keyword is fixed to the one just requested and paging
            // restarts at 1. The adapter is told the list is empty before the new rows are
            // inserted from index 0.
            if (refresh) {
                refresh = false;
                listKeyword = searchKeyword;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // Example: a full page of 12 rows leaves hasMore true and moves mOffset from 1 to 2. A
            // page of 7 rows, or an empty page, stops further scroll loads.
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                // start is the index of the first newly added item.
                int start = productList.size();
                productList.addAll(product.getValues().getList());
                productAdapter.notifyItemRangeInserted(start, product.getValues().getList().size());
                mOffset++;
                if (product.getValues().getList().size() < 12)
                    hasMore = false;
            }

            // The no-result text appears only when nothing at all is loaded, not when the last
            // page came back empty.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // Any row click re-sends the whole list, so the right panel is rebuilt from the current
        // check flags.
        updateRight();

    }

    private void updateRight() {
        // The right fragment is looked up by its container id in the same fragment manager.
        // Nothing happens if either one is absent.
        if (getFragmentManager() != null) {
            DepositRightFragment fragment = (DepositRightFragment) getFragmentManager().findFragmentById(R.id.deposit_product_order);
            if (fragment != null) {
                fragment.RefreshData(productList);
            }
        }

    }

}
