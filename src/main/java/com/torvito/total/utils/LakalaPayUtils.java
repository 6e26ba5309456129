/*
 * Launches an external payment app's main menu activity through an explicit component Intent, and
 * waits for a result under request code 20. Each method fills a Bundle with the message type, pay
 * type, processing code, amount, a generated order number, the app id, a timestamp and the return
 * type. It then starts the Intent from the stored host, and the host's onActivityResult receives
 * the outcome. An instance is built around either a Fragment or an Activity, and the method called
 * must match that host.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Date;

/**
 * 拉卡拉支付结算工具类
 */
public class LakalaPayUtils {


    /**
     * Only one of the two host fields is set, depending on which constructor was used.
     */
    private Fragment mFragment;
    private Activity mActivity;

    public LakalaPayUtils(Fragment fragment){
        mFragment = fragment;
    }

    public LakalaPayUtils(Activity activity){
        mActivity = activity;
    }

    /**
     * The request code the host must match in onActivityResult to recognise a payment result.
     */
    private static final int START_PAY = 20;

    public void lakalaPay(String payWay, String discount_fee) {
        // The order number is the current epoch time in whole seconds, so two calls within the
        // same second produce the same number.
        String order_no = (System.currentTimeMillis() / 1000) + "";

        //pay_tp 0银行卡支付，1扫码支付
        //proc_cd 银行卡支付传000000，扫码支付传660000

        ComponentName cn = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        Bundle bundle = new Bundle();
        // Wallet payments map to scan mode (pay_tp 1, proc_cd 660000) and bank card to card mode
        // (pay_tp 0, proc_cd 000000). A payWay that matches neither puts no pay_tp or proc_cd at
        // all.
        if (payWay.contains("支付宝") || payWay.contains("微信")) {
            bundle.putString("pay_tp", "1");
            bundle.putString("proc_cd", "660000");

        } else if (payWay.contains("银行卡")) {
            bundle.putString("pay_tp", "0");
            bundle.putString("proc_cd", "000000");
        }

        bundle.putString("msg_tp", "0200");
        bundle.putString("proc_tp", "00");

        bundle.putString("amt", discount_fee);
        bundle.putString("order_no", order_no);
        bundle.putString("appid", "com.torvito.total");
        bundle.putString("time_stamp", DateUtil.getDateTime(new Date()));
        bundle.putString("order_info", "");
        bundle.putString("return_type", "1");
        intent.putExtras(bundle);//参数的设置

        // Needs an instance built with the Fragment constructor, since only mFragment is used
        // here.
        mFragment.startActivityForResult(intent, START_PAY);
    }

    public void lakalaPay2(String payWay, String discount_fee) {
        String order_no = (System.currentTimeMillis() / 1000) + "";

        //pay_tp 0银行卡支付，1扫码支付
        //proc_cd 银行卡支付传000000，扫码支付传660000

        ComponentName cn = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");

        Intent intent = new Intent();
        intent.setComponent(cn);
        Bundle bundle = new Bundle();
        if (payWay.contains("支付宝") || payWay.contains("微信")) {
            bundle.putString("pay_tp", "1");
            bundle.putString("proc_cd", "660000");

        } else if (payWay.contains("银行卡")) {
            bundle.putString("pay_tp", "0");
            bundle.putString("proc_cd", "000000");
        }

        bundle.putString("msg_tp", "0200");
        bundle.putString("proc_tp", "00");
        bundle.putString("amt", discount_fee);
        bundle.putString("order_no", order_no);
        bundle.putString("appid", "com.torvito.total");
        bundle.putString("time_stamp", DateUtil.getDateTime(new Date()));
        bundle.putString("return_type", "1");
        intent.putExtras(bundle);//参数的设置

        // Needs an instance built with the Activity constructor. Unlike lakalaPay, this method
        // puts no order_info.
        mActivity.startActivityForResult(intent, START_PAY);
    }

    public void lakalaFastPay(String payWay, String discount_fee) {
        String order_no = (System.currentTimeMillis() / 1000) + "";
        ComponentName cn = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        Bundle bundle = new Bundle();
        bundle.putString("msg_tp", "0200");
        bundle.putString("pay_tp", "1");
        bundle.putString("proc_tp", "00");
        bundle.putString("proc_cd", "660000");
        // Scan mode is put first as the default. The "扫码支付" branch leaves it in place, and only
        // "银行卡" switches to card mode. Any other payWay therefore still goes through as a scan
        // payment.
        if (payWay.contains("扫码支付")) {
            bundle.putString("msg_tp", "0200");
            bundle.putString("proc_tp", "00");
        } else if (payWay.contains("银行卡")) {
            bundle.putString("pay_tp", "0");
            bundle.putString("proc_cd", "000000");
        }
        bundle.putString("amt", discount_fee);
        bundle.putString("order_no", order_no);
        bundle.putString("appid", "com.torvito.total");
        bundle.putString("time_stamp", DateUtil.getDateTime(new Date()));
        bundle.putString("order_info", "");
        bundle.putString("return_type", "1");
        intent.putExtras(bundle);//参数的设置

        mActivity.startActivityForResult(intent, START_PAY);

    }


}
