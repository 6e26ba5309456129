/*
 * Shows a paged product list that the user filters, searches or scans, ticks rows in, and then
 * turns the ticked products into label-print rows. Filter taps in two popups only change fields.
 * setGetGoodHashMap copies those fields into the shared getGoodsMap, and getProduct sends that
 * map. Each answer comes back through onHttpSuccess, keyed by an integer tag, and fills either the
 * product list or one of the filter tag lists. Printing asks for details of the ticked ids. A pool
 * thread then writes one RetailSpecDB row per product or sub-product and appends it to
 * ActivityNewRetailTableLabelPrint.productList. Finally it posts a message to MyHandler, which
 * closes the loading dialog and finishes the activity.
 */
package com.torvito.total.retail_land.activity.label;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.torvito.total.databinding.ActivityNewTableLabelPrintListBinding;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailSpecDB;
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

/**
 * Landscape activity behind label printing. It also acts as the click listener for its own list
 * adapter, so a row tap lands in onProductClick.
 */
public class RetailNewTableLabelPrint extends BaseLandActivity implements FztableProductClickListener {

    /**
     * Data-binding object for the layout, set in initView. Every listener and response handler
     * reaches views through it, so initView must run before any of them fire.
     */
    private ActivityNewTableLabelPrintListBinding binding;
    /**
     * Backing list for the first-level category tags. Index 0 is always the "全部" (all) entry with
     * an empty id, so a selected tag position maps directly to an index here.
     */
    private List<Category> categoryList = new ArrayList<>();
    private TagAdapter categoryAdapter;
    private TagFlowLayout categoryTflayout;
    /**
     * Names of the categories, kept in the same order as categoryList. It is rebuilt together with
     * categoryList in the category response.
     */
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    private TagAdapter subCategoryAdapter;
    private TagFlowLayout subCategoryTflayout;
    private PopupWindow popupWindowCategory;
    /**
     * Created lazily in initView. initData sends its requests through it, so it must exist before
     * initData runs.
     */
    private GoodsPresenter presenter;
    /**
     * Backing list for the second-level category tags, aligned by index. Index 0 is a synthetic
     * "全部" entry with id 0, added each time a subcategory response arrives.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();

    /**
     * Next page to request. It is reset to 1 on every fresh search and incremented by showProduct
     * after each page arrives. Example: after pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;
    /**
     * Page size sent to the server. showProduct compares the returned count against the literal
     * 20, so the two values must be changed together.
     */
    private int pageSize = 20;
    private String keywards = "";// 关键字
    private String user_id = "";// 仓库用户id
    private int Product_state = 0;// 状态
    /**
     * Comma-joined first-level category ids, such as "11,14". An empty string stands for all
     * categories.
     */
    private String Pc_ids = "";// 商品大类
    /**
     * Comma-joined second-level category ids. Empty means all, and it is cleared whenever the
     * first-level choice changes to anything other than a single category.
     */
    private String Psc_ids = "";// 商品小类
    /**
     * Stock filter code, taken from the inventory tag index: -2 all, 1 positive, -1 negative, 0
     * zero, -3 custom range using Stock_Min and Stock_Max.
     */
    private int Stock_type = -2;// 库存类型

    /**
     * Lower bound of the custom stock range. It is set by the two-number dialog and only relevant
     * when Stock_type is -3.
     */
    private int Stock_Min = 0;// 最低库存
    private int Stock_Max = 0;// 最高库存
    /**
     * Creation-time filter. It equals the selected tag index 0 to 4, and 4 means the custom range
     * held in Stock_date_start and Stock_date_end.
     */
    private int Stock_date_type = 0;// 建档时间
    private String Stock_date_start = "2000-01-01";// 建档时间（开始时间）
    /**
     * Evaluated once when the activity is constructed. resetData computes it again so that a reset
     * uses the current date.
     */
    private String Stock_date_end = DateUtil.getDate(new Date());// 建档时间（结束时间）
    private int BeOverdue_type = 0;// 保质期状态
    private int sv_product_type = 0;// 商品类型
    private boolean isQueryAllStore = false;// 是否查询所有仓库
    private String source = "";
    private boolean checkchildartno = false;// 是否需要将子商品编码转成父级编码返回
    private boolean withMorespcSubList = false;// 是否需要查询多规格商品的细节信息
    private boolean sv_is_morespecs = true;
    /**
     * Tag adapters for the filter groups. They are kept as fields so that resetData and the
     * response handlers can change the selection after the popups are built.
     */
    private TagAdapter brandAdapter, fabricAdapter, storeGoodAdapter, recommendGoodAdapter, inventoryAdapter, createTimeAdapter, goodsStypeAdapter, yearsAdapter;
    private String sv_brand_ids = "";// 品牌ID
    private String fabric_ids = "";// 面料ID
    private String year = "";// 年份
    private int product_type = -1;// 商品类型  -1全部 0标准 1多规格 3服务 5计重
    private int sv_recommend_type = -1; // 推荐  -1全部 0已推荐 1未推荐

    /**
     * Holds the result of UIUtils.getFocus. It gates the scanner branch of the editor-action
     * listener and is cleared when a product page arrives.
     */
    private boolean isScan; // 是否是扫描

    private PopupWindow popupWindowAll;
    private TagFlowLayout brandTflayout, fabricTflayout;
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    private List<String> years = new ArrayList<>();
    /**
     * The list the adapter displays, shared by reference with NewTableLabelPrintAdapter. Its items
     * also carry the per-row "selected for printing" flag read by the print button.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private NewTableLabelPrintAdapter productAdapter;
    /**
     * One map reused for every product request. Each call to setGetGoodHashMap overwrites every
     * key, so values left over from an earlier search never leak into a new one.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * True while popupWindowAll is showing. It is toggled by the filter button and cleared by the
     * popup's OK and Cancel buttons.
     */
    private boolean isShow = false; // 全部筛选 是否可见
    /**
     * True while popupWindowCategory is showing. The two flags keep at most one of the popups open
     * at a time.
     */
    private boolean categoryIsShow = false;
    private TextView tvFilterShop, tvCreateTime;
    private LinearLayout llDefineStore;
    private CustomDatePicker mDatePicker;
    /**
     * The job last handed to the thread pool for saving print rows.
     */
    private MyRunnable myRunnable;


    /**
     * Shops returned under tag 125. They are read by the shop picker in the all-filter popup.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    /**
     * Runs on the looper of the thread that built it. Because the handler is created in a field
     * initializer while the activity is constructed, a worker thread can use it to reach the UI
     * thread.
     */
    public static class MyHandler extends Handler {

        private RetailNewTableLabelPrint mActivity;

        MyHandler(RetailNewTableLabelPrint activity) {
            WeakReference<RetailNewTableLabelPrint> mWeakReference = new WeakReference<>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled; it is the value MyRunnable sends once every row has been
            // saved. Any other value is ignored.
            switch (msg.what) {
                case 0:
                    // 数据保存完成，关闭加载框并退出
                    mActivity.dismissLoading1();
                    mActivity.finish();
                    break;
            }
        }
    }

    /**
     * Pool-thread job that turns the fetched product details into saved label rows. It keeps the
     * list it was given and walks it once.
     */
    class MyRunnable implements Runnable {
        private List<RespondGetProductDetailList.DataDTO> mDatas;
        public MyRunnable(List<RespondGetProductDetailList.DataDTO> mDatas){
            this.mDatas = mDatas;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis(); //获取开始时间

            // Each product goes through saveData in list order. That method skips products and
            // sub-products whose spec id already has a row, so repeated ids in the list do not add
            // extra rows.
            for (RespondGetProductDetailList.DataDTO dataBean : mDatas){
                saveData(dataBean);
            }

            // Sent only after the loop has finished, so the activity is never closed while rows
            // are still being written.
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    /**
     * Built in the field initializer, which ties it to the thread that constructs the activity.
     */
    private RetailNewTableLabelPrint.MyHandler handler = new RetailNewTableLabelPrint.MyHandler(RetailNewTableLabelPrint.this);

    /**
     * Starts the requests that fill the filter popups: brands, fabrics, first-level categories and
     * shops, each answered in onHttpSuccess. It then builds the year choices locally. presenter is
     * created in initView, so this must run after it.
     */
    @Override
    protected void initData() {
        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        initYears();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and reads the logged-in user's id. That id is the default shop for
        // category requests and is restored by resetData.
        binding = DataBindingUtil.setContentView(RetailNewTableLabelPrint.this, R.layout.activity_new_table_label_print_list);
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        isScan = UIUtils.getFocus(true, binding.editSearch);
        // The first page is requested right away with the default filters: page 1, refresh set so
        // that showProduct clears the list first, and an empty keyword.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();

        // Clears every stored print row when the screen opens. saveData skips spec ids that
        // already have a row, so rows left from an earlier session would otherwise keep products
        // out of a new print.
        LitePal.deleteAll(RetailSpecDB.class);

        // An industry name containing "服装鞋帽" (apparel) switches the second column and the search
        // hint to wording about style numbers. Other shops see wording about barcodes.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(RetailNewTableLabelPrint.this));
        // The adapter shares productList, so showProduct only changes the list and then notifies
        // the adapter.
        productAdapter = new NewTableLabelPrintAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the refresh spinner down by 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Pull-to-refresh starts again at page 1 with whatever text is in the search box, keeping
        // the current filters.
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
                // Loads the next page only when scrolling has stopped and the last visible
                // position is the adapter's final item. Example: with 20 rows, lastVisibleItem 19
                // plus 1 equals 20 and hasMore is true, so page 2 is requested. refresh stays
                // false, so the page is appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == productAdapter.getItemCount()) {
                    if (hasMore) {
                        keywards = binding.editSearch.getText().toString();
                        setGetGoodHashMap();
                        getProduct();
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        initDatePicker();
    }

    /**
     * Asks for the first 99 brands with no keyword. Tag 289 turns them into brand tags with "全部"
     * in front.
     */
    private void getBrandList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 99);
        hashMap.put("keywards", "");
        presenter.getBrandList(hashMap);
    }

    /**
     * Same request shape as getBrandList, for fabrics; tag 290 builds the fabric tags.
     */
    private void getFabricList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("pagesize", 99);
        hashMap.put("keywards", "");
        presenter.getFabricList(hashMap);
    }

    /**
     * Asks for up to 1000 first-level categories for the shop in user_id. The shop picker changes
     * user_id and calls this again.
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
     * Builds eight year labels, from three years ahead down to four years back. Example: for
     * current year Y the list is Y+3, Y+2, Y+1, Y, Y-1, Y-2, Y-3, Y-4.
     */
    private void initYears() {
        String currentYear = DateUtil.getYear(new Date());
        int year = Integer.parseInt(currentYear);
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(year + i));
        }
        years.add(String.valueOf(year));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(year - i));
        }
    }

    /**
     * Wires all view listeners and builds both filter popups. The popups must exist before their
     * buttons are tapped, which is why handleCategorySelect and handleAllSelect run here before
     * the matching click listeners are set.
     */
    @Override
    public void initViewListener() {
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // 全选
        binding.checkbox.setOnClickListener(view -> {
            // Sets every loaded row's print flag to the checkbox state. Only pages already loaded
            // are affected.
            if (productList != null && productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    ProductNewBean.DataBean.ListBean productBean = productList.get(i);
                    productBean.setSelectLabelPrint(binding.checkbox.isChecked());
                }
                productAdapter.notifyDataSetChanged();
            }
        });

        // 打印
        binding.fabToPrint.setOnClickListener(view -> {
            // Empties the print-row table before each print, so that only the products ticked now
            // get rows. saveData's duplicate check runs against this table.
            LitePal.deleteAll(RetailSpecDB.class);
            if (productList != null && productList.size() > 0) {
                // The first pass only decides whether anything is ticked, so that an empty
                // selection shows a toast instead of sending a request.
                boolean isSelectPrint = false;
                for (ProductNewBean.DataBean.ListBean item : productList) {
                    if (item.isSelectLabelPrint()) {
                        isSelectPrint = true;
                    }
                }
                if (!isSelectPrint) {
                    ToastUtils.show("请选择打印数据");
                } else {
                    // Joins the ticked ids with a trailing comma. Example: ids 12 and 15 give
                    // "12,15,", and the substring below cuts it to "12,15". The cut is safe here
                    // because at least one id was appended.
                    StringBuffer ids = new StringBuffer();
                    for (ProductNewBean.DataBean.ListBean item : productList) {
                        if (item.isSelectLabelPrint()) {
                            ids.append(item.getId());
                            ids.append(",");
                        }
                    }

                    RequestGetProductDetailList requestGetProductDetailList = new RequestGetProductDetailList();
                    String p_ids = ids.toString();
                    requestGetProductDetailList.setSv_p_ids(p_ids.substring(0, p_ids.length() - 1));
                    // The loading dialog stays up until tag 442 either fails or hands off to
                    // MyRunnable, or until onHttpError closes it. MyHandler also closes it after
                    // saving.
                    showLoading1("正在准备打印数据", ()->{
                    });
                    // Tag 442 receives the answer and starts the background save.
                    presenter.getProductDetailList(Login.getInstance().getValues().getAccess_token(), requestGetProductDetailList);
                }
            } else {
                ToastUtils.show("暂无打印数据");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // While the box has text, the search button is shown. When it is empty, the scan
            // button is shown instead.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });

        //横屏条码、关键词搜索。
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // actionId 0 is the value delivered for a hardware Enter key, as a barcode scanner
            // sends. The scanned text becomes the keyword, and the box is cleared so the next scan
            // starts empty.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && isScan) {
                String s1 = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s1)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keywards = s1;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    // Resetting the field is harmless for this request, because setGetGoodHashMap
                    // has already copied the keyword into getGoodsMap.
                    keywards = "";
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    // An empty Enter only calls UIUtils.getFocus(true) on the box again; no
                    // request is sent.
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s1 = binding.editSearch.getText().toString();

                if (!TextUtils.isEmpty(s1)) {
                    refresh = true;
                    page = 1;
                    keywards = s1;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    Global.hideSoftInputFromWindow(v);
                    isScan = UIUtils.getFocus(false, binding.editSearch);

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false for empty text lets the system handle the action as usual
                    // once the toast has been shown.
                    return false;
                }
                return true;
            } else {
                // Any other editor action is consumed and only calls UIUtils.getFocus(true) on the
                // box again.
                isScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // Same fresh query as the keyboard search, but the text is trimmed first, and empty text
        // is sent as an empty keyword.
        binding.tvSearchProduct.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String s1 = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = s1;
            binding.swipeRefreshLayout.setRefreshing(true);
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(view);
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });

        binding.tvSaoyisao.setOnClickListener(view -> {

        });
        // Builds popupWindowCategory. The category filter button below depends on it already
        // existing.
        handleCategorySelect();

        binding.tvCategorySuaixuan.setOnClickListener(view -> {
            // Closes the other popup first, so that the two never overlap.
            if (isShow) {
                popupWindowAll.dismiss();
                isShow = false;
            }

            if (!categoryIsShow) {
                int[] a = new int[2];
                //获取在窗口内的坐标
                binding.rlTopContent.getLocationInWindow(a);
                int x = a[0];
                int y = a[1];
                int height = binding.rlTopContent.getHeight();
                int width = binding.rlTopContent.getMeasuredWidth();
                // The popup fills the space from the bottom of the top bar to the bottom of the
                // screen. Example: screen height 1080, bar at y 100 with height 80 gives a popup
                // height of 900.
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + width + "--screenHeight=" + screenHeight);
                popupWindowCategory.setWidth(width);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowCategory.dismiss();
            }

            // The flag flips after every tap, so taps alternate between show and hide.
            categoryIsShow = !categoryIsShow;
        });

        // Builds popupWindowAll and the views later read by resetData and the date picker
        // callback.
        handleAllSelect();
        binding.tvSuaixuan.setOnClickListener(view -> {
            if (categoryIsShow) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }

            // Same placement and toggle rules as the category popup, applied to the all-filter
            // popup.
            if (!isShow) {
                int[] a = new int[2];
                //获取在窗口内的坐标
                binding.rlTopContent.getLocationInWindow(a);
                int x = a[0];
                int y = a[1];
                int height = binding.rlTopContent.getHeight();
                int width = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + width + "--screenHeight=" + screenHeight);
                popupWindowAll.setWidth(width);
                popupWindowAll.setHeight(screenHeight - (y + height));
                popupWindowAll.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowAll.dismiss();
            }
            isShow = !isShow;
        });
    }

    /**
     * Sets up the range picker used by the custom creation-time filter. It allows dates from
     * 2000-01-01 up to the moment this method runs.
     */
    private void initDatePicker() {
        long beginTime = DateFormatUtils.str2Long("2000-01-01", false);
        long endTime = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTime, long endTime) {
                // Stores both chosen days as strings. setGetGoodHashMap later adds the start and
                // end times of day, and the label inside the popup is updated when it exists.
                Stock_date_start = DateFormatUtils.long2Str(beginTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(Stock_date_start + "   至   " + Stock_date_end);
                }
            }

            @Override
            public void dismiss() {

            }
        }, beginTime, endTime);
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
     * Inflates the category popup and wires its tags. Selecting a tag only rewrites Pc_ids and
     * Psc_ids; the list is reloaded only when OK is pressed.
     */
    private void handleCategorySelect() {
        LinearLayout popupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category_land, null);
        categoryTflayout = popupLayout.findViewById(R.id.category_tflayout);
        subCategoryTflayout = popupLayout.findViewById(R.id.sub_category_tflayout);
        TextView tvClear = popupLayout.findViewById(R.id.tv_clear);
        TextView btnOK = popupLayout.findViewById(R.id.btn_ok);
        TextView btnCancel = popupLayout.findViewById(R.id.btn_cancel);

        // Cancel hides the popup but keeps the selections made so far. They are still sent by the
        // next reload.
        btnCancel.setOnClickListener(view -> {// 取消
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });

        // Confirming reloads the first page with the current filters. The popup flag is cleared,
        // so the next tap on the filter button opens the popup again.
        btnOK.setOnClickListener(view -> {// 确定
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

        // Reset restores "全部" in both tag groups without reloading. The change takes effect on the
        // next OK or search.
        tvClear.setOnClickListener(view -> {// 重置
            resetCategoryData();
        });

        // Tapping "全部" at position 0 limits the group to one selection and forces only position 0
        // to be selected. Tapping any other tag lifts the limit so that several categories can be
        // picked. Returning false lets the layout carry on with its normal selection handling.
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

        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {// 一级分类
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilds Pc_ids from scratch on every change, so ids never pile up across
                // selections.
                Pc_ids = "";
                if (selectPosSet.size() == 0) {
                    erJiCategotyValues.clear();
                    if (subCategoryAdapter != null) {
                        subCategoryAdapter.notifyDataChanged();
                    }
                    Pc_ids = "";
                    Psc_ids = "";
                } else {
                    // "全部" at position 0 wins over any other selected positions, and both id
                    // strings are cleared.
                    if (selectPosSet.contains(0)) {
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        for (int next : selectPosSet) {
                            // Looks up each selected position in categoryList, which matches the
                            // tag order. Example: positions for ids 11 and 14 give "11,14," before
                            // the trailing comma is cut.
                            Pc_ids = Pc_ids + categoryList.get(next).getProductcategory_id() + ",";
                        }
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);
                        // With exactly one category chosen, its subcategories are requested and
                        // tag 444 fills the second group. With several chosen, the second group is
                        // emptied and Psc_ids cleared.
                        if (selectPosSet.size() == 1) {
                            for (int next : selectPosSet) {
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryList.get(next).getProductcategory_id());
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

        // Same "全部"-versus-many rule as the first-level group, applied to subcategories.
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

        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {// 二级分类
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from scratch on each change. Position 0 or an empty selection means no
                // subcategory filter.
                Psc_ids = "";
                if (selectPosSet.size() == 0) {
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        Psc_ids = "";
                    } else {
                        for (int next : selectPosSet) {
                            // Positions map into erJiCategotyValues, which places the "全部" entry
                            // at 0 ahead of the server's subcategories.
                            Psc_ids = Psc_ids + erJiCategotyValues.get(next).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });

        // Created without a size. The filter button sets width and height just before each
        // showAsDropDown.
        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(popupLayout);
        // Touches outside do not dismiss it. It closes only through its own buttons or the filter
        // buttons, which keeps categoryIsShow in step with what is on screen.
        popupWindowCategory.setOutsideTouchable(false);
    }

    /**
     * Inflates the all-filter popup and sets up each tag group: selection listeners rewrite the
     * matching field, and OK reloads page 1 with setGetGoodHashMap. The brand and fabric groups
     * get their adapters later, when tags 289 and 290 arrive.
     */
    private void handleAllSelect() {
        LinearLayout popupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_all_land, null);
        TagFlowLayout recommendGoodTFlayout = popupLayout.findViewById(R.id.recommend_tflayout);
        TagFlowLayout goodsStypeTFlayout = popupLayout.findViewById(R.id.goods_type_tflayout);
        TagFlowLayout storeGoodTFlayout = popupLayout.findViewById(R.id.store_tflayout);
        TagFlowLayout inventoryTFlayout = popupLayout.findViewById(R.id.inventory_tflayout);
        TagFlowLayout createTimeTFlayout = popupLayout.findViewById(R.id.create_time_tflayout);
        brandTflayout = popupLayout.findViewById(R.id.brand_tflayout);
        fabricTflayout = popupLayout.findViewById(R.id.fabric_tflayout);
        TagFlowLayout yearTFlayout = popupLayout.findViewById(R.id.year_tflayout);

        tvFilterShop = popupLayout.findViewById(R.id.tv_filter_shop);
        tvFilterShop.setVisibility(View.GONE);
        llDefineStore = popupLayout.findViewById(R.id.ll_define_store);
        tvCreateTime = popupLayout.findViewById(R.id.tv_create_time);
        TextView tvMinInventory = popupLayout.findViewById(R.id.tv_min_inventory);
        TextView tvMaxInventory = popupLayout.findViewById(R.id.tv_max_inventory);
        TextView tvClear = popupLayout.findViewById(R.id.tv_clear);
        TextView btnOK = popupLayout.findViewById(R.id.btn_ok);
        TextView btnCancel = popupLayout.findViewById(R.id.btn_cancel);

        LinearLayout llYear = popupLayout.findViewById(R.id.ll_year);
        LinearLayout llFabric = popupLayout.findViewById(R.id.ll_fabric);
        LinearLayout llRecommend = popupLayout.findViewById(R.id.ll_recommend);
        LinearLayout llGoodStyle = popupLayout.findViewById(R.id.ll_good_style);

        // Apparel shops see the year and fabric groups. Other shops see the recommend and
        // goods-type groups instead.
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

        btnCancel.setOnClickListener(view -> {// 取消
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });

        // Closes the popup, clears the flag and reloads from page 1 with every current filter
        // field.
        btnOK.setOnClickListener(view -> {// 确定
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

        // Restores the defaults without sending a request. They apply on the next OK or search.
        tvClear.setOnClickListener(view -> {// 重置
            resetData();
        });

        final List<String> states = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeGoodAdapter = new TagAdapter<String>(states) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        storeGoodTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeGoodTFlayout.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setSelectedList(1);
        storeGoodTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                } else {
                    for (int next : selectPosSet) {
                        switch (next) {
                            case 0:
                                Product_state = 1;
                                break;
                            case 1:
                                Product_state = 0;
                                break;
                            case 2:
                                Product_state = -1;
                                break;

                            default:
                                break;
                        }
                    }

                }
            }
        });

        final List<String> recommends = new ArrayList<>(Arrays.asList("全部", "已推荐", "未推荐"));
        recommendGoodAdapter = new TagAdapter<String>(recommends) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        recommendGoodTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        recommendGoodTFlayout.setAdapter(recommendGoodAdapter);
        // Starts on "全部", which matches the field's initial value of -1.
        recommendGoodAdapter.setSelectedList(0);
        recommendGoodTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                } else {
                    // Maps the tag index to sv_recommend_type: 0 to -1 (all), 1 to 0
                    // (recommended), 2 to 1 (not recommended). An empty selection also gives -1.
                    for (int next : selectPosSet) {
                        switch (next) {
                            case 0:
                                sv_recommend_type = -1;
                                break;
                            case 1:
                                sv_recommend_type = 0;
                                break;
                            case 2:
                                sv_recommend_type = 1;
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        });

        final List<String> goodsStypes = new ArrayList<>(Arrays.asList("全部", "标准商品", "多规格商品", "服务商品", "计重商品"));
        goodsStypeAdapter = new TagAdapter<String>(goodsStypes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        goodsStypeTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        goodsStypeTFlayout.setAdapter(goodsStypeAdapter);
        goodsStypeAdapter.setSelectedList(0);
        goodsStypeTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    product_type = -1;
                } else {
                    // Maps the tag index to the product_type code: 0 to -1, 1 to 0, 2 to 1, 3 to
                    // 3, 4 to 5. The codes skip 2 and 4, so the index cannot be sent directly.
                    for (int next : selectPosSet) {
                        switch (next) {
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
                            default:
                                break;
                        }
                    }
                }
            }
        });

        final List<String> inventory = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));

        inventoryAdapter = new TagAdapter<String>(inventory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        inventoryTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        inventoryTFlayout.setAdapter(inventoryAdapter);
        inventoryAdapter.setSelectedList(0);
        inventoryTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Stock_type = -2;
                    llDefineStore.setVisibility(View.GONE);
                } else {
                    for (int next : selectPosSet) {
                        // The min/max row is shown only for the custom tag at index 4 and hidden
                        // for the others.
                        if (next == 4) {
                            llDefineStore.setVisibility(View.VISIBLE);
                        } else {
                            llDefineStore.setVisibility(View.GONE);
                        }
                        switch (next) {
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
                                // Picking the custom range opens the dialog straight away,
                                // prefilled with the current Stock_Min and Stock_Max.
                                showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });

        // Tapping either bound reopens the dialog. The last argument, 2 here and 1 for the
        // minimum, tells the dialog which bound was tapped.
        tvMaxInventory.setOnClickListener(view -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 2);
        });

        tvMinInventory.setOnClickListener(view -> {
            showInputTwoDialog(llDefineStore, tvMinInventory, tvMaxInventory, 1);
        });

        final List<String> createTimes = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));

        createTimeAdapter = new TagAdapter<String>(createTimes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        createTimeTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeTFlayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // The creation-time label reopens the range picker. The picker callback rewrites both
        // dates and this label.
        tvCreateTime.setOnClickListener(view -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        createTimeTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                } else {
                    for (int next : selectPosSet) {
                        // As with the stock range, the date label is visible only while the custom
                        // tag is selected.
                        if (next == 4) {
                            tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateTime.setVisibility(View.GONE);
                        }
                        switch (next) {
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
                                // Stock_date_type equals the tag index, and index 4 also opens the
                                // picker so that the user sets the custom range straight away.
                                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                                break;


                            default:
                                break;
                        }
                    }

                }
            }
        });


        yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                        yearTFlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        yearTFlayout.setAdapter(yearsAdapter);
        // No year is selected at first, which matches the empty year field.
        yearsAdapter.setSelectedList();
        yearTFlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    year = "";
                } else {
                    // Maps the selected position back to the year label. Should several positions
                    // be selected, the one visited last in the loop is kept.
                    for (int next : selectPosSet) {
                        year = years.get(next);
                    }

                }
            }
        });

        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> lists = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean item : shopLists) {
                        lists.add(item.getSv_us_name());
                    }
                    int x = tvFilterShop.getLeft();
                    int y = tvFilterShop.getBottom();
                    PopupSelectList popupSelectList = new PopupSelectList(RetailNewTableLabelPrint.this);
                    popupSelectList.showPopup(binding.llProductList, tvFilterShop, lists,
                            x + Global.dp2px(RetailNewTableLabelPrint.this, 10), y + Global.dp2px(RetailNewTableLabelPrint.this, 10));
                    popupSelectList.setOnItemClickLitsener(position -> {
                        // Choosing a shop switches user_id to that shop and requests its
                        // categories, so tag 319 rebuilds the category tags.
                        user_id = shopLists.get(position).getUser_id();
                        getCategory();
                    });
                }
            }
        });


        // Same "全部"-versus-many rule as the category groups. brandAdapter can still be null before
        // tag 289 arrives, hence the check.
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

        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {// 品牌
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt on each change from brandBeans, whose index 0 is the "全部" entry added in
                // the tag 289 handler. Example: two brands with ids 7 and 9 give "7,9".
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        sv_brand_ids = "";
                    } else {
                        for (int next : selectPosSet) {
                            sv_brand_ids = sv_brand_ids + brandBeans.get(next).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });

        // Fabric tags follow the same single-"全部" rule; fabricAdapter is null until tag 290
        // arrives.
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

        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {// 面料
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                fabric_ids = "";
                if (selectPosSet.size() == 0) {
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {
                        fabric_ids = "";
                    } else {
                        for (int next : selectPosSet) {
                            // Positions map into fabricBeans, whose index 0 is "全部", and each id
                            // is taken from getSv_foundation_id.
                            fabric_ids = fabric_ids + fabricBeans.get(next).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });

        // Sized on demand by the filter button, like the category popup. Outside touches do not
        // close it.
        popupWindowAll = new PopupWindow();
        popupWindowAll.setContentView(popupLayout);
        popupWindowAll.setOutsideTouchable(false);

    }

    /**
     * 重置分类筛选
     */
    private void resetCategoryData() {
        // Each adapter is null-checked because it only exists once its response has arrived. The
        // id strings are cleared either way, so the next request is unfiltered even if the tags
        // were never built.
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
     * 重置其他筛选
     */
    private void resetData() {
        // Brings back the logged-in user's own id and restores every other group to its starting
        // choice. Stock_date_end is recomputed to today, but the categories for the default shop
        // are not requested again.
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
        if (recommendGoodAdapter != null) {
            recommendGoodAdapter.setSelectedList(new int[]{0});
        }
        sv_recommend_type = -1;
        if (goodsStypeAdapter != null) {
            goodsStypeAdapter.setSelectedList(new int[]{0});
        }
        product_type = -1;
    }

    //库存
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tvMinInventory, TextView tvMaxInventory, int type) {
        // Each time, a new dialog is opened with the current bounds. Only its confirm callback
        // changes state, so closing it without confirming keeps the old range.
        InputTwoNumDialog inputTwoNumDialog = new InputTwoNumDialog(RetailNewTableLabelPrint.this);
        inputTwoNumDialog.showIntDialog("设置库存区间", "最小库存", "最大库存", type, Stock_Min, Stock_Max);
        inputTwoNumDialog.setNumClickListener((num1, num2) -> {
            // The numbers are stored as they come, with no check that the minimum is below the
            // maximum.
            Stock_Min = num1;
            Stock_Max = num2;
            llDefineStore.setVisibility(View.VISIBLE);
            tvMinInventory.setText(String.valueOf(num1));
            tvMaxInventory.setText(String.valueOf(num2));
        });
    }

    /**
     * Sends whatever getGoodsMap holds at that moment, so callers must run setGetGoodHashMap first
     * to bring page, keyword and filters up to date.
     */
    private void getProduct() {
        presenter.getProductNew(getGoodsMap);
    }

    /**
     * Handles one page of results. A fresh search clears the list first and lowers the refresh
     * flag, then the page is appended. Example: 20 items gives hasMore true and page moves to 2; a
     * later page of 7 gives hasMore false and stops the scroll loading.
     */
    private void showProduct(ProductNewBean obj) {
        binding.swipeRefreshLayout.setRefreshing(false);

        if (refresh) {
            productList.clear();
            refresh = false;
        }
        // page moves forward even when the page is empty. The next fetch only happens while
        // hasMore is true, so an empty page stops further fetches.
        page++;
        if (obj.getData().getList() != null) {
            if (obj.getData().getList().size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            productList.addAll(obj.getData().getList());
        } else {
            hasMore = false;
        }
        productAdapter.notifyDataSetChanged();

        // The empty-state image replaces the list whenever no rows are loaded, including after a
        // filtered search that matches nothing.
        if (productList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies every current filter field into the shared request map under the keys the server
     * expects. Fields changed after this call do not reach the request until it runs again.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);

        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        // The date-only strings are widened to the start and end times of their days, so both end
        // days are fully included.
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

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            // A product page: closes the loading indicator, clears isScan, and lets showProduct
            // merge the rows.
            case 288:
                dismissLoading();
                isScan = false;
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            case 442:
                RespondGetProductDetailList respondGetProductDetailList = (RespondGetProductDetailList) msg.obj;


                // No detail data means nothing can be printed. The toast is shown, the
                // print-preparation dialog is closed, and the screen stays open.
                if (respondGetProductDetailList == null || respondGetProductDetailList.getData().size() <= 0){
                    ToastUtils.show("选择的打印数据有误");
                    dismissLoading1();
                    break;
                }

                // Saving runs on the pool so that the LitePal queries and inserts stay off the UI
                // thread. MyRunnable later finishes the activity through handler.
                myRunnable = new MyRunnable(respondGetProductDetailList.getData());
                ThreadPoolManager.getInstance().executeTask(myRunnable);
                break;
            case 289:
                dismissLoading();
                BrandBean brandBean = (BrandBean) msg.obj;
                // Builds a fresh list with a synthetic "全部" brand at index 0, so that tag
                // positions line up with brandBeans. The adapter is then replaced and position 0
                // preselected.
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean brandBean1 = new BrandBean.DataBean.ListBean();
                brandBean1.setSv_brand_name("全部");
                brandBeans.add(brandBean1);
                brandBeans.addAll(brandBean.getData().getList());

                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                                brandTflayout, false);
                        tv.setText(s.getSv_brand_name());
                        return tv;
                    }
                };

                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(new int[]{0});
                break;
            case 290:
                dismissLoading();
                FabricBean fabricBean = (FabricBean) msg.obj;
                // Same shape as the brand case: "全部" at index 0, then the server's fabrics, then a
                // new adapter with position 0 selected.
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean brandBean2 = new FabricBean.DataBean.ListBean();
                brandBean2.setSv_foundation_name("全部");
                fabricBeans.add(brandBean2);
                fabricBeans.addAll(fabricBean.getData().getList());

                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                                fabricTflayout, false);
                        tv.setText(s.getSv_foundation_name());
                        return tv;
                    }
                };

                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(new int[]{0});
                break;
            case 319:
                dismissLoading();
                NewProductCategoryBean categoryBean = (NewProductCategoryBean) msg.obj;
                // Clears the old categories before rebuilding, so a second response (for example
                // after picking another shop) replaces the list rather than adding to it.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category1 = new Category();
                // The "全部" entry gets an empty id. The select listener never reads it, because
                // position 0 clears Pc_ids.
                category1.setProductcategory_id("");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean item : categoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(item.getId()));
                    category.setSv_pc_name(item.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(item.getSv_pc_name());
                    Pc_names.add(item.getSv_pc_name());
                }
                // A new adapter is built on each response and position 0 is preselected. That also
                // clears Pc_ids through the select listener.
                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category s) {
                        TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                                categoryTflayout, false);
                        tv.setText(s.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                categoryAdapter.setSelectedList(new int[]{0});
                break;
            case 444:
                dismissLoading();
                // A subcategory reply replaces the whole second group and its selection, with "全部"
                // and id 0 at index 0.
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                // 先清除，然后添加一个全部
                GlobalSubCategoryBeanDB globalSubCategoryBean = new GlobalSubCategoryBeanDB();
                globalSubCategoryBean.setSv_psc_name("全部");
                globalSubCategoryBean.setProductsubcategory_id(0);
                erJiCategotyValues.add(globalSubCategoryBean);
                erJiCategotyValues.addAll(erJiCategory.getValues());
                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(RetailNewTableLabelPrint.this).inflate(R.layout.lable_new_goods_land,
                                subCategoryTflayout, false);
                        tv.setText(s.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(new int[]{0});
                break;
            case 125:
                dismissLoading();
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                // Only stores the shops; the shop picker reads them on demand.
                shopLists = getAllFlowShopBean.getValues().getList();
                break;
            case 296:
                dismissLoading();
                break;
        }
    }

    /**
     * Any failed request closes both loading indicators and shows the server's message. A failed
     * print fetch therefore leaves the screen open.
     */
    @Override
    public void onHttpError(int tag, String s, final String errorCode) {
        super.onHttpError(tag, s, errorCode);
        dismissLoading();
        dismissLoading1();
        ToastUtils.show(s);
    }

    @Override
    public void onImgClick(View view, int position) {

    }

    @Override
    public void onProductClick(View view, int position) {
        // Flips the print flag of the tapped row and redraws only that row.
        productList.get(position).setSelectLabelPrint(!productList.get(position).isSelectLabelPrint());
        productAdapter.notifyItemChanged(position);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    /**
     * Turns one product's details into RetailSpecDB rows, each saved and added to
     * ActivityNewRetailTableLabelPrint.productList. A product with custom sub-items gives one row
     * per sub-item; otherwise the product gives a single row. Runs on the pool thread started by
     * tag 442.
     */
    private void saveData(RespondGetProductDetailList.DataDTO dataDTO){
        //自定义子商品
        if (dataDTO.getProductCustomdDetailList() != null && dataDTO.getProductCustomdDetailList().size() > 0){
            for (RespondGetProductDetailList.DataDTO.ProductCustomdDetailListDTO product_detail_list : dataDTO.getProductCustomdDetailList()) {
                // Skips a sub-item whose spec id already has a stored row, so the same spec is not
                // printed twice in one run.
                List<RetailSpecDB> retailSpecDBList = LitePal.where("product_spec_id = ?", String.valueOf(product_detail_list.getId())).find(RetailSpecDB.class);
                if (retailSpecDBList != null && retailSpecDBList.size()>0){
                    continue;
                }

                RetailSpecDB dbList = new RetailSpecDB();
                dbList.setProduct_id(dataDTO.getId());
                dbList.setProduct_spec_id(product_detail_list.getId());
                //规格分组
                //规格名称
                if (!TextUtils.isEmpty(product_detail_list.getSv_p_specs()) && product_detail_list.getSv_p_specs().contains(",")){
                    dbList.setSv_p_specs_group(product_detail_list.getSv_p_specs().split(",")[0]);
                    dbList.setSv_p_specs_name(product_detail_list.getSv_p_specs().split(",")[1]);
                }else {
                    dbList.setSv_p_specs_group("--");
                    dbList.setSv_p_specs_name("--");
                }
                //库存
                dbList.setQuantity(product_detail_list.getSv_p_storage());
                //单位
                dbList.setSv_p_unit(dataDTO.getSv_p_unit());
                //供应商
                dbList.setSv_suname(dataDTO.getSv_suname());

                dbList.setSv_p_specs(product_detail_list.getSv_p_specs());
                dbList.setSv_production_date(dataDTO.getSv_production_date());
                dbList.setSv_productionplace(dataDTO.getSv_productionplace());
                dbList.setSv_suname(dataDTO.getSv_suname());
                dbList.setSv_p_member_unitprice(dataDTO.getSv_p_memberprice());
                // Concatenating with "" turns the guarantee period into text, which is the form
                // the setter accepts, matching String.valueOf in the single-product branch.
                dbList.setSv_guaranteeperiod(dataDTO.getSv_guaranteeperiod()+"");
                dbList.setSv_p_storage(dataDTO.getSv_p_storage());
                dbList.setSv_p_name(dataDTO.getSv_p_name());
                dbList.setProduct_price(dataDTO.getSv_p_unitprice());
                dbList.setSv_p_images(dataDTO.getSv_p_images());
                dbList.setSv_p_artno(dataDTO.getSv_p_artno());
                dbList.setSv_p_barcode(dataDTO.getSv_p_barcode());
                // The row is added to the print screen's static list before it is saved, so the
                // list and the table get the same entries in the same order.
                ActivityNewRetailTableLabelPrint.productList.add(dbList);
                dbList.save();
            }
        }else {
            // The single-product path checks product_spec_id against the product's own id, and
            // returns without adding anything when a matching row exists.
            List<RetailSpecDB> retailSpecDBList = LitePal.where("product_spec_id = ?", String.valueOf(dataDTO.getId())).find(RetailSpecDB.class);
            if (retailSpecDBList != null && retailSpecDBList.size()>0){
                return;
            }

            RetailSpecDB dbList = new RetailSpecDB();
            dbList.setProduct_id(dataDTO.getId());
            // Products without sub-items have no spec parts to split, so both fields get the "--"
            // placeholder.
            dbList.setSv_p_specs_group("--");
            dbList.setSv_p_specs_name("--");
            dbList.setSv_p_name(dataDTO.getSv_p_name());
            dbList.setProduct_price(dataDTO.getSv_p_unitprice());
            dbList.setSv_p_unit(dataDTO.getSv_p_unit());
            dbList.setSv_p_member_unitprice(dataDTO.getSv_p_memberprice());
            dbList.setSv_p_specs(dataDTO.getSv_p_specs());
            dbList.setSv_suname(dataDTO.getSv_suname());
            dbList.setSv_production_date(dataDTO.getSv_production_date());
            dbList.setSv_guaranteeperiod(String.valueOf(dataDTO.getSv_guaranteeperiod()));
            dbList.setSv_brand_name(dataDTO.getSv_brand_name());
            dbList.setSv_p_images(dataDTO.getSv_p_images());
            dbList.setSv_productionplace(dataDTO.getSv_productionplace());
            dbList.setSv_p_barcode(dataDTO.getSv_p_barcode());
            dbList.setSv_p_artno(dataDTO.getSv_p_artno());
            // Every new row starts with its print flag false.
            dbList.setPrint(false);
            dbList.setQuantity(dataDTO.getSv_p_storage());
            // Added to the same static list as the sub-item rows, then stored in the table.
            ActivityNewRetailTableLabelPrint.productList.add(dbList);
            dbList.save();
        }
    }
}
