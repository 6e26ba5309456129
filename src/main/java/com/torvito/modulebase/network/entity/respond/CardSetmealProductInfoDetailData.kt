package com.torvito.modulebase.network.entity.respond

/**
 * Only the mutable fields use nullable types; absent values stay null, and callers must check
 * before using counts or prices.
 */
class CardSetmealProductInfoDetailData {
    var sv_give_count // 赠送服务次数
            : Int? = null
    var sv_serialnumber //套餐id
            : String? = null
    var user_id //账号id
            : String? = null
    var getvalidity //是否过期
            : Boolean? = null
    var sv_mcc_leftcount //剩余数量
            : Int? = null
    /**
     * The trailing comments on member_id and the other single-line fields describe the next line,
     * not the line below them.
     */
    var member_id: String? = null //会员id
    var validity_date //有效期时间
            : String? = null
    var sv_mcc_sumcount //课程数量
            : Int? = null
    var sv_p_unitprice //售价
            : Double? = null
    var userecord_id: Int? = null
    var sv_package_detailed_type //套餐明细子类型  0物品(服务)  1卡
            : Int? = null
    var sv_product_type //product.producttype商品类型
            : Int? = null
    var product_id //商品id
            : Int? = null
    var setup: CardSetmealProductInfoDetailSetup? = null //卡项启用
    var package_id: Int? = null //套餐id
    var sv_p_barcode //barcode
            : String? = null
    var sv_p_name //product.title
            : String? = null
    var sv_p_memberprice: Double? = null
    var sv_p_mindiscount //product.sv_p_mindiscount  最低折扣
            : Double? = null
    var sv_p_minunitprice //product.sv_p_minunitprice 最低售价
            : Double? = null
    var sv_p_originalprice //product.sv_p_originalprice 市场价
            : Double? = null
    var productcategory_id: Int? = null //商品分类
    var productsubcategory_id: Int? = null //商品子分类
    var producttype_id: Int? = null //商品类别
    var sv_package_type: Int? = null //套餐子类型
    var sv_setmeal_guid //套餐guid
            : String? = null
    var sv_charge_type //收费类型  0统一收费  1合并收费  2项目组合
            : Int? = null
    /**
     * Non-null and starting at 0, unlike the other fields. Nothing in this class limits it against
     * sv_mcc_leftcount.
     */
    var select_num: Int = 0
}
