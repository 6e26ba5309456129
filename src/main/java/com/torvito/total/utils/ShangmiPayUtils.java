/*
 * Builds sale requests for the Sunmi PaymentService and checks whether that route should be used.
 * The check methods combine the stored "sunmi_pay" flag with either the chosen pay-type names or
 * the payment apps installed on the device. facePay and scanPay each turn an amount string into
 * whole fen, fill a FacePayRequest and its display and print Config, serialize it with Gson, and
 * pass the JSON to callPayment, which hands it to PaymentService with a callback. One shared
 * instance holds the Context whose package name is sent as appId.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.Config;
import com.torvito.total.model.entity.FacePayRequest;
import com.google.gson.Gson;
import com.sunmi.payment.PaymentService;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ShangmiPayUtils {

    /**
     * Created by the first getInstance call and returned from then on; the context passed to later
     * calls is ignored.
     */
    private static ShangmiPayUtils instance;
    private Context mContext;


    public ShangmiPayUtils(Context context) {
        this.mContext = context;
    }

    /**
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized ShangmiPayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShangmiPayUtils(context);
        }
        return instance;
    }

    /**
     * 是否使用商米刷脸
     *
     * @param payTypeName
     * @param scanPayTypeNames
     * @return
     */
    public boolean isShangmiScanPay(String payTypeName, String scanPayTypeNames) {

        // True only when the flag is set and either name equals one of the two listed pay types.
        // The names are read only after the flag passes, and scanPayTypeNames only when
        // payTypeName matched neither, so a null name throws only in those cases.
        if (MySharedPreferences.getData("sunmi_pay", false) && (payTypeName.equals("微信") || payTypeName.equals("支付宝")
                || scanPayTypeNames.equals("微信") || scanPayTypeNames.equals("支付宝"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 商米支付初始化
     */
    public boolean initShangmiPay() {
        // Initialises nothing: it returns true only if the flag is set and at least one of the two
        // payment app packages is installed.
        if (MySharedPreferences.getData("sunmi_pay", false)
                && (Global.checkAppInstalled(mContext, "com.alipay.zoloz.smile") ||
                Global.checkAppInstalled(mContext, "com.sunmi.payment.desktop"))) {
            return true;
        } else
            return false;
    }
    /**
     * 商米支付手机终端初始化
     */
    public boolean initShangmiPayMobile() {
        if (MySharedPreferences.getData("sunmi_pay", false)
                && Global.checkAppInstalled(mContext, "com.sunmi.payment.mobile")) {
            return true;
        } else
            return false;
    }

    public void facePay(String orderNo, String money) {
        FacePayRequest request = new FacePayRequest();
        request.appType = "51"; //// 应用的类型  刷脸
        request.appId = mContext.getPackageName();  ////应用包名作为appId
        request.transType = "00";  //00-收款
        long price = 0;
        try {
            // A string that doesn't parse sends no request.
            double p = Double.parseDouble(money);
            // BigDecimal.valueOf goes through the double's shortest decimal text, so "12.34"
            // becomes 12.34 × 100 = 1234.00 exactly; toBigInteger then cuts any fraction toward
            // zero, so "0.015" gives 1 fen.
            BigDecimal bigDecimal = (BigDecimal.valueOf(p).multiply(BigDecimal.valueOf(100)));
            BigInteger bigInteger = bigDecimal.toBigInteger();
            price = bigInteger.longValue();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        request.amount = price;  //交易的金额，单位是分，即1元用100表示
        request.orderId = orderNo; //交易单号，调用方的交易单号，请使数字+字母的格式
        request.businessId = orderNo; //每笔支付的订单号不能重复
        request.orderInfo = "商品";  //交易说明
        request.payCode = "";  //刷付款码 扫用户的付款码时必填

        // Face pay shows both the progress and the result screens and prints no ticket.
        Config config = new Config();
        config.processDisplay = true;  ////是否启动交易的文字界面展示
        config.resultDisplay = true; //是否启动交易结果的文字界面展示
        config.printTicket = false;  //是否打印小票
        config.printIdType = "";  //退货的时候使用，
        config.remarks = ""; //POS上可选，客显上必填
        request.config = config;

        // The request is sent before it is logged, and the JSON is built a second time for the log
        // line.
        callPayment(new Gson().toJson(request));
        Log.i("TAG", "facePay: " + new Gson().toJson(request));
    }

    public void scanPay(String orderNO, String payPrice) {
        FacePayRequest request = new FacePayRequest();
        request.appType = "01"; //// 应用的类型  读付款码
        request.appId = mContext.getPackageName();  ////应用包名作为appId
        request.transType = "00";  //00-收款
        long price = 0;
        try {
            double p = Double.parseDouble(payPrice);
            BigDecimal bigDecimal = (BigDecimal.valueOf(p).multiply(BigDecimal.valueOf(100)));
            BigInteger bigInteger = bigDecimal.toBigInteger();
            price = bigInteger.longValue();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        request.amount = price;  //交易的金额，单位是分，即1元用100表示
        request.orderId = orderNO; //交易单号，调用方的交易单号，请使数字+字母的格式
        request.businessId = orderNO; //每笔支付的订单号不能重复
        request.orderInfo = "商品";  //交易说明
        request.payCode = "";  //刷付款码 扫用户的付款码时必填

        Config config = new Config();
        config.processDisplay = true;  ////是否启动交易的文字界面展示
        // Unlike facePay in this class, the result screen is off and a ticket is printed.
        config.resultDisplay = false; //是否启动交易结果的文字界面展示
        config.printTicket = true;  //是否打印小票
        config.printIdType = "";  //退货的时候使用，
        config.remarks = ""; //POS上可选，客显上必填
        request.config = config;

        callPayment(new Gson().toJson(request));
        Log.i("ss", "facePay: " + new Gson().toJson(request));
    }


    // 调用此方法传入交易参数，触发交易
    public void callPayment(String json) {
        // callFail re-initialises PaymentService with the application context and asks the user to
        // retry, but does not resend json; callSuccess only logs.
        PaymentService.getInstance().callPayment(json, new PaymentService.PaymentCallback() {
            @Override
            public void callFail() {
                PaymentService.getInstance().init(MyApplication.getInstance());
                ToastUtils.show("发起交易失败,请重试");
                Log.i("TAG", "callFail");
            }

            @Override
            public void callSuccess() {

                Log.i("TAG", "callSuccess");
            }
        });

    }


}
