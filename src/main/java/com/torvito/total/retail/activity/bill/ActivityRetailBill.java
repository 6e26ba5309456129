/*
 * Builds a retail sale. It loads top-level categories, sub-categories and 20-row product pages
 * through GoodsPresenter, and keeps the cart as RetailCartDB rows in the LitePal database.
 * Responses arrive in onHttpSuccess, keyed by request code. That method fills the lists and, after
 * a barcode or keyword search, sends a single hit straight to RetailAddToShopCar or to the
 * multi-price screen. Cart helpers call back through action1 and action3, and CalculationCartDb
 * re-reads the table to recompute the item count, the total and the bottom bar. The refresh,
 * IsAddToCar and IsScan flags are shared between the input handlers and handleProduct, so each
 * request sets them before it is sent.
 */
package com.torvito.total.retail.activity.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.databinding.ActivityBillBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.model.entity.SplitOpenBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.myinterface.RetailProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.ActivityMorePrice;
import com.torvito.total.retail.activity.anti.ActivityRetailAntiCheckoutOrder;
import com.torvito.total.retail.activity.newGoods.ActivityRetailNewAddGoods;
import com.torvito.total.retail.adapter.BillCategoryAdapter;
import com.torvito.total.retail.adapter.BillOrderAdapter;
import com.torvito.total.retail.adapter.BillProductAdapter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.PrefUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.guideview.FirstComponent;
import com.torvito.total.view.widget.guideview.SecondComponent;
import com.torvito.total.view.widget.guideview.ThirdComponent;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 零售开单
 */

public class ActivityRetailBill extends BaseActivity implements RetailProductClickListener, RetailOrderClickListener, ActionListener3 {
    private ActivityBillBinding binding;
    /**
     * Request code for ActivityMorePrice. Its result carries a unit price, a quantity and a price
     * name, which onActivityResult turns into a cart entry for selectProductBean.
     */
    private static final int MORE_PRICE = 1;
    /**
     * Backs categoryAdapter. Response 4 rebuilds it with a synthetic "全部" entry (id "-1") first,
     * followed by the server categories in order.
     */
    private List<Category> categoryList = new ArrayList<>();
    private BillCategoryAdapter categoryAdapter;
    /**
     * Id of the selected top-level category. "-1" is the id given to the synthetic all-products
     * entry. It is sent unchanged to both getProduct and getCategoryById.
     */
    private String categoryId = "-1";
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Sub-category filter passed to every product request. -1 means no sub-category filter. It is
     * reset to -1 whenever the top-level category changes, on pull-to-refresh and after a new
     * product is added.
     */
    private int erjicategory = -1;
    /**
     * Filled from response 2. It is used both for the held-order post and by cashSettlePrint once
     * response 600 arrives.
     */
    private String OrderNumber;

    private BillProductAdapter productAdapter;
    /**
     * Rows shown in rvShopList. handleProduct appends each page here and clears the list first
     * when refresh is set.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Cart rows shown in the bottom-sheet popup, holding only rows with quantity above zero.
     * showCar and CalculationCartDb rebuild it from the database. onItemClick and onDeleteClick
     * index into it with adapter positions.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    /**
     * Product last tapped or found by search. It is kept so the MORE_PRICE result can be applied
     * to it after ActivityMorePrice returns.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * initData replaces this with the "member_sale" intent extra, which may be null. It is
     * forwarded unchanged to the checkout screen.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();

    /**
     * Last scanned or numeric code. It is handed to the cart helper with each add.
     */
    private String saomaContent;
    private String barCode = "";
    /**
     * View that the add-to-cart helper receives as its item view. It holds the tapped product row,
     * or the scan icon when the add comes from a search.
     */
    private View itemView;

    /**
     * True while a search or scan response is pending. handleProduct then treats one hit as "add
     * to cart" and zero hits as "offer to create". onHttpSuccess clears it after every response 5.
     */
    private boolean IsAddToCar = false;
    private static final int TO_ADD_PRODUCT = 200;
    private BillOrderAdapter goodsOrderAdapter;

    /**
     * Whether an IME_NULL editor action is handled as a scanner's Enter. It is reassigned from the
     * return value of the focus helpers after each editor action and in onResume.
     */
    private boolean IsScan = true;

    private BottomSheetBehavior behavior;

    //购物车图标位置
    public int[] carLoc;
    /**
     * Product id reported through action3. handleProduct consumes it together with splitOpenBean
     * and then nulls both.
     */
    private String splitProductID;
    private SplitOpenBean splitOpenBean;
    private GoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 将事件注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param event 刷新事件
     */
    @Subscribe
    public void onEvent(Refresh event) {
        // 清空购物车
        if (event.status == 200) {
            // Only the database rows are deleted here. retailCartDBList and the bottom bar keep
            // their values until the next CalculationCartDb, for example from onResume.
            LitePal.deleteAll(RetailCartDB.class);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        // Sets up the toolbar, the category, sub-category, product and cart lists, paging,
        // pull-to-refresh and the bottom sheet. initViewListener and the response handlers rely on
        // the adapters and behavior created here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new BillCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A sub-category tap keeps categoryId and reloads from page 1. Setting refresh makes
        // handleProduct clear the old rows before appending.
        adapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityRetailBill.this));
        productAdapter = new BillProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Starts the refresh spinner 48dp from the top instead of at the edge. Refreshing is
        // switched on here because the first product load begins as soon as categories arrive.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads only when scrolling stops with the last row visible and
                // hasMore is still true. It uses mOffset and the current search text, so a keyword
                // search keeps paging with the same keyword.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        String keyword = binding.editSearch.getText().toString();
                        getProduct(mOffset, Global.getNoNullString(keyword));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is refreshed on every scroll step, so onScrollStateChanged can
                // test it when the list goes idle.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
                //隐藏购物车弹层
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // A pull-to-refresh drops the sub-category filter and the search text, reloads the
        // sub-categories of the current category and fetches page 1 again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            binding.editSearch.setText("");
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layoutManager_car = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(layoutManager_car);
        goodsOrderAdapter = new BillOrderAdapter(retailCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);

        //设置动画 删除时使用
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(500);
        binding.viewCarpop.recyclerViewOrder.setItemAnimator(animator);

        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);

        //获取购物车图标当前位置
        carLoc = new int[2];
        // carLoc's x is moved to the icon's horizontal centre minus 10dp. Example: left edge
        // 100px, width 80px and 10dp = 20px at density 2 give 100 + 40 - 20 = 120.
        binding.viewCar.ivShopCar.getLocationInWindow(carLoc);
        carLoc[0] = carLoc[0] + binding.viewCar.ivShopCar.getWidth() / 2 - Global.dip2px(this, 10);

    }

    @Override
    protected void initData() {
        binding.head.setTitle("开单");
        presenter = new GoodsPresenter(this);
        // Only the categories are requested here. Response 4 then starts the first product load,
        // so the product list depends on this call succeeding.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // When a member was passed in, the header menu shows the first character of the member's
        // name.
        memberBean = ((MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_sale"));
        if (memberBean != null) {
            binding.head.setMenu(memberBean.getSv_mr_name().substring(0, 1));
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A category tap switches categoryId, clears the sub-category filter and selection,
        // reloads the sub-categories for the new category and fetches page 1 unfiltered by
        // keyword.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);

            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });
        binding.viewCar.llShopOk.setOnClickListener(v -> {
            //点击去结算
            if (!NoDoubleClickUtils.isDoubleClick()) {
                instance.play(1);
                Intent intent = new Intent();
                if (Global.isConvergePay()) {
                    intent.setClass(this, RetailConvergePayClearBill.class);
                } else {
                    intent.setClass(this, ActivityClearBill.class);
                }
                intent.putExtra("MemberBean", memberBean);
                startActivity(intent);
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });
        binding.viewCar.carMainfl.setOnClickListener(view -> {
            instance.play(1);
            showCar();
        });
        binding.viewCarpop.tvCancelOrder.setOnClickListener(view -> {
            instance.play(1);
            clearShopCart(false);
        });
        binding.viewCar.tvOrder.setOnClickListener(view -> {
            instance.play(1);
            // getCarShopStatus labels this button "取单" when the cart is empty and "挂单" otherwise.
            // The "取" test therefore opens pending orders for an empty cart. Otherwise it requests
            // an order number, and response 2 then posts the held order.
            if (binding.viewCar.tvOrder.getText().toString().contains("取")) { //开启取单
                Intent intent = new Intent(this, ActivityPendingOrder.class);
                startActivity(intent);
            } else {
                showLoading("正在挂单...");
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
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
                // The search button replaces the scan icon while there is text, and the scan icon
                // returns when the field is emptied.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        // IME_NULL with IsScan set is treated as scanner input, looked up as a barcode.
        // IME_ACTION_SEARCH runs a keyword search. Both set refresh and IsAddToCar, so
        // handleProduct may add a single match straight to the cart.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //actionId = 0:扫描枪扫描后会自动发送Enter键 其他为回车键
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                barCode = binding.editSearch.getText().toString();
                // An empty scan sends no request and only restores focus for the next scan.
                if (TextUtils.isEmpty(barCode)) {
                    IsScan = Global.getFocus(true, binding.editSearch);
                    return true;
                }
                // The field is cleared before the request, so the next scan starts from an empty
                // field.
                binding.editSearch.setText("");
                Global.hideSoftInputFromWindow(binding.editSearch);
                IsScan = Global.getFocus(false, binding.editSearch);
                refresh = true;
                IsAddToCar = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                        barCode, "", true);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.editSearch.getText().toString();
                refresh = true;
                IsAddToCar = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                        keyword, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            }
            // Any other editor action just re-arms scanning and consumes the event.
            IsScan = Global.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(view -> {
            instance.play(1);
            refresh = true;
            IsAddToCar = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String billCode = binding.editSearch.getText().toString().trim();
            // Numeric input goes to getProduct2 with a second code argument. Only a 13-character
            // input yields one: characters 2 to 6. Example: "2812345678901" gives "12345". Other
            // inputs send an empty code.
            if (ByteUtils.isInputNumber(billCode)) { //扫码枪会出现输入数字的情况
                IsAddToCar = true;
                saomaContent = billCode;
                String code = "";
                if (saomaContent.length() == 13) {
                    code = saomaContent.substring(2, 7);
                }
                presenter.getProduct2(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                        billCode, code, true);
            } else {//输入数字和文字统统关键字搜索相关商品
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                        billCode, "", true);
            }
            Global.hideSoftInputFromWindow(view);

        });
        binding.imgScan.setOnClickListener(view -> {
            instance.play(1);
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult, which runs the returned code through
            // the same lookup as a numeric search.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(view);
        });

        String menu = binding.head.getMenu();
        // The anti-checkout listener is attached only if the header menu text is exactly "反结账单"
        // when this runs.
        if (!TextUtils.isEmpty(menu)) {
            if (menu.equals("反结账单")) {
                binding.head.tvMenuName.setOnClickListener(view -> {
                    instance.play(1);
                    startActivity(new Intent(this, ActivityRetailAntiCheckoutOrder.class));
                    Global.hideSoftInputFromWindow(view);
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A scanned result is shown in the search field and looked up with getProduct2. It uses
        // the same 13-character rule as the search button.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            refresh = true;
            IsAddToCar = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            saomaContent = result;
            String sm = "";
            if (saomaContent.length() == 13) {
                sm = saomaContent.substring(2, 7);
            }
            presenter.getProduct2(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                    result, sm, true);
        } else if (requestCode == MORE_PRICE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra reads as 0 for both price and quantity.
            double unitprice = data.getDoubleExtra("unitprice", 0);
            double num = data.getDoubleExtra("num", 0);
            String priceName = data.getStringExtra("priceName");

            // The entry combines selectProductBean, saved before ActivityMorePrice opened, with
            // the price and quantity chosen there.
            RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
            retaikAddToShopCarBean.setPriceName(priceName);
            retaikAddToShopCarBean.setActivityRetailBill(this);
            retaikAddToShopCarBean.setActionListener3(this);
            retaikAddToShopCarBean.setAddToCar(IsAddToCar);
            retaikAddToShopCarBean.setListBean(selectProductBean);
            retaikAddToShopCarBean.setSaomaContent(saomaContent);
            retaikAddToShopCarBean.setItemView(itemView);
            retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
            retaikAddToShopCarBean.setRootView(binding.rootView);
            retaikAddToShopCarBean.setPresenter(presenter);
            retaikAddToShopCarBean.setUnitPrice(unitprice);
            retaikAddToShopCarBean.setNum(num);

            RetailAddToShopCar.addMorePriceToShopCar(retaikAddToShopCarBean);

        } else if (requestCode == TO_ADD_PRODUCT && resultCode == Activity.RESULT_OK && data != null) {
            // After a product is created, the category view is reloaded, and the search text is
            // then searched again with IsAddToCar set. If exactly one product matches, it goes
            // straight into the cart.
            if (data.getBooleanExtra(Constant.ADD_PRODUCT, false)) {
                //刷新到主页面
                refresh = true;
                erjicategory = -1;
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, "");
                adapter.setSelectedItem(-1);

                String keyword = binding.editSearch.getText().toString();
                IsAddToCar = true;
                refresh = true;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                        keyword, "", true);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4://商品分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt rather than merged, so a repeated response cannot duplicate
                // categories.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category tempAll = new Category();
                tempAll.setProductcategory_id("-1");
                tempAll.setSv_pc_name("全部");
                categoryList.add(tempAll);
                for (GlobalCategoryBeanDB categoryBean : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(categoryBean.getProductcategory_id());
                    category.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                //第一次默认加载在第一个 大类后马上加载列表
                getProduct(1, "");
                break;
            case 5://零售商品列表
                handleProduct(msg);
                // handleProduct reads IsAddToCar, so it is cleared only after that call returns.
                IsAddToCar = false;
                break;
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // The sub-category row is hidden when the selected category has none.
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 2://获取单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The serial-number setting is a JSON string. Its "nomber" field becomes
                    // OrderNumber, and optString yields an empty string if the field is absent. A
                    // JSON error stops the hold without a message.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                    GuadanBody guadanBody = RequestRetailGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 600://零售挂单
                ToastUtils.show("挂单成功!");
                // Printing runs before the cart is cleared and uses OrderNumber from response 2.
                cashSettlePrint();
                // The held rows are deleted one second later, not at once; rows added meanwhile
                // stay. The in-memory list and the counters below are reset right away.
                final List<RetailCartDB> heldRows = LitePal.findAll(RetailCartDB.class);
                // The Handler is created on the main thread, so the delayed deletion and
                // recalculation also run there.
                new Handler().postDelayed(() -> {
                    for (RetailCartDB row : heldRows) {
                        row.delete();
                    }
                    CalculationCartDb(-1);
                }, 1000);

                // The popup list, the counters and the bar are reset at once, ahead of the delayed
                // database cleanup.
                retailCartDBList.clear();
                productAdapter.notifyDataSetChanged();
                goodsOrderAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
                //更新结算显示
                binding.viewCar.tvShopItemCount.setText("0");
                binding.viewCar.tvTotalPrice.setText("未选购商品");
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getCarShopStatus(0);
                break;
            case 72://零售开启拆零
                splitOpenBean = (SplitOpenBean) msg.obj;
                // Setting refresh makes the reload clear the current list before appending.
                refresh = true;
                // The list is reloaded from page 1 after splitting is enabled, as refresh makes
                // handleProduct replace it.
                getProduct(1, "");
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String msg, String code) {
        super.onHttpError(what, msg, code);
        dismissLoading();
        ToastUtils.show(msg);
        // The refresh spinner is stopped for failures of the category request (code 4) and the
        // product list request (code 5).
        if (what == 4 || what == 5) {
            // Other failures leave the spinner as it is.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void cashSettlePrint() {
        // Prints only when the "PRINT_PENGDING" preference is true. The slip carries OrderNumber,
        // no member and the current time.
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType("挂单");
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setContext(this);
            Print.retailSettlePrint(printInfoBean);
        }
    }

    private void showCar() {
        // Toggles the cart sheet. A collapsed sheet is refilled from the database and then
        // expanded. Any other state, such as dragging or settling, is ignored.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //关闭购物车弹层
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            //显示购物车弹层
            if (retailCartDBList != null && retailCartDBList.size() > 0) {
                retailCartDBList.clear();
            }
            // Only rows with a positive quantity are listed.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            int count = 0;
            for (RetailCartDB retailCartDB : retailCartDBS) {
                retailCartDBList.add(retailCartDB);
                // A weighed row counts as one item whatever its weight. Other rows add their
                // quantity, truncated after summing. Example: weighed 0.8 plus units 3 gives 1 + 3
                // = 4.
                if (retailCartDB.isWeight() == 1) {
                    count += 1;
                } else {
                    count = (int) (count + retailCartDB.getQuantity());
                }
            }
            goodsOrderAdapter.notifyDataSetChanged();
            binding.viewCarpop.tvQuantity.setText("已选商品" + "（共" + count + "件)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Applies a product response in two steps. First it updates the visible list, unless this was
     * a search with at most one hit. Then, for a search, it adds or offers to create the product.
     * It finishes by applying any pending split result.
     */
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        binding.swipeRefreshLayout.setRefreshing(false);

        // For a search with zero or one result, the displayed list is left untouched, so the user
        // keeps the current page.
        if (!IsAddToCar || product.getValues().getList().size() > 1) {
            // A refresh empties the list and resets mOffset to 1. After page 1 is appended,
            // mOffset becomes 2, which is the page the scroll listener asks for next.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

            // An empty page stops paging.
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(product.getValues().getList());
                // index is the first new row after the append. The inserted range starts there and
                // spans the length of the new page.
                int index = productList.size() - product.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(index, product.getValues().getList().size());
                mOffset++;
                // Requests ask for 20 rows, so a shorter page is taken as the last one.
                if (product.getValues().getList().size() < 20) {
                    hasMore = false;
                }
            }
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                // Posted so the first row exists when the guide targets it. The guide shows only
                // while "first_show" is 0, and the value is then set to 2.
                binding.rvShopList.post(() -> {
                    //如果第一次打开APP，显示用户引导提示
                    if (PrefUtils.getInstance(this).getInt("first_show", 0) == 0) {
                        showGuideView();
                    }
                    PrefUtils.getInstance(this).put("first_show", 2);

                });
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }


        if (IsAddToCar) {
            // refresh is cleared here too, since the list step may have been skipped.
            refresh = false;
            itemView = binding.imgScan;
            List<GlobalProductBeanDB> dbList = product.getValues().getList();
            if (dbList.size() == 1) {
                binding.editSearch.setText("");
                //直接加入购物车或开启更多价格
                selectProductBean = dbList.get(0);
                // The product is added directly unless isToMorePiPrice asks for the price screen.
                // Multi-unit products are always added directly.
                if (!RetailAddToShopCar.isToMorePiPrice(selectProductBean) || selectProductBean.isSv_is_multiunit()) {
                    RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                    retaikAddToShopCarBean.setActivityRetailBill(this);
                    retaikAddToShopCarBean.setActionListener3(this);
                    retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                    retaikAddToShopCarBean.setListBean(selectProductBean);
                    retaikAddToShopCarBean.setSaomaContent(saomaContent);
                    retaikAddToShopCarBean.setItemView(itemView);
                    retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
                    retaikAddToShopCarBean.setRootView(binding.rootView);
                    retaikAddToShopCarBean.setPresenter(presenter);
                    RetailAddToShopCar.addToShopCar(retaikAddToShopCarBean);
                    // IsAddToCar is cleared only on the direct-add branch.
                    IsAddToCar = false;
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, ActivityMorePrice.class);
                    intent.putExtra("product", selectProductBean);
                    startActivityForResult(intent, MORE_PRICE);
                }
            } else if (dbList.size() == 0) {
                // The create-product offer appears only when the search text has no Chinese
                // characters. The text is passed to the new-product screen as "search_content".
                if (!Global.isContainChinese(binding.editSearch.getText().toString().trim())) {
                    ShowMessageDialog systemDialog = new ShowMessageDialog(this);
                    systemDialog.showOkAndClearListener("没有此商品,是否新增?", "去新增", true);
                    systemDialog.setOkAndClearListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View view) {
                            instance.play(1);
                            Intent intent = new Intent(ActivityRetailBill.this, ActivityRetailNewAddGoods.class);
                            intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                            startActivityForResult(intent, TO_ADD_PRODUCT);
                        }

                        @Override
                        public void onCancelClick() {
                            instance.play(1);
                            binding.editSearch.setText("");
                        }
                    });
                } else {
                    binding.editSearch.setText("");
                }
            }
        }

        // splitProductID is set through action3, and splitOpenBean by response 72. When both are
        // present, the value from splitOpenBean is added to the stored storage of that cart row,
        // and the totals are recomputed; both are then cleared, so it is added once.
        if (!TextUtils.isEmpty(splitProductID) && splitOpenBean != null) {
            // Looks up the cart row whose product_id equals the id reported through action3.
            RetailCartDB retailCartDB = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
            if (retailCartDB != null) {
                retailCartDB.setSv_p_storage(CalculateUtil.add(retailCartDB.getSv_p_storage(), splitOpenBean.getValues()));
                retailCartDB.save();
                CalculationCartDb(0);
            }
            splitProductID = null;
            splitOpenBean = null;
        }
    }

    //显示用户引导
    public void showGuideView() {
        // Step one of the three-step guide highlights the first product row. Each step's onDismiss
        // opens the next one.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.rvShopList.getChildAt(0))
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                instance.play(1);
                // The bar is shown in its enabled style while the cart icon is highlighted. Step
                // three's dismiss puts it back to the empty style.
                getCarShopStatus(5);
                showGuideView2();
            }
        });
        builder.addComponent(new FirstComponent());
        Guide guide = builder.createGuide();
        guide.show(this);
    }

    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.viewCar.ivShopCar)
                .setAlpha(150)
                .setHighTargetPadding(12)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                instance.play(1);
                showGuideView3();
            }
        });
        builder.addComponent(new SecondComponent());
        Guide guide = builder.createGuide();
        guide.show(this);
    }

    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.viewCar.llShopOk)
                .setAlpha(150)
                .setHighTargetCorner(0)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                instance.play(1);
                getCarShopStatus(0);
            }
        });
        builder.addComponent(new ThirdComponent());
        Guide guide = builder.createGuide();
        // The location check in the window is turned off for the checkout button.
        guide.setShouldCheckLocInWindow(false);
        guide.show(this);
    }

    /**
     * 获取零售商品
     */
    private void getProduct(int offset, String keyword) {
        // Every list request uses a page size of 20 and the current category and sub-category
        // filters. The keyword is sent only when the caller passes one.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 20,
                categoryId, erjicategory, keyword, "", true);
    }

    /**
     * 点击商品带规格价格项
     *
     * @param productId 商品ID
     */
    public void getTasteInfo(int productId) {
        // Requests the spec sub-products of productId with the global promotion flag.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId,
                Constant.IS_PROMOTION, false);
    }

    /**
     * 点击显示大图
     */
    @Override
    public void onImageClick(View view, int position) {
        instance.play(1);
        String images = productList.get(position).getSv_p_images();
        // The image field is parsed as a JSON list of ImagesBean only when it contains
        // "UploadImg". Anything else shows the no-picture toast.
        if (!TextUtils.isEmpty(images) && images.contains("UploadImg")) {
            List<ImagesBean> imgList = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(ActivityRetailBill.this, imgList).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onProductItemClick(View itemView, int position) {
        instance.play(1);
        selectProductBean = productList.get(position);
        // Adding is allowed when zero-stock selling is on, when stock is positive, or when either
        // type field equals 1. In all other cases a toast is shown.
        if (Constant.ISENABLEZERO
                || selectProductBean.getSv_p_storage() > 0.0
                || selectProductBean.getSv_product_type() == 1
                || selectProductBean.getProducttype_id() == 1) {
            this.itemView = itemView;
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                //关闭购物车弹层
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
            retaikAddToShopCarBean.setActivityRetailBill(this);
            retaikAddToShopCarBean.setActionListener3(this);
            retaikAddToShopCarBean.setAddToCar(IsAddToCar);
            retaikAddToShopCarBean.setListBean(selectProductBean);
            retaikAddToShopCarBean.setSaomaContent(saomaContent);
            retaikAddToShopCarBean.setItemView(this.itemView);
            retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
            retaikAddToShopCarBean.setRootView(binding.rootView);
            retaikAddToShopCarBean.setPresenter(presenter);
            RetailAddToShopCar.addToShopCar(retaikAddToShopCarBean);
        } else {
            ToastUtils.show("没有库存了~");
        }

    }

    @Override
    public void onProductLessClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //关闭购物车弹层
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Decreases the cart row for this product by one unit. If no row exists, nothing happens.
        // Rows that fall to zero drop out of the count, because CalculationCartDb counts only
        // quantity > 0.
        RetailCartDB retailCartDB = LitePal.where("product_id = ?", String.valueOf(productList.get(position).getProduct_id())).findFirst(RetailCartDB.class);
        if (retailCartDB != null) {
            retailCartDB.setQuantity(retailCartDB.getQuantity() - 1);
            retailCartDB.save();
            CalculationCartDb(position);
        }
    }

    /**
     * @param position 多规格
     */
    @Override
    public void onMoreClick(View itemView, int position) {
        instance.play(1);
        this.itemView = itemView;
        selectProductBean = productList.get(position);
        // This stock test omits the sv_product_type check used in onProductItemClick.
        if (selectProductBean.getSv_p_storage() > 0|| Constant.ISENABLEZERO || selectProductBean.getProducttype_id()==1) {
            Intent intent = new Intent();
            intent.setClass(this, ActivityMorePrice.class);
            intent.putExtra("product", productList.get(position));
            startActivityForResult(intent, MORE_PRICE);
        } else {
            ToastUtils.show("库存不足");
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //关闭购物车弹层
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // position indexes retailCartDBList, the popup list, not productList. Weighed rows get a
        // decimal-number dialog, and other rows get an integer dialog.
        RetailCartDB retailCartDB = retailCartDBList.get(position);

        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        if (retailCartDB.isWeight() == 1) {
            inputNumTableDialog.showFloatDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(num -> {
                instance.play(1);
                ChangeCarNum(retailCartDB, num, position);
            });
        } else {
            inputNumTableDialog.showIntDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(number -> {
                instance.play(1);
                ChangeCarNum(retailCartDB, number, position);
            });
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        instance.play(1);
        // The row is highlighted while the confirmation is open and reset to -1 after deletion.
        goodsOrderAdapter.setItemColor(position);
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        ShowMessageDialog systemDialog1 = new ShowMessageDialog(this);
        systemDialog1.show("确定删除吗？\n" + retailCartDB.getSv_p_name(), "删除", true);
        systemDialog1.setOkListener(view12 -> {
            instance.play(1);

            // Every cart row with this product_id is deleted, not only the tapped one.
            LitePal.deleteAll(RetailCartDB.class, "product_id=?", String.valueOf(retailCartDB.getProduct_id()));
            retailCartDBList.remove(position);
            goodsOrderAdapter.notifyItemRemoved(position);
            // The rows after the removed one are rebound so their positions stay correct. Example:
            // 5 rows, remove index 1, size 4, rebind 3 rows starting at 1.
            if (position != retailCartDBList.size()) { // 如果移除的是最后一个，忽略
                goodsOrderAdapter.notifyItemRangeChanged(position, retailCartDBList.size() - position);
            }
            //刷新购物车列表
            CalculationCartDb(position);
            //改变颜色
            goodsOrderAdapter.setItemColor(-1);
        });
    }

    /**
     * A zero quantity clears the highlight, and any other value highlights the row. changeShopCar
     * applies the new quantity, then the totals are recomputed and showCar re-reads the cart.
     */
    private void ChangeCarNum(RetailCartDB retailCartDB, double number, int position) {
        instance.play(1);
        if (number == 0) {
            //改变颜色
            goodsOrderAdapter.setItemColor(-1);
        } else {
            //改变颜色
            goodsOrderAdapter.setItemColor(position);
        }

        RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
        retailChangeShopCarBean.setRetailCartDB(retailCartDB);
        retailChangeShopCarBean.setNum(number);
        retailChangeShopCarBean.setActionListener3(this);
        retailChangeShopCarBean.setBaseActivity(this);
        retailChangeShopCarBean.setBaseActivity(this);
        retailChangeShopCarBean.setPresenter(presenter);
        RetailAddToShopCar.changeShopCar(retailChangeShopCarBean);

        //刷新购物车列表
        CalculationCartDb(position);
        //显示弹层
        showCar();
    }

    /**
     * update shop remark
     *
     * @param quality buy number
     */
    private void getCarShopStatus(int quality) {
        // A positive count enables checkout and labels the order button "挂单". Zero disables
        // checkout and the cart tap, and labels the button "取单", which the tvOrder listener tests.
        if (quality > 0) { //有加入购物车的商品
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.tvOrder.setText("挂单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else { //加入购物车数量 0
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.tvOrder.setText("取单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    public void onBackPressed() {
        instance.play(1);
        // The sum of quantity is read as double, so a weighed item under one unit counts. A
        // positive sum asks whether to clear before leaving, and anything else closes at once.
        double cartList = (LitePal.sum(RetailCartDB.class, "quantity", double.class));
        if (cartList > 0) {
            clearShopCart(true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow follows the same rule as onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            instance.play(1);
            double cartList = (LitePal.sum(RetailCartDB.class, "quantity", double.class));
            if (cartList > 0) {
                clearShopCart(true);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing -1 updates the bar and counters but leaves the popup list unchanged. Scanning
        // focus is re-armed.
        CalculationCartDb(-1);
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    /**
     * Recomputed from scratch by CalculationCartDb on every call.
     */
    double orderTotalPrice = 0.0;
    int orderCount = 0;

    /**
     * @param itemPosition position
     *                     计算选购商品
     */
    private void CalculationCartDb(int itemPosition) {
        // Counts and totals only rows with a positive quantity. Weighed rows count as 1, and other
        // rows add their quantity truncated to int. Example: weighed 1.5 at 12.00 plus 2 units at
        // 3.50 give a count of 3 and a total of 18.00 + 7.00 = 25.00.
        orderCount = 0;
        orderTotalPrice = 0.0;
        // This local list has the same name as the field. Below, "this." refers to the field that
        // backs the popup adapter.
        List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB1 : retailCartDBList) {
            if (retailCartDB1.isWeight() == 1) {
                orderCount += 1;
            } else {
                orderCount += (int) retailCartDB1.getQuantity();
            }
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(retailCartDB1.getQuantity(), retailCartDB1.getSv_p_unitprice()));
        }
        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.viewCar.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));
        getCarShopStatus(orderCount);
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        // The popup list is rebuilt only when a real position is passed. When the cart becomes
        // empty, the sheet is collapsed instead.
        if (itemPosition > -1) {
            if (orderCount > 0) {
                binding.viewCarpop.tvQuantity.setText("已选商品" + "（共" + orderCount + "件)");
                // All rows are reloaded and those with quantity above zero are copied into the
                // popup list.
                retailCartDBList = LitePal.findAll(RetailCartDB.class);
                if (this.retailCartDBList != null && this.retailCartDBList.size() > 0) {
                    this.retailCartDBList.clear();
                }
                for (RetailCartDB retailCartDB2 : retailCartDBList) {
                    if (retailCartDB2.getQuantity() > 0) {
                        this.retailCartDBList.add(retailCartDB2);
                    }
                }
                goodsOrderAdapter.notifyDataSetChanged();

            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Empty the shopping cart and decide whether to exit.
     */
    private void clearShopCart(boolean exitAfterClear) {
        // "清空购物车" deletes every cart row, resets the bar and closes the screen only if
        // exitAfterClear is true. "直接离开" closes the screen without clearing, even when called from
        // the cart popup with false.
        new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    instance.play(1);
                    finish();
                })
                .onPositive((dialog, which) -> {
                    instance.play(1);
                    LitePal.deleteAll(RetailCartDB.class);
                    retailCartDBList.clear();
                    productAdapter.notifyDataSetChanged();
                    goodsOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    //更新结算显示
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    getCarShopStatus(0);

                    if (exitAfterClear) {
                        instance.play(1);
                        finish();
                    }
                }).show();

    }

    @Override
    public void action1(int itemPosition) {
        // Cart helpers call this after changing rows so that the counts, the total and the popup
        // list are recomputed.
        CalculationCartDb(itemPosition);
    }

    @Override
    public void action2(Object object) {

    }

    @Override
    public void action3(String splitProductID) {
        // Only the id is stored here. The split result is applied in handleProduct once response
        // 72 has also arrived.
        this.splitProductID = splitProductID;
    }
}
