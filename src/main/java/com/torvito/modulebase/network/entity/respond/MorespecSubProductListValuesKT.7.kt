package com.torvito.modulebase.network.entity.respond

// Properties compared in equals but declared elsewhere in this class:
//   ext_maxwarningstock, ext_minwarningstock, fabric_name, packageproduct_title, season_name,
//   standard_name, style_name, sv_after_cost, sv_assemble_cdetail_astorage, sv_assemble_cdetail_buynum,
//   sv_assemble_limit_buynum, sv_before_cost, sv_brand_id, sv_brand_name, sv_dis_enddate,
//   sv_dis_startdate, sv_executivestandard, sv_executivestandard_id, sv_is_multiunit, sv_is_newpackage,
//   sv_last_purchase_price, sv_operator_id, sv_operator_name, sv_package_total, sv_package_type,
//   sv_particular_year, sv_printer_ip_new, sv_product_fabric_id, sv_product_gender_id, sv_product_label,
//   sv_product_season_id, sv_product_standard_id, sv_product_style_id, sv_ptc_name, sv_suid, sv_suname,
//   sv_tertiarycategory_id, sv_unit_id, sv_unit_name
class MorespecSubProductListValuesKT {
    /**
     * Nearly every property is nullable with a null default. A freshly constructed instance equals
     * any other instance whose fields were all left null, including the fields declared elsewhere.
     */
    var more_barcode_id: Int? = null
    var sv_select_count: Double? = null
    /**
     * Typed Any? because the payload type of this field is not fixed. Readers must check the
     * runtime type before casting.
     */
    var sv_select_date: Any? = null
    var sv_select_remaining: Double? = null
    var sv_is_select: Boolean? = null
    var sv_product_extend_id: Int? = null
    var sv_qr_code_image_path: Any? = null
    var sv_product_attr_data: Any? = null
    var sv_is_temp: Boolean? = null
    var sv_is_combination: Int? = null
    var iscloundprint: Int? = null
    var combination: Any? = null
    var more_barcode: Any? = null
    var sv_p_barcode: String? = null
    var producttype_id: Int? = null
    var sv_p_name: String? = null  // 商品名称
    var productcategory_id: Int? = null
    /**
     * Retail price, held as Double; amounts are subject to binary rounding, for example 19.9 * 3
     * gives 59.699999999999996 rather than 59.7.
     */
    var sv_p_unitprice: Double? = null  // 零售价
    var sv_p_unitprice_org: Double? = null
    /**
     * Tag price, separate from the retail price in sv_p_unitprice; the two are compared
     * independently.
     */
    var sv_p_originalprice: Double? = null  // 吊牌价
    var sv_distributionprice: Double? = null
    var sv_purchaseprice: Double? = null
    var sv_p_storage: Double? = null  // 现有库存
    var sv_p_specs: String? = null
    var sv_p_adddate: String? = null
    var sv_p_remark: String? = null  // 备注
    var sv_p_images: String? = null
    var sv_p_discount: Double? = null
    var sv_us_name: Any? = null
    var consumeusername: Any? = null
    var memberuserid: Any? = null
    var memberuserName: Any? = null
    var productsubcategory_id: Int? = null
    var sv_p_isonlypoint: Boolean? = null
    var sv_p_status: Int? = null  //  商品上下架状态
    var sv_p_unit: String? = null
    var sv_pc_name: String? = null  // 所属类别
    var sv_p_minunitprice: Double? = null
    var sv_p_mindiscount: Double? = null
    var sv_p_memberprice: Double? = null
    var sv_cheprod_datenum: Any? = null
    var sv_cheprod_datetime: Any? = null
    var sv_cheprod_operator: Any? = null
    /**
     * Plain string form of the display images. sv_p_imagesList holds a parsed list and is compared
     * separately, so the two can disagree and still both affect equality.
     */
    var sv_p_images2: String? = null  // 商品展示图列表
    var sv_p_imagesList: List<MorespecSubProductListSvPImagesKT>? = null
    var sv_whether_show: Boolean? = null
    var sv_is_recommend: Boolean? = null
    var sv_move_p_name: Any? = null
    var sv_move_p_unitprice: Double? = null
    var sv_move_freight: Double? = null
    var sv_move_p_details: Any? = null
    var product_price: Double? = null
    var sv_pt_name: Any? = null
    var sv_psc_name: Any? = null
    var sv_p_expirationdate: String? = null
    var customFieldList: Any? = null
    var attributedetail_id: Any? = null
    var productMoreSpecs: Any? = null
    var sv_is_morespecs: Boolean? = null
    var deleteRelation_id: Any? = null
    var productCustomdDetailList: List<ProductCustomdDetailKT>? = null
    var sv_modification_date: String? = null
    var sv_modified_by: Any? = null
    var sv_p_total_weight: Double? = null
    /**
     * Pricing-method code as an Int; equality compares the code only, not any meaning attached to
     * it.
     */
    var sv_pricing_method: Int? = null  // 计量方式
    var sv_mnemonic_code: String? = null  // 助记码
    var sv_p_artno: String? = null  // 货号
    var sv_p_isn: Any? = null
    var sv_p_commissionratio: Any? = null
    var sv_p_commissiontype: Any? = null
    var sv_parent_id: Int? = null
    var sv_packing_charges: Double? = null
    var sv_printer_id: Int? = null  // 打印机id
    var sv_product_main: Boolean? = null
    var sv_product_integral: Any? = null
    var sv_printer_ip: Any? = null  // 打印机ip
    var sv_printer_port: Any? = null  // 打印机端口
    var tastetotal: Int? = null
    var cateringtotal: Int? = null
    var spestotal: Int? = null
    var combination_type: Boolean? = null
    var sv_product_brand: String? = null  // 商品品牌
    var sv_has_iemino: Boolean? = null
    var sv_iemi_no: Any? = null
    var sv_is_imeigood: Boolean? = null
    var imeis: Any? = null
    var sv_groupjson: Any? = null
    var sv_product_type: Int? = null
    var sv_spec_masterid: Int? = null
    var sv_spec_ischild: Boolean? = null
    var sv_is_newspec: Boolean? = null
    var sv_master_spec: Any? = null
    var sv_master_validspec: List<SvMasterValidspecKT>? = null
    var materialProductList: Any? = null
    var sv_cur_spec: List<SvCurSpecXKT>? = null
    var setup: SetupXKT? = null
    var combination_new: Any? = null
    var storeStockProductDetailList: Any? = null
    var percentagelist: Any? = null
    var is_Share: Boolean? = null
    var sv_productionplace: String? = null  // 产地
    var sv_guaranteeperiod: Int? = null  // 保修期
    var mp_list: Any? = null
    var sv_p_status_name: Any? = null
    var sv_syn_userids: Any? = null
    var sv_move_sort: Int? = null
    var sv_move_order_id: Int? = null
    var sv_p_source: Int? = null
    var sv_effectiev_storage: Double? = null
    var sv_production_date: Any? = null
    var sv_goods_shelves: String? = null
    var sv_multiunitlist: Any? = null
    var sv_production_date_info: Any? = null
    var sv_p_sales_total: Any? = null  // 销售数量
    var sv_p_sales_totalshow: Any? = null
    var sv_p_freefreight: Boolean? = null
    var sv_product_business_extend_id: Int? = null
    var product_id: Int? = null
    var user_id: String? = null
    var user_name: Any? = null
    var sv_created_date: String? = null
    var sv_created_by: Int? = null
    var sv_modify_date: String? = null
    var sv_modify_by: Any? = null
    var sv_is_active: Boolean? = null
    var sv_remark: Any? = null
    /**
     * Five member-price tiers and five trade-price tiers are separate fields. Each tier is
     * compared on its own, so the ordering of tiers matters.
     */
    var sv_p_memberprice1: Double? = null
    var sv_p_memberprice2: Double? = null
    var sv_p_memberprice3: Double? = null
    var sv_p_memberprice4: Double? = null
    var sv_p_memberprice5: Double? = null
    var sv_p_tradeprice1: Double? = null
    var sv_p_tradeprice2: Double? = null
    var sv_p_tradeprice3: Double? = null
    var sv_p_tradeprice4: Double? = null
    var sv_p_tradeprice5: Double? = null
    var sv_last_purchaseprice: Double? = null
    var sv_product_cost_price: Double? = null
    var sv_initial_stock: Double? = null
    var gender_name: Any? = null

    // Double values are compared as objects (Double.equals), not by IEEE 754 rules.
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: the same instance is always equal to itself, which also skips
        // the long field-by-field walk below.
        if (this === other) return true
        // Any other type, including null, is never equal. Subclasses still pass this check, so
        // equality against a subclass instance depends only on the fields listed here.
        if (other !is MorespecSubProductListValuesKT) return false
        // Each check returns at the first differing field. Two instances are equal only when every
        // compared property matches, where null matches only null.
        if (more_barcode_id != other.more_barcode_id) return false
        // Casting both sides to Any? makes the comparison go through Double.equals, so NaN equals
        // NaN here, while 0.0 and -0.0 compare unequal. A plain Double? comparison would follow
        // IEEE 754 rules and flip both of these cases.
        if ((sv_select_count as Any?) != (other.sv_select_count as Any?)) return false
        // Properties typed Any? hold whatever the deserializer produced. Their equality is that
        // runtime object's own equals, so a map or list compares by content but a bare object
        // compares by identity.
        if (sv_select_date != other.sv_select_date) return false
        if ((sv_select_remaining as Any?) != (other.sv_select_remaining as Any?)) return false
        if (sv_is_select != other.sv_is_select) return false
        if (sv_product_extend_id != other.sv_product_extend_id) return false
        if (sv_qr_code_image_path != other.sv_qr_code_image_path) return false
        if (sv_product_attr_data != other.sv_product_attr_data) return false
        if (sv_is_temp != other.sv_is_temp) return false
        if (sv_is_combination != other.sv_is_combination) return false
        if (iscloundprint != other.iscloundprint) return false
        if (combination != other.combination) return false
        if (more_barcode != other.more_barcode) return false
        if (sv_p_barcode != other.sv_p_barcode) return false
        if (producttype_id != other.producttype_id) return false
        if (sv_p_name != other.sv_p_name) return false
        if (productcategory_id != other.productcategory_id) return false
        // A price of 10.0 and 10.00 parse to the same Double and compare equal. A value of 0.1 +
        // 0.2 does not equal 0.3, so computed prices may fail to match stored ones.
        if ((sv_p_unitprice as Any?) != (other.sv_p_unitprice as Any?)) return false
        if ((sv_p_unitprice_org as Any?) != (other.sv_p_unitprice_org as Any?)) return false
        if ((sv_p_originalprice as Any?) != (other.sv_p_originalprice as Any?)) return false
        if ((sv_distributionprice as Any?) != (other.sv_distributionprice as Any?)) return false
        if ((sv_purchaseprice as Any?) != (other.sv_purchaseprice as Any?)) return false
        // Stock is stored as Double, so a quantity of 0.0 and an absent quantity (null) are
        // distinct and make the instances unequal.
        if ((sv_p_storage as Any?) != (other.sv_p_storage as Any?)) return false
        if (sv_p_specs != other.sv_p_specs) return false
        if (sv_p_adddate != other.sv_p_adddate) return false
        if (sv_p_remark != other.sv_p_remark) return false
        if (sv_p_images != other.sv_p_images) return false
        if ((sv_p_discount as Any?) != (other.sv_p_discount as Any?)) return false
        if (sv_us_name != other.sv_us_name) return false
        if (consumeusername != other.consumeusername) return false
        if (memberuserid != other.memberuserid) return false
        if (memberuserName != other.memberuserName) return false
        if (productsubcategory_id != other.productsubcategory_id) return false
        if (sv_p_isonlypoint != other.sv_p_isonlypoint) return false
        if (sv_p_status != other.sv_p_status) return false
        if (sv_p_unit != other.sv_p_unit) return false
        if (sv_pc_name != other.sv_pc_name) return false
        if ((sv_p_minunitprice as Any?) != (other.sv_p_minunitprice as Any?)) return false
        if ((sv_p_mindiscount as Any?) != (other.sv_p_mindiscount as Any?)) return false
        if ((sv_p_memberprice as Any?) != (other.sv_p_memberprice as Any?)) return false
        if (sv_cheprod_datenum != other.sv_cheprod_datenum) return false
        if (sv_cheprod_datetime != other.sv_cheprod_datetime) return false
        if (sv_cheprod_operator != other.sv_cheprod_operator) return false
        if (sv_p_images2 != other.sv_p_images2) return false
        // List equality is element-wise and order-sensitive. The same images in a different order
        // make the two instances unequal, as do an empty list and null.
        if (sv_p_imagesList != other.sv_p_imagesList) return false
        if (sv_whether_show != other.sv_whether_show) return false
        if (sv_is_recommend != other.sv_is_recommend) return false
        if (sv_move_p_name != other.sv_move_p_name) return false
        if ((sv_move_p_unitprice as Any?) != (other.sv_move_p_unitprice as Any?)) return false
        if ((sv_move_freight as Any?) != (other.sv_move_freight as Any?)) return false
        if (sv_move_p_details != other.sv_move_p_details) return false
        if ((product_price as Any?) != (other.product_price as Any?)) return false
        if (sv_pt_name != other.sv_pt_name) return false
        if (sv_psc_name != other.sv_psc_name) return false
        if (sv_p_expirationdate != other.sv_p_expirationdate) return false
        if (customFieldList != other.customFieldList) return false
        if (attributedetail_id != other.attributedetail_id) return false
        if (productMoreSpecs != other.productMoreSpecs) return false
        if (sv_is_morespecs != other.sv_is_morespecs) return false
        if (deleteRelation_id != other.deleteRelation_id) return false
        // Nested list of detail objects; equality depends on ProductCustomdDetailKT's own equals
        // for each element, in order.
        if (productCustomdDetailList != other.productCustomdDetailList) return false
        if (sv_modification_date != other.sv_modification_date) return false
        if (sv_modified_by != other.sv_modified_by) return false
        if ((sv_p_total_weight as Any?) != (other.sv_p_total_weight as Any?)) return false
        if (sv_pricing_method != other.sv_pricing_method) return false
        if (sv_mnemonic_code != other.sv_mnemonic_code) return false
        if (sv_p_artno != other.sv_p_artno) return false
        if (sv_p_isn != other.sv_p_isn) return false
        if (sv_p_commissionratio != other.sv_p_commissionratio) return false
        if (sv_p_commissiontype != other.sv_p_commissiontype) return false
        if (sv_parent_id != other.sv_parent_id) return false
        if ((sv_packing_charges as Any?) != (other.sv_packing_charges as Any?)) return false
        if (sv_printer_id != other.sv_printer_id) return false
        if (sv_product_main != other.sv_product_main) return false
        if (sv_product_integral != other.sv_product_integral) return false
        if (sv_printer_ip != other.sv_printer_ip) return false
        if (sv_printer_port != other.sv_printer_port) return false
        if (tastetotal != other.tastetotal) return false
        if (cateringtotal != other.cateringtotal) return false
        if (spestotal != other.spestotal) return false
        if (combination_type != other.combination_type) return false
        if (sv_product_brand != other.sv_product_brand) return false
        if (sv_has_iemino != other.sv_has_iemino) return false
        if (sv_iemi_no != other.sv_iemi_no) return false
        if (sv_is_imeigood != other.sv_is_imeigood) return false
        if (imeis != other.imeis) return false
        if (sv_groupjson != other.sv_groupjson) return false
        if (sv_product_type != other.sv_product_type) return false
        if (sv_spec_masterid != other.sv_spec_masterid) return false
        if (sv_spec_ischild != other.sv_spec_ischild) return false
        if (sv_is_newspec != other.sv_is_newspec) return false
        if (sv_master_spec != other.sv_master_spec) return false
        // Element comparison uses SvMasterValidspecKT's equals, and order matters as for the other
        // lists.
        if (sv_master_validspec != other.sv_master_validspec) return false
        if (materialProductList != other.materialProductList) return false
        // Element comparison uses SvCurSpecXKT's equals, in list order.
        if (sv_cur_spec != other.sv_cur_spec) return false
        // Delegates to SetupXKT's equals; null on one side and an instance on the other is
        // unequal.
        if (setup != other.setup) return false
        if (combination_new != other.combination_new) return false
        if (storeStockProductDetailList != other.storeStockProductDetailList) return false
        if (percentagelist != other.percentagelist) return false
        if (is_Share != other.is_Share) return false
        if (sv_productionplace != other.sv_productionplace) return false
        if (sv_guaranteeperiod != other.sv_guaranteeperiod) return false
        if (mp_list != other.mp_list) return false
        if (sv_p_status_name != other.sv_p_status_name) return false
        if (sv_syn_userids != other.sv_syn_userids) return false
        if (sv_move_sort != other.sv_move_sort) return false
        if (sv_move_order_id != other.sv_move_order_id) return false
        if (sv_p_source != other.sv_p_source) return false
        if ((sv_effectiev_storage as Any?) != (other.sv_effectiev_storage as Any?)) return false
        if (sv_production_date != other.sv_production_date) return false
        if (sv_goods_shelves != other.sv_goods_shelves) return false
        if (sv_multiunitlist != other.sv_multiunitlist) return false
        if (sv_production_date_info != other.sv_production_date_info) return false
        if (sv_p_sales_total != other.sv_p_sales_total) return false
        if (sv_p_sales_totalshow != other.sv_p_sales_totalshow) return false
        if (sv_p_freefreight != other.sv_p_freefreight) return false
        if (sv_product_business_extend_id != other.sv_product_business_extend_id) return false
        if (product_id != other.product_id) return false
        if (user_id != other.user_id) return false
        if (user_name != other.user_name) return false
        if (sv_created_date != other.sv_created_date) return false
        if (sv_created_by != other.sv_created_by) return false
        if (sv_modify_date != other.sv_modify_date) return false
        if (sv_modify_by != other.sv_modify_by) return false
        if (sv_is_active != other.sv_is_active) return false
        if (sv_remark != other.sv_remark) return false
        if ((sv_p_memberprice1 as Any?) != (other.sv_p_memberprice1 as Any?)) return false
        if ((sv_p_memberprice2 as Any?) != (other.sv_p_memberprice2 as Any?)) return false
        if ((sv_p_memberprice3 as Any?) != (other.sv_p_memberprice3 as Any?)) return false
        if ((sv_p_memberprice4 as Any?) != (other.sv_p_memberprice4 as Any?)) return false
        if ((sv_p_memberprice5 as Any?) != (other.sv_p_memberprice5 as Any?)) return false
        if ((sv_p_tradeprice1 as Any?) != (other.sv_p_tradeprice1 as Any?)) return false
        if ((sv_p_tradeprice2 as Any?) != (other.sv_p_tradeprice2 as Any?)) return false
        if ((sv_p_tradeprice3 as Any?) != (other.sv_p_tradeprice3 as Any?)) return false
        if ((sv_p_tradeprice4 as Any?) != (other.sv_p_tradeprice4 as Any?)) return false
        if ((sv_p_tradeprice5 as Any?) != (other.sv_p_tradeprice5 as Any?)) return false
        if ((sv_last_purchaseprice as Any?) != (other.sv_last_purchaseprice as Any?)) return false
        if ((sv_product_cost_price as Any?) != (other.sv_product_cost_price as Any?)) return false
        if ((sv_initial_stock as Any?) != (other.sv_initial_stock as Any?)) return false
        // From here on, the fields compared are declared outside the block shown above, as listed
        // in the note over the class. Adding a property to the class does not add it here. Any new
        // field must be added to equals by hand, or instances differing only in that field will
        // compare equal.
        if (sv_operator_id != other.sv_operator_id) return false
        if (sv_operator_name != other.sv_operator_name) return false
        if (sv_dis_startdate != other.sv_dis_startdate) return false
        if (sv_dis_enddate != other.sv_dis_enddate) return false
        // Warning-stock bounds are compared as objects, the same way as the Double fields above,
        // so the NaN and signed-zero behaviour applies here too.
        if ((ext_minwarningstock as Any?) != (other.ext_minwarningstock as Any?)) return false
        if ((ext_maxwarningstock as Any?) != (other.ext_maxwarningstock as Any?)) return false
        if (sv_assemble_limit_buynum != other.sv_assemble_limit_buynum) return false
        if (sv_assemble_cdetail_astorage != other.sv_assemble_cdetail_astorage) return false
        if (sv_assemble_cdetail_buynum != other.sv_assemble_cdetail_buynum) return false
        if (sv_brand_id != other.sv_brand_id) return false
        if (sv_brand_name != other.sv_brand_name) return false
        if (sv_suid != other.sv_suid) return false
        if (sv_suname != other.sv_suname) return false
        if (sv_is_multiunit != other.sv_is_multiunit) return false
        if (sv_unit_id != other.sv_unit_id) return false
        if (sv_unit_name != other.sv_unit_name) return false
        if (sv_product_label != other.sv_product_label) return false
        if (sv_product_fabric_id != other.sv_product_fabric_id) return false
        if (sv_product_gender_id != other.sv_product_gender_id) return false
        if (sv_product_style_id != other.sv_product_style_id) return false
        if (sv_product_standard_id != other.sv_product_standard_id) return false
        if (sv_particular_year != other.sv_particular_year) return false
        if (sv_product_season_id != other.sv_product_season_id) return false
        if (sv_executivestandard_id != other.sv_executivestandard_id) return false
        if (fabric_name != other.fabric_name) return false
        // gender_name is declared in this class while the other *_name fields are declared
        // elsewhere. All of them are still compared in turn.
        if (gender_name != other.gender_name) return false
        if (style_name != other.style_name) return false
        if (season_name != other.season_name) return false
        if (standard_name != other.standard_name) return false
        if (sv_is_newpackage != other.sv_is_newpackage) return false
        if (packageproduct_title != other.packageproduct_title) return false
        if (sv_executivestandard != other.sv_executivestandard) return false
        if (sv_package_total != other.sv_package_total) return false
        if (sv_package_type != other.sv_package_type) return false
        if (sv_tertiarycategory_id != other.sv_tertiarycategory_id) return false
        if (sv_ptc_name != other.sv_ptc_name) return false
        // Cost values use the same object comparison as the Double prices, so a recomputed cost
        // may differ from a stored one in the last bit and break equality.
        if ((sv_before_cost as Any?) != (other.sv_before_cost as Any?)) return false
        if ((sv_after_cost as Any?) != (other.sv_after_cost as Any?)) return false
        if ((sv_last_purchase_price as Any?) != (other.sv_last_purchase_price as Any?)) return false
        if (sv_printer_ip_new != other.sv_printer_ip_new) return false
        // Reaching here means every listed field matched. This class defines equals but not
        // hashCode, so two equal instances may land in different buckets of a HashMap or HashSet.
        // Code that uses instances as keys should not rely on equals alone.
        return true
    }

}
