/*
 * Holds one record as a Kotlin data class whose constructor properties are all mutable vars, so
 * equals, hashCode, toString and copy are generated over every one of them.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every property except selectNum is nullable and has no default, so a caller must pass each one,
 * even if only as null. Fields typed Any? need a type check or cast before use. selectNum is the
 * only non-null field and defaults to 0, so it may be omitted. Because it sits in the primary
 * constructor, it still counts toward equality, so two records differing only in selectNum compare
 * unequal.
 */
data class PromotionalGiveInfoDetailKT(
    var sv_mpd_id: Int?,
    var sv_mpd_userid: String?,
    var sv_brand_id: Any?,
    var sv_category_id: Any?,
    var sv_product_id: Int?,
    var sv_product_barcode: Any?,
    var sv_product_number: Double?,
    var sv_mpd_type: Int?,
    var sv_mpd_no: String?,
    var sv_mp_id: Int?,
    var sv_mpd_sort: Int?,
    var is_sv_mpd_special: Boolean?,
    var sv_mpd_special_price: Any?,
    var sv_mpd_special_order_lc: Any?,
    var sv_mpd_special_member_lc: Any?,
    var is_sv_mpd_discount: Boolean?,
    var is_sv_mpd_fullprom: Boolean?,
    var is_sv_mpd_fullgive: Boolean?,
    var sv_mpd_fullgive_ptype: Int?,
    var sv_mpd_fullgive_gproductid: Any?,
    var sv_mpd_fullgive_gnumber: Any?,
    var sv_mpd_fullgive_order_lc: Any?,
    var sv_mpd_fullgive_member_lc: Any?,
    var is_sv_mpd_increase: Boolean?,
    var sv_mpd_increase_buyproductid: Any?,
    var sv_mpd_increase_buyproductnumber: Any?,
    var sv_mpd_increase_ptype: Int?,
    var is_sv_mpd_extr: Boolean?,
    var sv_mpd_extr_member_lc: Any?,
    var sv_mpd_extr_order_lc: Any?,
    var sv_creation_date: String?,
    var sv_created_by: Int?,
    var sv_modification_date: Any?,
    var sv_modified_by: Int?,
    var sv_is_active: Boolean?,
    var sv_enabled: Boolean?,
    var sv_remark: Any?,
    var sv_p_barcode: String?,
    var sv_p_name: String?,
    var sv_p_specs: String?,
    var sv_p_unitprice: Double?,
    var sv_p_unit: String?,
    var sv_purchaseprice: String?,
    var sv_pricing_method: Int?,
    var sv_pc_name: Any?,
    var producttype_id: Int?,
    var sv_p_storage: Int?,
    var sv_p_total_weight: Double?,
    var sv_spec_masterid: Int?,
    var sv_p_originalprice: Double?,
    var sv_p_artno: String?,
    var sv_product_type: Int?,
    var selectNum: Int = 0
)
