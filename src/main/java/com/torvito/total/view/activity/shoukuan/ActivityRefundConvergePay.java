/*
 * Submits a refund for an order and then polls until the refund result is final. initView reads a
 * JuhepayDetailBean from the Intent and prefills the refundable amount. The refund button
 * validates the input, opens a dialog with showLoading1 and sends the request through
 * JuhePayPresenter.toRefundV2. A success for action 338 starts a one-second CountDownTimer whose
 * ticks call PayPresenter.refundQuery. Each action 339 response is checked until its data action
 * is 1 or -1; at that point the timer stops, a receipt is printed once and the activity finishes.
 * The timer is shared by the dialog callback, the result handler and onDestroy, and each of them
 * cancels it.
 */
package com.torvito.total.view.activity.shoukuan;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRefundBinding;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.bluetoothprint.util.RefundPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.List;

public class ActivityRefundConvergePay extends BaseActivity {
    private ActivityRefundBinding binding;
    private JuhePayPresenter juhePayPresenter;
    private PayPresenter payPresenter;
    private CountDownTimer downTimerRefundPhone;
    /**
     * Order detail from the Intent. Its money minus refund money gives both the prefill and the
     * checkMoney cap, and its query id is used as both payOrderId and queryId in the request.
     */
    private JuhepayDetailBean juhepayDetailBean;
    /**
     * Id polled by refundQuery. It is set in the 338 handler just before the timer starts, so
     * every timer query uses the order's query id.
     */
    private String queryId = "";
    /**
     * Guards the receipt so that printing happens once even if more than one final poll result
     * arrives.
     */
    private boolean firstPrint = true;
    /**
     * Tick counter, reset to 0 before polling starts and after each query, so every tick sends
     * exactly one query.
     */
    private int times = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund);
        juhepayDetailBean = (JuhepayDetailBean) getIntent().getSerializableExtra("juhepayDetailBean");
        juhePayPresenter = new JuhePayPresenter(this);
        payPresenter = new PayPresenter(this);

        setSupportActionBar(binding.head.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("退款");
        // For example, money of 50 with 20 already refunded prefills 30.
        binding.etRefundAmount.setText(Global.getDoubleMoney(CalculateUtil.sub(juhepayDetailBean.getData().getMoney(), juhepayDetailBean.getData().getRefundMoney())));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvRefund.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (!checkPassword(binding.etPassword.getText().toString()))
                return;
            if (!checkMoney(binding.etRefundAmount.getText().toString()))
                return;

            // The callback given to showLoading1 closes the dialog and cancels the polling timer
            // if one exists, so ending the wait through it also stops further queries.
            showLoading1("正在退款。。。", () -> {
                dismissLoading1();
                if (downTimerRefundPhone != null) {
                    downTimerRefundPhone.cancel();
                }
            });
            RequestRefundBean bean = new RequestRefundBean();
            bean.setShopId(Login.getInstance().getUserInfo().getUser_id());
            bean.setPayOrderId(juhepayDetailBean.getData().getQueryId());
            // The password is not sent as typed but as the upper-cased result of Md5Utils.convert.
            bean.setRefundPassword(Md5Utils.convert(binding.etPassword.getText().toString()).toUpperCase());
            bean.setRefundMoney(binding.etRefundAmount.getText().toString());
            bean.setQueryId(juhepayDetailBean.getData().getQueryId());
            juhePayPresenter.toRefundV2(Login.getInstance().getValues().getAccess_token(), bean);
        });

        binding.ivPasswordStatus.setOnClickListener(view -> {
            // Flips mPasswordVisible1 and tests the new value: true reveals the text with the
            // visible icon, false masks it.
            if (mPasswordVisible1 = !mPasswordVisible1) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });

        binding.ivClearAmount.setOnClickListener(view -> {
            binding.etRefundAmount.setText("");
        });

        binding.tvForgetRefundPassword.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
        });

    }

    private boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Same rules as before submit: the amount must parse, be greater than zero and not exceed
     * money minus refunded money. With 30 refundable, "30.01" fails the cap and "30" passes; the
     * negated comparison also rejects "NaN".
     */
    private boolean checkMoney(String amount) {
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("退款金额不能为空");
            return false;
        } else {
            try {
                Double.parseDouble(amount);
            } catch (Exception e) {
                ToastUtils.show("请输入正确得金额");
                return false;
            }
            if (!(Double.parseDouble(amount) > 0)) {
                ToastUtils.show("退款金额应该大于0");
                return false;
            } else if (Double.parseDouble(amount) > CalculateUtil.sub(juhepayDetailBean.getData().getMoney(), juhepayDetailBean.getData().getRefundMoney())) {
                ToastUtils.show("退款金额不能大于可退金额");
                return false;
            }
            return true;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // This does not close the showLoading1 dialog; that dialog is closed by dismissLoading1 in
        // the 339 branch, by the timer's onFinish or by its own callback.
        dismissLoading();
        switch (action) {
            case 338: {
                // Polling begins with an immediate refundQuery and then one per tick. A total of
                // Integer.MAX_VALUE ms (about 24.8 days) keeps the timer running until it is
                // cancelled.
                queryId = juhepayDetailBean.getData().getQueryId();
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                payPresenter.refundQuery(queryId, Login.getInstance().getValues().getAccess_token());
            }
            break;
            case 339: {
                // A response whose data is null, or whose action is neither 1 nor -1, changes
                // nothing, so the timer keeps querying.
                RefundQueryBean obj = (RefundQueryBean) msg.obj;
                // 退款结果为1或-1时停止轮询
                if (obj.getData() != null) {
                    if (obj.getData().getAction() == 1 || obj.getData().getAction() == -1) {
                        dismissLoading1();
                        if (downTimerRefundPhone != null) {
                            downTimerRefundPhone.cancel();
                        }
                        if (obj.getData().getAction() == 1) {
                            ToastUtils.show("退款成功");
                        } else {
                            ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                        }
                        // Prints at most once per activity even if another final response arrives
                        // before finish takes effect.
                        if (firstPrint) {
                            firstPrint = false;
                            printRefundOrder(juhepayDetailBean, binding.etRefundAmount.getText().toString());
                            ToastUtils.show("退款成功");
                        }
                        finish();
                    }

                }
            }
            break;

        }
    }

    /**
     * An error on refundQuery (action 339) is ignored, so a failed poll just waits for the next
     * tick.
     */
    @Override
    public void onHttpError(int action, String errorCode, String error) {
        super.onHttpError(action, errorCode, error);
        // Only an error on the submit action 338 closes the refund dialog and shows the toast.
        switch (action) {
            case 338:
                dismissLoading1();
                ToastUtils.show(error);
                break;
        }
    }

    private boolean mPasswordVisible1;

    /**
     * Created lazily and reused for every matching Bluetooth device and every later print.
     */
    private RefundPrintMaker printMaker;

    /**
     * Bluetooth printing goes to each paired device whose name equals the saved btPrintName. USB
     * printing runs on its own when its switch is on. The SMDevicePrintUtils or LandiPrintUtils
     * path is tried only when neither Bluetooth nor USB set printed.
     */
    private void printRefundOrder(JuhepayDetailBean detailBean, String refundMoney) {
        boolean printed = false;//是否已经打印
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices != null && devices.size() != 0) {
                //通过枚举 对比
                for (BluetoothDevice device : devices) {
                    // Devices with empty names are skipped, and several devices with a matching
                    // name each get their own print job.
                    if (!TextUtils.isEmpty(device.getName()) && (device.getName().equals(MySharedPreferences.getData("btPrintName", "")))) {
                        if (printMaker == null) {
                            printMaker = new RefundPrintMaker();
                        }
                        printMaker.setPrintInfo("退款小票", detailBean.getData().getQueryId(), detailBean.getData().getPaymentTypeString(), refundMoney);
                        PrintExecutor printExecutor = new PrintExecutor(device, 58);
                        printExecutor.setDevice(device);
                        printExecutor.doPrinterRequestAsync(printMaker);
                        printed = true;
                    }
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                // With Bluetooth on but no paired devices, USB and built-in printers are still
                // tried below.
            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {//usb 打印
            UsbForegroundPrint.printRefundRecharge58("退款小票", detailBean.getData().getQueryId(),
                    detailBean.getData().getPaymentTypeString(), refundMoney);
            printed = true;
        }

        if (!printed) {//没有蓝牙打印或usb打印时
            // sm_print_switch defaults to true, so the built-in path runs unless it has been
            // turned off.
            if (MySharedPreferences.getData("sm_print_switch", true)) {//商米打印开关
                if (Global.isShangmiCashRegister()) {
                    //商米设备
                    SMDevicePrintUtils.getInstance().printRefundOrder("退款小票", detailBean.getData().getQueryId(),
                            detailBean.getData().getPaymentTypeString(), refundMoney);
                }
                if (Global.isLiandiDevice()) {//联迪设备
                    // The print service is bound just before each print call on this path.
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRefundOrder("退款小票", detailBean.getData().getQueryId(),
                            detailBean.getData().getPaymentTypeString(), refundMoney);
                }
            }
        }
    }

    /**
     * The timer is created only on the first call, so a later call restarts the same timer with
     * its original total and interval. onFinish runs only if the timer is never cancelled during
     * its whole total time.
     */
    public void finishPay(long totalTime, long intervalTime) {
        if (downTimerRefundPhone == null)
            downTimerRefundPhone = new CountDownTimer(totalTime, intervalTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick raises times to 1, sends one query and resets it to 0.
                    times++;
                    if (times == 1) {
                        payPresenter.refundQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reaching the end of the total time closes the dialog and reports that no
                    // refund result was received.
                    if (downTimerRefundPhone != null) {
                        downTimerRefundPhone.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        downTimerRefundPhone.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from calling refundQuery after the activity is destroyed.
        if (downTimerRefundPhone != null) {
            downTimerRefundPhone.cancel();
        }
        super.onDestroy();
    }
}
