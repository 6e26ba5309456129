/*
 * A goods picker for stock counting, with three lists: top-level categories, a horizontal strip of
 * subcategories, and a paged product list. onResume asks GoodsPresenter for categories. The
 * category result (tag 4) rebuilds that list with an "all" entry and requests page 1 of products,
 * and product results (tag 5) go to handleProduct, which either replaces or appends the list.
 * Tapping a product or scanning a barcode picks a product: spec products open
 * TableFzInventoryDialog, and the rest go to addToCar. addToCar writes a LitePal InventoryDB row
 * and asks InventoryRightFragment to recalculate. The fields refresh, mOffset, hasMore, IsAddToCar
 * and scanBarcode carry state between a request and its asynchronous result.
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

public class InventoryLeftFragment extends BaseLandFragment implements OnItemClickListener {
    private TableInventoryGoodsBinding binding;
    /**
     * Shared with categoryAdapter and always cleared and refilled in place, so the adapter keeps
     * seeing the same list object.
     */
    private List<Category> categoryList = new ArrayList<>();
    private TableInventoryCategoryAdapter categoryAdapter;
    /**
     * "-1" is the id of the synthetic "all" entry built in onHttpSuccess, and it is sent as the
     * category filter of every paged product request.
     */
    private String categoryId = "-1";//商品分类的ID。
    private GoodsPresenter presenter;

    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    private int erjicategory = -1;//商品二级分类ID。 //-1表示获取当前一级分类下所有商品

    /**
     * Accumulates pages of products; it is cleared only when handleProduct finds the refresh flag
     * set.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private TableGoodsInventoryAdapter productAdapter;

    private boolean IsAddToCar = false;//商品列表中点击后选规格，商品是否可以直接添加到购物车。
    /**
     * Compared with the picked product's artno in ShowSpec and cleared once matched, so a later
     * plain tap on the same product does not skip the spec dialog.
     */
    private String scanBarcode;//扫描的barcode
    private GlobalProductBeanDB selectProductBean;//商品列表中，选中的商品

    /**
     * The view is inflated only while rootView is null, so later calls return the cached view
     * without wiring the lists again; any exception is printed and rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_goods, container, false);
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
        // The presenter is created once and reused. Categories are requested on every resume, and
        // their success handler reloads products from page 1.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        //获取分类
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new TableInventoryCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory tap keeps categoryId and changes only the subcategory filter; setting
        // refresh makes the coming result replace the list instead of appending to it.
        adapter.setOnItemClickListener((v, position) -> {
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
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // The spinner stays on until the first product result or product error turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row, more pages
                // are expected and no request is running; the refreshing check prevents duplicate
                // page requests. Example: 12 rows loaded, lastVisibleItem 11, so 11 + 1 == 12 and
                // page mOffset (2) is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, "");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible position for the idle check above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //刷新数据
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops the subcategory filter (-1 means every product of the current
            // category), reloads the subcategory strip for categoryId and clears its highlight.
            refresh = true;
            erjicategory = -1;
            //获取分类
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });
    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((v, position1) -> {
            categoryAdapter.setSelectedItem(position1);
            categoryAdapter.notifyDataSetChanged();
            // The tapped category becomes the filter, and the subcategory filter and highlight are
            // reset because the old subcategory belongs to the previous category.
            categoryId = categoryList.get(position1).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(v);
        });
    }

    /**
     * 商品搜索，主要用于扫码枪的扫码和输入法的"完成"动作时调用。
     *
     * @param artNo 商品的barcode.
     */
    public void SearchProduct(String artNo) {
        // Scan mode makes handleProduct treat a result of zero or one product as a pick instead of
        // a list.
        IsAddToCar = true;//标记要直接添加到购物车的动作
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        scanBarcode = artNo;
        // Ignores the current category and subcategory: empty category, -1 subcategory, page 1, 12
        // per page, filtered by the barcode.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 12, "", -1, artNo, "", true);
    }

    /**
     * 获取商品
     *
     * @param offset 下几条
     */
    private void getProduct(int offset, String artNo) {
        // Page size is fixed at 12, which handleProduct relies on to detect the last page; offset
        // is a page number, 1 for a reload or mOffset for the next page.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, 12, categoryId, erjicategory,
                artNo, "", true);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // The loading indicator is dismissed after every tag, including unhandled ones.
        switch (tag) {
            case 4://分类查询成功
                ProductCategory category = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                // The synthetic "all" entry always sits at index 0, followed by the server
                // categories in their received order.
                Category category1 = new Category();
                category1.setProductcategory_id("-1");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                for (GlobalCategoryBeanDB categoryDB : category.getValues()) {
                    Category category2 = new Category();
                    category2.setProductcategory_id(categoryDB.getProductcategory_id());
                    category2.setSv_pc_name(categoryDB.getSv_pc_name());
                    categoryList.add(category2);
                }

                categoryAdapter.notifyDataSetChanged();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                // Reloads products with the current categoryId, which keeps its earlier value
                // across resumes.
                getProduct(1, "");
                break;
            case 5://商品查询成功
                handleProduct(msg);
                // Cleared here as well because a result with several products skips the scan
                // branch in handleProduct.
                IsAddToCar = false;
                break;
            case 444://二级分类查询成功
                ErJiCategory subCategory = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();

                // A null or empty subcategory result hides the strip instead of showing it empty.
                if (subCategory.getValues() != null && subCategory.getValues().size() > 0) {
                    erjiList.addAll(subCategory.getValues());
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
    public void onHttpError(int tag, String errorMsg, String code) {
        super.onHttpError(tag, errorMsg, code);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // Only a failed product query stops the spinner and leaves scan mode; other failures just
        // show the message.
        switch (tag) {
            case 5://商品查询失败
                binding.swipeRefreshLayout.setRefreshing(false);
                IsAddToCar = false;
                break;
        }
    }

    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) msg.obj;
        // Scan-mode result with one product picks that product at once; with none it only shows a
        // toast. Either way the visible list is left untouched. A scan that finds two or more
        // products falls through and replaces the list like a normal refresh.
        if (IsAddToCar && product.getValues().getList().size() <= 1) {
            List<GlobalProductBeanDB> tempList = product.getValues().getList();
            if (tempList.size() == 1) {
                ShowSpec(0, tempList);
                IsAddToCar = false;
            } else {
                ToastUtils.show("无此商品");
            }
            refresh = false;
            return;
        }

        if (refresh) {
            refresh = false;
            // Page counter restarts with the new list; it is incremented after each non-empty page
            // below.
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
            // Example: page 1 returns 12 items, so rows 0..11 are inserted, mOffset becomes 2 and
            // hasMore stays true; page 2 returns 5, so insertion starts at 12, mOffset becomes 3
            // and hasMore turns false because 5 < 12.
            int startPosition = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(startPosition, product.getValues().getList().size());
            mOffset++;
            if (product.getValues().getList().size() < 12)
                hasMore = false;
        }

        // The empty-result text is shown only when no product is loaded at all.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tapped row is looked up in productList by its adapter position.
        ShowSpec(position, null);
    }

    private void ShowSpec(int position, List<GlobalProductBeanDB> tempList) {
        // An empty list blocks a plain tap, but a scan pick is allowed through because its product
        // comes from tempList.
        if ((productList == null || productList.size() <= 0) && !IsAddToCar) {
            ToastUtils.show("没有找到相关商品");
            return;
        }

        if (IsAddToCar && null != tempList && tempList.size() > 0)
            selectProductBean = tempList.get(position);//只有1个商品 有且只有一个商品，扫描条码进来
        else
            selectProductBean = productList.get(position);

        // A product whose artno equals the scanned barcode is counted at once, even if it would
        // otherwise open the spec dialog.
        if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
            scanBarcode = "";
            addToCar();
            return;
        }

        // Only parent products that use the new spec model open the dialog. OK recalculates the
        // cart and redraws without reloading, and Close only redraws the rows.
        if (selectProductBean.isSv_is_newspec() && !selectProductBean.isSv_spec_ischild()) {
            TableFzInventoryDialog dialog = new TableFzInventoryDialog(getActivity());
            dialog.showSpec(selectProductBean);
            /*规格选择，点击确定的调用。*/
            dialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> specDBList, Set<Integer> goodsIds) {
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
    }

    /**
     * IsCalculation asks the fragment at R.id.inventory_goods_order to recalculate the cart, and a
     * missing fragment or manager is only logged. IsRefresh reloads page 1; otherwise the current
     * rows are just redrawn to show new counts.
     */
    public void refresh(boolean IsCalculation, boolean IsRefresh) {
        Log.i(TAG, "refresh: ");
        if (IsCalculation) {
            //重新计算购物车，并且刷新界面。
            if (getFragmentManager() != null) {
                InventoryRightFragment fragment =
                        (InventoryRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (fragment != null)
                    fragment.CalculationCartDb();
                else
                    Log.i(TAG, "onItemClick: fragment--null");
            } else
                Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        categoryAdapter.notifyDataSetChanged();

        if (IsRefresh) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "");
        } else {//只需要刷新界面上图标和文字变换
            productAdapter.notifyDataSetChanged();
        }
    }

    private void addToCar() {
        // At most one InventoryDB row per product_id is used; findFirst returns the first match.
        InventoryDB inventoryDB = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);
        if (inventoryDB != null) {
            double countNumber = inventoryDB.getActual_inventory();
            // An existing row gains one counted unit, so an actual_inventory of 3.0 becomes 4.0;
            // quantity is not changed.
            inventoryDB.setActual_inventory(countNumber + 1);
            inventoryDB.save();
        } else {
            InventoryDB db = new InventoryDB();
            db.setCategoryId(selectProductBean.getProductcategory_id());
            db.setCategoryName(selectProductBean.getSv_pc_name());
            db.setProduct_id(selectProductBean.getProduct_id());
            // The stored barcode prefers artno and falls back to the product barcode when artno is
            // empty.
            if (!TextUtils.isEmpty(selectProductBean.getSv_p_artno())) {
                db.setSv_p_barcode(selectProductBean.getSv_p_artno());
            } else {
                db.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            }
            db.setSv_p_images(selectProductBean.getSv_p_images());
            db.setSv_p_name(selectProductBean.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            db.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            db.setSv_p_unit(selectProductBean.getSv_p_unit());
            db.setSv_p_specs_color("");
            db.setSv_p_specs_size("");
            db.setSv_p_storage(selectProductBean.getSv_p_storage());//库存数量
            // A new row starts with both quantity and counted amount at 1, and its colour and size
            // are empty strings.
            db.setActual_inventory(1.0d);
            db.save();
        }
        // Always recalculates the cart and redraws after saving, without reloading the product
        // list.
        refresh(true, false);
    }
}
