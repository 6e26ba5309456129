/*
 * Runs the dine-in ordering screen for one table, which arrives as the serialized "table" extra.
 * The screen has a category column, a horizontal row of ErJi subcategories, a paged product list
 * and a bottom-sheet cart. Every list load goes through MainPresenter, and the replies come back
 * to onHttpSuccess by tag: 4 categories, 5 product pages, 444 subcategories, 463 charging details,
 * 17 table cleared. The cart lives in LitePal as DinnerCartDB rows with isAdd=0 for this table id.
 * Add, less and quantity actions write those rows and then call CalculationTableDb, which re-reads
 * them to refresh totals, adapters and the sheet. The fields refresh, isSearch, categoryId and
 * erJiCategory decide which query the next page load repeats and whether handleProduct replaces or
 * appends the list.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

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

import androidx.annotation.NonNull;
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
import com.torvito.total.model.entity.NewCharging;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.MobilePackageFoodDialog;
import com.torvito.total.view.widget.NewShowSpecDinner;
import com.torvito.total.view.widget.ShowMessageDialog;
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

/**
 * Two sets of click callbacks land here. onNumClick, onImageClick, onAddGoodClick, onLessGoodClick
 * and onWeighingClick get positions into productList. onItemClick, onAddClick and onLessClick get
 * positions into tableOrderList, which backs the cart sheet.
 */
public class NewActivityDine extends BaseActivity implements OrderItemClickListener, FoodItemClickListener {

    private ActivityDineBinding binding;
    private DineCategoryAdapter categoryAdapter;
    /**
     * Index 0 is always the synthetic "全部" entry with id "-1", built in the tag 4 handler, so
     * adapter positions map straight onto this list.
     */
    private List<Category> categoryList = new ArrayList<>();
    private MainPresenter presenter;

    /**
     * Starts as "-1", the same id as the synthetic first category, so product loads made before
     * any category click use the "-1" filter.
     */
    private String categoryId = "-1";

    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * -1 means no subcategory filter. A category click or pull-to-refresh resets it to -1, and a
     * subcategory click sets it from the clicked item's id.
     */
    private int erJiCategory = -1;

    private DineProductAdapter dineProductAdapter;
    /**
     * Shared by reference with dineProductAdapter. handleProduct clears and appends it with
     * matching notify calls, and click positions index into it.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private DineOrderAdapter dineOrderAdapter;
    /**
     * Backs dineOrderAdapter. It is refilled from the database when the sheet is opened, and in
     * CalculationTableDb when a real position (> -1) is passed.
     */
    private List<DinnerCartDB> tableOrderList = new ArrayList<>();
    /**
     * Holds the product last tapped in the product list. The spec dialog (tag 463) and the add
     * animations read it after an asynchronous step, so it must still refer to the tapped product
     * when they run.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * The row view the fly-to-cart animation starts from. It is set in onAddGoodClick and
     * onWeighingClick before any dialog opens.
     */
    private View AddView;
    private BottomSheetBehavior behavior;
    private IntentTable intentTable = new IntentTable();
    /**
     * Request code for the add-product screen. onActivityResult tells it apart from 0x10, the
     * scanner request.
     */
    private static final int TO_ADD_PRODUCT = 200;
    /**
     * True while the shown list comes from a keyword search. Scroll paging then re-sends
     * searchKeyword instead of the category and subcategory filters.
     */
    private boolean isSearch;
    /**
     * Filled in handleProduct just before the search box is cleared, so later pages of the same
     * search still know the keyword.
     */
    private String searchKeyword = "";
    /**
     * Gates the IME_NULL branch of the editor action listener. getFocus(boolean) is the only place
     * that changes it.
     */
    private boolean IsScan = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dine);
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.viewCar.tvOrder.setVisibility(View.GONE);
        binding.head.setMenu("清桌");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // Replaces the default IntentTable with the caller's extra. Every cart query below filters
        // on this object's table id, so the extra must be present.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        binding.head.setTitle("桌号" + intentTable.getTableName());
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(NewActivityDine.this));
        categoryAdapter = new DineCategoryAdapter(categoryList, intentTable.getTableId());
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory click keeps the current categoryId and adds the clicked subcategory as
        // filter. Setting refresh makes handleProduct replace the list rather than append to it.
        adapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            refresh = true;
            isSearch = false;
            erJiCategory = erJiList.get(position).getProductsubcategory_id();
            getProduct(1);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        dineProductAdapter = new DineProductAdapter(productList, intentTable.getTableId());
        binding.rvShopList.setAdapter(dineProductAdapter);
        dineProductAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 48dp converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        //当第一次进入时设置刷新状态为true，此时会显示加载的图标
        binding.swipeRefreshLayout.setRefreshing(true);
        // Loads the next page when scrolling stops on the last item. For example, with 20 items
        // loaded and lastVisibleItem 19, 19 + 1 == 20 triggers a request for page mOffset, which
        // handleProduct has already advanced to 2.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == dineProductAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Search pages send an empty category, -1 as subcategory and the saved
                        // keyword, with the same page size of 20 as getProduct.
                        if (isSearch) {
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                                    mOffset, 20, "", -1, searchKeyword, "", true);
                        } else {
                            getProduct(mOffset);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes a LinearLayoutManager; WrapContentLinearLayoutManager is the
                // manager set above. lastVisibleItem is kept here for the idle check in
                // onScrollStateChanged.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
                // Any scroll also hides the keyboard and folds the cart sheet so it does not cover
                // the list.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Pull-to-refresh keeps the selected category but drops the subcategory filter and any
        // search. It reloads the subcategory row (tag 444) and page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            isSearch = false;
            erJiCategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager manager1 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(manager1);
        dineOrderAdapter = new DineOrderAdapter(tableOrderList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(dineOrderAdapter);
        dineOrderAdapter.setOnItemClickListener(this);
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        // The category reply (tag 4) triggers the first product load in onHttpSuccess, so no
        // product request is made here.
        presenter = new MainPresenter(this);
        //获取产品分类
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Position 0 is the synthetic entry, so choosing it sends "-1" as the category id. The
        // same request pair as pull-to-refresh follows: subcategories for the new id, then page 1.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            erJiCategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
        });

        /*
         * 去下单界面
         * */
        binding.viewCar.llShopOk.setOnClickListener(v -> {
            instance.play(1);
            // The order screen gets the same table extra and reads the cart rows from the
            // database.
            Intent intent = new Intent(NewActivityDine.this, NewActivityDownOrderDine.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);

        });

        // Only the two settled states act; a tap while the sheet is dragging or settling does
        // nothing. Opening the sheet first rebuilds tableOrderList from the database, so it shows
        // what is stored rather than a stale list.
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            instance.play(1);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (tableOrderList != null && tableOrderList.size() > 0)
                    tableOrderList.clear();
                // Unlike the queries in CalculationTableDb, this query has no quantity>0
                // condition.
                List<DinnerCartDB> list = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId())
                        .find(DinnerCartDB.class);
                tableOrderList.addAll(list);
                dineOrderAdapter.notifyDataSetChanged();
                // The count here is summed as an int from the quantity column and then formatted
                // as a double for display.
                int goodNumtotal = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId())
                        .sum(DinnerCartDB.class, "quantity", int.class);
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + Global.getDoubleString((double) goodNumtotal) + "件)");
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> {
            instance.play(1);
            clearShopCart();
        });


        // Table clearing goes to the server first. Local cart rows are only deleted when the reply
        // comes back as tag 17.
        binding.head.tvMenuName.setOnClickListener(v -> {
            instance.play(1);
            new MaterialDialog.Builder(mContext)
                    .content("清空当前桌台？")
                    .positiveText("清空")
                    .negativeText("否")
                    .onPositive((dialog, which) -> {
                        instance.play(1);
                        ChangeTableStatus status = new ChangeTableStatus();
                        status.setChangeOrFightCateringTableId("0");
                        status.setModifiedBy("0");
                        status.setOpenTableNum("0");
                        status.setOperateType("1");
                        status.setSv_table_merge_parentid("0");
                        status.setOperateTableId(intentTable.getTableId());
                        status.setTotalTableNum("0");
                        presenter.OperateCateringTableByOperateType(status, Login.getInstance().getValues().getAccess_token());
                    }).show();

        });
        //搜索
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon, and any text swaps it for the search button,
                // so only one of the two is visible at a time.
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
            // IME_NULL with IsScan set is treated as a hardware scanner's enter key. A non-empty
            // code runs a search and turns IsScan off until getFocus(true) turns it back on. An
            // empty code just turns it back on.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String keyword = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    isSearch = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, keyword, "", true);
                    getFocus(false);
                } else {
                    getFocus(true);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, keyword, "", true);
                Global.hideSoftInputFromWindow(v);
                getFocus(false);
                return true;
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);// 允许获取焦点
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // Unlike the keyboard search action, this button does not check for an empty box; an empty
        // keyword is sent as is.
        binding.tvSearch.setOnClickListener(v -> {
            instance.play(1);
            refresh = true;
            isSearch = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String keyword = binding.editSearch.getText().toString();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 20, "", -1, keyword, "", true);
            Global.hideSoftInputFromWindow(v);
        });

        // The scanner screen returns its code under "result" with request code 0x10, which
        // onActivityResult handles.
        binding.imgScan.setOnClickListener(view -> {
            instance.play(1);
            // 激活摄像头
            Intent openCameraIntent = new Intent(NewActivityDine.this, ActivityScanerCode.class);
            startActivityForResult(openCameraIntent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scanned code is put into the search box before the request is made. handleProduct
        // later saves that text as searchKeyword and clears the box.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (data != null) {
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String string = data.getStringExtra("result");
                binding.editSearch.setText(string);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, string, "", true);
            }
        } else if (requestCode == TO_ADD_PRODUCT && resultCode == RESULT_OK) {
            if (data != null) {
                boolean b = data.getBooleanExtra(Constant.ADD_PRODUCT, false);
                if (b) {
                    String keyword = binding.editSearch.getText().toString();
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, keyword, "", true);
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        switch (tag) {
            case 4:
                ProductCategory category = (ProductCategory) message.obj;
                // Rebuilds the list from scratch: the synthetic "全部" entry first, then one
                // Category per GlobalCategoryBeanDB in reply order.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category category0 = new Category();
                category0.setProductcategory_id("-1");
                category0.setSv_pc_name("全部");
                categoryList.add(category0);
                for (GlobalCategoryBeanDB categorytList : category.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(categorytList.getProductcategory_id());
                    category1.setSv_pc_name(categorytList.getSv_pc_name());
                    categoryList.add(category1);
                }
                categoryAdapter.notifyDataSetChanged();
                // The first product page is requested only after the categories arrive, using the
                // current categoryId (initially "-1").
                getProduct(1);
                break;
            case 5:
                handleProduct(message);
                break;
            // An empty subcategory reply hides the row rather than showing an empty strip.
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                if (erJiList != null)
                    erJiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            // Tag 463 answers getTasteInfo. The spec dialog is shown for selectProductBean. On
            // confirm, the item animates to the cart icon, and when the animation ends the totals
            // are recomputed with -1 so the sheet list is left alone.
            case 463:
                NewCharging after = (NewCharging) message.obj;
                //  产品详情规格、加料、口味选择弹出框
                NewShowSpecDinner specDialogFragmentDine = new NewShowSpecDinner(NewActivityDine.this);
                // 设置规格、口味选择回调监听
                specDialogFragmentDine.setOnItemClickListener(() -> {
                    instance.play(1);
                    GoodsCartAnim GoodsCartAnim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                    GoodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                    GoodsCartAnim.OnOkListener(v -> CalculationTableDb(-1));
                });
                specDialogFragmentDine.ShowSpecDialog(selectProductBean, after, intentTable);
                break;
            // Deletes every cart row for this table, whatever its isAdd value. It then closes the
            // screen and posts Refresh(224) on the default EventBus.
            case 17:
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                finish();
                EventBus.getDefault().post(new Refresh(224));
                break;
        }
    }

    /**
     * The error text shown is the json argument. Only a failed product load (tag 5) stops the
     * pull-to-refresh spinner.
     */
    @Override
    public void onHttpError(int tag, String json, String error) {
        super.onHttpError(tag, json, error);
        ToastUtils.show(json);
        if (tag == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    /**
     * 获取商品
     */
    private void getProduct(int pageIndex) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                pageIndex, 20, categoryId, erJiCategory, "", "", true);
    }

    // 获取商品后台维护的商品加料，口味
    public void getTasteInfo(int product_id) {
        presenter.getProductDetailCharging(
                Login.getInstance().getValues().getAccess_token(),
                String.valueOf(product_id));
    }

    /**
     * Edits the quantity of the first unadded cart row for this product at this table. Passing -1
     * as position tells ChangeCarNum not to refill or open the cart sheet.
     */
    @Override
    public void onNumClick(View view, int postion) {
        instance.play(1);
        selectProductBean = productList.get(postion);
        DinnerCartDB cartDB = LitePal.where("isAdd=0 AND product_id=? AND sv_table_id=?",
                String.valueOf(selectProductBean.getProduct_id()), intentTable.getTableId())
                .findFirst(DinnerCartDB.class);
        InputNumTableDialog dialog = new InputNumTableDialog(NewActivityDine.this);//设置数量dialog
        // Pricing method 1 gets the decimal input dialog; every other method gets the whole-number
        // one.
        if (selectProductBean.getSv_pricing_method() == 1) {  //称重计价商品可输入小数
            dialog.showFloatDialog(selectProductBean.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(moneyCount -> {
                instance.play(1);
                ChangeCarNum(cartDB, moneyCount, -1);
            });
        } else {
            dialog.showIntDialog(selectProductBean.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(numCount -> {
                instance.play(1);
                ChangeCarNum(cartDB, numCount, -1);
            });
        }
    }

    @Override
    public void onImageClick(View view, int postion) {
        instance.play(1);

        // Images are parsed as a JSON list only when the string contains "UploadImg"; any other
        // non-empty value is treated like no picture.
        String imgJson = productList.get(postion).getSv_p_images();
        if (TextUtils.isEmpty(imgJson)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (imgJson.contains("UploadImg")) {
                List<ImagesBean> imagesBeanList = new Gson().fromJson(imgJson, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog imagesDialog = new ShowImagesDialog(NewActivityDine.this, imagesBeanList);
                imagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onAddGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        AddView = view;
        selectProductBean = productList.get(position);

        // With zero-stock sales turned off, items with stock at or below 0 are refused, except
        // those whose producttype_id is 1.
        if (!Constant.ISENABLEZERO && selectProductBean.getSv_p_storage() <= 0) {
            //不允许零库存销售时，库存不足的商品不能加入
            if (selectProductBean.getProducttype_id() != 1) {
                ToastUtils.show("亲！库存不足了~");
                return;
            }
        }
        //限量商品，不能超点
        if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0) {
            //查询当前商品在购物车中的数量
            double quantitytotal = LitePal.where("product_id=? AND isAdd=0"
                    , String.valueOf(selectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
            if (quantitytotal >= selectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(NewActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点"
                                + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit()
                        , "好的", false);
                return;
            }
        }
        // Product type 2 takes the combination path: CombinationDB is emptied and refilled from
        // the combination_new JSON before the package dialog reads it. Every other type goes to
        // getTasteInfo.
        if (selectProductBean.getSv_product_type() == 2) {
            //套餐商品
            //清空套餐临时数据库
            LitePal.deleteAll(CombinationDB.class);
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            List<CombinationDB> combinationDB = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
            LitePal.saveAll(combinationDB);

            MobilePackageFoodDialog dialog = new MobilePackageFoodDialog(NewActivityDine.this);
            dialog.show(selectProductBean, intentTable, false);
            dialog.setOkDialogListener(view1 -> {
                instance.play(1);
                GoodsCartAnim GoodsCartAnim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                GoodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                GoodsCartAnim.OnOkListener(v -> CalculationTableDb(-1));
            });
        } else {
            // 添加购物车时，获取商品后台维护的商品加料，口味
            getTasteInfo(selectProductBean.getProduct_id());
        }
    }

    /**
     * Folds the sheet first, then lowers every cart row of this product at this table.
     */
    @Override
    public void onLessGoodClick(View view, int postion) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        lessProductOrder(postion);
    }

    /**
     * Weighed items go through their own dialog. On confirm, the same animation and -1
     * recalculation as the other add paths run.
     */
    @Override
    public void onWeighingClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        AddView = view;
        selectProductBean = productList.get(position);
        ShowWeighingdinner showWeighingdinner = new ShowWeighingdinner(this);
        showWeighingdinner.show(selectProductBean, intentTable);
        showWeighingdinner.setOnItemClickListener(view1 -> {
            instance.play(1);
            GoodsCartAnim GoodsCartAnim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
            GoodsCartAnim.startAnim(selectProductBean.getSv_p_images());
            GoodsCartAnim.OnOkListener(v -> CalculationTableDb(-1));
        });
    }

    /**
     * The sheet is folded before the dialog opens. When the new quantity is confirmed,
     * ChangeCarNum gets the real row position, so showCar sees a collapsed sheet and opens it
     * again with the refreshed rows.
     */
    @Override
    public void onItemClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        DinnerCartDB cartDB = tableOrderList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(NewActivityDine.this);//设置数量dialog
        if (cartDB.getSv_pricing_method() == 1) {  //称重计价商品可输入小数
            dialog.showFloatDialog(cartDB.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(moneyCount -> {
                instance.play(1);
                ChangeCarNum(cartDB, moneyCount, position);
            });
        } else {
            dialog.showIntDialog(cartDB.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(numCount -> {
                instance.play(1);
                //将数据添加到数据库
                ChangeCarNum(cartDB, numCount, position);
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

    /**
     * Sets cartDB's quantity to Num outright rather than adding to it. A position of -1 means the
     * call came from the product list, so neither the order list highlight nor the sheet is
     * refilled.
     */
    private void ChangeCarNum(DinnerCartDB cartDB, double Num, int position) {
        // A zero quantity clears the highlight (-1), since that row is about to be deleted.
        if (Num == 0) {
            dineOrderAdapter.setItemColor(-1);
        } else {
            dineOrderAdapter.setItemColor(position);
        }
        // Here the limit check puts the new quantity in place of this row's quantity in the cart
        // total. For example, with a limit of 5, 3 in the cart and Num 6, the total of 6 is refused.
        if (cartDB.isSv_is_select() && cartDB.getSv_select_remaining() > 0) {
            //查询当前商品在购物车中的数量
            double quantitytotal = LitePal.where("product_id=? AND isAdd=0"
                    , String.valueOf(cartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
            if ((quantitytotal - cartDB.getQuantity() + Num) > cartDB.getSv_select_remaining()) {
                new ShowMessageDialog(NewActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点"
                                + Global.getDoubleString(cartDB.getSv_select_remaining()) + cartDB.getSv_p_unit()
                        , "好的", false);
                return;
            }
        }
        // The row is saved even when Num is 0, so that the delete below, which matches on quantity
        // "0", can find it.
        cartDB.setQuantity(Num);
        cartDB.setTasteList(cartDB.getTasteList());
        cartDB.setSpecList(cartDB.getSpecList());
        cartDB.setChargingList(cartDB.getChargingList());
        cartDB.save();
        // Deletes every zero-quantity unadded row of this product at this table, not only cartDB.
        if (Num == 0) {
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?"
                    , String.valueOf(cartDB.getProduct_id()), "0", intentTable.getTableId());
        }
        // Recalculation happens before showCar, so the sheet text and list already hold the new
        // quantities when the sheet opens.
        CalculationTableDb(position);
        if (position > -1 && Num != 0)
            showCar();


    }

    /**
     * Toggles the sheet: an expanded sheet is folded, and a collapsed sheet opens only if the
     * table's cart count is above 0. It does not refill tableOrderList; callers do that through
     * CalculationTableDb first.
     */
    private void showCar() {
        /*
         *已选商品
         *
         */
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("isAdd=0 AND sv_table_id=?", intentTable.getTableId())
                .find(DinnerCartDB.class);
        double goodNumtotal = GlobalProductCalculateUtil.getTableProductTotalCount(dinnerCartDBList);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (goodNumtotal > 0) {
                dineProductAdapter.notifyDataSetChanged();
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + goodNumtotal + "件)");
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Adds one to a sheet row after the same cross-table limit check as onAddGoodClick. With a
     * limit of 5 and 5 already ordered, 5 >= 5 refuses the extra one.
     */
    private void addOrder(int position) {

        DinnerCartDB cartDB = tableOrderList.get(position);

        if (cartDB != null) {
            if (cartDB.isSv_is_select() && cartDB.getSv_select_remaining() > 0) {
                //查询当前商品在购物车中的数量
                double quantitytotal = LitePal.where("product_id=? AND isAdd=0"
                        , String.valueOf(cartDB.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                if (quantitytotal >= cartDB.getSv_select_remaining()) {
                    new ShowMessageDialog(NewActivityDine.this).showNoCallBack("此菜品已沽清，最多只能点"
                                    + Global.getDoubleString(cartDB.getSv_select_remaining()) + cartDB.getSv_p_unit()
                            , "好的", false);
                    return;
                }
            }
            cartDB.setQuantity(cartDB.getQuantity() + 1);
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.save();
            CalculationTableDb(position);
        }
    }

    //减号
    private void lessOrder(int position) {
        int product_id = tableOrderList.get(position).getProduct_id();
        DinnerCartDB cartDB = tableOrderList.get(position);
        if (cartDB != null && cartDB.getQuantity() > 1) {
            cartDB.setQuantity(cartDB.getQuantity() - 1);
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.save();

        } else if (cartDB != null) {
            cartDB.setQuantity(0);
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.save();
            // The delete matches on product, table and quantity 0, so it also removes any other
            // zero-quantity rows of the same product.
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?",
                    String.valueOf(product_id), "0", intentTable.getTableId());
        }
        CalculationTableDb(position);
    }

    //菜品页减号
    private void lessProductOrder(int position) {//減號
        int product_id = productList.get(position).getProduct_id();
        List<DinnerCartDB> list2 = LitePal.where("isAdd=0 AND product_id = ? AND sv_table_id=?",
                String.valueOf(product_id), intentTable.getTableId())
                .find(DinnerCartDB.class);
        for (DinnerCartDB cartDB : list2) {
            if (cartDB.getQuantity() > 1) {
                cartDB.setQuantity(cartDB.getQuantity() - 1);
                cartDB.setTasteList(cartDB.getTasteList());
                cartDB.setSpecList(cartDB.getSpecList());
                cartDB.setChargingList(cartDB.getChargingList());
                cartDB.save();

            } else {
                cartDB.setQuantity(0);
                cartDB.setTasteList(cartDB.getTasteList());
                cartDB.setSpecList(cartDB.getSpecList());
                cartDB.setChargingList(cartDB.getChargingList());
                cartDB.save();
                LitePal.deleteAll(DinnerCartDB.class, "isAdd=0 AND product_id = ? AND quantity= ? AND sv_table_id=?",
                        String.valueOf(product_id), "0", intentTable.getTableId());
            }
        }
        CalculationTableDb(position);
    }

    /**
     * On refresh, mOffset goes back to 1 and the list is emptied before this page is appended.
     * Each non-empty page then adds its rows and advances mOffset. For example, page 1 with 20
     * items leaves mOffset at 2 for the next scroll.
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;

        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            dineProductAdapter.notifyDataSetChanged();
            // A search with no results offers to create the product only when the box text has no
            // Chinese characters; otherwise the box is just cleared.
            if (isSearch && (product.getValues().getList() == null || product.getValues().getList().size() == 0)) {
                //新建此商品
                String content = binding.editSearch.getText().toString().trim();
                if (!Global.isContainChinese(content)) {
                    new ConfirmOperate(NewActivityDine.this, "没有此商品,是否新增?", flag -> {
                        if (flag) {
                            Intent intent = new Intent(NewActivityDine.this, ActivityDishesAdd.class);
                            intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                            startActivityForResult(intent, TO_ADD_PRODUCT);
                        } else {
                            binding.editSearch.setText("");
                        }
                    });
                } else {
                    binding.editSearch.setText("");
                }
                // A search that returns results leaves isSearch set, so later pages use the same
                // keyword, until a category is chosen or the list is refreshed.
                isSearch = false;
            } else {
                // The box text is kept as searchKeyword for paging before the box is cleared. On a
                // category load the box is usually empty, so this stores an empty string.
                searchKeyword = binding.editSearch.getText().toString();
                binding.editSearch.setText("");
            }
        }

        // An empty page means there is no more to load and stops the scroll paging. Any non-empty
        // page, even a short one, keeps hasMore true.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int firstPosition = productList.size();
            productList.addAll(product.getValues().getList());
            dineProductAdapter.notifyItemRangeInserted(firstPosition,
                    product.getValues().getList().size());
            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-result label shows whenever the whole list is empty after this page, not only
        // after a search.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    //购物车计算
    private void CalculationTableDb(int position) {
        /*
         *已选商品
         *
         */
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity>0 AND isAdd=0 AND sv_table_id=?", intentTable.getTableId())
                .find(DinnerCartDB.class);
        double goodNumtotal = GlobalProductCalculateUtil.getTableProductTotalCount(dinnerCartDBList);
        double totalMoney = GlobalProductCalculateUtil.getTableProductTotalPrice(dinnerCartDBList, null, 10);
        binding.viewCar.tvShopItemCount.setText(Global.getDoubleString(goodNumtotal));
        binding.viewCar.tvTotalPrice.setText("￥ " + Global.getDoubleMoney(totalMoney));
        categoryAdapter.notifyDataSetChanged();
        dineProductAdapter.notifyDataSetChanged();
        //购物车为空和购物车不为空时的界面显示
        getCarShopStatus(goodNumtotal);
        if (position > -1) {
            if (goodNumtotal > 0) {
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + goodNumtotal + "件)");
                if (tableOrderList != null && tableOrderList.size() > 0)
                    tableOrderList.clear();
                List<DinnerCartDB> list = LitePal.where("quantity>0 AND isAdd=0 AND sv_table_id=?", intentTable.getTableId())
                        .find(DinnerCartDB.class);
                tableOrderList.addAll(list);
                dineOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }


    /**
     * 购物车为空和购物车不为空时的界面显示
     */
    private void getCarShopStatus(double goodNumtotal) {
        if (goodNumtotal > 0) {
            //有选购商品，购物车显示选择商品价格样式
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));//设置颜色
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));//设置背景
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));//设置颜色
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            //购物车为空，没选购商品，购物车显示没有选择商品样式
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));//设置颜色
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));//设置背景
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));//设置颜色
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    /**
     * 清空购物车
     */
    private void clearShopCart() {
        // The confirm step deletes this table's DinnerCartDB rows, then shows
        // the empty cart style.
        new MaterialDialog.Builder(mContext)
                .content("清空购物车？")
                .positiveText("清空")
                .negativeText("否")
                .onPositive((dialog, which) -> {
                    instance.play(1);
                    // Unlike the isAdd=0 queries elsewhere, this delete matches on table id only.
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    tableOrderList.clear();
                    dineProductAdapter.notifyDataSetChanged();
                    dineOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    // Applies the empty-cart style directly with 0 instead of recounting from the
                    // database, since every row for the table was just deleted.
                    getCarShopStatus(0);
                }).show();
    }

    /**
     * Sets the scan flag and puts focus back in the search box, so the next scanner input is typed
     * there.
     */
    private void getFocus(boolean b) {
        IsScan = b;
        binding.editSearch.setFocusable(true);// 允许获取焦点
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recalculates with -1 each time the screen returns, for example from the order screen, so
        // the bar totals match the database without refilling the sheet list.
        CalculationTableDb(-1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
