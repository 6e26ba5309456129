/*
 * Hands a payment to the external app com.newland.caishen by starting its MainActivity for a
 * result with request code 20, so the outcome arrives in the given Activity's onActivityResult.
 * isNewlandPos decides whether that path is available. newlandPay2 and newlandFastPay both fill a
 * Bundle of string fields with the amount, an order number and a timestamp; they differ in how the
 * payment method name selects scan or bank-card parameters.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

public class NewlandPayUtils {
    private Activity mActivity;
    private static final int START_PAY = 20;

    public NewlandPayUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 是否为新大陆设备
     */
    public static boolean isNewlandPos(Activity activity) {
        String manufacturerName = Global.getDeviceManufacturer();
        String systemModel = Global.getSystemModel();
        boolean isInstalled = Global.checkAppInstalled(activity, "com.newland.caishen");
        // All three conditions must hold. The contains checks are case-sensitive.
        return manufacturerName.contains("newland")
                && systemModel.contains("N910") && isInstalled;
    }

    /**
     * Sets pay_tp and proc_cd only when payMethod contains one of the two scan keywords or the
     * bank-card keyword; for any other name both fields are left out. The order number is the
     * current time in whole seconds, so two calls within one second share an order_no.
     */
    public void newlandPay2(String payMethod, String amount) {
        //流水号，应该订单号
        String orderNo = String.valueOf(System.currentTimeMillis() / 1000);
        //componentName为彩生的包名 com.newland.caishen和对应的跳转界面路径
        ComponentName componentName = new ComponentName("com.newland.caishen", "com.newland.caishen.ui.activity.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        Bundle bundle = new Bundle();
        if (payMethod.contains("支付宝") || payMethod.contains("微信")) {
            bundle.putString("pay_tp", "1");//扫码参数
            bundle.putString("proc_cd", "660000");//扫码参数
        } else if (payMethod.contains("银行卡")) {
            bundle.putString("pay_tp", "0");//银行卡支付参数
            bundle.putString("proc_cd", "000000");//银行卡支付参数
        }
        bundle.putString("msg_tp", "0200");
        bundle.putString("proc_tp", "00");
        bundle.putString("amt", amount);//金额
        bundle.putString("order_no", orderNo);
        bundle.putString("appid", "com.torvito.total"); //自己应用包名
        bundle.putString("time_stamp", DateUtil.getDateTime(new Date()));
        bundle.putString("return_type", "1");
        intent.putExtras(bundle);
        // startActivityForResult throws ActivityNotFoundException if the target app is not
        // installed; isNewlandPos checks for that app.
        mActivity.startActivityForResult(intent, START_PAY);
    }


    public void newlandFastPay(String payMethod, String amount) {
        String orderNo = String.valueOf(System.currentTimeMillis() / 1000);
        ComponentName componentName = new ComponentName("com.newland.caishen", "com.newland.caishen.ui.activity.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        Bundle bundle = new Bundle();
        // Scan parameters are the defaults. The scan branch rewrites msg_tp and proc_tp with the
        // same values, the bank-card branch overrides pay_tp and proc_cd, and any other method
        // name keeps the scan defaults.
        bundle.putString("msg_tp", "0200");
        bundle.putString("pay_tp", "1");
        bundle.putString("proc_tp", "00");
        bundle.putString("proc_cd", "660000");
        if (payMethod.contains("扫码")) {
            bundle.putString("msg_tp", "0200");
            bundle.putString("proc_tp", "00");
        } else if (payMethod.contains("银行卡")) {
            bundle.putString("pay_tp", "0");
            bundle.putString("proc_cd", "000000");
        }
        bundle.putString("amt", amount);
        bundle.putString("order_no", orderNo);
        bundle.putString("appid", "com.torvito.total");
        bundle.putString("time_stamp", DateUtil.getDateTime(new Date()));

        bundle.putString("order_info", "");

        //返回时，后台跳到APP
        bundle.putString("return_type", "1");
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, START_PAY);
    }
}
