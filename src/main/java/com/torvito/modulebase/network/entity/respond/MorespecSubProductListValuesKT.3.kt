package com.torvito.modulebase.network.entity.respond

// The stored values for a product's specification list, as plain properties with their
// default accessors.
class MorespecSubProductListValuesKT {
        var sv_master_validspec: List<SvMasterValidspecKT>? = null
        /**
         * Fields typed Any? carry no element type, so readers must check the runtime type before
         * casting.
         */
        var materialProductList: Any? = null
        var sv_cur_spec: List<SvCurSpecXKT>? = null
        var setup: SetupXKT? = null
        var combination_new: Any? = null
        var storeStockProductDetailList: Any? = null
        var percentagelist: Any? = null
        var is_Share: Boolean? = null
        var sv_productionplace: String? = null
        var sv_guaranteeperiod: Int? = null
        var mp_list: Any? = null
        var sv_p_status_name: Any? = null
        var sv_syn_userids: Any? = null
        /**
         * The defaults of 0, false and 0.00 apply only at construction; the fields stay nullable
         * and can still be set to null later.
         */
        var sv_move_sort: Int? = 0
        var sv_move_order_id: Int? = 0
        /**
         * The default here is 1, not 0 like the neighbouring Int fields, so a new instance carries
         * a source of 1 unless it is set.
         */
        var sv_p_source: Int? = 1
        var sv_effectiev_storage: Double? = null
        var sv_production_date: Any? = null
        var sv_goods_shelves: String? = null
        var sv_multiunitlist: Any? = null
        var sv_production_date_info: Any? = null

        var sv_p_sales_total: Any? = null
        var sv_p_sales_totalshow: Any? = null

        var sv_p_freefreight: Boolean? = false
        var sv_product_business_extend_id: Int? = 0
        var product_id: Int? = 0
        var user_id: String? = null
        var user_name: Any? = null
        var sv_created_date: String? = null
        var sv_created_by: Int? = 0
        var sv_modify_date: String? = null
        var sv_modify_by: Any? = null
        var sv_is_active: Boolean? = false
        var sv_remark: Any? = null
        var sv_p_memberprice1: Double? = 0.00
        var sv_p_memberprice2: Double? = 0.00
        var sv_p_memberprice3: Double? = 0.00
        var sv_p_memberprice4: Double? = 0.00
        var sv_p_memberprice5: Double? = 0.00
        var sv_p_tradeprice1: Double? = 0.00
        var sv_p_tradeprice2: Double? = 0.00
        var sv_p_tradeprice3: Double? = 0.00
        var sv_p_tradeprice4: Double? = 0.00
        var sv_p_tradeprice5: Double? = 0.00
        var sv_last_purchaseprice: Double? = 0.00
        var sv_product_cost_price: Double? = 0.00
        var sv_initial_stock: Double? = 0.0
        var sv_operator_id: Any? = null
        var sv_operator_name: Any? = null
        var sv_dis_startdate: String? = null
        var sv_dis_enddate: String? = null
        var ext_minwarningstock: Double? = 0.0
        var ext_maxwarningstock: Double? = 0.0
        var sv_assemble_limit_buynum: Int? = 0
        var sv_assemble_cdetail_astorage: Int? = 0
        var sv_assemble_cdetail_buynum: Int? = 0
        var sv_brand_id: Int? = 0
        var sv_brand_name: Any? = null
        var sv_suid: Int? = 0
        var sv_suname: Any? = null
        var sv_is_multiunit: Boolean? = false
        /**
         * This id defaults to null while the sibling ids below default to 0, so callers can't
         * treat 0 and "unset" the same way for every id.
         */
        var sv_unit_id: Int? = null
        var sv_unit_name: Any? = null
        var sv_product_label: String? = null
        var sv_product_fabric_id: Int? = 0
        var sv_product_gender_id: Int? = 0
        var sv_product_style_id: Int? = 0
        var sv_product_standard_id: Int? = 0
        var sv_particular_year: Int? = 0
        var sv_product_season_id: Int? = 0
        var sv_executivestandard_id: Int? = 0
        var fabric_name: Any? = null
        var gender_name: Any? = null
        var style_name: Any? = null
        var season_name: Any? = null
        var standard_name: Any? = null
        var sv_is_newpackage: Boolean? = false
        var packageproduct_title: Any? = null
        var sv_executivestandard: String? = null
        var sv_package_total: Int? = 0
        var sv_package_type: Int? = 0
        var sv_tertiarycategory_id: Int? = null
        var sv_ptc_name: Any? = null
        /**
         * The before and after costs default to null, unlike the 0.00 price defaults, so they need
         * a null check before any arithmetic.
         */
        var sv_before_cost: Double? = null
        var sv_after_cost: Double? = null
        /**
         * This is a separate property from sv_last_purchaseprice above and defaults to null
         * instead of 0.00; setting one leaves the other unchanged.
         */
        var sv_last_purchase_price: Double? = null
        var sv_printer_ip_new: Any? = null


}
