/*
 * Builds a goods-return order to a supplier from cart rows stored in the local TuihuoDB table,
 * submits it through StockPresenter, and can print a slip for it. initView binds the layout and
 * reads an optional detail bean, and initData loads the rows with a positive quantity into a list
 * shared with the adapter and totals them. initViewListener wires supplier picking (request code
 * 17), the pay switch and method dialog, and two submit buttons that set state before calling
 * toTuihuo. initData and initViewListener use binding, which only initView sets. A successful
 * response can trigger printing, then deletes every cart row and leaves the screen; editing a row
 * through TuihuoDialog reloads the list from the table.
 */
package com.torvito.total.view.activity.good_flow.tuihuo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityAddTuihuoBinding;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestTuihuoBean;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.adapter.TuihuoGoodsAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.TuihuoDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 新增退货
 */
public class ActivityAddTuihuo extends BaseActivity implements OnInventoryCarItemClickListener {

    private ActivityAddTuihuoBinding binding;
    private StockPresenter presenter;
    /**
     * Detail bean passed under "stock_detail"; it may be null, and it only supplies the supplier
     * when none was picked from the list.
     */
    private RespondTuihuoBean.ValuesBean.ListBean valuesBean;
    private TuihuoGoodsAdapter tuihuoGoodsAdapter;
    private int state = 0;
    /**
     * Supplier returned by SupplierListActivity; when set it takes precedence over valuesBean in
     * both the request and the printed slip.
     */
    private RequestAddSupplier requestAddSupplier;
    /**
     * Mirrors the pay switch; toTuihuo reads it to decide whether a settlement label is sent or an
     * empty string.
     */
    private boolean isChecked = false;

    /**
     * The chosen label itself, not its index, is sent as the settlement value, so reordering this
     * array changes what the server receives.
     */
    private String[] payMethod = new String[]{"银行卡", "现金", "微信", "支付宝"};
    private int payMethodIndex = 0;
    /**
     * One builder is created in initView and reused on every tap of the pay-method row.
     */
    private AlertDialog.Builder singleChoiceDialog;

    /**
     * The adapter is given this same list instance, so refreshes clear and refill it in place and
     * then notify the adapter instead of assigning a new list.
     */
    private List<TuihuoDB> tuihuoDBList = new ArrayList<>();//退货 购物车

    /**
     * Last total written by calculationCartDb; toTuihuo sends it as both the combined and the
     * total amount.
     */
    double orderTotalPrice = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择完供应商之后 返回
        if (requestCode == 17 && resultCode == RESULT_OK) {
            // Request code 17 matches the one used by the supplier row listener; a null intent
            // leaves the earlier supplier untouched.
            if (data != null) {
                requestAddSupplier = (RequestAddSupplier) data.getSerializableExtra("SelectSupplier");
                Log.e("选中的供应商信息", requestAddSupplier.toString());
                binding.tvSelectSupplier.setText(requestAddSupplier.getSv_suname());
            }
        }
    }

    @Override
    protected void initData() {
        // Rows with quantity 0 or less are left out here, so they appear neither in the list nor
        // in the request lines.
        tuihuoDBList.addAll(LitePal.where("quantity > 0").find(TuihuoDB.class));
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        tuihuoGoodsAdapter = new TuihuoGoodsAdapter(tuihuoDBList);
        tuihuoGoodsAdapter.setOnItemClickListener(this);
        binding.rvGoodsList.setAdapter(tuihuoGoodsAdapter);
        tuihuoGoodsAdapter.notifyDataSetChanged();

        // The label shows today's date only; the request takes its own timestamp from
        // DateUtil.getDateTime when submitted.
        binding.tvStockTime.setText(DateUtil.getDate(new Date()));
        binding.tvShopName.setText(Login.getInstance().getUserInfo().getSv_ul_name());
        // Runs after the list is filled so the total label matches the rows just loaded.
        calculationCartDb(tuihuoDBList);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_tuihuo);
        // When this extra is absent the field stays null, and toTuihuo then refuses to submit
        // until a supplier is picked.
        valuesBean = (RespondTuihuoBean.ValuesBean.ListBean) getIntent().getSerializableExtra("stock_detail");
        presenter = new StockPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("新增退货");
        singleChoiceDialog = new AlertDialog.Builder(this);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Presets the supplier label from the detail bean; a later pick overwrites it in
        // onActivityResult.
        if (valuesBean != null)
            binding.tvSelectSupplier.setText(valuesBean.getSv_suname());

        binding.llSupplier.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityAddTuihuo.this, SupplierListActivity.class);
            intent.putExtra("isSelectSupplier", true);
            startActivityForResult(intent, 17);
        });
        binding.llStockTime.setOnClickListener(v -> {
        });
        binding.llCompliteStock.setOnClickListener(v -> {
            // state is set only after the double-click check passes, so a rejected second tap
            // leaves it alone. Both toTuihuo and onHttpSuccess read it: 1 means a completed return,
            // 0 means a draft.
            if (!NoDoubleClickUtils2.isDoubleClick()) {
                state = 1;
                toTuihuo();
            }
        });
        binding.llCompliteDraft.setOnClickListener(v -> {
            if (!NoDoubleClickUtils2.isDoubleClick()) {
                state = 0;
                toTuihuo();
            }
        });

        // The lambda parameter shadows the field, hence the explicit this; hiding the method row
        // does not reset payMethodIndex.
        binding.swSelectIsPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isChecked = isChecked;
            if (isChecked) {
                binding.llPayMethod.setVisibility(View.VISIBLE);
            } else {
                binding.llPayMethod.setVisibility(View.GONE);
            }
        });
        binding.llPayMethod.setOnClickListener(v -> {
            singleChoiceDialog.setTitle("请选择支付方式");
            // Clicking an item only records a pending index. The index and the label are updated by
            // the positive button, so an item clicked and then dismissed does not change the
            // settlement sent in toTuihuo.
            final int[] pendingIndex = {payMethodIndex};
            singleChoiceDialog.setSingleChoiceItems(payMethod, payMethodIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    pendingIndex[0] = i;
                }
            });
            singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    payMethodIndex = pendingIndex[0];
                    binding.tvSelectPaymethod.setText(payMethod[payMethodIndex]);
                }
            });
            singleChoiceDialog.show();

            // The builder is reused on every tap, so the items are set again with the current
            // payMethodIndex. That way the next time the dialog opens, the last confirmed choice
            // is preselected.
            singleChoiceDialog.setSingleChoiceItems(payMethod, payMethodIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    payMethodIndex = i;
                }
            });
        });
    }

    //商品金额，计算数据库
    private double calculationCartDb(List<TuihuoDB> tuihuoDBList) {
        // Resets the total, then adds quantity times unit price for each row with a positive
        // quantity; for rows 2 × 15.5 and 3 × 4 the total becomes 31.0 + 12.0 = 43.0.
        orderTotalPrice = 0;
        for (TuihuoDB inventoryCartDB : tuihuoDBList) {
            //商品总金额
            if (inventoryCartDB.getQuantity() > 0) {
                if (inventoryCartDB.getQuantity() > 0)
                    orderTotalPrice += CalculateUtil.multiply(inventoryCartDB.getQuantity(), inventoryCartDB.getSv_p_unitprice());

            }
        }

        // Without the "ReturnGoods_Price_Total" permission the label shows "****", but the total
        // is still computed and later sent in the request.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            binding.tvTotalPrice.setText(String.valueOf(orderTotalPrice));
        else
            binding.tvTotalPrice.setText("****");

        return orderTotalPrice;
    }


    private void toTuihuo() {
        // A supplier must come from either the detail bean or a pick; without both, nothing is
        // sent and no loading indicator is shown.
        if (valuesBean == null && requestAddSupplier == null) {
            ToastUtils.show("请选择供应商");
            return;
        }

        // With the switch on, an empty method label stops submission, so the user must confirm a
        // method in the dialog first.
        if (binding.swSelectIsPay.isChecked()) {
            if (TextUtils.isEmpty(binding.tvSelectPaymethod.getText().toString())) {
                ToastUtils.show("请选择支付方式");
                return;
            }
        }

        // The loading indicator started here is dismissed in onHttpSuccess or onHttpError.
        showLoading();
        String username = "";
        // The operator is the employee name for a salesclerk login and the account name otherwise.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            username = Login.getInstance().getValues().getSv_employee_name();
        } else {
            username = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        RequestTuihuoBean requestTuihuoBean = new RequestTuihuoBean();
        requestTuihuoBean.setSv_pc_Operation(username);
        requestTuihuoBean.setSv_pc_noid("");
        requestTuihuoBean.setSv_pc_id(0);
        // A supplier picked in the list wins over the one from the incoming detail, the same order
        // the print step uses.
        if (requestAddSupplier != null)
            requestTuihuoBean.setSv_suid(requestAddSupplier.getSv_suid());
        else
            requestTuihuoBean.setSv_suid(String.valueOf(valuesBean.getSv_suid()));
        requestTuihuoBean.setSv_pc_date(DateUtil.getDateTime());
        requestTuihuoBean.setSv_pc_note(binding.tvRemark.getText().toString());
        // Combined and total both carry the cart sum, while costs and real pay are fixed at 0.
        requestTuihuoBean.setSv_pc_combined(orderTotalPrice);
        requestTuihuoBean.setSv_pc_total(orderTotalPrice);
        requestTuihuoBean.setSv_pc_costs(0);
        if (isChecked)
            requestTuihuoBean.setSv_pc_settlement(payMethod[payMethodIndex]);
        else
            requestTuihuoBean.setSv_pc_settlement("");
        // 1 when sent from the complete button and 0 from the draft button.
        requestTuihuoBean.setSv_pc_state(state);
        requestTuihuoBean.setSv_pc_realpay(0);
        requestTuihuoBean.setSv_associated_code("");
        requestTuihuoBean.setIs_single_product(true);

        List<RequestTuihuoBean.PrlistBean> prlist = new ArrayList<>();

        // One request line per row in the in-memory list, which holds only positive-quantity rows;
        // a row of 3 at 4.0 gives a line combined value of 12.0.
        for (TuihuoDB inventoryCartDB : tuihuoDBList) {
            RequestTuihuoBean.PrlistBean prlistBean = new RequestTuihuoBean.PrlistBean();
            prlistBean.setProduct_id(inventoryCartDB.getProduct_id());
            prlistBean.setSv_pc_pnumber(inventoryCartDB.getQuantity());
            prlistBean.setSv_record_id(0);
            prlistBean.setSv_pc_price(inventoryCartDB.getSv_p_unitprice());
            prlistBean.setSv_pc_combined(CalculateUtil.multiply(inventoryCartDB.getQuantity(), inventoryCartDB.getSv_p_unitprice()));
            prlistBean.setSv_pricing_method(inventoryCartDB.getSv_pricing_method());
            prlistBean.setSv_p_barcode(inventoryCartDB.getSv_p_barcode());
            // Specs are sent as "color,size" only when both parts are non-empty, for example
            // "Red,XL"; if either is empty the field is an empty string.
            if (!TextUtils.isEmpty(inventoryCartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(inventoryCartDB.getSv_p_specs_size()))
                prlistBean.setSv_p_specs(inventoryCartDB.getSv_p_specs_color() + "," + inventoryCartDB.getSv_p_specs_size());
            else
                prlistBean.setSv_p_specs("");
            prlist.add(prlistBean);
        }
        requestTuihuoBean.setPrlist(prlist);
        //请求服务器
        presenter.addTuihuo(Login.getInstance().getValues().getAccess_token(), requestTuihuoBean);

    }

    @Override
    public void onItemClick(View view, int pos) {
        // The dialog is handed the whole list and the tapped position rather than a single row.
        TuihuoDialog tuihuoDialog = new TuihuoDialog(ActivityAddTuihuo.this);
        tuihuoDialog.showResult(tuihuoDBList, pos);

        tuihuoDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String s) {
                // On confirm the list is rebuilt from the table, so a row whose stored quantity is
                // now 0 drops out, and the total is recomputed.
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
    public void onItemLongClick(View view, int pos) {

    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        // state still holds the value set by the button that started this request.
        if (state == 1)
            ToastUtils.show("新增退货成功");
        else
            ToastUtils.show("存为草稿成功");
        // The response values string is used as the order number on the printed slip.
        FlowBaseJson flowBaseJson = (FlowBaseJson) msg.obj;
        // Printing only happens when the "tuihuo_print" preference is true; it defaults to false.
        if (MySharedPreferences.getData("tuihuo_print", false)) {
            tuihuoPrint(flowBaseJson.getValues());
        }
        // Rows are deleted only after printing, because tuihuoPrint reads them from the table;
        // doing this first would print a slip with no lines.
        LitePal.deleteAll(TuihuoDB.class);
        //退货成功之后 退出
        MyActivityManager.GoActivityStock();
    }


    @Override
    public void onHttpError(int tag, String msg, String response) {
        // The cart rows and the form are kept on failure, so the user can submit again.
        super.onHttpError(tag, msg, response);
        ToastUtils.show(msg);
        dismissLoading();
    }

    private void tuihuoPrint(String orderCode) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // Supplier name follows the same precedence as the request: a picked supplier first,
        // otherwise the detail bean.
        printInfoBean.setPrintType("退货单");
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setOrderNumber(orderCode);
        if (requestAddSupplier != null)
            printInfoBean.setSupplierName(requestAddSupplier.getSv_suname());
        else
            printInfoBean.setSupplierName(valuesBean.getSv_suname());
        printInfoBean.setContext(ActivityAddTuihuo.this);

        // This reads the TuihuoDB rows with a positive quantity straight from the table, not the
        // in-memory tuihuoDBList, so the slip reflects whatever is stored at the moment of success.
        List<TuihuoDB> inventoryCartDBList = LitePal.where("quantity > 0").find(TuihuoDB.class);
        List<GoodsFlowPrintBean> datas = new ArrayList<>();
        for (TuihuoDB inventoryCartDB : inventoryCartDBList) {
            GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
            goodsFlowPrintBean.setBarCode(inventoryCartDB.getSv_p_barcode());
            goodsFlowPrintBean.setUnitPrice(inventoryCartDB.getSv_p_unitprice());
            goodsFlowPrintBean.setUnit(inventoryCartDB.getSv_p_unit());
            goodsFlowPrintBean.setProductNum(inventoryCartDB.getQuantity());
            // With both spec parts present the printed name becomes, for example, "Shirt(Red,XL)";
            // otherwise the bare product name is used.
            if (!TextUtils.isEmpty(inventoryCartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(inventoryCartDB.getSv_p_specs_size()))
                goodsFlowPrintBean.setProductName(inventoryCartDB.getSv_p_name() + "(" + inventoryCartDB.getSv_p_specs_color() + "," + inventoryCartDB.getSv_p_specs_size() + ")");
            else
                goodsFlowPrintBean.setProductName(inventoryCartDB.getSv_p_name());
            goodsFlowPrintBean.setPriceMethod(inventoryCartDB.getSv_pricing_method());
            // Line total is unit price times quantity, the same product the request line sends as
            // its combined value.
            goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(inventoryCartDB.getSv_p_unitprice(), inventoryCartDB.getQuantity()));
            datas.add(goodsFlowPrintBean);
        }
        GoodsFlowPrint.goodsFlowPrint(printInfoBean, datas);
    }

}
