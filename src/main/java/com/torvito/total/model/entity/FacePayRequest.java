package com.torvito.total.model.entity;

/**
 * 描述: 人脸收银请求对象
 */
public class FacePayRequest {

    /**
     * 请求配置
     */
    public Config config;

    /**
     * 当前系统日期时间
     */
    public String date;

    /**
     * 合作商id
     */
    public String platformId;

    /**
     * 商户id
     */
    public String businessId;

    /**
     * 支付终端号
     */
    public String appId;

    /**
     * 应用类型
     */
    public String appType;

    /**
     * 交易流水号
     */
    public String misId;

    /**
     * 交易类型
     */
    public String transType;

    /**
     * 原交易流水号
     */
    public String oriMisId;

    /**
     * 原平台
     */
    public String oriPlatformId;

    /**
     * 原交易参考号
     */
    public String oriReferenceNum;

    /**
     * 原凭证号
     */
    public String oriVoucherNum;

    /**
     * 原允许号
     */
    public String oriAuthNum;

    /**
     * 原交易日期时间
     */
    public String oriTransDate;

    /**
     * 原三方交易号
     */
    public String oriOrderId;

    /**
     * 三方交易号
     */
    public String orderId;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 金额
     */
    public Long amount;

    /**
     * 支付码信息
     */
    public String payCode;


    /**
     * 第几页
     */
    public Integer page;

    /**
     * 每页的记录数
     */
    public Integer pageSize;

    /**
     * 原交易信息
     */
    public String orderInfo;

    /**
     * 打印模式
     */
    @Deprecated
    public String printTicket;

}
