/*
 * Runs the fast-food ordering screen. Products load page by page for the chosen category,
 * subcategory or search keyword, and taps put them into a cart kept as FoodCartDB rows in the
 * local LitePal database. Requests go through MainPresenter, and each reply comes back to
 * onHttpSuccess under a numeric code. Those replies fill the category, subcategory and product
 * lists, open the spec dialog, or carry the two-step hold flow: first an order number, then the
 * hold post. Cart changes write rows first, then CalculationCartDb re-reads them to redraw the
 * totals bar, the bottom sheet and the adapters. The shared fields refresh, mOffset and hasMore
 * decide whether a product reply replaces or extends the list.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.ActivityTakeAwayBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.MobilePackageFastFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowSpecFood;
import com.torvito.total.view.widget.ShowWeighingFood;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi.view.activity.dishes.ActivityDishesAdd;
import com.torvito.total.xiaodezi.view.activity.fastFood.pending.ActivityPendingOrder;
import com.torvito.total.xiaodezi.view.adapter.FastFoodCategoryAdapter;
import com.torvito.total.xiaodezi.view.adapter.FastFoodOrderAdapter;
import com.torvito.total.xiaodezi.view.adapter.FastFoodProductAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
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
 * Serves as the item listener for the product list and the cart sheet adapter. It is also the
 * listener handed to ShowSpecFood, whose confirmation arrives in onOkClick.
 */
public class ActivityFastFood extends BaseActivity implements OrderItemClickListener,
        FoodItemClickListener, OkListener {
    /**
     * Member passed in under "member_sale". It may be null and is forwarded as is to the settle
     * screen.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private ActivityTakeAwayBinding binding;
    private View itemView;
    private List<Category> categoryList = new ArrayList<>();
    private FastFoodCategoryAdapter categoryAdapter;
    /**
     * "-1" is the same id as the synthetic first entry added in reply 4, so the first product load
     * matches that entry.
     */
    private String categoryId = "-1";//查询商品分类id

    private FastFoodProductAdapter productAdapter;//商品adapter
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;//二级分類
    /**
     * -1 means no subcategory is chosen. It is reset whenever the category changes or the list is
     * pulled to refresh.
     */
    private int erJiCategoryId = -1;//查询商品二级分类id

    private MainPresenter presenter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();//商品列表
    private FastFoodOrderAdapter fastFoodOrderAdapter;
    /**
     * Rows shown in the cart sheet. The list is reloaded from the table rather than edited in
     * place, so it only matches the table after a reload.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * Set by every search start and cleared at the end of handleProduct, so only the first product
     * reply after a search can offer to add a missing product.
     */
    private boolean isSearch;
    /**
     * Decides whether the next IME_NULL submit from the search box counts as a scanner read. It
     * takes the return value of every getFocus call.
     */
    private boolean IsScan = true;
    /**
     * Last searched or scanned text. handleProduct shows it in the no-result prompt and passes it
     * to the add-product screen.
     */
    private String barCode = "";
    /**
     * Keyword of the list on screen. Empty means the list is filtered by category instead.
     */
    private String searchKey = "";
    /**
     * Product the last tap acted on. Reply 6 and onOkClick read it, so it must be set before the
     * spec request goes out.
     */
    private GlobalProductBeanDB mSelectProductBean;
    /**
     * Filled by reply 2 and printed on the hold receipt built by cashSettlePrint.
     */
    private String mOrderNumber;
    /**
     * Drives the cart bottom sheet. It is created at the end of initView, before any scroll or
     * click can reach it.
     */
    private BottomSheetBehavior behavior;
    /**
     * Request code for the add-product screen; the camera scanner uses 16.
     */
    private static final int TO_ADD_PRODUCT = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // A Refresh with status 200 deletes every cart row. The bar and lists are not redrawn
        // here, only on the next CalculationCartDb call, such as the one in onResume.
        if (refresh.status == 200) {
            LitePal.deleteAll(FoodCartDB.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_away);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is set on the binding in initData, so the toolbar's own title is blanked here.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }


        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new FastFoodCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager taftLayoutManager = new WrapContentLinearLayoutManager(this);
        taftLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(taftLayoutManager);
        adapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(adapter);
        // Picking a subcategory keeps the current category, marks the next product reply as a
        // replacement and reloads from page 1.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(position).getProductsubcategory_id();
            getProduct(1);
            adapter.setSelectedItem(position);
        });
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new FastFoodProductAdapter(productList);
        // The product adapter shares productList, so handleProduct changes that list and only
        // notifies.
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because the first product load begins only after the category
        // reply.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row in view, unless a
                // load is running or the last page was short. Example: 40 rows are loaded and
                // lastVisibleItem is 39, so 39 + 1 equals the item count of 40, and page mOffset
                // (3 after two full pages) is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //上拉加载
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //执行加载
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //滑动的时候隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);

                //当RecyclerView在滑动的时候隐藏弹窗。
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });

        // A pull clears the subcategory, asks again for the current category's subcategories and
        // reloads page 1, which also drops any search keyword.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
            adapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(layoutManager2);
        // The sheet adapter shares foodCartDBList, so after the list is refilled a notify is
        // enough to redraw it.
        fastFoodOrderAdapter = new FastFoodOrderAdapter(foodCartDBList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(fastFoodOrderAdapter);
        fastFoodOrderAdapter.setOnItemClickListener(this);

        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        binding.head.setTitle(Global.getResourceString(R.string.dian_can));
        binding.viewCar.tvOrder.setText("取单");
        // The anti-checkout menu label appears only with this front-end permission.
        if (AuthorityUtils.getInstance().isFrontAuthority("antiSettlement_catering")) {
            binding.head.setMenu("反结账单");
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
        }

        presenter = new MainPresenter(this);
        // The category reply (code 4) starts the first product load, so products always wait for
        // categories.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_sale");
        // A member sale puts the first character of the member name in the menu slot, replacing
        // the anti-checkout label if it was set.
        if (null != mMemberBean) {
            binding.head.setMenu(mMemberBean.getSv_mr_name().substring(0, 1));
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Choosing a category selects it, clears the subcategory choice, requests its
        // subcategories (reply 444) and reloads products from page 1.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();

            categoryId = categoryList.get(position).getProductcategory_id();

            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategoryId = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);

            Global.hideSoftInputFromWindow(view);
        });

        binding.viewCar.llShopOk.setOnClickListener(v -> {
            // Ignores a second tap in quick succession. Global.isConvergePay() picks which settle
            // screen opens; both get the member, null or not.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            instance.play(1);

            Intent intent = new Intent();
            if (Global.isConvergePay())
                intent.setClass(ActivityFastFood.this, ConvergePayFastFood.class);
            else
                intent.setClass(ActivityFastFood.this, ActivityClearFastFood.class);

            intent.putExtra("MemberBean", mMemberBean);
            startActivity(intent);
        });
        // The cart icon toggles the sheet. When expanded it collapses it. When collapsed it
        // reloads the rows from the table, shows the summed quantity and expands it. Dragging or
        // settling states are left alone. getCarShopStatus disables the icon while the cart is
        // empty.
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            instance.play(1);

            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (null != foodCartDBList && foodCartDBList.size() > 0) {
                    foodCartDBList.clear();
                }

                List<FoodCartDB> foodCartDBS = LitePal.findAll(FoodCartDB.class);
                foodCartDBList.addAll(foodCartDBS);
                fastFoodOrderAdapter.notifyDataSetChanged();

                //购物车显示的数量更改
                int count = LitePal.sum(FoodCartDB.class, "quantity", int.class);
                String titleStr = "已选商品（共" + count + "件)";
                binding.viewCarpop.tvQuantity.setText(titleStr);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Asks before clearing. The screen stays open whichever answer is given.
        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> {
            instance.play(1);
            clearShopCart(false);
        });

        binding.viewCar.tvOrder.setOnClickListener(v -> {
            instance.play(1);

            // Whether this button holds the cart or opens the pending-order list depends on the
            // label getCarShopStatus last set: "挂单" while the cart has items, "取单" when it is
            // empty.
            if (binding.viewCar.tvOrder.getText().toString().equals("取单")) {
                //取单界面
                startActivity(new Intent(ActivityFastFood.this, ActivityPendingOrder.class));
            } else {
                // The loading dialog is closed by dismissLoading at the end of onHttpSuccess or
                // onHttpError.
                showLoading("正在挂单...");
                //生成订单号之类的
                holdOrder(presenter);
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
                // The search button takes the scan icon's place while the box has text.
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
            // A scanner submit arrives as IME_NULL. After a code is read, focus is released and
            // IsScan turns false until the box is focused again. An empty submit only takes focus
            // back.
            if (actionId == EditorInfo.IME_NULL && IsScan) {//扫描枪
                barCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    refresh = true;
                    isSearch = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    searchKey = barCode;
                    // Page 1 with no category and subcategory -1 searches by keyword only.
                    // searchKey is set first so later pages stay on this search.
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barCode, "", true);
                    // Emptying the box lets the next scan start from a blank field.
                    binding.editSearch.setText("");
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyboard search runs even on empty text, which asks for page 1 with no
                // category, no subcategory and no keyword.
                barCode = binding.editSearch.getText().toString();
                searchKey = barCode;
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barCode, "", true);
                Global.hideSoftInputFromWindow(v);
                IsScan = Global.getFocus(false, binding.editSearch);
                return true;
            }
            // Any other action only gives focus back to the box.
            IsScan = Global.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            instance.play(1);
            refresh = true;
            isSearch = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String content = binding.editSearch.getText().toString();
            barCode = content;
            searchKey = content;
            // Same request as a keyboard search. It also keeps the typed text in barCode for the
            // no-result prompt.
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, content, "", true);
            Global.hideSoftInputFromWindow(v);
        });


        // Opens the camera scanner; its code comes back in onActivityResult under request code 16.
        binding.imgScan.setOnClickListener(v -> {
            instance.play(1);
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });

        String menuName = binding.head.getMenu();
        // The listener is attached only if the menu text equals this label when this runs. A
        // member initial in its place leaves the menu without this action.
        if (!TextUtils.isEmpty(menuName) && menuName.equals("反结账单")) {
            //反结账单
            binding.head.tvMenuName.setOnClickListener(v -> {
                instance.play(1);
                startActivity(new Intent(this, ActivityAntiCheckoutOrder.class));
                Global.hideSoftInputFromWindow(v);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scanned code is searched like a typed keyword, and the box is emptied.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK && data != null) {
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                barCode = data.getStringExtra("result");
                searchKey = barCode;
                binding.editSearch.setText("");
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, barCode, "", true);
            }
        } else if (requestCode == TO_ADD_PRODUCT) {
            if (resultCode == RESULT_OK && data != null) {
                boolean isSuccess = data.getBooleanExtra(Constant.ADD_PRODUCT, false);
                // After a product was added, the list reloads with the box text as keyword. An
                // empty box sends no category, no subcategory and no keyword.
                if (isSuccess) {
                    String content = binding.editSearch.getText().toString();
                    searchKey = content;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, content, "", true);
                }
            }
        }
    }

    /**
     * Holds the cart as a new pending order: a new order number is fetched first, and its reply
     * (2) posts the cart. ActivityChangePending saves the cart back into the pending order it
     * edits instead.
     */
    protected void holdOrder(MainPresenter presenter) {
        // The order number reply arrives as code 2 in onHttpSuccess.
        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Subcategories of the chosen category; the strip is hidden when there are none.
            case 444://二级分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erJiList != null)
                    erJiList.clear();
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            // Rebuilds the category list with a synthetic first entry, "全部" with id "-1", followed
            // by the server categories in order. It then starts the product load at page 1.
            case 4://商品分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                if (null != categoryList && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category categoryZero = new Category();
                categoryZero.setProductcategory_id("-1");
                categoryZero.setSv_pc_name("全部");
                categoryList.add(categoryZero);

                List<GlobalCategoryBeanDB> databaseList = productCategory.getValues();
                for (GlobalCategoryBeanDB databaseItem : databaseList) {
                    Category category = new Category();
                    category.setProductcategory_id(databaseItem.getProductcategory_id());
                    category.setSv_pc_name(databaseItem.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1);
                break;
            // Products for any page; handleProduct decides whether to replace or append.
            case 5://获取刷新商品信息
                handleProduct(msg);
                break;
            // Spec options for mSelectProductBean. The dialog's confirmation comes back through
            // onOkClick.
            case 6://商品规格
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowSpecFood showSpecFood = new ShowSpecFood(ActivityFastFood.this);
                showSpecFood.setOnItemClickListener(this);
                showSpecFood.ShowSpecDialog(mSelectProductBean, productSpec);
                break;
            // The order number arrives as a JSON string in sv_uc_serialnumberset; its "nomber"
            // field becomes mOrderNumber and the hold request is posted with it. A parse failure
            // is only logged, so no hold is posted, but the loading dialog still closes below.
            case 2://订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                    FoodGuadanBody foodGuadanBody = RequestFoodGuadan.FoodGuadan(mOrderNumber, "0");

                    presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The hold succeeded: print if enabled, then empty the cart and reset the bar.
            case 600://挂单
                GauDan gauDan = (GauDan) msg.obj;
                // The receipt and label both print when this preference was never set.
                boolean isPrintPending = (boolean) MySharedPreferences.getData("PRINT_PENGDING",   true);

                //是否打印挂单小票
                if (isPrintPending) {
                    cashSettlePrint();
                    //挂单
                    FoodLabelPrint.printLabel(gauDan);
                }

                ToastUtils.show("挂单成功!");
                String font_print_spec = (String) MySharedPreferences.getData("font_print_spec", "58mm");
                boolean sm_print_switch = (boolean) MySharedPreferences.getData("sm_print_switch",   true);
                //商米小票使用
                if (Global.isShangmiPOS()) {
                    if (!font_print_spec.equals("58mm") || !sm_print_switch) {
                        LitePal.deleteAll(FoodCartDB.class);
                    }
                }else{
                    LitePal.deleteAll(FoodCartDB.class);
                }

                if (null != foodCartDBList)
                    foodCartDBList.clear();
                productAdapter.notifyDataSetChanged();
                fastFoodOrderAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
                binding.viewCar.tvShopItemCount.setText("0");
                binding.viewCar.tvTotalPrice.setText("未选购商品");
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // A count of 0 puts the bar in its empty look and turns the order button back to
                // "取单".
                getCarShopStatus(0);
                break;
            default:
                break;

        }

        // Runs for every reply code, including codes with no case above.
        dismissLoading();
    }


    @Override
    public void onHttpError(int what, String error, String loginAgain) {
        super.onHttpError(what, error, loginAgain);
        ToastUtils.show(error);
        // Only a product request (code 5) could have started the pull spinner, so only its failure
        // stops it here.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    // 修改商品数量
    @Override
    public void onNumClick(View view, int position) {
        instance.play(1);
        mSelectProductBean = productList.get(position);
        // The cart row for this product is the target of the typed quantity. Position -1 keeps the
        // sheet from being refreshed.
        FoodCartDB foodDB = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id())).findFirst(FoodCartDB.class);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        // Weighed products (pricing method 1) take a decimal amount; all others take a whole
        // number.
        if (mSelectProductBean.getSv_pricing_method() == 1) {
            //计重
            dialog.showFloatDialog(mSelectProductBean.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(num -> {
                instance.play(1);
                ChangeCarNum(foodDB, num, -1);

            });

        } else {
            dialog.showIntDialog(mSelectProductBean.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(foodDB, num, -1);

            });
        }
    }

    // 商品图片
    @Override
    public void onImageClick(View view, int position) {
        instance.play(1);
        //商品图片
        String productImages = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(productImages)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (productImages.contains("UploadImg")) {
            List<ImagesBean> images = new Gson().fromJson(productImages, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(this, images).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onAddGoodClick(View view, int position) {
        instance.play(1);
        // Kept so the fly-to-cart animation starts from this row once the dialogs close.
        itemView = view;//传过来的view 就是被点击的view
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        mSelectProductBean = productList.get(position);
        addGoods(mSelectProductBean);
    }

    @Override
    public void onLessGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Acts on every cart row of this product, not on a single sheet row.
        lessProductOrder(position);
    }

    // 称重商品
    @Override
    public void onWeighingClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        itemView = view;//传过来的view 就是被点击的view
        mSelectProductBean = productList.get(position);
        ShowWeighingFood dialog = new ShowWeighingFood(this);
        dialog.show(mSelectProductBean);
        // The weighing dialog adds the item itself; this callback only animates and then
        // recalculates, with -1 so the sheet list is left as it is.
        dialog.setOnItemClickListener(clickedView -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView,
                    binding.viewCar.ivShopCar, binding.rootView);
            goodsCartAnim.startAnim(mSelectProductBean.getSv_p_images());
            goodsCartAnim.OnOkListener(view1 -> {
                instance.play(1);
                CalculationCartDb(-1);
            });
        });
    }


    // 修改购物车商品数量
    @Override
    public void onItemClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        FoodCartDB foodCartDB = foodCartDBList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        // Same split as in onNumClick: pricing method 1 takes a decimal, others a whole number.
        if (foodCartDB.getSv_pricing_method() == 1) {
            //计重
            dialog.showFloatDialog(foodCartDB.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(num -> {
                instance.play(1);
                ChangeCarNum(foodCartDB, num, position);

            });

        } else {
            dialog.showIntDialog(foodCartDB.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(foodCartDB, num, position);
            });
        }
    }

    // 添加商品
    @Override
    public void onAddClick(View view, int position) {
        instance.play(1);
        addOrder(position);
    }

    // 减少商品
    @Override
    public void onLessClick(View view, int position) {
        instance.play(1);
        lessOrder(position);
    }

    /**
     * Sets a cart row to a typed quantity. position is the sheet row, or -1 from the product list;
     * a typed 0 clears the highlight and removes the row. When sv_is_select is set and
     * sv_select_remaining is positive, the product's cart sum plus the typed amount must not pass
     * the limit. Example: limit 5, cart sum 2, typed 4, so 2 + 4 = 6 > 5 and nothing is saved.
     */
    private void ChangeCarNum(FoodCartDB foodDB, double num, int position) {

        if (num == 0) {
            fastFoodOrderAdapter.setItemColor(-1);
        } else {
            fastFoodOrderAdapter.setItemColor(position);
        }

        if (foodDB.isSv_is_select()) {
            //是否超过了最大的限定数量
            if (foodDB.getSv_select_remaining() > 0) {
                double count = LitePal.where("product_id=?", String.valueOf(foodDB.getProduct_id())).sum(FoodCartDB.class, "quantity", double.class);
                if ((count + num) > foodDB.getSv_select_remaining()) {
                    // 提示不可下单
                    new ShowMessageDialog(this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(foodDB.getSv_select_remaining()) + foodDB.getSv_p_unit(), "好的", false);
                    return;
                }
            }
        }
        // The row is saved even at 0 and removed by the delete just below.
        foodDB.setQuantity(num);
        //保存
        foodDB.setTasteList(foodDB.getTasteList());
        foodDB.setSpecList(foodDB.getSpecList());
        foodDB.setChargingList(foodDB.getChargingList());
        foodDB.save();
        // The delete removes every row whose quantity is 0, not only this one.
        if (num == 0 || foodDB.getQuantity() == 0) {
            String[] s = new String[1];
            s[0] = "quantity= 0";
            LitePal.deleteAll(FoodCartDB.class, s);
        }
        CalculationCartDb(position);
        // From the sheet, showCar then toggles the sheet's open state.
        if (position > -1) {
            //条目数量
            showCar();
        }
    }

    /**
     * Toggles the sheet. When expanded it collapses it; when collapsed and the cart still has
     * items it expands it with a fresh title. It does not reload foodCartDBList, and relies on
     * CalculationCartDb having done so just before.
     */
    private void showCar() {
        //购物车显示的数量更改
        double count = GlobalProductCalculateUtil.getShopCarProductTotalCount(LitePal.where("quantity>0").find(FoodCartDB.class));
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (count > 0) {
                fastFoodOrderAdapter.notifyDataSetChanged();
                String title = "已选商品（共" + count + "件)";
                binding.viewCarpop.tvQuantity.setText(title);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }


    /**
     * Starts adding a product from the list. Stock is checked only when Constant.ISENABLEZERO is
     * false, and products with producttype_id 1 skip that check. Package products (sv_product_type
     * 2) open the package dialog; all others request specs, and reply 6 opens the spec dialog.
     */
    private void addGoods(GlobalProductBeanDB bean) {
        if (!Constant.ISENABLEZERO) {
            if ((bean.getSv_p_storage() <= 0) && (bean.getProducttype_id() != 1)) {
                ToastUtils.show("亲！库存不足了~");
                return;
            }
        }

        //如果是沽清了，先提示限定 还能下多少单
        if (bean.isSv_is_select()) {
            //是否超过了最大的限定数量
            if (bean.getSv_select_remaining() > 0) {
                // Example: sv_select_remaining 3 with 3 already in the cart, so 3 >= 3 blocks
                // another add.
                int count = LitePal.where("product_id=?", String.valueOf(bean.getProduct_id())).sum(FoodCartDB.class, "quantity", int.class);
                if (count >= bean.getSv_select_remaining()) {
                    // 提示不可下单
                    new ShowMessageDialog(this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(bean.getSv_select_remaining()) + bean.getSv_p_unit(), "好的", false);
                    return;
                }
            }
        }

        if (bean.getSv_product_type() == 2) {
            //先清除本地表数据，然后保存
            LitePal.deleteAll(CombinationDB.class);
            if (!TextUtils.isEmpty(bean.getCombination_new())) {
                List<CombinationDB> list = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                LitePal.saveAll(list);
                MobilePackageFastFoodDialog dialog = new MobilePackageFastFoodDialog(this);
                dialog.show(bean);
                dialog.setOkDialogListener(view -> {
                    instance.play(1);
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView,
                            binding.viewCar.ivShopCar, binding.rootView);
                    goodsCartAnim.startAnim(bean.getSv_p_images());
                    goodsCartAnim.OnOkListener(view1 -> {
                        // -1 leaves the sheet list as it is.
                        CalculationCartDb(-1);

                    });
                });

            } else {
                ToastUtils.show("套餐信息有误！无法显示");
            }
        } else {
            getTasteInfo(bean.getProduct_id(), bean.getProductcategory_id());
        }

    }

    /**
     * Adds one to a sheet row, under the same remaining-limit check as addGoods. It then
     * recalculates with the sheet position so the sheet list reloads.
     */
    private void addOrder(int position) {
        FoodCartDB order = foodCartDBList.get(position);
        if (order != null) {
            //如果是沽清了，先提示限定 还能下多少单
            if (order.isSv_is_select()) {
                //是否超过了最大的限定数量
                if (order.getSv_select_remaining() > 0) {
                    double count = LitePal.where("product_id=?", String.valueOf(order.getProduct_id())).sum(FoodCartDB.class, "quantity", double.class);
                    if (count >= order.getSv_select_remaining()) {
                        // 提示不可下单
                        new ShowMessageDialog(this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(order.getSv_select_remaining()) + order.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
            }

            order.setQuantity(order.getQuantity() + 1);
            //保存
            order.setTasteList(order.getTasteList());
            order.setSpecList(order.getSpecList());
            order.setChargingList(order.getChargingList());
            order.save();
            CalculationCartDb(position);
        }

    }

    /**
     * Requests one page of 20 products. With a keyword, category and subcategory are dropped.
     * Example: after a search for "abc" whose first page moved mOffset to 2, getProduct(2) sends
     * "" and -1 with "abc". getProduct(1) instead clears the keyword and sends categoryId and
     * erJiCategoryId.
     */
    private void getProduct(int offset) {
        // Page 1 starts the category list again; later pages keep the current search keyword.
        if (offset == 1) searchKey = "";
        boolean searching = !TextUtils.isEmpty(searchKey);
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset,
                20, searching ? "" : categoryId, searching ? -1 : erJiCategoryId, searchKey, "", true);
    }

    /**
     * Spec request for one product; the reply arrives as code 6.
     */
    public void getTasteInfo(int proudctId, String category_id) {

        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), proudctId,
                category_id, true);

    }

    /**
     * Takes one off a sheet row. A row at 1 or less goes to 0, and every row of that product with
     * quantity 0 is deleted. Example: quantity 1 drops to 0 and the row leaves the table; quantity
     * 3 becomes 2 and stays.
     */
    private void lessOrder(int position) {
        FoodCartDB foodCartDB = foodCartDBList.get(position);

        int productId = foodCartDB.getProduct_id();
        FoodCartDB order = foodCartDBList.get(position);
        if (order != null && order.getQuantity() > 1) {
            order.setQuantity(order.getQuantity() - 1);
            //保存
            order.setTasteList(order.getTasteList());
            order.setSpecList(order.getSpecList());
            order.setChargingList(order.getChargingList());
            order.save();
        } else if (order != null) {
            order.setQuantity(0);
            //保存
            order.setTasteList(order.getTasteList());
            order.setSpecList(order.getSpecList());
            order.setChargingList(order.getChargingList());
            order.save();

            LitePal.deleteAll(FoodCartDB.class, "product_id = ? AND quantity= ?", String.valueOf(productId), "0");

        }

        CalculationCartDb(position);
    }

    /**
     * Takes one off each cart row of the product at this list position. Example: two rows with 3
     * and 1 become 2 and removed. The local list hides the field of the same name, so the sheet
     * list is not touched here.
     */
    private void lessProductOrder(int position) {
        int productId = productList.get(position).getProduct_id();
        String[] s = new String[1];
        s[0] = "product_id = ?";
        List<FoodCartDB> foodCartDBList = LitePal.where(s[0], String.valueOf(productId)).find(FoodCartDB.class);
        for (int i = 0; i < foodCartDBList.size(); i++) {
            FoodCartDB order = foodCartDBList.get(i);
            if (order != null && order.getQuantity() > 1) {
                order.setQuantity(order.getQuantity() - 1);
                //保存
                order.setTasteList(order.getTasteList());
                order.setSpecList(order.getSpecList());
                order.setChargingList(order.getChargingList());
                order.save();
            } else if (order != null) {
                order.setQuantity(0);
                //保存
                order.setTasteList(order.getTasteList());
                order.setSpecList(order.getSpecList());
                order.setChargingList(order.getChargingList());
                order.save();
                LitePal.deleteAll(FoodCartDB.class, "product_id = ? AND quantity= ?", String.valueOf(productId), "0");
            }
        }
        CalculationCartDb(position);

    }

    /**
     * Applies a product page. When refresh is set, the list is emptied and mOffset reset to 1
     * before appending. Example: with refresh set, 20 items are inserted at 0 to 19, mOffset
     * becomes 2 and hasMore stays true. A later page of 7 is inserted at 20 to 26, mOffset becomes
     * 3 and hasMore turns false.
     */
    private void handleProduct(Message msg) {
        Product commodity = (Product) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (null != productList) {
                productList.clear();
            }

            productAdapter.notifyDataSetChanged();
        }
        // An empty page stops further loads and leaves mOffset unchanged.
        if (commodity.getValues().getList().size() == 0) {
            // 没有数据显示 缺省视图
            hasMore = false;
        } else {
            hasMore = true;
            int size = commodity.getValues().getList().size();
            productList.addAll(commodity.getValues().getList());
            // Index of the first new row: the list size before this page was added.
            int recyclerViewSize = productList.size() - size;
            productAdapter.notifyItemRangeInserted(recyclerViewSize, size);
            mOffset++;

            if (size < 20)
                hasMore = false;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-result view shows only when the whole list is empty, not just this page.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        //搜索无结果时提示新增商品
        if (isSearch && (commodity.getValues().getList() == null || commodity.getValues().getList().size() == 0)) {
            isSearch = false;
            if (!Global.isContainChinese(barCode)) {
                final ShowMessageDialog queryClearShopCart = new ShowMessageDialog(ActivityFastFood.this);
                queryClearShopCart.show(barCode + "\r\n" + "没有此商品,是否新增?", "去新增", true);
                queryClearShopCart.setOkListener(view -> {
                    instance.play(1);
                    Intent intent = new Intent(ActivityFastFood.this, ActivityDishesAdd.class);
                    intent.putExtra("search_content", barCode);
                    // The add screen's result returns under TO_ADD_PRODUCT.
                    startActivityForResult(intent, TO_ADD_PRODUCT);
                });
            }
        }
        // Cleared after every reply, so a later page load never prompts.
        isSearch = false;
    }

    /**
     * 得到购物车当前状态
     */
    private void getCarShopStatus(double count) {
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
        // Leaving with items asks first: "否" leaves without clearing, "清空" clears and then leaves.
        double count = LitePal.sum(FoodCartDB.class, "quantity", double.class);
        instance.play(1);
        if (count > 0) {
            clearShopCart(true);
        } else {
            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            instance.play(1);
            // Same handling as the back key.
            double count = LitePal.sum(FoodCartDB.class, "quantity", double.class);
            if (count > 0) {
                clearShopCart(true);
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 统计数据并更改UI显示
     */
    private void CalculationCartDb(int position) {
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        double totalCount = GlobalProductCalculateUtil.getShopCarProductTotalCount(foodCartDBS);
        //总价
        double price = GlobalProductCalculateUtil.getShopCarProductTotalPrice(foodCartDBS, 10);

        binding.viewCar.tvShopItemCount.setText(Global.getDoubleString(totalCount));
        binding.viewCar.tvTotalPrice.setText("￥ " + Global.getDoubleMoney(price));

        categoryAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();

        getCarShopStatus(totalCount);
        if (position > -1) {
            if (totalCount > 0) {
                String title = "已选商品（共" + totalCount + "件)";
                binding.viewCarpop.tvQuantity.setText(title);
                if (null != foodCartDBList && foodCartDBList.size() > 0) {
                    foodCartDBList.clear();
                }
                // Loads every row, whatever its quantity; callers delete zero rows before getting
                // here.
                List<FoodCartDB> foodCartDBS2 = LitePal.findAll(FoodCartDB.class);
                foodCartDBList.addAll(foodCartDBS2);
                fastFoodOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    //清空购物车
    private void clearShopCart(boolean isfinish) {
        // Asks before deleting every cart row. With isfinish, either answer ends the activity;
        // without it, "否" does nothing.
        new MaterialDialog.Builder(mContext)
                .content("清空购物车？")
                .positiveText("清空")
                .negativeText("否")
                .onNegative((dialog, which) -> {
                    if (isfinish) {
                        instance.play(1);
                        finish();
                    }
                })
                .onPositive((dialog, which) -> {
                    LitePal.deleteAll(FoodCartDB.class);

                    if (null != foodCartDBList)
                        foodCartDBList.clear();
                    productAdapter.notifyDataSetChanged();
                    fastFoodOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    getCarShopStatus(0);

                    if (isfinish) {
                        instance.play(1);
                        finish();
                    }
                })
                .show();
    }

    /**
     * Builds a print job for the hold receipt with no member, the order number from reply 2 and
     * the current time.
     */
    private void cashSettlePrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setPrintType("挂单");
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(this);
        FoodPrint.FoodSettlePrint(printInfoBean);
    }

    @Override
    public void onOkClick() {
        GoodsCartAnim goodsCartAnim = new GoodsCartAnim(itemView,
                binding.viewCar.ivShopCar, binding.rootView);
        goodsCartAnim.startAnim(mSelectProductBean.getSv_p_images());
        goodsCartAnim.OnOkListener(view -> {
            CalculationCartDb(-1);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cart totals are re-read whenever the screen returns, so rows changed while it was away
        // are reflected in the bar.
        CalculationCartDb(-1);
        // Gives focus back to the search box so scanner input lands there.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
