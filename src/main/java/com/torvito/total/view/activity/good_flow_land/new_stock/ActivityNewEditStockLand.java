/*
 * Edits a stored purchase-stock document, or starts a new one, on a landscape screen. initData
 * reads the "new_add" and "stock_info" extras and asks StockPresenter for warehouses, employees,
 * pay methods and the stored document. onHttpSuccess then preselects the entries that match
 * stockBean and copies the document's lines into LitePal NewFlowDB rows with type 1. Those type-1
 * rows are the working cart: searches, scans, dialogs and the row callbacks write to them, and
 * refreshTotalData reloads productList from them and recomputes every total. toHandStock validates
 * through checkData, sends the whole cart with editProcurement, and the type-1 rows are deleted
 * after a successful save and in onDestroy.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddStockLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSelectedProductLandAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestProcurementBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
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
import com.torvito.total.utils.keyboard.Keyboard3Adapter;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.ActivitySelectNewGoodsLand;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;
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
 * The adapter is given this activity as its item listener, so image, quantity, gift, price and
 * delete taps on a row come back through the overridden callbacks below, each with the row's index
 * into productList.
 */
public class ActivityNewEditStockLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {
    private ActivityNewAddStockLandBinding binding;
    private StockPresenter presenter;
    private GoodsPresenter presenter1;
    private GoodsNewSelectedProductLandAdapter productAdapter;
    /**
     * Document number sent with every save; in edit mode it is copied from stockBean, in new mode
     * it is set from the ProcurementBean reply that carries a number.
     */
    private String sv_pc_noid;

    /**
     * In-memory copy of the NewFlowDB rows with type 1; refreshTotalData and saveData refill it
     * with clear and addAll and then call notifyDataSetChanged, and the row callbacks index into
     * it by adapter position.
     */
    private List<NewFlowDB> productList = new ArrayList<>();

    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    /**
     * -1 means no warehouse chosen yet and makes checkData fail; it is set by the popup in
     * showWarehouse or by matching stockBean's target warehouse when the warehouse list arrives.
     */
    private int selectWarehousePosition = -1;

    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * -1 means no maker chosen; set by showEmployee or by matching stockBean's salesman id when
     * the employee list arrives, and toHandStock reads the employee id at this index.
     */
    private int selectEmployeePosition = -1;

    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * -1 means no pay method chosen; besides checkData, refreshTotalData reads the method at this
     * index to decide whether the paid amount is forced to "0.00".
     */
    private int selectMethodPosition = -1;

    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private int selectSupplierPosition = -1;

    /**
     * Holds what UIUtils.getFocus returned for the search field; an IME_NULL editor action is only
     * handled as scanner input while this is true.
     */
    private boolean IsScan = true;

    /**
     * Results of the latest product query, rebuilt on each reply by showProduct, which branches on
     * whether it holds zero, one or several entries.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 每页显示的数量
     */
    private int pageSize = 20;
    /**
     * 商品关键字
     */
    private String keywards = "";
    /**
     * Read once when the activity object is created, so the logged-in user info must already be
     * available from Login at that point.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * This and the filter fields below are copied into getGoodsMap by setGetGoodHashMap; in this
     * screen only page and keywards are ever changed, the rest keep these starting values.
     */
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    /**
     * Fixed lower bound of the stock date filter; the upper bound is today's date as formatted by
     * DateUtil at the moment the activity object is built.
     */
    private String Stock_date_start = "2000-01-01";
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
     * Taken from the "new_add" extra; when true the save uses sv_pc_id 0 and initData asks for a
     * document number instead of reusing the stored one.
     */
    private boolean isAddNewStock = false;

    /**
     * One map reused for every product query; each put overwrites its key, so setGetGoodHashMap
     * has to run right before getProduct for the request to carry the current page and keyword.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap();

    /**
     * Supplier for the save, assigned only in onActivityResult from the supplier screen; checkData
     * refuses to save while it is null.
     */
    private Supplier.DataBean.ListBean supplierBean;
    /**
     * Document passed in the "stock_info" extra; initData and the list replies read it without a
     * null check, so the extra is required even when "new_add" is true.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;

    /**
     * Refreshes every query key from the fields. The date range is widened to whole days by
     * appending times, so the start 2000-01-01 is sent as "2000-01-01 00:00:00" and today's date
     * ends at " 23:59:59".
     */
    private void setGetGoodHashMap() {
        // The access token is read again on every call rather than cached in the map.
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

    /**
     * Sends the prepared map; the ProductNewBean reply comes back through onHttpSuccess and is
     * passed to showProduct.
     */
    private void getProduct() {
        presenter1.getProductNew(getGoodsMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        refreshTotalData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_stock_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The adapter is built on productList and this activity is registered as its listener
        // before being attached to the RecyclerView.
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner's end offset is 48dp converted to pixels for this screen; on a display with
        // density 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false,
                0, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                48, getResources()
                                        .getDisplayMetrics()));
        // refreshTotalData only reads the local table and updates views without waiting on a
        // network reply, so the spinner is switched on and off within this one callback.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);

            refreshTotalData();

            binding.swipeRefreshLayout.setRefreshing(false);
        });

        // Without the "Sv_purchaseprice" commodity permission the other-fee and paid-amount fields
        // cannot be tapped, and refreshTotalData masks the money fields with "****".
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // Only the hint changes, depending on whether the user's industry name contains "服装鞋帽";
        // the search itself behaves the same either way.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.editSearch.setHint("输入商品名称/款号");
        else
            binding.editSearch.setHint("输入商品名称/条码");

        isAddNewStock = getIntent().getBooleanExtra("new_add", false);
        stockBean = (ProcurementListBean.DataBean.ListBean) getIntent().getSerializableExtra("stock_info");

        // Each presenter is created once; the null checks keep an existing instance if initData
        // runs again.
        if (presenter == null)
            presenter = new StockPresenter(this);
        if (presenter1 == null)
            presenter1 = new GoodsPresenter(this);
        // Warehouses, employees and pay methods are requested here; each reply is handled on its
        // own in onHttpSuccess, where it is matched against stockBean to preselect the stored
        // choice.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        // Loads the stored document by its id, number and type; its product lines are written into
        // the local table by saveData.
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(),
                stockBean.getSv_pc_noid(),
                stockBean.getSv_type(), false);
        // New mode makes the extra token-only getProcurement request and leaves sv_pc_noid to be
        // filled from the reply that carries a number; edit mode keeps the document's own number.
        if (isAddNewStock) {
            presenter.getProcurement(Login.getInstance().getValues().getAccess_token());
        } else {
            sv_pc_noid = stockBean.getSv_pc_noid();
        }

        // Logistics 0 checks radio1 and every other stored value checks radio2; toHandStock maps
        // the radios back to 0 and 1, so a stored 2 would be saved again as 1.
        if (stockBean.getSv_pc_logistics() == 0) {
            binding.radio1.setChecked(true);
        } else {
            binding.radio2.setChecked(true);
        }
        binding.etRemark.setText(stockBean.getSv_pc_note());
        // The fee is formatted by getDoubleMoney here, and refreshTotalData later parses this text
        // with Double.parseDouble when it adds the fee to the totals.
        binding.tvOtherFee.setText(Global.getDoubleMoney(stockBean.getSv_pc_costs()));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llWarehouse.setOnClickListener(view -> {
            showWarehouse();
        });

        binding.llEmployee.setOnClickListener(view -> {
            showEmployee();
        });
        binding.llPaymethod.setOnClickListener(view -> {
            showPaymethod();
        });
        // The supplier screen is opened with "isEnterFromReturn" set, and its choice comes back
        // under Constant.SELECT_SUPPLIER in onActivityResult as the "Supplier_Info" extra.
        binding.llSupplier.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySupplierLand.class);
            intent.putExtra("isEnterFromReturn", true);
            startActivityForResult(intent, Constant.SELECT_SUPPLIER);
        });
        // This view and the two below all open the same goods picker with HANDLE_TYPE 1; what it
        // adds is picked up from the local table in onResume.
        binding.llAddGood.setOnClickListener(view -> {
            startActivity(new Intent(ActivityNewEditStockLand.this, ActivitySelectNewGoodsLand.class)
                    .putExtra(ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
        });
        binding.tvAddGood.setOnClickListener(view -> {
            startActivity(new Intent(ActivityNewEditStockLand.this, ActivitySelectNewGoodsLand.class)
                    .putExtra(ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
        });
        binding.tvAddGood2.setOnClickListener(view -> {
            startActivity(new Intent(ActivityNewEditStockLand.this, ActivitySelectNewGoodsLand.class)
                    .putExtra(ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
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

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL comes from a hardware scanner sending Enter. An empty scan only
                // refocuses the field, while a non-empty one clears the field and searches page 1
                // for that code.
                if (actionId == EditorInfo.IME_NULL && IsScan) {
                    String key = binding.editSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        Global.hideSoftInputFromWindow(binding.editSearch);// 隐藏键盘
                        // The field is cleared before the query so the next scan starts from empty
                        // text, while the scanned code lives on in keywards until showProduct
                        // resets it.
                        binding.editSearch.setText("");
                        refresh = true;
                        // Every new search goes back to page 1 and rebuilds the map so the new
                        // keyword is actually sent.
                        page = 1;
                        keywards = key;
                        setGetGoodHashMap();
                        getProduct();
                        return true;
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                        return true;
                    }
                } else {
                    // The soft keyboard's search action needs non-empty text; returning false
                    // after the toast leaves the action unconsumed, and any other action only
                    // refocuses the field for the scanner.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String key = binding.editSearch.getText().toString();
                        if (TextUtils.isEmpty(key)) {
                            ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                            return false;
                        }
                        refresh = true;
                        page = 1;
                        keywards = key;
                        setGetGoodHashMap();
                        getProduct();
                        Global.hideSoftInputFromWindow(v);// 隐藏键盘
                        return true;
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                        return true;
                    }
                }

            }
        });

        // Unlike the keyboard search, this button trims the text and queries even when it is
        // empty, in which case keywards is "" and showProduct branches on however many products
        // the reply lists.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            String key = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = key;
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);// 隐藏键盘
        });

        // Scanning needs at least one camera; request code 0x10 is the one onActivityResult checks
        // to read the scanner's "result" extra.
        binding.imgScan.setOnClickListener(view -> {
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(ActivityNewEditStockLand.this, ActivityScanerCode.class), 0x10);
                Global.hideSoftInputFromWindow(view);// 隐藏键盘
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        // After a fee is entered, refreshTotalData recomputes the grand total and overwrites the
        // paid amount with goods total plus the new fee.
        binding.tvOtherFee.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("其它费用", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(num -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(num));
                refreshTotalData();
            });
        });

        // The paid amount typed here is not followed by a refresh, so it stays only until the next
        // refreshTotalData, which any cart change or onResume triggers and which rewrites this
        // field.
        binding.tvActualMoney.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("实付金额", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(num -> {
                binding.tvActualMoney.setText(Global.getDoubleMoney(num));
            });
        });

        // A draft is saved with state 0; NoDoubleClickUtils drops a second tap that follows too
        // quickly, which keeps the request from being sent twice.
        binding.btAddDraft.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick())
                toHandStock(0);
        });

        // Completing the stock-in saves with state 3 and is additionally gated by the
        // "PurchaseDetails" stock permission.
        binding.btCompleteStock.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //权限控制
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                toHandStock(3);
            }
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * 保存或完成入库
     *
     * @param pc_state 单据状态
     */
    public void toHandStock(int pc_state) {
        // checkData guarantees supplierBean is set and all three positions are non-negative, which
        // the get calls further down rely on.
        if (!checkData()) {
            return;
        }
        RequestProcurementBean bean = new RequestProcurementBean();
        // With the purchase-price permission the fee and paid amount come from the fields (an
        // empty fee counts as 0); without it the fee is 0 and the paid amount is the totalPrice
        // from the last refreshTotalData.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {//商品进货价权限
            if (TextUtils.isEmpty((binding.tvOtherFee.getText().toString()))) {
                bean.setSv_pc_costs(0);
            } else {
                bean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));
            }
            bean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));
        } else {
            bean.setSv_pc_costs(0);
            bean.setSv_pc_realpay(totalPrice);
        }
        // sv_pc_id 0 marks a new document; otherwise the stored document's id is sent so the
        // existing one is updated.
        if (isAddNewStock) {
            bean.setSv_pc_id(0);
        } else {
            bean.setSv_pc_id(stockBean.getSv_pc_id());
        }

        if (binding.radio1.isChecked()) {
            bean.setSv_pc_logistics(0);
        }
        if (binding.radio2.isChecked()) {
            bean.setSv_pc_logistics(1);
        }
        bean.setSv_pc_noid(sv_pc_noid);//单号
        bean.setSv_pc_note("");
        bean.setSv_pc_operation("");
        bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
        bean.setSv_pc_state(pc_state);
        bean.setSv_salesman(employeeList.get(selectEmployeePosition).getSv_employee_id());
        bean.setSv_suid(supplierBean.getSv_suid());
        bean.setSv_targetwarehouse_id(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
        // The document type sent is the chosen warehouse's type, not stockBean's stored type.
        bean.setSv_type(wareHouseList.get(selectWarehousePosition).getType());
        bean.setSv_pc_note(binding.etRemark.getText().toString());

        List<RequestProcurementBean.ProductListBean> productListBeanList = new ArrayList<>();
        // Each local row becomes one request line. The combined amount is quantity times unit
        // price, so 3 pieces at 12.5 give 37.5; the gift count is sent separately and not priced,
        // and sv_pc_productid and sv_unit_id are sent as 0.
        for (NewFlowDB p : productList) {
            RequestProcurementBean.ProductListBean p_bean = new RequestProcurementBean.ProductListBean();
            p_bean.setProduct_id(p.getProduct_id());
            p_bean.setSv_is_multiunit(p.isSv_is_multiunit());
            p_bean.setSv_pc_give_number(p.getGiftNum());
            p_bean.setSv_pc_pnumber(p.getQuantity());
            p_bean.setSv_pc_price(p.getSv_p_unitprice());
            p_bean.setSv_pc_productid(0);
            p_bean.setSv_unit_id(0);
            p_bean.setSv_pc_combined(CalculateUtil.multiply(p.getQuantity(), p.getSv_p_unitprice()));
            productListBeanList.add(p_bean);
        }
        bean.setProduct_list(productListBeanList);

        // The loading view shown here is dismissed by onHttpError or by the save-success reply.
        showLoading();
        presenter.editProcurement(Login.getInstance().getValues().getAccess_token(), bean);
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false, so the
     * user sees only one message per tap.
     */
    private boolean checkData() {
        if (supplierBean == null) {
            ToastUtils.show("请选择供应商");
            return false;
        }
        if (selectWarehousePosition < 0) {
            ToastUtils.show("请选择仓库");
            return false;
        }
        if (selectEmployeePosition < 0) {
            ToastUtils.show("请选择制单人");
            return false;
        }
        if (selectMethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }
        //商品进货价权限
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }
            if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }
            if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString())
                        > CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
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

        // Rows alone are not enough: totalPurchaseNum from the last refreshTotalData must be
        // positive, so a cart whose only row is an ordinary product with quantity 0 is rejected.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        } else {
            if (totalPurchaseNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            }
        }

        return true;
    }


    /**
     * An empty list means the warehouse reply has not arrived yet, so a toast is shown instead of
     * an empty popup; the chosen index is kept for toHandStock.
     */
    private void showWarehouse() {
        if (wareHouseList == null || wareHouseList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
            return;
        }
        PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
        popupSelectListHigh.setAlignement(1);
        popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
            selectWarehousePosition = selectPosition;
            binding.tvWareHouse.setText(wareHouseList.get(selectPosition).getSv_warehouse_name());
        });
        popupSelectListHigh.showPopup(binding.llWarehouse, wareHouseList);
    }

    /**
     * Same pattern as showWarehouse for the maker list, storing the index that toHandStock uses to
     * read the employee id.
     */
    private void showEmployee() {
        if (employeeList == null || employeeList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
            return;
        }
        PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
        popupSelectListHigh.setAlignement(1);
        popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
            selectEmployeePosition = selectPosition;
            binding.tvEmployee.setText(employeeList.get(selectPosition).getSv_employee_name());
        });
        popupSelectListHigh.showPopup(binding.llEmployee, employeeList);
    }

    /**
     * Besides storing the method, choosing one refills the paid amount when the
     * "Require_Price_Total" permission is set: the value "赊账" gives "0.00", anything else gives
     * goods total plus fee, so a total of 80 with a fee of 5 shows 85.00.
     */
    private void showPaymethod() {
        if (payMethodList == null || payMethodList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
            return;
        }
        PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
        popupSelectListHigh.setAlignement(1);
        popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
            selectMethodPosition = selectPosition;
            binding.tvPaymethod.setText(payMethodList.get(selectPosition).getVaule());
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                //要求进货单填写实际付款金额
                if (payMethodList.get(selectPosition).getVaule().equals("赊账")) {
                    binding.tvActualMoney.setText("0.00");
                } else {

                    if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                        binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                    } else {//实付金额＝商品金额＋其它费用
                        binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                                Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                    }
                }
            }
        });
        popupSelectListHigh.showPopup(binding.llPaymethod, payMethodList);
    }

    private void showSupllier() {
        if (supplierList == null || supplierList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
            return;
        }
        PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
        popupSelectListHigh.setAlignement(1);
        popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
            selectSupplierPosition = selectPosition;
            binding.tvSupplier.setText(supplierList.get(selectPosition).getSv_suname());
        });
        popupSelectListHigh.showPopup(binding.llSupplier, supplierList);
    }

    /**
     * A scan result becomes a page-1 keyword search, and its reply goes through showProduct just
     * like a typed search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x10 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            refresh = true;
            page = 1;
            keywards = result;
            setGetGoodHashMap();
            getProduct();
        } else if (requestCode == Constant.SELECT_SUPPLIER && resultCode == RESULT_OK && data != null) {
            // The supplier is taken whole from the result extra; only its name is shown, and its
            // sv_suid is sent on save.
            supplierBean = (Supplier.DataBean.ListBean) data.getSerializableExtra("Supplier_Info");
            binding.tvSupplier.setText(supplierBean.getSv_suname());
        }
    }

    /**
     * Replies are told apart by their what code and the object type they carry.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 288:
                ProductNewBean bean = (ProductNewBean) msg.obj;
                showProduct(bean);
                break;
            case 328:
                // The warehouse list is replaced, and the index whose numeric id, turned into
                // text, equals stockBean's target warehouse id is preselected; if several match,
                // the last one wins.
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                wareHouseList.addAll(warehouseBean.getData());

                for (int i = 0; i < wareHouseList.size(); i++) {
                    if (stockBean.getSv_targetwarehouse_id().equals(String.valueOf(wareHouseList.get(i).getSv_warehouse_id()))) {
                        selectWarehousePosition = i;
                        binding.tvWareHouse.setText(stockBean.getSv_targetwarehouse_name());
                    }
                }
                break;
            case 335:
                ProcurementBean procurementBean = (ProcurementBean) msg.obj;
                // The stored document's lines replace the local cart through saveData.
                saveData(procurementBean);
                break;
            case 333:
                ProcurementBean noidBean = (ProcurementBean) msg.obj;
                sv_pc_noid = noidBean.getData().getSv_pc_noid();
                break;
            // On the reply that toasts "保存成功", the working cart rows are removed before the screen
            // closes so the next document starts empty.
            case 334:
                ToastUtils.show("保存成功");
                String[] deleteArray1 = new String[]{"type = 1"};
                LitePal.deleteAll(NewFlowDB.class, deleteArray1);
                finish();
                dismissLoading();
                break;
            case 332:
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());

                // The pay method whose value text equals stockBean's settlement text is
                // preselected and its label shown.
                for (int i = 0; i < payMethodList.size(); i++) {
                    if (stockBean.getSv_pc_settlement().equals(String.valueOf(payMethodList.get(i).getVaule()))) {
                        selectMethodPosition = i;
                        binding.tvPaymethod.setText(stockBean.getSv_pc_settlement());
                    }
                }
                break;
            case 331:
                NewEmployeeBean managerBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(managerBean.getData());
                // An employee is preselected only when stockBean has a non-empty salesman id equal
                // to the employee's id as text; otherwise the maker stays unselected and must be
                // chosen by hand.
                for (int i = 0; i < employeeList.size(); i++) {
                    if (!TextUtils.isEmpty(stockBean.getSv_salesman()) &&
                            stockBean.getSv_salesman().equals(String.valueOf(employeeList.get(i).getSv_employee_id()))) {
                        selectEmployeePosition = i;
                        binding.tvEmployee.setText(stockBean.getSv_salesman_name());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int errorCode, String errorTitle, String errorMsg) {
        super.onHttpError(errorCode, errorTitle, errorMsg);
        dismissLoading();
        ToastUtils.show(errorTitle + ":" + errorMsg);
    }

    /**
     * All type-1 rows are deleted first, then one row is saved per document line with type 1. The
     * list and totals are reloaded only when the document has at least one line; with no lines the
     * rows are still deleted but the screen is not refreshed here.
     */
    private void saveData(ProcurementBean bean) {
        String[] deleteArray = new String[]{"type = 1"};
        LitePal.deleteAll(NewFlowDB.class, deleteArray);
        if (bean.getData().getProduct_list() != null && bean.getData().getProduct_list().size() > 0) {
            for (ProcurementBean.DataBean.ProductListBean productBean : bean.getData().getProduct_list()) {
                NewFlowDB orderDBBean = new NewFlowDB();
                orderDBBean.setSv_is_multiunit(productBean.isSv_is_multiunit());
                orderDBBean.setQuantity(productBean.getSv_pc_pnumber());
                orderDBBean.setGiftNum(productBean.getSv_pc_give_number());
                orderDBBean.setSv_p_unitprice(productBean.getSv_pc_price());
                orderDBBean.setSv_p_specs(productBean.getSv_p_specs());
                orderDBBean.setSv_p_name(productBean.getSv_p_name());
                orderDBBean.setType(1);
                // The row's category name is filled from the line's sv_pc_name.
                orderDBBean.setCategoryName(productBean.getSv_pc_name());
                orderDBBean.setSv_p_artno(productBean.getSv_p_artno());
                orderDBBean.setSv_p_barcode(productBean.getSv_p_barcode());
                orderDBBean.setSv_p_images(productBean.getSv_p_images());
                orderDBBean.setProduct_id(productBean.getProduct_id());
                orderDBBean.setSv_p_unit(productBean.getSv_p_unit());
                orderDBBean.setSv_p_storage(productBean.getSv_p_storage());
                orderDBBean.save();
            }

            productList.clear();
            productList.addAll(LitePal.where("type = ?", "1").find(NewFlowDB.class));
            productAdapter.notifyDataSetChanged();
            refreshTotalData();
        }
    }

    /**
     * Zero hits shows "无此商品". Exactly one hit either raises an existing cart row's quantity by 1
     * or adds a new row, and several hits open the picker with the keyword passed as
     * "tempKeyWard". keywards is cleared in all three cases.
     */
    private void showProduct(ProductNewBean bean) {
        productListOnLine.clear();
        productListOnLine.addAll(bean.getData().getList());

        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<NewFlowDB> productInfoBeans = LitePal.where("product_id = ? and type = ?",
                    String.valueOf(productListOnLine.get(0).getId()),
                    "1").find(NewFlowDB.class);
            // The existing row is found by product id and type 1; a scanned product already in the
            // cart, say at quantity 2, becomes 3 instead of getting a second row.
            if (productInfoBeans != null && productInfoBeans.size() > 0) {
                NewFlowDB newFlowDB = productInfoBeans.get(0);
                double num1 = newFlowDB.getQuantity() + 1;
                newFlowDB.setQuantity(num1);
                newFlowDB.save();
                refreshTotalData();
            } else {
                // The last purchase price is used when it is non-zero, otherwise the product's
                // purchase price; with 0 and 8.5 the new row is priced "8.5", with quantity "1"
                // and gift "0".
                String price;
                if (productListOnLine.get(0).getSv_last_purchaseprice() != 0)
                    price = String.valueOf(productListOnLine.get(0).getSv_last_purchaseprice());
                else
                    price = String.valueOf(productListOnLine.get(0).getSv_purchaseprice());
                doHandlerProduct(productListOnLine.get(0), "1", "0", price);
            }
        } else {
            //多个结果时把关键字带给选择页，方便重新搜索
            startActivity(new Intent(this, ActivitySelectNewGoodsLand.class)
                    .putExtra(ActivitySelectNewGoodsLand.HANDLE_TYPE, 1)
                    .putExtra("tempKeyWard", keywards));
        }
        keywards = "";
    }

    /**
     * State shared with the keypad handler of showInputInfoDialog: the keypad labels, the field
     * being edited, and which field it is (0 quantity, 1 purchase price, 2 gift).
     */
    private List<String> keyBoardData = new ArrayList<>();
    TextView selectTextView = null;
    int textPosition = -1;

    /**
     * Shows a product with quantity, gift and purchase-price fields filled through an on-screen
     * keypad, then adds the product to the cart through doHandlerProduct. The quantity field is
     * selected first.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean bean) {
        CommonDialog dialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_new_stock_input_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView civ_product_img = (ImageView) dialog.findViewById(R.id.civ_product_img);
        TextView tv_product_name = (TextView) dialog.findViewById(R.id.tv_product_name);
        TextView tv_product_description = (TextView) dialog.findViewById(R.id.tv_product_description);
        TextView tv_storage = (TextView) dialog.findViewById(R.id.tv_storage);
        TextView tv_stock_num = (TextView) dialog.findViewById(R.id.tv_stock_num);
        TextView tv_gift = (TextView) dialog.findViewById(R.id.tv_gift_num);
        TextView tv_purchase_price = (TextView) dialog.findViewById(R.id.tv_purchase_price);

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> dialog.dismiss());

        selectTextView = tv_stock_num;
        textPosition = 0;
        // Tapping a field clears it, highlights it and makes it the keypad's target while the
        // other two fields get the plain background.
        tv_stock_num.setOnClickListener(view -> {
            selectTextView = tv_stock_num;
            textPosition = 0;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_gift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tv_gift.setOnClickListener(view -> {
            selectTextView = tv_gift;
            textPosition = 2;
            tv_gift.setText("");
            tv_gift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        // The price field can only become the keypad target with the "Procurement_Price_Total"
        // stock permission; without it the tap does nothing.
        tv_purchase_price.setOnClickListener(view -> {
            //权限控制
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                return;
            }
            selectTextView = tv_purchase_price;
            textPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_gift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = (Keyboard3) dialog.findViewById(R.id.keyboard_view);
        // With the purchase-price permission the price field starts at the last purchase price, or
        // the purchase price when that is 0; without it "****" is shown.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (bean.getSv_last_purchaseprice() != 0)
                tv_purchase_price.setText(String.valueOf(bean.getSv_last_purchaseprice()));
            else
                tv_purchase_price.setText(String.valueOf(bean.getSv_purchaseprice()));
        } else {
            tv_purchase_price.setText("****");
        }

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener(new Keyboard3Adapter.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(View view, RecyclerView.ViewHolder mViewHolder, int position) {
                if (selectTextView == null) {
                    return;
                }

                // "清零" sets the field to "0" instead of clearing it, so the next digit replaces
                // that 0.
                if (keyBoardData.get(position).equals("清零")) {
                    selectTextView.setText("0");
                    return;
                }

                //不是称重且不是进货价，禁止小数点
                if (bean.getSv_pricing_method() != 1 && textPosition != 1
                        && keyBoardData.get(position).equals(".")) {
                    return;
                }

                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                    return;
                }

                // A point typed into an empty field becomes "0.".
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }


                // A lone "0" is replaced by the digit pressed, so "0" followed by 7 gives "7", not
                // "07".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                        && !keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                    return;
                }

                String total = selectTextView.getText().toString().trim();
                total += keyBoardData.get(position);

                // Decimals are cut after appending, to 2 places for the price and 3 for the
                // counts: "12.345" in the price becomes "12.34", and "1.2345" in the quantity
                // becomes "1.234".
                if (Global.isNumber(total)) {
                    if (total.contains(".")) {
                        if (textPosition == 1) {
                            if (total.length() - 1 - total.indexOf(".") > 2) {
                                total = total.substring(0, total.indexOf(".") + 3);
                            }
                        } else {
                            if (total.length() - 1 - total.indexOf(".") > 3) {
                                total = total.substring(0, total.indexOf(".") + 4);
                            }
                        }
                    }

                    // A value of 99999.99 or more is refused with a toast and the field keeps its
                    // previous text.
                    if (Double.parseDouble(total) < 99999.99) {
                        selectTextView.setText(total);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    // Text that is not a number, such as "****" plus a digit, is written back as
                    // it is.
                    selectTextView.setText(total);
                }
            }
        });

        String imgUrl = bean.getSv_p_images();
        UIUtils.setImg(imgUrl, civ_product_img);
        tv_product_name.setText(bean.getSv_p_name());
        tv_product_description.setText("");
        // For a weighed product the stock shown is its total weight, for other products the stock
        // count.
        if (bean.getSv_pricing_method() == 1) {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(bean.getSv_p_total_weight())));
        } else {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(bean.getSv_p_storage())));
        }

        btnOk.setOnClickListener(view -> {
            // With the permission the quantity must be numeric and above 0 and a price must be
            // present. Without it only the quantity is checked and the price is chosen the same
            // way as in showProduct.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {//商品进货价权限
                if (!Global.isNumber(tv_stock_num.getText().toString())
                        || TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                    return;
                }
                if (Double.parseDouble(tv_stock_num.getText().toString()) > 0) {
                    doHandlerProduct(bean, tv_stock_num.getText().toString(), tv_gift.getText().toString(), tv_purchase_price.getText().toString());
                } else {
                    ToastUtils.show("请输入正确的进货数");
                    return;
                }
                dialog.dismiss();
            } else {
                if (!Global.isNumber(tv_stock_num.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数");
                    return;
                }
                String price = "";
                if (bean.getSv_last_purchaseprice() != 0)
                    price = String.valueOf(bean.getSv_last_purchaseprice());
                else
                    price = String.valueOf(bean.getSv_purchaseprice());

                doHandlerProduct(bean, tv_stock_num.getText().toString(), tv_gift.getText().toString(), price);
                dialog.dismiss();
            }
        });
    }

    /**
     * Always saves a new type-1 row and never merges with an existing one; showProduct does its
     * own product-id lookup before calling this. The quantity and price text must parse as
     * numbers, while empty gift text becomes 0.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String quantity, String giftNum, String purchasePrice) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(1);
        newFlowDB.setCategoryName(bean.getSv_pc_name());
        newFlowDB.setSv_p_artno(bean.getSv_p_artno());
        newFlowDB.setSv_p_barcode(bean.getSv_p_barcode());
        newFlowDB.setSv_p_images(bean.getSv_p_images());
        newFlowDB.setProduct_id(bean.getId());
        newFlowDB.setSv_p_name(bean.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(quantity));
        newFlowDB.setSv_pricing_method(bean.getSv_pricing_method());
        if (TextUtils.isEmpty(giftNum)) {
            newFlowDB.setGiftNum(0);
        } else {
            newFlowDB.setGiftNum(Double.parseDouble(giftNum));
        }
        newFlowDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));

        newFlowDB.setSv_p_unit(bean.getSv_p_unit());
        // For a weighed product the stored stock is its total weight, otherwise the stock count.
        if (bean.getSv_pricing_method() == 1) { //称重商品
            newFlowDB.setSv_p_storage(bean.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(bean.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(bean.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(bean.isSv_is_multiunit());
        newFlowDB.save();

        refreshTotalData();
    }

    /**
     * These totals are rebuilt by each refreshTotalData; checkData reads totalPurchaseNum, while
     * toHandStock and the paid-amount checks use totalPrice.
     */
    private int totalPurchaseNum = 0;//采购数
    private int totalGiftNum = 0;//赠送数
    private double totalPrice = 0;//总金额

    /**
     * Reloads the cart from the type-1 rows, switches between the empty view and the content,
     * recounts and then rewrites the money fields, so every change to the local table has to be
     * followed by a call here.
     */
    public void refreshTotalData() {
        productList.clear();
        productList.addAll(LitePal.where("type = ?", "1").find(NewFlowDB.class));
        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();

        totalPurchaseNum = 0;
        totalGiftNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB item : productList) {
                // A weighed item adds exactly 1 to the purchase count, and 1 to the gift count when
                // given some, whatever its weight; for example two weighed lines of 2.5 kg and
                // 0.8 kg give a purchase count of 2.
                if (item.getSv_pricing_method() == 1) {//称重商品,采购数是1,有赠送时赠送数是1
                    ++totalPurchaseNum;
                    totalGiftNum += item.getGiftNum() > 0 ? 1 : 0;
                } else {//普通商品
                    // totalPurchaseNum is an int, so each += narrows the running double sum: an
                    // ordinary row of 0.5 added to 0 leaves 0.
                    totalPurchaseNum += item.getQuantity();
                    totalGiftNum += item.getGiftNum();
                }
                //总金额
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(item.getSv_p_unitprice(), item.getQuantity()));
            }
        }
        binding.tvGiftTotalNum.setText(Global.getDoubleString(totalGiftNum));
        // The total count shown is gifts plus purchases, so 5 bought and 1 given shows 6.
        binding.tvTotalNum.setText(Global.getDoubleString(CalculateUtil.add(totalGiftNum, totalPurchaseNum)));
        binding.tvPurchaseTotalNum.setText(Global.getDoubleString(totalPurchaseNum));

        //商品进货价权限
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            if (selectMethodPosition > -1
                    && payMethodList.get(selectMethodPosition).getVaule().equals("赊账")) {
                binding.tvActualMoney.setText("0.00");
            } else {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                } else {//实付金额＝商品金额＋其它费用
                    binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                            Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            }
            // The grand total is goods total plus the other fee when one is entered, so 45.5 with
            // a fee of 4.5 shows 50.00.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            } else {//总金额＝商品金额＋其它费用
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(
                        totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
            }
        } else {
            // Without the permission every money figure is masked with "****".
            binding.tvTotalPrice.setText("****");
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
            binding.tvTotalPrice.setText("****");
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        String imgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            // An image value containing "UploadImg" is parsed with Gson as a JSON list of
            // ImagesBean and shown in a dialog; any other non-empty value gets the same no-picture
            // toast as an empty one.
            if (imgUrl.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> imagesBeanList = gson.fromJson(imgUrl
                        , new TypeToken<List<ImagesBean>>() {
                        }.getType());

                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeanList);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    /**
     * Weighed products take a decimal quantity and others an integer. Entering 0 deletes the row,
     * any other value is saved on the row, and the totals are rebuilt from the table afterwards.
     */
    @Override
    public void onChangePurchase(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {//是称重商品，支持小数
            inputNumTableDialog.showFloatDialog("采购数量", "请输入数量");
            inputNumTableDialog.setMoneyClickListener(number -> {
                if (number == 0) {//删除本条Item
                    productList.get(position).delete();
                    refreshTotalData();
                } else {//正常更新采购数
                    productList.get(position).setQuantity(number);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        } else {//不是称重商品，只支持整型输入
            inputNumTableDialog.showIntDialog("采购数量", "请输入数量");
            inputNumTableDialog.setNumClickListener(number -> {
                if (number == 0) {//删除本条Item
                    productList.get(position).delete();
                    refreshTotalData();
                } else {//正常更新采购数
                    productList.get(position).setQuantity((double) number);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        }
    }

    /**
     * The gift count is saved as entered, with decimals for weighed products; unlike the quantity,
     * 0 does not delete the row.
     */
    @Override
    public void onChangeGift(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {//是称重商品，支持小数
            inputNumTableDialog.showFloatDialog("赠送数量", "请输入数量");
            inputNumTableDialog.setMoneyClickListener(giftNum -> {
                productList.get(position).setGiftNum(giftNum);
                productList.get(position).save();
                refreshTotalData();
            });
        } else {//不是称重商品，只支持整型输入
            inputNumTableDialog.showIntDialog("赠送数量", "请输入数量");
            inputNumTableDialog.setNumClickListener(giftNum -> {
                productList.get(position).setGiftNum((double) giftNum);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    /**
     * Without the purchase-price permission tapping the price does nothing.
     */
    @Override
    public void onChangePrice(View view, int position) {
        //商品进货价权限
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("进货单价", "请输入单价");
            inputNumTableDialog.setMoneyClickListener(price -> {
                productList.get(position).setSv_p_unitprice(price);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onDelete(View view, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());
        // The row to delete is looked up again by product id and type 1, and the first match is
        // removed; if nothing matches, the list and totals are left unchanged.
        NewFlowDB find = LitePal.where("type = ? and product_id=?", "1", String.valueOf(productList.get(position).getProduct_id())).findFirst(NewFlowDB.class);
        if (find != null) {
            find.delete();
            refreshTotalData();
        }
    }

    /**
     * Removing the type-1 rows here means a closed screen leaves no cart lines in the local table
     * for the next one that reads them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        String[] deleteArray = new String[]{"type = 1"};
        LitePal.deleteAll(NewFlowDB.class, deleteArray);
    }
}
