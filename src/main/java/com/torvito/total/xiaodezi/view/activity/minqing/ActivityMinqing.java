/*
 * Shows a screen that browses products by category and subcategory, searches them by keyword or
 * scanned barcode, and lets the user submit a selected count for a chosen product. onResume loads
 * the categories, and their response loads the first product page. Category, subcategory, refresh,
 * search and end-of-list scroll actions all call the presenter. Product pages come back through
 * onHttpSuccess and are merged into productList by handleProduct. The shared refresh, mOffset,
 * hasMore and isSearch state decides whether a page replaces the list or is appended to it, and
 * which filters the next page sends.
 */
package com.torvito.total.xiaodezi.view.activity.minqing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.databinding.ActivityMinqingBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FoodMinqingTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi.view.adapter.MinqingCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.MinqingProductAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityMinqing extends BaseActivity implements FztableProductClickListener {

    private ActivityMinqingBinding binding;
    private MinqingCategoryAdapter categoryAdapter;
    private ErJiCategoryAdapter adapter;
    private MinqingProductAdapter productAdapter;
    private MainPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Kept equal to the trimmed search box text by the TextWatcher and passed with every paged
     * request, so category, subcategory and scroll loads also filter by it.
     */
    private String KeyWord = "";
    /**
     * Starts as "-1", the same id given to the "全部" entry that is always placed first in
     * categoryList.
     */
    private String categoryId = "-1";
    /**
     * Subcategory filter sent with product requests; it is reset to -1 whenever the category
     * changes or the list is pulled to refresh, and searches also send -1.
     */
    private int erjicategory = -1;
    /**
     * Set when a search or scan request is sent, so later pages loaded by scrolling omit the
     * category and subcategory filters; getProduct clears it on any page-1 request.
     */
    private boolean isSearch = false;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set when a product row is tapped and read later inside the dialog's callback, so it must
     * still hold that product when the count is confirmed.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Decides whether an Enter-key event in the search box is handled as a barcode submit; it is
     * updated from Global.getFocus after each editor action.
     */
    private boolean IsScan = true;

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_minqing);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar supportActionBar = getSupportActionBar();

            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new MinqingCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Choosing a subcategory keeps the current category and keyword, replaces the list with
        // page 1, and then highlights the row.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, KeyWord);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new MinqingProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        //下拉刷新
        binding.swipeRefreshLayout.setRefreshing(true);
        //进入界面请求接口后，关闭刷新。
        //上拉加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when scrolling has stopped on the last row and the previous page
                // was not empty. Example: with 20 rows the last visible index 19 gives 19 + 1 ==
                // 20, so page mOffset (2 after the first page) is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, KeyWord);
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll so the idle check above can
                // compare it with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull to refresh clears the subcategory filter and its highlight, reloads the
        // subcategories of the current category and replaces the list with page 1. It uses
        // presenter, which is created in onResume.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, KeyWord);
            adapter.setSelectedItem(-1);
            Global.hideSoftInputFromWindow(binding.swipeRefreshLayout);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter is created lazily here, before the first request, and the listeners set up
        // in initView use it.
        if (presenter == null)
            presenter = new MainPresenter(this);
        // Runs on every resume, and the category response (code 4) then reloads page 1, so
        // returning to this screen rebuilds both lists.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initData() {

        binding.head.setTitle(Global.getResourceString(R.string.sell_out));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu(Global.getResourceString(R.string.my_sell_out));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Selecting a category resets the subcategory filter and highlight, then requests both
        // that category's subcategories (code 444) and page 1 of its products.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, KeyWord);
            Global.hideSoftInputFromWindow(view);
        });

        binding.head.tvMenuName.setOnClickListener(v -> startActivity(new Intent(this, ActivityMinqingOrder.class)));

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and any text shows the search button, so only
                // one of the two is visible at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                if (binding.editSearch.getText() != null)
                    KeyWord = binding.editSearch.getText().toString().trim();
                else
                    KeyWord = "";
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the action id Android reports for an Enter key event rather than an IME
            // action. With text present it is sent as a barcode search, and an empty box just
            // resets focus.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    isSearch = true;
                    // First page of 20 with no category, subcategory -1 and the raw barcode as the
                    // keyword. The response arrives as code 5 and replaces the list because
                    // refresh is set.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barcode, "", true);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                    return true;
                }
            }

            // The keyboard search action sends the untrimmed text with no category filters, while
            // the search button below goes through getProduct and keeps the current category
            // filters.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.editSearch.getText().toString();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                isSearch = true;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, keyword, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, KeyWord);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 is the one onActivityResult checks for.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned value only replaces the search box text, and the TextWatcher copies it into
        // KeyWord. This method itself sends no request.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String upc = data.getStringExtra("result");
                binding.editSearch.setText(upc);
            }
        }
    }

    @Override
    public void onProductClick(View view, int position) {
        // The position indexes productList directly, so it assumes the adapter shows that same
        // list in the same order.
        selectProductBean = productList.get(position);

        //产品数量选择弹框
        FoodMinqingTableDialog dialog = new FoodMinqingTableDialog(this);
        // The dialog is given the product's remaining value and pricing method, and it reports the
        // count the user picks.
        dialog.showMinqingDialog(selectProductBean.getSv_select_remaining(), selectProductBean.getSv_pricing_method());
        dialog.setOnItemClickListener(selectCount -> {
            // The count is written both as the selected count and as the remaining value, stamped
            // with the current date and the logged-in user id, and the product's fields are copied
            // from selectProductBean.
            RequestMinqing requestMinqing = new RequestMinqing();
            requestMinqing.setSv_select_count(selectCount);
            requestMinqing.setSv_select_date(DateUtil.getDateTime(new Date()));
            requestMinqing.setSv_select_remaining(selectCount);
            requestMinqing.setSv_is_select(true);
            requestMinqing.setProduct_id(selectProductBean.getProduct_id());
            requestMinqing.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            requestMinqing.setProducttype_id(selectProductBean.getProducttype_id());
            requestMinqing.setSv_p_name(selectProductBean.getSv_p_name());
            requestMinqing.setProductcategory_id(selectProductBean.getProductcategory_id());
            requestMinqing.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            requestMinqing.setSv_p_storage(selectProductBean.getSv_p_storage());
            requestMinqing.setUser_id(Login.getInstance().getValues().getUser_id());
            requestMinqing.setSv_p_unit(selectProductBean.getSv_p_unit());
            requestMinqing.setSv_pc_name(selectProductBean.getSv_pc_name());
            requestMinqing.setSv_p_memberprice(selectProductBean.getSv_p_memberprice());
            presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), requestMinqing);
        });
    }

    @Override
    public void onImgClick(View view, int position) {
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (images.contains("UploadImg")) {

            Gson gson = new Gson();
            List<ImagesBean> ProductImg = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(mContext, ProductImg).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);

        // Code 5 is a product page, 4 the category list, 444 the subcategories, and 73 only
        // reloads page 1 of products.
        switch (requestCode) {
            case 5://分页获取产品
                handleProduct(msg);
                break;
            case 4://产品类别
                ProductCategory category = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                // A fixed "全部" entry with id "-1" goes first, so the list always has at least one
                // row and matches the initial categoryId.
                Category cate = new Category();
                cate.setProductcategory_id("-1");
                cate.setSv_pc_name("全部");
                categoryList.add(cate);

                //产品类别集合
                for (GlobalCategoryBeanDB categoryBean : category.getValues()) {
                    Category item = new Category();
                    item.setProductcategory_id(categoryBean.getProductcategory_id());
                    item.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(item);
                }
                categoryAdapter.notifyDataSetChanged();
                //请求产品
                refresh = true;
                //下拉刷新
                binding.swipeRefreshLayout.setRefreshing(true);
                // Requests page 1 with the current filters, so a resume keeps the selected
                // category but shows fresh data.
                getProduct(1, KeyWord);

                break;
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;

                // The old subcategories are always cleared, and the row is hidden when the
                // response has none.
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 73://沽清设置后刷新产品
                refresh = true;
                getProduct(1, KeyWord);
                break;
        }
        // Runs for every request code, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String errorContent, String method) {
        super.onHttpError(requestCode, errorContent, method);
        dismissLoading();
        // Only a failed product page stops the spinner; the message shown joins the error text and
        // the method string.
        if (requestCode == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(errorContent + method);
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;

        // The refresh flag is consumed here, so only the first page after a refresh replaces the
        // list and resets mOffset to 1.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page stops scroll loading and leaves mOffset unchanged, so the next pull or
        // category change starts again at page 1.
        if (product.getValues().getList().size() == 0) {
            //没有数据
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // Appended items are reported as inserted from the first new index. After a refresh
            // the list was cleared and notifyDataSetChanged was already called, so the range only
            // needs to touch the new rows.
            int mposition = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(mposition, product.getValues().getList().size());
            // mOffset is the next page to request. After a refresh with a non-empty page 1 it
            // becomes 2, and each further non-empty page adds one.
            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result label is shown whenever no products are listed after this page,
        // including after an empty refresh.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first argument is a page number, not a list position. Page size is fixed at 20, and the
     * filters come from the current categoryId and erjicategory, or none while later pages of a
     * scan or search are loaded.
     */
    private void getProduct(int position, String KeyWord) {
        if (presenter == null)
            presenter = new MainPresenter(this);
        // Any page-1 request leaves search mode, so category, subcategory and keyword filters
        // apply again until the next search or scan.
        if (position == 1) isSearch = false;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                position, 20, isSearch ? "" : categoryId, isSearch ? -1 : erjicategory, KeyWord, "", true);
    }

}
