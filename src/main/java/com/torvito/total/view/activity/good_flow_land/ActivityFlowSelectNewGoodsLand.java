/*
 * Landscape screen for picking products into a transfer (type 2) or request (type 3) order, kept
 * as local NewFlowDB rows. Product pages load through GoodsPresenter using one shared map,
 * getGoodsMap, which setGetGoodHashMap fills from filter fields. Two popup tag panels edit those
 * fields: one for categories and one for every other filter. Answers come back in onHttpSuccess by
 * request code and fill the list or the tag layouts, so the popups must be built before the
 * category, brand and fabric answers arrive. Tapping a product deletes its NewFlowDB row if one
 * exists; otherwise a dialog with a custom keypad collects quantity and price and saves a new row.
 */
package com.torvito.total.view.activity.good_flow_land;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivitySelectNewGoodsListLandBinding;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSimpleDescBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.adapter.GoodsNewLandSelectProductAdapter;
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

public class ActivityFlowSelectNewGoodsLand extends BaseLandActivity implements FlowSelectProductClickListener {
    /**
     * Intent key for the order type; initView reads it with 2 as the default, and the value then
     * labels the dialog, picks the price permission key and tags every saved NewFlowDB row.
     */
    public static String HANDLE_TYPE = "handle_type";//调货2，要货3
    /**
     * Created once in initView; every network call on this screen goes through it, and its results
     * return to onHttpSuccess or onHttpError of this activity.
     */
    private GoodsPresenter presenter;
    /**
     * 年份
     **/
    private String year = "";
    /**
     * The category and subcategory layouts are found in handleCategorySelect, the brand and fabric
     * layouts in handleAllSelect; their adapters are replaced each time the matching list arrives
     * from the server.
     */
    private TagFlowLayout categoryTflayout, subCategoryTflayout, brandTflayout, fabricTflayout;
    /**
     * 分类
     **/
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Names kept in step with categoryList: index 0 is the "全部" (all) entry and each later index
     * matches the category at the same index.
     */
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    /**
     * Filled once by initYears; the year tag layout shows these strings and the year filter stores
     * the chosen string itself.
     */
    private List<String> years = new ArrayList<>();
    /**
     * Subcategories of the one chosen category, with a placeholder "全部" entry of id 0 at index 0,
     * so a tag position maps straight to an index here.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * 页数
     **/
    private int page = 1;
    /**
     * 数据数量
     **/
    private int pageSize = 20;
    /**
     * 搜索商品关键字
     **/
    private String keywards = "";
    /**
     * 用户ID
     **/
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * 1=全部  0=已上架，-1=已下架
     **/
    private int Product_state = 0;
    /**
     * 商品大类ID，可传多个，用逗号连接
     **/
    private String Pc_ids = "";
    /**
     * 商品小类ID，可传多个，用逗号连接
     **/
    private String Psc_ids = "";
    /**
     * 库存状态  -2：全部  1：正库存  -1：负库存  0：零库存  -3：自定义
     **/
    private int Stock_type = -2;
    /**
     * 自定义库存区间
     **/
    private int Stock_Min = 0;

    /**
     * Upper bound of the custom stock range; only showInputTwoDialog sets it, together with
     * Stock_Min, and resetData puts both back to 0.
     */
    private int Stock_Max = 0;

    /**
     * 0：全部  1：一星期，2：半个月，3：一个月，4：自定义
     **/
    private int Stock_date_type = 0;

    /**
     * Start and end of the creation-date filter as day strings; setGetGoodHashMap adds a
     * start-of-day and end-of-day time, so the end day is included in full.
     */
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    /**
     * No code in this class changes these two values; they go into every product query as 0.
     */
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    /**
     * 是否查询全部门店
     **/
    private boolean isQueryAllStore = false;
    /**
     * Like BeOverdue_type, these are sent unchanged with every query; no filter control here edits
     * them.
     */
    private String source = "";
    private boolean checkchildartno = false;
    /**
     * 是否显示多规格子列表
     **/
    private boolean withMorespcSubList = true;
    /**
     * 多规格
     **/
    private boolean sv_is_morespecs = true;
    /**
     * 商品品牌id，可传多个，用逗号连接
     **/
    private String sv_brand_ids = "";
    /**
     * Comma-joined fabric ids from the fabric tags; empty means no fabric filter.
     */
    private String fabric_ids = "";
    /**
     * 商品类型  -1：全部  0：标准  1：多规格  3：服务  5：计重
     **/
    private int product_type = -1;
    /**
     * 推荐产品
     **/
    private int sv_recommend_type = -1;

    /**
     * Shared parameter map for both the list and summary requests; a new search rebuilds it from
     * the fields, while loading more only overwrites "page", so later pages keep the filters of
     * the last rebuild even if the popups have changed since.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Backing list of productAdapter; showProduct empties it on a refresh and appends each page,
     * and clicks use its positions to find the product.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();

    private ActivitySelectNewGoodsListLandBinding binding;
    /**
     * True while the search box is waiting for scanner input; the editor action handler uses it to
     * tell a scanner's ending key from a typed search.
     */
    private boolean isScan = false;
    private GoodsNewLandSelectProductAdapter productAdapter;
    private PopupWindow popupWindowCategory, popupWindowAll;
    private TextView tvFilterShop;
    /**
     * Brand list with a placeholder "全部" entry at index 0 that has no id, followed by the server's
     * brands; tag positions index into it.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Tag adapters kept as fields so resetData, resetCategoryData and the exclusive "all" tag
     * handlers can change their selections later.
     */
    private TagAdapter brandAdapter, fabricAdapter, subCategoryAdapter, categoryAdapter, yearsAdapter, recommendGoodAdapter,
            goodsStypeAdapter, inventoryAdapter, createTimeAdapter, storeGoodAdapter;
    /**
     * Fabric list with a placeholder "全部" at index 0, then the server's fabrics, indexed by fabric
     * tag position.
     */
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    /**
     * Track whether the all-filters popup and the category popup are showing; the two top buttons
     * flip them, and cancel, confirm and onStop set them back to false.
     */
    private boolean isShow = false, categoryIsShow = false;
    /**
     * Shops from the shop-list answer; stays null until it arrives, and the shop filter does
     * nothing until then.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    private TextView tvCreateTime;
    private LinearLayout llDefineStore;
    /**
     * Optional store passed in the intent; when present, its delivery price method chooses the
     * default price in showInputInfoDialog.
     */
    private StoreListBean.DataBean diaoruStoreBean;
    /**
     * Range date picker built in initDatePicker; the custom creation-time tag and tvCreateTime
     * open it.
     */
    private CustomDatePicker mDatePicker;
    private int type = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An incoming keyword or user id replaces the defaults, so the first load in initData
        // already searches with them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tempKeyWard"))) {
            keywards = getIntent().getStringExtra("tempKeyWard");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("user_id"))) {
            user_id = getIntent().getStringExtra("user_id");
        }
        type = getIntent().getIntExtra(HANDLE_TYPE, 2);
        // May be null when the caller passes no store; the default price rule in
        // showInputInfoDialog covers that case.
        diaoruStoreBean = (StoreListBean.DataBean) getIntent().getSerializableExtra("diaoruStoreBean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_new_goods_list_land);
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        // When the shop's industry name contains "服装鞋帽" (apparel), the code column and search hint
        // name the style number instead of the barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets the order type as a string, the same type used for NewFlowDB lookups
        // here.
        productAdapter = new GoodsNewLandSelectProductAdapter(productList, String.valueOf(type));
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the refresh spinner 48dp down so it appears below the top of the list.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // A pull refresh re-reads the search box and starts again at page 1; refresh = true makes
        // showProduct clear the old rows before adding the new page.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            keywards = binding.editSearch.getText().toString();
            setGetGoodHashMap();
            getProduct();
        });

        // Loads the next page when scrolling stops with the last row visible and hasMore still
        // true.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // newState 1:开始拖动，非得是手指拖动，2:被惯性甩着滑动，0：停在那一动不动了
                if (newState == RecyclerView.SCROLL_STATE_IDLE  //手指不拖动了，或滑不动了
                        && lastVisibleItem + 1 == productAdapter.getItemCount() //直到拉到了最后一条目
                        && hasMore) { //为false的时候表示没有更多数据可返回了

                    //加载更多
                    hasMore = false;
                    // page already holds the next page number, because showProduct increments it
                    // after each answer: after page 1 arrives, page is 2 and that is what gets
                    // sent here.
                    getGoodsMap.put("page", page);
                    getProduct();
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved on every scroll so the idle check above can compare the last visible
                // position with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

        // The picker must exist before the create-time filter or tvCreateTime can call
        // mDatePicker.show.
        initDatePicker();

    }

    @Override
    protected void initData() {
        // Brand, fabric, category and shop lists are requested once here; each answer fills its
        // own tag layout or list in onHttpSuccess.
        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        // Builds the eight year strings used by the year filter.
        initYears();
        //启动时默认扫描枪准备就绪
        isScan = UIUtils.getFocus(true, binding.editSearch);
        // First product load: page 1 with refresh set, using the default filter values and any
        // keyword from the intent.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        //返回
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        //获取焦点
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Swaps the scan button for the search button whenever the box has text, and back when it
        // is empty.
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
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A scanner ends its input with an action that has no IME action. The code searches at
            // once and clears the box; keywards is reset after the map is built, so later pages
            // keep the scanned code from the map, while a pull refresh reads the box again.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && isScan) {
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keywards = code;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    keywards = "";
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = content;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();
                // After a typed search the keyboard is hidden and the scanner focus state is
                // turned off.
                Global.hideSoftInputFromWindow(v);
                isScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                isScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // Unlike the keyboard action, this button trims the text and accepts an empty box, so it
        // can also clear a keyword search.
        binding.tvSearchProduct.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String name = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = name;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(view);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });
        binding.tvSaoyisao.setOnClickListener(view -> {
            // The scanner screen opens only when the device reports at least one camera; the
            // request code is 111.
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 111);
            } else {
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
            }
        });

        // The popup must be built before the button below can show it.
        handleCategorySelect();
        binding.tvCategorySuaixuan.setOnClickListener(view -> {
            // Closes the other popup first, so only one filter panel is open at a time.
            if (isShow) {
                popupWindowAll.dismiss();
                isShow = !isShow;//关闭
            }
            if (!categoryIsShow) {
                //获取title bar左下角开始的坐标
                int location[] = new int[2];
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                // The popup fills from the bottom of the top bar to the bottom of the display: a
                // bar at y = 80 with height 60 on an 800-pixel display gives a popup 660 pixels
                // high.
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                popupWindowCategory.setWidth(screenWidth);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);//基于最下边显示
            } else {
                popupWindowCategory.dismiss();
            }
            categoryIsShow = !categoryIsShow;//关闭
        });

        // Built here, before the filter button listener that shows it.
        handleAllSelect();
        binding.tvSuaixuan.setOnClickListener(view -> {
            if (categoryIsShow) {
                popupWindowCategory.dismiss();
                categoryIsShow = !categoryIsShow;//关闭
            }
            if (!isShow) {
                //获取title bar左下角开始的坐标
                int location[] = new int[2];
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                popupWindowAll.setWidth(screenWidth);
                popupWindowAll.setHeight(screenHeight - (y + height));
                popupWindowAll.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowAll.dismiss();
            }
            isShow = !isShow;//关闭
        });
        // Selections are saved to NewFlowDB as each dialog is confirmed, so closing the screen
        // needs no further save step.
        binding.fabAddGoods.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Asks for the first 99 brands with no keyword; the answer fills brandTflayout with an added
     * "全部" entry.
     */
    private void getBrandList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 99);
        map.put("keywards", "");
        presenter.getBrandList(map);
    }

    /**
     * Same paging as the brand request, for fabric compositions.
     */
    private void getFabricList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("page", 1);
        map.put("pagesize", 99);
        map.put("keywards", "");
        presenter.getFabricList(map);
    }

    /**
     * Asks for up to 1000 categories of the current user_id, so calling it after a shop is picked
     * loads that shop's categories instead.
     */
    private void getCategory() {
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
     * Counts down from three years ahead to four years back: for current year Y the list is Y+3,
     * Y+2, Y+1, Y, Y-1, Y-2, Y-3, Y-4.
     */
    private void initYears() {
        int year = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            int temple = year + i;
            years.add(String.valueOf(temple));
        }
        years.add(String.valueOf(year));
        for (int i = 1; i < 5; i++) {
            int temple = year - i;
            years.add(String.valueOf(temple));
        }

    }

    //分类筛选下拉框
    private void handleCategorySelect() {
        // The popup and its tag layouts are created once; later category answers only replace the
        // adapters inside it.
        popupWindowCategory = new PopupWindow();
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout tagView = (LinearLayout) layoutInflater.inflate(R.layout.popup_category_land, null);
        categoryTflayout = (TagFlowLayout) tagView.findViewById(R.id.category_tflayout);
        subCategoryTflayout = (TagFlowLayout) tagView.findViewById(R.id.sub_category_tflayout);
        TextView clear = (TextView) tagView.findViewById(R.id.tv_clear);
        TextView ok = (TextView) tagView.findViewById(R.id.btn_ok);
        TextView cance = (TextView) tagView.findViewById(R.id.btn_cancel);
        //关闭弹窗
        cance.setOnClickListener(view -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });

        //确认选择
        ok.setOnClickListener(view -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
            }
            categoryIsShow = false;
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();

        });

        //清空选择
        clear.setOnClickListener(view -> {
            resetCategoryData();
        });

        // Keeps the "全部" tag at position 0 exclusive: tapping it limits selection to one and
        // selects only 0, while tapping any other tag lifts the limit for multiple selection.
        categoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//点中的不是0
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                //点中了0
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
                // With no tag selected the subcategories are cleared; a set that holds 0 means all
                // categories; otherwise the chosen ids are joined by commas in the set's iteration
                // order, so ids 11 and 14 give "11,14".
                Pc_ids = "";
                if (selectPosSet.size() == 0) {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                    Pc_ids = "";
                    Psc_ids = "";
                } else if (selectPosSet.contains(0)) {
                    Pc_ids = "";
                    Psc_ids = "";
                    return;
                } else {
                    for (int position : selectPosSet) {
                        Pc_ids += categoryList.get(position).getProductcategory_id() + ",";
                    }
                    // Drops the trailing comma added by the loop.
                    Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);
                    // Only one chosen category loads its subcategories from the server; with
                    // several, the subcategory list is emptied and no subcategory filter is sent.
                    if (selectPosSet.size() == 1) {
                        for (Integer position : selectPosSet) {
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(position).getProductcategory_id());
                        }
                    } else {
                        erJiCategotyValues.clear();
                        if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                        Psc_ids = "";
                    }
                }
            }
        });

        //二级分类
        subCategoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//点中的不是0
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                //点中了0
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
                // Joins the ids of the chosen subcategories; the placeholder at index 0 has id 0
                // and is kept out by the contains(0) branch.
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else if (selectPosSet.contains(0)) {
                    Psc_ids = "";
                } else {
                    for (int position : selectPosSet) {
                        Psc_ids += erJiCategotyValues.get(position).getProductsubcategory_id() + ",";
                    }
                    Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                }
            }
        });


        popupWindowCategory.setContentView(tagView);
        // Touches outside do not close the popup; only cancel, confirm, the top buttons or onStop
        // do.
        popupWindowCategory.setOutsideTouchable(false);
    }

    //筛选所有下拉框
    private void handleAllSelect() {
        popupWindowAll = new PopupWindow();
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout tagView = (LinearLayout) layoutInflater.inflate(R.layout.popup_all_land, null);
        //推荐商品
        TagFlowLayout recommendTflayout = tagView.findViewById(R.id.recommend_tflayout);

        //商品属性
        TagFlowLayout goodsStypeTflayout = tagView.findViewById(R.id.goods_type_tflayout);
        //商品状态
        TagFlowLayout storeTflayout = tagView.findViewById(R.id.store_tflayout);

        //库存
        TagFlowLayout inventoryTflayout = tagView.findViewById(R.id.inventory_tflayout);

        //创建时间筛选
        TagFlowLayout createTimeTflayout = tagView.findViewById(R.id.create_time_tflayout);
        //品牌1
        brandTflayout = (TagFlowLayout) tagView.findViewById(R.id.brand_tflayout);

        //面料成分2
        fabricTflayout = tagView.findViewById(R.id.fabric_tflayout);

        //年份 3
        TagFlowLayout yearTflayout = tagView.findViewById(R.id.year_tflayout);

        //筛选门店
        tvFilterShop = tagView.findViewById(R.id.tv_filter_shop);
        llDefineStore = tagView.findViewById(R.id.ll_define_store);
        tvCreateTime = tagView.findViewById(R.id.tv_create_time);
        TextView minInventory = tagView.findViewById(R.id.tv_min_inventory);
        TextView maxInventory = tagView.findViewById(R.id.tv_max_inventory);

        TextView clear = (TextView) tagView.findViewById(R.id.tv_clear);
        TextView ok = (TextView) tagView.findViewById(R.id.btn_ok);
        TextView cance = (TextView) tagView.findViewById(R.id.btn_cancel);

        LinearLayout llYear = tagView.findViewById(R.id.ll_year);
        LinearLayout llFabric = tagView.findViewById(R.id.ll_fabric);
        LinearLayout llRecommend = tagView.findViewById(R.id.ll_recommend);
        LinearLayout llGoodStyle = tagView.findViewById(R.id.ll_good_style);
        // Apparel shops see the year and fabric filters, other shops see the recommend and
        // product-type filters; the hidden filters still go into the map with their current
        // values.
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
        //关闭弹窗
        cance.setOnClickListener(view -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });

        //确认选择
        ok.setOnClickListener(view -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
            }
            isShow = false;
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();

        });

        //清空选择
        clear.setOnClickListener(view -> {
            resetData();
        });

        //商品状态
        ArrayList<String> allStoreName = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeTflayout.setAdapter(storeGoodAdapter = new TagAdapter<String>(allStoreName) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        storeGoodAdapter.setSelectedList(1);
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                } else {
                    // If several tags are selected, the last one the loop reaches sets the value.
                    for (int position : selectPosSet) {
                        switch (position) {
                            case 0://全部
                                Product_state = 1;
                                break;
                            case 1://已上架
                                Product_state = 0;
                                break;
                            case 2://已下架
                                Product_state = -1;
                                break;
                        }
                    }
                }
            }
        });

        //筛选推荐item
        ArrayList<String> showRecommend = new ArrayList<>(Arrays.asList("全部", "已推荐", "未推荐"));
        recommendTflayout.setAdapter(recommendGoodAdapter = new TagAdapter<String>(showRecommend) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, recommendTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        recommendGoodAdapter.setSelectedList(0);
        recommendTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                } else {
                    for (int position : selectPosSet) {
                        switch (position) {
                            case 0://全部
                                sv_recommend_type = -1;
                                break;
                            case 1://已推荐
                                sv_recommend_type = 0;
                                break;
                            case 2://未推荐
                                sv_recommend_type = 1;
                                break;

                        }
                    }
                }
            }
        });
        //商品类型
        ArrayList<String> goodsStype = new ArrayList<>(Arrays.asList("全部", "标准商品", "多规格商品", "服务商品", "计重商品"));
        goodsStypeTflayout.setAdapter(goodsStypeAdapter = new TagAdapter<String>(goodsStype) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, goodsStypeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        goodsStypeAdapter.setSelectedList(0);
        goodsStypeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    product_type = -1;
                } else {
                    for (int position : selectPosSet) {
                        switch (position) {
                            case 0://全部商品
                                product_type = -1;
                                break;
                            case 1://标准商品
                                product_type = 0;
                                break;
                            case 2://多规格商品
                                product_type = 1;
                                break;
                            case 3://服务商品
                                product_type = 3;
                                break;
                            case 4://计重商品
                                product_type = 5;
                                break;

                        }
                    }
                }
            }
        });

        //库存
        ArrayList<String> remarkType = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryTflayout.setAdapter(inventoryAdapter = new TagAdapter<String>(remarkType) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, inventoryTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        inventoryAdapter.setSelectedList(0);
        inventoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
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
                            case 0://全部
                                Stock_type = -2;
                                break;
                            case 1://大于0
                                Stock_type = 1;
                                break;
                            case 2://小于0
                                Stock_type = -1;
                                break;
                            case 3://等于0
                                Stock_type = 0;
                                break;
                            case 4://自定义
                                Stock_type = -3;
                                // If this dialog is closed without confirming, Stock_type stays -3
                                // with the previous bounds, which start at 0 and 0.
                                showInputTwoDialog(llDefineStore, minInventory, maxInventory, 1);
                                break;
                        }
                    }
                }
            }
        });

        // Tapping either bound reopens the range dialog, passing 2 for the maximum view and 1 for
        // the minimum view.
        maxInventory.setOnClickListener(view -> showInputTwoDialog(llDefineStore, minInventory, maxInventory, 2));
        minInventory.setOnClickListener(view -> showInputTwoDialog(llDefineStore, minInventory, maxInventory, 1));
        //筛选时间item
        ArrayList<String> firstCreateType = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeTflayout.setAdapter(createTimeAdapter = new TagAdapter<String>(firstCreateType) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        createTimeAdapter.setSelectedList(0);
        // Reopens the picker so a custom range can be changed without reselecting the tag.
        tvCreateTime.setOnClickListener(view ->
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))

        );
        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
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
                            case 0://全部
                                Stock_date_type = 0;
                                break;
                            case 1://1星期
                                Stock_date_type = 1;
                                break;
                            case 2://半个月
                                Stock_date_type = 2;
                                break;
                            case 3://一个月
                                Stock_date_type = 3;
                                break;
                            case 4://自定义
                                Stock_date_type = 4;
                                // The chosen range reaches Stock_date_start and Stock_date_end
                                // through the picker callback in initDatePicker; both dates are
                                // sent with every query, whatever the date type.
                                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                                break;

                        }
                    }
                }
            }
        });


        //筛选年份
        yearTflayout.setAdapter(yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, yearTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // No year is preselected, matching year = "" which sends no year.
        yearsAdapter.setSelectedList();
        yearTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    // With several years selected, the last one the loop reaches is kept.
                    for (int position : selectPosSet) {
                        year = years.get(position);
                    }
                }
            }
        });

        //选择店铺
        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Does nothing until the shop list has arrived or when it is empty.
                if (shopLists == null || shopLists.size() <= 0) {
                    return;
                }
                List<String> shopName = new ArrayList<>();

                {
                    // Names are added in shopLists order, so the clicked position in the popup
                    // indexes shopLists directly.
                    for (GetAllFlowShopBean.ValuesBean.ListBean shop :
                            shopLists) {
                        shopName.add(shop.getSv_us_name());
                    }
                }

                int x = tvFilterShop.getLeft();
                int y = tvFilterShop.getBottom();

                PopupSelectList pop = new PopupSelectList(ActivityFlowSelectNewGoodsLand.this);
                // The list opens 10dp right of and below the shop filter's left-bottom corner.
                pop.showPopup(binding.llProductList, tvFilterShop, shopName, x + Global.dp2px(ActivityFlowSelectNewGoodsLand.this, 10), y + Global.dp2px(ActivityFlowSelectNewGoodsLand.this, 10));
                // Choosing a shop switches user_id, clears the chosen categories and subcategory
                // tags and reloads that shop's categories. The product list reloads only when a
                // filter is confirmed.
                pop.setOnItemClickLitsener(position -> {
                    user_id = shopLists.get(position).getUser_id();
                    Pc_ids = "";
                    Psc_ids = "";
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null) subCategoryAdapter.notifyDataChanged();
                    getCategory();
                });

            }
        });

        //商品品牌属性选择
        brandTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//点中的不是0
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                //点中了0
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
                // Joins the ids of the chosen brands; the placeholder at index 0 carries no id and
                // is kept out by the contains(0) branch.
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else if (selectPosSet.contains(0)) {
                    sv_brand_ids = "";
                    return;
                } else {
                    for (int position : selectPosSet) {
                        sv_brand_ids += brandBeans.get(position).getId() + ",";
                    }
                    sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                }
            }
        });

        //面料成分
        fabricTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {//点中的不是0
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                //点中了0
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
                // Joins sv_foundation_id values of the chosen fabrics, with the same placeholder
                // rule as brands.
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else if (selectPosSet.contains(0)) {
                    fabric_ids = "";
                    return;
                } else {
                    for (int position : selectPosSet) {
                        fabric_ids += fabricBeans.get(position).getSv_foundation_id() + ",";
                    }
                    fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                }
            }
        });


        popupWindowAll.setContentView(tagView);
        popupWindowAll.setOutsideTouchable(false);
    }


    /**
     * Selects only "全部" in both category layouts, limits each to one tag and clears both id
     * strings; the loaded subcategory tags stay, and nothing reloads.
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

    /**
     * Restores user_id from the intent extra, or the logged-in user when there is none, and puts
     * each filter of the all-filters popup back to the value it started with, date end included as
     * today; keyword and category choices are left as they are.
     */
    private void resetData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("user_id"))) {
            user_id = getIntent().getStringExtra("user_id");
        } else {
            user_id = Login.getInstance().getUserInfo().getUser_id();
        }

        if (tvFilterShop != null) {
            tvFilterShop.setText("");
        }

        if (storeGoodAdapter != null) {
            storeGoodAdapter.setSelectedList(1);
        }
        if (llDefineStore != null) {
            llDefineStore.setVisibility(View.GONE);
        }

        Product_state = 0;
        //库存
        if (inventoryAdapter != null) {
            inventoryAdapter.setSelectedList(0);
        }
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;

        //创建时间筛选
        if (createTimeAdapter != null) {
            createTimeAdapter.setSelectedList(0);
        }
        if (tvCreateTime != null) {
            tvCreateTime.setVisibility(View.GONE);
        }
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());

        //年份
        if (yearsAdapter != null) {
            yearsAdapter.setSelectedList();
        }
        year = "";
        //品牌 1
        if (brandAdapter != null) {
            brandAdapter.setSelectedList(0);
        }
        sv_brand_ids = "";

        //面料成分
        if (fabricAdapter != null) {
            fabricAdapter.setSelectedList(0);
        }
        fabric_ids = "";


        //推荐
        if (recommendGoodAdapter != null) {
            recommendGoodAdapter.setSelectedList(0);
        }
        sv_recommend_type = -1;
        //产品属性
        if (goodsStypeAdapter != null) {
            goodsStypeAdapter.setSelectedList(0);
        }
        product_type = -1;
    }

    /**
     * Opens the range dialog seeded with the current bounds; only a confirm writes the new min and
     * max to the fields and to the two text views and makes the range row visible.
     */
    private void showInputTwoDialog(LinearLayout linearLayout, TextView mins, TextView maxs, int type) {
        InputTwoNumDialog inputTwoNumDialog = new InputTwoNumDialog(ActivityFlowSelectNewGoodsLand.this);

        inputTwoNumDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", type, Stock_Min, Stock_Max);

        inputTwoNumDialog.setNumClickListener((min, max) -> {
            Stock_Min = min;
            Stock_Max = max;
            linearLayout.setVisibility(View.VISIBLE);
            mins.setText(String.valueOf(min));
            maxs.setText(String.valueOf(max));
        });
    }

    /**
     * The picker allows dates from 2000-01-01 up to when the picker was built; the end bound does
     * not move later while the screen stays open.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();


        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long endlong) {
                // The callback gives a start and an end timestamp, stored as day strings that
                // setGetGoodHashMap later completes with times.
                Stock_date_start = DateFormatUtils.long2Str(timestamp, false);
                Stock_date_end = DateFormatUtils.long2Str(endlong, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
                }
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // Not cancelable, so the picker closes only through its own controls.
        mDatePicker.setCancelable(false);
        // 是否展示具体时间
        mDatePicker.setCanShowPreciseTime(false);
        // 是否支持滚动
        mDatePicker.setScrollLoop(false);
        // 是否显示动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * 封装商品参数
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
        // A day D is sent as "D 00:00:00" to "D 23:59:59", so both ends cover whole days.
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
     * 获取商品
     */
    private void getProduct() {
        presenter.getProductNew(getGoodsMap);
        presenter.getProductSimpleDesc(getGoodsMap);
    }

    /**
     * Turns the spinner off, empties the list on a refresh, then moves page on to the next number,
     * even when the answer holds no data.
     */
    private void showProduct(ProductNewBean productBean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        page += 1;
        // A page shorter than 20 rows, or no list at all, ends paging: 20 rows on page 1 leaves
        // hasMore true, and 7 rows on page 2 sets it false.
        if (productBean == null || productBean.getData() == null || productBean.getData().getList() == null || productBean.getData().getList().size() < 20) {
            hasMore = false;
        } else hasMore = true;
        // With no list in the answer, the rows and the empty-state views stay as they were.
        if (productBean == null || productBean.getData() == null || productBean.getData().getList() == null) {
            return;
        }
        productList.addAll(productBean.getData().getList());
        productAdapter.notifyDataSetChanged();
        // The empty picture shows only when nothing has loaded across all pages so far.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Every answer code closes the loading view, whatever its branch.
        dismissLoading();
        switch (requestCode) {
            case 288://新商品
                // Clearing isScan sends the next unspecified editor action to the final branch,
                // which asks for focus again.
                isScan = false;
                showProduct((ProductNewBean) msg.obj);
                break;
            case 319://获取分类
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // Rebuilds the category list from scratch with a "全部" entry of empty id at index
                // 0, so tag positions match categoryList indexes.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category allCategory = new Category();
                allCategory.setProductcategory_id("");
                allCategory.setSv_pc_name("全部");
                categoryList.add(allCategory);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean newCategoryBean : newProductCategoryBean.getData().getList()) {
                    Category newSubCategory = new Category();
                    newSubCategory.setProductcategory_id(String.valueOf(newCategoryBean.getId()));
                    newSubCategory.setSv_pc_name(newCategoryBean.getSv_pc_name());
                    this.categoryList.add(newSubCategory);
                    firstCategory.add(newCategoryBean.getSv_pc_name());
                    Pc_names.add(newCategoryBean.getSv_pc_name());
                }
                categoryAdapter = new TagAdapter<Category>(this.categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, categoryTflayout, false);
                        tv.setText(s.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                // A new category list always starts at "all" with both id filters cleared.
                categoryAdapter.setSelectedList(0);
                Pc_ids = "";
                Psc_ids = "";
                break;
            /*----获取产品二级分类----*/
            case 444:
                // Each subcategory answer replaces the list, with a placeholder "全部" of id 0 at
                // index 0 before the server's entries.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                GlobalSubCategoryBeanDB allCategory2 = new GlobalSubCategoryBeanDB();
                allCategory2.setSv_psc_name("全部");
                allCategory2.setProductsubcategory_id(0);
                erJiCategotyValues.add(allCategory2);
                erJiCategotyValues.addAll(erJiCategory.getValues());
                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, subCategoryTflayout, false);
                        tv.setText(s.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(0);
                break;
            case 318://商品汇总
                // Shows product count and stock from the first summary row; total cost shows only
                // with the cost permission and "****" otherwise.
                ProductSimpleDescBean productSimpleDescBean = (ProductSimpleDescBean) msg.obj;
                if (productSimpleDescBean.getData().getList() != null && productSimpleDescBean.getData().getList().size() > 0
                        && productSimpleDescBean.getData().getList().get(0) != null) {
                    ProductSimpleDescBean.DataBean.ListBean listBean = productSimpleDescBean.getData().getList().get(0);
                    if (AuthorityUtils.getInstance().isCommodityAuthority("CommodityTotalCostQuery")) {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>" + "个商品，" +
                                "库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>件，" +
                                "总成本<font color=\"#ff5c00\">" + Global.getDoubleMoney(listBean.getSumCostMoreThan0()) + "</font>"));
                    } else {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>" + "个商品，" +
                                "库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>件，" +
                                "总成本<font color=\"#ff5c00\">****</font>"));
                    }
                }

                break;
            case 289://品牌
                // Brand and fabric answers get the same layout: a placeholder "全部" first, then the
                // server list, with index 0 preselected.
                BrandBean brandBean = (BrandBean) msg.obj;
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean allBrand = new BrandBean.DataBean.ListBean();
                allBrand.setSv_brand_name("全部");
                brandBeans.add(allBrand);
                brandBeans.addAll(brandBean.getData().getList());
                brandTflayout.setAdapter(brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, brandTflayout, false);
                        tv.setText(s.getSv_brand_name());
                        return tv;
                    }
                });
                brandAdapter.setSelectedList(0);
                break;

            case 290://面料成分
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean allFabric = new FabricBean.DataBean.ListBean();
                allFabric.setSv_foundation_name("全部");
                fabricBeans.add(allFabric);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricTflayout.setAdapter(fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityFlowSelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land, fabricTflayout, false);
                        tv.setText(s.getSv_foundation_name());
                        return tv;
                    }
                });
                fabricAdapter.setSelectedList(0);
                break;
            case 125://获取要货门店
                // Keeps the shop list for the shop filter popup.
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                shopLists = getAllFlowShopBean.getValues().getList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String erroMsg, String methods) {
        super.onHttpError(requestCode, erroMsg, methods);
        // Only a failed load-more of the product list turns hasMore back on, so scrolling to the
        // end can retry; a failed refresh leaves it as it was.
        if (requestCode == 288 && !refresh)
            hasMore = true;
        dismissLoading();
        ToastUtils.show(erroMsg);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing both popups and resetting their flags keeps the toggle buttons in step after the
        // screen comes back.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSelectChange(View view, int position, boolean isChecked) {

    }

    @Override
    public void onProductClick(View view, int position) {

        // Looks up a saved row for this order type and product id; a match means the product is
        // already chosen, so tapping again removes it and refreshes the list.
        NewFlowDB flowDB = LitePal.where("type = ? and product_id=?", String.valueOf(type), String.valueOf(productList.get(position).getId())).findFirst(NewFlowDB.class);
        if (flowDB != null) {
            flowDB.delete();
            productAdapter.notifyDataSetChanged();
        } else {
            showInputInfoDialog(productList.get(position));
        }

    }

    /**
     * 点击图片
     *
     * @param view
     * @param position
     */
    @Override
    public void onImgClick(View view, int position) {
        // Images arrive as a JSON list; the string is parsed only when it contains "UploadImg",
        // and any other value is shown as "no picture".
        String images = productList.get(position).getSv_p_images();
        //如果没有图片
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (images.contains("UploadImg")) {
                List<ImagesBean> imagesBeans = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeans);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    /**
     * The text view the keypad writes into; textPosition is 0 for quantity and 1 for price, and
     * each dialog starts on quantity.
     */
    TextView selectTextView = null;  //为了在点击某个TextView的时候记录下来该TextView，然后赋值
    int textPosition = -1;

    //输入数量和价格Dialog
    private void showInputInfoDialog(
            ProductNewBean.DataBean.ListBean listBean) {
        final CommonDialog commonDialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_new_flow_input_info);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        //数量标题
        final TextView title1 = (TextView) commonDialog.findViewById(R.id.tv_title1);
        //价格标题
        final TextView title2 = (TextView) commonDialog.findViewById(R.id.tv_title2);
        final TextView stockNumTV = (TextView) commonDialog.findViewById(R.id.tv_stock_num);
        final TextView stockPriceTV = (TextView) commonDialog.findViewById(R.id.tv_purchase_price);
        final ImageView imgClose = (ImageView) commonDialog.findViewById(R.id.imgClose);

        final ImageView productImage = (ImageView) commonDialog.findViewById(R.id.civ_product_img);
        final TextView productName = (TextView) commonDialog.findViewById(R.id.tv_product_name);
        final TextView descTV = (TextView) commonDialog.findViewById(R.id.tv_product_description);
        final TextView storageTV = (TextView) commonDialog.findViewById(R.id.tv_storage);
        // Default price: with a store, methods 2, 3 and 4 use the distribution, unit and original
        // price, while 0, 1 and any other value use the last purchase price, or the purchase price
        // when the last one is 0 (last 0 and purchase 12.5 give 12.5); with no store, that last
        // rule applies.
        double sv_last_purchaseprice;
        if (diaoruStoreBean != null) {
            switch (diaoruStoreBean.getSv_delivery_price_method()) {
                case 0:
                case 1:
                    if (listBean.getSv_last_purchaseprice() != 0)
                        sv_last_purchaseprice = listBean.getSv_last_purchaseprice();
                    else sv_last_purchaseprice = listBean.getSv_purchaseprice();
                    break;
                case 2:
                    sv_last_purchaseprice = listBean.getSv_distributionprice();
                    break;
                case 3:
                    sv_last_purchaseprice = listBean.getSv_p_unitprice();
                    break;
                case 4:
                    sv_last_purchaseprice = listBean.getSv_p_originalprice();
                    break;
                default:
                    if (listBean.getSv_last_purchaseprice() != 0)
                        sv_last_purchaseprice = listBean.getSv_last_purchaseprice();
                    else sv_last_purchaseprice = listBean.getSv_purchaseprice();
                    break;
            }
        } else {
            if (listBean.getSv_last_purchaseprice() != 0)
                sv_last_purchaseprice = listBean.getSv_last_purchaseprice();
            else sv_last_purchaseprice = listBean.getSv_purchaseprice();
        }
        // Order type 2 labels the fields as transfer quantity and price, type 3 as request
        // quantity and price.
        if (type == 2) {
            title1.setText("调货数");
            title2.setText("调货价");
        } else if (type == 3) {
            title1.setText("要货数");
            title2.setText("要货价");
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
        selectTextView = (TextView) stockNumTV;
        textPosition = 0;
        // Choosing the quantity field clears it and moves the highlight onto it.
        stockNumTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTextView = (TextView) stockNumTV;
                textPosition = 0;
                stockNumTV.setText("");
                stockNumTV.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                stockPriceTV.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });

        stockPriceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users with the price permission for this order type can select the price
                // field and edit it.
                if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                        || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                    selectTextView = (TextView) stockPriceTV;
                    textPosition = 1;
                    stockPriceTV.setText("");
                    stockPriceTV.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                    stockNumTV.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
                }
            }
        });

        Button btnOK = (Button) commonDialog.findViewById(R.id.btnOk);

        Keyboard3 keyboard = commonDialog.findViewById(R.id.keyboard_view);
        // Keypad labels by position; the key listener turns a clicked position into its label
        // text.
        keyBoardData = keyboard.getDatas();

        // Without the price permission the field shows "****", and the confirm path saves the
        // default price instead.
        if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
            stockPriceTV.setText(Global.getDoubleMoney(sv_last_purchaseprice));
        } else {
            stockPriceTV.setText("****");
        }
        // The confirm handler saves this copy of the default price when the price cannot be
        // edited.
        double sv_last_purchaseprice1 = sv_last_purchaseprice;
        keyboard.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            if (selectTextView == null) return;
            // The "清零" key sets the field to "0" instead of adding a character.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            // Quantity takes decimals only when the pricing method is 1, the method whose stock is
            // shown as a total weight below.
            if (listBean.getSv_pricing_method() != 1 && textPosition != 1) {  //非计重商品的数量只能输入整数
                if (keyBoardData.get(position).equals(".")) return;
            }

            // Rejects a second decimal point, turns a leading point into "0.", and replaces a lone
            // "0" with the typed digit instead of appending to it.
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // The key is appended and the text is checked as a number; price keeps two decimals
            // and quantity three, so price "12.34" plus "5" stays "12.34", and values of 99999.99
            // or more are refused with a toast.
            String stringTemp = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(stringTemp)) {
                if (stringTemp.contains(".")) {
                    if (textPosition == 1) {  //若输入价格，只取两位小数
                        if ((stringTemp.length() - 1 - stringTemp.indexOf(".")) > 2) {
                            stringTemp = stringTemp.substring(0, stringTemp.indexOf(".") + 3);
                        }
                    } else if ((stringTemp.length() - 1 - stringTemp.indexOf(".")) > 3) {  //数量只取三位小数
                        stringTemp = stringTemp.substring(0, stringTemp.indexOf(".") + 4);
                    }
                }
                if (Double.parseDouble(stringTemp) < 99999.99) {
                    selectTextView.setText(stringTemp);
                } else ToastUtils.show("数据不能大于10万");
            } else {
                // Text that Global.isNumber rejects is written without the decimal or size limits.
                selectTextView.setText(stringTemp);
            }

        });

        UIUtils.setImg(listBean.getSv_p_images(), productImage);
        productName.setText(listBean.getSv_p_name());
        descTV.setText("");
        // Method 1 shows total weight as stock, and other methods show the unit stock count.
        if (listBean.getSv_pricing_method() == 1) {
            storageTV.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_total_weight())));
        } else storageTV.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_storage())));

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((type == 2 && AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
                        || (type == 3 && AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))) {
                    // With the price permission, both fields must be filled and the quantity must
                    // be numeric and greater than 0. Without it, the default price is saved.
                    if (!Global.isNumber(stockNumTV.getText().toString()) || TextUtils.isEmpty(stockPriceTV.getText().toString())) {
                        ToastUtils.show("请输入正确的数量和价格");
                        return;
                    }
                    // A quantity of 0 or less is refused and the dialog stays open.
                    if (Double.parseDouble(stockNumTV.getText().toString()) > 0) {
                        doHandlerProduct(listBean, stockNumTV.getText().toString(), stockPriceTV.getText().toString());
                        commonDialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    if (!Global.isNumber(stockNumTV.getText().toString()) || Double.parseDouble(stockNumTV.getText().toString()) <= 0) {
                        ToastUtils.show("请输入正确的数量");
                        return;
                    }
                    // Saves the default price as a formatted money string, which doHandlerProduct
                    // parses back into a number.
                    doHandlerProduct(listBean, stockNumTV.getText().toString(), Global.getDoubleMoney(sv_last_purchaseprice1));
                    commonDialog.dismiss();
                }
            }
        });

    }

    /**
     * Saves one NewFlowDB row tagged with the order type, so onProductClick can find it again;
     * callers check the quantity first, and the price string must be parsable by
     * Double.parseDouble.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean listBean, String quantity, String unitPrice) {
        NewFlowDB flowDB = new NewFlowDB();
        flowDB.setType(type);
        flowDB.setCategoryName(listBean.getSv_pc_name());
        flowDB.setSv_pricing_method(listBean.getSv_pricing_method());
        flowDB.setSv_p_artno(listBean.getSv_p_artno());
        flowDB.setSv_p_barcode(listBean.getSv_p_barcode());
        flowDB.setProduct_id(listBean.getId());
        flowDB.setSv_p_name(listBean.getSv_p_name());
        flowDB.setQuantity(Double.parseDouble(quantity));
        flowDB.setSv_p_unitprice(Double.parseDouble(unitPrice));
        flowDB.setSv_p_unit(listBean.getSv_p_unit());
        // Stock uses total weight for pricing method 1 and unit stock otherwise, the same rule the
        // dialog shows.
        if (listBean.getSv_pricing_method() == 1) {
            flowDB.setSv_p_storage(listBean.getSv_p_total_weight());
        } else {
            flowDB.setSv_p_storage(listBean.getSv_p_storage());
        }

        flowDB.setSv_p_specs(listBean.getSv_p_specs());
        //是否多单位
        flowDB.setSv_is_multiunit(listBean.isSv_is_multiunit());

        // Stores the row through LitePal, then refreshes the list.
        flowDB.save();
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Replaced with the keypad's labels each time a dialog opens.
     */
    private List<String> keyBoardData = new ArrayList<>();
}
