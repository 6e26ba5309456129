/*
 * Shows a member top-up dialog that collects a charge amount, an optional bonus amount, a remark
 * and an operator, submits the top-up through MemberPresenter, and prints a receipt. showDialog
 * must run first, because it binds the views and sets memberBean, which every payment path,
 * checkMoney and getRechargeBody read. Cash and card payments go straight to the offline endpoint.
 * WeChat and Alipay are routed to a Lakala app, a Sunmi payment broadcast, a Landi cashier
 * callback, a scan-code online request, or an offline bookkeeping record. Presenter results come
 * back through the BaseView callbacks keyed by action code; every top-up success requests the
 * member detail, and that reply hands the updated member to the listener, when one is set, and
 * closes the dialog.
 */
package com.torvito.total.view;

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
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

//会员充值对话框
public class MemberRechargeDialog2 implements BaseView {
    @BindView(R.id.tv_choose_operator)
    TextView tvChooseOperator;
    /**
     * Read as text by showYouHuiInfo, checkMoney and getRechargeBody; it is only filled from the
     * number pad, with a positive value formatted by Global.getDoubleMoney.
     */
    @BindView(R.id.et_charge_money)
    TextView etChargeMoney;
    /**
     * Last request built by getRechargeBody, which also assigns this field; the success branches
     * pass it to printRechargeOrder so the receipt shows the submitted values.
     */
    private RechargeBody rechargeBody;
    /**
     * Bonus amount; when empty, getRechargeBody counts it as zero, and showYouHuiInfo overwrites
     * it when the promotion has giving type 2.
     */
    @BindView(R.id.et_give_money)
    TextView etGiveMoney;
    @BindView(R.id.lly_pay)
    LinearLayout llyPay;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;
    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    /**
     * Its checked state is read at each successful top-up to decide whether printRechargeOrder
     * runs.
     */
    @BindView(R.id.switch_btn)
    SwitchCompat switchBtn;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;

    /**
     * Names and records are added in the same loop order, so the position picked in the operator
     * chooser also indexes operatorList to find the employee id.
     */
    private List<String> operatorNameList = new ArrayList<>();
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    /**
     * Created on the first showDialog and reused, so later calls show the same dialog again and
     * rebind its views.
     */
    private CommonDialog view;
    private Activity mActivity;
    private MemberPresenter presenter;
    private RechargeDialogInterface clickListener;
    /**
     * Polls the online top-up order while the payer finishes; created in onHttpQuery and cancelled
     * in the action 27 success branch.
     */
    private CountDownTimer downTimer;
    private MemberRechargePrintMaker rechargePrintMaker;
    //选择的员工id
    private long sv_employee_id = 0;

    /**
     * Registers the Sunmi result receiver when that payment is available, and loads cached
     * operators on a background thread so the database read does not block the UI.
     */
    public MemberRechargeDialog2(Activity activity) {
        this.mActivity = activity;
        if (presenter == null) {
            this.presenter = new MemberPresenter(this);
        }

        //注册商米支付回调广播
        registerPayReceiver();

        //查询操作人缓存
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operator : list) {
                    names.add(operator.getSv_employee_name());
                }
                // The lists are written on the UI thread, where the operator chooser reads them; a
                // click before the load finishes shows fewer names or none.
                mActivity.runOnUiThread(() -> {
                    operatorList = list;
                    operatorNameList.addAll(names);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Dispatches on the presenter's action code: 25 offline top-up, 24 online top-up, 27 order
     * query, 404 member detail. The three top-up branches all request the member detail, whose
     * reply arrives here as 404.
     */
    @Override
    public void onHttpSuccess(int action, Message msg) {
        loading.setVisibility(View.GONE);
        //25：线下充值
        if (action == 25) {
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            // Refetching the member lets the 404 branch hand the listener the server's current
            // record instead of the copy passed to showDialog.
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            //打印充值小票
            if (switchBtn.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            SoundPlay.playSuccessVoice();
        } else if (action == 404) {
            //会员详情
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            // Replaces the local member, so a later top-up in this dialog instance works on the
            // refreshed record.
            memberBean = memberDetailBean.getData();
            if (clickListener != null) {
                clickListener.onConfirmClick(memberBean);
                // The dialog only closes here when a listener is set; without one it stays open
                // after a success.
                view.dismiss();
                if (ShangmiPayUtils.getInstance(mActivity).initShangmiPay()) {
                    if (shangMiPayReceiver != null) {
                        if (mActivity != null) {
                            // The receiver is released only when Sunmi payment initialises, which
                            // is the only case in which registerPayReceiver registers it.
                            unregisterPayReceiver();
                        }
                    }
                }
            }
        } else if (action == 24) {
            //线上充值
            RechargeResponse rechargeResponse = (RechargeResponse) msg.obj;
            String errmsg = rechargeResponse.getErrmsg();
            // The online reply can carry a message even on success; it is shown only when present.
            if (!TextUtils.isEmpty(errmsg)) {
                ToastUtils.show(errmsg);
            }
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            //打印充值小票
            if (switchBtn.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            SoundPlay.playSuccessVoice();
        } else if (action == 27) {
            //线上充值订单查询
            if (downTimer != null) {
                // Stops the polling once a query reports success; without the cancel, each later
                // successful tick would refresh, print and play the sound again.
                downTimer.cancel();
            }
            CustomProgressDialog.stop();
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            //打印充值小票
            if (switchBtn.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            SoundPlay.playSuccessVoice();
        }
    }

    /**
     * Action 24 lands here while the online top-up is not yet settled. A waiting-for-payment
     * message starts polling; any other message ends the wait and is shown to the user.
     */
    @Override
    public void onHttpQuery(int action, Message msg) {
        loading.setVisibility(View.GONE);
        if (action == 24) {
            RechargeResponse rechargeResponse = (RechargeResponse) msg.obj;
            String errmsg = rechargeResponse.getErrmsg();
            String serialNumber = rechargeResponse.getValues().getSerialNumber();
            //支付宝和微信的扫码充值返回提示信息“等待支付”
            if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付") || errmsg.contains("待买家支付"))) {
                //查询订单
                downTimer = new CountDownTimer(90 * 1000, 2000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        presenter.queryMemberRechargeOrder(
                                Login.getInstance().getValues().getAccess_token(),
                                serialNumber, true);
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null) {
                            downTimer.cancel();
                        }
                    }
                };

                CustomProgressDialog.show(mActivity, Global.getResourceString(R.string.is_loading), 60, false);
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(errmsg);
            }
        }
    }

    /**
     * Errors for action 27 are not shown, so a failed poll just waits for the next tick. Offline
     * failures show only a non-empty message; online failures show the code or a generic failure
     * text.
     */
    @Override
    public void onHttpError(int action, String code, String msg) {
        loading.setVisibility(View.GONE);
        if (action == 25) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            }
        } else if (action == 24) {
            CustomProgressDialog.stop();
            if (!TextUtils.isEmpty(code)) {
                ToastUtils.show(code);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
            }
        } else if (action != 27) {
            ToastUtils.show(code + msg);
        }
    }

    /**
     * Receives the refreshed member after a successful top-up; without a listener, the dialog does
     * not close itself on success.
     */
    public void setOnClickListener(RechargeDialogInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Member being topped up; set by showDialog and replaced by the refreshed detail after a
     * success.
     */
    private MemberBean2.DataBean.DatasBean memberBean;

    /**
     * Must be called before any payment path, because it binds the views and sets the member.
     * Click listeners are attached on every call and replace the ones set the previous time.
     */
    public void showDialog(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
        registerPayReceiver();
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_member_recharge);
        }
        // 设置点击屏幕Dialog不消失
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        etChargeMoney.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            inputNumTableDialog.showFloatDialog("充值金额", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(number -> {
                // Zero and negative entries are refused, so the field only ever holds a positive
                // amount; each accepted entry also recomputes the promotion.
                if (number > 0) {
                    etChargeMoney.setText(Global.getDoubleMoney(number));
                    showYouHuiInfo();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                }
            });
        });
        etGiveMoney.setOnClickListener(v -> {
            // Editing the bonus needs the UpdateGiveMoney member permission; without it, only the
            // promotion can fill this field.
            if (AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
                inputNumTableDialog.showFloatDialog("赠送金额", "请输入金额");
                inputNumTableDialog.setMoneyClickListener(number -> {
                    if (number > 0) {
                        etGiveMoney.setText(Global.getDoubleMoney(number));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                    }
                });
            } else ToastUtils.show("没有修改赠送金额的权限");
        });
        //现金付款
        tvCashPayment.setOnClickListener(v -> {
            cashBankPay("现金");
        });
        //银行卡
        tvBankPayment.setOnClickListener(v -> {
            cashBankPay("银行卡");
        });
        //微信付款
        tvWechatPay.setOnClickListener(v -> {
            weChatAliPay("微信");
        });
        //支付宝付款
        tvAliPay.setOnClickListener(v -> {
            weChatAliPay("支付宝");
        });

        //选择操作人
        tvChooseOperator.setOnClickListener(v -> {

            String operatorText = tvChooseOperator.getText().toString();
            // An index of -1 leaves nothing preselected when no operator has been chosen yet or
            // the shown name is not in the list.
            int index = -1;
            if (!TextUtils.isEmpty(operatorText) && operatorNameList != null && operatorNameList.size() > 0) {
                index = operatorNameList.indexOf(operatorText);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(index,
                            (dialog1, itemView, which, text) -> {
                                if (!TextUtils.isEmpty(text)) {
                                    tvChooseOperator.setText(text.toString());
                                    // which is a position in operatorNameList; it matches
                                    // operatorList because both were filled from the same loop.
                                    sv_employee_id = operatorList.get(which).getSv_employee_id();
                                }
                                return false;
                            })
                    .show();

        });
        // Apart from a successful top-up with a listener, this icon is the only way to close the
        // dialog, because it ignores the back key and outside touches.
        imgClear.setOnClickListener(v -> {
            view.dismiss();
            unregisterPayReceiver();
        });
    }

    /**
     * Runs after each new charge amount. reduce2 with the TopUpGiving rule gives the promotion:
     * giving type 2 writes its money into the bonus field and shows its content, with a percent
     * sign when commissiontype is 1; type 1 only shows the content; any other type clears the
     * text.
     */
    private void showYouHuiInfo() {
        double amount = Double.parseDouble(etChargeMoney.getText().toString());
        if (amount > 0) {
            rlYouhui.setVisibility(View.VISIBLE);
            FullReduceBean fullReduceBean2 = FullReduceUtils.reduce2("TopUpGiving", memberBean, amount);

            if (memberBean != null) {
                if (fullReduceBean2.givingtype == 2) {
                    etGiveMoney.setText(Global.getDoubleMoney(fullReduceBean2.money));
                    if (fullReduceBean2.commissiontype == 0) {
                        tvYouhui.setText(fullReduceBean2.content);
                    } else if (fullReduceBean2.commissiontype == 1) {
                        String content = fullReduceBean2.content + "%";
                        tvYouhui.setText(content);
                    }
                } else if (fullReduceBean2.givingtype == 1) {
                    tvYouhui.setText(fullReduceBean2.content);
                } else {
                    tvYouhui.setText("");
                }
            }

        } else {
            rlYouhui.setVisibility(View.GONE);
            tvYouhui.setText("");
        }
    }

    //现金付款和银行卡付款
    private void cashBankPay(String payMethod) {
        if (checkMoney()) {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("请确认金额是否正确\r\n" + etChargeMoney.getText().toString(),
                    "没问题，充值金额", true);
            dialog.setOkListener(view -> {
                try {
                    loading.setVisibility(View.VISIBLE);
                    rechargeBody = getRechargeBody("", payMethod);
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                            rechargeBody);
                } catch (Exception e) {
                    // Hides the spinner if building or sending the request throws, for example
                    // when the amount text cannot be parsed.
                    loading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Set only after a Sunmi scan payment is launched, so result broadcasts with no pending
     * payment are ignored and each launch posts at most one top-up.
     */
    private boolean isShangmiPay = false;
    /**
     * Keeps the receiver from being registered twice, since both the constructor and showDialog
     * call registerPayReceiver, and from being unregistered when it was never registered.
     */
    private boolean isReceiverRegistered = false;
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            if (isShangmiPay) {
                // Reads the payMethod field that was saved when the WeChat or Alipay button was
                // pressed.
                rechargeBody = getRechargeBody("", payMethod);
                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                        rechargeBody);
                isShangmiPay = false;
            }
        }

        @Override
        public void onFail(String message) {
            ToastUtils.show(message);
        }
    });

    //当前收款方式
    private String payMethod = "";

    //微信、支付宝收款
    private void weChatAliPay(String payMethod) {
        // Stored before the checks because the Sunmi receiver and the Landi callback read it
        // later, after this method has returned.
        this.payMethod = payMethod;
        if (!checkMoney())
            return;
        try {
            //如果有安装拉卡拉支付
            boolean isLakalaPayInstall = Global.checkAppInstalled(mActivity, "com.lkl.cloudpos.payment");
            if (Global.getDeviceBrand().contains("LANDI") && isLakalaPayInstall) {
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(mActivity);
                // No top-up request is sent from this method on this path.
                lakalaPayUtils.lakalaPay(payMethod, etChargeMoney.getText().toString());
            } else if (MySharedPreferences.getData("sunmi_pay", false)) {
                //商米设备
                if (!Global.checkAppInstalled(mActivity, "com.sunmi.payment.desktop")) {
                    ToastUtils.show(mActivity.getString(R.string.first_install_cashier_desk));
                    return;
                }
                // The current time in milliseconds is passed as the order number; the result is
                // expected through the registered shangMiPayReceiver.
                ShangmiPayUtils.getInstance(mActivity).scanPay(System.currentTimeMillis() + "", etChargeMoney.getText().toString());
                // Set after the call, so the receiver knows a payment is pending.
                isShangmiPay = true;
            } else if (LandiCashierPay.getInstance(mActivity).isLandiDevice() && LandiCashierPay.getInstance(mActivity).isAppInstalled()) {
                //联迪设备且安装了联迪聚合安全支付服务的收款。
                LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(mActivity);
                landiCashierPay.landiPay(payMethod, etChargeMoney.getText().toString(), System.currentTimeMillis() + "");
                landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                    @Override
                    public void onPaySuccess(Bundle bundle) {
                        //根据返回的错误码来判断支付方式
                        String ret_code = bundle.getString("i_ret_erpCode");
                        // Codes -1003, -1004 and -1005 replace the chosen method with WeChat,
                        // Alipay or UnionPay scan, so the record uses the method the terminal
                        // reports; empty, -1001, -1002 and any other code keep the button's
                        // method.
                        if (!TextUtils.isEmpty(ret_code) && (!ret_code.equals("-1002") && !ret_code.equals("-1001"))) {
                            if (ret_code.equals("-1003")) {
                                setPayMethod("微信");
                            } else if (ret_code.equals("-1004")) {
                                setPayMethod("支付宝");
                            } else if (ret_code.equals("-1005")) {
                                setPayMethod("银联扫码");
                            }
                        }
                        // Qualified with MemberRechargeDialog2.this because a plain payMethod here
                        // would read weChatAliPay's parameter and lose the mapping above.
                        rechargeBody = getRechargeBody("", MemberRechargeDialog2.this.payMethod);
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                                rechargeBody);

                    }

                    @Override
                    public void onPayFailure(String error) {
                        ToastUtils.show("支付失败 ：" + error);
                    }
                });
            } else if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                //使用扫码枪或扫脸识别
                ShowScanPayDialog dialog = new ShowScanPayDialog(mActivity);
                dialog.show();
                dialog.setOkListener(authCode -> {
                    //返回-1表示取消支付
                    if (authCode.equals("-1")) {
                        ToastUtils.show("支付取消");
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        rechargeBody = getRechargeBody(authCode, payMethod);
                        presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token()
                                , rechargeBody);
                    }
                });
            } else {
                loading.setVisibility(View.VISIBLE);
                // With no payment channel available, the top-up is only recorded, with the
                // bookkeeping suffix added to the method name, so 微信 becomes 微信记账.
                rechargeBody = getRechargeBody("", payMethod + "记账");
                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                        rechargeBody);
            }
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Registers for sunmi.payment.action.result at most once per instance, and only when Sunmi
     * payment initialises.
     */
    private void registerPayReceiver() {
        if (!isReceiverRegistered && mActivity != null && ShangmiPayUtils.getInstance(mActivity).initShangmiPay()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            mActivity.registerReceiver(shangMiPayReceiver, intentFilter);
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
     * Overrides only while the current method is one of the three scan methods, so any other
     * method value is never replaced.
     */
    private void setPayMethod(String payMethod) {
        if (this.payMethod.equals("微信") || this.payMethod.equals("支付宝") || this.payMethod.equals("银联扫码")) {
            this.payMethod = payMethod;
        }
    }

    /**
     * Builds a new request and also stores it in the rechargeBody field. amountbefore is the
     * charge plus the bonus: 100 with a bonus of 20 gives 120, while 100 with an empty bonus gives
     * 100 and no present is set.
     */
    private RechargeBody getRechargeBody(String authCode, String payMethod) {
        double chargeMoney = Double.parseDouble(etChargeMoney.getText().toString());
        //充值赠送金额
        double give_money;
        if (TextUtils.isEmpty(etGiveMoney.getText().toString())) {
            give_money = 0d;
        } else {
            give_money = Double.parseDouble(etGiveMoney.getText().toString());
        }
        rechargeBody = new RechargeBody();
        if (!TextUtils.isEmpty(authCode)) {
            rechargeBody.setAuthcode(authCode);
        }
        rechargeBody.setMember_id(memberBean.getMember_id());
        rechargeBody.setUser_id(memberBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payMethod);
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime(new Date()));
        rechargeBody.setSv_mrr_type(0);
        FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, chargeMoney);
        rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
        // The promotion money is truncated to an int, so 12.5 is sent as 12.
        rechargeBody.setSv_detail_value((int) fullReduceBean.money);
        rechargeBody.setSv_mrr_amountbefore(chargeMoney);
        if (give_money > 0) {
            rechargeBody.setSv_mrr_present(give_money);
            rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(chargeMoney, give_money));
        }
        rechargeBody.setSv_mrr_money(chargeMoney);
        if (TextUtils.isEmpty(fullReduceBean.content)) {
            fullReduceBean.content = "";
        }
        String remark = etRemark.getText().toString();
        // A typed remark takes priority; otherwise the promotion text is used, which was made
        // non-null above.
        rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);
        //添加操作人
        if (!TextUtils.isEmpty(tvChooseOperator.getText().toString())) {
            rechargeBody.setSv_mrr_operator(String.valueOf(sv_employee_id));
            rechargeBody.setSv_commissionemployes(String.valueOf(sv_employee_id));
        } else if (Login.getInstance().isIs_SalesclerkLogin()) {
            rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());
        }
        return rechargeBody;
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: permission, empty
     * amount, missing member, status 1, deadline reached, non-positive amount, then no network.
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
        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return false;
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            // Keeps at most the first 10 characters so only the date part is compared; a shorter
            // string is kept whole.
            String memberDate = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            // An interval of zero or less from DateUtil.getInterval, between today and the
            // deadline, blocks the top-up.
            if (DateUtil.getInterval(DateUtil.getDateTime2(new Date()), memberDate, 3) <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return false;
            }
        }
        // Parsed again because the field holds plain text, even though the number pad already
        // refuses values at or below zero.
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
     * Callback for the parent screen, given the refreshed member after a successful top-up.
     */
    public interface RechargeDialogInterface {
        void onConfirmClick(MemberBean2.DataBean.DatasBean datasBean);
    }


    /**
     * Bluetooth and USB each print whenever their switch is on, so both may print. The built-in
     * printer is used only when neither printed and sm_print_switch is on, which is its default.
     */
    private void printRechargeOrder(MemberBean2.DataBean.DatasBean datasBean, RechargeBody rechargeBody) {
        boolean isPrintBlueTeeth = false;
        boolean isPrintUsb = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            // No paired devices only shows a toast, which leaves the built-in printer as the
            // fallback.
            if (deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            } else {
                //蓝牙打印设备列表
                for (BluetoothDevice device : deviceList) {
                    if (!TextUtils.isEmpty(device.getName())) {
                        // Only a paired device whose name equals the saved printer name is used;
                        // if none matches, isPrintBlueTeeth stays false and the built-in printer
                        // may print instead.
                        if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            if (rechargePrintMaker == null)
                                rechargePrintMaker = new MemberRechargePrintMaker();
                            rechargePrintMaker.setPrintInfo(datasBean, rechargeBody,
                                    tvChooseOperator.getText().toString(), "");
                            PrintExecutor executor;
                            //用户选择的打印纸张大小
                            if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58")) {
                                executor = new PrintExecutor(device, 58);
                            } else {
                                executor = new PrintExecutor(device, 80);
                            }
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(rechargePrintMaker);
                            isPrintBlueTeeth = true;
                        }
                    }
                }

            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbUniversalPrint.printRechargeOrder(memberBean, rechargeBody
                    , tvChooseOperator.getText().toString(), "");
            isPrintUsb = true;
        }
        //设备内置打印
        if (!isPrintBlueTeeth && !isPrintUsb && MySharedPreferences.getData("sm_print_switch", true)) {
            //商米打印（sunmi pos机商米pos）
            if (Global.isShangmiCashRegister()) {
                if (Global.isShangmiT2mini()) {
                    // On a T2mini, the built-in print also needs T2miniPrintSwitch, which defaults
                    // to off.
                    boolean isToMiniPrint = MySharedPreferences.getData("T2miniPrintSwitch",
                            false);
                    if (isToMiniPrint)
                        SMDevicePrintUtils.getInstance().printRechargeOrder(datasBean, rechargeBody,
                                tvChooseOperator.getText().toString(), "");
                } else {
                    SMDevicePrintUtils.getInstance().printRechargeOrder(datasBean, rechargeBody,
                            tvChooseOperator.getText().toString(), "");
                }
            }
            if (Global.isLiandiDevice()) {
                // The Landi print service is bound before each print.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeOrder(datasBean, rechargeBody,
                        tvChooseOperator.getText().toString(), "");
            }

            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.printRecharge(datasBean, rechargeBody, tvChooseOperator.getText().toString());
            }
        }
    }
}
