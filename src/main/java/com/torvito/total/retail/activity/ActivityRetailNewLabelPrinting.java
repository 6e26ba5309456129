/*
 * Shows the store's products so the user can pick some and print labels for them. A category list
 * on the left filters a horizontal subcategory row and a paged product list. Searching by typed
 * text or by scanned barcode also filters the products. Product pages of 20 come back through the
 * presenter to onHttpSuccess, which either replaces or appends rows depending on the refresh flag.
 * The floating button copies the selected products into the local RetailSpecDB table and opens
 * ActivityRetailPrintingNewMore. Most loads set refresh to true before calling
 * getFzLabelPrintData, so that the next response starts a fresh list.
 */
package com.torvito.total.retail.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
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
import com.torvito.total.fuzhuang.view.adapter.NewFzLabelPrintingAdapter;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.ProductCategory;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * The product adapter calls back into this activity through FztableProductClickListener when a row
 * or a row's image is tapped.
 */
public class ActivityRetailNewLabelPrinting extends BaseActivity implements FztableProductClickListener {
    private ActivityLabelPrintingBinding binding;
    private GoodsPresenter presenter;
    private LabelCategoryAdapter categoryAdapter;
    /**
     * After the categories load, index 0 always holds a made-up "All" entry whose id is "-1". The
     * entries from the server follow it in the order received.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * The value "-1" matches the id of the "All" entry, and it is sent to the presenter unchanged.
     */
    private String categoryId = "-1";
    private ErJiCategoryAdapter erJiAdapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * A value of -1 means no subcategory filter. Pull-to-refresh and every category tap reset it
     * to -1.
     */
    private int erJiCategoryId = -1;
    private NewFzLabelPrintingAdapter productAdapter;
    /**
     * Pages are appended to this list. It is only emptied when a product response arrives while
     * refresh is true.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    private static final int REFRESH = 200;
    /**
     * Select-all fills this list, and goLabelPrinting rebuilds it from the adapter's current
     * selection before saving.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> selectProductList = new ArrayList<>();
    /**
     * Set from each UIUtils.getFocus result in the editor listener. The Enter-key search branch
     * only runs while it is true.
     */
    private boolean IsScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, because EventBus throws when a subscriber is
        // registered again. onDestroy removes the registration.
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
            //左侧添加一个默认的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置返回键图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager manager2 = new WrapContentLinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager2);
        erJiAdapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Selecting a subcategory keeps the current category and any typed text is dropped. The
        // list reloads from page 1, and the response replaces the rows because refresh is set.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getFzLabelPrintData(1, "");
            erJiAdapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewFzLabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is shown from the start because the first product load only begins after the
        // category response (code 4) arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling has stopped, the last visible row is the
                // adapter's last row, and hasMore is still true. Example: with 40 rows loaded,
                // lastVisibleItem is 39, and 39 + 1 == 40, so page mOffset (3 after two pages) is
                // requested with the same searchText.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getFzLabelPrintData(mOffset, searchText);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above. Any scroll also
                // hides the keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh clears the subcategory filter and the search text. It reloads the
        // subcategories for the current category and page 1 of the products. It also puts the
        // select button and title back to their "select all" and "label printing" texts.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            // This is the same clearItem call the select toggle uses to drop the selection, so a
            // refresh also deselects every row.
            productAdapter.clearItem();
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");
            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.all_select_normal);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, rightDrawable, null);
        });
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        // The category response arrives as code 4, and that handler starts the first product load.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A category tap moves the highlight and stores the category's id. It clears the
        // subcategory choice, then requests both that category's subcategories (code 444) and page
        // 1 of its products.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            // Shows the print button again in case it has been hidden.
            binding.fab.show();
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");

            Global.hideSoftInputFromWindow(view);
        });
        // The button's own text serves as the toggle state. "全选" (select all) means nothing is
        // selected, and "取消" (cancel) means everything is selected.
        binding.tvSelect.setOnClickListener(view -> {
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.all_select_check);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, rightDrawable, null);
                // Only the rows loaded so far are selected. Rows from pages fetched later are not
                // in this copy.
                selectProductList.clear();
                selectProductList.addAll(productList);
                productAdapter.setSelectItem(selectProductList);
                productAdapter.notifyDataSetChanged();
            } else {
                binding.tvSelect.setText("全选");
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.all_select_normal);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, rightDrawable, null);
                productAdapter.clearItem();
                productAdapter.notifyDataSetChanged();
            }
            // The title shows the selection count, for example "已选中3项" for 3 rows, or the plain
            // "标签打印" when the count is 0.
            if (productAdapter.getSelectItem().size() > 0) {
                binding.txtTitle.setText("已选中" + productAdapter.getSelectItem().size() + "项");
            } else {
                binding.txtTitle.setText("标签打印");
            }
            productAdapter.notifyDataSetChanged();
            Global.hideSoftInputFromWindow(view);
        });

        binding.fab.setOnClickListener(v -> {
            goLabelPrinting();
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
                // With an empty box the scan icon is offered. Once there is text, it is swapped
                // for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // An action id of 0 is what an Enter key event delivers rather than an IME action.
            // This branch treats that Enter as the end of a scan while IsScan allows it.
            if (i == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String keywords = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keywords)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared straight away, but the keywords are still passed on, and
                    // searchText keeps them for paging.
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getFzLabelPrintData(1, keywords);
                    return true;
                } else {  //避免重复触发, 做二次判定
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves the empty search action to the default handling after
                    // the toast.
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getFzLabelPrintData(1, keywords);
                    return true;
                }
            }
            // Any other action id only updates IsScan and consumes the event.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The button searches with the trimmed text and starts from page 1.
            getFzLabelPrintData(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 is matched in onActivityResult to read the scanned value.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 16 that carries an Intent triggers a search.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String result = data.getStringExtra("result");
                // The scanned value is shown in the box and searched from page 1. The product
                // response (code 243) clears the box again.
                binding.editSearch.setText(result);
                getFzLabelPrintData(1, result);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Each response is handled by its numeric code, and every code, handled or not, ends with
        // dismissLoading.
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The old entries are cleared before rebuilding so that repeated loads do not
                // duplicate categories.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();

                Category allcategory = new Category();
                allcategory.setProductcategory_id("-1");
                allcategory.setSv_pc_name("全部");
                categoryList.add(allcategory);

                for (GlobalCategoryBeanDB value : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(value.getProductcategory_id());
                    category.setSv_pc_name(value.getSv_pc_name());
                    categoryList.add(category);
                }

                categoryAdapter.notifyDataSetChanged();
                // The first product page is requested here, using whatever category and
                // subcategory are currently set.
                getFzLabelPrintData(1, "");
                break;
            case 243:
                handleNewProduct(msg);
                // The box is emptied after every product page. Scroll paging still uses
                // searchText, so later pages keep the same query.
                binding.editSearch.setText("");
                break;
            case 444:
                ErJiCategory er = (ErJiCategory) msg.obj;
                // When the new category has no subcategories, the row is hidden instead of showing
                // an empty strip.
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (er.getValues() != null && er.getValues().size() > 0) {
                    erjiList.addAll(er.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            case 41:
                // Code 41 leads to a full category reload, which in turn reloads page 1 of the
                // products.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String url, String msg) {
        super.onHttpError(what, url, msg);
        // The spinner is stopped only for codes 5 and 243. Every error shows a toast and dismisses
        // the loading indicator.
        if (what == 5 || what == 243) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(url);
        dismissLoading();
    }


    private void handleNewProduct(Message msg) {
        NewFzPrintProductBean productBean = (NewFzPrintProductBean) msg.obj;
        // When refresh is set, the response replaces the list. The flag is cleared and mOffset
        // goes back to 1 before this page is appended.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        if (productBean.getData().getList().size() == 0) {
            // An empty page stops paging. With refresh set it also leaves the list empty, which
            // brings up the no-results label below.
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(productBean.getData().getList());
            // This is the index of the first new row. With 20 old rows plus 20 new ones it is 20,
            // so the range passed to the adapter covers exactly the inserted rows.
            int startItem = productList.size() - productBean.getData().getList().size();
            productAdapter.notifyItemRangeInserted(startItem, productBean.getData().getList().size());
            // mOffset always names the next page to request. After the first page of a refresh it
            // is 2.
            mOffset++;
            // A short page is treated as the last one. For example, 13 rows means 13 < 20, so
            // hasMore becomes false and scrolling to the end requests nothing more.
            if (productBean.getData().getList().size() < 20) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-results label is visible only while the list holds no rows.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    //开卖标签打印
    private String searchText = "";

    /**
     * Stores the query so scroll paging repeats it. Each request asks for 20 rows filtered by the
     * current categoryId and erJiCategoryId.
     */
    private void getFzLabelPrintData(int offset, String sv_p_name) {
        searchText = sv_p_name;
        presenter.getFzLabelPrintData(Login.getInstance().getValues().getAccess_token(),
                offset, 20, categoryId,
                erJiCategoryId, sv_p_name);
    }

    @Override
    public void onProductClick(View view, int position) {
        // Reads the adapter's selection as it stands after the tap and updates the title count the
        // same way the select toggle does.
        if (productAdapter.getSelectItem().size() > 0) {
            binding.txtTitle.setText("已选中" + productAdapter.getSelectItem().size() + "项");
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {    //查看大图
        // When the saved view setting is 2, an image tap acts like a row tap and only updates the
        // count.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String sv_p_images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only an image string containing "UploadImg" is parsed, as a JSON array of
                // ImagesBean. Any other non-empty value shows the "no picture" toast.
                if (sv_p_images.contains("UploadImg")) {
                    List<ImagesBean> images = new Gson().fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    new ShowImagesDialog(mContext, images).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        int status = refresh.status;
    }

    private void goLabelPrinting() {
        // Every earlier RetailSpecDB row is deleted first, so the table holds only this batch of
        // selected products.
        LitePal.deleteAll(RetailSpecDB.class);
        selectProductList.clear();
        // The adapter's selection is copied here, not the select-all list, so rows picked or
        // unpicked one by one are respected.
        selectProductList.addAll(productAdapter.getSelectItem());
        if (selectProductList.size() > 0) {
            for (NewFzPrintProductBean.DataBean.ListBean product : selectProductList) {
                RetailSpecDB retailSpecDB = new RetailSpecDB();
                retailSpecDB.setProduct_id(product.getProduct_id());
                retailSpecDB.setProduct_spec_id(product.getProduct_id());
                retailSpecDB.setSv_p_specs_group("--");
                retailSpecDB.setSv_p_specs_name("--");
                // The quantity is the stock when it is positive, otherwise 0. For example, a stock
                // of -3 is saved as quantity 0 while sv_p_storage keeps -3.
                if (product.getSv_p_storage() > 0) {
                    retailSpecDB.setQuantity(product.getSv_p_storage());
                } else {
                    retailSpecDB.setQuantity(0);
                }
                retailSpecDB.setSv_p_unit(product.getSv_p_unit());
                retailSpecDB.setSv_suname(product.getSv_suname());
                retailSpecDB.setSv_p_specs(product.getSv_p_specs());
                retailSpecDB.setSv_production_date(product.getSv_production_date());
                retailSpecDB.setSv_productionplace(product.getSv_productionplace());
                retailSpecDB.setSv_suname(product.getSv_suname());
                retailSpecDB.setSv_p_member_unitprice(product.getSv_p_memberprice());
                // The guarantee period is stored as text by concatenating it with an empty string.
                retailSpecDB.setSv_guaranteeperiod(product.getSv_guaranteeperiod() + "");
                retailSpecDB.setSv_p_storage(product.getSv_p_storage());
                retailSpecDB.setStorage(product.getSv_p_storage());
                retailSpecDB.setSv_p_name(product.getSv_p_name());
                retailSpecDB.setProduct_price(product.getSv_p_unitprice());
                retailSpecDB.setSv_p_images(product.getSv_p_images());
                retailSpecDB.setSv_p_artno(product.getSv_p_artno());
                retailSpecDB.setSv_p_barcode(product.getSv_p_barcode());
                retailSpecDB.save();
            }

            Intent intent = new Intent();
            // The next screen opens only after every selected row has been saved.
            intent.setClass(this, ActivityRetailPrintingNewMore.class);
            startActivity(intent);
        } else {
            // When nothing is selected, nothing is saved and a toast asks the user to choose
            // products to print labels for.
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
