/*
 * Drives a product management screen: a category sidebar, a horizontal subcategory strip, a paged
 * product list, keyword or barcode search, and a right-hand filter drawer. Every product query
 * goes through getProduct, which writes paging, category and search fields into the shared hashMap
 * and hands it to GoodsPresenter. The drawer's filters write into that same map, so they persist
 * in later queries until reset. Presenter replies come back through onHttpSuccess, keyed by
 * request number, which fills the category lists, shop names, subcategories or product pages. The
 * refresh flag, mOffset and hasMore tie the requests to handleProduct, which decides whether a
 * reply replaces the list or appends to it.
 */
package com.torvito.total.retail.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.ModifyRefresh;
import com.torvito.total.databinding.ActivityRetailGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsManageCategoryAdapter;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.retail_land.adapter.GoodsProductAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityGoods extends BaseActivity implements FztableProductClickListener {
    /**
     * Intent extra key under which onProductClick passes the tapped product to
     * ActivityGoodsDetail.
     */
    public static final String GOODS_DETAIL = "goodsDetail";
    private GoodsPresenter presenter;
    private SumOperationsPresenter operationsPresenter;
    private ActivityRetailGoodsBinding binding;
    private GoodsManageCategoryAdapter categoryAdapter;
    private GoodsProductAdapter productAdapter;
    /**
     * Sidebar rows: index 0 is a synthetic "全部" entry with id "-1", the server categories follow,
     * and the last row is a synthetic "新增分类" entry with id "-2" that opens the add dialog instead
     * of filtering.
     */
    private List<Category> categoryList = new ArrayList<>();
    private String categoryId = "-1";//产品分类 -1 全部
    private ErJiCategoryAdapter erJiAdapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Subcategory id sent as producttype_id on every query; -1 means no subcategory is chosen, and
     * each change of main category or reset puts it back to -1.
     */
    private int erJiCategoryId = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Gates the editor-action branch for actionId 0; it holds whatever UIUtils.getFocus last
     * returned.
     */
    private boolean IsScan = true;
    /**
     * Set just before the scanner activity is launched so onResume skips its category reload;
     * cleared only when a product-list reply (request 5) arrives.
     */
    private boolean isScanSearch = false;
    /**
     * Set when a first-level tag in the drawer is picked, so the next subcategory reply (444)
     * fills the drawer's second-level tags instead of the horizontal strip.
     */
    private boolean isFirstCategory;
    private CustomDatePicker mDatePicker;
    /**
     * Shop records from request 125; shopDatas holds their names at the same indexes, so a
     * position picked in the shop popup indexes straight into this list.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    /**
     * Drawer tag labels built in step with categoryList but without the final "新增分类" row, so a tag
     * position equals the matching sidebar position.
     */
    private List<String> firstCategory = new ArrayList<>();
    private List<String> secondCategory = new ArrayList<>();
    /**
     * Kept index-aligned with secondCategory so a drawer tag position maps back to its subcategory
     * record.
     */
    private List<GlobalSubCategoryBeanDB> secondCategories = new ArrayList<>();
    private List<String> shopDatas = new ArrayList<>();
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Query parameters shared by all product requests; filter keys such as shop_id, status,
     * storage and adddate stay in it between calls, and paging reads the last search key back from
     * "name".
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second register call from being made if onCreate runs again for this
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A ModifyRefresh event with status 200 reloads page 1 with no keyword, replacing the list.
     */
    @Subscribe
    public void onEvent(ModifyRefresh modifyRefresh) {
        if (modifyRefresh.status == 200) {
            refresh = true;
            getProduct(1, "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // onActivityResult runs before onResume, so when the scanner returns a code the scan query
        // is already sent and this reload, whose category reply would query again with the edit
        // text, is skipped.
        if (!isScanSearch) { //不是扫描添加
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before any other step here or in initViewListener, because every
        // view is reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_goods);
        Toolbar toolbar = binding.head.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        initDatePicker();
        // Locked closed, the drawer opens only through the filter button in the toolbar, not by
        // edge swipe.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new GoodsManageCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        WrapContentLinearLayoutManager erJiLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        erJiLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(erJiLinearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Picking a strip item restarts paging from page 1 in the current main category, with the
        // keyword cleared.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            erJiAdapter.setSelectedItem(position);
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pushes the refresh spinner 48dp down, so it appears below the top of the list area
        // rather than at the very edge.
        binding.swipeRefreshLayout.setProgressViewOffset
                (false, 0, (int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page once scrolling stops with the last adapter row visible; the
                // refreshing spinner also acts as an in-flight guard, so a second page is not
                // requested while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == productAdapter.getItemCount()) {
                    if (hasMore) {
                        if (!binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            // Reuses the keyword of the last query so later pages match the first;
                            // getProduct(1, "") stores an empty key, so paging after such a call
                            // is unfiltered.
                            String key = (String) hashMap.get("name");

                            // mOffset is already the next page number; after a full first page of
                            // 20 it is 2.
                            getProduct(mOffset, Global.getNoNullString(key));
                        }

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row for the idle check above; the cast assumes
                // rvShopList keeps a LinearLayoutManager, which WrapContentLinearLayoutManager is
                // used as.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh clears the subcategory choice and the keyword, reloads the subcategory
        // strip for the current main category, and fetches page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            binding.editSearch.setText("");
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
        });
    }

    @Override
    protected void initData() {
        operationsPresenter = new SumOperationsPresenter(this);
        // Shop names arrive as request 125 and feed the drawer's shop popup; until then shopDatas
        // is empty.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        binding.head.setTitle(Global.getResourceString(R.string.goods));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // The last sidebar row is the synthetic add entry built in case 4.
            if (position == categoryList.size() - 1) {
                //点击了新增分类
                //弹出新增分类Dialog
                AddCategoryDialog categoryDialog = new AddCategoryDialog(ActivityGoods.this);
                categoryDialog.showCategoryDialog();
                categoryDialog.setOkClickListener(categoryName -> {
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setSv_pc_name(categoryName);
                    categoryBean.setProducttype_id(0);
                    showLoading();
                    // After the add succeeds, the reply numbered 41 triggers getProductCategory,
                    // which rebuilds the sidebar with the new category.
                    presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                });
            } else {
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();
                // Sidebar and drawer share categoryId, and it is sent with every later query,
                // including paging.
                categoryId = categoryList.get(position).getProductcategory_id();
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                binding.fabAddGoods.show();
                erJiCategoryId = -1;
                erJiAdapter.setSelectedItem(-1);
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, "");
                Global.hideSoftInputFromWindow(view);
                // The drawer's first- and second-level category sections are shown only when "全部"
                // is selected; for a specific category they are hidden.
                if (position == 0) {
                    binding.navMenu.llFirstCategory.setVisibility(View.VISIBLE);
                    binding.navMenu.llSecondCategory.setVisibility(View.VISIBLE);
                } else {
                    binding.navMenu.llFirstCategory.setVisibility(View.GONE);
                    binding.navMenu.llSecondCategory.setVisibility(View.GONE);
                }
            }
        });
        //搜索
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon, otherwise the search button, so exactly one of
                // them is visible.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An actionId of 0 is EditorInfo.IME_NULL, which the platform passes when Enter comes
            // from a key event such as a hardware keyboard or a scanner acting as one, so this
            // branch treats it as a scanned code.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String sourceString = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(sourceString)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared before the query so the next code does not get appended
                    // to this one.
                    binding.editSearch.setText("");
                    // If getFocus returns false, the next actionId 0 skips this branch and reaches
                    // the final else, which calls getFocus(true) again.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(1, sourceString);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The soft keyboard's search key: an empty box shows a hint and returns false,
                // otherwise page 1 is fetched with the typed text.
                String sourceString = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(sourceString)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(1, sourceString);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });


        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Unlike the editor actions, the button path trims the keyword before searching.
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(view);
        });
        binding.imgScan.setOnClickListener(view -> {
            // Must be set before startActivityForResult so the onResume that follows the scanner
            // does not reload categories.
            isScanSearch = true;
            Intent intent = new Intent(ActivityGoods.this, ActivityScanerCode.class);
            // 0x10 is the request code that onActivityResult checks for.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });
        binding.fabAddGoods.setOnClickListener(view -> {
            // The add screen is opened only when the user holds the "AddCommodity" authority;
            // otherwise a toast explains and nothing else happens.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                ToastUtils.show("您还没有新增商品权限，请联系管理员");
                return;
            }
            Intent intent = new Intent(mContext, ActivityAddGoods.class);
            startActivity(intent);
        });
        binding.head.tvShaixuan.setOnClickListener(view -> {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
        });


        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupSelectList selectList = new PopupSelectList(ActivityGoods.this);
                selectList.showPopup(binding.navMenu.tvFilterShop, shopDatas);
                selectList.setOnItemClickLitsener(position -> {
                    // Only the shop id goes into the filter map; it is sent with the next query.
                    String shop_id = shopLists.get(position).getUser_id();
                    hashMap.put("shop_id", shop_id);
                });
            }
        });
        List<String> shopType = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        setLabelDatas(binding.navMenu.storeTflayout, shopType);
        // Tag positions 0, 1 and 2 stand for all, on shelf and off shelf; deselecting the tag
        // stores 0, the same as "全部".
        binding.navMenu.storeTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (binding.navMenu.storeTflayout.getSelectedList().size() == 0) {
                    hashMap.put("status", 0);
                } else {
                    hashMap.put("status", position);
                }
                return false;
            }
        });
        //库存
        List<String> inventoryType = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存"));
        setLabelDatas(binding.navMenu.inventoryTflayout, inventoryType);
        // Picking an inventory tag makes both range boxes unfocusable and clears them, so the tag
        // and a typed range are not used together; a deselect stores 0.
        binding.navMenu.inventoryTflayout.setOnTagClickListener((view, position, parent) -> {
            binding.navMenu.etMinInventory.setFocusable(false);
            binding.navMenu.etMinInventory.setFocusableInTouchMode(false);
            binding.navMenu.etMaxInventory.setFocusable(false);
            binding.navMenu.etMaxInventory.setFocusableInTouchMode(false);
            if (binding.navMenu.inventoryTflayout.getSelectedList().size() == 0) {
                hashMap.put("storage", 0);
            } else {
                binding.navMenu.etMinInventory.setText(""); //点击标签清空库存
                binding.navMenu.etMaxInventory.setText("");
                hashMap.put("storage", position);
            }
            return false;
        });

        //录入库存
        binding.navMenu.etMinInventory.setOnTouchListener(new View.OnTouchListener() {
            // Counts every touch event on the box; on each second one, which a plain tap of down
            // and up reaches, the box regains focus, the inventory tags are cleared through
            // onChanged and storage is reset to 0.
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if(touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etMinInventory.setFocusable(true);
                    binding.navMenu.etMinInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMinInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);//清空标签判断
                }
                return false;
            }
        });
        binding.navMenu.etMaxInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if(touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etMaxInventory.setFocusable(true);
                    binding.navMenu.etMaxInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMaxInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);//清空标签判断
                }
                return false;
            }
        });

        List<String> timeType = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月"));
        setLabelDatas(binding.navMenu.timeTflayout, timeType);
        // Time tag positions 0 to 3 stand for all, one week, half a month and one month; picking
        // one clears any date range shown in tvSaveTime.
        binding.navMenu.timeTflayout.setOnTagClickListener((view, position, parent) -> {
            if (binding.navMenu.timeTflayout.getSelectedList().size() == 0)
                hashMap.put("adddate", 0);
            else {
                binding.navMenu.tvSaveTime.setText("");
                hashMap.put("adddate", position);
            }
            return false;
        });
        //保存时间
        binding.navMenu.tvSaveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is shown starting at the current time; its callback writes the range
                // into tvSaveTime and the map.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        //重置
        binding.navMenu.btnRecover.setOnClickListener(view -> {
            // onChanged redraws each tag layout, which drops its selection; the first- and
            // second-level layouts get adapters only once their data arrives, hence the null
            // checks.
            binding.navMenu.storeTflayout.onChanged();

            if (binding.navMenu.firstTflayout.getAdapter() != null)
                binding.navMenu.firstTflayout.onChanged();
            if (binding.navMenu.secondTflayout.getAdapter() != null)
                binding.navMenu.secondTflayout.onChanged();

            binding.navMenu.inventoryTflayout.onChanged();
            binding.navMenu.timeTflayout.onChanged();

            binding.navMenu.tvFilterShop.setText("");
            binding.navMenu.etMinInventory.setText("");
            binding.navMenu.etMaxInventory.setText("");
            binding.navMenu.tvSaveTime.setText("");

            // Filter keys are set to empty strings rather than removed, so they are still sent, as
            // blanks, on the next query.
            hashMap.put("shop_id", "");
            hashMap.put("status", "");
            hashMap.put("storage", "");
            hashMap.put("adddate", "");

            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            // Reset also restores the subcategory strip for the current main category and reloads
            // page 1 without a keyword.
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
        });

        binding.navMenu.btnOk.setOnClickListener(view -> {

            binding.drawerLayout.closeDrawer(GravityCompat.END);
            String sMinInventory = binding.navMenu.etMinInventory.getText().toString();
            String sMaxInventory = binding.navMenu.etMaxInventory.getText().toString();
            // A typed range overrides any inventory tag and is sent as "min-max" with either side
            // possibly blank; 5 and 10 give "5-10", and only a minimum of 5 gives "5-".
            if (!TextUtils.isEmpty(sMinInventory) || !TextUtils.isEmpty(sMaxInventory)) {
                hashMap.put("storage", sMinInventory + "-" + sMaxInventory);
            }
            String sSaveTime = binding.navMenu.tvSaveTime.getText().toString();
            // A picked date range replaces any time tag value; the picker's callback already
            // stored the same text, so this repeats it.
            if (!TextUtils.isEmpty(sSaveTime)) {
                hashMap.put("adddate", sSaveTime);
            }

            refresh = true;
            getProduct(1, "");
        });

        /*
        制作一个监听，当菜单关闭的时候，还原筛选的分类
         */
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Keeps the drawer's category sections only while "全部" is selected; for any other
                // category the second-level data is dropped and both sections are hidden on close.
                if (!categoryId.equals("-1")) {
                    secondCategory.clear();
                    secondCategories.clear();
                    binding.navMenu.llFirstCategory.setVisibility(View.GONE);
                    binding.navMenu.llSecondCategory.setVisibility(View.GONE);

                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scanner result with data is handled; the code fills the search box and
        // drives a page 1 query.
        if (requestCode == 0x10) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    String result = data.getStringExtra("result");
                    binding.editSearch.setText(result);
                    getProduct(1, result);
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int which, Message msg) {
        super.onHttpSuccess(which, msg);
        switch (which) {
            // Any reply numbered 41 leads to a full reload of the category list.
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 5: //获取商品列表
                // The first product reply after a scan ends scan mode, so later resumes reload
                // categories again.
                isScanSearch = false;
                handleProduct(msg);
                break;
            case 125://获取所有门店

                GetAllFlowShopBean bean = (GetAllFlowShopBean) msg.obj;
                shopLists = bean.getValues().getList();

                // Rebuilt on each reply so the popup positions keep matching shopLists.
                shopDatas.clear();
                for (GetAllFlowShopBean.ValuesBean.ListBean shopList : shopLists)
                    shopDatas.add(shopList.getSv_us_name());
                break;

            case 4:
                //类型
                ProductCategory productCategory = (ProductCategory) msg.obj;

                // Both lists are rebuilt from scratch because the reply carries the whole category
                // set; skipping the clear would duplicate every row.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }

                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                firstCategory.add("全部");
                for (GlobalCategoryBeanDB categoryBean :
                        productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(categoryBean.getProductcategory_id());
                    category1.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(category1);
                    firstCategory.add(categoryBean.getSv_pc_name());
                }
                Category addCategory = new Category();
                addCategory.setSv_pc_name("新增分类");
                addCategory.setProductcategory_id("-2");
                categoryList.add(addCategory);
                categoryAdapter.notifyDataSetChanged();

                // Product reload keeps any keyword still in the search box; refresh was set by
                // onResume, so this page replaces the list.
                getProduct(1, Global.getNoNullString(binding.editSearch.getText().toString().trim()));


                // Drawer first-level tags are rebuilt from firstCategory on each category reply,
                // so they follow the sidebar.
                binding.navMenu.firstTflayout.setAdapter(new TagAdapter<String>(firstCategory) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityGoods.this).inflate(R.layout.lable_member,
                                binding.navMenu.firstTflayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                binding.navMenu.firstTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        String click_result = firstCategory.get(position);
                        int selectedListSize = binding.navMenu.firstTflayout.getSelectedList().size();
                        // Acts only when exactly one tag ends up selected; deselecting a tag sends
                        // no request.
                        if (selectedListSize == 1) {
                            isFirstCategory = true;
                            // The tag position indexes categoryList directly, which works because
                            // firstCategory and categoryList share the same order up to the add
                            // row.
                            categoryId = categoryList.get(position).getProductcategory_id();
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            categoryAdapter.setSelectedItem(position);
                            categoryAdapter.notifyDataSetChanged();
                            categoryId = categoryList.get(position).getProductcategory_id();
                            binding.swipeRefreshLayout.setRefreshing(true);
                            refresh = true;
                            erJiCategoryId = -1;
                            erJiAdapter.setSelectedItem(-1);
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            getProduct(1, "");
                        }

                        // Logs the tapped label and the selection count.
                        Log.i(TAG, "onTagClick: " + click_result + "    " + selectedListSize);
                        return false;


                    }
                });

                break;
            case 444:
                //二级
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                List<GlobalSubCategoryBeanDB> secondCategorys = erJiCategory.getValues();
                // A reply to a drawer first-level pick fills the drawer's second-level tags; any
                // other reply refills the horizontal strip.
                if (isFirstCategory) {
                    isFirstCategory = false;

                    secondCategory.clear();
                    secondCategories.clear();

                    if (secondCategorys != null && secondCategorys.size() > 0) {
                        secondCategories.addAll(secondCategorys);
                        for (GlobalSubCategoryBeanDB second : secondCategorys) {
                            secondCategory.add(second.getSv_psc_name());
                        }
                    }


                    setLabelDatas(binding.navMenu.secondTflayout, secondCategory);
                    binding.navMenu.secondTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Selecting a second-level tag queries that subcategory and highlights
                            // the same position in the strip; clearing it returns to the whole
                            // main category and reloads the strip.
                            if (secondCategories.size() > 0) {
                                int secondSelectSize = binding.navMenu.secondTflayout.getSelectedList().size();
                                GlobalSubCategoryBeanDB secondCategory = secondCategories.get(position);
                                if (secondSelectSize == 1) {
                                    refresh = true;
                                    erJiCategoryId = secondCategory.getProductsubcategory_id();
                                    getProduct(1, "");
                                    erJiAdapter.setSelectedItem(position);
                                }

                                if (secondSelectSize == 0) {
                                    refresh = true;
                                    erJiCategoryId = -1;
                                    erJiAdapter.setSelectedItem(-1);

                                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                                    getProduct(1, "");
                                }


                            }
                            return false;
                        }
                    });
                } else {
                    // An empty or missing reply hides the strip; otherwise it is refilled from the
                    // reply.
                    if (erjiList != null) {
                        erjiList.clear();
                    }
                    if (secondCategorys != null && secondCategorys.size() > 0) {
                        erjiList.addAll(erJiCategory.getValues());
                        erJiAdapter.notifyDataSetChanged();
                        binding.rvSortList.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvSortList.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Runs for every reply number, including ones not handled above.
        dismissLoading();

    }

    @Override
    public void onHttpError(int which, String error, String code) {
        super.onHttpError(which, error, code);
        dismissLoading();
        ToastUtils.show(error);
        // The product list and category requests are shown with the swipe spinner, so their
        // failure stops the spinner here.
        if (which == 5 || which == 4) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Fills a tag layout with plain text tags, each inflated from lable_member.
     */
    private void setLabelDatas(TagFlowLayout flowlayout, List<String> labelDatas) {

        flowlayout.setAdapter(new TagAdapter<String>(labelDatas) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityGoods.this).inflate(R.layout.lable_member, flowlayout, false);
                tv.setText(s);
                return tv;
            }


        });


    }

    /**
     * 获取商品列表
     */
    private void handleProduct(Message msg) {
        // Stops the spinner first; it is also the guard that lets the scroll listener request the
        // next page.
        binding.swipeRefreshLayout.setRefreshing(false);
        Product bean = (Product) msg.obj;
        // A refresh drops the old rows and restarts the page counter at 1 before this reply is
        // added, so this reply becomes page 1.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // A page shorter than the page size of 20 ends paging: 20 rows keep hasMore true and move
        // mOffset from 1 to 2, while a later page of 7 rows moves it to 3 and sets hasMore false.
        if (bean.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            // Only the new rows are announced to the adapter, so rows already shown are not
            // rebound.
            int startPosition = productList.size();
            productList.addAll(bean.getValues().getList());
            productAdapter.notifyItemRangeInserted(startPosition, bean.getValues().getList().size());
            mOffset++;

            if (bean.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }

        // The empty-result notice shows only when the whole list, not just this page, is empty.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

    }


    /**
     * Overwrites the paging, category, subcategory and keyword entries on every call while leaving
     * filter entries from the drawer in place.
     */
    private void getProduct(int pageIndex, String key) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        // The fixed page size 20 here is the same threshold handleProduct uses to detect the last
        // page.
        hashMap.put("pageSize", 20);
        hashMap.put("category", categoryId);
        hashMap.put("producttype_id", erJiCategoryId);
        hashMap.put("name", key);
        hashMap.put("isn", "");
        hashMap.put("read_morespec", true);
        presenter.getQueryProduct(hashMap);
    }

    @Override
    public void onProductClick(View view, int position) {
        // Details open only when the user holds the "CommodityDetails" authority.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityDetails")) {
            ToastUtils.show("您还没有查看详情权限，请联系管理员");
            return;
        }
        GlobalProductBeanDB goodsDetail = productList.get(position);
        Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
        intent.putExtra(GOODS_DETAIL, goodsDetail);
        startActivity(intent);
    }

    @Override
    public void onImgClick(View view, int position) {
        // A stored value of 2 makes an image tap act like a row tap; any other value, including
        // the default 0, shows the product's images.
        int arg = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
        if (arg == 2) {
            onProductClick(view, position);
        } else {
            String imageUrl = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // The image field is parsed as a JSON list of ImagesBean only when it contains
            // "UploadImg"; any other non-empty value gets the no-picture toast.
            if (imageUrl.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> imagesBeans = gson.fromJson(imageUrl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, imagesBeans);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    private void initDatePicker() {
        // 初始化开始日期
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        // 初始化结束日期
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Dashes in each formatted date become slashes, so the only dash left in the
                // stored range is the separator between start and end.
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                mStartDate = mStartDate.replace("-", "/");
                mEndDate = mEndDate.replace("-", "/");
                binding.navMenu.tvSaveTime.setText(mStartDate + "-" + mEndDate);
                // A date range clears any time tag selection, so tag and range are not used
                // together.
                binding.navMenu.timeTflayout.onChanged();
                hashMap.put("adddate", mStartDate + "-" + mEndDate);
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
}
