/*
 * Runs a table-side ordering screen: a category column, an optional horizontal subcategory row and
 * a paged product list feed a local cart of DinnerCartDB rows tied to the table id from the
 * "table" extra. Requests go through MainPresenter, and onHttpSuccess dispatches on the result
 * code: categories (4) trigger the first product page, product pages (5) go to handleProduct,
 * specs (6) open the spec dialog for selectProductBean, subcategories (444) fill the row, and 17
 * clears the table locally and closes the screen. Cart edits save LitePal rows with isAdd=0 and
 * then call CalculationTableDb, which recomputes the bottom bar and, for edits made in the cart
 * sheet, reloads the sheet list. Paging shares refresh, mOffset and hasMore with handleProduct,
 * and searchContent decides whether the next page continues a search or the current category.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityDineBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.MobilePackageFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowSpecDinner;
import com.torvito.total.view.widget.ShowWeighingdinner;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi.view.activity.dishes.ActivityDishesAdd;
import com.torvito.total.xiaodezi.view.adapter.DineCategoryAdapter;
import com.torvito.total.xiaodezi.view.adapter.DineOrderAdapter;
import com.torvito.total.xiaodezi.view.adapter.DineProductAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityDine extends BaseActivity implements OrderItemClickListener, FoodItemClickListener {

    /**
     * Request code for ActivityDishesAdd; its result reloads the first product page with the
     * current search box text.
     */
    private static final int TO_ADD_PRODUCT = 200;
    private ActivityDineBinding binding;
    private List<Category> categoryList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Starts as "-1", the id that onHttpSuccess gives the synthetic "全部" entry it puts first in
     * categoryList, so the first load and that entry request the same product set.
     */
    private String categoryId = "-1";
    private DineCategoryAdapter categoryAdapter;
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * Subcategory id passed to getProduct. The category click and swipe refresh reset it to -1 and
     * clear the subcategory selection, so -1 goes with no selected subcategory.
     */
    private int erJiCategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private DineProductAdapter dineProductAdapter;
    private DineOrderAdapter dineOrderAdapter;
    /**
     * Rows shown in the cart bottom sheet. It is cleared and refilled from LitePal for this table,
     * never edited in place, so it only matches the database right after a reload.
     */
    private List<DinnerCartDB> tableOrderList = new ArrayList<>();
    /**
     * The view that was tapped to add a product. The add animations start from it and fly to the
     * cart icon.
     */
    private View AddView;
    private IntentTable intentTable = new IntentTable();
    private BottomSheetBehavior behavior;
    /**
     * Product picked last from the product list. The spec result under code 6 arrives later and
     * reads this field, so it must be set before getTasteInfo is called.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Set before each search request and read by handleProduct only on a refresh page, which
     * clears it again.
     */
    private boolean isSearch;
    /**
     * Text of the last search that returned products. While it is non-empty the scroll listener
     * pages that search instead of the current category; handleProduct empties it after any
     * non-search refresh.
     */
    private String searchContent = "";
    /**
     * Guards the scanner Enter path in the editor action listener. getFocus(false) blocks it after
     * a scanned search, and getFocus(true) re-arms it.
     */
    private boolean IsScan = true;
    private SocketRefreshTable socketRefreshTable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dine);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");//去掉app的名称
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.viewCar.tvOrder.setVisibility(View.GONE);
        binding.head.setMenu("清桌");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // getSerializableExtra returns null when the extra is absent, and the next line already
        // calls getTableName, so the caller must always pass a "table" IntentTable.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        binding.head.setTitle("桌号" + intentTable.getTableName());

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Both the category and product adapters receive the table id.
        categoryAdapter = new DineCategoryAdapter(categoryList, intentTable.getTableId());
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager gridLayoutManager = new WrapContentLinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(gridLayoutManager);
        adapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // Choosing a subcategory keeps categoryId, sets refresh so handleProduct replaces the
        // list, and loads page 1 of that subcategory.
        adapter.setOnItemClickListener((v, position) -> {
            instance.play(1);
            refresh = true;
            erJiCategory = erJiList.get(position).getProductsubcategory_id();
            getProduct(1);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        dineProductAdapter = new DineProductAdapter(productList, intentTable.getTableId());
        binding.rvShopList.setAdapter(dineProductAdapter);
        dineProductAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp into pixels for the current screen density, so the refresh circle sits at
        // the same visual depth on every device.
        int mDistance = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics());
        // 设置刷新圆圈的显示位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, mDistance);
        // The spinner stays on from startup until the first product page reaches handleProduct,
        // which turns it off, or until onHttpError gets code 5.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == dineProductAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // A non-empty searchContent means the list shows search results, so the
                        // next page repeats the search at mOffset with no category filter.
                        if (!TextUtils.isEmpty(searchContent)) {
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 20, "", -1, searchContent, "", true);
                        } else {
                            getProduct(mOffset);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Cast to LinearLayoutManager; the WrapContentLinearLayoutManager set above must
                // be that type, or this cast fails.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
                // Any product scroll collapses an open cart sheet, so the sheet never covers the
                // list while it moves.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Pull-to-refresh drops the subcategory filter, reloads the current category's subcategory
        // row and replaces the list with page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        dineOrderAdapter = new DineOrderAdapter(tableOrderList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(dineOrderAdapter);
        dineOrderAdapter.setOnItemClickListener(this);

        // The scroll listener and click handlers read behavior, which is assigned only here at the
        // end of initView.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this);

        // Starts the load chain: the category result under code 4 rebuilds the category column and
        // then requests the first product page.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // The table socket gets a new Handler and the user id before initSocket. onDestroy stops
        // it.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Picking a category stores its id (including "-1" for "全部"), clears the subcategory
        // filter, then requests that category's subcategories and its first product page together.
        categoryAdapter.setOnItemClickListener((v, position) -> {
            instance.play(1);
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
        });

        // Opens the order confirmation screen for this table. getCarShopStatus disables this
        // button while the cart is empty.
        binding.viewCar.llShopOk.setOnClickListener(v -> {
            instance.play(1);
            Intent intent = new Intent(this, ActivityDownOrderDine.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
        });
        // The cart bar toggles the sheet. On expand it reloads this table's uncommitted rows
        // (isAdd=0) and shows their summed quantity as the item count.
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            instance.play(1);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (tableOrderList != null && tableOrderList.size() > 0) {
                    tableOrderList.clear();
                }

                // This query has no quantity filter, unlike the one in CalculationTableDb. Rows
                // with zero quantity are deleted when they reach zero, so in practice both lists
                // match.
                List<DinnerCartDB> List = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
                tableOrderList.addAll(List);
                dineOrderAdapter.notifyDataSetChanged();

                double productCount = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId()).sum(DinnerCartDB.class, "quantity", int.class);
                String str = "已选商品" + "（共" + Global.getDoubleString(productCount) + "件)";
                binding.viewCarpop.tvQuantity.setText(str);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> {
            instance.play(1);
            clearShopCart();
        });
        // Clearing the table sends operate type "1" for this table id with every other field "0".
        // Nothing changes locally until the success callback under code 17.
        binding.head.tvMenuName.setOnClickListener(v -> {
            instance.play(1);
            new MaterialDialog.Builder(mContext)
                    .content("清空当前桌台？")
                    .positiveText("清空")
                    .negativeText("否")
                    .onPositive((dialog, which) -> {
                        instance.play(1);
                        ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                        changeTableStatus.setChangeOrFightCateringTableId("0");
                        changeTableStatus.setModifiedBy("0");
                        changeTableStatus.setOpenTableNum("0");
                        changeTableStatus.setOperateType("1");
                        changeTableStatus.setSv_table_merge_parentid("0");
                        changeTableStatus.setOperateTableId(intentTable.getTableId());
                        changeTableStatus.setTotalTableNum("0");

                        presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
                    }).show();
        });

        // An empty box shows the scan icon and hides the search button; any text does the reverse.
        // tvSearch is therefore only reachable with some text.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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
            // IME_NULL is treated as the Enter sent by a scanner. IsScan blocks a second trigger
            // until the text is cleared: an empty submit re-arms it through getFocus(true).
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String str = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    //在代码里将键盘隐藏：
                    ((InputMethodManager) binding.editSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    refresh = true;
                    isSearch = true;
                    // Unlike the IME search action, this path does not turn on the refresh spinner
                    // before the request.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, str, "", true);
                    getFocus(false);
                } else {
                    getFocus(true);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String str = binding.editSearch.getText().toString();

                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    isSearch = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, str, "", true);

                    Global.hideSoftInputFromWindow(v);
                    getFocus(false);
                }
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
        });

        // Runs a search with the current box text, always from page 1 with refresh set, so
        // handleProduct replaces the list.
        binding.tvSearch.setOnClickListener(v -> {
            instance.play(1);
            refresh = true;
            isSearch = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String str = binding.editSearch.getText().toString();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, str, "", true);

            //隐藏软件盘
            Global.hideSoftInputFromWindow(v);

        });

        binding.imgScan.setOnClickListener(v -> {
            instance.play(1);
            Intent intent = new Intent(ActivityDine.this, ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult, which reads the scanned text from
            // the "result" extra.
            startActivityForResult(intent, 16);

            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A scan result is placed in the search box (which also flips the watcher's button state)
        // and searched like typed text. A cancelled scan or null data does nothing.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    refresh = true;
                    isSearch = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    String content = data.getStringExtra("result");
                    binding.editSearch.setText(content);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, content, "", true);
                }
            }
        } else if (requestCode == TO_ADD_PRODUCT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Only an explicit true under Constant.ADD_PRODUCT reloads the list. isSearch
                    // is not set here, so handleProduct takes its non-search path and clears the
                    // search box and searchContent.
                    Boolean IS_ADD_PRODUCT = data.getBooleanExtra(Constant.ADD_PRODUCT, false);
                    if (IS_ADD_PRODUCT) {
                        String str = binding.editSearch.getText().toString();

                        refresh = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, str, "", true);
                    }
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt from scratch each time, with the "全部" entry always first and
                // id "-1", followed by the returned categories in their order.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category ca = new Category();
                ca.setProductcategory_id("-1");
                ca.setSv_pc_name("全部");
                categoryList.add(ca);
                for (GlobalCategoryBeanDB categoryBeanDB : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                    category.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                // The first product page is requested only after the category column exists.
                getProduct(1);
                break;
            case 5:
                handleProduct(msg);
                break;
            case 17:
                // Deletes every cart row of this table, committed or not. The local cart, the
                // screen and the Refresh(224) event follow in that order.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                finish();
                EventBus.getDefault().post(new Refresh(224));
                break;
            case 6:
                // The spec dialog gets selectProductBean from onAddGoodClick. Its confirm plays
                // the fly-to-cart animation from AddView, and the totals are recomputed with -1
                // only when the animation finishes.
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowSpecDinner showSpecDialog = new ShowSpecDinner(this);
                showSpecDialog.setOnItemClickListener(() -> {
                    instance.play(1);
                    GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                    anim.startAnim(selectProductBean.getSv_p_images());
                    anim.OnOkListener(v -> {
                        //购物车刷新
                        CalculationTableDb(-1);
                    });
                });
                showSpecDialog.ShowSpecDialog(selectProductBean, productSpec, intentTable);
                break;
            case 444:
                // The subcategory row is shown only when the category has subcategories. An empty
                // or null result hides it and keeps the cleared list.
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;

                if (erJiList != null) {
                    erJiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorType, String error) {
        super.onHttpError(what, errorType, error);
        ToastUtils.show(errorType);

        // Only a failed product load (code 5) stops the refresh spinner. Every error shows
        // errorType and dismisses the loading dialog.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);

        dismissLoading();
    }

    /**
     * Loads one page of 20 products for the current categoryId and erJiCategory, with no search
     * text. offset counts pages: refresh resets mOffset to 1 and each non-empty page adds one.
     */
    private void getProduct(int offset) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, 20, categoryId, erJiCategory, "", "", true);
    }

    /**
     * Requests the product's spec data. The result arrives as a ProductSpec under code 6 and opens
     * ShowSpecDinner.
     */
    public void getTasteInfo(int productID, String CategoryId) {
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(),
                productID, CategoryId, true);
    }

    //点击数量
    @Override
    public void onNumClick(View view, int position) {
        instance.play(1);
        selectProductBean = productList.get(position);
        // Takes the first uncommitted cart row for this product at this table. If the product has
        // several rows, for example with different specs, only that first row is changed.
        DinnerCartDB selectBean = LitePal.where("isAdd=0 AND product_id=? AND sv_table_id=?", String.valueOf(selectProductBean.getProduct_id()), intentTable.getTableId()).findFirst(DinnerCartDB.class);

        InputNumTableDialog showNumDialog = new InputNumTableDialog(this);
        // Pricing method 1 opens a decimal-quantity dialog; any other value opens an integer
        // dialog. Both pass -1 as the position, so ChangeCarNum refreshes totals but does not
        // rebuild or reopen the cart sheet.
        if (selectProductBean.getSv_pricing_method() == 1) {
            showNumDialog.showFloatDialog(selectProductBean.getSv_p_name(), "请输入数量");
            showNumDialog.setMoneyClickListener(money -> {
                instance.play(1);
                ChangeCarNum(selectBean, money, -1);
            });
        } else {
            showNumDialog.showIntDialog(selectProductBean.getSv_p_name(), "请输入数量");
            showNumDialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(selectBean, num, -1);
            });
        }

    }

    @Override
    public void onImageClick(View view, int position) {
        instance.play(1);
        String ImagePath = productList.get(position).getSv_p_images();
        // The images field holds a JSON list that is parsed only when it contains "UploadImg".
        // Empty or other values show the no-picture toast.
        if (TextUtils.isEmpty(ImagePath)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (ImagePath.contains("UploadImg")) {
            //有图片
            Gson gson = new Gson();
            List<ImagesBean> imageList = gson.fromJson(ImagePath, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imageList);
            showImagesDialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onAddGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        AddView = view;
        selectProductBean = productList.get(position);

        // Stock blocks the add only when Constant.ISENABLEZERO is off, storage is zero or below,
        // and producttype_id is not 1. All three conditions must hold.
        if (!Constant.ISENABLEZERO && selectProductBean.getSv_p_storage() <= 0 && selectProductBean.getProducttype_id() != 1) {
            ToastUtils.show("亲！库存不足了~");
            return;
        }
        // The limit applies only when sv_is_select is set and the remaining count is positive. The
        // sum covers uncommitted rows of this product at every table. For example, a remaining
        // count of 3 with 3 already in carts refuses the add.
        if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0) {
            int productCount = LitePal.where("product_id=? AND isAdd=0", String.valueOf(selectProductBean.getProduct_id()))
                    .sum(DinnerCartDB.class, "quantity", int.class);

            if (productCount >= selectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(ActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(selectProductBean.getSv_select_remaining()) +
                        selectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }
        if (selectProductBean.getSv_product_type() == 2) {
            // 套餐
            LitePal.deleteAll(CombinationDB.class);
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            List<CombinationDB> combinationDBList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
            LitePal.saveAll(combinationDBList);

            MobilePackageFoodDialog mobilePackageFoodDialog = new MobilePackageFoodDialog(this);
            mobilePackageFoodDialog.show(selectProductBean, intentTable, false);
            mobilePackageFoodDialog.setOkDialogListener(v -> {
                instance.play(1);
                GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                anim.startAnim(selectProductBean.getSv_p_images());

                anim.OnOkListener(v1 -> {
                    CalculationTableDb(-1);
                });
            });
        } else {
            // Non-combination products continue in onHttpSuccess code 6 once the spec data
            // arrives.
            getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
        }
    }

    @Override
    public void onLessGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Lowers every uncommitted row of this product at this table by one.
        lessProductOrder(position);
    }

    @Override
    public void onWeighingClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        AddView = view;
        selectProductBean = productList.get(position);
        ShowWeighingdinner weighingdinner = new ShowWeighingdinner(this);
        // The weighing dialog receives the product and table. Its confirm animates from AddView,
        // and the totals refresh after the animation ends.
        weighingdinner.show(selectProductBean, intentTable);
        weighingdinner.setOnItemClickListener(v -> {
            instance.play(1);
            GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
            anim.startAnim(selectProductBean.getSv_p_images());

            anim.OnOkListener(v1 -> {
                //购物车刷新
                CalculationTableDb(-1);
            });
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // position indexes tableOrderList, the cart sheet list, not productList. Passing it on
        // lets ChangeCarNum rebuild the sheet and reopen it.
        DinnerCartDB selectBean = tableOrderList.get(position);
        InputNumTableDialog showNumDialog = new InputNumTableDialog(this);
        if (selectBean.getSv_pricing_method() == 1) {
            showNumDialog.showFloatDialog(selectBean.getSv_p_name(), "请输入数量");
            showNumDialog.setMoneyClickListener(money -> {
                instance.play(1);
                ChangeCarNum(selectBean, money, position);
            });
        } else {
            showNumDialog.showIntDialog(selectBean.getSv_p_name(), "请输入数量");
            showNumDialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(selectBean, num, position);
            });
        }
    }

    @Override
    public void onAddClick(View view, int position) {
        instance.play(1);
        addOrder(position);
    }

    @Override
    public void onLessClick(View view, int position) {
        instance.play(1);
        lessOrder(position);
    }

    private void ChangeCarNum(DinnerCartDB selectBean, double num, int position) {
        // A zero quantity clears the highlighted row in the cart list; otherwise the edited
        // position is highlighted. With -1 from the product list, no row is highlighted.
        if (num == 0) {
            dineOrderAdapter.setItemColor(-1);
        } else {
            dineOrderAdapter.setItemColor(position);
        }
        //判断是否是限量菜品，超出剩余数量则提示
        if (selectBean.isSv_is_select() && selectBean.getSv_select_remaining() > 0) {
            double productCount = LitePal.where("product_id=? AND isAdd=0",
                    String.valueOf(selectBean.getProduct_id()))
                    .sum(DinnerCartDB.class, "quantity", double.class);

            // The limit is checked against the requested quantity plus every uncommitted cart
            // quantity of this product across all tables, less this row's current quantity, which
            // the request replaces. For example, a remaining count of 5, 2 in other rows and a
            // request of 4 gives 6 > 5, which is refused.
            if (productCount - selectBean.getQuantity() + num > selectBean.getSv_select_remaining()) {
                new ShowMessageDialog(ActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(selectBean.getSv_select_remaining()) +
                        selectBean.getSv_p_unit(), "好的", false);
                return;
            }
        }
        // Saves the requested quantity even when it is zero. The delete below then removes every
        // zero-quantity uncommitted row of this product at this table, including this one.
        selectBean.setQuantity(num);
        selectBean.setTasteList(selectBean.getTasteList());
        selectBean.setSpecList(selectBean.getSpecList());
        selectBean.setChargingList(selectBean.getChargingList());
        selectBean.save();
        if (num == 0) {//删除
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?", String.valueOf(selectBean.getProduct_id()), "0", intentTable.getTableId());
        }
        CalculationTableDb(position);
        // The sheet is reopened only for edits from the cart sheet that leave a non-zero quantity;
        // CalculationTableDb has already rebuilt its rows.
        if (position > -1 && num != 0) {
            showCar();
        }
    }


    /**
     * If the sheet is expanded it is collapsed, whatever the count. If it is collapsed it expands
     * only when this table's uncommitted quantity is above zero. Other sheet states leave it
     * unchanged.
     */
    private void showCar() {
        List<DinnerCartDB> cartProductBeanList = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
        double shopCartTotalCount = GlobalProductCalculateUtil.getTableProductTotalCount(cartProductBeanList);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (shopCartTotalCount > 0) {
                dineProductAdapter.notifyDataSetChanged();
                String str = "已选商品" + "（共" + shopCartTotalCount + "件)";
                binding.viewCarpop.tvQuantity.setText(str);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    private void addOrder(int position) {
        DinnerCartDB productBean = tableOrderList.get(position);
        if (productBean != null) {
            // Unlike ChangeCarNum, the check compares the current cross-table total with the limit
            // before adding one. For example, a remaining count of 2 with 2 in carts is refused,
            // and 1 in carts becomes 2.
            if (productBean.isSv_is_select() && productBean.getSv_select_remaining() > 0) {
                double productCount = LitePal.where("product_id=? AND isAdd=0",
                        String.valueOf(productBean.getProduct_id()))
                        .sum(DinnerCartDB.class, "quantity", double.class);

                if (productCount >= productBean.getSv_select_remaining()) {
                    new ShowMessageDialog(ActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString(productBean.getSv_select_remaining()) +
                            productBean.getSv_p_unit(), "好的", false);
                    return;
                }
            }
            double count = productBean.getQuantity();
            productBean.setQuantity(count + 1);
            productBean.setTasteList(productBean.getTasteList());
            productBean.setSpecList(productBean.getSpecList());
            productBean.setChargingList(productBean.getChargingList());
            productBean.save();

            CalculationTableDb(position);
        }
    }

    private void lessOrder(int position) {
        int productId = tableOrderList.get(position).getProduct_id();
        DinnerCartDB productBean = tableOrderList.get(position);
        // Quantities above 1 drop by one, for example 2.5 to 1.5. Anything at or below 1, such as
        // 1 or 0.5, goes to zero and that product's zero-quantity uncommitted rows at this table
        // are deleted.
        if (productBean != null && productBean.getQuantity() > 1) {
            double count = productBean.getQuantity();
            productBean.setQuantity(count - 1);

            productBean.setTasteList(productBean.getTasteList());
            productBean.setSpecList(productBean.getSpecList());
            productBean.setChargingList(productBean.getChargingList());
            productBean.save();
        } else if (productBean != null) {
            productBean.setQuantity(0);
            productBean.setTasteList(productBean.getTasteList());
            productBean.setSpecList(productBean.getSpecList());
            productBean.setChargingList(productBean.getChargingList());
            productBean.save();
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?", String.valueOf(productId), "0", intentTable.getTableId());
        }
        CalculationTableDb(position);
    }

    //商品列表中点击减号，购物车中该商品数量减一
    private void lessProductOrder(int position) {
        int productId = productList.get(position).getProduct_id();

        List<DinnerCartDB> dinnerCartDBList = LitePal.where("isAdd=0 AND product_id = ? AND sv_table_id=?", String.valueOf(productId), intentTable.getTableId())
                .find(DinnerCartDB.class);
        // Each matching row drops by one independently. For example, rows of 2 and 1 become 1 and
        // a deleted row. No matching rows leaves the database unchanged.
        for (DinnerCartDB productBean : dinnerCartDBList) {
            if (productBean.getQuantity() > 1) {
                double count = productBean.getQuantity();
                productBean.setQuantity(count - 1);
                productBean.setTasteList(productBean.getTasteList());
                productBean.setSpecList(productBean.getSpecList());
                productBean.setChargingList(productBean.getChargingList());
                productBean.save();

            } else {
                productBean.setQuantity(0);
                productBean.setTasteList(productBean.getTasteList());
                productBean.setSpecList(productBean.getSpecList());
                productBean.setChargingList(productBean.getChargingList());
                productBean.save();
                LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?", String.valueOf(productId), "0", intentTable.getTableId());
            }
        }
        // Receives a productList index. CalculationTableDb only checks whether it is above -1
        // before rebuilding the cart sheet list.
        CalculationTableDb(position);
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // A refresh page replaces the list: mOffset restarts at 1, the list is emptied and the
        // adapter notified before the new page is appended below. A non-refresh page only appends.
        if (refresh) {
            refresh = false;
            mOffset = 1;

            if (productList != null)
                productList.clear();
            dineProductAdapter.notifyDataSetChanged();
            if (isSearch) {
                // The add-new-dish prompt appears only when a search finds nothing and the search
                // text contains no Chinese, so a typed or scanned code can be offered as the new
                // product's code. A hit also clears isSearch and keeps the search text for paging.
                if (product.getValues().getList() == null || product.getValues().getList().size() == 0) {
                    if (!Global.isContainChinese(binding.editSearch.getText().toString().trim())) {
                        new ConfirmOperate(this, "没有此商品,是否新增?",
                                confirmed -> {
                                    if (confirmed) {
                                        Intent intent = new Intent(this, ActivityDishesAdd.class);
                                        intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                                        startActivityForResult(intent, TO_ADD_PRODUCT);
                                    } else {
                                        binding.editSearch.setText("");
                                    }
                                });
                    } else {
                        binding.editSearch.setText("");
                    }
                    isSearch = false;
                } else {
                    searchContent = binding.editSearch.getText().toString();
                    isSearch = false;
                    binding.editSearch.setText("");
                }
            } else {
                searchContent = "";
                binding.editSearch.setText("");
            }
        }

        // An empty or null page ends paging by clearing hasMore, which also makes any later empty
        // page a no-op.
        if (product.getValues().getList() == null || product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // startIndex is the first new index after the append. For example, 20 items plus a
            // page of 5 gives startIndex 20 and an insert count of 5.
            int startIndex = productList.size() - product.getValues().getList().size();
            dineProductAdapter.notifyItemRangeInserted(startIndex, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        // The "no results" label is driven by the whole list, not the last page. An empty later
        // page keeps earlier items visible.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    private void CalculationTableDb(int position) {
        // Only rows with quantity above zero, not yet committed, at this table count toward the
        // bar.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity>0 AND isAdd=0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
        double shopCartTotalCount = GlobalProductCalculateUtil.getTableProductTotalCount(dinnerCartDBList);
        // getCarShopStatus runs after these texts are set, so with a zero count its "未选购商品"
        // replaces the price text written here.
        double shopCartTotalPrice = GlobalProductCalculateUtil.getTableProductTotalPrice(dinnerCartDBList, null, 10);

        binding.viewCar.tvShopItemCount.setText(Global.getDoubleString(shopCartTotalCount));
        binding.viewCar.tvTotalPrice.setText("￥ " + Global.getDoubleMoney(shopCartTotalPrice));
        categoryAdapter.notifyDataSetChanged();
        dineProductAdapter.notifyDataSetChanged();
        getCarShopStatus(shopCartTotalCount);
        // Positions above -1 come from list taps. For those, a positive count rebuilds the sheet
        // list from the database and a zero count collapses the sheet. -1 callers, such as
        // onResume and the add animations, only refresh the bar.
        if (position > -1) {
            if (shopCartTotalCount > 0) {
                String str = "已选商品" + "（共" + shopCartTotalCount + "件)";
                binding.viewCarpop.tvQuantity.setText(str);
                if (tableOrderList != null && tableOrderList.size() > 0) {
                    tableOrderList.clear();
                }
                List<DinnerCartDB> List = LitePal.where("quantity>0 AND isAdd=0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
                tableOrderList.addAll(List);
                dineOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    //根据已选数量切换购物车栏的样式和可点击状态
    private void getCarShopStatus(double totalCount) {
        // A zero count disables both the cart bar and the order button, so the sheet cannot be
        // opened and no order can be started with an empty cart.
        if (totalCount > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(this.getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(this.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(this.getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(this.getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(this.getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(this.getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    //清空购物车
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .content("清空购物车？")
                .positiveText("清空")
                .negativeText("否")
                .onPositive((dialog, which) -> {
                    instance.play(1);
                    // Deletes only this table's uncommitted rows (isAdd=0); committed rows stay.
                    // The bar is then reset directly to zero without a recount.
                    LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND sv_table_id=?", intentTable.getTableId());
                    tableOrderList.clear();
                    dineProductAdapter.notifyDataSetChanged();
                    dineOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    getCarShopStatus(0);
                }).show();
    }

    //记录是否允许扫码触发搜索，并让搜索框重新获得焦点
    private void getFocus(boolean isScan) {
        // Stores whether the scanner Enter path may run again and returns focus to the search box
        // so the next scan lands there.
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recalculates the cart bar from the database each time the screen returns to the
        // foreground, without rebuilding the sheet list.
        CalculationTableDb(-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initData creates the socket, so the null check covers a destroy that happens before it
        // was created.
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
    }
}
