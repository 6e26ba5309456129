/*
 * Shows a searchable, paged product list for choosing which products to print labels for, filtered
 * by a category list and a horizontal subcategory strip. Category and subcategory taps, search,
 * scan and pull-to-refresh all lead to getFzLabelPrintData, which asks GoodsPresenter for a
 * 20-item page using the current categoryId, erJiCategoryId and query. Responses arrive in
 * onHttpSuccess keyed by request code, and product pages go to handleNewProduct. There, the shared
 * refresh flag decides whether the list is replaced or appended, and mOffset advances. The
 * floating button copies the adapter's selected products into the FzLabelPrintDB table and opens
 * the printing screen.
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
import android.view.KeyEvent;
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
import com.torvito.total.fuzhuang.view.adapter.NewFzLabelPrintingAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class ActivityNewLabelPrinting extends BaseActivity implements FztableProductClickListener {

    /**
     * Event status that makes onEvent wipe the FzCartDB table; compared against Refresh.status.
     */
    private static final int REFRESH = 200;
    private List<Category> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;
    /**
     * "-1" matches the pseudo-entry that onHttpSuccess inserts at the head of categoryList, so the
     * first load asks for every category.
     */
    private String categoryId = "-1";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter erJiAdapter;
    /**
     * -1 means no subcategory is chosen; every category change and pull-to-refresh resets it to
     * -1.
     */
    private int erJiCategoryId = -1;
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    private NewFzLabelPrintingAdapter productAdapter;
    /**
     * Scratch list, refilled both by select-all and by goLabelPrinting before it is read.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> selectProductList = new ArrayList<>();
    /**
     * Holds whatever UIUtils.getFocus last returned; the editor-action handler only treats a 0
     * action id as a scan while this is true.
     */
    private boolean IsScan = true;
    private GoodsPresenter presenter;
    private ActivityLabelPrintingBinding binding;
    /**
     * Guards the scroll listener against firing a second next-page request while one is in flight;
     * handleNewProduct and onHttpError clear it.
     */
    private boolean loadingMore = false;
    /**
     * Query of the last page request, reused by the scroll listener so that paging continues the
     * same search.
     */
    private String currentQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an object registers twice, so registration is skipped if it already
        // happened.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityNewLabelPrinting.this, R.layout.activity_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Picking a subcategory restarts at page 1 with the refresh flag set, so handleNewProduct
        // replaces the list instead of appending to it.
        erJiAdapter.setOnItemClickListener((view, postion) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(postion).getProductsubcategory_id();
            getFzLabelPrintData(1, "");
            erJiAdapter.setSelectedItem(postion);
        });
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewFzLabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pushes the spinner's end position down by 48dp converted to pixels, e.g. 144 px on a
        // density-3.0 screen.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until the first product page arrives in handleNewProduct or a
        // request coded 5 or 243 fails.
        binding.swipeRefreshLayout.setRefreshing(true);

        //RecyclerView滑动监听，判断上拉加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last adapter row visible;
                // lastVisibleItem is kept current by onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page number that handleNewProduct prepared, and
                        // currentQuery keeps the active search term.
                        getFzLabelPrintData(mOffset, currentQuery);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull resets the subcategory filter and the selection, reloads the subcategory
            // strip for the current category, and drops any search text, since page 1 is requested
            // with an empty query.
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            productAdapter.clearItem();
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");
            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            // Restores the unselected icon so the button matches the selection that clearItem has
            // just dropped.
            Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
        });

    }

    @Override
    protected void initData() {
        // Every listener set up in initView calls this presenter, so it must exist before the user
        // can interact.
        presenter = new GoodsPresenter(this);
        // The reply arrives as request code 4 in onHttpSuccess, which builds the category list and
        // then loads the first product page.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // Switching category also clears the subcategory choice and asks for that category's
            // subcategories, whose reply is handled as code 444.
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            binding.fab.show();
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");
            Global.hideSoftInputFromWindow(view);
        });
        binding.tvSelect.setOnClickListener(v -> {
            // The label text doubles as the toggle state: one label means select all loaded rows,
            // any other label means clear the selection.
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_check);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);

                selectProductList.clear();
                // Only rows already paged in are selected; rows loaded later by scrolling are not
                // added.
                selectProductList.addAll(productList);
                productAdapter.setSelectItem(selectProductList);
                productAdapter.notifyDataSetChanged();
            } else {
                binding.tvSelect.setText("全选");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);

                productAdapter.clearItem();
                productAdapter.notifyDataSetChanged();
            }
            // The title shows the adapter's count of selected rows, using the same rule as
            // onProductClick.
            if (productAdapter.getSelectItem().size() > 0) {
                String text = "已选中" + productAdapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(text);
            } else {
                binding.txtTitle.setText("标签打印");
            }
            productAdapter.notifyDataSetChanged();

            Global.hideSoftInputFromWindow(v);

        });
        binding.fab.setOnClickListener(v -> goLabelPrinting());
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan icon; typed text swaps it for the search button.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Action id 0, the value of KEYCODE_UNKNOWN, with IsScan true is treated as a finished
            // scan: the text is cleared from the box and used as the query.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getFzLabelPrintData(1, barcode);
                    return true;
                } else {
                    // An empty scan only updates IsScan and consumes the event.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String barcode = binding.editSearch.getText().toString();
                // An empty search is refused with a toast, and returning false leaves the event
                // unconsumed.
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getFzLabelPrintData(1, barcode);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            //搜索商品
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Unlike the editor paths, the button trims the text before searching and leaves it in
            // the box.
            getFzLabelPrintData(1, binding.editSearch.getText().toString().trim());

            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNewLabelPrinting.this, ActivityScanerCode.class);
            // Request code 16 is what onActivityResult checks for the scanned value.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                // The scanner returns its text under the "result" extra; it is shown in the box
                // and searched as page 1.
                String barcode = data.getStringExtra("result");
                binding.editSearch.setText(barcode);
                getFzLabelPrintData(1, barcode);
            }
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            // Code 41 only triggers a fresh category request, which then comes back as code 4.
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                ProductCategory category = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();

                // The "-1" entry always sits first, so position 0 means no category filter.
                Category categoryAll = new Category();
                categoryAll.setProductcategory_id("-1");
                categoryAll.setSv_pc_name("全部");
                categoryList.add(categoryAll);

                for (GlobalCategoryBeanDB bean : category.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(bean.getProductcategory_id());
                    category1.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(category1);
                }
                categoryAdapter.notifyDataSetChanged();
                // Each category reply also loads page 1, so the product list follows any category
                // reload.
                getFzLabelPrintData(1, "");
                break;
            case 243:
                // Code 243 is a product page; the search box is emptied after it is applied.
                handleNewProduct(msg);
                binding.editSearch.setText("");
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();

                // The subcategory strip is hidden when the chosen category has none.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String errorCode, String error) {
        super.onHttpError(what, errorCode, error);
        // Clearing the flag lets the next scroll to the bottom retry the page that failed.
        loadingMore = false;
        switch (what) {
            // Error codes 5 and 243 (the product page) stop the refresh spinner. For other failing
            // requests the spinner keeps running.
            case 5:
            case 243:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
        ToastUtils.show(errorCode);
        dismissLoading();
    }

    /**
     * Appends one page of products, or replaces the list when the refresh flag is set. For
     * example, a fresh search returning 20 items resets mOffset to 1, adds rows 0–19 and moves
     * mOffset to 2 with hasMore true. A next page of 7 then inserts at 27 − 7 = 20 and sets
     * hasMore false.
     */
    private void handleNewProduct(Message msg) {
        NewFzPrintProductBean productBean = ((NewFzPrintProductBean) msg.obj);
        loadingMore = false;
        // Resetting mOffset here means the increment below always leaves it at 2 after a fresh
        // first page.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }

        // An empty page ends paging and adds no rows.
        if (productBean.getData().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(productBean.getData().getList());
            int positionStart = productList.size() - productBean.getData().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, productBean.getData().getList().size());
            mOffset++;
            // A page shorter than the request size of 20 is taken as the last page.
            if (productBean.getData().getList().size() < 20) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The "no result" text appears only when nothing at all is listed, not when a later page
        // is empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Central request path: page size is fixed at 20, and the query is remembered before the
     * request is sent.
     */
    private void getFzLabelPrintData(int offset, String query) {
        currentQuery = query;
        presenter.getFzLabelPrintData(
                Login.getInstance().getValues().getAccess_token(),
                offset,
                20,
                categoryId,
                erJiCategoryId,
                query);
    }

    /**
     * Refreshes the title from the adapter's current selection count after a row is tapped.
     */
    @Override
    public void onProductClick(View view, int position) {
        if (productAdapter.getSelectItem().size() > 0) {
            String text = "已选中" + productAdapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(text);
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        // When the stored product-view setting is 2, tapping an image acts like tapping the row.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String imgStr = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imgStr)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only strings containing "UploadImg" are parsed as a JSON list of ImagesBean for
                // the preview dialog; any other non-empty value gets the no-picture toast.
                if (imgStr.contains("UploadImg")) {
                    List<ImagesBean> images;
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    images = gson.fromJson(imgStr, type);
                    new ShowImagesDialog(this.mContext, images)
                            .show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        switch (refresh.status) {
            case REFRESH:
                // A Refresh event with status 200 empties the FzCartDB table; other statuses are
                // ignored.
                LitePal.deleteAll(FzCartDB.class);
                break;
            default:
                break;
        }
    }

    private void goLabelPrinting() {
        // The table is emptied first so the printing screen sees only the current selection, even
        // when nothing new is saved.
        LitePal.deleteAll(FzLabelPrintDB.class);
        selectProductList.clear();
        // Takes a fresh copy of the adapter's selection, which may differ from whatever select-all
        // last stored here.
        selectProductList.addAll(productAdapter.getSelectItem());
        if (selectProductList.size() > 0) {
            for (NewFzPrintProductBean.DataBean.ListBean bean : selectProductList) {
                FzLabelPrintDB fzLabelPrintDB = new FzLabelPrintDB();
                fzLabelPrintDB.setSv_p_name(bean.getSv_p_name());
                fzLabelPrintDB.setProduct_id(bean.getProduct_id());
                fzLabelPrintDB.setExecutivestandard(bean.getSv_executivestandard());
                fzLabelPrintDB.setProduct_price(bean.getSv_p_unitprice());
                fzLabelPrintDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                fzLabelPrintDB.setSv_p_specs(bean.getSv_p_specs());
                fzLabelPrintDB.setFabric_name(bean.getFabric_name());
                fzLabelPrintDB.setGender_name(bean.getGender_name());
                fzLabelPrintDB.setSv_suname(bean.getSv_suname());
                fzLabelPrintDB.setSv_production_date(bean.getSv_production_date());
                fzLabelPrintDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
                // Specs are split into color and size only when they contain exactly one comma:
                // "Red,XL" gives "Red" and "XL", while "Red" or "Red,XL,Slim" leaves both empty.
                if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().contains(",") && bean.getSv_p_specs().split(",").length == 2) {
                    fzLabelPrintDB.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                    fzLabelPrintDB.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
                } else {
                    fzLabelPrintDB.setSv_p_specs_color("");
                    fzLabelPrintDB.setSv_p_specs_size("");
                }
                fzLabelPrintDB.setSeason_name(bean.getSeason_name());
                fzLabelPrintDB.setSv_brand_name(bean.getSv_brand_name());
                fzLabelPrintDB.setSv_productionplace(bean.getSv_productionplace());
                fzLabelPrintDB.setSv_p_unit(bean.getSv_p_unit());
                fzLabelPrintDB.setSv_p_images(bean.getSv_p_images());
                fzLabelPrintDB.setSv_particular_year(bean.getSv_particular_year());
                fzLabelPrintDB.setSv_p_barcode(bean.getSv_p_barcode());
                fzLabelPrintDB.setSv_p_artno(bean.getSv_p_artno());
                fzLabelPrintDB.setProductcategory_id(bean.getSv_pc_name());
                fzLabelPrintDB.setProductsubcategory_id(bean.getSv_psc_name());
                fzLabelPrintDB.setStyle_name(bean.getStyle_name());
                fzLabelPrintDB.setStandard_name(bean.getStandard_name());
                // Each row is saved as not printed, with its quantity taken from the product's
                // storage value.
                fzLabelPrintDB.setPrint(false);
                fzLabelPrintDB.setQuantity(bean.getSv_p_storage());
                fzLabelPrintDB.save();
            }
            Intent intent = new Intent();
            intent.setClass(this, ActivityFzPrintingNewMore.class);
            startActivity(intent);

        } else {
            // With no selection nothing is saved and the printing screen is not opened.
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }
}
