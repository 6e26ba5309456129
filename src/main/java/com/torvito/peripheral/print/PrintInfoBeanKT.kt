/*
 * Mutable holder of every value a receipt print may read: store and operator text, the member,
 * order amounts and payment methods, return and supplier details, third-party transaction fields,
 * the QR switch and content, and the settlement result. It does no checking or computing, so
 * callers set what they need and leave the rest at their defaults. Defaults differ by kind: most
 * text starts null, numbers start at zero, and some strings start empty.
 */
package com.torvito.peripheral.print

import android.content.Context
import com.torvito.modulebase.network.entity.respond.CalculationOrderRespondBeanDataKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT

class PrintInfoBeanKT {

    var context : Context? = null
    var handle : String? = null   //手持ip和端口
    var shopName : String? = null  //门店名称
    var shopTelephone : String? = null  //门店手机号
    var shopAddress : String? = null  //门店地址
    var shopLogo : String? = null  //门店logo  传文字
    var operatorID : String? = null  //操作员ID（收银员ID）
    var operatorName : String? = null  //操作员名称（收银员名称）
    var memberBean : MemberInfoKT? = null  //所选会员
    var orderTime : String? = null  //订单时间
    var orderNumber : String? = ""   //订单号

    var printType : String? = null  //自行传入

    /**
     * These nullable numbers start at 0 or 0.0, not null, so a reader sees zero unless a caller
     * sets null.
     */
    var shopMethod : Int? = 0  //取货方式
    var couponID : Int? = 0  //使用优惠券ID
    var couponType : Int? = 0
    var couponInfo : Double? = 0.0
    var actualPrice : Double? = 0.0 //	实付金额
    var totalPrice : Double? = 0.0  //	总合计
    var yunfei : Double? = 0.0  //	运费
    var integral_msg : String? = null  //积分规则
    var currentJifen : Double? = 0.0  //本次获取积分
    /**
     * Not nullable: the amount starts at 0.00 and its payment method at an empty string, as with
     * the secondary pair below.
     */
    var order_money  = 0.00  //现金优惠
    var order_payment  = ""  //支付方式（微信，支付宝）
    var integral : Int? = 0
    var sv_give_change : Double? = 0.0  //找零

    var depositName : String? = null
    var depositPhone : String? = null
    /**
     * A Long starting at 0L, unlike the Int fields around it.
     */
    var order_product_id = 0L
    var supplierName : String? = null
    var return_remark : String? = null
    var return_cause : String? = null
    var returnType : Int? = 0
    var return_num : Double? = 0.0
    var yaohuoShopName : String? = null

    var geihuoshang : String? = null
    var shouhuoshang : String? = null

    var strPaihao : String? = null
    var zhifupinzheng : String? = null

    var order_payment2  = ""  //次要支付方式（微信，支付宝）
    var order_money2  = 0.00  //次要支付金额


    /**
     * These fields start as empty strings, and amounts such as XSJE are held as text, not numbers.
     */
    var SPCODE : String? = ""  // 商品编码
    var JLBH : String? = ""  //记录编号 (数字)
    var SKTNO : String? = ""  //三方流水单号
    var JYSJ : String? = ""  //交易时间
    var XSJE : String? = ""  //销售金额 实付
    var SKFS1 : String? = ""   //主要支付方式 万知通
    var SKFS2 : String? = ""   //次要支付方式 万知通
    /**
     * Starts false; QRCodeContent below stays null until a caller sets it.
     */
    var QRCodeSwitch = false   //小票二维码开关
    var everyday_serialnumber : String? = null   //每日流水号
    var receive_address : String? = null     //收货地址
    var receive_name : String? = null        //收货人
    var receive_phone : String?  = null      //收货人电话
    var custom_templates : String? = null    //自定义模板
    /**
     * Settlement result, null until assigned.
     */
    var calculationOrderRespondBeanDataKT : CalculationOrderRespondBeanDataKT? = null    //结算
    var QRCodeContent : String? = null   //小票二维码扫一扫
    var remark : String? = null    //备注
}
