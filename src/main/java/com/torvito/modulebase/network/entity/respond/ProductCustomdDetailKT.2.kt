package com.torvito.modulebase.network.entity.respond

/**
 * Product detail entity; every field is nullable.
 */
class ProductCustomdDetailKT {

    /**
     * Fields typed Any? can hold a value of any runtime type or null, so check the type before
     * casting or reading them.
     */
    var consumeusername: Any? = null

    /**
     * A null count is not the same as 0, so callers must choose their own default before doing
     * arithmetic.
     */
    var cateringtotal: Int? = null

    var more_barcode_id: Int? = null

    var memberuserName: Any? = null

    /**
     * Nullable Booleans have three states here, and null is neither true nor false, so test with
     * == true or == false rather than negating.
     */
    var sv_is_temp: Boolean? = null

    var iscloundprint: Int? = null

    /**
     * The list can be null or empty, and callers need to handle both cases before indexing or
     * iterating.
     */
    var sv_p_imagesList: List<SvPImagesXKT>? = null

    var sv_p_status: Int? = null

    var sv_whether_show: Boolean? = null

    /**
     * Price fields stay null when no value is set, so defaulting them to 0.0 changes totals and
     * discounts computed from them.
     */
    var product_price: Double? = null

    var deleteRelation_id: Any? = null

    var memberuserid: Any? = null

    var sv_is_combination: Int? = null

    var sv_pc_name: String? = null

    var sv_packing_charges: Double? = null

    var sv_p_unit: String? = null

    var attributedetail_id: Any? = null

    var sv_move_p_details: Any? = null

    var sv_modified_by: Any? = null

    var sv_p_memberprice: Double? = null

    var sv_p_adddate: String? = null

    var sv_is_morespecs: Boolean? = null

    var sv_p_specs: String? = null

    var sv_product_attr_data: Any? = null

    var sv_is_recommend: Boolean? = null

    var spestotal: Int? = null

    var sv_us_name: Any? = null

    var sv_cheprod_datenum: Int? = null

    var sv_p_isonlypoint: Boolean? = null

    var customFieldList: Any? = null

    var sv_p_remark: String? = null

    var sv_p_commissionratio: Any? = null

    var tastetotal: Int? = null

    var sv_distributionprice: Double? = null

    var sv_p_unitprice_org: Double? = null

    var sv_p_unitprice: Double? = null

    var sv_product_extend_id: Int? = null

    var sv_p_mindiscount: Double? = null

    var sv_parent_id: Int? = null

    var sv_p_images: String? = null

    var sv_modification_date: String? = null

    var sv_p_originalprice: Double? = null

    var sv_printer_id: Int? = null

    var sv_printer_ip: Any? = null

    var sv_p_isn: Any? = null

    var productMoreSpecs: Any? = null

    var sv_p_commissiontype: Any? = null

    var sv_p_expirationdate: String? = null

    var sv_printer_port: Any? = null

    var sv_cheprod_datetime: Any? = null

    var sv_cheprod_operator: Any? = null

    var sv_is_select: Boolean? = null

    var sv_p_images2: String? = null

    var sv_p_storage: Double? = null

    var sv_move_freight: Double? = null

    var sv_move_p_unitprice: Double? = null

    var sv_pt_name: String? = null

    var sv_psc_name: Any? = null

    var sv_p_name: String? = null

    var sv_select_count: Double? = null

    var sv_move_p_name: Any? = null

    var sv_mnemonic_code: String? = null

    var sv_pricing_method: Int? = null

    var productCustomdDetailList: Any? = null

    var producttype_id: Int? = null

    var sv_select_remaining: Double? = null

    var sv_p_barcode: String? = null

    var sv_p_artno: String? = null

    var sv_purchaseprice: Double? = null

    var sv_product_integral: Any? = null

    var combination: Any? = null

    var sv_p_minunitprice: Double? = null

    var productsubcategory_id: Int? = null

    var productcategory_id: Int? = null

    var more_barcode: Any? = null

    var sv_p_discount: Double? = null

    var sv_select_date: Any? = null

    var sv_qr_code_image_path: Any? = null

    var sv_product_main: Boolean? = null

    var sv_p_total_weight: Double? = null

}
