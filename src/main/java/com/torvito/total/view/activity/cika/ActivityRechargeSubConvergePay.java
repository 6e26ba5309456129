/*
 * Runs the screen that recharges a member's sub card. The user picks a member and a card (either
 * may arrive in the launching Intent), may pick a seller, then taps a payment method; every method
 * ends in rechargeSubcard, which builds the request with CiKaUtils and sends it through
 * SubCardPresenter. Replies come back through onHttpSuccess, onHttpQuery or onHttpError, keyed by
 * an integer type. Scan payments are then polled once per second through PayPresenter, and pending
 * orders every two seconds through MemberPresenter, until a final status arrives. Successful
 * outcomes set RESULT_OK, print a receipt when a request body exists, and open
 * ActivityClearSuccess.
 */
package com.torvito.total.view.activity.cika;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.fragment.cika.CiKaUtils;
import com.torvito.total.databinding.ActivityRechargeSubBinding;
import com.torvito.total.model.entity.BaseJson2;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.RechargeSubCardBean;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.print.bluetoothprint.util.RechargeCardPrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.RechargeMoneyTextWatcher;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseActivity;
import com.maple.msdialog.AlertNumberPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汇聚支付
 */
public class ActivityRechargeSubConvergePay extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on these same values to
     * tell the member picker, scanner, payment and card picker results apart.
     */
    private static final int SELECTED_MEMBER_MSG = 6;
    private static final int ONLINE_CODE_MSG = 10;
    private static final int START_PAY = 20;
    private static final int SELECTED_CARD_CODE = 30;
    /**
     * Bound views of the shared recharge layout, assigned in initView; every other method reads
     * inputs and writes labels through it.
     */
    private ActivityRechargeSubBinding binding;

    /**
     * SMS flag sent with each recharge request, kept at 1 or 0 by the switch listener in initView
     * and 0 until the switch is first turned on.
     */
    private int is_sms;
    /**
     * Payment method label of the current recharge; the type 145 branch tests it to choose the
     * scan path, and the printers receive it, so the 242 and START_PAY branches overwrite it
     * before printing.
     */
    private String paymethod;
    /**
     * Seller name currently shown in the picker dialog, copied to tvSeller only when the dialog is
     * confirmed.
     */
    private String defValue;
    private SubCardPresenter cardPresenter;

    /**
     * Detail of the chosen card, taken from the first element of the type 413 reply; needed both
     * to enable payment buttons and to build and print the recharge.
     */
    private SubCardDetail2.DataBean subDetailBean;
    /**
     * Seller list from the type 39 reply; operatorList holds their names at the same positions, so
     * a picker index selects the same seller in both.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private String[] operatorList;
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    /**
     * Start position of the seller picker.
     */
    private int index = 0;

    private MemberBean2.DataBean.DatasBean memberBean;

    /**
     * Index of the confirmed seller in operatorBeans, passed to CiKaUtils when the request body is
     * built; 0 until a seller is confirmed.
     */
    private int newVal;
    private double rechargeMoney;
    private PayPresenter payPresenter;

    private MemberPresenter memberPresenter;

    /**
     * Payment methods enabled by the type 9 configuration; setCheckedState only touches the
     * buttons whose flag is true, and they stay false if the configuration JSON fails to parse.
     */
    private boolean cashPay;
    private boolean scanPay;
    private boolean cardPay;
    private boolean bankPay;

    /**
     * Two-second order poll started from onHttpQuery; cancelled by the type 27 branch and in
     * onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Code returned by the scanner; rechargeSubcard sends it and then clears it, so a later cash
     * or card recharge never carries an old code.
     */
    private String barCode = "";
    /**
     * Scan-payment poll created once by finishPay and restarted for later scans; cancelled on a
     * final 242 status, when the loading dialog is dismissed, and in onDestroy.
     */
    private CountDownTimer downTimerRechargePhone;
    /**
     * Serial number of the pending scan recharge, used by every payment query and also printed on
     * the receipt.
     */
    private String queryId = "";
    /**
     * Last request body sent; the success branches print only when it is non-null.
     */
    private SubCardRechargeBody rechargeBody;
    private RechargeCardPrintMaker printMaker;
    private String code = "";
    private int times = 0;
    /**
     * Static, so one Bluetooth print executor outlives this activity and is reused, with its
     * device and paper width reset, by later instances.
     */
    private static PrintExecutor executor;

    /**
     * 装载控件
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before every other binding access in this class, since binding is null until
        // setContentView inflates the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_sub);

        binding.head.setTitle(getString(R.string.recharge_subcard));
        // The toolbar is installed as the action bar with an empty title, because the title is
        // shown through binding.head instead.
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.switchSend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                is_sms = 1;
            } else {
                is_sms = 0;
            }
        });

        binding.ivAvatar.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvSelectCard.setOnClickListener(this);
        binding.tvSeller.setOnClickListener(this);
        binding.tvCashPayment.setOnClickListener(this);
        binding.tvValueCard.setOnClickListener(this);
        // The scan button is not debounced; its result returns to onActivityResult under
        // ONLINE_CODE_MSG, which starts the scan recharge.
        binding.tvScanPay.setOnClickListener(view -> {
            //开始扫码
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, ONLINE_CODE_MSG);
        });
        // Bank payment shares the 500 ms double-click guard of onClick and sends the recharge at
        // once with the bank card label.
        binding.tvBankPayment.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }
            showLoading();
            rechargeSubcard(getString(R.string.bank_card));
        });
        // Filters what can be typed as the recharge amount; onClick parses the same text with
        // Double.parseDouble.
        binding.etRechargeMoney.addTextChangedListener(new RechargeMoneyTextWatcher(binding.etRechargeMoney, null));

    }

    @Override
    protected void initData() {
        // The Newland print service is bound only on a Newland POS with built-in printing on;
        // onDestroy unbinds under the same condition, so the two stay paired.
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) //新大陆POS内置打印机
            NewlandPrintUtils.getInstance().bindService();
        cardPresenter = new SubCardPresenter(this);
        payPresenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);
        // A card passed by the caller is handled like one picked in SELECTED_CARD_CODE: its name
        // and unit price are shown and its detail is requested, with the reply arriving as type
        // 413.
        SubCard2.DataBean.DataListBean value = (SubCard2.DataBean.DataListBean) getIntent().getSerializableExtra("recharge_subcard");
        if (value != null) {
            binding.tvSelectCard.setText(value.getSv_p_name());
            //设置付款输入框
            binding.etRechargeMoney.setText(Global.getDoubleMoney(value.getSv_p_unitprice()));
            cardPresenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), value.getProduct_id());
        }
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("purchase_subcard");
        if (memberBean != null) {
            //设置会员信息
            setMemberData(memberBean);
        }
        // The type 9 reply sets the payment flags and the type 39 reply fills the seller list;
        // both are needed before setCheckedState or the seller picker can show anything.
        payPresenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        memberPresenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both pollers are cancelled here, because a CountDownTimer keeps ticking after the
        // activity is destroyed and would still send queries.
        if (downTimer != null)
            downTimer.cancel();
        if (downTimerRechargePhone != null)
            downTimerRechargePhone.cancel();
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true))
            NewlandPrintUtils.getInstance().unbindService();
    }

    /**
     * 添加监听
     */
    @Override
    public void onClick(View v) {
        // A tap within 500 ms of the previous one is ignored, so a quick double tap cannot send
        // the same recharge twice.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_select_member:
                selectMember();
                break;
            case R.id.tv_select_card:
                Intent intent = new Intent(this, ActivitySelectSubCard.class);
                startActivityForResult(intent, SELECTED_CARD_CODE);
                break;
            case R.id.tv_cash_payment:
                showLoading();
                rechargeSubcard(getString(R.string.cash));
                break;
            case R.id.tv_value_card:
                // An empty amount does nothing; otherwise the member's available balance must
                // cover the typed amount, for example a balance of 50 and an amount of 80 shows
                // the not-enough-value toast and sends nothing.
                if (TextUtils.isEmpty(binding.etRechargeMoney.getText().toString().trim())) {
                    break;
                }
                if (memberBean.getSv_mw_availableamount() < Double.parseDouble(binding.etRechargeMoney.getText().toString().trim())) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                } else {
                    showLoading();
                    rechargeSubcard(getString(R.string.value_card));
                }
                break;
            case R.id.tv_seller:
                // The picker needs at least one seller, which the type 39 reply supplies.
                if (operatorBeans == null || operatorBeans.size() == 0) {
                    ToastUtils.show(getString(R.string.no_sales));
                } else {
                    showPickerDialog();
                }
                break;
        }
    }

    private void rechargeSubcard(String paymethod) {
        // The label is stored before the request goes out, because the reply handler reads it to
        // decide whether to start scan polling.
        this.paymethod = paymethod;
        String rechargeMoney = binding.etRechargeMoney.getText().toString().trim();
        String remark = binding.etRemark.getText().toString();

        // Selected card, seller index, member, amount and remark all go into the body; it is kept
        // so the success branches know a receipt can be printed.
        rechargeBody = CiKaUtils.getSubCardRechargeBody2(subDetailBean, paymethod, operatorBeans, newVal, memberBean, rechargeMoney, remark);

        cardPresenter.rechargeSubCard2(Login.getInstance().getValues().getAccess_token(), rechargeBody, barCode, is_sms);
        barCode = "";
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        // The loading dialog is dismissed for every reply type, including the card detail and
        // configuration replies.
        dismissLoading();
        switch (type) {
            case 9:  //获取用户功能配置
                //获取配置的支付方式
                ConfigPay configPay = (ConfigPay) message.obj;
                String payStr = "";
                JSONObject jsonObject;
                try {

                    // The module setting supplies the payment JSON when its detail is enabled;
                    // otherwise the JSON bundled in the payjson string resource is used, and both
                    // must hold the four boolean keys read below.
                    if (configPay.getValues().isSv_detail_is_enable()){
                        jsonObject = new JSONObject(configPay.getValues().getSv_detail_value());
                    }else {
                        payStr = MyApplication.getInstance().getResources().getString(R.string.payjson);
                        jsonObject = new JSONObject(payStr);
                    }
                    cashPay = jsonObject.getBoolean("p_cashpay");
                    scanPay = jsonObject.getBoolean("p_scanpay");
                    cardPay = jsonObject.getBoolean("p_cardpay");
                    bankPay = jsonObject.getBoolean("p_bank");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 413: //次卡详情
                SubCardDetail2 subCardDetail = (SubCardDetail2) message.obj;

                // Only the first detail entry is used; when the member is already known the
                // payment buttons are enabled here, mirroring setMemberData for the opposite order
                // of arrival.
                subDetailBean = subCardDetail.getData().get(0);
                if (subDetailBean != null && memberBean != null)
                    setCheckedState(R.drawable.sales_cash, R.drawable.saoma, R.mipmap.ic_vip, R.drawable.sales_unionpay, true);
                break;
            case 145: //次卡充值
                RechargeSubCardBean rechargeSubCardBean = (RechargeSubCardBean) message.obj;

                // Only the scan path passes a label that begins with this escape sequence, so scan
                // recharges take the polling branch and all others finish at once.
                if (paymethod.contains("\u626b\u7801")) {
                    queryId = rechargeSubCardBean.getValues().getSerialNumber();

                    times = 0;
                    // Integer.MAX_VALUE ms at a 1000 ms interval is about 24.8 days, so polling in
                    // effect runs until a final status or a cancel stops it; one query is also
                    // sent right away rather than waiting a second.
                    finishPay(Integer.MAX_VALUE, 1000);
                    payPresenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("add_subcard_success", true);
                    setResult(RESULT_OK, intent);
                    // Without a stored body the success page opens directly; with one,
                    // printRechargeOrder prints and then opens the same page and finishes.
                    if (rechargeBody == null) {
                        startActivity(new Intent(this, ActivityClearSuccess.class));
                        finish();
                    }
                    if (rechargeBody != null) {
                        String memberRecharge = binding.etRechargeMoney.getText().toString();
                        String sellerName = binding.tvSeller.getText().toString();
                        String remark = binding.etRemark.getText().toString();

                        printRechargeOrder(subDetailBean, memberRecharge, sellerName, remark);
                    }
                }

                break;
            case 39:
                //获取销售人员
                OperatorBean operatorBean = (OperatorBean) message.obj;
                // Each seller adds an action sheet item with a fixed colour and the employee id as
                // its value, plus its name at the same index in operatorList.
                operatorBeans = operatorBean.getValues();
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    operatorList = new String[operatorBeans.size()];
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean valuesBean = operatorBeans.get(i);
                        mSheetItemList.add(i, new IOSActionSheetDialog.SheetItem(valuesBean.getSv_employee_name(),
                                "#007aff",
                                String.valueOf(valuesBean.getSv_employee_id())));

                        operatorList[i] = valuesBean.getSv_employee_name();
                    }
                }
                break;
            case 242: //汇聚支付结果查询
                PayQueryBean queryBean = (PayQueryBean) message.obj;
                if (queryBean.getData() != null) {
                    // Only actions 1 and -1 end the polling; any other action leaves
                    // downTimerRechargePhone running so the next tick queries again.
                    if (queryBean.getData().getAction() == 1 || queryBean.getData().getAction() == -1) { //1成功 -1失败
                        dismissLoading1();
                        if (downTimerRechargePhone != null)
                            downTimerRechargePhone.cancel();

                        if (queryBean.getData().getAction() == 1) { //成功
//                            paymentType 1:扫码付款；2:微信付；3:支付宝;4：龙支付
                            Intent intent = new Intent();
                            intent.putExtra("add_subcard_success", true);
                            setResult(RESULT_OK, intent);
                            if (rechargeBody != null) {
                                // paymentType picks the label printed on the receipt; a type other
                                // than 1 to 4 keeps the label used for the request.
                                switch (queryBean.getData().getPaymentType()) {
                                    case 2:
                                        paymethod = "\u5fae\u4fe1\u652f\u4ed8";
                                        break;
                                    case 1:
                                        paymethod = "\u626b\u7801\u652f\u4ed8";
                                        break;
                                    case 3:
                                        paymethod = "\u652f\u4ed8\u5b9d";
                                        break;
                                    case 4:
                                        paymethod = "\u9f99\u652f\u4ed8";
                                        break;
                                }
                                String memberRecharge = binding.etRechargeMoney.getText().toString();
                                String sellerName = binding.tvSeller.getText().toString();
                                String remark = binding.etRemark.getText().toString();

                                printRechargeOrder(subDetailBean, memberRecharge, sellerName, remark);
                            }
                        } else { //支付失败
                            ToastUtils.show(queryBean.getData().getMsg());
                        }
                    }
                }
                break;
            case 27: //充值订单查询成功
                ToastUtils.show(getString(R.string.pay_success));
                // The pending order was paid, so the progress dialog and the two-second poll stop
                // before the result is set and the receipt printed.
                CustomProgressDialog.stop();
                if (downTimer != null)
                    downTimer.cancel();
                Intent intent2 = new Intent();
                intent2.putExtra("add_subcard_success", true);
                setResult(RESULT_OK, intent2);
                if (rechargeBody != null) {
                    String memberRecharge = binding.etRechargeMoney.getText().toString();
                    String sellerName = binding.tvSeller.getText().toString();
                    String remark = binding.etRemark.getText().toString();
                    printRechargeOrder(subDetailBean, memberRecharge, sellerName, remark);
                }
                break;
        }
    }

    private void printRechargeOrder(SubCardDetail2.DataBean subCardDetailBean, String memberRecharge, String sellerName, String remark) {
        // Paper width and copy count come from saved settings, with 58mm and one copy as defaults.
        String fontValue = (String) MySharedPreferences.getData("font_print_spec", "58mm");
        int printNumber = (int) MySharedPreferences.getData("font_print_count", 1);

        boolean btprint = false;
        //蓝牙打印
        if ((boolean) MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> mPairedDevices = BluetoothUtil.getPairedDevices();
            if (null != mPairedDevices && mPairedDevices.size() > 0) {
                for (BluetoothDevice bluetoothDevice : mPairedDevices) {
                    if (TextUtils.isEmpty(bluetoothDevice.getName()))
                        continue;

                    String btPrintName = (String) MySharedPreferences.getData("btPrintName", "");
                    if (bluetoothDevice.getName().equals(btPrintName)) {
                        btprint = true;
                        if (printMaker == null) {
                            printMaker = new RechargeCardPrintMaker();
                        }
                        printMaker.setPrintInfo(memberBean, subCardDetailBean, memberRecharge, sellerName, remark, paymethod, queryId);
                        // A new executor is created only on first use; later calls point it at the
                        // matching device and set the width again, so a changed printer or paper
                        // setting still applies.
                        if (executor == null)
                            switch (fontValue) {
                                case "58mm":
                                    executor = new PrintExecutor(bluetoothDevice, 58);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(bluetoothDevice, 110);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(bluetoothDevice, 80);
                                    // Widths other than 58mm, 80mm and 110mm fall back to 58.
                                    break;
                                default:
                                    executor = new PrintExecutor(bluetoothDevice, 58);
                                    break;
                            }
                        else {
                            executor.setDevice(bluetoothDevice);
                            switch (fontValue) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }

                        for (int i = 0; i < printNumber; i++)
                            executor.doPrinterRequestAsync(printMaker);
                    }
                }
            }
        }

        // Built-in printers are used only when no Bluetooth printer matched; the Shangmi path
        // prints printNumber copies while Lakala and Newland print a single copy.
        if (!btprint && MySharedPreferences.getData("sm_print_switch", true)) { //商米、拉卡拉、新大陆内置打印机
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < printNumber; i++) {
                    SMDevicePrintUtils.getInstance().printRechargeCardOrder(memberBean, subCardDetailBean, memberRecharge, sellerName, remark, paymethod, queryId);
                }
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRechargeCardOrder(memberBean, subCardDetailBean, memberRecharge, sellerName, remark, paymethod, queryId);
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) { //新大陆POS内置打印机
                NewlandPrintUtils.getInstance().printRechargeCardOrder(memberBean, subCardDetailBean, memberRecharge, sellerName, remark, paymethod, queryId);
            }
        }

        // The success page opens whether or not any printer was found, so every call ends this
        // activity.
        startActivity(new Intent(this, ActivityClearSuccess.class));
        finish();
    }

    @Override
    public void onHttpQuery(int type, Message message) {
        switch (type) {
            case 145:
                BaseJson2 baseJson = (BaseJson2) message.obj;
                String errMsg = baseJson.getErrmsg();
                code = "";
                if (baseJson.getValues() instanceof String)
                    code = baseJson.getValues().toString();
                Log.i(TAG, "onHttpQuery: " + errMsg + "   " + baseJson.getValues() + "     " + code);
                // An error message containing either escaped text means the order is still
                // pending, so the order is polled instead of failing; any other message stops the
                // progress dialog and is shown.
                if (!TextUtils.isEmpty(errMsg) && (errMsg.contains("\u7b49\u5f85\u652f\u4ed8") || errMsg.contains("\u5f85\u4e70\u5bb6\u652f\u4ed8"))) {
                    //调接口刷新数据
                    // 90秒内每2秒查询一次充值订单
                    downTimer = new CountDownTimer(90000, 2000) {
                        @Override
                        public void onTick(long arg0) {
                            //查询充值订单
                            memberPresenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), code, true);

                        }

                        @Override
                        public void onFinish() {
                            if (downTimer != null)
                                downTimer.cancel();
                        }
                    }.start();
                } else {
                    CustomProgressDialog.stop();
                    ToastUtils.show(errMsg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int type, String ex, String error) {
        super.onHttpError(type, ex, error);
        dismissLoading();
        // A failed recharge shows its message only off a Newland POS; failed type 27 queries are
        // silent, since the two-second poll sends them repeatedly.
        if (type == 145) {
            if (!NewlandPayUtils.isNewlandPos(this)) {
                ToastUtils.show(ex);
                CustomProgressDialog.stop();
            }
        } else if (type != 27)
            ToastUtils.show(ex);
    }

    /**
     * Only acts when scan pay is configured: a positive amount such as 12.5 enables scanning with
     * the normal icon, while 0 shows the other icon and disables it; a non-numeric value makes
     * parseDouble throw.
     */
    private void setScanSate(String value) {
        if (scanPay) {
            if (Double.parseDouble(value) > 0)
                setImageState(R.drawable.saoma, binding.tvScanPay, true);
            else {
                setImageState(R.mipmap.ic_fast_scan, binding.tvScanPay, false);
                binding.tvScanPay.setEnabled(false);
            }
        }
    }

    private void setImageState(int iconState, TextView textView, boolean clickState) {
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height before being placed above the text.
        Drawable drawable = getResources().getDrawable(iconState);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setEnabled(clickState);
    }

    private void showPickerDialog() {
        // A one-element array holds the picked index because the lambda can only capture
        // effectively final locals; the default label is reset to the first name, so confirming
        // without scrolling stores index 0 and that name together.
        final int[] picked = {index};
        if (operatorList != null && operatorList.length > 0) {
            defValue = operatorList[0];
        }
        AlertNumberPickerDialog dialog = new AlertNumberPickerDialog(mContext);
        dialog.setTitle(getString(R.string.seller))
                .setNumberValues(operatorList, index, (picker, oldVal, newVal) -> {
                    defValue = operatorList[newVal];
                    picked[0] = newVal;
                })
                .setLeftButton(getString(R.string.cancel), null)
                .setRightButton(getString(R.string.yes), view -> {
                    // Only the confirm button commits the choice; cancel leaves both the stored
                    // index and the shown seller unchanged.
                    this.newVal = picked[0];
                    binding.tvSeller.setText(defValue);
                })
                .setScaleWidth(0.8).show();
    }

    private void selectMember() {
        Intent intent = new Intent(this, ActivityMember.class);
        // The flag asks the member screen to return a member, which comes back under
        // SELECTED_MEMBER_MSG as the selected_member extra.
        intent.putExtra("SelectMember", true);
        startActivityForResult(intent, SELECTED_MEMBER_MSG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK && null != data) {
                    memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    //设置会员信息
                    setMemberData(memberBean);
                }
                break;
            case ONLINE_CODE_MSG: //扫码结果
                if (resultCode == RESULT_OK && null != data) {
                    barCode = data.getStringExtra("result");
                    // An empty scan result stops here with a toast, so no request is sent without
                    // a code.
                    if (TextUtils.isEmpty(barCode)) {
                        ToastUtils.show(getString(R.string.no_scan_code));
                        return;
                    }
                    // Dismissing this dialog also cancels the scan poll, so closing it ends
                    // payment querying for the current order.
                    showLoading1(Global.getResourceString(R.string.is_loading), new BaseActivity.DismissDialog() {
                        @Override
                        public void dismis() {
                            dismissLoading1();
                            if (downTimerRechargePhone != null)
                                downTimerRechargePhone.cancel();
                        }
                    });
                    rechargeSubcard("\u626b\u7801\u652f\u4ed8");

                }
                break;
            case START_PAY:
                if (data != null) {
                    switch (resultCode) {
                        // The cancel and failure cases show the returned reason when there is one,
                        // and a generic message otherwise.
                        case 0: //取消
                            String cancelReason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(cancelReason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            break;
                        case -2: //失败
                            String errReason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(errReason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + errReason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            break;
                        // resultCode -1 equals RESULT_OK; pay_tp 0, 1 or 2 picks the label sent
                        // with the recharge, any other value gives an empty label.
                        case -1: //成功
                            //pay_tp 0:银行卡 1:微信 2:支付宝
                            String pay_tp = data.getStringExtra("pay_tp");
                            if (pay_tp.equals("0"))
                                paymethod = "\u94f6\u884c\u5361";
                            else if (pay_tp.equals("1"))
                                paymethod = "\u5fae\u4fe1";
                            else if (pay_tp.equals("2"))
                                paymethod = "\u652f\u4ed8\u5b9d";
                            else
                                paymethod = "";
                            Log.i(TAG, "onActivityResult: ddd   " + requestCode + "   " + resultCode + "   " + resultCode + "   " + pay_tp);
                            // The recharge is sent only after the external payment reports
                            // success.
                            showLoading();
                            rechargeSubcard(paymethod);
                            break;
                        default: //异常
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            case SELECTED_CARD_CODE:
                if (resultCode == RESULT_OK && null != data) {
                    SubCard2.DataBean.DataListBean dataListBean = (SubCard2.DataBean.DataListBean) data.getSerializableExtra("selected_subcard");
                    // Same steps as in initData: show the card name and unit price, then request
                    // the detail whose type 413 reply sets subDetailBean.
                    binding.tvSelectCard.setText(dataListBean.getSv_p_name());
                    //设置付款输入框
                    binding.etRechargeMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()));
                    cardPresenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), dataListBean.getProduct_id());
                }
                break;
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {
        // Buttons are enabled here only when the card detail arrived first; the type 413 branch
        // covers the opposite order.
        if (subDetailBean != null)
            setCheckedState(R.drawable.sales_cash, R.drawable.saoma, R.mipmap.ic_vip, R.drawable.sales_unionpay, true);

        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Characters 5 to 9 are shown, so a value like 1990-03-15 gives 03-15; the value must
            // have at least ten characters or substring throws.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
    }

    /**
     * Flags that are false leave their button as it is, so a method turned off in the
     * configuration is never enabled here.
     */
    private void setCheckedState(int cashPayId, int scanPayId, int cardPayId, int bankPayId, boolean clickState) {
        if (cashPay) {
            setImageState(cashPayId, binding.tvCashPayment, clickState);
        }
        if (scanPay) {
            setImageState(scanPayId, binding.tvScanPay, clickState);
        }
        if (cardPay) {
            setImageState(cardPayId, binding.tvValueCard, clickState);
        }
        if (bankPay) {
            setImageState(bankPayId, binding.tvBankPayment, clickState);
        }
    }

    public void finishPay(long millisInFuture, long countDownInterval) {
        // The timer is built once and reused, so the duration and interval of the first call apply
        // to every later call; start restarts it from the beginning.
        if (downTimerRechargePhone == null)
            downTimerRechargePhone = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long arg0) {
                    // The counter reaches 1 on every tick and is reset right away, so one payment
                    // query goes out each interval, once per second as called from the type 145
                    // branch.
                    times++;
                    if (times == 1) {
                        payPresenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // When the full duration passes with no final status, polling stops, the
                    // dialog closes and the escaped message is shown.
                    if (downTimerRechargePhone != null)
                        downTimerRechargePhone.cancel();
                    dismissLoading1();
                    ToastUtils.show("\u8ba2\u5355\u6210\u529f\uff01\u4f46\u672a\u83b7\u53d6\u5230\u652f\u4ed8\u7ed3\u679c");
                }
            };
        downTimerRechargePhone.start();
    }
}
