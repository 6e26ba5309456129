/*
 * Data class for a member level request; every field is nullable, point bounds, discount config
 * and grade price are strings, and only sv_ml_commondiscount is a Double.
 */
package com.torvito.modulebase.network.entity.request

data class AddMemberLevelRequestBeanKT(
        var memberlevel_id: Int?,
        var sv_ml_name: String?,
        var sv_ml_initpoint: String?,
        var sv_ml_endpoint: String?,

        var sv_discount_config: String?,
        var sv_ml_commondiscount: Double?,

        var sv_grade_price: String?,
)
