/*
 * Runs a goods-return screen whose cart is a set of TuihuoDB rows kept in the LitePal database. A
 * two-tab ViewPager holds a product-picking fragment and a scan fragment, and a bottom sheet lists
 * the cart rows. The cart count and total are always recomputed from the database by
 * calculationCartDb. The in-memory list behind the sheet is refilled from the database when the
 * sheet opens or a RefreshInventory 201 event arrives. A right-side drawer gathers filter choices
 * into the shared hashMap, which setFilter passes to the picking fragment; category tags are
 * filled from presenter responses that onHttpSuccess routes by action code.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.ActivityNewTuihuoSelectBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.TuihuoPopAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.fragment.good_flow.tuihuo.StockListFragment;
import com.torvito.total.view.fragment.good_flow.tuihuo.TuihuoScanFragment;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.TuihuoDialog;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/*
退货进货
 */
public class ActivityNewTuihuo extends BaseBlueActivity implements
        OnInventoryCarItemClickListener {
    /**
     * Rows shown in the bottom sheet; the adapter is built on this same list instance, so it must
     * be cleared and refilled in place, never reassigned.
     */
    private List<TuihuoDB> tuihuoDBList = new ArrayList<>();
    private TuihuoPopAdapter tuihuoPopAdapter;
    /**
     * Current page index, written by the tab listener and ChangeView; onCreateOptionsMenu reads it
     * to decide whether the filter item shows.
     */
    private int position = 0;
    private BottomSheetBehavior behavior;
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter adapter;
    private MenuItem action_search;
    private ActivityNewTuihuoSelectBinding binding;
    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Filter criteria that the drawer listeners gather and setFilter passes whole to the picking
     * fragment; keys are category, producttype_id, shop_id, status, storage and adddate, with
     * values mixing strings and integers.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private GoodsNewTuihuoFragment tuihuoFragment;
    private List<String> shopDatas = new ArrayList<>();
    private GoodsPresenter presenter;
    private SumOperationsPresenter operationsPresenter;
    /**
     * Parallel to shopDatas: entry i of the popup name list maps to shopLists entry i, so action
     * 125 rebuilds both from the same loop.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;
    private List<String> secondCategory = new ArrayList<>();
    /**
     * -1 means no second-level category is selected; it is reset to -1 whenever the first-level
     * choice changes or the filter is reset.
     */
    private int erJiCategoryId = -1;
    /**
     * Parallel to secondCategory: a tag position in secondTflayout indexes straight into this list
     * to get the subcategory id.
     */
    private List<GlobalSubCategoryBeanDB> secondCategories = new ArrayList<>();
    private List<String> firstCategory = new ArrayList<>();
    /**
     * Parallel to firstCategory; index 0 is the synthetic entry with id "-1", so tag position p
     * maps to categoryList entry p.
     */
    private List<Category> categoryList = new ArrayList<>();
    private String categoryId = "-1";
    private MenuItem action_filter;
    /**
     * Last page reported by onPageSelected, read once scrolling settles to pick which PreviewScan
     * code to post.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard keeps the activity from registering twice; EventBus throws if the same
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshInventory refreshInventory) {
        // Only status 201 acts. The list is refilled from every stored row, including
        // zero-quantity ones, unlike the sheet-open path that keeps only positive quantities; the
        // summary is then recomputed and the sheet collapsed.
        if (refreshInventory.status == 201) {
            List<TuihuoDB> mships = LitePal.findAll(TuihuoDB.class);
            tuihuoDBList.clear();
            tuihuoDBList.addAll(mships);
            calculationCartDb();
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void initData() {

        // An optional barcode from the launching intent is forwarded to the picking fragment,
        // which runs the search; nothing happens if the fragment is still null.
        String barcode = getIntent().getStringExtra("product_barcode");
        if (!TextUtils.isEmpty(barcode)) {
            if (tuihuoFragment != null) {
                //搜索扫码出来的条形码
                tuihuoFragment.searchProduct(barcode);
            }
        }

        calculationCartDb();
        presenter = new GoodsPresenter(this);
        operationsPresenter = new SumOperationsPresenter(this);
        // The two requests below answer asynchronously in onHttpSuccess as action 4 (first-level
        // categories) and action 125 (shop list); both use the access token from the Login
        // singleton.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Loading is dismissed for every action before the switch; action codes other than 4, 125
        // and 444 are ignored.
        dismissLoading();
        switch (action) {
            case 4: //商品列表一级分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // Both lists are cleared together before rebuilding, so a repeated response
                // neither duplicates tags nor lets the two lists drift out of step.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                // Synthetic leading entry with id "-1" stands for no category filter; with N
                // categories from the server both lists hold N+1 entries and tag p maps to server
                // entry p-1.
                Category category1 = new Category();
                category1.setProductcategory_id("-1");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);
                firstCategory.add("全部");

                for (GlobalCategoryBeanDB categoryBean : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(categoryBean.getProductcategory_id());
                    category.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(category);
                    firstCategory.add(categoryBean.getSv_pc_name());
                }

                //一级分类筛选
                binding.navMenu.firstTflayout.setAdapter(new TagAdapter<String>(firstCategory) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityNewTuihuo.this).inflate(R.layout.lable_member, binding.navMenu.firstTflayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });

                // Acts only when exactly one tag is selected: it stores the category, requests its
                // second-level list (answered as action 444) and resets the subcategory to -1
                // because the old one belongs to another parent. Deselecting leaves categoryId and
                // the map unchanged.
                binding.navMenu.firstTflayout.setOnTagClickListener((view, position, parent) -> {
                    String category_name = firstCategory.get(position);
                    int size = binding.navMenu.firstTflayout.getSelectedList().size();
                    if (size == 1) {
                        categoryId = categoryList.get(position).getProductcategory_id();
                        hashMap.put("category", categoryId);
                        presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(),
                                categoryId);
                        erJiCategoryId = -1;
                        hashMap.put("producttype_id", -1);
                    }
                    return false;
                });

                break;
            case 125://获取筛选的门店列表
                // Shop names are rebuilt in the same order as shopLists so the popup position can
                // index back into shopLists in the tvFilterShop handler.
                shopLists = ((GetAllFlowShopBean) msg.obj).getValues().getList();
                shopDatas.clear();
                for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : shopLists) {
                    shopDatas.add(shopBean.getSv_us_name());
                }
                break;
            case 444://获取二级分类列表
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                List<GlobalSubCategoryBeanDB> values = erJiCategory.getValues();
                // Both second-level lists are always cleared first, so a null or empty response
                // leaves an empty tag row rather than the previous category's tags.
                secondCategory.clear();
                secondCategories.clear();
                if (values != null && values.size() > 0) {
                    secondCategories.addAll(values);
                    for (GlobalSubCategoryBeanDB categoryBean : values) {
                        secondCategory.add(categoryBean.getSv_psc_name());
                    }
                }

                setLabelDatas(binding.navMenu.secondTflayout, secondCategory);
                binding.navMenu.secondTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Selecting one tag stores that subcategory id; a selected count of zero
                        // (the tag was deselected) puts -1 back, so the map never keeps a stale
                        // subcategory.
                        if (secondCategories.size() > 0) {
                            int small_size = binding.navMenu.secondTflayout.getSelectedList().size();
                            GlobalSubCategoryBeanDB category = secondCategories.get(position);
                            if (small_size == 1) {
                                refresh = true;
                                erJiCategoryId = category.getProductsubcategory_id();
                                hashMap.put("producttype_id", erJiCategoryId);
                            }
                            if (small_size == 0) {
                                erJiCategoryId = -1;
                                hashMap.put("producttype_id", erJiCategoryId);
                            }
                        }
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public void onHttpError(int action, String errorMsg, String errorCode) {
        super.onHttpError(action, errorMsg, errorCode);
        // Every failed action hides the loader and shows the server message; the lists keep their
        // previous contents.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be set first, since every other method here reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_tuihuo_select);

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        // Reuses the fragment instance already held, so initData and setFilter reach the same
        // object the pager shows.
        if (tuihuoFragment == null) {
            tuihuoFragment = new GoodsNewTuihuoFragment();
        }
        // List order fixes the page indexes: 0 is product picking and 1 is scanning, which the tab
        // listener, refreshView and onPageScrollStateChanged all rely on.
        fragments.add(tuihuoFragment);
        fragments.add(new TuihuoScanFragment());
        List<String> titles = new ArrayList<>();
        titles.add("选商品");
        titles.add("扫条码");
        //初始化适配器
        initViewPage(fragments, titles);

        // 购物车数据
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(ActivityNewTuihuo.this);
        // The adapter wraps tuihuoDBList by reference, so later clear/add calls plus a notify are
        // enough to update the sheet.
        binding.viewStockCarpop.recyclerViewOrder.setLayoutManager(layoutManager);
        tuihuoPopAdapter = new TuihuoPopAdapter(tuihuoDBList);
        binding.viewStockCarpop.recyclerViewOrder.setAdapter(tuihuoPopAdapter);
        tuihuoPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // A 500 ms removal animation makes a long-press delete visible before the following rows
        // shift up.
        animator.setRemoveDuration(500);
        binding.viewStockCarpop.recyclerViewOrder.setItemAnimator(animator);

        // The bottom sheet is toggled by the cart icon, collapsed on page changes and item edits,
        // and compared against STATE_EXPANDED before each change.
        behavior = BottomSheetBehavior.from(binding.viewStockCarpop.carContainer); // 获取到 底部布局

        binding.viewCarStock.tvSaveDraft.setText("  清  空  ");
        binding.viewCarStock.llShopOk.setText("  确  定  ");

        initDatePicker();

        // Locked closed so the filter drawer opens only through tvShaixuan, not by an edge swipe.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //服装鞋帽行业显示款号
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.viewStockCarpop.tvProTitle.setText("商品名称/款号");
        }

    }

    private void initViewPage(List<Fragment> fragmentList, List<String> titleList) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList,
                titleList);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // ViewPager clamps a limit below 1 up to 1, so with two pages both fragments stay alive.
        binding.viewPager.setOffscreenPageLimit(0);
        TabLayoutUtil.setTabLine(binding.tabLayout, 30, 30);

        // Tab 0 shows the picking page and posts PreviewScan 202; any other tab shows the scan
        // page and posts 203, so EventBus subscribers learn which page is active.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                if (position == 0) {
                    ChangeView(0);
                    binding.viewPager.setCurrentItem(0);
                    EventBus.getDefault().post(new PreviewScan(202));
                } else {
                    ChangeView(1);
                    binding.viewPager.setCurrentItem(1);
                    EventBus.getDefault().post(new PreviewScan(203));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initViewListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The event fires only once a swipe has fully finished. It uses the page stored by
                // onPageSelected.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (index == 0) {
                        EventBus.getDefault().post(new PreviewScan(202));
                    } else {
                        EventBus.getDefault().post(new PreviewScan(203));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach ChangeView here as well as through tab taps, so the filter button
                // and sheet state follow the page either way.
                index = position;
                ChangeView(position);
            }
        });

        // Confirm only closes the screen; the cart rows stay in the database.
        binding.viewCarStock.llShopOk.setOnClickListener(v -> {
            finish();
        });

        // The cart icon toggles the sheet; opening it reloads rows from the database first so the
        // list reflects edits made elsewhere.
        binding.viewCarStock.carMainfl.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                //通过点购物车的时候，手动更新一下数据
                if (tuihuoDBList != null && tuihuoDBList.size() > 0) {
                    tuihuoDBList.clear();
                }
                // Only rows with positive quantity are listed, matching the count in
                // calculationCartDb; zero or negative rows stay stored but hidden.
                List<TuihuoDB> mships = LitePal.findAll(TuihuoDB.class);
                for (TuihuoDB db : mships) {
                    if (db.getQuantity() > 0) {
                        tuihuoDBList.add(db);
                    }
                }
                tuihuoPopAdapter.notifyDataSetChanged();

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Clearing deletes every stored cart row, recomputes the summary (a count of 0 disables
        // the buttons), collapses the sheet and refreshes the picking list so its shown quantities
        // reset.
        binding.viewCarStock.tvSaveDraft.setOnClickListener(v -> {
            LitePal.deleteAll(TuihuoDB.class);
            calculationCartDb();
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            refreshView();
        });

        // Toggles the drawer on the END edge, the only way to open it while it is locked.
        binding.tvShaixuan.setOnClickListener(v -> {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupSelectList selectList = new PopupSelectList(ActivityNewTuihuo.this);
                selectList.showPopup(binding.navMenu.tvFilterShop, shopDatas);
                // The chosen position indexes shopLists, and that shop's user id becomes the
                // shop_id filter value.
                selectList.setOnItemClickLitsener(position -> {
                    GetAllFlowShopBean.ValuesBean.ListBean shopBean = shopLists.get(position);
                    String shop_id = shopBean.getUser_id();
                    hashMap.put("shop_id", shop_id);
                });
            }
        });

        final ArrayList<String> arrayList5 = new ArrayList(Arrays.asList("全部", "已上架", "已下架"));
        setLabelDatas(binding.navMenu.storeTflayout, arrayList5);
        // Stores the tag position (0, 1 or 2); a deselect also stores 0, so no selection and the
        // first tag send the same value.
        binding.navMenu.storeTflayout.setOnTagClickListener((view, position, parent) -> {
            if (binding.navMenu.storeTflayout.getSelectedList().size() == 0) {
                hashMap.put("status", 0);
            } else {
                hashMap.put("status", position);
            }
            return false;
        });

        final ArrayList<String> arrayList2 = new ArrayList(Arrays.asList("全部", "正库存", "负库存", "零库存"));
        setLabelDatas(binding.navMenu.inventoryTflayout, arrayList2);
        // Picking a stock preset makes the min/max fields unfocusable and clears them, so a preset
        // and a typed range are never both in effect; a deselect stores 0.
        binding.navMenu.inventoryTflayout.setOnTagClickListener((view, position, parent) -> {
            binding.navMenu.etMinInventory.setFocusable(false);
            binding.navMenu.etMinInventory.setFocusableInTouchMode(false);
            binding.navMenu.etMaxInventory.setFocusable(false);
            binding.navMenu.etMaxInventory.setFocusableInTouchMode(false);
            if (binding.navMenu.inventoryTflayout.getSelectedList().size() == 0) {
                hashMap.put("storage", 0);
            } else {
                binding.navMenu.etMinInventory.setText("");
                binding.navMenu.etMaxInventory.setText("");
                hashMap.put("storage", position);
            }
            return false;
        });

        // touch_flag counts touch events on this field; every second one (the DOWN and UP of a
        // plain tap) makes the field focusable again, drops the stock tag selection and resets
        // storage to 0, so typing a range replaces the preset. Returning false lets the field
        // handle the touch normally.
        binding.navMenu.etMinInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etMinInventory.setFocusable(true);
                    binding.navMenu.etMinInventory.setFocusableInTouchMode(true);
                    binding.navMenu.etMinInventory.requestFocus();
                    binding.navMenu.inventoryTflayout.onChanged();
                    hashMap.put("storage", 0);
                }
                return false;
            }
        });

        // Same scheme as the min field, with its own counter, so taps on one field do not advance
        // the other's count.
        binding.navMenu.etMaxInventory.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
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

        final ArrayList<String> arrayList = new ArrayList(Arrays.asList("全部", "一星期", "半个月", "一个月"));
        setLabelDatas(binding.navMenu.timeTflayout, arrayList);
        // Picking a time preset clears any custom date range text; a deselect stores 0.
        binding.navMenu.timeTflayout.setOnTagClickListener((view, position, parent) -> {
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
            public void onClick(View v) {
                // Opens the picker positioned at the current moment.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        // 筛选，重置
        binding.navMenu.btnRecover.setOnClickListener(v -> {
            // Each tag row is rebuilt through onChanged to drop its selection; the category rows
            // are checked for an adapter because theirs exist only after the action 4 and 444
            // responses.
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
            // Reset writes empty strings for these keys and -1 for both category keys, then
            // applies at once through setFilter while the drawer stays open.
            hashMap.put("shop_id", "");
            hashMap.put("status", "");
            hashMap.put("storage", "");
            hashMap.put("adddate", "");
            erJiCategoryId = -1;
            hashMap.put("producttype_id", erJiCategoryId);
            categoryId = "-1";
            hashMap.put("category", categoryId);
            setFilter();
        });

        // 筛选
        binding.navMenu.btnOk.setOnClickListener(v -> {
            // The drawer closes first, then typed values override the map before filtering.
            binding.drawerLayout.closeDrawer(Gravity.END);

            String min_storage = binding.navMenu.etMinInventory.getText().toString();
            String max_storage = binding.navMenu.etMaxInventory.getText().toString();
            // A typed range overrides any stock preset as "min-max"; with only min "5" entered the
            // value is "5-", and with only max "20" it is "-20".
            if (!TextUtils.isEmpty(min_storage) || !TextUtils.isEmpty(max_storage)) {
                hashMap.put("storage", min_storage + "-" + max_storage);
            }
            String adddate = binding.navMenu.tvSaveTime.getText().toString();
            // Custom date text, if present, overrides the adddate preset value.
            if (!TextUtils.isEmpty(adddate)) {
                hashMap.put("adddate", adddate);
            }

            setFilter();
        });
    }

    /**
     * 刷新商品列表
     */
    private void refreshView() {
        // Only the picking page (index 0) is refreshed; a failed cast or lookup is logged and
        // ignored.
        try {
            if (binding.viewPager.getCurrentItem() == 0) {
                //商品列表清空购物车
                ((GoodsNewTuihuoFragment) fragments.get(binding.viewPager.getCurrentItem())).refresh();
            }
        } catch (Exception e) {
            Log.e("diaohuo" + "获取fragment异常", "diaohuo" + "获取fragment异常");
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        //点击弹框修改数量
        TuihuoDialog inventoryDialog = new TuihuoDialog(this);
        // The dialog receives the whole list and the tapped index; on OK the summary is recomputed
        // from the database.
        inventoryDialog.showResult(tuihuoDBList, position);
        inventoryDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                calculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });
        // The sheet collapses right after the dialog is shown, so the next sheet open reloads rows
        // from the database.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        //长按删除购物车数据
        new MaterialDialog.Builder(mContext)
                .content("是否删除该商品？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Deletes every stored row with this product_spec_id, then removes the same
                    // index from the in-memory list so the sheet and database stay aligned.
                    LitePal.deleteAll(TuihuoDB.class, "product_spec_id=?",
                            String.valueOf(tuihuoDBList.get(position).getProduct_spec_id()));
                    //从数据源中删除该项
                    tuihuoDBList.remove(position);
                    //通知Adapter该项已移除
                    tuihuoPopAdapter.notifyItemRemoved(position);

                    //删除的不是最后一项时，刷新其后各项的位置
                    if (position != tuihuoDBList.size()) {
                        // Rebinds the rows after the removed one; e.g. with 5 rows, removing
                        // position 1 leaves 4 and rebinds positions 1 to 3.
                        tuihuoPopAdapter.notifyItemRangeChanged(position, tuihuoDBList.size() - position);
                    }
                    // An emptied list collapses the sheet; Refresh(200) then tells subscribers the
                    // cart changed before the summary is recomputed.
                    if (tuihuoDBList.size() == 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    EventBus.getDefault().post(new Refresh(200));
                    calculationCartDb();
                })
                .show();
    }

    private void calculationCartDb() {
        int count = 0;
        double payAmout = 0;
        // count is the number of stored rows with positive quantity, not the summed quantity; the
        // total adds quantity times unit price through CalculateUtil.multiply. Rows 2 × 3.5 and 1
        // × 4 give count 2 and total 11.0.
        List<TuihuoDB> mships = LitePal.findAll(TuihuoDB.class);
        for (TuihuoDB db : mships) {
            if (db.getQuantity() > 0) {
                count++;
                if (db.getQuantity() > 0) {
                    payAmout += CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                }
            }
        }

        binding.viewCarStock.tvShopItemCount.setText(String.valueOf(count));
        // The total is shown only when the ReturnGoods_Price_Total permission is held; otherwise a
        // mask replaces it.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.viewCarStock.tvTotalPrice.setText(String.valueOf(payAmout));
        } else {
            //隐藏价格
            binding.viewCarStock.tvTotalPrice.setText("****");
        }
        getCarShopStatus(count);
    }

    /**
     * A positive count enables the cart icon and both buttons with active styling; zero disables
     * them, so an empty sheet cannot be opened and the total text becomes a placeholder even when
     * prices are masked.
     */
    private void getCarShopStatus(int count) {
        if (count > 0) {
            binding.viewCarStock.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCarStock.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCarStock.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCarStock.carMainfl.setEnabled(true);
            binding.viewCarStock.tvSaveDraft.setEnabled(true);
            binding.viewCarStock.llShopOk.setEnabled(true);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCarStock.tvTotalPrice.setText("未添加商品");
            binding.viewCarStock.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCarStock.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCarStock.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCarStock.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCarStock.carMainfl.setEnabled(false);
            binding.viewCarStock.tvSaveDraft.setEnabled(false);
            binding.viewCarStock.llShopOk.setEnabled(false);
            binding.viewCarStock.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    public void onBackPressed() {
        //购物车有商品时先询问是否保存，否则直接退出
        int cartCount = LitePal.sum(TuihuoDB.class, "quantity", int.class);
        // Decides on the summed quantity, not the row count: rows of 3 and -3 sum to 0, so the
        // screen closes without asking.
        if (cartCount > 0) {
            clearShopCart();
        } else {
            finish();
        }
    }

    //退出当前页面时 清空购物车
    private void clearShopCart() {
        // Leaving directly deletes every stored cart row; saving just closes the screen and keeps
        // the rows in the database for a later visit.
        new MaterialDialog.Builder(ActivityNewTuihuo.this.mContext).content("本次进货还没保存，是否暂存草稿？")
                .positiveText("保存数据")
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    LitePal.deleteAll(TuihuoDB.class);
                    finish();
                }).onPositive((dialog, which) -> {
            finish();
        }).show();
    }

    /**
     * 改变view
     */
    private void ChangeView(int changepos) {
        // The filter button is shown only on page 0; INVISIBLE keeps its layout space on page 1.
        // Any open sheet is collapsed on a page change.
        position = changepos;
        if (changepos == 0) {
            binding.tvShaixuan.setVisibility(View.VISIBLE);
        } else if (changepos == 1) {
            binding.tvShaixuan.setVisibility(View.INVISIBLE);
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * 刷新购物车数量
     */
    public void refreshData() {
        // Public wrapper so code outside this activity can trigger the database-based recount.
        calculationCartDb();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);

        action_search = menu.findItem(R.id.action_search);
        action_filter = menu.findItem(R.id.action_filter);
        // Search is always hidden; filter visibility follows the stored page position.
        action_search.setVisible(false);
        if (position == 2) {
            action_filter.setVisible(true);
        } else {
            action_filter.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item is forwarded to toShowFilter, and the superclass still handles the
        // selection.
        if (item.getItemId() == R.id.action_filter) {
            toShowFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    private void toShowFilter() {
        // The current pager item is cast to StockListFragment; any failure is logged and
        // swallowed.
        try {
            ((StockListFragment) adapter.getItem(binding.viewPager.getCurrentItem())).showFilter();
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // Dates can be picked from the fixed start date up to the moment this picker is built.
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                // Dashes inside each date become slashes so the single '-' joining the two dates
                // stays the range separator, the same min-max form used for storage.
                mStartDate = mStartDate.replace("-", "/");
                mEndDate = mEndDate.replace("-", "/");
                binding.navMenu.tvSaveTime.setText(mStartDate + "-" + mEndDate);
                // Picking a custom range drops the time preset selection, and adddate takes the
                // range string.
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

    private void setLabelDatas(TagFlowLayout tagFlowLayout, List<String> datas) {
        // Binds the given strings to the tag row, inflating one lable_member view per tag;
        // attachToRoot is false so the flow layout adds each view itself.
        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewTuihuo.this)
                        .inflate(R.layout.lable_member, tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    /**
     * 筛选条件
     */
    private void setFilter() {
        // Does nothing until the picking fragment exists; the whole criteria map is handed over
        // each time.
        if (tuihuoFragment != null) {
            tuihuoFragment.filterProduct(hashMap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity no longer receives
        // RefreshInventory events.
        EventBus.getDefault().unregister(this);

    }
}
