/*
 * Shows a paged, filterable product list: the search box, the scanner path and two popup filter
 * panels write their choices into fields, setGetGoodHashMap copies those fields into one shared
 * request map, and getProduct sends that map as both a list request and a summary request through
 * the presenter. Responses come back through onHttpSuccess, keyed by an integer credential, and
 * each one either rebuilds a tag adapter (categories, sub-categories, brands, fabrics), stores the
 * store list, fills the summary line, or hands a page of products to showProduct. Paging depends
 * on page, refresh and hasMore working together: a new query sets page to 1 and refresh to true
 * before building the map, showProduct clears the list only when refresh is set and then advances
 * page, and the scroll listener asks for the next page while hasMore holds. Row clicks come back
 * here through FztableProductClickListener to open a detail screen or an image dialog, each behind
 * a permission check.
 */
package com.torvito.total.view.fragment.goods.land;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentNewGoodsListBinding;
import com.torvito.total.fuzhuang_land.activity.newgoods.ActivityNewAddGoodsLand;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.BrandBean;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.FabricBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSimpleDescBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.activity.newgoods.ActivityRetailNewAddGoodsLand;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.goods_land.ActivityNewGoodsDetailLand;
import com.torvito.total.view.adapter.GoodsNewLandProductAdapter;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fragment behind the landscape product list; it is registered as the product adapter's click
 * listener in initView and receives presenter callbacks through onHttpSuccess and onHttpError.
 */
public class NewGoodsLandFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Category and sub-category layouts sit in the category popup, brand and fabric layouts in the
     * all-filter popup; all four stay null until initViewListener has built the popups.
     */
    private TagFlowLayout categoryTflayout, subCategoryTflayout, brandTflayout, fabricTflayout;
    private TagAdapter categoryAdapter, subCategoryAdapter, brandAdapter, fabricAdapter;
    private PopupWindow popupWindowAll, popupWindowCategory;
    /**
     * Tag positions index straight into categoryList: position 0 is the added "全部" entry with an
     * empty id, and real categories start at 1. firstCategory holds the same names in the same
     * order.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    private List<String> Pc_names = new ArrayList<>();
    private GoodsPresenter presenter;
    /**
     * Backing list of the sub-category tags; index 0 is the added "全部" entry with id 0, and the
     * selection listener turns tag positions into ids through this list.
     */
    private List<GlobalSubCategoryBeanDB> erJiCategotyValues = new ArrayList<>();
    /**
     * Stays null until the store-list response arrives; while it is null or empty, tapping the
     * store label does nothing.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    private FragmentNewGoodsListBinding binding;
    /**
     * Page number sent with the next list request. showProduct increments it after every response,
     * so after the first page has loaded it already points at page 2 for the scroll listener.
     */
    private int page = 1;//加载第几页
    /**
     * showProduct compares the result size with a literal 20, not with this field, so changing the
     * page size means changing both places.
     */
    private int pageSize = 20;//每页多少数据
    /**
     * Keyword sent with the next request; the scanner path empties it again right after building
     * the map, so a later refresh or page load does not reuse the scanned code.
     */
    private String keywards = "";//用户输入的查询内容
    /**
     * Store whose products and categories are queried; initView sets it to the logged-in user, the
     * store picker replaces it, and resetData puts the logged-in user back.
     */
    private String user_id = "";//门店id
    private int Product_state = 0;//商品状态。1：全部      0：已上架    -1:已下架
    private String Pc_ids = "";//商品类目id。多个类目之间用逗号分隔，如果为null或者空字符串，则代表全部
    private String Psc_ids = "";//商品分类id。多个分类之间用逗号分隔，如果为null或者空字符串，则代表全部
    private int Stock_type = -2;//库存状态。-2：全部     1：正库存     -1：负库存    0：零库存    -3:自定义
    private int Stock_Min = 0, Stock_Max = 0;//Stock_type=-3时候，库存最小值和最大值
    private int Stock_date_type = 0;//0：全部      1：一星期内      2：半个月内      3：一个月内      4：自定义
    /**
     * Default creation-date range runs from 2000-01-01 to the date on which the fragment was
     * created; setGetGoodHashMap adds 00:00:00 and 23:59:59, so both end days are included in
     * full.
     */
    private String Stock_date_start = "2000-01-01", Stock_date_end = DateUtil.getDate(new Date());
    /**
     * BeOverdue_type, sv_product_type, isQueryAllStore, source, checkchildartno,
     * withMorespcSubList and sv_is_morespecs are only read, in setGetGoodHashMap, so each request
     * sends them at these starting values.
     */
    private int BeOverdue_type = 0;//过期或者保质天数筛选
    private int sv_product_type = 0;//商品计量方式
    private boolean isQueryAllStore = false;//是否查询总部下的所有门店数据。true：查询        false：不查询
    private String source = "";
    private boolean checkchildartno = false;
    private boolean withMorespcSubList = false;
    private boolean sv_is_morespecs = true;
    /**
     * Comma-separated brand ids; the brand selection listener sets it to an empty string when "全部"
     * is among the selected tags or nothing is selected.
     */
    private String sv_brand_ids = "";//品牌id
    private String fabric_ids = "";//面料
    private String year = "";//年份
    private int product_type = -1;//商品类别	-1：全部 0：标准商品 1：多规格商品 3：服务商品 5：计重商品
    private int sv_recommend_type = -1;//商品推荐状态	-1：全部 0：已推荐 1：未推荐
    /**
     * The same list instance is given to productAdapter, so showProduct changes it in place and
     * then notifies the adapter; the click callbacks read rows from it by adapter position.
     */
    private List<ProductNewBean.DataBean.ListBean> productList = new ArrayList<>();
    private GoodsNewLandProductAdapter productAdapter;
    private TagFlowLayout storeTflayout, inventoryTflayout;
    /**
     * The adapters are kept as fields so that resetData can put every group back to its default
     * selection.
     */
    private TagAdapter yearsAdapter, storeGoodAdapter, recommendGoodAdapter, goodsStypeAdapter, inventoryAdapter, createTimeAdapter;
    /**
     * Filled once by initYears before handleAllSelect builds the year tags from it; tag positions
     * index into this list.
     */
    private List<String> years = new ArrayList<>();
    private List<BrandBean.DataBean.ListBean> brandBeans;
    private List<FabricBean.DataBean.ListBean> fabricBeans;
    /**
     * One map is reused for every product request and is overwritten key by key, so
     * setGetGoodHashMap must run after the filter fields change and before getProduct, or the
     * previous values are sent.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    @Override
    public void onHttpSuccess(int credential, Message msg) {
        // Every successful response, whatever its credential, first hides the loading indicator.
        super.onHttpSuccess(credential, msg);
        dismissLoading();
        switch (credential) {
            // Category list response: rebuilds the category tags from scratch with "全部" at
            // position 0 and selects it, which leaves Pc_ids empty.
            case 319:
                NewProductCategoryBean newProductCategoryBean = (NewProductCategoryBean) msg.obj;
                // A repeated category response (for example after switching store) replaces the
                // tags instead of appending to them, and drops the earlier category filter.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                    Pc_ids = "";
                    Psc_ids = "";
                }
                // Added entry with an empty id, so that position 0 lines up with the "全部" tag and
                // never adds an id to Pc_ids.
                Category category_all = new Category();
                category_all.setProductcategory_id("");
                category_all.setSv_pc_name("全部");
                categoryList.add(category_all);
                firstCategory.add("全部");
                for (NewProductCategoryBean.DataBean.ListBean childData : newProductCategoryBean.getData().getList()) {
                    Category category = new Category();
                    category.setProductcategory_id(String.valueOf(childData.getId()));
                    category.setSv_pc_name(childData.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(childData.getSv_pc_name());
                    Pc_names.add(childData.getSv_pc_name());
                }
                // A new adapter replaces the old one on every category response; getView inflates
                // one label TextView per category from the shared tag layout.
                categoryAdapter = new TagAdapter<Category>(categoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Category category) {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                                categoryTflayout, false);
                        tv.setText(category.getSv_pc_name());
                        return tv;
                    }
                };
                categoryTflayout.setAdapter(categoryAdapter);
                categoryAdapter.setSelectedList(0);
                break;
            // Sub-category response for the single selected category. Psc_ids is cleared because
            // positions from the old sub-category list no longer match the new one.
            case 444:
                Psc_ids = "";
                erJiCategotyValues.clear();
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                GlobalSubCategoryBeanDB erJiCategotyValue_all = new GlobalSubCategoryBeanDB();
                erJiCategotyValue_all.setSv_psc_name("全部");
                erJiCategotyValue_all.setProductsubcategory_id(0);
                erJiCategotyValues.add(erJiCategotyValue_all);
                erJiCategotyValues.addAll(erJiCategory.getValues());
                subCategoryAdapter = new TagAdapter<GlobalSubCategoryBeanDB>(erJiCategotyValues) {
                    @Override
                    public View getView(FlowLayout parent, int position, GlobalSubCategoryBeanDB globalSubCategoryBeanDB) {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                                subCategoryTflayout, false);
                        tv.setText(globalSubCategoryBeanDB.getSv_psc_name());
                        return tv;
                    }
                };
                subCategoryTflayout.setAdapter(subCategoryAdapter);
                subCategoryAdapter.setSelectedList(0);
                break;
            // Stores the store list that the store picker in the all-filter popup reads when the
            // label is tapped.
            case 125:
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                shopLists = getAllFlowShopBean.getValues().getList();
                break;
            // Summary response for the same filters as the list: it writes product count, stock
            // count and total cost into tvDesc; the cost figure appears only when the user has the
            // CommodityTotalCostQuery permission and is replaced by asterisks otherwise.
            case 318:
                ProductSimpleDescBean productSimpleDescBean = (ProductSimpleDescBean) msg.obj;
                // When the summary list is missing, empty or starts with null, tvDesc keeps
                // whatever text it showed before.
                if (productSimpleDescBean.getData().getList() != null && productSimpleDescBean.getData().getList().size() > 0
                        && productSimpleDescBean.getData().getList().get(0) != null) {
                    ProductSimpleDescBean.DataBean.ListBean descBean = productSimpleDescBean.getData().getList().get(0);
                    if (AuthorityUtils.getInstance().isCommodityAuthority("CommodityTotalCostQuery")) {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + descBean.getSum() + "</font>个商品，库存<font color=\"#ff5c00\">"
                                + descBean.getSumCountMoreThan0() + "</font>件，总成本<font color=\"#ff5c00\">"
                                + Global.getDoubleMoney(descBean.getSumCostMoreThan0()) + "</font>"));
                    } else {
                        binding.tvDesc.setText(Html.fromHtml("共<font color=\"#ff5c00\">" + descBean.getSum() + "</font>个商品，库存<font color=\"#ff5c00\">"
                                + descBean.getSumCountMoreThan0() + "</font>件，总成本<font color=\"#ff5c00\">" + "****" + "</font>"));
                    }
                }
                break;
            // Product page response; scanner mode is switched off before the page is merged into
            // the list by showProduct.
            case 288:
                isScan = false;
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            // Brand list response: the added "全部" entry at index 0 gets only a name, which is
            // enough because the selection listener never reads an id once position 0 is selected.
            case 289:
                BrandBean brandBean = (BrandBean) msg.obj;
                brandBeans = new ArrayList<>();
                BrandBean.DataBean.ListBean listBeanAll = new BrandBean.DataBean.ListBean();
                listBeanAll.setSv_brand_name("全部");
                brandBeans.add(listBeanAll);
                brandBeans.addAll(brandBean.getData().getList());
                brandAdapter = new TagAdapter<BrandBean.DataBean.ListBean>(brandBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, BrandBean.DataBean.ListBean listBean) {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                                brandTflayout, false);
                        tv.setText(listBean.getSv_brand_name());
                        return tv;
                    }
                };
                brandTflayout.setAdapter(brandAdapter);
                brandAdapter.setSelectedList(0);
                break;
            // Fabric list response, built the same way as brands, with a named "全部" placeholder at
            // index 0 and real fabrics after it.
            case 290:
                FabricBean fabricBean = (FabricBean) msg.obj;
                fabricBeans = new ArrayList<>();
                FabricBean.DataBean.ListBean allFabric = new FabricBean.DataBean.ListBean();
                allFabric.setSv_foundation_name("全部");
                fabricBeans.add(allFabric);
                fabricBeans.addAll(fabricBean.getData().getList());
                fabricAdapter = new TagAdapter<FabricBean.DataBean.ListBean>(fabricBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, FabricBean.DataBean.ListBean listBean) {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                                fabricTflayout, false);
                        tv.setText(listBean.getSv_foundation_name());
                        return tv;
                    }
                };
                fabricTflayout.setAdapter(fabricAdapter);
                fabricAdapter.setSelectedList(0);
                break;
        }
    }

    /**
     * Holds the value that UIUtils.getFocus returns; the editor action treats
     * IME_ACTION_UNSPECIFIED as scanner input only while this is true.
     */
    private boolean isScan = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            if (rootView == null) {

                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_goods_list, container, false);
                rootView = binding.getRoot();
                // initView must run before initData because it creates the presenter that
                // initData's requests go through; the tag layouts those responses fill are created
                // later in initViewListener.
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sends the brand, fabric, category and store-list requests, then fills the year list
     * synchronously so handleAllSelect can build the year tags from it.
     */
    private void initData() {
        getBrandList();
        getFabricList();
        getCategory();
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        initYears();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        user_id = Login.getInstance().getUserInfo().getUser_id();
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // The industry name is checked for the clothing-and-shoes substring; the same check also
        // decides which filter rows are shown and which add-goods screen opens.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品款号");
            binding.editSearch.setHint("请输入商品名称/款号/助词码");
        } else {
            binding.tvTitle1.setText("商品条码");
            binding.editSearch.setHint("请输入商品名称/条码/助词码");
        }
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsNewLandProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the refresh spinner down to 48dp, converted to pixels with the screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // Pull-to-refresh rereads the search box and restarts at page 1 with refresh set, so
        // showProduct replaces the list instead of appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            page = 1;
            keywards = binding.editSearch.getText().toString();
            setGetGoodHashMap();
            getProduct();
        });
        // Loads the next page when scrolling stops with the last row visible and hasMore is true.
        // With 20 rows loaded, lastVisibleItem 19 plus 1 equals the item count of 20, so page 2 is
        // requested; refresh stays false, and the rows are appended.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多
                    if (lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        //最后一条
                        if (hasMore) {
                            keywards = binding.editSearch.getText().toString();
                            setGetGoodHashMap();
                            getProduct();
                            Global.hideSoftInputFromWindow(recyclerView);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved on every scroll event so that onScrollStateChanged can compare it with the
                // item count once scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        // The date picker has to exist before the create-time tags or the date label can show it.
        initDatePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        page = 1;
        setGetGoodHashMap();
        getProduct();
    }

    /**
     * Requests the first 99 brands for the brand tags; the response arrives with the brand
     * credential in onHttpSuccess.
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
     * Requests the first 99 fabrics for the fabric tags, using the same paging values as the brand
     * request.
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
     * Requests up to 1000 categories for the current user_id; it runs again whenever the store
     * changes or is restored, and each response replaces the category tags.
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
     * Builds eight years in descending order: for a current year Y the list is Y+3, Y+2, Y+1, Y,
     * then Y-1 down to Y-4.
     */
    private void initYears() {
        int currentYear = Integer.parseInt(DateUtil.getYear(new Date()));
        for (int i = 3; i > 0; i--) {
            years.add(String.valueOf(currentYear + i));
        }
        years.add(String.valueOf(currentYear));
        for (int i = 1; i < 5; i++) {
            years.add(String.valueOf(currentYear - i));
        }
    }

    /**
     * Wires the search box, the scan and search buttons, both filter popups and the add-goods
     * button. handleCategorySelect and handleAllSelect create the popup windows that the two
     * filter buttons later show.
     */
    public void initViewListener() {
        isScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Swaps the search button for the scan button depending on whether the box holds text;
        // only afterTextChanged does anything.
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
        // Three branches: scanner input while isScan is true, a keyboard search action, and any
        // other action, which just puts the box back into scanner focus.
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            //扫描枪的实现方式有两种，一种是输入框接收字符，一种是键盘事件，此处为输入框接收字符时。
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && isScan) {
                String result = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(result)) {
                    isScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                } else {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is emptied so that the next scan starts from an empty field.
                    binding.editSearch.setText("");
                    //先进行刷新，再把keywards置空，防止刷新时，使用此keywards
                    refresh = true;
                    page = 1;
                    keywards = result;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    setGetGoodHashMap();
                    getProduct();
                    keywards = "";
                    //重置光标为false
                    isScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                }
            }
            //键盘事件触发的回车搜索
            else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.editSearch.getText().toString();
                // Returning false on an empty keyboard search leaves the editor action unconsumed
                // after the toast.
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
                Global.hideSoftInputFromWindow(textView);
                //重置光标为false
                isScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                isScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        // The search button trims the text, unlike the two editor-action paths, and searches from
        // page 1 with refresh set.
        binding.tvSearchProduct.setOnClickListener(v -> {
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
            //重置光标为false
            isScan = UIUtils.getFocus(false, binding.editSearch);
        });
        binding.tvSaoyisao.setOnClickListener(v -> {
            //判断摄像头数量0,直接返回，并提示
            if (Global.getNumberOfCameras() > 0) {
                Intent intent1 = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent1, 111);
            } else {
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
            }
        });
        //选择类目
        handleCategorySelect();
        // Toggles the category popup; the all-filter popup is closed first so that the two panels
        // never show at the same time.
        binding.tvCategorySuaixuan.setOnClickListener(view -> {
            if (isShow) {
                //如果全部筛选正在显示，则隐藏，重置状态并继续显示类目筛选
                popupWindowAll.dismiss();
                isShow = !isShow;
            }
            //弹框应该占用的区间距离
            if (!categoryIsShow) {
                int[] location = new int[2];
                binding.rlTopContent.getLocationInWindow(location); //获取在当前视图内的绝对坐标
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                // The popup fills the space below the top bar: with a screen height of 800, y of
                // 100 and a bar height of 60, it is 640 pixels tall and as wide as the bar.
                int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                popupWindowCategory.setWidth(screenWidth);
                popupWindowCategory.setHeight(screenHeight - (y + height));
                popupWindowCategory.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowCategory.dismiss();
            }
            // The flag is flipped after each show or dismiss so that it tracks the popup; the OK,
            // cancel and onStop paths set it to false directly.
            categoryIsShow = !categoryIsShow;
        });
        //选择全部
        handleAllSelect();
        // Toggles the all-filter popup in the same way, closing the category popup first.
        binding.tvSuaixuan.setOnClickListener(view -> {
            if (categoryIsShow) {
                //如果类目筛选正在显示，则隐藏，重置状态并继续显示全部筛选
                popupWindowCategory.dismiss();
                categoryIsShow = !categoryIsShow;
            }
            //弹框应该占用的区间距离
            if (!isShow) {
                int[] location = new int[2];
                binding.rlTopContent.getLocationInWindow(location); //获取在当前视图内的绝对坐标
                int x = location[0];
                int y = location[1];
                int height = binding.rlTopContent.getHeight();
                int screenWidth = binding.rlTopContent.getMeasuredWidth();
                int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
                popupWindowAll.setWidth(screenWidth);
                popupWindowAll.setHeight(screenHeight - (y + height));
                popupWindowAll.showAsDropDown(binding.rlTopContent, 0, 0);
            } else {
                popupWindowAll.dismiss();
            }
            isShow = !isShow;
        });
        //新增商品
        binding.fabAddGoods.setOnClickListener(v -> {
            boolean isAdd = AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity");
            if (!isAdd) {
                ToastUtils.show("您还没有新增商品权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
                    startActivity(new Intent(getActivity(), ActivityNewAddGoodsLand.class));
                else
                    startActivity(new Intent(getActivity(), ActivityRetailNewAddGoodsLand.class));
            }
        });
    }

    /**
     * Kept as fields because resetData and the date picker callback change these views outside
     * handleAllSelect.
     */
    private TextView tvFilterShop, tvCreateTime;
    private LinearLayout llDefineStore;

    @SuppressLint("ClickableViewAccessibility")
    private void handleCategorySelect() {
        //创建并加载布局
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_category_land, null);
        categoryTflayout = linearLayout.findViewById(R.id.category_tflayout);
        subCategoryTflayout = linearLayout.findViewById(R.id.sub_category_tflayout);
        TextView btn_clear = linearLayout.findViewById(R.id.tv_clear);
        TextView btn_ok = linearLayout.findViewById(R.id.btn_ok); //ok按钮
        TextView btn_cancel = linearLayout.findViewById(R.id.btn_cancel); //cancel按钮
        // Cancel only hides the popup; selections and the ids they produced stay, so the next
        // refresh, page load or resume still filters by them.
        btn_cancel.setOnClickListener(view -> {
            if (popupWindowCategory != null) {
                popupWindowCategory.dismiss();
                categoryIsShow = false;
            }
        });
        // OK resets categoryIsShow too, so the next tap on the category button opens the popup.
        btn_ok.setOnClickListener(v -> {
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
        // Clearing puts both layouts back to "全部" without sending a request.
        btn_clear.setOnClickListener(view -> {
            resetCategoryData();
        });
        // Tapping "全部" limits the layout to one selection and forces that tag alone; tapping any
        // other tag lifts the limit. If "全部" is still ticked when others are added, the set
        // contains 0, so Pc_ids stays empty and all categories are queried.
        categoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {//点击的是全部
                categoryTflayout.setMaxSelectCount(1);
                if (categoryAdapter != null)
                    categoryAdapter.setSelectedList(0);
            } else
                categoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            return false;
        });
        categoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {  //监听选择
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The id string is rebuilt from scratch on every selection change.
                Pc_ids = "";
                // With nothing selected, the sub-category tags are emptied, but only when the
                // sub-category adapter already exists.
                if (selectPosSet.size() == 0) {//如果未选中任何内容
                    if (subCategoryAdapter != null) {
                        erJiCategotyValues.clear();
                        subCategoryAdapter.notifyDataChanged();
                        Pc_ids = "";
                        Psc_ids = "";
                    }
                } else {
                    if (selectPosSet.contains(0)) { //如果选中的内容有 全部
                        Pc_ids = "";
                        Psc_ids = "";
                    } else {
                        Iterator iterator = selectPosSet.iterator();
                        while (iterator.hasNext()) {
                            int pos = (int) iterator.next();
                            // Each id is followed by a comma, and the last comma is cut off below:
                            // positions {2, 5} with ids "7" and "9" give "7,9", in the order the
                            // set is iterated.
                            Pc_ids += categoryList.get(pos).getProductcategory_id() + ",";
                        }
                        Pc_ids = Pc_ids.substring(0, Pc_ids.length() - 1);
                        //选择数量条数为1时，二级分类才会有内容返回
                        if (selectPosSet.size() == 1) {
                            Iterator iterator1 = selectPosSet.iterator();
                            while (iterator1.hasNext()) {
                                int pos = (int) iterator1.next();
                                // The response to this call comes back as the sub-category
                                // credential and replaces erJiCategotyValues.
                                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                                        categoryList.get(pos).getProductcategory_id());
                            }
                        } else {
                            // With several categories selected, the sub-category tags are emptied
                            // and Psc_ids is cleared.
                            erJiCategotyValues.clear();
                            if (subCategoryAdapter != null)
                                subCategoryAdapter.notifyDataChanged();
                            Psc_ids = "";
                        }
                    }
                }
            }
        });
        // Same "全部" rule as the category layout: choosing position 0 limits and resets the
        // selection, and any other tag lifts the limit.
        subCategoryTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {//点击的是全部
                subCategoryTflayout.setMaxSelectCount(1);
                if (subCategoryAdapter != null)
                    subCategoryAdapter.setSelectedList(0);
            } else
                subCategoryTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            return false;
        });
        subCategoryTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {  //监听选择
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Psc_ids = "";
                if (selectPosSet.size() == 0) { //如果未选中任何内容
                    Psc_ids = "";
                } else {
                    if (selectPosSet.contains(0)) {//如果选中的内容有 全部
                        Psc_ids = "";
                    } else {
                        Iterator iterator2 = selectPosSet.iterator();
                        while (iterator2.hasNext()) {
                            int pos = (int) iterator2.next();
                            // Ids come from erJiCategotyValues; the "全部" entry's id 0 is never
                            // added, because a set containing 0 is handled above.
                            Psc_ids += erJiCategotyValues.get(pos).getProductsubcategory_id() + ",";
                        }
                        Psc_ids = Psc_ids.substring(0, Psc_ids.length() - 1);
                    }
                }
            }
        });
        //创建弹出窗口
        popupWindowCategory = new PopupWindow();
        popupWindowCategory.setContentView(linearLayout);
        //点击弹出窗口外的区域，弹出窗口是否消失
        popupWindowCategory.setOutsideTouchable(false);
    }


    /**
     * 全部 筛选项的 点击事件
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    private void handleAllSelect() {
        //创建并加载布局
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_all_land, null);
        TagFlowLayout recommendTflayout = linearLayout.findViewById(R.id.recommend_tflayout);//推荐/
        TagFlowLayout goodsStypeTflayout = linearLayout.findViewById(R.id.goods_type_tflayout);//商品类型
        storeTflayout = linearLayout.findViewById(R.id.store_tflayout);//门店商品
        inventoryTflayout = linearLayout.findViewById(R.id.inventory_tflayout);//库存状态
        TagFlowLayout createTimeFlowLayout = linearLayout.findViewById(R.id.create_time_tflayout);//创建时间
        brandTflayout = linearLayout.findViewById(R.id.brand_tflayout);//品牌
        fabricTflayout = linearLayout.findViewById(R.id.fabric_tflayout);//面料
        TagFlowLayout yearFlowLayout = linearLayout.findViewById(R.id.year_tflayout);//年份
        tvFilterShop = linearLayout.findViewById(R.id.tv_filter_shop);//店铺筛选
        llDefineStore = linearLayout.findViewById(R.id.ll_define_store);
        tvCreateTime = linearLayout.findViewById(R.id.tv_create_time);
        TextView tv_min_inventory = linearLayout.findViewById(R.id.tv_min_inventory);
        TextView tv_max_inventory = linearLayout.findViewById(R.id.tv_max_inventory);
        TextView btn_clear = linearLayout.findViewById(R.id.tv_clear);
        TextView btn_ok = linearLayout.findViewById(R.id.btn_ok); //ok按钮
        TextView btn_cancel = linearLayout.findViewById(R.id.btn_cancel); //cancel按钮
        LinearLayout ll_year = linearLayout.findViewById(R.id.ll_year);
        LinearLayout ll_fabric = linearLayout.findViewById(R.id.ll_fabric);
        LinearLayout ll_recommend = linearLayout.findViewById(R.id.ll_recommend);
        LinearLayout ll_good_style = linearLayout.findViewById(R.id.ll_good_style);
        // Clothing users see the year and fabric filters in place of recommendation and goods
        // type; hidden groups keep their default values, which are still sent.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            ll_year.setVisibility(View.VISIBLE);
            ll_fabric.setVisibility(View.VISIBLE);
            ll_recommend.setVisibility(View.GONE);
            ll_good_style.setVisibility(View.GONE);
        } else {
            ll_year.setVisibility(View.GONE);
            ll_fabric.setVisibility(View.GONE);
            ll_recommend.setVisibility(View.VISIBLE);
            ll_good_style.setVisibility(View.VISIBLE);
        }
        // As with the category popup, cancel keeps whatever the listeners have already written
        // into the fields.
        btn_cancel.setOnClickListener(view -> {
            if (popupWindowAll != null) {
                popupWindowAll.dismiss();
                isShow = false;
            }
        });
        // OK hides the popup and reloads from page 1 with every current filter.
        btn_ok.setOnClickListener(view -> {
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
        // Clear resets every group and its field but sends no request; the user still has to press
        // OK.
        btn_clear.setOnClickListener(view -> {
            resetData();
        });
        //商品状态筛选参数
        List<String> xjzt_mDatas = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        storeGoodAdapter = new TagAdapter<String>(xjzt_mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                        storeTflayout, false);
                tv.setText(s);
                return tv;
            }
        };
        storeTflayout.setAdapter(storeGoodAdapter);
        // Position 1 ("已上架") starts selected, matching the default Product_state of 0.
        storeGoodAdapter.setSelectedList(1);
        storeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With nothing selected, the request falls back to 0 (listed) even though no tag
                // appears selected.
                if (selectPosSet.size() == 0) {
                    Product_state = 0;
                    return;
                }
                // Positions map to 1, 0 and -1; if several are selected, the position the loop
                // reaches last decides the value.
                for (int pos : selectPosSet) {
                    if (pos == 0) {
                        Product_state = 1;
                    } else if (pos == 1) {
                        Product_state = 0;
                    } else if (pos == 2) {
                        Product_state = -1;
                    }
                }
            }
        });

        // 商品推荐状态
        List<String> recommendGoodData = new ArrayList<>(Arrays.asList("全部", "已推荐", "未推荐"));
        recommendGoodAdapter = new TagAdapter<String>(recommendGoodData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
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
                if (selectPosSet.size() == 0) {
                    sv_recommend_type = -1;
                    return;
                }
                // Positions 0, 1 and 2 map to -1, 0 and 1; the last position iterated wins.
                for (int pos : selectPosSet) {
                    if (pos == 0) {
                        sv_recommend_type = -1;
                    } else if (pos == 1) {
                        sv_recommend_type = 0;
                    } else if (pos == 2) {
                        sv_recommend_type = 1;
                    }
                }
            }
        });

        //商品类别参数
        List<String> splx_mDatas = new ArrayList<>(Arrays.asList("全部", "标准商品", "多规格商品", "服务商品", "计重商品"));
        goodsStypeAdapter = new TagAdapter<String>(splx_mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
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
                if (selectPosSet.size() == 0) {
                    product_type = -1;
                    return;
                }
                // The codes are not consecutive: position 2 sends 1, position 3 sends 3 and
                // position 4 sends 5, and position 0 sends -1 for all types.
                for (int pos : selectPosSet) {
                    if (pos == 0) {
                        product_type = -1;
                    } else if (pos == 1) {
                        product_type = 0;
                    } else if (pos == 2) {
                        product_type = 1;
                    } else if (pos == 3) {
                        product_type = 3;
                    } else if (pos == 4) {
                        product_type = 5;
                    }
                }
            }
        });
        //库存状态参数
        List<String> kczt_mDatas = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存", "自定义"));
        inventoryAdapter = new TagAdapter<String>(kczt_mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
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
                    return;
                }
                // Position 4 ("自定义") shows the range row and opens the range dialog with the
                // minimum field selected; any other position hides the row, but Stock_Min and
                // Stock_Max keep their values and are still sent.
                for (int pos : selectPosSet) {
                    if (pos == 4) {
                        llDefineStore.setVisibility(View.VISIBLE);
                    } else {
                        llDefineStore.setVisibility(View.GONE);
                    }
                    if (pos == 0) {
                        Stock_type = -2;
                    } else if (pos == 1) {
                        Stock_type = 1;
                    } else if (pos == 2) {
                        Stock_type = -1;
                    } else if (pos == 3) {
                        Stock_type = 0;
                    } else if (pos == 4) {
                        Stock_type = -3;
                        showInputTwoDialog(llDefineStore, tv_min_inventory, tv_max_inventory, 1);
                    }
                }
            }
        });
        // Tapping either shown value reopens the range dialog with that field selected, flag 2 for
        // the maximum and flag 1 for the minimum.
        tv_max_inventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tv_min_inventory, tv_max_inventory, 2));
        tv_min_inventory.setOnClickListener(v -> showInputTwoDialog(llDefineStore, tv_min_inventory, tv_max_inventory, 1));
        //创建时间
        List<String> cjsj_mDatas = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月", "自定义"));
        createTimeAdapter = new TagAdapter<String>(cjsj_mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                        createTimeFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        createTimeFlowLayout.setAdapter(createTimeAdapter);
        createTimeAdapter.setSelectedList(0);
        // Tapping the date label reopens the picker, starting from the current time.
        tvCreateTime.setOnClickListener(v ->
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
        createTimeFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    tvCreateTime.setVisibility(View.GONE);
                    Stock_date_type = 0;
                    return;
                }
                for (int pos : selectPosSet) {
                    // Only position 4 shows the date label and opens the picker; choosing another
                    // position hides the label but leaves Stock_date_start and Stock_date_end as
                    // they are, and they are still sent.
                    if (pos == 4) {
                        tvCreateTime.setVisibility(View.VISIBLE);
                    } else {
                        tvCreateTime.setVisibility(View.GONE);
                    }
                    if (pos == 0) {
                        Stock_date_type = 0;
                    } else if (pos == 1) {
                        Stock_date_type = 1;
                    } else if (pos == 2) {
                        Stock_date_type = 2;
                    } else if (pos == 3) {
                        Stock_date_type = 3;
                    } else if (pos == 4) {
                        Stock_date_type = 4;
                        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                    }
                }
            }
        });
        //年份
        yearsAdapter = new TagAdapter<String>(years) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.lable_new_goods_land,
                        yearFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        yearFlowLayout.setAdapter(yearsAdapter);
        // Calling it with no arguments starts with no year selected, which matches the empty
        // default of year.
        yearsAdapter.setSelectedList();
        yearFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    year = "";
                    return;
                }
                for (int pos : selectPosSet) {
                    // The year string is read from years at the selected position; if several are
                    // selected, the last one iterated wins.
                    year = years.get(pos);
                }
            }
        });

        // The store picker lists store names; choosing one sets user_id and reloads that store's
        // categories, but the product list is reloaded only when OK is pressed.
        tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopLists != null && shopLists.size() > 0) {
                    List<String> listData = new ArrayList<>();
                    for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : shopLists) {
                        listData.add(shopBean.getSv_us_name());
                    }
                    // The picker opens 10dp right of and 10dp below the label's lower-left corner.
                    int baseX = tvFilterShop.getLeft();
                    int baseY = tvFilterShop.getBottom();
                    PopupSelectList selectList = new PopupSelectList(getActivity());
                    selectList.showPopup(binding.llProductList, tvFilterShop, listData, baseX +
                            Global.dp2px(getActivity(), 10), baseY + Global.dp2px(getActivity(), 10));
                    selectList.setOnItemClickLitsener(position -> {
                        // The category response for the new store clears the old category tags
                        // along with Pc_ids and Psc_ids.
                        user_id = shopLists.get(position).getUser_id();
                        getCategory();
                    });
                }
            }
        });
        // Brand tags follow the same "全部" rule as categories, and ids are joined with commas in
        // the same way.
        brandTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {//点击的是全部
                brandTflayout.setMaxSelectCount(1);
                if (brandAdapter != null)
                    brandAdapter.setSelectedList(0);
            } else
                brandTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            return false;
        });
        brandTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {  //监听选择
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sv_brand_ids = "";
                if (selectPosSet.size() == 0) {//如果未选中任何内容
                    sv_brand_ids = "";
                } else {
                    if (selectPosSet.contains(0)) { //如果选中的内容有 全部
                        sv_brand_ids = "";
                    } else {
                        Iterator iterator = selectPosSet.iterator();
                        while (iterator.hasNext()) {
                            int pos = (int) iterator.next();
                            // Ids are read from brandBeans by tag position, so positions and list
                            // entries must stay in the same order.
                            sv_brand_ids += brandBeans.get(pos).getId() + ",";
                        }
                        sv_brand_ids = sv_brand_ids.substring(0, sv_brand_ids.length() - 1);
                    }
                }
            }
        });
        // Fabric tags use the same single-"全部" rule; the ids come from getSv_foundation_id.
        fabricTflayout.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {//点击的是全部
                fabricTflayout.setMaxSelectCount(1);
                if (fabricAdapter != null)
                    fabricAdapter.setSelectedList(0);
            } else
                fabricTflayout.setMaxSelectCount(Integer.MAX_VALUE);
            return false;
        });
        fabricTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {  //监听选择
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                fabric_ids = "";
                if (selectPosSet.size() == 0) {//如果未选中任何内容
                    fabric_ids = "";
                } else {
                    if (selectPosSet.contains(0)) { //如果选中的内容有 全部
                        fabric_ids = "";
                    } else {
                        Iterator iterator = selectPosSet.iterator();
                        while (iterator.hasNext()) {
                            int pos = (int) iterator.next();
                            fabric_ids += fabricBeans.get(pos).getSv_foundation_id() + ",";
                        }
                        fabric_ids = fabric_ids.substring(0, fabric_ids.length() - 1);
                    }
                }
            }
        });
        //创建弹出窗口
        popupWindowAll = new PopupWindow();
        popupWindowAll.setContentView(linearLayout);
        //点击弹出窗口外的区域，弹出窗口是否消失
        popupWindowAll.setOutsideTouchable(false);
    }

    /**
     * 重置类目数据
     */
    private void resetCategoryData() {
        if (null != categoryAdapter) {
            categoryAdapter.setSelectedList(0);
            categoryTflayout.setMaxSelectCount(1);
        }
        Pc_ids = "";
        if (null != subCategoryAdapter) {
            subCategoryAdapter.setSelectedList(0);
            subCategoryTflayout.setMaxSelectCount(1);
        }
        Psc_ids = "";
    }

    /**
     * 全部 筛选条件 重置
     */
    private void resetData() {
        // Restores the logged-in store. If another store was chosen, its category filter is
        // cleared and the own store's categories are reloaded.
        String ownUserId = Login.getInstance().getUserInfo().getUser_id();
        if (!TextUtils.equals(ownUserId, user_id)) {
            user_id = ownUserId;
            resetCategoryData();
            getCategory();
        }
        if (null != tvFilterShop)
            tvFilterShop.setText("");
        if (null != storeGoodAdapter)
            storeGoodAdapter.setSelectedList(1);
        // Hiding the custom-stock row goes with resetting Stock_type to -2 and the range to 0 to 0
        // below.
        if (llDefineStore != null)
            llDefineStore.setVisibility(View.GONE);
        Product_state = 0;
        if (null != inventoryAdapter)
            inventoryAdapter.setSelectedList(0);
        Stock_type = -2;
        Stock_Max = 0;
        Stock_Min = 0;
        if (null != createTimeAdapter)
            createTimeAdapter.setSelectedList(0);
        if (tvCreateTime != null)
            tvCreateTime.setVisibility(View.GONE);
        Stock_date_type = 0;
        Stock_date_start = "2000-01-01";
        // The end date is recomputed here, so after a reset the range ends on the current day, not
        // on the day the fragment was created.
        Stock_date_end = DateUtil.getDate(new Date());
        if (yearsAdapter != null)
            yearsAdapter.setSelectedList();
        year = "";
        if (brandAdapter != null)
            brandAdapter.setSelectedList(0);
        sv_brand_ids = "";
        if (fabricAdapter != null)
            fabricAdapter.setSelectedList(0);
        fabric_ids = "";
        if (recommendGoodAdapter != null)//推荐/取消推荐
            recommendGoodAdapter.setSelectedList(0);
        sv_recommend_type = -1;
        if (goodsStypeAdapter != null)//商品类型
            goodsStypeAdapter.setSelectedList(0);
        product_type = -1;
    }

    /**
     * 设置库存筛选区间的对话框
     *
     * @param flag 1：最小库存        2：最大库存
     */
    private void showInputTwoDialog(LinearLayout llDefineStore, TextView tv_min_inventory, TextView tv_max_inventory, int flag) {
        InputTwoNumDialog dialog = new InputTwoNumDialog(getActivity());
        dialog.showIntDialog("设置库存区间", "最小库存", "最大库存", flag, Stock_Min, Stock_Max);
        dialog.setNumClickListener((min, max) -> {
            Stock_Min = min;
            Stock_Max = max;
            llDefineStore.setVisibility(View.VISIBLE);
            tv_min_inventory.setText(String.valueOf(min));
            tv_max_inventory.setText(String.valueOf(max));
        });
    }

    //选择时间界面
    private CustomDatePicker mDatePicker;

    /**
     * The picker allows dates from 2000-01-01 up to the moment it is built; its callback stores
     * both dates as date-only strings and shows them as a range on the label.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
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
        //不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        //不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        //不允许循环滚动
        mDatePicker.setScrollLoop(false);
        //不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Copies every filter field into the shared map, replacing earlier values; the date strings
     * get whole-day times, so 2000-01-01 becomes "2000-01-01 00:00:00".
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);//商品状态。1：全部      0：已上架    -1:已下架
        getGoodsMap.put("Pc_ids", Pc_ids);//商品类目id
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);//————库存状态。-2：全部     1：正库存     -1：负库存    0：零库存    -3:自定义
        getGoodsMap.put("Stock_Min", Stock_Min);//————Stock_type=-3时候，库存最小值
        getGoodsMap.put("Stock_Max", Stock_Max);//————Stock_type=-3时候，库存最大值
        getGoodsMap.put("Stock_date_type", Stock_date_type);//创建时间。0：全部      1：一星期      2：半个月      3：一个月       4：自定义
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);//过期或者保质天数筛选
        getGoodsMap.put("sv_product_type", sv_product_type);//商品计量方式
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);//是否查询总部下的所有门店数据。true：查询        false：不查询
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);//商品类别	-1：全部 0：标准商品 1：多规格商品 3：服务商品 5：计重商品
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);//商品推荐状态。-1:全部 0:已推荐，1:未推荐
    }

    /**
     * Sends the list request and the summary request with the same map; their answers return
     * separately as the product-page and summary credentials.
     */
    private void getProduct() {
        presenter.getProductNew(getGoodsMap);
        presenter.getProductSimpleDesc(getGoodsMap);
    }

    /**
     * Stops the spinner, clears the list only when refresh is set, and advances page. For example,
     * page 1 returning 20 rows moves page to 2 with hasMore true, and page 2 returning 7 rows
     * moves page to 3 with hasMore false, so scrolling stops loading.
     */
    private void showProduct(ProductNewBean productBean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            productList.clear();
            refresh = false;
        }
        page++;
        //小于20条说明没有其他页了
        if (productBean.getData().getList() != null) {
            if (productBean.getData().getList().size() < 20)
                hasMore = false;
            else
                hasMore = true;
        } else hasMore = false;
        // A null result list adds nothing, but page was still advanced above.
        if (productBean.getData().getList() != null)
            productList.addAll(productBean.getData().getList());
        productAdapter.notifyDataSetChanged();
        // An empty list after the merge swaps the list view for the no-data image.
        if (productList.size() == 0) { //数据总条数为0
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);

        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpError(int credential, String message, String data) {
        super.onHttpError(credential, message, data);
        // Errors dismiss the loading indicator, stop the refresh spinner and show the message. The
        // page value is left as it is.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(message);
    }

    /**
     * These flags track whether the category popup and the all-filter popup are showing; the
     * buttons toggle them, and OK, cancel and onStop set them to false.
     */
    private boolean categoryIsShow = false;
    private boolean isShow = false;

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onProductClick(View view, int position) {
        boolean isCommodityDetails = AuthorityUtils.getInstance().isCommodityAuthority("CommodityDetails");
        if (!isCommodityDetails) {
            ToastUtils.show("您还没有查看商品详情权限，请联系管理员");
            return;
        }
        Intent intent = new Intent(getActivity(), ActivityNewGoodsDetailLand.class);
        intent.putExtra("goodsInfo", productList.get(position));
        startActivity(intent);
    }

    @Override
    public void onImgClick(View view, int position) {
        String sv_p_images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(sv_p_images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (sv_p_images.contains("UploadImg")) {
                List<ImagesBean> imagesBeans = new Gson().fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(getActivity(), imagesBeans);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
    }
}
