/*
 * Drives a product-browsing screen that combines a category sidebar, a horizontal strip of
 * subcategory tabs, a paged product list, and a right-hand filter drawer. Every product query goes
 * through getProduct, which writes paging and category fields into the shared request map and
 * hands it to the presenter. Filters in the drawer write their own keys into that same map, so
 * they stay in effect on later queries until the reset button clears them. Results come back
 * through onHttpSuccess, keyed by callback number: 4 for categories, 444 for subcategories, 5 for
 * products, 41 after a category is added, and 125 for shops. handleProduct either replaces the
 * list or appends to it, depending on the refresh flag set just before each first-page request.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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
import com.torvito.total.databinding.ActivityGoodsBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsManageCategoryAdapter;
import com.torvito.total.retail_land.adapter.GoodsProductAdapter;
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
     * Intent extra key under which onProductClick passes the tapped GlobalProductBeanDB to
     * ActivityGoodsDetail.
     */
    public static final String GOODS_DETAIL = "goodsDetail";

    private ActivityGoodsBinding binding;

    /**
     * Sidebar rows: index 0 is a synthetic "全部" entry with id "-1", then the server categories,
     * then a trailing "新增分类" entry with id "-2" that opens the add dialog instead of filtering.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Sent as the "category" request value; "-1" is the id of the "全部" row, and onDrawerClosed
     * uses it to decide whether to hide the drawer's category sections.
     */
    private String categoryId = "-1";

    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();

    /**
     * Sent as "producttype_id"; -1 is written back here whenever the category changes, the list is
     * pulled to refresh, or filters are reset.
     */
    private int erJiCategoryId = -1;

    private SumOperationsPresenter operationsPresenter;

    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    /**
     * Holds the return value of UIUtils.getFocus and gates the Enter-key branch of the search
     * box's editor listener.
     */
    private boolean IsScan = true;
    /**
     * Set when the scanner screen is launched so onResume skips its full reload; the product
     * response (callback 5) sets it back to false.
     */
    private boolean isScanSearch = false;

    /**
     * Names for the drawer's first-category tags, in the same order as categoryList minus its
     * trailing add entry, so a tag position can index categoryList directly.
     */
    private List<String> firstCategory = new ArrayList<>(); //一级分类
    private List<String> secondCategory = new ArrayList<>();//二级分类
    /**
     * Parallel to secondCategory: position i in the drawer's second-category tags maps to element
     * i here.
     */
    private List<GlobalSubCategoryBeanDB> secondCategories = new ArrayList<>();//二级分类
    /**
     * Shop names shown in the shop popup; index-aligned with shopLists, so a popup position picks
     * the matching shop id.
     */
    private List<String> shopDatas = new ArrayList<>();
    private String mStartDate = "";
    private String mEndDate = "";
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists; //门店列表
    /**
     * Shared query map: getProduct overwrites paging, category, name and flag keys on every call,
     * while filter keys such as shop_id, storage and adddate persist between calls.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    private GoodsManageCategoryAdapter categoryAdapter;
    private ErJiCategoryAdapter erJiAdapter;
    private GoodsProductAdapter productAdapter;
    private GoodsPresenter presenter;

    /**
     * Set when a drawer first-category tag is chosen, so the next subcategory response rebuilds
     * the drawer's second-category tags instead of the tab strip.
     */
    private boolean isFirstCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(ModifyRefresh modifyRefresh) {
        // Only status 200 is handled: it reloads page 1 of the current category with no search
        // name.
        switch (modifyRefresh.status) {
            case 200: //刷新
                refresh = true;
                getProduct(1, "");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created lazily here because onResume is the first place it is needed.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // When returning from the scanner, onActivityResult (which Android delivers before
        // onResume) has already started a code search, so a category reload here would overwrite
        // it.
        if (!isScanSearch) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        }

        // Called on every resume so the search box takes focus again and IsScan is refreshed.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        initDatePicker();

        // The filter drawer can then only be opened through the toolbar filter button.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止手势滑动打开抽屉

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new GoodsManageCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Picking a subcategory tab restarts paging at page 1 with the subcategory id as
        // producttype_id and the current category unchanged.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            erJiAdapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the refresh spinner's end position 48dp down so it clears the content above the
        // list.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Together with onScrolled, this loads the next page when scrolling stops on the
                // last row and hasMore is true; for example, with 40 rows loaded, lastVisibleItem
                // 39 plus 1 equals 40 and triggers page mOffset.
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动到底部且还有数据时加载下一页
                    if (lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Reuses the name from the previous request, so a search term stays
                        // applied to later pages.
                        getProduct(mOffset, (String) hashMap.get("name"));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stores the position that the idle check above compares against the adapter's
                // item count.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取最后一个可见view的位置
                lastVisibleItem = manager.findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh clears the subcategory selection, refetches the current category's
        // subcategory tabs and reloads page 1 without a search name.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            //切换分类将二级分类还原
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(erJiCategoryId);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
        });

        // Makes sure the drawer starts closed.
        binding.drawerLayout.closeDrawer(Gravity.END);
    }


    @Override
    protected void initData() {
        operationsPresenter = new SumOperationsPresenter(this);
        // The shop list arrives as callback 125 and fills shopLists and shopDatas for the drawer's
        // shop popup.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        binding.head.setTitle(Global.getResourceString(R.string.goods));
    }

    @Override
    public void onDestroy() {
        // Unregisters on every destroy, matching the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        categoryAdapter.setOnItemClickListener((view, position) -> {
            // The last row is the "新增分类" entry; tapping it opens the add dialog, and a successful
            // add (callback 41) reloads the whole category list.
            if (position == categoryList.size() - 1) {
                AddCategoryDialog categoryDialog = new AddCategoryDialog(this);
                categoryDialog.showCategoryDialog();
                categoryDialog.setOkClickListener(content -> {
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setSv_pc_name(content);
                    categoryBean.setProducttype_id(0);
                    showLoading();
                    presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                });
            } else {
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();
                // For the "全部" row this sets "-1", which queries all categories.
                categoryId = categoryList.get(position).getProductcategory_id();
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                binding.fabAddGoods.show();
                //切换分类将二级分类还原
                erJiCategoryId = -1;
                erJiAdapter.setSelectedItem(erJiCategoryId);
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, "");
                Global.hideSoftInputFromWindow(view);

                // The drawer's category sections are only shown for "全部"; onChanged re-renders
                // existing tag layouts, clearing any previous tag selection.
                if (position == 0) {
                    //全部
                    binding.navMenu.llFirstCategory.setVisibility(View.VISIBLE);
                    binding.navMenu.llSecondCategory.setVisibility(View.VISIBLE);
                    if (binding.navMenu.firstTflayout.getAdapter() != null) {
                        binding.navMenu.firstTflayout.onChanged();
                    }
                    if (binding.navMenu.secondTflayout.getAdapter() != null) {
                        binding.navMenu.secondTflayout.onChanged();
                    }
                } else {
                    binding.navMenu.llFirstCategory.setVisibility(View.GONE);
                    binding.navMenu.llSecondCategory.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While the box is empty the scan icon is shown; once text is entered the search
                // button replaces it.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // An actionId of 0 (the value of KEYCODE_UNKNOWN) is what an Enter key press sends
            // when no IME action applies, so this branch handles codes entered that way.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared after the request starts, so the code is not left behind
                    // for the next search.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(1, code);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search from the keyboard's search action; an empty box shows a toast and returns
                // false, leaving the event unconsumed.
                String productName = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(productName)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, productName);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // Unlike the editor action, the button trims the text and searches even when it is empty,
        // which reloads the unfiltered list.
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            // Suppresses the reload that onResume would otherwise start when this activity comes
            // back from the scanner.
            isScanSearch = true;
            Intent openCameraIntent = new Intent(ActivityGoods.this, ActivityScanerCode.class);
            // Request code 0x10 is matched in onActivityResult to read the scanned result.
            startActivityForResult(openCameraIntent, 0x10);
            Global.hideSoftInputFromWindow(view);
        });

        binding.fabAddGoods.setOnClickListener(view -> {
            // Without the AddCommodity permission only a toast is shown and the add screen is not
            // opened.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                ToastUtils.show("您还没有新增商品权限，请联系管理员");
                return;
            }
            Intent intent = new Intent(mContext, ActivityAddGoods.class);
            startActivity(intent);
        });

        binding.head.tvShaixuan.setOnClickListener(v -> {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupSelectList popupSelectList = new PopupSelectList(ActivityGoods.this);
                popupSelectList.showPopup(binding.navMenu.tvFilterShop, shopDatas);
                // The popup position indexes shopLists, which has the same order as shopDatas; the
                // selected shop id only takes effect on the next query.
                popupSelectList.setOnItemClickLitsener(position -> {
                    GetAllFlowShopBean.ValuesBean.ListBean listBean = shopLists.get(position);
                    String shopId = listBean.getUser_id();
                    hashMap.put("shop_id", shopId);
                });
            }
        });

        // The position of the chosen label becomes the storage value, from 0 for "全部" to 3 for
        // "零库存".
        ArrayList<String> storeDatas = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存"));
        setLabelDatas(binding.navMenu.inventoryTflayout, storeDatas);
        binding.navMenu.inventoryTflayout.setOnTagClickListener((view, position, parent) -> {
            // Choosing a preset makes the manual min/max fields unfocusable, so only one way of
            // filtering by stock is active at a time.
            binding.navMenu.etMinInventory.setFocusable(false);
            binding.navMenu.etMinInventory.setFocusableInTouchMode(false);
            binding.navMenu.etMaxInventory.setFocusable(false);
            binding.navMenu.etMaxInventory.setFocusableInTouchMode(false);
            // An empty selection after the click means the tag was deselected, so storage falls
            // back to 0; otherwise the manual range is cleared and the position is stored, for
            // example 2 for "负库存".
            if (binding.navMenu.inventoryTflayout.getSelectedList().size() == 0) {
                hashMap.put("storage", 0);
            } else {
                binding.navMenu.etMinInventory.setText("");
                binding.navMenu.etMaxInventory.setText("");
                hashMap.put("storage", position);
            }
            return false;
        });

        binding.navMenu.etMinInventory.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events on the field; each pair resets the count and reopens the field
            // for input.
            int touch_flag = 0; //自定义一个变量

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) { //两次触摸事件才算一次点击
                    touch_flag = 0;
                    binding.navMenu.etMinInventory.setFocusable(true);
                    binding.navMenu.etMinInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMinInventory.requestFocus();
                    // Re-rendering the preset tags clears their selection, and storage resets to
                    // 0, so the manual range replaces the preset.
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);
                }
                return false;
            }
        });

        binding.navMenu.etMaxInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0; //自定义一个变量

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) { //两次触摸事件才算一次点击
                    touch_flag = 0;
                    binding.navMenu.etMaxInventory.setFocusable(true);
                    binding.navMenu.etMaxInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMaxInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);
                }
                return false;
            }
        });

        // As with stock, the chosen position becomes the adddate value, from 0 for "全部" to 3 for
        // "一个月".
        ArrayList<String> timeDatas = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月"));
        setLabelDatas(binding.navMenu.timeTflayout, timeDatas);
        binding.navMenu.timeTflayout.setOnTagClickListener((view, position, parent) -> {
            // On deselection adddate falls back to 0; on selection any custom date range text is
            // cleared so the two don't conflict.
            if (binding.navMenu.timeTflayout.getSelectedList().size() == 0) {
                hashMap.put("adddate", 0);
            } else {
                binding.navMenu.tvSaveTime.setText("");
                hashMap.put("adddate", position);
            }
            return false;
        });

        binding.navMenu.tvSaveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker at the current time; its callback writes the range into
                // tvSaveTime and adddate.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        binding.navMenu.btnRecover.setOnClickListener(view -> {
            // Re-rendering every tag layout clears its selection, and the text fields are blanked
            // so the drawer looks unfiltered.
            binding.navMenu.storeTflayout.onChanged();
            if (binding.navMenu.firstTflayout.getAdapter() != null) {
                binding.navMenu.firstTflayout.onChanged();
            }
            if (binding.navMenu.secondTflayout.getAdapter() != null) {
                binding.navMenu.secondTflayout.onChanged();
            }
            binding.navMenu.inventoryTflayout.onChanged();
            binding.navMenu.timeTflayout.onChanged();
            binding.navMenu.tvFilterShop.setText("");
            binding.navMenu.etMinInventory.setText("");
            binding.navMenu.etMaxInventory.setText("");
            binding.navMenu.tvSaveTime.setText("");
            // The filter keys are set to empty strings rather than removed, so they are still sent
            // with the request.
            hashMap.put("shop_id", "");
            hashMap.put("status", "");
            hashMap.put("storage", "");
            hashMap.put("adddate", "");

            //恢复默认
            refresh = true;
            //切换分类将二级分类还原
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(erJiCategoryId);
            // After the reset, the current category's subcategory tabs are fetched again and page
            // 1 is reloaded.
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
        });

        binding.navMenu.btnOk.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer(Gravity.END);

            String minStore = binding.navMenu.etMinInventory.getText().toString();
            String maxStore = binding.navMenu.etMaxInventory.getText().toString();
            // A manual range is sent as "min-max", and either end may be blank; for example min
            // "5" with max empty gives "5-".
            if (!TextUtils.isEmpty(minStore) || !TextUtils.isEmpty(maxStore)) {
                hashMap.put("storage", minStore + "-" + maxStore);
            }
            // Non-empty picker text overrides any preset adddate index, because the callback
            // writes the same "start-end" string.
            String saveTime = binding.navMenu.tvSaveTime.getText().toString();
            if (!TextUtils.isEmpty(saveTime))
                hashMap.put("adddate", saveTime);

            // The request uses the current category and subcategory plus every filter key now in
            // the map.
            refresh = true;
            getProduct(1, "");
        });

        binding.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                // When a concrete category is selected, the drawer's second-category data is
                // cleared and both category sections are hidden again on close.
                if (!categoryId.equals("-1")) {
                    //关闭抽屉之后清空二级分类列表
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
        //此处的 RESULT_OK 是系统自定义得一个常量
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK
                && data != null) {
            // The scanned text is shown in the box and searched on page 1, while isScanSearch
            // keeps onResume from starting another reload.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            //提取扫描获得的二维码的数据
            String keyCode = data.getStringExtra("result");
            binding.editSearch.setText(keyCode);
            getProduct(1, keyCode);
        }
    }

    @Override
    public void onHttpSuccess(int apiResultCallback, Message msg) {
        super.onHttpSuccess(apiResultCallback, msg);
        switch (apiResultCallback) {
            case 4:
                // Rebuilds the sidebar as "全部", then the server categories, then the add entry;
                // firstCategory gets the same names without the add entry.
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // 将所有的分类
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                firstCategory.add("全部");

                for (GlobalCategoryBeanDB categoryBeanDB : productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                    category1.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                    categoryList.add(category1);
                    firstCategory.add(categoryBeanDB.getSv_pc_name());
                }
                Category category2 = new Category();
                category2.setSv_pc_name("新增分类");
                category2.setProductcategory_id("-2");
                categoryList.add(category2);

                categoryAdapter.notifyDataSetChanged();

                // The product list is requested only after the categories load, using whatever
                // categoryId is current.
                getProduct(1, "");


                binding.navMenu.firstTflayout.setAdapter(new TagAdapter<String>(firstCategory) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityGoods.this).inflate(R.layout.lable_member, binding.navMenu.firstTflayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });

                //选择一级分类
                binding.navMenu.firstTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // firstCategory and categoryList share indices, so the tag position
                        // selects the matching category; the reload runs only when exactly one tag
                        // ends up selected.
                        String select = firstCategory.get(position);
                        int size = binding.navMenu.firstTflayout.getSelectedList().size();
                        if (size == 1) {
                            isFirstCategory = true;
                            // isFirstCategory is set first, so the subcategory response rebuilds
                            // the drawer's second-category tags rather than the tab strip.
                            categoryId = categoryList.get(position).getProductcategory_id();
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            categoryAdapter.setSelectedItem(position);
                            categoryAdapter.notifyDataSetChanged();
                            categoryId = categoryList.get(position).getProductcategory_id();
                            binding.swipeRefreshLayout.setRefreshing(true);
                            refresh = true;
                            binding.fabAddGoods.show();
                            //切换分类将二级分类还原
                            erJiCategoryId = -1;
                            erJiAdapter.setSelectedItem(erJiCategoryId);
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                            getProduct(1, "");
                        }
                        // The log only reports which tag was clicked and how many are selected; it
                        // has no effect on state.
                        Log.i(TAG, "onTagClick: " + select + "    " + size);
                        return false;
                    }
                });
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                List<GlobalSubCategoryBeanDB> erJiCategoryList = erJiCategory.getValues();

                // The flag decides which UI this subcategory response fills, and it is cleared as
                // it is consumed, so only the next response goes to the drawer.
                if (isFirstCategory) {
                    //重新加载二级列表
                    isFirstCategory = false;
                    secondCategory.clear();
                    secondCategories.clear();

                    if (erJiCategoryList != null && erJiCategoryList.size() > 0) {
                        secondCategories.addAll(erJiCategoryList);
                        for (GlobalSubCategoryBeanDB categoryBeanDB : erJiCategoryList) {
                            secondCategory.add(categoryBeanDB.getSv_psc_name());
                        }
                    }
                    // Replaces the second-category tag adapter; if the response was empty, this
                    // leaves the section with no tags.
                    setLabelDatas(binding.navMenu.secondTflayout, secondCategory);

                    binding.navMenu.secondTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Position indexes secondCategories, which was filled in the same
                            // order as the labels; a selection filters by that subcategory and
                            // highlights the same index in the tab strip.
                            if (secondCategories.size() > 0) {
                                int size = binding.navMenu.secondTflayout.getSelectedList().size();
                                GlobalSubCategoryBeanDB secondCategoryBeanDB = secondCategories.get(position);
                                if (size == 1) {
                                    refresh = true;
                                    erJiCategoryId = secondCategoryBeanDB.getProductsubcategory_id();
                                    getProduct(1, "");
                                    erJiAdapter.setSelectedItem(position);
                                }
                                // Deselecting the tag returns to no subcategory, refetches the
                                // current category's subcategories and reloads page 1.
                                if (size == 0) {
                                    refresh = true;
                                    //切换分类将二级分类还原
                                    erJiCategoryId = -1;
                                    erJiAdapter.setSelectedItem(erJiCategoryId);
                                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                                    getProduct(1, "");
                                }
                            }
                            return false;
                        }
                    });
                } else {
                    //重新加载tab列表
                    if (erjiList != null)
                        erjiList.clear();
                    // The tab strip is hidden when the category has no subcategories.
                    if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                        erjiList.addAll(erJiCategory.getValues());
                        erJiAdapter.notifyDataSetChanged();
                        binding.rvSortList.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvSortList.setVisibility(View.GONE);
                    }
                }
                break;
            case 5:
                // Any product response ends a scan search and clears the search box, then
                // handleProduct merges the rows.
                isScanSearch = false;
                binding.editSearch.setText("");
                handleProduct(msg);
                break;
            case 41: //新增分类成功
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 125:
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                // The names are rebuilt in list order so shopDatas stays index-aligned with
                // shopLists.
                shopLists = getAllFlowShopBean.getValues().getList();
                shopDatas.clear();
                for (GetAllFlowShopBean.ValuesBean.ListBean listBean : shopLists) {
                    shopDatas.add(listBean.getSv_us_name());
                }
                break;
        }
        // Runs for every callback number, including ones not handled above, so a loading dialog
        // from addCategory is always dismissed.
        dismissLoading();
    }

    @Override
    public void onHttpError(int apiCallback, String error, String code) {
        super.onHttpError(apiCallback, error, code);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product query stops the pull-to-refresh spinner; other failures just toast
        // and dismiss loading.
        if (apiCallback == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    //设置label text
    private void setLabelDatas(TagFlowLayout flowLayout, List<String> list) {
        // Each label is inflated from R.layout.lable_member without attaching it, and
        // TagFlowLayout adds it to the layout itself.
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityGoods.this).inflate(R.layout.lable_member, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // A first-page request sets refresh, so the list is emptied and paging restarts at 1
        // before the new rows are appended.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // An empty page ends paging; a non-empty one is appended and advances mOffset, and fewer
        // than 20 rows also ends paging; for example 20 rows take mOffset from 1 to 2 with hasMore
        // true, while 7 rows set hasMore false.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            // Only the new rows are announced, starting at the old size, so rows already shown are
            // not redrawn.
            int lastIndex = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(lastIndex, product.getValues().getList().size());
            mOffset++;

            if (product.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }

        binding.swipeRefreshLayout.setRefreshing(false);

        // The empty-result message is shown only when no rows remain after the merge.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The mOffset parameter is the page to request and can differ from the field of the same name;
     * the page size 20 here must match the short-page check in handleProduct.
     */
    private void getProduct(int mOffset, String name) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", mOffset);
        hashMap.put("pageSize", 20);
        hashMap.put("category", categoryId);
        hashMap.put("producttype_id", erJiCategoryId);
        // Storing the name here lets the scroll listener reuse it for later pages.
        hashMap.put("name", name);
        hashMap.put("isn", "");
        hashMap.put("read_morespec", true);
        presenter.getQueryProduct(hashMap);
    }

    @Override
    public void onProductClick(View view, int position) {
        // Without the CommodityDetails permission only a toast is shown.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityDetails")) {
            ToastUtils.show("您还没有查看详情权限，请联系管理员");
            return;
        }
        GlobalProductBeanDB product = productList.get(position);
        Intent intent = new Intent(mContext, ActivityGoodsDetail.class);
        intent.putExtra(GOODS_DETAIL, product);
        startActivity(intent);
    }

    @Override
    public void onImgClick(View view, int position) {
        // When the stored preference equals 2, tapping an image behaves like tapping the row and
        // opens the detail screen.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2)
            onProductClick(view, position);
        else {
            String images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only strings containing "UploadImg" are parsed as a JSON array of ImagesBean for
                // the image viewer; any other non-empty value is treated as having no picture.
                if (images.contains("UploadImg")) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    List<ImagesBean> listImages = gson.fromJson(images, type);
                    new ShowImagesDialog(mContext, listImages).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    private void initDatePicker() {
        // The picker's selectable range runs from a fixed start date up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, false);//日期选择参数
                mEndDate = DateFormatUtils.long2Str(endTime, false);//日期选择参数
                // Turning the dashes inside each date into slashes leaves the single dash added
                // below as the only separator between start and end.
                mStartDate = mStartDate.replace("-", "/");
                mEndDate = mEndDate.replace("-", "/");

                binding.navMenu.tvSaveTime.setText(mStartDate + "-" + mEndDate);
                // Re-rendering the time preset tags clears their selection, so the custom range
                // replaces any preset index in adddate.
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
