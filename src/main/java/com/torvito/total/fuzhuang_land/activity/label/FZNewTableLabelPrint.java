/*
 * Lists products page by page, lets the user filter and tick them, and prepares the ticked ones
 * for label printing. Each filter choice is written into a field by a tag-selection listener.
 * setGetGoodHashMap copies those fields into getGoodsMap, and getProduct sends that map to the
 * presenter. onHttpSuccess dispatches every response by its action code, and showProduct adds each
 * product page to the list. Printing sends the ticked ids for a detail list. MyRunnable then
 * stores each entry on a pool thread through saveData, and MyHandler closes the screen once that
 * is done.
 */
package com.torvito.total.fuzhuang_land.activity.label;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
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
import com.torvito.total.databinding.ActivityNewTableLabelPrintListBinding;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestGetProductDetailList;
import com.torvito.total.model.entity.RespondGetProductDetailList;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewTableLabelPrintAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputTwoNumDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

//商品标签打印列表页
public class FZNewTableLabelPrint extends BaseLandActivity implements FztableProductClickListener {

    /**
     * At most one of the two filter popups is open at a time. Each title click dismisses the other
     * popup first. categoryIsShow and isShow record which popup is showing.
     */
    private PopupWindow popupWindowCategory, popupWindowAll;
    /**
     * Kept in the same order as the first-level tags, so a selected tag position indexes straight
     * into this list. Position 0 is the local "全部" entry whose id is empty.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();//一级目录
    private List<String> Pc_names = new ArrayList<>();
    private TagFlowLayout categoryTflayout;
    private TagAdapter categoryAdapter;
    private TagFlowLayout subCategoryTflayout;//二级目录
    private TagAdapter subCategoryAdapter;//二级目录
    private TagFlowLayout brandTflayout;//品牌
    private TagAdapter brandAdapter;
    private TagFlowLayout fabricTflayout;//面料
    private TagAdapter fabricAdapter;
    /**
     * Null until the brand response arrives. Position 0 is a local "全部" entry, and tag positions
     * index into this list by the same number.
     */
    private List<BrandBean.DataBean.ListBean> brandBeans;
    /**
     * Null until the fabric response arrives. Position 0 is a local "全部" entry, matching the
     * fabric tag positions one to one.
     */
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private TagAdapter yearsAdapter;
    /**
     * initYears fills this with eight labels, newest first: for the current year N they are N+3,
     * N+2, N+1, N, N-1, N-2, N-3, N-4.
     */
    private List<String> years = new ArrayList<>();
    private ActivityNewTableLabelPrintListBinding binding;
    /**
     * The next page number to request. showProduct increments it after every response, so the
     * scroll listener can send it as is.
     */
    private int page = 1;
    /**
     * Matches the fixed threshold of 20 in showProduct. A page shorter than that ends paging.
     */
    private int pageSize = 20;
    /**
     * keywards is taken from the launching intent or the search box. user_id selects whose
     * categories getCategory loads. The shop picker can change user_id, and resetData restores it.
     */
    private String keywards = "", user_id = "";
    /**
     * The store-state tags map position 0 to 1, position 1 to 0 and position 2 to -1. The default
     * 0 therefore matches tag 1, which is preselected.
     */
    private int Product_state = 0;
    /**
     * Rebuilt on each subcategory response. Position 0 is a local "全部" entry with id 0, so tag
     * positions index into it directly.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    private String Pc_ids = "";//大类ID，多个使用逗号分隔
    private String Psc_ids = "";//二级大类ID，可多选；多个使用逗号分隔
    private int Stock_type = -2;//库存区间 -2=全部 1=正库存 -1=负库存 0=零库存 -3=自定义区间
    private int Stock_Min = 0;//库存 最小值
    private int Stock_Max = 0;//库存 最大值
    private int Stock_date_type = 0;//0=全部 1=一周内 2=半个月内 3=一个月内 4=开始日期到 结束日期
    /**
     * setGetGoodHashMap appends " 00:00:00" to this value and " 23:59:59" to the end value, so the
     * range covers both boundary days completely.
     */
    private String Stock_date_start = "2000-01-01";//日期开始
    private String Stock_date_end = DateUtil.getDate(new Date());//日期结束
    /**
     * These flags, down to sv_is_morespecs, are only read here and are sent unchanged in every
     * product request.
     */
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;//商品类型
    private boolean isQueryAllStore = false;//是否查询所有门店
    private String source = "";//端口来源标志
    private boolean checkchildartno = false;//验证 副商品货号是否存在
    private boolean withMorespcSubList = false;//是否携带多规格属性的子商品信息
    private boolean sv_is_morespecs = true;
    /**
     * These are assigned in handleAllSelect and are null before it runs. That is why resetData and
     * the date callback check them.
     */
    private TextView tvCreateTime, tvFilterShop;
    private LinearLayout llDefineStore;
    private String sv_brand_ids = "";//品牌id多个用逗号分隔
    private String fabric_ids = "";//面料id多个用逗号分隔
    /**
     * Holds a single year. If several year tags are selected, the last one visited by the listener
     * wins.
     */
    private String year = "";//年份
    private int product_type = -1;//-1全部 0标准商品 1多规格商品 3服务类商品 5计重商品
    private int sv_recommend_type = -1;//-1 全部 0已推荐 1未推荐
    /**
     * True while the search box is focused for scanner input. The editor listener treats an
     * IME_NULL action as a scan only while this is set.
     */
    private boolean isScan = false;
    private CustomDatePicker mDatePicker;
    /**
     * Set by getProduct and cleared only when the product-list success or error arrives. It stops
     * the scroll listener from firing a second page request while one is pending.
     */
    private boolean isLoading = false;
    private GoodsPresenter presenter;
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private NewTableLabelPrintAdapter productAdapter;
    /**
     * One map shared by every product request. setGetGoodHashMap rebuilds all its keys, while
     * scroll loads overwrite only "page" and keep the other filters of the last full build.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private boolean isShow = false;
    private boolean categoryIsShow = false;
    /**
     * Created while the activity is constructed, so it uses that thread's looper. MyRunnable posts
     * to it from the pool thread, which makes the finish run there.
     */
    private MyHandler handler = new MyHandler(this);
    private MyRunnable myRunnable;
    /**
     * Null until the shop-list response arrives. Until then the shop filter click does nothing.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;

    /**
     * Requests the first page of up to 99 brands. The reply comes back through onHttpSuccess as
     * action 289 and rebuilds the brand tags.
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
     * Requests up to 99 fabrics in one page. The reply comes back as action 290 and rebuilds the
     * fabric tags.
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
     * Loads up to 1000 first-level categories for the current user_id. It is called again when a
     * shop is picked, and the reply (action 319) replaces the category tags.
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

    @Override
    protected void initData() {
        // These four requests go out without waiting for each other. Each response rebuilds only
        // its own list and adapter, so the order in which they arrive does not matter.
        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        initYears();
    }

    private void initYears() {
        // The loops add N+3 down to N+1, then N, then N-1 down to N-4. The list is only appended
        // to, so a second call would repeat every label.
        int nowYear = Integer.parseInt(DateUtil.getYear(new Date()));
        //后三年
        for (int year = 3; year > 0; year--) {
            years.add(String.valueOf(nowYear + year));
        }
        //当年
        years.add(String.valueOf(nowYear));
        //前四年
        for (int year = 1; year < 5; year++) {
            years.add(String.valueOf(nowYear - year));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before anything below touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_table_label_print_list);

        // Defaults to the logged-in user. The shop picker can later replace it to load another
        // shop's categories.
        user_id = Login.getInstance().getUserInfo().getUser_id();

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        // Focuses the search box in scan mode so a scanner's input lands there.
        isScan = UIUtils.getFocus(true, binding.editSearch);

        // With refresh set and page at 1, the first showProduct clears the list instead of
        // appending. An intent keyword is used only when it is non-empty; otherwise keywards stays
        // "".
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("keywards"))) {
            keywards = getIntent().getStringExtra("keywards");
        }
        setGetGoodHashMap();
        getProduct();

        // When the industry name contains "服装鞋帽", the first column is labelled as a style number
        // and the hint mentions it. handleAllSelect uses the same test to choose which filter rows
        // to show.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        // onScrolled casts this manager to LinearLayoutManager, so any replacement must still
        // extend that class.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is built on productList itself. Changes made by showProduct and the checkbox
        // handlers show up after a notify call.
        productAdapter = new NewTableLabelPrintAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //设置下拉刷新按钮的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.blue);
        // The refresh spinner's end offset is 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // A pull-to-refresh re-reads the search box, so whatever text is there becomes the keyword
        // for the fresh page-1 request.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load happens only when scrolling stops on the last item, more pages are
                // expected and no request is pending. For example, with 20 rows shown,
                // lastVisibleItem 19 gives 19 + 1 == 20, which sends the already advanced page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore && !isLoading) {
                    getGoodsMap.put("page", page);
                    getProduct();
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Recorded on every scroll so the idle check above can compare it with the item
                // count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        //时间选择器初始化
        initDatePicker();
    }


    @Override
    public void initViewListener() {
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Applies the checkbox state to every loaded row, then redraws the whole list.
        binding.checkbox.setOnClickListener(v -> {
            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setSelectLabelPrint(binding.checkbox.isChecked());
                }
                productAdapter.notifyDataSetChanged();
            }
        });
        // The first pass only checks whether any row is ticked. The second pass joins the ticked
        // ids with commas, and substring removes the trailing comma: ids 5 and 9 give "5,9," and
        // then "5,9". The loading dialog stays up until the detail response is handled.
        binding.fabToPrint.setOnClickListener(v -> {
            if (productList != null && productList.size() > 0) {
                boolean issele = false;
                for (ProductNewBean.DataBean.ListBean bean : productList) {
                    if (bean.isSelectLabelPrint()) {
                        issele = true;
                    }
                }
                if (!issele) {
                    ToastUtils.show("请选择打印数据");
                    return;
                }
                StringBuffer idBuffer = new StringBuffer();
                for (ProductNewBean.DataBean.ListBean bean : productList) {
                    if (bean.isSelectLabelPrint()) {
                        idBuffer.append(bean.getId()).append(",");
                    }
                }
                RequestGetProductDetailList requestBean = new RequestGetProductDetailList();
                String ids = idBuffer.toString();
                requestBean.setSv_p_ids(ids.substring(0, ids.length() - 1));
                showLoading1("正在准备打印数据", () -> {
                });
                presenter.getProductDetailList(Login.getInstance().getValues().getAccess_token(), requestBean);
            } else {
                ToastUtils.show("暂无打印数据");
            }
        });

        //EditText输入后显示搜索，未输入显示扫一扫
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan button; any text shows the search button instead.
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
            // This branch handles scanner input, which ends with an IME_NULL action. The box is
            // cleared at once so the next scan starts empty, and the code is used only for this
            // one request.
            if (actionId == EditorInfo.IME_NULL && isScan) {
                String result = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keywards = result;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    // The map already holds the scanned code, so clearing keywards only affects
                    // requests built later. Scroll loads reuse the last request's map.
                    keywards = "";
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String result = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    page = 1;
                    keywards = result;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    Global.hideSoftInputFromWindow(v);
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                isScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        //搜索，获取APP搜索内容
        binding.tvSearchProduct.setOnClickListener(v -> {
            // The text is trimmed here, and an empty result is allowed, which reloads the list
            // without a keyword.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = result;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });
        //扫一扫
        binding.tvSaoyisao.setOnClickListener(v -> {
        });

        // This builds popupWindowCategory, which the click handler below uses. It must therefore
        // run before that handler can be clicked.
        handleCategorySelect();
        //商品筛选
        binding.tvCategorySuaixuan.setOnClickListener(view -> {
            // Closing the general popup first keeps the two popups from overlapping.
            if (isShow) {
                popupWindowAll.dismiss();
                isShow = !isShow;
            }
            if (!categoryIsShow) {
                int[] loc = new int[2];
                binding.rlTopContent.getLocationInWindow(loc);
                int x = loc[0];
                int y = loc[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                // The popup spans the header's width and fills the screen below it. For example,
                // with y 100, header height 80 and screen height 1200, the popup is 1020 tall.
                popupWindowCategory.setWidth(screenWidth);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowCategory.dismiss();
            }
            categoryIsShow = !categoryIsShow;
        });

        // This builds popupWindowAll and all of its tag listeners before the filter button can
        // open it.
        handleAllSelect();

        binding.tvSuaixuan.setOnClickListener(view -> {
            // This mirrors the category toggle: the category popup is dismissed first, then this
            // one is shown or hidden and isShow flips.
            if (categoryIsShow) {
                popupWindowCategory.dismiss();
                categoryIsShow = !categoryIsShow;
            }
            if (!isShow) {
                int[] loc = new int[2];
                binding.rlTopContent.getLocationInWindow(loc);
                int x = loc[0];
                int y = loc[1];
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
            isShow = !isShow;
        });
    }

    private void initDatePicker() {
        // Dates can be picked from the start of 2000 up to the moment the picker is built.
        long beginTime = DateFormatUtils.str2Long("2000-01-01", false);
        long endTime = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTime, long endTime) {
                // Both dates are stored as text without a time part. setGetGoodHashMap adds the
                // times when the request is built. The label exists only after handleAllSelect has
                // run.
                Stock_date_start = DateFormatUtils.long2Str(beginTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
            }

            @Override
            public void dismiss() {

            }
        }, beginTime, endTime);
        // The picker is not cancelable, and it has no time columns, no looping scroll and no
        // animation.
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void handleCategorySelect() {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category_land, null);
        categoryTflayout = layout.findViewById(R.id.category_tflayout);
        subCategoryTflayout = layout.findViewById(R.id.sub_category_tflayout);
        TextView tvClearAll = layout.findViewById(R.id.tv_clear);
        TextView tvOk = layout.findViewById(R.id.btn_ok);
        TextView tvCancel = layout.findViewById(R.id.btn_cancel);
        // Cancel only closes the popup. The tag listeners have already written Pc_ids and Psc_ids,
        // so those choices still apply to the next request that rebuilds the map.
        tvCancel.setOnClickListener(v -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });
        // Apply closes the popup and starts a fresh page-1 load with the map rebuilt from the
        // current category ids.
        tvOk.setOnClickListener(v -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        //清空选中状态
        tvClearAll.setOnClickListener(v -> {
            resetCategoryData();
        });

        // Tapping "全部" (position 0) limits the group to one selection and forces the selection
        // back to that tag. Tapping any other tag lifts the limit so several categories can be
        // combined.
        categoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedList(new int[]{0});
                }
            }
            return false;
        });
        //一级目录选择监听
        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Pc_ids is rebuilt from scratch on every change. If no tag is selected, the
                // subcategory tags are emptied. If "全部" is selected, both id filters are cleared.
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
                        // 遍历选中的进行添加
                        for (int i : selectPosSet) {
                            // Ids are joined in the set's iteration order and the trailing comma
                            // is then cut. For example, positions holding ids 12 and 40 give
                            // "12,40".
                            Pc_ids += categoryList.get(i).getProductcategory_id() + ",";
                        }
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);

                        // Subcategories are fetched (reply action 444) only when exactly one
                        // category is chosen. With several categories chosen, the subcategory tags
                        // are cleared and Psc_ids reset.
                        if (selectPosSet.size() == 1) {
                            for (int i : selectPosSet) {
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                                        categoryList.get(i).getProductcategory_id());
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
        // Uses the same single-select rule for "全部" as the first-level tags.
        subCategoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.setSelectedList(new int[]{0});
                }
            }
            return false;
        });
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Positions index into erJiCategotyValues, whose position 0 is the local "全部"
                // entry. Choosing it or nothing leaves Psc_ids empty.
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        Psc_ids = "";
                    } else {
                        // 遍历选中的进行添加
                        for (int i : selectPosSet) {
                            Psc_ids += erJiCategotyValues.get(i).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });

        // The size is set by the title click handler before each show. Outside touches do not
        // dismiss the popup, so it closes only through the handlers that also update
        // categoryIsShow.
        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(layout);
        popupWindowCategory.setOutsideTouchable(false);
    }

    /**
     * These are kept as fields so resetData can put each group back on its default tag.
     */
    private TagAdapter inventoryAdapter, createTimeAdapter, recommendGoodAdapter, storeGoodAdapter, goodsStypeAdapter;

    private void handleAllSelect() {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_all_land, null);
        TagFlowLayout recommendTflayout = layout.findViewById(R.id.recommend_tflayout);
        TagFlowLayout goodsStypeTflayout = layout.findViewById(R.id.goods_type_tflayout);
        TagFlowLayout storeTflayout = layout.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTflayout = layout.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTflayout = layout.findViewById(R.id.create_time_tflayout);
        brandTflayout = layout.findViewById(R.id.brand_tflayout);
        fabricTflayout = layout.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearTflayout = layout.findViewById(R.id.year_tflayout);
        tvFilterShop = layout.findViewById(R.id.tv_filter_shop);
        tvFilterShop.setVisibility(View.GONE);
        llDefineStore = layout.findViewById(R.id.ll_define_store);
        tvCreateTime = layout.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = layout.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = layout.findViewById(R.id.tv_max_inventory);
        TextView tvClear = layout.findViewById(R.id.tv_clear);
        TextView tvOk = layout.findViewById(R.id.btn_ok);
        TextView tvCancel = layout.findViewById(R.id.btn_cancel);
        LinearLayout llYear = layout.findViewById(R.id.ll_year);
        LinearLayout llFabric = layout.findViewById(R.id.ll_fabric);
        LinearLayout llRecommend = layout.findViewById(R.id.ll_recommend);
        LinearLayout ll_good_type = layout.findViewById(R.id.ll_good_style);
        // Clothing-type shops get the year and fabric rows. Other shops get the recommend and
        // goods-type rows instead.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            llYear.setVisibility(View.VISIBLE);
            llFabric.setVisibility(View.VISIBLE);
            llRecommend.setVisibility(View.GONE);
            ll_good_type.setVisibility(View.GONE);
        } else {
            llYear.setVisibility(View.GONE);
            llFabric.setVisibility(View.GONE);
            llRecommend.setVisibility(View.VISIBLE);
            ll_good_type.setVisibility(View.VISIBLE);
        }
        // Cancel only hides the popup. Values already written by the tag listeners stay in their
        // fields for the next rebuilt request.
        tvCancel.setOnClickListener(v -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });
        // Apply closes the popup and reloads from page 1 with every current filter copied into the
        // map.
        tvOk.setOnClickListener(v -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
        });
        //清空选中状态
        tvClear.setOnClickListener(v -> {
            resetData();
        });
        //上下架状态
        String[] shopStatuStrings = {"全部", "已上架", "已下架"};
        final ArrayList<String> shopDatas = new ArrayList<>(Arrays.asList(shopStatuStrings));
        storeTflayout.setAdapter(storeGoodAdapter = new TagAdapter<String>(shopDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, storeTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        // Preselecting tag 1 matches Product_state's default of 0.
        storeGoodAdapter.setSelectedList(new int[]{1});
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                } else {
                    // If several tags are selected, the last one iterated decides the value.
                    for (int i : selectPosSet) {
                        switch (i) {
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
        //推荐
        String[] recommendStatuStrings = {"全部", "已推荐", "未推荐"};
        final ArrayList<String> recommendDatas = new ArrayList<>(Arrays.asList(recommendStatuStrings));
        recommendTflayout.setAdapter(recommendGoodAdapter = new TagAdapter<String>(recommendDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, recommendTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        recommendGoodAdapter.setSelectedList(new int[]{0});
        recommendTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                } else {
                    // Position 0 maps to -1 (all), 1 to 0 and 2 to 1, following the meaning given
                    // on sv_recommend_type.
                    for (int i : selectPosSet) {
                        switch (i) {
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

        String[] goodsTypeStrings = {"全部", "标准商品", "多规格商品", "服务商品", "计重商品"};
        final ArrayList<String> goodsTypeDatas = new ArrayList<>(Arrays.asList(goodsTypeStrings));
        goodsStypeTflayout.setAdapter(goodsStypeAdapter = new TagAdapter<String>(goodsTypeDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, goodsStypeTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        goodsStypeAdapter.setSelectedList(new int[]{0});
        goodsStypeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                if (selectPosSet.size() == 0) {
                    product_type = -1;
                } else {
                    // Positions 0 to 4 map to -1, 0, 1, 3 and 5. For example, the last tag gives
                    // 5.
                    for (int i : selectPosSet) {
                        switch (i) {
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

        String[] inventoryStrings = {"全部", "正库存", "负库存", "零库存", "自定义"};
        final ArrayList<String> inventoryDatas = new ArrayList<>(Arrays.asList(inventoryStrings));
        inventoryTflayout.setAdapter(inventoryAdapter = new TagAdapter<String>(inventoryDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, inventoryTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        inventoryAdapter.setSelectedList(new int[]{0});
        inventoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Stock_type = -2;
                    llDefineStore.setVisibility(View.GONE);
                } else {
                    // Positions 0 to 4 map to Stock_type -2, 1, -1, 0 and -3. Only position 4
                    // shows the custom range row and opens the range dialog. The row's visibility
                    // follows the last tag iterated.
                    for (int i : selectPosSet) {
                        if (i == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }
                        switch (i) {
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
                                Stock_type = -3;//自定义区间
                                showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
                                break;
                        }
                    }
                }
            }
        });
        // Tapping either bound reopens the range dialog, passing 2 for the maximum field and 1 for
        // the minimum field.
        tvMaxInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2);
        });
        tvMinInventory.setOnClickListener(v -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
        });
        String[] createTimeStrings = {"全部", "一星期", "半个月", "一个月", "自定义"};
        final ArrayList<String> createTimeDatas = new ArrayList<>(Arrays.asList(createTimeStrings));
        createTimeTflayout.setAdapter(createTimeAdapter = new TagAdapter<String>(createTimeDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, createTimeTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        createTimeAdapter.setSelectedList(new int[]{0});
        // Reopens the date picker, preset to the current time, so a custom range can be changed.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        createTimeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                } else {
                    // Positions map one to one onto Stock_date_type 0 to 4. Position 4 also shows
                    // the date label and opens the picker.
                    for (int i : selectPosSet) {
                        if (i == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }
                        switch (i) {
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

        yearTflayout.setAdapter(yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                        .inflate(R.layout.lable_new_goods_land, yearTflayout, false);
                tv.setText(s);

                return tv;
            }
        });
        // No year is preselected, so year stays "" until a tag is chosen.
        yearsAdapter.setSelectedList();
        yearTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    // Only one year is sent, namely the last one iterated when several are
                    // selected.
                    for (int i : selectPosSet) {
                        year = years.get(i);
                    }
                }
            }
        });

        // Picking a shop switches user_id and reloads the categories for that shop. It does not
        // reload the product list itself. This label is hidden above.
        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopLists) {
                        list.add(bean.getSv_us_name());
                    }
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();
                    PopupSelectList popupSelectList = new PopupSelectList(FZNewTableLabelPrint.this);
                    // The list pops up 10dp to the right of the label's left edge and 10dp below
                    // its bottom.
                    popupSelectList.showPopup(binding.llProductList, tvFilterShop, list, x + Global.dp2px(FZNewTableLabelPrint.this, 10), y + Global.dp2px(FZNewTableLabelPrint.this, 10));
                    popupSelectList.setOnItemClickLitsener(position -> {
                        user_id = shopLists.get(position).getUser_id();
                        getCategory();
                    });
                }
            }
        });


        // Brand tags follow the same rule: "全部" is exclusive and any other tag allows several
        // selections.
        brandTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null) {
                    brandAdapter.setSelectedList(new int[]{0});
                }
            }
            return false;
        });
        //品牌选择监听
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
                        // 遍历选中的进行添加
                        for (int i : selectPosSet) {
                            // Positions index into brandBeans, which has the "全部" entry at 0. For
                            // example, positions 1 and 3 join the ids of the first and third
                            // brands the server returned.
                            sv_brand_ids += brandBeans.get(i).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });
        // Fabric tags use the same exclusive "全部" rule as brands.
        fabricTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position != 0) {
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            } else {
                fabricTflayout.setMaxSelectCount(1);
                if (fabricAdapter != null) {
                    fabricAdapter.setSelectedList(new int[]{0});
                }
            }
            return false;
        });
        //面料选择监听
        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        fabric_ids = "";
                    } else {
                        // 遍历选中的进行添加
                        for (int i : selectPosSet) {
                            // The fabric ids are joined the same way, with position 0 in
                            // fabricBeans being the placeholder.
                            fabric_ids += fabricBeans.get(i).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });
        // Like the category popup, its size is set on each show and outside touches do not close
        // it.
        popupWindowAll = new PopupWindow();
        popupWindowAll.setContentView(layout);
        popupWindowAll.setOutsideTouchable(false);
    }

    /**
     * 清空品类选中数据，恢复默认
     */
    private void resetCategoryData() {
        // Puts both category groups back on "全部" in single-select mode and clears both id filters.
        // Nothing is reloaded until Apply is pressed.
        if (categoryAdapter != null) {
            categoryAdapter.setSelectedList(new int[]{0});
            categoryTflayout.setMaxSelectCount(1);
        }
        Pc_ids = "";
        if (subCategoryAdapter != null) {
            subCategoryAdapter.setSelectedList(new int[]{0});
            subCategoryTflayout.setMaxSelectCount(1);
        }
        Psc_ids = "";
    }

    /**
     * 恢复筛选默认选项
     */
    private void resetData() {
        // Each value here returns to its field's initial default, including a recomputed end date.
        // Category tags fetched for another shop stay until getCategory runs again. The product
        // list changes only after Apply.
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (tvFilterShop != null) {
            tvFilterShop.setText("");
        }
        if (storeGoodAdapter != null) {
            storeGoodAdapter.setSelectedList(new int[]{1});
        }
        if (llDefineStore != null) {
            llDefineStore.setVisibility(View.GONE);
        }
        Product_state = 0;
        if (inventoryAdapter != null) {
            inventoryAdapter.setSelectedList(new int[]{0});
        }
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;
        if (createTimeAdapter != null) {
            createTimeAdapter.setSelectedList(new int[]{0});
        }
        if (tvCreateTime != null) {
            tvCreateTime.setVisibility(View.GONE);
        }
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        Stock_date_end = DateUtil.getDate(new Date());
        //年份、面料、品牌
        if (yearsAdapter != null) {
            yearsAdapter.setSelectedList();
        }
        year = "";
        if (brandAdapter != null) {
            brandAdapter.setSelectedList(new int[]{0});
        }
        sv_brand_ids = "";
        if (fabricAdapter != null) {
            fabricAdapter.setSelectedList(new int[]{0});
        }
        fabric_ids = "";
        //推荐、商品类型
        if (recommendGoodAdapter != null) {
            recommendGoodAdapter.setSelectedList(new int[]{0});
        }
        sv_recommend_type = -1;
        if (goodsStypeAdapter != null) {
            goodsStypeAdapter.setSelectedList(new int[]{0});
        }
        product_type = -1;

    }

    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int type) {
        // The dialog opens with the current bounds. Both bounds change together only when the
        // dialog reports a confirmed pair.
        final InputTwoNumDialog dialog = new InputTwoNumDialog(FZNewTableLabelPrint.this);
        dialog.showIntDialog("设置库存区间",
                "最小库存", "最大库存", type, Stock_Min, Stock_Max);
        dialog.setNumClickListener((startNum, endNum) -> {
            // The new bounds take effect on the next setGetGoodHashMap. The row is shown and both
            // labels are refreshed with the numbers.
            Stock_Min = startNum;
            Stock_Max = endNum;
            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(startNum));
            tvMaxInventory.setText(String.valueOf(endNum));
        });
    }

    //===========================================================================数据交互及数据回调==============================

    private void getProduct() {
        // Sends the map exactly as it stands. For a new search, callers must rebuild it with
        // setGetGoodHashMap first.
        isLoading = true;
        presenter.getProductNew(getGoodsMap);
    }

    private void showProduct(ProductNewBean bean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // refresh is consumed here, so only the first page after a new search replaces the list
        // and later pages append.
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        page += 1;
        if (bean.getData().getList() != null){
            // A page shorter than 20 rows ends paging. For example, 45 products arrive as 20, 20
            // and 5; the third page sets hasMore to false and leaves page at 4.
            if (bean.getData().getList().size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            productList.addAll(bean.getData().getList());
        }else {
            hasMore = false;
        }

        productAdapter.notifyDataSetChanged();
        // An empty result swaps the list for the no-data image.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Each case casts msg.obj to the type its request returns and updates only its own part of
        // the screen.
        switch (action) {
            case 288://商品列表
                // Clearing isLoading lets the scroll listener request the next page again.
                isLoading = false;
                dismissLoading();
                isScan = false;
                ProductNewBean bean = (ProductNewBean) msg.obj;
                showProduct(bean);
                break;
            case 444://二级分类
                dismissLoading();
                ErJiCategory erJiBean = (ErJiCategory) msg.obj;
                // Any subcategory ids chosen earlier no longer apply to the new list. A fresh
                // adapter is attached with "全部" selected.
                Psc_ids = "";
                erJiCategotyValues.clear();
                //添加全部标签
                GlobalSubCategoryBeanDB allSubCategoryBean = new GlobalSubCategoryBeanDB();
                allSubCategoryBean.setSv_psc_name("全部");
                allSubCategoryBean.setProductsubcategory_id(0);
                erJiCategotyValues.add(allSubCategoryBean);

                erJiCategotyValues.addAll(erJiBean.getValues());
                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB subCategoryBean) {
                        TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                                .inflate(R.layout.lable_new_goods_land, subCategoryTflayout, false);
                        tv.setText(subCategoryBean.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(new int[]{0});
                break;
            case 125://门店列表
                dismissLoading();
                GetAllFlowShopBean shopBean = (GetAllFlowShopBean) msg.obj;
                // Stored for the shop picker.
                shopLists = shopBean.getValues().getList();
                break;
            case 296:
                dismissLoading();
                break;
            case 289://品牌列表
                dismissLoading();
                BrandBean brandBean = (BrandBean) msg.obj;
                // A new list with "全部" at position 0 replaces the old one, keeping tag positions
                // and brandBeans indexes aligned.
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean allBrandBean = new BrandBean.DataBean.ListBean();
                allBrandBean.setSv_brand_name("全部");
                brandBeans.add(allBrandBean);
                brandBeans.addAll(brandBean.getData().getList());

                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean brandBean) {
                        TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                                .inflate(R.layout.lable_new_goods_land, brandTflayout, false);
                        tv.setText(brandBean.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(new int[]{0});
                break;
            case 290://面料列表
                dismissLoading();
                FabricBean fabricBean = (FabricBean) msg.obj;
                // Rebuilt the same way as brands, with the placeholder at position 0 so fabric ids
                // line up with tag positions.
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean allFabricBean = new FabricBean.DataBean.ListBean();
                allFabricBean.setSv_foundation_name("全部");
                fabricBeans.add(allFabricBean);
                fabricBeans.addAll(fabricBean.getData().getList());

                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean fabricBean) {
                        TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                                .inflate(R.layout.lable_new_goods_land, fabricTflayout, false);
                        tv.setText(fabricBean.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(new int[]{0});
                break;
            case 319://一级分类
                dismissLoading();
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // The old entries are dropped before the placeholder and the server's categories
                // are added again. If the server returns 3 categories, there are 4 tags, and
                // position 1 is the server's first category.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category1 = new Category();
                category1.setProductcategory_id("");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean newCategoryBean : newProductCategoryBean.getData().getList()) {
                    Category category2 = new Category();
                    category2.setProductcategory_id(String.valueOf(newCategoryBean.getId()));
                    category2.setSv_pc_name(newCategoryBean.getSv_pc_name());
                    categoryList.add(category2);
                    firstCategory.add(newCategoryBean.getSv_pc_name());
                    Pc_names.add(newCategoryBean.getSv_pc_name());
                }
                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category category) {
                        TextView tv = (TextView) LayoutInflater.from(FZNewTableLabelPrint.this)
                                .inflate(R.layout.lable_new_goods_land, categoryTflayout, false);
                        tv.setText(category.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                categoryAdapter.setSelectedList(new int[]{0});
                break;
            case 442://获取商品详情列表
                RespondGetProductDetailList detailListBean = (RespondGetProductDetailList) msg.obj;
                // The entries are saved on a pool thread. The print loading dialog stays up until
                // MyHandler receives the done message. An empty list just closes the dialog.
                if (detailListBean != null && detailListBean.getData().size() > 0) {
                    List<RespondGetProductDetailList.DataDTO> datas = detailListBean.getData();
                    //开线程循环数据
                    myRunnable = new MyRunnable(datas);
                    ThreadPoolManager.getInstance().executeTask(myRunnable);
                } else {
                    ToastUtils.show("选择的打印数据有误");
                    dismissLoading1();
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void onHttpError(int action, String errorEvent, String msg) {
        super.onHttpError(action, errorEvent, msg);
        // Only a failed product-list request clears isLoading. Both loading dialogs are closed,
        // whichever one is up.
        if (action == 288) {
            isLoading = false;
        }
        dismissLoading();
        dismissLoading1();
        ToastUtils.show(errorEvent);
    }

    @Override
    public void onImgClick(View v, int pos) {

    }

    @Override
    public void onMoreClick(View v, int pos) {

    }

    @Override
    public void onProductClick(View v, int pos) {
        // Toggles the tapped row's print flag and redraws only that row.
        productList.get(pos).setSelectLabelPrint(!productList.get(pos).isSelectLabelPrint());
        productAdapter.notifyItemChanged(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setGetGoodHashMap() {
        // Every filter field is copied here. Any new filter needs both a field and a put, or it
        // will never reach the request.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        // Adds the start and end of day so both boundary dates are fully included.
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
     * Receives the done message from MyRunnable on the handler's thread.
     */
    public static class MyHandler extends Handler {
        private FZNewTableLabelPrint mActivity;

        MyHandler(FZNewTableLabelPrint activity) {
            mActivity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //数据保存完成
            if (msg.what == 0) {
                mActivity.dismissLoading1();
                mActivity.finish();
            }
        }
    }


    private void saveData(RespondGetProductDetailList.DataDTO dataBean) {
        // An entry without a custom detail list is stored as one row keyed by its own id.
        // Otherwise, each detail becomes a row keyed by the detail id.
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
            // Specs are split only when there are exactly two comma parts. For example, "Red,XL"
            // gives color "Red" and size "XL", while "Red" or "a,b,c" leaves both empty.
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
            labelPrintDB.setQuantity(dataBean.getSv_p_storage());
            // The row is added to the static list of ActivityNewFZTableLabelPrint and then saved
            // with LitePal. This runs on the pool thread.
            ActivityNewFZTableLabelPrint.productList.add(labelPrintDB);
            labelPrintDB.save();
        } else {//多规格数据
            // Each detail row shares the parent's name, price and other fields. Specs, barcode,
            // item number and stock quantity come from the detail itself.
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
                // Applies the same two-part split to the detail's own specs.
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
                ActivityNewFZTableLabelPrint.productList.add(labelPrintDB);
                labelPrintDB.save();
            }
        }
    }

    /**
     * Saves the detail entries away from the main thread, then signals the handler.
     */
    class MyRunnable implements Runnable {
        private List<RespondGetProductDetailList.DataDTO> mDatas;

        public MyRunnable(List<RespondGetProductDetailList.DataDTO> datas) {
            this.mDatas = datas;
        }


        @Override
        public void run() {
            System.currentTimeMillis();
            //在子线程保存数据
            for (RespondGetProductDetailList.DataDTO dataBean : mDatas) {
                saveData(dataBean);
            }
            //主线程更新数据
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }
}
