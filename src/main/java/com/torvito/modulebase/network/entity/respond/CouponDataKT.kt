/*
 * Holds one coupon's settings, validity window, issue counts, money totals and audit fields as a
 * plain mutable record, with no logic of its own.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every property is nullable with no default, so callers must pass each one in order, using null
 * when a value is absent. Dates stay as raw strings and the Any? fields are untyped, so readers
 * must check before parsing or casting. Generated equals and hashCode cover all the mutable
 * properties, so changing one after using an instance as a hash key breaks lookup.
 */
data class CouponDataKT(
    var sv_coupon_id :Int?,
    var sv_coupon_code :String?, //优惠券编码
    var sv_coupon_name :String?,
    var sv_coupon_type :Int?, // 代金券类型
    var sv_coupon_money :Double?,
    var sv_coupon_use_conditions :Double?, // 优惠卷使用条件
    var sv_coupon_is_superposition :Boolean?, // 优惠卷是否叠加使用
    var sv_coupon_termofvalidity_type :Int?, // 优惠券有效期类型
    var sv_coupon_bendate :String?, // 起始有效期
    var sv_coupon_enddate :String?, // 结束有效期
    var sv_coupon_is_sale :Boolean?, // 优惠卷是否可售卖
    var sv_coupon_is_donation :Boolean?, // 优惠卷是否可转赠
    var sv_coupon_selling_price :Double?,
    var sv_coupon_is_crossshop :Boolean?, // 多门店通用
    var sv_coupon_toal_num :Int?, // 发放总数量
    var sv_coupon_grant_is_num :Boolean?, // 是否限制领取
    var sv_coupon_use_scope :Int?, // 优惠卷使用范围
    var user_id :Any?,
    var sv_coupon_state :Int?, // 优惠卷是否启用
    var sv_created_by :Int?,
    var sv_creation_date :String?,
    var sv_modification_date :String?,
    var sv_modified_by :Int?,
    var sv_is_active :Boolean?,
    var sv_enabled :Boolean?,
    var sv_remark :Any?,
    var sv_check_user_id :Any?,
    var sv_coupon_surplus_num :Int?, // 剩余数量
    var sv_coupon_totalmoney :Double?,
    var sv_coupon_already_money :Double?, // 已使用金额
    var sv_coupon_numday : Int?, // 数量天数
    var sv_record_id :Int?,
    var sv_wx_card_id :Any?,
    var cprlist :Any?,
    var sv_coupon_limitnum :Int?, // 每人限制数量
    var sv_coupon_limitgoods :Boolean?,
    var sv_coupon_opt_empid :Any?,
    var sv_coupon_opt_empid_name :Any?,
    var conCopies :Int?,
    var couponconfig :Any?,
    var sv_coupon_timetype :Int?,
    var sv_grant_datetime :String?, // 可领取时间段
    var sv_coupon_date :Any?,
)
