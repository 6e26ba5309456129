/*
 * Holds one response record of membership level values, point bounds, discounts and flags as
 * mutable nullable properties, with value equality and copy from the data class.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * No parameter has a default, so callers must pass all fifteen, using null where a value is
 * absent.
 */
data class GetUserLevel(
        var reflection: Any?,
        var memberlevel_id: Int?,
        var sv_ml_initpoint: Int?,
        var sv_ml_endpoint: Int?,
        var sv_ml_name: String?,
        var sv_ml_percent: Int?,
        var sv_ml_commondiscount: Double?,
        var sv_ml_servicediscount: Int?,
        var user_id: String?,
        var sv_ml_gradegroupingno: Int?,
        var sv_is_active: Boolean?,
        var sv_discount_config: String?,
        var sv_discount_configlist: List<SvDiscountConfiglist>?,
        var sv_min_blance: Double?,
        var sv_grade_price: String?
)
