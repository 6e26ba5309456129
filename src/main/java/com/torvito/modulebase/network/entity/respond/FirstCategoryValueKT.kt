/*
 * Holds one category record as a value type; every property has a default, so it can be built with
 * no arguments.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Only productcategory_id and sv_pc_name can change after construction. sv_pc_name defaults to an
 * empty string rather than null.
 */
data class FirstCategoryValueKT(
    val function_type: Int? = null,
    var productcategory_id: String? = null,
    val productsubcategory_id: Int? = null,
    val producttype_id: Int? = null,
    val store_list: Any? = null,
    val store_pt: Any? = null,
    val subcategory: Any? = null,
    val sv_enabled: Boolean? = null,
    val sv_format_number: String? = null,
    val sv_max_code: Any? = null,
    val sv_onlinesales_hide: Boolean? = null,
    val sv_pc_code: Any? = null,
    val sv_pc_img: Any? = null,
    var sv_pc_name: String="",
    val sv_pc_number: Int? = null,
    val sv_psc_img: Any? = null,
    val sv_psc_name: Any? = null,
    val sv_psc_parentid: Int? = null,
    val sv_pt_name: String? = null,
    val sv_sort: Int? = null,
    val user_id: String? = null,
    val user_name: Any? = null
)
