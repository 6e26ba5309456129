/*
 * Phone sales screen whose cart lives in the local FzCartDB table: every add, quantity change or
 * clear writes to the table. CalculationCartDb then re-reads the rows with quantity above zero to
 * redraw the count, the total and optionally the pop-up list. GoodsPresenter replies reach
 * onHttpSuccess by request code: categories, subcategories, product pages, an order number, and a
 * saved hold. handleProduct pages through products using refresh, mOffset and hasMore, and the
 * IsAddToCar flag sends the reply of a scan or search to the cart instead of the list. A hold
 * takes two requests: fetching an order number, then posting the hold with it.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.databinding.ActivityBillBinding;
import com.torvito.total.fuzhuang.view.adapter.BillCategoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.BillOrderAdapter;
import com.torvito.total.fuzhuang.view.adapter.BillProductAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.member.MemberBean2;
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
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FzMorePriceDialog;
import com.torvito.total.view.widget.FzMorePriceSpecDialog;
import com.torvito.total.view.widget.FzSpecDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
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
 * 服装开单（手机）：左边商品大类（带购物车件数），上面二级分类，中间商品列表（搜索、扫码），
 * 底部购物车栏（挂单/取单、去结算）和购物车弹层。购物车为本地 FzCartDB：点商品加入购物车，
 * 新规格商品先选颜色尺码（FzSpecDialog），点数量选多价格（FzMorePriceDialog / FzMorePriceSpecDialog）。
 * 去结算时聚合支付走 FzConvergePayClearBill，否则 ActivityClearBill。
 * 会员页开单时 extra "member_sale" 为会员。
 */
public class ActivityBill extends BaseActivity implements FzProductClickListener, OrderItemClickListener {

    /**
     * Request code for the scanner activity, matched in onActivityResult.
     */
    private static final int REQUEST_SCAN = 16;
    protected ActivityBillBinding binding;
    protected GoodsPresenter presenter;

    private final List<Category> categoryList = new ArrayList<>();
    private BillCategoryAdapter categoryAdapter;
    /**
     * "-1" is the id of the "全部" entry.
     */
    private String categoryId = "-1";
    /**
     * Subcategory strip; its selection is reset to -1 whenever the main category changes or the
     * list is pulled to refresh.
     */
    private ErJiCategoryAdapter adapter;
    private final List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Subcategory id sent with list queries; -1 while none is picked, and reset on each category
     * change or refresh.
     */
    private int erjicategory = -1;

    private BillProductAdapter productAdapter;
    private final List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Snapshot of cart rows for the pop-up; it is refilled from the table only when
     * CalculationCartDb gets a position above -1.
     */
    private final List<FzCartDB> fzCartDBList = new ArrayList<>();
    private BillOrderAdapter goodsOrderAdapter;
    /**
     * Cart pop-up sheet; scrolling, adding and opening the cart all switch it between expanded and
     * collapsed.
     */
    private BottomSheetBehavior behavior;

    protected MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Number and id of the held order this bill belongs to; empty for a new bill.
     */
    protected String wt_nober = "";
    /**
     * Passed to settlement only when non-empty; while it is non-empty, the empty-cart button reads
     * 挂单 instead of 取单.
     */
    protected String sv_without_list_id = "";
    /**
     * Order number from the last number reply; both the hold request and the hold slip use it.
     */
    private String orderNumber;
    /**
     * Last scanned or searched code; addToCar compares it with the product's art number.
     */
    private String barCode = "";
    /**
     * Set by searchToCar so that the next product reply takes the cart path in handleProduct,
     * which clears it again.
     */
    private boolean IsAddToCar = false;
    /**
     * The IME_NULL scan branch runs only while this is true; it holds whatever the last getFocus
     * call returned.
     */
    private boolean IsScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events stop once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 结算成功后清空购物车
     */
    @Subscribe
    public void onEvent(Refresh event) {
        // Status 200 deletes every cart row; the bar on screen catches up at the next
        // CalculationCartDb, for example in onResume.
        if (event.status == 200) {
            LitePal.deleteAll(FzCartDB.class);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new BillCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Keeps the main category, sets refresh so the reply replaces the list, and reloads from
        // page 1 with no keyword.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new BillProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows at once because initData requests categories, and that reply loads the
        // first product page.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops with the last item visible and the
                // previous page was full; the text in the search box goes with the request, so
                // paging continues the same query.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, Global.getNoNullString(binding.editSearch.getText().toString()));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll of the product list also collapses an open cart sheet.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Reloads the current category's subcategories and page 1 of its products, and clears the
        // search text and the subcategory choice.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            binding.editSearch.setText("");
            getProduct(1, "");
            adapter.setSelectedItem(-1);
        });

        binding.viewCarpop.recyclerViewOrder.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsOrderAdapter = new BillOrderAdapter(fzCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(500);
        binding.viewCarpop.recyclerViewOrder.setItemAnimator(animator);

        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("开单");
        presenter = new GoodsPresenter(this);
        // The reply (what 4) builds the category list and then loads the first product page.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // Present only when the screen is opened from a member page; it is passed to settlement as
        // "MemberBean".
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_sale");
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // The first character of the member's name goes in the menu slot.
            binding.head.setMenu(memberBean.getSv_mr_name().substring(0, 1));
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Changing category clears the subcategory, requests that category's subcategories and
        // reloads page 1 with no keyword; any text in the search box stays.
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
        binding.viewCar.llShopOk.setOnClickListener(v -> {
            // Debounces repeated taps so settlement opens only once.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent();
            intent.setClass(this, Global.isConvergePay() ? FzConvergePayClearBill.class : ActivityClearBill.class);
            intent.putExtra("MemberBean", memberBean);
            // Held-order ids go along only when this bill came from a held order.
            if (!TextUtils.isEmpty(sv_without_list_id)) {
                intent.putExtra("sv_without_list_id", sv_without_list_id);
                intent.putExtra("wt_nober", wt_nober);
            }
            startActivity(intent);
        });
        binding.viewCar.carMainfl.setOnClickListener(view -> showCar());
        // The pop-up's clear button passes false, so confirming a clear keeps the screen open.
        binding.viewCarpop.tvCancelOrder.setOnClickListener(view -> clearShopCart(false));
        binding.viewCar.tvOrder.setOnClickListener(view -> onOrderButton());

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
            //actionId = 0:扫描枪扫描后会自动发送Enter键
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                barCode = binding.editSearch.getText().toString();
                // An empty Enter only puts focus back on the box.
                if (TextUtils.isEmpty(barCode)) {
                    IsScan = Global.getFocus(true, binding.editSearch);
                    return true;
                }
                // The box is cleared before the search so the next scan starts empty; the code
                // stays in barCode for the reply.
                binding.editSearch.setText("");
                Global.hideSoftInputFromWindow(binding.editSearch);
                IsScan = Global.getFocus(false, binding.editSearch);
                searchToCar(barCode);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                barCode = binding.editSearch.getText().toString().trim();
                searchToCar(barCode);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            }
            // Any other editor action is consumed without searching.
            IsScan = Global.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(view -> {
            barCode = binding.editSearch.getText().toString().trim();
            searchToCar(barCode);
            Global.hideSoftInputFromWindow(view);
        });
        binding.imgScan.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, ActivityScanerCode.class), REQUEST_SCAN);
            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * 挂单/取单按钮：购物车为空时取单，否则取单号后挂单。
     */
    protected void onOrderButton() {
        // The label decides the action; getCarShopStatus shows 取单 only for an empty cart with no
        // held order id.
        if (binding.viewCar.tvOrder.getText().toString().contains("取")) {
            startActivity(new Intent(this, ActivityPendingOrder.class));
        } else {
            showLoading("正在挂单...");
            // Holding takes two requests: the number reply (what 2) posts the hold, and the hold
            // reply (what 600) runs onPendingSaved.
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * 按条码/货号/关键字查商品，只有一个结果时直接加入购物车。
     */
    private void searchToCar(String keyword) {
        // refresh makes the reply replace the list instead of appending to it.
        refresh = true;
        IsAddToCar = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // Searches every category (empty category id, subcategory -1) from page 1 with 20 items,
        // whatever category is selected.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1,
                keyword, "", true);
    }

    /**
     * A page size of 20 is also the threshold handleProduct uses for hasMore.
     */
    private void getProduct(int offset, String keyword) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 20,
                categoryId, erjicategory, keyword, "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // The scanner returns its code under "result"; it is shown in the box and searched
            // like a typed code.
            barCode = data.getStringExtra("result");
            binding.editSearch.setText(barCode);
            searchToCar(barCode);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 4://商品分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The entry 全部 with id -1 always comes first, so position 0 means all products.
                categoryList.clear();
                Category tempAll = new Category();
                tempAll.setProductcategory_id("-1");
                tempAll.setSv_pc_name("全部");
                categoryList.add(tempAll);
                if (productCategory.getValues() != null) {
                    for (GlobalCategoryBeanDB categoryBean : productCategory.getValues()) {
                        Category category = new Category();
                        category.setProductcategory_id(categoryBean.getProductcategory_id());
                        category.setSv_pc_name(categoryBean.getSv_pc_name());
                        categoryList.add(category);
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                // First product page after the categories arrive, using whichever categoryId is
                // current.
                getProduct(1, "");
                break;
            case 5://商品列表
                handleProduct(msg);
                break;
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                erjiList.clear();
                // An empty reply hides the strip instead of redrawing it.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
            case 2://获取单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The number is read under key "nomber" from a JSON string field. A parse
                    // error is only logged, so no hold is posted and the dialog is still dismissed
                    // below.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonObject.optString("nomber");
                    GuadanBody guadanBody = RequestFzGuadan.postGuadan(orderNumber, "0");
                    presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 600://挂单
                ToastUtils.show("挂单成功!");
                onPendingSaved();
                break;
        }
        // Runs after every reply, so the loading dialog shown for a hold closes once the number
        // reply arrives.
        dismissLoading();
    }

    /**
     * 挂单成功：打印挂单小票（设置打开时），清空购物车。
     */
    protected void onPendingSaved() {
        // The hold slip is printed only when the "PRINT_PENGDING" preference is on, and carries no
        // member.
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(orderNumber);
            printInfoBean.setPrintType("挂单");
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            printInfoBean.setContext(this);
            Print.fzSettlePrint(printInfoBean);
        }
        // The print reads the cart, so the rows go a moment later.
        final List<FzCartDB> heldRows = LitePal.findAll(FzCartDB.class);
        // The rows read above are deleted one second later, and then the bar is recalculated; rows
        // added during that second stay.
        new Handler().postDelayed(() -> {
            for (FzCartDB row : heldRows) {
                row.delete();
            }
            CalculationCartDb(-1);
        }, 1000);
        // The screen shows an empty cart at once, before the rows are actually deleted.
        fzCartDBList.clear();
        productAdapter.notifyDataSetChanged();
        goodsOrderAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
        binding.viewCar.tvShopItemCount.setText("0");
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        getCarShopStatus(0);
    }

    @Override
    public void onHttpError(int what, String msg, String code) {
        super.onHttpError(what, msg, code);
        dismissLoading();
        ToastUtils.show(msg);
        // Only product list requests (what 5) stop the refresh spinner here.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        binding.swipeRefreshLayout.setRefreshing(false);
        // A reply with no values or no list counts as an empty page.
        List<GlobalProductBeanDB> list = product.getValues() == null ? null : product.getValues().getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // A scan or search that finds one product goes straight to the cart and leaves the list.
        if (!IsAddToCar || list.size() > 1) {
            // A set refresh marks page 1 of a new query: the old items are dropped and paging
            // restarts at 1, which the increment below turns into 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                productList.clear();
                productAdapter.notifyDataSetChanged();
            }
            if (list.size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(list);
                productAdapter.notifyDataSetChanged();
                mOffset++;
                // A full page means there may be more; for example, 20 items let the next idle
                // scroll ask for page mOffset, while 7 items end paging.
                hasMore = list.size() >= 20;
            }
            // The no-result label shows only when the list ends up empty.
            binding.tvSearchResult.setVisibility(productList.size() > 0 ? View.GONE : View.VISIBLE);
        }

        if (IsAddToCar) {
            IsAddToCar = false;
            // Cleared here because a single-result search skips the list branch that would clear
            // it; otherwise a later paging reply would wipe the list.
            refresh = false;
            if (list.size() == 1) {
                binding.editSearch.setText("");
                GlobalProductBeanDB bean = list.get(0);
                // The product is added if zero-stock selling is allowed, stock is above zero, or
                // producttype_id is 1.
                if (Constant.ISENABLEZERO || bean.getSv_p_storage() > 0 || bean.getProducttype_id() == 1) {
                    addToCar(bean, barCode);
                } else {
                    ToastUtils.show("没有库存了~");
                }
            } else if (list.size() == 0) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        }
    }

    /**
     * 加入购物车：扫的是货号、或非新规格的商品直接加；新规格的主商品先选颜色尺码。
     */
    private void addToCar(GlobalProductBeanDB product, String code) {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // A code equal to the product's art number adds the product as it is and skips the spec
        // dialog.
        boolean byArtNo = !TextUtils.isEmpty(code) && code.equals(product.getSv_p_artno());
        // Main products with new-style specs go through the colour and size dialog, whose add
        // callback refreshes the totals; spec children and other products are added directly.
        if (!byArtNo && product.isSv_is_newspec() && !product.isSv_spec_ischild()) {
            FzSpecDialog specDialog = new FzSpecDialog(this);
            specDialog.showSpec(product);
            specDialog.setAddToCarListener(v -> CalculationCartDb(-1));
        } else {
            FzCartDBUtil.AddToCar(product);
            // -1 redraws the bar and the lists but leaves the pop-up snapshot as it is.
            CalculationCartDb(-1);
        }
    }

    @Override
    public void onProductClick(View v, int position) {
        // Only image strings containing "UploadImg" are parsed as a JSON list of ImagesBean; any
        // other value counts as no picture.
        String images = productList.get(position).getSv_p_images();
        if (!TextUtils.isEmpty(images) && images.contains("UploadImg")) {
            List<ImagesBean> imgList = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(this, imgList).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onShowSpecClick(View v, int position) {
        // Passes an empty code, so a new-spec main product always opens the spec dialog.
        addToCar(productList.get(position), "");
    }

    @Override
    public void onMorePriceClick(View v, int position) {
        GlobalProductBeanDB product = productList.get(position);
        // Same stock rule as for a scanned product.
        if (!(Constant.ISENABLEZERO || product.getSv_p_storage() > 0 || product.getProducttype_id() == 1)) {
            ToastUtils.show("库存不足");
            return;
        }
        if (product.isSv_is_newspec() && !product.isSv_spec_ischild()) {
            FzMorePriceSpecDialog dialog = new FzMorePriceSpecDialog(this);
            dialog.showSpec(product);
            dialog.setAddToCarListener(view -> CalculationCartDb(-1));
        } else {
            FzMorePriceDialog dialog = new FzMorePriceDialog(this);
            dialog.showSpec(product);
            dialog.setAddToCarListener(view -> CalculationCartDb(-1));
        }
    }

    @Override
    public void onLessSpecClick(View v, int position) {
        // Lowers the first cart row of this product with a quantity above zero; when several spec
        // rows exist, only that one changes.
        FzCartDB fzCartDB = LitePal.where("quantity>0 AND product_id = ?", String.valueOf(productList.get(position).getProduct_id()))
                .findFirst(FzCartDB.class);
        if (fzCartDB != null) {
            changeQuantity(fzCartDB, fzCartDB.getQuantity() - 1);
        }
    }

    /**
     * 购物车弹层：点行输入数量
     */
    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the pop-up snapshot; the number entered replaces the row's
        // quantity, and 0 removes the row.
        FzCartDB fzCartDB = fzCartDBList.get(position);
        goodsOrderAdapter.setItemColor(position);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog();
        dialog.setNumClickListener(number -> changeQuantity(fzCartDB, number));
    }

    @Override
    public void onAddClick(View v, int position) {
        FzCartDB fzCartDB = fzCartDBList.get(position);
        // Without zero-stock selling, adding stops once the quantity reaches stock; for example,
        // stock 3 with quantity 3 is refused.
        if (!Constant.ISENABLEZERO && fzCartDB.getSv_p_storage() <= fzCartDB.getQuantity()) {
            ToastUtils.show("库存不足");
            return;
        }
        changeQuantity(fzCartDB, fzCartDB.getQuantity() + 1);
    }

    @Override
    public void onLessClick(View v, int position) {
        FzCartDB fzCartDB = fzCartDBList.get(position);
        changeQuantity(fzCartDB, fzCartDB.getQuantity() - 1);
    }

    /**
     * 改一行的数量，0 及以下删除该行，然后刷新合计和弹层。
     */
    private void changeQuantity(FzCartDB fzCartDB, double quantity) {
        // Rows at 0 or below are deleted instead of saved, so the table keeps only rows that
        // CalculationCartDb counts.
        if (quantity <= 0) {
            fzCartDB.delete();
        } else {
            fzCartDB.setQuantity(quantity);
            fzCartDB.save();
        }
        // 0 makes CalculationCartDb also refill the pop-up list, so the rows shown follow the
        // change.
        CalculationCartDb(0);
    }

    /**
     * Opening re-reads the cart first and stays shut when it is empty; other sheet states, such as
     * dragging, are ignored.
     */
    private void showCar() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            CalculationCartDb(0);
            if (!fzCartDBList.isEmpty()) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    private void getCarShopStatus(int quality) {
        // quality is the whole-unit item count; above zero it enables the bar and labels the
        // button 挂单.
        if (quality > 0) {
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
            // With an empty cart, the button takes held orders unless this bill already belongs to
            // one.
            binding.viewCar.tvOrder.setText(TextUtils.isEmpty(sv_without_list_id) ? "取单" : "挂单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    /**
     * 计算购物车件数和金额；itemPosition > -1 时同时刷新弹层列表。
     */
    private void CalculationCartDb(int itemPosition) {
        int orderCount = 0;
        double orderTotalPrice = 0.0;
        // Only rows with a quantity above zero count.
        List<FzCartDB> cartList = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB db : cartList) {
            // The count adds whole units while the total uses full quantities: rows of 2 and 1.5
            // give 3 items, and 1.5 at a price of 10 adds 15 to the total.
            orderCount += (int) db.getQuantity();
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()));
        }
        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.viewCar.tvTotalPrice.setText("￥ " + Global.getDoubleMoney(orderTotalPrice));
        getCarShopStatus(orderCount);
        // The category and product lists are redrawn after each change so they match the cart.
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        // Callers pass -1 to skip refilling the pop-up and 0 when the pop-up should follow the
        // table.
        if (itemPosition > -1) {
            fzCartDBList.clear();
            fzCartDBList.addAll(cartList);
            goodsOrderAdapter.notifyDataSetChanged();
            if (orderCount > 0) {
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + orderCount + "件)");
            } else {
                // An emptied cart closes the pop-up.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void clearShopCart(boolean exitAfterClear) {
        // The negative button leaves the screen without clearing, whichever way the dialog was
        // opened.
        new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> finish())
                .onPositive((dialog, which) -> {
                    // Deletes every row and resets the bar directly instead of recalculating.
                    LitePal.deleteAll(FzCartDB.class);
                    fzCartDBList.clear();
                    productAdapter.notifyDataSetChanged();
                    goodsOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    getCarShopStatus(0);
                    if (exitAfterClear) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // With any quantity in the cart, back asks about clearing first; the sum is read as an
        // int.
        if (LitePal.sum(FzCartDB.class, "quantity", int.class) > 0) {
            clearShopCart(true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recalculates on return, for example after settlement or taking a held order has changed
        // the table.
        CalculationCartDb(-1);
        // Puts focus back on the search box so the next scan types into it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }
}
