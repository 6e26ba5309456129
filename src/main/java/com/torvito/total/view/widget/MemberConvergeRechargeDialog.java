/*
 * Runs a non-cancelable dialog that recharges a member's stored balance: the user enters a charge
 * amount, an optional gift amount, an operator and a remark, then pays by cash or bank card, or by
 * scan pay through a Lakala, Sunmi or Landi payment app, or through a scan dialog with online
 * recharge. The class is the BaseView for a MemberPresenter and a PayPresenter, whose results come
 * back through onHttpSuccess, onHttpQuery and onHttpError keyed by an integer code. A success
 * refreshes the member, prints when the switch is on, and passes the refreshed member to the
 * listener, which closes the dialog. rechargeBody, queryId and the two timers are shared across
 * these callbacks. showDialog must run before anything touches the bound views.
 */
package com.torvito.total.view.widget;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class MemberConvergeRechargeDialog implements BaseView {
    /**
     * Created on the first showDialog call and reused by later calls, so one CommonDialog serves
     * every recharge shown by this object.
     */
    private CommonDialog view;
    private MemberPresenter presenter;
    /**
     * Used only for the converge payment query, both the first query and the timer-driven repeats.
     */
    private PayPresenter presenter1;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.lly_pay)
    LinearLayout llyPay;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;
    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;
    @BindView(R.id.tv_choose_operator)
    TextView tvChooseOperator;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    /**
     * Holds a formatted amount that only the number-pad dialog writes, and only when that amount
     * is above zero; getRechargeBody and showYouHuiInfo parse it with Double.parseDouble.
     */
    @BindView(R.id.et_charge_money)
    TextView etChargeMoney;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    @BindView(R.id.et_give_money)
    TextView etGiveMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_saoma_pay)
    TextView tvSaomaPay;
    @BindView(R.id.switch_btn)
    SwitchCompat switchBtn;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    /**
     * Filled in the same order as operatorList by the constructor's loader thread, so an index
     * picked in the chooser's name list selects the matching operator record.
     */
    private List<String> operatorNameList = new ArrayList<>();
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    /**
     * Stays 0 until an operator is picked in the chooser; getRechargeBody sends it only when the
     * operator label is not empty.
     */
    private long sv_employee_id = 0;
    /**
     * Set from the label passed to weChatAliPay, and narrowed by the Landi callback through
     * setPayMethod; the Sunmi receiver builds its body from this value because its result arrives
     * later.
     */
    private String payMethod = "";
    /**
     * Serial number taken from the code-24 response; the poll timer queries with it and every
     * print path puts it on the receipt.
     */
    private String queryId = "";
    /**
     * Reset to true on each scan-pay tap and set false by the first poll result with action 1, so
     * later poll answers cannot refresh or print a second time.
     */
    private boolean isFirstPrint = true;//true表示尚未打印过
    /**
     * Set only after a Sunmi scan is launched; the receiver ignores a success broadcast unless
     * this is true, then clears it so one payment submits one recharge.
     */
    private boolean isShangmiPay;
    /**
     * Keeps registration and unregistration paired, because registerPayReceiver runs from both the
     * constructor and showDialog.
     */
    private boolean isReceiverRegistered;

    /**
     * A Sunmi payment result submits the same offline recharge as cash or card, so its outcome
     * comes back through the same presenter callbacks.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            if (isShangmiPay) {
                //商米支付成功后提交充值
                rechargeBody = getRechargeBody("", payMethod);
                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                isShangmiPay = false;
            }
        }

        @Override
        public void onFail(String result) {
            ToastUtils.show(result);
        }
    });

    /**
     * The latest body built by getRechargeBody, which also assigns this field itself; code 242
     * rewrites its payment label, and the print calls read it after the presenter answers.
     */
    private RechargeBody rechargeBody;
    private AlertDialog materialDialog1;
    /**
     * Polls the recharge order status after a waiting answer to code 24; downTimerMember below
     * polls the converge payment result instead.
     */
    private CountDownTimer downTimer;
    private MemberRechargePrintMaker rechargePrintMaker;
    private Activity mActivity;
    private MemberBean2.DataBean.DatasBean memberBean;
    private RechargeDialogInterface clickListener;
    private AlertDialog.Builder builder1;
    private CountDownTimer downTimerMember;
    /**
     * Counts ticks of downTimerMember; it is reset to 0 whenever a new online recharge response
     * arrives.
     */
    private int times = 0;

    /**
     * Creates both presenters, registers the Sunmi receiver when that payment is available, and
     * starts loading operators; the chooser shows an empty list until the load finishes.
     */
    public MemberConvergeRechargeDialog(Activity baseFragment) {
        this.mActivity = baseFragment;
        if (presenter == null)
            this.presenter = new MemberPresenter(this);
        if (presenter1 == null)
            this.presenter1 = new PayPresenter(this);
        //商米支付
        registerPayReceiver();

        // Reads the operator table away from the main thread; if the read throws, the exception is
        // only printed and both operator lists stay empty.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operatorDB : list) {
                    names.add(operatorDB.getSv_employee_name());
                }
                // The lists are replaced and filled on the UI thread, which is the thread the
                // operator chooser reads them from.
                mActivity.runOnUiThread(() -> {
                    operatorList = list;
                    operatorNameList.addAll(names);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Code 25 shows a success toast, asks for the member detail again, prints when the print
        // switch is checked and plays the success sound.
        if (what == 25) {
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            presenter.getMemberDetail(memberBean.getMember_id(),
                    Login.getInstance().getValues().getAccess_token());
            if (switchBtn.isChecked())//是否打印
                printRechargeOrder(memberBean, rechargeBody);

            SoundPlay.playSuccessVoice();
        } else if (what == 404) {
            // Code 404 carries a MemberDetailBean whose data replaces memberBean; the dialog is
            // closed and the receiver unregistered only when a listener has been set.
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            memberBean = memberDetailBean.getData();
            //回调给会员详情页刷新会员信息
            if (clickListener != null) {
                clickListener.onConfirmClick(memberBean);
                view.dismiss();

                //注销商米支付广播
                unregisterPayReceiver();
            }
        } else if (what == 24) {
            RechargeResponse rechargeResponse = (RechargeResponse) msg.obj;
            // Code 24 starts polling: the serial number becomes queryId, the tick counter is
            // reset, and one query is sent at once besides the timer's own ticks.
            queryId = rechargeResponse.getValues().getSerialNumber();
            times = 0;
            // Integer.MAX_VALUE ms is about 24.8 days, so with a 1000 ms step the timer in
            // practice runs until a final result cancels it; an existing timer is reused, so these
            // arguments take effect only the first time.
            finishPay(Integer.MAX_VALUE, 1000L);//查询支付结果
            presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
        } else if (what == 242) {
            PayQueryBean payQueryResult = (PayQueryBean) msg.obj;
            // Only action 1 or -1 counts as final; null data or any other action leaves the timer
            // polling.
            if (payQueryResult.getData() != null && (payQueryResult.getData().getAction() == 1 ||
                    payQueryResult.getData().getAction() == -1)) {
                dismissLoading1();
                //停止查询
                if (downTimerMember != null)
                    downTimerMember.cancel();

                if (payQueryResult.getData().getAction() == 1) {//成功

                    //聚合支付加上支付方式
                    switch (payQueryResult.getData().getPaymentType()) {
                        case 1:
                            rechargeBody.setSv_mrr_payment("扫码支付");
                            break;
                        case 2:
                            rechargeBody.setSv_mrr_payment("微信支付");
                            break;
                        case 3:
                            rechargeBody.setSv_mrr_payment("支付宝");
                            break;
                        case 4:
                            rechargeBody.setSv_mrr_payment("龙支付");
                            break;
                    }

                    //防止重复提交，第一次支付确认后，即为false。
                    if (isFirstPrint) {
                        isFirstPrint = false;
                        presenter.getMemberDetail(memberBean.getMember_id(),
                                Login.getInstance().getValues().getAccess_token());
                        if (switchBtn.isChecked())//是否打印
                            printRechargeOrder(memberBean, rechargeBody);
                        SoundPlay.playSuccessVoice();
                        ToastUtils.show(Global.getResourceString(R.string.operate_success));
                    }
                } else {
                    // Uses the server's message when it has one and the generic failure text when
                    // it does not.
                    if (!TextUtils.isEmpty(payQueryResult.getData().getMsg()))
                        ToastUtils.show(payQueryResult.getData().getMsg());
                    else
                        ToastUtils.show("操作失败");
                }
            }
        } else if (what == 27) {
            // Code 27 ends the order-status polling that onHttpQuery started, then stops the
            // progress dialog and refreshes and prints as code 25 does.
            if (downTimer != null)
                downTimer.cancel();

            CustomProgressDialog.stop();

            presenter.getMemberDetail(memberBean.getMember_id(),
                    Login.getInstance().getValues().getAccess_token());
            if (switchBtn.isChecked())//是否打印
                printRechargeOrder(memberBean, rechargeBody);
            SoundPlay.playSuccessVoice();
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {
        loading.setVisibility(View.GONE);
        if (what == 24) {
            RechargeResponse rechargeResponse = (RechargeResponse) msg.obj;
            String errmsg = rechargeResponse.getErrmsg();
            String serialNumber = rechargeResponse.getValues().getSerialNumber();
            // When the error message holds one of the waiting-for-payment phrases, the order is
            // polled; any other message stops the progress dialog and is shown as is.
            if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付")
                    || errmsg.contains("待买家支付"))) {//等待买家支付时轮询充值订单状态
                // 90000 ms at a 2000 ms step gives roughly 45 ticks, each asking the server for
                // the order state by serial number, until code 27 cancels the timer or the time
                // runs out.
                downTimer = new CountDownTimer(90000, 2000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        presenter.queryMemberRechargeOrder(Login.getInstance().getValues()
                                .getAccess_token(), serialNumber, true);
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null)
                            downTimer.cancel();
                    }
                };
                CustomProgressDialog.show(mActivity, Global.getResourceString(R.string.is_loading), 60,
                        false);
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(errmsg);
            }
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        loading.setVisibility(View.GONE);
        if (what == 24) {
            CustomProgressDialog.stop();
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(error);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
            }
        } else if (what == 25) {
            if (!TextUtils.isEmpty(msg))
                ToastUtils.show(msg);
        } else if (what != 27)
            ToastUtils.show(error + msg);
    }

    /**
     * Receives the member refreshed after a recharge so the caller can update its own display.
     */
    public interface RechargeDialogInterface {
        public void onConfirmClick(MemberBean2.DataBean.DatasBean memberBean);
    }

    public void setOnClickListener(RechargeDialogInterface onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Stores the member, registers the receiver again because closing unregistered it, shows the
     * dialog, then binds the views and attaches every listener again on each call.
     */
    public void showDialog(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
        registerPayReceiver();
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_member_converge_recharge);

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);

        // The amount pad accepts only positive values; each accepted value reruns showYouHuiInfo,
        // which can overwrite the gift field.
        etChargeMoney.setOnClickListener(v -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(mActivity);
            inputNumDialog.showFloatDialog("充值金额", "请输入金额");
            inputNumDialog.setMoneyClickListener(money -> {
                if (money > 0) {
                    etChargeMoney.setText(Global.getDoubleMoney(money));
                    showYouHuiInfo();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
            });
        });

        // Editing the gift needs the UpdateGiveMoney member authority; a value above zero here
        // overrides the computed gift in getRechargeBody.
        etGiveMoney.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
                InputNumTableDialog inputNumDialog = new InputNumTableDialog(mActivity);
                inputNumDialog.showFloatDialog("赠送金额", "请输入金额");
                inputNumDialog.setMoneyClickListener(money -> {
                    if (money > 0)
                        etGiveMoney.setText(Global.getDoubleMoney(money));
                    else
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                });
            } else
                ToastUtils.show("没有修改赠送金额的权限");
        });

        tvCashPayment.setOnClickListener(v -> {//现金支付
            cashBankPay("现金");
        });
        tvBankPayment.setOnClickListener(v -> {//银行卡支付
            cashBankPay("银行卡");
        });

        tvSaomaPay.setOnClickListener(v -> {//微信支付宝扫码支付
            // Reset before each scan payment so the next final poll result can refresh and print
            // once.
            isFirstPrint = true;
            weChatAliPay("扫码支付");
        });

        tvChooseOperator.setOnClickListener(v -> {
            // Preselects the operator shown now by name; -1 means no preselection when the label
            // is empty or not found.
            String operatorName = tvChooseOperator.getText().toString();
            int currentIndex = -1;
            if (!TextUtils.isEmpty(operatorName) && operatorNameList != null && operatorNameList.size() > 0)
                currentIndex = operatorNameList.indexOf(operatorName);

            MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(currentIndex, (dialog, view1, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            tvChooseOperator.setText(text.toString());
                            // The picked index is used directly in operatorList, which relies on
                            // the two lists being filled in the same order.
                            sv_employee_id = operatorList.get(which).getSv_employee_id();
                        }
                        return false;
                    })
                    .show();
        });

        // Closing this way does not call the listener, so the caller's member stays as it was.
        imgClear.setOnClickListener(v -> {
            view.dismiss();
            //注销商米支付广播
            unregisterPayReceiver();
        });
    }

    /**
     * Works out the top-up gift from the charge amount; with gift type 2 and commission type 1 and
     * content 10, the label reads 10% and the gift field takes the rule's money value.
     */
    private void showYouHuiInfo() {
        double money = Double.parseDouble(etChargeMoney.getText().toString());
        if (money > 0) {
            rlYouhui.setVisibility(View.VISIBLE);
            // Uses the same TopUpGiving rule as getRechargeBody, so the preview matches what is
            // sent; when memberBean is null the panel shows but its text is not updated.
            FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, money);
            if (memberBean != null) {
                if (fullReduceBean.givingtype == 2) {
                    etGiveMoney.setText(Global.getDoubleMoney(fullReduceBean.money));
                    if (fullReduceBean.commissiontype == 0) {//金额
                        tvYouhui.setText(fullReduceBean.content);
                    } else if (fullReduceBean.commissiontype == 1) {//百分比
                        tvYouhui.setText(fullReduceBean.content + "%");
                    }
                } else if (fullReduceBean.givingtype == 1) {
                    tvYouhui.setText(fullReduceBean.content);
                } else {
                    tvYouhui.setText("");
                }
            }
        } else {
            rlYouhui.setVisibility(View.GONE);
            tvYouhui.setText("");
        }
    }


    /**
     * Asks for confirmation of the amount, then submits an offline recharge with the label passed
     * in; the loading layer stays until a presenter callback hides it.
     */
    private void cashBankPay(String payment) {//线下会员充值
        if (checkMoney()) {
            ShowMessageDialog infoDialog = new ShowMessageDialog(mActivity);
            infoDialog.show("请确认金额是否正确\r\n" + etChargeMoney.getText().toString(),
                    "没问题，充值金额", true);
            infoDialog.setOkListener(v -> {
                try {
                    loading.setVisibility(View.VISIBLE);
                    rechargeBody = getRechargeBody("", payment);
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                            rechargeBody);
                } catch (Exception e) {
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Chooses a payment route in order: Lakala on a LANDI-brand device with the Lakala app, then
     * the Sunmi cashier when its preference is on, then the Landi cashier app, and otherwise the
     * scan dialog or a plain record.
     */
    private void weChatAliPay(String payment) {//微信支付宝扫码支付
        // Stored before any checks so the later Sunmi and Landi callbacks can read the label.
        payMethod = payment;
        if (checkMoney()) {
            try {
                boolean isLakalaAppInstalled = Global.checkAppInstalled(mActivity, "com.lkl.cloudpos.payment");
                if (Global.getDeviceBrand().contains("LANDI") && isLakalaAppInstalled) {//联迪拉卡拉扫码
                    LakalaPayUtils pay = new LakalaPayUtils(mActivity);
                    pay.lakalaPay(payment, etChargeMoney.getText().toString());
                } else if (MySharedPreferences.getData("sunmi_pay", false)) {
                    boolean isCashierAppInstalled = Global.checkAppInstalled(mActivity, "com.sunmi.payment.desktop");
                    // With the Sunmi preference on but no cashier app installed, the method stops
                    // here and no other route is tried.
                    if (!isCashierAppInstalled) {
                        ToastUtils.show(mActivity.getString(R.string.first_install_cashier_desk));
                        return;
                    }
                    //商米支付
                    ShangmiPayUtils.getInstance(mActivity).scanPay(System.currentTimeMillis() + "", etChargeMoney.getText().toString());
                    // Set after the scan is launched; only the receiver's success broadcast leads
                    // to a recharge being submitted.
                    isShangmiPay = true;
                } else if (LandiCashierPay.getInstance(mActivity).isLandiDevice() &&
                        LandiCashierPay.getInstance(mActivity).isAppInstalled()) {//联迪收银台支付
                    LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(mActivity);
                    landiCashierPay.landiPay(payment, etChargeMoney.getText().toString(), System.currentTimeMillis() + "");
                    landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                        @Override
                        public void onPaySuccess(Bundle bundle) {
                            // Three return codes switch payMethod to the labels setPayMethod
                            // accepts; an empty code, -1001, -1002 or any other value keeps the
                            // label passed to weChatAliPay.
                            String erpCode = bundle.getString("i_ret_erpCode");
                            if (!TextUtils.isEmpty(erpCode) && !erpCode.equals("-1002") &&
                                    !erpCode.equals("-1001")) {
                                if (erpCode.equals("-1003"))
                                    setPayMethod("微信");
                                else if (erpCode.equals("-1004"))
                                    setPayMethod("支付宝");
                                else if (erpCode.equals("-1005"))
                                    setPayMethod("银联扫码");
                            }
                            // The recharge is submitted on every success callback, whatever the
                            // return code was.
                            rechargeBody = getRechargeBody("", payMethod);
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                                    rechargeBody);
                        }

                        @Override
                        public void onPayFailure(String errorMsg) {
                            ToastUtils.show("支付失败 ：" + errorMsg);
                        }
                    });
                } else {
                    //是否注册过微信扫码、支付宝扫码功能，如果都没有则使用原来的扫码枪支付或者离线支付操作
                    if (!Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() &&
                            !Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        loading.setVisibility(View.VISIBLE);
                        rechargeBody = getRechargeBody("", payment + "记账");
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                                rechargeBody);
                        return;
                    }
                    ShowScanPayDialog scanPayDialog = new ShowScanPayDialog(mActivity);
                    scanPayDialog.show();
                    scanPayDialog.setOkListener(text -> {
                        // The scan dialog returns -1 on cancel; any other text is sent as the
                        // authcode of an online recharge, whose response comes back as code 24.
                        if (text.equals("-1")) {
                            ToastUtils.show("支付取消");
                        } else {
                            // The cancel button of the waiting dialog stops only the local
                            // polling; it sends no request to the server.
                            showLoading1("正在充值...", () -> {
                                dismissLoading1();
                                //停止查询
                                if (downTimerMember != null)
                                    downTimerMember.cancel();
                            });
                            rechargeBody = getRechargeBody(text, payment);
                            presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception while choosing or starting a route hides the loading layer, and
                // the exception is only printed.
                loading.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    private void registerPayReceiver() {
        // Registers only when Sunmi pay initialises, and only once until unregisterPayReceiver
        // clears the flag.
        if (!isReceiverRegistered && mActivity != null && ShangmiPayUtils.getInstance(mActivity).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            mActivity.registerReceiver(shangMiPayReceiver, filter);
            isReceiverRegistered = true;
        }
    }

    private void unregisterPayReceiver() {
        if (isReceiverRegistered && mActivity != null) {
            mActivity.unregisterReceiver(shangMiPayReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * Accepts only the three labels from the Landi return codes; any other value leaves payMethod
     * unchanged.
     */
    private void setPayMethod(String pay) {
        if (pay.equals("微信") || pay.equals("支付宝") || pay.equals("银联扫码"))
            payMethod = pay;
    }

    /**
     * 会员充值参数
     *
     * @param authcode  扫码支付参数
     * @param payMethod 支付方式，给服务器记录
     */
    private RechargeBody getRechargeBody(String authcode, String payMethod) {
        // Throws on empty text; checkMoney has already rejected an empty amount on each route that
        // leads here.
        double mrrmoney = Double.parseDouble(etChargeMoney.getText().toString());//充值金额
        double mrrpresent = 0;//赠送金额
        if (!TextUtils.isEmpty(etGiveMoney.getText().toString()))
            mrrpresent = Double.parseDouble(etGiveMoney.getText().toString());//赠送金额

        rechargeBody = new RechargeBody();
        if (!TextUtils.isEmpty(authcode))
            rechargeBody.setAuthcode(authcode);//扫码支付

        rechargeBody.setMember_id(memberBean.getMember_id());//会员ID
        rechargeBody.setUser_id(memberBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payMethod);//支付方式，给服务器记录
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime(new Date()));//充值时间
        rechargeBody.setSv_mrr_type(0);//充值类型:0充值

        // Runs the same TopUpGiving rule on the charge amount, so the gift type and value sent
        // agree with the preview.
        FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, mrrmoney);

        rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);

        // The cast truncates, so a rule value of 12.5 is sent as 12.
        rechargeBody.setSv_detail_value((int) fullReduceBean.money);//赠送金额或者比例
        // A charge of 100 with a manual gift of 20 sends 120 here and 20 as the present; without a
        // manual gift this stays 100 and no present is set.
        rechargeBody.setSv_mrr_amountbefore(mrrmoney);
        if (mrrpresent > 0) {//手动输入赠送金额
            rechargeBody.setSv_mrr_present(mrrpresent);//赠送金额
            rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(mrrmoney, mrrpresent));
        }
        rechargeBody.setSv_mrr_money(mrrmoney);
        // Replaces a null or empty rule text with an empty string, so the description is never
        // null when the remark is empty.
        fullReduceBean.content = !TextUtils.isEmpty(fullReduceBean.content) ? fullReduceBean.content : "";
        String remark = etRemark.getText().toString();
        rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);//备注，补充

        // A chosen operator fills both the operator and the commission fields with its employee
        // id; otherwise a clerk login fills only the operator, and else neither field is set.
        if (!TextUtils.isEmpty(tvChooseOperator.getText().toString())) {//选择了操作人
            rechargeBody.setSv_mrr_operator(String.valueOf(sv_employee_id));
            rechargeBody.setSv_commissionemployes(String.valueOf(sv_employee_id));
        } else if (Login.getInstance().isIs_SalesclerkLogin()) //判断登录员工是否是店员
            rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());

        return rechargeBody;
    }

    /**
     * Each check shows its own toast and stops at the first failure: permission, empty amount,
     * missing member, lost card, expiry, amount not above zero, then network.
     */
    private boolean checkMoney() {
        if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
            ToastUtils.show(Global.getResourceString(R.string.recharge_permission));
            return false;
        }
        if (TextUtils.isEmpty(etChargeMoney.getText().toString())) {
            ToastUtils.show("请输入充值金额");
            return false;
        }
        if (memberBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return false;
        }
        if (memberBean.getSv_mr_status() == 1) {//判断会员是否已挂失
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return false;
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            // Takes at most the first 10 characters of the deadline, its date part, and rejects
            // the recharge when the interval to today is zero or less.
            String strEnd = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            int intervalCardDays = DateUtil.getInterval(DateUtil.getDateTime2(new Date()),
                    strEnd, 3);
            if (intervalCardDays <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return false;
            }
        }
        // The parse is safe here only because the empty case was rejected above.
        if (Double.parseDouble(etChargeMoney.getText().toString()) <= 0) {
            ToastUtils.show(mActivity.getString(R.string.recharge_amount_greater_zero));
            return false;
        }
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.show(Global.getResourceString(R.string.check_network));
            return false;
        }
        return true;
    }

    /**
     * Prints on every Bluetooth printer whose paired name equals the saved one, and on USB when
     * that switch is on; device printers are tried only when neither of the two printed.
     */
    private void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean, RechargeBody rechargeBody) {
        boolean isBTPrinter = false;
        boolean isUsbPrinter = false;
        /*打印*/
        if (MySharedPreferences.getData("btPrintSwitch",
                false)) {
            //蓝牙连接打印
            List<BluetoothDevice> boundDevices = BluetoothUtil.getPairedDevices();
            // With the Bluetooth switch on and no paired devices, the method returns early, so the
            // USB and device printers are skipped too.
            if (boundDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(
                        R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice device : boundDevices) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData(
                            "btPrintName", ""))) {
                        // One print maker is kept and refilled for each print instead of being
                        // created each time.
                        if (rechargePrintMaker == null)
                            rechargePrintMaker = new MemberRechargePrintMaker();
                        rechargePrintMaker.setPrintInfo(memberBean,
                                rechargeBody, tvChooseOperator.getText().toString(), queryId);
                        PrintExecutor printExecutor;
                        // The saved paper spec picks a width of 58 when it contains 58, and 80 in
                        // every other case.
                        if (MySharedPreferences.getData("font_print_spec", "58mm")
                                .contains("58")) {
                            printExecutor = new PrintExecutor(device, 58);
                        } else {
                            printExecutor = new PrintExecutor(device, 80);
                        }
                        printExecutor.setDevice(device);
                        printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                        isBTPrinter = true;
                    }
                }
            }
        }

        /*打印*/
        if (MySharedPreferences.getData("usbPrintSwitch",
                false)) {
            //USB连接打印
            UsbUniversalPrint.printRechargeOrder(this.memberBean, rechargeBody, tvChooseOperator.getText().toString(), queryId);
            isUsbPrinter = true;
        }

        if (!isBTPrinter) {//如果没有打印信息，就是使用商米、联迪等打印
            if (!isUsbPrinter) {
                // The device switch defaults to on; a Sunmi T2mini also needs its own switch,
                // which defaults to off.
                if (MySharedPreferences.getData("sm_print_switch", true)) {
                    if (Global.isShangmiCashRegister()) {
                        if (Global.isShangmiT2mini()) {
                            if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                SMDevicePrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody, tvChooseOperator.getText().toString(), queryId);
                            }
                        } else {
                            SMDevicePrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody, tvChooseOperator.getText().toString(), queryId);
                        }
                    }
                    if (Global.isLiandiDevice()) {
                        // The Landi print service is bound before each print call.
                        LandiPrintUtils.getInstance().bindLandiPrintService();
                        LandiPrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody,
                                tvChooseOperator.getText().toString(), queryId);
                    }
                    if (Global.isZhongqiDevice()) {
                        ZhongqiPrintUtils.printRecharge(memberBean, rechargeBody, tvChooseOperator.getText().toString());
                    }
                }
            }
        }
    }

    /**
     * @param limitTime 查询支付结果的总时长
     * @param stepTime  查询支付结果的时间间隔
     */
    public void finishPay(long limitTime, long stepTime) {
        if (downTimerMember == null) {
            //定时查询支付结果，到时间仍未得到结果则提示
            downTimerMember = new CountDownTimer(limitTime, stepTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter goes up to 1 and back to 0 on every tick, so each tick sends one
                    // query, one per stepTime.
                    times++;
                    if (times == 1) {
                        presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (downTimerMember != null) {
                        downTimerMember.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerMember.start();
    }

    /**
     * The builder is made once, so the message and cancel callback of the first call stay for all
     * later calls; the dialog cannot be dismissed with back, only by its button or by
     * dismissLoading1.
     */
    public void showLoading1(String message, BaseFragment.DismissDialog dismissDialog) {
        if (builder1 == null)
            builder1 = new AlertDialog.Builder(mActivity)
                    .setMessage(message)
                    .setTitle(Global.getResourceString(R.string.wait_))
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {//添加取消
                            dismissDialog.dismis();
                        }
                    });
        builder1.setCancelable(false);
        materialDialog1 = builder1.show();
    }

    /**
     * Clears the reference in finally, so repeated calls and a failed dismiss both leave it null.
     */
    public void dismissLoading1() {
        try {
            if (materialDialog1 != null && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog1 = null;
        }
    }

    /**
     * A one-method callback; showLoading1 takes the BaseFragment type of the same shape.
     */
    public interface DismissDialog {
        void dismis();
    }
}
