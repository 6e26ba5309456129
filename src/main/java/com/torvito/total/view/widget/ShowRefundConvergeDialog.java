/*
 * Shows a refund dialog for the order in a JuhepayDetailBean, checks the typed password and
 * amount, sends the refund, then polls for its result until the server reports a final state.
 * showDialog fills the amount with what is still refundable and sets up the buttons. A valid
 * refund click sends toRefundV2. Its success (code 338) starts a CountDownTimer in finishPay that
 * calls refundQuery on each tick. A query answer (code 339) with action 1 or -1 stops the timer,
 * closes the loading view and the dialog, notifies the DisMissCallBack and prints one refund
 * receipt through printRefundOrder. queryId, times and firstPrint are shared by the success
 * handler and the timer.
 */
package com.torvito.total.view.widget;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.bluetoothprint.util.RefundPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.retail_land.fragment.accountBill.CollectedWaterConvergePayFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as the BaseView of both presenters, so replies from either one reach onHttpSuccess or
 * onHttpError, told apart only by the request code.
 */
public class ShowRefundConvergeDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;
    private DisMissCallBack disMissCallBack;
    private JuhePayPresenter juhePayPresenter;

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;
    @BindView(R.id.iv_clear_amount)
    ImageView ivClearAmount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_status)
    ImageView ivPasswordStatus;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_forget_refund_password)
    TextView tvForgetRefundPassword;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    /**
     * Created on the first Bluetooth print and then reused; its receipt fields are overwritten
     * before each print.
     */
    private RefundPrintMaker printMaker;
    private PayPresenter payPresenter;
    private JuhepayDetailBean juhepayDetailBean;
    /**
     * True while the password field shows plain text; each tap on ivPasswordStatus flips it.
     */
    private boolean mPasswordVisible1;
    /**
     * Parameters for the refund-password request sent from the constructor.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    private CollectedWaterConvergePayFragment collectedWaterConvergePayFragment;
    /**
     * Order id that refundQuery polls for; it is set from the detail bean in the 338 branch just
     * before polling starts.
     */
    private String queryId = "";
    /**
     * Limits printing to one receipt per refund. It is reset to true when a refund request
     * succeeds and cleared when the first final query result prints.
     */
    private boolean firstPrint = true;

    /**
     * Polling timer. finishPay creates it once and restarts it for later refunds. A final result,
     * the loading view's cancel action or the timer's own onFinish cancels it.
     */
    private CountDownTimer downTimerRefundLand;
    private int times = 0;//轮询计数
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Builds both presenters with this dialog as their view and at once requests the refund
     * password setting with the login token, so Login must already hold values when the dialog is
     * constructed.
     */
    public ShowRefundConvergeDialog(Activity mActivity, DisMissCallBack disMissCallBack, CollectedWaterConvergePayFragment collectedWaterConvergePayFragment) {
        this.mActivity = mActivity;
        this.disMissCallBack = disMissCallBack;
        this.collectedWaterConvergePayFragment = collectedWaterConvergePayFragment;
        juhePayPresenter = new JuhePayPresenter(this);
        payPresenter = new PayPresenter(this);
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        juhePayPresenter.getRefundPassword(paramMap);
    }

    /**
     * Reuses one CommonDialog across calls and binds the views after show(), because ButterKnife
     * looks them up in the dialog's content. The amount field starts at money minus refundMoney,
     * formatted by Global.getDoubleMoney; for example, 100 paid and 30 already refunded gives 70.
     * Back and outside touches do not close the dialog; only the clear icon or a final refund
     * result does.
     */
    public void showDialog(JuhepayDetailBean juhepayDetailBean) {
        this.juhepayDetailBean = juhepayDetailBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_refund);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        etRefundAmount.setText(Global.getDoubleMoney(CalculateUtil.sub(juhepayDetailBean.getData().getMoney(), juhepayDetailBean.getData().getRefundMoney())));
        imgClear.setOnClickListener(view -> this.view.dismiss());
        // Rapid repeat clicks are ignored. After validation, the click shows a loading view whose
        // cancel action also stops polling, then sends the refund; the outcome comes back as code
        // 338.
        tvRefund.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!checkPassword(etPassword.getText().toString())) {
                    return;
                }

                if (!checkMoney(etRefundAmount.getText().toString()))
                    return;


                collectedWaterConvergePayFragment.showLoading1("正在退款。。。", () -> {
                    collectedWaterConvergePayFragment.dismissLoading1();
                    if (downTimerRefundLand != null)
                        downTimerRefundLand.cancel();
                });

                // The order's queryId fills both payOrderId and queryId, and the password is sent
                // as its upper-case MD5 digest instead of as typed.
                RequestRefundBean refundBean = new RequestRefundBean();

                refundBean.setShopId(Login.getInstance().getUserInfo().getUser_id());
                refundBean.setPayOrderId(juhepayDetailBean.getData().getQueryId());
                refundBean.setQueryId(juhepayDetailBean.getData().getQueryId());
                refundBean.setRefundPassword(Md5Utils.convert(etPassword.getText().toString()).toUpperCase());
                refundBean.setRefundMoney(etRefundAmount.getText().toString());
                juhePayPresenter.toRefundV2(Login.getInstance().getValues().getAccess_token(), refundBean);
            }
        });

        ivPasswordStatus.setOnClickListener(view -> {
            mPasswordVisible1 = !mPasswordVisible1;
            if (mPasswordVisible1) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            // Keeps the cursor at the end of the password after each switch.
            etPassword.setSelection(etPassword.getText().length());
        });
        ivClearAmount.setOnClickListener(view -> etRefundAmount.setText(""));
        // Opens the password-change dialog while this dialog stays open under it.
        tvForgetRefundPassword.setOnClickListener(view -> {
            ShowChangeRefundPasswordDialog changeAdminPasswordDialog = new ShowChangeRefundPasswordDialog(mActivity);
            changeAdminPasswordDialog.showDialog();
        });
    }

    /**
     * Rejects only an empty password; whether it is correct is decided by the server's answer.
     */
    private boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Accepts a number above zero that is not more than money minus refundMoney. With 100 paid and
     * 30 refunded, "80" fails the last check, "70" passes, and "0" or "abc" fail earlier.
     */
    private boolean checkMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show("退款金额不能为空");
            return false;
        }
        try {
            Double.parseDouble(money);
        } catch (Exception e) {
            ToastUtils.show("请输入正确得金额");
            return false;
        }

        // Written as !(x > 0), so a parsed NaN is rejected along with zero and negative amounts.
        if (!(Double.parseDouble(money) > 0)) {
            ToastUtils.show("退款金额应该大于0");
            return false;
        }
        if (Double.parseDouble(money) > CalculateUtil.sub(juhepayDetailBean.getData().getMoney(), juhepayDetailBean.getData().getRefundMoney())) {
            ToastUtils.show("退款金额不能大于可退金额");
            return false;
        }
        return true;
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 338://退款
                // Resets the tick counter and the print guard, starts the timer, and also sends
                // one query directly.
                queryId = juhepayDetailBean.getData().getQueryId();
                times = 0;
                firstPrint = true;
                // Integer.MAX_VALUE ms with a 1000 ms interval gives a tick about once a second
                // for roughly 24.8 days, unless a final result or the cancel action stops it
                // first.
                finishPay(Integer.MAX_VALUE, 1000);
                payPresenter.refundQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 339://退款结果查询
                // A response without data, or with an action other than 1 or -1, is ignored, so
                // polling goes on.
                RefundQueryBean refundQueryBean = (RefundQueryBean) msg.obj;
                if (refundQueryBean.getData() != null) {
                    if (refundQueryBean.getData().getAction() == 1 || refundQueryBean.getData().getAction() == -1) {
                        collectedWaterConvergePayFragment.dismissLoading1();
                        disMissCallBack.dismissView();
                        if (downTimerRefundLand != null)
                            downTimerRefundLand.cancel();
                        if (refundQueryBean.getData().getAction() == 1)
                            ToastUtils.show("退款成功");
                        else
                            ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                        // Stops a second print if another query that was already under way also
                        // returns a final result.
                        if (firstPrint) {
                            firstPrint = false;
                            // Prints the amount now in the field, which is the submitted amount
                            // unless it was edited after the click.
                            printRefundOrder(juhepayDetailBean, etRefundAmount.getText().toString());
                        }
                        if (view != null && view.isShowing())
                            view.dismiss();
                    }
                }
                break;
        }
    }


    @Override
    public void onHttpError(int what, String code, String error) {
        // Only case 338 hides the loading view and shows the message; a failed poll leaves the
        // loading view, whose cancel stops polling, in place.
        switch (what) {
            case 338://退款
                collectedWaterConvergePayFragment.dismissLoading1();
                progress.setVisibility(View.GONE);
                ToastUtils.show(error);
                break;
        }

    }

    /**
     * 退款小票
     *
     * @param juhepayDetailBean
     * @param queryMoney
     */
    private void printRefundOrder(JuhepayDetailBean juhepayDetailBean, String queryMoney) {
        // Tries Bluetooth and then USB according to their saved switches. Only if neither printed
        // and sm_print_switch (default true) is on does it fall back to the built-in printer of a
        // device that Global.isShangmiCashRegister or isLiandiDevice detects.
        boolean bt_status = false;
        boolean usb_status = false;

        // 如果蓝牙已打开
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            // When Bluetooth printing is switched on but no device is paired, it shows a toast and
            // returns without trying USB or the device printers.
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            } else {
                // Every paired device whose name equals the saved btPrintName gets a receipt, and
                // unnamed devices are skipped. If no name matches, bt_status stays false and the
                // fallback below may still print.
                for (BluetoothDevice device : deviceList) {
                    if (TextUtils.isEmpty(device.getName())) {
                        continue;
                    }
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (printMaker == null) {
                            printMaker = new RefundPrintMaker();
                        }
                        printMaker.setPrintInfo("退款小票",
                                juhepayDetailBean.getData().getQueryId(),
                                juhepayDetailBean.getData().getPaymentTypeString(),
                                queryMoney);
                        PrintExecutor printExecutor = new PrintExecutor(device, 58);
                        printExecutor.setDevice(device);
                        printExecutor.doPrinterRequestAsync(printMaker);
                        bt_status = true;
                    }
                }
            }
        }
        // 如果USB已打开
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // USB printing does not depend on the Bluetooth result, so both may print the same
            // receipt.
            usb_status = true;
            UsbForegroundPrint.printRefundRecharge58("退款小票",
                    juhepayDetailBean.getData().getQueryId(),
                    juhepayDetailBean.getData().getPaymentTypeString(),
                    queryMoney);
        }

        // 如果没有连接打印机，且商米蓝牙打印设备已打开，握手连接
        if (!bt_status && !usb_status && MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiCashRegister()) {
                SMDevicePrintUtils.getInstance().printRefundOrder("退款小票",
                        juhepayDetailBean.getData().getQueryId(),
                        juhepayDetailBean.getData().getPaymentTypeString(),
                        queryMoney);
            }

            if (Global.isLiandiDevice()) {
                //必须先连接，再打印
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRefundOrder("退款小票", juhepayDetailBean.getData().getQueryId(), juhepayDetailBean.getData().getPaymentTypeString(), queryMoney);
            }
        }
    }

    /**
     * The arguments take effect only on the first call; later calls restart the existing timer
     * with its first duration and interval. Each onTick raises times from 0 to 1, sends a query
     * and sets times back to 0, so every tick sends one refundQuery.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (downTimerRefundLand == null) {
            downTimerRefundLand = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        payPresenter.refundQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (downTimerRefundLand != null)
                        downTimerRefundLand.cancel();
                    collectedWaterConvergePayFragment.dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRefundLand.start();
    }
}
