/*
 * Lists the signed-in store's products page by page, with a search box, a barcode scan, a category
 * popup and an "other filters" popup that narrow the query. The filter fields are copied by
 * setGetGoodHashMap into the shared getGoodsMap, and getProduct then sends that map for both the
 * product page and the summary line. Every answer comes back through onHttpSuccess, which uses the
 * action code to pick the handler: it fills the list through showProduct, rebuilds tag groups and
 * category lists, or writes the summary text. Callers must set refresh and page first, then
 * rebuild the map, and only then call getProduct, or the request carries stale values.
 */
package com.torvito.total.view.activity.goods;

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
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewGoodsBinding;
import com.torvito.total.fuzhuang.view.activity.newgoods.ActivityNewAddGoods;
import com.torvito.total.fuzhuang.view.activity.newlabel.ActivityFZNewLabelPrint2;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFirstCategoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewProductAdapter;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSecondCategoryAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSimpleDescBean;
import com.torvito.total.model.entity.SeasonBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.newGoods.ActivityRetailNewAddGoods;
import com.torvito.total.retail.activity.newlabel.ActivityRetailNewLabelPrint2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputTwoNumDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Also acts as the row click listener for the product adapter, which calls back into
 * onProductClick, onImgClick and onMoreClick with the adapter position. That position indexes
 * productList directly.
 */
public class ActivityNewGoods extends BaseActivity implements FztableProductClickListener {
    private ActivityNewGoodsBinding binding;
    private PopupWindow popupWindowCategory;
    private PopupWindow popupWindowOther;
    private boolean popupCategory;
    private boolean popupOther;
    /**
     * Holds the same list instance that productAdapter wraps. showProduct clears it or appends to
     * it, then notifies the adapter, so the adapter is never given a new list.
     */
    private List<ProductNewBean.DataBean.ListBean> productList;
    private GoodsNewProductAdapter productAdapter;
    /**
     * Backs the first-level category adapter. After a category response, index 0 is a "全部"
     * placeholder with an empty id, so adapter positions map straight to entries here.
     */
    private List<Category> categoryList = new ArrayList<>();
    private GoodsNewFirstCategoryAdapter goodsNewFirstCategoryAdapter;
    /**
     * Mirrors the names in categoryList, including the leading "全部" entry, and is cleared together
     * with it on each category reload.
     */
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    private GoodsNewSecondCategoryAdapter goodsNewSecondCategoryAdapter;
    private List<String> years = new ArrayList<>();
    /**
     * Backs the second-level category adapter. Index 0 is always a "全部" row with subcategory id 0,
     * and the OK button turns that id into an empty slot in Psc_ids.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * One-based page number. Each fresh query resets it to 1, and showProduct adds 1 after every
     * response, so the next map rebuild asks for the following page.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold showProduct uses to decide whether more
     * pages remain.
     */
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Store whose products are queried. It starts as the signed-in user, the shop picker in the
     * other-filters popup replaces it, and resetData restores it.
     */
    private String user_id = "";
    /**
     * Listing-state filter set from the store tag group. Position 0 maps to 1, position 1 (the
     * default) maps to 0, and position 2 maps to -1.
     */
    private int Product_state = 0;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2; //库存查询类型 -2 全部 -1 负库存，0 零库存，1 正库存，-3 自定义范围 ，
    /**
     * Range bounds that only matter when Stock_type is -3. Only the inventory range dialog changes
     * them, and resetData sets both back to 0.
     */
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    /**
     * Creation-time filter, 0 through 4 and equal to the tag position. Only 4 makes the custom
     * start and end below meaningful.
     */
    private int Stock_date_type = 0;
    /**
     * Custom creation range held as bare dates. The defaults run from the fixed start string to
     * today, and setGetGoodHashMap adds the start and end times of the day when it builds the map.
     */
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    /**
     * This field and the six after it are sent on every request, and nothing in this class ever
     * reassigns them.
     */
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = false;
    private boolean sv_is_morespecs = true;
    /**
     * Comma-joined brand ids. An empty string means no brand filter, which is the value when "全部"
     * is selected or nothing is.
     */
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String season_ids = "";
    /**
     * A single year string taken from years, or empty when no year tag is selected.
     */
    private String year = "";
    /**
     * Product-type filter from the type tag group. Positions 0 to 4 map to -1, 0, 1, 3 and 5.
     */
    private int product_type = -1;
    /**
     * Set from the recommend tag group. Position 0 maps to -1, 1 to 0 and 2 to 1.
     */
    private int sv_recommend_type = -1;//推荐类型
    private GoodsPresenter presenter;
    /**
     * Set just before the scanner is launched so that onResume does not run a second reload after
     * the scan result has started its own query. onResume clears it, and so does each product-list
     * response.
     */
    private boolean isScan = false;
    /**
     * Built once in initDatePicker. The create-time tag and its label call show on it later, from
     * listeners, so it already exists by then.
     */
    private CustomDatePicker mDatePicker;
    /**
     * These views live in the other-filters popup and are kept as fields because resetData and the
     * async brand, fabric and season responses reach them. They stay null until handleOtherSelect
     * runs, which is why resetData checks each one for null.
     */
    private TagFlowLayout seasonTflayout;
    private TagFlowLayout fabricTflayout;
    private TagFlowLayout brandTflayout;
    private TextView tvFilterShop;
    private LinearLayout llDefineStore;
    private TextView tvCreateTime;
    /**
     * Filled by the shop-list response. Until then it is null, and tapping the shop filter does
     * nothing.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    private TagAdapter storeGoodAdapter;
    private TagAdapter goodsStypeAdapter;
    private TagAdapter recommendGoodAdapter;
    private TagAdapter inventoryAdapter;
    private TagAdapter createTimeAdapter;
    private TagAdapter yearsAdapter;
    /**
     * The brand, fabric and season adapters and their backing lists are created only when their
     * lookup responses arrive, so they may be null before that.
     */
    private TagAdapter brandAdapter;
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private TagAdapter fabricAdapter;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private TagAdapter seasonAdapter;
    private List<SeasonBean.DataBean.ListBean> seasonBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Colours the status bar with the app's primary colour. The layout itself is set up in
        // initView.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the screen through data binding, connects the product list to its adapter, and
        // sets up pull-to-refresh and scroll-to-load-more.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_goods);
        productList = new ArrayList<>();
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pulls the refresh spinner down to 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        //设置下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Setting refresh makes showProduct clear the old rows before it adds page 1, so a
            // pull replaces the list instead of appending to it.
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });

        //设置RecyclerView滑动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page only when scrolling has stopped on the last row. For
                // example, with 20 rows loaded, lastVisibleItem is 19 and 19 + 1 == 20. Because
                // page was already advanced and refresh stays false, the new rows are appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //如果还有数据
                    if (hasMore) {
                        setGetGoodHashMap();
                        getProduct();
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Relies on the list's layout manager being a LinearLayoutManager. The position
                // stored here is what the idle check above compares against.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        // Apparel stores, whose industry name contains "服装鞋帽", search by style number. Other
        // stores search by barcode, so only the hint changes.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号/助词码");
        } else {
            binding.editSearch.setHint("输入商品名称/条码/助词码");
        }

    }

    @Override
    protected void initData() {
        // The presenter has to exist before any request helper runs, because each of them calls it
        // directly.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // Stored before setGetGoodHashMap so the first map already carries the signed-in store's
        // id.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        // Starts the brand, fabric and season lookups. Their responses later build the tag groups
        // in the other-filters popup.
        getBrandList();
        getFabricList();
        getSeasonList();
        setGetGoodHashMap();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        // 初始化年份列表
        initYears();
    }


    @Override
    protected void onResume() {
        // Each return to this screen reloads the categories and page 1 of the products, with the
        // current filters. The exception is a return from the scanner: onActivityResult runs
        // before onResume and has already started its own query, so isScan makes this reload skip.
        super.onResume();
        //扫码返回时不重复刷新
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getCategory();
            getProduct();
        }
        // Cleared even when the reload was skipped, so the next ordinary resume reloads again.
        isScan = false;
    }

    //获取分类
    private void getCategory() {
        // Asks for up to 1000 categories in a single page for the store in user_id. The answer is
        // handled in the category case of onHttpSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 1000);
        map.put("keywards", "");
        map.put("userid", user_id);
        map.put("producttype_id", -1);
        presenter.getNewProductCategory(map);
    }


    private void initYears() {
        // Builds the years newest first from the current year Y: Y+3, Y+2, Y+1, then Y, then Y-1
        // down to Y-4, nine entries in all.
        int date = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(date + i));
        }
        years.add(String.valueOf(date));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(date - i));
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and any text shows the search button. keywards
                // follows every edit, so a later pull, scroll or filter OK searches the typed text
                // even if the search button was never pressed.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                keywards = s.toString();
            }
        });
        //软键盘监听
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Empty text shows a toast and
            // returns false, leaving the event unconsumed; every other path returns true.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = search;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();

                Global.hideSoftInputFromWindow(v);
            }

            return true;
        });
        //search for product
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String search = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = search;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });

        //扫一扫查询
        binding.imgScan.setOnClickListener(v -> {
            // isScan is set before launching so the resume that follows the scan does not reload.
            // The request code 0x10 is the one onActivityResult matches.
            isScan = true;
            startActivityForResult(new Intent(this,
                    ActivityScanerCode.class), 0x10);
            Global.hideSoftInputFromWindow(v);
        });

        binding.ivBack.setOnClickListener(view -> finish());

        // Both popups are created here, before the sort and warn buttons below can be tapped.
        // Those handlers call dismiss on both popups without null checks.
        handleCategorySelect();
        handleOtherSelect();
        initDatePicker();

        // The sort and warn tabs only change the tab highlight and close both popups. They start
        // no query.
        binding.tvSearchSort.setOnClickListener(v -> {
            setBackground(2);
            popupWindowCategory.dismiss();
            popupWindowOther.dismiss();

        });
        binding.tvSearchWarn.setOnClickListener(v -> {
            setBackground(3);
            popupWindowCategory.dismiss();
            popupWindowOther.dismiss();
        });

        // Opens the apparel label-print screen when the industry name contains "服装鞋帽", and the
        // retail one otherwise.
        binding.fabToPrint.setOnClickListener(v -> {
            if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                startActivity(new Intent(this,
                        ActivityFZNewLabelPrint2.class));

            } else {
                startActivity(new Intent(this,
                        ActivityRetailNewLabelPrint2.class));
            }
        });
        binding.fabAddGoods.setOnClickListener(v -> {
            // Needs the "AddCommodity" permission. Without it the user only gets a toast, and no
            // screen opens.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                ToastUtils.show("您还没有新增商品权限，请联系管理员");
                return;
            }
            if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                startActivity(new Intent(this,
                        ActivityNewAddGoods.class));
            } else {
                startActivity(new Intent(this,
                        ActivityRetailNewAddGoods.class));
            }
        });
    }

    //分类
    private void handleCategorySelect() {
        // Builds the category popup: two lists bound to categoryList and erJiCategotyValues, a
        // cancel that resets both lists to "全部", and an OK that turns the selections into Pc_ids
        // and Psc_ids and runs a fresh query.
        LinearLayout popupView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category, null);
        LinearLayout llOutside = popupView.findViewById(R.id.ll_outside);
        RecyclerView rvCategoryFirst = popupView.findViewById(R.id.rv_category_first);
        RecyclerView rvCategorySecond = popupView.findViewById(R.id.rv_category_second);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        TextView btnOk = popupView.findViewById(R.id.btn_ok);
        //分类管理
        TextView tvCategoryManage = popupView.findViewById(R.id.tv_category_manage);
        tvCategoryManage.setOnClickListener(v -> {
            // NoDoubleClickUtils suppresses a rapid second tap so that the category manager opens
            // only once.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(this, ActivityCategoryManage.class));
            }
        });
        // Only moves both selections back to position 0 ("全部"). It does not close the popup or
        // query, so the filter changes only when OK is pressed.
        tvCancel.setOnClickListener(v -> {
            if (goodsNewSecondCategoryAdapter != null) {
                goodsNewSecondCategoryAdapter.setSelected(0);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            }
            if (goodsNewFirstCategoryAdapter != null) {
                goodsNewFirstCategoryAdapter.setSelected(0);
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();
            }
        });
        btnOk.setOnClickListener(v -> {
            // Joins the selected category ids with commas and drops the trailing one. Positions 1
            // and 3 with ids 12 and 40 give "12,40". Selecting only the "全部" row (empty id) gives
            // "," and then "".
            Pc_ids = "";
            for (int pos : goodsNewFirstCategoryAdapter.getSelectedItem()) {
                // Skips positions that no longer exist in categoryList, for example after a
                // category reload shortened it.
                if (categoryList.size() > pos) {
                    Pc_ids = Pc_ids + categoryList.get(pos).getProductcategory_id() + ",";
                }
            }
            if (Pc_ids.length() > 0)
                Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

            Psc_ids = "";
            for (int pos : goodsNewSecondCategoryAdapter.getSelectedItem()) {
                // A subcategory id of 0 (the "全部" row) adds only a comma. Selecting just that row
                // therefore gives "," and, after trimming, "".
                if (erJiCategotyValues.get(pos).getProductsubcategory_id() == 0) {
                    Psc_ids = Psc_ids + ",";
                } else {
                    Psc_ids = Psc_ids + erJiCategotyValues.get(pos).getProductsubcategory_id() + ",";
                }
            }
            // Cutting the last character assumes the second-level adapter reports at least one
            // selected position.
            Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);

            if (popupWindowCategory != null)
                popupWindowCategory.dismiss();
            // A confirmed category choice always starts again from page 1 with the list cleared.
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });

        // 绑定一级分类
        rvCategoryFirst.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewFirstCategoryAdapter = new GoodsNewFirstCategoryAdapter(categoryList);
        rvCategoryFirst.setAdapter(goodsNewFirstCategoryAdapter);

        // Each tap goes to the first-level adapter's own selection logic, and the second-level
        // choice goes back to "全部". Subcategories are fetched only when exactly one real category
        // is selected. In every other case the second list is reduced to the lone "全部" row.
        goodsNewFirstCategoryAdapter.setOnItemClickListener((view, pos) -> {
            goodsNewFirstCategoryAdapter.setSelected(pos);
            goodsNewFirstCategoryAdapter.notifyDataSetChanged();
            goodsNewSecondCategoryAdapter.setSelected(0);
            if (pos != 0) {
                //获取二级分类
                if (goodsNewFirstCategoryAdapter.getSelectedItem().size() == 1) {
                    if (!goodsNewFirstCategoryAdapter.getSelectedItem().contains(0)) {
                        // With exactly one position selected this loop sends one request. The
                        // subcategories arrive in the second-level case of onHttpSuccess, which
                        // rebuilds erJiCategotyValues.
                        for (int item : goodsNewFirstCategoryAdapter.getSelectedItem()) {
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(item).getProductcategory_id());
                        }
                    } else {
                        erJiCategotyValues.clear();
                        erJiCategotyValues.clear();
                        GlobalSubCategoryBeanDB beanDB = new GlobalSubCategoryBeanDB();
                        beanDB.setSv_psc_name("全部");
                        beanDB.setProductsubcategory_id(0);
                        erJiCategotyValues.add(beanDB);
                        goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    erJiCategotyValues.clear();
                    erJiCategotyValues.clear();
                    GlobalSubCategoryBeanDB beanDB = new GlobalSubCategoryBeanDB();
                    beanDB.setSv_psc_name("全部");
                    beanDB.setProductsubcategory_id(0);
                    erJiCategotyValues.add(beanDB);
                    goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                erJiCategotyValues.clear();
                erJiCategotyValues.clear();
                GlobalSubCategoryBeanDB beanDB = new GlobalSubCategoryBeanDB();
                beanDB.setSv_psc_name("全部");
                beanDB.setProductsubcategory_id(0);
                erJiCategotyValues.add(beanDB);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
            }
        });

        // 绑定二级分类
        rvCategorySecond.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewSecondCategoryAdapter = new GoodsNewSecondCategoryAdapter(erJiCategotyValues);
        rvCategorySecond.setAdapter(goodsNewSecondCategoryAdapter);

        // Selection rules belong to the second-level adapter. No query runs until OK is pressed.
        goodsNewSecondCategoryAdapter.setOnItemClickListener((view, pos) -> {
            goodsNewSecondCategoryAdapter.setSelected(pos);
            goodsNewSecondCategoryAdapter.notifyDataSetChanged();
        });

        // Outside touches are turned off below, so tapping the dimmed area inside the popup view
        // is what closes it.
        llOutside.setOnClickListener(v -> {
            if (popupWindowCategory != null)
                popupWindowCategory.dismiss();
        });


        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(popupView);
        popupWindowCategory.setOutsideTouchable(false);
        // Dismissing by any route clears the tab highlight and the open flag, so the next tap on
        // the category tab opens the popup again.
        popupWindowCategory.setOnDismissListener(() -> {
            setBackground(0);
            popupCategory = false;
        });


        // Toggles the category popup and closes the other-filters popup first, so only one is ever
        // shown.
        binding.tvSearchCategory.setOnClickListener(v -> {
            if (popupWindowOther != null) {
                popupWindowOther.dismiss();
            }
            setBackground(1);
            /**
             * 分两步走。
             *    第一步：获取要在哪个控件下面显示
             *    第二步：利用showAsDropDown来显示此PopWindow。
             */
            if (!popupCategory) {
                int[] arrayOfInt = new int[2];
                binding.llFilterList.getLocationInWindow(arrayOfInt);
                int x = arrayOfInt[0];
                int y = arrayOfInt[1];
                int height = binding.llFilterList.getHeight();
                int screenWidth = ActivityNewGoods.this.getWindowManager().getDefaultDisplay().getWidth();
                int screenHeight = ActivityNewGoods.this.getWindowManager().getDefaultDisplay().getHeight();

                Log.e("看看各个尺寸", "x=" + x + "--" + "y=" + y + "--" + "height=" + height + "--" +
                        "screenWidth=" + screenWidth + "--" + "screenHeight=" + screenHeight);
                // The popup spans the full screen width and fills the space from the bottom of the
                // filter bar to the bottom of the screen. For example, a bar at y=200 with height
                // 100 on a screen 1920 pixels high gives a popup height of 1620.
                popupWindowCategory.setWidth(screenWidth);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.llFilterList, 0, 0);
                popupCategory = true;
            } else {
                // Closing here goes through the dismiss listener, which resets popupCategory.
                popupWindowCategory.dismiss();
            }
        });
    }

    private void resetData() {
        // Puts the other-filter choices back to their defaults, both the selected tags and the
        // fields behind them, and sends the store back to the signed-in user. Nothing is queried
        // until OK is pressed.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null)
            tvFilterShop.setText("");
        if (storeGoodAdapter != null)
            storeGoodAdapter.setSelectedList(new int[]{1});
        if (llDefineStore != null)
            llDefineStore.setVisibility(View.GONE);
        Product_state = 0;
        if (inventoryAdapter != null)
            inventoryAdapter.setSelectedList(new int[]{0});
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;
        if (createTimeAdapter != null)
            createTimeAdapter.setSelectedList(new int[]{0});
        if (tvCreateTime != null)
            tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());
        if (yearsAdapter != null)
            yearsAdapter.setSelectedList();
        year = "";
        if (brandAdapter != null)
            brandAdapter.setSelectedList(new int[]{0});
        sv_brand_ids = "";
        if (fabricAdapter != null)
            fabricAdapter.setSelectedList(new int[]{0});
        fabric_ids = "";
        if (recommendGoodAdapter != null)
            recommendGoodAdapter.setSelectedList(new int[]{0});
        sv_recommend_type = -1;
        if (goodsStypeAdapter != null)
            goodsStypeAdapter.setSelectedList(new int[]{0});
        product_type = -1;
    }

    //其它搜索条件
    private void handleOtherSelect() {
        // Builds the other-filters popup. It shows rows by industry, adds a tag adapter and select
        // listener for each group that maps positions to request codes, and keeps the shop picker,
        // range dialog and date picker wired to their labels.
        LinearLayout popupView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_other, null);
        TagFlowLayout storeTflayout = popupView.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = popupView.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = popupView.findViewById(R.id.create_time_tflayout);
        TagFlowLayout recommendTflayout = popupView.findViewById(R.id.recommend_tflayout);
        TagFlowLayout goodsStypeTflayout = popupView.findViewById(R.id.goods_type_tflayout);
        brandTflayout = popupView.findViewById(R.id.brand_tflayout);
        fabricTflayout = popupView.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearTflayout = popupView.findViewById(R.id.year_tflayout);
        seasonTflayout = popupView.findViewById(R.id.season_tflayout);
        tvFilterShop = popupView.findViewById(R.id.tv_filter_shop);
        llDefineStore = popupView.findViewById(R.id.ll_define_store);
        tvCreateTime = popupView.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = popupView.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = popupView.findViewById(R.id.tv_max_inventory);

        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        TextView tvOk = popupView.findViewById(R.id.btn_ok);
        TextView tvCancel = popupView.findViewById(R.id.btn_cancel);
        LinearLayout llYear = popupView.findViewById(R.id.ll_year);
        LinearLayout llFabric = popupView.findViewById(R.id.ll_fabric);
        LinearLayout llSeason = popupView.findViewById(R.id.ll_season);
        LinearLayout llRecommend = popupView.findViewById(R.id.ll_recommend);
        LinearLayout llGoodStyle = popupView.findViewById(R.id.ll_good_style);
        // Apparel stores see the year and fabric rows, and other stores see the recommend and
        // goods-type rows. The season row is hidden in both branches.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            llYear.setVisibility(View.VISIBLE);
            llFabric.setVisibility(View.VISIBLE);
            llSeason.setVisibility(View.GONE);
            llRecommend.setVisibility(View.GONE);
            llGoodStyle.setVisibility(View.GONE);
        } else {
            llYear.setVisibility(View.GONE);
            llFabric.setVisibility(View.GONE);
            llSeason.setVisibility(View.GONE);
            llRecommend.setVisibility(View.VISIBLE);
            llGoodStyle.setVisibility(View.VISIBLE);
        }

        // Cancel only closes the popup. Choices already made stay in the fields and apply on the
        // next query.
        tvCancel.setOnClickListener(v -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();
        });
        // OK applies every chosen filter at once by running a fresh page-1 query.
        tvOk.setOnClickListener(v -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });

        tvClear.setOnClickListener(v -> {
            // Resets the choices but does not close the popup or start a query.
            resetData();
        });

        //推荐商品筛选
        List<String> recommendGoodList = new ArrayList<>(Arrays.asList("全部", "已推荐", "未推荐"));
        recommendGoodAdapter = new TagAdapter<String>(recommendGoodList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        recommendTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        recommendTflayout.setAdapter(recommendGoodAdapter);
        recommendGoodAdapter.setSelectedList(new int[]{0});
        recommendTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Nothing selected counts as "全部". If several positions arrive, the one iterated
                // last decides the value.
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                } else {
                    for (int selectPos : selectPosSet) {
                        switch (selectPos) {
                            case 0:
                                sv_recommend_type = -1;
                                break;
                            case 1:
                                sv_recommend_type = 0;
                                break;
                            case 2:
                                sv_recommend_type = 1;
                                break;
                        }
                    }
                }
            }
        });

        List<String> goodsStypeList = new ArrayList<>(Arrays.asList("全部", "标准商品", "多规格商品", "服务商品", "计重商品"));
        goodsStypeAdapter = new TagAdapter<String>(goodsStypeList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        goodsStypeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        goodsStypeTflayout.setAdapter(goodsStypeAdapter);
        goodsStypeAdapter.setSelectedList(new int[]{0});
        goodsStypeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Maps the visible order to server codes. For example, position 3 ("服务商品") sends 3
                // and position 4 ("计重商品") sends 5.
                if (selectPosSet.size() == 0) {
                    product_type = -1;
                } else {
                    for (int selectPos : selectPosSet) {
                        switch (selectPos) {
                            case 0:
                                product_type = -1;
                                break;
                            case 1:
                                product_type = 0;
                                break;
                            case 2:
                                product_type = 1;
                                break;
                            case 3:
                                product_type = 3;
                                break;
                            case 4:
                                product_type = 5;
                                break;
                        }
                    }
                }
            }
        });


        //上下架
        List<String> storeGoodList = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeGoodAdapter = new TagAdapter<String>(storeGoodList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        // Starts on "已上架", in line with the initial Product_state of 0.
        storeGoodAdapter.setSelectedList(new int[]{1});
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                } else {
                    for (int selectPos : selectPosSet) {
                        switch (selectPos) {
                            case 0:
                                Product_state = 1;
                                break;
                            case 1:
                                Product_state = 0;
                                break;
                            case 2:
                                Product_state = -1;
                                break;
                        }
                    }
                }
            }
        });

        //库存设置
        List<String> inventoryList = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryAdapter = new TagAdapter<String>(inventoryList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        inventoryTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        inventoryTflayout.setAdapter(inventoryAdapter);
        inventoryAdapter.setSelectedList(new int[]{0});
        inventoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The tag order differs from the codes: position 1 sends 1, position 2 sends -1
                // and position 3 sends 0. Only position 4 shows the range row, and it also opens
                // the range dialog at once.
                if (selectPosSet.size() == 0) {
                    Stock_type = -2;
                    llDefineStore.setVisibility(View.GONE);
                } else {
                    for (int selectPos : selectPosSet) {
                        if (selectPos == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }
                        switch (selectPos) {
                            case 0:
                                Stock_type = -2;
                                break;
                            case 1:
                                Stock_type = 1;
                                break;
                            case 2:
                                Stock_type = -1;
                                break;
                            case 3:
                                Stock_type = 0;
                                break;
                            case 4:
                                Stock_type = -3;
                                showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
                                break;
                        }
                    }
                }
            }
        });
        // Tapping either bound reopens the range dialog, passing 1 from the minimum label and 2
        // from the maximum.
        tvMaxInventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2));
        tvMinInventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1));

        //创建时间
        List<String> createTimeList = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeAdapter = new TagAdapter<String>(createTimeList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTflayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(new int[]{0});
        // Reopens the date picker starting at the current time, so a custom range can be changed
        // after it was first set.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The selected position is sent unchanged as the type. Position 4 also shows the
                // range label and opens the date picker.
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;//商品创建时间类型 0 全部，1 一星期内，2 半个月内，3 一个月内，4 自定义
                } else {
                    for (int selectPos : selectPosSet) {
                        if (selectPos == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }
                        switch (selectPos) {
                            case 0:
                                Stock_date_type = 0;
                                break;
                            case 1:
                                Stock_date_type = 1;
                                break;
                            case 2:
                                Stock_date_type = 2;
                                break;
                            case 3:
                                Stock_date_type = 3;
                                break;
                            case 4:
                                Stock_date_type = 4;
                                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                                break;
                        }
                    }
                }
            }
        });


        // The year group starts with nothing selected, so year stays empty and no year filter is
        // sent.
        yearsAdapter = new TagAdapter<String>(years) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                        yearTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        yearTflayout.setAdapter(yearsAdapter);
        yearsAdapter.setSelectedList();
        yearTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stores the year text rather than its position. Nothing selected sends an empty
                // year.
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    for (int selectPos : selectPosSet) {
                        year = years.get(selectPos);
                    }
                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker lists the shop names in shopLists order, so the chosen position
                // indexes shopLists directly. Choosing a shop reloads only the categories; the
                // product list waits for OK.
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                        list.add(bean.getSv_us_name());
                    }
                    // 创建弹框内容，同时初始化控件点击事件
                    int moreX = tvFilterShop.getLeft();
                    int moreY = tvFilterShop.getBottom();

                    PopupSelectList popupSelectTicket = new PopupSelectList(ActivityNewGoods.this);
                    // Places the picker 10dp to the right of and 10dp below the left and bottom
                    // edges of the shop label.
                    popupSelectTicket.showPopup(binding.llFilterList, tvFilterShop, list, Global.dp2px(ActivityNewGoods.this, 10) + moreX, moreY + Global.dp2px(ActivityNewGoods.this, 10));
                    popupSelectTicket.setOnItemClickLitsener(pos -> {
                        user_id = shopLists.get(pos).getUser_id();
                        getCategory();
                    });
                }
            }
        });

        brandTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping "全部" limits the group to one choice and forces position 0 alone. Tapping
                // any brand lifts the limit so that several brands can be combined.
                if (position != 0) {
                    brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {
                    brandTflayout.setMaxSelectCount(1);
                    if (brandAdapter != null)
                        brandAdapter.setSelectedList(new int[]{0});
                }
                return false;
            }
        });
        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // brandBeans starts with the "全部" placeholder, so tag positions index it directly.
                // Picking brands with ids 7 and 9 gives "7,9", and any set that contains position
                // 0 clears the filter.
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else if (selectPosSet.contains(0)) {
                    sv_brand_ids = "";
                } else {
                    for (int selectPos : selectPosSet) {
                        sv_brand_ids = sv_brand_ids + brandBeans.get(selectPos).getId() + ",";
                    }
                    sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                }
            }
        });

        //面料
        fabricTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-or-many rule as the brand group, applied to fabrics.
                if (position != 0) {
                    fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {
                    fabricTflayout.setMaxSelectCount(1);
                    if (fabricAdapter != null)
                        fabricAdapter.setSelectedList(new int[]{0});
                }
                return false;
            }
        });
        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Joins the chosen fabric ids in the same way as brands. "全部" or an empty set
                // clears the filter.
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else if (selectPosSet.contains(0)) {
                    fabric_ids = "";
                } else {
                    for (int selectPos : selectPosSet) {
                        fabric_ids = fabric_ids + fabricBeans.get(selectPos).getSv_foundation_id() + ",";
                    }
                    fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                }
            }
        });

        //季节
        seasonTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-or-many rule as the brand group, applied to seasons.
                if (position != 0) {
                    seasonTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {
                    seasonTflayout.setMaxSelectCount(1);
                    if (seasonAdapter != null)
                        seasonAdapter.setSelectedList(new int[]{0});
                }
                return false;
            }
        });
        seasonTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else if (selectPosSet.contains(0)) {
                    fabric_ids = "";
                } else {
                    for (int selectPos : selectPosSet) {
                        fabric_ids = fabric_ids + fabricBeans.get(selectPos).getSv_foundation_id() + ",";
                    }
                    fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                }
            }
        });


        // Like the category popup, outside touches are off and dismissing resets the highlight and
        // open flag, and here also flips the arrow icon back down.
        popupWindowOther = new PopupWindow();
        popupWindowOther.setContentView(popupView);
        popupWindowOther.setOutsideTouchable(false);
        popupWindowOther.setOnDismissListener(() -> {
            setBackground(0);
            popupOther = false;
            binding.ivOtherSelect.setImageResource(R.mipmap.icon_down);
        });

        binding.llOtherSelect.setOnClickListener(v -> {
            // Clears every tab highlight, closes the category popup, then toggles this popup and
            // its arrow icon. Size and placement follow the same bar-to-bottom calculation as the
            // category popup.
            setBackground(0);
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
            }
            if (!popupOther) {
                int[] arrayOfInt = new int[2];
                binding.llFilterList.getLocationInWindow(arrayOfInt);
                int x = arrayOfInt[0];
                int y = arrayOfInt[1];
                int height = binding.llFilterList.getHeight();
                int screenWidth = ActivityNewGoods.this.getWindowManager().getDefaultDisplay().getWidth();
                int screenHeight = ActivityNewGoods.this.getWindowManager().getDefaultDisplay().getHeight();

                Log.e("看看各个尺寸", "x=" + x + "--" + "y=" + y + "--" + "height=" + height + "--" +
                        "screenWidth=" + screenWidth + "--" + "screenHeight=" + screenHeight);
                popupWindowOther.setWidth(screenWidth);
                popupWindowOther.setHeight(screenHeight - (y + height));
                popupWindowOther.showAsDropDown(binding.llFilterList, 0, 0);
                popupOther = true;
                binding.ivOtherSelect.setImageResource(R.mipmap.icon_up);
            } else {
                binding.ivOtherSelect.setImageResource(R.mipmap.icon_down);
                popupWindowOther.dismiss();
            }
        });
    }

    /**
     * 自定义库存范围
     */
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int type) {
        // Opens the two-number dialog prefilled with the current bounds, and passes on type from
        // the caller. On confirm both bounds are stored and shown, and the range row is kept
        // visible.
        InputTwoNumDialog notSaleTimeDialog = new InputTwoNumDialog(this);
        notSaleTimeDialog.showIntDialog("设置库存区间", "最小库存",
                "最大库存", type, Stock_Min, Stock_Max);
        notSaleTimeDialog.setNumClickListener((minnum, maxnum) -> {
            Stock_Min = minnum;
            Stock_Max = maxnum;

            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(minnum));
            tvMaxInventory.setText(String.valueOf(maxnum));
        });
    }

    /**
     * 商品创建时间自定义
     */
    private void initDatePicker() {
        // The picker allows dates from the fixed start string up to the moment it is built. It has
        // no time fields, loop scrolling or animation, and it cannot be cancelled by tapping
        // outside or pressing back.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(ActivityNewGoods.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTimestamp, long endTimestamp) {
                // Keeps the chosen range as bare date strings, which setGetGoodHashMap later pads
                // with day start and end times, and shows it on the create-time label.
                Stock_date_start = DateFormatUtils.long2Str(beginTimestamp, false);
                Stock_date_end = DateFormatUtils.long2Str(endTimestamp, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
                }
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);// 设置是否能点击屏幕或物理返回键关闭控件
        mDatePicker.setCanShowPreciseTime(false);// 不显示时和分
        mDatePicker.setScrollLoop(false);// 不允许循环滚动
        mDatePicker.setCanShowAnim(false);// 不显示动画效果


    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onProductClick(View view, int position) {
        // Needs the "CommodityDetails" permission. The whole product row object is passed to the
        // detail screen under "goodsInfo".
        if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityDetails")) {
            ToastUtils.show("您还没有查看商品详情权限，请联系管理员");
            return;
        }
        Intent i = new Intent(this, ActivityNewGoodsDetail.class);
        i.putExtra("goodsInfo", productList.get(position));
        startActivity(i);
    }


    @Override
    public void onImgClick(View view, int position) {
        // Images are kept as a JSON list. Only text that contains "UploadImg" is parsed and shown;
        // empty or other text shows the no-picture toast.
        String pimages = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(pimages)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (pimages.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> pis = gson.fromJson(pimages, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, pis);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the scanner request with data starts a search. It runs
        // before onResume, which then sees isScan and skips its own reload.
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String value = data.getStringExtra("result");
            binding.editSearch.setText(value);
            refresh = true;
            page = 1;
            keywards = value;
            setGetGoodHashMap();
            getProduct();
            // Setting the edit text above fires afterTextChanged, which copies the scanned value
            // into keywards. So this request and later rebuilds of the map (for example a
            // load-more) search by the scanned code.
        }
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        switch (action) {
            case 125://查询商铺
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                // Shops are only stored here; the shop picker reads them when it is tapped.
                shopLists = getAllFlowShopBean.getValues().getList();
                break;
            case 288://获取商品列表
                // A product page response also clears isScan, so the scan guard cannot suppress a
                // later resume.
                isScan = false;
                ProductNewBean productBean = (ProductNewBean) msg.obj;
                showProduct(productBean);
                break;
            case 289:
                BrandBean brandBean = (BrandBean) msg.obj;
                // Puts a "全部" placeholder first so tag positions line up with brandBeans. Each
                // response replaces the adapter and reselects "全部".
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean title = new BrandBean.DataBean.ListBean();
                title.setSv_brand_name("全部");
                brandBeans.add(title);
                brandBeans.addAll(brandBean.getData().getList());
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                                brandTflayout, false);
                        tv.setText(s.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(new int[]{0});
                break;
            case 290:
                // Builds the fabric tags the same way, with "全部" first so positions index
                // fabricBeans.
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean title2 = new FabricBean.DataBean.ListBean();
                title2.setSv_foundation_name("全部");
                fabricBeans.add(title2);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                                fabricTflayout, false);
                        tv.setText(s.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(new int[]{0});
                break;
            case 318:
                // Reads only the first summary row and leaves the text unchanged when the list is
                // empty or its first row is null. The total cost is masked unless the user has the
                // "CommodityTotalCostQuery" permission.
                ProductSimpleDescBean desBean = (ProductSimpleDescBean) msg.obj;
                if (desBean.getData().getList() == null || desBean.getData().getList().size() <= 0)
                    return;
                if (desBean.getData().getList().get(0) == null) {
                    return;
                }
                ProductSimpleDescBean.DataBean.ListBean listBean = desBean.getData().getList().get(0);
                if (AuthorityUtils.getInstance().isCommodityAuthority("CommodityTotalCostQuery")) {
                    binding.tvDesc.setText("共" + listBean.getSum() + "个商品，库存" +
                            listBean.getSumCountMoreThan0() + "件，总成本" + Global.getDoubleMoney(listBean.getSumCostMoreThan0()));
                } else {
                    binding.tvDesc.setText("共" + listBean.getSum() + "个商品，库存" +
                            listBean.getSumCountMoreThan0() + "件，总成本****");
                }
                break;
            case 303:
                // Builds the season tags the same way, with "全部" first.
                SeasonBean seasonBean = (SeasonBean) msg.obj;
                seasonBeans = new ArrayList<>();
                SeasonBean.DataBean.ListBean title3 = new SeasonBean.DataBean.ListBean();
                title3.setSv_foundation_name("全部");
                seasonBeans.add(title3);
                seasonBeans.addAll(seasonBean.getData().getList());
                seasonAdapter = new TagAdapter<SeasonBean.DataBean.ListBean>(seasonBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, SeasonBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewGoods.this).inflate(R.layout.lable_new_goods,
                                seasonTflayout, false);
                        tv.setText(s.getSv_foundation_name());
                        return tv;
                    }
                };
                seasonTflayout.setAdapter(seasonAdapter);
                seasonAdapter.setSelectedList(new int[]{0});
                break;
            case 319://获取分类
                // Rebuilds the first-level list with "全部" (empty id) at index 0 and resets the
                // second level to just its "全部" row. Checking for a non-empty list before clearing
                // has the same effect as always clearing.
                NewProductCategoryBean newProductCategoryBean__ = (NewProductCategoryBean) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean item : newProductCategoryBean__.getData().getList()) {
                    Category category_ = new Category();
                    category_.setProductcategory_id(String.valueOf(item.getId()));
                    category_.setSv_pc_name(item.getSv_pc_name());
                    categoryList.add(category_);
                    firstCategory.add(item.getSv_pc_name());
                    Pc_names.add(item.getSv_pc_name());
                }
                goodsNewFirstCategoryAdapter.notifyDataSetChanged();//categorys

                erJiCategotyValues.clear();
                GlobalSubCategoryBeanDB beanDB_ = new GlobalSubCategoryBeanDB();
                beanDB_.setSv_psc_name("全部");
                beanDB_.setProductsubcategory_id(0);
                erJiCategotyValues.add(beanDB_);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();

                break;
            case 444://二级分类获取
                // Clears Psc_ids and rebuilds the second level as "全部" followed by the fetched
                // subcategories, with the selection back on position 0.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategoty2 = (ErJiCategory) msg.obj;

                GlobalSubCategoryBeanDB beanDB3 = new GlobalSubCategoryBeanDB();
                beanDB3.setSv_psc_name("全部");
                beanDB3.setProductsubcategory_id(0);
                erJiCategotyValues.add(beanDB3);
                erJiCategotyValues.addAll(erJiCategoty2.getValues());
                goodsNewSecondCategoryAdapter.setSelected(0);
                goodsNewSecondCategoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onHttpError(int action, String errorEvent, String msg) {
        super.onHttpError(action, errorEvent, msg);
        // Every failed request, whatever its action, shows the error event and message joined by a
        // colon.
        ToastUtils.show(errorEvent + ":" + msg);
    }

    //品牌列表
    private void getBrandList() {
        // Fetches at most 99 brands in one page. The fabric and season helpers below ask for the
        // same page size.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 99);
        map.put("keywards", "");
        presenter.getBrandList(map);
    }

    //面料列表
    private void getFabricList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 99);
        map.put("keywards", "");
        presenter.getFabricList(map);
    }

    //季节列表
    private void getSeasonList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 99);
        map.put("keywards", "");
        presenter.getSeasonlList(map);
    }


    /**
     * One shared map that each setGetGoodHashMap call overwrites. getProduct sends whatever it
     * last holds, so any change to page, keyword or filters needs a rebuild before the request.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    private void setGetGoodHashMap() {
        // Copies every filter field into the map. The creation bounds get day times added, so a
        // start date S becomes "S 00:00:00" and an end date E becomes "E 23:59:59".
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);//一级
        getGoodsMap.put("Psc_ids", Psc_ids);//二级
        getGoodsMap.put("Stock_type", Stock_type);//库存查询类型 -2 全部 -1 负库存，0 零库存，1 正库存，-3 自定义范围
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);//0 全部，1 一星期内，2 半个月内，3 一个月内，4 自定义
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);
        getGoodsMap.put("sv_product_type", sv_product_type);
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);
    }

    //获取商品列表
    private void getProduct() {

        // Sends the same map twice, once for the product page and once for the summary line, so
        // both always reflect the same filters.
        presenter.getProductNew(getGoodsMap);
        presenter.getProductSimpleDesc(getGoodsMap);
    }

    private void showProduct(ProductNewBean productBean) {
        // Stops the spinner, clears the rows if this was a fresh query, advances page, then
        // appends. With pageSize 20, a page of 20 rows leaves hasMore true, while a page of 7 rows
        // sets it false and stops load-more.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        page++;
        //返回数量少于pagesize则没有更多
        if (productBean.getData().getList().size() < pageSize)
            hasMore = false;
        else hasMore = true;
        productList.addAll(productBean.getData().getList());
        productAdapter.notifyDataSetChanged();

        // An empty result after clearing swaps the list for the no-data image.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }


    private void setBackground(int type) {
        // Highlights one filter tab and dims the others: 0 highlights none, 1 the category tab, 2
        // the sort tab and 3 the warn tab.
        switch (type) {
            case 0:
                binding.tvSearchCategory.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchSort.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchWarn.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchCategory.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchSort.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchWarn.setTextColor(getResources().getColor(R.color.lightgrey));
                break;
            case 1:
                binding.tvSearchCategory.setBackground(getResources().getDrawable(R.drawable.blue_press_btn));
                binding.tvSearchSort.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchWarn.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchCategory.setTextColor(getResources().getColor(R.color.white));
                binding.tvSearchSort.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchWarn.setTextColor(getResources().getColor(R.color.lightgrey));
                break;
            case 2:
                binding.tvSearchCategory.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchSort.setBackground(getResources().getDrawable(R.drawable.blue_press_btn));
                binding.tvSearchWarn.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchCategory.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchSort.setTextColor(getResources().getColor(R.color.white));
                binding.tvSearchWarn.setTextColor(getResources().getColor(R.color.lightgrey));
                break;
            case 3:
                binding.tvSearchCategory.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchSort.setBackground(getResources().getDrawable(R.drawable.btn_radius_solid_blue));
                binding.tvSearchWarn.setBackground(getResources().getDrawable(R.drawable.blue_press_btn));
                binding.tvSearchCategory.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchSort.setTextColor(getResources().getColor(R.color.lightgrey));
                binding.tvSearchWarn.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }


}
