/*
 * Builds and submits a stock-purchase order from cart rows stored locally in StockDB. initView
 * binds the layout and reads an optional existing order from the intent. initData loads the rows
 * with positive quantity into the list and the totals, and the listeners collect the supplier, the
 * payment choice and whether the order is final or a draft. toStock turns those rows into an
 * AddStockBean and hands it to StockPresenter; the HTTP callbacks then report the result, print if
 * enabled, and clear the cart on success. The state field is set by the button just before
 * submission and read again in the success callback and when printing.
 */
package com.torvito.total.view.activity.good_flow.stock;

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
import com.torvito.total.databinding.ActivityAddStockBinding;
import com.torvito.total.fuzhuang.view.adapter.StockGoodsAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.AddStockBean;
import com.torvito.total.model.entity.FlowBaseJson;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.StockDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ActivityAddStock extends BaseActivity implements OnInventoryCarItemClickListener {

    private ActivityAddStockBinding binding;
    /**
     * Existing order passed under "stock_detail"; when non-null the supplier is locked and the
     * submission reuses its order number, id and supplier id instead of starting a new order.
     */
    private RespondStockBean.ValuesBean valuesBean;

    private StockPresenter presenter;
    /**
     * Supplier returned from SupplierListActivity; toStock needs either this or valuesBean before
     * it will submit.
     */
    private RequestAddSupplier requestAddSupplier;
    private AlertDialog.Builder singleChoiceDialog;
    private StockGoodsAdapter stockGoodsAdapter;

    private int state = 0;//1代表完成进货 0代表存为草稿
    /**
     * Mirrors the pay switch through its change listener; toStock chooses paid versus credit from
     * this field, while its validation reads the switch directly.
     */
    private boolean isChecked = false;
    private String[] payMethod = {"银行卡", "现金", "微信", "支付宝"};
    /**
     * Index into payMethod; it starts at 0, so the first entry is preselected the first time the
     * dialog opens.
     */
    private int payMethodIndex = 0;

    /**
     * Backing list shared with the adapter; it is refilled in place rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    private List<StockDB> stockDBList = new ArrayList<>();

    @Override
    protected void initData() {
        // Uses binding, so initView must already have run. Only rows with quantity > 0 are shown,
        // and every later reload uses the same filter.
        stockDBList.addAll(LitePal.where("quantity > 0").find(StockDB.class));
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        stockGoodsAdapter = new StockGoodsAdapter(stockDBList);
        stockGoodsAdapter.setOnItemClickListener(this);
        binding.rvGoodsList.setAdapter(stockGoodsAdapter);
        stockGoodsAdapter.notifyDataSetChanged();

        binding.tvStockTime.setText(DateUtil.getDate(new Date()));
        binding.tvShopName.setText(Login.getInstance().getUserInfo().getSv_ul_name());
        // Fills the count and total labels; the returned amount is not needed here.
        calculationCartDb(stockDBList);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityAddStock.this, R.layout.activity_add_stock);
        // Null when the screen opens for a new order.
        valuesBean = (RespondStockBean.ValuesBean) getIntent().getSerializableExtra("stock_detail");
        presenter = new StockPresenter(this);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //设置导航键可用
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("新增进货");

        // One builder is reused each time the payment dialog opens; its items and OK listener are
        // set again on every opening.
        singleChoiceDialog = new AlertDialog.Builder(ActivityAddStock.this);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        // With an existing order the supplier row shows that order's supplier and ignores clicks,
        // so the supplier can't change.
        if (valuesBean != null) {
            binding.tvSelectSupplier.setText(valuesBean.getSv_suname());
            binding.llSupplier.setOnClickListener(view -> {
            });
        } else {
            binding.llSupplier.setOnClickListener(view -> {
                //选择供应商
                Intent intent = new Intent(ActivityAddStock.this, SupplierListActivity.class);
                intent.putExtra("isSelectSupplier", true);
                // 17 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 17);
            });
        }

        binding.llStockTime.setOnClickListener(view -> {
            //选择进货时间


        });

        binding.llCompliteStock.setOnClickListener(view -> {
            //完成进货
            state = 1;
            if (!NoDoubleClickUtils2.isDoubleClick())
                toStock();
        });

        binding.llCompliteDraft.setOnClickListener(view -> {
            //存为草稿
            state = 0;
            if (!NoDoubleClickUtils2.isDoubleClick())
                toStock();
        });

        binding.swSelectIsPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The lambda parameter shadows the field, hence the explicit this.
            this.isChecked = isChecked;//是否支付
            if (isChecked) {
                binding.llPayMethod.setVisibility(View.VISIBLE);
            } else {
                //点击无支付
                binding.llPayMethod.setVisibility(View.GONE);
            }
        });

        binding.llPayMethod.setOnClickListener(view -> {
            //点击选择支付方式
            singleChoiceDialog.setTitle("请选择支付方式");

            // A tapped item is only kept as the stored method when OK is pressed, so the stored
            // method and the shown label stay the same.
            final int[] checkedIndex = {payMethodIndex};
            // The list opens on the currently stored method; taps only go into checkedIndex.
            singleChoiceDialog.setSingleChoiceItems(payMethod, payMethodIndex, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    checkedIndex[0] = which;
                }
            });
            singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    payMethodIndex = checkedIndex[0];
                    binding.tvSelectPaymethod.setText(payMethod[payMethodIndex]);
                }
            });
            singleChoiceDialog.show();
            singleChoiceDialog.setSingleChoiceItems(payMethod, payMethodIndex, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    payMethodIndex = which;
                }
            });
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancellations or a missing intent leave the current supplier
        // untouched.
        if (requestCode == 17 && resultCode == RESULT_OK && data != null) {
            requestAddSupplier = (RequestAddSupplier) data.getSerializableExtra("SelectSupplier");
            Log.e("选中的供应商信息", requestAddSupplier.toString());
            binding.tvSelectSupplier.setText(requestAddSupplier.getSv_suname());
        }
    }

    /**
     * Sums quantity and quantity times unit price over rows with positive quantity, writes the
     * count and amount to the labels, and returns the raw amount even when the label is masked.
     * Example: rows of 2 at 3.5 and 1 at 10 give count 3 and amount 17.0.
     */
    private double calculationCartDb(List<StockDB> stockCartDbs) {
        int num = 0;
        double purePrice = 0;
        for (StockDB stockCartDb : stockCartDbs) {
            if (stockCartDb.getQuantity() > 0) {
                num += stockCartDb.getQuantity();
                if (stockCartDb.getQuantity() > 0)
                    purePrice = purePrice + CalculateUtil.multiply(stockCartDb.getQuantity(), stockCartDb.getSv_p_unitprice());
            }
        }
        binding.tvTotalNum.setText(String.valueOf(num));

        // Without the Procurement_Price_Total permission only the label is masked; the submitted
        // order still carries the real amount.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(purePrice));
        } else {
            binding.tvTotalPrice.setText("****");
        }

        return purePrice;
    }

    /**
     * Validates, then builds the request from a fresh database read rather than from stockDBList.
     * Loading is shown only after both checks pass, so an early return leaves no spinner to
     * dismiss.
     */
    private void toStock() {
        if (valuesBean == null && requestAddSupplier == null) {
            ToastUtils.show("请选择供应商");
            return;
        }
        // An empty payment label while the pay switch is on blocks the submit.
        if (binding.swSelectIsPay.isChecked() && TextUtils.isEmpty(binding.tvSelectPaymethod.getText().toString())) {
            ToastUtils.show("请选择支付方式");
            return;
        }

        showLoading();
        // This reads the StockDB rows with quantity > 0, matching the screen list and total.
        List<StockDB> stockCartDbList = LitePal.where("quantity > 0").find(StockDB.class);

        AddStockBean addStockBean = new AddStockBean();
        // New order: empty order number and id 0, with the supplier id parsed from the selected
        // supplier's string id.
        if (valuesBean == null) {
            addStockBean.setSv_pc_noid("");
            addStockBean.setSv_pc_id(0);
            addStockBean.setSv_suid(Integer.parseInt(requestAddSupplier.getSv_suid()));
        } else {
            addStockBean.setSv_pc_noid(valuesBean.getSv_pc_noid());
            addStockBean.setSv_pc_id(valuesBean.getSv_pc_id());
            addStockBean.setSv_suid(valuesBean.getSv_suid());
        }
        addStockBean.setSv_targetwarehouse_id(-1);
        // Each call recomputes the same sum and also refreshes the labels; combined, total and,
        // when paid, real pay all get the same amount.
        addStockBean.setSv_pc_combined(calculationCartDb(stockCartDbList));
        addStockBean.setSv_pc_total(calculationCartDb(stockCartDbList));
        // On credit the real pay is 0 and the settlement method is empty.
        if (isChecked) {
            //付款 添加支付金额 和支付方式
            addStockBean.setSv_pc_realpay(calculationCartDb(stockCartDbList));
            addStockBean.setSv_pc_settlement(payMethod[payMethodIndex]);
        } else {
            //赊账 不添加支付金额 和 支付方式
            addStockBean.setSv_pc_realpay(0);
            addStockBean.setSv_pc_settlement("");
        }
        // 0 saves a draft and 1 completes the purchase, as set by the button that triggered this
        // call.
        addStockBean.setSv_pc_state(state);
        // The date is the label text set to the current date in initData.
        addStockBean.setSv_pc_date(binding.tvStockTime.getText().toString());
        addStockBean.setSv_pc_note(binding.tvRemark.getText().toString());

        List<StockBean> stockBeanList = new ArrayList<>();

        for (StockDB stockCartDb : stockCartDbList) {
            StockBean stockBean = new StockBean();
            stockBean.setProduct_id(stockCartDb.getProduct_spec_id());
            stockBean.setSv_pc_productid(String.valueOf(0));
            stockBean.setProductcategory_id(stockCartDb.getCategoryId());
            stockBean.setSv_pc_pnumber(stockCartDb.getQuantity());
            stockBean.setSv_pc_price(stockCartDb.getSv_p_unitprice());
            // Line amount is quantity times unit price, e.g. 2 × 3.5 = 7.0; the paid-in amount
            // below is the same product.
            stockBean.setSv_pc_combined(CalculateUtil.multiply(stockCartDb.getQuantity(), stockCartDb.getSv_p_unitprice()));
            stockBean.setSv_pricing_method(0);
            //添加的时候 保存实收金额
            stockBean.setSv_paid_in_amount(CalculateUtil.multiply(stockCartDb.getSv_p_unitprice(), stockCartDb.getQuantity()));
            stockBean.setSv_productname(stockCartDb.getSv_p_name());
            // Specs are sent as "color,size" only when both parts are non-empty; otherwise no
            // specs are set.
            if (!TextUtils.isEmpty(stockCartDb.getSv_p_specs_color())
                    && !TextUtils.isEmpty(stockCartDb.getSv_p_specs_size())) {
                stockBean.setSv_p_specs(stockCartDb.getSv_p_specs_color() + ","
                        + stockCartDb.getSv_p_specs_size());
            }

            stockBeanList.add(stockBean);
        }
        addStockBean.setPrlist(stockBeanList);

        //请求添加进货单接口
        presenter.completeStock(Login.getInstance().getValues().getAccess_token(), addStockBean);

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // dismissLoading ends the spinner started in toStock; the toast wording follows the state
        // of the submitted order.
        super.onHttpSuccess(what, msg);
        dismissLoading();
        if (state == 1) {
            ToastUtils.show("新增进货成功");
        } else {
            ToastUtils.show("存为草稿成功");
        }

        // msg.obj is cast to FlowBaseJson; its values string is used as the order number for
        // printing.
        FlowBaseJson flowBaseJson = (FlowBaseJson) msg.obj;
        // Printing happens only when the stock_print preference is true, and it defaults to false.
        if (MySharedPreferences.getData("stock_print", false)) {
            //根据订单编号去打印
            stockPrint(flowBaseJson.getValues());
        }

        // The local cart is cleared only after a successful submit and after printing, because
        // stockPrint re-reads the StockDB rows; clearing first would print an empty list. On
        // error the cart is kept so the user can retry.
        LitePal.deleteAll(StockDB.class);
        MyActivityManager.GoActivityStock();
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        // Shows the error and dismisses loading, leaving state and the cart as they were, so
        // pressing a button again resubmits the same rows.
        ToastUtils.show(error);
        dismissLoading();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog gets the shared list and the tapped position.
        StockDialog stockDialog = new StockDialog(ActivityAddStock.this);
        stockDialog.showResult(stockDBList, position);
        stockDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String number) {
                // On OK the list is reloaded from the database, so rows whose quantity is now 0
                // drop out, and the totals are recomputed.
                stockDBList.clear();
                stockDBList.addAll(LitePal.where("quantity > 0").find(StockDB.class));
                stockGoodsAdapter.notifyDataSetChanged();
                calculationCartDb(stockDBList);
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * Rebuilds the printable lines from the StockDB rows still present, so it must run before the
     * cart is deleted. The print time is the current time, not the stock date label.
     */
    private void stockPrint(String orderNumber) {
        Log.e("去打印", "stockPrint");
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (state == 0) {
            printInfoBean.setPrintType("进货单-草稿");
        } else {
            printInfoBean.setPrintType("进货单-完成");
        }
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setOrderNumber(orderNumber);
        // The supplier name comes from the picked supplier, else from the existing order; toStock
        // only submits when one of them is set.
        if (requestAddSupplier != null) {
            printInfoBean.setSupplierName(requestAddSupplier.getSv_suname());
        } else {
            printInfoBean.setSupplierName(valuesBean.getSv_suname());
        }
        printInfoBean.setContext(this);
        List<StockDB> stockCartDbList = LitePal.where("quantity > 0").find(StockDB.class);
        List<GoodsFlowPrintBean> goodsFlowPrintBeanList = new ArrayList<>();
        for (StockDB stockCartDb : stockCartDbList) {
            GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
            goodsFlowPrintBean.setBarCode(stockCartDb.getSv_p_barcode());
            goodsFlowPrintBean.setUnitPrice(stockCartDb.getSv_p_unitprice());
            goodsFlowPrintBean.setUnit(stockCartDb.getSv_p_unit());
            goodsFlowPrintBean.setProductNum(stockCartDb.getQuantity());
            // Names with both specs print as name(color,size), e.g. Shirt(Red,L); otherwise only
            // the bare name prints.
            if (!TextUtils.isEmpty(stockCartDb.getSv_p_specs_color())
                    && !TextUtils.isEmpty(stockCartDb.getSv_p_specs_size())) {
                goodsFlowPrintBean.setProductName(stockCartDb.getSv_p_name() + "("
                        + stockCartDb.getSv_p_specs_color() + ","
                        + stockCartDb.getSv_p_specs_size() + ")");
            } else {
                goodsFlowPrintBean.setProductName(stockCartDb.getSv_p_name());
            }
            // Unlike the submission, which sends pricing method 0, the print uses each row's
            // stored pricing method.
            goodsFlowPrintBean.setPriceMethod(stockCartDb.getSv_pricing_method());
            goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(stockCartDb.getSv_p_unitprice(), stockCartDb.getQuantity()));
            goodsFlowPrintBeanList.add(goodsFlowPrintBean);
        }

        GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeanList);
    }


}
