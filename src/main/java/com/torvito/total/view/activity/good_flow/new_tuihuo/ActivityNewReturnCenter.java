/*
 * Lets the user pick products, with a quantity and a price for each, into a cart kept in the local
 * LitePal table TuihuoDB. A left category list, a search box, a barcode scanner and a right-hand
 * filter drawer all feed getProduct, which sends the shared hashMap through GoodsPresenter.
 * Responses come back to onHttpSuccess by request code, and pages are appended in handleProduct.
 * Picking a product opens either a spec dialog, which is filled from a cached FzSpecDB table, or a
 * keypad dialog; confirming writes TuihuoDB rows. The bottom bar and sheet are rebuilt from that
 * table by calculationCartDb and refresh. initViewListener uses categoryAdapter, so it must run
 * after initData.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityNewReturnCenterBinding;
import com.torvito.total.fuzhuang.view.adapter.StockCategoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnReturnCarItemClickListener;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsTuihuoAdapter;
import com.torvito.total.view.adapter.NewTuihuoPopAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.FzSpecOtherDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.TuihuoDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * The activity passes itself as the listener to both the product adapter and the bottom-sheet
 * adapter. Its callbacks are onCheckBoxClick, the two onItemClick overloads and onItemLongClick.
 */
public class ActivityNewReturnCenter extends BaseBlueActivity implements StockClickListener, OnReturnCarItemClickListener {

    private ActivityNewReturnCenterBinding binding;
    private GoodsPresenter presenter;

    private List<Category> categoryList = new ArrayList<>();
    private StockCategoryAdapter categoryAdapter;
    /**
     * Sent as "category" on every getProduct call. It is "-1" until a category is picked, and that
     * value matches the id of the synthetic first entry built in the category response.
     */
    private String categoryId = "-1";//分类id
    private GoodsTuihuoAdapter goodsTuihuoAdapter;
    /**
     * Backing list shared with goodsTuihuoAdapter. Only handleProduct clears it, and only while
     * the refresh flag is set; otherwise each page is appended.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();//产品列表
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * The product whose quantity is being entered. It is set by a checkbox click or by a search
     * that leaves exactly one product, and the spec dialog's OK callback reads it later.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Passed to each new FzSpecOtherDialog and cleared before use. handleSpec then replaces it
     * with the colour attribute list and pushes that list into the dialog through updateColorList.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * When true and a product response leaves exactly one item, handleProduct opens the entry
     * dialog for it at once. Paging, refresh and category loads reset it to false.
     */
    private boolean isSearch = false;
    /**
     * Checkbox of the row being handled. Closing the entry dialog with its close icon unchecks it,
     * so the row does not look selected when nothing was added.
     */
    private CheckBox handleCheckbox;//处理当前选择框
    /**
     * Controls the bottom sheet of cart rows. The code only moves it between collapsed and
     * expanded.
     */
    private BottomSheetBehavior behavior;//底部弹出
    private NewTuihuoPopAdapter tuihuoPopAdapter;
    /**
     * Backing list of tuihuoPopAdapter. It is rebuilt from the TuihuoDB table, not kept in step
     * with it row by row.
     */
    private List<TuihuoDB> tuihuoDBList = new ArrayList<>();
    private String mStartDate = "";//开始时间
    private String mEndDate = "";//结束时间
    private CustomDatePicker mDatePicker;
    /**
     * One query map reused for every product request. Filter keys (shop_id, status, storage,
     * adddate) stay in it between calls until reset or overwritten, while getProduct rewrites the
     * paging, category and name keys on every call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Parallel to shopDatas. A position picked in the shop popup indexes this list to get the
     * user_id.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;//获取门店id集合
    private List<String> shopDatas = new ArrayList<>();
    private SumOperationsPresenter operationsPresenter;

    /**
     * Names shown in the second-level tag layout, index for index with secondCategories.
     */
    private List<String> secondCategory = new ArrayList<>();//二级分类集合
    /**
     * Sent as producttype_id. -1 means no second-level filter; a selected second-level tag sets it
     * and reset clears it back to -1.
     */
    private int erJiCategoryId = -1;//第二分类id
    /**
     * Counts IME_NULL editor actions so that only the first one starts a search. onHttpSuccess and
     * onHttpError set it back to 0, and so does an empty search text.
     */
    private int index;
    private List<GlobalSubCategoryBeanDB> secondCategories = new ArrayList<>();
    /**
     * Names for the first-level tag layout, index for index with categoryList. Position 0 is
     * always the synthetic entry added in the category response.
     */
    private List<String> firstCategory = new ArrayList<>();//一级分类
    /**
     * Key labels taken from the keypad of the latest entry dialog. A click position indexes this
     * list to find the pressed key.
     */
    private List<String> keyBoardData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first so a second onCreate on the same instance does not
        // register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method reads views through binding, so this must run before initData and
        // initViewListener touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_return_center);
        binding.head.setTitle(Global.getResourceString(R.string.select_good));
        binding.head.tvShaixuan.setBackground(getDrawable(R.mipmap.ic_shaixuan_white));
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        // Only for users whose industry name contains this text does the search hint ask for a
        // style number; other users keep the layout's hint.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("请输入商品款号");
        }

        // Built here so the filter drawer's date field can open it later; its callback writes into
        // hashMap and the time tags.
        initDatePicker();
        //先将抽屉锁定
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void initData() {

        // The shop list response (code 125) fills shopLists and shopDatas for the drawer's shop
        // popup.
        operationsPresenter = new SumOperationsPresenter(this);
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        binding.swipeRefreshLayout.setRefreshing(true);
        // Both branches request the category list; the product list is requested only after that
        // response arrives (code 4).
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        } else {
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

        // Adapters are created over the field lists, so later changes to those lists are shown
        // after a notify call.
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new StockCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsTuihuoAdapter = new GoodsTuihuoAdapter(productList, this);
        binding.rvShopList.setAdapter(goodsTuihuoAdapter);
        goodsTuihuoAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        //设置下拉刷新和上拉加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在newState为滑到底部时
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        goodsTuihuoAdapter.getItemCount() > 5 &&
                        lastVisibleItem + 1 == goodsTuihuoAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        isSearch = false;
                        // getProduct writes the same pageIndex again; mOffset itself only advances
                        // in handleProduct after a non-empty page.
                        hashMap.put("pageIndex", mOffset);
                        getProduct(mOffset, "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见的ITEM
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            }
        });

        // The refresh flag makes handleProduct clear the list and reset mOffset to 1 before adding
        // the new first page.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            isSearch = false;
            getProduct(1, "");
        });

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewStockCarpop.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        tuihuoPopAdapter = new NewTuihuoPopAdapter(tuihuoDBList);
        binding.viewStockCarpop.recyclerViewOrder.setAdapter(tuihuoPopAdapter);
        tuihuoPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Gives the row removal in onItemLongClick a 500 ms animation.
        animator.setRemoveDuration(500);
        binding.viewStockCarpop.recyclerViewOrder.setItemAnimator(animator);
        behavior = BottomSheetBehavior.from(binding.viewStockCarpop.carContainer);

        binding.viewCarStock.tvSaveDraft.setText("  清  空  ");
        binding.viewCarStock.llShopOk.setText("  确  定  ");
        // Shows rows already in the TuihuoDB table when the screen opens, such as those kept when
        // leaving through "保存数据" in clearShopCart.
        calculationCartDb();
    }

    @Override
    protected void initViewListener() {
        // Picking a left category highlights it, stores its id and reloads page 1 with an empty
        // name, which drops any earlier search text.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();//分类id
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            isSearch = false;
            getProduct(1, "");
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
                // An empty field shows the scan icon; any text shows the search button instead.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        // Only IME_NULL actions are handled, and index lets just the first one send a request
        // until a response resets it. This path calls presenter.getProduct directly with page 1,
        // size 20, the current categoryId and -1, so drawer filters in hashMap are not sent.
        // Returning false leaves the event to default handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("看看点击的数据", actionId + "==");
            if (actionId == EditorInfo.IME_NULL) {
                index = index + 1;
                if (index == 1) {
                    String text = binding.editSearch.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        refresh = true;
                        isSearch = true;
                        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, categoryId, -1, text, "", true);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        index = 0;
                    }
                }
            }
            return false;
        });
        // Unlike the keyboard path, this goes through getProduct, so the trimmed text is sent
        // together with every filter in hashMap.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            isSearch = true;
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            //打开二维码扫描界面
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // The scan result comes back in onActivityResult under the same request code, 0x10.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(v);
        });

        //完成
        binding.viewCarStock.llShopOk.setOnClickListener(view -> {
            finish();
        });

        //弹出底Pop
        binding.viewCarStock.carMainfl.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (tuihuoDBList != null && tuihuoDBList.size() > 0) {
                    tuihuoDBList.clear();
                }
                List<TuihuoDB> tuihuoDBS = LitePal.findAll(TuihuoDB.class);
                for (TuihuoDB tuihuoDB : tuihuoDBS) {
                    if (tuihuoDB.getQuantity() > 0) {
                        tuihuoDBList.add(tuihuoDB);
                    }
                }
                tuihuoPopAdapter.notifyDataSetChanged();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        //清空
        binding.viewCarStock.tvSaveDraft.setOnClickListener(v -> {
            // Deletes every cart row, updates the bar to its empty state and collapses the sheet.
            // refresh then reloads the now-empty list and redraws the product rows.
            LitePal.deleteAll(TuihuoDB.class);
            calculationCartDb();
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            refresh();
        });

        //点击显示筛选界面
        binding.head.tvShaixuan.setOnClickListener(view -> {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
            }
        });
        // Opens a popup over shopDatas. The picked position indexes shopLists, whose user_id is
        // stored under shop_id; the filter takes effect on the next getProduct call.
        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupSelectList popupSelectList = new PopupSelectList(ActivityNewReturnCenter.this);
                popupSelectList.showPopup(binding.navMenu.tvFilterShop, shopDatas);
                popupSelectList.setOnItemClickLitsener(position -> {
                    String user_id = shopLists.get(position).getUser_id();
                    hashMap.put("shop_id", user_id);
                });
            }
        });


        // The status value is the tag position: tapping the third tag stores 2. If the tap leaves
        // nothing selected, status falls back to 0.
        List<String> storeLables = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        setLabelDatas(binding.navMenu.storeTflayout, storeLables);
        binding.navMenu.storeTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (binding.navMenu.storeTflayout.getSelectedList().size() == 0) {
                    hashMap.put("status", 0);
                } else {
                    hashMap.put("status", position);
                }

                return false;
            }
        });
        List<String> inventoryLables = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存"));
        setLabelDatas(binding.navMenu.inventoryTflayout, inventoryLables);
        // Choosing a stock tag disables focus on the min/max fields and clears them, so a typed
        // range and a tag are not both used. The position is stored under storage, and 0 is stored
        // when no tag stays selected.
        binding.navMenu.inventoryTflayout.setOnTagClickListener((view, position, parent) -> {
            binding.navMenu.etMinInventory.setFocusable(false);
            binding.navMenu.etMinInventory.setFocusableInTouchMode(false);
            binding.navMenu.etMaxInventory.setFocusable(false);
            binding.navMenu.etMaxInventory.setFocusableInTouchMode(false);

            if (binding.navMenu.inventoryTflayout.getSelectedList().size() == 0) {
                hashMap.put("storage", 0);
            } else {
                binding.navMenu.etMinInventory.setText("");
                binding.navMenu.etMaxInventory.setText("");
                hashMap.put("storage", position);
            }

            return false;
        });
        // Every second touch event on this field (for example a down and then an up) makes it
        // focusable again. It also refreshes the inventory tags through onChanged and resets
        // storage to 0, so the typed range can replace the tag. The counter belongs to this
        // listener only.
        binding.navMenu.etMinInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etMinInventory.setFocusable(true);
                    binding.navMenu.etMinInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMinInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);
                }
                return false;
            }
        });
        // Same as the min field: the second touch event re-enables typing, refreshes the inventory
        // tags and resets storage to 0.
        binding.navMenu.etMaxInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etMaxInventory.setFocusable(true);
                    binding.navMenu.etMaxInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMaxInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);
                }
                return false;
            }
        });

        List<String> timeLables = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月"));
        setLabelDatas(binding.navMenu.timeTflayout, timeLables);
        // The tag position (0 to 3) goes under adddate. Choosing a tag clears any custom date
        // range shown in tvSaveTime.
        binding.navMenu.timeTflayout.setOnTagClickListener((view, position, parent) -> {
            if (binding.navMenu.timeTflayout.getSelectedList().size() == 0) {
                hashMap.put("adddate", 0);
            } else {
                binding.navMenu.tvSaveTime.setText("");
                hashMap.put("adddate", position);
            }

            return false;
        });
        binding.navMenu.tvSaveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time; a selection is handled in the callback set
                // up in initDatePicker.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        //重置
        binding.navMenu.btnRecover.setOnClickListener(view -> {
            binding.navMenu.storeTflayout.onChanged();

            //恢复时，可能还没请求到数据
            if (binding.navMenu.firstTflayout.getAdapter() != null) {
                binding.navMenu.firstTflayout.onChanged();
            }
            if (binding.navMenu.secondTflayout.getAdapter() != null) {
                binding.navMenu.secondTflayout.onChanged();
            }


            binding.navMenu.inventoryTflayout.onChanged();
            binding.navMenu.timeTflayout.onChanged();
            binding.navMenu.tvFilterShop.setText("");
            binding.navMenu.etMinInventory.setText("");
            binding.navMenu.etMaxInventory.setText("");
            binding.navMenu.tvSaveTime.setText("");

            // Filter keys are set to empty strings rather than removed, so they are still sent
            // with the next request.
            hashMap.put("shop_id", "");
            hashMap.put("status", "");
            hashMap.put("storage", "");
            hashMap.put("adddate", "");
            refresh = true;
            erJiCategoryId = -1;//将二级分类id重置
            getProduct(1, "");
        });
        // The typed range overrides any stock tag: min "5" with an empty max sends storage "5-". A
        // non-empty date text overrides the time tag in the same way. Then the drawer is closed
        // and page 1 is reloaded.
        binding.navMenu.btnOk.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer(Gravity.END);

            String inventoryMin = binding.navMenu.etMinInventory.getText().toString();
            String inventoryMax = binding.navMenu.etMaxInventory.getText().toString();
            if (!TextUtils.isEmpty(inventoryMin) || !TextUtils.isEmpty(inventoryMax)) {
                hashMap.put("storage", inventoryMin + "-" + inventoryMax);
            }

            String time = binding.navMenu.tvSaveTime.getText().toString();
            if (!TextUtils.isEmpty(time)) {
                hashMap.put("adddate", time);
            }

            refresh = true;
            getProduct(1, "");
        });

        // The listener only calls through to its superclass.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results for request code 0x10 that carry data are handled. The scanned
        // text is put into the search box and searched with isSearch set, so a single match opens
        // its entry dialog at once.
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String sb = data.getStringExtra("result");
                binding.editSearch.setText(sb);
                isSearch = true;
                getProduct(1, sb);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Clearing index here lets the next keyboard Enter start a search again.
        index = 0;
        switch (what) {
            case 4:
                // Rebuilds categoryList and firstCategory in the same order, starting with a
                // synthetic entry whose id is "-1", so a position in the left list and in the
                // first-level tags points to the same category.
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category newCategory = new Category();
                newCategory.setProductcategory_id("-1");
                newCategory.setSv_pc_name("全部");
                categoryList.add(newCategory);
                firstCategory.add("全部");
                for (GlobalCategoryBeanDB category : productCategory.getValues()) {
                    Category categoryItem = new Category();
                    categoryItem.setProductcategory_id(category.getProductcategory_id());
                    categoryItem.setSv_pc_name(category.getSv_pc_name());
                    categoryList.add(categoryItem);
                    firstCategory.add(category.getSv_pc_name());
                }
                categoryAdapter.notifyDataSetChanged();
                isSearch = false;
                //分类获取成功后再获取默认商品列表
                getProduct(1, "");


                binding.navMenu.firstTflayout.setAdapter(new TagAdapter<String>(firstCategory) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewReturnCenter.this).inflate(R.layout.lable_member, binding.navMenu.firstTflayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });

                // Acts only when the tap leaves exactly one first-level tag selected; deselecting
                // does nothing. It then stores that category id, highlights the same row in the
                // left list and clears the second-level id. Next it requests second-level
                // categories (reply code 444) and reloads page 1.
                binding.navMenu.firstTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        String first = firstCategory.get(position);
                        int selectedSize = binding.navMenu.firstTflayout.getSelectedList().size();
                        if (selectedSize == 1) {
                            categoryId = categoryList.get(position).getProductcategory_id();
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            categoryAdapter.setSelectedItem(position);
                            categoryAdapter.notifyDataSetChanged();
                            categoryId = categoryList.get(position).getProductcategory_id();
                            binding.swipeRefreshLayout.setRefreshing(true);
                            refresh = true;
                            erJiCategoryId = -1;//分类id
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            getProduct(1, "");
                        }
                        Log.i(TAG, "onTagClick: " + first + "    " + selectedSize);
                        return false;
                    }
                });
                break;

            case 125:
                // shopDatas is rebuilt in the same order as shopLists, so popup positions map
                // straight to shop entries.
                shopLists = ((GetAllFlowShopBean) msg.obj).getValues().getList();
                shopDatas.clear();
                for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                    shopDatas.add(bean.getSv_us_name());
                }
                break;
            case 5:
                handleProduct(msg);
                break;
            case 32:
                handleSpec(msg);
                break;
            case 444:
                // Rebuilds both second-level lists together, leaving them empty when the response
                // has none, and rebinds the tag layout to the new names.
                ErJiCategory erJiCategory = ((ErJiCategory) msg.obj);
                List<GlobalSubCategoryBeanDB> erJiCategories = erJiCategory.getValues();
                secondCategory.clear();
                secondCategories.clear();
                if (erJiCategories != null && erJiCategories.size() > 0) {
                    secondCategories.addAll(erJiCategories);
                    for (GlobalSubCategoryBeanDB globalSubCategoryBean : erJiCategories) {
                        secondCategory.add(globalSubCategoryBean.getSv_psc_name());
                    }
                }
                setLabelDatas(binding.navMenu.secondTflayout, secondCategory);
                binding.navMenu.secondTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // With one tag left selected, that subcategory's id filters the reload.
                        // With none selected, the filter returns to -1, the second-level
                        // categories of categoryId are requested again and page 1 is reloaded.
                        if (secondCategories.size() > 0) {
                            int selectedSize = binding.navMenu.secondTflayout.getSelectedList().size();
                            GlobalSubCategoryBeanDB globalSubCategoryBean = secondCategories.get(position);
                            if (selectedSize == 1) {
                                refresh = true;
                                erJiCategoryId = globalSubCategoryBean.getProductsubcategory_id();//服装装鞋帽分类的第二个id
                                getProduct(1, "");
                            }
                            if (selectedSize == 0) {
                                refresh = true;
                                erJiCategoryId = -1;//服装装鞋帽分类的第二个id
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                                getProduct(1, "");
                            }
                        }
                        return false;
                    }
                });
                break;
            case 41:
                // This response only triggers a new category request, which rebuilds both category
                // lists through code 4.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());//重新获取父分类
                break;
        }
        // Runs for every request code, including ones this switch does not handle.
        dismissLoading();

    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        super.onHttpError(what, error, errorCode);
        // Resets the keyboard search guard so a failed search can be sent again.
        index = 0;
        dismissLoading();
        ToastUtils.show(error);
        switch (what) {
            case 5:
                // The refresh spinner is stopped only for product requests; the error text is
                // shown for all of them.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;

        }
    }

    private void handleProduct(Message msg) {

        Product product = (Product) msg.obj;

        // A pending refresh empties the list and restarts paging at 1 before the response is
        // added, so page 1 replaces old rows instead of being appended to them.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            goodsTuihuoAdapter.notifyDataSetChanged();
        }

        // An empty page sets hasMore to false, which stops scroll paging. Otherwise rows are
        // appended and mOffset advances. Example: a refresh, then 20 rows, gives list size 20 and
        // mOffset 2. Page 2 with 20 rows is inserted at 20 to 39 and gives mOffset 3. An empty
        // page 3 ends paging.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int lastPosition = productList.size();
            this.productList.addAll(product.getValues().getList());
            goodsTuihuoAdapter.notifyItemRangeInserted(lastPosition, product.getValues().getList().size());

            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // A search or scan that leaves one product opens its entry at once. A multi-spec product
        // whose style number differs from the search text gets the spec dialog and a sub-product
        // request (reply code 32). Any other product goes straight to the keypad dialog without
        // specs.
        if (isSearch && productList.size() == 1) {
            selectProductBean = productList.get(0);
            if (selectProductBean.isSv_is_newspec() && !selectProductBean.getSv_p_artno().equals(binding.editSearch.getText().toString())) {
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                fzSpecDialog = new FzSpecOtherDialog(this, colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }

        }
    }

    /**
     * Fills the spec dialog created before getTasteInfo was called, so fzSpecDialog must already
     * exist. If the response has no detail list, a toast is shown and the dialog keeps its empty
     * colour list.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = goodsSpec.getValues().getProductCustomdDetailList();

        if (productCustomdDetailList == null || productCustomdDetailList.size() <= 0) {
            ToastUtils.show("没有获取到商品信息");

            return;
        }
        List<GoodsSpec.ValuesBean.SvMasterValidspecBean> sv_master_validspec = goodsSpec.getValues().getSv_master_validspec();
        // Takes the attribute list of the spec named "颜色" as the colours. If none matches,
        // colorList stays as it was; if several match, the last one wins.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : sv_master_validspec) {
            if (bean.getSpec_name().equals("颜色")) {
                colorList = bean.getAttrilist();
            }
        }
        fzSpecDialog.updateColorList(colorList);

        // The cache holds specs for one product only: it is emptied, then refilled with every
        // detail whose first spec part equals a colour. Colours red and blue with details "红,XL",
        // "蓝,M" and "红,S" give rows red/XL, red/S, then blue/M, grouped by colour. product_id
        // holds the parent id and product_spec_id the detail's own id.
        LitePal.deleteAll(FzSpecDB.class);
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : colorList) {
            for (ProductCustomdDetailListBean detailBean : productCustomdDetailList) {
                String sv_p_specs = detailBean.getSv_p_specs();
                // The first comma-separated part of sv_p_specs is matched to the color and the
                // second, if any, is stored as the size. For example "红,XL" gives color "红" and
                // size "XL".
                String[] split = sv_p_specs.split(",");
                if (split[0].equals(bean.getAttri_name())) {
                    FzSpecDB specDB = new FzSpecDB();
                    specDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                    specDB.setSv_p_specs_color(split[0]);
                    specDB.setProduct_spec_id(detailBean.getProduct_id());
                    specDB.setSv_p_specs_size(split.length > 1 ? split[1] : "");
                    specDB.setSv_p_artno(detailBean.getSv_p_artno());
                    specDB.setSv_p_barcode(detailBean.getSv_p_barcode());
                    specDB.setSv_p_name(detailBean.getSv_p_name());
                    specDB.setProduct_price(detailBean.getSv_p_unitprice());
                    specDB.setSv_p_storage(detailBean.getSv_p_storage());
                    specDB.setSv_p_images(detailBean.getSv_p_images());
                    specDB.save();
                }
            }
        }

        // The dialog's OK hands back the chosen FzSpecDB rows, which go into the keypad dialog for
        // the same product.
        fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
            @Override
            public void onOkClick(List<FzSpecDB> list, Set<Integer> selectSet) {
                showInputInfoDialog(selectProductBean, list);
            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    /**
     * Sends the whole shared map, so filter keys set earlier in the drawer travel with every
     * request. The page size of 20 is the same one that scroll paging assumes.
     */
    private void getProduct(int pageIndex, String name) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", 20);
        hashMap.put("category", categoryId);
        hashMap.put("producttype_id", erJiCategoryId);//二级分类产品
        hashMap.put("name", name);
        hashMap.put("isn", "");
        hashMap.put("read_morespec", true);

        presenter.getQueryProduct(hashMap);
    }

    public void getTasteInfo(int productId) {
        // The reply arrives as request code 32 and is handled by handleSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onCheckBoxClick(View view, int position, boolean isChecked, CheckBox checkBox) {
        //在做一次处理前将上次的dailog销毁
        if (fzSpecDialog != null) {
            fzSpecDialog.dismiss();
        }
        // A check starts entry: multi-spec products get the spec dialog and a sub-product request,
        // others the keypad dialog. An uncheck deletes the rows whose product_id equals this
        // product's id, then refresh updates the bar and both lists.
        if (isChecked) {
            handleCheckbox = checkBox;
            selectProductBean = productList.get(position);
            if (selectProductBean.isSv_is_newspec()) {
                if (colorList == null) {
                    colorList = new ArrayList<>();
                } else {
                    colorList.clear();
                }
                fzSpecDialog = new FzSpecOtherDialog(this, colorList);
                fzSpecDialog.showSpec(selectProductBean);
                getTasteInfo(selectProductBean.getProduct_id());
            } else {
                showInputInfoDialog(selectProductBean, null);
            }
        } else {
            LitePal.deleteAll(TuihuoDB.class, "product_id = ?", String.valueOf(productList.get(position).getProduct_id()));
            refresh();
        }
    }

    /**
     * The field that keypad input goes into. It starts as the quantity field, and a click on
     * quantity or price changes it.
     */
    TextView selectTextView = null;

    /**
     * Shows a modal keypad dialog for one product. It cannot be dismissed by back or by an outside
     * touch, only by the close icon or a successful OK. fzSpecDBS is null for products without
     * specs.
     */
    private void showInputInfoDialog(GlobalProductBeanDB productBeanDB, List<FzSpecDB> fzSpecDBS) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(view, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView imageView = view.findViewById(R.id.civ_product_img);
        TextView product_name = view.findViewById(R.id.tv_product_name);
        TextView product_description = view.findViewById(R.id.tv_product_description);
        TextView storage = view.findViewById(R.id.tv_storage);
        TextView product_num = view.findViewById(R.id.tv_stock_num);
        TextView product_price = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            if (handleCheckbox != null) {
                handleCheckbox.setChecked(false);
            }
            dialog.dismiss();
        });
        selectTextView = product_num;
        // Clicking a field makes it the keypad target, empties it and moves the highlight
        // background to it.
        product_num.setOnClickListener(view1 -> {
            selectTextView = product_num;
            product_num.setText("");
            product_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            product_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        product_price.setOnClickListener(view1 -> {
            // Without the permission checked here the price field cannot become the keypad target,
            // so the price stays masked.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                return;
            }
            selectTextView = product_price;
            product_price.setText("");
            product_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            product_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = view.findViewById(R.id.btnOk);
        final Keyboard3 keyboard = (Keyboard3) view.findViewById(R.id.keyboard_view);
        // The price is prefilled with the last purchase price, or with the purchase price when
        // that is 0. Without permission it shows "****"; the OK handler then uses the same
        // fallback.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (productBeanDB.getSv_last_purchaseprice() != 0) {
                product_price.setText(String.valueOf(productBeanDB.getSv_last_purchaseprice()));
            } else {
                product_price.setText(String.valueOf(productBeanDB.getSv_purchaseprice()));
            }
        } else {
            product_price.setText("****");
        }
        keyBoardData = keyboard.getDatas();
        // Keys are handled in this order: the clear key sets "0"; a second "." is ignored; "." on
        // an empty field gives "0."; a digit on a lone "0" replaces it. Otherwise the key is
        // appended. A numeric result is cut to two decimals and kept only below 99999.99: "9999"
        // then "9" gives 99999, while "99999" then "9" is rejected with a toast.
        keyboard.setOnKeyBoardClickListener((viewa, model, position) -> {
            if (selectTextView == null)
                return;
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            if (keyBoardData.get(position).equals(".") && (selectTextView.getText().toString().contains(".")))
                return;

            if (keyBoardData.get(position).equals(".") && (selectTextView.getText().toString().length() == 0)) {
                selectTextView.setText("0.");
                return;
            }

            if ((selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1) && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String sb = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(sb)) {
                //计算小数点保留位数
                if (sb.contains(".")) {
                    // Counts the digits after the dot. For "12.345" that is 6 - 1 - 2 = 3, which
                    // is more than 2, so the text is cut to "12.34".
                    int i = sb.length() - 1 - sb.indexOf(".");
                    if (i > 2) {
                        sb = sb.substring(0, sb.indexOf(".") + 3);
                    }
                }
                //限定最大不能超过99999.99
                if (Double.parseDouble(sb) < 99999.99) {
                    selectTextView.setText(sb);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that is not a number is shown as it is, without the decimal or maximum
                // checks.
                selectTextView.setText(sb);
            }

        });

        UIUtils.setImg(productBeanDB.getSv_p_images(), imageView);
        product_name.setText(productBeanDB.getSv_p_name());
        product_description.setText("");
        storage.setText(String.valueOf("库存 " + Global.getDoubleString(productBeanDB.getSv_p_storage())));
        // A quantity above the stock shown is rejected, but one equal to it passes. With the price
        // permission, the price text only has to be non-empty before doHandlerProduct parses it.
        // Without the permission, the masked field is ignored and the price comes from the
        // product's last purchase price, or its purchase price when that is 0.
        btnOk.setOnClickListener(view1 -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (Global.isNumber(product_num.getText().toString()) && !TextUtils.isEmpty(product_price.getText().toString())) {
                    if (Double.parseDouble(product_num.getText().toString()) > productBeanDB.getSv_p_storage()) {
                        ToastUtils.show("退货数需要小于库存");
                    } else {
                        //处理当前商品的数据
                        doHandlerProduct(productBeanDB, product_num.getText().toString(), product_price.getText().toString(), fzSpecDBS);
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.show("请输入正确的退货数和退货价");
                }
            } else {
                if (Global.isNumber(product_num.getText().toString())) {
                    if (Double.parseDouble(product_num.getText().toString()) > productBeanDB.getSv_p_storage()) {
                        ToastUtils.show("退货数需要小于库存");
                    } else {
                        String purchasePrice;
                        if (productBeanDB.getSv_last_purchaseprice() != 0) {
                            purchasePrice = String.valueOf(productBeanDB.getSv_last_purchaseprice());
                        } else {
                            purchasePrice = String.valueOf(productBeanDB.getSv_purchaseprice());
                        }
                        //处理当前商品的数据
                        doHandlerProduct(productBeanDB, product_num.getText().toString(), purchasePrice, fzSpecDBS);
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.show("请输入正确的退货数");
                }
            }
        });
    }

    /**
     * Adds cart rows and skips any row already stored under the same product_spec_id, showing a
     * toast for it. Each spec with a quantity above 0 gets its own row, and every such row gets
     * the quantity and price typed in the keypad dialog. A product without specs uses its own
     * product_id as both ids. refresh runs at the end either way.
     */
    private void doHandlerProduct(GlobalProductBeanDB productBeanDB, String stockCount, String stockPrice, List<FzSpecDB> fzSpecDBS) {
        //判断选择的规格
        if (fzSpecDBS != null && fzSpecDBS.size() > 0) {
            for (FzSpecDB fzSpecDB : fzSpecDBS) {
                if (fzSpecDB.getQuantity() > 0) {
                    TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(fzSpecDB.getProduct_spec_id()))
                            .findFirst(TuihuoDB.class);
                    if (tuihuoDB == null) {
                        tuihuoDB = new TuihuoDB();
                        tuihuoDB.setCategoryId(productBeanDB.getProductcategory_id());
                        tuihuoDB.setCategoryName(productBeanDB.getSv_pc_name());
                        tuihuoDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                        tuihuoDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                        tuihuoDB.setSv_p_barcode(productBeanDB.getSv_p_barcode());
                        tuihuoDB.setSv_p_images(productBeanDB.getSv_p_images());
                        tuihuoDB.setProduct_id(fzSpecDB.getProduct_spec_id());
                        tuihuoDB.setSv_p_name(productBeanDB.getSv_p_name());
                        tuihuoDB.setQuantity(Double.parseDouble(stockCount));
                        tuihuoDB.setSv_p_unitprice(Double.parseDouble(stockPrice));
                        tuihuoDB.setSv_p_unit(productBeanDB.getSv_p_unit());
                        tuihuoDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                        tuihuoDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                        tuihuoDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                        tuihuoDB.setSv_pricing_method(productBeanDB.getSv_pricing_method());
                        tuihuoDB.save();
                    } else {
                        ToastUtils.show("此商品已加入");
                    }
                }
            }
        } else {
            TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(productBeanDB.getProduct_id()))
                    .findFirst(TuihuoDB.class);
            if (tuihuoDB == null) {
                tuihuoDB = new TuihuoDB();
                tuihuoDB.setCategoryId(productBeanDB.getProductcategory_id());
                tuihuoDB.setCategoryName(productBeanDB.getSv_pc_name());
                tuihuoDB.setSv_p_artno(productBeanDB.getSv_p_artno());
                tuihuoDB.setProduct_spec_id(productBeanDB.getProduct_id());
                tuihuoDB.setSv_p_barcode(productBeanDB.getSv_p_barcode());
                tuihuoDB.setSv_p_images(productBeanDB.getSv_p_images());
                tuihuoDB.setProduct_id(productBeanDB.getProduct_id());
                tuihuoDB.setSv_p_name(productBeanDB.getSv_p_name());
                tuihuoDB.setQuantity(Double.parseDouble(stockCount));
                tuihuoDB.setSv_p_unitprice(Double.parseDouble(stockPrice));
                tuihuoDB.setSv_p_unit(productBeanDB.getSv_p_unit());
                tuihuoDB.setSv_p_specs_color("");
                tuihuoDB.setSv_p_specs_size("");
                tuihuoDB.setSv_p_storage(productBeanDB.getSv_p_storage());
                tuihuoDB.setSv_pricing_method(productBeanDB.getSv_pricing_method());
                tuihuoDB.save();
            } else {
                ToastUtils.show("此商品已加入");
            }

        }
        refresh();

    }

    //注册事件
    @Subscribe
    public void onEvent(Refresh event) {
        if (event.status == 200) {
            categoryAdapter.notifyDataSetChanged();
            goodsTuihuoAdapter.notifyDataSetChanged();
        } else if (event.status == 204) {
            refresh = true;
            Log.e("准备请求商品数据7", "准备请求商品数据7");

            isSearch = false;
            getProduct(1, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate so that a destroyed activity no longer gets
        // Refresh events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads the sheet list with every cart row, including rows with quantity 0, unlike the
     * expand path, which keeps only positive ones. It then recomputes the bar, collapses the sheet
     * and redraws both lists.
     */
    public void refresh() {
        List<TuihuoDB> tuihuoDBS = LitePal.findAll(TuihuoDB.class);
        tuihuoDBList.clear();
        tuihuoDBList.addAll(tuihuoDBS);
        calculationCartDb();
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        categoryAdapter.notifyDataSetChanged();
        goodsTuihuoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int index) {
        // Opens an editor for the tapped cart row; its OK callback only recomputes the bar totals.
        TuihuoDialog tuihuoDialog = new TuihuoDialog(this);
        tuihuoDialog.showResult(tuihuoDBList, index);
        tuihuoDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String num) {
                calculationCartDb();
            }

            @Override
            public void onCancelCleck() {

            }
        });
        behavior.setState(4);
    }

    @Override
    public void onItemClick(View view, int index) {

    }

    @Override
    public void onItemLongClick(View view, int index) {
        // After confirmation, deletes the row by its product_spec_id and removes it from the list
        // with the remove animation. Rows after it are rebound so they show their new positions.
        // An empty cart collapses the sheet, then a Refresh(200) event redraws both lists and the
        // bar is recomputed.
        new MaterialDialog.Builder(mContext)
                .content("是否删除该商品？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    LitePal.deleteAll(TuihuoDB.class, "product_spec_id=?",
                            String.valueOf(tuihuoDBList.get(index).getProduct_spec_id()));
                    tuihuoDBList.remove(index);
                    tuihuoPopAdapter.notifyItemRemoved(index);
                    // Skipped when the last row was removed. Removing index 2 of 5 leaves 4 rows,
                    // so rows 2 and 3 are rebound.
                    if (index != tuihuoDBList.size()) {
                        tuihuoPopAdapter.notifyItemRangeChanged(index, tuihuoDBList.size() - index);
                    }
                    //清空
                    if (tuihuoDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    EventBus.getDefault().post(new Refresh(200));
                    calculationCartDb();

                }).show();
    }

    /**
     * Counts rows with quantity above 0 and adds up quantity times unit price through
     * CalculateUtil.multiply. Rows (2, 3.5), (0, 10) and (1, 4) give a count of 2 and a total of 7
     * + 4 = 11.0. The total is masked without the price permission, and getCarShopStatus replaces
     * it with a placeholder when the count is 0.
     */
    private void calculationCartDb() {
        List<TuihuoDB> tuihuoDBS = LitePal.findAll(TuihuoDB.class);
        int shopProductSize = 0;
        double totalPrice = 0;
        for (TuihuoDB tuihuoDB : tuihuoDBS) {
            if (tuihuoDB.getQuantity() > 0) {
                shopProductSize = shopProductSize + 1;//计算条数
                if (tuihuoDB.getQuantity() > 0) {
                    double total = CalculateUtil.multiply(tuihuoDB.getQuantity(), tuihuoDB.getSv_p_unitprice());
                    totalPrice = totalPrice + total;
                }
            }
        }
        binding.viewCarStock.tvShopItemCount.setText(String.valueOf(shopProductSize));      //购物车数量
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.viewCarStock.tvTotalPrice.setText(String.valueOf(totalPrice));        //计算购物车总价
        } else {
            binding.viewCarStock.tvTotalPrice.setText("****");
        }
        getCarShopStatus(shopProductSize);
    }

    /**
     * 获取购物车数量状态
     */
    private void getCarShopStatus(int shopProductSize) {
        // A positive count enables the cart, clear and confirm controls and colours them; 0
        // disables them and shows the empty cart icon, so the sheet cannot be opened on an empty
        // cart.
        if (shopProductSize > 0) {
            binding.viewCarStock.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCarStock.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCarStock.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.carMainfl.setEnabled(true);
            binding.viewCarStock.tvSaveDraft.setEnabled(true);
            binding.viewCarStock.llShopOk.setEnabled(true);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCarStock.tvTotalPrice.setText("未添加商品");
            binding.viewCarStock.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCarStock.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.carMainfl.setEnabled(false);
            binding.viewCarStock.tvSaveDraft.setEnabled(false);
            binding.viewCarStock.llShopOk.setEnabled(false);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    public void onBackPressed() {
        // A positive sum of the quantity column, read as int, triggers the leave dialog; otherwise
        // the screen closes at once.
        Integer maxShopId = LitePal.sum(TuihuoDB.class, "quantity", int.class);
        if (maxShopId > 0) {
            clearShopCart();
        } else {
            finish();

        }
    }

    /**
     * 清除购物车列表
     */
    private void clearShopCart() {
        // "直接离开" deletes every cart row before closing, while "保存数据" closes and keeps the rows,
        // which initData shows again on the next visit.
        new MaterialDialog.Builder(mContext)
                .content("本次进货还没保存，是否暂存草稿？")
                .positiveText("保存数据")
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    LitePal.deleteAll(TuihuoDB.class);
                    finish();
                })
                .onPositive((dialog, which) -> {
                    finish();
                }).show();

    }

    /**
     * 初始化datePicker
     */
    private void initDatePicker() {
        // Dates can be picked from a fixed start date up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long startMillis, long endMillis) {
                // The dates are formatted without time, and each "-" in them becomes "/". That
                // leaves the "-" between start and end as the only dash in the adddate value, and
                // the same text is shown in tvSaveTime. Picking a range also refreshes the time
                // tags.
                mStartDate = DateFormatUtils.long2Str(startMillis, false);
                mEndDate = DateFormatUtils.long2Str(endMillis, false);
                mStartDate = mStartDate.replace("-", "/");
                mEndDate = mEndDate.replace("-", "/");
                binding.navMenu.tvSaveTime.setText(mStartDate + "-" + mEndDate);
                binding.navMenu.timeTflayout.onChanged();
                hashMap.put("adddate", mStartDate + "-" + mEndDate);
            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);//不显示具体时间
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Gives a tag layout one inflated lable_member TextView per label; click listeners are
     * attached separately by each caller.
     */
    private void setLabelDatas(TagFlowLayout tagFlowLayout, List<String> datas) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewReturnCenter.this).inflate(R.layout.lable_member, tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
    }
}
