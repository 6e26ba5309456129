/*
 * Lets the user pick products and send them to label printing, with category filters, second-level
 * category chips, search, barcode scanning and paged loading. GoodsPresenter requests come back
 * through onHttpSuccess keyed by request code: 4 brings the top-level categories, 444 the
 * second-level ones, 5 a product page, and 41 triggers a category reload. The filters categoryId,
 * erJiCategoryId and searchText are shared state read by getProduct. Each first-page request sets
 * refresh beforehand so handleProduct replaces the list instead of appending to it. The adapter's
 * selection map, keyed by product id, is wrapped and handed to ActivityPrintingMore when the print
 * button is tapped.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityLabelPrintingBinding;
import com.torvito.total.fuzhuang.view.adapter.LabelCategoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.LabelPrintingAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.SerializableHashMap;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ActivityLabelPrinting extends BaseActivity implements FztableProductClickListener {
    /**
     * Status value of a Refresh event; onEvent deletes every FzCartDB row when it arrives.
     */
    private static final int REFRESH = 200;
    private ActivityLabelPrintingBinding binding;
    private GoodsPresenter presenter;
    private LabelCategoryAdapter categoryAdapter;  //一级分类
    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" is also the id given to the synthetic "全部" category built in onHttpSuccess case 4, so
     * the initial state and that entry send the same filter to the presenter.
     */
    private String categoryId = "-1";
    private LabelPrintingAdapter productAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set from the return value of UIUtils.getFocus in the editor action listener; an IME_NULL
     * action is handled as scan input only while this is true.
     */
    private boolean IsScan = true;
    private ErJiCategoryAdapter erJiAdapter;  //二级分类列表
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no sub-category is chosen; it is reset whenever the top-level category changes or
     * the list is pulled to refresh.
     */
    private int erJiCategoryId = -1;
    /**
     * Last search string passed to getProduct, kept so that loading the next page while scrolling
     * reuses the same filter.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 设置返回键可用
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Picking a sub-category sets refresh so page 1 replaces the list; the search text is
        // dropped because getProduct is called with an empty string.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            erJiAdapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new LabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner runs from the start; handleProduct stops it, and so does onHttpError for
        // request code 5.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page only when scrolling stops, the last item is visible and
                // the previous page was full. mOffset already holds the next page number, because
                // handleProduct increments it after each non-empty page. Example: after two full
                // pages there are 40 items and mOffset is 3; at lastVisibleItem 39, 39 + 1 == 40,
                // so page 3 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, searchText);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above has the current position; the
                // keyboard is also hidden while scrolling.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh resets the sub-category and clears the adapter selection. It then
        // reloads the sub-categories of the current categoryId and page 1 without a search, and
        // puts the select-all label, icon and title back to their defaults.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(erJiCategoryId);
            productAdapter.clearItem();
            // Its answer arrives as request code 444 and rebuilds the sub-category row.
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");

            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            Drawable ripDrawable = getResources().getDrawable(R.mipmap.all_select_normal);
            ripDrawable.setBounds(0, 0, ripDrawable.getMinimumWidth(), ripDrawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, ripDrawable, null);

        });

        binding.editSearch.setHint("输入商品名称/款号");
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        //一级分类列表点击事件
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // Selecting a top-level category stores its id, re-shows the print button and clears
            // the sub-category. It then requests that category's sub-categories and the first
            // product page in parallel.
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            binding.fab.show();
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(erJiCategoryId);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });
        //全选
        binding.tvSelect.setOnClickListener(v -> {
            // The button's own text holds the toggle state: "全选" means select all next, "取消" means
            // clear next.
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable ripDrawable = getResources().getDrawable(R.mipmap.all_select_check);
                ripDrawable.setBounds(0, 0, ripDrawable.getMinimumWidth(), ripDrawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, ripDrawable, null);
                // The map holds only the ids of products already loaded, so products on pages not
                // yet fetched stay unselected. It is passed to the adapter on each loop pass, and
                // with an empty list setSelectItem is never called.
                HashMap<Integer, Object> map = new HashMap<>();
                for (GlobalProductBeanDB p : productList) {
                    map.put(p.getProduct_id(), true);
                    productAdapter.setSelectItem(map);
                }
            } else {
                binding.tvSelect.setText("全选");
                Drawable ripDrawable = getResources().getDrawable(R.mipmap.all_select_normal);
                ripDrawable.setBounds(0, 0, ripDrawable.getMinimumWidth(), ripDrawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, ripDrawable, null);
                productAdapter.clearItem();
            }
            // The title shows the selection count, e.g. three selected ids give "已选中3项"; with none
            // it returns to "标签打印".
            if (productAdapter.getSelectItem().size() > 0) {
                String name = "已选中" + productAdapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(name);
            } else {
                binding.txtTitle.setText("标签打印");
            }
            productAdapter.notifyDataSetChanged();

            Global.hideSoftInputFromWindow(v);
        });

        //点击打印
        binding.fab.setOnClickListener(v -> {
            goLabelPrinting();
        });

        //搜索框文字监听器
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        //搜索框键盘点击事件
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is treated as scanner or enter-key input when IsScan is set. A non-empty
            // value is searched right away and the box cleared; an empty one just refocuses the
            // field.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String value = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // The value was read before the box was cleared, so the search uses the
                    // scanned or typed text.
                    getProduct(1, value);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String SearchText = binding.editSearch.getText().toString();
                // Returning false for an empty query lets the IME handle the action itself after
                // the toast.
                if (TextUtils.isEmpty(SearchText)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                // Unlike the IME_NULL branch, the box is not cleared here; the case 5 handler
                // clears it once results arrive.
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, SearchText);
                return true;
            }
            // Any other editor action only refocuses the field and updates IsScan.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });

        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // This path trims the text, while both editor-action paths search the raw text.
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });

        //调用扫码界面
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned code comes back in the "result" extra. It is shown in the box and searched
        // from page 1.
        if (requestCode == 16
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);
                getProduct(1, result);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Request codes: 4 top-level categories, 41 reload categories, 5 product page, 444
        // sub-categories; other codes only reach dismissLoading.
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // A synthetic first entry "全部" with id "-1" goes ahead of the server categories,
                // so position 0 always selects no category filter.
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB values : productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(values.getProductcategory_id());
                    category1.setSv_pc_name(values.getSv_pc_name());
                    categoryList.add(category1);
                }

                categoryAdapter.notifyDataSetChanged();
                // refresh is not set here, so on first load the page is appended to the
                // still-empty list; after a reload it is appended to the products already shown.
                getProduct(1, "");
                break;
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 5:
                handleProduct(msg);
                // The box is cleared after every product page, paging included; searchText still
                // keeps the filter for the next page.
                binding.editSearch.setText("");  //清除搜索框内的内容
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                // The sub-category row is hidden when the chosen category has none. The list is
                // cleared first, so stale chips never remain.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every request code, including ones the switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String codes) {
        super.onHttpError(what, error, codes);
        // Only a failed product request stops the spinner; other failures just show the error
        // text.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(error);
        dismissLoading();
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // Consuming refresh resets paging: the list is emptied and mOffset set to 1, then
        // incremented to 2 below once a non-empty page arrives.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // An empty page ends paging without touching mOffset.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // New rows start right after the old ones. Example: 20 items already shown and a page
            // of 15 arrives, so the list reaches 35 and positionStart is 35 - 15 = 20.
            int positionStart = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
            mOffset++;

            // 20 is the page size requested in getProduct, so a shorter page means the last one;
            // in the example above, 15 < 20 stops further loading.
            if (product.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // The "no result" label appears only when the whole list is empty, not when a later page
        // is empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the search string for paging, then requests one page of 20 with the current
     * categoryId and erJiCategoryId; the trailing "" and true are passed as they stand.
     */
    private void getProduct(int offset, String searchId) {
        searchText = searchId;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset,
                20, categoryId, erJiCategoryId, searchId, "", true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // After a product tap, the title is recomputed from the size of the adapter's selection
        // map.
        if (productAdapter.getSelectItem().size() > 0) {
            String name = "已选中" + productAdapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(name);
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        // When the stored preference SHOW_FUZHUANG_PRODUCT_VIEW is 2, an image tap is treated as a
        // product tap.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
            return;
        }

        String productImgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(productImgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }

        // Only values containing "UploadImg" are parsed as a JSON list of ImagesBean and shown in
        // the image dialog. Any other non-empty value gets the same no-picture toast as an empty
        // one.
        if (productImgUrl.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> entities = gson.fromJson(productImgUrl, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(mContext, entities).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only the REFRESH status acts; other statuses are ignored.
        switch (refresh.status) {
            case REFRESH:
                LitePal.deleteAll(FzCartDB.class);
                break;
        }
    }

    /**
     * 前往标签打印界面
     */
    private void goLabelPrinting() {
        // The map is keyed by product id. It is wrapped in SerializableHashMap so it can travel as
        // the "ids" extra; with no selection a toast is shown and nothing opens.
        HashMap<Integer, Object> hashMap = productAdapter.getSelectItem();

        SerializableHashMap myMap = new SerializableHashMap();
        myMap.setHashMap(hashMap);

        if (hashMap.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("ids", myMap);
            intent.setClass(this, ActivityPrintingMore.class);
            startActivity(intent);
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
