package com.torvito.modulebase.network.entity.respond

/**
 * Every flag and config value is nullable, so callers must handle absent settings.
 */
data class SetupKT(
    var is_no_wholediscount: Boolean?,
    var is_cashierhide: Boolean?,
    var is_material_product: Boolean?,
    var project_config_type: Int?,
    var project_config_value: Double?,
    var sv_is_monthly_performance: Boolean?

)
