/*
 * Left pane of the continue-inventory screen: a top-level category list with a synthetic "all"
 * entry, a horizontal subcategory strip, and a product list loaded 12 at a time through
 * GoodsPresenter. Responses arrive in onHttpSuccess, keyed by what: 4 for categories, 5 for
 * products, 444 for subcategories. Loading categories always triggers a page-1 product load.
 * Tapping a product, or scanning a barcode that finds exactly one product, records a count in the
 * local InventoryDB table. The count either increments an existing row or creates one at 1, and
 * then the right-hand InventoryContinueRightFragment recalculates. The inherited refresh flag
 * decides whether the next product response replaces or extends the list.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryGoodsBinding;
import com.torvito.total.fuzhuang_land.adapter.TableGoodsInventoryAdapter;
import com.torvito.total.fuzhuang_land.adapter.TableInventoryCategoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.TableFzInventoryDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/*
* 继续盘点  左侧fragment
* */
public class InventoryContinueLeftFragment extends BaseLandFragment implements OnItemClickListener {
    private TableInventoryGoodsBinding binding;
    private TableInventoryCategoryAdapter categoryAdapter;
    private TableGoodsInventoryAdapter productAdapter;
    private GoodsPresenter presenter;

    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" matches the id of the synthetic "all" category and is sent to the presenter as the
     * category filter.
     */
    private String categoryId = "-1";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * -1 means no subcategory is selected and is passed to the presenter as is.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Scan mode flag: set by SearchProduct and cleared after the next product response or product
     * error, so only that response is treated as a scan result.
     */
    private boolean IsAddToCar = false;
    /**
     * Last scanned code; ShowSpec compares it with the product's article number to skip the spec
     * dialog.
     */
    private String scanBarcode;
    /**
     * Set by ShowSpec and read by addToCar, so addToCar must only run after ShowSpec has chosen a
     * product.
     */
    private GlobalProductBeanDB selectProductBean;


    public InventoryContinueLeftFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is cached across view recreation, so inflation and listener setup
            // happen only the first time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_goods, container, false);
                rootView = binding.getRoot();
                initViews();
                initViewListener();
            }
        } catch (Exception e) {
            // A failure is only printed, and whatever rootView holds is still returned.
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // Every resume reloads categories, and the category response reloads product page 1, so
        // returning to this pane resets the product list.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }

    private void initViews() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);


        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            // refresh makes the page-1 response replace the list instead of appending to it.
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new TableGoodsInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //这句话是为了，第一次进入页面的时候显示加载进度条
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until handleProduct or a product error turns it off, so its state
        // doubles as the "request in flight" check below.
        binding.swipeRefreshLayout.setRefreshing(true);


        //添加滚动监听  滚动到底部开始加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More is loaded only when scrolling has stopped, the last row is visible, the
                // previous page was full, and no request is in flight. This prevents duplicate
                // page requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, "");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //记录最后一个可见项的位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored so the idle check can tell whether the list is scrolled to its end.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the subcategory filter, reloads subcategories for the current
        // category and replaces the list with page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;

            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });


    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // Selecting a category resets the subcategory to none before reloading both
            // subcategories and product page 1 for the new id.
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });
    }

    public void SearchProduct(String barcode) {
        // Scan mode plus refresh means a multi-product result replaces the list, while a
        // single-match or empty result is handled without touching it.
        IsAddToCar = true;
        refresh=true;
        scanBarcode = barcode;
        //进行条码查询
        binding.swipeRefreshLayout.setRefreshing(true);
        // The barcode search ignores the current filters: empty category, subcategory -1, page 1
        // of 12.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                1, 12, "",
                -1, barcode, "", true);
    }

    /**
     * The page size 12 must match the check in handleProduct that ends paging on a short page. The
     * parameter shadows the scanBarcode field, and callers here always pass "".
     */
    private void getProduct(int offset, String scanBarcode) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, 12, categoryId, erjicategory, scanBarcode, "", true);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4: //商品分类成功
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt in place, because categoryAdapter holds this same list
                // instance.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // The "all" entry always sits at index 0. For example, three server categories
                // give four rows, and tapping row 0 sets categoryId back to "-1".
                Category total = new Category();
                total.setProductcategory_id("-1");
                total.setSv_pc_name("全部");
                categoryList.add(total);
                for (GlobalCategoryBeanDB categoryDB : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(categoryDB.getProductcategory_id());
                    category.setSv_pc_name(categoryDB.getSv_pc_name());
                    categoryList.add(category);
                }

                categoryAdapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                // Any category reload also restarts the product list from page 1.
                getProduct(1, "");

                break;
            case 5://获取商品成功
                handleProduct(msg);
                // Cleared after handleProduct, so scan mode lasts for exactly one product
                // response.
                IsAddToCar = false;
                break;
            case 444://获取二级分类成功
                ErJiCategory erJiResult = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                // With no subcategories the strip is hidden; otherwise it is refilled and shown.
                if (erJiResult.getValues() != null && erJiResult.getValues().size() > 0) {

                    erjiList.addAll(erJiResult.getValues());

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
    public void onHttpError(int what, String error, String errorEn) {
        super.onHttpError(what, error, errorEn);
        dismissLoading();
        ToastUtils.show(error);
        // Only a product request failure stops the spinner and leaves scan mode; other failures
        // just show the toast.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
            IsAddToCar = false;
        }
    }

    /**
     * 刷新点击加载更多
     *
     * @param msg
     */
    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product productResult = (Product) msg.obj;
        // A scan that finds at most one product is handled here and returns early, leaving the
        // visible list unchanged.
        if (IsAddToCar && (productResult.getValues().getList().size() <= 1)) {
            // refresh is cleared so the following page request appends instead of wiping the list
            // the user was browsing.
            refresh = false;
            List<GlobalProductBeanDB> GlobalProductBeanDBS = productResult.getValues().getList();
            if (GlobalProductBeanDBS.size() == 1) {
                // A single match goes straight to ShowSpec with index 0 of the scan result rather
                // than of productList.
                ShowSpec(0, GlobalProductBeanDBS);

                IsAddToCar = false;
            } else {

                ToastUtils.show("无此商品");
            }
            return;


        }
        // Reached for normal loads and for scans matching several products. With refresh set, the
        // list is cleared and the page counter restarts at 1 before the new rows are added.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page means nothing more to load. Otherwise rows are appended and mOffset
        // advances to the next page number.
        if (productResult.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(productResult.getValues().getList());
            // curSize is the first inserted row. For example, 12 rows plus 12 new gives 12.
            int curSize = productList.size() - productResult.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(curSize, productResult.getValues().getList().size());
            mOffset++;
            // For example, page 1 returns 12 rows, so mOffset becomes 2 and paging continues; page
            // 2 returns 5 rows, so mOffset becomes 3 and hasMore turns false.
            if (productResult.getValues().getList().size() < 12) {
                hasMore = false;
            }
        }
        // The empty-result message shows only when no products are listed at all.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap has no scan list, so ShowSpec picks from productList by position.
        ShowSpec(position, null);

    }

    private void ShowSpec(int position, List<GlobalProductBeanDB> GlobalProductBeanDBS) {

        // Proceeds when there are listed products, or in scan mode where the product comes from
        // the scan result instead.
        if ((productList != null && productList.size() > 0) || IsAddToCar) {

            if (IsAddToCar && GlobalProductBeanDBS != null && GlobalProductBeanDBS.size() > 0) {
                selectProductBean = GlobalProductBeanDBS.get(position);
            } else {
                selectProductBean = productList.get(position);
            }

            // A scan whose code equals the product's article number counts the item immediately.
            // The code is cleared so the next tap on this product opens the dialog normally.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                scanBarcode = "";
                addToCar();
                return;
            }

            // Products flagged with the new spec model open the spec dialog instead of being
            // counted directly.
            if (selectProductBean.isSv_is_newspec()) {
                TableFzInventoryDialog fzInventoryDialog = new TableFzInventoryDialog(getActivity());
                fzInventoryDialog.showSpec(selectProductBean);
                fzInventoryDialog.setOnItemClickListener(new FzSpecDialogListener() {
                    @Override
                    public void onOkClick(List<FzSpecDB> fzSpecBeans, Set<Integer> selectIndexs) {

                        // After the dialog confirms, only the right pane is recalculated and the
                        // list redrawn; no page is reloaded.
                        refresh(true, false);
                    }

                    @Override
                    public void onCloseClick() {
                        productAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                addToCar();
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }

    }


    /**
     * IsRefreshOrder asks the right pane to recalculate from the database; isFresh reloads product
     * page 1 instead of just redrawing the current rows.
     */
    public void refresh(boolean IsRefreshOrder, boolean isFresh) {

        if (IsRefreshOrder) {
            if (getFragmentManager() != null) {
                // The right pane is looked up by its container id in the same fragment manager; if
                // it is missing, the update is only logged.
                InventoryContinueRightFragment orderDetailBeanFragment = (InventoryContinueRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (orderDetailBeanFragment != null) {
                    orderDetailBeanFragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }

        categoryAdapter.notifyDataSetChanged();

        if (isFresh) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {
            productAdapter.notifyDataSetChanged();
        }

    }

    private void addToCar() {
        // The first row for this product id is used, so repeated counts of a product accumulate in
        // one row.
        InventoryDB inventoryDB = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
        if (inventoryDB != null) {
            // Each count adds 1 to the actual inventory of the existing row.
            inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
            inventoryDB.save();

        } else {
            InventoryDB inventoryDB1 = new InventoryDB();
            inventoryDB1.setCategoryId(selectProductBean.getProductcategory_id());
            inventoryDB1.setCategoryName(selectProductBean.getSv_pc_name());
            inventoryDB1.setProduct_id(selectProductBean.getProduct_id());
            // The barcode column prefers the article number and falls back to the product barcode
            // when it is empty.
            if (!TextUtils.isEmpty(selectProductBean.getSv_p_artno())) {
                inventoryDB1.setSv_p_barcode(selectProductBean.getSv_p_artno());

            } else {
                inventoryDB1.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            }
            inventoryDB1.setSv_p_images(selectProductBean.getSv_p_images());
            inventoryDB1.setSv_p_name(selectProductBean.getSv_p_name());
            // A new row starts with quantity 1 and actual inventory 1, and its spec colour and
            // size are empty.
            inventoryDB1.setQuantity(1);
            inventoryDB1.setSv_pricing_method(selectProductBean.getSv_pricing_method());

            inventoryDB1.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            inventoryDB1.setSv_p_unit(selectProductBean.getSv_p_unit());

            inventoryDB1.setSv_p_specs_color("");
            inventoryDB1.setSv_p_specs_size("");

            inventoryDB1.setSv_p_storage(selectProductBean.getSv_p_storage());
            inventoryDB1.setActual_inventory(1);
            inventoryDB1.save();
        }

        // Every count updates the right pane without reloading the product list.
        refresh(true, false);
    }

}
