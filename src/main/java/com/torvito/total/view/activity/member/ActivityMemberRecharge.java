/*
 * Runs the member top-up screen. It shows the balance of the member passed in the intent, checks
 * the amount as it is typed, and previews any top-up gift. Cash and bank card go straight to an
 * offline recharge after confirmation. WeChat and Alipay first scan a code, or for WeChat may go
 * to the Lakala payment SDK, and then recharge online. Presenter callbacks arrive as numbered
 * methods: they poll pending payments with a timer, reload the member, print a receipt and return
 * the updated member to the caller. The amount fields, payStyle and listBean are shared by every
 * step, so the request body is rebuilt from the current form each time it is needed.
 */
package com.torvito.total.view.activity.member;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.torvito.total.R;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityMemberRechargeBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.Login;
import com.google.gson.Gson;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.SingleMemberBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ViewUtil;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.StrongBottomSheetDialog;

import java.util.List;

public class ActivityMemberRecharge extends BaseActivity {

    /**
     * View binding set in initView; every other method reads the form through it, so initView must
     * run first.
     */
    private ActivityMemberRechargeBinding binding;
    private static final int START_PAY = 20;//启动支付所需的请求码
    private static final int WX_PAY_CODE_MSG = 2;
    private static final int ZFB_PAY_CODE_MSG = 3;
    /**
     * Sends the recharge, query and member-reload requests; results come back through
     * onHttpSuccess, onHttpQuery and onHttpError.
     */
    private MemberPresenter presenter;
    /**
     * Member received under the "member_recharge" extra. Only initData and showYouhuiInfo check it
     * for null; getRechargeBody, rechargeOnline and onHttpSuccess dereference it directly.
     */
    private MemberBean.ValuesBean.ListBean listBean;
    /**
     * Last online request body, assigned by rechargeOnline.
     */
    private RechargeBody body;
    /**
     * Polls a pending online payment. It is created in onHttpQuery and cancelled on success, back
     * key, finish or destroy.
     */
    private CountDownTimer downTimer;
    private int digits = 2;//识别小数位数
    /**
     * Payment label chosen last: set by the buttons, the selector dialog or the START_PAY result,
     * and read again when the receipt body is rebuilt after success.
     */
    private String payStyle;
    /**
     * Built on the first tap of the payment-type selector and reused on later taps, so its click
     * handlers are attached only once.
     */
    private StrongBottomSheetDialog mBottomDialog = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and keeps the binding; the toolbar then becomes the action bar with
        // a back arrow and an empty title, because the binding's head view shows the title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_recharge);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }


    }

    @Override
    protected void initData() {
        // Runs after initView, because binding must already exist here.
        binding.head.setTitle(Global.getResourceString(R.string.member_recharge));
        presenter = new MemberPresenter(this);
        listBean = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("member_recharge");
        if (listBean != null) {
            // Shows the balance as a raw double, for example 120.5 or 100.0.
            double memberBalance = listBean.getSv_mw_availableamount();
            binding.tvMemberRechargeBalance.setText(String.valueOf(memberBalance));
        }

        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {//只有设置开启，才生效。
            LakalaPrintUtils.getInstance();
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Tapping either amount field clears it, so a new value can be typed without deleting the
        // old one first.
        binding.etMemberRechargeMoney.setOnClickListener(v -> {
            binding.etMemberRechargeMoney.setText("");
        });


        binding.etMemberRechargeGiveMoney.setOnClickListener(v ->
                binding.etMemberRechargeGiveMoney.setText(""));

        //限制输入的充值赠送金额的小数位
        binding.etMemberRechargeGiveMoney.addTextChangedListener(new MoneyTextWatcher(binding.etMemberRechargeGiveMoney));

        binding.etMemberRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most digits decimals. Example: "12.345" has its dot at index 2, and
                    // 6-1-2=3 is above 2, so the text is cut to subSequence(0, 5), which is
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        binding.etMemberRechargeMoney.setText(s);
                        binding.etMemberRechargeMoney.setSelection(s.length());
                    }
                }
                //如果以点开始
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etMemberRechargeMoney.setText(s);
                    binding.etMemberRechargeMoney.setSelection(2);
                }
                //如果第一个数字位0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etMemberRechargeMoney.setText(s.subSequence(0, 1));
                        binding.etMemberRechargeMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the text has been trimmed, so the gift preview uses the amount
                // actually shown.
                showYouhuiInfo(s);
            }
        });


        // Cash recharges need only a confirmation: no network check and no scan, the offline
        // request is sent at once.
        binding.tvCashPayment.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMemberRechargeMoney.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return;
            }
            // The callback receives true only when the user confirms; the body is built then, so
            // it uses the form as it is at that moment.
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_recharge), (aBoolean) -> {
                if (aBoolean) {
                    RechargeBody body = getRechargeBody("现金");
                    if (body == null) return;
                    payStyle = "现金";
                    showLoading(Global.getResourceString(R.string.is_recharging));
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                }
            });
        });
        binding.tvWechatPayment.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMemberRechargeMoney.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return;
            }
            // The body is built here only as a gate; it is not sent. Success later rebuilds it for
            // printing, and rechargeOnline builds its own.
            RechargeBody body = getRechargeBody("微信");
            if (body == null) return;
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }
            payStyle = "微信";
            // payStyle was just set to the WeChat label, so the cash check always passes: with
            // Lakala settlement on, WeChat goes to LakalaPayUtils with the typed amount and the
            // scanner is never opened.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//如果是拉卡拉结算打开的情况下
                if (!payStyle.contains("现金")) {//且如果不是现金支付，则进入拉卡拉结算SDK操作
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    lakalaPayUtils.lakalaPay2(payStyle, binding.etMemberRechargeMoney.getText().toString().trim());
                    return;
                }
            }
            // Opens the code scanner; the scanned code comes back in onActivityResult under
            // WX_PAY_CODE_MSG.
            Intent zfbIntent = new Intent(ActivityMemberRecharge.this, ActivityScanerCode.class);
            startActivityForResult(zfbIntent, WX_PAY_CODE_MSG);
        });


        // Same flow as WeChat but without the Lakala branch: the scan returns under
        // ZFB_PAY_CODE_MSG.
        binding.tvAlipayPayment.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMemberRechargeMoney.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return;
            }
            RechargeBody body = getRechargeBody("支付宝");
            if (body == null) return;
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }
            payStyle = "支付宝";
            Intent zfbIntent = new Intent(ActivityMemberRecharge.this, ActivityScanerCode.class);
            startActivityForResult(zfbIntent, ZFB_PAY_CODE_MSG);


        });


        // Bank card follows the cash path with a different payment label.
        binding.tvBankCardPayment.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMemberRechargeMoney.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return;
            }
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_recharge), (aBoolean) -> {
                if (aBoolean) {
                    RechargeBody body = getRechargeBody("银行卡");
                    if (body == null) return;
                    payStyle = "银行卡";
                    showLoading(Global.getResourceString(R.string.is_recharging));
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                }
            });
        });


        //选择支付方式
        binding.tvMemberRechargePaymentType.setOnClickListener(v -> {
            if (mBottomDialog == null) {
                mBottomDialog = new StrongBottomSheetDialog(this);
                View.OnClickListener onItemClick = view -> {
                    switch (view.getId()) {
                        case R.id.tv_alipay_payment:
                            payStyle = "支付宝";
                            binding.tvMemberRechargePaymentType.setText(Global.getResourceString(R.string.ali_pay));
                            mBottomDialog.dismiss();
                            break;
                        case R.id.tv_bank_card_payment:
                            payStyle = "银行卡";
                            binding.tvMemberRechargePaymentType.setText(Global.getResourceString(R.string.bank_card));
                            mBottomDialog.dismiss();
                            break;
                        case R.id.tv_cash_payment:
                            payStyle = "现金";
                            binding.tvMemberRechargePaymentType.setText(Global.getResourceString(R.string.cash));
                            mBottomDialog.dismiss();
                            break;
                        case R.id.tv_wechat_payment:
                            payStyle = "微信";
                            binding.tvMemberRechargePaymentType.setText(Global.getResourceString(R.string.wechat));
                            mBottomDialog.dismiss();
                            break;
                    }
                };
                ViewUtil.createSelectPaymentDialog(mBottomDialog, this, onItemClick);
            }
            mBottomDialog.show();
        });
    }

    /**
     * Builds a recharge request from the current form. The amount field must hold a number,
     * because Double.parseDouble throws on empty text, and listBean must be set. Example: amount
     * "100" and gift "20.5" give present 20.5, detail value (int) 20.5 = 20, and amountbefore
     * 120.5.
     */
    private RechargeBody getRechargeBody(String payment) {
        String m1 = binding.etMemberRechargeMoney.getText().toString();
        String m2 = binding.etMemberRechargeGiveMoney.getText().toString();
        RechargeBody body = new RechargeBody();
        body.setMember_id(listBean.getMember_id());
        body.setUser_id(listBean.getUser_id());
        body.setSv_mrr_payment(payment);
        // Stamped with the current time on every call, so the body rebuilt for printing carries
        // the print time, not the time the request was sent.
        body.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        body.setSv_mrr_type(0);
        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etMemberRechargeRemasks.getText().toString()) ? ""
                : binding.etMemberRechargeRemasks.getText().toString());
        //不能是整数，兼容小数
        double giveMoney = 0;
        if (!TextUtils.isEmpty(m2)) {
            giveMoney = Double.parseDouble(m2);
            body.setSv_mrr_present(Double.parseDouble(m2));
            body.setSv_detail_value((int) giveMoney);
        }

        // Looks up the top-up gift rule for this member and amount. For givingtype 1 the rule's
        // money, truncated to int, replaces the detail value taken from the gift field.
        FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, Double.parseDouble(m1));
        if (fullReduceBean.givingtype == 1) {
            body.setSv_detail_value((int) fullReduceBean.money);
        }
        body.setSv_user_givingtype(fullReduceBean.givingtype);//赠送类型

        // Sums recharge and gift through CalculateUtil.add instead of using + on the doubles
        // directly.
        body.setSv_mrr_amountbefore(CalculateUtil.add(Double.parseDouble(m1), giveMoney));
        return body;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both scan request codes share one path; the request code alone decides which payment
        // label goes into rechargeOnline.
        if (requestCode == WX_PAY_CODE_MSG || requestCode == ZFB_PAY_CODE_MSG) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result"); // result为获取到的条码

                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }

                    rechargeOnline(result, requestCode == WX_PAY_CODE_MSG ? "微信" : "支付宝");
                    // The progress dialog is shown after the request has been sent; success
                    // (method 24 or 27) or error 24 stops it.
                    CustomProgressDialog.show(this, Global.getResourceString(R.string.is_loading), 90, false);
                }
            }

        }

        // Handles payment results returned under START_PAY. A null data intent is ignored whatever
        // the result code.
        if (requestCode == START_PAY && data != null) {             //支付回调
            switch (resultCode) {
                //支付成功，返回的pay_tp值代表支付通道
                case RESULT_OK:
                    String payTp = data.getStringExtra("pay_tp");
                    // Maps the pay_tp channel code to a payment label; codes outside 0 to 5 are
                    // recorded as the "other payment" label.
                    if (payTp.equals("0")) {
                        payStyle = "银行卡";
                    } else if (payTp.equals("1")) {
                        payStyle = "微信";
                    } else if (payTp.equals("2")) {
                        payStyle = "支付宝";
                    } else if (payTp.equals("3")) {
                        payStyle = "银联钱包";
                    } else if (payTp.equals("4")) {
                        payStyle = "百度钱包";
                    } else if (payTp.equals("5")) {
                        payStyle = "京东钱包";
                    } else
                        payStyle = "其他支付";

                    // A payment already completed outside this screen is recorded as an offline
                    // recharge under the label of the channel that was used.
                    RechargeBody body = getRechargeBody(payStyle);
                    if (body == null) return;
                    showLoading(Global.getResourceString(R.string.is_recharging));
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                    break;
                //支付失败，失败原因reason
                case -2:
                    String failResason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(failResason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + failResason);
                    } else
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                    break;
                //取消支付
                case RESULT_CANCELED:
                    String cancelReason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(cancelReason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                    } else
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                    break;
                //支付异常
                default:
                    ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    break;
            }
        }
    }

    /**
     * Sends an online recharge with the scanned authCode. Its fields match getRechargeBody, but
     * amountbefore is set before the gift rule and the body is also kept in the body field.
     */
    private void rechargeOnline(String authCode, String payment) {
        String m1 = binding.etMemberRechargeMoney.getText().toString();
        if (TextUtils.isEmpty(m1)) {
            ToastUtils.show(Global.getResourceString(R.string.please_input_money));
            return;
        }
        body = new RechargeBody();
        String m2 = binding.etMemberRechargeGiveMoney.getText().toString();
        body.setMember_id(listBean.getMember_id());

        body.setUser_id(listBean.getUser_id());
        body.setSv_mrr_payment(payment);
        body.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        body.setSv_mrr_type(0);
        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etMemberRechargeRemasks.getText().toString()) ? ""
                : binding.etMemberRechargeRemasks.getText().toString());

        //不能是整数，兼容小数
        double giveMoney = 0;
        if (!TextUtils.isEmpty(m2)) {
            giveMoney = Double.parseDouble(m2);
            body.setSv_mrr_present(Double.parseDouble(m2));
            body.setSv_detail_value((int) giveMoney);
        }

        // Parsed only after the empty check above, so an empty amount shows a toast instead of
        // throwing.
        double money = Double.parseDouble(m1);
        body.setSv_mrr_amountbefore(CalculateUtil.add(money, giveMoney));
        body.setAuthcode(authCode);
        FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, Double.parseDouble(m1));
        if (fullReduceBean.givingtype == 1) {
            body.setSv_detail_value((int) fullReduceBean.money);
        }
        body.setSv_user_givingtype(fullReduceBean.givingtype);//赠送类型

        presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token(), body);
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        switch (method) {
            /*
             * 充值成功，重新获取会员并打印小票
             * */
            case 24:
                ToastUtils.show(Global.getResourceString(R.string.recharge_success));
                CustomProgressDialog.stop();
                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                // getRechargeBody reads the form again at this point, so the receipt shows the
                // amounts still in the fields.
                bluetoothPrint(listBean, getRechargeBody(payStyle));
                break;
            /*
             * 充值成功，重新获取会员并打印小票
             * */
            case 25:
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.recharge_success));
                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                bluetoothPrint(listBean, getRechargeBody(payStyle));
                break;
            /*
             * 根据会员id获取会员
             * 重新获取会员，更新本地数据
             * */
            case 26:
                dismissLoading();
                SingleMemberBean rechargeBean = (SingleMemberBean) msg.obj;
                MemberBean.ValuesBean.ListBean mListBeam = rechargeBean.getValues();

                if (mListBeam != null) {
                    Intent intent = new Intent();

                    intent.putExtra("recharge_member", mListBeam);
                    intent.putExtra("has_modified_member", mListBeam);
                    setResult(RESULT_OK, intent);
                    //发送改变会员列表的广播
                    sendBroadcast(new MemberChangedIntent(new Gson().fromJson(new Gson().toJson(mListBeam), MemberBean2.DataBean.DatasBean.class)));
                    finish();

                }
                break;
            // Ends the polling timer so no more status queries are sent, then reloads the member
            // and prints like the other success cases.
            case 27:
                ToastUtils.show(Global.getResourceString(R.string.pay_success));
                if (downTimer != null) downTimer.cancel();
                CustomProgressDialog.stop();
                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                bluetoothPrint(listBean, getRechargeBody(payStyle));
                break;
        }

    }

    /**
     * Prints the receipt on a paired Bluetooth printer and on the built-in POS printer, each
     * behind its own switch. With no paired devices it returns early and skips the POS printers as
     * well.
     */
    private void bluetoothPrint(MemberBean.ValuesBean.ListBean listBean, RechargeBody body) {
        // Gson round trip that copies listBean into the member type the printers take, field by
        // field by name.
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(new Gson().toJson(listBean), MemberBean2.DataBean.DatasBean.class);
        /*
         * 蓝牙打印
         * */
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//使用蓝牙打印
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (pairedDevices == null || pairedDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            } else {
                for (BluetoothDevice device : pairedDevices) {
                    if (TextUtils.isEmpty(device.getName())) continue;

                    // Prints on every paired device whose name equals the saved btPrintName;
                    // unnamed devices are skipped before the comparison.
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // One print maker is created lazily and reused, with its data replaced on
                        // each print.
                        if (rechargePrintMaker == null) {
                            rechargePrintMaker = new MemberRechargePrintMaker();
                        }
                        rechargePrintMaker.setPrintInfo(member, body, "", "");

                        PrintExecutor printExecutor = new PrintExecutor(device, 58);
                        printExecutor.setDevice(device);
                        printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                    }
                }
            }
        }
        // This check defaults to true, so the POS printers run unless the switch was saved as
        // false. Shangmi and Lakala are checked separately, so both can print.
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiPOS()) {
                SMDevicePrintUtils.getInstance().printRechargeOrder(member, body, "", "");
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRechargeOrder(member, body, "", "");
            }
        }
    }

    /**
     * Kept across prints by bluetoothPrint.
     */
    private MemberRechargePrintMaker rechargePrintMaker;

    @Override
    public void onHttpQuery(int method, Message msg) {
        switch (method) {
            // An errmsg containing either waiting-for-payment phrase means the buyer has not paid
            // yet; any other message starts no polling.
            case 24:
                final BaseJson baseJson = (BaseJson) msg.obj;
                String errMsg = baseJson.getErrmsg();
                if (!TextUtils.isEmpty(errMsg)) {
                    if (errMsg.contains("等待支付") || errMsg.contains("待买家支付")) {
                        /*
                         * 等待用户支付
                         * */
                        downTimer = new CountDownTimer(90000, 2000) {
                            @Override
                            public void onTick(long l) {
                                presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), baseJson.getValues(), true);
                            }

                            @Override
                            public void onFinish() {
                                if (downTimer != null) downTimer.cancel();
                            }
                        };
                        downTimer.start();

                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int method, String errorUrl, String msg) {
        super.onHttpError(method, errorUrl, msg);
        dismissLoading();
        switch (method) {
            case 24:
                CustomProgressDialog.stop();
                ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
                break;
            case 25:
                ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
                break;
        }
    }

    /**
     * Updates the gift preview for the typed amount. Empty input hides the panel; input that
     * starts with a dot returns early, because the watcher is replacing it with "0.".
     */
    private void showYouhuiInfo(Editable s) {
        String rechargeMoney = s.toString();
        if (TextUtils.isEmpty(rechargeMoney)) {//输入是空
            binding.llYouhui.setVisibility(View.GONE);
            binding.tvYouhui.setText("");
            return;
        }
        if (rechargeMoney.startsWith(".")) {//输入是点
            return;
        }

        binding.llYouhui.setVisibility(View.VISIBLE);
        double money = Double.parseDouble(rechargeMoney);
        // Called even when listBean is null; the result is only used inside the null check below.
        FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, money);
        if (listBean != null) {
            // With givingtype 2 the rule's money is written into the gift field, which overwrites
            // anything typed there, and getRechargeBody later reads it as the present amount.
            if (fullReduceBean.givingtype == 2) {
                binding.etMemberRechargeGiveMoney.setText(String.valueOf(fullReduceBean.money));
                if (fullReduceBean.commissiontype == 0) {//金额
                    binding.tvYouhui.setText(fullReduceBean.content);
                } else if (fullReduceBean.commissiontype == 1) {//百分比
                    binding.tvYouhui.setText(fullReduceBean.content + "%");
                }
            } else if (fullReduceBean.givingtype == 1) {
                binding.tvYouhui.setText(fullReduceBean.content);
            } else {
                binding.tvYouhui.setText("");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a running poll is cancelled with a cancel toast. super still handles the key,
        // so the screen closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (downTimer != null) {
                downTimer.cancel();
                ToastUtils.show(Global.getResourceString(R.string.recharge_cancel));
            }
            dismissLoading();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels the polling timer so onTick cannot send queries after the activity is gone.
        super.onDestroy();
        if (downTimer != null) downTimer.cancel();
    }

}
