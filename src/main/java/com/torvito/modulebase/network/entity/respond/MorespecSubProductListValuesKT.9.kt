package com.torvito.modulebase.network.entity.respond

/**
 * Holds one entry of a multi-spec sub-product list. Every field is private, nullable and starts as
 * null, so a field that never receives a value is printed as "null" by toString rather than
 * failing.
 */
class MorespecSubProductListValuesKT {
    private   var more_barcode_id: Int? = null
    private   var sv_select_count: Double? = null
    /**
     * Fields typed Any? hold values whose shape the class does not fix. Their text in toString is
     * whatever that value's own toString returns.
     */
    private   var sv_select_date: Any? = null
    private   var sv_select_remaining: Double? = null
    private   var sv_is_select: Boolean? = null
    private   var sv_product_extend_id: Int? = null
    private   var sv_qr_code_image_path: Any? = null
    private   var sv_product_attr_data: Any? = null
    private   var sv_is_temp: Boolean? = null
    /**
     * This combination flag is an Int, while sv_is_temp and sv_is_morespecs are Booleans. Do not
     * treat them as the same kind of flag.
     */
    private   var sv_is_combination: Int? = null
    private   var iscloundprint: Int? = null
    private   var combination: Any? = null//单品组合明细
    private   var more_barcode: Any? = null
    private   var sv_p_barcode: String? = null
    private   var producttype_id: Int? = null
    private   var sv_p_name: String? = null
    private   var productcategory_id: Int? = null
    /**
     * The plain unit price, the original price and the member price levels below are separate
     * nullable Doubles. Nothing in this class ties one to another.
     */
    private   var sv_p_unitprice: Double? = null
    private   var sv_p_unitprice_org: Double? = null
    private   var sv_p_originalprice: Double? = null
    private   var sv_distributionprice: Double? = null
    private   var sv_purchaseprice: Double? = null
    private   var sv_p_storage: Double? = null
    private   var sv_p_specs: String? = null
    private   var sv_p_adddate: String? = null
    private   var sv_p_remark: String? = null
    private   var sv_p_images: String? = null
    private   var sv_p_discount: Double? = null
    private   var sv_us_name: Any? = null
    private   var consumeusername: Any? = null
    private   var memberuserid: Any? = null
    private   var memberuserName: Any? = null
    private   var productsubcategory_id: Int? = null
    private   var sv_p_isonlypoint: Boolean? = null
    private   var sv_p_status: Int? = null
    private   var sv_p_unit: String? = null
    private   var sv_pc_name: String? = null
    private   var sv_p_minunitprice: Double? = null
    private   var sv_p_mindiscount: Double? = null
    private   var sv_p_memberprice: Double? = null
    private   var sv_cheprod_datenum: Any? = null
    private   var sv_cheprod_datetime: Any? = null
    private   var sv_cheprod_operator: Any? = null
    private   var sv_p_images2: String? = null
    /**
     * Both the list and its elements are nullable. Code reading this list must handle a missing
     * list, an empty list and null entries inside it.
     */
    private   var sv_p_imagesList: MutableList<MorespecSubProductListSvPImagesKT?>? = null
    private   var sv_whether_show: Boolean? = null
    private   var sv_is_recommend: Boolean? = null
    private   var sv_move_p_name: Any? = null
    private   var sv_move_p_unitprice: Double? = null
    private   var sv_move_freight: Double? = null
    private   var sv_move_p_details: Any? = null
    private   var product_price: Double? = null
    private   var sv_pt_name: Any? = null
    private   var sv_psc_name: Any? = null
    private   var sv_p_expirationdate: String? = null
    private   var customFieldList: Any? = null
    private   var attributedetail_id: Any? = null
    private   var productMoreSpecs: Any? = null//组合商品规格详情
    private   var sv_is_morespecs: Boolean? = null
    private   var deleteRelation_id: Any? = null
    /**
     * Like the image list, the list itself and each element may be null.
     */
    private   var productCustomdDetailList: MutableList<ProductCustomdDetailKT?>? = null
    private   var sv_modification_date: String? = null
    private   var sv_modified_by: Any? = null
    private   var sv_p_total_weight: Double? = null
    private   var sv_pricing_method: Int? = null
    private   var sv_mnemonic_code: String? = null
    private   var sv_p_artno: String? = null
    private   var sv_p_isn: Any? = null
    private   var sv_p_commissionratio: Any? = null
    private   var sv_p_commissiontype: Any? = null
    private   var sv_parent_id: Int? = null
    private   var sv_packing_charges: Double? = null
    private   var sv_printer_id: Int? = null
    private   var sv_product_main: Boolean? = null
    private   var sv_product_integral: Any? = null
    private   var sv_printer_ip: Any? = null//"sv_printer_ip": "127.0.0.1",//打印机IP，用于连接打印机
    private   var sv_printer_port: Any? = null//"sv_printer_port": 9100,//打印机端口号，用于连接打印机
    private   var tastetotal: Int? = null
    private   var cateringtotal: Int? = null
    private   var spestotal: Int? = null
    private   var combination_type: Boolean? = null
    private   var sv_product_brand: String? = null
    private   var sv_has_iemino: Boolean? = null
    private   var sv_iemi_no: Any? = null
    private   var sv_is_imeigood: Boolean? = null
    private   var imeis: Any? = null
    private   var sv_groupjson: Any? = null
    private   var sv_product_type: Int? = null
    private   var sv_spec_masterid: Int? = null
    private   var sv_spec_ischild: Boolean? = null
    private   var sv_is_newspec: Boolean? = null
    private   var sv_master_spec: Any? = null
    /**
     * The list and its elements are nullable. In toString the list's own toString renders each
     * element, so an element prints as "null" when absent.
     */
    private   var sv_master_validspec: MutableList<SvMasterValidspecKT?>? = null
    private   var materialProductList: Any? = null
    /**
     * The list and its elements are nullable, with the same handling as sv_master_validspec.
     */
    private   var sv_cur_spec: MutableList<SvCurSpecXKT?>? = null
    /**
     * This single nested object is nullable. It is rendered through its own toString.
     */
    private   var setup: SetupXKT? = null
    private   var combination_new: Any? = null
    private   var storeStockProductDetailList: Any? = null
    private   var percentagelist: Any? = null
    private   var is_Share: Boolean? = null
    private   var sv_productionplace: String? = null
    private   var sv_guaranteeperiod: Int? = null
    private   var mp_list: Any? = null
    private   var sv_p_status_name: Any? = null
    private   var sv_syn_userids: Any? = null
    private   var sv_move_sort: Int? = null
    private   var sv_move_order_id: Int? = null
    private   var sv_p_source: Int? = null
    private   var sv_effectiev_storage: Double? = null
    private   var sv_production_date: Any? = null
    private   var sv_goods_shelves: String? = null
    private   var sv_multiunitlist: Any? = null
    private   var sv_production_date_info: Any? = null
    private   var sv_p_sales_total: Any? = null
    private   var sv_p_sales_totalshow: Any? = null
    private   var sv_p_freefreight: Boolean? = null
    private   var sv_product_business_extend_id: Int? = null
    private   var product_id: Int? = null
    private   var user_id: String? = null
    private   var user_name: Any? = null
    private   var sv_created_date: String? = null
    private   var sv_created_by: Int? = null
    private   var sv_modify_date: String? = null
    private   var sv_modify_by: Any? = null
    private   var sv_is_active: Boolean? = null
    private   var sv_remark: Any? = null
    /**
     * The five member price levels are kept as five numbered fields, not a list. Adding a level
     * means a new field plus a matching entry in toString.
     */
    private   var sv_p_memberprice1: Double? = null
    private   var sv_p_memberprice2: Double? = null
    private   var sv_p_memberprice3: Double? = null
    private   var sv_p_memberprice4: Double? = null
    private   var sv_p_memberprice5: Double? = null
    /**
     * The five trade price levels use the same numbered-field layout as the member prices.
     */
    private   var sv_p_tradeprice1: Double? = null
    private   var sv_p_tradeprice2: Double? = null
    private   var sv_p_tradeprice3: Double? = null
    private   var sv_p_tradeprice4: Double? = null
    private   var sv_p_tradeprice5: Double? = null
    private   var sv_last_purchaseprice: Double? = null
    private   var sv_product_cost_price: Double? = null
    private   var sv_initial_stock: Double? = null
    private   var gender_name: Any? = null
    /**
     * Builds a debug string by joining one "name=value" pair per field, in order. A field that is
     * renamed, added or removed must also be changed here to keep the output matching the class.
     */
    override fun toString(): String {
        // The pairs are joined with ", " and the text ends with ")". Each new entry needs the
        // separator before the closing parenthesis.
        return "MorespecSubProductListValuesKT(more_barcode_id=$more_barcode_id, " +
                "sv_select_count=$sv_select_count, " +
                "sv_select_date=$sv_select_date, " +
                "sv_select_remaining=$sv_select_remaining, " +
                "sv_is_select=$sv_is_select, " +
                "sv_product_extend_id=$sv_product_extend_id, " +
                "sv_qr_code_image_path=$sv_qr_code_image_path, " +
                "sv_product_attr_data=$sv_product_attr_data, " +
                "sv_is_temp=$sv_is_temp, " +
                "sv_is_combination=$sv_is_combination, " +
                "iscloundprint=$iscloundprint, " +
                "combination=$combination, " +
                "more_barcode=$more_barcode, " +
                "sv_p_barcode=$sv_p_barcode, " +
                "producttype_id=$producttype_id, " +
                "sv_p_name=$sv_p_name, " +
                "productcategory_id=$productcategory_id, " +
                "sv_p_unitprice=$sv_p_unitprice, " +
                "sv_p_unitprice_org=$sv_p_unitprice_org, " +
                "sv_p_originalprice=$sv_p_originalprice, " +
                "sv_distributionprice=$sv_distributionprice, " +
                "sv_purchaseprice=$sv_purchaseprice, " +
                "sv_p_storage=$sv_p_storage, " +
                "sv_p_specs=$sv_p_specs, " +
                "sv_p_adddate=$sv_p_adddate, " +
                "sv_p_remark=$sv_p_remark, " +
                "sv_p_images=$sv_p_images, " +
                "sv_p_discount=$sv_p_discount, " +
                "sv_us_name=$sv_us_name, " +
                "consumeusername=$consumeusername, " +
                "memberuserid=$memberuserid, " +
                "memberuserName=$memberuserName, " +
                "productsubcategory_id=$productsubcategory_id, " +
                "sv_p_isonlypoint=$sv_p_isonlypoint, " +
                "sv_p_status=$sv_p_status, " +
                "sv_p_unit=$sv_p_unit, " +
                "sv_pc_name=$sv_pc_name, " +
                "sv_p_minunitprice=$sv_p_minunitprice, " +
                "sv_p_mindiscount=$sv_p_mindiscount, " +
                "sv_p_memberprice=$sv_p_memberprice, " +
                "sv_cheprod_datenum=$sv_cheprod_datenum, " +
                "sv_cheprod_datetime=$sv_cheprod_datetime, " +
                "sv_cheprod_operator=$sv_cheprod_operator, " +
                "sv_p_images2=$sv_p_images2, " +
                "sv_p_imagesList=$sv_p_imagesList, " +                 // List<MorespecSubProductListSvPImagesKT>? -> toString
                "sv_whether_show=$sv_whether_show, " +
                "sv_is_recommend=$sv_is_recommend, " +
                "sv_move_p_name=$sv_move_p_name, " +
                "sv_move_p_unitprice=$sv_move_p_unitprice, " +
                "sv_move_freight=$sv_move_freight, " +
                "sv_move_p_details=$sv_move_p_details, " +
                "product_price=$product_price, " +
                "sv_pt_name=$sv_pt_name, " +
                "sv_psc_name=$sv_psc_name, " +
                "sv_p_expirationdate=$sv_p_expirationdate, " +
                "customFieldList=$customFieldList, " +
                "attributedetail_id=$attributedetail_id, " +
                "productMoreSpecs=$productMoreSpecs, " +             // 引用类型 -> toString
                "sv_is_morespecs=$sv_is_morespecs, " +
                "deleteRelation_id=$deleteRelation_id, " +
                "productCustomdDetailList=$productCustomdDetailList, " +                 // List<ProductCustomdDetailKT>? -> toString
                "sv_modification_date=$sv_modification_date, " +
                "sv_modified_by=$sv_modified_by, " +
                "sv_p_total_weight=$sv_p_total_weight, " +
                "sv_pricing_method=$sv_pricing_method, " +
                "sv_mnemonic_code=$sv_mnemonic_code, " +
                "sv_p_artno=$sv_p_artno, " +
                "sv_p_isn=$sv_p_isn, " +
                "sv_p_commissionratio=$sv_p_commissionratio, " +
                "sv_p_commissiontype=$sv_p_commissiontype, " +
                "sv_parent_id=$sv_parent_id, " +
                "sv_packing_charges=$sv_packing_charges, " +
                "sv_printer_id=$sv_printer_id, " +
                "sv_product_main=$sv_product_main, " +
                "sv_product_integral=$sv_product_integral, " +
                "sv_printer_ip=$sv_printer_ip, " +
                "sv_printer_port=$sv_printer_port, " +
                "tastetotal=$tastetotal, " +
                "cateringtotal=$cateringtotal, " +
                "spestotal=$spestotal, " +
                "combination_type=$combination_type, " +
                "sv_product_brand=$sv_product_brand, " +
                "sv_has_iemino=$sv_has_iemino, " +
                "sv_iemi_no=$sv_iemi_no, " +
                "sv_is_imeigood=$sv_is_imeigood, " +
                "imeis=$imeis, " +
                "sv_groupjson=$sv_groupjson, " +
                "sv_product_type=$sv_product_type, " +
                "sv_spec_masterid=$sv_spec_masterid, " +
                "sv_spec_ischild=$sv_spec_ischild, " +
                "sv_is_newspec=$sv_is_newspec, " +
                "sv_master_spec=$sv_master_spec, " +
                "sv_master_validspec=$sv_master_validspec, " +                 // List<SvMasterValidspecKT>? -> toString
                "materialProductList=$materialProductList, " +
                "sv_cur_spec=$sv_cur_spec, " +                 // List<SvCurSpecXKT>? -> toString
                "setup=$setup, " +
                "combination_new=$combination_new, " +
                "storeStockProductDetailList=$storeStockProductDetailList, " +
                "percentagelist=$percentagelist, " +
                "is_Share=$is_Share, " +
                "sv_productionplace=$sv_productionplace, " +
                "sv_guaranteeperiod=$sv_guaranteeperiod, " +
                "mp_list=$mp_list, " +
                "sv_p_status_name=$sv_p_status_name, " +
                "sv_syn_userids=$sv_syn_userids, " +
                "sv_move_sort=$sv_move_sort, " +
                "sv_move_order_id=$sv_move_order_id, " +
                "sv_p_source=$sv_p_source, " +
                "sv_effectiev_storage=$sv_effectiev_storage, " +
                "sv_production_date=$sv_production_date, " +
                "sv_goods_shelves=$sv_goods_shelves, " +
                "sv_multiunitlist=$sv_multiunitlist, " +
                "sv_production_date_info=$sv_production_date_info, " +
                "sv_p_sales_total=$sv_p_sales_total, " +
                "sv_p_sales_totalshow=$sv_p_sales_totalshow, " +
                "sv_p_freefreight=$sv_p_freefreight, " +
                "sv_product_business_extend_id=$sv_product_business_extend_id, " +
                "product_id=$product_id, " +
                "user_id=$user_id, " +
                "user_name=$user_name, " +
                "sv_created_date=$sv_created_date, " +
                "sv_created_by=$sv_created_by, " +
                "sv_modify_date=$sv_modify_date, " +
                "sv_modify_by=$sv_modify_by, " +
                "sv_is_active=$sv_is_active, " +
                "sv_remark=$sv_remark, " +
                "sv_p_memberprice1=$sv_p_memberprice1, " +
                "sv_p_memberprice2=$sv_p_memberprice2, " +
                "sv_p_memberprice3=$sv_p_memberprice3, " +
                "sv_p_memberprice4=$sv_p_memberprice4, " +
                "sv_p_memberprice5=$sv_p_memberprice5, " +
                "sv_p_tradeprice1=$sv_p_tradeprice1, " +
                "sv_p_tradeprice2=$sv_p_tradeprice2, " +
                "sv_p_tradeprice3=$sv_p_tradeprice3, " +
                "sv_p_tradeprice4=$sv_p_tradeprice4, " +
                "sv_p_tradeprice5=$sv_p_tradeprice5, " +
                "sv_last_purchaseprice=$sv_last_purchaseprice, " +
                "sv_product_cost_price=$sv_product_cost_price, " +
                "sv_initial_stock=$sv_initial_stock, " +
                "sv_operator_id=$sv_operator_id, " +
                "sv_operator_name=$sv_operator_name, " +
                "sv_dis_startdate=$sv_dis_startdate, " +
                "sv_dis_enddate=$sv_dis_enddate, " +
                "ext_minwarningstock=$ext_minwarningstock, " +
                "ext_maxwarningstock=$ext_maxwarningstock, " +
                "sv_assemble_limit_buynum=$sv_assemble_limit_buynum, " +
                "sv_assemble_cdetail_astorage=$sv_assemble_cdetail_astorage, " +
                "sv_assemble_cdetail_buynum=$sv_assemble_cdetail_buynum, " +
                "sv_brand_id=$sv_brand_id, " +
                "sv_brand_name=$sv_brand_name, " +
                "sv_suid=$sv_suid, " +
                "sv_suname=$sv_suname, " +
                "sv_is_multiunit=$sv_is_multiunit, " +
                "sv_unit_id=$sv_unit_id, " +
                "sv_unit_name=$sv_unit_name, " +
                "sv_product_label=$sv_product_label, " +
                "sv_product_fabric_id=$sv_product_fabric_id, " +
                "sv_product_gender_id=$sv_product_gender_id, " +
                "sv_product_style_id=$sv_product_style_id, " +
                "sv_product_standard_id=$sv_product_standard_id, " +
                "sv_particular_year=$sv_particular_year, " +
                "sv_product_season_id=$sv_product_season_id, " +
                "sv_executivestandard_id=$sv_executivestandard_id, " +
                "fabric_name=$fabric_name, " +
                "gender_name=$gender_name, " +
                "style_name=$style_name, " +
                "season_name=$season_name, " +
                "standard_name=$standard_name, " +
                "sv_is_newpackage=$sv_is_newpackage, " +
                "packageproduct_title=$packageproduct_title, " +
                "sv_executivestandard=$sv_executivestandard, " +
                "sv_package_total=$sv_package_total, " +
                "sv_package_type=$sv_package_type, " +
                "sv_tertiarycategory_id=$sv_tertiarycategory_id, " +
                "sv_ptc_name=$sv_ptc_name, " +
                "sv_before_cost=$sv_before_cost, " +
                "sv_after_cost=$sv_after_cost, " +
                "sv_last_purchase_price=$sv_last_purchase_price, " +
                "sv_printer_ip_new=$sv_printer_ip_new" +
                ")"
    }

}
