/*
 * Sends sale requests to the Sunmi PaymentService and decides whether that route applies. The
 * check methods join the stored "sunmi_pay" flag with the chosen pay-type names or with which
 * payment apps are installed. facePay and scanPay convert an amount string into whole fen, fill a
 * FacePayRequest and its Config, serialize it with Gson, and give the JSON to callPayment, which
 * passes it to PaymentService with a callback that re-initialises the service on failure. One
 * shared instance keeps the Context whose package name becomes appId.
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

public class SunMiPayUtils {

    private static SunMiPayUtils instance;
    private Context mContext;


    public SunMiPayUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The first call fixes the stored context; synchronized keeps concurrent first calls from
     * creating two instances.
     */
    public static synchronized SunMiPayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SunMiPayUtils(context);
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

        // The flag is checked first, so with it off neither name is read; with it on, a null
        // payTypeName throws, and scanPayTypeNames is read only if payTypeName matched neither
        // type.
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
        // A pure check: true only when the flag is on and one of the two payment app packages is
        // installed.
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

    /**
     * 刷脸支付
     * @param orderNo
     * @param money
     */
    public void facePay(String orderNo, String money) {
        FacePayRequest request = new FacePayRequest();
        request.appType = "51"; //// 应用的类型  刷脸
        request.appId = mContext.getPackageName();
        request.transType = "00";  //00-收款
        long price = 0;
        try {
            double p = Double.parseDouble(money);
            // Example: "9.99" parses to 9.99, times 100 is 999.00, and toBigInteger gives 999; any
            // digit past the second decimal is cut toward zero.
            BigDecimal bigDecimal = (BigDecimal.valueOf(p).multiply(BigDecimal.valueOf(100)));
            BigInteger bigInteger = bigDecimal.toBigInteger();
            price = bigInteger.longValue();
        } catch (Exception e) {
            // Null or non-numeric input ends here with only a stack trace, so no payment starts
            // and the caller gets no return signal.
            e.printStackTrace();
            return;
        }
        request.amount = price;  //交易的金额，单位是分，即1元用100表示
        request.orderId = orderNo; //交易单号，调用方的交易单号，请使数字+字母的格式
        request.businessId = orderNo; //每笔支付的订单号不能重复
        request.orderInfo = "商品";  //交易说明
        request.payCode = "";  //刷付款码 扫用户的付款码时必填

        // Face pay in this class hides both text screens and prints no ticket.
        Config config = new Config();
        config.processDisplay = false;  ////是否启动交易的文字界面展示
        config.resultDisplay = false; //是否启动交易结果的文字界面展示
        config.printTicket = false;  //是否打印小票
        config.printIdType = "";  //退货的时候使用，
        config.remarks = ""; //POS上可选，客显上必填
        request.config = config;

        callPayment(new Gson().toJson(request));
    }
    //刷卡或者扫码

    /**
     * @param orderNO 订单号
     * @param payPrice
     */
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
        config.resultDisplay = true; //是否启动交易结果的文字界面展示
        config.printTicket = true;  //是否打印小票
        config.printIdType = "";  //退货的时候使用，
        config.remarks = ""; //POS上可选，客显上必填
        // Scan pay shows both screens, prints a ticket, and also sets the polling mode and voice
        // broadcast that facePay leaves unset.
        config.pollingType = "polling"; // 轮询模式
        config.voiceBroadcast = true; //开启语音播报
        request.config = config;

        callPayment(new Gson().toJson(request));
    }


    // 调用此方法传入交易参数，触发交易
    public void callPayment(String json) {
        // On failure the service is re-initialised with the application context and a retry toast
        // is shown; the request itself is not resent.
        PaymentService.getInstance().callPayment(json, new PaymentService.PaymentCallback() {
            @Override
            public void callFail() {
                PaymentService.getInstance().init(MyApplication.getInstance());
                ToastUtils.show("发起交易失败,请重试");
            }

            @Override
            public void callSuccess() {
                Log.i("TAG", "callShangMiPaySuccess: ");
            }
        });
    }


}
