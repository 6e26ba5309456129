package com.torvito.total.model.entity;

/**
 * 支付配置
 */
public class PayConfigDetailBean {
    /**
     * Public flags, one per payment method, read and written directly with no accessors. Each
     * defaults to false when the JSON omits its key.
     */
    public boolean p_bank;//银行
    public boolean p_cardpay;//会员卡
    public boolean p_meituan;//美团
    public boolean p_cashpay;//现金
    public boolean p_alipay;//支付宝
    public boolean p_koubei;//口碑
    public boolean p_shezhang;//赊账
    public boolean p_weChatpay;//微信
    public boolean p_scanpay;//扫码
    public boolean p_meituan55;
    public boolean p_coupon;
}
