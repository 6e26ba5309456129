/*
 * Shows a searchable, filterable, paged product list for picking goods into a local flow list. For
 * handleType 1 it also collects quantity, gift count and purchase price before saving a NewFlowDB
 * row. Filter popups write their choices straight into fields; setGetGoodHashMap copies those
 * fields into getGoodsMap, and getProduct sends that one map for both the list and its totals
 * line. Responses come back through onHttpSuccess, keyed by request code, and fill the list, the
 * totals line and the brand, fabric, category, sub-category and shop options. The refresh, page
 * and hasMore flags coordinate pull-to-refresh, scroll paging and retry after a failed page.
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
import com.torvito.total.model.database.NewFlowDB;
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

public class ActivitySelectNewGoodsLand extends BaseLandActivity implements FlowSelectProductClickListener {
    /**
     * Intent extra key that initView reads into handleType; a caller that omits it gets 1.
     */
    public static String HANDLE_TYPE = "handle_type";
    /**
     * Category options in tag order. Index 0 is the placeholder with an empty id added by the
     * category response, so tag position a maps directly to categoryList.get(a).
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    private List<String> years = new ArrayList<>();
    /**
     * Sub-category options for the one selected category. Index 0 is the placeholder with id 0, so
     * positions line up with the sub-category tags.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * Next page number to request. It is reset to 1 before each fresh query and incremented by
     * showProduct after every list response, so a load-more request sends the value left by the
     * previous response.
     */
    private int page = 1;
    /**
     * Sent as pagesize. showProduct compares the returned row count with the literal 20, so
     * changing this value alone also changes how hasMore is judged.
     */
    private int pageSize = 20;
    private String keywards = "";//模糊查询关键字
    private String user_id = "";//商家编号
    private int Product_state = 0;//0 正式商品 1草稿 -1停用商品
    private String Pc_ids = "";//(string, optional): 分类编号,可以是数组 ,
    private String Psc_ids = "";//二级分类编号
    private int Stock_type = -2;//库存筛选 -3：自定义   1：正库存 -1：负库存  0：零库存  -2:不限
    private int Stock_Min = 0;//最小库存数量, ,
    private int Stock_Max = 0;//最大库存数量, ,
    private int Stock_date_type = 0;//进货时间筛选  ，  0：不限,1:一星期 ，2：半个月，3：一个月，4：自定义时间段
    private String Stock_date_start = "2000-01-01";//,    默认
    private String Stock_date_end = DateUtil.getDate(new Date());//,    默认
    private int BeOverdue_type = 0;//商品保质期查询类型,  0 不限  1：已过期  2：即将过期 ,这个没用
    private int sv_product_type = 0;// 0 所有  1自制或称重商品 ,    不限
    private boolean isQueryAllStore = false;//是否查询所有门店  默认为false ,
    private String source = "";//* (string, optional): 条码或编号搜索选择 只能是”artno” 或”barCode” 或 “”根据筛选条件  ,    默认  其他报错
    private boolean checkchildartno = false;//是否查询子规格
    private boolean withMorespcSubList = true;//(boolean, optional): 是否需要组合的子项商品数据(仅为多规格,组合商品查询有效)   ,
    private boolean sv_is_morespecs = true;//(boolean, optional): 是否是多规格商品,  只能是true false ,
    private String sv_brand_ids = "";//品牌编号,可以是数组 多个用 , 拼接,  ids
    private String fabric_ids = "";// 面料编号,可以是数组 多个用 , 拼接,  ids
    private String year = "";// 年份
    private int product_type = -1;//(int, optional): 0 标准商品,  1多规格商品,3 服务商品  ,  5计重商品
    private int sv_recommend_type = -1;//// (int, optional): 推荐属性 0 已推荐  1未推荐  ,
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    /**
     * Holds the result of UIUtils.getFocus and gates the Enter-key branch of the editor listener;
     * a list response sets it back to false.
     */
    private boolean isScan = false;

    private ActivitySelectNewGoodsListLandBinding binding;
    /**
     * Backing list shared with productAdapter. showProduct clears it on refresh and appends pages
     * otherwise, and the click handlers index it by adapter position.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private GoodsNewLandSelectProductAdapter productAdapter;
    private GoodsPresenter presenter;
    /**
     * One request map reused across calls. setGetGoodHashMap overwrites every filter key, while
     * load-more replaces only page, so a page-2 request keeps the filters and keyword of the last
     * full query.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    /**
     * Tracks whether popupWindowAll is showing. The toggle buttons, the popup's own buttons and
     * onStop keep it in step with the window.
     */
    private boolean isShow = false;
    private boolean categoryIsShow = false;//分类筛选弹框

    private TextView tvFilterShop;
    private TextView tvCreateTime;
    private TagFlowLayout categoryTflayout;
    private TagFlowLayout subCategoryTflayout;
    private TagFlowLayout brandTflayout;
    private TagFlowLayout fabricTflayout;
    private PopupWindow popupWindowAll;
    private PopupWindow popupWindowCategory;
    private CustomDatePicker mDatePicker;
    private LinearLayout llDefineStore;

    private TagAdapter goodsStypeAdapter;
    private TagAdapter recommendGoodAdapter;
    private TagAdapter storeGoodAdapter;
    private TagAdapter inventoryAdapter;
    private TagAdapter createTimeAdapter;

    private TagAdapter brandAdapter;
    private TagAdapter fabricAdapter;
    private TagAdapter yearsAdapter;
    private TagAdapter categoryAdapter;
    private TagAdapter subCategoryAdapter;

    private int handleType = 1;//处理方式 1：进货 2：要货  3：调拨 4：损益 5：组装 6：拆卸


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 1 when the extra is absent. The value is also passed to the adapter as text
        // and used as the type in the NewFlowDB lookup on product click.
        handleType = getIntent().getIntExtra(HANDLE_TYPE, 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_new_goods_list_land);
        // user_id starts as the logged-in user's id. It is replaced when a shop is picked in the
        // filter popup, and resetData restores it.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Label and hint change when the user's sv_uit_name contains the fixed text checked here.
        // handleAllSelect uses the same test to choose which filter rows to show.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewLandSelectProductAdapter(productList, String.valueOf(handleType));
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the refresh spinner 48dp down from the top, converted to pixels for the current
        // screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts from page 1 with whatever is in the search box and rebuilds the
        // whole map. Filter fields already changed in a popup, even before its OK button, are sent
        // as well.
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
                // Loads the next page only when scrolling stops with the last item visible;
                // onScrolled below keeps lastVisibleItem current.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        // Clearing hasMore first blocks duplicate requests while this page is in
                        // flight. showProduct sets it again from the response size, and
                        // onHttpError restores it after a failed load-more.
                        hasMore = false;
                        // Only the page key changes, so the next page uses the same filters and
                        // keyword as the query that produced the current rows.
                        getGoodsMap.put("page", page);
                        getProduct();
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast relies on the manager set in initView being a LinearLayoutManager
                // subtype.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Creates the date picker used by the custom creation-time option; it has to exist before
        // that option or the date text is tapped.
        initDatePicker();
    }

    @Override
    protected void initData() {
        // Fires the option requests for brands, fabrics, categories and shops. Their results
        // arrive later in onHttpSuccess and rebuild the matching tag layouts.
        getBrandList();
        getFabricList();
        getCategory();
        // Shop list request. Its result is kept in shopLists for the shop picker in the filter
        // popup.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        // The years tag adapter in handleAllSelect wraps this same list object that initYears
        // fills.
        initYears();

        isScan = UIUtils.getFocus(true, binding.editSearch);
        // Starts the first query. refresh makes showProduct replace rather than append, and page 1
        // goes into the freshly built map.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivBack.setOnClickListener(view -> finish());


        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan button and any text shows the search button, so only
                // one of the two is visible at a time.
                if (!TextUtils.isEmpty(editable)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            // An Enter key reported as IME_NULL while isScan is set is handled as a scanner
            // submission: the text becomes the keyword and the box is cleared.
            if (actionId == EditorInfo.IME_NULL && isScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // Clearing the box here also fires afterTextChanged, which switches back to
                    // the scan button.
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keywards = s;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    // keywards is cleared only after the map has been built. This query and its
                    // load-more pages still use the scanned text, but the field itself does not
                    // keep it.
                    keywards = "";
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    // An Enter with an empty box only repeats the focus call and sends no query.
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.editSearch.getText().toString();
                // An empty search action shows a hint and returns false, so the event is not
                // consumed.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = s;
                binding.swipeRefreshLayout.setRefreshing(true);
                setGetGoodHashMap();
                getProduct();
                Global.hideSoftInputFromWindow(view);
                isScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            }
            // Any other editor action is consumed after the focus call, without sending a query.
            isScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });


        binding.tvSearchProduct.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Unlike the editor actions, this button trims the text. A box holding only spaces
            // therefore sends an empty keyword and lists everything.
            String s = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = s;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(view);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });

        binding.tvSaoyisao.setOnClickListener(view -> {
            // The capture screen starts with request code 111 only when the device reports at
            // least one camera; otherwise a toast is shown.
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(ActivitySelectNewGoodsLand.this, CaptureActivity.class);
                startActivityForResult(intent, 111);
            } else {
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
            }
        });

        //分类筛选
        handleCategorySelect();
        // Opening the category popup first closes the all-filters popup if it is showing, so at
        // most one of the two is visible. A second tap closes the category popup.
        binding.tvCategorySuaixuan.setOnClickListener(view -> {
            if (isShow) {
                popupWindowAll.dismiss();
                isShow = !isShow;
            }
            if (!categoryIsShow) {
                //计算出控件的高与宽
                int[] location = new int[2];
                //获取在当前窗口内的绝对坐标
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                //获取屏幕的高宽
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

                //设置弹窗的宽度和高度，wrap_content也可以
                popupWindowCategory.setWidth(screenWidth);
                // The popup fills the space under rlTopContent. For example, a display height of
                // 1080 with the bar at y 0 and 100 high gives a popup height of 980. Its width
                // matches the bar's measured width.
                int height2 = screenHeight - (y + height);
                popupWindowCategory.setHeight(height2);
                // 相对于控件的位置（正左下，正左下无偏移）
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowCategory.dismiss();
            }
            // The flag flips after either branch, so it has to match the real popup state. The
            // Cancel and OK handlers and onStop reset it to false when they close the popup.
            categoryIsShow = !categoryIsShow;
        });

        //全部筛选
        handleAllSelect();
        // Mirror of the category toggle for the all-filters popup, closing the category popup
        // first.
        binding.tvSuaixuan.setOnClickListener(view -> {
            if (categoryIsShow) {
                popupWindowCategory.dismiss();
                categoryIsShow = !categoryIsShow;
            }
            if (!isShow) {
                //计算出控件的高与宽
                int[] location = new int[2];
                //获取在当前窗口内的绝对坐标
                binding.rlTopContent.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                //获取屏幕的高宽
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

                //设置弹窗的宽度和高度，wrap_content也可以
                popupWindowAll.setWidth(screenWidth);
                // Same sizing as the category popup: the full remaining height below the top bar.
                int height2 = screenHeight - (y + height);
                popupWindowAll.setHeight(height2);
                // 相对于控件的位置（正左下，正左下无偏移）
                popupWindowAll.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowAll.dismiss();
            }
            isShow = !isShow;
        });


        binding.fabAddGoods.setOnClickListener(view -> {//返回
            finish();
        });
    }

    /**
     * Requests the first 99 brands with no keyword. The response handled in case 289 prepends a
     * placeholder and rebuilds the brand tags.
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
     * Requests the first 99 fabrics with no keyword. Case 290 prepends a placeholder and rebuilds
     * the fabric tags.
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
     * Requests up to 1000 categories for the shop held in user_id, so picking a shop reloads the
     * category tags for that shop. The result is handled in case 319.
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
     * Builds eight year strings around the current year Y: Y+3, Y+2, Y+1, Y, then Y-1 down to Y-4.
     */
    private void initYears() {
        String year = DateUtil.getYear(new Date());
        int anInt = Integer.parseInt(year);
        // Counts down from 3 so the later years come first.
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(anInt + i));
        }
        years.add(String.valueOf(anInt));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(anInt - i));
        }
    }

    //处理分类筛选
    private void handleCategorySelect() {
        // Builds the category popup once. Its tag layouts stay empty until the category response,
        // and later any sub-category response, assign adapters.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category_land, null);
        categoryTflayout = view.findViewById(R.id.category_tflayout);
        subCategoryTflayout = view.findViewById(R.id.sub_category_tflayout);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView btnOK = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(view1 -> {
            if (null != popupWindowCategory) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });

        // OK closes the popup and runs a fresh page-1 query with every current filter field. The
        // selection listeners below have already written Pc_ids and Psc_ids.
        btnOK.setOnClickListener(view12 -> {
            if (null != popupWindowCategory) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        // Clear only resets the category selections and ids; no query is sent until OK.
        tvClear.setOnClickListener(view13 -> {
            resetCategoryData();
        });


        // Tag 0 is the catch-all. Tapping it limits selection to one and selects only tag 0, while
        // tapping any other tag lifts the limit so several categories can be chosen. Returning
        // false lets the layout do its normal selection handling.
        categoryTflayout.setOnTagClickListener((view14, position, parent) -> {
            if (position == 0) { //由于第一个默认是0，因此如果数目为1，无法选择，也就是无法取消
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedList(0);
                }
            } else {
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            }
            return false;
        });

        //监听刷新回调（抽取重复代码）
        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Pc_ids is rebuilt from scratch on each change. For example, selecting tags whose
                // ids are 12 and 30 gives "12,30" once the trailing comma is cut.
                Pc_ids = "";
                if (selectPosSet.size() == 0) {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null) {
                        subCategoryAdapter.notifyDataChanged();
                    }
                    Pc_ids = "";
                    Psc_ids = "";
                } else {
                    // Any selection that includes tag 0 means no category filter, so both id
                    // strings are cleared.
                    if (selectPosSet.contains(0)) {
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        for (int a : selectPosSet) {
                            Pc_ids += categoryList.get(a).getProductcategory_id() + ",";
                        }
                        // The set is non-empty and excludes 0 here, so the string ends with a
                        // comma and is never empty when it is cut.
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                        // Exactly one category triggers a sub-category request; case 444 then
                        // rebuilds the sub-category tags and clears Psc_ids. Several categories
                        // empty the sub-category list instead, because sub-categories are offered
                        // for one category at a time.
                        if (selectPosSet.size() == 1) {
                            for (int a : selectPosSet) {
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(a).getProductcategory_id());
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
            }
        });

        // Same catch-all rule as the category tags, applied to sub-category tag 0.
        subCategoryTflayout.setOnTagClickListener((view14, position, parent) -> {
            if (position == 0) { //由于第一个默认是0，因此如果数目为1，无法选择，也就是无法取消
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.setSelectedList(0);
                }
            } else {
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            }
            return false;
        });

        //监听刷新回调（抽取重复代码）
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Positions index erJiCategotyValues, the same list the sub-category adapter
                // shows. Tag 0 or an empty selection leaves Psc_ids empty.
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        Psc_ids = "";
                    } else {
                        for (int a : selectPosSet) {
                            Psc_ids += erJiCategotyValues.get(a).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });


        // A bare PopupWindow with no size; the toggle handler sets width and height each time
        // before showing it.
        popupWindowCategory = new PopupWindow();

        popupWindowCategory.setContentView(view);
        popupWindowCategory.setOutsideTouchable(false);
    }

    /**
     * Builds the all-filters popup. Each tag group below writes its choice straight into a filter
     * field, and the fields reach the server only when setGetGoodHashMap runs.
     */
    private void handleAllSelect() {
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_all_land, null);
        TagFlowLayout recommendTflayout = view.findViewById(R.id.recommend_tflayout);
        TagFlowLayout goodsStypeTflayout = view.findViewById(R.id.goods_type_tflayout);
        TagFlowLayout storeTflayout = view.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = view.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = view.findViewById(R.id.create_time_tflayout);
        brandTflayout = view.findViewById(R.id.brand_tflayout);
        fabricTflayout = view.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearsTflayout = view.findViewById(R.id.year_tflayout);
        tvFilterShop = view.findViewById(R.id.tv_filter_shop);//选择门店
        llDefineStore = view.findViewById(R.id.ll_define_store);//自定义库存
        tvCreateTime = view.findViewById(R.id.tv_create_time);//自定义时间
        TextView tvMinInventory = view.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = view.findViewById(R.id.tv_max_inventory);

        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView btnOK = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);

        LinearLayout llYear = view.findViewById(R.id.ll_year);
        LinearLayout llFabric = view.findViewById(R.id.ll_fabric);
        LinearLayout llRecommend = view.findViewById(R.id.ll_recommend);
        LinearLayout llGoodStyle = view.findViewById(R.id.ll_good_style);

        // Year and fabric rows show for users whose sv_uit_name contains the checked text;
        // recommend and goods-type rows show for everyone else. Hidden rows keep their default
        // field values, and those values are still sent.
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


        btnCancel.setOnClickListener(view1 -> {
            if (null != popupWindowAll) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });

        // OK closes the popup and sends page 1 with every current field value.
        btnOK.setOnClickListener(view12 -> {
            if (null != popupWindowAll) {
                popupWindowAll.dismiss();
                isShow = false;
            }
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        // Clear restores the default selections and fields without querying; the list changes only
        // after OK.
        tvClear.setOnClickListener(view13 -> {
            resetData();
        });


        List<String> list_store = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeTflayout.setAdapter(storeGoodAdapter = new TagAdapter<String>(list_store) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // Tag 1 is selected at start, matching the initial Product_state of 0.
        storeGoodAdapter.setSelectedList(1);
        // Tag positions map to Product_state as 0→1, 1→0 and 2→-1, and an empty selection falls
        // back to 0. With several positions, the last one iterated wins.
        storeTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                Product_state = 0;
            } else {
                for (int a : selectPosSet) {
                    switch (a) {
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

        List<String> list_recommend = new ArrayList<>(Arrays.asList("全部", "已推荐", "未推荐"));
        recommendTflayout.setAdapter(recommendGoodAdapter = new TagAdapter<String>(list_recommend) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        recommendTflayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // Tag 0 is preselected, matching the initial sv_recommend_type of -1.
        recommendGoodAdapter.setSelectedList(0);
        // Maps 0→-1, 1→0 and 2→1; an empty selection gives -1.
        recommendTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                sv_recommend_type = -1;
            } else {
                for (int a : selectPosSet) {
                    switch (a) {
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
        });

        List<String> list_goods = new ArrayList<>(Arrays.asList("全部", "标准商品", "多规格商品", "服务商品", "计重商品"));
        goodsStypeTflayout.setAdapter(goodsStypeAdapter = new TagAdapter<String>(list_goods) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        goodsStypeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // Tag 0 is preselected, matching the initial product_type of -1.
        goodsStypeAdapter.setSelectedList(0);
        // Maps tag positions to product_type codes: 0→-1, 1→0, 2→1, 3→3 and 4→5. An empty
        // selection gives -1.
        goodsStypeTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                product_type = -1;
            } else {
                for (int a : selectPosSet) {
                    switch (a) {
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
        });

        List<String> list_inventory = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryTflayout.setAdapter(inventoryAdapter = new TagAdapter<String>(list_inventory) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        inventoryTflayout, false);
                tv.setText(s);
                return tv;
            }
        });

        inventoryAdapter.setSelectedList(0);
        // Maps 0→-2, 1→1, 2→-1, 3→0 and 4→-3. Tag 4 also shows the custom range row and opens the
        // range dialog with type 1. Other tags hide the row but leave Stock_Min and Stock_Max as
        // they were, and those values are still sent.
        inventoryTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                Stock_type = -2;
                llDefineStore.setVisibility(View.GONE);
            } else {
                for (int a : selectPosSet) {
                    if (a == 4) {
                        llDefineStore.setVisibility(View.VISIBLE);
                    } else {
                        llDefineStore.setVisibility(View.GONE);
                    }
                    switch (a) {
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

        // Tapping either range value reopens the dialog: the max field passes 2 and the min field
        // passes 1.
        tvMaxInventory.setOnClickListener(view14 -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2);
        });

        tvMinInventory.setOnClickListener(view14 -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
        });


        List<String> list_createtime = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeTflayout.setAdapter(createTimeAdapter = new TagAdapter<String>(list_createtime) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        createTimeTflayout, false);
                tv.setText(s);
                return tv;
            }
        });

        createTimeAdapter.setSelectedList(0);
        // Tapping the custom date text reopens the picker, starting at the current time.
        tvCreateTime.setOnClickListener(view15 -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        // Tag positions 0 to 4 become Stock_date_type 0 to 4, and tag 4 also shows the date text
        // and opens the picker. The start and end strings keep their last values when another tag
        // is chosen.
        createTimeTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                tvCreateTime.setVisibility(View.GONE);
                Stock_date_type = 0;
            } else {
                for (int a : selectPosSet) {
                    if (a == 4) {
                        tvCreateTime.setVisibility(View.VISIBLE);
                    } else {
                        tvCreateTime.setVisibility(View.GONE);
                    }
                    switch (a) {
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

        yearsTflayout.setAdapter(yearsAdapter = new TagAdapter<String>(years) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                        yearsTflayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Called with no positions, so no year is selected and year stays empty until one is
        // picked.
        yearsAdapter.setSelectedList();
        // year becomes the chosen year string, or empty when the selection is cleared. Positions
        // index the same years list the adapter shows.
        yearsTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                year = "";
            } else {
                for (int a : selectPosSet) {
                    year = years.get(a);
                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the shop response has arrived with at least one shop.
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> shopNames = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                        shopNames.add(bean.getSv_us_name());
                    }
                    //获取在当前窗口内的绝对坐标
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();
                    // The list popup is placed 10dp right of and below the left-bottom corner of
                    // the filter text.
                    PopupSelectList corporationPopupSelectList = new PopupSelectList(ActivitySelectNewGoodsLand.this);
                    corporationPopupSelectList.showPopup(binding.llProductList, tvFilterShop, shopNames,
                            x + Global.dp2px(ActivitySelectNewGoodsLand.this, 10), y + Global.dp2px(ActivitySelectNewGoodsLand.this, 10));
                    corporationPopupSelectList.setOnItemClickLitsener(position -> {
                        // Picking a shop changes user_id for later queries and reloads categories
                        // for that shop. The category response then rebuilds the category tags
                        // with tag 0 selected.
                        user_id = shopLists.get(position).getUser_id();
                        getCategory();
                    });
                }
            }
        });


        // Brand tags follow the same catch-all rule as categories. brandAdapter stays null until
        // the brand response arrives, hence the check.
        brandTflayout.setOnTagClickListener((view14, position, parent) -> {
            if (position == 0) { //由于第一个默认是0，因此如果数目为1，无法选择，也就是无法取消
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null) {
                    brandAdapter.setSelectedList(0);
                }
            } else {
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            }
            return false;
        });

        //监听刷新回调（抽取重复代码）
        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Positions index brandBeans, whose entry 0 is the placeholder added by the brand
                // response. The ids are joined with commas in the same way as categories.
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        sv_brand_ids = "";
                    } else {
                        for (int a : selectPosSet) {
                            sv_brand_ids += brandBeans.get(a).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });


        // Fabric tags use the same catch-all rule. fabricAdapter stays null until the fabric
        // response arrives.
        fabricTflayout.setOnTagClickListener((view14, position, parent) -> {
            if (position == 0) { //由于第一个默认是0，因此如果数目为1，无法选择，也就是无法取消
                fabricTflayout.setMaxSelectCount(1);
                if (fabricAdapter != null) {
                    fabricAdapter.setSelectedList(0);
                }
            } else {
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            }
            return false;
        });

        //监听刷新回调（抽取重复代码）
        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Positions index fabricBeans, whose entry 0 is the placeholder; the joined values
                // are getSv_foundation_id results.
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        fabric_ids = "";
                    } else {
                        for (int a : selectPosSet) {
                            fabric_ids += fabricBeans.get(a).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });


        // Like the category popup, this is created without a size; the toggle handler sizes it
        // before each show.
        popupWindowAll = new PopupWindow();

        popupWindowAll.setContentView(view);
        popupWindowAll.setOutsideTouchable(false);
    }

    /**
     * Resets both category groups to tag 0 with a one-item limit and clears both id strings. The
     * sub-category option list itself is left in place.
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
     * Returns every all-filters field and tag group to its starting value. The null checks cover
     * calls made before handleAllSelect runs or before the brand and fabric responses create their
     * adapters.
     */
    private void resetData() {
        //商家
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null) {
            tvFilterShop.setText("");
        }

        //商家门店
        if (storeGoodAdapter != null) {
            storeGoodAdapter.setSelectedList(1);
        }
        if (llDefineStore != null) {
            llDefineStore.setVisibility(View.GONE);
        }
        Product_state = 0;

        //库存筛选
        if (inventoryAdapter != null) {
            inventoryAdapter.setSelectedList(0);
        }
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;

        //创建时间
        if (createTimeAdapter != null) {
            createTimeAdapter.setSelectedList(0);
        }
        if (tvCreateTime != null) {
            tvCreateTime.setVisibility(View.GONE);
        }
        Stock_date_type = 0;
        // Restores the same start string and today's end date that the fields start with.
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());

        //年份
        if (yearsAdapter != null) {
            yearsAdapter.setSelectedList();
        }
        year = "";

        //品牌
        if (brandAdapter != null) {
            brandAdapter.setSelectedList(0);
        }
        sv_brand_ids = "";

        //面料
        if (fabricAdapter != null) {
            fabricAdapter.setSelectedList(0);
        }
        fabric_ids = "";

        //推荐
        if (recommendGoodAdapter != null) {
            recommendGoodAdapter.setSelectedList(0);
        }
        sv_recommend_type = -1;

        //商品类型
        if (goodsStypeAdapter != null) {
            goodsStypeAdapter.setSelectedList(0);
        }
        product_type = -1;

    }


    /**
     * type is passed to the dialog together with the current bounds. The callback writes both
     * Stock_Min and Stock_Max, shows the range row and puts both numbers into their texts.
     */
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int type) {
        InputTwoNumDialog inputTwoNumDialog = new InputTwoNumDialog(this);
        inputTwoNumDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", type, Stock_Min, Stock_Max);
        inputTwoNumDialog.setNumClickListener((num1, num2) -> {
            Stock_Min = num1;
            Stock_Max = num2;
            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(num1));
            tvMaxInventory.setText(String.valueOf(num2));
        });
    }

    /**
     * The picker range runs from the same fixed start used as the default Stock_date_start up to
     * the moment this runs. The picker returns date-only strings, so setGetGoodHashMap can append
     * the day bounds.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // Both ends are stored as date-only strings and shown together in tvCreateTime
                // when that view exists.
                Stock_date_start = DateFormatUtils.long2Str(startTimestamp, false);
                Stock_date_end = DateFormatUtils.long2Str(endTimestamp, false);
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

    /**
     * Copies every filter field into the shared map. Call it before getProduct whenever a filter,
     * keyword or page reset should take effect, because load-more only updates page.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);

        //商家编号
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        // Appending the day bounds makes the range cover whole days: a start and end on the same
        // date span from its first second to its last.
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
     * Both requests use the same map, so the totals line matches the list's filters. Load-more
     * also calls this and requests the totals again.
     */
    private void getProduct() {
        presenter.getProductNew(getGoodsMap);
        presenter.getProductSimpleDesc(getGoodsMap);
    }


    /**
     * Handles one page. A refresh clears the old rows first, and page then advances by one
     * whatever the result. hasMore stays true only for a full 20-row page: pages of 20, 20 and 7
     * rows mean requests for pages 1, 2 and 3 and then no more.
     */
    private void showProduct(ProductNewBean bean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        page++;
        if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        // If bean, its data or its list is null, no rows are added.
        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
            productList.addAll(bean.getData().getList());
        }
        productAdapter.notifyDataSetChanged();
        // With no rows at all, the empty-state image replaces the list.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 288://列表商品
                // A list response sets isScan to false, so the Enter-key branch of the editor
                // listener stays off until a focus call sets it again.
                isScan = false;
                showProduct((ProductNewBean) msg.obj);
                break;
            case 318:
                // The totals line reads the first list entry: product count, stock count and cost
                // total, with the numbers colored through Html. Without the
                // CommodityTotalCostQuery right, the cost shows as asterisks.
                ProductSimpleDescBean simpleDescBean = (ProductSimpleDescBean) msg.obj;
                if (simpleDescBean.getData().getList() != null
                        && simpleDescBean.getData().getList().size() > 0
                        && simpleDescBean.getData().getList().get(0) != null) {
                    ProductSimpleDescBean.DataBean.ListBean listBean = simpleDescBean.getData().getList().get(0);
                    if (AuthorityUtils.getInstance().isCommodityAuthority("CommodityTotalCostQuery")) {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>个商品" +
                                "，库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>件" +
                                "，总成本<font color=\"#ff5c00\">" + Global.getDoubleMoney(listBean.getSumCostMoreThan0()) + "</font>"));
                    } else {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + listBean.getSum() + "</font>个商品" +
                                "，库存<font color=\"#ff5c00\">" + listBean.getSumCountMoreThan0() + "</font>件" +
                                "，总成本<font color=\"#ff5c00\">" + "****" + "</font>"));
                    }
                }

                break;
            case 289:
                BrandBean brandBean = (BrandBean) msg.obj;
                // A fresh list with a placeholder first, so tag 0 is the catch-all and tag n maps
                // to brandBeans.get(n). The new adapter starts with tag 0 selected.
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean listBean = new BrandBean.DataBean.ListBean();
                listBean.setSv_brand_name("全部");
                brandBeans.add(listBean);
                brandBeans.addAll(brandBean.getData().getList());
                brandTflayout.setAdapter(brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                                brandTflayout, false);
                        tv.setText(bean.getSv_brand_name());
                        return tv;
                    }
                });
                brandAdapter.setSelectedList(0);
                break;
            case 290:
                FabricBean fabricBean = (FabricBean) msg.obj;
                // Same construction for fabrics: a placeholder at index 0, then the returned
                // entries, with tag 0 selected.
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean listBean1 = new FabricBean.DataBean.ListBean();
                listBean1.setSv_foundation_name("全部");
                fabricBeans.add(listBean1);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricTflayout.setAdapter(fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                                fabricTflayout, false);
                        tv.setText(bean.getSv_foundation_name());
                        return tv;
                    }
                });
                fabricAdapter.setSelectedList(0);
                break;
            case 319://分类
                NewProductCategoryBean categoryBean = (NewProductCategoryBean) msg.obj;
                // Rebuilds the category options with the empty-id placeholder first, then each
                // returned category with its numeric id stored as text.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category1 = new Category();
                category1.setProductcategory_id("");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean dataBean : categoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(dataBean.getId()));
                    category.setSv_pc_name(dataBean.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(dataBean.getSv_pc_name());
                    Pc_names.add(dataBean.getSv_pc_name());
                }
                categoryTflayout.setAdapter(categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                                categoryTflayout, false);
                        tv.setText(bean.getSv_pc_name());
                        return tv;
                    }
                });
                // A new adapter with tag 0 selected. This runs on the first load and again each
                // time a shop is picked.
                categoryAdapter.setSelectedList(0);
                break;
            case 444://二级分类
                // A sub-category response replaces the list with a placeholder of id 0 followed by
                // the returned values, and clears Psc_ids. An earlier sub-category choice
                // therefore never carries over to a new category.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                GlobalSubCategoryBeanDB erjicategory = new GlobalSubCategoryBeanDB();
                erjicategory.setSv_psc_name("全部");
                erjicategory.setProductsubcategory_id(0);
                erJiCategotyValues.add(erjicategory);
                erJiCategotyValues.addAll(erJiCategory.getValues());
                subCategoryTflayout.setAdapter(subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {

                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB bean) {
                        TextView tv = (TextView) LayoutInflater.from(ActivitySelectNewGoodsLand.this).inflate(R.layout.lable_new_goods_land,
                                subCategoryTflayout, false);
                        tv.setText(bean.getSv_psc_name());
                        return tv;
                    }
                });

                subCategoryAdapter.setSelectedList(0);
                break;
            case 125://门店列表
                // Stored for the shop picker in the filter popup; nothing is shown until that text
                // is tapped.
                shopLists = ((GetAllFlowShopBean) msg.obj).getValues().getList();
                break;

        }
    }

    @Override
    public void onHttpError(int what, String msg, String error) {
        super.onHttpError(what, msg, error);
        // A failed list request during load-more restores hasMore, so the next scroll to the
        // bottom retries the same page; page only advances in showProduct.
        if (what == 288 && !refresh)
            hasMore = true;
        dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onStop() {
        // Closing both popups and clearing their flags when the activity stops keeps the toggle
        // buttons in step with what is on screen when it returns.
        super.onStop();
        if (null != popupWindowAll) {
            popupWindowAll.dismiss();
            isShow = false;
        }
        if (null != popupWindowCategory) {
            popupWindowCategory.dismiss();
            categoryIsShow = false;
        }
    }

    @Override
    public void onProductClick(View v, int position) {//商品点击事件
        // Looks for a flow row for this product under the current handleType. A match means the
        // product is already picked, so clicking again deletes it and redraws the list.
        NewFlowDB newFlowDB = LitePal.where("type = ? and product_id=?", String.valueOf(handleType), String.valueOf(productList.get(position).getId()))
                .findFirst(NewFlowDB.class);
        if (newFlowDB != null) {//已存在
            newFlowDB.delete();
            productAdapter.notifyDataSetChanged();
        } else {//不存在，需要保存
            // Only handleType 1 opens the entry dialog; for other types, a click on an unpicked
            // product does nothing.
            if (handleType == 1) {//进货
                //弹出进货单
                showInputInfoDialog(productList.get(position));
            }
        }
    }

    @Override
    public void onImgClick(View v, int position) {
        // sv_p_images holds JSON text. Only values containing UploadImg are parsed into ImagesBean
        // items and shown; anything else gets the no-picture toast.
        String imageUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (imageUrl.contains("UploadImg")) {
                List<ImagesBean> imagesBeanList = new Gson().fromJson(imageUrl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(this, imagesBeanList);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean data) {
        // The dialog closes only through its close icon or a successful OK.
        CommonDialog dialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_new_stock_input_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView civProductImg = dialog.findViewById(R.id.civ_product_img);
        TextView tvProductName = dialog.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = dialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = dialog.findViewById(R.id.tv_storage);
        TextView tvStockNum = dialog.findViewById(R.id.tv_stock_num);
        TextView tvGiftNum = dialog.findViewById(R.id.tv_gift_num);
        TextView tvPurchasePrice = dialog.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // selectTextView and textPosition are shared with the keypad listener: 0 means stock
        // count, 1 purchase price and 2 gift count. The stock field is the first target but keeps
        // its text until it is tapped.
        selectTextView = tvStockNum;
        textPosition = 0;
        tvStockNum.setOnClickListener(view -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            // Tapping a field clears and highlights it, so keypad input starts fresh there.
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });


        tvGiftNum.setOnClickListener(view -> {
            selectTextView = tvGiftNum;
            textPosition = 2;
            tvGiftNum.setText("");
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(view -> {//有函数权限才能设置
            // The price field becomes the keypad target only with the Procurement_Price_Total
            // right; without it a tap is ignored and the shown price stays.
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvGiftNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = dialog.findViewById(R.id.btnOk);
        //自定义键盘
        Keyboard3 keyboardView = dialog.findViewById(R.id.keyboard_view);
        //采购价格查看权限
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            //判断是否有最新的进货价，有则用最新的进货价
            if (data.getSv_last_purchaseprice() != 0) {
                // Shows the last purchase price when it is non-zero and the standard purchase
                // price otherwise. Without Sv_purchaseprice the field shows asterisks, which the
                // OK handler then does not parse.
                tvPurchasePrice.setText(String.valueOf(data.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(String.valueOf(data.getSv_purchaseprice()));
            }
        } else {
            tvPurchasePrice.setText("****");
        }

        // Key labels from the keyboard view; position indexes this list to find which key was
        // pressed.
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
            // The clear key sets the field to 0 rather than leaving it empty.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // A decimal point is rejected unless the product's pricing method is 1 or the price
            // field is the target, so counts for other products stay whole numbers.
            if (data.getSv_pricing_method() != 1) {//1 称重商品 可以输入 小数点
                if (textPosition != 1) {//1，进货价
                    if (keyBoardData.get(position).equals(".")) {
                        return;
                    }
                }
            }

            // A second point in the same field is ignored.
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
            }

            if (keyBoardData.get(position).equals(".")) {
                // A point typed into an empty field becomes "0.".
                if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }
            }
            // A lone 0 is replaced by the next digit, so typing 5 after clearing gives 5 rather
            // than 05.
            if (selectTextView.getText().toString().equals("0") &&
                    selectTextView.getText().toString().length() == 1 &&
                    !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // The key is appended, and numeric text has extra decimals cut: price keeps two,
            // counts keep three. For example, 12.34 plus 5 in the price field gives 12.345, which
            // is cut back to 12.34.
            String inputString = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(inputString)) {//判断是否为数字,进货价保留两位小数,其余保留三位
                if (inputString.contains(".")) {
                    if (textPosition == 1) {//1，进货价
                        if (inputString.length() - 1 - inputString.indexOf(".") > 2) {
                            inputString = inputString.substring(0, inputString.indexOf(".") + 3);
                        }
                    } else {
                        if (inputString.length() - 1 - inputString.indexOf(".") > 3) {
                            inputString = inputString.substring(0, inputString.indexOf(".") + 4);
                        }
                    }
                }
                //限制范围为小于十万
                if (Double.parseDouble(inputString) < 99999.99) {
                    selectTextView.setText(inputString);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is shown as typed, without the decimal cut or
                // the range check.
                selectTextView.setText(inputString);
            }

        });
        //产品图片
        UIUtils.setImg(data.getSv_p_images(), civProductImg);
        //产品名称
        tvProductName.setText(data.getSv_p_name());
        //产品描述
        tvProductDescription.setText("");
        //库存
        if (data.getSv_pricing_method() == 1) {//1 称重商品
            // Pricing method 1 shows the total weight as stock, other products show the stock
            // count; both are formatted by Global.getDoubleString.
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(data.getSv_p_total_weight())));
        } else {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(data.getSv_p_storage())));
        }
        // With the Sv_purchaseprice right, the count must be numeric and above 0 and the price
        // field non-empty. Without it, only a numeric count is needed, and the price comes from
        // the product data because the field holds asterisks.
        btnOk.setOnClickListener(view -> {
            //采购价格查看权限
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!Global.isNumber(tvStockNum.getText().toString()) || TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                } else {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(data, tvStockNum.getText().toString(), tvGiftNum.getText().toString(), tvPurchasePrice.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的进货数");
                    }
                }
            } else {
                if (!Global.isNumber(tvStockNum.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数");
                } else {
                    //判断是否有最新的进货价，有则用最新的进货价
                    String price;
                    // Same price choice as the initial field value: the last purchase price when
                    // non-zero, else the standard one.
                    if (data.getSv_last_purchaseprice() != 0) {
                        price = String.valueOf(data.getSv_last_purchaseprice());
                    } else {
                        price = String.valueOf(data.getSv_purchaseprice());
                    }
                    doHandlerProduct(data, tvStockNum.getText().toString(), tvGiftNum.getText().toString(), price);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Saves one picked product as a NewFlowDB row with type 1. onProductClick looks up that type
     * when handleType is 1, so the next click on the same product removes the row.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean listBean, String stockNum, String giftNum, String purchasePrice) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(Integer.parseInt("1"));
        newFlowDB.setCategoryName(listBean.getSv_pc_name());
        newFlowDB.setSv_p_artno(listBean.getSv_p_artno());
        newFlowDB.setSv_p_barcode(listBean.getSv_p_barcode());
        newFlowDB.setSv_p_images(listBean.getSv_p_images());
        newFlowDB.setProduct_id(listBean.getId());
        newFlowDB.setSv_p_name(listBean.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(stockNum));// 设置产品数量
        newFlowDB.setSv_pricing_method(listBean.getSv_pricing_method());
        // An empty gift field is saved as 0; other text is parsed as a double.
        if (TextUtils.isEmpty(giftNum)) {
            newFlowDB.setGiftNum(0.0);
        } else {
            newFlowDB.setGiftNum(Double.parseDouble(giftNum));// 设置赠品数量
        }
        newFlowDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));// 设置产品单价
        newFlowDB.setSv_p_unit(listBean.getSv_p_unit());
        // Weighed products (pricing method 1) store their total weight in the storage column,
        // matching what the dialog displayed.
        if (listBean.getSv_pricing_method() == 1) {//1 称重商品
            newFlowDB.setSv_p_storage(listBean.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(listBean.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(listBean.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(listBean.isSv_is_multiunit());
        newFlowDB.save();
        // Notifying the adapter redraws the rows after the save.
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSelectChange(View view, int position, boolean isSelected) {

    }

    /**
     * Key labels of the open dialog's keypad, replaced each time the entry dialog opens.
     */
    private List<String> keyBoardData = new ArrayList<>(); // 键盘数据
    /**
     * The field the keypad writes into. It is null before any dialog opens, which the keypad
     * listener checks.
     */
    TextView selectTextView = null;
    /**
     * Which field is the keypad target: -1 before any dialog, then 0 stock count, 1 purchase price
     * or 2 gift count. The decimal rules in the keypad listener depend on it.
     */
    int textPosition = -1;
}
