/*
 * Runs the screen that recharges a member's 次卡, driven by presenter callbacks and by results from
 * the member, card and scanner screens it starts. A member and a card can arrive as intent extras
 * or from those child screens. A card choice triggers a detail request, and the payment buttons
 * are updated only once both the member and the card detail are present. Payment buttons, scanner
 * results, terminal broadcasts and START_PAY results call rechargeSubcard when their checks pass,
 * and it sends one request body built from the shared fields. onHttpSuccess dispatches replies by
 * api code: pay config, employee list, card detail, and two success codes that lead to receipt
 * printing. Pending scan orders reported through onHttpQuery are polled by a CountDownTimer.
 */
package com.torvito.total.view.activity.cika;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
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
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SubCardRechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.myinterface.OnPayClickListener;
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
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseBlueActivity;
import com.maple.msdialog.AlertNumberPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 次卡充值
 */
public class ActivityRechargeSub extends BaseBlueActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult, all told apart in onActivityResult, so each value
     * must stay distinct from the others.
     */
    private static final int START_PAY = 20;
    private static final int SELECTED_CARD_CODE = 30;
    private static final int SELECTED_MEMBER_MSG = 6;
    private static final int ONLINE_CODE_MSG = 10;
    /**
     * Static, so it outlives this activity and is shared by every instance; it is created on the
     * first Bluetooth print and afterwards only re-pointed at a device and paper width.
     */
    private static PrintExecutor executor;
    private ActivityRechargeSubBinding binding;
    private SubCardPresenter cardPresenter;
    private MemberPresenter memberPresenter;

    /**
     * Pay-method flags read from the pay-config reply (api 9); while a flag is false,
     * setCheckedState leaves that button's icon and enabled state untouched.
     */
    private boolean cashPay;
    private boolean scanPay;
    private boolean cardPay;
    private boolean bankPay;
    /**
     * Label of the latest recharge attempt, stored by rechargeSubcard and also passed to every
     * receipt printer.
     */
    private String paymethod;
    private String defValue;
    /**
     * Kept in the same order as operatorList, so picker position i and the committed seller index
     * refer to the same employee.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private String[] operatorList;
    /**
     * Non-null after the first rechargeSubcard call; both success handlers check it before
     * printing a receipt.
     */
    private SubCardRechargeBody rechargeBody;
    private SubCardDetail2.DataBean subDetailBean;
    private MemberBean2.DataBean.DatasBean memberBean;
    private PayPresenter payPresenter;
    private RechargeCardPrintMaker printMaker;
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    /**
     * Working picker position while the seller dialog is open; newVal holds the committed one.
     * Example: newVal 2, user scrolls to 4, index becomes 4; cancel keeps newVal 2, confirm sets
     * it to 4.
     */
    private int index = 0;
    /**
     * Scanned auth code for the next request; rechargeSubcard clears it after sending, so later
     * non-scan attempts send an empty code.
     */
    private String barCode = "";
    private int newVal;
    /**
     * 1 while the SMS switch is on, 0 otherwise; it starts at 0 until the switch fires its
     * listener.
     */
    private int is_sms;
    private CountDownTimer downTimer;
    /**
     * Order number for terminal scan payments, in whole seconds since the epoch (for example
     * 12345678 ms gives "12345"); it is refreshed after a failed payment so a retry gets a new
     * number.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);

    //商米支付广播
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult backStr) {
            showLoading();
            rechargeSubcard("\u5546\u7c73\u652f\u4ed8");
        }

        @Override
        public void onFail(String backStr) {
            dismissLoading();
            ToastUtils.show(backStr);
            //更新face_number
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            timestamp = timestamp.substring(timestamp.length() - 2);
            // Renewing the number here is what lets the next terminal scan use a fresh order
            // number.
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, because every later line reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_sub);
        binding.head.setTitle(getString(R.string.recharge_subcard));
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        // Updates only the field; the value is read when rechargeSubcard builds the body.
        binding.switchSend.setOnCheckedChangeListener((buttonView, isChecked) -> is_sms = isChecked ? 1 : 0);
        binding.ivAvatar.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvSelectCard.setOnClickListener(this);
        binding.tvSeller.setOnClickListener(this);
        binding.tvCashPayment.setOnClickListener(this);
        binding.tvValueCard.setOnClickListener(this);
        // Scan pay: if either online-pay flag is enabled for the merchant and the terminal helper
        // initialises, the terminal scans and answers through shangMiPayReceiver; in every other
        // case the scanner screen returns a code to ONLINE_CODE_MSG.
        binding.tvScanPay.setOnClickListener(view -> {
            //先判断是否开通扫码支付
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() ||
                    Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {//商家开通扫码支付
                if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                    ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.etRechargeMoney.getText().toString().trim());
                } else {
                    Intent intent = new Intent(this, ActivityScanerCode.class);
                    startActivityForResult(intent, ONLINE_CODE_MSG);
                }
            } else {//商家未开通扫码支付
                Intent intent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(intent, ONLINE_CODE_MSG);
            }
        });
        binding.tvBankPayment.setOnClickListener(view -> {
            // This lambda bypasses onClick, so it repeats the 500 ms double-click guard itself.
            if (NoDoubleClickUtils.isDoubleClick(500)) return;
            showLoading();
            rechargeSubcard("\u94f6\u884c\u5361");
        });
        // The watcher is attached to the amount field, which the value-card check parses with
        // Double.parseDouble.
        binding.etRechargeMoney.addTextChangedListener(new RechargeMoneyTextWatcher(binding.etRechargeMoney, null));
    }

    @Override
    protected void initData() {
        // The receiver is registered only under this condition; onDestroy unregisters under the
        // same test, and the two must agree because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            //注册商米支付广播
            final IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }

        // 如果是新大陆POS机且保存在本地的“商米打印开关”为true
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && (boolean) MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }


        cardPresenter = new SubCardPresenter(this);
        payPresenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);
        Intent intent = getIntent();
        //选择次卡
        SubCard2.DataBean.DataListBean selectSubCard = (SubCard2.DataBean.DataListBean) intent.getSerializableExtra("recharge_subcard");
        if (selectSubCard != null) {
            binding.tvSelectCard.setText(selectSubCard.getSv_p_name());
            binding.etRechargeMoney.setText(Global.getDoubleMoney(selectSubCard.getSv_p_unitprice()));
            cardPresenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), selectSubCard.getProduct_id());
        }
        //选择会员
        memberBean = (MemberBean2.DataBean.DatasBean) intent.getSerializableExtra("purchase_subcard");
        if (memberBean != null) {
            setMemberData(memberBean);
        }

        // Pay config (api 9) and employee list (api 39) are requested together, and their replies
        // may arrive in either order.
        payPresenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        //获取员工列表
        memberPresenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 如果是新大陆POS机
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && (boolean) MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }

        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            //注销商米支付
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Shared guard: a second click within 500 ms of the last one is ignored for every view
        // routed here.
        if (NoDoubleClickUtils.isDoubleClick(500)) return;
        switch (v.getId()) {
            case R.id.iv_avatar:
                selectMember();
                break;
            case R.id.tv_select_member:
                selectMember();
                break;
            case R.id.tv_select_card:
                Intent intent = new Intent(this, ActivitySelectSubCard.class);
                startActivityForResult(intent, SELECTED_CARD_CODE);
                break;
            case R.id.tv_seller:
                // The seller picker needs the employee list from api 39; before it arrives, a
                // toast is shown instead.
                if (operatorBeans == null || operatorBeans.size() == 0) {
                    ToastUtils.show(getString(R.string.no_sales));
                    return;
                }
                showPickerDialog();
                break;
            case R.id.tv_cash_payment:
                showLoading();
                rechargeSubcard("\u73b0\u91d1");
                break;
            case R.id.tv_value_card:
                // An empty amount returns without a message. Otherwise the available balance must
                // cover the amount: balance 50.0 with amount 80 shows the no-value toast and sends
                // nothing.
                if (TextUtils.isEmpty(binding.etRechargeMoney.getText().toString().trim())) {
                    return;
                }
                double leftAmount = memberBean.getSv_mw_availableamount();
                //会员储值余额小于充值金额
                if (leftAmount < Double.parseDouble(binding.etRechargeMoney.getText().toString().trim())) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                showLoading();
                rechargeSubcard("\u50a8\u503c\u5361");
                break;
            default:
                break;
        }
    }

    /**
     * 充值
     */
    private void rechargeSubcard(String payMethod) {
        // Stores the label, then has CiKaUtils build the body from the card detail, label,
        // employee list, committed seller index, member, amount and remark, adds the scan code and
        // SMS flag, and sends it through the card presenter.
        paymethod = payMethod;
        String rechargeMoney = binding.etRechargeMoney.getText().toString().trim();
        String remark = binding.etRemark.getText().toString();
        rechargeBody = CiKaUtils.getSubCardRechargeBody2(subDetailBean, paymethod, operatorBeans, newVal, memberBean,
                rechargeMoney, remark);
        rechargeBody.setAuthCode(barCode);
        rechargeBody.setIsSms(is_sms);
        cardPresenter.rechargeSubCard2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
        // Cleared after sending so a scanned code is never reused by a later attempt.
        barCode = "";
    }

    @Override
    public void onHttpSuccess(int apicode, Message msg) {
        // Loading is dismissed for every success code before dispatching.
        super.onHttpSuccess(apicode, msg);
        dismissLoading();
        switch (apicode) {
            // Uses the merchant's JSON when detail config is enabled, otherwise the bundled
            // default. getBoolean throws on a missing key, so flags read before the failure keep
            // their new values and the rest keep their old ones (false at start).
            case 9://支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                JSONObject jsonObject = null;
                try {
                    if (configPay.getValues().isSv_detail_is_enable()) {
                        jsonObject = new JSONObject(configPay.getValues().getSv_detail_value());
                    } else {
                        jsonObject = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
                    }
                    cashPay = jsonObject.getBoolean("p_cashpay");
                    scanPay = jsonObject.getBoolean("p_scanpay");
                    cardPay = jsonObject.getBoolean("p_cardpay");
                    bankPay = jsonObject.getBoolean("p_bank");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Builds the sheet items and the name array in the same order as operatorBeans, so a
            // picker index maps straight to an employee.
            case 39://员工列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                operatorBeans = operatorBean.getValues();
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    int size = operatorBeans.size();
                    operatorList = new String[size];
                    for (int i = 0; i < size; i++) {
                        OperatorBean.ValuesBean valuesBean = operatorBeans.get(i);
                        mSheetItemList.add(i, new IOSActionSheetDialog.SheetItem(valuesBean.getSv_employee_name(),
                                "#007aff", String.valueOf(valuesBean.getSv_employee_id())));
                        operatorList[i] = valuesBean.getSv_employee_name();
                    }
                }
                break;
            // Takes the first detail entry; pay buttons are enabled here only if a member is
            // already set, and setMemberData covers the opposite order, so whichever arrives
            // second enables them.
            case 413://次卡详情
                SubCardDetail2 subCardDetailBean = (SubCardDetail2) msg.obj;
                subDetailBean = subCardDetailBean.getData().get(0);
                if (subDetailBean != null) {
                    if (memberBean != null) {
                        setCheckedState(R.drawable.sales_cash, R.drawable.saoma, R.mipmap.ic_vip, R.drawable.sales_unionpay, true);
                    }
                }
                break;
            // Confirmed payment: the progress dialog and the polling timer are stopped before the
            // result is set and the receipt printed.
            case 27://充值支付成功
                ToastUtils.show(getString(R.string.pay_success));
                CustomProgressDialog.stop();
                if (downTimer != null) {
                    downTimer.cancel();
                }
                Intent intent = new Intent();
                intent.putExtra("add_subcard_success", true);
                setResult(RESULT_OK, intent);
                if (rechargeBody != null) {
                    String amount = binding.etRechargeMoney.getText().toString();
                    String seller = binding.tvSeller.getText().toString();
                    String remark = binding.etRemark.getText().toString();
                    printRechargeOrder(subDetailBean, amount, seller, remark);
                }
                break;
            // Sets the success result; with no body it opens the success screen and finishes,
            // otherwise printRechargeOrder prints and then opens the success screen itself.
            case 414://充值次卡
                Intent intent2 = new Intent();
                intent2.putExtra("add_subcard_success", true);
                setResult(RESULT_OK, intent2);

                if (rechargeBody == null) {
                    startActivity(new Intent(this, ActivityClearSuccess.class));
                    finish();
                }
                if (rechargeBody != null) {
                    String amount = binding.etRechargeMoney.getText().toString();
                    String seller = binding.tvSeller.getText().toString();
                    String remark = binding.etRemark.getText().toString();
                    printRechargeOrder(subDetailBean, amount, seller, remark);
                }
                break;
        }
    }

    /**
     * Reads the paper width (default "58mm") and copy count (default 1), tries Bluetooth first,
     * falls back to device printers only when Bluetooth printed nothing, and always ends on the
     * success screen.
     */
    private void printRechargeOrder(SubCardDetail2.DataBean caBean, String amount, String seller, String remark) {
        String scaleType = MySharedPreferences.getData("font_print_spec", "58mm");
        int printCount = MySharedPreferences.getData("font_print_count", 1);

        boolean status = false;
        // 如果蓝牙打印开关开启
        if ((boolean) MySharedPreferences.getData("btPrintSwitch", false)
        ) {
            //获取已经配对的设备
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices != null && devices.size() > 0) {
                // Every paired device whose name equals the stored printer name is printed to, so
                // two devices with that name would each receive the copies.
                for (BluetoothDevice bluetoothDevice : devices) {
                    if (!TextUtils.isEmpty(bluetoothDevice.getName()) &&
                            bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        //进行打印小票
                        if (printMaker == null) {
                            printMaker = new RechargeCardPrintMaker();
                        }
                        printMaker.setPrintInfo(memberBean, caBean, amount, seller, remark, paymethod, "");
                        // Width mapping: "80mm" gives 80, "110mm" gives 110, and "58mm" or any
                        // other text gives 58. A new executor is built only once; later calls
                        // update its device and type.
                        if (executor == null) {
                            switch (scaleType) {
                                case "58mm":
                                    executor = new PrintExecutor(bluetoothDevice, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(bluetoothDevice, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(bluetoothDevice, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(bluetoothDevice, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(bluetoothDevice);
                            switch (scaleType) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Queues printCount asynchronous jobs with the same maker, so a count of 2
                        // gives two receipts.
                        for (int i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        status = true;
                    }
                }
            }
        }

        // 如果前面的蓝牙打印没有进行打印操作
        // 且商米打印开关为true
        if (!status && (boolean) MySharedPreferences.getData("sm_print_switch", true)) {
            // 如果设备是商米收银机
            if (Global.isShangmiCashRegister()) {
                // Only this printer repeats printCount times; the two checks below print one copy
                // each, and each device check is tested independently.
                for (int i = 0; i < printCount; i++) {
                    SMDevicePrintUtils.getInstance().
                            printRechargeCardOrder(memberBean, caBean, amount, seller, remark, paymethod, "");
                }
            }

            // 如果是拉卡拉扩展机
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance()
                        .printRechargeCardOrder(memberBean, caBean, amount, seller, remark, paymethod, "");
            }

            // 如果是新大陆POS机
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance()
                        .printRechargeCardOrder(memberBean, caBean, amount, seller, remark, paymethod, "");
            }
        }
        // 跳转充值成功界面
        startActivity(new Intent(this, ActivityClearSuccess.class));
        finish();
    }

    @Override
    public void onHttpQuery(int apicode, Message msg) {
        // Api 145: if the values field is a String it becomes the order code, else the code stays
        // empty. If the message contains either escaped phrase, polling starts; otherwise the
        // dialog closes and the message is shown.
        switch (apicode) {
            case 145://查询充值订单支付状态
                BaseJson2 baseJson = (BaseJson2) msg.obj;
                String errMsg = baseJson.getErrmsg();

                code = "";
                if (baseJson.getValues() instanceof String) {
                    code = baseJson.getValues().toString();
                }

                if (!TextUtils.isEmpty(errMsg) && (errMsg.contains("\u7b49\u5f85\u652f\u4ed8") || errMsg.contains("\u5f85\u4e70\u5bb6\u652f\u4ed8"))) {
                    // 90000 ms total with a 2000 ms interval, so the order is re-queried about 45
                    // times with the stored code.
                    downTimer = new CountDownTimer(90 * 1000, 2 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            memberPresenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), code, true);
                        }

                        @Override
                        public void onFinish() {
                            // Cancelling here keeps the timer from running past its end.
                            if (downTimer != null) {
                                downTimer.cancel();
                            }
                        }
                    };
                    downTimer.start();
                } else {
                    CustomProgressDialog.stop();
                    ToastUtils.show(errMsg);
                }
                break;
        }
    }

    /**
     * Order code shared between onHttpQuery and the timer's onTick, which reads the latest value
     * on each tick.
     */
    private String code = "";

    @Override
    public void onHttpError(int apicode, String errorMsg, String timeStamp) {
        // Api 145 errors are shown and close the dialog unless the device is the POS model; api 27
        // errors are silent; every other code shows its message.
        super.onHttpError(apicode, errorMsg, timeStamp);
        dismissLoading();
        switch (apicode) {
            case 145://查询充值订单支付状态
                if (!NewlandPayUtils.isNewlandPos(ActivityRechargeSub.this)) {
                    ToastUtils.show(errorMsg);
                    // 关闭加载动画
                    CustomProgressDialog.stop();
                }
                break;
            case 27:
                break;
            default:
                ToastUtils.show(errorMsg);
                break;
        }
    }


    /**
     * Bounds must be set because setCompoundDrawables draws using the drawable's own bounds, and
     * without them the top icon would not appear.
     */
    private void setImageState(int id, TextView view, boolean state) {
        Drawable draw = getResources().getDrawable(id);
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        view.setCompoundDrawables(null, draw, null, null);
        view.setEnabled(state);
    }

    /**
     * The dialog opens at the committed seller. Scrolling updates defValue and index, confirm
     * writes the name and commits index, and cancel discards the change.
     */
    private void showPickerDialog() {
        if (operatorList != null && operatorList.length > 0) {
            index = newVal;
            defValue = operatorList[newVal];
        }
        final AlertNumberPickerDialog dialog =
                new AlertNumberPickerDialog(mContext);
        dialog.setTitle(getString(R.string.seller))
                .setNumberValues(operatorList, index, (picker, oldVal, newVal) -> {
                    defValue = operatorList[newVal];
                    index = newVal;
                })
                .setLeftButton(getString(R.string.cancel), null)
                .setRightButton(getString(R.string.yes), v -> {
                    binding.tvSeller.setText(defValue);
                    // The lambda parameter newVal shadows the field, so this.newVal is needed to
                    // commit the choice.
                    this.newVal = index;
                })
                .setScaleWidth(0.8)
                .show();
    }

    /**
     * 选择会员
     */
    private void selectMember() {
        // The flag puts the member screen in selection mode; its choice comes back as
        // selected_member.
        Intent intent = new Intent(this, ActivityMember.class);
        intent.putExtra("SelectMember", true);
        startActivityForResult(intent, SELECTED_MEMBER_MSG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ONLINE_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    barCode = data.getStringExtra("result");
                    // An empty scan shows a toast and sends no request.
                    if (TextUtils.isEmpty(barCode)) {
                        ToastUtils.show(getString(R.string.no_scan_code));
                        return;
                    }

                    // The non-empty barCode is read into the body by rechargeSubcard; the progress
                    // dialog shown next is closed by CustomProgressDialog.stop in the 27, 145 and
                    // error paths.
                    rechargeSubcard("\u626b\u7801\u652f\u4ed8");
                    CustomProgressDialog.show(ActivityRechargeSub.this, Global.getResourceString(R.string.is_loading), 90, false);
                }
                break;
            case SELECTED_MEMBER_MSG://选择会员
                if (resultCode == RESULT_OK && data != null) {
                    // Replaces the current member and refreshes the profile views and button
                    // state.
                    memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    setMemberData(memberBean);
                }
                break;
            case SELECTED_CARD_CODE://选择次卡
                if (resultCode == RESULT_OK && data != null) {

                    // Same handling as a preselected card: name, unit price as amount, then a
                    // detail request answered as api 413.
                    SubCard2.DataBean.DataListBean purchaseSubCardBean = (SubCard2.DataBean.DataListBean) data.getSerializableExtra("selected_subcard");
                    binding.tvSelectCard.setText(purchaseSubCardBean.getSv_p_name());
                    binding.etRechargeMoney.setText(Global.getDoubleMoney(purchaseSubCardBean.getSv_p_unitprice()));
                    cardPresenter.getSubCardDetailInfo2(Login.getInstance().getValues().getAccess_token(), purchaseSubCardBean.getProduct_id());
                }
                break;
            // resultCode 0 is a cancel, -2 a failure and RESULT_OK (-1) a success. On success,
            // pay_tp "0", "1" and "2" pick three labels, any other value gives an empty label, and
            // the recharge is then submitted.
            case START_PAY://支付返回结果
                if (data != null) {
                    switch (resultCode) {
                        case 0://取消交易
                            String message = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + message);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2://交易失败
                            String message1 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(message1)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + message1);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        case RESULT_OK://交易成功
                            String pay_tp = data.getStringExtra("pay_tp");
                            if (pay_tp.equals("0")) {
                                paymethod = "\u94f6\u884c\u5361";
                            } else if (pay_tp.equals("1")) {
                                paymethod = "\u5fae\u4fe1";
                            } else if (pay_tp.equals("2")) {
                                paymethod = "\u652f\u4ed8\u5b9d";
                            } else {
                                paymethod = "";
                            }
                            showLoading();
                            rechargeSubcard(paymethod);
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 显示选中会员信息
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean member) {
        // Enables pay buttons when the card detail is loaded, then fills avatar, name, phone,
        // points, balance and total amount.
        if (subDetailBean != null) {
            setCheckedState(R.drawable.sales_cash, R.drawable.saoma, R.mipmap.ic_vip, R.drawable.sales_unionpay, true);
        }
        UIUtils.setAllImgPath(member.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(member.getSv_mr_name());
        binding.tvUserPhone.setText(member.getSv_mr_mobile());
        binding.tvIntegral.setText(String.valueOf(member.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(member.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(member.getSv_mw_sumamount()));

        //生日 5-25
        if (!TextUtils.isEmpty(member.getSv_mr_birthday())) {
            // Characters 5 to 9 of a "YYYY-MM-DD..." text give "MM-DD"; the birthday must be at
            // least 10 characters long or substring throws.
            String substring = member.getSv_mr_birthday()
                    .substring(5, 10);
            binding.tvBirthday.setText(substring);
        }
    }

    /**
     * 设置各支付方式按钮的图标和可用状态
     */
    private void setCheckedState(int resId, int sevId, int reId, int bankId, boolean b) {
        // Only buttons whose config flag is true change, and all of them receive the same enabled
        // state b.
        if (cashPay) {
            setImageState(resId, binding.tvCashPayment, b);
        }
        if (scanPay) {
            setImageState(sevId, binding.tvScanPay, b);
        }
        if (cardPay) {
            setImageState(reId, binding.tvValueCard, b);
        }
        if (bankPay) {
            setImageState(bankId, binding.tvBankPayment, b);
        }
    }
}
