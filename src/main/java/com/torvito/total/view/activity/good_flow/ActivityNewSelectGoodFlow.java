/*
 * Runs a two-page picker, with a goods list on page 0 and a scan page on page 1, and holds the
 * filter state that the public accessors expose. initView builds both fragments from intent
 * extras. initData sends requests for brands, fabrics, top-level categories and shops, and
 * onHttpSuccess turns each tag reply into a list that starts with an "All" entry, which is
 * preselected. handleSelect builds one filter popup whose tag listeners write the shared fields,
 * such as Pc_ids as comma-joined ids, and its confirm button closes the popup and asks the current
 * page to search. onResume recounts the stored flow rows for the screen's type and shows the
 * total.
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
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.new_flow.NewGoodsFlowFragment;
import com.torvito.total.view.fragment.new_flow.NewScanFlowFragment;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Filter fields are written by the popup listeners, the date picker and the range dialog, and are
 * read through the public accessors at the end of the class.
 */
public class ActivityNewSelectGoodFlow extends BaseActivity {
    private ActivityNewSelectGoodBinding binding;

    private List<Fragment> fragments;
    private MyFragmentAdapter adapter;

    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Starts as the logged-in user's id. initView replaces it with the "user_id" intent extra,
     * which is null when the extra is absent. A shop pick replaces it again, and resetData
     * restores the login value.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * Set from the listing-state tags: position 0 gives 1, position 1 gives 0, position 2 gives
     * -1, and an empty selection falls back to 1, the same as All.
     */
    private int Product_state = 1;
    /**
     * Comma-joined ids of the chosen top-level categories. Empty means All or nothing is chosen.
     */
    private String Pc_ids = "";//根据商品分类查询
    /**
     * Comma-joined ids of the chosen sub-categories. It is cleared whenever the category choice
     * changes the sub-category list.
     */
    private String Psc_ids = "";
    private int Stock_type = -2;//-2：表示所有,-1：表示负数，0：表示0,1：表示正数,-3:表示自定义
    /**
     * Lower bound of the custom stock range. Only the two-number dialog sets it, and it sits
     * alongside Stock_type -3.
     */
    private int Stock_Min = 0;
    /**
     * Upper bound of the custom stock range, set together with Stock_Min by the same dialog
     * callback.
     */
    private int Stock_Max = 0;
    /**
     * Equals the position of the chosen creation-time tag, 0 to 4. Position 4 is the custom range
     * taken from the date picker.
     */
    private int Stock_date_type = 0;
    /**
     * Default range runs from this fixed start to today's date at construction. The date picker
     * callback overwrites both ends, and resetData restores them.
     */
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;//是否属于多规格商品


    private String sv_brand_ids = "";  //品牌前台默认传空（全部）
    private String fabric_ids = "";  //面料默认传空（全部）
    /**
     * Holds one entry of years, or empty when no year tag is chosen.
     */
    private String year = "";  //年度
    private int product_type = -1;
    private int sv_recommend_type = -1;
    private boolean isScan = false;

    /**
     * Index-aligned with the category tags. Entry 0 is the synthetic All with an empty id, so a
     * tag position can be used directly as a list index.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    /**
     * Backs the sub-category tags. Position 0 is a synthetic All with id 0, followed by the
     * server's sub-categories in reply order.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * Filled by initYears and shown by the year tags, newest year first.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Page last reported by onPageSelected. It chooses the event code posted when a swipe settles
     * and which fragment the confirm button asks to search.
     */
    int index = 0;

    private GoodsPresenter presenter;


    /**
     * Rebuilt on each brand reply with an All entry at position 0 that has only a name set, so a
     * tag position indexes this list directly.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Same layout as brandBeans: an All entry with only a name, then the server's fabrics.
     */
    private List<FabricBean.DataBean.ListBean> fabricBeans;

    /**
     * Filter popup built once in handleSelect. Its width and height are set each time it is shown.
     */
    private PopupWindow popupWindowOther;

    private TagAdapter storeGoodAdapter;

    /**
     * Row holding the custom minimum and maximum labels. It is visible only while the custom stock
     * tag is chosen or after the dialog confirms a range.
     */
    private LinearLayout llDefineStore;
    private TagAdapter inventoryAdapter;

    private TagAdapter createTimeAdapter;

    private TextView tvFilterShop;//筛选分店

    private TagFlowLayout categoryTflayout; //商品分类
    private TagAdapter categoryAdapter;

    private TagFlowLayout subCategoryTflayout; //商品二级分类
    private TagAdapter subCategoryAdapter;

    private TagFlowLayout brandTflayout; //商品品牌
    private TagAdapter brandAdapter;

    private TagFlowLayout fabricTflayout; // 面料
    private TagAdapter fabricAdapter;

    private TagAdapter yearsAdapter;

    /**
     * Created in initData by initDatePicker. It is opened by the custom creation-time tag and by
     * taps on the date label.
     */
    private CustomDatePicker mDatePicker;
    private TextView tvCreateTime;
    /**
     * Read from the "diaoruStoreBean" intent extra and handed to both fragments.
     */
    private StoreListBean.DataBean diaoruStoreBean;
    /**
     * Filled by the shop reply in onHttpSuccess. The shop picker builds its name list from it and
     * maps the picked position back to a user id.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;

    /**
     * Intent extra used as the goods page's starting keyword. A missing or empty value becomes "".
     */
    private String tempKeyWard;
    /**
     * Defaults to 2 when the "Type" extra is absent. It is passed to both fragments and filters
     * the row count in refreshData.
     */
    private int type = 2;

    /**
     * Returns null until initView has set the binding.
     */
    private ActivityNewSelectGoodBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the primary color once the base creation has run.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Creates the presenter only if there is none yet, because the three request helpers below
     * call it. Years and the date picker are built locally with no request.
     */
    @Override
    protected void initData() {
        // Labels the second tab with the scan text.
        getBinding().tvText1.setText("扫码");
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        getBrandList();
        getFabricList();
        getCategory();
        // Requests the shop list with the current access token. The reply fills shopLists.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        initYears();
        initDatePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts on each return to the foreground, so flow rows saved by the pages or other
        // screens show up in the total.
        refreshData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the content through data binding. Every getBinding call depends on this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_good);
        // Only when the layout has a toolbar does it become the action bar, with an empty title
        // and a custom back arrow.
        if (getBinding().toolbar != null) {
            //toolbar
            setSupportActionBar(getBinding().toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        tempKeyWard = getIntent().getStringExtra("tempKeyWard");
        type = getIntent().getIntExtra("Type", 2);
        // Overwrites the login-derived user id with the caller's value.
        user_id = getIntent().getStringExtra("user_id");
        diaoruStoreBean = (StoreListBean.DataBean) getIntent().getSerializableExtra("diaoruStoreBean");

        // Page order is fixed here: the goods fragment at 0 and the scan fragment at 1.
        // ChangeView, the scroll-state codes and refreshGoodsData all rely on this order.
        fragments = new ArrayList<>();
        NewGoodsFlowFragment newGoodsFlowFragment = new NewGoodsFlowFragment();
        // The goods page gets the caller's keyword, or "" when none was passed.
        newGoodsFlowFragment.setKeywards(TextUtils.isEmpty(tempKeyWard) ? "" : tempKeyWard);
        newGoodsFlowFragment.setType(type);
        newGoodsFlowFragment.setDiaoruStoreBean(diaoruStoreBean);
        fragments.add(newGoodsFlowFragment);
        NewScanFlowFragment scanGoodFlowFragment = new NewScanFlowFragment();
        scanGoodFlowFragment.setType(type);
        scanGoodFlowFragment.setDiaoruStoreBean(diaoruStoreBean);
        fragments.add(scanGoodFlowFragment);
        // The adapter receives the same list that index and refreshGoodsData later read fragments
        // from.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(adapter);
        //默认显示第一页
        getBinding().viewPager.setCurrentItem(0);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Keeps index and the tab indicator in step with the pager and posts a PreviewScan event
        // once a swipe settles.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Stored before ChangeView so the settle handler and the confirm button see the
                // new page.
                index = i;
                //更改切换指示器的颜色
                ChangeView(i);
            }

            // This posts once the swipe has settled, with a code chosen by the page last reported
            // in onPageSelected.
            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // Page 0 posts 202, and any other page posts 203.
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(202));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(203));
                    }
                }
            }
        });

        // Tapping a tab only moves the pager. Indicator and index updates then come from the page
        // listener.
        getBinding().llSelectGoods.setOnClickListener(view -> {
            getBinding().viewPager.setCurrentItem(0);
        });
        getBinding().llScanGoods.setOnClickListener(view -> {
            getBinding().viewPager.setCurrentItem(1);
        });
        // handleSelect assigns brandTflayout, categoryTflayout, subCategoryTflayout and
        // fabricTflayout, which onHttpSuccess later fills when replies arrive.
        handleSelect();
        getBinding().llCompliteStock.setOnClickListener(view -> {
            // The complete button just closes the screen.
            finish();
        });

    }

    /**
     * Dispatches on the request code. Each tag reply rebuilds its list with All at position 0,
     * sets a fresh adapter on the matching tag layout and preselects position 0, so every refill
     * shows All as chosen.
     */
    @Override
    public void onHttpSuccess(int what, Message result) {
        super.onHttpSuccess(what, result);
        switch (what) {
            case 125:
                // Stores the shop list for the shop picker. No tags are built from it.
                GetAllFlowShopBean shopMemberList = (GetAllFlowShopBean) result.obj;
                shopLists = shopMemberList.getValues().getList();
                break;
            case 289://品牌
                BrandBean brandBean = (BrandBean) result.obj;
                // A new list per reply means a repeated reply replaces entries instead of
                // appending them.
                brandBeans = new ArrayList<>();
                //加入全部
                BrandBean.DataBean.ListBean brandBean1 = new BrandBean.DataBean.ListBean();
                brandBean1.setSv_brand_name("全部");
                brandBeans.add(brandBean1);
                brandBeans.addAll(brandBean.getData().getList());

                // Each tag is inflated from the shared label layout, with the tag layout as parent
                // only for layout parameters.
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean o) {
                        //创建textview
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                                .inflate(R.layout.lable_new_goods,
                                        brandTflayout, false);
                        tv.setText(o.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                // Preselects All, matching sv_brand_ids being empty.
                brandAdapter.setSelectedList(0);
                break;
            case 319://一级分类
                NewProductCategoryBean mProductCategoryBean = (NewProductCategoryBean) result.obj;
                // Clears both lists before rebuilding so that a repeated reply does not stack a
                // second All and duplicate names.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }

                Category category1 = new Category();
                // An empty id for All matches the listener's rule that All leaves Pc_ids empty.
                category1.setProductcategory_id("");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean value : mProductCategoryBean.getData().getList()) {
                    Category category = new Category();
                    // Server ids are numbers, so they are stored as strings to be joined into
                    // Pc_ids later.
                    category.setProductcategory_id(String.valueOf(value.getId()));
                    category.setSv_pc_name(value.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(value.getSv_pc_name());
                    Pc_names.add(value.getSv_pc_name());
                }
                categoryAdapter = new TagAdapter<Category>(categoryList) {

                    @Override
                    public View getView(FlowLayout parent, int position, Category o) {
                        //创建textview
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                                .inflate(R.layout.lable_new_goods,
                                        categoryTflayout, false);
                        tv.setText(o.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                // Preselects All. The tag click listener also limits selection to one tag whenever
                // All is tapped.
                categoryAdapter.setSelectedList(0);
                break;
            case 444://二级分类
                // A new sub-category list invalidates old positions, so any earlier sub-category
                // choice is dropped before the rebuild.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory category = (ErJiCategory) result.obj;
                GlobalSubCategoryBeanDB subCategory = new GlobalSubCategoryBeanDB();
                subCategory.setSv_psc_name("全部");
                // All carries id 0 here. The listener never joins it into Psc_ids, because a
                // selection containing 0 clears the ids.
                subCategory.setProductsubcategory_id(0);
                erJiCategotyValues.add(subCategory);

                // Server sub-categories follow All, so tag position n maps to
                // erJiCategotyValues.get(n).
                erJiCategotyValues.addAll(category.getValues());

                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB o) {
                        //创建textview
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                                .inflate(R.layout.lable_new_goods,
                                        subCategoryTflayout, false);
                        tv.setText(o.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(0);
                break;
            case 290://面料
                FabricBean fabricBean = (FabricBean) result.obj;
                fabricBeans = new ArrayList<>();
                //加入全部
                FabricBean.DataBean.ListBean fabricBean1 = new FabricBean.DataBean.ListBean();
                fabricBean1.setSv_foundation_name("全部");
                fabricBeans.add(fabricBean1);
                // Appended after All, so a fabric tag at position n maps to fabricBeans.get(n).
                fabricBeans.addAll(fabricBean.getData().getList());

                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean o) {
                        //创建textview
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                                .inflate(R.layout.lable_new_goods,
                                        fabricTflayout, false);
                        tv.setText(o.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(0);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
        // Shows the request code before the message, for example what 289 with error "timeout"
        // shows "289:timeout".
        ToastUtils.show(what + ":" + error);
    }

    /**
     * Requests the first page of up to 99 brands with an empty keyword. The BrandBean reply fills
     * the brand tags.
     */
    private void getBrandList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());//token_value
        params.put("page", 1);
        params.put("pagesize", 99);
        params.put("keywards", "");
        presenter.getBrandList(params);
    }

    /**
     * Same paging as the brand request. The FabricBean reply fills the fabric tags.
     */
    private void getFabricList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());//token_value
        params.put("page", 1);
        params.put("pagesize", 99);
        params.put("keywards", "");
        presenter.getFabricList(params);
    }

    /**
     * Requests up to 100 top-level categories with producttype_id -1. The category reply fills the
     * category tags.
     */
    private void getCategory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());//token_value
        params.put("page", 1);
        params.put("pagesize", 100);
        params.put("keywards", "");
        params.put("producttype_id", -1);
        presenter.getNewProductCategory(params);
    }

    /**
     * Builds eight year strings from the current year Y in the order Y+3, Y+2, Y+1, Y, Y-1, Y-2,
     * Y-3, Y-4. Year tag position 3 is always the current year.
     */
    private void initYears() {
        String year_1 = DateUtil.getYear(new Date());
        int intYear1 = Integer.parseInt(year_1);
        // Counts down from 3 to 1, so later years come first.
        for (int i = 3; i > 0; i--) {
            int year2 = intYear1 + i;
            years.add(String.valueOf(year2));
        }
        years.add(String.valueOf(intYear1));
        // Counts up from 1 to 4, appending each earlier year after the current one.
        for (int i = 1; i < 5; i++) {
            int year3 = intYear1 - i;
            years.add(String.valueOf(year3));
        }
    }

    /**
     * Picker range runs from 2000-01-01 up to the current time when the picker is built.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(ActivityNewSelectGoodFlow.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // 回调接口，获得选中的时间
                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);

                // tvCreateTime is null until handleSelect has built the popup, so the label is
                // updated only when it exists.
                if (tvCreateTime != null)
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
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

    /**
     * Builds the filter popup once. Each tag row's listener writes its filter field as the
     * selection changes, so confirm only closes the popup and triggers a search, and clear resets
     * every row while leaving the popup open.
     */
    private void handleSelect() {
        // Inflated with no parent because it becomes the popup's content view.
        LinearLayout popupView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_select_all, null);

        TagFlowLayout storeTflayout = popupView.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = popupView.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = popupView.findViewById(R.id.create_time_tflayout);
        // These four layouts are kept in fields because onHttpSuccess sets their adapters after
        // the replies arrive.
        brandTflayout = popupView.findViewById(R.id.brand_tflayout);
        categoryTflayout = popupView.findViewById(R.id.category_tflayout);//分类
        subCategoryTflayout = popupView.findViewById(R.id.sub_category_tflayout);//类别
        fabricTflayout = popupView.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearTflayout = popupView.findViewById(R.id.year_tflayout);//年度

        tvFilterShop = popupView.findViewById(R.id.tv_filter_shop);
        // The shop filter label is hidden, though its click handler is still set below.
        tvFilterShop.setVisibility(View.GONE);

        llDefineStore = popupView.findViewById(R.id.ll_define_store);
        tvCreateTime = popupView.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = popupView.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = popupView.findViewById(R.id.tv_max_inventory);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        TextView tvOk = popupView.findViewById(R.id.btn_ok);
        TextView tvCancel = popupView.findViewById(R.id.btn_cancel);

        tvCancel.setOnClickListener(view -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();
        });

        tvOk.setOnClickListener(view -> {
            if (popupWindowOther != null)
                popupWindowOther.dismiss();
            ((NewGoodsFlowFragment) fragments.get(index)).searchData();
        });

        tvClear.setOnClickListener(view -> {
            // Clears filters without closing the popup, so the user can confirm or cancel
            // afterward.
            resetData();
        });

        // Listing-state row with All preselected, matching Product_state's default of 1.
        String[] inventory = new String[]{"全部", "已上架", "已下架"};
        List<String> inventories = new ArrayList<>(Arrays.asList(inventory));
        storeGoodAdapter = new TagAdapter<String>(inventories) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //创建textview
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                        .inflate(R.layout.lable_new_goods,
                                storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setSelectedList(0);
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Deselecting every tag falls back to 1. Otherwise each selected position is
                // mapped in turn, so the last one visited sets the value.
                if (selectPosSet.size() == 0) {
                    Product_state = 1;
                } else {
                    for (Integer integer : selectPosSet) {
                        switch (integer) {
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

        // Stock tag positions 0 to 4 map to Stock_type -2, 1, -1, 0 and -3, the codes listed on
        // the field.
        String[] storeFilter = new String[]{"全部", "正库存", "负库存", "零库存", "自定义"};
        List<String> storeFilters = new ArrayList<>(Arrays.asList(storeFilter));

        inventoryAdapter = new TagAdapter<String>(storeFilters) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //创建textview
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                        .inflate(R.layout.lable_new_goods,
                                inventoryTflayout, false);
                tv.setText(s);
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
                    for (Integer integer : selectPosSet) {
                        // The custom bounds row is shown only for position 4 and hidden for every
                        // other tag.
                        if (integer == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }
                        switch (integer) {
                            case 0:
                                Stock_type = -2;
                                break;
                            case 1:
                                Stock_type = 1;//正库存
                                break;
                            case 2:
                                Stock_type = -1;//负库存
                                break;
                            case 3:
                                Stock_type = 0;//零库存
                                break;
                            case 4://自定义
                                Stock_type = -3;
                                // Choosing custom opens the range dialog with type 1, the same
                                // value the minimum label passes.
                                showInputTwoDialog(llDefineStore,tvMinInventory, tvMaxInventory, 1);
                                break;
                        }
                    }
                }
            }
        });

        // Tapping either bound reopens the dialog prefilled with the current Stock_Min and
        // Stock_Max. The maximum label passes 2 and the minimum label passes 1.
        tvMaxInventory.setOnClickListener(view -> {
            showInputTwoDialog(llDefineStore,tvMinInventory, tvMaxInventory, 2);
        });
        tvMinInventory.setOnClickListener(view -> {
            showInputTwoDialog(llDefineStore,tvMinInventory, tvMaxInventory, 1);
        });

        // Creation-time row. The chosen tag position becomes Stock_date_type, and position 4 opens
        // the date picker.
        String[] createTimeFilter = new String[]{"全部", "一星期", "半个月", "一个月", "自定义"};
        List<String> createFilters = new ArrayList<>(Arrays.asList(createTimeFilter));

        createTimeAdapter = new TagAdapter<String>(createFilters) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //创建textview
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                        .inflate(R.layout.lable_new_goods,
                                createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTflayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);

        tvCreateTime.setOnClickListener(view -> {
            // Opens the picker at the current time.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With nothing chosen, the custom date label is hidden and the type falls back to
                // 0, the All value.
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                } else {
                    for (Integer integer : selectPosSet) {
                        // The date label is shown only while position 4 is chosen, so the custom
                        // range is visible only in that mode.
                        if (integer == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }
                        switch (integer) {
                            case 0:
                                Stock_date_type = 0;//全部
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
                                // Stock_date_start and Stock_date_end change only when the picker
                                // callback fires. Until then the previous range stays.
                                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                                break;
                        }
                    }
                }
            }
        });


        // The adapter is assigned to yearsAdapter inline so resetData can clear it later.
        yearTflayout.setAdapter(yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //创建textview
                TextView tv = (TextView) LayoutInflater.from(ActivityNewSelectGoodFlow.this)
                        .inflate(R.layout.lable_new_goods,
                                yearTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // An empty argument list leaves no year selected, matching year's default of "".
        yearsAdapter.setSelectedList();
        yearTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    // Takes the year at each selected position, so the last one visited wins. For
                    // example, selecting position 3 sets year to the current year.
                    for (Integer integer : selectPosSet) {
                        year = years.get(integer);
                    }
                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only when the shop reply has arrived with at least one shop.
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> shopNames = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean lis : shopLists) {
                        shopNames.add(lis.getSv_us_name());
                    }
                    int left = tvFilterShop.getLeft();
                    int bottom = tvFilterShop.getBottom();
                    PopupSelectList popupSelectList = new PopupSelectList(ActivityNewSelectGoodFlow.this);
                    // Places the list 10 dp right of the label's left edge, at its bottom, inside
                    // llTemp.
                    popupSelectList.showPopup(binding.llTemp, tvFilterShop, shopNames, left + Global.dp2px(ActivityNewSelectGoodFlow.this, 10), bottom);
                    popupSelectList.setOnItemClickLitsener(position -> {
                        // The picked position indexes shopLists directly, because shopNames was
                        // built in the same order.
                        user_id = shopLists.get(position).getUser_id();
                    });
                }
            }
        });
        // Tapping a specific category allows any number of tags. Tapping All limits the row to one
        // tag and reselects All, which drops every other choice.
        categoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//如果点的不是全部，就设置多选
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {//如果点了全部
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null)
                    categoryAdapter.setSelectedList(0);
            }
            return false;
        });

        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from scratch on every change, so no stale ids carry over.
                Pc_ids = "";
                if (selectPosSet.size() == 0) {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null)
                        subCategoryAdapter.notifyDataChanged();
                    Pc_ids = "";
                    Psc_ids = "";
                } else {
                    // If All is among the chosen tags, both category and sub-category ids are
                    // cleared, whatever else is chosen.
                    if (selectPosSet.contains(0)) {//如果点了全部
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        for (Integer integer : selectPosSet) {
                            // Joins ids in the set's iteration order. For example, two chosen ids
                            // "5" and "9" give "5,9,", and the next step trims this to "5,9".
                            Pc_ids += categoryList.get(integer).getProductcategory_id() + ",";
                        }
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                        // Exactly one category fetches its sub-categories, which arrive as the
                        // ErJiCategory reply and rebuild the sub tags. Several categories empty
                        // the sub list instead.
                        if (selectPosSet.size() == 1) {
                            for (Integer integer : selectPosSet) {
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(integer).getProductcategory_id());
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

        // Same single-versus-multiple rule as the category row, applied to sub-categories.
        subCategoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//如果点的不是全部，就设置多选
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {//如果点了全部
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null)
                    subCategoryAdapter.setSelectedList(0);
            }
            return false;
        });
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {//如果点了全部
                        Psc_ids = "";
                    } else {
                        for (Integer integer : selectPosSet) {
                            // Sub-category ids are numbers joined with commas. For example, ids 12
                            // and 15 give "12,15" after the trim below.
                            Psc_ids += erJiCategotyValues.get(integer).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });


        // Same All-versus-many rule as the category row, applied to brands.
        brandTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//如果点的不是全部，就设置多选
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {//如果点了全部
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null)
                    brandAdapter.setSelectedList(0);
            }

            return false;
        });


        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {//如果点了全部
                        sv_brand_ids = "";
                    } else {
                        for (Integer integer : selectPosSet) {
                            // Tag position n indexes brandBeans, whose position 0 is the All entry
                            // excluded by the check above.
                            sv_brand_ids += brandBeans.get(integer).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });

        // Same All-versus-many rule, applied to fabrics.
        fabricTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//如果点的不是全部，就设置多选
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {//如果点了全部
                fabricTflayout.setMaxSelectCount(1);
                if (fabricAdapter != null)
                    fabricAdapter.setSelectedList(0);
            }

            return false;
        });


        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {//如果点了全部
                        fabric_ids = "";
                    } else {
                        for (Integer integer : selectPosSet) {
                            // Fabric tags join getSv_foundation_id values, trimmed of the last
                            // comma the same way as the other rows.
                            fabric_ids += fabricBeans.get(integer).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });

        // Created without a size. Width and height are set on each show from the current window
        // measurements.
        popupWindowOther = new PopupWindow();
        popupWindowOther.setContentView(popupView);
        // Focusable and outside-touchable, so a tap outside the popup or the back key closes it.
        popupWindowOther.setFocusable(true);
        popupWindowOther.setOutsideTouchable(true);

        popupWindowOther.setOnDismissListener(() -> {
        });

        getBinding().tvShaixuan.setOnClickListener(view -> {
            int[] location = new int[2];
            // Measures where the tab row sits in the window so the popup can fill exactly the
            // space below it.
            getBinding().llSelectGoods.getLocationInWindow(location);
            int x = location[0];  //在控件的X轴坐标
            int y = location[1];  //在控件的Y轴坐标
            int height = getBinding().llSelectGoods.getHeight(); //获取控件高度
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

            Log.e("看看各个尺寸", "x=" + x + "--y="
                    + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindowOther.setWidth(screenWidth);
            // Height is the screen height minus the tab row's bottom. For example, y 200 and
            // height 100 on a 1920-pixel screen give 1620.
            popupWindowOther.setHeight(screenHeight - (y + height));
            // Anchored directly under the tab row with no offset.
            popupWindowOther.showAsDropDown(getBinding().llSelectGoods, 0, 0);
        });
    }

    /**
     * Returns every filter row and its field to the defaults and restores the login user id. The
     * popup itself stays open.
     */
    private void resetData() {
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null) {
            tvFilterShop.setText("");
        }
        // Each adapter is checked because the tag replies may not have arrived yet.
        if (storeGoodAdapter != null)
            storeGoodAdapter.setSelectedList(0);
        if (llDefineStore != null)
            llDefineStore.setVisibility(View.GONE);
        Product_state = 1;
        if (inventoryAdapter != null) {
            inventoryAdapter.setSelectedList(0);
        }

        Stock_type = -2;//-2：表示所有,-1：表示负数，0：表示0,1：表示正数
        Stock_Max = 0;
        Stock_Min = 0;
        if (createTimeAdapter != null)
            createTimeAdapter.setSelectedList(0);
        if (tvCreateTime != null)
            tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;
        // Restores the default range from 2000-01-01 to today.
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());
        if (yearsAdapter != null)
            yearsAdapter.setSelectedList();
        year = "";
        if (brandAdapter != null)
            brandAdapter.setSelectedList(0);
        sv_brand_ids = "";//品牌前台默认传空（全部）
        if (fabricAdapter != null)
            fabricAdapter.setSelectedList(0);
        fabric_ids = ""; //面料默认传空（全部）

        if (categoryAdapter != null) {
            categoryAdapter.setSelectedList(0);
            // Puts the category row back in single-choice mode until a specific category is tapped
            // again.
            categoryTflayout.setMaxSelectCount(1);
        }
        Pc_ids = "";
        if (subCategoryAdapter != null) {
            subCategoryAdapter.setSelectedList(0);
            // Same reset of the selection limit for sub-categories.
            subCategoryTflayout.setMaxSelectCount(1);
        }
        Psc_ids = "";
    }

    /**
     * Builds a new dialog on each call, prefilled with the current bounds. Only a confirmed pair
     * updates the fields and labels.
     */
    private void showInputTwoDialog(LinearLayout llDefineStore,TextView tvMin, TextView tvMax, int type) {
        InputTwoNumDialog inputTwoNumDialog = new InputTwoNumDialog(this);
        inputTwoNumDialog.showIntDialog("设置库存区间", "最小库存",
                "最大库存", type, Stock_Min, Stock_Max);
        inputTwoNumDialog.setNumClickListener((min, max) -> {
            // Both bounds are stored together, so Stock_Min and Stock_Max always come from the
            // same confirm.
            Stock_Min = min;
            Stock_Max = max;
            // Uses the row passed in, which every caller sets to the llDefineStore field.
            llDefineStore.setVisibility(View.VISIBLE);
            tvMin.setText(String.valueOf(min));
            tvMax.setText(String.valueOf(max));
        });
    }


    /**
     * 判断显示哪个页面  0是选择商品页 1是扫码页
     *
     * @param index
     */
    private void ChangeView(int index) {
        // Page 0 shows the filter button and puts the accent color on view2. Page 1 hides the
        // button and moves the accent to view1. Any other value changes nothing.
        if (index == 0) {//选择商品
            getBinding().tvShaixuan.setVisibility(View.VISIBLE);
            getBinding().view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            getBinding().view1.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (index == 1) {//扫码
            getBinding().tvShaixuan.setVisibility(View.GONE);
            getBinding().view2.setBackgroundColor(getResources().getColor(R.color.white));
            getBinding().view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * 刷新流水总数
     */
    public void refreshData() {
        // Counts stored NewFlowDB rows whose type column equals this screen's type. For example, 3
        // matching rows show "3种".
        long countNewFlow = LitePal.where("type = ?", String.valueOf(type)).count(NewFlowDB.class);
        getBinding().tvTotalNum.setText(countNewFlow + "种");

    }

    /**
     * The accessors below only read or store the field. Setting a value does not change which tags
     * the popup shows as selected.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Holds 1, 0 or -1 from the listing-state tags, unless a caller sets another value.
     */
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

    /**
     * Holds -2, 1, -1, 0 or -3 from the stock tags, or whatever a caller sets.
     */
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

    /**
     * Ranges 0 to 4 when set by the creation-time tags.
     */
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
        isQueryAllStore = queryAllStore;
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
     * Runs a search on page 0, the goods fragment, whatever page is showing. Other classes can
     * call it to refresh the list.
     */
    public void refreshGoodsData() {
        if (((NewGoodsFlowFragment) fragments.get(0)) != null)
            ((NewGoodsFlowFragment) fragments.get(0)).searchData();
    }
}
