/*
 * Runs the wholesale billing screen: the user browses products by category and sub-category,
 * searches or scans barcodes, and adds items to a cart kept in the LitePal table FzWholesaleDB.
 * That table is the shared state: every add, edit or delete path writes rows, and
 * CalculationCartDb re-reads it to refresh the count badge, total, bottom bar and the cart sheet.
 * Product, category, order-number and pending-order requests go through GoodsPresenter, and their
 * responses arrive in onHttpSuccess under a method code. Confirming hands the cart total back to
 * the caller through setResult with code 7. Parking the order first fetches an order number, then
 * posts the pending order.
 */
package com.torvito.total.view.activity.wholesaleretail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.adapter.WholeRetailBillAdapter;
import com.torvito.total.view.adapter.WholeRetailOrderAdapter;
import com.torvito.total.view.adapter.WholesaleCategoryAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.FzWholeMorePriceDialog;
import com.torvito.total.view.widget.FzWholeMorePriceSpecDialog;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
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
 * Description  开单
 */
public class ActivityWholeRetailBill extends BaseActivity implements RetailOrderClickListener, ActionListener3, WholeRetailBillAdapter.ProductClickListener {
    /**
     * View binding for activity_bill, set in initView; every view access below goes through it, so
     * initView must run before any listener or HTTP callback.
     */
    private ActivityBillBinding binding;
    private WholesaleCategoryAdapter categoryAdapter;
    /**
     * Top-level categories shown on the left; rebuilt on each category response with an
     * all-products entry at index 0.
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Current top-level category filter sent with each category-mode product request; "-1" is the
     * id given to the all-products entry built in onHttpSuccess.
     */
    private String categoryId = "-1";
    private ErJiCategoryAdapter adapter;
    /**
     * Sub-categories of the selected category, shown in the horizontal row; the row is hidden when
     * this comes back empty.
     */
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Selected sub-category id sent with product requests; -1 means no sub-category filter and is
     * restored on category change and pull-to-refresh.
     */
    private int erjicategory = -1;
    private WholeRetailBillAdapter productAdapter;
    /**
     * Products currently listed; cleared when a load starts with refresh set, otherwise appended
     * page by page.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private WholeRetailOrderAdapter goodsOrderAdapter;
    /**
     * In-memory copy of cart rows with a positive quantity, backing the cart sheet; rebuilt from
     * the database, never the source of truth.
     */
    private List<FzWholesaleDB> fzCartDBList = new ArrayList<>();
    /**
     * Cart total and item count, recomputed from the database by CalculationCartDb; the total is
     * what the confirm button returns.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;
    private BottomSheetBehavior behavior;
    /**
     * Window position of the cart icon, with x shifted toward its centre; filled once in initView.
     */
    public int[] carLoc;//购物车图标在窗口中的位置
    /**
     * View the add-to-cart animation starts from: the tapped row, or the scan icon for searches
     * and scans.
     */
    private View itemView;
    /**
     * True while a search or scan is pending, so the next product response may add a single match
     * straight to the cart; reset after each product response.
     */
    private boolean IsAddToCar = false;
    /**
     * Scan-mode flag for the search box; while true, a plain Enter runs a lookup. Every assignment
     * takes the value returned by the focus helper.
     */
    private boolean IsScan = true;
    private GlobalProductBeanDB selectProductBean;
    /**
     * Compared with the selected product's article number in ShowMorePriceSpec and cleared after a
     * match, so a match opens the price dialog only once.
     */
    private String scanBarcode;
    private GoodsPresenter presenter;
    /**
     * Last scanned or numeric-typed code, passed on to the add-to-cart helper with the selected
     * product.
     */
    private String saomaContent;
    /**
     * Keyword of the current search; empty means paging continues in category mode. getProduct
     * resets it to its own empty keyword.
     */
    private String searchContent = "";
    /**
     * Order number taken from the order-number response; used for the pending order and its
     * receipt.
     */
    private String OrderNumber;
    /**
     * Request code for the add-goods screen; a successful result repeats the search so the new
     * product can be added.
     */
    private static final int TO_ADD_PRODUCT = 200;
    private FzWholeSpecDialog fzSpecDialog;
    private String splitProductID;

    /**
     * Registers for EventBus events only when not already registered, so re-creation cannot
     * register twice; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventBus
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        int status = refresh.status;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the lists, the cart sheet and the paging and refresh listeners. It loads no data;
     * initData starts the first request.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The park/retrieve button starts hidden here, even though getCarShopStatus later changes
        // its text.
        binding.viewCar.tvOrder.setVisibility(View.GONE);
        binding.viewCar.llShopOk.setText(R.string.select_ok);

        //商品大类
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Category and product adapters share the list instances held in the fields, so clearing
        // or appending a field list and notifying is how the UI updates.
        categoryAdapter = new WholesaleCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //二级分类
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(ActivityWholeRetailBill.this);
        // Horizontal layout for the sub-category strip above the product list.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // refresh makes handleProduct clear the list and reset paging before adding the first
            // page for the chosen sub-category.
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");

            adapter.setSelectedItem(position);
        });

        // Product rows report taps, image taps, price-spec taps and minus taps to this activity
        // through ProductClickListener.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new WholeRetailBillAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on; handleProduct or a product error turns it off. It also works as
        // the busy flag that stops the scroll listener from loading a second page.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last adapter item visible.
                // Example: 40 items loaded, last visible position 39, so 39 + 1 == 40 and page
                // mOffset is requested if hasMore is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // With no search keyword, the next page keeps the category and
                        // sub-category filters; during a search it pages the keyword with no
                        // category (empty id, -1 sub-category).
                        if (TextUtils.isEmpty(searchContent))
                            getProduct(mOffset, "");
                        else
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                                    mOffset, 20, "", -1, searchContent, "", true);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above; any scroll also
                // collapses an open cart sheet.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Pull-to-refresh keeps the top-level category, clears the sub-category filter, reloads
        // the sub-category strip and reloads page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");

            adapter.setSelectedItem(-1);
        });

        //购物车页面
        WrapContentLinearLayoutManager manager1 = new WrapContentLinearLayoutManager(this);
        // Cart sheet list; quantity and delete taps come back through onItemClick and
        // onDeleteClick.
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(manager1);
        goodsOrderAdapter = new WholeRetailOrderAdapter(fzCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);


        // Bottom-sheet behaviour of the cart container; showCar toggles it, and scrolls or list
        // taps collapse it.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);

        carLoc = new int[2];
        // Stores the cart icon's window location for the fly-to-cart animation.
        binding.viewCar.ivShopCar.getLocationInWindow(carLoc);
//购物车中心点偏移值
        carLoc[0] = carLoc[0] + binding.viewCar.ivShopCar.getWidth() / 2 - Global.dip2px(this, 10);
    }

    @Override
    protected void initData() {
        // Loads top-level categories first; the category response then loads page 1 of products.
        binding.head.setTitle(Global.getResourceString(R.string.open_order));
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        // Choosing a category marks the list for a refresh, clears any sub-category selection,
        // reloads the sub-category strip for the new id and reloads page 1.
        categoryAdapter.setOnItemClickListener((v, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();

            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);

            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(v);

        });
        // Confirm is guarded against double taps. It sends the cart total as both original and
        // sale price, with empty pending-order fields, then closes the screen.
        binding.viewCar.llShopOk.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderTotalPrice);//购物车选中商品的原价合计
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);//购物车选中商品的销售价合计
                intentCashierSettle.setSv_without_list_id("");
                intentCashierSettle.setWt_nober("");

                // The intent is never started; it only carries the total back to the caller
                // through setResult with code 7.
                Intent intent = new Intent(ActivityWholeRetailBill.this, ActivityWholesale.class);
                intent.putExtra("IntentCashierSettle", intentCashierSettle);
                setResult(7, intent);
                finish();
            }
        });

        binding.viewCar.carMainfl.setOnClickListener(view -> showCar());

        //清空购物车
        binding.viewCarpop.tvCancelOrder.setOnClickListener(view ->
                clearShopCart(false));

        // The button text decides its action: getCarShopStatus shows "取单" (contains "取") when the
        // cart is empty, which opens pending orders, and "挂单" otherwise, which parks the current
        // cart.
        binding.viewCar.tvOrder.setOnClickListener(v -> {
            if (binding.viewCar.tvOrder.getText().toString().contains("取")) {
                startActivity(new Intent(ActivityWholeRetailBill.this, ActivityPendingOrder.class));
            } else {//挂单
                // Parking is two steps: fetch an order number here, then onHttpSuccess posts the
                // pending order with it.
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
                // Shows the search button while the box has text and the scan icon while it is
                // empty.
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
            // IME_NULL is the action that comes with no IME action, as when Enter is pressed.
            // IsScan gates it so that one Enter triggers one lookup. Focus is then dropped until
            // the next empty Enter or another action restores scan mode.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String editContent = binding.editSearch.getText().toString();
                // A non-empty Enter searches once with the typed text and clears the box; the
                // response may auto-add a single match because IsAddToCar is set.
                if (!TextUtils.isEmpty(editContent)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    IsAddToCar = true;
                    refresh = true;
                    searchContent = editContent;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, editContent, "", true);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    // An empty Enter only restores scan mode and focus.
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                // An empty search action shows a hint and returns false, leaving the event
                // unhandled.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    // The search action behaves like Enter but leaves the text in the box and
                    // leaves scan mode.
                    IsAddToCar = true;
                    refresh = true;
                    searchContent = content;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, content, "", true);
                    Global.hideSoftInputFromWindow(v);

                    IsScan = Global.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                // Any other action restores scan mode.
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // The search button sends all-digit input through getProduct2 with a dynamic barcode and
        // enables auto-add; other input uses a plain keyword search that does not auto-add.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String content = binding.editSearch.getText().toString();
            searchContent = content;
            if (ByteUtils.isInputNumber(content)) {
                IsAddToCar = true;
                saomaContent = content;
                String dynamic_barcode;
                // Only 13-character codes carry a dynamic barcode: characters at indices 2 to 6.
                // For example "2012345000017" gives "12345"; any other length sends an empty
                // value.
                if (saomaContent.length() == 13) {
                    dynamic_barcode = saomaContent.substring(2, 7);
                } else {
                    dynamic_barcode = "";
                }
                presenter.getProduct2(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, content, dynamic_barcode, true);
            } else {
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, content, "", true);
            }
            Global.hideSoftInputFromWindow(v);
        });

        // Opens the scanner with request code 16; onActivityResult handles the code it returns.
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityWholeRetailBill.this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A scan result is written into the search box and looked up through getProduct2 with
        // auto-add enabled, using the same 13-character rule as the search button.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && intent != null) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String bookInfo = (String) intent.getStringExtra("result");
            binding.editSearch.setText(bookInfo);
            saomaContent = bookInfo;
            searchContent = bookInfo;
            String dynamic_barcode;
            if (saomaContent.length() == 13) {
                dynamic_barcode = saomaContent.substring(2, 7);
            } else {
                dynamic_barcode = "";
            }
            presenter.getProduct2(Login.getInstance().getValues().getAccess_token(),
                    1, 20, "", -1, bookInfo, dynamic_barcode, true);

        } else if (requestCode == TO_ADD_PRODUCT && resultCode == Activity.RESULT_OK && intent != null) {
            // After the add-goods screen, the search is repeated with the text still in the box,
            // only when the flag extra is true.
            boolean data = intent.getBooleanExtra(Constant.ADD_PRODUCT, false);
            if (data) {
                String search_content = binding.editSearch.getText().toString();
                IsAddToCar = true;
                refresh = true;
                searchContent = search_content;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, search_content, "", true);
            }
        }
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        // Dispatches presenter responses by method code; every branch falls through to
        // dismissLoading at the end.
        switch (method) {
            case 2://下单 获取单号
                OrderNumberMsg orderMsg = (OrderNumberMsg) message.obj;
                try {
                    // The order number comes from the "nomber" field of the JSON held in the
                    // serial-number setting; optString yields an empty string if it is missing,
                    // while malformed JSON aborts parking with a toast.
                    JSONObject jObject = new JSONObject(orderMsg.getValues().getSv_uc_serialnumberset());

                    OrderNumber = jObject.optString("nomber");
                    // The pending order is built from the new number and "0" and posted; its
                    // response arrives under code 600.
                    GuadanBody guadanBody = RequestFzGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());

                } catch (JSONException e) {
                    dismissLoading();
                    ToastUtils.show("参数缺失，挂单失败");
                    e.printStackTrace();
                }
                break;
            case 600://挂单
                ToastUtils.show("挂单成功!");
                //打印小票
                cashSettlePrint();

                String data = MySharedPreferences.getData("font_print_spec", "58mm");
                boolean printSwitch = MySharedPreferences.getData("sm_print_switch", true);
                // The stored cart rows are deleted unless the device is a Shangmi POS with print
                // spec "58mm" and the print switch on. In that case only the in-memory list and
                // the views are cleared here.
                if (!Global.isShangmiPOS() || !data.equals("58mm") || !printSwitch) {
                    LitePal.deleteAll(FzWholesaleDB.class);
                }
                fzCartDBList.clear();
                productAdapter.notifyDataSetChanged();
                goodsOrderAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();

                binding.viewCar.tvShopItemCount.setText("0");
                binding.viewCar.tvTotalPrice.setText("未选购商品");
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Zero switches the bottom bar to its empty look and relabels the button to
                // retrieve.
                getCarShopStatus(0);

                break;
            case 5:
                // Product page response. IsAddToCar is cleared afterwards so later paging
                // responses never auto-add.
                handleProduct(message);
                IsAddToCar = false;
                break;
            case 4:
                ProductCategory category = (ProductCategory) message.obj;
                // Category response: rebuilds the list with the all-products entry (id "-1") at
                // index 0, followed by each returned category in order.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category all = new Category();
                all.setProductcategory_id("-1");
                all.setSv_pc_name("全部");
                categoryList.add(all);
                for (GlobalCategoryBeanDB item : category.getValues()) {
                    Category categoryChild = new Category();
                    categoryChild.setProductcategory_id(item.getProductcategory_id());
                    categoryChild.setSv_pc_name(item.getSv_pc_name());
                    categoryList.add(categoryChild);
                }
                categoryAdapter.notifyDataSetChanged();
                // Once categories are in, the first product page is loaded with the current
                // filters.
                getProduct(1, "");
                break;
            case 444:
                // Sub-category response: replaces the strip's items, and hides the strip when the
                // response holds none.
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String error, String detailed) {
        super.onHttpError(method, error, detailed);
        dismissLoading();
        ToastUtils.show(error);
        // Only product-load failures (code 5) stop the refresh spinner, which also lets the scroll
        // listener page again.
        if (method == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 挂单成功后的打印小票
     */
    private void cashSettlePrint() {
        // Prints only when the pending-order print setting is on, which is off by default. The
        // receipt uses the current order number, no member and the current time.
        boolean pendingPrint = MySharedPreferences.getData("PRINT_PENGDING", false);
        if (pendingPrint) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType("挂单");
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setContext(ActivityWholeRetailBill.this);
            Print.fzSettlePrint(printInfoBean);
        }
    }

    /**
     * 展开或收回购物车页面
     */
    private void showCar() {
        // Expanded collapses; collapsed reloads cart rows with a positive quantity and expands.
        // Other sheet states (dragging, settling) are ignored.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {//展开前获取已选订单
            if (fzCartDBList != null && fzCartDBList.size() > 0) {
                fzCartDBList.clear();
            }
            List<FzWholesaleDB> beanList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            // The header count treats each weighed row as one item and adds the quantity of every
            // other row; for example rows of 2.5 weighed and 3 units give 4.
            int tmpQuantity = 0;
            for (FzWholesaleDB itemBean : beanList) {
                fzCartDBList.add(itemBean);

                if (itemBean.getIsWeight() == 1) {
                    tmpQuantity++;
                } else {
                    tmpQuantity += itemBean.getQuantity();
                }
            }
            goodsOrderAdapter.notifyDataSetChanged();
            String str = "已选商品（共" + tmpQuantity + "件)";
            binding.viewCarpop.tvQuantity.setText(str);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Applies a product page: resets on refresh, appends the page, updates hasMore and mOffset,
     * toggles the empty notice and, for searches or scans, may add a single match to the cart.
     */
    private void handleProduct(Message message) { //商品列表
        Product list = (Product) message.obj;
        // A refresh resets paging to page 1 and empties the list before the new page is added.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging; otherwise paging continues unless the page is shorter than
        // the page size of 20. For example 20 items keep hasMore true and advance mOffset, while 7
        // items stop it.
        if (list.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(list.getValues().getList());
            // items is the index of the first new product after the append.
            int items = productList.size() - list.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(items, list.getValues().getList().size());
            mOffset++;
            if (list.getValues().getList().size() < 20) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);

            // Posted so the first row exists before it is highlighted; setShowCounts(1) limits the
            // guide to one showing under its label.
            binding.rvShopList.post(() -> NewbieGuide.with(ActivityWholeRetailBill.this)
                    .setLabel("grid_view_guide")
                    .setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(binding.rvShopList.getChildAt(0))
                            .setLayoutRes(R.layout.activity_retail_bill_guide)
                            .setOnLayoutInflatedListener((view, controller1) -> {
                                TextView tv = view.findViewById(R.id.tv_tip_guide);
                                tv.setText("点这里即可加入购物车哦！");
                            })
                    ).show());

        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        if (IsAddToCar) {
            itemView = binding.imgScan;

            List<GlobalProductBeanDB> listBeans = list.getValues().getList();
            // Exactly one search match is added without a tap: multi-unit products go through the
            // shared add helper, and all others go straight to AddToCar. Several matches are only
            // listed.
            if (listBeans.size() == 1) {
                binding.editSearch.setText("");
                selectProductBean = listBeans.get(0);
                if (selectProductBean.isSv_is_multiunit()) {
                    RetaikAddToShopCarBean retaikBean = new RetaikAddToShopCarBean();
                    retaikBean.setActivityRetailBill(ActivityWholeRetailBill.this);
                    retaikBean.setActionListener3(this);
                    retaikBean.setAddToCar(IsAddToCar);
                    retaikBean.setListBean(selectProductBean);
                    retaikBean.setSaomaContent(saomaContent);
                    retaikBean.setItemView(itemView);
                    retaikBean.setIvShopCar(binding.viewCar.ivShopCar);
                    retaikBean.setRootView(binding.rootView);
                    retaikBean.setPresenter(presenter);
                    WholeAddToShopCar.addToShopCar(retaikBean);
                } else {
                    AddToCar();
                }
            } else if (listBeans.size() == 0) {
                // With no match, input without Chinese characters offers to create a product from
                // it; input with Chinese just clears the box.
                String input = binding.editSearch.getText().toString().trim();
                boolean containChinese = Global.isContainChinese(input);
                if (!containChinese) {
                    ConfirmOperate confirmOperate = new ConfirmOperate(ActivityWholeRetailBill.this, "没有此商品,是否新增?",
                            isConfirmed -> {
                                if (isConfirmed) {
                                    Intent intent = new Intent(ActivityWholeRetailBill.this, ActivityAddGoods.class);
                                    intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                                    // The add-goods result returns under TO_ADD_PRODUCT, which
                                    // repeats the search.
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
     * Requests page Offset of 20 items with the current category and sub-category filters. Setting
     * searchContent to the keyword makes later scroll paging use the same mode.
     */
    private void getProduct(int Offset, String keywords) {
        searchContent = keywords;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                Offset, 20, categoryId, erjicategory, keywords, "", true);

    }

    @Override
    public void onProductClick(View view, int position) {//图片
        // Images are parsed as a JSON list of ImagesBean only when the string contains
        // "UploadImg"; anything else is treated as no picture.
        String sv_p_images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(sv_p_images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (sv_p_images.contains("UploadImg")) {

                List<ImagesBean> imagesBeans = new Gson().fromJson(sv_p_images,
                        new TypeToken<List<ImagesBean>>() {
                        }.getType());

                ShowImagesDialog showImagesDialog = new ShowImagesDialog(ActivityWholeRetailBill.this, imagesBeans);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onProductItemClick(View view, int position) {
        // A row tap collapses the cart sheet and hands the product, the current scan state and the
        // animation views to WholeAddToShopCar. Its updates come back through ActionListener3.
        itemView = view;
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikBean = new RetaikAddToShopCarBean();
        retaikBean.setActivityRetailBill(ActivityWholeRetailBill.this);
        retaikBean.setActionListener3(this);
        retaikBean.setAddToCar(IsAddToCar);
        retaikBean.setListBean(selectProductBean);
        retaikBean.setSaomaContent(saomaContent);
        retaikBean.setItemView(itemView);
        retaikBean.setIvShopCar(binding.viewCar.ivShopCar);
        retaikBean.setRootView(binding.rootView);
        retaikBean.setPresenter(presenter);
        WholeAddToShopCar.addToShopCar(retaikBean);
    }

    @Override
    public void onMorePriceClick(View view, int position) {
        itemView = view;
        // Any open spec dialog is dismissed before the price-spec dialog opens.
        if (fzSpecDialog != null) {
            fzSpecDialog.dismiss();
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // A null list makes ShowMorePriceSpec pick the product from productList at this position.
        ShowMorePriceSpec(position, null);
    }

    /**
     * 显示规格信息
     */
    private void ShowMorePriceSpec(int position, List<GlobalProductBeanDB> list) {
        // Picks the product from the given list when auto-add is on and the list is not empty,
        // otherwise from productList, then chooses a dialog. Every dialog's add button runs the
        // fly-to-cart animation and recomputes totals after it.
        if ((productList != null && productList.size() > 0) || IsAddToCar) {
            if (IsAddToCar && list != null && list.size() > 0) {
                selectProductBean = list.get(position);

            } else {
                selectProductBean = productList.get(position);
            }

            // A product whose article number matches scanBarcode gets the plain price dialog once,
            // and scanBarcode is cleared.
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(selectProductBean.getSv_p_artno())) {
                scanBarcode = "";
                FzWholeMorePriceDialog zhaoDialog = new FzWholeMorePriceDialog(ActivityWholeRetailBill.this);
                zhaoDialog.showSpec(selectProductBean);
                zhaoDialog.setAddToCarListener(v -> {
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                    goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                    goodsCartAnim.OnOkListener(v1 -> CalculationCartDb(-1));
                });
            } else {
                //新多规格商品
                if (selectProductBean.isSv_is_newspec()) {
                    // New-style multi-spec products get the spec dialog; all others get the plain
                    // price dialog.
                    FzWholeMorePriceSpecDialog specDialog = new FzWholeMorePriceSpecDialog(ActivityWholeRetailBill.this);
                    specDialog.showSpec(selectProductBean);
                    specDialog.setAddToCarListener(v -> {
                        GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                        goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                        goodsCartAnim.OnOkListener(v1 -> CalculationCartDb(-1));
                    });
                } else {
                    FzWholeMorePriceDialog zhaoDialog = new FzWholeMorePriceDialog(ActivityWholeRetailBill.this);
                    zhaoDialog.showSpec(selectProductBean);
                    zhaoDialog.setAddToCarListener(v -> {
                        GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
                        goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
                        goodsCartAnim.OnOkListener(v1 -> CalculationCartDb(-1));
                    });
                }

            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    @Override
    public void onLessSpecClick(View view, int position) {//多规格商品，点减号处理
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The minus button lowers by one the first cart row of this product that still holds a
        // quantity, so no row goes below zero.
        FzWholesaleDB carGoodsDb = LitePal.where("quantity>0 AND product_id = ?", String.valueOf(productList.get(position).getProduct_id())).findFirst(FzWholesaleDB.class);
        // Recomputing with the row position also rebuilds the cart-sheet list, so a row that drops
        // to zero leaves the sheet.
        if (carGoodsDb != null) {
            carGoodsDb.setQuantity(carGoodsDb.getQuantity() - 1);
            carGoodsDb.save();
            CalculationCartDb(position);
        }
    }

    @Override //订单列表点击了数量 弹出数字键盘
    public void onItemClick(View view, int position) {//购物车订单商品，点击数量
        itemView = view;
        // Double taps are ignored; the sheet is collapsed and a number pad opens for the tapped
        // cart row.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityWholeRetailBill.this);
            inputNumTableDialog.showIntDialog();
            inputNumTableDialog.setNumClickListener(num -> {
                // Entering 0 clears the row highlight; any other number highlights the edited row.
                if (num == 0) {
                    goodsOrderAdapter.setItemColor(-1);
                } else {
                    goodsOrderAdapter.setItemColor(position);
                }
                FzWholesaleDB carGoodsDb = fzCartDBList.get(position);
                if (carGoodsDb != null) {
                    // When zero-stock selling is allowed, the entered number is taken as it is.
                    // Otherwise it is capped at the stored stock unless producttype_id is 1. That
                    // type id is read from this cart row.
                    if (Constant.ISENABLEZERO) {
                        carGoodsDb.setQuantity(num);
                        carGoodsDb.save();
                        CalculationCartDb(position);
                        showCar();
                    } else {
                        double quantity = num;
                        // Example: stock 5 and entry 8 store 5 with a toast, unless producttype_id
                        // is 1, in which case 8 is stored. Each branch saves, recomputes and
                        // reopens the sheet.
                        if (!(quantity <= carGoodsDb.getSv_p_storage()) && carGoodsDb.getProducttype_id() != 1) {//不允许零库存销售
                            carGoodsDb.setQuantity(carGoodsDb.getSv_p_storage());
                            carGoodsDb.save();
                            CalculationCartDb(position);
                            showCar();
                            ToastUtils.show("库存不足,已经为您添加最大库存数！");
                        } else {
                            carGoodsDb.setQuantity(quantity);
                            carGoodsDb.save();
                            CalculationCartDb(position);
                            showCar();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {//购物车删除
        // Highlights the row while the confirm dialog is shown; the highlight is cleared after
        // deletion.
        goodsOrderAdapter.setItemColor(position);
        FzWholesaleDB carGoodsDb = fzCartDBList.get(position);
        ShowMessageDialog dialog = new ShowMessageDialog(this);
        dialog.show("确定删除吗？\n" + carGoodsDb.getSv_p_name(), "删除", true);
        dialog.setOkListener(view1 -> {
            // Deletes every stored row with this product id, not only the tapped row.
            LitePal.deleteAll(FzWholesaleDB.class, "product_id=?", String.valueOf(carGoodsDb.getProduct_id()));
            fzCartDBList.remove(position);
            goodsOrderAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound so their positions stay current. For example,
            // removing position 1 of 5 rebinds positions 1 to 3; removing the last row skips this.
            if (position != fzCartDBList.size()) {
                goodsOrderAdapter.notifyItemRangeChanged(position, fzCartDBList.size() - position);
            }
            CalculationCartDb(position);
            goodsOrderAdapter.setItemColor(-1);
        });

    }

    /**
     * Switches the bottom bar between its filled and empty looks. The park/retrieve label set here
     * drives the tvOrder click handler.
     */
    private void getCarShopStatus(double tmpCount) {
        if (tmpCount > 0) {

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
        // quantity is summed as a double, so a cart holding only fractional weights under 1
        // still asks before leaving.
        double count = LitePal.sum(FzWholesaleDB.class, "quantity", double.class);
        if (count > 0) {
            clearShopCart(true);

        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same rule as the back key: ask about clearing when the
        // stored quantity sum is positive, otherwise close.
        if (item.getItemId() == android.R.id.home) {
            double count = LitePal.sum(FzWholesaleDB.class, "quantity", double.class);
            if (count > 0) {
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
        // Each time the screen returns, totals are recomputed from the stored rows, so the bar
        // matches the database.
        CalculationCartDb(-1);
        // Scan mode and focus are restored, so a scanner's Enter is caught by the search box.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Recounts the whole cart table into orderCount and orderTotalPrice, then refreshes the bar
     * and every list. pos of -1 updates only the bar and lists; any other value also rebuilds the
     * cart-sheet rows.
     */
    private void CalculationCartDb(int pos) {
        orderCount = 0;
        orderTotalPrice = 0.00;
        List<FzWholesaleDB> list = LitePal.findAll(FzWholesaleDB.class);
        for (FzWholesaleDB itemDb : list) {
            // Weighed rows count as one item each and other rows add their quantity; the compound
            // += narrows the sum back to int.
            if (itemDb.getIsWeight() == 1) {
                orderCount++;
            } else {
                orderCount += itemDb.getQuantity();
            }
            // Total is the sum of quantity times sell price, using CalculateUtil. For example 2.5
            // at 10 plus 3 at 4 gives 37.
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(itemDb.getQuantity(), itemDb.getSv_p_sellprice()));
        }
        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        String orderTotal = "￥ " + Global.getDoubleMoney(orderTotalPrice);
        binding.viewCar.tvTotalPrice.setText(orderTotal);

        // A zero count switches the bar to its empty, disabled look.
        getCarShopStatus(orderCount);

        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        // When the cart empties after an edit, the sheet is collapsed instead of being rebuilt.
        if (pos > -1) {
            if (orderCount > 0) {
                String str = "已选商品（共" + orderCount + "件)";
                binding.viewCarpop.tvQuantity.setText(str);
                List<FzWholesaleDB> beanList = LitePal.findAll(FzWholesaleDB.class);
                if (fzCartDBList != null && fzCartDBList.size() > 0) {
                    fzCartDBList.clear();
                }
                for (FzWholesaleDB itemBean : beanList) {
                    // Only rows with a positive quantity go into the sheet, matching the query in
                    // showCar.
                    if (itemBean.getQuantity() > 0)
                        fzCartDBList.add(itemBean);
                }
                goodsOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Asks whether to clear the cart. "Leave directly" closes the screen without touching the
     * stored rows, from either caller. Clearing deletes every row and resets the views.
     */
    private void clearShopCart(boolean isBack) {
        new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog1, which) -> finish())
                .onPositive((dialog1, which) -> {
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

                    // When reached from back or up, a clear also returns RESULT_OK and closes;
                    // from the cancel button the screen stays open.
                    if (isBack) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }).show();

    }

    /**
     * Sets scan mode and gives the search box focus, including touch-mode focus.
     */
    private void getFocus(boolean isScan) {
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    private void AddToCar() {

        // The add goes through FzWholesalesDBUtil; on success totals are recomputed only after the
        // fly-to-cart animation ends.
        if (FzWholesalesDBUtil.AddToCar(selectProductBean)) {

            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView, binding.viewCar.ivShopCar, binding.rootView);
            goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
            goodsCartAnim.OnOkListener(v -> CalculationCartDb(-1));
        } else {
            ToastUtils.show("加入购物车失败了，请重试！");
        }
    }

    /**
     * Callbacks from the add-to-cart helpers: action1 recomputes totals with a cart position, and
     * action3 stores the split product id.
     */
    @Override
    public void action1(int position) {
        CalculationCartDb(position);
    }

    @Override
    public void action2(Object object) {

    }

    @Override
    public void action3(String splitProductID) {
        this.splitProductID = splitProductID;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
