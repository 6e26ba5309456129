package com.torvito.modulebase.network.entity.respond

import java.util.ArrayList

/**
 * Every field is nullable, so a value left out of the response arrives as null rather than failing
 * the parse. sv_charge_type is a String here but an Int on each detail row.
 */
data class CardSetmealProductInfoData(
        var sv_serialnumber: String?, //套餐id
        var product_id: String?, //套餐id
        var sv_p_name: String?, //套餐名称
        var user_id: String?, //账号id
        var sv_charge_type: String?, //收费类型  0统一收费  1合并收费  2项目组合
        var setmeal_validity_date: String?, //有效日期
        var combination_new: String?, //项目组合  多个名称拼起来
        var sv_mr_name: String?, //末级医疗级别商家名称
        var sv_mr_mobile: String?, //末级医疗级别商家联系方式
        var getvalidity: Boolean?, //是否过期
        var sv_p_unitprice: Double?, //套餐售价
        var sv_p_images: String?, //套餐图片
        var buy_date: String?, //购买日期
        var member_id: String?, //会员id
        var sv_package_total: Int?, //数量
        var sv_package_type: Int?, //套餐子类型
        var available_usage: Int? //剩余可用次数
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and starts as an empty list.
     */
    var cardSetmealProductInfoDetailDatas: List<CardSetmealProductInfoDetailData> = ArrayList()
}
