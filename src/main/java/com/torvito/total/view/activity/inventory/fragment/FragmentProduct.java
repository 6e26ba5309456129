/*
 * A product picker for stock counting: a first-level category list, a horizontal row of its
 * sub-categories and a product list fetched 20 rows per page. Opening the view requests the
 * categories, and their reply (code 469) starts the first product fetch. Every fetch sends the
 * shared query fields page, categoryId, erJiCategory and keyWards; the refresh flag decides
 * whether the reply replaces or extends the list. A category tap, keyboard search, search button
 * or scanner result resets these fields and starts over at page 1. Tapping a product records it in
 * the local InventoryDB table and tells the host inventory activity to refresh.
 */
package com.torvito.total.view.activity.inventory.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentInventoryGoodsBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.inventory.ActivityContinueInventory;
import com.torvito.total.view.activity.inventory.ActivityInventory;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.adapter.InventoryCategoryAdapter;
import com.torvito.total.view.adapter.ProductInventoryAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InventoryDialog;
import com.torvito.total.view.widget.InventoryProductSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.NewErJiCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class FragmentProduct extends BaseFragment implements OnItemClickListener {
    private InventoryCategoryAdapter categoryAdapter;
    /**
     * Filled by reply code 4 with an "all" entry whose id is "-1", then one entry per returned
     * category.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Backs categoryAdapter; index 0 is always the "all" entry added by reply code 469.
     */
    private List<NewCategoryBean.DataDTO> newCategoryList = new ArrayList<>();
    /**
     * First-level filter sent with every product request; searches and the "all" entry set it to
     * "".
     */
    private String categoryId = "";
    /**
     * Sub-categories of the selected first-level category, shown in rvSortList and rebuilt on each
     * category tap.
     */
    private List<NewCategoryBean.DataDTO.ChildrenDTO> erJiList = new ArrayList<>();
    private String erJiCategory = "";
    private NewErJiCategoryAdapter adapter;
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    private FragmentInventoryGoodsBinding binding;
    private boolean IsAddToCar = false;
    /**
     * Gates the Enter-key search branch; it holds whatever Global.getFocus returns after each
     * editor action.
     */
    private boolean IsScan = true;
    private String barCode = "";
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Read once when the fragment object is created, and used by every product request.
     */
    private String token = Login.getInstance().getValues().getAccess_token();
    private String keyWards = "";
    /**
     * 1-based page number; set back to 1 by each new query and raised by one per scroll-triggered
     * load.
     */
    private int page = 1;
    /**
     * Set when a product request starts and cleared on its reply or error, so scrolling can't
     * start a second load meanwhile.
     */
    private boolean isLoading = false;
    /**
     * Chooses which host activity type getActivity is cast to when asking it to refresh; set only
     * by refreshInventoryPage.
     */
    private boolean isContinueInventory;
    private NewFzPrintProductBean.DataBean.ListBean productBean;
    private GoodsPresenter presenter;
    private ProductInventoryAdapter productAdapter;
    private InventoryProductSpecDialog specDialog;


    public FragmentProduct() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // 防止重复创建实例
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_goods, container, false);
                rootView = binding.getRoot();
                initView();

                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Users whose industry name contains the apparel-and-footwear label are asked for name or
        // style number; all others are asked for name or barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号");
        } else {
            binding.editSearch.setHint("输入商品名称/条码");
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new InventoryCategoryAdapter(newCategoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new NewErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // Choosing a sub-category keeps categoryId and keyWards and reloads from page 1, replacing
        // the list.
        adapter.setOnItemClickListener((view, i) -> {
            refresh = true;
            erJiCategory = String.valueOf(erJiList.get(i).getId());
            page = 1;
            getProduct();
            adapter.setSelectedItem(i);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        productAdapter = new ProductInventoryAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);//首次进入时显示刷新状态
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("看看滑动状态", newState + "--");
                // Loads the next page only when scrolling stops on the last row. Example: after
                // one full page of 20 rows the last visible position is 19, 19 + 1 equals the
                // count of 20, so page becomes 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore && !isLoading) {
                    page = page + 1;
                    // Paging keeps the current search keyword and category filter.
                    getProduct();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll so the idle check above compares against the latest
                // position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the sub-category and keyword but keeps categoryId, so the selected
        // first-level category stays applied.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            adapter.setSelectedItem(-1);
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
        });
        binding.swipeRefreshLayout.setRefreshing(true);//首次进入时显示刷新状态
        productAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
        // Only categories are requested here; products are first fetched when this reply arrives.
        presenter.getProductcategoryList(Login.getInstance().getValues().getAccess_token());
    }

    protected void initViewListener() {
        // A category tap selects it, refills the sub-category row from its children (empty if it
        // has none) and reloads page 1 with sub-category and keyword cleared. Tapping the "all"
        // entry sets categoryId to "".
        categoryAdapter.setOnItemClickListener((view, i) -> {
            categoryAdapter.setSelectedItem(i);
            categoryId = String.valueOf(newCategoryList.get(i).getId());
            if (erJiList != null)
                erJiList.clear();
            if (newCategoryList.get(i).getChildren() != null && newCategoryList.get(i).getChildren().size() > 0)
                erJiList.addAll(newCategoryList.get(i).getChildren());
            adapter.notifyDataSetChanged();

            binding.swipeRefreshLayout.setRefreshing(true);

            refresh = true;
            erJiCategory = "";
            keyWards = "";
            page = 1;
            getProduct();
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button and the scan icon swap places: search shows only while there
                // is text, scanning only while the box is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Enter key (IME_NULL) with text searches the whole catalogue. With an empty box, or
            // after IsScan turns false, the call only resets focus through Global.getFocus; when
            // IsScan is false any Enter falls to the last branch, which calls getFocus(true, ...)
            // again.
            if ((actionId == EditorInfo.IME_NULL) && IsScan) {
                String search = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);

                    IsScan = Global.getFocus(false, binding.editSearch);

                    refresh = true;
                    // Keyword searches drop both category filters and reselect position 0, the
                    // "all" entry.
                    categoryId = "";
                    erJiCategory = "";
                    categoryAdapter.setSelectedItem(0);
                    if (erJiList != null)
                        erJiList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    keyWards = search;
                    getProduct();

                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //按下软键盘的搜索按钮
                String search = binding.editSearch.getText().toString();
                // An empty box shows a toast and returns false, so the keyboard handles the action
                // itself.
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keyWards = search;
                categoryId = "";
                erJiCategory = "";
                categoryAdapter.setSelectedItem(0);
                if (erJiList != null)
                    erJiList.clear();
                adapter.notifyDataSetChanged();
                getProduct();
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // No empty check is needed here in practice, since this button is only visible while the
        // box has text.
        binding.tvSearch.setOnClickListener(v -> {
            String search = binding.editSearch.getText().toString();
            refresh = true;
            page = 1;
            keyWards = search;
            categoryId = "";
            erJiCategory = "";
            categoryAdapter.setSelectedItem(0);
            if (erJiList != null)
                erJiList.clear();
            adapter.notifyDataSetChanged();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            //不弹出键盘
            Intent IntentScaner = new Intent(getActivity(), ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult to read the scanned code.
            startActivityForResult(IntentScaner, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }


    private void getProduct() {
        isLoading = true;
        // The page size of 20 must match the threshold in handleNewProduct, which treats a shorter
        // page as the last one.
        presenter.getInventoryData(token, page, 20, categoryId, erJiCategory, false, keyWards);
    }

    private void handleNewProduct(Message msg) {
        NewFzPrintProductBean productBean = (NewFzPrintProductBean) msg.obj;
        // A new query clears the old rows before appending, so its results replace the list rather
        // than extend it.
        if (refresh) {
            refresh = false;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // A page with fewer than 20 rows ends paging. Example: a reply of 12 rows sets hasMore to
        // false, so the scroll listener stops requesting.
        if (productBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (productBean.getData().getList().size() > 0) {
            this.productList.addAll(productBean.getData().getList());

            // curSize is the old size, where the new rows start. With 20 old rows and 20 new ones
            // it is 20, and the range covers positions 20 to 39.
            int curSize = productList.size() - productBean.getData().getList().size();
            productAdapter.notifyItemRangeInserted(curSize, productBean.getData().getList().size());
            mOffset++;
            if (productBean.getData().getList().size() < 20) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The "no results" text shows only when the whole list is empty after this reply.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Closes any spec dialog still open from an earlier tap before handling the new one.
        if (specDialog != null)
            specDialog.dismiss();

        productBean = productList.get(position);
        // Products of type 1 are refused with a toast saying service products can't be counted;
        // every other type is added to the count.
        if (productBean.getProducttype_id() == 1) {
            ToastUtils.show("服务类商品不支持盘点!");
        } else {
            ShowSpec(position);
        }
    }

    private void ShowSpec(int position) {
        // Re-reads the row at the same position; the empty check shows a "no matching product"
        // toast instead of reading from an empty list.
        if (productList != null && productList.size() > 0) {
            productBean = productList.get(position);
            addToCar();
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    private void addToCar() {
        // Each product has one local row, found by product_id. On the first tap a row is created,
        // the host is refreshed and the count dialog opens for that single row. On later taps the
        // actual count rises by one without a dialog, e.g. 3 becomes 4.
        InventoryDB db = LitePal.where("product_id=?", String.valueOf(productBean.getProduct_id())).findFirst(InventoryDB.class);
        if (db == null) {
            db = InventoryUtil.saveInventory(productBean);
            refresh();

            List<InventoryDB> list = new ArrayList<>();
            list.add(db);
            showInputDialog(list);
        } else {
            db.setActual_inventory(db.getActual_inventory() + 1);
            db.save();
            if (isContinueInventory) {
                ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
                if (activity != null)
                    activity.RefreshInventor(true);
            } else {
                ActivityInventory activity = (ActivityInventory) getActivity();
                if (activity != null)
                    activity.RefreshInventor(true);
            }
        }
    }

    private void showInputDialog(List<InventoryDB> shopInfos) {
        if (shopInfos == null || shopInfos.size() == 0) return;
        InventoryDialog inventoryDialog = new InventoryDialog(getActivity());
        // Opens the dialog on index 0 of the list, which here holds only the new row.
        inventoryDialog.showResult(shopInfos, 0);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String updatetime) {
                // After the count is confirmed the host is refreshed. The continue-inventory
                // branch passes true; the other branch passes false, unlike the other calls in
                // this class.
                if (isContinueInventory) {
                    ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
                    if (activity != null)
                        activity.RefreshInventor(true);
                } else {
                    ActivityInventory activity = (ActivityInventory) getActivity();
                    if (activity != null)
                        activity.RefreshInventor(false);
                }
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

    /**
     * Tells the current host activity to refresh with true, then redraws both lists.
     */
    private void refresh() {
        if (isContinueInventory) {
            ActivityContinueInventory activity = (ActivityContinueInventory) getActivity();
            if (activity != null)
                activity.RefreshInventor(true);
        } else {
            ActivityInventory activity = (ActivityInventory) getActivity();
            if (activity != null)
                activity.RefreshInventor(true);
        }
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                // The scanned code goes into the search box and runs the same whole-catalogue
                // search as a typed keyword.
                barCode = data.getStringExtra("result");
                binding.editSearch.setText(barCode);

                refresh = true;
                page = 1;
                keyWards = barCode;
                categoryId = "";
                erJiCategory = "";
                categoryAdapter.setSelectedItem(0);
                if (erJiList != null)
                    erJiList.clear();
                adapter.notifyDataSetChanged();
                getProduct();
            }

        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Rebuilds categoryList from scratch, so a repeated reply does not duplicate entries.
            case 4://获取所有商品分类
                ProductCategory productCategory = (ProductCategory) msg.obj;

                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category tempCategory = new Category();
                tempCategory.setProductcategory_id("-1");
                tempCategory.setSv_pc_name("全部");
                categoryList.add(tempCategory);
                for (GlobalCategoryBeanDB productCategoryValue : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(productCategoryValue.getProductcategory_id());
                    category.setSv_pc_name(productCategoryValue.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                break;
            // Rebuilds the first-level list with the "all" entry first, then starts the first
            // product load with no filters and no keyword.
            case 469://获取二级分类
                NewCategoryBean categoryBeanList = (NewCategoryBean) msg.obj;
                if (newCategoryList != null && newCategoryList.size() > 0) {
                    newCategoryList.clear();
                }

                NewCategoryBean.DataDTO allDate = new NewCategoryBean.DataDTO();
                allDate.setId("");
                allDate.setLabel("全部");
                newCategoryList.add(allDate);

                if (categoryBeanList != null && categoryBeanList.getData() != null && categoryBeanList.getData().size() > 0) {
                    newCategoryList.addAll(categoryBeanList.getData());
                }

                categoryAdapter.notifyDataSetChanged();

                page = 1;
                categoryId = "";
                erJiCategory = "";
                getProduct();
                break;
            case 470://获取商品
                // isLoading is cleared before the rows are added, so a scroll that stops right
                // after this reply can request the next page.
                isLoading = false;
                handleNewProduct(msg);
                // Clearing the box only hides the search button; keyWards keeps the keyword, so
                // later pages are still filtered by it.
                binding.editSearch.setText("");
                break;
        }
        // The loading indicator is dismissed after every reply code, including ones not handled
        // above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String resultCode) {
        super.onHttpError(what, error, resultCode);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the refresh spinner and clears isLoading, so
        // scrolling can trigger another load.
        if (what == 470) {
            binding.swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
        }
    }

    /**
     * 刷新页面
     */
    public void refreshInventoryPage(boolean refreshCurrentStatus, boolean refreshView, boolean refreshData) {
        // Switches which host type later refresh calls go to. refreshView only redraws;
        // refreshData also reloads page 1 with the current filters and keyword, replacing the
        // list.
        isContinueInventory = refreshCurrentStatus;
        if (refreshView) {
            categoryAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        }
        if (refreshData) {
            categoryAdapter.notifyDataSetChanged();

            refresh = true;
            page = 1;
            getProduct();
        }

    }

    /**
     * Redraws both lists from their current data without fetching anything.
     */
    public void toRefresh() {
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }
}
