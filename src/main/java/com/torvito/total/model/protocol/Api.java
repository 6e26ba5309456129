/*
 * Holds the base URLs that the networking code builds requests on; each constant is a scheme and
 * host with no path.
 */
package com.torvito.total.model.protocol;

public class Api {
    public static final String HOST = "https://wpf.posvendor.example";
    public static final String IMG_HOST = "https://res.posvendor.example";

    /**
     * Same host as IMG_HOST, but over plain http.
     */
    public static final String IMG_HOST1 = "http://res.posvendor.example";
    public static final String COUPON_QR = "http://weixin.posvendor.example"; //合作商领取全免券二维码

    public static final String LOG_HOST = "https://log.posvendor.example";//服务器日志上传地址

    public static final String IMG_UPLOAD = "https://apiupload.posvendor.example";//服务器图片上传地址

    public static final String SCAN_LOGIN = "https://push.posvendor.example";//扫码登录地址
}
