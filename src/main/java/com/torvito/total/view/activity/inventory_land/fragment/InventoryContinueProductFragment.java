/*
 * Drives the product-picking pane of a continued inventory count, made of a left category list, a
 * horizontal row of the chosen category's subcategories, and a paged product list. Each resume
 * asks the presenter for categories (request 469). That reply rebuilds the list behind a leading
 * all-categories entry and, unless a search is in flight, reloads products from page 1. Category,
 * subcategory, pull-to-refresh, search and scroll-to-bottom each set the filter fields and page,
 * then go through getProduct, whose request 470 is answered in handleProduct or onHttpError.
 * Tapping a product, or a search that yields exactly one, adds a unit to the local LitePal
 * inventory table and makes the order fragment recalculate.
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
import com.torvito.total.fuzhuang_land.adapter.NewErJiCategoryAdapter;
import com.torvito.total.fuzhuang_land.adapter.NewTableInventoryCategoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.TableProductInventoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class InventoryContinueProductFragment extends BaseLandFragment implements OnItemClickListener {

    private TableInventoryGoodsBinding binding;
    /**
     * Category rows shown by categoryAdapter. The list is changed in place and followed by
     * notifyDataSetChanged. Once 469 has answered, index 0 is always the synthetic entry whose
     * empty id means no category filter.
     */
    private List<NewCategoryBean.DataDTO> newCategoryList = new ArrayList();
    private NewTableInventoryCategoryAdapter categoryAdapter;
    private NewErJiCategoryAdapter adapter;
    private GoodsPresenter presenter;
    /**
     * Filters sent with every product request, where empty strings mean no filter. Category clicks
     * set categoryId, subcategory clicks set erJiCategory and search sets keyWards, and each path
     * blanks the filters it does not keep.
     */
    private String categoryId = "";
    private List<NewCategoryBean.DataDTO.ChildrenDTO> erJiList = new ArrayList<>();
    private String erJiCategory = "";
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    private TableProductInventoryAdapter productAdapter;
    /**
     * Set only by SearchProduct. While it is true, a category reload leaves the search query alone
     * and a single-result page is counted straight away. It is cleared when request 470 finishes,
     * whether it succeeds or fails.
     */
    private boolean IsAddToCar = false;
    /**
     * Marks that the filters changed while a product request was running. The next 470 reply is
     * then discarded and the request is reissued with the current fields.
     */
    private boolean pendingQuery = false;

    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Read once when the fragment object is built and used for every product request, while
     * category requests in onResume read the token afresh.
     */
    private String token = Login.getInstance().getValues().getAccess_token();
    private String scanBarcode;
    private String keyWards = "";
    /**
     * Next page to fetch, starting at 1. handleProduct advances it after each non-empty page, and
     * every reset sets it back to 1.
     */
    private int page = 1;
    private boolean isLoading = false;
    private NewFzPrintProductBean.DataBean.ListBean selectProductBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is kept in rootView, so a later onCreateView returns the same
            // hierarchy without rebinding adapters or listeners. If inflation throws, the error is
            // printed and null is returned.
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
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        // Runs on every resume, so returning to this screen refetches categories and, through case
        // 469, reloads products.
        presenter.getProductcategoryList(Login.getInstance().getValues().getAccess_token());
    }

    private void initViews() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new NewTableInventoryCategoryAdapter(newCategoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //二级分类
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new NewErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory click keeps the current top-level categoryId and narrows the query by the
        // chosen child id, clearing any keyword and restarting at page 1.
        adapter.setOnItemClickListener((view, position) -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            keyWards = "";
            erJiCategory = String.valueOf(erJiList.get(position).getId());
            getProduct();
            adapter.setSelectedItem(position);
        });


        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        productAdapter = new TableProductInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);


        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        //加载更多功能的代码
                        if (hasMore) {
                            // Reached when the list settles with its last row visible, for example
                            // 12 rows and lastVisibleItem 11. page already points at the next
                            // page, while hasMore and isLoading block loads after a short page or
                            // during one already in flight.
                            if (!isLoading) {
                                binding.swipeRefreshLayout.setRefreshing(true);
                                getProduct();
                            }
                        }
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Tracks the last visible row for the idle check above, and any scroll also hides
                // the soft keyboard.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the subcategory and keyword but keeps the selected top-level
        // category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            adapter.setSelectedItem(-1);
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
        });
    }

    protected void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            // Rebuilds the subcategory row from the clicked entry's children, hiding the row when
            // there are none, then reloads products for the whole category.
            categoryId = newCategoryList.get(position).getId();

            if (erJiList.size() > 0)
                erJiList.clear();

            if (newCategoryList.get(position).getChildren() != null && newCategoryList.get(position).getChildren().size() > 0) {
                erJiList.addAll(newCategoryList.get(position).getChildren());
            }
            if (erJiList.size() > 0) {
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();

            //查询商品
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * Keyword search across all categories. It selects the all entry at index 0, clears both
     * category filters and flags the query so that a single hit is counted immediately.
     */
    public void SearchProduct(String str) {
        binding.swipeRefreshLayout.setRefreshing(true);
        categoryAdapter.setSelectedItem(0);
        refresh = true;
        categoryId = "";
        erJiCategory = "";
        keyWards = str;
        page = 1;
        IsAddToCar = true;
        getProduct();
    }

    private void getProduct() {
        // Only one product request runs at a time. The flag is cleared only when request 470
        // succeeds or fails; a refresh issued while a page is still loading is remembered and
        // issued then.
        if (isLoading) {
            pendingQuery = true;
            return;
        }
        isLoading = true;
        presenter.getInventoryData(token, page, 12, categoryId, erJiCategory, false, keyWards);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        switch (requestCode) {
            case 469:
                // Category reply: replaces the list with an all entry (empty id) followed by the
                // returned categories. A null or empty reply leaves just that entry.
                NewCategoryBean dataBean = (NewCategoryBean) message.obj;
                if (newCategoryList != null && newCategoryList.size() > 0)
                    newCategoryList.clear();
                NewCategoryBean.DataDTO dto = new NewCategoryBean.DataDTO();
                dto.setId("");
                dto.setLabel("全部");
                newCategoryList.add(dto);
                if (dataBean != null && dataBean.getData() != null && dataBean.getData().size() > 0) {
                    newCategoryList.addAll(dataBean.getData());
                }
                categoryAdapter.notifyDataSetChanged();
                // A scan or search still in flight keeps its query instead of this reload.
                if (IsAddToCar) break;

                refresh = true;
                categoryAdapter.setSelectedItem(0);
                page = 1;
                categoryId = "";
                erJiCategory = "";
                keyWards = "";
                getProduct();
                break;
            case 470:
                // A stale page arrived after the filters changed, so it is dropped, the slot is
                // freed and the newer query is sent. The spinner stays on while that query runs.
                if (pendingQuery) {
                    pendingQuery = false;
                    isLoading = false;
                    getProduct();
                    break;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                handleProduct(message);
                isLoading = false;
                // Reset only after handleProduct has had the chance to count a single search hit.
                IsAddToCar = false;
                break;
        }
        // The loading dialog is dismissed for every request code, including a discarded stale
        // page.
        dismissLoading();
    }

    @Override
    public void onHttpError(int errorType, String method, String error) {
        super.onHttpError(errorType, method, error);
        dismissLoading();
        // Shows the method string passed to the error callback. Only code 470 then updates state,
        // mirroring the success path so that a pending query is still sent and later loads are not
        // blocked.
        ToastUtils.show(method);
        switch (errorType) {
            case 470:
                if (pendingQuery) {
                    pendingQuery = false;
                    isLoading = false;
                    getProduct();
                    break;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                IsAddToCar = false;
                break;
        }
    }

    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        NewFzPrintProductBean result = (NewFzPrintProductBean) message.obj;
        // A refresh clears the old rows and forces page to 1 before the new page is appended.
        if (refresh) {
            refresh = !refresh;
            page = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging. Otherwise rows are appended and only the new range is
        // announced: with 12 rows held and 5 arriving, curr is 17 - 5 = 12, so positions 12 to 16
        // are inserted and page goes from 2 to 3. A page of fewer than 12 rows also ends paging.
        if (result.getData().getList().size() == 0)
            hasMore = false;
        else {
            hasMore = true;
            productList.addAll(result.getData().getList());
            int curr = productList.size() - result.getData().getList().size();
            productAdapter.notifyItemRangeInserted(curr, result.getData().getList().size());
            page = page + 1;

            if (result.getData().getList().size() < 12) {
                hasMore = false;
            }
        }
        // The empty-result label shows only when the list holds no rows after this page.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        // A search that leaves exactly one row counts that product at once, as if it had been
        // tapped.
        if (IsAddToCar && productList.size() == 1) {
            ShowSpec(0);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ShowSpec(position);
    }

    private void ShowSpec(int position) {
        // Adds one unit of the product at position, and with no rows shows a not-found toast
        // instead.
        if (productList != null && productList.size() > 0) {
            selectProductBean = productList.get(position);
            addToCar();
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    /**
     * isCalculation makes the order fragment in R.id.inventory_goods_order recount from the local
     * table, only logging when the manager or fragment is absent. isRefreshProduct reloads
     * products from page 1; otherwise the current rows are just redrawn.
     */
    public void refresh(boolean isCalculation, boolean isRefreshProduct) {
        if (isCalculation) {
            if (getFragmentManager() != null) {
                InventoryContinueRightFragment fragment = (InventoryContinueRightFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_order);
                if (fragment != null) {
                    fragment.CalculationCartDb();
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }
        categoryAdapter.notifyDataSetChanged();

        if (isRefreshProduct) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            getProduct();
        } else {
            productAdapter.notifyDataSetChanged();
        }
    }

    private void addToCar() {

        // Counting is keyed on product_id. An existing row has actual_inventory raised by one, so
        // three taps give 3, and its quantity is left unchanged. A first hit stores a new row with
        // quantity and actual_inventory both set to 1.
        InventoryDB inventoryDB = LitePal.where("product_id = ? ", String.valueOf(selectProductBean.getProduct_id())).findFirst(InventoryDB.class);

        if (inventoryDB != null) {
            inventoryDB.setActual_inventory(inventoryDB.getActual_inventory() + 1);
            inventoryDB.save();
        } else {
            InventoryDB newInventory = new InventoryDB();
            newInventory.setCategoryId(String.valueOf(selectProductBean.getProductcategory_id()));
            newInventory.setCategoryName(selectProductBean.getSv_pc_name());
            newInventory.setProduct_id(selectProductBean.getProduct_id());
            if (!TextUtils.isEmpty(selectProductBean.getSv_p_artno())) {
                //有货号时存货号
                newInventory.setSv_p_barcode(selectProductBean.getSv_p_artno());
            } else {
                //否则存条码
                newInventory.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            }
            newInventory.setSv_p_images(selectProductBean.getSv_p_images());
            newInventory.setSv_p_name(selectProductBean.getSv_p_name());
            newInventory.setQuantity(1);
            newInventory.setSv_pricing_method(selectProductBean.getSv_pricing_method());
            newInventory.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            newInventory.setSv_p_unit(selectProductBean.getSv_p_unit());
            newInventory.setSv_p_specs_color("");
            newInventory.setSv_p_specs_size("");
            newInventory.setSv_p_storage(selectProductBean.getSv_p_storage());
            newInventory.setActual_inventory(1);

            newInventory.save();
        }
        // Counts change but the product list does not, so the order fragment recalculates and the
        // rows are only redrawn.
        refresh(true, false);
    }

}
