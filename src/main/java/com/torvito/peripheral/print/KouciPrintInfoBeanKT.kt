/*
 * Mutable holder of what a member deduction print needs: the context, the chosen member, the
 * deducted items, and store, operator and order text. Every property starts null except
 * orderNumber, which starts as an empty string.
 */
package com.torvito.peripheral.print

import android.content.Context
import com.torvito.modulebase.network.entity.request.MemberDeductionPrlist
import com.torvito.modulebase.network.entity.respond.MemberInfoKT

class KouciPrintInfoBeanKT {

    var context : Context? = null  //上下文
    var memberBean : MemberInfoKT? = null  //所选会员
    /**
     * Typed as java.util.ArrayList, so callers must assign that concrete type, not just any List.
     */
    var prlist : java.util.ArrayList<MemberDeductionPrlist>? = null  //所选扣款单据商品

    var custom_templates : String? = null
    var handle : String? = null   //手持ip和端口
    var shopName : String? = null  //门店名称
    var shopTelephone : String? = null  //门店手机号
    var shopAddress : String? = null  //门店地址
    var shopLogo : String? = null  //门店logo  传文字
    var operatorID : String? = null  //操作员ID（收银员ID）
    var operatorName : String? = null  //操作员名称（收银员名称）
    var orderTime : String? = null  //订单时间
    var orderNumber : String? = ""   //订单号
    var printType : String? = null  //自行传入
}
