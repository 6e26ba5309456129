/*
 * Creates or edits a stock requisition order (要货单) on a landscape screen, where a receiving store
 * asks an issuing store for goods. At start it asks the server for employees, payment methods,
 * stores and the order detail. The order's lines are kept in the local LitePal table NewFlowDB as
 * rows with type 3, which serve as the working copy. Every edit (keypad dialog, adapter callbacks,
 * returning to the screen) writes to that table, and refreshTotalData then reloads productList
 * from it and recomputes the counts and money. Saving runs checkData, builds a
 * RequestEditZhidiaoBean from the rows and sends it. The type-3 rows are deleted after a
 * successful save and when the screen is destroyed.
 */
package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewAddYaohuoLandBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.good_flow_land.ActivityFlowSelectNewGoodsLand;
import com.torvito.total.view.adapter.NewYaohuoSelectedProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 功能：修改叫货  子单类型  要货单  先进货、待收货、入库
 */
public class ActivityNewEditYaohuoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {
    /**
     * Set in initView. initData reads binding.etRemark and binding.tvOtherFee, so initView must
     * run before initData.
     */
    private ActivityNewAddYaohuoLandBinding binding;
    /**
     * Shares the productList instance, so productList is refilled with clear/addAll and never
     * reassigned; otherwise the adapter would keep showing the old list.
     */
    private NewYaohuoSelectedProductLandAdapter productAdapter;
    /**
     * In-memory mirror of the NewFlowDB rows with type 3. refreshTotalData and doHandlerProduct
     * rebuild it from the table, and the adapter callbacks index into it by position.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    /**
     * Holds the latest product search result (response 288). showProduct decides from its size
     * whether to open the entry dialog, open the selection screen or report no match.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * Parameters for the product search. setGetGoodHashMap refills every key before each
     * getProduct call, so values left from an earlier search are overwritten.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Each search on this screen resets page to 1, so only the first 20 matches are requested.
     */
    private int page = 1, pageSize = 20;
    /**
     * Search text sent as "keywards". showProduct resets it to "" once a result has been handled.
     */
    private String keywards = "";
    /**
     * Starts as the logged-in user's id. It is replaced by the chosen receiving store's user_id,
     * both when the store list arrives and when the user picks a store, and it is passed to the
     * search and to the selection screen.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;//按照条件筛选产品，库存情况 小于0 --预警 等于0 --没货  大于0 按照库存排序 x
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;//上架时间：默认0不筛选，1今天，2近一周，3近一个月
    /**
     * Together with Stock_date_end this sets the shelf-date window. setGetGoodHashMap appends
     * times, so the start is sent as "2000-01-01 00:00:00" and the end date gets " 23:59:59".
     */
    private String Stock_date_start = "2000-01-01";
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;//0：不筛选，1：半年内过期，2：一年内过期， 3：国家规定 x
    private int sv_product_type = 0;//0：全部商品，1：单款商品，2：多款商品

    private boolean isQueryAllStore = false; //是否查询所有组织  默认不查所有 只查本组织  所有组织信息只有总部有
    private String source = "";//搜索关键字的来源
    private boolean checkchildartno = true; //是否增加关键字查询子款货号
    private boolean withMorespcSubList = true;//是否返回多规格关系列表
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";//按照品牌搜索  id,id形式
    private String fabric_ids = ""; //按照面料搜索 id,id形式
    private String year = "";//按照年份搜索
    private int product_type = -1;//-1 全部 0 主商品，1子商品
    private int sv_recommend_type = -1;//-1 全部 1 爆款，2畅销，3推荐，4滞销

    /**
     * Enables the IME_NULL branch of the editor listener, which handles Enter from a scanner or
     * hardware keyboard. It is refreshed from UIUtils.getFocus each time the search field regains
     * focus.
     */
    private boolean IsScan = true;
    /**
     * Handles the stock calls: employees, payment methods, stores, the order detail and the save.
     * presenter1 handles only the product search.
     */
    private StockPresenter presenter;

    /**
     * True when the intent extra "new_add" is set. The request then uses id 0 and keeps only the
     * code the server returns; otherwise yaohuoBean's lines are loaded for editing.
     */
    private boolean isAddNewZhidiao;
    /**
     * Key labels of the Keyboard3 in the entry dialog, indexed by the click position the keyboard
     * reports.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Target of the keypad in the entry dialog. textPosition 0 means the quantity field and 1
     * means the price field; the decimal rules differ between them.
     */
    TextView selectTextView = null;
    int textPosition = -1;
    private GoodsPresenter presenter1;

    /**
     * Recomputed by refreshTotalData. checkData rejects a save when totalNum is not above 0, and
     * totalPrice bounds the actual-paid amount.
     */
    private int totalNum = 0;
    private double totalPrice = 0;
    /**
     * Order code sent as sv_allocation_code. When editing it is taken from yaohuoBean; for a new
     * order it comes from the detail response (388).
     */
    private String sv_pc_noid;

    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Each of these four fields is an index into storeList, employeeList or payMethodList, and -1
     * means nothing is chosen. checkData refuses to save while any of them is -1.
     */
    private int selectDiaochuPosition = -1;//调出仓库
    private int selectDiaoruPosition = -1;//调入仓库
    private int selectEmployeePosition = -1;//业务员
    private int selectPaymethodPosition = -1;//支付方式
    /**
     * Order passed in the "yaohuo_info" extra. Its ids and texts are used to preselect the stores,
     * the salesman, the payment method, the remark and the other fee.
     */
    private YaohuoListBean.DataBean.ListBean yaohuoBean;

    @Override
    protected void initData() {
        // Presenters are created only if they are absent, so a repeated initData does not replace
        // them.
        if (presenter == null)
            presenter = new StockPresenter(this);
        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }
        isAddNewZhidiao = getIntent().getBooleanExtra("new_add", false);
        yaohuoBean = (YaohuoListBean.DataBean.ListBean) getIntent().getSerializableExtra("yaohuo_info");

        // These three requests run at once, and their responses (331, 332, 385) may arrive in any
        // order. Each response handler matches its own list against yaohuoBean independently.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());

        if (isAddNewZhidiao) {
            // For a new order the detail request carries id 0 and an empty uid and code. Case 388
            // then keeps only the returned allocation code.
            HashMap<String, Object> map = new HashMap<>();
            map.put("key", Login.getInstance().getValues().getAccess_token());
            map.put("uid", "");
            map.put("id", 0);
            map.put("code", "");
            map.put("sv_form_type", 2);
            presenter.getStockAllocation(map);
        } else {
            // For an existing order the request identifies it by target store, allocation id and
            // code. Case 388 passes the response to saveData, which writes its lines into the
            // local table.
            HashMap<String, Object> map = new HashMap<>();
            map.put("key", Login.getInstance().getValues().getAccess_token());
            map.put("uid", yaohuoBean.getSv_target_id());
            map.put("id", yaohuoBean.getSv_allocation_id());
            map.put("code", yaohuoBean.getSv_allocation_code());
            map.put("sv_form_type", 2);
            presenter.getStockAllocation(map);
            // The code is already known here, so a save does not depend on the detail response to
            // set sv_pc_noid.
            sv_pc_noid = yaohuoBean.getSv_allocation_code();
        }

        // Prefills the remark and the other fee; refreshTotalData adds this fee to the grand total
        // and to the actual-paid amount.
        binding.etRemark.setText(yaohuoBean.getSv_remark());
        binding.tvOtherFee.setText(Global.getDoubleMoney(yaohuoBean.getSv_pc_costs()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is shared with the add screen (activity_new_add_yaohuo_land); this screen
        // only changes texts and hints on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_yaohuo_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.head.tvShaixuan.setText("选择商品商品");
        // The search hint depends on the shop's industry name. A name containing 服装鞋帽 (clothing,
        // shoes and hats) searches by name or article number; any other searches by name or
        // barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("商品名称/款号");
            binding.tvTitle1.setHint("商品名称/款号");
        } else {
            binding.head.editSearch.setHint("商品名称/条码");
            binding.tvTitle1.setHint("商品名称/条码");
        }

        binding.rvYaohuoGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The activity itself receives the adapter's item callbacks: onImgClick, onChangePurchase,
        // onChangePrice, onDelete and onChangeGift.
        productAdapter = new NewYaohuoSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvYaohuoGoods.setAdapter(productAdapter);

        // The Require_Price_Total permission decides whether the other fee and the actual-paid
        // amount can be edited. Without it, prices elsewhere are shown as "****".
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }
        //设置下拉刷新圈的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置刷新圈出现的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        //下拉时触发操作
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refreshing only reloads the local table synchronously, so the spinner is switched
            // off straight after refreshTotalData returns.
            binding.swipeRefreshLayout.setRefreshing(true);//刷新动画开启
            refreshTotalData();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Picking the receiving store also changes user_id, which scopes the product search.
        binding.llYaohuo.setOnClickListener(v -> {
            showDiaoruStore();
        });

        // The issuing, salesman and payment pickers each set only their own index and label.
        binding.llFahuo.setOnClickListener(v -> showDiaochuStore());

        binding.llEmployee.setOnClickListener(v -> showEmployee());

        binding.llPaymethod.setOnClickListener(v -> showPaymethod());

        // Opening the selection screen needs a receiving store, because its storeList entry is
        // passed as "diaoruStoreBean". The three launchers here are identical and use handle type
        // 3, the same value showProduct passes.
        binding.head.tvShaixuan.setOnClickListener(view -> {//选择商品列表
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }

            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });
        binding.llAddGood.setOnClickListener(view -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });

        binding.tvAddGood2.setOnClickListener(view -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });

        // After a fee is entered, refreshTotalData recomputes the grand total and resets the
        // actual-paid amount to total plus fee, or to 0.00 when the payment method is 赊账 (credit).
        binding.tvOtherFee.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("其它费用", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(money -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(money));
                refreshTotalData();
            });
        });

        // The value typed here is only put into the text. Any later refreshTotalData, including
        // the one in onResume, overwrites it with the computed amount.
        binding.tvActualMoney.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("实付金额", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(money -> binding.tvActualMoney.setText(Global.getDoubleMoney(money)));
        });

        // Action state 2 sends the order as a draft. NoDoubleClickUtils drops a rapid second tap
        // so the save request is not sent twice.
        binding.btAddDraft.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandZhidiao(2);
            }
        });

        // Action state 3 completes the order. It needs the Purchase_Addexamine permission, which
        // is checked before the double-click guard.
        binding.btCompleteYaohuo.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                ToastUtils.show("您还没有审批权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandZhidiao(3);
            }
        });


        // Every callback of this watcher is empty, so typing does not start a search; searches run
        // only from the editor action or the search button.
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.head.editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // IME_NULL covers Enter from a scanner or hardware keyboard. The field is cleared
            // before searching so the next scan starts empty. Without a receiving store it shows a
            // toast and falls through to refocus the field.
            if (i == EditorInfo.IME_NULL && IsScan) {
                String result = binding.head.editSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    Global.hideSoftInputFromWindow(binding.head.editSearch);
                    binding.head.editSearch.setText("");
                    if (selectDiaoruPosition >= 0) {
                        refresh = true;
                        page = 1;
                        keywards = result;
                        setGetGoodHashMap();
                        getProduct();
                        return true;
                    }
                    ToastUtils.show("请先选择要货门店");
                }
                // Refocusing keeps the next scan landing in the search field.
                IsScan = UIUtils.getFocus(true, binding.head.editSearch);
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                String result = binding.head.editSearch.getText().toString();
                Global.hideSoftInputFromWindow(textView);
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    if (selectDiaoruPosition < 0) {
                        ToastUtils.show("请先选择要货门店");
                        return true;
                    }
                    refresh = true;
                    page = 1;
                    keywards = result;
                    setGetGoodHashMap();
                    getProduct();
                }

            } else {
                IsScan = UIUtils.getFocus(true, binding.head.editSearch);
            }
            return true;
        });

        // Unlike the editor path, the button trims the text and leaves it in the field after
        // searching.
        binding.head.tvSearch.setOnClickListener(v -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            refresh = true;
            Editable editable1 = binding.head.editSearch.getText();
            keywards = editable1.toString().trim();
            refresh = true;
            page = 1;
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });

        binding.head.imgScan.setOnClickListener(v -> {
        });

        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        // Focus and input type are set here and set again in onResume, so they also hold after
        // returning from another screen.
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The table is reloaded on every resume, so rows present in the type-3 table when the
        // screen returns are shown and totalled.
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        refreshTotalData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With request code 16 and an OK result, the "result" extra becomes the keyword of a fresh
        // first-page search. Any other result is ignored.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            String resultString = data.getStringExtra("result");
            refresh = true;
            page = 1;
            keywards = resultString;
            setGetGoodHashMap();
            getProduct();
        }
    }

    private void setGetGoodHashMap() {
        // Every filter field is copied into the map. The caller must set page and keywards before
        // calling this, because the map holds only the values present at the time of the call.
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state); //0商品状态 默认全部  1 上架   2下架
        getGoodsMap.put("Pc_ids", Pc_ids); //商品大分类父节点  例：服装 0001  食品 0002
        getGoodsMap.put("Psc_ids", Psc_ids); //商品小分类子节点  例：服装-上衣 0001 0001   食品-米面粮油 0002 0001 等
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);
        getGoodsMap.put("sv_product_type", sv_product_type);
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);
    }

    private void getProduct() {
        // The response arrives in onHttpSuccess as request code 288 and is handled by showProduct.
        presenter1.getProductNew(getGoodsMap);
    }

    public void toHandZhidiao(int actionState) {
        // Does nothing if checkData fails. checkData has already shown the reason as a toast.
        boolean isCheck = checkData();
        if (isCheck) {
            RequestEditZhidiaoBean requestEditZhidiaoBean = new RequestEditZhidiaoBean();
            // With the permission, the fee comes from its text (0 when empty) and the real payment
            // is parsed from tvActualMoney, which checkData has just confirmed is non-empty.
            // Without the permission the fee is 0 and the payment equals totalPrice.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                    requestEditZhidiaoBean.setSv_pc_costs(0);
                else
                    requestEditZhidiaoBean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));
                requestEditZhidiaoBean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));
            } else {
                requestEditZhidiaoBean.setSv_pc_costs(0);
                requestEditZhidiaoBean.setSv_pc_realpay(totalPrice);
            }


            // Form type 2 marks the order as a requisition; the inline comment lists the other
            // form types.
            requestEditZhidiaoBean.setSv_form_type(2);//0采购单/退货单 1 调拨单/调入/调出 2 要货单
            if (isAddNewZhidiao) {
                requestEditZhidiaoBean.setSv_allocation_id(0);
            } else {
                requestEditZhidiaoBean.setSv_allocation_id(yaohuoBean.getSv_allocation_id());
            }
            requestEditZhidiaoBean.setSv_allocation_code(sv_pc_noid);

            requestEditZhidiaoBean.setSv_action_state(actionState);

            // The target is the receiving store and the source is the issuing store. checkData has
            // guaranteed that both indices, and the employee index, are valid.
            requestEditZhidiaoBean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());
            requestEditZhidiaoBean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());

            requestEditZhidiaoBean.setSv_remark(binding.etRemark.getText().toString());
            // The settlement is sent as the displayed payment-method text, which is the same text
            // case 332 matches against when the order is loaded.
            requestEditZhidiaoBean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
            requestEditZhidiaoBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));

            List<RequestEditZhidiaoBean.ProductListBean> productListBeans = new ArrayList<>();
            for (NewFlowDB newFlowDB : productList) {
                RequestEditZhidiaoBean.ProductListBean productListBean = new RequestEditZhidiaoBean.ProductListBean();
                productListBean.setSv_product_id(newFlowDB.getProduct_id());
                productListBean.setSv_is_multiunit(newFlowDB.isSv_is_multiunit());
                // Pricing method 1 sends the quantity as a weight. Any other method casts it to
                // int, so 2.7 would be sent as 2. sv_pc_pnumber always carries the quantity as a
                // formatted string.
                if (newFlowDB.getSv_pricing_method() == 1) {
                    productListBean.setSv_zdyh_weight(newFlowDB.getQuantity());
                } else {
                    productListBean.setSv_zdyh_number((int) newFlowDB.getQuantity());
                }
                productListBean.setSv_pc_pnumber(Global.getDoubleString(newFlowDB.getQuantity()));
                productListBean.setSv_zdyh_price(newFlowDB.getSv_p_unitprice());
                productListBean.setSv_zdyh_specs(newFlowDB.getSv_p_specs());
                productListBean.setSv_pricing_method(newFlowDB.getSv_pricing_method());

                productListBeans.add(productListBean);
            }
            requestEditZhidiaoBean.setProduct_list(productListBeans);
            // The loading view is dismissed either in case 387 after a successful save or in
            // onHttpError.
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), requestEditZhidiaoBean);

        }

    }

    private boolean checkData() {
        // The checks run in order, and the first failure shows its toast and returns false. The
        // same index for both stores is rejected, so an order cannot move goods within one store.
        if (selectDiaochuPosition < 0) {
            ToastUtils.show("请选择调出门店");
            return false;
        } else if (selectDiaoruPosition < 0) {
            ToastUtils.show("请选择调入门店");
            return false;
        } else if (selectDiaochuPosition == selectDiaoruPosition) {
            ToastUtils.show("调出门店与调入门店不能相同");
            return false;
        } else if (selectEmployeePosition < 0) {
            ToastUtils.show("请选择制单人");
            return false;
        } else if (selectPaymethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        } else if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            } else if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            } else if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > CalculateUtil.add(totalPrice,
                        Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            } else if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > totalPrice) {
                ToastUtils.show("实付金额不能大于总金额");
                return false;
            }
        }

        // At least one row is required, and totalNum must be positive. A weighed row always counts
        // as 1, so a list made only of non-weighed rows with quantity 0 is rejected.
        if (productList != null && productList.size() > 0) {
            if (totalNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            } else {
                return true;
            }
        } else {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }

    }


    private void showDiaochuStore() {
        // An empty list means the store response has not arrived yet, so the user is told the data
        // is still loading.
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvFahuo.setText(storeList.get(position).getSv_us_name());
            });
            popupSelectList.showPopup(binding.llFahuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }

    }

    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            // Choosing a receiving store also switches user_id. Rows already in the list are kept.
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvYaohuo.setText(storeList.get(position).getSv_us_name());
                user_id = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.llYaohuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }

    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            popupSelectList.showPopup(binding.llEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            // Alignment 1 is used only for this picker; the store and employee pickers keep the
            // default alignment.
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectPaymethodPosition = position;
                binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
                // With the permission, choosing 赊账 (credit) sets the actual amount to 0.00. Any
                // other method sets it to totalPrice plus the fee, or to totalPrice alone when the
                // fee text is empty.
                if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                    if (payMethodList.get(position).getVaule().equals("赊账")) {
                        binding.tvActualMoney.setText("0.00");
                    } else {
                        if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                            binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                        else
                            binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                    }
                }
            });
            popupSelectList.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 288://商品查询
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            case 331://营业员列表
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                // Preselects the employee whose id, as a string, equals the order's salesman. If
                // none matches, the raw salesman value is still shown but the index stays -1, so
                // checkData asks for a pick.
                for (int i = 0; i < employeeList.size(); i++) {
                    if (!TextUtils.isEmpty(yaohuoBean.getSv_salesman())) {
                        if (yaohuoBean.getSv_salesman().equals(String.valueOf(employeeList.get(i).getSv_employee_id()))) {
                            selectEmployeePosition = i;
                            binding.tvEmployee.setText(yaohuoBean.getSv_salesman_name());
                        }
                    }
                }
                if (selectEmployeePosition < 0) {
                    binding.tvEmployee.setText(String.valueOf(yaohuoBean.getSv_salesman()));
                }
                break;
            case 332://结算方式
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                // Matching is by the method's display value, not by an id. If no value matches,
                // selectPaymethodPosition stays -1.
                for (int i = 0; i < payMethodList.size(); i++) {
                    if (yaohuoBean.getSv_pc_settlement().equals(String.valueOf(payMethodList.get(i).getVaule()))) {
                        selectPaymethodPosition = i;
                        binding.tvPaymethod.setText(yaohuoBean.getSv_pc_settlement());
                    }
                }
                break;
            case 385://门店列表
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storeListBean.getData());
                if (storeList.size() > 0) {
                    // Each store is compared with both the target and the source id. If ids
                    // repeat, the last match wins. The receiving match also sets user_id.
                    for (int i = 0; i < storeList.size(); i++) {
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(yaohuoBean.getSv_target_id())) {
                            selectDiaoruPosition = i;
                            binding.tvYaohuo.setText(storeList.get(i).getSv_us_name());
                            user_id = storeList.get(i).getUser_id();
                        }
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(yaohuoBean.getSv_source_id())) {
                            selectDiaochuPosition = i;
                            binding.tvFahuo.setText(storeList.get(i).getSv_us_name());
                        }
                    }

                }

                break;
            case 388://单据详情
                StockAllocationBean stockAllocationBean = (StockAllocationBean) msg.obj;
                // A new order only keeps the code generated by the server. An edit replaces the
                // local rows with the order's stored lines.
                if (isAddNewZhidiao) {
                    sv_pc_noid = stockAllocationBean.getData().getSv_allocation_code();
                } else {
                    saveData(stockAllocationBean);
                }
                break;
            case 387://保存
                // The working rows are deleted once the server accepts the order. dismissLoading
                // still runs after finish, because finish only schedules the activity's
                // destruction.
                ToastUtils.show("保存成功");
                String wheres[] = new String[]{"type = 3"};
                LitePal.deleteAll(NewFlowDB.class, wheres);
                finish();
                dismissLoading();
                break;
        }
    }

    /**
     * 修改编辑，跟新数据
     */
    private void saveData(StockAllocationBean stockAllocationBean) {
        // Old type-3 rows are removed first, so loading the detail again does not duplicate lines.
        // Each server line is then saved with type 3, keeping the server's quantity, price and
        // pricing method. refreshTotalData is called only when at least one line was written.
        String wheres[] = new String[]{"type = 3"};
        LitePal.deleteAll(NewFlowDB.class, wheres);
        if (stockAllocationBean.getData().getQuery_list() != null && stockAllocationBean.getData().getQuery_list().size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean item : stockAllocationBean.getData().getQuery_list()) {
                NewFlowDB saveDB = new NewFlowDB();
                saveDB.setSv_is_multiunit(item.isSv_is_multiunit());
                saveDB.setQuantity(item.getSv_pc_pnumber());
                saveDB.setSv_p_unitprice(item.getSv_zdyh_price());
                saveDB.setSv_p_specs(item.getSv_zdyh_specs());
                saveDB.setSv_p_name(item.getSv_p_name());
                saveDB.setRecord_id(item.getRecord_id());
                saveDB.setSv_pricing_method(item.getSv_pricing_method());
                saveDB.setType(3);
                saveDB.setSv_p_barcode(item.getSv_p_barcode());
                saveDB.setProduct_id(item.getSv_product_id());
                saveDB.setSv_p_unit(item.getSv_p_unit());
                saveDB.setSv_p_storage(item.getSv_p_storage());
                saveDB.save();
            }
            refreshTotalData();
        }
    }

    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        // With no match it shows a toast. With exactly one match it checks the table for a type-3
        // row with the same product id and opens the entry dialog only if there is none. With
        // several matches it opens the selection screen with the keyword.
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else {
            if (productListOnLine.size() == 1) {
                List<NewFlowDB> resultExits = LitePal.where("product_id = ? and type = 3",
                        String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
                if (resultExits != null && resultExits.size() > 0) {
                    ToastUtils.show("列表已有此商品");
                } else showInputInfoDialog(productListOnLine.get(0));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra("tempKeyWard", keywards);
                intent.putExtra("user_id", user_id);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        }

        // The keyword is cleared whatever the outcome, so a later search must set it again.
        keywards = "";
    }

    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean item) {
        CommonDialog commonDialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_new_flow_input_info);
        // The dialog can be closed only through imgClose or a valid OK.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        double purchasePrice;
        // The default price follows the receiving store's delivery price method. Methods 0, 1 and
        // any unknown value use the last purchase price when it is non-zero, otherwise the
        // purchase price; for example, a last price of 0 with a purchase price of 8.5 gives 8.5.
        // Method 2 uses the distribution price, 3 the current unit price and 4 the original price.
        int method = storeList.get(selectDiaoruPosition).getSv_delivery_price_method();

        switch (method) {
            case 0:
            case 1:
                //优先取最近进货价（不为0则获取），否则取进货价
                if (item.getSv_last_purchaseprice() != 0) {
                    purchasePrice = item.getSv_last_purchaseprice();
                } else {
                    purchasePrice = item.getSv_purchaseprice();
                }
                break;
            case 2:
                //取批发价
                purchasePrice = item.getSv_distributionprice();
                break;
            case 3:
                //取当前售价
                purchasePrice = item.getSv_p_unitprice();
                break;
            case 4:
                //取市场价
                purchasePrice = item.getSv_p_originalprice();
                break;
            default:
                if (item.getSv_last_purchaseprice() != 0) {
                    purchasePrice = item.getSv_last_purchaseprice();
                } else {
                    purchasePrice = item.getSv_purchaseprice();
                }
                break;
        }


        ImageView civProductImg = (ImageView) commonDialog.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) commonDialog.findViewById(R.id.tv_product_name);
        TextView tvProductBrief = (TextView) commonDialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = (TextView) commonDialog.findViewById(R.id.tv_storage);
        TextView tvTitle1 = (TextView) commonDialog.findViewById(R.id.tv_title1);//要货数
        TextView tvTitle2 = (TextView) commonDialog.findViewById(R.id.tv_title2);//要货价
        TextView tvStockNum = (TextView) commonDialog.findViewById(R.id.tv_stock_num);//要货数
        TextView tvPurchasePrice = (TextView) commonDialog.findViewById(R.id.tv_purchase_price);//要货价格
        ImageView imgClose = (ImageView) commonDialog.findViewById(R.id.imgClose);
        tvTitle1.setText("要货数");
        tvTitle2.setText("要货价");

        imgClose.setOnClickListener(v -> commonDialog.dismiss());
        // The quantity field receives keypad input first, until the price field is tapped.
        selectTextView = tvStockNum;
        textPosition = 0;
        // Tapping a field empties it and moves the highlight to it, so keypad input replaces the
        // old value instead of appending to it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // Without the price permission the price stays "****" and cannot be selected, so the
            // keypad only ever edits the quantity.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = (Button) commonDialog.findViewById(R.id.btnOk);

        Keyboard3 keyboard = commonDialog.findViewById(R.id.keyboard_view);
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            tvPurchasePrice.setText(Global.getDoubleMoney(purchasePrice));
        } else tvPurchasePrice.setText("****");
        keyBoardData = keyboard.getDatas();

        // Builds the field text one key at a time. 清零 sets "0". A dot is refused in the quantity
        // of a non-weighed product and whenever a dot already exists. A dot on empty text gives
        // "0.". A digit typed after a lone "0" replaces it, so "0" then "5" gives "5".
        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null) return;
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
            } else {
                //非称重商品的数量只能输入整数
                if (item.getSv_pricing_method() != 1) {
                    if (textPosition != 1) {
                        if (keyBoardData.get(position).equals(".")) {
                            return;
                        }
                    }
                }
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                    return;
                }
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                    return;
                }
                // Numeric text is cut to 2 decimals for the price and 3 for the quantity; for
                // example, a price of "1.239" becomes "1.23". Values of 99999.99 or more are
                // refused with a toast. Text that is not numeric is shown as it is.
                String totalStr = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                if (Global.isNumber(totalStr)) {
                    //价格保留两位小数，数量保留三位小数
                    if (totalStr.contains(".")) {
                        if (textPosition == 1) {
                            if (totalStr.length() - 1 - totalStr.indexOf(".") > 2) {
                                totalStr = totalStr.substring(0, totalStr.indexOf(".") + 3);
                            }
                        } else {
                            if (totalStr.length() - 1 - totalStr.indexOf(".") > 3) {
                                totalStr = totalStr.substring(0, totalStr.indexOf(".") + 4);
                            }
                        }
                    }
                    if (Double.parseDouble(totalStr) < 99999.99) {
                        selectTextView.setText(totalStr);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    selectTextView.setText(totalStr);
                }
            }
        });

        UIUtils.setImg(item.getSv_p_images(), civProductImg);
        tvProductName.setText(item.getSv_p_name());
        tvProductBrief.setText("");
        // Weighed products (method 1) show their total weight as stock; all others show their
        // storage count.
        if (item.getSv_pricing_method() == 1) {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_total_weight())));
        } else {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_storage())));
        }


        btnOk.setOnClickListener(v -> {
            // With the permission it needs a numeric quantity above 0 and a non-empty price.
            // Without it, the quantity rule is the same and the computed purchasePrice is used as
            // the price.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(item, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        commonDialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else {
                if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                    doHandlerProduct(item, tvStockNum.getText().toString(), Global.getDoubleMoney(purchasePrice));
                    commonDialog.dismiss();
                } else ToastUtils.show("请输入正确的数量");
            }


        });
    }

    private void doHandlerProduct(ProductNewBean.DataBean.ListBean item, String tvStockNum, String tvPurchasePrice) {
        // Each confirmed entry becomes one new type-3 row. Its quantity and price are parsed from
        // the dialog text, and the stock comes from the weight for weighed products. The list and
        // totals are then reloaded from the table.
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(3);
        newFlowDB.setCategoryName(item.getSv_pc_name());
        newFlowDB.setSv_p_artno(item.getSv_p_artno());
        newFlowDB.setSv_p_barcode(item.getSv_p_barcode());
        newFlowDB.setSv_p_images(item.getSv_p_images());
        newFlowDB.setProduct_id(item.getId());
        newFlowDB.setSv_p_name(item.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(tvStockNum));//数量
        newFlowDB.setSv_p_unitprice(Double.parseDouble(tvPurchasePrice));//单价
        newFlowDB.setSv_p_unit(item.getSv_p_unit());

        if (item.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(item.getSv_p_total_weight());
        } else newFlowDB.setSv_p_storage(item.getSv_p_storage());
        newFlowDB.setSv_p_specs(item.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(item.isSv_is_multiunit());
        newFlowDB.save();
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();

    }


    @Override
    public void onHttpError(int requestCode, String method, String httpExceptions) {
        super.onHttpError(requestCode, method, httpExceptions);
        // Every failed request ends the loading view and shows the failing method with its error
        // text.
        dismissLoading();
        ToastUtils.show(method + ":" + httpExceptions);
    }

    @Override
    public void onImgClick(View view, int position) {
        // An image is shown only when the text contains "UploadImg". The text is then parsed with
        // Gson as a JSON array of ImagesBean; any other value counts as no picture.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> listdata = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(this, listdata).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onChangePurchase(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        // Weighed rows accept a decimal quantity; all others use the integer dialog. The row is
        // saved back to the table before the totals are recomputed.
        if (productList.get(position).getSv_pricing_method() == 1) {
            inputNumTableDialog.showFloatDialog("采购数量", "请输入数量");
            inputNumTableDialog.setMoneyClickListener(money -> {
                productList.get(position).setQuantity(money);
                productList.get(position).save();
                refreshTotalData();
            });
        } else {
            inputNumTableDialog.showIntDialog("采购数量", "请输入数量");
            inputNumTableDialog.setNumClickListener(num -> {
                productList.get(position).setQuantity(num);
                productList.get(position).save();
                refreshTotalData();
            });
        }

    }

    @Override
    public void onChangePrice(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showFloatDialog("单价", "请输入单价");
        // The new unit price is saved to the table, so the next reload and the submitted order
        // both use it.
        inputNumTableDialog.setMoneyClickListener(money -> {
            productList.get(position).setSv_p_unitprice(money);
            productList.get(position).save();
            refreshTotalData();
        });
    }

    @Override
    public void onDelete(View view, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());
        // Deletes the first type-3 row with this product id from the table. refreshTotalData then
        // rebuilds productList, which removes the item from the screen. If no row is found,
        // nothing changes.
        NewFlowDB where1 = LitePal.where("type = 3 and product_id = ?", String.valueOf(productList.get(position).getProduct_id())).findFirst(NewFlowDB.class);
        if (where1 != null) {
            where1.delete();
            refreshTotalData();
        }
    }

    /**
     * Gift changes have no effect on this screen.
     */
    @Override
    public void onChangeGift(View view, int position) {

    }

    /**
     * Reloads productList from the type-3 rows, toggles the empty view and scrolls to the last
     * row. A weighed row counts as 1 and any other row adds its quantity. totalPrice sums price ×
     * quantity through CalculateUtil. For example, (3 × 2.5) plus a weighed row (1.2 × 10) gives
     * totalNum 4 and totalPrice 19.5.
     */
    public void refreshTotalData() {
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }

        productAdapter.notifyDataSetChanged();
        if (productList.size() > 0) {
            binding.rvYaohuoGoods.scrollToPosition(productList.size() - 1);
        }

        totalNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB item : productList) {
                //称重商品按件计数
                if (item.getSv_pricing_method() == 1) {
                    totalNum++;
                } else
                    totalNum += item.getQuantity();
                totalPrice = CalculateUtil.add(totalPrice, (CalculateUtil.multiply(item.getSv_p_unitprice(), item.getQuantity())));
            }
        }
        // This label shows the number of rows, while tvPurchaseTotalNum shows the summed quantity.
        binding.tvTotalNum.setText(Global.getDoubleString(productList.size()));
        binding.tvPurchaseTotalNum.setText(Global.getDoubleString(totalNum));
        // With the permission, the actual amount is reset on every refresh: 0.00 for 赊账 (credit),
        // otherwise the total plus the fee. Without the permission, all three money labels show
        // "****".
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            if (selectPaymethodPosition > -1) {
                if (payMethodList.get(selectPaymethodPosition).getVaule().equals("赊账")) {
                    binding.tvActualMoney.setText("0.00");
                } else {
                    if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                        binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                    else
                        binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            } else {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                    binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                else
                    binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
            }

            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            else
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
        } else {
            binding.tvTotalPrice.setText("****");
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the working rows, so the next opening of this screen does not show leftover
        // lines.
        String wheres[] = new String[]{"type = 3"};
        LitePal.deleteAll(NewFlowDB.class, wheres);
    }


}
