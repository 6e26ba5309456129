/*
 * A landscape screen where the user picks products to add to a return list. Search text, scans,
 * pull-to-refresh, paging and two filter popups all feed one shared request map, built by
 * setGetGoodHashMap and sent by getProduct as both a list query and a summary query. Replies come
 * back through onHttpSuccess, keyed by method id, and fill the product list, the summary line and
 * the filter tag layouts. Tapping a product either removes its saved TuihuoDB row or opens a
 * keypad dialog that checks the quantity and price and saves a new row. The filter fields hold
 * their values between requests, and clearing them in the popups takes effect only after OK.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivitySelectNewGoodsListLandBinding;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSimpleDescBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.adapter.NewReturnSelectProductAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputTwoNumDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;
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
 * 选择退货商品列表
 */
public class ActivitySelectReturnGoods extends BaseLandActivity implements FlowSelectProductClickListener {
    /**
     * Intent extra key for the handle type. initView reads it with a default of 1 and passes it to
     * the product adapter as a string.
     */
    public static String HANDLE_TYPE = "handle_type";

    /**
     * Set once in initView and used from then on for every view on the main screen.
     */
    private ActivitySelectNewGoodsListLandBinding binding;
    /**
     * Row holding the custom min/max stock labels. Only the custom inventory tag shows it, and
     * resetData hides it again.
     */
    private LinearLayout llDefineStore;
    /**
     * Built by handleCategorySelect and handleAllSelect. The category popup and the full filter
     * popup are never open together, because each button closes the other one first.
     */
    private PopupWindow popupWindowCategory, popupWindowAll;
    private CustomDatePicker mDatePicker;//时间选择器
    private TextView tvFilterShop, tvCreateTime;
    /**
     * Created in handleAllSelect and in the brand, fabric, category and subcategory replies.
     * resetData and resetCategoryData null-check them, since the replies may not have arrived yet.
     */
    private TagAdapter storeGoodAdapter, categoryAdapter, inventoryAdapter, subCategoryAdapter, createTimeAdapter;
    private TagAdapter brandAdapter, fabricAdapter, yearsAdapter, recommendGoodAdapter, goodsStypeAdapter;
    /**
     * The category and subcategory layouts are assigned in handleCategorySelect and the brand and
     * fabric ones in handleAllSelect. The replies in onHttpSuccess attach adapters to them, so
     * both handlers must have run before those replies arrive.
     */
    private TagFlowLayout categoryTflayout, subCategoryTflayout, brandTflayout, fabricTflayout;
    /**
     * Tag models for the category popup. Index 0 is always the synthetic "全部" entry with an empty
     * id, so a tag position is also an index into this list.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    /**
     * Appended with each category name on every category reply. No code here reads it.
     */
    private List<String> Pc_names = new ArrayList<>();
    /**
     * Filled once by initYears with eight years in descending order. It backs yearsAdapter, so a
     * tag position indexes straight into it.
     */
    private List<String> years = new ArrayList<>();
    /**
     * Rebuilt on each fabric reply with a synthetic "全部" entry at index 0, so fabric tag positions
     * match list indexes when fabric_ids is built.
     */
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    /**
     * Rebuilt on each brand reply with a synthetic "全部" entry at index 0, so brand tag positions
     * match list indexes when sv_brand_ids is built.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Subcategory tag models, with a "全部" entry whose id is 0 at index 0. It is cleared whenever
     * the category choice is not a single real category, or a shop is picked.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * Shops returned by getAllFlowShop. It stays null until that reply, and the shop picker does
     * nothing until then.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    private GoodsPresenter presenter;
    private NewReturnSelectProductAdapter productAdapter;
    /**
     * Page number of the next request. showProduct adds one after each list reply, and every fresh
     * search, refresh or OK sets it back to 1.
     */
    private int page = 1;
    /**
     * Sent as the page size. showProduct compares the reply size against a literal 20, so changing
     * this value alone would upset the end-of-list check.
     */
    private int pageSize = 20;
    /**
     * Keyword copied into the map by setGetGoodHashMap. Each search path sets it from the search
     * box just before building the map.
     */
    private String keywards = "";
    //查询条件；
    private String user_id = "";//用户id
    /**
     * Kept in step with the default store tag at position 1, which also maps to 0.
     */
    private int Product_state = 0;//商品状态
    private String Pc_ids = "";//商品分类ids
    private String Psc_ids = "";//商品子分类ids
    private int Stock_type = -2;//库存方式 （1为正库存商品，0为零库存商品，-1为负库存商品，-3为自定义，-2为全部商品）
    private int Stock_Min = 0;//最小库存值
    private int Stock_Max = 0;//最大库存值
    private int Stock_date_type = 0;//入库时间类型
    /**
     * Start of the default stock-date range. The date picker can replace it, and resetData
     * restores it.
     */
    private String Stock_date_start = "2000-01-01";//入库开始时间
    /**
     * Evaluated once when the activity is created. resetData recomputes it so a reset uses the
     * current date.
     */
    private String Stock_date_end = DateUtil.getDate(new Date());//入库结束时间
    private int BeOverdue_type = 0;//保质期
    private int sv_product_type = 0;//商品类型
    private boolean isQueryAllStore = false;//查询全部网店
    private String source = "";
    private boolean checkchildartno = false;//是否验证子编码
    private boolean withMorespcSubList = true;//多规格商品是否返回子品
    private boolean sv_is_morespecs = true;//是否多规格商品
    private String sv_brand_ids = "";//品牌ids
    private String fabric_ids = "";//面料ids
    private String year = "";//年份

    /**
     * Set from the goods-type tags: -1 for all, or 0, 1, 3 or 5 for the other tags.
     */
    private int product_type = -1;//商品类型
    /**
     * Set from the recommend tags: -1 for all, 0 for the second tag and 1 for the third.
     */
    private int sv_recommend_type = -1;//是否推荐

    /**
     * Holds what UIUtils.getFocus returns. The Enter/scan branch of the editor listener only acts
     * while this is true, and a product reply sets it to false.
     */
    private boolean isScan = false;
    /**
     * The one list the adapter shows. showProduct clears it on a refresh and appends each page,
     * and the click handlers index into it by adapter position.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    /**
     * Reused for every request. setGetGoodHashMap overwrites every key each time, so a value never
     * comes from an older call.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    private boolean isShow = false; //顶部筛选下拉框是否显示
    private boolean categoryIsShow = false; //分类筛选下拉框是否显示

    /**
     * Read from HANDLE_TYPE in initView and passed to the adapter as a string. Missing extras
     * default to 1.
     */
    private int handleType = 1;


    /**
     * Sets up the layout, presenter, list and refresh gestures. The first data load happens in
     * initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be read before the adapter is built, because the adapter receives it.
        handleType = getIntent().getIntExtra(HANDLE_TYPE, 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_new_goods_list_land);
        // The login user is the default query owner until a shop is chosen.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // When getSv_uit_name() contains "服装鞋帽", the second column and the search hint say 款号
        // instead of 条码. handleAllSelect uses the same check to pick which filter rows are shown.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        // Uses WrapContentLinearLayoutManager. onScrolled casts the manager to
        // LinearLayoutManager, so it has to stay a subclass of that.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter keeps a reference to productList. showProduct changes that same list and
        // then calls notifyDataSetChanged.
        productAdapter = new NewReturnSelectProductAdapter(productList, String.valueOf(handleType));
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Offsets the refresh spinner to end 48dp below the top. Keeping page 1 and refresh in
        // step here makes the next reply replace the list instead of appending.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        // Pull-to-refresh reloads page 1 with the text currently in the search box, so any typed
        // keyword still applies.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            keywards = binding.editSearch.getText().toString();
            setGetGoodHashMap();
            getProduct();
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, the last adapter row is
                // visible and the previous page was full (hasMore). page was already advanced by
                // showProduct, so the map picks up the next page number. hasMore is cleared until
                // the reply, so a second stop at the end does not ask for the same page again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    hasMore = false;
                    keywards = binding.editSearch.getText().toString();
                    setGetGoodHashMap();
                    getProduct();
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible adapter position on every scroll, so the idle check can
                // compare it with the item count. For example, position 19 with 20 items means the
                // end of the list is showing.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // Must run here, because the create-time tags and tvCreateTime call mDatePicker.show.
        initDatePicker();
    }

    /**
     * Starts the brand, fabric, category and shop lookups, fills the years, then loads page 1 with
     * the default filters. Each reply arrives in onHttpSuccess by its method id.
     */
    @Override
    protected void initData() {
        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        initYears();

        // Focuses the search box so a scanner's typed code arrives there.
        isScan = UIUtils.getFocus(true, binding.editSearch);

        // Setting refresh and page before building the map makes the first reply replace the list
        // and move page to 2.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();


    }

    /**
     * Wires the search box, the scan and search buttons, both filter popups and the exit buttons.
     */
    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivBack.setOnClickListener(view -> finish());

        isScan = UIUtils.getFocus(true, binding.editSearch);
        // Text input with the email-address variation keeps the soft keyboard on a plain text
        // layout.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });
        // Enter from a hardware keyboard or scanner arrives with action id 0, which is the value
        // of KeyEvent.KEYCODE_UNKNOWN and EditorInfo.IME_NULL. The keyboard Search action takes
        // the second branch. Every other action only refocuses the box.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && isScan) {
                String scan = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scan)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The scanned code is cleared from the box before the query, so the next scan
                    // starts empty. The code goes into the request only through keywards.
                    binding.editSearch.setText("");

                    refresh = true;
                    page = 1;
                    keywards = scan;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    // keywards is cleared right after the map is built, so the scanned code is
                    // used for this request only.
                    keywards = "";
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String newEditKeywords = binding.editSearch.getText().toString();

                // An empty Search action shows a hint and returns false, so nothing is reloaded.
                if (TextUtils.isEmpty(newEditKeywords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = newEditKeywords;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();
                Global.hideSoftInputFromWindow(v);
                isScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                isScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        // Unlike the Search action, this button accepts an empty trimmed keyword and reloads the
        // unfiltered first page.
        binding.tvSearchProduct.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String newEditKeywords = binding.editSearch.getText().toString().trim();

            refresh = true;
            page = 1;
            keywards = newEditKeywords;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });
        binding.tvSaoyisao.setOnClickListener(view -> {
            // Opens the scanner activity with request code 111 only when the device reports at
            // least one camera. Otherwise it shows a toast.
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(this, CaptureActivity.class), 111);
            } else {
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
            }
        });
        // Builds the category popup before its button is wired, so popupWindowCategory is not null
        // when tapped.
        handleCategorySelect();
        binding.tvCategorySuaixuan.setOnClickListener(v -> {
            // Closes the full filter popup first, so only one popup is open at a time.
            if (isShow) {
                popupWindowAll.dismiss();
                isShow = !isShow;
            }
            if (!categoryIsShow) {
                // Sizes the popup to the top bar's width and to the screen height left below the
                // bar. For example, bar y 100 and height 60 on an 800px screen gives 800 - (100 +
                // 60) = 640.
                int location[] = new int[2];
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth
                        + "--screenHeight=" + screenHeight);
                popupWindowCategory.setWidth(screenWidth);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowCategory.dismiss();
            }
            // Flipped on every tap, so the flag tracks show and dismiss in step. onStop, Cancel and
            // OK reset it when they close the popup.
            categoryIsShow = !categoryIsShow;
        });

        // Builds the full filter popup, and with it the tag layouts and labels that the brand and
        // fabric replies and resetData use.
        handleAllSelect();
        binding.tvSuaixuan.setOnClickListener(v -> {
            // Closes the category popup first. This mirrors the category button so the two popups
            // never overlap.
            if (categoryIsShow) {
                popupWindowCategory.dismiss();
                categoryIsShow = !categoryIsShow;
            }
            if (!isShow) {
                int location[] = new int[2];
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth
                        + "--screenHeight=" + screenHeight);
                popupWindowAll.setWidth(screenWidth);
                // Same sizing as the category popup: the bar's width, and the height from the
                // bar's bottom edge to the screen bottom.
                popupWindowAll.setHeight(screenHeight - (y + height));
                popupWindowAll.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowAll.dismiss();
            }
            isShow = !isShow;
        });
        // The floating add button only closes the screen.
        binding.fabAddGoods.setOnClickListener(v -> finish());
    }

    /**
     * 获取所有品牌
     */
    private void getBrandList() {
        // Asks for the first page of up to 99 brands. The reply adds a "全部" entry in front.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token()); //入参
        map.put("page", 1);//入参
        map.put("pagesize", 99);//入参
        map.put("keywards", "");//入参 查询条件
        presenter.getBrandList(map);
    }

    /**
     * 获取所有面料
     */

    private void getFabricList() {
        // Asks for the first page of up to 99 fabrics, with an empty keyword.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());//入参
        map.put("page", 1);//入参
        map.put("pagesize", 99);//入参
        map.put("keywards", "");//入参 查询条件
        presenter.getFabricList(map);
    }

    /**
     * 获取商品一级分类
     */
    private void getCategory() {
        // Asks for up to 1000 first-level categories for the current user_id. After a shop is
        // picked, this loads that shop's categories.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 1000);
        map.put("keywards", "");
        map.put("producttype_id", -1);
        map.put("userid", user_id);
        presenter.getNewProductCategory(map);
    }

    /**
     * 获取所有年份
     */

    private void initYears() {
        // With the current year Y, the list is Y+3, Y+2, Y+1, Y, then Y-1 down to Y-4: eight
        // entries, newest first.
        int year = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(year + i));
        }
        years.add(String.valueOf(year));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(year - i));
        }
    }


    /**
     * Inflates the category popup and wires its OK, cancel and clear actions, and the category and
     * subcategory tag behaviour. Pc_ids and Psc_ids change as tags are picked, but products reload
     * only on OK.
     */
    private void handleCategorySelect() {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category_land, null);
        categoryTflayout = layout.findViewById(R.id.category_tflayout);
        subCategoryTflayout = layout.findViewById(R.id.sub_category_tflayout);
        TextView tvClear = layout.findViewById(R.id.tv_clear);
        TextView btnOk = layout.findViewById(R.id.btn_ok);
        TextView btnCancel = layout.findViewById(R.id.btn_cancel);
        // Cancel closes the popup but keeps any tag changes already written to Pc_ids and Psc_ids.
        // They are sent with the next query.
        btnCancel.setOnClickListener(v -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });
        // Like Cancel, OK resets categoryIsShow, so the next tap on the category button opens it.
        btnOk.setOnClickListener(v -> {
            // OK reloads page 1 with every current filter, including any full-filter choices.
            if (popupWindowCategory != null)
                popupWindowCategory.dismiss();
            categoryIsShow = false;
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        tvClear.setOnClickListener(v -> {
            // Clearing puts both layouts back on "全部" and empties the ids, without reloading.
            resetCategoryData();
        });
        // Picking "全部" (position 0) limits the layout to one selection and selects only it. Any
        // other tag allows many selections, so real categories can be combined.
        categoryTflayout.setOnTagClickListener((view, position, parent) -> {

            //点击事件回调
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
        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from scratch on each change. For example, selected positions whose
                // categories have ids 7 and 9 give "7,9" once the trailing comma is cut.
                Pc_ids = "";
                if (selectPosSet.size() == 0) {

                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                    Pc_ids = "";
                    Psc_ids = "";

                } else {
                    // If "全部" is still in the set, it wins over any real category that is also
                    // selected, and no category filter is sent.
                    if (selectPosSet.contains(0)) {
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        for (int pos : selectPosSet) {
                            Pc_ids = Pc_ids + categoryList.get(pos).getProductcategory_id() + ",";
                        }
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                        // Exactly one real category asks the presenter for its subcategories, and
                        // the reply rebuilds the subcategory tags. Two or more clear the
                        // subcategory list and Psc_ids, so subcategories are only offered under a
                        // single category.
                        if (selectPosSet.size() == 1) {
                            for (int pos : selectPosSet) {
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(pos).getProductcategory_id());
                            }
                        } else {
                            erJiCategotyValues.clear();
                            if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                            Psc_ids = "";
                        }
                    }
                }
            }
        });

        // Works like the category tags: position 0 keeps a single "全部" selection, and any other
        // tag allows several.
        subCategoryTflayout.setOnTagClickListener((view, position, parent) -> {

            //点击事件回调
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
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Joins the chosen subcategory ids with commas, or leaves the string empty when
                // nothing or "全部" is selected.
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        Psc_ids = "";
                    } else {
                        for (int pos : selectPosSet) {
                            Psc_ids = Psc_ids + erJiCategotyValues.get(pos).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });
        // Outside touches do not dismiss it. It closes only through its own buttons, the toggle
        // buttons or onStop, which keeps the shown flags correct.
        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(layout);
        popupWindowCategory.setOutsideTouchable(false);
    }

    /**
     * Inflates the full filter popup, shows rows by trade type, and maps each tag group's
     * selection onto the query fields. As with the category popup, the list reloads only on OK.
     */
    private void handleAllSelect() {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_all_land, null);
        TagFlowLayout recommendTflayout = layout.findViewById(R.id.recommend_tflayout);
        TagFlowLayout goodsStypeTflayout = layout.findViewById(R.id.goods_type_tflayout);
        TagFlowLayout storeTflayout = layout.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = layout.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = layout.findViewById(R.id.create_time_tflayout);
        brandTflayout = layout.findViewById(R.id.brand_tflayout);
        fabricTflayout = layout.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearFlowLayout = layout.findViewById(R.id.year_tflayout);

        tvFilterShop = layout.findViewById(R.id.tv_filter_shop);
        llDefineStore = layout.findViewById(R.id.ll_define_store);
        tvCreateTime = layout.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = layout.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = layout.findViewById(R.id.tv_max_inventory);

        TextView tvClear = layout.findViewById(R.id.tv_clear);
        TextView btnOk = layout.findViewById(R.id.btn_ok);
        TextView btnCancel = layout.findViewById(R.id.btn_cancel);

        LinearLayout llYear = layout.findViewById(R.id.ll_year);
        LinearLayout llFabric = layout.findViewById(R.id.ll_fabric);
        LinearLayout llRecommend = layout.findViewById(R.id.ll_recommend);
        LinearLayout llGoodStyle = layout.findViewById(R.id.ll_good_style);

        // The same getSv_uit_name() check as in initView: clothing shows the year and fabric rows,
        // and other trades show the recommend and goods-type rows.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            llYear.setVisibility(View.VISIBLE);
            llFabric.setVisibility(View.VISIBLE);
            llRecommend.setVisibility(View.GONE);
            llGoodStyle.setVisibility(View.GONE);
        } else {
            llYear.setVisibility(View.GONE);
            llFabric.setVisibility(View.GONE);
            llRecommend.setVisibility(View.VISIBLE);
            llGoodStyle.setVisibility(View.VISIBLE);
        }

        // Cancel closes the popup and keeps any tag changes already made. They go out with the
        // next query.
        btnCancel.setOnClickListener(v -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });
        // OK closes the popup and reloads page 1 with every filter field as it stands now.
        btnOk.setOnClickListener(v -> {
            if (popupWindowAll != null)
                popupWindowAll.dismiss();
            isShow = false;
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        tvClear.setOnClickListener(v -> {
            // Puts every filter in this popup back to its default without reloading. The list
            // changes only after OK.
            resetData();
        });
        String[] store = {"全部", "已上架", "已下架"};
        List<String> storeStates = new ArrayList<String>(Arrays.asList(store));
        storeGoodAdapter = new TagAdapter<String>(storeStates) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                        storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        // Starts on position 1, which maps to Product_state 0, the same as the field's initial
        // value.
        storeGoodAdapter.setSelectedList(1);

        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Position 0 maps to 1, position 1 to 0 and position 2 to -1. If more than one tag
                // is selected, the last one the set yields wins. An empty selection falls back to
                // 0.
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                } else {
                    for (int pos : selectPosSet) {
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
            }
        });
        String[] isRecommend = {"全部", "已推荐", "未推荐"};
        List<String> recommendGoodStates = new ArrayList<String>(Arrays.asList(isRecommend));
        recommendGoodAdapter = new TagAdapter<String>(recommendGoodStates) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                        recommendTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        recommendTflayout.setAdapter(recommendGoodAdapter);
        recommendGoodAdapter.setSelectedList(0);
        recommendTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection, or position 0, means -1. Positions 1 and 2 map to 0 and 1.
                // As with the other groups, the last position in the set wins.
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                } else {
                    for (int pos : selectPosSet) {
                        switch (pos) {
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

        String[] goods_style = {"全部", "标准商品", "多规格商品", "服务商品", "计重商品"};
        List<String> goodsStypes = new ArrayList<String>(Arrays.asList(goods_style));
        goodsStypeAdapter = new TagAdapter<String>(goodsStypes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                        goodsStypeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        goodsStypeTflayout.setAdapter(goodsStypeAdapter);
        goodsStypeAdapter.setSelectedList(0);
        goodsStypeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Position maps to type: 0→-1, 1→0, 2→1, 3→3, 4→5. An empty selection is -1.
                if (selectPosSet.size() == 0) {
                    product_type = -1;
                } else {
                    for (int pos : selectPosSet) {
                        switch (pos) {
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
        String[] inventory = {"全部", "正库存", "负库存", "零库存", "自定义"};
        List<String> inventoryStates = new ArrayList<String>(Arrays.asList(inventory));
        inventoryAdapter = new TagAdapter<String>(inventoryStates) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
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
                // Position maps to Stock_type: 0→-2, 1→1, 2→-1, 3→0, 4→-3. Only position 4 shows
                // the min/max row and opens the range dialog on the minimum field.
                if (selectPosSet.size() == 0) {
                    Stock_type = -2;
                    llDefineStore.setVisibility(View.GONE);
                } else {
                    for (int pos : selectPosSet) {
                        if (pos == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }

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
            }
        });

        // Either label reopens the range dialog, focused on the field that was tapped (2 for
        // maximum, 1 for minimum). Confirming always writes both bounds.
        tvMaxInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2);
        });
        tvMinInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
        });

        String[] createTime = {"全部", "一星期", "半个月", "一个月", "自定义"};
        List<String> createTimeStates = new ArrayList<String>(Arrays.asList(createTime));
        createTimeAdapter = new TagAdapter<String>(createTimeStates) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                        createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTflayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // Lets the user reopen the date range picker after choosing the custom time tag.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Position maps straight to Stock_date_type (0 to 4). Position 4 also shows the
                // range label and opens the picker, with its display starting at the current time.
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                } else {
                    for (int pos : selectPosSet) {
                        if (pos == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }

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
            }
        });

        yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                        yearFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        yearFlowLayout.setAdapter(yearsAdapter);
        // Starts with no year selected, so year stays empty until a tag is picked.
        yearsAdapter.setSelectedList();
        yearFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stores the year text of the selected tag. Clearing every tag sends an empty
                // year.
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    for (int pos : selectPosSet) {
                        year = years.get(pos);
                    }
                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker lists shops in the order of shopLists, so the position returned by
                // the picker indexes straight back into it.
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> shopNames = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                        shopNames.add(bean.getSv_us_name());
                    }
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();
                    PopupSelectList popupShop = new PopupSelectList(ActivitySelectReturnGoods.this);
                    popupShop.showPopup(binding.llProductList, tvFilterShop, shopNames, x + Global.dp2px(ActivitySelectReturnGoods.this, 10),
                            y + Global.dp2px(ActivitySelectReturnGoods.this, 10));
                    // Picking a shop switches the query to that shop's user_id, clears the chosen
                    // categories and reloads them. The product list changes only after OK. resetData restores the
                    // login user's id.
                    popupShop.setOnItemClickLitsener(position -> {

                        user_id = shopLists.get(position).getUser_id();
                        Pc_ids = "";
                        Psc_ids = "";
                        erJiCategotyValues.clear();
                        if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                        getCategory();
                    });
                }


            }
        });

        // Works like the category tags: "全部" at position 0 is exclusive, and any other tag allows
        // several brands.
        brandTflayout.setOnTagClickListener((view, position, parent) -> {

            //点击事件回调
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
        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Joins brand ids with commas through brandBeans, whose index 0 is the "全部" entry.
                // For example, positions 1 and 3 give the ids of brandBeans.get(1) and get(3).
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        sv_brand_ids = "";
                    } else {
                        for (int pos : selectPosSet) {
                            sv_brand_ids = sv_brand_ids + brandBeans.get(pos).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });

        // Works like the brand tags: "全部" at position 0 is exclusive, and any other tag allows
        // several fabrics.
        fabricTflayout.setOnTagClickListener((view, position, parent) -> {

            //点击事件回调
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
        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Joins fabric ids with commas through fabricBeans, which holds the "全部" entry at
                // index 0, so positions line up with the list.
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        fabric_ids = "";
                    } else {
                        for (int pos : selectPosSet) {
                            fabric_ids = fabric_ids + fabricBeans.get(pos).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });
        // Built last, after all its tags are wired. Outside touches do not dismiss it, for the
        // same reason as the category popup.
        popupWindowAll = new PopupWindow();
        popupWindowAll.setContentView(layout);
        popupWindowAll.setOutsideTouchable(false);
    }

    /**
     * Selects "全部" in both layouts and limits each to one selection, then empties both id strings.
     * It does not reload.
     */
    private void resetCategoryData() {

        if (categoryAdapter != null) {
            categoryAdapter.setSelectedList(0);
            categoryTflayout.setMaxSelectCount(1);
        }
        Pc_ids = "";
        if (subCategoryAdapter != null) {
            subCategoryAdapter.setSelectedList(0);
            subCategoryTflayout.setMaxSelectCount(1);
        }
        Psc_ids = "";
    }

    private void resetData() {
        // Restores the login user as query owner and blanks the shop label. Keyword and category
        // filters are left as they are.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null)
            tvFilterShop.setText("");
        // Each adapter is null-checked, because brand and fabric adapters exist only after their
        // replies. Every field goes back to the same value as its initializer.
        if (storeGoodAdapter != null) storeGoodAdapter.setSelectedList(1);
        if (llDefineStore != null) llDefineStore.setVisibility(View.GONE);
        Product_state = 0;//商品状态
        if (inventoryAdapter != null) inventoryAdapter.setSelectedList(0);
        Stock_type = -2;//库存方式 （1为正库存商品，0为零库存商品，-1为负库存商品，-3为自定义，-2为全部商品）
        Stock_Min = 0;//最小库存值
        Stock_Max = 0;//最大库存值
        if (createTimeAdapter != null) createTimeAdapter.setSelectedList(0);
        if (tvCreateTime != null) tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;//入库时间类型
        Stock_date_start = "2000-01-01";//入库开始时间
        Stock_date_end = DateUtil.getDate(new Date());//入库结束时间
        if (yearsAdapter != null) yearsAdapter.setSelectedList();
        year = "";//年份
        if (brandAdapter != null) brandAdapter.setSelectedList(0);
        sv_brand_ids = "";//品牌ids
        if (fabricAdapter != null) fabricAdapter.setSelectedList(0);
        fabric_ids = "";//面料ids
        if (recommendGoodAdapter != null) recommendGoodAdapter.setSelectedList(0);
        sv_recommend_type = -1;//是否推荐

        if (goodsStypeAdapter != null) goodsStypeAdapter.setSelectedList(0);
        product_type = -1;//商品类型
    }

    /**
     * Opens the two-number range dialog, prefilled with the current bounds. tag 1 or 2 picks which
     * field is focused.
     */
    private void showInputTwoDialog(LinearLayout view, TextView tvMin, TextView tvMax, int tag) {
        //Tag  1 最小库存(默认)， 2 最大库存
        InputTwoNumDialog numDialog = new InputTwoNumDialog(this);
        numDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", tag, Stock_Min, Stock_Max);
        // Confirming stores both numbers, shows the range row and writes them into the labels.
        // Closing the dialog without confirming changes nothing.
        numDialog.setNumClickListener((num1, num2) -> {
            Stock_Min = num1;
            Stock_Max = num2;
            view.setVisibility(View.VISIBLE);
            tvMin.setText(String.valueOf(num1));
            tvMax.setText(String.valueOf(num2));

        });
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // The picker range starts at a fixed date and ends at the current time. Only dates can be
        // picked, since precise time is turned off.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picked start and end are stored as plain date strings. setGetGoodHashMap
                // adds the start and end of day before sending.
                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);

                if (tvCreateTime != null)
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // The dialog cannot be cancelled, so the user must finish the choice inside it.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);//不显示时分秒
        mDatePicker.setScrollLoop(false); //不允许滚动循环
        mDatePicker.setCanShowAnim(false); //不显示动画
    }


    /**
     * Copies every filter field into the shared map. Callers set page, refresh and keywards first,
     * so the map always reflects the state at call time.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());//入参
        // Holds whatever page is when called. After showProduct adds one, the scroll listener's
        // next call sends the following page.
        getGoodsMap.put("page", page);//入参
        getGoodsMap.put("pagesize", pageSize);//入参
        getGoodsMap.put("keywards", keywards);//入参 查询条件

        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);//商品状态
        getGoodsMap.put("Pc_ids", Pc_ids);//商品分类ids
        getGoodsMap.put("Psc_ids", Psc_ids);//商品子分类ids
        getGoodsMap.put("Stock_type", Stock_type);//库存方式 （1为正库存商品，0为零库存商品，-1为负库存商品，-3为自定义，-2为全部商品）

        getGoodsMap.put("Stock_Min", Stock_Min);//最小库存值
        getGoodsMap.put("Stock_Max", Stock_Max);//最大库存值
        getGoodsMap.put("Stock_date_type", Stock_date_type);//入库时间类型
        // Appending the start and end of day makes the range cover whole days. For example, a
        // range of one date runs from its start to its last second.
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");//入库开始时间
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");//入库结束时间

        getGoodsMap.put("BeOverdue_type", BeOverdue_type);//保质期
        getGoodsMap.put("sv_product_type", sv_product_type);//商品类型
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);//查询全部网店
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);//是否验证子编码
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);//多规格商品是否返回子品
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);//是否多规格商品

        getGoodsMap.put("sv_brand_ids", sv_brand_ids);//品牌ids
        getGoodsMap.put("fabric_ids", fabric_ids);//面料ids
        getGoodsMap.put("year", year);//年份

        getGoodsMap.put("product_type", product_type);//商品类型
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);//是否推荐

    }

    /**
     * 获取商品列表和总成本
     */
    private void getProduct() {

        // The list request and the summary request share the same map object, so both use the same
        // filters and page.
        presenter.getProductNew(getGoodsMap);
        presenter.getProductSimpleDesc(getGoodsMap);
    }

    /**
     * 处理商品信息返回
     */
    private void showProduct(ProductNewBean bean) {
        // Stops the spinner on any product reply. The list is cleared only on the first reply
        // after a refresh, so later pages append.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        // Moves on even when the reply is empty or null, so the next scroll request asks for the
        // page after this one.
        page++;
        // Fewer than 20 items means the last page was reached. For example, 20 items leaves
        // hasMore true and 7 sets it false. A missing body also leaves hasMore true.
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
            return;
        }
        productList.addAll(bean.getData().getList());
        productAdapter.notifyDataSetChanged();

        // Shows the empty image when the whole list is empty. A later page with no items keeps the
        // rows already loaded on screen.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes each reply by method id. Loading is dismissed for every id first. Ids not listed here
     * are ignored.
     */
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        switch (method) {
            case 289:
                BrandBean brandBean = (BrandBean) msg.obj;
                // The brand list is rebuilt with a "全部" entry first. Setting a new adapter and
                // selecting 0 drops any earlier brand choice in the layout, but sv_brand_ids keeps
                // its old value until a tag changes.
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean brandListBean = new BrandBean.DataBean.ListBean();
                brandListBean.setSv_brand_name("全部");
                brandBeans.add(brandListBean);
                brandBeans.addAll(brandBean.getData().getList());
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                                brandTflayout, false);
                        tv.setText(s.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(0);
                break;
            case 290:
                FabricBean fabricBean = (FabricBean) msg.obj;
                // Built the same way as the brands: "全部" first, then the returned fabrics, with 0
                // selected.
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean fabricListBean = new FabricBean.DataBean.ListBean();
                fabricListBean.setSv_foundation_name("全部");
                fabricBeans.add(fabricListBean);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                                fabricTflayout, false);
                        tv.setText(s.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(0);
                break;
            case 288:
                // A product reply sets isScan to false before the list is filled.
                isScan = false;
                showProduct((ProductNewBean) msg.obj);
                break;
            case 125:
                // Stores the shops so the shop picker in the filter popup can list them.
                shopLists = ((GetAllFlowShopBean) msg.obj).getValues().getList();
                break;
            case 319:
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // Rebuilds the category tags with "全部" first, holding an empty id. This also runs
                // after a shop pick, replacing the earlier shop's categories.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean dataBean : newProductCategoryBean.getData().getList()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(String.valueOf(dataBean.getId()));
                    category1.setSv_pc_name(dataBean.getSv_pc_name());
                    categoryList.add(category1);
                    firstCategory.add(dataBean.getSv_pc_name());

                    Pc_names.add(dataBean.getSv_pc_name());
                }

                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                                categoryTflayout, false);
                        tv.setText(s.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                categoryAdapter.setSelectedList(0);
                break;
            case 444:
                // Replaces the subcategory tags for the one selected category, with "全部" (id 0)
                // first and selected, and clears Psc_ids to match.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                GlobalSubCategoryBeanDB subCategoryBeanDB = new GlobalSubCategoryBeanDB();
                subCategoryBeanDB.setSv_psc_name("全部");
                subCategoryBeanDB.setProductsubcategory_id(0);
                erJiCategotyValues.add(subCategoryBeanDB);
                erJiCategotyValues.addAll(erJiCategory.getValues());
                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectReturnGoods.this).inflate(R.layout.lable_new_goods_land,
                                subCategoryTflayout, false);
                        tv.setText(s.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(0);
                break;
            case 318:

                // Only the first summary row is shown. With the CommodityTotalCostQuery permission
                // the total cost appears, otherwise it is masked with "****". The count and stock
                // figures are shown in both cases.
                ProductSimpleDescBean simpleDescBean = (ProductSimpleDescBean) msg.obj;
                if (simpleDescBean.getData().getList() != null && simpleDescBean.getData().getList().size() > 0 && simpleDescBean.getData().getList().get(0) != null) {

                    ProductSimpleDescBean.DataBean.ListBean listBean = simpleDescBean.getData().getList().get(0);

                    if (AuthorityUtils.getInstance().isCommodityAuthority("CommodityTotalCostQuery")) {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>" + "个商品，" +
                                "库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>" + "件，" +
                                "总成本" +
                                "<font color=\"#ff5c00\">" + Global.getDoubleMoney(listBean.getSumCostMoreThan0()) + "</font>"));
                    } else {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>" + "个商品，" +
                                "库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>" + "件，" +
                                "总成本" +
                                "<font color=\"#ff5c00\">" + "****" + "</font>"));
                    }
                }

                break;
        }
    }

    /**
     * On a failed product request (288) the spinner stops and hasMore is set back to true, so the
     * next stop at the end of the list retries. Every failure shows its message.
     */
    @Override
    public void onHttpError(int method, String msg, String errorCode) {
        super.onHttpError(method, msg, errorCode);
        dismissLoading();
        if (method == 288) {
            binding.swipeRefreshLayout.setRefreshing(false);
            hasMore = true;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Dismisses both popups and clears their flags, so neither is left attached and the next
     * button tap opens it fresh.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (popupWindowAll != null) {
            popupWindowAll.dismiss();
            isShow = false;
        }
        if (popupWindowCategory != null) {
            popupWindowCategory.dismiss();
            categoryIsShow = false;
        }
    }

    @Override
    public void onProductClick(View view, int position) {
        // Works as a toggle. An existing TuihuoDB row for this product id is deleted, and with no
        // row the entry dialog opens. A product therefore gets at most one row through this
        // screen.
        TuihuoDB tuihuoDB = LitePal.where("product_id=?", String.valueOf(productList.get(position).getId())).findFirst(TuihuoDB.class);
        if (tuihuoDB != null) {
            tuihuoDB.delete();
            productAdapter.notifyDataSetChanged();
        } else {
            showInputInfoDialog(productList.get(position));
        }
    }

    @Override
    public void onSelectChange(View view, int position, boolean isSelect) {

    }

    @Override
    public void onImgClick(View view, int position) {
        // The image field is parsed with Gson as a JSON list of ImagesBean only when it contains
        // "UploadImg". An empty value, or any other value, shows the no-picture toast.
        String pImgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(pImgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (pImgUrl.contains("UploadImg")) {
            //显示商品图片
            Gson gson = new Gson();
            List<ImagesBean> imagesBeans = gson.fromJson(pImgUrl, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeans);
            showImagesDialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    /**
     * Which dialog field the keypad writes to: 0 for quantity, 1 for price. Along with
     * selectTextView, it is shared between the entry dialog's field clicks and the keypad
     * listener.
     */
    int textPosition = -1;
    private List<String> keyBoardData = new ArrayList<>();
    TextView selectTextView = null;


    /**
     * Shows a non-cancellable dialog with a custom keypad for the return quantity and price. OK
     * checks the quantity against stock and saves a row through doHandlerProduct.
     */
    private void showInputInfoDialog(final ProductNewBean.DataBean.ListBean bean) {
        CommonDialog dialog = new CommonDialog(ActivitySelectReturnGoods.this, R.style.customDialog, R.layout.dialog_new_return_input_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView civProductImg = dialog.findViewById(R.id.civ_product_img);
        TextView tvProductName = dialog.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = dialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = dialog.findViewById(R.id.tv_storage);
        TextView tvStockNum = dialog.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = dialog.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The quantity field starts selected, so keypad presses go there until the price field is
        // tapped.
        selectTextView = tvStockNum;
        textPosition = 0;

        tvStockNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTextView = tvStockNum;
                textPosition = 0;
                // Tapping a field clears its text and highlights it, so typing always starts that
                // value again.
                tvStockNum.setText("");
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });
        tvPurchasePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the ReturnGoods_Price permission the price field cannot be selected, so
                // its shown value stays as set below.
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                    return;
                }
                selectTextView = tvPurchasePrice;
                textPosition = 1;
                tvPurchasePrice.setText("");
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });
        Button button = dialog.findViewById(R.id.btnOk);
        Keyboard3 keyboard = dialog.findViewById(R.id.keyboard_view);
        // With ReturnGoods_Price_Total the price starts at the last purchase price, or the
        // purchase price when that is 0. Otherwise it shows "****".
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (bean.getSv_last_purchaseprice() != 0) {
                tvPurchasePrice.setText(String.valueOf(bean.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(String.valueOf(bean.getSv_purchaseprice()));
            }
        } else {
            tvPurchasePrice.setText("****");
        }
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view, holder, postion) -> {
            if (selectTextView == null) {
                return;
            }
            // "清零" sets the selected field to "0" instead of clearing it.
            if (keyBoardData.get(postion).equals("清零")) {
                selectTextView.setText("0");
            } else {

                // A decimal point in the quantity is allowed only when getSv_pricing_method() is
                // 1. A price always accepts one.
                if (bean.getSv_pricing_method() != 1 && textPosition != 1 && keyBoardData.get(postion).equals(".")) {
                    return;
                }
                // Stops a second decimal point.
                if (keyBoardData.get(postion).equals(".") && selectTextView.getText().toString().contains(".")) {
                    return;
                }
                // A point typed into an empty field becomes "0.".
                if (keyBoardData.get(postion).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }
                // A lone "0" is replaced by the next digit instead of getting it appended, so "0"
                // then "5" gives "5", not "05".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(postion).equals(".")) {
                    selectTextView.setText(keyBoardData.get(postion));
                    return;
                }

                String num = selectTextView.getText().toString().trim() + keyBoardData.get(postion);
                if (Global.isNumber(num)) {
                    // Cuts extra decimals: price keeps two places and quantity three. For example,
                    // price "1.23" plus "4" gives "1.234", which has 3 > 2 decimals and becomes
                    // "1.23".
                    if (num.contains(".")) {
                        if (textPosition == 1) {
                            if (num.length() - 1 - num.indexOf(".") > 2) {
                                num = num.substring(0, num.indexOf(".") + 3);
                            }
                        } else {
                            if (num.length() - 1 - num.indexOf(".") > 3) {
                                num = num.substring(0, num.indexOf(".") + 4);
                            }
                        }


                    }
                    // Values of 99999.99 or more are refused with a toast, and the field keeps its
                    // old text.
                    if (Double.parseDouble(num) < 99999.99) {
                        selectTextView.setText(num);

                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    selectTextView.setText(num);
                }
            }
        });


        UIUtils.setImg(bean.getSv_p_images(), civProductImg);
        tvProductName.setText(bean.getSv_p_name());

        //商品简述
        String sv_p_description = "";
        // The description is always set to an empty string.
        tvProductDescription.setText(sv_p_description);

        // Weighed products (pricing method 1) show total weight as stock. Others show the stock
        // count. The OK check below uses the same rule.
        if (bean.getSv_pricing_method() == 1) {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_storage()));
        }

        button.setOnClickListener(v -> {

            // An empty quantity is refused before parsing. A quantity larger than the stock shown
            // is refused with a toast.
            String stockNum = tvStockNum.getText().toString();
            if (stockNum.isEmpty()) {
                ToastUtils.show("请输入数量");
                return;
            }

            double storage = 0;
            if (bean.getSv_pricing_method() == 1) {
                storage = bean.getSv_p_total_weight();
            } else {
                storage = bean.getSv_p_storage();
            }
            if (Double.parseDouble(stockNum) > storage) {
                ToastUtils.show("库存不足");
                return;
            }
            // The quantity must be above 0. With the total-price permission the typed price is
            // used. Without it the price falls back to the last purchase price, then the
            // purchase price, so the masked "****" is never parsed.
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {


                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(bean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的退货数");
                    }
                } else {
                    ToastUtils.show("请输入正确的退货数和退货价");
                }
            } else {
                if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                    String tuihuo = "";
                    if (bean.getSv_last_purchaseprice() != 0) {
                        tuihuo = String.valueOf(bean.getSv_last_purchaseprice());
                    } else {
                        tuihuo = String.valueOf(bean.getSv_purchaseprice());
                    }
                    doHandlerProduct(bean, tvStockNum.getText().toString(), tuihuo);
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的退货数");
                }
            }


        });

    }


    /**
     * Builds a TuihuoDB row from the product, the typed quantity and the unit price, then saves it
     * through LitePal. Both strings must parse as doubles, which the dialog checks before calling
     * this.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String num, String money) {
        TuihuoDB tuihuoDB = new TuihuoDB();
        tuihuoDB.setCategoryName(bean.getSv_pc_name());
        tuihuoDB.setSv_p_artno(bean.getSv_p_artno());
        tuihuoDB.setSv_p_barcode(bean.getSv_p_barcode());
        tuihuoDB.setSv_p_images(bean.getSv_p_images());
        tuihuoDB.setProduct_id(bean.getId());
        tuihuoDB.setSv_p_name(bean.getSv_p_name());

        tuihuoDB.setQuantity(Double.parseDouble(num));
        tuihuoDB.setSv_pricing_method(bean.getSv_pricing_method());
        tuihuoDB.setSv_p_unitprice(Double.parseDouble(money));
        tuihuoDB.setSv_p_unit(bean.getSv_p_unit());
        // Stock is stored from the same field used for display and checks: total weight for
        // pricing method 1, item count otherwise.
        if (bean.getSv_pricing_method() == 1) {
            tuihuoDB.setSv_p_storage(bean.getSv_p_total_weight());//库存
        } else {
            tuihuoDB.setSv_p_storage(bean.getSv_p_storage());//库存
        }
        tuihuoDB.setSv_p_specs(bean.getSv_p_specs());
        tuihuoDB.setSv_is_multiunit(bean.isSv_is_multiunit());
        tuihuoDB.save();
        // Refreshes the list after the save.
        productAdapter.notifyDataSetChanged();
    }


}
