/*
 * Shows one online order fetched through OnlineOrderPresenter and lets the user act on each
 * product row: ship or edit shipping, confirm delivery, accept or refuse returns and refunds,
 * change a price or the freight, and print receipts. initData reads the order id and status text
 * from the Intent and requests the details. Each response comes back through onHttpSuccess, keyed
 * by a method code. The detail response fills the screen through setDatas; most action responses
 * show a toast and reload through refreshData. Adapter callbacks index into productlist, so they
 * depend on setDatas having run, and productlistBean carries the chosen row from the refund
 * callbacks into the refund dialog's buttons.
 */
package com.torvito.total.view.activity.mobile_online;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityMobileOnlineDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ApplicationBean;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestReturnSaleBean;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityDeliverGoods;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.List;

import org.litepal.LitePal;

/**
 * The adapter calls back into this activity with a row position for each row button, and every
 * callback resolves that position against productlist.
 */
public class ActivityMobileOnlineDetail extends BaseBlueActivity implements MobileOnlineDetailAdapter.onFunClickListener {
    private ActivityMobileOnlineDetailBinding binding;
    private OnlineOrderPresenter presenter;
    private MobileOnlineDetailAdapter adapter;
    /**
     * Order id from the "without_list_id" extra. It is sent with every order request and parsed as
     * an int when a refund is confirmed.
     */
    private String withoutListId;
    /**
     * Built on first use and reused afterwards; both HTTP callbacks dismiss it if it is showing,
     * so any response closes it.
     */
    private CommonDialog tuikuanInfodialog;
    /**
     * Progress overlay inside the refund dialog. It is hidden each time the dialog opens and shown
     * when either dialog button is pressed.
     */
    private RelativeLayout rlProgress2;

    /**
     * Last detail response, kept for printing. It is assigned in the same success branch that lets
     * setDatas fill productlist, so a non-null productlist means this is set too.
     */
    private NewOnlineOrderInfoBean newOnlineOrderInfoBean;
    private List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlist;
    /**
     * Row picked by agreeTuikuan, agreeShouhuoTuikuan or onUpdatePrice; the refund dialog's
     * buttons read it later.
     */
    private NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_online_detail);
        binding.setTitle(getString(R.string.online_order_detail));
        binding.setMenu(getString(R.string.print));
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The action bar title is blanked; the layout gets its title string through
                // binding.setTitle instead.
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

    }

    @Override
    protected void initData() {
        // Creates the presenter only once, so a repeated initData reuses the same instance.
        if (presenter == null) {
            presenter = new OnlineOrderPresenter(this);
        }
        withoutListId = getIntent().getStringExtra("without_list_id");
        // Status text passed in by the caller. The freight button needs the text to contain "待付款",
        // while the pay status needs an exact match. Any other non-empty status shows "已付款". A
        // status that only contains it gets the freight button but still shows "已付款".
        shopPaymente = getIntent().getStringExtra(Constant.PRODUCT_DELIVERY_NAME);
        if (!TextUtils.isEmpty(shopPaymente) && shopPaymente.contains("待付款")) {
            binding.tvChangeFreight.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(shopPaymente)) {
            binding.tvOrderState.setVisibility(View.VISIBLE);
            binding.tvOrderState.setText(getResources().getString(R.string.whole_order) + shopPaymente);
            binding.tvPayStatus.setText(shopPaymente);
            if (!shopPaymente.equals("待付款")) {
                binding.tvPayStatus.setText("已付款");
            }
        }
        // showLoading is matched by dismissLoading in both onHttpSuccess and onHttpError.
        showLoading();
        presenter.getOnlineOrderDetailsInfo(Login.getInstance().getValues().getAccess_token(), withoutListId);


    }

    @Override
    protected void initViewListener() {
        // Printing runs only after the user confirms in the message dialog.
        binding.tvMenuName.setOnClickListener(v -> {
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
            messageDialog.setOkListener(v12 -> cashSettlePrint());
        });
        // The freight button is visible only for pending-payment orders. The entered amount goes
        // to the server as given, with no local check, and the result arrives through the HTTP
        // callbacks.
        binding.tvChangeFreight.setOnClickListener(v -> {
            InputNumTableDialog tableDialog = new InputNumTableDialog(this);
            tableDialog.showFloatDialog(getString(R.string.please_input_money), getString(R.string.please_input_money));
            tableDialog.setMoneyClickListener(inputNumber -> {
                presenter.updateOnlineOrderFreight(Login.getInstance().getValues().getAccess_token(), withoutListId, inputNumber);

            });
        });

    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        // The loader and the refund dialog are cleared before the switch, so a response whose code
        // matches no case still closes them.
        super.onHttpSuccess(method, msg);
        dismissLoading();
        if (tuikuanInfodialog != null && tuikuanInfodialog.isShowing()) {
            tuikuanInfodialog.dismiss();
        }
        switch (method) {
            // Detail response: stored for printing, then rendered.
            case 253:
                newOnlineOrderInfoBean = (NewOnlineOrderInfoBean) msg.obj;
                setDatas(newOnlineOrderInfoBean);
                break;
            // These three codes share the same success toast and reload.
            case 260:
            case 366:
            case 266:
                ToastUtils.show(getResources().getString(R.string.modify_success));
                refreshData();
                break;
            case 263:
                ToastUtils.show(getResources().getString(R.string.refuse_success));
                refreshData();
                break;
            // Carries the refund application; it opens the refund dialog instead of reloading.
            case 265:
                tuikuanInfo((ApplicationBean) msg.obj);
                break;
            case 262:
                ToastUtils.show(getResources().getString(R.string.operate_success));
                refreshData();
                break;

            case 264:
                ToastUtils.show(getString(R.string.Agree_to_succeed));
                refreshData();
                break;

        }
    }

    @Override
    public void onHttpError(int method, String errorType, String message) {
        super.onHttpError(method, errorType, message);
        dismissLoading();
        if (tuikuanInfodialog != null && tuikuanInfodialog.isShowing()) {
            tuikuanInfodialog.dismiss();
        }
        // Shows the error type and message separated by two spaces.
        ToastUtils.show(errorType + "  " + message);
    }

    /**
     * Re-requests the details; the response goes through case 253 into setDatas, which reuses the
     * existing adapter.
     */
    private void refreshData() {
        showLoading();
        presenter.getOnlineOrderDetailsInfo(Login.getInstance().getValues().getAccess_token(), withoutListId);
    }

    /**
     * Expects getData() to be non-null. Every text falls back through Global.getNoNullString, so
     * null fields show as text instead of failing.
     */
    private void setDatas(NewOnlineOrderInfoBean infoBean) {
        binding.tvOrderNum.setText(Global.getNoNullString(infoBean.getData().getWt_nober()));
        binding.tvOrderOrigin.setText(Global.getNoNullString(infoBean.getData().getSv_onlineorder_name()));
        binding.tvOrderTime.setText(Global.getNoNullString(infoBean.getData().getWt_datetime()));
        binding.tvOrderRemark.setText(Global.getNoNullString(infoBean.getData().getSv_remark()));
        binding.tvPayMethod.setText(Global.getNoNullString(infoBean.getData().getSv_payment_name()));
        binding.tvDispatchAddress.setText(Global.getNoNullString(infoBean.getData().getSv_receipt_address()));
        binding.tvDispatchName.setText(Global.getNoNullString(infoBean.getData().getSv_receipt_name()));
        binding.tvDispatchPhone.setText(Global.getNoNullString(infoBean.getData().getSv_receipt_phone()));
        binding.tvDispatchState.setText(Global.getNoNullString(infoBean.getData().getSv_shop_payment_name()));
        binding.tvDeliveryMethod.setText(Global.getNoNullString(infoBean.getData().getSv_shipping_name()));
        binding.tvTotalMoney.setText("金额合计：￥" + Global.getDoubleMoney(
                infoBean.getData().getSv_order_receivable()));

        for (NewOnlineOrderInfoBean.DataBean.ProductlistBean product : infoBean.getData().getProductlist()) {
            product.getProduct_num();
        }
        binding.tvOrderFreight.setText("￥" + Global.getDoubleMoney(infoBean.getData().getSv_freight()));
        productlist = infoBean.getData().getProductlist();
        // The adapter is created once with the Intent's status text. Later loads only swap the
        // list, and the next line pushes the server's status name each time.
        if (adapter == null) {
            binding.rvShopList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new MobileOnlineDetailAdapter(productlist, shopPaymente, this);
            binding.rvShopList.setAdapter(adapter);
        } else {
            adapter.setDatas(productlist);
            adapter.notifyDataSetChanged();
        }
        adapter.setSv_shop_payment_name(infoBean.getData().getSv_shop_payment_name());
        adapter.setOnItemClickListener(this);

        // Adds up the row discounts. For example, rows with 1.5 and 0 give 1.5, so the discount
        // row and its divider show "￥" plus 1.5 formatted. A total of 0 hides both, and a null
        // list leaves them as they were.
        if (productlist != null) {
            double discount_money = 0;
            for (NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean : productlist) {
                discount_money = CalculateUtil.add(discount_money, productlistBean.getSv_p_discount_amount());
            }
            if (discount_money > 0) {
                binding.rlDiscount.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText("￥" + Global.getDoubleMoney(discount_money));
            } else {
                binding.rlDiscount.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public void fahuo(int position) {
        NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(position);
        Intent intent = new Intent(ActivityMobileOnlineDetail.this, ActivityDeliverGoods.class);
        intent.putExtra("NewOnlineOrder", bean);
        intent.putExtra("sv_without_list_id", withoutListId);
        startActivityForResult(intent, DELEIVER_MSG);
    }

    @Override
    public void wuliuXinxi(int position) {
        NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(position);
        Intent intent = new Intent(ActivityMobileOnlineDetail.this, ActivityModifyDeliverGoods.class);
        intent.putExtra("NewOnlineOrder", bean);
        intent.putExtra("sv_without_list_id", withoutListId);
        startActivityForResult(intent, DELEIVER_MSG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is OK and HAS_DELIVER is true. Unlike refreshData, this
        // call shows no loader.
        if (requestCode == DELEIVER_MSG && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra(Constant.HAS_DELIVER, false)) {
                presenter.getOnlineOrderDetailsInfo(Login.getInstance().getValues().getAccess_token(), withoutListId);
            }
        }
    }

    @Override
    public void songda(int postion) {
        // The row is looked up when the user confirms, not when the button is pressed. The request
        // sends 2 with the row's product and delivery ids.
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定送达？", "送达", true);
        messageDialog.setOkListener(v -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(postion);
            showLoading();
            presenter.confirmShopDeliveryCommodity(Login.getInstance().getValues().getAccess_token()
                    , withoutListId, 2, bean.getSv_without_product_id(), bean.getSv_delivery_id());
        });

    }

    /**
     * 拒绝退货
     */
    @Override
    public void refuseTuihuo(int postion) {
        // Refusing a return and refusing a refund send the same refuseOnlineReturn request, keyed
        // by the row's application id.
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定拒绝退货？", "拒绝", true);
        messageDialog.setOkListener(v -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(postion);
            showLoading();
            presenter.refuseOnlineReturn(Login.getInstance().getValues().getAccess_token(), withoutListId, bean.getSv_application_id());
        });

    }

    @Override
    public void agreeTuihuo(int postion) {

        // Agreeing to a return sends only the application id, not the order id.
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定同意退货？", "退货", true);
        messageDialog.setOkListener(v -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(postion);
            showLoading();
            presenter.updateApplyType(Login.getInstance().getValues().getAccess_token(), bean.getSv_application_id());
        });

    }

    /**
     * 拒绝退款
     */
    @Override
    public void refuseTuikuan(int postion) {
        // Same request as refuseTuihuo.
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定拒绝退款？", "拒绝", true);
        messageDialog.setOkListener(v -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(postion);
            showLoading();
            presenter.refuseOnlineReturn(Login.getInstance().getValues().getAccess_token(), withoutListId, bean.getSv_application_id());
        });

    }


    @Override
    public void agreeTuikuan(int position) {
        // No confirmation dialog here. The application fetch answers with code 265, which opens
        // tuikuanInfo, and that dialog's buttons read the productlistBean stored here.
        productlistBean = productlist.get(position);
        showLoading();
        presenter.getReturnApplication(
                Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_application_id());

    }

    @Override
    public void agreeShouhuoTuikuan(int position) {
        // Same as agreeTuikuan but behind a confirm dialog, so productlistBean changes only once
        // the user confirms.
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show("确定收货退款？", "收货退款", true);
        messageDialog.setOkListener(v -> {
            productlistBean = productlist.get(position);
            showLoading();
            presenter.getReturnApplication(
                    Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_application_id());
        });
    }

    @Override
    public void onUpdatePrice(int position) {
        // Stores the row in the shared productlistBean field before the dialog opens; the listener
        // looks it up again when an amount is entered.
        productlistBean = productlist.get(position);

        InputNumTableDialog tableDialog = new InputNumTableDialog(this);
        tableDialog.showFloatDialog(getString(R.string.please_input_money), getString(R.string.please_input_money));
        tableDialog.setMoneyClickListener(inputNumber -> {
            productlistBean = productlist.get(position);
            // Product id and amount are turned into strings by appending "".
            presenter.updateOnlineOrderAmount(Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_without_product_id() + "",
                    withoutListId, inputNumber + "");
        });


    }

    /**
     * 结算打印
     */
    private void cashSettlePrint() {
        // The items are copied into RetailCartDB so the print routines can read them. Every
        // existing cart row is set aside and removed first; otherwise items from the local retail
        // cart would be printed too. Those rows are saved back after printing. Rows saved here
        // are marked data_status 1 and deleted again after printing.
        if (productlist != null && productlist.size() > 0) {
            // The rows set aside are held only in this in-memory list until they are saved back
            // after printing.
            List<RetailCartDB> keptCart = LitePal.findAll(RetailCartDB.class);
            LitePal.deleteAll(RetailCartDB.class);
            for (int i = 0; i < productlist.size(); i++) {
                NewOnlineOrderInfoBean.DataBean.ProductlistBean bean = productlist.get(i);
                RetailCartDB cartDB = new RetailCartDB();
                cartDB.setProduct_id(bean.getProduct_id());
                cartDB.setSv_p_name(bean.getSv_p_name());
                cartDB.setData_status(1);
                cartDB.setQuantity(bean.getProduct_num());
                cartDB.setSv_p_unit(bean.getSv_p_unit());
                cartDB.setSv_p_unitprice(bean.getSv_p_unitprice());
                // change_money takes the row's unit price, while the sell price comes from
                // product_unitprice.
                cartDB.setChange_money(bean.getSv_p_unitprice());
                cartDB.setSv_p_sellprice(bean.getProduct_unitprice());
                cartDB.save();
            }
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setHandle(newOnlineOrderInfoBean.getData().getSv_operator_name());
            printInfoBean.setMemberBean(null);
            printInfoBean.setOrderNumber(newOnlineOrderInfoBean.getData().getWt_nober());
            printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));

            String payMethod = "";

            String date = newOnlineOrderInfoBean.getData().getWt_datetime();
            // Total, freight and payment name come from the stored detail response, not from the
            // rows just saved.
            printInfoBean.setTotalPrice(newOnlineOrderInfoBean.getData().getSv_order_receivable());
            printInfoBean.setReceive_name(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_name()));
            printInfoBean.setReceive_phone(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_phone()));
            printInfoBean.setReceive_address(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_address()));
            printInfoBean.setContact_phone(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_phone()));
            printInfoBean.setContact_name(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_name()));
            printInfoBean.setYunfei(newOnlineOrderInfoBean.getData().getSv_freight());
            payMethod = newOnlineOrderInfoBean.getData().getSv_payment_name();
            printInfoBean.setShopMethod(newOnlineOrderInfoBean.getData().getSv_shipping_methods());
            printInfoBean.setPayMethod(payMethod);
            printInfoBean.setOrderTime(date);

            String pingzhenghao = "";
            pingzhenghao = "";

            printInfoBean.setZhifupinzheng(pingzhenghao);
            printInfoBean.setRemark(newOnlineOrderInfoBean.getData().getSv_remark());
            printInfoBean.setContext(this);
            Print.retailWShopOrderPrint(printInfoBean);
            // A shipping method of 0 prints only the order receipt; any other value also prints a
            // delivery slip.
            if (newOnlineOrderInfoBean.getData().getSv_shipping_methods() != 0) {
                Print.retailWShopOrderDeliveryPrint(printInfoBean);
            }
            LitePal.deleteAll(RetailCartDB.class, "data_status = 1");
            for (RetailCartDB kept : keptCart) {
                // clearSavedState makes LitePal treat each kept row as new, so save inserts it
                // again after deleteAll removed it.
                kept.clearSavedState();
                kept.save();
            }
        } else {
            // A null or empty product list only shows a toast and leaves the cart table untouched.
            ToastUtils.show("订单信息有误。。。");
        }
    }

    /**
     * 退款信息
     */
    public void tuikuanInfo(ApplicationBean applicationBean) {

        if (tuikuanInfodialog == null) {
            tuikuanInfodialog = new CommonDialog(this, R.style.customDialog, R.layout.dialog_mobile_tuikuan_info);
        }
        tuikuanInfodialog.show();
        // Touching outside does not close the dialog; the cancel icon or an HTTP response closes
        // it.
        tuikuanInfodialog.setCanceledOnTouchOutside(false);

        ImageView ivCancel = tuikuanInfodialog.findViewById(R.id.iv_cancel);
        TextView tvPayCount = tuikuanInfodialog.findViewById(R.id.tv_pay_count);
        TextView tvTuikuanReason = tuikuanInfodialog.findViewById(R.id.tv_tuikuan_reason);
        TextView tvTuihuoNum = tuikuanInfodialog.findViewById(R.id.tv_tuihuo_num);
        TextView etTuikuanRemark = tuikuanInfodialog.findViewById(R.id.et_tuikuan_remark);
        Button btnRefuse = tuikuanInfodialog.findViewById(R.id.btn_refuse);
        Button btnConfirm = tuikuanInfodialog.findViewById(R.id.btn_confirm);
        rlProgress2 = tuikuanInfodialog.findViewById(R.id.rl_progress);
        rlProgress2.setVisibility(View.GONE);

        // Listeners and texts are set again on every call, so the reused dialog always acts on the
        // latest applicationBean.
        ivCancel.setOnClickListener(v -> {
            if (tuikuanInfodialog != null) {
                tuikuanInfodialog.dismiss();
            }
        });

        tvPayCount.setText(Global.getDoubleMoney(applicationBean.getData().getSv_applicatio_total()));
        tvTuikuanReason.setText(Global.getNoNullString(applicationBean.getData().getSv_return_cause()));
        tvTuihuoNum.setText(Global.getDoubleString(applicationBean.getData().getSv_applicatio_num()));
        etTuikuanRemark.setText(Global.getNoNullString(applicationBean.getData().getSv_remark()));
        // Confirm builds the return request from the application plus the row saved in
        // productlistBean. Integer.parseInt throws NumberFormatException if withoutListId is not
        // numeric.
        btnConfirm.setOnClickListener(v -> {
            rlProgress2.setVisibility(View.VISIBLE);
            RequestReturnSaleBean bean = new RequestReturnSaleBean();
            bean.setSv_application_id(String.valueOf(applicationBean.getData().getSv_application_id()));
            bean.setReturn_cause(Global.getNoNullString(applicationBean.getData().getSv_return_cause()));
            bean.setReturn_remark(Global.getNoNullString(applicationBean.getData().getSv_remark()));
            bean.setSv_without_list_id(Integer.parseInt(withoutListId));
            bean.setSv_order_product_id(productlistBean.getSv_order_product_id());
            presenter.onlineReturnSales(Login.getInstance().getValues().getAccess_token(), bean);
        });

        // Refusing here sends the same refuseOnlineReturn request as the row-level refuse buttons.
        btnRefuse.setOnClickListener(v -> {
            rlProgress2.setVisibility(View.VISIBLE);
            presenter.refuseOnlineReturn(Login.getInstance().getValues().getAccess_token(), withoutListId, productlistBean.getSv_application_id());
        });
    }

    /**
     * Request code shared by the ship and shipping-edit screens, so onActivityResult treats both
     * alike.
     */
    private final int DELEIVER_MSG = 1;

    /**
     * Defaults to empty so the TextUtils checks pass when no status extra is given; initData
     * replaces it and the adapter receives it.
     */
    private String shopPaymente = "";
}
