/*
 * Runs a two-page goods screen, with a goods list page and a scan page, and holds the filter state
 * that a drop-down filter panel edits. initView builds the binding and the ViewPager. initData
 * asks the presenter for brands, fabrics, categories and all shops. onHttpSuccess turns each
 * brand, fabric, category and subcategory response into a tag list whose position 0 is an "全部"
 * (All) entry. handleSelect inflates the filter panel once and wires each tag group so that a
 * selection rewrites fields such as Product_state, Stock_type or the comma-joined Pc_ids, and
 * pressing OK asks the goods fragment to search again. onResume recounts saved NewFlowDB rows into
 * the total line.
 */
package com.torvito.total.view.activity.good_flow;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.ActivityNewSelectGoodBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.new_flow.NewGoodsFragment;
import com.torvito.total.view.fragment.new_flow.NewScanFragment;
import com.torvito.total.view.widget.InputTwoNumDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * A BaseActivity that issues requests through a GoodsPresenter and receives their results in
 * onHttpSuccess and onHttpError, each result told apart by an int tag.
 */
public class ActivityNewSelectGood extends BaseActivity {
    private ActivityNewSelectGoodBinding binding;
    private int page = 1;
    private int pageSize = 20;
    private String keywards = ""; //模糊关键字

    /**
     * Starts as the logged-in user's id when the activity is constructed. Choosing a shop in the
     * filter panel replaces it, and resetData reads it from the login again.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1; //商品状态 1：全部，0：已上架，-1：已下架
    private String Pc_ids = ""; //商品分类
    private String Psc_ids = ""; //商品二级分类ID
    /**
     * The inventory tags are ordered All, positive, negative, zero, custom, so tag position and
     * code differ: position 1 gives 1, position 2 gives -1, position 3 gives 0 and position 4
     * gives -3.
     */
    private int Stock_type = -2; //-2=全部(默认)，-1=负库存，0=零库存，1=正库存，-3=自定义
    /**
     * Stock_Min and Stock_Max change only through the two-number dialog. They stay 0 until a
     * custom range is entered and go back to 0 in resetData.
     */
    private int Stock_Min = 0; //最低库存
    private int Stock_Max = 0; //最高库存
    private int Stock_date_type = 0;// 0：全部，1：最近一周，2：最近半个月，3：最近一个月，4：自定义
    /**
     * The default start matches the lower bound given to the date picker. The end is today's date
     * as produced by DateUtil.getDate, and resetData computes it again.
     */
    private String Stock_date_start = "2000-01-01";//开始时间
    private String Stock_date_end = DateUtil.getDate(new Date());//结束时间
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = true; //是否需要多规格子列表
    private boolean sv_is_morespecs = true; //是否需要多规格
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1; //商品主体类型
    private int sv_recommend_type = -1; //推荐类型

    /**
     * Position 0 holds the NewGoodsFragment and position 1 the NewScanFragment. refreshGoodsData
     * and the OK button cast by position, so this order must be kept.
     */
    private List<Fragment> fragments;
    private MyFragmentAdapter adapter;
    private String tempKeyWard;
    private boolean isScan = false;
    private GoodsPresenter presenter;
    /**
     * categoryList and firstCategory are filled in step, with "All" first. A tag position
     * therefore indexes categoryList directly when the selection listener looks up category ids.
     */
    private List<Category> categoryList = new ArrayList<>();

    private List<String> firstCategory = new ArrayList<>();

    private List<String> Pc_names = new ArrayList<>();

    /**
     * Backs the subcategory tags. Position 0 is a synthetic "All" entry with id 0. The list is
     * emptied whenever no category or several categories are chosen.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();

    /**
     * These layouts are found in handleSelect, and the response handlers set adapters on them, so
     * handleSelect must have run before a brand, fabric or category response is handled.
     */
    private TagFlowLayout brandTflayout;
    private TagFlowLayout categoryTflayout;
    private TagFlowLayout subCategoryTflayout;
    private TagFlowLayout fabricTflayout;
    private TagAdapter subCategoryAdapter;

    private TagAdapter storeGoodAdapter;
    private TagAdapter inventoryAdapter;
    private TagAdapter createTimeAdapter;
    private TagAdapter brandAdapter;
    private TagAdapter categoryAdapter;
    private TagAdapter fabricAdapter;
    private TagAdapter yearsAdapter;
    private LinearLayout llDefineStore;
    private TextView tvFilterShop, tvCreateTime;
    /**
     * brandBeans and fabricBeans stay null until their responses arrive. shopLists stays null
     * until the shop response arrives, and the shop picker returns early while it is null or
     * empty.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;

    /**
     * Filled by initYears with eight year strings and shown by yearsAdapter. The year filter takes
     * one of these strings, or "" when no year is chosen.
     */
    private List<String> years = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    private PopupWindow popupWindowOther;
    /**
     * Read from the "toScan" intent extra. When it is true, the screen opens on the scan page
     * instead of the goods page.
     */
    private boolean toScan = false;//进扫码界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar with colorPrimary through ImmersionBar after the base activity
        // has been created.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initData() {
        binding.tvText1.setText("扫码");

        // The presenter is created only once and is reused if initData runs again. It must exist
        // before the three request helpers below, which call it directly.
        if (presenter == null) presenter = new GoodsPresenter(this);
        getBrandList();
        getFabricList();
        getCategory();

        // The shop list that comes back is only stored in shopLists. It is turned into a list only
        // when the shop picker in the filter panel is tapped.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());//查询全部门店
        // initYears fills the years list shown by the year tags. initDatePicker prepares the
        // picker used by the custom create-time option.
        initYears();
        initDatePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs refreshData on every return to the foreground, so the count and quantity line is
        // always read from the database again.
        refreshData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is created here, and initData, initViewListener and ChangeView all use it,
        // so this method must run before any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_good);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        // The optional keyword extra is handed to the goods fragment. A null or empty value
        // becomes "".
        tempKeyWard = getIntent().getStringExtra("tempKeyWard");
        fragments = new ArrayList<>();
        NewGoodsFragment goodsFragment = new NewGoodsFragment();
        goodsFragment.setKeywards(!TextUtils.isEmpty(tempKeyWard) ? tempKeyWard : "");
        fragments.add(goodsFragment);
        fragments.add(new NewScanFragment());
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        toScan = getIntent().getBooleanExtra("toScan", false);
        // index is kept equal to the page shown. The OK button and the scroll-state listener rely
        // on it to know which page is current.
        if (toScan) {
            binding.viewPager.setCurrentItem(1);
            index = 1;
        } else {
            binding.viewPager.setCurrentItem(0);
            index = 0;
        }
        // The page-change listener is attached later in initViewListener, so the tab indicator for
        // the first page is set directly here.
        ChangeView(index);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        /*
         * 监听页面切换
         */
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE. Once a swipe settles, a PreviewScan
                // event is posted with one code when the goods page is current and another code
                // when the scan page is current.
                if (arg0 == 0) {
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(202));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(203));
                    }
                }
            }

            @Override
            public void onPageSelected(int arg0) {
                // index is updated before ChangeView, so a later OK press casts the fragment of
                // the page that was actually selected.
                index = arg0;
                ChangeView(arg0);
            }

        });

        binding.llSelectGoods.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        //扫码页面
        binding.llScanGoods.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        //筛选
        handleSelect();

        // The complete button simply closes the activity. It does not search or save anything
        // itself.
        binding.llCompliteStock.setOnClickListener(view -> finish());
    }

    /**
     * The position of the current page (0 for goods, 1 for scan). It is shared by the page
     * listener, ChangeView callers and the OK button.
     */
    int index = 0;

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            default:
                break;
            // This branch handles the payload that is a NewProductCategoryBean, meaning the
            // first-level categories requested by getCategory.
            case 319:
                NewProductCategoryBean categoryBean = (NewProductCategoryBean) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                // "All" is put at position 0 with an empty id, so that the selection listener can
                // treat position 0 as no category filter.
                Category category2 = new Category();
                category2.setProductcategory_id("");
                category2.setSv_pc_name("全部");
                categoryList.add(category2);
                firstCategory.add("全部");

                for (NewProductCategoryBean.DataBean.ListBean categoryObjectsBean : categoryBean.getData().getList()) {
                    Category category = new Category();

                    category.setProductcategory_id(String.valueOf(categoryObjectsBean.getId()));
                    category.setSv_pc_name(categoryObjectsBean.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(categoryObjectsBean.getSv_pc_name());

                    Pc_names.add(categoryObjectsBean.getSv_pc_name());
                }
                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category category) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, categoryTflayout, false);
                        tv.setText(category.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);

                // Marks "All" as the starting choice each time the category list is rebuilt.
                categoryAdapter.setSelectedList(0);
                break;

            case 125:
                GetAllFlowShopBean getAllShopBean = (GetAllFlowShopBean) msg.obj;
                shopLists = getAllShopBean.getValues().getList();
                break;

            // This branch handles the subcategories of the single category requested by the
            // category listener. Psc_ids is cleared because the previous subcategory ids belong to
            // another category.
            case 444:
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;

                GlobalSubCategoryBeanDB temp = new GlobalSubCategoryBeanDB();
                temp.setSv_psc_name("全部");
                // The synthetic "All" entry gets id 0. Its id is never joined into Psc_ids,
                // because selecting position 0 always yields an empty string.
                temp.setProductsubcategory_id(0);
                erJiCategotyValues.add(temp);
                erJiCategotyValues.addAll(erJiCategory.getValues());

                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB globalSubCategoryBeanDB) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, subCategoryTflayout, false);
                        tv.setText(globalSubCategoryBeanDB.getSv_psc_name());
                        return tv;
                    }
                };

                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(0);
                break;

            // This branch handles the brand list. A new list is built on each response, and the
            // placeholder at position 0 only carries a name. The brand listener maps position 0 to
            // an empty id string, so the placeholder's id is never read.
            case 289:
                BrandBean brandBean = (BrandBean) msg.obj;
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean bean = new BrandBean.DataBean.ListBean();
                bean.setSv_brand_name("全部");
                brandBeans.add(bean);
                brandBeans.addAll(brandBean.getData().getList());
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean brandBean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, brandTflayout, false);
                        tv.setText(brandBean.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(0);
                break;
            // The fabric list is handled the same way as brands, with a name-only "All"
            // placeholder at position 0 that is selected by default.
            case 290:
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean fabricBean1 = new FabricBean.DataBean.ListBean();
                fabricBean1.setSv_foundation_name("全部");
                fabricBeans.add(fabricBean1);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean fabricBean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, fabricTflayout, false);
                        tv.setText(fabricBean.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(0);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg,String errorCode) {
        super.onHttpError(tag, errorMsg, errorCode);
        // The toast shows only the request tag and the error code. errorMsg is passed to the base
        // class but is not displayed here.
        ToastUtils.show(tag + ":" + errorCode);
    }

    /**
     * Requests only page 1 with a page size of 99 and an empty keyword, in the same format as
     * getFabricList.
     */
    private void getBrandList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());
        params.put("page", 1);
        params.put("pagesize", 99);
        params.put("keywards", "");
        presenter.getBrandList(params);
    }

    private void getFabricList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());
        params.put("page", 1);
        params.put("pagesize", 99);
        params.put("keywards", "");
        presenter.getFabricList(params);
    }

    /**
     * Uses a page size of 1000 and a producttype_id of -1 so that a single page can carry the
     * categories. The reply is handled by the NewProductCategoryBean branch.
     */
    private void getCategory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());
        params.put("page", 1);
        params.put("pagesize", 1000);
        params.put("keywards", "");
        params.put("producttype_id", -1);
        presenter.getNewProductCategory(params);
    }

    /**
     * When the current year is Y, the list becomes Y+3, Y+2, Y+1, Y, Y-1, Y-2, Y-3, Y-4: eight
     * entries, newest first.
     */
    private void initYears() {
        int nowYear = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(nowYear + i));
        }
        years.add(String.valueOf(nowYear));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(nowYear - i));
        }
    }

    private void initDatePicker() {
        // 通过日期字符串初始化日期，格式：yyyy-MM-dd
        String beginTime = "2000-01-01";

        // The picker's selectable range runs from the start of 2000 up to the moment this method
        // runs.
        long beginTimestamp = DateFormatUtils.str2Long(beginTime, false);

        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp1, long timestamp2) {
                // The picker returns a start and an end timestamp. Both are formatted and stored
                // as the custom date range, and the range text is shown when the panel has been
                // built.
                Stock_date_start = DateFormatUtils.long2Str(timestamp1, false);
                Stock_date_end = DateFormatUtils.long2Str(timestamp2, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
                }
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);

        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);

    }

    private void handleSelect() {
        // The panel is inflated with no parent. Its size is set each time it is opened, in the
        // click listener at the end of this method.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_select_all, null);

        TagFlowLayout storeTflayout = view.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = view.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = view.findViewById(R.id.create_time_tflayout);
        brandTflayout = view.findViewById(R.id.brand_tflayout);
        categoryTflayout = view.findViewById(R.id.category_tflayout);
        subCategoryTflayout = view.findViewById(R.id.sub_category_tflayout);
        fabricTflayout = view.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearTflayout = view.findViewById(R.id.year_tflayout);
        tvFilterShop = view.findViewById(R.id.tv_filter_shop);
        llDefineStore = view.findViewById(R.id.ll_define_store);
        tvCreateTime = view.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = view.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = view.findViewById(R.id.tv_max_inventory);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(v -> {
            if (popupWindowOther != null) {
                popupWindowOther.dismiss();
            }
        });
        // The filter button that opens this panel is visible only while page 0 (the
        // NewGoodsFragment) is current, which makes the cast on fragments.get(index) match.
        btnOk.setOnClickListener(v -> {
            if (popupWindowOther != null) {
                popupWindowOther.dismiss();
            }
            ((NewGoodsFragment) fragments.get(index)).searchData();
        });

        // Clear only resets the fields and tag selections. A new search happens only when OK is
        // pressed.
        tvClear.setOnClickListener(v -> resetData());

        List<String> items = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeGoodAdapter = new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setSelectedList(0);

        // Maps tag positions to Product_state values: 0 to 1 (all), 1 to 0 (listed), 2 to -1
        // (delisted). An empty selection falls back to 1. If several positions are selected, the
        // last one iterated decides.
        storeTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                Product_state = 1;
            } else {
                for (int position : selectPosSet) {
                    switch (position) {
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

        List<String> items2 = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryAdapter = new TagAdapter<String>(items2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, inventoryTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        inventoryTflayout.setAdapter(inventoryAdapter);
        inventoryAdapter.setSelectedList(0);

        // Only the custom tag (position 4) shows the min/max row and opens the range dialog; every
        // other position hides that row. An empty selection acts like "All" (-2).
        inventoryTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                Stock_type = -2;
                llDefineStore.setVisibility(View.GONE);
            } else {
                for (int position : selectPosSet) {
                    if (position == 4) {
                        llDefineStore.setVisibility(View.VISIBLE);
                    } else {
                        llDefineStore.setVisibility(View.GONE);
                    }
                    switch (position) {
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

        // Tapping either bound reopens the same dialog. The last argument is 2 for the maximum
        // field and 1 for the minimum field, and it is passed through to InputTwoNumDialog.
        tvMaxInventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2));
        tvMinInventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1));

        List<String> items3 = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeAdapter = new TagAdapter<String>(items3) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTflayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // Tapping the shown range reopens the date picker, starting from the current time.
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
        // Tag positions 0 to 4 map directly to Stock_date_type 0 to 4. Positions 1 to 3 leave
        // Stock_date_start and Stock_date_end unchanged. Only position 4 shows the range text and
        // opens the picker.
        createTimeTflayout.setOnSelectListener(selectPosSet -> {

            if (selectPosSet.size() == 0) {
                tvCreateTime.setVisibility(View.GONE);
                Stock_date_type = 0;
            } else {
                for (int position : selectPosSet) {
                    if (position == 4) {
                        tvCreateTime.setVisibility(View.VISIBLE);
                    } else {
                        tvCreateTime.setVisibility(View.GONE);
                    }
                    switch (position) {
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

        yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGood.this).inflate(R.layout.lable_new_goods, yearTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        yearTflayout.setAdapter(yearsAdapter);
        // The year group starts with nothing selected, so year stays "" until a tag is picked.
        yearsAdapter.setSelectedList();

        yearTflayout.setOnSelectListener(selectPosSet -> {

            if (selectPosSet.size() == 0) {
                year = "";
            } else {
                for (int position : selectPosSet) {
                    // year holds a single value, so with several positions selected, the last one
                    // iterated is kept.
                    year = years.get(position);
                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopLists == null || shopLists.size() <= 0) {
                    return;
                }
                List<String> shopNames = new ArrayList<>();
                for (GetAllFlowShopBean.ValuesBean.ListBean values : shopLists) {
                    shopNames.add(values.getSv_us_name());
                }
                // The shop list drops down under the shop field, moved 10dp to the right of its
                // left edge and placed at its bottom edge.
                int x = tvFilterShop.getLeft();
                int y = tvFilterShop.getBottom();
                //下拉框向右偏移 10dp
                PopupSelectList popupSelectList = new PopupSelectList(ActivityNewSelectGood.this);
                popupSelectList.showPopup(binding.llTemp, tvFilterShop,
                        shopNames,
                        x + Global.dp2px(ActivityNewSelectGood.this, 10.0F),
                        y);

                popupSelectList.setOnItemClickLitsener(position -> {
                    // The chosen shop's user id replaces user_id. The position indexes shopLists
                    // because shopNames was built in the same order.
                    user_id = shopLists.get(position).getUser_id();

                });
            }
        });

        // Tapping any tag other than "All" allows several to be combined. Tapping "All" limits the
        // group to one choice and reselects position 0, so "All" ends up alone. The same pattern
        // is repeated for subcategory, brand and fabric.
        categoryTflayout.setOnTagClickListener((view1, position, parent) -> {
            if (position != 0) {
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedList(0);
                }
            }
            return false;
        });

        // Example: categories with ids "12" and "15" at positions 2 and 3 build "12,15," and after
        // trimming give "12,15". If the set contains position 0, Pc_ids and Psc_ids are both
        // empty.
        categoryTflayout.setOnSelectListener(selectPosSet -> {
            Pc_ids = "";
            if (selectPosSet.size() == 0) {
                erJiCategotyValues.clear();
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.notifyDataChanged();
                }
                Pc_ids = "";
                Psc_ids = "";
            } else {
                if (selectPosSet.contains(0)) {
                    Pc_ids = "";
                    Psc_ids = "";
                } else {
                    for (int position : selectPosSet) {
                        Pc_ids += categoryList.get(position).getProductcategory_id() + ",";
                    }
                    // Only reached with a non-empty set of non-zero positions, so at least one
                    // "id," was appended and removing the last character leaves the joined ids.
                    Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                    // Only a single category fetches its subcategories; the response branch then
                    // rebuilds the subcategory tags. Several categories empty the subcategory list
                    // instead.
                    if (selectPosSet.size() == 1) {
                        for (int position : selectPosSet) {
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(position).getProductcategory_id());
                        }
                    } else {
                        erJiCategotyValues.clear();
                        if (subCategoryAdapter != null) {
                            subCategoryAdapter.notifyDataChanged();
                        }
                        Psc_ids = "";
                    }
                }
            }
        });

        subCategoryTflayout.setOnTagClickListener((view1, position, parent) -> {
            if (position != 0) {
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.setSelectedList(0);
                }
            }
            return false;
        });

        // Builds Psc_ids from productsubcategory_id in the same way. For example, ids 7 and 9 give
        // "7,9", and any selection that includes position 0 gives "".
        subCategoryTflayout.setOnSelectListener(selectPosSet -> {
            Psc_ids = "";
            if (selectPosSet.size() == 0) {
                Psc_ids = "";
            } else {
                if (selectPosSet.contains(0)) {
                    Psc_ids = "";
                } else {
                    for (int position : selectPosSet) {
                        Psc_ids += erJiCategotyValues.get(position).getProductsubcategory_id() + ",";
                    }
                    Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                }
            }
        });

        brandTflayout.setOnTagClickListener((view1, position, parent) -> {
            if (position != 0) {
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null) {
                    brandAdapter.setSelectedList(0);
                }
            }
            return false;
        });

        // Joins the ids of the selected brands with commas. Position 0, the name-only placeholder,
        // always produces an empty string instead.
        brandTflayout.setOnSelectListener(selectPosSet -> {
            sv_brand_ids = "";
            if (selectPosSet.size() == 0) {
                sv_brand_ids = "";
            } else {
                if (selectPosSet.contains(0)) {
                    sv_brand_ids = "";
                } else {
                    for (int position : selectPosSet) {
                        sv_brand_ids += brandBeans.get(position).getId() + ",";
                    }
                    sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                }
            }
        });

        fabricTflayout.setOnTagClickListener((view1, position, parent) -> {
            if (position != 0) {
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                fabricTflayout.setMaxSelectCount(1);
                if (fabricAdapter != null) {
                    fabricAdapter.setSelectedList(0);
                }
            }
            return false;
        });

        // Joins the selected fabrics' sv_foundation_id values with commas. Selecting position 0 or
        // nothing produces an empty string.
        fabricTflayout.setOnSelectListener(selectPosSet -> {
            fabric_ids = "";
            if (selectPosSet.size() == 0) {
                fabric_ids = "";
            } else {
                if (selectPosSet.contains(0)) {
                    fabric_ids = "";
                } else {
                    for (int position : selectPosSet) {
                        fabric_ids += fabricBeans.get(position).getSv_foundation_id() + ",";
                    }
                    fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                }
            }
        });

        popupWindowOther = new PopupWindow();
        popupWindowOther.setContentView(view);
        // Focusable and outside-touchable, so a tap outside the panel or the back key dismisses
        // it. Width and height are set each time it is opened, not here.
        popupWindowOther.setFocusable(true);
        popupWindowOther.setOutsideTouchable(true);
        popupWindowOther.setOnDismissListener(() -> {

        });

        View.OnClickListener clickListener = v -> {

            int[] location = new int[2];
            binding.llSelectGoods.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int x = location[0];
            int y = location[1];

            int viewheight = binding.llSelectGoods.getHeight();

            int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + viewheight + "--screenWidth="
                    + screenWidth + "--screenHeight=" + screenHeight);

            popupWindowOther.setWidth(screenWidth);
            // The panel fills the screen below the tab row. For example, with a screen height of
            // 1920, a row top of 200 and a row height of 100, the panel is 1620 pixels high.
            popupWindowOther.setHeight(screenHeight - (y + viewheight));
            popupWindowOther.showAsDropDown(binding.llSelectGoods, 0, 0);
        };
        binding.tvShaixuan.setOnClickListener(clickListener);
    }

    /**
     * Restores every filter field to its declared default and reselects "All" in each tag group.
     * The year group is the exception: its selection is cleared. Adapters are checked because
     * responses may not have arrived yet.
     */
    private void resetData() {
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null) {
            tvFilterShop.setText("");
        }
        if (storeGoodAdapter != null) {
            storeGoodAdapter.setSelectedList(0);
        }
        if (llDefineStore != null) {
            llDefineStore.setVisibility(View.GONE);
        }
        Product_state = 1;
        if (inventoryAdapter != null) {
            inventoryAdapter.setSelectedList(0);
        }
        Stock_type = -2;
        Stock_Min = 0;
        Stock_Max = 0;
        if (createTimeAdapter != null) {
            createTimeAdapter.setSelectedList(0);
        }
        if (tvCreateTime != null) {
            tvCreateTime.setVisibility(View.GONE);
        }
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());
        if (yearsAdapter != null) {
            yearsAdapter.setSelectedList();
        }
        year = "";
        if (brandAdapter != null) {
            brandAdapter.setSelectedList(0);
        }
        sv_brand_ids = "";
        if (fabricAdapter != null) {
            fabricAdapter.setSelectedList(0);
        }
        fabric_ids = "";

        if (categoryAdapter != null) {
            categoryAdapter.setSelectedList(0);
            // The maximum selection count goes back to 1, so the next tap on a specific category
            // replaces "All" instead of adding to it. The same applies to subcategories.
            categoryTflayout.setMaxSelectCount(1);
        }
        Pc_ids = "";
        if (subCategoryAdapter != null) {
            subCategoryAdapter.setSelectedList(0);
            subCategoryTflayout.setMaxSelectCount(1);
        }
        Psc_ids = "";
    }

    /**
     * Opens a dialog prefilled with the current Stock_Min and Stock_Max. Confirming stores both
     * values, shows the custom-range row and writes the values into the two text views.
     */
    private void showInputTwoDialog(final LinearLayout llDefineStore, final TextView tvMin, final TextView tvMax, final int several) {
        InputTwoNumDialog numDialog = new InputTwoNumDialog(this);
        numDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", several, Stock_Min, Stock_Max);
        numDialog.setNumClickListener((min, max) -> {
            Stock_Min = min;
            Stock_Max = max;
            llDefineStore.setVisibility(View.VISIBLE);
            tvMin.setText(String.valueOf(min));
            tvMax.setText(String.valueOf(max));
        });
    }

    /**
     * Shows the filter button only on the goods page and swaps the accent colour between the two
     * tab underlines. Any index other than 0 or 1 changes nothing.
     */
    private void ChangeView(int index) {
        switch (index) {
            case 0:
                binding.tvShaixuan.setVisibility(View.VISIBLE);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
                binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 1:
                binding.tvShaixuan.setVisibility(View.GONE);
                binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Counts NewFlowDB rows with type 1 as kinds and sums their quantities. For example, rows with
     * quantities 2, 1.5 and 4 give 3 kinds and a total of 7.5, which Global.getDoubleString
     * formats. With no rows, both values stay 0.
     */
    public void refreshData() {
        List<NewFlowDB> flowDBS = LitePal.where("type = 1").find(NewFlowDB.class);
        double totalQuantity = 0;
        int totalSpecesNum = 0;
        if (flowDBS != null && flowDBS.size() > 0) {
            totalSpecesNum = flowDBS.size();
            for (NewFlowDB flowDB : flowDBS) {
                totalQuantity += flowDB.getQuantity();
            }
        }
        binding.tvTotalNum.setText(totalSpecesNum + "种," + "共" + Global.getDoubleString(totalQuantity) + "个");
    }

    /**
     * These accessors expose the filter fields. The setters change only the field values, not the
     * tag selections in the panel, so the panel can show a different choice than the field holds.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getProduct_state() {
        return Product_state;
    }

    public void setProduct_state(int product_state) {
        Product_state = product_state;
    }

    public String getPc_ids() {
        return Pc_ids;
    }

    public void setPc_ids(String pc_ids) {
        Pc_ids = pc_ids;
    }

    public String getPsc_ids() {
        return Psc_ids;
    }

    public void setPsc_ids(String psc_ids) {
        Psc_ids = psc_ids;
    }

    public int getStock_type() {
        return Stock_type;
    }

    public void setStock_type(int stock_type) {
        Stock_type = stock_type;
    }

    public int getStock_Min() {
        return Stock_Min;
    }

    public void setStock_Min(int stock_Min) {
        Stock_Min = stock_Min;
    }

    public int getStock_Max() {
        return Stock_Max;
    }

    public void setStock_Max(int stock_Max) {
        Stock_Max = stock_Max;
    }

    public int getStock_date_type() {
        return Stock_date_type;
    }

    public void setStock_date_type(int stock_date_type) {
        Stock_date_type = stock_date_type;
    }

    public String getStock_date_start() {
        return Stock_date_start;
    }

    public void setStock_date_start(String stock_date_start) {
        Stock_date_start = stock_date_start;
    }

    public String getStock_date_end() {
        return Stock_date_end;
    }

    public void setStock_date_end(String stock_date_end) {
        Stock_date_end = stock_date_end;
    }

    public String getSv_brand_ids() {
        return sv_brand_ids;
    }

    public void setSv_brand_ids(String sv_brand_ids) {
        this.sv_brand_ids = sv_brand_ids;
    }

    public String getFabric_ids() {
        return fabric_ids;
    }

    public void setFabric_ids(String fabric_ids) {
        this.fabric_ids = fabric_ids;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getBeOverdue_type() {
        return BeOverdue_type;
    }

    public void setBeOverdue_type(int beOverdue_type) {
        BeOverdue_type = beOverdue_type;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSv_recommend_type() {
        return sv_recommend_type;
    }

    public void setSv_recommend_type(int sv_recommend_type) {
        this.sv_recommend_type = sv_recommend_type;
    }

    public boolean isQueryAllStore() {
        return isQueryAllStore;
    }

    public void setQueryAllStore(boolean queryAllStore) {
        this.isQueryAllStore = queryAllStore;
    }

    public boolean isCheckchildartno() {
        return checkchildartno;
    }

    public void setCheckchildartno(boolean checkchildartno) {
        this.checkchildartno = checkchildartno;
    }

    public boolean isWithMorespcSubList() {
        return withMorespcSubList;
    }

    public void setWithMorespcSubList(boolean withMorespcSubList) {
        this.withMorespcSubList = withMorespcSubList;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    /**
     * Always searches through the first fragment, the NewGoodsFragment added in initView,
     * whichever page is currently shown.
     */
    public void refreshGoodsData() {
        NewGoodsFragment goodsFragment = (NewGoodsFragment) fragments.get(0);
        if (goodsFragment != null) {
            goodsFragment.searchData();
        }
    }

}
