/*
 * Runs a retail bill-reopening screen: categories fill a left list, subcategories fill a
 * horizontal strip, and products fill a paged list that loads more as the user scrolls. Chosen
 * products, including ones found by text search or barcode scan, are handed to RetailAddToShopCar,
 * which works on the local LitePal RetailCartDB table. The cart counts, the total price and the
 * bottom-sheet cart list are always recomputed from that table rather than kept in memory. Network
 * replies come back through onHttpSuccess keyed by a reply code, and the paging flags refresh,
 * mOffset and hasMore tie the requests to handleProduct. The checkout button passes wt_nober and
 * sv_without_list_id to a clear-bill activity, while a successful guadan reply empties the local
 * cart and closes the screen.
 */
package com.torvito.total.retail.activity.anti;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.databinding.ActivityBillBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.myinterface.RetailProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.ActivityMorePrice;
import com.torvito.total.retail.activity.bill.ActivityClearBill;
import com.torvito.total.retail.activity.bill.RetailConvergePayClearBill;
import com.torvito.total.retail.adapter.BillCategoryAdapter;
import com.torvito.total.retail.adapter.BillOrderAdapter;
import com.torvito.total.retail.adapter.BillProductAdapter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowWeighingRetail;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 零售反结账
 */
public class ActivityRetailAntiChangeBill extends BaseActivity implements RetailProductClickListener,
        RetailOrderClickListener, ActionListener3 {
    private ActivityBillBinding binding;
    private BillCategoryAdapter categoryAdapter;
    /**
     * Adapter for the horizontal subcategory strip; it shares erjiList, which is replaced in place
     * on each subcategory reply, so the adapter never needs a new list.
     */
    private ErJiCategoryAdapter adapter;
    private BillProductAdapter productAdapter;
    /**
     * Shared with categoryAdapter and rebuilt on each category reply, always starting with a
     * synthetic "全部" entry whose id is "-1".
     */
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Category used by getProduct and getCategoryById; it starts as "-1", the same id as the
     * synthetic all-products entry at position 0.
     */
    private String categoryId = "-1";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();

    /**
     * Backs productAdapter; handleProduct clears it on a refresh and appends each later page, and
     * the positions in product click callbacks index into it.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private BillOrderAdapter goodsOrderAdapter;
    /**
     * In-memory copy of the cart rows whose quantity is above 0, rebuilt from the database by
     * showCar and CalculationCartDb; goodsOrderAdapter positions index into it.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();

    private GoodsPresenter presenter;
    /**
     * Bottom sheet that holds the cart list; showCar switches it between expanded and collapsed.
     */
    private BottomSheetBehavior behavior;
    /**
     * Window coordinates of the cart icon, with x moved to its centre minus 10dp in initView.
     */
    public int[] carLoc;
    /**
     * Read from the launching intent; sent in the guadan body and passed on to the clear-bill
     * screen.
     */
    private String wt_nober = "";
    /**
     * Taken from the IntentTable extra in initData and passed on with wt_nober.
     */
    private String sv_without_list_id = "";
    private IntentTable intentTable = new IntentTable();

    /**
     * Product last picked. onActivityResult and the weighing dialog read it later, so it must be
     * set before ActivityMorePrice is started.
     */
    private GlobalProductBeanDB selectProductBean;

    /**
     * Both totals are reset to zero and summed again from the database on every CalculationCartDb
     * call.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;
    /**
     * Refresh event status that makes onEvent delete every cart row.
     */
    private static final int REFRESH = 200;
    /**
     * Request code for ActivityMorePrice; its result adds the product at the chosen price.
     */
    private static final int MORE_PRICE = 1;
    /**
     * Set to true before each search or scan query, so that handleProduct adds a sole result
     * straight to the cart; the product reply then clears it.
     */
    private boolean IsAddToCar = false;//是否扫码添加
    /**
     * Raw text of the last scan or numeric search, handed to the add-to-cart bean.
     */
    private String saomaContent;
    private String searchKey = "", searchOpt = "";//列表所查询的关键字（分页时沿用）
    /**
     * View the fly-to-cart animation starts from: the tapped row, or the scan icon when a search
     * result is added automatically.
     */
    private View itemView;
    private String splitProductID;//需要分批的商品ID
    /**
     * Decides whether an IME_NULL editor action runs a search; getFocus sets it.
     */
    private boolean IsScan = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only when not yet registered, because EventBus throws on a second registration
        // of the same subscriber; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other view reference in this class goes through binding, so this must run before
        // initData and the listeners.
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

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);

        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A subcategory tap reloads page 1 of the current category filtered by that subcategory;
        // refresh=true makes the reply replace the list.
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
        // Drops the spinner 48dp below the top; for example, at a density of 2.0 that is 96
        // pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner stays on until the first product reply or a category or product error turns
        // it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        //recyclerview滑动监听
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only once scrolling has stopped and the last item is
                // visible; hasMore is set to false by the first empty page, so later idle states
                // at the end make no request, nor while a page request is open.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //执行加载数据的方法
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page number; handleProduct advances it once per
                        // non-empty page and resets it to 1 on a refresh. A search is paged with
                        // its own keys.
                        if (TextUtils.isEmpty(searchKey))
                            getProduct(mOffset, "");
                        else
                            presenter.getProduct2(Login.getInstance().getValues().getAccess_token(), mOffset, 20,
                                    "", -1, searchKey, searchOpt, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on every scroll so that the idle check above knows whether the last row
                // is showing.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh keeps the category but drops the subcategory filter, asks again for the
        // subcategories, and reloads page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            adapter.setSelectedItem(-1);

        });

        WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(linearLayoutManager2);
        goodsOrderAdapter = new BillOrderAdapter(retailCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(500);
        binding.viewCarpop.recyclerViewOrder.setItemAnimator(itemAnimator);
        // The sheet is looked up once here; showCar, onItemClick and CalculationCartDb all drive
        // this same behavior.
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);

        carLoc = new int[2];
        binding.viewCar.ivShopCar.getLocationInWindow(carLoc);

        //取购物车图标的中心位置，再向左偏移
        carLoc[0] = carLoc[0] + binding.viewCar.ivShopCar.getWidth() / 2 - Global.dip2px(this, 10);
    }

    @Override
    protected void initData() {
        // Replaces the default IntentTable, so sv_without_list_id below comes from the table that
        // the caller sent.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        binding.head.setTitle("反结账");
        binding.viewCar.tvOrder.setText("挂  单");
        // The guadan button is hidden on this screen even though initViewListener still wires its
        // click.
        binding.viewCar.tvOrder.setVisibility(View.GONE);
        wt_nober = getIntent().getStringExtra("wt_nober");
        sv_without_list_id = intentTable.getSv_without_list_id();
        presenter = new GoodsPresenter(this);
        // Starts the load chain: the category reply (code 4) rebuilds categoryList and then asks
        // for page 1 of products.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();

        // A category tap marks the row and resets the subcategory to -1 with no strip selection.
        // It then asks for the new category's subcategories and for page 1 of its products.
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
            // NoDoubleClickUtils drops a quick second tap, so only one clear-bill screen is
            // started.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent mIntent = new Intent();
                mIntent.putExtra("sv_without_list_id", sv_without_list_id);
                mIntent.putExtra("wt_nober", wt_nober);
                // Global.isConvergePay() chooses which clear-bill activity gets the same two
                // extras.
                if (Global.isConvergePay())
                    mIntent.setClass(this, RetailConvergePayClearBill.class);
                else
                    mIntent.setClass(this, ActivityClearBill.class);
                startActivity(mIntent);
            } else
                Log.i(TAG, "commitOrder: ");

        });

        binding.viewCar.carMainfl.setOnClickListener(v -> showCar());

        // Offers to clear the cart without leaving; in clearShopCart only the positive button
        // honours that, and the negative button still finishes.
        binding.viewCarpop.tvCancelOrder.setOnClickListener(view -> clearShopCart(false));
        //挂单
        binding.viewCar.tvOrder.setOnClickListener(view -> {

            showLoading("正在挂单...");

            // Builds the guadan body from the two ids; reply code 600 deletes every cart row and
            // closes the screen.
            GuadanBody body = RequestRetailGuadan.postGuadan(wt_nober, sv_without_list_id);
            presenter.postGuadan(body, Login.getInstance().getValues().getAccess_token());

        });

        //根据输入内容切换搜索按钮和扫码按钮的显示
        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon, and any text shows the search button instead.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // An IME_NULL action, such as the enter key sent after a scan, searches only while
            // IsScan is true. getFocus(false) then clears the flag, so the next IME_NULL falls to
            // the last branch, which sets it back. Successive enters therefore search on every
            // other press.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    InputMethodManager imm =
                            (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    IsAddToCar = true;
                    refresh = true;
                    // Both paging keys take the text, so scroll paging keeps using this search.
                    searchKey = searchOpt = content;
                    // Page 1 of 20 with an empty category and subcategory -1, so the search covers
                    // every category.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                            "", -1, content,
                            "", true);
                    getFocus(false);
                    return true;
                } else {
                    getFocus(true);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                // An empty search shows a toast and returns false, leaving the action unhandled.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsAddToCar = true;
                refresh = true;
                searchKey = searchOpt = content;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "",
                        -1, content, "", true);
                Global.hideSoftInputFromWindow(v);
                getFocus(false);
                return true;
            } else {
                getFocus(true);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }

        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String content = binding.editSearch.getText().toString().trim();
            // Digits-only input is treated as a barcode and sent through getProduct2 with the
            // extra code; any other text is a plain name search.
            if (ByteUtils.isInputNumber(content)) {
                //扫码添加
                IsAddToCar = true;
                saomaContent = content;
                String barCode8 = "";
                // For a 13-character code, the characters at index 2 to 6 form the extra key. For
                // example, "2012345000018" gives "12345"; any other length sends an empty string.
                if (saomaContent.length() == 13) {
                    barCode8 = saomaContent.substring(2, 7);
                }

                searchKey = content;
                searchOpt = barCode8;
                presenter.getProduct2(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, content,
                        barCode8, true);
            } else {
                searchKey = searchOpt = content;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, content, "", true);
            }
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 brings the scanner's text back to onActivityResult.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan result follows the same numeric path as the search button. It also shows the
        // scanned text in the search box, which swaps the icons through the text watcher.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            IsAddToCar = true;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String content = data.getStringExtra("result");
            binding.editSearch.setText(content);
            saomaContent = content;
            String barCode8 = "";
            if (saomaContent.length() == 13) {
                barCode8 = saomaContent.substring(2, 7);
            }
            searchKey = content;
            searchOpt = barCode8;
            presenter.getProduct2(Login.getInstance().getValues().getAccess_token(), 1, 20, "",
                    -1, content, barCode8, true);

        } else if (requestCode == MORE_PRICE && resultCode == RESULT_OK && null != data) {
            // Both values default to 0 when the price screen leaves them out.
            double unitPrice = data.getDoubleExtra("unitprice", 0);
            double num = data.getDoubleExtra("num", 0);
            String priceName = data.getStringExtra("priceName");
            RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();

            retaikAddToShopCarBean.setPriceName(priceName);
            retaikAddToShopCarBean.setActivityRetailBill(this);
            retaikAddToShopCarBean.setActionListener3(this);
            retaikAddToShopCarBean.setAddToCar(IsAddToCar);
            retaikAddToShopCarBean.setListBean(selectProductBean);
            retaikAddToShopCarBean.setSaomaContent(saomaContent);
            retaikAddToShopCarBean.setItemView(itemView);
            retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
            retaikAddToShopCarBean.setRootView(binding.rootView);
            retaikAddToShopCarBean.setPresenter(presenter);
            retaikAddToShopCarBean.setUnitPrice(unitPrice);
            retaikAddToShopCarBean.setNum(num);
            // Adds the product remembered in selectProductBean at the chosen price, quantity and
            // price name.
            RetailAddToShopCar.addMorePriceToShopCar(retaikAddToShopCarBean);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Each reply code chooses a branch; dismissLoading below runs for every code, including
        // codes with no branch here.
        switch (what) {
            case 600://挂单成功
                ToastUtils.show("挂单成功!");
                LitePal.deleteAll(RetailCartDB.class);
                finish();
                break;
            case 4://商品分类列表
                ProductCategory productCategory = (ProductCategory) message.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // Inserted first, so position 0 always means all products, with id "-1".
                Category category1 = new Category();
                category1.setProductcategory_id("-1");
                category1.setSv_pc_name("全部");
                categoryList.add(category1);

                for (GlobalCategoryBeanDB db : productCategory.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(db.getProductcategory_id());
                    category.setSv_pc_name(db.getSv_pc_name());
                    categoryList.add(category);

                }
                categoryAdapter.notifyDataSetChanged();

                // The product list is requested only after categories arrive, which keeps the
                // first page tied to the default categoryId.
                getProduct(1, "");

                break;
            case 444://获取二级分类列表

                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                // The old subcategories are dropped even when the reply is empty, and the strip is
                // then hidden.
                if (erjiList != null)
                    erjiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            // A reply code that asks for the product list to be reloaded from page 1; refresh=true
            // makes handleProduct replace the list instead of appending to it.
            case 72://从第1页刷新商品列表
                refresh = true;
                Log.e("查询商品66", "查询商品66");
                getProduct(1, "");
                break;
            case 5:
                handleProduct(message);
                // Cleared after the product reply so that later pages or refreshes do not add a
                // sole result to the cart again.
                IsAddToCar = false;
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String errorMessage, String errorCode) {
        super.onHttpError(what, errorMessage, errorCode);
        dismissLoading();
        ToastUtils.show(errorMessage);
        // Category and product-query errors stop the refresh spinner; it keeps spinning for other
        // failed requests.
        if (what == 4 || what == 5) {
            // Turning the spinner off here also lets the scroll listener request pages again,
            // since it skips loading while the spinner is on.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showCar() {
        // From any state other than expanded or collapsed, such as mid-drag, a tap does nothing.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

            if (retailCartDBList != null && retailCartDBList.size() > 0) {
                retailCartDBList.clear();
            }
            // A weighed row counts as 1 whatever its weight, and other rows add their quantity.
            // For example, weighed rows of 0.4 and 1.2 plus a row of 3 give 5.
            int totalCount = 0;
            // Rows at quantity 0 stay in the table but are left out here, so the sheet only lists
            // items still being bought.
            for (RetailCartDB retailCartDB : LitePal.findAll(RetailCartDB.class)) {
                if (retailCartDB.getQuantity() > 0) {
                    //单独处理称重商品
                    retailCartDBList.add(retailCartDB);
                    if (retailCartDB.isWeight() == 1)
                        totalCount++;
                    else totalCount += retailCartDB.getQuantity();
                }
            }

            goodsOrderAdapter.notifyDataSetChanged();
            binding.viewCarpop.tvQuantity.setText("已选商品（共" + totalCount + "件)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        // On a refresh the page counter goes back to 1 and the list is emptied before the new page
        // is added.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging; a non-empty one is appended. For example, a refresh that
        // returns 20 items leaves 20 rows and sets mOffset to 2 for the next scroll load.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {

            hasMore = true;
            int curSize = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;
        }

        binding.swipeRefreshLayout.setRefreshing(false);

        // The no-result text is shown only when the whole list, not just this page, is empty.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        if (IsAddToCar) {
            // Clears the box so the next scan starts fresh; the text watcher then brings back the
            // scan icon.
            binding.editSearch.setText("");
            itemView = binding.imgScan;
            // A result is added by itself only when exactly one product matched. With none or
            // several, the user picks from the list.
            if (productList.size() == 1) {
                selectProductBean = productList.get(0);
                // Products that need a price choice and are not multi-unit go through
                // ActivityMorePrice first; every other product goes straight to addToShopCar.
                if (RetailAddToShopCar.isToMorePrice(selectProductBean) && !selectProductBean.isSv_is_multiunit()) {
                    Intent intent = new Intent();
                    intent.setClass(ActivityRetailAntiChangeBill.this, ActivityMorePrice.class);
                    intent.putExtra("product", selectProductBean);
                    startActivityForResult(intent, MORE_PRICE);
                } else {
                    RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                    retaikAddToShopCarBean.setActivityRetailBill(this);
                    retaikAddToShopCarBean.setActionListener3(this);
                    retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                    retaikAddToShopCarBean.setListBean(selectProductBean);
                    retaikAddToShopCarBean.setSaomaContent(saomaContent);
                    retaikAddToShopCarBean.setItemView(itemView);
                    retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
                    retaikAddToShopCarBean.setRootView(binding.rootView);
                    retaikAddToShopCarBean.setPresenter(presenter);
                    RetailAddToShopCar.addToShopCar(retaikAddToShopCarBean);
                }
            }
        }
        // When a product was marked for split handling, its fresh stock value from this page is
        // copied onto its cart row. Only the first cart row with that product id is updated.
        if (!TextUtils.isEmpty(splitProductID)) {
            List<GlobalProductBeanDB> list = product.getValues().getList();
            for (GlobalProductBeanDB product2 : list) {
                if (splitProductID.equals(String.valueOf(product2.getProduct_id()))) {
                    RetailCartDB retailCartDB = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
                    if (retailCartDB != null) {
                        retailCartDB.setSv_p_storage(product2.getSv_p_storage());
                        retailCartDB.save();
                        // Passing 0, which is above -1, also rebuilds the sheet's cart list along
                        // with the totals.
                        CalculationCartDb(0);
                    }
                }
            }
        }
    }

    /**
     * A subcategory of -1 means no subcategory filter; category changes and pull-to-refresh set it
     * back to -1.
     */
    private int erjicategory = -1;//默认全部商品


    /**
     * Pages hold 20 items.
     */
    private void getProduct(int currentPage, String word) {
        // Clearing searchKey makes later scroll pages go through this method with the current
        // category and subcategory, not the last search.
        searchKey = "";

        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), currentPage, 20,
                categoryId, erjicategory, word, "", true);
    }

    public void getTasteInfo(int product_id) {

        // Requests the sub-products of the given product id with Constant.IS_PROMOTION and a false
        // flag.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onImageClick(View view, int position) {

        String sv_p_images = productList.get(position).getSv_p_images();
        // The image field is parsed as a JSON list of ImagesBean only when it contains
        // "UploadImg"; otherwise a no-picture toast is shown.
        if (sv_p_images.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> imagesBeanList = gson.fromJson(sv_p_images,
                    new TypeToken<List<ImagesBean>>() {
                    }.getType());

            new ShowImagesDialog(this, imagesBeanList).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }

    }

    @Override
    public void onProductItemClick(View view, int position) {
        // The tapped row becomes the animation start and selectProductBean becomes this product
        // before the add helper runs.
        itemView = view;

        if (productList != null
                && productList.size() > 0) {
            selectProductBean = productList.get(position);


            RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
            retaikAddToShopCarBean.setActivityRetailBill(this);
            retaikAddToShopCarBean.setActionListener3(this);
            retaikAddToShopCarBean.setAddToCar(IsAddToCar);
            retaikAddToShopCarBean.setListBean(selectProductBean);
            retaikAddToShopCarBean.setSaomaContent(saomaContent);
            retaikAddToShopCarBean.setItemView(itemView);
            retaikAddToShopCarBean.setIvShopCar(binding.viewCar.ivShopCar);
            retaikAddToShopCarBean.setRootView(binding.rootView);
            retaikAddToShopCarBean.setPresenter(presenter);

            RetailAddToShopCar.addToShopCar(retaikAddToShopCarBean);

        }
    }

    @Override
    public void onProductLessClick(View view, int position) {
        // Lowers the first cart row for this product by one. A row that reaches 0 stays in the
        // table, but the cart list builders skip it because they keep only quantities above 0.
        RetailCartDB retailCartDB = LitePal.where("product_id = ?",
                String.valueOf(productList.get(position).getProduct_id())).findFirst(RetailCartDB.class);
        if (retailCartDB != null) {
            retailCartDB.setQuantity(retailCartDB.getQuantity() - 1);
            retailCartDB.save();
            CalculationCartDb(position);
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Remembers the row and product so the MORE_PRICE result knows what to add and where to
        // animate from.
        itemView = view;
        selectProductBean = productList.get(position);
        Intent intent = new Intent();
        intent.setClass(this, ActivityMorePrice.class);
        intent.putExtra("product", selectProductBean);
        startActivityForResult(intent, MORE_PRICE);
    }


    private void showWeighing(int position) {

        selectProductBean = productList.get(position);
        // On confirm, the product image flies from itemView to the cart icon, and the totals are
        // recomputed once the animation ends.
        ShowWeighingRetail dialog = new ShowWeighingRetail(this);
        dialog.show(selectProductBean);
        dialog.setOnItemClickListener(view -> {
            //放入动画
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView,
                    binding.viewCar.ivShopCar, binding.rootView);
            goodsCartAnim.startAnim(selectProductBean.getSv_p_images());
            // Position -1 updates only the counts and price, not the sheet's cart list.
            goodsCartAnim.OnOkListener(view1 -> CalculationCartDb(-1));
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The sheet is collapsed before the dialog opens, so showCar in ChangeCarNum expands it
        // again with fresh rows.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        // Weighed rows take a decimal amount and other rows take a whole number; both go through
        // ChangeCarNum.
        if (retailCartDB.isWeight() == 1) {
            inputNumTableDialog.showFloatDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(num -> ChangeCarNum(retailCartDB, num, position));
        } else {
            inputNumTableDialog.showIntDialog(retailCartDB.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(num -> ChangeCarNum(retailCartDB, num, position));
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定删除" + retailCartDB.getSv_p_name() + "吗?", "删除", true);
        // Deletes every cart row with this product id, then removes the entry from the list. The
        // rows after it are rebound; for example, deleting position 2 of 5 leaves 4 and rebinds
        // positions 2 and 3. Nothing is rebound when the last row is removed.
        messageDialog.setOkListener(view1 -> {
            LitePal.deleteAll(RetailCartDB.class,
                    "product_id=?", String.valueOf(retailCartDB.getProduct_id()));
            retailCartDBList.remove(position);
            goodsOrderAdapter.notifyItemRemoved(position);
            if (position != retailCartDBList.size()) {
                goodsOrderAdapter.notifyItemRangeChanged(position, retailCartDBList.size() - position);
            }
            CalculationCartDb(position);
        });

    }

    private void ChangeCarNum(RetailCartDB retailCartDB, double num, int position) {
        // An amount of 0 clears the highlight, and any other amount highlights the edited row.
        if (num == 0) {
            goodsOrderAdapter.setItemColor(-1);
        } else {
            goodsOrderAdapter.setItemColor(position);
        }

        //修改购物车中的数量
        RetailChangeShopCarBean retailChangeShopCarBean = new RetailChangeShopCarBean();
        retailChangeShopCarBean.setRetailCartDB(retailCartDB);
        retailChangeShopCarBean.setNum(num);
        retailChangeShopCarBean.setActionListener3(this);
        retailChangeShopCarBean.setBaseActivity(this);
        retailChangeShopCarBean.setBaseActivity(this);
        // RetailAddToShopCar applies the new amount to the database row before the totals below
        // are recomputed.
        RetailAddToShopCar.changeShopCar(retailChangeShopCarBean);


        //更新菜单数
        CalculationCartDb(position);

        //更新购物车列表
        showCar();
    }


    /**
     * 判断购物车中的商品和商品数量
     */
    private void getCarShopStatus(int count) {
        // A positive count turns on the cart, checkout and guadan controls with active colours. A
        // zero count turns them off and shows the empty-cart text. The price text for a positive
        // count is set by CalculationCartDb before this runs.
        if (count > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);

            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));

            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.tvOrder.setEnabled(true);
            binding.viewCar.tvOrder.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvOrder.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);

            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));

            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.tvOrder.setEnabled(false);
            binding.viewCar.tvOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvOrder.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 200 is handled. It empties the cart table without touching the views, which
        // are brought up to date by the next CalculationCartDb, for example in onResume.
        switch (refresh.status) {

            case ActivityRetailAntiChangeBill.REFRESH:
                LitePal.deleteAll(RetailCartDB.class);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The quantity sum is taken as a double, so fractional weights count. Example: a
        // single 0.4 kg item sums to 0.4 and the user is asked before leaving.
        double carCount = LitePal.sum(RetailCartDB.class, "quantity", double.class);
        if (carCount > 0) {
            // With items in the cart, either dialog button leaves the screen: the positive one
            // clears the cart first because isExitPage is true.
            clearShopCart(true);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar up button follows the same rule as the back key, so leaving with a
                // non-empty cart always passes through the clear dialog.
                double carCount = LitePal.sum(RetailCartDB.class, "quantity", double.class);
                if (carCount > 0) {
                    clearShopCart(true);
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes totals on every return, so changes made by other screens to the cart table
        // show up; -1 leaves the sheet's list as it is.
        CalculationCartDb(-1);
    }

    /**
     * 计算购物车里面的商品数量和总价
     */
    private void CalculationCartDb(int position) {
        // Recomputed from every row. For example, a weighed row of 0.5 at 20 and a row of 3 at 4.5
        // give a count of 1 + 3 = 4 and a total of 10 + 13.5 = 23.5, shown after "￥ ".
        orderCount = 0;
        orderTotalPrice = 0;
        for (RetailCartDB retailCartDB : LitePal.findAll(RetailCartDB.class)) {
            if (retailCartDB.isWeight() == 1)
                orderCount++;
            else orderCount += retailCartDB.getQuantity();
            orderTotalPrice = CalculateUtil.add(orderTotalPrice,
                    CalculateUtil.multiply(retailCartDB.getQuantity(), retailCartDB.getSv_p_unitprice()));
        }

        binding.viewCar.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.viewCar.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));

        getCarShopStatus(orderCount);

        // Both product-side adapters are told to rebind, so their rows reflect the changed cart.
        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        // Only a real position, 0 or above, also refreshes the open cart list; an empty cart
        // collapses the sheet instead.
        if (position > -1) {
            if (orderCount > 0) {
                binding.viewCarpop.tvQuantity.setText("已选商品（共" + orderCount + "件)");
                List<RetailCartDB> allItems = LitePal.findAll(RetailCartDB.class);
                if (retailCartDBList != null && retailCartDBList.size() > 0) {
                    retailCartDBList.clear();
                }
                for (RetailCartDB db : allItems) {
                    if (db.getQuantity() > 0) {
                        retailCartDBList.add(db);
                    }
                }
                goodsOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void clearShopCart(boolean isExitPage) {
        // The negative button always finishes the screen, whatever isExitPage is. The positive
        // button empties the table, the list and the totals, and closes the screen only when
        // isExitPage is true.
        new MaterialDialog.Builder(mContext)
                .content("是否清空购物车？")
                .positiveText("清空购物车")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> finish())
                .onPositive((dialog, which) -> {
                    //删除本地数据库
                    LitePal.deleteAll(RetailCartDB.class);
                    //改变UI
                    retailCartDBList.clear();
                    productAdapter.notifyDataSetChanged();
                    goodsOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    //改变按钮状态
                    getCarShopStatus(0);
                    if (isExitPage) {
                        finish();
                    }
                }).show();

    }


    private void getFocus(boolean isScan) {
        // Storing the flag and returning focus to the search box lets the next scanner input land
        // there and take the intended editor-action branch.
        IsScan = isScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    @Override
    public void action1(int position) {
        // Called back by the add and change helpers once a cart row is saved, so the totals and
        // the cart list follow the database.
        CalculationCartDb(position);
    }

    @Override
    public void action2(Object o) {

    }

    @Override
    public void action3(String content) {
        // Records the product id that handleProduct looks for in later product replies, to copy
        // its stock onto the cart row.
        splitProductID = content;
    }
}
