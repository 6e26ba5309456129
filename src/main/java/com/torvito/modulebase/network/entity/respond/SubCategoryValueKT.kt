/*
 * Holds one sub-category record as a mutable data class, with equals, hashCode, copy and toString
 * generated from all its properties.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every property is nullable and has a default, so an instance can be built with no arguments; the
 * Any? fields start as empty strings.
 */
data class SubCategoryValueKT(
    var productcategory_id: Int? = -1,
    var sv_pc_name: Any? = "",
    var producttype_id: Int? = -1,
    var user_id: Any? = "",
    var sv_pt_name: Any? = "",
    var subcategory: Any? = "",
    var sv_enabled: Boolean? = true,
    var function_type: Int? = 1,
    var sv_pc_code: Any? = "",
    var sv_max_code: Any? = "",
    var sv_pc_number: Int? = 0,
    var sv_format_number: String? = "",
    var sv_onlinesales_hide: Boolean? = false,
    var sv_pc_img: Any? = "",
    var store_list: Any? = "",
    var productsubcategory_id: String? = "-1",
    var sv_psc_name: String? = "全部",
    var sv_psc_parentid: Int? = -1,
    var sv_psc_img: Any? = "",
    var sv_sort: Int? = -1,
    var user_name: Any? = "",
    var store_pt: Any? = ""
)
