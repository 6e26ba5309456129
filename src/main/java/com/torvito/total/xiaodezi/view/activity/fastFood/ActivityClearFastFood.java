/*
 * Drives the checkout through a chain of numbered server replies handled in onHttpSuccess.
 * initData asks for a new order number (2) unless a held order supplies one, and it loads the
 * sellers (39). Every payment path ends in getDailySerialNumber, and its reply (18) sets the daily
 * serial number and operator before submitOrder builds the request from checkMoney. The request
 * actually sent is kept in requestPayment or requestSettle, so that onSettled, reached from reply
 * 15 or 3, prints the kitchen slips and labels from it. orderPayment, orderMoney and
 * sv_give_change are reset on each commit and then filled by pay and by the cash screen's result.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityClearFastFoodBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.DeviceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.xiaodezi.view.adapter.FastFoodClearAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone checkout of the fast-food cart ("结算"), for shops without converge pay: the cart rows with
 * a positive quantity, the member's price when a member was chosen, the amount due, the remark and
 * the seller. Paying picks a payment method: cash and other methods go through the cash pay screen,
 * the stored-value card is charged directly, and a scanned payment code is sent as a scan order.
 * A held order ("wt_nober", "sv_without_list_id") is settled under its own number.
 */
public class ActivityClearFastFood extends BaseActivity {

    /**
     * Request code for the scanner screen, matched in onActivityResult.
     */
    protected static final int SCAN_PAY = 8;
    /**
     * Request code for the cash pay screen. Its result carries the chosen method, the amount taken
     * and the change.
     */
    private static final int CASH_SETTLEMENT = 400;

    /**
     * The binding, presenter and member are protected, so ConvergePayFastFood can use them when it
     * builds its B2C charge.
     */
    protected ActivityClearFastFoodBinding binding;
    protected PayPresenter presenter;
    protected MemberBean2.DataBean.DatasBean mMemberBean;
    private final List<FoodCartDB> foodCartDBList = new ArrayList<>();
    private FastFoodClearAdapter adapter;
    private final List<OperatorBean.ValuesBean> operatorList = new ArrayList<>();

    /**
     * Order number sent with the settle. It comes from reply 2 or "wt_nober", and onSettled
     * replaces it with the server's number when one is returned.
     */
    protected String mOrderNumber = "";
    /**
     * Held-order id passed on through checkMoney; it stays empty for a new order.
     */
    protected String sv_without_list_id = "";
    protected String remark = "";
    /**
     * Id of the chosen seller followed by a comma, e.g. "12,". It is empty when no seller was
     * picked.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Payment method, amount paid and change. All three are reset on each commit and filled by pay
     * or by the cash screen's result.
     */
    protected String orderPayment = "";
    protected double orderMoney;
    protected double sv_give_change;
    /**
     * Payment code read by the scanner. It is used by the scan request and, in
     * ConvergePayFastFood, by the B2C charge.
     */
    protected String barCode = "";
    /**
     * Both are filled by reply 18 just before submitOrder runs. checkMoney falls back to the
     * login's operator when Order_operator is empty.
     */
    private String everyday_serialnumber = "";
    private String Order_operator = "";
    /**
     * Amount due (at member price when a member is set) and the original total. refreshOrder
     * recomputes both.
     */
    protected double orderReceivePrice;
    protected double orderTotalPrice;
    /**
     * After submitOrder at most one of these is non-null, and onSettled picks its kitchen and
     * label prints by which one is set.
     */
    protected RequestSettle requestSettle;
    protected RequestPayment requestPayment;

    /**
     * Sets up the toolbar with a back arrow and an empty title, and attaches the adapter to
     * foodCartDBList, which refreshOrder fills later.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_fast_food);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.txtTitle.setText(Global.getResourceString(R.string.settle_print));
        binding.tvMenuName.setVisibility(View.GONE);
        // points, full-reduce and coupon offers are not taken on the phone checkout
        binding.llyUcDixian.setVisibility(View.GONE);
        binding.checkbox.setVisibility(View.GONE);
        binding.tvIntegralPrice.setVisibility(View.GONE);
        binding.tvChangeIntegral.setVisibility(View.GONE);
        binding.tvDikouPrice.setVisibility(View.GONE);
        binding.tvFullRedu.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new FastFoodClearAdapter(foodCartDBList);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A held order keeps its own number; otherwise a new number is requested and arrives in reply
     * 2. refreshOrder runs after mMemberBean is read, so the first totals already use the member
     * price.
     */
    @Override
    protected void initData() {
        presenter = new PayPresenter(this);
        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        String wtNober = getIntent().getStringExtra("wt_nober");
        String withoutListId = getIntent().getStringExtra("sv_without_list_id");
        // A missing held-order id becomes empty, so checkMoney never passes null.
        sv_without_list_id = withoutListId == null ? "" : withoutListId;
        if (TextUtils.isEmpty(wtNober)) {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            mOrderNumber = wtNober;
        }
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        refreshOrder();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Taps on a row or its image only highlight it. The delete button removes the row and
        // reloads the cart.
        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                adapter.setItemColor(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // Ignores a position outside the current list.
                if (position < 0 || position >= foodCartDBList.size()) {
                    return;
                }
                // The row is deleted from the database and not just from the list, because
                // refreshOrder reloads from the database. An emptied cart closes the screen.
                foodCartDBList.get(position).delete();
                refreshOrder();
                if (foodCartDBList.isEmpty()) {
                    finish();
                }
            }

            @Override
            public void onImageClick(View v, int position) {
                adapter.setItemColor(position);
                adapter.notifyDataSetChanged();
            }
        });
        binding.imgClear.setOnClickListener(v -> finish());
        binding.tvRemark.setOnClickListener(v -> editRemark());
        binding.tvSeller.setOnClickListener(v -> selectSeller());
        binding.btnPrePrint.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Pre-print uses zero points, no voucher and the current time as the order date.
                print("预打印", 0, "", DateUtil.getDateTime());
            }
        });
        binding.btCommitOrder.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (foodCartDBList.isEmpty()) {
                ToastUtils.show("未选购商品");
                return;
            }
            // Clears the values of an earlier attempt so that print and checkMoney do not reuse
            // them.
            orderPayment = "";
            orderMoney = 0;
            sv_give_change = 0;
            PayDialog dialog = new PayDialog(this);
            // The dialog is given the member, and the method name it returns goes to pay.
            dialog.showPay(mMemberBean);
            dialog.setOnItemClickListener(this::pay);
        });
    }

    /**
     * Reloads the cart rows and the totals: the amount due at the member's price when a member is
     * set, the original total and the discount between them.
     */
    protected void refreshOrder() {
        foodCartDBList.clear();
        // Only rows with a quantity above zero are shown and counted.
        foodCartDBList.addAll(LitePal.where("quantity>0").find(FoodCartDB.class));
        adapter.notifyDataSetChanged();
        double count = 0;
        for (FoodCartDB db : foodCartDBList) {
            // A row with pricing method 1 counts as one item whatever its quantity. For example, a
            // method-1 row of 0.5 and a row of 3 give a count of 4.
            count = db.getSv_pricing_method() == 1 ? CalculateUtil.add(count, 1) : CalculateUtil.add(count, db.getQuantity());
        }
        orderTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        orderReceivePrice = mMemberBean != null ? GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean)
                : GlobalProductCalculateUtil.getFoodSellTotalPrice();
        binding.tvCount.setText(Global.getDoubleString(count));
        binding.tvPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        // For example, a total of 50 and a member price of 45 show a discount of 5. The discount
        // row is hidden when the two are equal.
        double discount = CalculateUtil.sub(orderTotalPrice, orderReceivePrice);
        binding.tvDiscount.setText(Global.getDoubleMoney(discount));
        binding.llyDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        binding.tvPreferential.setText(mMemberBean != null ? mMemberBean.getSv_mr_name() : "");
    }

    /**
     * The trimmed remark goes into checkMoney and the receipt, and into the B2C subject in
     * ConvergePayFastFood.
     */
    private void editRemark() {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setText(remark);
        new AlertDialog.Builder(this)
                .setTitle(R.string.remark_)
                .setView(editText)
                .setPositiveButton(R.string.card_input_dialog_confirm, (d, w) -> {
                    remark = editText.getText().toString().trim();
                    binding.tvRemark.setText(remark);
                })
                .setNegativeButton(R.string.card_input_dialog_cancel, null)
                .show();
    }

    /**
     * Lists the sellers loaded by reply 39. Picking one replaces operatorId, so only one seller is
     * kept.
     */
    private void selectSeller() {
        if (operatorList.isEmpty()) {
            ToastUtils.show("没有可选择的销售人员");
            return;
        }
        String[] names = new String[operatorList.size()];
        for (int i = 0; i < operatorList.size(); i++) {
            names[i] = operatorList.get(i).getSv_employee_name();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (d, which) -> {
                    OperatorBean.ValuesBean bean = operatorList.get(which);
                    operatorId = new StringBuilder().append(bean.getSv_employee_id()).append(",");
                    binding.tvSeller.setText(bean.getSv_employee_name());
                })
                .show();
    }

    /**
     * Sets the method and takes the full amount due as the amount paid, then branches. Stored
     * value needs a member with enough balance and is submitted at once. Scan pay opens the
     * scanner, and every other method opens the cash screen with the amount due.
     */
    private void pay(String payMode) {
        orderPayment = payMode;
        orderMoney = orderReceivePrice;
        switch (payMode) {
            case "储值卡":
                if (mMemberBean == null) {
                    ToastUtils.show("请先选择会员");
                    return;
                }
                // For example, a balance of 30 against 45 due stops here without submitting.
                if (mMemberBean.getSv_mw_availableamount() < orderReceivePrice) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                getDailySerialNumber();
                break;
            case "扫码支付":
                startActivityForResult(new Intent(this, ActivityScanerCode.class), SCAN_PAY);
                break;
            default:
                Intent intent = new Intent(this, ActivityCashPay.class);
                intent.putExtra("orderPayment", payMode);
                intent.putExtra("OrderReceivePrice", orderReceivePrice);
                startActivityForResult(intent, CASH_SETTLEMENT);
                break;
        }
    }

    /**
     * Every submission first needs the day's serial number, and reply 18 continues with
     * submitOrder. The loader shown here is closed by reply 15, reply 3, any error or a failure in
     * submitOrder.
     */
    private void getDailySerialNumber() {
        showLoading(Global.getResourceString(R.string.is_paying));
        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_PAY) {
            // A cancelled or empty scan submits nothing.
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                if (!TextUtils.isEmpty(barCode)) {
                    getDailySerialNumber();
                }
            }
        } else if (requestCode == CASH_SETTLEMENT && data != null) {
            orderPayment = data.getStringExtra("order_payment");
            orderMoney = data.getDoubleExtra("actualPrice", orderReceivePrice);
            sv_give_change = data.getDoubleExtra("sv_give_change", 0);
            getDailySerialNumber();
        }
    }

    /**
     * Builds the order data used by both request builders. Only one payment is taken, so the
     * second method and amount are empty and 0, with no points and no pai_hao.
     */
    protected IntentFoodPay checkMoney() {
        IntentFoodPay intentPay = new IntentFoodPay();
        intentPay.setSv_without_list_id(sv_without_list_id);
        intentPay.setOperatorId(operatorId);
        intentPay.setMemberBean(mMemberBean);
        intentPay.setSv_give_change(sv_give_change);
        intentPay.setOrderNumber(mOrderNumber);
        intentPay.setOrder_payment(orderPayment);
        intentPay.setOrder_money(orderMoney);
        intentPay.setOrder_payment2("");
        intentPay.setOrder_money2(0);
        intentPay.setRemarks(remark);
        intentPay.setOrderReceivePrice(orderReceivePrice);
        intentPay.setOrderTotalPrice(orderTotalPrice);
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        intentPay.setOrder_operator(Order_operator);
        intentPay.setEveryday_serialnumber(everyday_serialnumber);
        intentPay.setPai_hao("");
        intentPay.setIntegral(0);
        return intentPay;
    }

    /**
     * With no network, the loader is closed and nothing is sent. Any exception while the request
     * is built or sent ends the loader with a failure toast.
     */
    private void submitOrder() {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            dismissLoading();
            ToastUtils.show("网络掉线了！");
            return;
        }
        try {
            // Scan pay clears requestSettle and keeps requestPayment, and the other methods do the
            // reverse. This way onSettled prints from the request that was actually sent.
            if ("扫码支付".equals(orderPayment)) {
                requestSettle = null;
                requestPayment = RequestFoodPay.FoodScanPay(checkMoney(), barCode);
                submitScanPayment(presenter, requestPayment);
            } else {
                requestPayment = null;
                requestSettle = RequestFoodPay.FoodCashOrVipPay(checkMoney());
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Sends a scanned payment code as a scan order; its reply (3) settles the order.
     * ConvergePayFastFood sends it through the converge channel instead.
     */
    protected void submitScanPayment(PayPresenter presenter, RequestPayment payment) {
        presenter.submitOrder(payment, Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Fills the receipt data and prints it. The amount printed is the amount paid when set,
     * otherwise the amount due, so a pre-print shows the amount due. An order date that cannot be
     * parsed falls back to the current time.
     */
    private void print(String printType, double integral, String voucher, String orderDate) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderDate));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
        }
        printInfoBean.setActualPrice(orderMoney > 0 ? orderMoney : orderReceivePrice);
        printInfoBean.setMemberBean(mMemberBean);
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on.
        printInfoBean.setEveryday_serialnumber(ConstantKT.EveryDaySerialNumber ? everyday_serialnumber : "");
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(orderPayment);
        printInfoBean.setOrder_money(orderMoney);
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0);
        String seller = binding.tvSeller.getText().toString().trim();
        // The seller name replaces the operator name only when a seller was picked.
        if (!TextUtils.isEmpty(seller)) {
            printInfoBean.setOperatorName(seller);
        }
        printInfoBean.setSv_give_change(sv_give_change);
        printInfoBean.setPrintType(printType);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(voucher);
        printInfoBean.setCurrentJifen(integral);
        printInfoBean.setStrPaihao("");
        printInfoBean.setContext(this);
        FoodPrint.FoodSettlePrint(printInfoBean);
    }

    /**
     * After the server settled the order: receipt, kitchen slips and labels, the cart emptied and
     * the success screen.
     */
    protected void onSettled(String orderNumber, double integral, String voucher, String orderDate) {
        // An empty number from the server keeps the current one. The converge path always passes
        // an empty number.
        if (!TextUtils.isEmpty(orderNumber)) {
            mOrderNumber = orderNumber;
        }
        // The cash box opens only for cash payments.
        if ("现金".equals(orderPayment)) {
            DeviceUtils.openCashBox();
        }
        print(Global.getResourceString(R.string.settle_print), integral, voucher, orderDate);
        // The kitchen and label prints use the request that was sent: the settle request for cash
        // and stored value, the payment request for scan.
        if (requestSettle != null) {
            FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
            FoodLabelPrint.printLabel(requestSettle);
        } else if (requestPayment != null) {
            FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
            FoodLabelPrint.printLabel(requestPayment);
        }
        // Empties the cart together with the Taste, Spec and Charging tables, then posts
        // Refresh(200) before showing the success screen.
        LitePal.deleteAll(FoodCartDB.class);
        LitePal.deleteAll(Taste.class);
        LitePal.deleteAll(Spec.class);
        LitePal.deleteAll(Charging.class);
        EventBus.getDefault().post(new Refresh(200));
        Intent intent = new Intent(this, ActivityClearSuccess.class);
        intent.putExtra("MemberBean", mMemberBean);
        intent.putExtra("order_number", mOrderNumber);
        startActivity(intent);
        finish();
    }

    /**
     * Handles replies by request number: 2 is the order number, 39 the sellers, 18 the daily
     * serial number, 15 the settle and 3 the scan order.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The number is the "nomber" field of a JSON string. On bad JSON, mOrderNumber
                    // keeps its earlier value.
                    mOrderNumber = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset()).optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                operatorList.clear();
                // A reply without values leaves the seller list empty, and selectSeller then shows
                // its toast.
                if (operatorBean.getValues() != null) {
                    operatorList.addAll(operatorBean.getValues());
                }
                break;
            case 18:
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                // This is the only call of submitOrder, so the serial number and operator are
                // always set before the request is built.
                submitOrder();
                break;
            case 15:
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                // The settle result is taken as the order number. Cash and stored value have no
                // voucher.
                onSettled(settle.getResult(), settle.getOrderInfo().getOrder_integral(), "",
                        settle.getOrderInfo().getOrder_datetime());
                break;
            case 3:
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                // The scan order's auth code is printed as the payment voucher.
                onSettled(submitOrder.getResult(), submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request closes the loader and shows the error, including the order-number and
     * seller requests.
     */
    @Override
    public void onHttpError(int what, String error, String msgInfo) {
        super.onHttpError(what, error, msgInfo);
        dismissLoading();
        ToastUtils.show(error);
    }
}
