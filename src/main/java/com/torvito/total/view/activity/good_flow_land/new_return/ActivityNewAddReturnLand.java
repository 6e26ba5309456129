/*
 * Builds and submits a purchase-return document on a landscape screen: the user picks a supplier,
 * warehouse, maker and payment method, adds products by keyword, camera scan, hardware scan or a
 * selection screen, edits quantities and prices, and saves it as a draft (state 0) or as completed
 * (state 3). The line items live in the local LitePal TuihuoDB table, which is the shared working
 * state. productList is a copy that refreshTotalData reloads, and the same call recomputes the
 * totals that checkData and the submit methods read. Server replies reach onHttpSuccess by request
 * code and fill the pick lists, the product search result, the loaded document and the save
 * result. When the screen opens with a document, its items are loaded into the table first. A
 * successful save prints the items, clears the table and finishes with a result.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewAddReturnLandBinding;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestProcurementBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.PurchReturnPresenter;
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
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;
import com.torvito.total.view.adapter.NewReturnSelectedLandAdapter;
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
 * 新增采购退货
 */
public class ActivityNewAddReturnLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    private ActivityNewAddReturnLandBinding binding;
    /**
     * The adapter holds this same productList instance. Refilling the list in place and then
     * calling notifyDataSetChanged is what updates the rows.
     */
    private NewReturnSelectedLandAdapter productAdapter;
    /**
     * Copy of every TuihuoDB row. refreshTotalData clears it and refills it from the table, so an
     * edit must be saved to the table before a refresh or the refresh discards it.
     */
    private List<TuihuoDB> productList = new ArrayList<>();
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    /**
     * Each selected index stays -1 until the user picks from the matching list. toReturnModify
     * reads -1 as "keep the loaded document's value".
     */
    private int selectWarehousePosition = -1;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private int selectEmployeePosition = -1;
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    private int selectMethodPosition = -1;
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private int selectSupplierPosition = -1;
    private StockPresenter presenter;
    private GoodsPresenter presenter1;
    /**
     * True while the search field holds focus for hardware scanning. An IME_NULL Enter counts as a
     * scan only in that state.
     */
    private boolean IsScan = true;
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * setGetGoodHashMap copies the paging and filter values below into getGoodsMap. Every search
     * started on this screen resets page to 1 first.
     */
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Read once, when the activity object is built, from the logged-in user.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    private String Stock_date_start = "2000-01-01";
    /**
     * Computed once at construction, so the end of the stock date range stays at the day the
     * screen was opened.
     */
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = true;
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1;
    /**
     * Request map reused by every product search. Each build overwrites its entries; it is never
     * cleared.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private PurchReturnPresenter returnPresenter;
    private int state = 0;  //0:草稿单，3：完成清点；
    /**
     * Document passed in for editing. When it is set, the save keeps its sv_pc_id and uses the
     * document number from the loaded detail.
     */
    private NewReturnList.DataBean.ListBean valuesBean;
    /**
     * Document passed in to be copied. Its items are loaded, but the save carries no sv_pc_id and
     * uses a document number from a separate, empty detail request.
     */
    private NewReturnList.DataBean.ListBean returnAgain;
    /**
     * Detail of the loaded document. toReturnModify falls back to its supplier, warehouse and
     * salesman when the user has not picked new ones.
     */
    private NewReturnDetailBean.DataBean beanData;
    /**
     * Set on the first detail reply for a document. The second reply, which is sent only for a
     * copy, then supplies just a document number and does not reload the items.
     */
    private boolean detailLoaded = false;
    /**
     * Supplier returned by the supplier screen. It stays null until one is picked, and until then
     * toReturnModify uses the supplier id from beanData.
     */
    private Supplier.DataBean.ListBean supplierBean;
    /**
     * Document number sent with the save. It is filled only from a detail reply, so a save sent
     * before that reply carries null.
     */
    private String sv_pc_noid;
    /**
     * Request map for the detail call that carries no document. Unlike the local map used when a
     * document is given, this one is a field.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * The quantity and price entry dialog most recently opened by showInputInfoDialog.
     */
    private CommonDialog view;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The dialog field that the custom keypad writes into. textPosition is 0 for quantity and 1
     * for price, and the keypad handler uses it to choose the decimal limits.
     */
    TextView selectTextView = null;
    int textPosition = -1;
    /**
     * Sums kept by refreshTotalData. totalPurchaseNum is an int, and checkData requires it to be
     * above zero.
     */
    private int totalPurchaseNum = 0;
    private double totalPrice = 0;
    /**
     * Set from the payment name at submit time. When it is true, the payment fields in the request
     * body are forced to zero.
     */
    private boolean isDebtPay;

    @Override
    protected void onResume() {
        // Refocusing the search field restores scanner input. Reloading the totals picks up any
        // change to the TuihuoDB table made while this screen was in the background.
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        refreshTotalData();
    }

    @Override
    protected void initView(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_return_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // Pull-to-refresh is turned off because only the local table drives the list.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewReturnSelectedLandAdapter(productList);
        // This activity receives the adapter's image, quantity, gift, price and delete callbacks,
        // which are handled further down.
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);
        // Only users with "ReturnGoods_Price_Total" can tap the other fee and the paid amount. For
        // everyone else, refreshTotalData also shows "****" in the money views.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }
    }

    /**
     * The detail request always runs, once. With "return_modify" or "return_again" it loads that
     * return; for "return_again" case 363 then sends the empty one. With neither it still asks the
     * server, and the reply (case 363) supplies the new sv_pc_noid.
     */
    @Override
    protected void initData() {
        // The presenter must exist before getSupplierDetail, which sends its request through it.
        returnPresenter = new PurchReturnPresenter(this);
        valuesBean = (NewReturnList.DataBean.ListBean) getIntent().getSerializableExtra("return_modify");
        returnAgain = (NewReturnList.DataBean.ListBean) getIntent().getSerializableExtra("return_again");
        // If both extras are present, the document being edited takes priority over the one being
        // copied.
        getSupplierDetail(valuesBean != null ? valuesBean : returnAgain);
        // The search hint depends on whether the store type name contains "服装鞋帽".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号");
        } else {
            binding.editSearch.setHint("输入商品名称/条码");
        }

        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }
        // The warehouse, employee and payment-method lists load in parallel, and their replies
        // arrive in onHttpSuccess. Until a list has arrived, its picker shows "数据正在加载中".
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * The parameter shadows the field valuesBean. With a document, this sends that document's
     * type, user, id and number through a local map and shows the loading indicator. Without one,
     * it sends type 0 and id 0 through the field hashMap and shows no indicator. Both replies
     * return through the detail case of onHttpSuccess.
     */
    private void getSupplierDetail(NewReturnList.DataBean.ListBean valuesBean) {
        if (valuesBean != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("type", ((valuesBean.getSv_type())));
            hashMap.put("uid", (valuesBean.getUser_id()));
            hashMap.put("id", (valuesBean.getSv_pc_id()));
            hashMap.put("code", (valuesBean.getSv_pc_noid()));
            hashMap.put("is_again", false);

            showLoading();
            returnPresenter.getPurchasereturnSupplierDetail(hashMap);
        } else {
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("type", 0);
            hashMap.put("id", 0);
            hashMap.put("is_again", false);
            returnPresenter.getPurchasereturnSupplierDetail(hashMap);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llWarehouse.setOnClickListener(v -> showWarehouse());
        binding.llEmployee.setOnClickListener(v -> showEmployee());
        binding.llPaymethod.setOnClickListener(v -> showPaymethod());
        // The supplier screen is started for a result. The chosen supplier comes back in
        // onActivityResult under "Supplier_Info".
        binding.llSupplier.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySupplierLand.class);
            intent.putExtra("isEnterFromReturn", true);
            startActivityForResult(intent, Constant.SELECT_SUPPLIER);
        });

        // All three add-goods views open the same selection screen with HANDLE_TYPE 1.
        binding.llAddGood.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivitySelectReturnGoods.class).putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1));
        });

        binding.tvAddGood.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivitySelectReturnGoods.class).putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1));
        });

        binding.tvAddGood2.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivitySelectReturnGoods.class).putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1));
        });

        // All three callbacks are empty. A search starts only from an editor action, the search
        // button or a camera scan.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // IME_NULL is the Enter a hardware scanner sends, and it is handled only while IsScan is
        // set. On a scan the field is cleared right away so the next scan starts empty.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String keyWard = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keyWard)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keywards = keyWard;
                    setGetGoodHashMap();
                    getProduct();
                    return true;
                } else {
                    // An empty Enter does no search; it only refocuses the field so the next scan
                    // goes into it.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the scan path, the search key leaves the text in the field. An empty
                // query shows a prompt and returns false, so the key event is not consumed.
                String keyWard = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keyWard)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                page = 1;
                keywards = keyWard;
                setGetGoodHashMap();
                getProduct();
                Global.hideSoftInputFromWindow(v);
                return true;
            } else {
                // Any other editor action also refocuses the field for scanning, and the event is
                // consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // The button trims the text and does not check whether it is empty, so an empty keyword is
        // sent as it is.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            String keyWard = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = keyWard;
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            // The camera scan screen returns its code through onActivityResult with request code
            // 0x10.
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 0x10);
                Global.hideSoftInputFromWindow(v);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        // The other fee is an input to the totals, so changing it runs refreshTotalData. That
        // refresh also rewrites the paid amount as goods total plus fee.
        binding.tvOtherFee.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddReturnLand.this);
            dialog.showFloatDialog("其它费用", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(money));
                refreshTotalData();
            });
        });

        // The paid amount is only displayed here; it triggers no refresh. The next
        // refreshTotalData overwrites it, so a typed value lasts only until the list or the fee
        // changes.
        binding.tvActualMoney.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddReturnLand.this);
            dialog.showFloatDialog("实付金额", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                binding.tvActualMoney.setText(Global.getDoubleMoney(money));
            });
        });

        binding.btAddDraft.setOnClickListener(v -> {
            // state is set before the double-click check and is kept in the field, so tuihuoPrint
            // labels the printout by the last button pressed. A brand-new return goes through
            // toReturn; an edit or a copy goes through toReturnModify.
            state = 0;
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (valuesBean == null && returnAgain == null)
                    toReturn(state);
                else toReturnModify(state);
            }
        });

        binding.btCompleteStock.setOnClickListener(v -> {
            // Completing also needs "ReturnGoodsExamine", on top of the checks in checkData.
            // Without it nothing is sent, although state has already been set to 3.
            state = 3;
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsExamine")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (valuesBean == null && returnAgain == null)
                    toReturn(state);
                else toReturnModify(state);
            }
        });

        // Same focus and input type as in onResume, so the field is ready for scanning as soon as
        // the listeners are in place.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Must run before getProduct, which sends getGoodsMap exactly as it stands. The start and end
     * dates are widened to whole days: the start becomes "2000-01-01 00:00:00" and the end becomes
     * the open date followed by " 23:59:59".
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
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
        presenter1.getProductNew(getGoodsMap);
    }


    /**
     * Submits a new return with sv_pc_id 0, but only after checkData passes. It reads the employee
     * and warehouse by their selected positions and the supplier from supplierBean. On this path
     * the warehouse and employee names that checkData tests are set together with their positions,
     * by the pickers and by the warehouse reply. The NewReturnBody built in the second half goes
     * to editPurchasereturn, and the reply arrives in the save case of onHttpSuccess.
     */
    public void toReturn(int state) {
        if (!checkData()) return;
        RequestProcurementBean bean = new RequestProcurementBean();
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                bean.setSv_pc_costs(0);
            else
                bean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));
            bean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));
        } else {
            bean.setSv_pc_costs(0);
            bean.setSv_pc_realpay(totalPrice);
        }
        bean.setSv_pc_id(0);
        bean.setSv_pc_noid(sv_pc_noid);
        bean.setSv_pc_note("");
        bean.setSv_pc_operation("");
        bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
        bean.setSv_pc_state(state);
        bean.setSv_salesman(employeeList.get(selectEmployeePosition).getSv_employee_id());
        bean.setSv_suid(supplierBean.getSv_suid());
        bean.setSv_targetwarehouse_id(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
        bean.setSv_type(wareHouseList.get(selectWarehousePosition).getType());
        bean.setSv_pc_note(binding.etRemark.getText().toString());
        List<RequestProcurementBean.ProductListBean> list = new ArrayList<>();
        for (TuihuoDB tuihuoDB : productList) {
            RequestProcurementBean.ProductListBean productListBean = new RequestProcurementBean.ProductListBean();
            productListBean.setProduct_id(tuihuoDB.getProduct_id());
            productListBean.setSv_is_multiunit(tuihuoDB.isSv_is_multiunit());
            productListBean.setSv_pc_give_number(tuihuoDB.getGiftNum());
            productListBean.setSv_pc_pnumber(tuihuoDB.getQuantity());
            productListBean.setSv_pc_price(tuihuoDB.getSv_p_unitprice());
            productListBean.setSv_pc_productid(0);
            productListBean.setSv_unit_id(0);
            list.add(productListBean);
        }
        bean.setProduct_list(list);

        showLoading();
        // The payment name decides credit mode. "赊账" zeroes the combined total, the total and the
        // paid amount in the body.
        final String payName = binding.tvPaymethod.getText().toString();
        if (payName.equals("赊账"))
            isDebtPay = true;
        else
            isDebtPay = false;

        NewReturnBody body = new NewReturnBody();
        // The supplier id is stored as a string and parsed to an int for the body.
        body.setSv_suid(Integer.parseInt(supplierBean.getSv_suid()));
        body.setSv_pc_noid(sv_pc_noid);
        body.setSv_pc_id(0);
        // The chosen warehouse is used as both the origin and the target. The target is sent as a
        // string.
        body.setSv_orgwarehouse_id(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
        body.setSv_targetwarehouse_id(String.valueOf(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id()));
        body.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));
        // The creation time in the body is the time of submitting.
        body.setSv_pc_cdate(DateUtil.getDateTime());
        body.setSv_pc_note(binding.etRemark.getText().toString());
        if (isDebtPay) {
            body.setSv_pc_combined(0);
            body.setSv_pc_total(0);
        }
        body.setSv_pc_settlement(payName);
        body.setSv_pc_settlementItem(payName);
        body.setSv_pc_state(state);
        body.setSv_type(3);
        String sv_pc_costs = binding.tvOtherFee.getText().toString();
        // An empty fee is sent as 0. Otherwise the displayed text, which Global.getDoubleMoney
        // formatted earlier, is parsed back into a double.
        body.setSv_pc_costs(TextUtils.isEmpty(sv_pc_costs) ? 0 : Double.parseDouble(sv_pc_costs));
        // Permission holders send the typed paid amount; others send the computed goods total.
        // Credit always sends "0".
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            body.setSv_pc_realpay(String.valueOf(Double.parseDouble(binding.tvActualMoney.getText().toString())));
        else
            body.setSv_pc_realpay(String.valueOf(totalPrice));
        if (isDebtPay)
            body.setSv_pc_realpay("0");
        body.setSv_associated_code("");
        List<NewReturnBody.ProductListBean> list1 = new ArrayList<>();
        // Quantity and price go into the body as strings. The combined amount is unit price times
        // quantity; for example, 4.0 × 3 gives 12.0. Specs are sent as "color,size" only when both
        // parts are set, which matches the split done when a document is loaded. Otherwise specs
        // are empty.
        for (TuihuoDB tuihuoDB : productList) {
            NewReturnBody.ProductListBean productListBean = new NewReturnBody.ProductListBean();
            productListBean.setProduct_id(tuihuoDB.getProduct_id());
            productListBean.setSv_pc_pnumber(String.valueOf(tuihuoDB.getQuantity()));
            productListBean.setSv_record_id(0);
            productListBean.setSv_pc_price("" + tuihuoDB.getSv_p_unitprice());
            productListBean.setSv_pc_combined(tuihuoDB.getSv_p_unitprice());
            productListBean.setSv_pricing_method(tuihuoDB.getSv_pricing_method());
            productListBean.setSv_p_barcode(tuihuoDB.getSv_p_barcode());
            productListBean.setSv_p_specs("");
            productListBean.setSv_pc_productid(tuihuoDB.getSv_pc_productid());
            productListBean.setSv_pc_combined(CalculateUtil.multiply(tuihuoDB.getSv_p_unitprice(), tuihuoDB.getQuantity()));
            if (!TextUtils.isEmpty(tuihuoDB.getSv_p_specs_color()) && !TextUtils.isEmpty(tuihuoDB.getSv_p_specs_size()))
                productListBean.setSv_p_specs(tuihuoDB.getSv_p_specs_color() + "," + tuihuoDB.getSv_p_specs_size());
            list1.add(productListBean);
        }
        body.setProduct_list(list1);

        showLoading();
        returnPresenter.editPurchasereturn(Login.getInstance().getValues().getAccess_token(), body);
    }

    /**
     * Submits an edited or copied return. It differs from toReturn in three ways. The supplier,
     * warehouse and salesman fall back to the loaded beanData when the user has not picked them
     * again. sv_pc_id is set only for an edit. A copy therefore goes out without an id, using the
     * number from its second detail reply. Those fallbacks need beanData from the detail reply.
     */
    public void toReturnModify(int state) {
        if (!checkData()) return;

        final String payName = binding.tvPaymethod.getText().toString();
        isDebtPay = payName.equals("赊账");

        NewReturnBody body = new NewReturnBody();
        // A supplier picked on this screen takes priority over the one from the loaded document.
        if (supplierBean != null) body.setSv_suid(Integer.parseInt(supplierBean.getSv_suid()));
        else if (beanData != null) body.setSv_suid(beanData.getSv_suid());
        body.setSv_pc_noid(sv_pc_noid);
        // Only an edit keeps the document id. For a copy, sv_pc_id is left unset.
        if (valuesBean != null) {
            if (beanData != null) body.setSv_pc_id(beanData.getSv_pc_id());
        }
        if (selectWarehousePosition != -1) {
            body.setSv_orgwarehouse_id(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
            body.setSv_targetwarehouse_id(String.valueOf(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id()));
        } else {
            // If the warehouse was not picked again, the loaded origin warehouse id is reused for
            // both fields. An empty id leaves both fields unset.
            if (!TextUtils.isEmpty(beanData.getSv_orgwarehouse_id())) {
                body.setSv_orgwarehouse_id(Integer.parseInt(beanData.getSv_orgwarehouse_id()));
                body.setSv_targetwarehouse_id(beanData.getSv_orgwarehouse_id());
            }
        }
        if (selectEmployeePosition != -1) {
            body.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));
        } else {
            // If no maker was picked, the salesman from the loaded document is sent, converted to
            // a string.
            body.setSv_salesman(String.valueOf(beanData.getSv_salesman()));
        }
        body.setSv_pc_cdate(DateUtil.getDateTime());
        body.setSv_pc_note(binding.etRemark.getText().toString());
        if (isDebtPay) {
            body.setSv_pc_combined(0);
            body.setSv_pc_total(0);
        }
        body.setSv_pc_settlement(payName);
        body.setSv_pc_settlementItem(payName);
        body.setSv_pc_state(state);
        body.setSv_type(3);
        String sv_pc_costs = binding.tvOtherFee.getText().toString();
        body.setSv_pc_costs(TextUtils.isEmpty(sv_pc_costs) ? 0 : Double.parseDouble(sv_pc_costs));
        // Same rule as in toReturn. Permission holders send the typed paid amount, everyone else
        // sends the computed goods total, and credit mode overrides either with "0" just below.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            body.setSv_pc_realpay(String.valueOf(Double.parseDouble(binding.tvActualMoney.getText().toString())));
        else
            body.setSv_pc_realpay(String.valueOf(totalPrice));
        if (isDebtPay)
            body.setSv_pc_realpay("0");
        body.setSv_associated_code("");
        // The items are rebuilt from productList in the same way as in toReturn, including the
        // "color,size" specs and the line totals.
        List<NewReturnBody.ProductListBean> list1 = new ArrayList<>();
        for (TuihuoDB tuihuoDB : productList) {
            NewReturnBody.ProductListBean productListBean = new NewReturnBody.ProductListBean();
            productListBean.setProduct_id(tuihuoDB.getProduct_id());
            productListBean.setSv_pc_pnumber(String.valueOf(tuihuoDB.getQuantity()));
            productListBean.setSv_record_id(0);
            productListBean.setSv_pc_price("" + tuihuoDB.getSv_p_unitprice());
            productListBean.setSv_pc_combined(tuihuoDB.getSv_p_unitprice());
            productListBean.setSv_pricing_method(tuihuoDB.getSv_pricing_method());
            productListBean.setSv_p_barcode(tuihuoDB.getSv_p_barcode());
            productListBean.setSv_p_specs("");
            productListBean.setSv_pc_productid(tuihuoDB.getSv_pc_productid());
            productListBean.setSv_pc_combined(CalculateUtil.multiply(tuihuoDB.getSv_p_unitprice(), tuihuoDB.getQuantity()));
            if (!TextUtils.isEmpty(tuihuoDB.getSv_p_specs_color()) && !TextUtils.isEmpty(tuihuoDB.getSv_p_specs_size()))
                productListBean.setSv_p_specs(tuihuoDB.getSv_p_specs_color() + "," + tuihuoDB.getSv_p_specs_size());
            list1.add(productListBean);
        }
        body.setProduct_list(list1);

        showLoading();
        returnPresenter.editPurchasereturn(Login.getInstance().getValues().getAccess_token(), body);
    }

    /**
     * The checks run in order and stop at the first failure, showing a toast. The supplier,
     * warehouse, maker and payment names must not be empty. For permission holders, the paid
     * amount must be present, not negative and not above goods total plus other fee. Finally there
     * must be at least one item and a positive total quantity. Example: with a total of 37.00 and
     * a fee of 5.00, 42.00 passes and 42.01 fails. Only the text views are tested, not the
     * positions or objects behind them.
     */
    private boolean checkData() {
        String supplierName = binding.tvSupplier.getText().toString();
        String wareHouseName = binding.tvWareHouse.getText().toString();
        String payName = binding.tvPaymethod.getText().toString();
        String employeeName = binding.tvEmployee.getText().toString();

        if (TextUtils.isEmpty(supplierName)) {
            ToastUtils.show("请选择供应商");
            return false;
        }
        if (TextUtils.isEmpty(wareHouseName)) {
            ToastUtils.show("请选择仓库");
            return false;
        }
        if (TextUtils.isEmpty(employeeName)) {
            ToastUtils.show("请选择制单人");
            return false;
        }
        if (TextUtils.isEmpty(payName)) {
            ToastUtils.show("请选择支付方式");
            return false;
        }

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }

            if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }

            if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                // With a fee present, the limit is goods total plus fee. Without one, the limit is
                // the goods total alone.
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) >
                        CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            } else {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > totalPrice) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            }
        }

        // A list holding only weighed items passes this check, because each weighed row adds 1 to
        // totalPurchaseNum. A list whose piece quantities add up to zero fails.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要退货的商品");
            return false;
        } else {
            if (totalPurchaseNum <= 0) {
                ToastUtils.show("请新增需要退货的商品");
                return false;
            }
        }

        return true;
    }


    //仓库选择
    private void showWarehouse() {
        // Each picker opens only after its list has loaded. Picking stores the index that is read
        // at submit time and shows the name.
        if (wareHouseList != null && wareHouseList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectWarehousePosition = position;
                binding.tvWareHouse.setText(wareHouseList.get(position).getSv_warehouse_name());
            });
            popupSelectListHigh.showPopup(binding.llWarehouse, wareHouseList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //制单人
    private void showEmployee() {
        // Same pattern for the maker. The stored index selects the employee id that is sent as the
        // salesman.
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            popupSelectListHigh.showPopup(binding.llEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //支付方式
    private void showPaymethod() {
        // The index is stored, but submitting reads the payment name from the text view, not from
        // the index.
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectMethodPosition = position;
                binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
                // Choosing "赊账" shows 0.00 as the paid amount. Any other choice recomputes the
                // totals, which resets the paid amount to goods total plus fee.
                if (payMethodList.get(position).getVaule().equals("赊账"))
                    binding.tvActualMoney.setText("0.00");
                else
                    refreshTotalData();
            });
            popupSelectListHigh.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //供应商选择
    private void showSupllier() {
        // Picks from supplierList by index and sets only the supplier name text and the index.
        if (supplierList != null && supplierList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectSupplierPosition = position;
                binding.tvSupplier.setText(supplierList.get(position).getSv_suname());
            });
            popupSelectListHigh.showPopup(binding.llSupplier, supplierList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled. A cancelled screen leaves
        // everything as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A camera scan result is searched the same way as a typed query, starting again from
            // page 1.
            if (requestCode == 0x10) {
                //扫码
                String result = data.getStringExtra("result");
                refresh = true;
                page = 1;
                keywards = result;
                setGetGoodHashMap();
                getProduct();
            } else if (requestCode == Constant.SELECT_SUPPLIER) {
                // The supplier object and its name are set together, and the submit methods read
                // both.
                supplierBean = (Supplier.DataBean.ListBean) data.getSerializableExtra("Supplier_Info");
                binding.tvSupplier.setText(supplierBean.getSv_suname());
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Every reply first dismisses the loading indicator and is then routed by request code.
        // The cast in each case matches the presenter call whose reply arrives under that code.
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 328:
                // Warehouse list reply. Any warehouse whose id, as a string, equals the user id is
                // preselected. If several match, the last one wins.
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                wareHouseList.addAll(warehouseBean.getData());
                if (wareHouseList.size() > 0) {
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        if (String.valueOf(wareHouseList.get(i).getSv_warehouse_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                            selectWarehousePosition = i;
                            binding.tvWareHouse.setText(wareHouseList.get(i).getSv_warehouse_name());
                        }
                    }
                }
                break;
            case 288:
                // Product search reply, which is passed on to showProduct.
                ProductNewBean newBean = (ProductNewBean) msg.obj;
                showProduct(newBean);
                break;

            case 365:
                // Save reply. The order of steps matters: tuihuoPrint reads the items from the
                // table, so it has to run before deleteAll. The screen then finishes with
                // RESULT_OK and "is_operate" set to true.
                ToastUtils.show("保存成功");
                MySharedPreferences.getData("tuihuo_print", false);
                tuihuoPrint(sv_pc_noid);
                LitePal.deleteAll(TuihuoDB.class);
                Intent intent = new Intent();
                intent.putExtra("is_operate", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case 331:
                // The employee and payment-method replies replace their lists completely. An index
                // stored earlier now refers to a position in the new list.
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(employeeBean.getData());
                break;
            case 332:
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                break;
            case 363:
                // The first reply for a document replaces the table with that document's items.
                // Each row keeps the price, unit and the document's row id. Quantity is the weight
                // when the pricing method is 1, and the piece count otherwise. sv_p_storage is set
                // to the returned count, so a later quantity edit in onChangePurchase is capped at
                // that count. Example: specs "Red,XL" split into color "Red" and size "XL", while
                // "Red" or "A,B,C" leave both empty.
                NewReturnDetailBean newReturnDetailBean = (NewReturnDetailBean) msg.obj;
                if ((valuesBean != null || returnAgain != null) && !detailLoaded) {
                    detailLoaded = true;
                    beanData = newReturnDetailBean.getData();
                    List<NewReturnDetailBean.DataBean.ProductListBean> list = beanData.getProduct_list();
                    // Clearing the table first means a loaded document never mixes with rows left
                    // over from before.
                    LitePal.deleteAll(TuihuoDB.class);
                    if (list != null && list.size() > 0) {
                        for (NewReturnDetailBean.DataBean.ProductListBean bean : list) {
                            TuihuoDB db = new TuihuoDB();
                            db.setCategoryId(String.valueOf(bean.getProductcategory_id()));
                            db.setSv_p_artno(bean.getSv_p_barcode());
                            db.setSv_p_barcode(bean.getSv_p_barcode());
                            db.setProduct_id(bean.getProduct_id());
                            db.setProduct_spec_id(bean.getProduct_id());
                            db.setSv_p_name(bean.getSv_p_name());
                            if (bean.getSv_pricing_method() == 1)
                                db.setQuantity(bean.getSv_p_weight());
                            else
                                db.setQuantity(bean.getSv_pc_pnumber());
                            db.setSv_p_unitprice(bean.getSv_pc_price());
                            db.setSv_p_unit(bean.getSv_p_unit());
                            db.setSv_p_storage(bean.getSv_pc_pnumber());
                            db.setSv_pc_productid(bean.getSv_pc_productid());
                            db.setSv_p_specs(bean.getSv_p_specs());
                            if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().contains(",")
                                    && bean.getSv_p_specs().split(",").length == 2) {
                                db.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                                db.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
                            } else {
                                db.setSv_p_specs_color("");
                                db.setSv_p_specs_size("");
                            }
                            db.save();
                        }
                    }

                    // "return_again" takes the document number from the empty request sent here.
                    if (valuesBean != null)
                        sv_pc_noid = beanData.getSv_pc_noid();
                    else
                        getSupplierDetail(null);
                    // The header fields are filled only as text; the selected positions stay -1.
                    // That is why toReturnModify falls back to beanData for the warehouse and
                    // salesman.
                    binding.tvSupplier.setText(beanData.getSv_suname());
                    binding.tvWareHouse.setText(beanData.getReceiving_data().getName());
                    binding.tvPaymethod.setText(beanData.getSv_pc_settlement());
                    binding.tvEmployee.setText(beanData.getSv_salesman_name());
                    binding.etRemark.setText(beanData.getSv_pc_note());
                    binding.tvOtherFee.setText(Global.getDoubleMoney(beanData.getSv_pc_costs()));
                    refreshTotalData();
                } else
                    sv_pc_noid = newReturnDetailBean.getData().getSv_pc_noid();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        // Only the indicator is dismissed and the code and message are shown. No other state
        // changes, so the user can try the same action again.
        super.onHttpError(what, code, error);
        dismissLoading();
        ToastUtils.show(code + ":" + error);
    }

    //展示商品列表
    private void showProduct(ProductNewBean productBean) {
        // With zero hits a toast is shown. With one hit the entry dialog opens, unless that
        // product id is already in the table. With several hits the keyword is passed to the
        // selection screen.
        productListOnLine.clear();
        productListOnLine.addAll(productBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<TuihuoDB> tuihuoDBS = LitePal.where("product_id = ?", String.valueOf(productListOnLine.get(0).getId())).find(TuihuoDB.class);
            if (tuihuoDBS != null && tuihuoDBS.size() > 0)
                ToastUtils.show("已有此商品的退货");
            else
                showInputInfoDialog(productListOnLine.get(0));
        } else {
            startActivity(new Intent(this, ActivitySelectReturnGoods.class)
                    .putExtra(ActivitySelectReturnGoods.HANDLE_TYPE, 1)
                    .putExtra("tempKeyWard", keywards));
        }
        // The keyword is cleared after each result. Every search path sets it again before
        // building the request.
        keywards = "";
    }

    /**
     * Opens a dialog for a single product. The custom keypad writes into whichever field is
     * selected, quantity or price, and quantity is selected at the start. OK refuses an empty
     * quantity or one above stock, then adds the row through doHandlerProduct.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean bean) {
        view = new CommonDialog(ActivityNewAddReturnLand.this, R.style.customDialog, R.layout.dialog_new_return_input_info);
        // Back and outside touches do not close the dialog. It closes only through the close image
        // or a successful OK.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            view.dismiss();
        });
        selectTextView = tvStockNum;
        textPosition = 0;
        // Tapping a field makes it the keypad target, clears it and highlights it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(v -> {
            // The price field can become the keypad target only with "ReturnGoods_Price". Without
            // it, taps on the price do nothing.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price"))
                return;
            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button button = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = (Keyboard3) view.findViewById(R.id.keyboard_view);

        //业务员授权退货价可见
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            // The default price is the last purchase price when that is non-zero, otherwise the
            // purchase price. Without the total permission it shows "****".
            if (bean.getSv_last_purchaseprice() != 0)
                tvPurchasePrice.setText(String.valueOf(bean.getSv_last_purchaseprice()));
            else
                tvPurchasePrice.setText(String.valueOf(bean.getSv_purchaseprice()));
        } else {
            tvPurchasePrice.setText("****");
        }

        // The keypad reports only a position, and this list maps the position to the key's label.
        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((v, holder, position) -> {
            if (selectTextView == null) return;
            // "清零" sets the target to "0". The next digit then replaces that zero instead of being
            // appended.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            //非称重商品的数量
            if (bean.getSv_pricing_method() != 1 && textPosition != 1) {
                //不可输入小数时，不允许输入小数
                if (keyBoardData.get(position).equals(".")) {
                    return;
                }
            }

            // A second decimal point is ignored.
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains("."))
                return;

            //当小数点在第一个的时候自动补零
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            //第一个是零的时候再次回到0状态
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // The key is appended to the text. If the result has decimals, a price is cut to 2
            // places and a quantity to 3. Example: price "12.34" plus "5" gives "12.345"; 6 − 1 −
            // 2 = 3 > 2, so it is cut back to "12.34". Quantity "1.234" plus "5" becomes "1.234"
            // in the same way. A value at or above 99999.99 is refused with a toast. Text that
            // Global.isNumber rejects is written as it is.
            String result = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(result)) {
                if (result.contains(".")) {
                    if (textPosition == 1) {
                        if (result.length() - 1 - result.indexOf(".") > 2) {
                            result = result.substring(0, result.indexOf(".") + 3);
                        }
                    } else {
                        if (result.length() - 1 - result.indexOf(".") > 3) {
                            result = result.substring(0, result.indexOf(".") + 4);
                        }
                    }
                }
                if (Double.parseDouble(result) < 99999.99) {
                    selectTextView.setText(result);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(result);
            }
        });

        //设置商品信息
        UIUtils.setImg(bean.getSv_p_images(), imgProduct);
        tvProductName.setText(bean.getSv_p_name());
        tvProductDescription.setText("");
        // Stock shows the total weight when the pricing method is 1, and the storage count
        // otherwise. OK uses the same choice for its stock check.
        if (bean.getSv_pricing_method() == 1) {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_storage()));
        }

        button.setOnClickListener(v -> {
            String purchaseNum = tvStockNum.getText().toString();

            if (purchaseNum.isEmpty()) {
                ToastUtils.show("请输入数量");
                return;
            }
            double p_quantity;
            String unitMoney;
            // Example: with storage 10, typing 12 shows "库存不足" and nothing is saved.
            if (bean.getSv_pricing_method() == 1) {
                p_quantity = bean.getSv_p_total_weight();
            } else {
                p_quantity = bean.getSv_p_storage();
            }
            if (Double.parseDouble(purchaseNum) > p_quantity) {
                ToastUtils.show("库存不足");
                return;
            }

            //业务员授权退货价可见
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                // With the total permission, the quantity must be a number above zero and the
                // price must not be empty. The dialog closes only after the row has been added.
                if (Global.isNumber(tvStockNum.getText().toString()) &&
                        !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(bean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        view.dismiss();
                    } else
                        ToastUtils.show("请输入正确的退货数");
                } else
                    ToastUtils.show("请输入正确的退货数和退货价");
            } else {
                // Without that permission, any numeric quantity is accepted, including 0, and the
                // price comes from the product's purchase prices instead of the field.
                if (Global.isNumber(tvStockNum.getText().toString())) {
                    if (bean.getSv_last_purchaseprice() != 0)
                        unitMoney = String.valueOf(bean.getSv_last_purchaseprice());
                    else
                        unitMoney = String.valueOf(bean.getSv_purchaseprice());
                    //先把商品插入数据库
                    doHandlerProduct(bean, tvStockNum.getText().toString(), unitMoney);
                    view.dismiss();
                } else
                    ToastUtils.show("请输入正确的退货数");
            }
        });
    }

    /**
     * Saves one new TuihuoDB row built from the search hit and the typed quantity and price, then
     * reloads the list and totals. For weighed items, storage is the total weight, which
     * onChangePurchase later uses as the cap.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean listBean, String purchaseNum, String unitMoney) {
        final TuihuoDB tuihuoDB = new TuihuoDB();
        tuihuoDB.setCategoryName(listBean.getSv_pc_name());
        tuihuoDB.setSv_p_artno(listBean.getSv_p_artno());
        tuihuoDB.setSv_p_barcode(listBean.getSv_p_barcode());
        tuihuoDB.setSv_p_images(listBean.getSv_p_images());
        tuihuoDB.setProduct_id(listBean.getId());
        tuihuoDB.setSv_p_name(listBean.getSv_p_name());
        tuihuoDB.setQuantity(Double.parseDouble(purchaseNum));
        tuihuoDB.setSv_p_unitprice(Double.parseDouble(unitMoney));
        tuihuoDB.setSv_p_unit(listBean.getSv_p_unit());
        tuihuoDB.setSv_pricing_method(listBean.getSv_pricing_method());
        if (listBean.getSv_pricing_method() == 1) {
            tuihuoDB.setSv_p_storage(listBean.getSv_p_total_weight());
        } else {
            tuihuoDB.setSv_p_storage(listBean.getSv_p_storage());
        }
        tuihuoDB.setSv_p_specs(listBean.getSv_p_specs());
        tuihuoDB.setSv_is_multiunit(listBean.isSv_is_multiunit());
        tuihuoDB.save();
        refreshTotalData();
    }

    /**
     * 列表数据变化后，更新数据总计
     */
    public void refreshTotalData() {
        // Rebuilds productList from the table, switches between the empty view and the content,
        // and recomputes the totals. Example: a weighed item of 2.5 at 10.00 and a piece item of 3
        // at 4.00 give a count of 1 + 3 = 4 and a price of 25.00 + 12.00 = 37.00. With an other
        // fee of 5.00, the all-total and the paid amount both become 42.00.
        productList.clear();
        productList.addAll(LitePal.findAll(TuihuoDB.class));
        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();
        totalPurchaseNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (TuihuoDB tuihuoDB : productList) {
                if (tuihuoDB.getSv_pricing_method() == 1) {
                    totalPurchaseNum++;
                } else {
                    // The compound += narrows the sum back to int. A non-weighed quantity of 2.5
                    // added to 0 therefore counts as 2.
                    totalPurchaseNum += tuihuoDB.getQuantity();
                }
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(tuihuoDB.getSv_p_unitprice(), tuihuoDB.getQuantity()));
            }
        }

        binding.tvTotalNum.setText(Global.getDoubleString(totalPurchaseNum));
        binding.tvPurchaseTotalNum.setText(Global.getDoubleString(totalPurchaseNum)); //退货总数量

        // Without the total permission, every money view shows "****" and the computed totalPrice
        // is kept only in the field.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));  //商品总金额
            // An empty fee means the all-total and the paid amount equal the goods total.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
                binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));//应退总额：商品总金额+其它费用
            } else {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));//应退总额：商品总金额+其它费用
            }
        } else {
            binding.tvTotalPrice.setText("****");
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
            binding.tvTotalPrice.setText("****");
        }

        // This runs after the permission branch, so credit mode always ends with "0.00" as the
        // paid amount.
        final String payName = binding.tvPaymethod.getText().toString();
        if (!TextUtils.isEmpty(payName) && payName.equals("赊账"))
            binding.tvActualMoney.setText("0.00");

    }

    @Override
    public void onImgClick(View view, int position) {
        // The images field holds a JSON list. It is parsed and shown in the gallery dialog only
        // when it contains "UploadImg"; any other value gets the no-picture toast.
        String path = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        boolean isContain = path.contains("UploadImg");
        if (isContain) {
            Gson gson = new Gson();
            List<ImagesBean> lists = gson.fromJson(path, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog dialog = new ShowImagesDialog(this, lists);
            dialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onChangePurchase(View view, int position) {
        // Weighed items take a decimal quantity and other items a whole number. Both are capped by
        // the row's sv_p_storage. The change is applied to the list entry, saved to the table, and
        // then refreshTotalData reloads the list.
        InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddReturnLand.this);
        if (productList.get(position).getSv_pricing_method() == 1) {     //称重商品
            dialog.showFloatDialog("退货数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                if (money > productList.get(position).getSv_p_storage()) {
                    ToastUtils.show("库存不足");
                    return;
                }
                productList.get(position).setQuantity(money);
                productList.get(position).save();
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog("退货数量", "请输入数量");
            dialog.setNumClickListener(num -> {
                if (num > productList.get(position).getSv_p_storage()) {
                    ToastUtils.show("库存不足");
                    return;
                }
                productList.get(position).setQuantity(num);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onChangeGift(View view, int position) {
        // The gift quantity has no stock cap, and refreshTotalData does not count it in any total.
        InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddReturnLand.this);
        if (productList.get(position).getSv_pricing_method() == 1) {     //称重商品
            dialog.showFloatDialog("赠送数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                productList.get(position).setGiftNum(money);
                productList.get(position).save();
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog("赠送数量", "请输入数量");
            dialog.setNumClickListener(num -> {
                productList.get(position).setGiftNum(num);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onChangePrice(View view, int position) {
        // The new unit price is saved on the row and the totals are recomputed from the table.
        InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddReturnLand.this);
        dialog.showFloatDialog("退货单价", "请输入单价");
        dialog.setMoneyClickListener(money -> {
            productList.get(position).setSv_p_unitprice(money);
            productList.get(position).save();
            refreshTotalData();
        });
    }

    @Override
    public void onDelete(View view, int position) {
        // The list position is used only to read the product id. The first table row with that id
        // is deleted, and the list reloads only if a row was found.
        TuihuoDB db = LitePal.where("product_id=?", String.valueOf(productList.get(position).getProduct_id())).findFirst(TuihuoDB.class);
        if (db != null) {
            db.delete();
            refreshTotalData();
        }
    }

    /**
     * Builds the print header and one label per table row. The header is "退货单" when state is 3 and
     * "草稿单" otherwise, with the current time, the document number and the supplier name. Each
     * label's name is the product name with its specs in parentheses, and its total is unit price
     * times quantity. The items come from the table, which is why this runs before the table is
     * cleared.
     */
    private void tuihuoPrint(String tuihuoNum) {
        PrintInfoBean bean = new PrintInfoBean();
        bean.setPrintType(state == 3 ? "退货单" : "草稿单");
        bean.setOrderTime(DateUtil.getDateTime(new Date()));
        bean.setOrderNumber(tuihuoNum);
        String supplierName = binding.tvSupplier.getText().toString();
        if (!TextUtils.isEmpty(supplierName))
            bean.setSupplierName(supplierName);
        bean.setContext(this);
        List<TuihuoDB> tuihuoDBList = LitePal.findAll(TuihuoDB.class);
        List<GoodsFlowPrintBean> labels = new ArrayList<>();
        for (TuihuoDB tuihuoDB : tuihuoDBList) {
            GoodsFlowPrintBean productLabel = new GoodsFlowPrintBean();
            productLabel.setBarCode(tuihuoDB.getSv_p_barcode());
            productLabel.setUnitPrice(tuihuoDB.getSv_p_unitprice());
            productLabel.setUnit(tuihuoDB.getSv_p_unit());
            productLabel.setProductNum(tuihuoDB.getQuantity());
            String productName = tuihuoDB.getSv_p_name() + "(" + Global.getNoNullString(tuihuoDB.getSv_p_specs()) + ")";
            productLabel.setProductName(productName);
            productLabel.setPriceMethod(tuihuoDB.getSv_pricing_method());
            productLabel.setTotalPrice(CalculateUtil.multiply(tuihuoDB.getSv_p_unitprice(), tuihuoDB.getQuantity()));
            labels.add(productLabel);
        }
        GoodsFlowPrint.goodsFlowPrint(bean, labels);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the table ties the working list to this screen, so the next opening starts
        // empty unless it loads a document.
        LitePal.deleteAll(TuihuoDB.class);
    }
}
