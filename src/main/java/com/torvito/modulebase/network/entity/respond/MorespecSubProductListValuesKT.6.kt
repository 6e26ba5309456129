package com.torvito.modulebase.network.entity.respond

/**
 * Holds one sub-product of a multi-spec product. Its fields are named to match the response keys,
 * so renaming a field changes which key it binds to.
 */
class MorespecSubProductListValuesKT {
    /**
     * Starts as null, so readers have to handle it being absent.
     */
    var product_pid: String? = null
    var vip_p_price: String? = null
    /**
     * A lateinit field throws UninitializedPropertyAccessException if it is read before it is
     * assigned. Because it is private, only code inside this class can assign it.
     */
    private lateinit var sv_p_imagesList: List<MorespecSubProductListSvPImagesKT>
    private lateinit var productCustomdDetailList: List<ProductCustomdDetailKT>

    /**
     * Same lateinit rule as the image list: it must be assigned before any read.
     */
    private lateinit var sv_master_validspec: List<SvMasterValidspecKT>

    /**
     * Same lateinit rule: it must be assigned before any read.
     */
    private lateinit var sv_cur_spec: List<SvCurSpecXKT>

    /**
     * Stays null until it is set, just like the other nullable fields.
     */
    var default_prop: String? = null

    /**
     * Builds a new instance from every value passed in and does not read this object's own fields.
     * Each parameter is nullable, so a caller can pass null for any field it does not have.
     */
    fun copy(
        more_barcode_id: Int?, sv_select_count: Double?, sv_select_date: Any?, sv_select_remaining: Double?,
        sv_is_select: Boolean?, sv_product_extend_id: Int?, sv_qr_code_image_path: Any?, sv_product_attr_data: Any?,
        sv_is_temp: Boolean?, sv_is_combination: Int?, iscloundprint: Int?, combination: Any?, more_barcode: Any?,
        sv_p_barcode: String?, producttype_id: Int?, sv_p_name: String?, productcategory_id: Int?,
        sv_p_unitprice: Double?, sv_p_unitprice_org: Double?, sv_p_originalprice: Double?,
        sv_distributionprice: Double?, sv_purchaseprice: Double?, sv_p_storage: Double?, sv_p_specs: String?,
        sv_p_adddate: String?, sv_p_remark: String?, sv_p_images: String?, sv_p_discount: Double?,
        sv_us_name: Any?, consumeusername: Any?, memberuserid: Any?, memberuserName: Any?,
        productsubcategory_id: Int?, sv_p_isonlypoint: Boolean?, sv_p_status: Int?, sv_p_unit: String?,
        sv_pc_name: String?, sv_p_minunitprice: Double?, sv_p_mindiscount: Double?, sv_p_memberprice: Double?,
        sv_cheprod_datenum: Any?, sv_cheprod_datetime: Any?, sv_cheprod_operator: Any?, sv_p_images2: String?,
        sv_p_imagesList: List<MorespecSubProductListSvPImagesKT>?, sv_whether_show: Boolean?,
        sv_is_recommend: Boolean?, sv_move_p_name: Any?, sv_move_p_unitprice: Double?, sv_move_freight: Double?,
        sv_move_p_details: Any?, product_price: Double?, sv_pt_name: Any?, sv_psc_name: Any?,
        sv_p_expirationdate: String?, customFieldList: Any?, attributedetail_id: Any?, productMoreSpecs: Any?,
        sv_is_morespecs: Boolean?, deleteRelation_id: Any?, productCustomdDetailList: List<ProductCustomdDetailKT>?,
        sv_modification_date: String?, sv_modified_by: Any?, sv_p_total_weight: Double?, sv_pricing_method: Int?,
        sv_mnemonic_code: String?, sv_p_artno: String?, sv_p_isn: Any?, sv_p_commissionratio: Any?,
        sv_p_commissiontype: Any?, sv_parent_id: Int?, sv_packing_charges: Double?, sv_printer_id: Int?,
        sv_product_main: Boolean?, sv_product_integral: Any?, sv_printer_ip: Any?, sv_printer_port: Any?,
        tastetotal: Int?, cateringtotal: Int?, spestotal: Int?, combination_type: Boolean?,
        sv_product_brand: String?, sv_has_iemino: Boolean?, sv_iemi_no: Any?, sv_is_imeigood: Boolean?, imeis: Any?,
        sv_groupjson: Any?, sv_product_type: Int?, sv_spec_masterid: Int?, sv_spec_ischild: Boolean?,
        sv_is_newspec: Boolean?, sv_master_spec: Any?, sv_master_validspec: List<SvMasterValidspecKT>?,
        materialProductList: Any?, sv_cur_spec: List<SvCurSpecXKT>?, setup: SetupXKT?, combination_new: Any?,
        storeStockProductDetailList: Any?, percentagelist: Any?, is_Share: Boolean?, sv_productionplace: String?,
        sv_guaranteeperiod: Int?, mp_list: Any?, sv_p_status_name: Any?, sv_syn_userids: Any?,
        sv_move_sort: Int?, sv_move_order_id: Int?, sv_p_source: Int?, sv_effectiev_storage: Double?,
        sv_production_date: Any?, sv_goods_shelves: String?, sv_multiunitlist: Any?, sv_production_date_info: Any?,
        sv_p_sales_total: Any?, sv_p_sales_totalshow: Any?, sv_p_freefreight: Boolean?,
        sv_product_business_extend_id: Int?, product_id: Int?, user_id: String?, user_name: Any?,
        sv_created_date: String?, sv_created_by: Int?, sv_modify_date: String?, sv_modify_by: Any?,
        sv_is_active: Boolean?, sv_remark: Any?, sv_p_memberprice1: Double?, sv_p_memberprice2: Double?,
        sv_p_memberprice3: Double?, sv_p_memberprice4: Double?, sv_p_memberprice5: Double?, sv_p_tradeprice1: Double?,
        sv_p_tradeprice2: Double?, sv_p_tradeprice3: Double?, sv_p_tradeprice4: Double?, sv_p_tradeprice5: Double?,
        sv_last_purchaseprice: Double?, sv_product_cost_price: Double?, sv_initial_stock: Double?, sv_operator_id: Any?,
        sv_operator_name: Any?, sv_dis_startdate: String?, sv_dis_enddate: String?, ext_minwarningstock: Double?,
        ext_maxwarningstock: Double?, sv_assemble_limit_buynum: Int?, sv_assemble_cdetail_astorage: Int?,
        sv_assemble_cdetail_buynum: Int?, sv_brand_id: Int?, sv_brand_name: Any?, sv_suid: Int?,
        sv_suname: Any?, sv_is_multiunit: Boolean?, sv_unit_id: Int?, sv_unit_name: Any?, sv_product_label: String?,
        sv_product_fabric_id: Int?, sv_product_gender_id: Int?, sv_product_style_id: Int?,
        sv_product_standard_id: Int?, sv_particular_year: Int?, sv_product_season_id: Int?,
        sv_executivestandard_id: Int?, fabric_name: Any?, gender_name: Any?, style_name: Any?,
        season_name: Any?, standard_name: Any?, sv_is_newpackage: Boolean?, packageproduct_title: Any?,
        sv_executivestandard: String?, sv_package_total: Int?, sv_package_type: Int?,
        sv_tertiarycategory_id: Int?, sv_ptc_name: Any?, sv_before_cost: Double?, sv_after_cost: Double?,
        sv_last_purchase_price: Double?, sv_printer_ip_new: Any?
    ): MorespecSubProductListValuesKT {
        // Arguments are passed by position, so their order must exactly match the constructor's
        // parameter order. Many neighbouring parameters share a type such as Any?, Int? or
        // Double?, so swapping two of them still compiles but silently puts values in the wrong
        // fields. Adding or removing a field means editing this parameter list, this call and the
        // constructor together, keeping the same order in all three.
        return MorespecSubProductListValuesKT(
            more_barcode_id, sv_select_count, sv_select_date, sv_select_remaining,
            sv_is_select, sv_product_extend_id, sv_qr_code_image_path, sv_product_attr_data, sv_is_temp,
            sv_is_combination, iscloundprint, combination, more_barcode, sv_p_barcode, producttype_id, sv_p_name,
            productcategory_id, sv_p_unitprice, sv_p_unitprice_org, sv_p_originalprice, sv_distributionprice,
            sv_purchaseprice, sv_p_storage, sv_p_specs, sv_p_adddate, sv_p_remark, sv_p_images, sv_p_discount,
            sv_us_name, consumeusername, memberuserid, memberuserName, productsubcategory_id, sv_p_isonlypoint,
            sv_p_status, sv_p_unit, sv_pc_name, sv_p_minunitprice, sv_p_mindiscount, sv_p_memberprice,
            sv_cheprod_datenum, sv_cheprod_datetime, sv_cheprod_operator, sv_p_images2, sv_p_imagesList,
            sv_whether_show, sv_is_recommend, sv_move_p_name, sv_move_p_unitprice, sv_move_freight,
            sv_move_p_details, product_price, sv_pt_name, sv_psc_name, sv_p_expirationdate, customFieldList,
            attributedetail_id, productMoreSpecs, sv_is_morespecs, deleteRelation_id, productCustomdDetailList,
            sv_modification_date, sv_modified_by, sv_p_total_weight, sv_pricing_method, sv_mnemonic_code,
            sv_p_artno, sv_p_isn, sv_p_commissionratio, sv_p_commissiontype, sv_parent_id, sv_packing_charges,
            sv_printer_id, sv_product_main, sv_product_integral, sv_printer_ip, sv_printer_port, tastetotal,
            cateringtotal, spestotal, combination_type, sv_product_brand, sv_has_iemino, sv_iemi_no, sv_is_imeigood,
            imeis, sv_groupjson, sv_product_type, sv_spec_masterid, sv_spec_ischild, sv_is_newspec, sv_master_spec,
            sv_master_validspec, materialProductList, sv_cur_spec, setup, combination_new,
            storeStockProductDetailList, percentagelist, is_Share, sv_productionplace, sv_guaranteeperiod, mp_list,
            sv_p_status_name, sv_syn_userids, sv_move_sort, sv_move_order_id, sv_p_source, sv_effectiev_storage,
            sv_production_date, sv_goods_shelves, sv_multiunitlist, sv_production_date_info, sv_p_sales_total,
            sv_p_sales_totalshow, sv_p_freefreight, sv_product_business_extend_id, product_id, user_id, user_name,
            sv_created_date, sv_created_by, sv_modify_date, sv_modify_by, sv_is_active, sv_remark,
            sv_p_memberprice1, sv_p_memberprice2, sv_p_memberprice3, sv_p_memberprice4, sv_p_memberprice5,
            sv_p_tradeprice1, sv_p_tradeprice2, sv_p_tradeprice3, sv_p_tradeprice4, sv_p_tradeprice5,
            sv_last_purchaseprice, sv_product_cost_price, sv_initial_stock, sv_operator_id, sv_operator_name,
            sv_dis_startdate, sv_dis_enddate, ext_minwarningstock, ext_maxwarningstock, sv_assemble_limit_buynum,
            sv_assemble_cdetail_astorage, sv_assemble_cdetail_buynum, sv_brand_id, sv_brand_name, sv_suid,
            sv_suname, sv_is_multiunit, sv_unit_id, sv_unit_name, sv_product_label, sv_product_fabric_id,
            sv_product_gender_id, sv_product_style_id, sv_product_standard_id, sv_particular_year,
            sv_product_season_id, sv_executivestandard_id, fabric_name, gender_name, style_name, season_name,
            standard_name, sv_is_newpackage, packageproduct_title, sv_executivestandard, sv_package_total,
            sv_package_type, sv_tertiarycategory_id, sv_ptc_name, sv_before_cost, sv_after_cost,
            sv_last_purchase_price, sv_printer_ip_new
        )
    }

}
