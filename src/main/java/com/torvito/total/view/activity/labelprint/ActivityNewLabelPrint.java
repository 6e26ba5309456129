/*
 * Lists a store's products page by page so the user can tick items for label printing, and offers
 * a popup of filters that narrow the list. Filter choices live in plain fields; setGetGoodHashMap
 * copies them into getGoodsMap and getProduct sends that map through GoodsPresenter. Replies come
 * back to onHttpSuccess, which sorts them by request code: product pages go to showProduct, and
 * brand, category and sub-category replies rebuild the tag rows inside the popup. The refresh flag
 * and the page and hasMore values decide whether a reply replaces the list or adds to it. Ticked
 * items in the static productList are counted on each change and passed to one of two print
 * screens.
 */
package com.torvito.total.view.activity.labelprint;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewSelectGoodToLabelPrintBinding;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivityPrintingMore;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.NewProductCategoryBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.SerializableHashMap;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.labelPrinting.RetailActivityNewLabelPrint;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsNewSelectProductToLabelPrintAdapter;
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

import org.litepal.LitePal;

/**
 * The adapter reports image taps, tick changes and row taps back through
 * FlowSelectProductClickListener, so every list interaction lands in the three callbacks at the
 * end of this class.
 */
public class ActivityNewLabelPrint extends BaseActivity implements FlowSelectProductClickListener {
    private ActivityNewSelectGoodToLabelPrintBinding binding;
    /**
     * The next page to request. It is set to 1 for every new query and raised by one in
     * showProduct after each reply, so after a first reply the next scroll load asks for page 2.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold in showProduct: a reply with fewer than
     * 20 items ends paging.
     */
    private int pageSize = 20;
    /**
     * Search text for the next new query. It is copied into getGoodsMap when the map is rebuilt,
     * and cleared again after each product reply and after a scan query is built.
     */
    private String keywards = "";
    /**
     * Store whose products are listed. It is read from the login data when the activity object is
     * built, so that data must already be present. The shop picker replaces it and resetData
     * restores it; a change takes effect only at the next rebuilt query.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id(); //门店编号
    private int Product_state = 1; // 商品状态 1 全部  0 已上架  -1 已下架
    private String Pc_ids = ""; // 商品分类
    private String Psc_ids = ""; // 商品细分类id，是商品二级分类
    private int Stock_type = -2;//-2 全部 1 正库存  0 零库存  -1 负库存 ,-3 自定义
    /**
     * Stock_Min and Stock_Max are sent with every query, whatever Stock_type is. Only the custom
     * stock dialog changes them.
     */
    private int Stock_Min = 0;  //最小库存
    private int Stock_Max = 0;  //最大库存
    private int Stock_date_type = 0;        //0 全部, 1一星期, 2半个月，3一个月，4自定义
    /**
     * Start and end are kept as date-only strings; setGetGoodHashMap adds the time of day when it
     * builds a request. The end defaults to today when the activity object is built.
     */
    private String Stock_date_start = "2000-01-01"; //开始时间
    private String Stock_date_end = DateUtil.getDate(new Date()); //结束时间
    /**
     * BeOverdue_type through sv_is_morespecs, and also product_type and sv_recommend_type, are
     * never reassigned in this class, so every query sends these initial values. fabric_ids and
     * year are only ever set back to empty strings, by resetData.
     */
    private int BeOverdue_type = 0; // 过期状态
    private int sv_product_type = 0; //商品属性
    private boolean isQueryAllStore = false; //是否查询所有店铺
    private String source = ""; // 来源
    private boolean checkchildartno = false; //是否查询子商品
    private boolean withMorespcSubList = false; //是否获取规格商品的子商品列表
    private boolean sv_is_morespecs = false; // 是否商品多规格
    private String sv_brand_ids = ""; // 品牌编号
    private String fabric_ids = ""; // 面料ID
    private String year = ""; // 年份  不限为空
    private int product_type = -1; // 商品单位类型
    private int sv_recommend_type = -1; // 是否推荐商品
    private boolean isScan = false;

    /**
     * Request parameters shared by new queries and scroll loads. The map is kept between calls, so
     * a scroll load can change only "page" and reuse the rest of the last query.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private GoodsPresenter presenter;
    private GoodsNewSelectProductToLabelPrintAdapter productAdapter;
    /**
     * All loaded pages and their tick states. The adapter is given this same list instance, so
     * clearing it or adding to it and then notifying the adapter updates the screen. Being static,
     * it belongs to the class rather than to one screen instance.
     */
    public static List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    int index = 0;
    /**
     * Filter popup. handleSelect builds it once, and the filter button shows it again each time.
     */
    private PopupWindow popupWindowOther;
    private LinearLayout llDefineStore;//自定义商品库存
    private TextView tvFilterShop; //筛选店铺
    private TextView tvCreateTime; //上架时间
    /**
     * Brand tags in display order. Index 0 is a placeholder "全部" entry with no id, so a tag
     * position maps straight to an index here.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Kept in step with firstCategory: position 0 is the "全部" placeholder with an empty id, and
     * later positions hold the server categories in reply order.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>(); //商品大分类名称
    /**
     * Sub-category tags for the single selected category. Position 0 is a placeholder with id 0,
     * and the list is emptied whenever zero or several categories are selected.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    private List<String> years = new ArrayList<>();

    /**
     * Built in initDatePicker and opened from the custom listing-time tag or from tvCreateTime.
     * Its callback writes Stock_date_start and Stock_date_end.
     */
    private CustomDatePicker mDatePicker;
    private TagAdapter storeGoodAdapter;            //统计范围 全部、上架、下架
    private TagAdapter inventoryAdapter;            //是否有库存 全部、正库存、负库存、零库存、自定义
    private TagAdapter createTimeAdapter;           //上架时间 0 全部, 1一星期, 2半个月，3一个月，4自定义
    private TagAdapter fabricAdapter;               //面料
    private TagAdapter brandAdapter;                //品牌
    private TagAdapter categoryAdapter;             //商品分类
    private TagAdapter subCategoryAdapter;          //二级分类
    /**
     * Stays null until the shop-list reply arrives, and until then the shop picker does nothing
     * when tapped.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    /**
     * These three rows are assigned in handleSelect, and the brand and category reply handlers
     * attach adapters to them, so handleSelect must run before those replies are handled.
     */
    private TagFlowLayout brandTflayout;             //品牌
    private TagFlowLayout categoryTflayout;             //商品分类
    private TagFlowLayout subCategoryTflayout;          //二级分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar to match the toolbar's primary colour.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();


    }

    @Override
    protected void initData() {
        // The presenter is created before any request because every fetch below goes through it.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        //获取品牌属性
        getBrandList();
        //获取面料属性
        getFabricList();
        //获取商品分类
        getCategory();
        //获取所有流水店铺
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        //初始化年份列表
        initYears();
        //初始化时间选择器
        initDatePicker();

        // First-page query. refresh=true makes showProduct clear the old list, page=1 restarts
        // paging, and the map is rebuilt before getProduct because getProduct sends the map as it
        // stands.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen replaces the count label with the NewFlowDB count from
        // refreshData, until the next reply or tick change overwrites it again.
        refreshData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_good_to_label_print);
        // The toolbar becomes the action bar. Its title is blanked so only the back arrow shows,
        // and that arrow uses a custom icon.
        if (binding.toolbar != null) {
            //使用 toolBar 代替 actionBar
            setSupportActionBar(binding.toolbar);
            //需要把原先的ActionBar用Toolbar的风格来替代
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //显示返回键
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                //设置返回键的样式
                actionBar.setHomeAsUpIndicator(R.mipmap.btn_black_w);
            }
        }

        // onScrolled casts this layout manager to LinearLayoutManager, so any replacement must be
        // one or scrolling throws a ClassCastException.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets productList itself, not a copy, which is why showProduct can update the
        // rows by changing the list and calling notifyDataSetChanged.
        productAdapter = new GoodsNewSelectProductToLabelPrintAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);

        //设置刷新时动画的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the current screen; at a density of 3 that gives 144 px.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // The refresh spinner stops at defaultSize pixels below the top of the layout.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, defaultSize);
        // Pull-to-refresh runs the same first-page sequence as initData, using whatever filters
        // are currently set.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });


        //recyclerview滑动状态监听，实现分页
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only once scrolling stops with the last item visible,
                // and only while the previous page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        // showProduct has already moved page on, so only that key is updated;
                        // keyword and filters stay as in the last rebuilt query. Once a short page
                        // arrives, hasMore stays false until a new query returns a full page.
                        getGoodsMap.put("page", page);
                        getProduct();
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position on every scroll so the idle check above can
                // tell that the end of the list is showing.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Builds the filter popup first; this also assigns the tag-row fields that the reply
        // handlers use.
        handleSelect();
        binding.llCompliteStock.setOnClickListener(view -> {
            //收集已勾选的商品，跳转到标签打印页
            HashMap<Integer, Object> selectList = new HashMap<>();
            for (ProductNewBean.DataBean.ListBean selectBean : productList) {
                if (selectBean.isSelectLabelPrint()) {
                    selectList.put(selectBean.getId(), selectBean);
                }
            }
            SerializableHashMap stock = new SerializableHashMap();
            stock.setHashMap(selectList);
            if (selectList.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("ids", stock);
                // Users whose sv_uit_name contains "服装鞋帽" go to ActivityPrintingMore; all other
                // users go to RetailActivityNewLabelPrint. Both receive the selection under the
                // "ids" extra.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                    intent.setClass(this, ActivityPrintingMore.class);
                } else {
                    intent.setClass(this, RetailActivityNewLabelPrint.class);
                }
                startActivity(intent);

            } else {
                // Nothing is ticked, so the user is prompted and no screen is opened.
                ToastUtils.show("请选择需要打印标签的产品！");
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
                // The search button shows only while there is text, and the scan icon shows only
                // while the box is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                // keywards follows the box. When onHttpSuccess empties the box, this runs again
                // with empty text, which clears keywards and brings back the scan icon.
                keywards = s.toString();
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // With the IME search key and empty text, the user gets a toast and false is returned,
            // so the action is not consumed. Any other action is still reported as handled by
            // returning true.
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
        // Unlike the IME path, this trims the text and accepts an empty field, and an empty field
        // runs a query with no keyword.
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
        // Opens the scanner with request code 16; onActivityResult matches that code when the
        // scanner returns.
        binding.imgScan.setOnClickListener(v -> {
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
        // Opens ActivityQuoteNumber with no extras.
        binding.tvQuoteOrder.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityQuoteNumber.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //扫码搜索返回
        if (requestCode == 16 && resultCode == RESULT_OK && null != intent) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String search = intent.getStringExtra("result");
            // setText triggers the text watcher, which also sets keywards to the scanned text
            // before the explicit assignment below.
            binding.editSearch.setText(search);
            refresh = true;
            page = 1;
            keywards = search;
            setGetGoodHashMap();
            getProduct();
            // Safe to clear at this point because setGetGoodHashMap has already copied the keyword
            // into the map, so the query sent just before still uses the scanned text.
            keywards = "";
        }

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Each reply is told apart by the request code the presenter passes along, and each case
        // casts msg.obj to the bean that request returns.
        switch (requestCode) {
            case 288: //商品列表
                showProduct((ProductNewBean) msg.obj);
                // After any product reply the keyword and the search box are cleared. Scroll loads
                // still send the old keyword because the map is not rebuilt, but the next new
                // query runs without it.
                keywards = "";
                binding.editSearch.setText(keywards);
                break;
            case 125: //所有流水店铺
                GetAllFlowShopBean flowAll = (GetAllFlowShopBean) msg.obj;
                // Keeps the shop list that the shop picker in the filter popup reads.
                shopLists = flowAll.getValues().getList();
                break;
            case 290: //面料
                FabricBean fabricBean = (FabricBean) msg.obj;
                break;
            case 289: //品牌
                BrandBean brandBean = (BrandBean) msg.obj;
                //品牌拼装
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean l0 = new BrandBean.DataBean.ListBean();
                l0.setSv_brand_name("全部");
                brandBeans.add(l0);
                brandBeans.addAll(brandBean.getData().getList());

                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                                brandTflayout, false);
                        tv.setText(s.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                // Preselects the placeholder, so a fresh popup shows every brand as allowed.
                brandAdapter.setSelectedList(0);


                break;
            case 319:      //大分类
                NewProductCategoryBean proBean = (NewProductCategoryBean) msg.obj;

                // Clears the lists before rebuilding them so a repeated reply does not add
                // duplicate tags.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();

                }

                // Placeholder at position 0 with an empty id. The select listener never puts it
                // into Pc_ids because it checks for position 0 first.
                Category category2 = new Category();
                category2.setProductcategory_id("");
                category2.setSv_pc_name("全部");
                categoryList.add(category2);
                firstCategory.add("全部");

                for (NewProductCategoryBean.DataBean.ListBean bean : proBean.getData().getList()) {
                    Category category = new Category();
                    //tag
                    category.setProductcategory_id(String.valueOf(bean.getId()));
                    category.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(category);

                    //左边
                    firstCategory.add(bean.getSv_pc_name());
                    Pc_names.add(bean.getSv_pc_name());

                }
                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category category) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                                categoryTflayout, false);
                        tv.setText(category.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                // Preselects "全部", matching the empty Pc_ids default.
                categoryAdapter.setSelectedList(0);

                break;
            case 444://二级分类
                // A new sub-category reply replaces the tags, so any earlier sub-category
                // selection no longer matches and is dropped.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory cate = (ErJiCategory) msg.obj;

                // Placeholder with id 0 at position 0, which puts the server sub-categories from
                // position 1 onward.
                GlobalSubCategoryBeanDB valuesBean0 = new GlobalSubCategoryBeanDB();
                valuesBean0.setSv_psc_name("全部");
                valuesBean0.setProductsubcategory_id(0);
                erJiCategotyValues.add(valuesBean0);
                erJiCategotyValues.addAll(cate.getValues());

                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                                subCategoryTflayout, false);
                        tv.setText(s.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                // Preselects the placeholder, so no sub-category filter is active until the user
                // picks one.
                subCategoryAdapter.setSelectedList(0);
                break;


        }
    }


    @Override
    public void onHttpError(int requestCode, String msg, String code) {
        super.onHttpError(requestCode, msg, code);
        // Every failed request shows only its request code and the server's error code.
        ToastUtils.show(requestCode + ":" + code);
    }

    /**
     * 获取品牌列表
     */
    private void getBrandList() {
        // Asks for page 1 of brands with up to 99 entries and no keyword; the reply is case 289 in
        // onHttpSuccess.
        HashMap<String, Object> brandMap = new HashMap<>();
        brandMap.put("key", Login.getInstance().getValues().getAccess_token());
        brandMap.put("page", 1);
        brandMap.put("pagesize", 99);
        brandMap.put("keywards", "");
        presenter.getBrandList(brandMap);
    }

    /**
     * 获取面料列表
     */
    private void getFabricList() {
        // Sends the same parameters as the brand request to the fabric endpoint.
        HashMap<String, Object> brandMap = new HashMap<>();
        brandMap.put("key", Login.getInstance().getValues().getAccess_token());
        brandMap.put("page", 1);
        brandMap.put("pagesize", 99);
        brandMap.put("keywards", "");
        presenter.getFabricList(brandMap);
    }

    /**
     * 获取商品分类
     */
    private void getCategory() {
        // Asks for up to 1000 categories in a single page; the reply builds the category tags in
        // onHttpSuccess.
        HashMap<String, Object> categoryMap = new HashMap<>();
        categoryMap.put("key", Login.getInstance().getValues().getAccess_token());
        categoryMap.put("page", 1);
        categoryMap.put("pagesize", 1000);
        categoryMap.put("keywards", "");
        categoryMap.put("producttype_id", -1);
        presenter.getNewProductCategory(categoryMap);
    }

    /**
     * 获取年份
     */
    private void initYears() {
        // For current year Y this adds Y+3, Y+2 and Y+1, then Y, then Y-1 through Y-4, so there
        // are eight entries, newest first.
        String nowYear = DateUtil.getYear(new Date());
        int yearFlag = 3;
        int intYear = Integer.parseInt(nowYear);
        for (int i = yearFlag; i > 0; i--) {
            years.add(String.valueOf(intYear + i));
        }
        years.add(String.valueOf(intYear));
        for (int i = 1; i < yearFlag + 2; i++) {
            years.add(String.valueOf(intYear - i));
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {

        /**
         * 选择时间段
         */
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        // Dates can be picked from the start of 2000 up to the moment the picker is built.
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both bounds are formatted without the time of day; setGetGoodHashMap adds the
                // times later.
                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                // tvCreateTime is assigned in handleSelect, so this check covers a callback that
                // runs before the popup exists.
                if (tvCreateTime != null)
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // The picker cannot be cancelled by tapping outside it, shows dates only, does not wrap
        // its wheels and opens without animation.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);


    }

    private void handleSelect() {
        // The popup content is inflated once, and every filter row, label and button below is
        // looked up inside it.
        LinearLayout pwMyView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_select_all_retail, null);
        TagFlowLayout storeTflayout = pwMyView.findViewById(R.id.store_tflayout);       //统计范围
        TagFlowLayout inventoryTflayout = pwMyView.findViewById(R.id.inventory_tflayout);       //是否有库存
        TagFlowLayout createTimeTflayout = pwMyView.findViewById(R.id.create_time_tflayout);       //上架时间

        brandTflayout = pwMyView.findViewById(R.id.brand_tflayout);
        categoryTflayout = pwMyView.findViewById(R.id.category_tflayout);
        subCategoryTflayout = pwMyView.findViewById(R.id.sub_category_tflayout);

        tvFilterShop = pwMyView.findViewById(R.id.tv_filter_shop);       //筛选门店
        llDefineStore = pwMyView.findViewById(R.id.ll_define_store);       //自定义库存
        tvCreateTime = pwMyView.findViewById(R.id.tv_create_time);       //自定义上架时间
        TextView tvMinInventory = pwMyView.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = pwMyView.findViewById(R.id.tv_max_inventory);

        TextView btn_clear = pwMyView.findViewById(R.id.tv_clear);
        TextView btn_ok = pwMyView.findViewById(R.id.btn_ok);
        TextView btn_cancel = pwMyView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> {
            if (popupWindowOther != null) {
                popupWindowOther.dismiss();
            }
        });
        // OK closes the popup and runs a first-page query with whatever the filter fields now
        // hold.
        btn_ok.setOnClickListener(v -> {
            if (popupWindowOther != null) {
                popupWindowOther.dismiss();
            }
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });
        // Clear resets the fields and tag selections but sends no query; the list changes only
        // when OK is pressed.
        btn_clear.setOnClickListener(v -> {
            resetData();
        });


        // Tag positions map to Product_state values: 0 gives 1, 1 gives 0 and 2 gives -1.
        String[] storeGoodStr = new String[]{"全部",
                "已上架",
                "已下架"};
        ArrayList<String> storeGoodList = new ArrayList<>(Arrays.asList(storeGoodStr));
        storeGoodAdapter = new TagAdapter(storeGoodList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                        storeTflayout, false);
                tv.setText((String) o);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setSelectedList(0);
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Deselecting every tag falls back to all products, the same as tag 0.
                if (selectPosSet.size() == 0) {
                    Product_state = 1;
                } else {
                    // If several positions are selected, the value from the last one iterated
                    // wins.
                    for (int i : selectPosSet) {
                        switch (i) {

                            case 0:
                                //全部
                                Product_state = 1;
                                break;
                            case 1:
                                //已上架
                                Product_state = 0;
                                break;
                            case 2:
                                //已下架
                                Product_state = -1;
                                break;


                        }
                    }
                }

            }
        });

        String[] inventoryStr = new String[]{"全部",
                "正库存",
                "负库存",
                "零库存",
                "自定义"};

        ArrayList<String> inventoryList = new ArrayList<>(Arrays.asList(inventoryStr));
        inventoryAdapter = new TagAdapter(inventoryList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                        inventoryTflayout, false);
                tv.setText((String) o);
                return tv;
            }
        };
        inventoryTflayout.setAdapter(inventoryAdapter);
        inventoryAdapter.setSelectedList(0);
        inventoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Stock_type = -2;
                    llDefineStore.setVisibility(View.GONE);
                } else {
                    for (int i : selectPosSet) {
                        // The min/max panel shows only while the custom tag is selected.
                        if (i == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }

                        switch (i) {

                            case 0:
                                //全部
                                Stock_type = -2;
                                break;
                            case 1:
                                // 正库存
                                Stock_type = 1;
                                break;
                            case 2:
                                //负库存
                                Stock_type = -1;
                                break;
                            case 3:
                                //零库存
                                Stock_type = 0;
                                break;
                            case 4:
                                //自定义
                                Stock_type = -3;
                                // Choosing custom opens the range dialog at once with type 1,
                                // prefilled with the current min and max.
                                showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
                                break;
                        }
                    }
                }

            }
        });
        // Tapping either number reopens the same dialog; the max label passes type 2 and the min
        // label passes type 1.
        tvMaxInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2);
        });
        tvMinInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
        });

        //0 全部, 1一星期, 2半个月，3一个月，4自定义
        String[] createTimeStr = new String[]{"全部",
                "一星期",
                "半个月",
                "一个月",
                "自定义"};
        ArrayList<String> createTimeList = new ArrayList<>(Arrays.asList(createTimeStr));
        createTimeAdapter = new TagAdapter(createTimeList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewLabelPrint.this).inflate(R.layout.lable_new_goods,
                        createTimeTflayout, false);
                tv.setText((String) o);
                return tv;
            }
        };
        createTimeTflayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // Tapping the custom range label reopens the picker set to the current time.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With no tag selected, the label is hidden and the filter goes back to all dates.
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                } else {
                    for (int i : selectPosSet) {
                        if (i == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }
                        switch (i) {

                            case 0:
                                //全部
                                Stock_date_type = 0;
                                break;
                            case 1:
                                //一星期
                                Stock_date_type = 1;
                                break;
                            case 2:
                                //半个月
                                Stock_date_type = 2;
                                break;
                            case 3:
                                Stock_date_type = 3;
                                //一个月
                                break;
                            case 4:
                                //自定义
                                Stock_date_type = 4;
                                // Choosing custom opens the date picker right away, and its
                                // callback fills the range label.
                                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                                break;
                        }
                    }
                }

            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker lists shop names in shopLists order, so the tapped index maps
                // straight back to the shop whose user_id is used. It appears beside the label,
                // shifted 10dp to the right.
                if (shopLists != null && shopLists.size() > 0) {
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();
                    List<String> strings = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                        strings.add(bean.getSv_us_name());
                    }
                    PopupSelectList popupSelectList = new PopupSelectList(ActivityNewLabelPrint.this);
                    popupSelectList.showPopup(binding.llTemp, tvFilterShop, strings, x + Global.dp2px(ActivityNewLabelPrint.this, 10), y);
                    popupSelectList.setOnItemClickLitsener(pos1 -> {
                        user_id = shopLists.get(pos1).getUser_id();

                    });
                }

            }
        });

        //商品分类
        categoryTflayout.setOnTagClickListener((view1, position, parent) -> {
            // Tapping "全部" limits the row to one selection and reselects only position 0; tapping
            // any other tag lifts the limit so several categories can be chosen.
            if (position != 0) {
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null)
                    categoryAdapter.setSelectedList(0);
            }
            return false;
        });
        //商品分类选择
        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Pc_ids is rebuilt from nothing on each change, so removed tags drop out.
                Pc_ids = "";
                if (selectPosSet.size() == 0) {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null)
                        subCategoryAdapter.notifyDataChanged();
                    Pc_ids = "";
                    Psc_ids = "";
                } else {
                    // If "全部" is still selected alongside others, for example positions 0 and 3,
                    // the category and sub-category filters both stay empty.
                    if (selectPosSet.contains(0)) {
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        for (int i : selectPosSet) {
                            Pc_ids += categoryList.get(i).getProductcategory_id() + ",";

                        }
                        // Drops the trailing comma: ids 5 and 9 give "5,9," and then "5,9". Ids
                        // appear in the set's iteration order.
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                        //获取二级
                        if (selectPosSet.size() == 1) {
                            for (int i : selectPosSet) {

                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                                        categoryList.get(i).getProductcategory_id());


                            }
                        } else {
                            erJiCategotyValues.clear();
                            if (subCategoryAdapter != null)
                                subCategoryAdapter.notifyDataChanged();
                            Psc_ids = "";
                        }

                    }

                }
            }
        });
        //二级分类
        subCategoryTflayout.setOnTagClickListener((view1, position, parent) -> {
            // Same rule as for categories: "全部" forces a single selection, and any other tag
            // allows several.
            if (position != 0) {
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null)
                    subCategoryAdapter.setSelectedList(0);
            }
            return false;
        });
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //全部 0
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        Psc_ids = "";
                    } else {
                        for (int i : selectPosSet) {
                            // Position 0 never reaches this loop because the contains(0) branch
                            // handles it, so every id here is a real sub-category.
                            Psc_ids += erJiCategotyValues.get(i).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }

                }
            }
        });

        //品牌
        brandTflayout.setOnTagClickListener((view1, position, parent) -> {
            // Same single-versus-multiple rule as the category row, applied to brands.
            if (position != 0) {
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null)
                    brandAdapter.setSelectedList(0);
            }
            return false;
        });
        //品牌选择
        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        sv_brand_ids = "";
                    } else {
                        for (int i : selectPosSet) {
                            // Ids are read from brandBeans at the tapped positions and joined with
                            // commas; the trailing comma is removed below.
                            sv_brand_ids += brandBeans.get(i).getId() + ",";

                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);


                    }

                }
            }
        });

        popupWindowOther = new PopupWindow();
        popupWindowOther.setContentView(pwMyView);//设置主体布局
        // Focusable and touchable outside, so a tap outside the popup or the back key closes it
        // without running a query.
        popupWindowOther.setFocusable(true);// 使其聚集
        popupWindowOther.setOutsideTouchable(true);// 设置允许在外点击消失
        popupWindowOther.setOnDismissListener(() -> {

        });

        binding.tvShaixuan.setOnClickListener(view -> {
            int[] p = new int[2];
            // 获取toolbar在窗体的坐标
            binding.toolbar.getLocationInWindow(p);
            int mXPos = p[0];
            int mYPos = p[1];
            int mHeight = binding.toolbar.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            //获取控件的x,y及宽和高的属性
            Log.e("看看各个尺寸", "x=" + mXPos + "--y=" + mYPos + "--height=" + mHeight + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            // The popup fills the screen below the toolbar: with the toolbar at y=72, 168 px tall,
            // on a 2000 px screen, the height is 1760.
            int popHeight = screenHeight - (mYPos + mHeight);
            popupWindowOther.setWidth(screenWidth);
            popupWindowOther.setHeight(popHeight);
            popupWindowOther.showAsDropDown(binding.toolbar, 0, 0);
        });
    }

    /**
     * 重置数据
     */
    private void resetData() {

        //门店
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null)
            tvFilterShop.setText("");

        //统计范围
        if (storeGoodAdapter != null)
            storeGoodAdapter.setSelectedList(0);
        if (llDefineStore != null)
            llDefineStore.setVisibility(View.GONE);
        Product_state = 1;


        //是否有库存
        if (inventoryAdapter != null)
            inventoryAdapter.setSelectedList(0);
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;

        //上架时间
        if (createTimeAdapter != null)
            createTimeAdapter.setSelectedList(0);
        if (tvCreateTime != null)
            tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());


        year = "";


        //品牌
        if (null != brandAdapter)
            brandAdapter.setSelectedList(0);
        sv_brand_ids = ""; //品牌ids

        //商品分类
        if (null != categoryAdapter)
            categoryAdapter.setSelectedList(0);
        Pc_ids = "";
        Psc_ids = "";
        // Categories go back to "全部", so the sub-category tags are emptied and their row redrawn.
        erJiCategotyValues.clear();
        if (null != subCategoryAdapter)
            subCategoryAdapter.notifyDataChanged();

        //面料
        if (null != fabricAdapter)
            fabricAdapter.setSelectedList(0);
        fabric_ids = ""; //面料ids


    }

    /**
     * 库存区间
     *
     * @param llDefineStore
     * @param tvMinInventory
     * @param tvMaxInventory
     * @param type
     */
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int type) {
        // The dialog opens prefilled with the current range. Stock_Min and Stock_Max change only
        // when the user confirms.
        InputTwoNumDialog dialog = new InputTwoNumDialog(this);
        dialog.showIntDialog("设置库存区间", "最小库存", "最大库存", type, Stock_Min, Stock_Max);
        dialog.setNumClickListener((min, max) -> {
            Stock_Min = min;
            Stock_Max = max;

            // Confirming shows the range panel with the new numbers; Stock_type was already set to
            // -3 when the custom tag was chosen.
            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(min));
            tvMaxInventory.setText(String.valueOf(max));

        });
    }

    public void refreshData() {
        //之前选择的商品统计出来
        int totalnum;
        // Counts NewFlowDB rows stored locally with type 1 and shows that count on the
        // ticked-count label.
        totalnum = LitePal.where("type = 1").count(NewFlowDB.class);
        binding.tvTotalNum.setText(totalnum + "种");
    }

    private void setGetGoodHashMap() {
        // Rebuilt before every new query so it reflects the current page, keyword and filters; a
        // new call replaces every key. Scroll loads change only the page, keeping the query.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        // The start is widened to the first second of its day and the end to the last second, so
        // products listed on the end day are still included.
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

    /**
     * 获取商品信息
     */
    private void getProduct() {
        // Sends getGoodsMap as it stands, so callers rebuild it or set "page" first; the reply
        // reaches showProduct through onHttpSuccess.
        presenter.getProductNew(getGoodsMap);
    }

    private void showProduct(ProductNewBean productNewBean) {

        // Stops the spinner whether the reply started a new query or came from a scroll load.
        binding.swipeRefreshLayout.setRefreshing(false);
        // A new query replaces the list and resets the ticked-count label to zero. The flag is
        // cleared so later scroll pages are added instead.
        if (refresh) {
            productList.clear();
            refresh = false;
            binding.tvTotalNum.setText("0种");
        }
        // page moves on after every reply, even an empty one. A full reply of 20 keeps hasMore
        // true, while a reply of 7 sets it to false and stops further scroll loads.
        page++;
        if (productNewBean.getData().getList().size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        productList.addAll(productNewBean.getData().getList());
        productAdapter.notifyDataSetChanged();

        // The empty-state image replaces the list when no product is loaded, for example when a
        // search matches nothing.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 展示图片
     */
    @Override
    public void onImgClick(View v, int position) {
        // The image field is parsed only when it contains "UploadImg", as a JSON array of
        // ImagesBean; an empty field or any other text just shows the no-picture toast.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        if (images.contains("UploadImg")) {
            List<ImagesBean> imagesBeanList = new Gson().fromJson(images,
                    new TypeToken<List<ImagesBean>>() {
                    }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeanList);
            showImagesDialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }

    }

    /**
     * 勾选变化时统计已选商品数量
     */
    @Override
    public void onSelectChange(View v, int position, boolean isSelect) {
        // Stores the tick on the item itself, then recounts across every loaded page, so the label
        // shows all ticked items and not only the visible ones.
        productList.get(position).setSelectLabelPrint(isSelect);

        int totalnum = 0;
        for (ProductNewBean.DataBean.ListBean Bean : productList) {
            if (Bean.isSelectLabelPrint()) {
                totalnum++;
            }
        }
        binding.tvTotalNum.setText(totalnum + "种");
    }

    @Override
    public void onProductClick(View v, int position) {

    }


}
