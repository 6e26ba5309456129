/*
 * Wraps the Landi cashier payment SDK behind one shared instance: callers can check the device
 * brand and model and whether the cashier package is installed, then call initPay, then request
 * transactions. Each request builds a Bundle whose "i_transName" selects the operation, adds that
 * operation's own keys, and passes it to CashierPayManager.callPay. Only landiPay forwards
 * outcomes, to the listener given through setOnPayLickListener. initPay records its result in the
 * instance fields, and the other requests discard theirs.
 */
package com.torvito.total.utils.third_pay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.Log;

import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.ToastUtils;
import com.landi.cashierpaysdk.exception.SDKException;
import com.landi.cashierpaysdk.sdk.CashierPayManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public class LandiCashierPay {

    /**
     * 联迪收银台
     */
    public static final String LANDICASHIER = "com.landi.cashierpay";
    private static LandiCashierPay instance;
    /**
     * Context handed to the SDK for init and every callPay; it is the one from the first
     * getInstance call.
     */
    private Context context;
    /**
     * Set to true only inside the init success callback, and nothing here sets it back to false.
     */
    private boolean isInitSuccess;
    /**
     * Receives landiPay outcomes; when it is null, those outcomes are only logged.
     */
    private onLandiPayClickListener payLickListener;
    /**
     * The Bundle returned by a successful init, kept as received.
     */
    private Bundle initResultBundle;

    private LandiCashierPay(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; on later calls the
     * context argument is ignored and the existing instance is returned.
     */
    public static synchronized LandiCashierPay getInstance(Context context) {
        if (instance == null) {
            instance = new LandiCashierPay(context);
        }
        return instance;
    }

    public void setOnPayLickListener(onLandiPayClickListener payLickListener) {
        this.payLickListener = payLickListener;
    }

    /**
     * 判断当前设备是否是联迪
     */
    public boolean isLandiDevice() {
        // The match is case-sensitive: brand must equal "LANDI" exactly, while the model only
        // needs to contain "AECR" anywhere.
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        Log.i("dd", "isLiandi: " + brand + "    " + model);
        if (brand.equals("LANDI") && model.contains("AECR")) {
            return true;
        }
        return false;
    }

    public boolean isAppInstalled() {
        // Uses the application's package manager rather than the stored context and scans every
        // installed package name for LANDICASHIER; a null or empty list counts as not installed.
        PackageManager manager = MyApplication.getInstance().getPackageManager();
        List<PackageInfo> lis = manager.getInstalledPackages(0);
        if (lis == null || lis.isEmpty()) {
            return false;
        }
        //判断包是否存在
        for (int i = 0; i < lis.size(); i++) {
            String str_pack_nm = lis.get(i).packageName;
            if (LANDICASHIER.equals(str_pack_nm)) {
                return true;
            }
        }
        return false;
    }

    public void initPay() {
        try {
            // An empty Bundle is passed as init options; isInitSuccess becomes true only when
            // onSuccess runs.
            CashierPayManager.init(context, new Bundle(), new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {
                    ToastUtils.show("收银台初始化成功");
                    Log.i("ss", "onSuccess:  联迪初始化成功");
                    initResultBundle = result;
                    isInitSuccess = true;
                    // 初始化成功
                    Log.e("MainActivity", "init success !");
                    Set<String> set = result.keySet();
                    for (String key : set) {
                        Log.e("MainActivity", "key=" + key + " value=" + result.get(key));
                    }
                }

                @Override
                public void onFailure(Bundle result) {
                    // A failed init is only logged with its i_reason, so the flag and the stored
                    // bundle keep their previous values.
                    Log.i("ss", "onFailure:  初始化失败" + result.getString("i_reason"));
                }
            });
        } catch (SDKException e) {
            // An init call that throws is printed and logged, and no state changes.
            e.printStackTrace();
            Log.i("ss", "SDKException:  交易异常" + e.toString());
        }
    }

    /**
     * 签到
     */
    public void signIn() {
        // Sign-in needs only the transaction name; both callbacks ignore the result, so callers
        // get no notice of success or failure.
        Bundle bundle = new Bundle();
        bundle.putString("i_transName", "签到");
        try {
            CashierPayManager.callPay(context, bundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {

                }

                @Override
                public void onFailure(Bundle result) {

                }
            });
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }

    /**
     * 结算
     */
    public void settleAccounts() {
        // Settlement is likewise name-only, with its result discarded.
        Bundle bundle = new Bundle();
        bundle.putString("i_transName", "结算");
        try {
            CashierPayManager.callPay(context, bundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {

                }

                @Override
                public void onFailure(Bundle result) {

                }
            });
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重打印上一笔
     */
    public void printLast() {
        // Reprints the previous receipt; no keys beyond the transaction name are sent.
        Bundle bundle = new Bundle();
        bundle.putString("i_transName", "重打印上一笔");
        try {
            CashierPayManager.callPay(context, bundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {

                }

                @Override
                public void onFailure(Bundle result) {

                }
            });
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印任意一笔
     */
    public void printAnyone(String traceNo, String transId) {
        // Reprints a chosen past transaction identified by its trace number and transaction id,
        // both passed through unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("i_transName", "重打印任意一笔");
        bundle.putString("i_traceNo", traceNo);// 流水号
        bundle.putString("i_transId", transId);
        try {
            CashierPayManager.callPay(context, bundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {

                }

                @Override
                public void onFailure(Bundle result) {

                }
            });
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }

    /**
     * 异常单查询
     *
     * @param orderId 订单号
     */
    public void queryOrder(String orderId) {
        // Looks up an abnormal order by its order id, the same key that landiPay sets from
        // retailno.
        Bundle bundle = new Bundle();
        bundle.putString("i_transName", "异常单查询");
        bundle.putString("i_orderId", orderId);
        bundle.putString("i_transId", "");
        try {
            CashierPayManager.callPay(context, bundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {

                }

                @Override
                public void onFailure(Bundle result) {

                }
            });
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }

    public void landiPay(String at_check_out, String payment_total, String retailno) {

        final Bundle payBundle = new Bundle();

        String amount = "0";
        try {
            // Converts yuan to fen by scaling by 100 and truncating, so "12.345" becomes 1234.
            // BigDecimal.valueOf(double) uses the double's shortest decimal string, so "0.29"
            // gives exactly 29 rather than 28. If the text can't be parsed or is null, the failure
            // is reported through onPayFailure and no payment is requested.
            amount = String.valueOf(BigDecimal.valueOf(Double.parseDouble(payment_total))
                    .multiply(BigDecimal.valueOf(100)).toBigInteger().longValue());
        } catch (Exception e) {
            e.printStackTrace();
            if (payLickListener != null) {
                payLickListener.onPayFailure(e.toString());
            }
            return;
        }


        // at_check_out must be non-null, since equals is called on it outside any try; the bank
        // card label (银行卡) selects a card purchase (消费), and any other value selects a scan-code
        // payment (扫码支付).
        if (at_check_out.equals("银行卡")) {
            payBundle.putString("i_transName", "消费");
        } else {
            payBundle.putString("i_transName", "扫码支付");
        }
        payBundle.putBoolean("i_isDiscounted", false);
        // The order amount and the charged amount are the same fen string, with discounting off;
        // for example, payment_total "25.5" sends "2550" for both.
        payBundle.putString("i_orderAmount", amount);
        payBundle.putString("i_amount", amount);

        // retailno becomes the order id, which queryOrder can later use for lookups.
        payBundle.putString("i_orderId", retailno);
        try {

            CashierPayManager.callPay(context, payBundle, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle result) {
                    if (payLickListener != null) {
                        payLickListener.onPaySuccess(result);
                    }
                    Log.i("ss", "onSuccess:  交易成功");
                    // The request bundle is emptied after the outcome has been reported.
                    payBundle.clear();

                }

                @Override
                public void onFailure(Bundle result) {
                    // getString returns null when the SDK omits i_reason, and that null is passed
                    // to the listener as is.
                    String reason = result.getString("i_reason");
                    if (payLickListener != null) {
                        payLickListener.onPayFailure(reason);
                    }
                    Log.i("ss", "onFailure:  交易失败" + result.getString("i_reason"));
                    payBundle.clear();

                }
            });
        } catch (SDKException e) {
            // The thrown exception's text goes through the same onPayFailure path as a declined
            // payment, so the listener cannot tell the two apart by which method is called.
            if (payLickListener != null) {
                payLickListener.onPayFailure(e.toString());
            }
            Log.i("ss", "SDKException:  交易异常" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Callback pair used only by landiPay: success receives the SDK's result Bundle, and failure
     * receives a reason string taken from i_reason or from an exception's text.
     */
    public interface onLandiPayClickListener {
        void onPaySuccess(Bundle result);

        void onPayFailure(String reason);
    }

}
