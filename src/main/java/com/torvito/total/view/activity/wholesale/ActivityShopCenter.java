/*
 * Runs a product picker in which the user browses products by top-level category, by subcategory,
 * by typed search or by scanned code. The picked items form a cart kept as FzWholesaleDB rows
 * through LitePal. GoodsPresenter sends its replies to onHttpSuccess, keyed by tag: 4 for
 * categories, 444 for subcategories, 5 for a product page, 2 for an order number and 600 for a
 * held order. The refresh, mOffset and hasMore fields control how product pages replace or extend
 * the list, and IsAddToCar makes handleProduct treat a result as an add-to-cart lookup. After each
 * cart change, CalculationCartDb recomputes the count and total from the database. The confirm
 * button then hands the total back to the caller.
 */
package com.torvito.total.view.activity.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.databinding.ActivityBillBinding;
import com.torvito.total.fuzhuang.view.activity.billing.ActivityPendingOrder;
import com.torvito.total.fuzhuang.view.activity.goods.ActivityAddGoods;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.FzWholesalesDBUtil;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FzProductClickListener;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.ShopCenterAdapter;
import com.torvito.total.view.adapter.WholesaleCategoryAdapter;
import com.torvito.total.view.adapter.WholesaleOrderAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.FzWholeMorePriceDialog;
import com.torvito.total.view.widget.FzWholeMorePriceSpecDialog;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.wholesale.FzWholeSpecDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Product-row callbacks (onProductClick, onShowSpecClick, onMorePriceClick, onLessSpecClick) index
 * into productList. Cart-sheet callbacks (onItemClick, onAddClick, onLessClick) index into
 * fzCartDBList, because each adapter was given this activity as its listener.
 */
public class ActivityShopCenter extends BaseActivity implements FzProductClickListener, OrderItemClickListener {
    /**
     * Adapter for the horizontal subcategory strip, backed by erjiList.
     */
    private ErJiCategoryAdapter adapter;
    private WholesaleCategoryAdapter categoryAdapter;
    private ShopCenterAdapter productAdapter;
    private WholesaleOrderAdapter goodsOrderAdapter;
    private GoodsPresenter presenter;
    /**
     * View that the fly-to-cart animation starts from. Click handlers set it to the tapped row,
     * and a search lookup sets it to the scan icon.
     */
    private View itemView;
    /**
     * Code returned by the scanner. When it equals the chosen product's sv_p_artno, ShowSpec adds
     * the product directly and then clears the code, so it matches only once.
     */
    private String scanBarcode;
    /**
     * Text of the current query. When it is empty, the scroll listener loads further pages by
     * category; otherwise it repeats the search.
     */
    private String searchContent = "";
    /**
     * Product that the spec dialogs and AddToCar act on. The animation callbacks read this field
     * when they run, not when they were created.
     */
    private GlobalProductBeanDB selectProductBean;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" matches the synthetic "all" entry that tag 4 puts first in categoryList.
     */
    private String categoryId = "-1";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no subcategory filter. It is reset whenever the top category changes or the list is
     * pulled to refresh.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Cart rows with quantity above zero, copied from the database for the cart sheet. showCar and
     * CalculationCartDb rebuild it in place, because the adapter holds this same list.
     */
    private List<FzWholesaleDB> fzCartDBList = new ArrayList<>();
    private BottomSheetBehavior behavior;
    /**
     * Totals that CalculationCartDb rebuilds from scratch. orderTotalPrice is what the confirm
     * button returns.
     */
    double orderTotalPrice = 0;
    double orderCount = 0;
    private ActivityBillBinding binding;
    /**
     * Set just before a search or scan request, so the next product reply is handled as a lookup.
     * onHttpSuccess clears it once tag 5 has been handled.
     */
    private boolean IsAddToCar = false;
    /**
     * Gates the editor-action branch for input that ends with a scanner or hardware Enter.
     */
    private boolean IsScan = true;
    private FzWholeSpecDialog fzSpecDialog;
    //购物车动画开始的位置
    public int[] carLoc;
    /**
     * Request code for ActivityAddGoods. A positive result repeats the current search.
     */
    private static final int TO_ADD_PRODUCT = 200;
    /**
     * Number parsed from the tag 2 reply. It is used for the hold request and for the hold
     * receipt.
     */
    private String OrderNumber;

    /**
     * EventBus throws when the same subscriber registers twice, so registration is checked first.
     * onDestroy removes it again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    //处理事件
    @Subscribe
    public void onEvent(Refresh refresh) {
        int widthtotal = refresh.status;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates the layout and wires the four lists, the pull-to-refresh control and the cart
     * bottom sheet. Everything else here reads binding, so it must be set first.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The hold/take button is hidden on this screen, and the confirm button shows a "select"
        // label.
        binding.viewCar.tvOrder.setVisibility(View.GONE);
        binding.viewCar.llShopOk.setText(R.string.select_ok);

        //一级分类
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter wraps categoryList by reference, so tag 4 refills that same list and only
        // notifies it.
        categoryAdapter = new WholesaleCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        //二级分类
        WrapContentLinearLayoutManager erJiLayoutManager = new WrapContentLinearLayoutManager(this);
        erJiLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(erJiLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory tap keeps categoryId and only narrows by subcategory. refresh makes
        // handleProduct clear the list and restart at page 1.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            //二级分类
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new ShopCenterAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner offset to 48dp, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until the first page arrives. handleProduct or onHttpError with tag
        // 5 turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView的Item可以滑动的时候newState = 1； 静止时 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    // hasMore turns false after a short page. Checking isRefreshing stops a second
                    // request while one is still pending.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        // 滑到底部了，加载下一页
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset already points at the next page, for example 2 after the first
                        // 20 rows. A search query sends an empty category and -1 as the
                        // subcategory.
                        if (TextUtils.isEmpty(searchContent))
                            getProduct(mOffset, "");
                        else
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 20, "", -1, searchContent, "", true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row for the idle check above. Any scroll also folds the
                // cart sheet away.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // A pull resets the subcategory filter and reloads both the subcategory strip (tag 444)
        // and page 1 for the current category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager orderLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(orderLayoutManager);
        goodsOrderAdapter = new WholesaleOrderAdapter(fzCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);

        // The sheet is moved only between expanded and collapsed by showCar, the scroll listener
        // and the cart handlers.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);

        carLoc = new int[2];
        //主页面底部购物车的ImageView
        binding.viewCar.ivShopCar.getLocationInWindow(carLoc);
        carLoc[0] += (binding.viewCar.ivShopCar.getWidth() / 2) - Global.dip2px(this, 10);
    }

    /**
     * Creates the presenter and asks for the category list. The tag 4 reply then loads the first
     * product page, so nothing else starts the initial load.
     */
    @Override
    protected void initData() {
        binding.head.setTitle(Global.getResourceString(R.string.open_order));
        presenter = new GoodsPresenter(this);
        //获取所有的分类
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Wires the category, cart, order, search and scan controls.
     */
    @Override
    protected void initViewListener() {
        // A category tap drops any subcategory filter, deselects the strip, and requests both that
        // category's subcategories and page 1 of its products.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });
        //确定选择，返回商品信息。
        binding.viewCar.llShopOk.setOnClickListener(view -> {
            // Guards against a double tap that would set the result twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The current total goes in as both the original and the payable total. The caller
                // gets the intent with result code 7 in onActivityResult.
                IntentCashierSettle entity = new IntentCashierSettle();
                entity.setOrderOriginalTotalPrice(orderTotalPrice);
                entity.setOrderTotalPrice(orderTotalPrice);
                entity.setSv_without_list_id("");
                entity.setWt_nober("");
                Intent intent = new Intent(this, ActivityWholesale.class);
                intent.putExtra("IntentCashierSettle", entity);
                setResult(7, intent);
                finish();
            }
        });
        //购物车
        binding.viewCar.carMainfl.setOnClickListener(v -> showCar());
        // With false, choosing to clear empties the cart but keeps the screen open. The other
        // choice still closes it.
        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> clearShopCart(false));
        binding.viewCar.tvOrder.setOnClickListener(v -> {
            // getCarShopStatus labels this button "取单" when the cart is empty and "挂单" otherwise.
            // An empty cart opens the pending-order list. A full one asks for an order number (tag
            // 2), which leads to postGuadan and tag 600.
            if (binding.viewCar.tvOrder.getText().toString().contains("取")) {
                startActivity(new Intent(this, ActivityPendingOrder.class));
            } else {
                showLoading("正在挂单...");
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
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
            public void afterTextChanged(Editable s) {
                // Shows the search button only while there is text, and the scan icon only while
                // there is none.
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
            // KEYCODE_UNKNOWN is 0, the same value as EditorInfo.IME_NULL, which an Enter key from
            // a hardware keyboard or scanner delivers.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                //键盘内容触发执行，代表录入完毕
                String input = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    IsAddToCar = true;
                    refresh = true;
                    searchContent = input;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, input, "", true);
                    // The field is cleared right after the request so the next scan starts empty.
                    // searchContent keeps the query for paging.
                    binding.editSearch.setText("");
                    return true;
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                // Marks the reply as a lookup, so a single hit goes straight toward the cart.
                IsAddToCar = true;

                refresh = true;
                searchContent = input;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, input, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
                return true;
            }

        });

        // The search button lists results without IsAddToCar, so even a single hit is only shown.
        // Empty text leaves searchContent empty, so later pages follow the category query.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String input = binding.editSearch.getText().toString();
            searchContent = input;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, input, "", true);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 is matched in onActivityResult.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });

    }

    /**
     * Handles two results: a scanned code (request 16) and a newly added product (TO_ADD_PRODUCT).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned string arrives under "result". It is kept in scanBarcode so ShowSpec can add
        // the matching product without a spec dialog.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            binding.editSearch.setText(result);
            scanBarcode = result;
            searchContent = result;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, result, "", true);
        } else if (requestCode == TO_ADD_PRODUCT
                && resultCode == RESULT_OK
                && data != null && data.getBooleanExtra(Constant.ADD_PRODUCT, false)) {
            //添加新商品,刷新goodslist.
            String input = binding.editSearch.getText().toString();
            // Repeating the search as a lookup lets the newly created product be added at once if
            // it is the only match.
            IsAddToCar = true;

            refresh = true;
            searchContent = input;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, input, "", true);
        }
    }

    /**
     * Each reply ends with dismissLoading, whatever the tag.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 4:
                //分类集合
                ProductCategory productCategory = ((ProductCategory) msg.obj);

                // Rebuilds the categories, always with a synthetic "all" entry with id "-1" first
                // and then the server's list. It then loads page 1 for the current categoryId.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category category = null;
                category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB categoryBeanDB : productCategory.getValues()) {
                    category = new Category();
                    category.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                    category.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;

            case 5:
                //商品
                handleProduct(msg);
                // Cleared after every product reply, so only the reply to the request that set the
                // flag is treated as a lookup.
                IsAddToCar = false;
                break;

            case 444:
                //二级分类
                ErJiCategory productErJiCategory = ((ErJiCategory) msg.obj);
                // When the category has no subcategories, the strip is hidden rather than left
                // showing the previous category's entries.
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (productErJiCategory.getValues() != null && productErJiCategory.getValues().size() > 0) {
                    erjiList.addAll(productErJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            case 2:
                //获取订单号成功,请求挂单
                OrderNumberMsg use = (OrderNumberMsg) msg.obj;
                try {
                    // sv_uc_serialnumberset is itself a JSON string. optString returns "" if
                    // "nomber" is missing, and a JSONException (text that is not JSON) stops the
                    // hold with a toast.
                    JSONObject jsonObject = new JSONObject(use.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                    GuadanBody guadanBody = RequestFzGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());

                } catch (JSONException e) {
                    dismissLoading();
                    ToastUtils.show("参数缺失，挂单失败");
                    e.printStackTrace();
                }
                break;

            case 600:
                //挂单成功
                ToastUtils.show("挂单成功!");
                // Prints the hold receipt only when the PRINT_PENGDING setting is on.
                cashSettlePrint();
                String size_print = MySharedPreferences.getData("font_print_spec", "58mm");
                boolean isSmPrint = MySharedPreferences.getData("sm_print_switch", true);
                if (Global.isShangmiPOS() && size_print.equals("58mm") && isSmPrint) {

                } else {
                    LitePal.deleteAll(FzWholesaleDB.class);
                }
                // Empties the in-memory cart and zeroes the bar. getCarShopStatus(0) then switches
                // the bar to its empty look and disables the cart and confirm buttons.
                fzCartDBList.clear();
                productAdapter.notifyDataSetChanged();
                goodsOrderAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();

                binding.viewCar.tvShopItemCount.setText("0");
                binding.viewCar.tvTotalPrice.setText("未选购商品");

                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getCarShopStatus(0);
                break;
        }
        dismissLoading();
    }

    /**
     * 失败返回
     *
     * @param tag
     */
    @Override
    public void onHttpError(int tag, String msg, String code) {
        // A failed product request (tag 5) must stop the spinner. Otherwise the scroll listener
        // would treat a request as still pending and never page again.
        super.onHttpError(tag, msg, code);
        dismissLoading();
        ToastUtils.show(msg);
        if (tag == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The receipt carries the number from the tag 2 reply, no member and the current time.
     */
    private void cashSettlePrint() {
        if ((boolean) MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType("挂单");
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setContext(this);

            Print.fzSettlePrint(printInfoBean);
        }
    }

    /**
     * Only the expanded and collapsed states are handled, so a tap while the sheet is dragging or
     * settling does nothing.
     */
    private void showCar() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //购物车列表
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

            /*弹窗展示购物车列表*/
            if (fzCartDBList != null && fzCartDBList.size() > 0) {
                // The list is reloaded from the database on every opening, so changes made
                // elsewhere show up. Rows with quantity 0 are left out.
                fzCartDBList.clear();
            }
            List<FzWholesaleDB> cartList = LitePal.findAll(FzWholesaleDB.class);
            for (FzWholesaleDB fzCartDB : cartList) {
                if (fzCartDB.getQuantity() > 0) {
                    fzCartDBList.add(fzCartDB);
                }
            }
            goodsOrderAdapter.notifyDataSetChanged();
            // The title sums raw quantities. So a row of 2 plus a weighed row of 0.5 shows 2.5,
            // while CalculationCartDb counts the same cart as 3.
            double text = LitePal.sum(FzWholesaleDB.class, "quantity", double.class);
            String carTitle = "已选商品（共" + Global.getDoubleString(text) + "件)";
            binding.viewCarpop.tvQuantity.setText(carTitle);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Merges one product page into productList. It also decides whether more pages follow, shows
     * the one-time usage guide, and handles lookup results.
     */
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // refresh marks the first page of a new query. The old rows are dropped and mOffset goes
        // back to 1 before the new page is appended.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // A page of 20 leaves hasMore true and moves mOffset on. For example, after page 1 mOffset
        // is 2, and a page of 7 ends paging.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // Start index of the appended block. With 20 rows before and 20 new rows, 40 - 20 =
            // 20.
            int position = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(position, product.getValues().getList().size());
            mOffset++;
            if (product.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            // Posted so the first row already exists when it is highlighted. The label together
            // with setShowCounts(1) limits the guide to one showing.
            binding.rvShopList.post(() -> {
                NewbieGuide.with(this)
                        .setLabel("grid_view_guide")//设置引导页标示
                        .setShowCounts(1) //控制次数
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(binding.rvShopList.getChildAt(0))
                                        .setLayoutRes(R.layout.activity_retail_bill_guide)
                                        .setOnLayoutInflatedListener((view, controller) -> {
                                            TextView tvSkip = view.findViewById(R.id.tv_tip_guide);
                                            tvSkip.setText("点这里即可加入购物车哦！");
                                        })
                        ).show();
            });
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        //有输入内容，有商品
        if (IsAddToCar) {
            // Lookup results animate from the scan icon, since no row was tapped.
            itemView = binding.imgScan;
            List<GlobalProductBeanDB> list = product.getValues().getList();

            // With exactly one match, the product is taken from the reply's own list, not from
            // productList. This is needed because ShowSpec reads from the given list while
            // IsAddToCar is set.
            if (list.size() == 1) {
                binding.editSearch.setText("");
                //只有一个商品，直接处理该商品
                ShowSpec(0, list);
            } else if (list.size() == 0) {
                // With no match and no Chinese characters in the field, a ConfirmOperate prompt is
                // built. Confirming opens ActivityAddGoods with the search text, and declining
                // clears the field.
                if (!Global.isContainChinese(binding.editSearch.getText().toString().trim())) {
                    ConfirmOperate confirmOperate = new ConfirmOperate(this, "没有此商品,是否新增?", confirmed -> {
                        if (confirmed) {
                            Intent intent = new Intent(this, ActivityAddGoods.class);
                            intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                            startActivityForResult(intent, TO_ADD_PRODUCT);
                        } else {
                            binding.editSearch.setText("");
                        }
                    });
                } else {
                    binding.editSearch.setText("");
                }
            }
        }

    }

    /**
     * The page size of 20 must match the short-page test in handleProduct. Setting searchContent
     * here means getProduct(1, "") returns paging to the category query.
     */
    private void getProduct(int page, String search_content) {
        searchContent = search_content;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), page, 20, categoryId, erjicategory, search_content, "", true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // sv_p_images is treated as a JSON list of ImagesBean and parsed only when it contains
        // "UploadImg". Any other value gets the no-picture toast.
        String image = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(image)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (image.contains("UploadImg")) {
                List<ImagesBean> imagesBeans = new Gson().fromJson(image, new TypeToken<List<ImagesBean>>() {
                }.getType());
                //展示图库
                ShowImagesDialog imagesDialog = new ShowImagesDialog(this, imagesBeans);
                imagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    /**
     * Keeps the tapped row for the animation and closes any open spec dialog so only one is open.
     * It collapses the cart sheet before ShowSpec runs.
     */
    @Override
    public void onShowSpecClick(View itemView, int position) {
        this.itemView = itemView;
        if (fzSpecDialog != null)
            fzSpecDialog.dismiss();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        ShowSpec(position, null);
    }

    /**
     * Same as onShowSpecClick, but opens a multi-price dialog. Only the ShowSpec dialog is kept in
     * fzSpecDialog.
     */
    @Override
    public void onMorePriceClick(View itemView, int position) {
        this.itemView = itemView;
        if (fzSpecDialog != null)
            fzSpecDialog.dismiss();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        ShowMorePriceSpec(position, null);
    }

    /**
     * 展示规格
     *
     * @param position 位置
     */
    private void ShowSpec(int position, List<GlobalProductBeanDB> productBeanList) {
        // Stops with a toast only when the list is empty and this is not a lookup. A lookup may
        // run before productList holds the hit.
        if ((productList == null || productList.size() <= 0) && !IsAddToCar) {
            ToastUtils.show("没有找到相关商品");
            return;
        }

        // During a lookup the product comes from the reply list. Otherwise position indexes
        // productList.
        if (IsAddToCar && (productBeanList != null && productBeanList.size() > 0)) {
            selectProductBean = productBeanList.get(position);
        } else {
            selectProductBean = productList.get(position);
        }

        // A scan that matches this product's sv_p_artno skips the spec dialog once and adds the
        // product directly.
        if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
            scanBarcode = "";
            AddToCar();
        } else {
            // Products with sv_is_newspec open a spec dialog. Its add callback plays the animation
            // and then recalculates totals with -1, which leaves the sheet list as it is. All
            // other products go straight to AddToCar.
            if (selectProductBean.isSv_is_newspec()) {
                fzSpecDialog = new FzWholeSpecDialog(this);
                fzSpecDialog.showSpec(selectProductBean);
                fzSpecDialog.setAddToCarListener(view -> {
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                    goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                    goodsCartAnim.OnOkListener(view1 -> CalculationCartDb(-1));
                });
            } else {
                AddToCar();
            }
        }
    }

    /**
     * 展示多价格规格
     *
     * @param position
     * @param productBeanList
     */
    private void ShowMorePriceSpec(int position, List<GlobalProductBeanDB> productBeanList) {
        // Same selection rules as ShowSpec, but every path opens a dialog. A barcode match uses
        // the plain multi-price dialog even for new-spec products, and it clears scanBarcode.
        if ((productList == null || productList.size() <= 0) && !IsAddToCar) {
            ToastUtils.show("没有找到相关商品");
            return;
        }

        if (IsAddToCar && (productBeanList != null && productBeanList.size() > 0)) {
            selectProductBean = productBeanList.get(position);
        } else {
            selectProductBean = productList.get(position);
        }


        if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
            scanBarcode = "";
            FzWholeMorePriceDialog fzMorePriceSpecDialog = new FzWholeMorePriceDialog(this);
            fzMorePriceSpecDialog.showSpec(selectProductBean);
            fzMorePriceSpecDialog.setAddToCarListener(view -> {
                GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                goodsCartAnim.OnOkListener(view1 -> CalculationCartDb(-1));
            });
        } else {
            if (selectProductBean.isSv_is_newspec()) {
                FzWholeMorePriceSpecDialog fzSpecDialog = new FzWholeMorePriceSpecDialog(this);
                fzSpecDialog.showSpec(selectProductBean);
                fzSpecDialog.setAddToCarListener(view -> {
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                    goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                    goodsCartAnim.OnOkListener(view1 -> CalculationCartDb(-1));
                });
            } else {
                FzWholeMorePriceDialog fzMorePriceSpecDialog = new FzWholeMorePriceDialog(this);
                fzMorePriceSpecDialog.showSpec(selectProductBean);
                fzMorePriceSpecDialog.setAddToCarListener(view -> {
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                    goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                    goodsCartAnim.OnOkListener(view1 -> CalculationCartDb(-1));
                });
            }
        }
    }

    /**
     * Product-row minus button. It lowers by 1 the first cart row for this product_id whose
     * quantity is above zero.
     */
    @Override
    public void onLessSpecClick(View view, int position) {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        //点击减少
        FzWholesaleDB cartBean = LitePal.where("quantity>0 AND product_id = ?", String.valueOf(productList.get(position).getProduct_id()))
                .findFirst(FzWholesaleDB.class);
        // The row is saved even when it reaches 0. Rows at 0 are left out of the sheet by the
        // quantity > 0 filters. Passing position rebuilds the sheet list.
        if (cartBean != null) {
            cartBean.setQuantity(cartBean.getQuantity() - 1);
            cartBean.save();
            CalculationCartDb(position);
        }
    }

    /**
     * Cart-row tap. It asks for an exact quantity in a number dialog and stores it on the row.
     */
    @Override
    public void onItemClick(View mCaptureLayout, int position) {
        this.itemView = mCaptureLayout;
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(this);
            inputNumDialog.showIntDialog();
            inputNumDialog.setNumClickListener(num -> {
                // A quantity of 0 removes the row highlight, and any other value highlights this
                // row.
                if (num == 0) {
                    goodsOrderAdapter.setItemColor(-1);
                } else {
                    goodsOrderAdapter.setItemColor(position);
                }
                FzWholesaleDB cartBean = fzCartDBList.get(position);
                if (cartBean != null) {
                    // With ISENABLEZERO the typed quantity is stored even beyond stock. Otherwise
                    // it is limited to sv_p_storage, except for product type 1. The type is read
                    // from this cart row.
                    if (Constant.ISENABLEZERO) {
                        cartBean.setQuantity(num);
                        cartBean.save();
                        CalculationCartDb(position);
                        showCar();
                    } else {
                        // For example, with sv_p_storage 5 and an input of 8 on a row whose type
                        // is not 1, the row is set to 5 and a toast says the stock ran out.
                        if (num > cartBean.getSv_p_storage() && cartBean.getProducttype_id() != 1) {
                            cartBean.setQuantity(cartBean.getSv_p_storage());
                            cartBean.save();
                            CalculationCartDb(position);
                            // The sheet was collapsed before the dialog opened, so showCar expands
                            // it again with reloaded rows.
                            showCar();
                            ToastUtils.show("库存不足,已经为您添加最大库存数！");
                        } else {
                            cartBean.setQuantity(num);
                            cartBean.save();
                            CalculationCartDb(position);
                            showCar();
                        }
                    }
                }
            });
        }
    }

    /**
     * Cart-row plus button. Without ISENABLEZERO, it adds one only while the quantity is below
     * stock or the type is 1. For example, a row at 5 with stock 5 gets only the toast.
     */
    @Override
    public void onAddClick(View view, int position) {
        goodsOrderAdapter.setItemColor(position);
        FzWholesaleDB cartBean = fzCartDBList.get(position);
        if (cartBean != null) {
            if (Constant.ISENABLEZERO) {
                cartBean.setQuantity(cartBean.getQuantity() + 1);
                cartBean.save();
                CalculationCartDb(position);
            } else if (cartBean.getQuantity() < cartBean.getSv_p_storage() ||
                    cartBean.getProducttype_id() == 1) {
                //点击增加
                cartBean.setQuantity(cartBean.getQuantity() + 1);
                cartBean.save();
                CalculationCartDb(position);
            } else {
                ToastUtils.show("库存不足~");
            }
        }

    }

    /**
     * Cart-row minus button. At quantity 1 the row is deleted rather than left at 0.
     */
    @Override
    public void onLessClick(View view, int position) {
        goodsOrderAdapter.setItemColor(position);
        FzWholesaleDB cartBean = fzCartDBList.get(position);
        if (cartBean != null) {
            if (cartBean.getQuantity() == 1) {
                // The delete matches product_spec_id, so it removes every cart row with that spec
                // id, not only this one.
                LitePal.deleteAll(FzWholesaleDB.class, "product_spec_id=?", String.valueOf(cartBean.getProduct_spec_id()));
            } else {
                //点击减少
                cartBean.setQuantity(cartBean.getQuantity() - 1);
                cartBean.save();
            }
            // Passing position rebuilds fzCartDBList from the database, so the removed row drops
            // out of the sheet.
            CalculationCartDb(position);
        }
    }


    /**
     * 获取购物车状态
     *
     * @param count
     */
    private void getCarShopStatus(double count) {
        // The count decides the bar's look. Above zero, the cart and confirm buttons are enabled
        // and the order button reads "挂单". At zero they are disabled and it reads "取单", which the
        // order button's click handler tests for.
        if (count > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.tvOrder.setText("挂单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.tvOrder.setText("取单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    public void onBackPressed() {
        // 当前购物车内有商品未清空
        if (LitePal.sum(FzWholesaleDB.class, "quantity", double.class) > 0) {
            clearShopCart(true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            if (LitePal.sum(FzWholesaleDB.class, "quantity", double.class) > 0) {
                clearShopCart(true);
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cart rows stay in the database between visits, so totals are rebuilt from it whenever
        // the screen returns. -1 leaves the sheet list untouched.
        CalculationCartDb(-1);

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * 计算购物车内数量
     *
     * @param position -1 不刷新 >-1 刷新
     */
    private void CalculationCartDb(int position) {

        // Rebuilds orderCount and orderTotalPrice from every stored cart row, then refreshes the
        // bar and the lists. A position above -1 also rebuilds the sheet list.
        orderCount = 0;
        orderTotalPrice = 0;
        List<FzWholesaleDB> cartDBList = LitePal.findAll(FzWholesaleDB.class);

        for (FzWholesaleDB goodsCart : cartDBList) {
            // A weighed row counts as one item whatever its quantity, while the price always uses
            // the quantity. For example, 3 at 10.5 plus a weighed 0.8 at 20 gives a count of 4 and
            // a total of 31.5 + 16 = 47.5.
            if (goodsCart.getIsWeight() == 1)
                orderCount = CalculateUtil.add(orderCount, 1);
            else
                orderCount = CalculateUtil.add(orderCount, goodsCart.getQuantity());

            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(goodsCart.getQuantity(), goodsCart.getSv_p_sellprice()))
            ;
        }

        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        String orderTotalPriceText = "￥ " + Global.getDoubleMoney(orderTotalPrice);

        binding.viewCar.tvTotalPrice.setText(orderTotalPriceText);

        getCarShopStatus(orderCount);
        // The category and product lists are redrawn too, since their adapters may show cart
        // state.
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        //刷新弹窗数据
        if (position > -1) {
            if (orderCount > 0) {
                String carTitle = "已选商品（共" + orderCount + "件)";
                binding.viewCarpop.tvQuantity.setText(carTitle);
                List<FzWholesaleDB> cartList = LitePal.findAll(FzWholesaleDB.class);
                if (fzCartDBList != null && fzCartDBList.size() > 0) {
                    fzCartDBList.clear();
                }
                for (FzWholesaleDB fzCartDB : cartList) {
                    if (fzCartDB.getQuantity() > 0) {
                        fzCartDBList.add(fzCartDB);
                    }
                }
                goodsOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

    }

    /**
     * 清空购物车
     */
    private void clearShopCart(boolean isFinish) {
        // "Clear" deletes all cart rows and resets the bar and lists. "Leave" closes the screen
        // without touching the database, so the rows come back on the next visit. When isFinish is
        // true, clearing also ends the screen with RESULT_OK.
        new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> finish()).onPositive((dialog, which) -> {
            LitePal.deleteAll(FzWholesaleDB.class);
            fzCartDBList.clear();
            productAdapter.notifyDataSetChanged();
            goodsOrderAdapter.notifyDataSetChanged();
            categoryAdapter.notifyDataSetChanged();

            binding.viewCar.tvShopItemCount.setText("0");
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ToastUtils.show("已清空购物车");
            getCarShopStatus(0);
            if (isFinish) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }).show();
    }


    private void getFocus(boolean isBoolean) {
        IsScan = isBoolean;
        binding.editSearch.setFocusable(true); //设置输入框可聚集
        binding.editSearch.setFocusableInTouchMode(true);//设置触摸聚焦
        binding.editSearch.requestFocus();//请求焦点
    }

    /**
     * 此商品没有规格，直接加入购物车
     */
    private void AddToCar() {
        //添加入购物车中
        if (FzWholesalesDBUtil.AddToCar(selectProductBean)) {
            // FzWholesalesDBUtil.AddToCar reports whether the row was stored. Only then does the
            // animation run, and the totals are recalculated after it ends.
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
            goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
            goodsCartAnim.OnOkListener(view -> CalculationCartDb(-1));
        } else {
            // On failure nothing is animated and the totals are not recalculated.
            ToastUtils.show("加入购物车失败了，请重试！");
        }
    }

}
