/*
 * Builds a purchase-return document from lines kept in the local LitePal TuihuoDB table, showing
 * only rows with quantity above zero. The user picks supplier, warehouse, document maker and
 * payment method, then submits a NewReturnBody through PurchReturnPresenter as a completed return
 * (state 3) or a draft (state 0). A scanned code triggers a product lookup through GoodsPresenter;
 * a plain product opens a keypad dialog that writes a TuihuoDB row, while a multi-spec product
 * first loads its sub-products into FzSpecDB for a spec picker. Every change is saved to the
 * table, then refreDatas reloads the list and calculationCartDb recomputes totals. Server replies
 * arrive in onHttpSuccess keyed by request code, and a successful submit clears the table.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.databinding.ActivityNewAddTuihuoBinding;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.adapter.NewTuihuoGoodsAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.FzSpecOtherDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.TuihuoDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 新增退货
 */
public class ActivityNewAddTuihuo extends BaseBlueActivity implements NewTuihuoGoodsAdapter.OnClickListener {

    /**
     * Request code for the scanner activity; onActivityResult also passes it to getProduct as that
     * method's requestCode argument.
     */
    private static final int PRODUCT_CODE_MSG = 1;
    private ActivityNewAddTuihuoBinding binding;
    //单据状态：3 完成退货，0 草稿
    private int state = 0;
    /**
     * Taken from the logged-in user when the warehouse list arrives; toTuihuo parses it as the
     * warehouse id only when warehouseData is null or empty.
     */
    private String userId;
    /**
     * Filled by the 331 reply; employeeIndex points into this list and toTuihuo sends the id at
     * that index.
     */
    private List<NewEmployeeBean.DataBean> employeeData;
    private String[] payMethod = {"银行卡", "现金", "微信", "支付宝", "赊账"};
    //默认选择银行卡
    private int payMethodIndex = 0;
    /**
     * Starts at 0, so the first warehouse is submitted unless the popup or the shop-name match in
     * the 361 reply changes it.
     */
    private int warehouseIndex = 0;
    /**
     * Starts at 0, so the first employee's id is submitted unless the popup or the edit-mode name
     * match in the 331 reply changes it.
     */
    private int employeeIndex = 0;
    private List<WarehouseBean.DataBean> warehouseData;
    private NewTuihuoGoodsAdapter tuihuoGoodsAdapter;
    private AlertDialog.Builder singleChoiceDialog;

    /**
     * The same list instance is handed to the adapter, which is why every refresh clears and
     * refills it in place instead of assigning a new list.
     */
    private List<TuihuoDB> tuihuoDBList = new ArrayList<>();
    /**
     * Sum of quantity times unit price over the shown lines, without other charges; it is also the
     * upper limit for the refund typed into tvReceivableMoney.
     */
    double orderTotalPrice = 0;
    /**
     * Passed to getProduct as the category filter for the product lookup.
     */
    private String categoryId = "-1";
    private PurchReturnPresenter returnPresenter;
    /**
     * Supplier returned by SupplierListActivity; when set, toTuihuo and tuihuoPrint prefer it over
     * the supplier in valuesBean.
     */
    private Supplier.DataBean.ListBean listBean;
    /**
     * Return order number: copied from valuesBean when editing, otherwise set by the 363 reply; it
     * is sent in the body and printed after submit.
     */
    private String svPcNoid;
    /**
     * Field of the input dialog that keypad presses write into; it starts on the quantity field
     * and switches when the price field is tapped.
     */
    TextView selectTextView = null;
    /**
     * 虚拟键盘
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Request parameters for fetching a fresh return detail; built only when no existing return is
     * being edited.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Goods total plus other charges, recomputed by calculationCartDb and the other-charges
     * dialog; toTuihuo sends it as the real payment unless the payment is on credit.
     */
    private double total = 0;
    /**
     * Set by toTuihuo from the credit radio button; when true the body's totals and real payment
     * are forced to zero.
     */
    private boolean isDebtPay;
    /**
     * A non-null value means an existing return, passed in the "editor_return" extra, is being
     * edited, and its supplier and order number are reused.
     */
    private NewReturnDetailBean.DataBean valuesBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_tuihuo);
        binding.setTitle("");
        binding.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        // Accounts whose sv_uit_name contains the apparel category text get a product header that
        // also names the style number.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle.setText("商品名称/款号");
        }
        singleChoiceDialog = new AlertDialog.Builder(this);
    }


    @Override
    protected void initData() {
        returnPresenter = new PurchReturnPresenter(this);
        // The extra may be absent, in which case the screen creates a new return.
        valuesBean = (NewReturnDetailBean.DataBean) getIntent()
                .getSerializableExtra("editor_return");
        // Edit mode only prefills labels; supplier id and order number are later read from
        // valuesBean itself, so listBean may stay null.
        if (valuesBean != null) {
            svPcNoid = valuesBean.getSv_pc_noid();
            binding.tvSelectSupplier.setText(valuesBean.getSv_suname());
            binding.tvSelectWarehouse.setText(valuesBean.getReceiving_data().getName());
            binding.tvSelectPaymethod.setText(valuesBean.getSv_pc_settlement());
            binding.tvSelectEmployee.setText(valuesBean.getSv_salesman_name());
            binding.tvRemark.setText(valuesBean.getSv_pc_note());
            binding.tvOtherCharges.setText(Global.getDoubleMoney(valuesBean.getSv_pc_costs()));
        } else {
            // New return: requesting detail with type 0 and id 0 makes the server reply under code
            // 363, which supplies svPcNoid.
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("type", 0);
            hashMap.put("id", 0);
            hashMap.put("is_again", false);
            returnPresenter.getPurchasereturnSupplierDetail(hashMap);
        }


        //只显示数量大于0的商品
        tuihuoDBList.addAll(LitePal.where("quantity > 0").find(TuihuoDB.class));

        // Rows already stored in TuihuoDB when the screen opens are shown here, because the table
        // is only cleared after a successful submit.
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        tuihuoGoodsAdapter = new NewTuihuoGoodsAdapter(tuihuoDBList, this);
        tuihuoGoodsAdapter.setOnClickListener(this);
        binding.rvGoodsList.setAdapter(tuihuoGoodsAdapter);
        tuihuoGoodsAdapter.notifyDataSetChanged();

        // Totals are computed once here, before the warehouse and employee replies arrive;
        // onResume recomputes them again right after.
        calculationCartDb(tuihuoDBList);


        // Both lists are loaded in parallel; their replies (361 and 331) fill warehouseData and
        // employeeData used by the popups and by toTuihuo.
        returnPresenter.getWarehouse(Login.getInstance().getValues().getAccess_token());
        returnPresenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        //扫码添加商品
        binding.llScanPro.setOnClickListener(v -> {
            // The double-click guard stops two scanner screens from opening on a fast repeated
            // tap.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(ActivityNewAddTuihuo.this, ActivityScanerCode.class);
                // The scanned text comes back in the "result" extra and is handled in
                // onActivityResult.
                startActivityForResult(intent, PRODUCT_CODE_MSG);
            }
        });

        binding.llAddPro.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Started without a result; any lines it stores become visible when onResume calls
                // refreDatas on return.
                Intent intent = new Intent(ActivityNewAddTuihuo.this, ActivityNewReturnSelectGoods.class);
                startActivity(intent);
            }
        });

        // Repeats the supplier label set in initData, since initData runs with the same
        // valuesBean.
        if (valuesBean != null) {
            binding.tvSelectSupplier.setText(valuesBean.getSv_suname());
        }

        //选择供应商
        binding.llSupplier.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNewAddTuihuo.this, SupplierListActivity.class);
            intent.putExtra("select_supplier", true);
            // Request code 17 pairs with the check in onActivityResult, which also needs result
            // code 1001 and non-null data.
            startActivityForResult(intent, 17);
        });

        //选择仓库
        binding.tvSelectWarehouse.setOnClickListener(v -> {
            // The list is null until the 361 reply arrives, so a tap before that only shows a
            // toast.
            if (warehouseData == null || warehouseData.size() == 0) {
                ToastUtils.show("没有可选的仓库/门店");
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < warehouseData.size(); i++) {
                strings.add(warehouseData.get(i).getSv_warehouse_name());
            }

            PopupSelectList selectList = new PopupSelectList(ActivityNewAddTuihuo.this);
            selectList.showPopup(binding.llShop, binding.tvSelectWarehouse, strings);
            // Only the index is stored here; toTuihuo maps it back to the warehouse id.
            selectList.setOnItemClickLitsener(position -> warehouseIndex = position);
        });

        //选择制单人
        binding.tvSelectEmployee.setOnClickListener(v -> {
            if (employeeData == null || employeeData.size() == 0) {
                ToastUtils.show("没有可选的制单人");
                return;
            }

            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < employeeData.size(); i++) {
                stringList.add(employeeData.get(i).getSv_employee_name());
            }

            PopupSelectList selectList = new PopupSelectList(ActivityNewAddTuihuo.this);
            selectList.showPopup(binding.llEmployee, binding.tvSelectEmployee, stringList);
            selectList.setOnItemClickLitsener(position -> employeeIndex = position);
        });

        //完成退货
        binding.llCompliteStock.setOnClickListener(v -> {
            // Completing a return needs the ReturnGoodsExamine authority, while saving a draft has
            // no such check.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsExamine")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // The state is set before the click guard, so a tap swallowed by the guard still
            // leaves state at 3.
            state = 3;
            //双重点击处理
            if (!NoDoubleClickUtils2.isDoubleClick()) {
                toTuihuo();
            }
        });

        //存为草稿
        binding.llCompliteDraft.setOnClickListener(v -> {
            state = 0;
            //双重点击处理
            if (!NoDoubleClickUtils2.isDoubleClick()) {
                toTuihuo();
            }
        });

        //其他费用
        binding.tvOtherCharges.setOnClickListener(view -> {
            // The amount entered becomes the other-charges label and is added to the goods total;
            // for example goods 100.00 plus 15.50 gives a total and refund of 115.50.
            InputNumTableDialog dialog = new InputNumTableDialog(ActivityNewAddTuihuo.this);
            dialog.showFloatDialog(getString(R.string.please_input_money), getString(R.string.please_input_money));
            dialog.setMoneyClickListener(createMoney -> {
                // calculationCartDb later re-parses the label written below with
                // Double.parseDouble, so the label must hold a plain number.
                total = CalculateUtil.add(orderTotalPrice, createMoney);
                binding.tvOtherCharges.setText(Global.getDoubleMoney(createMoney));
                binding.tvTotalPrice.setText(Global.getDoubleMoney(total));
                //合计金额
                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    binding.tvReceivableMoney.setText(Global.getDoubleMoney(total));
                } else {
                    binding.tvReceivableMoney.setText("****");
                }
            });
        });

        //应退金额
        binding.tvReceivableMoney.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityNewAddTuihuo.this);
            inputNumDialog.showFloatDialog(getString(R.string.please_input_money), getString(R.string.please_input_money));
            inputNumDialog.setMoneyClickListener(backMoney -> {
                // The refund may not exceed the goods total, other charges excluded: with goods 80
                // and charges 20, entering 90 is rejected.
                if (orderTotalPrice < backMoney) {
                    ToastUtils.show("金额应不大于 " + orderTotalPrice);
                    return;
                }

                // Only the label changes; toTuihuo sends total, not this refund value.
                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    binding.tvReceivableMoney.setText(Global.getDoubleMoney(backMoney));
                } else {
                    binding.tvReceivableMoney.setText("****");
                }
            });
        });

        //付款方式
        binding.rgPay.setOnCheckedChangeListener((group, checkedId) -> {
            // Credit shows a zero refund; any other choice calls refreDatas, which restores the
            // refund to the full total.
            if (checkedId == R.id.tv_debt) {
                binding.tvReceivableMoney.setText("0.00");
            } else {
                refreDatas();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initData and on every return to this screen, so lines added or edited
        // elsewhere appear with fresh totals.
        refreDatas();
    }

    /**
     * Shared reload path for every quantity change: refill the list from the table, recompute
     * totals, then redraw.
     */
    private void refreDatas() {
        tuihuoDBList.clear();
        tuihuoDBList.addAll(LitePal.where("quantity > 0").find(TuihuoDB.class));
        calculationCartDb(tuihuoDBList);
        // The null check covers a call made before initData creates the adapter.
        if (tuihuoGoodsAdapter != null) {
            tuihuoGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The supplier result is checked before the null-data return below because it needs its
        // own result code.
        if (requestCode == 17 && resultCode == 1001 && data != null) {
            listBean = (Supplier.DataBean.ListBean) data.getSerializableExtra("supplier");
            binding.tvSelectSupplier.setText(listBean.getSv_suname());
        }

        if (data == null) {
            return;
        }

        if (requestCode == PRODUCT_CODE_MSG) {
            // Kept in a field because the lookup reply compares it with the product's style number
            // to choose the spec path.
            barCode = data.getStringExtra("result");
            if (TextUtils.isEmpty(barCode)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                return;
            }

            refresh = true;
            showLoading();
            // The lookup reply is handled under code 5 in onHttpSuccess, where a loading indicator
            // shown here is dismissed.
            getProduct(PRODUCT_CODE_MSG, barCode, true);
        }
    }

    /**
     * Created lazily by getProduct; the spec paths also use it, which only happens after a lookup
     * has created it.
     */
    private GoodsPresenter goodsPresenter;
    private String barCode;
    /**
     * Single product matched by the last lookup; the spec dialog callback and doHandlerProduct
     * read it rather than an argument.
     */
    private GlobalProductBeanDB ProductBean;

    /**
     * 计算商品总额
     *
     * @param db
     */
    private double calculationCartDb(List<TuihuoDB> db) {
        // Totals restart at zero on each call; isHasWeight turns true when any line uses pricing
        // method 1.
        orderTotalPrice = 0;
        isHasWeight = false;
        double orderTotalNum = 0;
        // Example: lines of quantity 2 at 10.00 and 3 at 4.50 give a count of 5 and a goods total
        // of 33.50.
        for (TuihuoDB tb : db) {
            if (tb.getSv_pricing_method() == 1) {
                isHasWeight = true;
            }
            //只统计数量大于0的商品
            if (tb.getQuantity() > 0) {
                orderTotalNum = CalculateUtil.add(orderTotalNum, tb.getQuantity());
                if (tb.getQuantity() > 0)
                    orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(tb.getQuantity(), tb.getSv_p_unitprice()));
            }
        }

        // With a weighed line the count keeps decimals; otherwise it is cut to an int, so 5.0
        // shows as "5".
        if (isHasWeight) {
            binding.tvTotalNum.setText(Global.getDoubleMoney(orderTotalNum));
        } else {
            binding.tvTotalNum.setText(String.valueOf((int) orderTotalNum));
        }

        // Other charges come from the label text, so a value typed in the dialog survives every
        // recomputation.
        String otherMoney = binding.tvOtherCharges.getText().toString();
        double createMoney = 0;
        if (!TextUtils.isEmpty(otherMoney)) {
            createMoney = Double.parseDouble(otherMoney);
        }

        total = CalculateUtil.add(orderTotalPrice, createMoney);
        //合计金额
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvTotalMoney.setText(Global.getDoubleMoney(total));
            binding.tvReceivableMoney.setText(Global.getDoubleMoney(total));
        } else {
            binding.tvTotalMoney.setText("***");
            binding.tvReceivableMoney.setText("***");
        }

        // The list header is hidden when no shown line has a positive quantity.
        if (orderTotalNum > 0) {
            binding.llTitle.setVisibility(View.VISIBLE);
        } else {
            binding.llTitle.setVisibility(View.GONE);
        }

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(total));
        } else {
            binding.tvTotalPrice.setText("****");
        }
        return orderTotalPrice;
    }

    /**
     * Checks supplier, warehouse, maker and at least one line, stopping at the first failure with
     * a toast, then builds and submits the return body.
     */
    private void toTuihuo() {
        String paymentMethod = "现金";
        // Either an edited return or a supplier picked from the list satisfies the supplier check.
        if (valuesBean == null && listBean == null) {
            ToastUtils.show("请选择供应商");
            return;
        }

        if (TextUtils.isEmpty(binding.tvSelectWarehouse.getText().toString())) {
            ToastUtils.show("请选择仓库/门店");
            return;
        }

        if (TextUtils.isEmpty(binding.tvSelectEmployee.getText().toString())) {
            ToastUtils.show("请选择制单人");
            return;
        }

        if (tuihuoDBList.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }

        // Cash is the default; later checks overwrite earlier ones, so if several buttons read as
        // checked the last one tested wins.
        if (binding.tvCashPayment.isChecked()) {
            paymentMethod = "现金";
        } else if (binding.tvBankCardPayment.isChecked()) {
            paymentMethod = "银行卡";
        }

        if (binding.tvWechatPayment.isChecked()) {
            paymentMethod = "微信";
        }

        if (binding.tvAlipayPayment.isChecked()) {
            paymentMethod = "支付宝";
        }

        // Credit also sets isDebtPay, which zeroes the totals sent below.
        if (binding.tvDebt.isChecked()) {
            isDebtPay = true;
            paymentMethod = "赊账";
        }else {
            isDebtPay = false;
        }

        String sv_ul_name = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            sv_ul_name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            sv_ul_name = Login.getInstance().getUserInfo().getSv_ul_name();
        }


        NewReturnBody retrunBody = new NewReturnBody();

        // The supplier list gives sv_suid as a string, so it is parsed to int; an edited return
        // already holds it as an int.
        if (listBean != null) {
            retrunBody.setSv_suid(Integer.parseInt(listBean.getSv_suid()));
        } else if (valuesBean != null) {
            retrunBody.setSv_suid(valuesBean.getSv_suid());
        }

        // Order id and number mark the body as an edit of an existing return.
        if (valuesBean != null) {
            retrunBody.setSv_pc_noid(valuesBean.getSv_pc_noid());
            retrunBody.setSv_pc_id(valuesBean.getSv_pc_id());
        }

        // The same warehouse id is sent as both origin and target warehouse.
        if (warehouseData != null && warehouseData.size() > 0) {
            int warehouseId = warehouseData.get(warehouseIndex).getSv_warehouse_id();
            retrunBody.setSv_orgwarehouse_id(warehouseId);
            retrunBody.setSv_targetwarehouse_id(warehouseId + "");
        } else if (!TextUtils.isEmpty(userId)) {
            retrunBody.setSv_orgwarehouse_id(Integer.parseInt(userId));
            retrunBody.setSv_targetwarehouse_id(userId);
        }

        if (employeeData != null && employeeData.size() > 0) {
            retrunBody.setSv_salesman(String.valueOf(employeeData.get(employeeIndex).getSv_employee_id()));
        }

        retrunBody.setSv_pc_cdate(DateUtil.getDateTime());
        retrunBody.setSv_pc_note(binding.tvRemark.getText().toString());

        // A credit payment sends zero totals and a real payment of "0" further down.
        if (isDebtPay) {
            retrunBody.setSv_pc_combined(0);
            retrunBody.setSv_pc_total(0);
        }

        retrunBody.setSv_pc_settlement(paymentMethod);
        retrunBody.setSv_pc_settlementItem(paymentMethod);
        retrunBody.setSv_pc_state(state);
        retrunBody.setSv_type(3);
        // Other charges are read back from the label text, the same way calculationCartDb reads
        // them.
        String otherMoney = binding.tvOtherCharges.getText().toString();
        double createMoney = 0;
        if (!TextUtils.isEmpty(otherMoney)) {
            createMoney = Double.parseDouble(otherMoney);
        }
        retrunBody.setSv_pc_costs(createMoney);
        // total includes other charges, so goods 33.50 with charges 5.00 sends "38.5".
        retrunBody.setSv_pc_realpay(String.valueOf(total));
        if (isDebtPay) {
            retrunBody.setSv_pc_realpay("0");
        }
        retrunBody.setSv_associated_code("");

        // Each shown line becomes one product entry; its quantity is sent as the text of a double,
        // so 2 becomes "2.0".
        List<NewReturnBody.ProductListBean> productList = new ArrayList<>();
        for (TuihuoDB tb : tuihuoDBList) {
            NewReturnBody.ProductListBean productListBean = new NewReturnBody.ProductListBean();
            productListBean.setProduct_id(tb.getProduct_id());
            productListBean.setSv_pc_pnumber(String.valueOf(tb.getQuantity()));
            productListBean.setSv_record_id(0);
            productListBean.setSv_pc_price(tb.getSv_p_unitprice() + "");
            productListBean.setSv_pc_combined(tb.getSv_p_unitprice());
            productListBean.setSv_pricing_method(tb.getSv_pricing_method());
            productListBean.setSv_p_barcode(tb.getSv_p_barcode());
            productListBean.setSv_p_specs("");
            productListBean.setSv_pc_productid(tb.getSv_pc_productid());
            // Line amount is unit price times quantity, e.g. 4.50 × 3 = 13.50; this value replaces
            // the unit price set a few lines above.
            productListBean.setSv_pc_combined(CalculateUtil.multiply(tb.getSv_p_unitprice(), tb.getQuantity()));
            // Specs are sent as "color,size" only when both parts are non-empty; otherwise the
            // empty string set above stays.
            if (!TextUtils.isEmpty(tb.getSv_p_specs_color())
                    && !TextUtils.isEmpty(tb.getSv_p_specs_size())) {
                productListBean.setSv_p_specs(tb.getSv_p_specs_color() + "," + tb.getSv_p_specs_size());
            }
            productList.add(productListBean);
        }

        retrunBody.setProduct_list(productList);
        // In edit mode this is the same number set above; for a new return it is the number from
        // the 363 reply.
        retrunBody.setSv_pc_noid(svPcNoid);
        showLoading();
        // Both new returns and edits use this call; its reply arrives under code 365, or in
        // onHttpError.
        returnPresenter.editPurchasereturn(Login.getInstance().getValues().getAccess_token(),
                retrunBody);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        switch (requestCode) {
            //查询商品
            case 5:
                // No match shows a toast; several matches open the goods selection screen
                // pre-searched with the scanned code.
                Product product = (Product) msg.obj;
                if (product.getValues().getList() != null && product.getValues().getList().size() > 0) {
                    if (product.getValues().getList().size() == 1) {
                        ProductBean = product.getValues().getList().get(0);
                        // A multi-spec product whose style number differs from the scanned code
                        // goes through the spec picker; otherwise the keypad dialog opens
                        // directly.
                        if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                            if (colorList == null) {
                                colorList = new ArrayList<>();
                            } else {
                                colorList.clear();
                            }
                            // The dialog is built with an empty color list and filled when the
                            // sub-product reply (code 32) reaches handleSpec.
                            fzSpecDialog = new FzSpecOtherDialog(ActivityNewAddTuihuo.this, colorList);
                            fzSpecDialog.showSpec(ProductBean);
                            goodsPresenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                                    ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
                        } else {
                            showInputInfoDialog(ProductBean, null);
                        }
                    } else {
                        Intent intent = new Intent(ActivityNewAddTuihuo.this, ActivityNewReturnSelectGoods.class);
                        intent.putExtra("tempKeyWard", barCode);
                        startActivity(intent);
                    }

                } else {
                    ToastUtils.show("找不到此商品");
                }
                break;
            //多规格子商品
            case 32:
                handleSpec(msg);
                break;
            //退货单号
            case 363:
                NewReturnDetailBean detailBean = (NewReturnDetailBean) msg.obj;
                // Keeps the server-issued number for the submit body and for printing.
                svPcNoid = detailBean.getData().getSv_pc_noid();
                break;
            //提交退货单
            case 365:
                // The broadcast uses the Constant.IS_OPERATE action to notify receivers registered
                // for it that a return was saved.
                Intent i = new Intent();
                i.setAction(Constant.IS_OPERATE);
                sendBroadcast(i);
                if (state == 3) {
                    ToastUtils.show("新增退货成功");
                } else {
                    ToastUtils.show("存为草稿成功");
                }

                // Printing reads TuihuoDB, so it must run before the table is cleared on the next
                // line.
                if (MySharedPreferences.getData("tuihuo_print", false)) {
                    tuihuoPrint(svPcNoid);
                }
                LitePal.deleteAll(TuihuoDB.class);
                // Clearing the table here means the next new return starts with no lines.
                MyActivityManager.GoActivityNewReturn();
                break;
            //仓库列表
            case 361:
                // The warehouse label shows the user's shop name, and the index follows the first
                // warehouse with that exact name; with no match the index keeps its previous
                // value.
                warehouseData = ((WarehouseBean) msg.obj).getData();
                String shopName = Login.getInstance().getUserInfo().getSv_us_name();
                binding.tvSelectWarehouse.setText(!TextUtils.isEmpty(shopName) ? shopName : "");
                userId = Login.getInstance().getUserInfo().getUser_id();
                for (int i1 = 0; i1 < warehouseData.size(); i1++) {
                    if (warehouseData.get(i1).getSv_warehouse_name().equals(shopName)) {
                        warehouseIndex = i1;
                        break;
                    }
                }
                break;
            //员工列表
            case 331:
                // When editing, the index is moved to the employee whose name equals the stored
                // salesman name.
                employeeData = ((NewEmployeeBean) msg.obj).getData();
                if (valuesBean != null && employeeData != null) {
                    for (int i1 = 0; i1 < employeeData.size(); i1++) {
                        if (TextUtils.equals(employeeData.get(i1).getSv_employee_name(), valuesBean.getSv_salesman_name())) {
                            employeeIndex = i1;
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String message, String detail) {
        super.onHttpError(requestCode, message, detail);
        dismissLoading();
        // Submit failures show the detail text; all other failures show the general message.
        if (requestCode == 365) {
            ToastUtils.show(detail);
        } else {
            ToastUtils.show(message);
        }
    }


    /**
     * Set by calculationCartDb; decides whether the item count shows decimals.
     */
    boolean isHasWeight;
    private FzSpecOtherDialog fzSpecDialog;
    /**
     * Attribute values of the spec named color; the spec dialog shows them and handleSpec groups
     * sub-products by them.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * Rebuilds FzSpecDB from the sub-product reply, grouped by color, then wires the spec dialog's
     * OK button to the keypad dialog.
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> customGoodsDetailsList = goodsSpec.getValues().getProductCustomdDetailList();
        if (customGoodsDetailsList != null && customGoodsDetailsList.size() > 0) {
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean masterValidspecBean : goodsSpec.getValues().getSv_master_validspec()) {
                // If several specs are named color, the last one wins; if none is, the list passed
                // to the dialog stays as it was.
                if (masterValidspecBean.getSpec_name().equals("颜色")) {
                    colorList = masterValidspecBean.getAttrilist();
                }
            }

            fzSpecDialog.updateColorList(colorList);
            // The table is wiped first so rows from a previously scanned product do not mix in.
            LitePal.deleteAll(FzSpecDB.class);
            //先取颜色
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBeanX : colorList) {
                //后根据颜色取尺码
                for (ProductCustomdDetailListBean productBean : customGoodsDetailsList) {
                    String pName = productBean.getSv_p_specs();
                    // Spec text is split on the comma: "Red,XL" gives color Red and size XL, while
                    // "Red" gives size "".
                    String[] btn = pName.split(",");
                    // Only sub-products whose first spec part equals the current color are saved,
                    // so rows come out in color order.
                    if (btn[0].equals(colorBeanX.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzSpecDB.setSv_p_specs_color(btn[0]);
                        fzSpecDB.setProduct_spec_id(productBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_size(btn.length > 1 ? btn[1] : "");
                        fzSpecDB.setSv_p_artno(productBean.getSv_p_artno());
                        fzSpecDB.setSv_p_barcode(productBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_name(productBean.getSv_p_name());
                        fzSpecDB.setProduct_price(productBean.getSv_p_unitprice());
                        fzSpecDB.setSv_p_storage(productBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(productBean.getSv_p_images());
                        fzSpecDB.save();
                    }
                }
            }

            fzSpecDialog.setOnItemClickListener(new FzSpecDialogListener() {
                @Override
                public void onOkClick(List<FzSpecDB> data, Set<Integer> positions) {
                    // The rows picked in the dialog go to the keypad dialog, which later saves one
                    // return line per picked row.
                    showInputInfoDialog(ProductBean, data);
                }

                @Override
                public void onCloseClick() {

                }
            });
        } else {
            ToastUtils.show("没有获取到商品信息");
        }
    }

    @Override
    public void onItemClick(int position) {
        //编辑选中的退货商品
        TuihuoDialog dialog = new TuihuoDialog(ActivityNewAddTuihuo.this);
        dialog.showResult(tuihuoDBList, position);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                tuihuoDBList.clear();
                tuihuoDBList.addAll(LitePal.where("quantity > 0").find(TuihuoDB.class));
                tuihuoGoodsAdapter.notifyDataSetChanged();
                calculationCartDb(tuihuoDBList);
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

    @Override
    public void onChangeNumClick(TuihuoDB tb, int position) {
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityNewAddTuihuo.this, tb);
        inputNumDialog.showFloatDialog(Global.getResourceString(R.string.input_number),
                Global.getResourceString(R.string.input_number));
        inputNumDialog.setMoneyClickListener(backCount -> {

            // This local list hides the field of the same name and is used only for the existence
            // check.
            List<TuihuoDB> tuihuoDBList = LitePal.where("quantity>0").find(TuihuoDB.class);
            for (TuihuoDB db : tuihuoDBList) {
                if (db.getId() == tb.getId()) {
                    tb.setQuantity(backCount);
                    tb.save();
                    break;
                }
            }

            refreDatas();
        });
    }

    @Override
    public void onReduceNumClick(TuihuoDB tb, int position) {
        // Zero or negative quantities are ignored; a quantity of 1 deletes the row instead of
        // saving 0.
        if (tb.getQuantity() > 0) {
            if (tb.getQuantity() == 1) {
                LitePal.delete(TuihuoDB.class, tb.getId());
                refreDatas();
            } else {
                tb.setQuantity(tb.getQuantity() - 1);
                tb.save();
                refreDatas();
            }
        }
    }

    @Override
    public void onAddNumClick(TuihuoDB tb, int position) {
        // The increase is blocked when it would take the quantity above stock.
        if (tb.getQuantity() + 1 > tb.getSv_p_storage()) {
            // Example: with stock 5 and quantity 5, 5 + 1 > 5, so only the toast shows and nothing
            // is saved.
            ToastUtils.show("存库不足！");
            return;
        }

        tb.setQuantity(tb.getQuantity() + 1);
        tb.save();
        refreDatas();
    }

    @Override
    public void onDeleteClick(TuihuoDB tb) {
        // Deleting by id and reloading drops the line and updates the totals.
        LitePal.delete(TuihuoDB.class, tb.getId());
        refreDatas();
    }

    /**
     * Prints every TuihuoDB row without the quantity filter, titled as a return or a draft
     * according to state.
     */
    private void tuihuoPrint(String orderNum) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType(state == 3 ? "退货单" : "草稿单");
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setOrderNumber(orderNum);
        // The supplier name comes from the picked supplier if any, else from the edited return.
        if (listBean != null) {
            printInfoBean.setSupplierName(listBean.getSv_suname());
        } else {
            printInfoBean.setSupplierName(valuesBean.getSv_suname());
        }

        printInfoBean.setContext(ActivityNewAddTuihuo.this);
        List<TuihuoDB> goodsInfoBeanList = LitePal.findAll(TuihuoDB.class);
        List<GoodsFlowPrintBean> flowPrintBeanList = new ArrayList<>();

        for (TuihuoDB tb : goodsInfoBeanList) {
            GoodsFlowPrintBean flowPrintBean = new GoodsFlowPrintBean();
            flowPrintBean.setBarCode(tb.getSv_p_barcode());
            flowPrintBean.setUnitPrice(tb.getSv_p_unitprice());
            flowPrintBean.setUnit(tb.getSv_p_unit());
            flowPrintBean.setProductNum(tb.getQuantity());
            // Names get "(color,size)" appended only when both spec parts are present.
            if (!TextUtils.isEmpty(tb.getSv_p_specs_color()) && !TextUtils.isEmpty(tb.getSv_p_specs_size())) {
                flowPrintBean.setProductName(tb.getSv_p_name()
                        + "(" + tb.getSv_p_specs_color() + "," + tb.getSv_p_specs_size() + ")");
            } else {
                flowPrintBean.setProductName(tb.getSv_p_name());
            }
            flowPrintBean.setPriceMethod(tb.getSv_pricing_method());
            // The printed line total is unit price times quantity, the same formula used when
            // submitting.
            flowPrintBean.setTotalPrice(CalculateUtil.multiply(tb.getSv_p_unitprice(), tb.getQuantity()));
            flowPrintBeanList.add(flowPrintBean);
        }
        GoodsFlowPrint.goodsFlowPrint(printInfoBean, flowPrintBeanList);
    }


    /**
     * Creates the goods presenter on first use and searches products by the given keyword under
     * categoryId.
     */
    private void getProduct(int requestCode, String keyboard, boolean Forced) {
        if (goodsPresenter == null) {
            goodsPresenter = new GoodsPresenter(this);
        }
        goodsPresenter.getProduct(Login.getInstance().getValues().getAccess_token(), requestCode, 20,
                categoryId, -1, keyboard, "", Forced);
    }

    private MaterialDialog MDdialog;
    /**
     * Only one dialog exists at a time in MDdialog; if it is still set, it is shown again as built
     * and the arguments of this call are not applied.
     */
    private void showInputInfoDialog(GlobalProductBeanDB productInfo, List<FzSpecDB> fzSpecDBList) {
        // The view is inflated on every call but only used when a new dialog is built.
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_tuihuo_input_info, null, false);
        if (MDdialog == null) {
            MDdialog = new MaterialDialog.Builder(this)
                    .customView(mView, false)
                    .show();

            MDdialog.setCancelable(false);
            MDdialog.setCanceledOnTouchOutside(false);

            ImageView civ_product = mView.findViewById(R.id.civ_product_img);
            TextView tv_product_name = mView.findViewById(R.id.tv_product_name);
            TextView tv_product_description = mView.findViewById(R.id.tv_product_description);
            TextView tv_storage = mView.findViewById(R.id.tv_storage);
            final TextView tv_stock_num = mView.findViewById(R.id.tv_stock_num);
            final TextView tv_purchase_price = mView.findViewById(R.id.tv_purchase_price);
            ImageView imgClose = (ImageView) mView.findViewById(R.id.imgClose);
            // Closing clears MDdialog so the next product builds a fresh dialog.
            imgClose.setOnClickListener(v -> {
                MDdialog.dismiss();
                MDdialog = null;
            });
            selectTextView = tv_stock_num;
            tv_stock_num.setOnClickListener(v -> {
                selectTextView = tv_stock_num;
                tv_stock_num.setText("");
                tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });

            tv_purchase_price.setOnClickListener(v -> {
                // Editing the price needs the ReturnGoods_Price authority; without it the tap
                // leaves the focus on the quantity.
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price")) {
                    return;
                }
                selectTextView = tv_purchase_price;
                tv_purchase_price.setText("");
                tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            });

            Button btnCancle = mView.findViewById(R.id.btnOk);
            Keyboard3 keyboard = mView.findViewById(R.id.keyboard_view);

            // Quantity starts at 1.
            tv_stock_num.setText(String.valueOf(1));

            // The price starts as the last purchase price, or the purchase price when that is 0,
            // and is masked without the total authority.
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                if (productInfo.getSv_last_purchaseprice() != 0) {
                    tv_purchase_price.setText(String.valueOf(productInfo.getSv_last_purchaseprice()));
                } else {
                    tv_purchase_price.setText(String.valueOf(productInfo.getSv_purchaseprice()));
                }
            } else {
                tv_purchase_price.setText("****");
            }

            keyBoardData = keyboard.getDatas();
            // Keypad rules: the clear key sets "0", a second dot is ignored, a leading dot becomes
            // "0.", and a lone "0" is replaced by the next digit.
            keyboard.setOnKeyBoardClickListener((v, holder, position) -> {
                if (selectTextView == null) {
                    return;
                }

                if (keyBoardData.get(position).equals("清零")) {
                    selectTextView.setText("0");
                    return;
                }

                if (keyBoardData.get(position).equals(".")
                        && selectTextView.getText().toString().contains(".")) {
                    return;
                }

                if (keyBoardData.get(position).equals(".")
                        && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                        && !keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));
                    return;
                }

                // The pressed key is appended to the trimmed current text and then validated.
                String inputString = selectTextView.getText().toString().trim() + keyBoardData.get(position);

                if (Global.isNumber(inputString)) {
                    if (inputString.contains(".")) {
                        // Decimals beyond two are cut: "12.34" plus "5" gives "12.345", which is
                        // trimmed back to "12.34".
                        int decimals = inputString.length() - 1 - inputString.indexOf(".");
                        if (decimals > 2) {
                            inputString = inputString.substring(0, inputString.indexOf(".") + 3);
                        }
                    }

                    // Values of 99999.99 or more are refused with a toast and the text is left
                    // unchanged.
                    if (Double.parseDouble(inputString) < 99999.99) {
                        selectTextView.setText(inputString);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    // Text that is not a number is written as typed; the OK button checks it
                    // again.
                    selectTextView.setText(inputString);
                }
            });

            UIUtils.setImg(productInfo.getSv_p_images(), civ_product);
            tv_product_name.setText(productInfo.getSv_p_name());
            tv_product_description.setText("");

            // Stock shows the item count for pricing method 0 and the total weight otherwise.
            if (productInfo.getSv_pricing_method() == 0) {
                tv_storage.setText("库：" + Global.getDoubleString(productInfo.getSv_p_storage()));
            } else {
                tv_storage.setText("库：" + Global.getDoubleString(productInfo.getSv_p_total_weight()));
            }
            // OK needs a numeric quantity and a non-empty price; a quantity equal to stock is
            // accepted, one above it is refused.
            btnCancle.setOnClickListener(v -> {
                if (Global.isNumber(tv_stock_num.getText().toString())
                        && !TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    // The quantity is compared with stock count, or with the total weight for
                    // weighed items.
                    double stockLimit = productInfo.getSv_pricing_method() == 0
                            ? productInfo.getSv_p_storage() : productInfo.getSv_p_total_weight();
                    if (Double.parseDouble(tv_stock_num.getText().toString()) > stockLimit) {
                        ToastUtils.show("退货数需要小于库存");
                        return;
                    }

                    String price = "";

                    // Without the total authority the price field holds "****", so the product's
                    // last purchase price, or its purchase price, is used instead.
                    if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                        price = tv_purchase_price.getText().toString();
                    } else {
                        if (productInfo.getSv_last_purchaseprice() != 0) {
                            price = Global.getDoubleMoney(productInfo.getSv_last_purchaseprice());
                        } else {
                            price = Global.getDoubleMoney(productInfo.getSv_purchaseprice());
                        }
                    }
                    doHandlerProduct(productInfo, tv_stock_num.getText().toString(),
                            price, fzSpecDBList);
                } else {
                    ToastUtils.show("请输入正确的退货数和退货价");
                }

                // The dialog closes and the list reloads even when the input was rejected by the
                // toast above.
                MDdialog.dismiss();
                MDdialog = null;

                refreDatas();
            });

        } else {
            if (!MDdialog.isShowing()) {
                MDdialog.show();
            }
        }

    }


    //把选中的商品写入退货数据库
    private void doHandlerProduct(GlobalProductBeanDB productInfo,
                                  String stockNum, String stockPrice, List<FzSpecDB> specList) {
        if (specList != null && specList.size() > 0) {
            for (FzSpecDB fzSpecDB : specList) {
                if (fzSpecDB.getQuantity() == 1) {
                    TuihuoDB tuiHuoDB = new TuihuoDB();
                    tuiHuoDB.setCategoryId(productInfo.getProductcategory_id());
                    tuiHuoDB.setCategoryName(productInfo.getSv_pc_name());
                    tuiHuoDB.setSv_p_artno(fzSpecDB.getSv_p_artno());
                    tuiHuoDB.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                    tuiHuoDB.setSv_p_barcode(productInfo.getSv_p_barcode());
                    tuiHuoDB.setSv_p_images(productInfo.getSv_p_images());
                    // product_id holds the spec id here, so each size and color is submitted as
                    // its own product.
                    tuiHuoDB.setProduct_id(fzSpecDB.getProduct_spec_id());
                    tuiHuoDB.setSv_p_name(productInfo.getSv_p_name());
                    tuiHuoDB.setQuantity(Double.parseDouble(stockNum));
                    tuiHuoDB.setSv_p_unitprice(Double.parseDouble(stockPrice));
                    tuiHuoDB.setSv_p_unit(productInfo.getSv_p_unit());
                    tuiHuoDB.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                    tuiHuoDB.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                    tuiHuoDB.setSv_p_storage(fzSpecDB.getSv_p_storage());
                    tuiHuoDB.setSv_pricing_method(productInfo.getSv_pricing_method());
                    tuiHuoDB.save();
                }
            }

        } else {
            // Plain path: uses the ProductBean field, not productInfo, and refuses a product
            // already stored under the same product_id.
            TuihuoDB tuiHuoDB = LitePal.where("product_id=?", String.valueOf(ProductBean.getProduct_id()))
                    .findFirst(TuihuoDB.class);
            if (tuiHuoDB == null) {
                // A multi-spec product reaching this path reopens the spec picker instead of
                // saving a line.
                if (ProductBean.isSv_is_newspec() && !ProductBean.getSv_p_artno().equals(barCode)) {
                    if (colorList == null) {
                        colorList = new ArrayList<>();
                    } else {
                        colorList.clear();
                    }
                    fzSpecDialog = new FzSpecOtherDialog(ActivityNewAddTuihuo.this, colorList);
                    fzSpecDialog.showSpec(ProductBean);
                    goodsPresenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                            ProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
                } else {
                    TuihuoDB tuihuoDB = new TuihuoDB();
                    tuihuoDB.setCategoryId(ProductBean.getProductcategory_id());
                    tuihuoDB.setCategoryName(ProductBean.getSv_pc_name());
                    tuihuoDB.setSv_p_artno(ProductBean.getSv_p_artno());
                    tuihuoDB.setProduct_spec_id(ProductBean.getProduct_id());
                    tuihuoDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    tuihuoDB.setSv_p_images(ProductBean.getSv_p_images());
                    tuihuoDB.setProduct_id(ProductBean.getProduct_id());
                    tuihuoDB.setSv_p_name(ProductBean.getSv_p_name());
                    tuihuoDB.setQuantity(Double.parseDouble(stockNum));
                    tuihuoDB.setSv_p_unitprice(Double.parseDouble(stockPrice));
                    tuihuoDB.setSv_p_unit(ProductBean.getSv_p_unit());
                    tuihuoDB.setSv_p_specs_color("");
                    tuihuoDB.setSv_p_specs_size("");
                    tuihuoDB.setSv_p_storage(ProductBean.getSv_p_storage());
                    tuihuoDB.setSv_pricing_method(ProductBean.getSv_pricing_method());
                    tuihuoDB.save();
                    // A RefreshInventory event with 201 is posted after the new line is saved.
                    EventBus.getDefault().post(new RefreshInventory(201));
                }
            } else {
                ToastUtils.show("此商品已加入");
            }
        }

        // Posted after every call, including when nothing was saved or the product was already
        // present.
        EventBus.getDefault().post(new RefreshInventory(201));
    }
}
