/*
 * Runs a modal member top-up dialog. It collects the amount, bonus, remark and operator, checks
 * them, and then sends a recharge through MemberPresenter. The recharge goes as an offline record,
 * as an online request with a scanned auth code, or after an external cashier app reports payment.
 * Presenter results come back through the BaseView callbacks, keyed by request code: a finished
 * recharge refreshes the member detail and may print a receipt, and the refreshed detail is handed
 * to the listener before the dialog closes. A pending online payment is polled on a
 * CountDownTimer. The handlers share rechargeBody, memberBean, payMethod, isShangmiPay and the
 * receiver-registered flag, and every bound view is null until showDialog has run.
 */
package com.torvito.total.view.widget;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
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
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements BaseView so MemberPresenter reports request results back here; the callbacks touch
 * bound views, so they assume showDialog has already bound them.
 */
public class MemberRechargeDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.et_charge_money)
    TextView etChargeMoney;
    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.et_give_money)
    TextView etGiveMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.lly_pay)
    LinearLayout llyPay;
    @BindView(R.id.tv_choose_operator)
    TextView tvChooseOperator;
    @BindView(R.id.switch_btn)
    SwitchCompat switchBtn;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    /**
     * Filled alongside operatorList from the same query and in the same order, so a picker index
     * into this list is also a valid index into operatorList.
     */
    private List<String> operatorNameList = new ArrayList<>();
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    /**
     * Stays 0 until an operator is picked; getRechargeBody sends it only when the operator label
     * is non-empty.
     */
    private long sv_employee_id = 0;

    private MemberPresenter presenter;

    private RechargeDialogInterface clickListener;
    /**
     * Created only when an online recharge reports it is waiting for payment; cancelled by the
     * what == 27 success branch.
     */
    private CountDownTimer downTimer;
    /**
     * Holds the body of the last request sent, so the success handlers can print the same data
     * that was submitted.
     */
    private RechargeBody rechargeBody;
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Set to the clicked method by weChatAliPay and read later by the asynchronous LandiCashierPay
     * and receiver callbacks, which fire after weChatAliPay has returned.
     */
    private String payMethod = "";
    private MemberRechargePrintMaker rechargePrintMaker;

    /**
     * Registers the payment receiver here and again in showDialog; the isReceiverRegistered flag
     * keeps that from registering twice.
     */
    public MemberRechargeDialog(Activity mActivity) {
        this.mActivity = mActivity;
        if (presenter == null)
            presenter = new MemberPresenter(this);

        // 初始化商米支付
        registerPayReceiver();

        // The LitePal query runs off the main thread, and both lists are updated inside
        // runOnUiThread so they change only on the UI thread where the picker reads them.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operatorDB : list) {
                    names.add(operatorDB.getSv_employee_name());
                }
                mActivity.runOnUiThread(() -> {
                    operatorList = list;
                    operatorNameList.addAll(names);
                });
            } catch (Exception e) {
                // If the query throws, both lists stay empty and the operator picker shows no
                // items.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Every result hides the loading overlay first, whichever request code it carries.
        loading.setVisibility(View.GONE);
        // Shows success, then asks for the member detail; that detail comes back through the what
        // == 404 branch, which closes the dialog.
        if (what == 25) {
            ToastUtils.show(Global.getResourceString(R.string.operate_success));

            // memberBean is non-null here because checkMoney refused to send a recharge without
            // it.
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (switchBtn.isChecked())
                printRechargeOrder(memberBean, rechargeBody);

            SoundPlay.playSuccessVoice();

        } else if (what == 404) {
            // This local shadows the field; the next line replaces the field with the freshly
            // fetched member data.
            MemberDetailBean memberBean = (MemberDetailBean) msg.obj;
            this.memberBean = memberBean.getData();

            // Only when a listener is set is the dialog dismissed and the receiver released;
            // without one the dialog stays open.
            if (clickListener != null) {
                clickListener.onConfirmClick(this.memberBean);
                view.dismiss();
                // Unregisters under the same initShangmiPay() condition that registerPayReceiver
                // needed to register.
                if (ShangmiPayUtils.getInstance(mActivity).initShangmiPay()) {
                    if (shangMiPayReceiver != null && mActivity != null) {
                        unregisterPayReceiver();
                    }
                }
            }

        } else if (what == 24) {
            // Any errmsg on a successful response is shown as information, then the same refresh,
            // print and sound steps run as in the what == 25 branch.
            RechargeResponse response = (RechargeResponse) msg.obj;
            String errMsg = response.getErrmsg();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtils.show(errMsg);
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());

            if (switchBtn.isChecked())
                printRechargeOrder(memberBean, rechargeBody);

            SoundPlay.playSuccessVoice();
        } else if (what == 27) {
            // A paid result from polling: the timer and progress dialog are stopped before
            // refreshing, so no further queries go out.
            if (downTimer != null)
                downTimer.cancel();
            CustomProgressDialog.stop();
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());

            if (switchBtn.isChecked())
                printRechargeOrder(memberBean, rechargeBody);

            SoundPlay.playSuccessVoice();
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {
        // Called when a recharge response needs follow-up rather than being a plain success or
        // failure.
        loading.setVisibility(View.GONE);
        if (what == 24) {
            RechargeResponse response = (RechargeResponse) msg.obj;
            String errmsg = response.getErrmsg();
            // Assumes getValues() is non-null on every what == 24 query response; the serial
            // number is what the polling queries by.
            String serialNumber = response.getValues().getSerialNumber();//流水订单号
            // Only messages containing "等待支付" or "待买家支付" start polling; any other message ends the
            // attempt in the else branch.
            if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付")||errmsg.contains("待买家支付"))) {
                //初始化交易为等待支付，开始轮询获取支付结果
                downTimer = new CountDownTimer(90000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick re-queries by serial number; a paid result arrives in
                        // onHttpSuccess with what == 27, which cancels this timer.
                        presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), serialNumber, true);
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null)
                            downTimer.cancel();
                    }
                };
                CustomProgressDialog.show(mActivity, Global.getResourceString(R.string.is_loading), 60, false);
                // The progress dialog is shown before the timer starts, so the user is blocked
                // while polling runs.
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(errmsg);
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String error) {
        loading.setVisibility(View.GONE);
        // Errors for what == 27 are ignored so a single failed poll does not stop polling; the
        // next tick simply queries again.
        switch (what) {
            case 25:
                if (!TextUtils.isEmpty(error))
                    ToastUtils.show(error);
                break;
            case 24:
                // Stops any progress dialog from a pending online payment, then falls back to a
                // generic failure text when the server gave no message.
                CustomProgressDialog.stop();
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.show(msg);
                else
                    ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
                break;
            case 27:
                break;
            default:
                // Unhandled codes show msg and error joined with no separator.
                ToastUtils.show(msg + error);
                break;
        }
    }

    /**
     * Receives the refreshed member after a successful recharge, just before the dialog is
     * dismissed.
     */
    public interface RechargeDialogInterface {
        void onConfirmClick(MemberBean2.DataBean.DatasBean memberBean);
    }

    public void setOnClickListener(RechargeDialogInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The CommonDialog is created once and reused; each call rebinds the views with ButterKnife
     * and re-attaches every click listener.
     */
    public void showDialog(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
        // Registers again in case the close button unregistered the receiver during an earlier
        // showing.
        registerPayReceiver();

        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_member_recharge);

        // Back and outside touches cannot close the dialog; only the close icon or a successful
        // recharge dismisses it and unregisters the receiver.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);

        // The amount comes only from the number pad, and non-positive entries are rejected, so the
        // field is either empty or holds a formatted positive amount.
        etChargeMoney.setOnClickListener(v -> {
            InputNumTableDialog tableDialog = new InputNumTableDialog(this.mActivity);
            tableDialog.showFloatDialog("充值金额", "请输入金额");
            tableDialog.setMoneyClickListener(money -> {
                if (money > 0) {
                    etChargeMoney.setText(Global.getDoubleMoney(money));
                    // Recomputing the offer can overwrite a bonus the user typed earlier.
                    showYouHuiInfo();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
            });
        });

        // Editing the bonus requires the "UpdateGiveMoney" member permission; without it only a
        // toast appears.
        etGiveMoney.setOnClickListener(v -> {
            //修改赠送金额
            if (AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
                InputNumTableDialog tableDialog = new InputNumTableDialog(this.mActivity);
                tableDialog.showFloatDialog("赠送金额", "请输入金额");
                tableDialog.setMoneyClickListener(money -> {
                    if (money > 0) {
                        etGiveMoney.setText(Global.getDoubleMoney(money));
                    } else
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                });
            } else {
                ToastUtils.show("没有修改赠送金额的权限");
            }
        });

        //现金
        tvCashPayment.setOnClickListener(v -> {
            // The string passed here is stored as the payment method in the request body.
            cashBankPay("现金");
        });
        //银行卡
        tvBankPayment.setOnClickListener(v -> {
            cashBankPay("银行卡");
        });
        //微信
        tvWechatPay.setOnClickListener(v -> {
            // Passed through weChatAliPay, which may route the payment to an external cashier app
            // instead of a scan dialog.
            weChatAliPay("微信");
        });
        //支付宝
        tvAliPay.setOnClickListener(v -> {
            weChatAliPay("支付宝");
        });

        tvChooseOperator.setOnClickListener(v -> {
            String operator = tvChooseOperator.getText().toString();
            // -1 means no preselection; indexOf also returns -1 when the current label is not in
            // the list.
            int selector = -1;
            if (!TextUtils.isEmpty(operator) && operatorNameList != null && operatorNameList.size() > 0) {
                selector = operatorNameList.indexOf(operator);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selector,
                            (dialog, itemView, which, text) -> {
                                if (!TextUtils.isEmpty(text)) {
                                    tvChooseOperator.setText(text.toString());
                                    // which indexes operatorList; this relies on the two lists
                                    // having the same order.
                                    sv_employee_id = operatorList.get(which).getSv_employee_id();
                                }
                                return false;
                            })
                    .show();
        });

        imgClear.setOnClickListener(v -> {
            // Closing here also releases the payment receiver; showDialog registers it again on
            // the next showing.
            view.dismiss();
            unregisterPayReceiver();
        });
    }

    /**
     * Runs only after the number pad has stored a positive amount, so the parse sees numeric text.
     */
    private void showYouHuiInfo() {
        double rechargeMoney = Double.parseDouble(etChargeMoney.getText().toString());
        if (rechargeMoney > 0) {
            rlYouhui.setVisibility(View.VISIBLE);
            // Example: if reduce2 returns givingtype 2, money 20, commissiontype 1 and content
            // "10", the bonus field becomes Global.getDoubleMoney(20) and the label reads "10%".
            FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, rechargeMoney);
            if (memberBean != null) {
                if (fullReduceBean.givingtype == 2) {
                    etGiveMoney.setText(Global.getDoubleMoney(fullReduceBean.money));
                    if (fullReduceBean.commissiontype == 0) {
                        tvYouhui.setText(fullReduceBean.content);
                    } else if (fullReduceBean.commissiontype == 1) {
                        String discount = fullReduceBean.content + "%";
                        tvYouhui.setText(discount);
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

    private void cashBankPay(String method) {
        if (checkMoney()) {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            // The recharge is sent only after the user confirms the amount in this dialog.
            dialog.show("请确认金额是否正确\r\n" + etChargeMoney.getText().toString(), "没问题，充值金额", true);
            dialog.setOkListener(v -> {
                try {
                    loading.setVisibility(View.VISIBLE);
                    // Stored in the field so the success handler prints exactly this body.
                    rechargeBody = getRechargeBody("", method);
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                } catch (Exception e) {
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            });
        }
    }

    private void weChatAliPay(String PayMethod) {
        // Stored before validation so the asynchronous callbacks below know which method was
        // clicked.
        payMethod = PayMethod;
        if (checkMoney()) {
            try {
                //判断是否安装了拉卡拉收银台，而且是联迪设备
                boolean b = Global.checkAppInstalled(mActivity, "com.lkl.cloudpos.payment");
                // Checks run in a fixed order and the first match returns: Lakala cashier on a
                // LANDI-brand device, then the sunmi_pay setting, then LandiCashierPay, then the
                // scan dialog or bookkeeping.
                if (Global.getDeviceBrand().contains("LANDI") && b) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(mActivity);
                    // This branch sends no recharge request from this method; it returns right
                    // after starting the payment.
                    lakalaPayUtils.lakalaPay(PayMethod, etChargeMoney.getText().toString());
                    return;
                }

                //商米支付
                //判断商米参数，是否支持并安装了智能收银台
                if (MySharedPreferences.getData("sunmi_pay", false)) {
                    boolean installed = Global.checkAppInstalled(mActivity, "com.sunmi.payment.desktop");
                    if (!installed) {
                        ToastUtils.show(mActivity.getString(R.string.first_install_cashier_desk));
                        return;
                    }
                    // The current time in milliseconds serves as the order number for this
                    // payment.
                    ShangmiPayUtils.getInstance(mActivity).scanPay(System.currentTimeMillis() + "", etChargeMoney.getText().toString());
                    // Lets the receiver's onSuccess post a recharge only once, and only for a
                    // payment started here.
                    isShangmiPay = true;
                    return;
                }

                //联迪支付
                LandiCashierPay landiPay = LandiCashierPay.getInstance(mActivity);
                if (landiPay.isLandiDevice() && landiPay.isAppInstalled()) {
                    landiPay.landiPay(PayMethod, etChargeMoney.getText().toString(), System.currentTimeMillis() + "");
                    landiPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                        @Override
                        public void onPaySuccess(Bundle bundle) {
                            // Codes -1003, -1004 and -1005 switch the method through setPayMethod;
                            // an empty code or any other value keeps the clicked method.
                            String sPayWay = bundle.getString("i_ret_erpCode");
                            if (!TextUtils.isEmpty(sPayWay) && !sPayWay.equals("-1002") && !sPayWay.equals("-1001")) {
                                //选择其他支付方式
                                if (sPayWay.equals("-1003")) {
                                    //微信
                                    setPayMethod("微信");
                                } else if (sPayWay.equals("-1004")) {
                                    //支付宝
                                    setPayMethod("支付宝");
                                } else if (sPayWay.equals("-1005")) {
                                    //银联扫码
                                    setPayMethod("银联扫码");
                                }
                            }

                            // Uses the field payMethod, which the block above may have changed.
                            rechargeBody = getRechargeBody("", payMethod);
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }

                        @Override
                        public void onPayFailure(String reason) {
                            ToastUtils.show("支付失败 ：" + reason);
                        }
                    });
                } else {
                    //微信，支付宝
                    boolean wechatPay = Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay();
                    if (wechatPay) {
                        ShowScanPayDialog dialog = new ShowScanPayDialog(mActivity);
                        dialog.show();
                        dialog.setOkListener(authcode -> {
                            // An auth code of "-1" cancels, and no request is sent.
                            if (authcode.equals("-1")) {
                                ToastUtils.show("支付取消");
                                return;
                            }
                            loading.setVisibility(View.VISIBLE);
                            rechargeBody = getRechargeBody(authcode, PayMethod);
                            presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        });
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        // With WeChat pay disabled in the user config the payment is only
                        // recorded, e.g. "微信" becomes the payment text "微信记账".
                        rechargeBody = getRechargeBody("", PayMethod + "记账");
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    }
                }
            } catch (Exception e) {
                loading.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the method only when the current one is 微信, 支付宝 or 银联扫码; e.g. clicked "支付宝" with
     * code -1003 becomes "微信".
     */
    private void setPayMethod(String sPayWay) {
        if (payMethod.equals("微信") || payMethod.equals("支付宝") || payMethod.equals("银联扫码"))
            payMethod = sPayWay;
    }

    /**
     * Also assigns the new body to the rechargeBody field, so callers and the print path share
     * this instance.
     */
    private RechargeBody getRechargeBody(String authcode, String payment) {
        double rechargeMoney = Double.parseDouble(etChargeMoney.getText().toString());
        // An empty bonus field counts as 0, so no present amount is set.
        double giveMoney = TextUtils.isEmpty(etGiveMoney.getText().toString()) ? 0
                : Double.parseDouble(etGiveMoney.getText().toString());

        rechargeBody = new RechargeBody();

        if (!TextUtils.isEmpty(authcode))
            rechargeBody.setAuthcode(authcode);
        rechargeBody.setMember_id(memberBean.getMember_id());
        rechargeBody.setUser_id(memberBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payment);
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime(new Date()));
        rechargeBody.setSv_mrr_type(0);
        //会员权益
        FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, rechargeMoney);

        rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
        // The cast truncates the offer value, e.g. 12.5 is sent as 12.
        rechargeBody.setSv_detail_value((int) fullReduceBean.money);

        rechargeBody.setSv_mrr_amountbefore(rechargeMoney);
        // Example: amount 100 and bonus 20 give present 20, amountbefore 120 and money 100; with
        // no bonus, amountbefore equals money.
        if (giveMoney > 0) {
            rechargeBody.setSv_mrr_present(giveMoney);
            rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(rechargeMoney, giveMoney));
        }
        rechargeBody.setSv_mrr_money(rechargeMoney);
        // A null offer text becomes "", so the description is never null when the remark is empty.
        fullReduceBean.content = !TextUtils.isEmpty(fullReduceBean.content) ? fullReduceBean.content : "";
        String remark = etRemark.getText().toString();
        rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);

        // The chosen operator's id fills both the operator and commission fields; otherwise only a
        // salesclerk login sets the operator, and all other logins leave it unset.
        if (!TextUtils.isEmpty(tvChooseOperator.getText().toString())) {
            rechargeBody.setSv_mrr_operator(String.valueOf(sv_employee_id));
            rechargeBody.setSv_commissionemployes(String.valueOf(sv_employee_id));
        } else {
            //登录的是导购员
            if (Login.getInstance().isIs_SalesclerkLogin()) {
                rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());
            }
        }

        return rechargeBody;
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false: permission,
     * empty amount, member, loss status, expiry, positive amount, network.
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
        // Status 1 blocks the recharge with the member-has-loss message.
        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return false;
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            String deadline = memberBean.getSv_mr_deadline();
            // Uses the first 10 characters of the deadline, so it needs a deadline string at least
            // that long.
            String date = deadline.substring(0, 10);
            int interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3);
            // An interval of zero or less rejects the recharge as overdue.
            if (interval <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return false;
            }
        }

        double rechargeMoney = Double.parseDouble(etChargeMoney.getText().toString());
        if (rechargeMoney <= 0) {
            ToastUtils.show(mActivity.getString(R.string.recharge_amount_greater_zero));
            return false;
        }

        //判断网络
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.show(Global.getResourceString(R.string.check_network));
            return false;
        }

        return true;
    }

    private void printRechargeOrder(MemberBean2.DataBean.DatasBean memberSalesBean, RechargeBody rechargeBody) {
        // Bluetooth is tried first; if no paired devices exist, it returns early and USB and the
        // built-in printers are skipped too.
        boolean btPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> bondDevices = BluetoothUtil.getPairedDevices();
            if (bondDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            } else {
                for (BluetoothDevice device : bondDevices) {
                    // Every paired device whose name equals the saved btPrintName gets its own
                    // print job.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        btPrint = true;

                        if (rechargePrintMaker == null)
                            rechargePrintMaker = new MemberRechargePrintMaker();
                        rechargePrintMaker.setPrintInfo(memberSalesBean, rechargeBody,
                                tvChooseOperator.getText().toString(), "");

                        PrintExecutor printExecutor;
                        // Paper width is 58 when the saved spec contains "58", otherwise 80; the
                        // default spec is "58mm".
                        if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58")) {
                            printExecutor = new PrintExecutor(device, 58);
                        } else {
                            printExecutor = new PrintExecutor(device, 80);
                        }

                        printExecutor.setDevice(device);
                        printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                    }
                }
            }
        }

        boolean isUsb = false;
        // USB printing runs independently of Bluetooth, so both can print the same receipt.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isUsb = true;

            UsbUniversalPrint.printRechargeOrder(memberBean, rechargeBody,
                    tvChooseOperator.getText().toString(), "");
        }

        // Built-in device printers are used only when neither Bluetooth nor USB printed and
        // sm_print_switch is on, which it is by default.
        if (!btPrint && !isUsb) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    //商米收银机
                    if (Global.isShangmiT2mini()) {
                        //判断是否启用t2mini内置打印機
                        if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                            SMDevicePrintUtils.getInstance().printRechargeOrder(memberSalesBean, rechargeBody,
                                    tvChooseOperator.getText().toString(), "");
                        }
                    } else {
                        SMDevicePrintUtils.getInstance().printRechargeOrder(memberSalesBean, rechargeBody,
                                tvChooseOperator.getText().toString(), "");
                    }
                }

                if (Global.isLiandiDevice()) {
                    // Binds the print service before every print call.
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRechargeOrder(memberSalesBean, rechargeBody,
                            tvChooseOperator.getText().toString(), "");
                }

                if (Global.isZhongqiDevice()) {
                    ZhongqiPrintUtils.printRecharge(memberSalesBean, rechargeBody, tvChooseOperator.getText().toString());
                }
            }
        }
    }

    private void registerPayReceiver() {
        // The flag keeps the constructor and showDialog from registering the same receiver twice;
        // nothing is registered when initShangmiPay() returns false.
        if (!isReceiverRegistered && mActivity != null && ShangmiPayUtils.getInstance(mActivity).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            mActivity.registerReceiver(shangMiPayReceiver, filter);
            isReceiverRegistered = true;
        }
    }

    private void unregisterPayReceiver() {
        // The flag prevents unregistering a receiver that is not registered, which would make
        // Android throw IllegalArgumentException.
        if (isReceiverRegistered && mActivity != null) {
            mActivity.unregisterReceiver(shangMiPayReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * Set only when a scanPay is started in weChatAliPay, and cleared once the resulting recharge
     * is sent.
     */
    private boolean isShangmiPay;
    private boolean isReceiverRegistered;

    /**
     * Created when the object is created, before the constructor body calls registerPayReceiver,
     * so the registered instance is never null.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            // The SMPayResult is not read; the recharge uses the stored payMethod and the amount
            // still shown in the dialog.
            if (isShangmiPay) {
                rechargeBody = getRechargeBody("", payMethod);
                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                isShangmiPay = false;
            }
        }

        @Override
        public void onFail(String msg) {
            // Failures only show the message, and isShangmiPay stays set for a later success.
            ToastUtils.show(msg);
        }
    });
}
