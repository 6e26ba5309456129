/*
 * Lists the shop's dishes by category, with a paged product list, a horizontal subcategory strip,
 * a search field with barcode scanning and a right-hand filter drawer. Every product query is
 * built by getProduct in the shared hashMap, and the drawer controls write shop, status, stock and
 * date keys into that same map, so those filters ride along on later queries until the reset
 * button blanks them. Presenter replies come back through onHttpSuccess keyed by a type code. Type
 * 4 rebuilds the category column and drawer tags and then loads page 1, type 5 is a product page
 * for handleProduct, type 444 carries subcategories for either the drawer or the strip, and type
 * 125 feeds the shop picker. The refresh flag, set before each fresh query, tells handleProduct to
 * replace the list rather than append to it, while mOffset and hasMore drive loading the next page
 * when the list is scrolled to its end.
 */
package com.torvito.total.xiaodezi.view.activity.dishes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityFoodGoodsBinding;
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi.view.adapter.DishesCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.MinqingProductAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Also receives row, image and more clicks from the product adapter as its
 * FztableProductClickListener, and each click position indexes productList.
 */
public class ActivityDishes extends BaseActivity implements FztableProductClickListener {

    private ActivityFoodGoodsBinding binding;
    private GoodsPresenter presenter;
    private SumOperationsPresenter operationsPresenter;
    private DishesCategoryAdapter categoryAdapter;
    /**
     * Rebuilt on each category reply: entry 0 is the all entry with id -1, then the server
     * categories in reply order, then a last add-category entry with id -2 that opens a dialog
     * instead of filtering.
     */
    private List<Category> categoryList = new ArrayList<>();

    /**
     * The value -1 selects all categories; it is sent as the category key of every product query
     * and as the parent id for subcategory requests.
     */
    private String categoryId = "-1";//一级分类的id
    private ErJiCategoryAdapter adapter;//2级分类Adapter
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();//2级分类集合
    /**
     * The value -1 means no subcategory filter; every path that changes the main category or
     * resets the filters puts it back to -1 and clears the strip selection.
     */
    private int erjicategory = -1;//2级分类id
    private String KeyWord = "";
    /**
     * Gates the IME_NULL branch of the editor listener, and after each editor action it takes
     * whatever Global.getFocus returns.
     */
    private boolean IsScan = true;
    private MinqingProductAdapter productAdapter;
    /**
     * Backs productAdapter; handleProduct clears it on a refresh and appends each page, and the
     * click handlers index into it by adapter position.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    /**
     * Holds the same names in the same order as categoryList, without the trailing add entry, so a
     * drawer tag position maps to the same index in categoryList.
     */
    private List<String> firstCategory = new ArrayList<>(); // 一级分类名称
    private List<String> secondCategory = new ArrayList<>();
    /**
     * Parallel to secondCategory, with the bean and its name at the same index; both lists are
     * filled only when isFirstCategory is set.
     */
    private List<GlobalSubCategoryBeanDB> secondCategories = new ArrayList<>();
    /**
     * Set by a drawer first-category tap so that the next subcategory reply fills the drawer's
     * second-level tags instead of the strip, and cleared as that reply is consumed.
     */
    private boolean isFirstCategory;

    /**
     * Shop names index-aligned with shopLists, so a picker position maps straight to that shop's
     * user id.
     */
    private List<String> shopDatas = new ArrayList<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists;

    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The one request map for getQueryProduct. getProduct overwrites the paging, category and
     * keyword keys on each call, while shop_id, status, storage and adddate are written only by
     * the drawer and persist until the reset button sets them to empty strings.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void onResume() {
        // Runs on every return to the screen, for example after adding a dish, so the category
        // list is reloaded and its reply in turn reloads page 1 of the products.
        super.onResume();
        // Created here if still absent; every listener and reply handler below calls presenter, so
        // it must exist before the first reply arrives.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Set so that the product page requested after the category reply replaces the list
        // instead of being appended to it.
        refresh = true;
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_goods);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // Builds mDatePicker, which the save-time field in the drawer opens on click.
        initDatePicker();

        //去除右侧筛选的侧滑
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new DishesCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);


        // A separate manager is needed because a layout manager serves only one RecyclerView; this
        // one lays the subcategory strip out horizontally.
        WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(this);
        //设置横向排列
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager2);

        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);

        // A strip tap picks the subcategory by its index in erjiList and reloads page 1 with the
        // current keyword, and refresh makes that reply replace the list.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = (erjiList.get(position).getProductsubcategory_id());
            getProduct(1, KeyWord);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new MinqingProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Draws the spinner 48dp down from the top, converted to pixels for the screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is shown from the start; it stops in handleProduct or when a product request
        // fails with type 5.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows loaded, the last visible index is 19, and 19 + 1 == 20
                // once scrolling stops, so the next page, mOffset, is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //防止多次调用加载更多
                    if (hasMore) {
                        // The spinner doubles as a busy flag here, so no second page request
                        // starts while one is still in flight.
                        if (!binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            // Reuses the keyword that the last getProduct stored in hashMap, so
                            // the next page matches the previous query even if the field has
                            // changed since.
                            getProduct(mOffset, (String) hashMap.get("name"));
                            Log.i(TAG, "onScrollStateChanged: " + mOffset);
                        }
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll so that the idle check above has the latest
                // position to compare with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the subcategory filter, re-requests the subcategories of the
        // current category and reloads page 1 with the current keyword.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, KeyWord);
            adapter.setSelectedItem(-1);
            Global.hideSoftInputFromWindow(binding.swipeRefreshLayout);
        });
    }

    @Override
    protected void initData() {
        operationsPresenter = new SumOperationsPresenter(this);
        // The shop list is fetched once; its type 125 reply fills shopDatas and shopLists for the
        // drawer's shop picker.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        binding.head.setTitle(Global.getResourceString(R.string.dash));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        categoryAdapter.setOnItemClickListener((view, position) -> {
            // The last entry is the add-category entry. After addCategory succeeds (type 41), the
            // categories are requested again and the whole column is rebuilt.
            if (position == categoryList.size() - 1) {//新增分类
                AddCategoryDialog addCategoryDialog = new AddCategoryDialog(ActivityDishes.this);
                addCategoryDialog.showCategoryDialog();
                addCategoryDialog.setOkClickListener(text -> {
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setSv_pc_name(text);
                    categoryBean.setProducttype_id(0);
                    showLoading();
                    presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                });
            } else {
                // Any other entry becomes the active category; the subcategory filter and strip
                // selection are reset before the subcategories and page 1 are requested.
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();
                categoryId = categoryList.get(position).getProductcategory_id();
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                erjicategory = -1;
                adapter.setSelectedItem(-1);
                binding.fabAddGoods.show();//新增
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//请求二级分类数据
                getProduct(1, KeyWord);
                Global.hideSoftInputFromWindow(view);
                //给抽屉赋值  当为全部时  显示的全部的分类筛选 不是全部时将所有分类选择的筛选隐藏
                if (position == 0) {
                    // Only the all entry shows the drawer's category sections; onChanged rebuilds
                    // the tag groups from their adapters, the same call the reset button uses on
                    // every group.
                    binding.navMenu.llFirstCategory.setVisibility(View.VISIBLE);
                    binding.navMenu.llSecondCategory.setVisibility(View.VISIBLE);
                    // The first group gets an adapter only after the first category reply, and the
                    // second group only after a drawer first-category tap, hence the null checks.
                    if (binding.navMenu.firstTflayout.getAdapter() != null)
                        binding.navMenu.firstTflayout.onChanged();
                    if (binding.navMenu.secondTflayout.getAdapter() != null)
                        binding.navMenu.secondTflayout.onChanged();
                } else {
                    binding.navMenu.llFirstCategory.setVisibility(View.GONE);
                    binding.navMenu.llSecondCategory.setVisibility(View.GONE);
                }
            }
        });

        binding.fabAddGoods.setOnClickListener(view -> {//跳转新增产品
            // Nothing is refreshed here directly; on return, onResume reloads the categories and
            // products.
            Intent intent = new Intent(this, ActivityDishesAdd.class);
            startActivity(intent);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the scan icon, and any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                // KeyWord holds the trimmed text and is what category taps, pull-to-refresh and
                // the search button query with.
                if (binding.editSearch.getText() != null)
                    KeyWord = binding.editSearch.getText().toString().trim();
                else
                    KeyWord = "";
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is treated as a scan or hardware enter. A non-empty value queries at once,
            // and IsScan is turned off after a query. An empty value only puts focus back on the
            // field.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    InputMethodManager imm = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, s, "", true);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.editSearch.getText().toString();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, s, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                // Any other editor action only hands focus back to the field.
                IsScan = Global.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        binding.imgScan.setOnClickListener(v -> {//扫码
            Intent mIntent = new Intent(this, ActivityScanerCode.class);
            // Request code 16 is the same value that onActivityResult checks for.
            startActivityForResult(mIntent, 16);
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvSearch.setOnClickListener(v -> {//搜索
            // The search button goes through getProduct, so the drawer filters held in hashMap
            // apply as well as KeyWord.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, KeyWord);
            Global.hideSoftInputFromWindow(v);
        });
        //筛选按钮的功能
        binding.head.tvShaixuan.setOnClickListener(view -> {
            // The drawer is locked closed against swipes in initView, so this button is the only
            // way shown here to open it.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            else
                binding.drawerLayout.openDrawer(GravityCompat.END);
        });
        //店铺筛选
        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupSelectList popupSelectList = new PopupSelectList(ActivityDishes.this);
                popupSelectList.showPopup(binding.navMenu.tvFilterShop, shopDatas);
                popupSelectList.setOnItemClickLitsener(position -> {
                    // The popup position indexes shopLists, which lines up with shopDatas; the
                    // shop id is only stored, and no query is sent until the OK button is pressed.
                    String user_id = shopLists.get(position).getUser_id();
                    hashMap.put("shop_id", user_id);
                });
            }
        });
        //上架状态的筛选
        final List<String> storeList = new ArrayList<>(Arrays.asList("全部", "已上架", "已下架"));
        setLabelDatas(binding.navMenu.storeTflayout, storeList);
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
        //库存的筛选
        final List<String> inventoryList = new ArrayList<>(Arrays.asList("全部", "正库存", "负库存", "零库存"));
        setLabelDatas(binding.navMenu.inventoryTflayout, inventoryList);
        // Picking a stock tag clears the min and max fields and makes them unfocusable, so typing
        // a range again needs the touch counters below.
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
        // Counts touch events on this field; on every second one, for example the up that follows
        // a down, it makes the field focusable again, clears the stock tags and sets storage to 0,
        // so a tag and a typed range are not both active. Returning false lets the EditText still
        // handle the touch.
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
        // Same counter for the max field, with its own count.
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

        //加入时间的筛选
        final List<String> timeList = new ArrayList<>(Arrays.asList("全部", "一星期", "半个月", "一个月"));
        setLabelDatas(binding.navMenu.timeTflayout, timeList);
        // A date tag clears any custom range text and stores the tag index, or 0 when nothing is
        // selected.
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
            public void onClick(View view) {
                // Opens the picker at the current time; the chosen range is applied in
                // onTimeSelected.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        //恢复按钮
        binding.navMenu.btnRecover.setOnClickListener(view -> {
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
            hashMap.put("shop_id", "");
            hashMap.put("status", "");//上架状态
            hashMap.put("storage", "");//库存
            hashMap.put("adddate", "");//加入时间
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//重新获取小类
            getProduct(1, KeyWord);//获取商品
            adapter.setSelectedItem(-1);
        });
        //确定按钮
        binding.navMenu.btnOk.setOnClickListener(view -> {
            // Applies the drawer and reloads page 1 with an empty keyword.
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            String sort = binding.navMenu.etMinInventory.getText().toString();
            String max = binding.navMenu.etMaxInventory.getText().toString();
            // A typed range overrides any stock tag as "min-max". With min 5 and an empty max,
            // storage becomes "5-".
            if (!TextUtils.isEmpty(sort) || !TextUtils.isEmpty(max)) {
                hashMap.put("storage", sort + "-" + max);
            }
            String addTime = binding.navMenu.tvSaveTime.getText().toString();//加入时间
            // A picked custom range overrides the date tag index.
            if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("adddate", addTime);
            }
            refresh = true;
            getProduct(1, "");
        });

        //抽屉收起的监听
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                // For a specific category, closing the drawer drops the second-level names and
                // hides both category sections, so stale tags are not shown the next time it
                // opens.
                if (!categoryId.equals("-1")) {//让二级分类消失
                    secondCategory.clear();
                    secondCategories.clear();
                    binding.navMenu.llFirstCategory.setVisibility(View.GONE);
                    binding.navMenu.llSecondCategory.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onProductClick(View view, int position) {
        // The tapped row's bean travels under the "detail" extra to the detail screen.
        GlobalProductBeanDB productsBean = productList.get(position);
        Intent intent = new Intent(this, ActivityDishesDetail.class);
        intent.putExtra("detail", productsBean);
        startActivity(intent);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        // The image field is parsed as a JSON list only when it contains "UploadImg"; otherwise
        // the same no-picture toast is shown as for an empty field.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> list = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, list);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 16 matches the scanner launch. The barcode only fills the search field, and
        // the text watcher then updates KeyWord and shows the search button; the query itself
        // starts from the search actions.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String barcode = data.getStringExtra("result");
                binding.editSearch.setText(barcode);
            }

        }
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        switch (type) {
            case 41://新增分类成功
                // A new category was saved, so the category list is fetched again and type 4
                // rebuilds the column.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // Both lists are cleared before rebuilding, so repeated replies (one per onResume)
                // never duplicate entries.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                    firstCategory.clear();
                }
                Category category_all = new Category();
                category_all.setProductcategory_id("-1");
                category_all.setSv_pc_name("全部");
                categoryList.add(category_all);
                firstCategory.add("全部");
                for (GlobalCategoryBeanDB category : productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(category.getProductcategory_id());
                    category1.setSv_pc_name(category.getSv_pc_name());
                    categoryList.add(category1);
                    firstCategory.add(category.getSv_pc_name());
                }

                // Added last so that the click handler's position == size - 1 check finds it.
                Category category_add = new Category();
                category_add.setSv_pc_name("新增分类");
                category_add.setProductcategory_id("-2");
                categoryList.add(category_add);
                categoryAdapter.notifyDataSetChanged();

                // Page 1 is loaded after every category reply, with the keyword currently in the
                // field.
                getProduct(1, KeyWord);
                //给一级分类赋值
                binding.navMenu.firstTflayout.setAdapter(new TagAdapter<String>(firstCategory) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityDishes.this).inflate(R.layout.lable_member,
                                binding.navMenu.firstTflayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                //一级分类的点击事件
                binding.navMenu.firstTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        String category = firstCategory.get(position);
                        int selectedSize = binding.navMenu.firstTflayout.getSelectedList().size();
                        if (selectedSize == 1) {
                            isFirstCategory = true;
                            categoryId = categoryList.get(position).getProductcategory_id();
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//请求二级分类数据
                            categoryAdapter.setSelectedItem(position);
                            categoryAdapter.notifyDataSetChanged();
                            categoryId = categoryList.get(position).getProductcategory_id();
                            binding.swipeRefreshLayout.setRefreshing(true);
                            refresh = true;
                            erjicategory = -1;
                            adapter.setSelectedItem(-1);
                            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//请求二级分类数据
                            getProduct(1, "");
                        }
                        Log.i(TAG, "onTagClick: " + category + "    " + selectedSize);
                        return false;
                    }
                });
                break;
            case 5:
                // Clearing the field afterwards fires the text watcher, so KeyWord becomes empty
                // and later category taps and refreshes query without a keyword unless one is
                // typed again.
                handleProduct(msg);
                binding.editSearch.setText("");
                break;

            case 125://获取所有的门店
                GetAllFlowShopBean allFlowShopBean = (GetAllFlowShopBean) msg.obj;
                // shopDatas is rebuilt in the same order as shopLists, so picker positions stay
                // aligned with it.
                shopLists = allFlowShopBean.getValues().getList();
                shopDatas.clear();
                for (GetAllFlowShopBean.ValuesBean.ListBean shopList : shopLists) {
                    shopDatas.add(shopList.getSv_us_name());
                }
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                List<GlobalSubCategoryBeanDB> subCategoryBeans = erJiCategory.getValues();
                // The first subcategory reply after a drawer first-category tap fills the drawer's
                // second-level tags and consumes the flag; other replies fill the strip.
                if (isFirstCategory) {
                    isFirstCategory = false;
                    secondCategory.clear();
                    secondCategories.clear();
                    if (subCategoryBeans != null && subCategoryBeans.size() > 0) {
                        secondCategories.addAll(subCategoryBeans);
                        for (GlobalSubCategoryBeanDB subCategoryBean : subCategoryBeans) {
                            secondCategory.add(subCategoryBean.getSv_psc_name());
                        }
                    }
                    //实现二级分类的赋值
                    setLabelDatas(binding.navMenu.secondTflayout, secondCategory);
                    binding.navMenu.secondTflayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // One selected tag filters by that subcategory and marks the same
                            // position in the strip. Zero selected clears the filter, re-requests
                            // the subcategories and reloads page 1.
                            if (secondCategories.size() > 0) {
                                int selectedSize = binding.navMenu.secondTflayout.getSelectedList().size();
                                GlobalSubCategoryBeanDB subCategoryBean = secondCategories.get(position);
                                if (selectedSize == 1) {
                                    refresh = true;
                                    erjicategory = subCategoryBean.getProductsubcategory_id();
                                    getProduct(1, "");
                                    adapter.setSelectedItem(position);
                                }
                                if (selectedSize == 0) {
                                    refresh = true;
                                    erjicategory = -1;
                                    adapter.setSelectedItem(-1);

                                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//重新获取小类
                                    getProduct(1, "");
                                }
                            }
                            return false;
                        }
                    });
                } else {
                    // Strip path: the list is cleared and refilled from the reply, and the strip
                    // is hidden when the reply holds no subcategories.
                    if (erjiList != null)
                        erjiList.clear();
                    if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                        erjiList.addAll(erJiCategory.getValues());
                        adapter.notifyDataSetChanged();
                        binding.rvSortList.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvSortList.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Runs after every reply type, which also closes the loading shown while a category is
        // being added.
        dismissLoading();
    }

    @Override
    public void onHttpError(int type, String title, String msg) {
        super.onHttpError(type, title, msg);
        dismissLoading();
        // Only a failed product request stops the spinner; failures of other types leave it as it
        // is.
        if (type == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(title + msg);
    }

    /**
     * Inflates one lable_member TextView per string. It serves the fixed drawer groups and the
     * second-level tags.
     */
    private void setLabelDatas(TagFlowLayout flowLayout, final List<String> strings) {
        flowLayout.setAdapter(new TagAdapter<String>(strings) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActivityDishes.this).inflate(R.layout.lable_member,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);

        Product product = (Product) msg.obj;
        // A refresh restarts paging at 1 and empties the list before the new page is appended.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging, so scrolling to the end no longer requests more.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;

            productList.addAll(product.getValues().getList());

            int previousSize = productList.size() - product.getValues().getList().size();
            // Worked numbers: 20 rows held plus a page of 20 gives 40 rows, so this starts at 20
            // where the new rows begin and counts 20.
            productAdapter.notifyItemRangeInserted(previousSize, product.getValues().getList().size());
            // After a refresh the first page moves mOffset from 1 to 2, so the next scroll fetches
            // page 2.
            mOffset++;
            // A short page is the last one; for example, 12 rows is fewer than 20, so hasMore
            // turns false.
            if (product.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }

        // The no-result message shows only when the list ends up empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An index of 1 starts the list over, and the page size of 20 matches the short-page check in
     * handleProduct.
     */
    private void getProduct(int index, String keyWord) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", index);
        hashMap.put("pageSize", 20);
        hashMap.put("category", categoryId);
        hashMap.put("producttype_id", erjicategory);
        hashMap.put("name", keyWord);
        hashMap.put("isn", "");
        hashMap.put("read_morespec", true);//是否返回详细的里面的属性等
        presenter.getQueryProduct(hashMap);
    }

    private void initDatePicker() {
        // The selectable range runs from the fixed earliest day here up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);

        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                // Dashes become slashes, so the single dash joining start and end is the only
                // separator in the range that is shown and sent as adddate.
                mStartDate = mStartDate.replace("-", "/");
                mEndDate = mEndDate.replace("-", "/");
                binding.navMenu.tvSaveTime.setText(mStartDate + "-" + mEndDate);
                // A custom range clears the date tags, so it is never active together with a tag.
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
