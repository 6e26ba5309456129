package com.torvito.modulebase.network.entity.respond

/**
 * Every field is a nullable private var defaulting to null, so an instance built with no arguments
 * is valid and all of its fields are null. Because the fields stay mutable, two instances that are
 * equal now can stop being equal after either one is changed.
 */
data class ProductCustomdDetailKT(

	private var more_barcode_id: Int? = null,

	private var sv_select_count: Double? = null,

	private var sv_select_date: Any? = null,

	private var sv_select_remaining: Double? = null,

	private var sv_is_select: Boolean? = null,

	private var sv_product_extend_id: Int? = null,

	private var sv_qr_code_image_path: Any? = null,

	private var sv_product_attr_data: Any? = null,

	private var sv_is_temp: Boolean? = null,

	private var sv_is_combination: Int? = null,

	private var iscloundprint: Int? = null,

	private var combination: Any? = null,

	private var more_barcode: Any? = null,

	private var sv_p_barcode: String? = null,

	private var producttype_id: Int? = null,

	private var sv_p_name: String? = null,

	private var productcategory_id: Int? = null,

	private var sv_p_unitprice: Double? = null,

	private var sv_p_unitprice_org: Double? = null,

	private var sv_p_originalprice: Double? = null,

	private var sv_distributionprice: Double? = null,

	private var sv_purchaseprice: Double? = null,

	private var sv_p_storage: Double? = null,

	private var sv_p_specs: String? = null,

	private var sv_p_adddate: String? = null,

	private var sv_p_remark: String? = null,

	private var sv_p_images: String? = null,

	private var sv_p_discount: Double? = null,

	private var sv_us_name: Any? = null,

	private var consumeusername: Any? = null,

	private var memberuserid: Any? = null,

	private var memberuserName: Any? = null,

	private var productsubcategory_id: Int? = null,

	private var sv_p_isonlypoint: Boolean? = null,

	private var sv_p_status: Int? = null,

	private var sv_p_unit: String? = null,

	private var sv_pc_name: String? = null,

	private var sv_p_minunitprice: Double? = null,

	private var sv_p_mindiscount: Double? = null,

	private var sv_p_memberprice: Double? = null,

	private var sv_cheprod_datenum: Int? = null,

	private var sv_cheprod_datetime: Any? = null,

	private var sv_cheprod_operator: Any? = null,

	private var sv_p_images2: String? = null,

	private var sv_p_imagesList: List<SvPImagesXKT>? = null,

	private var sv_whether_show: Boolean? = null,

	private var sv_is_recommend: Boolean? = null,

	private var sv_move_p_name: Any? = null,

	private var sv_move_p_unitprice: Double? = null,

	private var sv_move_freight: Double? = null,

	private var sv_move_p_details: Any? = null,

	private var product_price: Double? = null,

	private var sv_pt_name: String? = null,

	private var sv_psc_name: Any? = null,

	private var sv_p_expirationdate: String? = null,

	private var customFieldList: Any? = null,

	private var attributedetail_id: Any? = null,

	private var productMoreSpecs: Any? = null,

	private var sv_is_morespecs: Boolean? = null,

	private var deleteRelation_id: Any? = null,

	private var productCustomdDetailList: Any? = null,

	private var sv_modification_date: String? = null,

	private var sv_modified_by: Any? = null,

	private var sv_p_total_weight: Double? = null,

	private var sv_pricing_method: Int? = null,

	private var sv_mnemonic_code: String? = null,

	private var sv_p_artno: String? = null,

	private var sv_p_isn: Any? = null,

	private var sv_p_commissionratio: Any? = null,

	private var sv_p_commissiontype: Any? = null,

	private var sv_parent_id: Int? = null,

	private var sv_packing_charges: Double? = null,

	private var sv_printer_id: Int? = null,

	private var sv_product_main: Boolean? = null,

	private var sv_product_integral: Any? = null,

	private var sv_printer_ip: Any? = null,

	private var sv_printer_port: Any? = null,

	private var tastetotal: Int? = null,

	private var cateringtotal: Int? = null,

	private var spestotal: Int? = null,

	private var combination_type: Boolean? = null,

	private var sv_product_brand: String? = null,

	private var sv_has_iemino: Boolean? = null,

	private var sv_iemi_no: Any? = null,

	private var sv_is_imeigood: Boolean? = null,

	private var imeis: Any? = null,

	private var sv_groupjson: Any? = null,

	private var sv_product_type: Int? = null,

	private var sv_spec_masterid: Int? = null,

	private var sv_spec_ischild: Boolean? = null,

	private var sv_is_newspec: Boolean? = null,

	private var sv_master_spec: Any? = null,

	private var sv_master_validspec: Any? = null,

	private var materialProductList: Any? = null,

	private var sv_cur_spec: List<SvCurSpecKT>? = null,

	private var setup: SetupKT? = null,

	private var combination_new: Any? = null,

	private var storeStockProductDetailList: Any? = null,

	private var percentagelist: Any? = null,

	private var is_Share: Boolean? = null,

	private var sv_productionplace: String? = null,

	private var sv_guaranteeperiod: Int? = null,

	private var mp_list: Any? = null,

	private var sv_p_status_name: Any? = null,

	private var sv_syn_userids: Any? = null,

	private var sv_move_sort: Int? = null,

	private var sv_move_order_id: Int? = null,

	private var sv_p_source: Int? = null,

	private var sv_effectiev_storage: Double? = null,

	private var sv_production_date: Any? = null,

	private var sv_goods_shelves: Any? = null,

	private var sv_multiunitlist: Any? = null,

	private var sv_production_date_info: Any? = null,

	private var sv_p_sales_total: Any? = null,

	private var sv_p_sales_totalshow: Any? = null,

	private var sv_p_freefreight: Boolean? = null,

	private var sv_product_business_extend_id: Int? = null,

	private var product_id: Int? = null,

	private var user_id: String? = null,

	private var user_name: Any? = null,

	private var sv_created_date: String? = null,

	private var sv_created_by: Int? = null,

	private var sv_modify_date: String? = null,

	private var sv_modify_by: Any? = null,

	private var sv_is_active: Boolean? = null,

	private var sv_remark: Any? = null,

	private var sv_p_memberprice1: Double? = null,

	private var sv_p_memberprice2: Double? = null,

	private var sv_p_memberprice3: Double? = null,

	private var sv_p_memberprice4: Double? = null,

	private var sv_p_memberprice5: Double? = null,

	private var sv_p_tradeprice1: Double? = null,

	private var sv_p_tradeprice2: Double? = null,

	private var sv_p_tradeprice3: Double? = null,

	private var sv_p_tradeprice4: Double? = null,

	private var sv_p_tradeprice5: Double? = null,

	private var sv_last_purchaseprice: Double? = null,

	private var sv_product_cost_price: Double? = null,

	private var sv_initial_stock: Double? = null,

	private var sv_operator_id: Any? = null,

	private var sv_operator_name: Any? = null,

	private var sv_dis_startdate: String? = null,

){
	// Double values are compared through Any? so that equals() semantics apply instead of IEEE 754
	override fun equals(other: Any?): Boolean {
		// Identity short-circuit: an instance always equals itself, and this skips the
		// field-by-field walk when both references point to the same object.
		if (this === other) return true
		// A smart cast makes other's private fields readable below. Anything that is not this
		// type, including null, is unequal, so equals(null) is false as the equals contract
		// requires.
		if (other !is ProductCustomdDetailKT) return false
		// Comparisons run in declaration order and return on the first mismatch. Two instances are
		// equal only if every listed field matches, and a field that is null on both sides counts
		// as a match.
		if (more_barcode_id != other.more_barcode_id) return false
		// Boxing makes two NaN values compare as equal, while 0.0 and -0.0 compare as unequal. A
		// plain Double? == would give the opposite answer in both cases. Keep the cast on any
		// Double field added later so every numeric field follows the same rule.
		if ((sv_select_count as Any?) != (other.sv_select_count as Any?)) return false
		// Fields typed Any? hold whatever runtime value was assigned to them, so their equality is
		// that value's own equals(). For example, two lists with the same elements match, but a
		// String "1" never matches an Int 1.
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
		// Prices are compared by exact binary value with no tolerance. 0.1 + 0.2 and 0.3 therefore
		// count as different, so a price recomputed through arithmetic can make otherwise
		// identical records unequal.
		if ((sv_p_unitprice as Any?) != (other.sv_p_unitprice as Any?)) return false
		if ((sv_p_unitprice_org as Any?) != (other.sv_p_unitprice_org as Any?)) return false
		if ((sv_p_originalprice as Any?) != (other.sv_p_originalprice as Any?)) return false
		if ((sv_distributionprice as Any?) != (other.sv_distributionprice as Any?)) return false
		if ((sv_purchaseprice as Any?) != (other.sv_purchaseprice as Any?)) return false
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
		// List equality is element by element and depends on order. The same images in a different
		// order make the records unequal, and an empty list is not equal to null.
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
		if (sv_master_validspec != other.sv_master_validspec) return false
		if (materialProductList != other.materialProductList) return false
		// Like the image list, this compares the spec lists element by element, in order, using
		// the element type's own equals().
		if (sv_cur_spec != other.sv_cur_spec) return false
		// This delegates to the nested object's equals(), so how it compares depends on that class
		// rather than on this method.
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
		// Each numbered member price and trade price tier is compared on its own. A record that
		// matches another in every tier except one is still unequal.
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
		if (sv_operator_id != other.sv_operator_id) return false
		if (sv_operator_name != other.sv_operator_name) return false
		if (sv_dis_startdate != other.sv_dis_startdate) return false
		// The checks from here on cover the remaining members in the same way. Double members keep
		// the boxed comparison and all others use plain ==.
		if (sv_dis_enddate != other.sv_dis_enddate) return false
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
		if ((sv_before_cost as Any?) != (other.sv_before_cost as Any?)) return false
		if ((sv_after_cost as Any?) != (other.sv_after_cost as Any?)) return false
		if ((sv_last_purchase_price as Any?) != (other.sv_last_purchase_price as Any?)) return false
		if (show != other.show) return false
		if (selectNum != other.selectNum) return false
		if (sv_printer_ip_new != other.sv_printer_ip_new) return false
		// This is reached only after every field above has matched.
		return true
	}

}
