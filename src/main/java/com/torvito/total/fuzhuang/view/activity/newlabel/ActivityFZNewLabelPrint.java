/*
 * Lists the shop's products page by page, lets the user tick products for label printing, and on
 * confirm stores printable rows in the local FzLabelPrintDB table before closing the screen. The
 * search box, barcode scan and filter popup only change filter fields. A reload sets refresh and
 * page, copies every field into getGoodsMap through setGetGoodHashMap, then sends that map through
 * getProduct. Each response comes back to onHttpSuccess under its request code: 288 goes to
 * showProduct, which fills the static productList shared with the adapter, while the other codes
 * fill the brand, category, subcategory and shop choices. Confirm asks for fresh detail on the
 * ticked ids; MyRunnable saves the rows on a pool thread, and MyHandler then finishes the
 * activity.
 */
package com.torvito.total.fuzhuang.view.activity.newlabel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewSelectGoodToLabelPrintBinding;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.RespondGetProductDetailList;
import com.torvito.total.model.entity.SerializableHashMap;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.labelprint.ActivityQuoteNumber;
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

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Also acts as the product adapter's click listener: onImgClick opens the product images,
 * onSelectChange records a tick, and onProductClick does nothing.
 */
public class ActivityFZNewLabelPrint extends BaseActivity implements FlowSelectProductClickListener {

    /**
     * Static list of loaded products, handed by reference to productAdapter, so
     * notifyDataSetChanged shows changes made here. Each item carries its own label-print tick,
     * which refreshData, onSelectChange and the confirm button read. Being static, it outlives an
     * activity instance; the first refresh response clears it.
     */
    public static List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private ActivityNewSelectGoodToLabelPrintBinding binding;
    private GoodsNewSelectProductToLabelPrintAdapter productAdapter;
    private TextView tvFilterShop;
    private LinearLayout llDefineStore;
    private TextView tvCreateTime;
    private CustomDatePicker mDatePicker;
    int index = 0;

    /**
     * Next page to request. It is reset to 1 before each refresh and incremented in showProduct
     * after every product response, so once page 1 has arrived it already holds 2 for the scroll
     * listener.
     */
    private int page = 1;
    /**
     * Sent as pagesize, and also compared in showProduct with the response size to decide whether
     * more pages exist.
     */
    private int pageSize = 20;
    /**
     * Search keyword copied into the request by setGetGoodHashMap; the text watcher keeps it equal
     * to the search box.
     */
    private String keywards = "";
    /**
     * Shop whose products are listed. It starts as the logged-in user's id, can be replaced by the
     * shop picker, and is restored by resetData.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;//商品状态
    private String Pc_ids = "";//一级商品分类
    private String Psc_ids = "";//二级商品分类
    private int Stock_type = -2;//库存筛选 0=零库存，1=正库存，-1=负库存，-2=全部，-3=定义库存区间
    private int Stock_Min = 0;// 定义库存区间开始
    private int Stock_Max = 0;// 定义库存区间结束
    private int Stock_date_type = 0;// 建档时间 0不筛选【全部】  1一周前 2半个月前  3 一个月前  4-时间范围
    private String Stock_date_start = "2000-01-01";//建档起始时间
    private String Stock_date_end = DateUtil.getDate(new Date());//建档截止时间

    private int BeOverdue_type = 0;//过期商品
    private int sv_product_type = 0;//商品类型
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false; //是否查询子编码
    private boolean withMorespcSubList = false;  //是否查询多规格下所有规格
    private boolean sv_is_morespecs = false;  //多/单规格
    private String sv_brand_ids = "";  //按品牌搜索商品 如ID可以传，多个ID用逗号分开
    private String fabric_ids = "";  //按面料搜索商品 如ID可以传，多个ID用逗号分开
    private int product_type = -1;
    private String year = "";  //年份
    private int sv_recommend_type = -1;  //按推荐搜索商品

    /**
     * Top-level categories, with an "all" entry at index 0 whose id is empty. Indexes match the
     * category tag positions, so the select listener maps a tag position straight to an id.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    /**
     * Index 0 is an "all" placeholder with id 0; the whole list is rebuilt from each subcategory
     * response.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();//二级商品大分类合集
    private TagFlowLayout categoryTflayout;
    private TagFlowLayout subCategoryTflayout;
    private PopupWindow popupWindowOther;
    private TagFlowLayout brandTflayout;
    private List<String> years = new ArrayList<>();

    private boolean isScan = false;//是否扫码
    private TagAdapter categoryAdapter;//一级商品大分类
    private TagAdapter subCategoryAdapter;//二级商品大分类
    private TagAdapter brandAdapter;//品牌
    private TagAdapter fabricAdapter;//面料
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private GoodsPresenter presenter;

    /**
     * Filled asynchronously from response 125; the shop picker does nothing while it is still null
     * or empty.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    /**
     * Product-list request parameters. setGetGoodHashMap rewrites every key, while the scroll
     * listener overwrites only page, so a next-page request keeps the previous filters and
     * keyword.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    private MyRunnable myRunnable;
    /**
     * Created while the activity is constructed on the main thread, so the default Handler
     * constructor binds it to the main looper. handleMessage therefore runs there even though
     * MyRunnable sends from a pool thread.
     */
    private ActivityFZNewLabelPrint.MyHandler handler = new ActivityFZNewLabelPrint.MyHandler(this);

    private TagAdapter storeGoodAdapter;//商品状态
    private TagAdapter inventoryAdapter;//库存筛选
    private TagAdapter createTimeAdapter;//建档时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Creates the presenter once, then fires the brand, fabric, category and shop lookups. It
     * finally requests page 1 of products with refresh set, so showProduct replaces the list
     * instead of appending.
     */
    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        initYears();
        initDatePicker();

        // Each reload follows this order: set refresh and page, call setGetGoodHashMap to copy the
        // fields into the map, then call getProduct. Skipping the map step would resend the
        // previous filters and page.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recounts the selected products on every resume, matching the count that onSelectChange
        // shows.
        refreshData();
    }

    /**
     * Binds the layout, attaches the adapter to the shared productList, and wires pull-to-refresh
     * to reload page 1 and the scroll listener to load the following pages.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_good_to_label_print);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewSelectProductToLabelPrintAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(productAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Sets the refresh spinner's end offset to 48dp converted to pixels, for example 96 px at
        // a display density of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // Pull-to-refresh reloads page 1 with the current filter fields, in the same sequence
        // initData uses.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
        });

        //商品列表滚动监听--加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page only when scrolling stops with the last row visible and
                // hasMore set. For example, with 20 rows loaded and last visible index 19, 19 + 1
                // == 20 triggers it. hasMore is cleared first so repeated idle events cannot send
                // the same page twice; showProduct sets it again, and onHttpError restores it
                // after a failed page load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    //请求下一页
                    hasMore = false;
                    getGoodsMap.put("page", page);
                    getProduct();
                    Global.hideSoftInputFromWindow(recyclerView);//隐藏键盘
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //找到屏幕上最后一个可见的条目位置，再结合数据的数量判断加载更多
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Builds the filter popup. It assigns brandTflayout, categoryTflayout and
        // subCategoryTflayout, which onHttpSuccess later uses without a null check when the brand,
        // category and subcategory responses arrive.
        handleSelect();

        // Confirm: requests fresh detail for the selected ids; the reply (what 442) is added to the
        // FzLabelPrintDB rows on a pool thread, skipping rows already there.
        binding.llCompliteStock.setOnClickListener(v -> {

            HashMap<Integer, Object> selectedById = new HashMap<>();
            for (ProductNewBean.DataBean.ListBean listBean : productList) {
                if (listBean.isSelectLabelPrint())
                    selectedById.put(listBean.getId(), listBean);
            }
            SerializableHashMap selectedMap = new SerializableHashMap();
            selectedMap.setHashMap(selectedById);
            // Nothing is requested while no product is ticked; only a toast is shown.
            if (selectedById.size() > 0) {
                //查询最新的商品规格信息
                StringBuffer sv_p_ids = new StringBuffer();
                for (ProductNewBean.DataBean.ListBean productItem : productList) {
                    if (productItem.isSelectLabelPrint()) {
                        sv_p_ids.append(productItem.getId());
                        sv_p_ids.append(",");
                    }
                }
                RequestGetProductDetailList productRequest = new RequestGetProductDetailList();
                String s = sv_p_ids.toString();
                productRequest.setSv_p_ids(s.substring(0, s.length() - 1));
                showLoading();
                // The reply comes back as code 442. It either shows a toast for empty data or ends
                // with MyHandler finishing the activity once the rows are saved.
                presenter.getProductDetailList(Login.getInstance().getValues().getAccess_token(), productRequest);
            } else {
                ToastUtils.show("请选择需要打印标签的产品！");
            }
        });

        //编辑文本框监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the search button instead of the scan icon while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }

                // keywards follows every edit, including setText calls made by code, such as after
                // a scan or after a product response.
                keywards = s.toString();

            }
        });

        //点击键盘搜索监听
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // For the keyboard's search key, an empty box only shows a toast and returns false,
            // leaving the action unconsumed. Otherwise page 1 is reloaded with the typed keyword,
            // and returning true marks the action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));//输入内容进行搜索
                    return false;
                } else {
                    refresh = true;
                    page = 1;
                    keywards = keywords;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();

                    Global.hideSoftInputFromWindow(v);
                }
            }
            return true;
        });

        //点击搜搜文本框监听
        binding.tvSearch.setOnClickListener(view -> {
            // Unlike the keyboard action, the search button also reloads when the trimmed keyword
            // is empty, sending an empty keyword.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String keywords = binding.editSearch.getText().toString().trim();

            refresh = true;
            page = 1;
            keywards = keywords;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();

            Global.hideSoftInputFromWindow(view);
        });

        //点击扫描按钮监听
        binding.imgScan.setOnClickListener(view -> {
            // Request code 16 ties this scan to the matching case in onActivityResult.
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(view);
        });

        binding.tvQuoteOrder.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityQuoteNumber.class);
            startActivity(intent);
        });
    }

    //扫描二维码返回查询商品
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a code-16 result with RESULT_OK and data is handled. Putting the code into the box
        // also fires the text watcher. keywards is cleared only after setGetGoodHashMap has copied
        // it, so the request still carries the scanned code.
        switch (requestCode) {
            case 16:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        String code = data.getStringExtra("result");
                        binding.editSearch.setText(code);
                        refresh = true;
                        page = 1;
                        keywards = code;
                        setGetGoodHashMap();
                        getProduct();
                        keywards = "";
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        switch (what) {
            //商品列表
            case 288:
                ProductNewBean productNewBean = (ProductNewBean) message.obj;
                showProduct(productNewBean);
                // The keyword is cleared after each product response, so later filter changes
                // search without it unless it is typed again; page loads reuse the last request.
                keywards = "";
                binding.editSearch.setText(keywards);
                break;
            case 125:
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) message.obj;
                // Stores the shops for the shop picker; nothing else is refreshed here.
                shopLists = getAllFlowShopBean.getValues().getList();
                break;
            //品牌
            case 289:
                BrandBean brands = (BrandBean) message.obj;
                // Prepends an "all" placeholder without an id, so tag positions equal brandBeans
                // indexes, which the brand select listener relies on. Preselecting tag 0 means no
                // brand filter applies at first.
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean listBean = new BrandBean.DataBean.ListBean();
                listBean.setSv_brand_name("全部");
                brandBeans.add(listBean);
                brandBeans.addAll(brands.getData().getList());
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {

                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                                .inflate(R.layout.lable_new_goods, brandTflayout, false);
                        tv.setText(bean.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(0);
                break;
            //面料
            case 290:
                FabricBean fabrics = (FabricBean) message.obj;
                break;
            case 319:
                // Rebuilds the category lists with "all" and an empty id at index 0, followed by
                // each server category with its id turned into text. For example, id 12 becomes
                // "12", the form joined into Pc_ids.
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) message.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category1 = new Category();
                category1.setProductcategory_id("");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean bean : newProductCategoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(bean.getId()));
                    category.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(bean.getSv_pc_name());
                    Pc_names.add(bean.getSv_pc_name());
                }
                categoryAdapter = new TagAdapter<Category>(categoryList) {

                    @Override
                    public View getView(FlowLayout parent, int position, Category category) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                                .inflate(R.layout.lable_new_goods, categoryTflayout, false);
                        tv.setText(category.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);

                // Preselects "all", so Pc_ids stays empty until the user picks a category.
                categoryAdapter.setSelectedList(0);

                break;
            case 444:

                // A new subcategory list makes the old Psc_ids positions meaningless, so Psc_ids
                // and the list are cleared before the "all" placeholder with id 0 is put first.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                GlobalSubCategoryBeanDB globalSubCategoryBeanDB = new GlobalSubCategoryBeanDB();
                globalSubCategoryBeanDB.setSv_psc_name("全部");
                globalSubCategoryBeanDB.setProductsubcategory_id(0);
                erJiCategotyValues.add(globalSubCategoryBeanDB);

                erJiCategotyValues.addAll(erJiCategory.getValues());

                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                                .inflate(R.layout.lable_new_goods, subCategoryTflayout, false);
                        tv.setText(bean.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);

                subCategoryAdapter.setSelectedList(0);
                break;
            case 442:
                // A null reply or empty data shows a toast and closes the second loading dialog.
                // Otherwise the rows are saved off the main thread by MyRunnable.
                RespondGetProductDetailList productDetail = (RespondGetProductDetailList) message.obj;
                if (productDetail == null || productDetail.getData().size() <= 0) {
                    ToastUtils.show("选择的打印数据有误");
                    dismissLoading1();
                } else {
                    myRunnable = new MyRunnable(productDetail.getData());
                    ThreadPoolManager.getInstance().executeTask(myRunnable);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String error) {
        // After a failed next-page load (code 288 while not refreshing), hasMore is restored so
        // that scrolling to the end retries. Both loading dialogs are closed, and the code is
        // shown with the error text.
        super.onHttpError(what, errorMsg, error);
        if (what == 288 && !refresh)
            hasMore = true;
        dismissLoading();
        dismissLoading1();
        ToastUtils.show(what + ":" + error);
    }

    /**
     * Requests up to 99 brands on page 1; response 289 fills the brand tags.
     */
    private void getBrandList() {
        HashMap<String, Object> brandMap = new HashMap<>();

        brandMap.put("key", Login.getInstance().getValues().getAccess_token());
        brandMap.put("page", 1);
        brandMap.put("pagesize", 99);
        brandMap.put("keywards", "");

        presenter.getBrandList(brandMap);
    }

    /**
     * Same request for fabrics, answered under code 290.
     */
    private void getFabricList() {
        HashMap<String, Object> fabricMap = new HashMap<>();

        fabricMap.put("key", Login.getInstance().getValues().getAccess_token());
        fabricMap.put("page", 1);
        fabricMap.put("pagesize", 99);
        fabricMap.put("keywards", "");

        presenter.getFabricList(fabricMap);
    }

    /**
     * Requests up to 1000 categories with producttype_id -1, answered under code 319.
     */
    private void getCategory() {
        HashMap<String, Object> categoryMap = new HashMap<>();
        categoryMap.put("key", Login.getInstance().getValues().getAccess_token());
        categoryMap.put("page", 1);
        categoryMap.put("pagesize", 1000);
        categoryMap.put("keywards", "");
        categoryMap.put("producttype_id", -1);

        presenter.getNewProductCategory(categoryMap);
    }

    /**
     * Appends eight years, newest first. For current year Y the list becomes Y+3, Y+2, Y+1, Y,
     * Y-1, Y-2, Y-3, Y-4.
     */
    private void initYears() {

        int curYear = Integer.parseInt(DateUtil.getYear(new Date()));

        //先添加未来的年份，由远及近
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(curYear + i));
        }
        //添加当前年份
        years.add(String.valueOf(curYear));
        //最后添加之前的年份
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(curYear - i));
        }
    }

    /**
     * Limits the picker to the range from 2000-01-01 to now. A chosen range is written to
     * Stock_date_start and Stock_date_end and shown in tvCreateTime; setGetGoodHashMap later adds
     * day-start and day-end times, so both end days are included.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {

                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Builds the popup content once. Every tag listener here only updates a filter field; nothing
     * is requested until OK is pressed.
     */
    private void handleSelect() {
        LinearLayout llSelectLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_select_all_retail, null);

        TagFlowLayout storeTagFlowLayout = llSelectLayout.findViewById(R.id.store_tflayout);//商品状态
        TagFlowLayout inventoryTagFlowLayout = llSelectLayout.findViewById(R.id.inventory_tflayout);//库存筛选
        TagFlowLayout createTimeTagFlowLayout = llSelectLayout.findViewById(R.id.create_time_tflayout);//建档时间
        brandTflayout = llSelectLayout.findViewById(R.id.brand_tflayout);//品牌
        categoryTflayout = llSelectLayout.findViewById(R.id.category_tflayout);//一级分类
        subCategoryTflayout = llSelectLayout.findViewById(R.id.sub_category_tflayout);//二级分类

        tvFilterShop = llSelectLayout.findViewById(R.id.tv_filter_shop);
        // Kept hidden, so its picker cannot be opened and user_id keeps the logged-in user's id
        // unless set elsewhere.
        tvFilterShop.setVisibility(View.GONE);
        llDefineStore = llSelectLayout.findViewById(R.id.ll_define_store);
        tvCreateTime = llSelectLayout.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = llSelectLayout.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = llSelectLayout.findViewById(R.id.tv_max_inventory);

        TextView tvClear = llSelectLayout.findViewById(R.id.tv_clear);
        TextView tvOk = llSelectLayout.findViewById(R.id.btn_ok);
        TextView tvCancel = llSelectLayout.findViewById(R.id.btn_cancel);

        // Cancel closes the popup but keeps any tags already changed, because their listeners have
        // already updated the fields; those values apply to the next request.
        tvCancel.setOnClickListener(view -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();

        });

        // OK closes the popup and reloads page 1 with the current fields.
        tvOk.setOnClickListener(view -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();
            //发送请求
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();

        });

        // Clear only resets fields and tags; OK must still be pressed to reload.
        tvClear.setOnClickListener(view -> resetData());

        List<String> stores = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeGoodAdapter = new TagAdapter<String>(stores) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                        .inflate(R.layout.lable_new_goods, storeTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTagFlowLayout.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setSelectedList(0);

        // Maps tag positions to Product_state: 0 gives 1, 1 gives 0 and 2 gives -1; an empty
        // selection falls back to 1. If the set holds several positions, the one iterated last
        // decides.
        storeTagFlowLayout.setOnSelectListener(selectPosSet -> {

            if (selectPosSet.size() == 0) {
                Product_state = 1;
            } else {
                for (Integer pos : selectPosSet) {
                    switch (pos) {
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
        });

        List<String> states = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryAdapter = new TagAdapter<String>(states) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                        .inflate(R.layout.lable_new_goods, inventoryTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        inventoryTagFlowLayout.setAdapter(inventoryAdapter);
        inventoryAdapter.setSelectedList(0);
        // Maps positions to the Stock_type codes: 0 gives -2, 1 gives 1, 2 gives -1, 3 gives 0,
        // and 4 gives -3. Position 4 also shows the range row and opens the range dialog. An empty
        // selection means -2 and hides the row.
        inventoryTagFlowLayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                Stock_type = -2;
                llDefineStore.setVisibility(View.GONE);
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 4) {
                        llDefineStore.setVisibility(View.VISIBLE);
                    } else
                        llDefineStore.setVisibility(View.GONE);
                    switch (pos) {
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
        });

        // The min and max labels reopen the range dialog with flag 1 for min and flag 2 for max;
        // the dialog still hands back both numbers.
        tvMaxInventory.setOnClickListener(view -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2));
        tvMinInventory.setOnClickListener(view -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1));


        List<String> dateStates = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeAdapter = new TagAdapter<String>(dateStates) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFZNewLabelPrint.this)
                        .inflate(R.layout.lable_new_goods, createTimeTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTagFlowLayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // Reopens the date picker, starting from the current time.
        tvCreateTime.setOnClickListener(view -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        // Positions map directly to Stock_date_type 0 to 4. Only 4 shows the date row and opens
        // the picker, yet Stock_date_start and Stock_date_end are sent with every type.
        createTimeTagFlowLayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                tvCreateTime.setVisibility(View.GONE);
                Stock_date_type = 0;
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 4)
                        tvCreateTime.setVisibility(View.VISIBLE);
                    else
                        tvCreateTime.setVisibility(View.GONE);
                    switch (pos) {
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
        });

        // Shop names are listed in shopLists order, so the clicked position indexes shopLists
        // directly. The list pops up 10dp right of the label's left edge, at its bottom.
        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> shops = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean shopValue : shopLists) {
                        shops.add(shopValue.getSv_us_name());
                    }
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();

                    PopupSelectList popupSelectList = new PopupSelectList(ActivityFZNewLabelPrint.this);
                    popupSelectList.showPopup(binding.llTemp, tvFilterShop, shops, x + Global.dp2px(ActivityFZNewLabelPrint.this, 10), y);

                    popupSelectList.setOnItemClickLitsener(position -> {
                        user_id = shopLists.get(position).getUser_id();

                    });
                }
            }
        });

        // Tapping "all" limits the layout to one choice and reselects index 0, which drops other
        // picks; tapping any other tag lifts the limit so several can be chosen.
        categoryTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position != 0) {//非全部的情况可以多选
                    categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {//点击了全部的情况只能单选
                    categoryTflayout.setMaxSelectCount(1);
                    if (categoryAdapter != null)
                        categoryAdapter.setSelectedList(0);
                }
                return false;
            }
        });
        // An empty selection clears the subcategories and both id strings, and a selection
        // containing "all" empties both ids. Otherwise ids are joined: positions {1,3} with ids
        // "12" and "40" give "12,40," and then "12,40". Exactly one category asks for its
        // subcategories (answered as 444); several clear the subcategory list and Psc_ids.
        categoryTflayout.setOnSelectListener(selectPosSet -> {

            Pc_ids = "";
            if (selectPosSet.size() == 0) {
                erJiCategotyValues.clear();
                if (subCategoryAdapter != null)
                    subCategoryAdapter.notifyDataChanged();

                Pc_ids = "";
                Psc_ids = "";

            } else if (selectPosSet.contains(0)) {//如果有包含"全部"的话
                Pc_ids = "";
                Psc_ids = "";

            } else {
                for (Integer pos : selectPosSet) {
                    Pc_ids = Pc_ids + categoryList.get(pos).getProductcategory_id() + ",";
                }
                Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                if (selectPosSet.size() == 1) {
                    for (Integer pos : selectPosSet) {
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                                categoryList.get(pos).getProductcategory_id());

                    }
                } else {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null)
                        subCategoryAdapter.notifyDataChanged();
                    Psc_ids = "";
                }
            }
        });

        // Same single-"all" versus multi-select rule as the category tags.
        subCategoryTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position != 0) {//非全部的情况可以多选
                    subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {//点击了全部的情况只能单选
                    subCategoryTflayout.setMaxSelectCount(1);
                    if (subCategoryAdapter != null)
                        subCategoryAdapter.setSelectedList(0);
                }
                return false;
            }
        });

        // Joins the selected subcategory ids from erJiCategotyValues, for example position 2 with
        // id 7 gives "7". Any selection containing "all" leaves Psc_ids empty.
        subCategoryTflayout.setOnSelectListener(selectPosSet -> {

            Psc_ids = "";
            if (selectPosSet.size() == 0) {
                Psc_ids = "";

            } else if (selectPosSet.contains(0)) {//如果有包含"全部"的话
                Psc_ids = "";

            } else {
                for (Integer pos : selectPosSet) {
                    Psc_ids = Psc_ids + erJiCategotyValues.get(pos).getProductsubcategory_id() + ",";
                }
                Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
            }
        });

        // Same single-"all" versus multi-select rule for brands.
        brandTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position != 0) {//非全部的情况可以多选
                    brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
                } else {//点击了全部的情况只能单选
                    brandTflayout.setMaxSelectCount(1);
                    if (brandAdapter != null)
                        brandAdapter.setSelectedList(0);
                }
                return false;
            }
        });

        // Builds sv_brand_ids from brandBeans ids at the selected positions, trailing comma
        // removed; "all" or no selection leaves it empty.
        brandTflayout.setOnSelectListener(selectPosSet -> {

            sv_brand_ids = "";
            if (selectPosSet.size() == 0) {
                sv_brand_ids = "";

            } else if (selectPosSet.contains(0)) {//如果有包含"全部"的话
                sv_brand_ids = "";

            } else {
                for (Integer pos : selectPosSet) {
                    sv_brand_ids = sv_brand_ids + brandBeans.get(pos).getId() + ",";
                }
                sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
            }
        });

        // Created once and reused on every open; its size is set each time it is shown.
        popupWindowOther = new PopupWindow();
        popupWindowOther.setContentView(llSelectLayout);
        //获取焦点 这个属性是必须设置的不然popwindow里面的控件将无法获取焦点
        popupWindowOther.setFocusable(true);
        //点击外部让其消失
        popupWindowOther.setOutsideTouchable(true);
        //消失监听
        popupWindowOther.setOnDismissListener(() -> {

        });
        // Sizes the popup to the full screen width and the height below the toolbar, then drops it
        // just under the toolbar. For example, a 1920 px screen with the toolbar top at 72 and
        // height 112 gives 1920 - 184 = 1736 px.
        binding.tvShaixuan.setOnClickListener(view -> {
            int[] location = new int[2];
            binding.toolbar.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.toolbar.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindowOther.setWidth(screenWidth);
            popupWindowOther.setHeight(screenHeight - (y + height));
            popupWindowOther.showAsDropDown(binding.toolbar, 0, 0);
        });
    }

    /**
     * Resets the filter fields and tags, the category and subcategory selections with Pc_ids and
     * Psc_ids included, to their defaults, but does not send a request.
     */
    private void resetData() {
        // Restores the shop to the logged-in user and blanks the shop label.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null)
            tvFilterShop.setText("");

        if (storeGoodAdapter != null)
            storeGoodAdapter.setSelectedList(0);
        if (llDefineStore != null)
            llDefineStore.setVisibility(View.GONE);
        Product_state = 1;

        if (inventoryAdapter != null)
            inventoryAdapter.setSelectedList(0);
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;

        if (createTimeAdapter != null)
            createTimeAdapter.setSelectedList(0);
        if (tvCreateTime != null)
            tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());

        year = "";

        if (brandAdapter != null)
            brandAdapter.setSelectedList(0);
        sv_brand_ids = "";
        if (categoryAdapter != null)
            categoryAdapter.setSelectedList(0);
        Pc_ids = "";
        Psc_ids = "";
        // Empties the subcategory tags; they come back only when a single category is picked
        // again.
        erJiCategotyValues.clear();
        if (subCategoryAdapter != null)
            subCategoryAdapter.notifyDataChanged();
        if (fabricAdapter != null)
            fabricAdapter.setSelectedList(0);
        fabric_ids = "";
    }

    /**
     * Opens the range dialog prefilled with the current Stock_Min and Stock_Max. On confirm, both
     * values are stored and shown, and the range row is made visible; Stock_type itself is set by
     * the caller.
     */
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int flag) {
        InputTwoNumDialog inputNumDialog = new InputTwoNumDialog(this);
        inputNumDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", flag, Stock_Min, Stock_Max);
        inputNumDialog.setNumClickListener((minNum, maxNum) -> {
            Stock_Min = minNum;
            Stock_Max = maxNum;

            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(minNum));
            tvMaxInventory.setText(String.valueOf(maxNum));
        });
    }


    /**
     * Counts the ticked products in the shared list and shows the total with its unit suffix.
     */
    public void refreshData() {
        int totalNum = 0;
        for (ProductNewBean.DataBean.ListBean listBean : productList) {
            if (listBean.isSelectLabelPrint())
                totalNum++;
        }
        binding.tvTotalNum.setText(totalNum + "种");
    }

    /**
     * Overwrites every request key with the current fields. The dates gain times: a start of
     * "2000-01-01" becomes "2000-01-01 00:00:00", and the end day gets "23:59:59", so the whole
     * end day counts. It must run after page and the filters are set and before getProduct.
     */
    private void setGetGoodHashMap() {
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
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);
        getGoodsMap.put("sv_product_type", sv_product_type);
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);  //是否查询多规格下所有规格
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);  //是否查询多/单规格
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);  //按品牌搜索商品 如ID可以传，多个ID用逗号分开
        getGoodsMap.put("fabric_ids", fabric_ids);  //按面料搜索商品 如ID可以传，多个ID用逗号分开
        getGoodsMap.put("year", year);  //年份
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);  //按推荐搜索商品
    }

    //查询商品
    private void getProduct() {
        // Sends the map as it stands; the answer arrives as code 288 in onHttpSuccess, or in
        // onHttpError.
        presenter.getProductNew(getGoodsMap);
    }


    /**
     * On a refresh, it clears the list and resets the count first; a cleared list has no ticks,
     * while page loads keep existing ticks. page grows after every response. A full page means
     * more may follow: 20 rows set hasMore, while 7 rows clear it.
     */
    private void showProduct(ProductNewBean productNewBean) {

        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;//刷新时先清空列表

            binding.tvTotalNum.setText("0种");
        }
        page++;

        if (productNewBean.getData().getList().size() < pageSize) {//返回数量不足一页时,没有更多数据
            hasMore = false;
        } else
            hasMore = true;

        productList.addAll(productNewBean.getData().getList());

        productAdapter.notifyDataSetChanged();

        // Shows the no-data image instead of the list when nothing is loaded.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the ThreadPoolManager pool and saves every product's rows in order. Only after all
     * are saved does it send message 0 to the main-thread handler.
     */
    class MyRunnable implements Runnable {
        private List<RespondGetProductDetailList.DataDTO> mDatas;

        public MyRunnable(List<RespondGetProductDetailList.DataDTO> datas) {
            mDatas = datas;
        }

        @Override
        public void run() {
            System.currentTimeMillis();
            for (RespondGetProductDetailList.DataDTO productDetail : mDatas) {
                saveData(productDetail);
            }
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    /**
     * Saves one FzLabelPrintDB row per variant (colour, size) of the product, or one row for a
     * product without variants; rows already in the table are kept.
     */
    private void saveData(RespondGetProductDetailList.DataDTO dataBean) {
        // A product without variants gets a single row, whose product_id and product_spec_id both
        // hold the product id. It is skipped when a row with that product_id already exists.
        if (dataBean.getProductCustomdDetailList() == null || dataBean.getProductCustomdDetailList().size() <= 0) {
            //查询数据库中是否存在
            List<FzLabelPrintDB> localDBS = LitePal.where("product_id = ?", String.valueOf(dataBean.getId())).find(FzLabelPrintDB.class);
            if (localDBS != null && localDBS.size() > 0) {
                return;
            }
            //服务端的数据先存到数据库中
            FzLabelPrintDB labelPrintDB = new FzLabelPrintDB();
            labelPrintDB.setSv_p_name(dataBean.getSv_p_name());
            labelPrintDB.setProduct_id(dataBean.getId());
            labelPrintDB.setProduct_spec_id(dataBean.getId());
            labelPrintDB.setExecutivestandard(dataBean.getSv_executivestandard());
            labelPrintDB.setProduct_price(dataBean.getSv_p_unitprice());
            labelPrintDB.setSv_p_unit(dataBean.getSv_p_unit());
            labelPrintDB.setSv_p_member_unitprice(dataBean.getSv_p_memberprice());
            labelPrintDB.setSv_p_specs(dataBean.getSv_p_specs());
            labelPrintDB.setFabric_name(dataBean.getFabric_name());
            labelPrintDB.setGender_name(dataBean.getGender_name());
            labelPrintDB.setSv_suname(dataBean.getSv_suname());
            labelPrintDB.setSv_production_date(dataBean.getSv_production_date());
            labelPrintDB.setSv_guaranteeperiod(String.valueOf(dataBean.getSv_guaranteeperiod()));
            // Specs split into colour and size only when there are exactly two comma parts:
            // "red,XL" gives red and XL. "red" or "red,XL,long" leave both empty. "red," does too,
            // because String.split drops trailing empty strings and yields one part.
            if (!TextUtils.isEmpty(dataBean.getSv_p_specs()) && dataBean.getSv_p_specs().contains(",") && dataBean.getSv_p_specs().split(",").length == 2) {
                //先按逗号分割
                labelPrintDB.setSv_p_specs_color(dataBean.getSv_p_specs().split(",")[0]);
                labelPrintDB.setSv_p_specs_size(dataBean.getSv_p_specs().split(",")[1]);
            } else {
                labelPrintDB.setSv_p_specs_color("");
                labelPrintDB.setSv_p_specs_size("");
            }
            labelPrintDB.setSeason_name(dataBean.getSeason_name());
            labelPrintDB.setSv_brand_name(dataBean.getSv_brand_name());
            labelPrintDB.setSv_p_images(dataBean.getSv_p_images());
            labelPrintDB.setSv_productionplace(dataBean.getSv_productionplace());
            labelPrintDB.setSv_particular_year(dataBean.getSv_particular_year());
            labelPrintDB.setSv_p_barcode(dataBean.getSv_p_barcode());
            labelPrintDB.setSv_p_artno(dataBean.getSv_p_artno());
            labelPrintDB.setProductcategory_id(dataBean.getSv_pc_name());
            labelPrintDB.setProductsubcategory_id(dataBean.getSv_psc_name());
            labelPrintDB.setStyle_name(dataBean.getStyle_name());
            labelPrintDB.setStandard_name(dataBean.getStandard_name());
            labelPrintDB.setPrint(false);
            // The quantity comes from the product's stock, and each new row starts unprinted.
            labelPrintDB.setQuantity(dataBean.getSv_p_storage());
            labelPrintDB.save();
        } else {//多规格数据
            // One row per variant, keyed by the variant id. An existing variant row is skipped
            // with continue, so the remaining variants are still saved. Names, prices and other
            // product fields are shared, while specs, barcode, item number and stock come from the
            // variant.
            for (RespondGetProductDetailList.DataDTO.ProductCustomdDetailListDTO customdDetailBean : dataBean.getProductCustomdDetailList()) {
                //查询数据库中是否存在
                List<FzLabelPrintDB> localDBS = LitePal.where("product_id = ?", String.valueOf(customdDetailBean.getId())).find(FzLabelPrintDB.class);
                if (localDBS != null && localDBS.size() > 0) {
                    continue;
                }
                //服务端的数据先存到数据库中
                FzLabelPrintDB labelPrintDB = new FzLabelPrintDB();
                labelPrintDB.setSv_p_name(dataBean.getSv_p_name());
                labelPrintDB.setProduct_id(customdDetailBean.getId());
                labelPrintDB.setProduct_spec_id(customdDetailBean.getId());
                labelPrintDB.setExecutivestandard(dataBean.getSv_executivestandard());
                labelPrintDB.setProduct_price(dataBean.getSv_p_unitprice());
                labelPrintDB.setSv_p_unit(dataBean.getSv_p_unit());
                labelPrintDB.setSv_p_member_unitprice(dataBean.getSv_p_memberprice());
                labelPrintDB.setSv_p_specs(customdDetailBean.getSv_p_specs());
                labelPrintDB.setFabric_name(dataBean.getFabric_name());
                labelPrintDB.setGender_name(dataBean.getGender_name());
                labelPrintDB.setSv_suname(dataBean.getSv_suname());
                labelPrintDB.setSv_production_date(dataBean.getSv_production_date());
                labelPrintDB.setSv_guaranteeperiod(String.valueOf(dataBean.getSv_guaranteeperiod()));
                if (!TextUtils.isEmpty(customdDetailBean.getSv_p_specs()) && customdDetailBean.getSv_p_specs().contains(",") && customdDetailBean.getSv_p_specs().split(",").length == 2) {
                    //先按逗号分割
                    labelPrintDB.setSv_p_specs_color(customdDetailBean.getSv_p_specs().split(",")[0]);
                    labelPrintDB.setSv_p_specs_size(customdDetailBean.getSv_p_specs().split(",")[1]);
                } else {
                    labelPrintDB.setSv_p_specs_color("");
                    labelPrintDB.setSv_p_specs_size("");
                }
                labelPrintDB.setSeason_name(dataBean.getSeason_name());
                labelPrintDB.setSv_brand_name(dataBean.getSv_brand_name());
                labelPrintDB.setSv_p_images(dataBean.getSv_p_images());
                labelPrintDB.setSv_productionplace(dataBean.getSv_productionplace());
                labelPrintDB.setSv_particular_year(dataBean.getSv_particular_year());
                labelPrintDB.setSv_p_barcode(customdDetailBean.getSv_p_barcode());
                labelPrintDB.setSv_p_artno(customdDetailBean.getSv_p_artno());
                labelPrintDB.setProductcategory_id(dataBean.getSv_pc_name());
                labelPrintDB.setProductsubcategory_id(dataBean.getSv_psc_name());
                labelPrintDB.setStyle_name(dataBean.getStyle_name());
                labelPrintDB.setStandard_name(dataBean.getStandard_name());
                labelPrintDB.setPrint(false);
                labelPrintDB.setQuantity(customdDetailBean.getSv_p_storage());
                    labelPrintDB.save();
            }
        }
    }

    //点击商品的回调
    @Override
    public void onProductClick(View view, int position) {

    }

    //点击图片的回调
    @Override
    public void onImgClick(View view, int position) {
        // An images value containing "UploadImg" is parsed with Gson as a JSON array of ImagesBean
        // and shown in the image dialog. Any other value, empty or not, only shows the no-picture
        // toast.
        String sv_p_images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(sv_p_images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                List<ImagesBean> filterList = gson.fromJson(sv_p_images, type);
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, filterList);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onSelectChange(View view, int position, boolean checked) {
        // Stores the tick on the shared item, so it survives page loads and is seen by confirm,
        // then recounts every ticked item.
        productList.get(position).setSelectLabelPrint(checked);
        int totalNum = 0;
        for (ProductNewBean.DataBean.ListBean listBean : productList) {
            if (listBean.isSelectLabelPrint())
                totalNum++;
        }

        binding.tvTotalNum.setText(totalNum + "种");

    }

    /**
     * Handles message 0 from MyRunnable by closing the second loading dialog and finishing the
     * activity.
     */
    public static class MyHandler extends Handler {
        private ActivityFZNewLabelPrint mActivity;

        MyHandler(ActivityFZNewLabelPrint activity) {
            WeakReference<ActivityFZNewLabelPrint> mWeakReference = new WeakReference<ActivityFZNewLabelPrint>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mActivity.dismissLoading1();
                mActivity.finish();
            }
        }
    }
}
