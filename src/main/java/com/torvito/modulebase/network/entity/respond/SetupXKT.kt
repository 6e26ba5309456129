/*
 * Groups nullable setup flags with a project config type paired with a Double value.
 */
package com.torvito.modulebase.network.entity.respond

data class SetupXKT(
    var is_no_wholediscount: Boolean?,
    var is_cashierhide: Boolean?,
    var is_material_product: Boolean?,
    var project_config_type: Int?,
    var project_config_value: Double?,
    var sv_is_monthly_performance: Boolean?
)
