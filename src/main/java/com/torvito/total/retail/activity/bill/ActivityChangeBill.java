/*
 * Runs the product-picking screen for the order identified by the wt_nober and sv_without_list_id
 * intent extras. GoodsPresenter loads first-level categories, then sub-categories and 20-row
 * product pages, and onHttpSuccess routes each response by its request code. handleProduct merges
 * every product page into productList and keeps refresh, mOffset and hasMore for paging. The cart
 * lives in the LitePal RetailCartDB table: each add, change or delete writes that table and then
 * calls CalculationCartDb, which recounts it and restyles the bottom bar. A scan or a numeric
 * search sets IsAddToCar, so a result with exactly one product goes straight into the cart.
 */
package com.torvito.total.retail.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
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
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.myinterface.RetailProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.ActivityMorePrice;
import com.torvito.total.retail.adapter.BillCategoryAdapter;
import com.torvito.total.retail.adapter.BillOrderAdapter;
import com.torvito.total.retail.adapter.BillProductAdapter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowWeighingRetail;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 开单页面
 */
public class ActivityChangeBill extends BaseActivity implements RetailProductClickListener, RetailOrderClickListener, ActionListener3 {
    /**
     * MORE_PRICE is the request code used when opening ActivityMorePrice and checked again in
     * onActivityResult. REFRESH is the Refresh event status that makes onEvent delete every cart
     * row.
     */
    private static final int MORE_PRICE = 1, REFRESH = 200;
    private List<Category> categoryList = new ArrayList<>();
    private BillCategoryAdapter categoryAdapter;
    /**
     * The starting value "-1" is the same id that case 4 gives the "全部" entry, so the first load
     * and a tap on that entry send the same category filter.
     */
    private String categoryId = "-1";

    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * -1 means no sub-category filter. It goes back to -1 whenever the first-level category
     * changes or the list is pulled to refresh. Tapping a sub-category sets it to that
     * sub-category's id.
     */
    private int erjicategory = -1;

    private BillProductAdapter productAdapter;
    /**
     * productAdapter holds this same list object, so it is only changed in place with clear and
     * addAll, each followed by a notify call. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    /**
     * Rows shown in the cart sheet. showCar and CalculationCartDb rebuild it from the RetailCartDB
     * table and keep only rows whose quantity is above zero. onItemClick and onDeleteClick index
     * it by adapter position, so it must match what goodsOrderAdapter shows.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    private BillOrderAdapter goodsOrderAdapter;
    private BottomSheetBehavior behavior;

    /**
     * Both values are read from the launching intent in initData. They are sent with the hold
     * request and passed on to the checkout screen.
     */
    private String wt_nober = "";
    private String sv_without_list_id = "";

    private GoodsPresenter presenter;
    /**
     * The last scanned or searched code. It is copied into every add-to-cart request bean, and
     * response 72 uses it as the product-name filter when it reloads page 1.
     */
    private String saomaContent;
    private String searchKey = "", searchOpt = "";//列表所查询的关键字（分页时沿用）
    /**
     * The product being added. It is set before ActivityMorePrice opens, so onActivityResult can
     * attach the chosen price to that same product.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Window position of the cart icon. The x value is moved to the icon's centre and then 10dp to
     * the left.
     */
    public int[] carLoc;
    /**
     * The view the add-to-cart animation starts from: the tapped product row, the view passed to
     * onMoreClick, or imgScan when the add comes from a search result.
     */
    private View itemView;
    /**
     * Set through action3. When a later product page contains this id, handleProduct copies that
     * product's sv_p_storage into the matching cart row.
     */
    private String splitProductID;
    private ActivityBillBinding binding;

    //定义一个变量专门存储从扫码器获取得到的条码信息
    private String barCode = "";

    /**
     * Both totals are rebuilt from zero on every CalculationCartDb call and are never updated bit
     * by bit.
     */
    double orderTotalPrice = 0.00;
    int orderCount = 0;
    /**
     * True from the moment a scan or search request is sent until the next case-5 response has
     * been handled. While it is true, handleProduct adds a lone search result to the cart.
     */
    private boolean IsAddToCar = false;
    /**
     * Controls the IME_NULL branch of the search box's editor listener. It holds whatever
     * Global.getFocus or UIUtils.getFocus last returned.
     */
    private boolean IsScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only if not yet registered, because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no Refresh event reaches this activity after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is null until this line runs. Every other method reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);//用drawable下的图片更换默认返回键图标
        }
        //设置一级分类列表
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new BillCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //设置二级分类列表
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Tapping a sub-category sets refresh, so handleProduct clears the old rows before it
        // appends page 1 of that sub-category.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        //商品列表
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new BillProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        // productAdapter reports taps back to this activity through onProductItemClick,
        // onProductLessClick, onMoreClick and onImageClick.
        productAdapter.setOnItemClickListener(this);

        //设置刷新时动画的颜色，可以设置4个
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 48dp turned into pixels. For example, at density 2.0 that is
        // 96px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because the first product page is only requested once the category
        // response arrives. handleProduct or onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row and the
                // previous page was not empty and no page request is open. mOffset is the page
                // number kept by handleProduct; a search is paged with its own keys.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    // The spinner is turned on before the request, so the isRefreshing check
                    // blocks a second page request until this one comes back. refresh stays false,
                    // so handleProduct appends the new page rather than replacing the list.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    if (TextUtils.isEmpty(searchKey))
                        getProduct(mOffset, "");
                    else
                        presenter.getProduct2(Login.getInstance().getValues().getAccess_token(),
                                mOffset, 20, "", -1, searchKey, searchOpt, true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The idle check above needs the last visible position, so it is stored on every
                // scroll.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull to refresh drops the sub-category filter, asks again for the sub-categories of the
        // current categoryId, and reloads page 1 with the list cleared.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;

            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        //加入的购物车
        WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(linearLayoutManager2);
        // goodsOrderAdapter reports row taps and delete taps through onItemClick and
        // onDeleteClick.
        goodsOrderAdapter = new BillOrderAdapter(retailCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // The 500ms removal animation plays when onDeleteClick calls notifyItemRemoved.
        animator.setRemoveDuration(500);
        binding.viewCarpop.recyclerViewOrder.setItemAnimator(animator);

        // The cart sheet's state is read and set in showCar, onItemClick, CalculationCartDb and
        // clearShopCart. showCar switches it between expanded and collapsed.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);

        carLoc = new int[2];
        binding.viewCar.ivShopCar.getLocationInWindow(carLoc);
        // Example: an icon at x=600px that is 80px wide, at density 2 where 10dp is 20px, gives
        // 600 + 40 - 20 = 620.
        carLoc[0] = carLoc[0] + binding.viewCar.ivShopCar.getWidth() / 2 - Global.dip2px(this, 10);

    }

    @Override
    protected void initData() {
        binding.head.setTitle("添加商品");
        binding.viewCar.tvOrder.setText("挂  单");

        // getStringExtra returns null when an extra is missing, and that null is passed on
        // unchanged to the hold request and the checkout intent.
        wt_nober = getIntent().getStringExtra("wt_nober");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        presenter = new GoodsPresenter(this);
        // Only the category list is requested here. Its case-4 response builds the category list
        // and then asks for the first product page, so products always load after categories.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // notifyDataSetChanged redraws the whole list so the highlight moves to the tapped
            // entry. The sub-category filter is then cleared and both the sub-categories and page
            // 1 are requested again.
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
            // When isDoubleClick reports a repeated tap, the tap only logs and no second checkout
            // screen opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent();
                intent.putExtra("sv_without_list_id", sv_without_list_id);
                intent.putExtra("wt_nober", wt_nober);
                // The checkout screen is chosen by Global.isConvergePay(). Either screen gets the
                // same two extras.
                if (Global.isConvergePay()) {
                    intent.setClass(this, RetailConvergePayClearBill.class);
                } else {
                    intent.setClass(this, ActivityClearBill.class);
                }
                startActivity(intent);
            } else
                Log.i(TAG, "commitOrder: ");
        });

        // getCarShopStatus disables carMainfl while the cart is empty, so the sheet can only be
        // opened when there are items.
        binding.viewCar.carMainfl.setOnClickListener(v -> showCar());
        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> {
            // false keeps the screen open after the cart is cleared. The dialog's "直接离开" choice
            // still closes it without clearing.
            clearShopCart(false);
        });
        binding.viewCar.tvOrder.setOnClickListener(v -> {
            // The loading dialog is closed at the end of onHttpSuccess or in onHttpError. A 600
            // response deletes every cart row and closes the screen.
            showLoading("正在挂单...");
            GuadanBody guadanBody = RequestRetailGuadan.postGuadan(wt_nober, sv_without_list_id);
            presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
        });
        // 扫码器输入监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan icon. Any text swaps the icon for the search button.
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
            if (actionId == EditorInfo.IME_NULL && IsScan) {//使用扫码枪扫描需要将焦点放到输入栏
                barCode = binding.editSearch.getText().toString();//获取到扫码器中的信息
                // Non-empty text is taken as a barcode. The box is cleared, IsAddToCar is set so a
                // single match goes straight into the cart, and page 1 is requested. Empty text
                // only puts the focus back on the box.
                if (!TextUtils.isEmpty(barCode)) {
                    binding.editSearch.setText("");//清空输入栏
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    refresh = true;
                    IsAddToCar = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // Both keys are set so the scroll listener can fetch later pages of this
                    // search through getProduct2 with the same values.
                    searchKey = searchOpt = barCode;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, barCode, "", true);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//收软键盘搜索按钮
                String input = binding.editSearch.getText().toString();
                //执行查询操作
                refresh = true;
                // A keyboard search also sets IsAddToCar, so typing a name that matches exactly
                // one product adds it to the cart.
                IsAddToCar = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                searchKey = searchOpt = input;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, input, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;

            } else {
                // Any other editor action only puts the focus back on the box. The event is still
                // consumed because true is returned.
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String key = binding.editSearch.getText().toString().trim();
            String covertString = "";
            // Numeric input is treated as a code and auto-adds a single match. For a 13-character
            // code such as "6901234567892", substring(2, 7) takes indices 2 to 6, which gives
            // "01234", and sends it as the second key. Other lengths send an empty second key.
            // Non-numeric input searches by name without auto-adding.
            if (ByteUtils.isInputNumber(key)) {//判断是不是数字
                IsAddToCar = true;
                saomaContent = key;
                if (saomaContent.length() == 13) {
                    covertString = saomaContent.substring(2, 7);
                }
                searchKey = key;
                searchOpt = covertString;
                presenter.getProduct2(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, key, covertString, true);
            } else {
                searchKey = searchOpt = key;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, key, covertString, true);
            }
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            // The same request code 16 is matched in onActivityResult.
            startActivityForResult(new Intent(ActivityChangeBill.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The camera result follows the numeric path of tvSearch: the 13-character cut is applied,
        // IsAddToCar is set, and page 1 is searched with getProduct2. The code is also put into
        // the search box.
        if (requestCode == 16 && resultCode == RESULT_OK) {//这里是扫码界面回调
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");//result就是扫码的结果
            binding.editSearch.setText(result);
            String keyString = "";//13位条码时截取其中的商品编码
            saomaContent = result;
            if (saomaContent.length() == 13) {
                keyString = saomaContent.substring(2, 7);
            }
            searchKey = result;
            searchOpt = keyString;
            presenter.getProduct2(Login.getInstance().getValues().getAccess_token(),
                    1, 20, "", -1, result, keyString, true);
        } else if (requestCode == MORE_PRICE && resultCode == RESULT_OK && data != null) {//多规格
            // The quantity and unit price default to 0 when ActivityMorePrice leaves them out. The
            // bean carries the same fields as a normal add, plus the chosen price name, unit price
            // and quantity.
            double productNum = data.getDoubleExtra("num", 0);
            double unitPrice = data.getDoubleExtra("unitprice", 0);
            String priceName = data.getStringExtra("priceName");
            RetaikAddToShopCarBean requestBean = new RetaikAddToShopCarBean();
            requestBean.setPriceName(priceName);
            requestBean.setActivityRetailBill(this);
            requestBean.setActionListener3(this);
            requestBean.setAddToCar(IsAddToCar);
            requestBean.setListBean(selectProductBean);
            requestBean.setSaomaContent(saomaContent);
            requestBean.setItemView(itemView);
            requestBean.setIvShopCar(binding.viewCar.ivShopCar);
            requestBean.setRootView(binding.rootView);
            requestBean.setPresenter(presenter);
            requestBean.setUnitPrice(unitPrice);
            requestBean.setNum(productNum);
            RetailAddToShopCar.addMorePriceToShopCar(requestBean);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // dismissLoading after the switch runs for every response code, including codes the switch
        // does not handle.
        switch (what) {
            case 5://商品列表
                handleProduct(msg);
                // IsAddToCar is cleared only after handleProduct has used it, so the auto-add
                // applies only to the first response after a scan or search.
                IsAddToCar = false;
                break;
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt with "全部" at index 0 and id -1, followed by the server's
                // categories in order. Then the first product page is loaded with the current
                // categoryId.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                //添加一个全部选项
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                List<GlobalCategoryBeanDB> plist = productCategory.getValues();
                for (GlobalCategoryBeanDB globalCategoryBean : plist) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(globalCategoryBean.getProductcategory_id());
                    category1.setSv_pc_name(globalCategoryBean.getSv_pc_name());
                    categoryList.add(category1);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();
                // The sub-category bar is shown only when the response has entries. With no
                // entries the cleared list is simply hidden.
                if ((erJiCategory.getValues() != null) && (erJiCategory.getValues().size() > 0)) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 600:
                ToastUtils.show("挂单成功!");
                // A successful 600 response deletes every cart row before the screen closes, so
                // the next screen that reads the table finds the cart empty.
                LitePal.deleteAll(RetailCartDB.class);
                finish();
                break;
            // Response 72 reloads from page 1, filtered by the last scanned or typed content,
            // with the list cleared first.
            case 72:
                refresh = true;
                Log.e("查询商品66", "查询商品66");
                getProduct(1, saomaContent);
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        // Closing the loading dialog here means a failed hold request does not leave "正在挂单..." on
        // the screen.
        dismissLoading();
        ToastUtils.show(error);
        // The category (4) and product-list (5) requests turn off the spinner here; other failures
        // just show the toast.
        if (what == 4 || what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showCar() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Expanding re-reads the cart table, so the sheet never shows stale rows. Collapsing
            // leaves the list as it is.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (retailCartDBList != null && retailCartDBList.size() > 0)
                retailCartDBList.clear();
            //从数据库获取已加入进购物车的商品
            List<RetailCartDB> productDBList = LitePal.findAll(RetailCartDB.class);
            int quantity = 0;
            for (RetailCartDB retailCartDB : productDBList) {
                if (retailCartDB.getQuantity() > 0) {
                    retailCartDBList.add(retailCartDB);
                    // A weighed row counts as one item whatever its weight. For example, 0.5 of a
                    // weighed item plus 3 of a normal item shows as 4.
                    if (retailCartDB.isWeight() == 1) {
                        quantity++;
                    } else
                        quantity += retailCartDB.getQuantity();
                }
            }
            goodsOrderAdapter.notifyDataSetChanged();
            binding.viewCarpop.tvQuantity.setText("已选商品（共" + quantity + "件)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // A refresh resets mOffset to 1 and empties the list before the page is appended, so once
        // the page is added mOffset is 2 and the next scroll asks for page 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page sets hasMore to false, which stops the scroll listener from asking for
        // more. Rows already shown stay in place.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            // len is the index of the first new row. For example, with 20 old rows plus 20 new
            // ones, len is 20 and the range starts there.
            int len = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(len, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        // The "no result" label shows only when the list as a whole is empty, not merely when the
        // latest page was empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        if (IsAddToCar) {
            binding.editSearch.setText("");
            itemView = binding.imgScan;
            // The auto-add happens only when the list holds exactly one product. A code that
            // matches two products just lists both and waits for a tap.
            if (productList.size() == 1) {
                selectProductBean = productList.get(0);
                // When isToMorePrice is true, a single-unit product opens the ActivityMorePrice
                // picker and its choice returns under MORE_PRICE. A multi-unit product is added
                // directly, the same way as when isToMorePrice is false.
                if (RetailAddToShopCar.isToMorePrice(selectProductBean)) {
                    if (!selectProductBean.isSv_is_multiunit()) {
                        Intent intent = new Intent();
                        intent.setClass(this, ActivityMorePrice.class);
                        intent.putExtra("product", selectProductBean);
                        startActivityForResult(intent, MORE_PRICE);
                    } else {
                        RetaikAddToShopCarBean requestBean = new RetaikAddToShopCarBean();
                        requestBean.setActivityRetailBill(this);
                        requestBean.setActionListener3(this);
                        requestBean.setAddToCar(IsAddToCar);
                        requestBean.setListBean(selectProductBean);
                        requestBean.setSaomaContent(saomaContent);
                        requestBean.setItemView(itemView);
                        requestBean.setIvShopCar(binding.viewCar.ivShopCar);
                        requestBean.setRootView(binding.rootView);
                        requestBean.setPresenter(presenter);
                        RetailAddToShopCar.addToShopCar(requestBean);
                    }
                } else {
                    RetaikAddToShopCarBean requestBean = new RetaikAddToShopCarBean();
                    requestBean.setActivityRetailBill(this);
                    requestBean.setActionListener3(this);
                    requestBean.setAddToCar(IsAddToCar);
                    requestBean.setListBean(selectProductBean);
                    requestBean.setSaomaContent(saomaContent);
                    requestBean.setItemView(itemView);
                    requestBean.setIvShopCar(binding.viewCar.ivShopCar);
                    requestBean.setRootView(binding.rootView);
                    requestBean.setPresenter(presenter);
                    RetailAddToShopCar.addToShopCar(requestBean);
                }
            }
        }
        // Only the cart row for splitProductID is updated, and only when that product is in the
        // page just received. CalculationCartDb(0) then also rebuilds the sheet list.
        if (!TextUtils.isEmpty(splitProductID)) {
            for (GlobalProductBeanDB inCartBean : product.getValues().getList()) {
                if (splitProductID.equals(String.valueOf(inCartBean.getProduct_id()))) {
                    RetailCartDB retailCartDB = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
                    if (retailCartDB != null) {
                        retailCartDB.setSv_p_storage(inCartBean.getSv_p_storage());
                        retailCartDB.save();
                        CalculationCartDb(0);
                    }
                }
            }
        }
    }

    private void getProduct(int offset, String productName) {
        // Clearing searchKey makes the scroll listener page by category again. Each page has 20
        // rows and is filtered by categoryId, erjicategory and, when not empty, productName.
        searchKey = "";
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 20, categoryId,
                erjicategory, productName, "", true);
    }

    public void getTasteInfo(int product_id) {
        // Requests the sub-product list for product_id. Constant.IS_PROMOTION and false are passed
        // as they are.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onImageClick(View view, int pos) {
        String sv_p_images = productList.get(pos).getSv_p_images();
        // Only a value that contains "UploadImg" is parsed as a JSON list of ImagesBean and shown
        // in the image dialog. Any other value shows the no-picture toast.
        if (sv_p_images.contains("UploadImg")) {
            //设置展示图片
            List<ImagesBean> images = new Gson().fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog dialog = new ShowImagesDialog(this, images);
            dialog.show();
        } else
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
    }

    @Override
    public void onProductItemClick(View view, int position) {
        itemView = view;
        // An empty list does nothing. Otherwise the tapped row is sent to RetailAddToShopCar with
        // the current IsAddToCar, which is normally false here because each product response
        // clears it.
        if (productList != null && productList.size() > 0) {
            selectProductBean = productList.get(position);
            RetaikAddToShopCarBean requestBean = new RetaikAddToShopCarBean();
            requestBean.setActivityRetailBill(this);
            requestBean.setActionListener3(this);
            requestBean.setAddToCar(IsAddToCar);
            requestBean.setListBean(selectProductBean);
            requestBean.setSaomaContent(saomaContent);
            requestBean.setItemView(itemView);
            requestBean.setIvShopCar(binding.viewCar.ivShopCar);
            requestBean.setRootView(binding.rootView);
            requestBean.setPresenter(presenter);
            RetailAddToShopCar.addToShopCar(requestBean);
        }
    }

    @Override
    public void onProductLessClick(View itemView, int position) {
        // Looks up the first cart row with the tapped product's id. A product that is not in the
        // cart is ignored. Otherwise one is subtracted, the row is saved, and the totals and sheet
        // are recomputed.
        RetailCartDB retailCartDB = LitePal.where("product_id = ?", String.valueOf(productList.get(position).getProduct_id()))
                .findFirst(RetailCartDB.class);
        if (retailCartDB != null) {
            retailCartDB.setQuantity(retailCartDB.getQuantity() - 1);
            retailCartDB.save();
            CalculationCartDb(position);
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        itemView = view;
        // Stores the product and its view so the result from ActivityMorePrice can be added with
        // the right animation start point.
        selectProductBean = productList.get(position);
        Intent intent = new Intent();
        intent.setClass(this, ActivityMorePrice.class);
        intent.putExtra("product", selectProductBean);
        startActivityForResult(intent, MORE_PRICE);
    }

    private void showWeighing(int position) {
        selectProductBean = productList.get(position);
        ShowWeighingRetail dialog = new ShowWeighingRetail(this);
        dialog.show(selectProductBean);
        // After the weighing dialog is confirmed, the cart animation plays from itemView to the
        // cart icon. When it finishes, only the bottom bar is recomputed, because -1 skips the
        // sheet list.
        dialog.setOnItemClickListener(view1 -> {
            GoodsCartAnim anim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
            anim.startAnim(selectProductBean.getSv_p_images());
            anim.OnOkListener(view2 -> {
                //添加到购物车
                CalculationCartDb(-1);
            });
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The sheet is collapsed before the quantity dialog opens. ChangeCarNum ends with showCar,
        // which opens it again with fresh rows.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        // A weighed row takes a decimal quantity and any other row an integer one. Both go through
        // ChangeCarNum with the row's position.
        if (retailCartDB.isWeight() == 1) {
            inputNumTableDialog.showFloatDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(sv_p_money -> {
                ChangeCarNum(retailCartDB, sv_p_money, position);
            });
        } else {
            inputNumTableDialog.showIntDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(num -> {
                ChangeCarNum(retailCartDB, num, position);
            });
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show("确定删除" + retailCartDB.getSv_p_name() + "吗?", "删除", true);
        dialog.setOkListener(view1 -> {
            // Every cart row with this product id is deleted from the table before the list entry
            // is removed.
            LitePal.deleteAll(RetailCartDB.class, "product_id=?", String.valueOf(retailCartDB.getProduct_id()));
            retailCartDBList.remove(position);
            goodsOrderAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound so their click positions stay current. For
            // example, removing index 1 of 4 leaves 3 rows and rebinds the 2 rows from index 1 on.
            // Removing the last row skips this step.
            if (position != retailCartDBList.size()) {
                goodsOrderAdapter.notifyItemRangeChanged(position, retailCartDBList.size() - position);
            }
            CalculationCartDb(position);
        });
    }

    //动态更改数量
    private void ChangeCarNum(RetailCartDB retailCartDB, double num, int position) {
        // A quantity of 0 clears the row highlight by passing -1. Any other quantity highlights
        // the changed row.
        if (num == 0) {
            goodsOrderAdapter.setItemColor(-1);
        } else
            goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean requestBean = new RetailChangeShopCarBean();
        requestBean.setRetailCartDB(retailCartDB);
        requestBean.setNum(num);
        requestBean.setActionListener3(this);
        requestBean.setBaseActivity(this);
        requestBean.setBaseActivity(this);
        RetailAddToShopCar.changeShopCar(requestBean);
        CalculationCartDb(position);
        // showCar expands the sheet here because onItemClick collapsed it before the dialog
        // opened, so the sheet reopens with the new quantities.
        showCar();

    }

    private void getCarShopStatus(int count) {
        // Any positive count enables the checkout, hold and cart controls and uses the active
        // colours and full cart icon. The price text itself is written by the caller. A count of
        // zero disables them all and replaces the price with "未选购商品".
        if (count > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.tvOrder.setEnabled(true);
            binding.viewCar.tvOrder.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvOrder.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);

        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.tvOrder.setEnabled(false);
            binding.viewCar.tvOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvOrder.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only a Refresh with status REFRESH deletes the cart rows. The screen is not redrawn
        // here, so the totals refresh on the next CalculationCartDb call, for example in onResume.
        if (refresh.status == REFRESH) {
            LitePal.deleteAll(RetailCartDB.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The quantity sum is read as a double, so a weighed item under one unit counts. A cart
        // holding only items with zero quantity closes without asking.
        double quantity = LitePal.sum(RetailCartDB.class, "quantity", double.class);
        if (quantity > 0) {
            clearShopCart(true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow follows the same rule as onBackPressed: ask to clear a
            // non-empty cart, otherwise close.
            double quantity = LitePal.sum(RetailCartDB.class, "quantity", double.class);
            if (quantity > 0) {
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
        // The cart table is read again each time the screen comes back. -1 updates only the bottom
        // bar and adapters, not the sheet list.
        CalculationCartDb(-1);
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //计算购物车
    private void CalculationCartDb(int pos) {
        orderCount = 0;
        orderTotalPrice = 0.00;
        List<RetailCartDB> productDBList = LitePal.findAll(RetailCartDB.class);
        for (RetailCartDB retailCartDB : productDBList) {
            // Example: a normal row with quantity 2 at 3.50 and a weighed row with 0.75 at 20 give
            // a count of 3 and a total of 7.00 + 15.00 = 22.00.
            if (retailCartDB.isWeight() == 1) {
                orderCount += 1;
            } else
                orderCount += retailCartDB.getQuantity();
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(retailCartDB.getQuantity(), retailCartDB.getSv_p_unitprice()));
        }
        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.viewCar.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));

        getCarShopStatus(orderCount);
        // All three adapters are notified, so their rows redraw after every cart change.
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
        // When pos is -1, only the bar is updated. Otherwise the sheet list is rebuilt from the
        // table, or the sheet collapses when the count has reached 0.
        if (pos > -1) {
            if (orderCount > 0) {
                //刷新购物车列表
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + orderCount + "件)");
                List<RetailCartDB> productCartDBList = LitePal.findAll(RetailCartDB.class);
                if (retailCartDBList != null && retailCartDBList.size() > 0)
                    retailCartDBList.clear();
                for (RetailCartDB retailCartDB : productCartDBList) {
                    if (retailCartDB.getQuantity() > 0) {
                        retailCartDBList.add(retailCartDB);
                    }
                }
                goodsOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void clearShopCart(boolean outActivity) {
        // "清空购物车" deletes every cart row, resets the lists and bar, and closes the screen only
        // when outActivity is true. "直接离开" closes the screen and leaves the cart rows in the
        // table.
        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> finish())
                .onPositive((dialog, which) -> {
                    LitePal.deleteAll(RetailCartDB.class);
                    retailCartDBList.clear();
                    productAdapter.notifyDataSetChanged();
                    goodsOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    getCarShopStatus(0);
                    if (outActivity) {
                        finish();
                    }
                }).show();
    }

    private void getFocus(boolean getFocus) {
        // Stores the flag in IsScan and moves the focus to the search box so scanner input goes
        // there.
        IsScan = getFocus;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void action1(int position) {
        // The add and change helpers receive this activity as ActionListener3 and call back here,
        // so the totals and sheet are recomputed for that position.
        CalculationCartDb(position);
    }

    @Override
    public void action2(Object obj) {

    }

    @Override
    public void action3(String productId) {
        // Keeps the id until a later product page arrives, when handleProduct copies that
        // product's storage into its cart row.
        splitProductID = productId;
    }
}
