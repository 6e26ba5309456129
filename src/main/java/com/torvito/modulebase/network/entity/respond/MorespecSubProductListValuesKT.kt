/*
 * Carries one product record as a large set of nullable, mutable properties and gives it value
 * semantics by hand instead of through a data class. The constructor takes every value by
 * position, and copy rebuilds an instance by passing its own parameters straight back to that
 * constructor without reading the receiver. equals walks the properties one at a time and stops at
 * the first mismatch. hashCode mixes only six identifying properties, all of which equals also
 * checks, so the two stay consistent. toString prints each property as a name=value pair. Because
 * every property is a var, any holder can change a value after the instance has been hashed or
 * compared.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * A plain class, so the compiler generates no componentN functions and instances cannot be
 * destructured; copying, equality, hashing and printing all come from the members below. Only
 * product_pid, vip_p_price and default_prop have defaults (null), so every constructor call must
 * supply each other argument, by position or by name. A property typed Any? accepts any runtime
 * object, so code reading one must check its type before use.
 */
class MorespecSubProductListValuesKT(
     var more_barcode_id :  Int?,
     var sv_select_count :  Double?,
     var sv_select_date :  Any?,
     var sv_select_remaining :  Double?,
     var sv_is_select :  Boolean?,
     var sv_product_extend_id :  Int?,
     var sv_qr_code_image_path :  Any?,
     var sv_product_attr_data :  Any?,
     var sv_is_temp :  Boolean?,
     var sv_is_combination :  Int?,
     var iscloundprint :  Int?,
     var combination :  Any?,
     var more_barcode :  Any?,
     var sv_p_barcode :  String?,
     var producttype_id :  Int?,
     var sv_p_name :  String?,
     var productcategory_id :  Int?,
     var sv_p_unitprice :  Double?,
     var sv_p_unitprice_org :  Double?,
     var sv_p_originalprice :  Double?,
     var sv_distributionprice :  Double?,
     var sv_purchaseprice :  Double?,
     var sv_p_storage :  Double?,
     var sv_p_specs :  String?,
     var sv_p_adddate :  String?,
     var sv_p_remark :  String?,
     var sv_p_images :  String?,
     var sv_p_discount :  Double?,
     var sv_us_name :  Any?,
     var consumeusername :  Any?,
     var memberuserid :  Any?,
     var memberuserName :  Any?,
     var productsubcategory_id :  Int?,
     var sv_p_isonlypoint :  Boolean?,
     var sv_p_status :  Int?,
     var sv_p_unit :  String?,
     var sv_pc_name :  String?,
     var sv_p_minunitprice :  Double?,
     var sv_p_mindiscount :  Double?,
     var sv_p_memberprice :  Double?,
     var sv_cheprod_datenum :  Any?,
     var sv_cheprod_datetime :  Any?,
     var sv_cheprod_operator :  Any?,
     var sv_p_images2 :  String?,
     var sv_p_imagesList :  List<MorespecSubProductListSvPImagesKT?>?,
     var sv_whether_show :  Boolean?,
     var sv_is_recommend :  Boolean?,
     var sv_move_p_name :  Any?,
     var sv_move_p_unitprice :  Double?,
     var sv_move_freight :  Double?,
     var sv_move_p_details :  Any?,
     var product_price :  Double?,
     var sv_pt_name :  Any?,
     var sv_psc_name :  Any?,
     var sv_p_expirationdate :  String?,
     var customFieldList :  Any?,
     var attributedetail_id :  Any?,
     var productMoreSpecs :  Any?,
     var sv_is_morespecs :  Boolean?,
     var deleteRelation_id :  Any?,
     var productCustomdDetailList :  List<ProductCustomdDetailKT>?,
     var sv_modification_date :  String?,
     var sv_modified_by :  Any?,
     var sv_p_total_weight :  Double?,
     var sv_pricing_method :  Int?,
     var sv_mnemonic_code :  String?,
     var sv_p_artno :  String?,
     var sv_p_isn :  Any?,
     var sv_p_commissionratio :  Any?,
     var sv_p_commissiontype :  Any?,
     var sv_parent_id :  Int?,
     var sv_packing_charges :  Double?,
     var sv_printer_id :  Int?,
     var sv_product_main :  Boolean?,
     var sv_product_integral :  Any?,
     var sv_printer_ip :  Any?,
     var sv_printer_port :  Any?,
     var tastetotal :  Int?,
     var cateringtotal :  Int?,
     var spestotal :  Int?,
     var combination_type :  Boolean?,
     var sv_product_brand :  String?,
     var sv_has_iemino :  Boolean?,
     var sv_iemi_no :  Any?,
     var sv_is_imeigood :  Boolean?,
     var imeis :  Any?,
     var sv_groupjson :  Any?,
     var sv_product_type :  Int?,
     var sv_spec_masterid :  Int?,
     var sv_spec_ischild :  Boolean?,
     var sv_is_newspec :  Boolean?,
     var sv_master_spec :  Any?,
     var sv_master_validspec :  List<SvMasterValidspecKT?>?,
     var materialProductList :  Any?,
     var sv_cur_spec :  List<SvCurSpecXKT?>?,
     var setup :  SetupXKT?,
     var combination_new :  Any?,
     var storeStockProductDetailList :  Any?,
     var percentagelist :  Any?,
     var is_Share :  Boolean?,
     var sv_productionplace :  String?,
     var sv_guaranteeperiod :  Int?,
     var mp_list :  Any?,
     var sv_p_status_name :  Any?,
     var sv_syn_userids :  Any?,
     var sv_move_sort :  Int?,
     var sv_move_order_id :  Int?,
     var sv_p_source :  Int?,
     var sv_effectiev_storage :  Double?,
     var sv_production_date :  Any?,
     var sv_goods_shelves :  String?,
     var sv_multiunitlist :  Any?,
     var sv_production_date_info :  Any?,
     var sv_p_sales_total :  Any?,
     var sv_p_sales_totalshow :  Any?,
     var sv_p_freefreight :  Boolean?,
     var sv_product_business_extend_id :  Int?,
     var product_id :  Int?,
     var user_id :  String?,
     var user_name :  Any?,
     var sv_created_date :  String?,
     var sv_created_by :  Int?,
     var sv_modify_date :  String?,
     var sv_modify_by :  Any?,
     var sv_is_active :  Boolean?,
     var sv_remark :  Any?,
     var sv_p_memberprice1 :  Double?,
     var sv_p_memberprice2 :  Double?,
     var sv_p_memberprice3 :  Double?,
     var sv_p_memberprice4 :  Double?,
     var sv_p_memberprice5 :  Double?,
     var sv_p_tradeprice1 :  Double?,
     var sv_p_tradeprice2 :  Double?,
     var sv_p_tradeprice3 :  Double?,
     var sv_p_tradeprice4 :  Double?,
     var sv_p_tradeprice5 :  Double?,
     var sv_last_purchaseprice :  Double?,
     var sv_product_cost_price :  Double?,
     var sv_initial_stock :  Double?,
     var sv_operator_id :  Any?,
     var sv_operator_name :  Any?,
     var sv_dis_startdate :  String?,
     var sv_dis_enddate :  String?,
     var ext_minwarningstock :  Double?,
     var ext_maxwarningstock :  Double?,
     var sv_assemble_limit_buynum :  Int?,
     var sv_assemble_cdetail_astorage :  Int?,
     var sv_assemble_cdetail_buynum :  Int?,
     var sv_brand_id :  Int?,
     var sv_brand_name :  Any?,
     var sv_suid :  Int?,
     var sv_suname :  Any?,
     var sv_is_multiunit :  Boolean?,
     var sv_unit_id :  Int?,
     var sv_unit_name :  Any?,
     var sv_product_label :  String?,
     var sv_product_fabric_id :  Int?,
     var sv_product_gender_id :  Int?,
     var sv_product_style_id :  Int?,
     var sv_product_standard_id :  Int?,
     var sv_particular_year :  Int?,
     var sv_product_season_id :  Int?,
     var sv_executivestandard_id :  Int?,
     var fabric_name :  Any?,
     var gender_name :  Any?,
     var style_name :  Any?,
     var season_name :  Any?,
     var standard_name :  Any?,
     var sv_is_newpackage :  Boolean?,
     var packageproduct_title :  Any?,
     var sv_executivestandard :  String?,
     var sv_package_total :  Int?,
     var sv_package_type :  Int?,
     var sv_tertiarycategory_id :  Int?,
     var sv_ptc_name :  Any?,
     var sv_before_cost :  Double?,
     var sv_after_cost :  Double?,
     var sv_last_purchase_price :  Double?,
     var sv_printer_ip_new :  Any?,
     var product_pid :  String? = null,
     var vip_p_price :  String? = null,
     var default_prop :  String? = null
)
{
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
        // sv_select_remaining uses the same object comparison as sv_select_count. A remaining
        // amount that is null on one side and 0.0 on the other therefore makes the records
        // unequal.
        if ((sv_select_remaining as Any?) != (other.sv_select_remaining as Any?)) return false
        // A Boolean? has three states here: null, false and true are all distinct, so a record
        // whose flag is missing never equals one whose flag is false.
        if (sv_is_select != other.sv_is_select) return false
        // Int? values compare by numeric value through equals, not by box identity. Two separately
        // boxed 1000s match even though they fall outside the small-integer cache and are
        // different objects.
        if (sv_product_extend_id != other.sv_product_extend_id) return false
        // This Any? check goes through the left-hand object's equals. A String holding some text
        // and a non-String object that prints the same text are unequal, because String.equals
        // accepts only Strings.
        if (sv_qr_code_image_path != other.sv_qr_code_image_path) return false
        // A number stored in an Any? property compares with its boxed type's equals, so an Integer
        // 1, a Long 1 and a Double 1.0 all count as different values here, although they print
        // alike.
        if (sv_product_attr_data != other.sv_product_attr_data) return false
        // sv_is_temp is a three-state Boolean?, like sv_is_select, so null and false differ.
        if (sv_is_temp != other.sv_is_temp) return false
        // sv_is_combination is an Int? rather than a Boolean?, so it compares by number: 0 and 1
        // differ, and so do 0 and null.
        if (sv_is_combination != other.sv_is_combination) return false
        // iscloundprint is also an Int? flag, compared by value, with null distinct from every
        // number.
        if (iscloundprint != other.iscloundprint) return false
        // When combination holds a nested map or list, its equals recurses through the whole
        // structure, so this one check can cost far more than a scalar field.
        if (combination != other.combination) return false
        // more_barcode is typed Any? and is checked on its own, apart from more_barcode_id and
        // sv_p_barcode; matching barcode text elsewhere does not make this field match.
        if (more_barcode != other.more_barcode) return false
        // Barcodes compare as exact Strings, so case, leading zeros and spaces all count: "0123"
        // and "123", or "ABC" and "abc", are unequal. This field is also one of the six mixed into
        // hashCode.
        if (sv_p_barcode != other.sv_p_barcode) return false
        // producttype_id compares by numeric value; null matches only null.
        if (producttype_id != other.producttype_id) return false
        // sv_p_name is one of the hashed fields. Changing it while the instance is in a HashSet or
        // is a HashMap key changes its hash, and later lookups with that instance can miss the
        // stored entry.
        if (sv_p_name != other.sv_p_name) return false
        // productcategory_id is checked separately from productsubcategory_id and
        // sv_tertiarycategory_id, so records in the same category but different subcategories
        // still differ.
        if (productcategory_id != other.productcategory_id) return false
        // A price of 10.0 and 10.00 parse to the same Double and compare equal. A value of 0.1 +
        // 0.2 does not equal 0.3, so computed prices may fail to match stored ones.
        if ((sv_p_unitprice as Any?) != (other.sv_p_unitprice as Any?)) return false
        // The original-price fields are checked apart from sv_p_unitprice, so two records with the
        // same selling price but different stored original prices are unequal.
        if ((sv_p_unitprice_org as Any?) != (other.sv_p_unitprice_org as Any?)) return false
        // sv_p_originalprice is a further independent Double check; none of the price fields is
        // derived from another inside this class.
        if ((sv_p_originalprice as Any?) != (other.sv_p_originalprice as Any?)) return false
        // The distribution price uses the same object comparison, so 5.0 on one side and null on
        // the other fails here.
        if ((sv_distributionprice as Any?) != (other.sv_distributionprice as Any?)) return false
        // The purchase price is checked here, and sv_last_purchaseprice and sv_last_purchase_price
        // are each checked further down on their own.
        if ((sv_purchaseprice as Any?) != (other.sv_purchaseprice as Any?)) return false
        // Stock is stored as Double, so a quantity of 0.0 and an absent quantity (null) are
        // distinct and make the instances unequal.
        if ((sv_p_storage as Any?) != (other.sv_p_storage as Any?)) return false
        // sv_p_specs compares as raw text, so the same options listed in another order or with
        // other separators make the records unequal.
        if (sv_p_specs != other.sv_p_specs) return false
        // sv_p_adddate is stored as a String, not a parsed time, so two texts for the same moment
        // written in different formats compare unequal.
        if (sv_p_adddate != other.sv_p_adddate) return false
        // Remarks compare as exact text, including whitespace; null and an empty String are
        // different.
        if (sv_p_remark != other.sv_p_remark) return false
        // sv_p_images is a single String, checked apart from sv_p_images2 and sv_p_imagesList; the
        // three are never reconciled with each other.
        if (sv_p_images != other.sv_p_images) return false
        // The discount follows the Double object rule: 0.9 and 0.90 parse to the same Double and
        // match, while a discount computed as 1 - 0.1 may differ from a parsed 0.9 in the last
        // bit.
        if ((sv_p_discount as Any?) != (other.sv_p_discount as Any?)) return false
        // The name fields typed Any? compare with whatever runtime object they hold, so a String
        // and a wrapper object printing the same text do not match.
        if (sv_us_name != other.sv_us_name) return false
        if (consumeusername != other.consumeusername) return false
        // memberuserid is typed Any?, so an id held as an Integer and the same id held as a String
        // compare unequal.
        if (memberuserid != other.memberuserid) return false
        if (memberuserName != other.memberuserName) return false
        // productsubcategory_id is an Int? compared by value, independent of the category id
        // checked above.
        if (productsubcategory_id != other.productsubcategory_id) return false
        // sv_p_isonlypoint is a Boolean?, so null and false are distinct values.
        if (sv_p_isonlypoint != other.sv_p_isonlypoint) return false
        // sv_p_status is an Int? status code compared by number; it is checked apart from
        // sv_p_status_name further down.
        if (sv_p_status != other.sv_p_status) return false
        // The unit text compares exactly, so "kg" and "KG" are different units as far as equality
        // is concerned.
        if (sv_p_unit != other.sv_p_unit) return false
        if (sv_pc_name != other.sv_pc_name) return false
        // The minimum unit price and minimum discount are stored values, not bounds enforced here;
        // they are simply compared like any other Double.
        if ((sv_p_minunitprice as Any?) != (other.sv_p_minunitprice as Any?)) return false
        if ((sv_p_mindiscount as Any?) != (other.sv_p_mindiscount as Any?)) return false
        // sv_p_memberprice is checked apart from the five numbered member price tiers further
        // down.
        if ((sv_p_memberprice as Any?) != (other.sv_p_memberprice as Any?)) return false
        // The three sv_cheprod_* fields are all Any?, so their equality rests on whatever runtime
        // types they hold.
        if (sv_cheprod_datenum != other.sv_cheprod_datenum) return false
        if (sv_cheprod_datetime != other.sv_cheprod_datetime) return false
        if (sv_cheprod_operator != other.sv_cheprod_operator) return false
        // sv_p_images2 is another separate String check; records that list the same images under
        // different image fields remain unequal.
        if (sv_p_images2 != other.sv_p_images2) return false
        // List equality is element-wise and order-sensitive. The same images in a different order
        // make the two instances unequal, as do an empty list and null.
        if (sv_p_imagesList != other.sv_p_imagesList) return false
        // sv_whether_show and sv_is_recommend are three-state flags, where null never matches
        // false.
        if (sv_whether_show != other.sv_whether_show) return false
        if (sv_is_recommend != other.sv_is_recommend) return false
        if (sv_move_p_name != other.sv_move_p_name) return false
        // The sv_move_* price and freight Doubles use the same object comparison as the main
        // prices, so each must match bit for bit.
        if ((sv_move_p_unitprice as Any?) != (other.sv_move_p_unitprice as Any?)) return false
        if ((sv_move_freight as Any?) != (other.sv_move_freight as Any?)) return false
        if (sv_move_p_details != other.sv_move_p_details) return false
        // product_price is checked apart from sv_p_unitprice, so the two may hold different
        // numbers without this class noticing.
        if ((product_price as Any?) != (other.product_price as Any?)) return false
        if (sv_pt_name != other.sv_pt_name) return false
        if (sv_psc_name != other.sv_psc_name) return false
        // The expiration date is a String, compared as exact text rather than as a time.
        if (sv_p_expirationdate != other.sv_p_expirationdate) return false
        // customFieldList is typed Any?, so a list held here is compared element by element and in
        // order, while a bare object compares by identity.
        if (customFieldList != other.customFieldList) return false
        if (attributedetail_id != other.attributedetail_id) return false
        // productMoreSpecs is also Any?, and its comparison depends on the runtime type it holds.
        if (productMoreSpecs != other.productMoreSpecs) return false
        // sv_is_morespecs is a three-state flag; it is compared on its own and not checked against
        // productMoreSpecs.
        if (sv_is_morespecs != other.sv_is_morespecs) return false
        if (deleteRelation_id != other.deleteRelation_id) return false
        // Nested list of detail objects; equality depends on ProductCustomdDetailKT's own equals
        // for each element, in order.
        if (productCustomdDetailList != other.productCustomdDetailList) return false
        // The modification date and the modifier are compared separately, so the same change
        // recorded with a different modifier makes the records unequal.
        if (sv_modification_date != other.sv_modification_date) return false
        if (sv_modified_by != other.sv_modified_by) return false
        // sv_p_total_weight follows the Double object rule, so a weight summed in another order
        // can differ in the last bit.
        if ((sv_p_total_weight as Any?) != (other.sv_p_total_weight as Any?)) return false
        // sv_pricing_method is an Int? code compared by value.
        if (sv_pricing_method != other.sv_pricing_method) return false
        if (sv_mnemonic_code != other.sv_mnemonic_code) return false
        // Article numbers and mnemonic codes are exact Strings, so case and spaces matter.
        if (sv_p_artno != other.sv_p_artno) return false
        if (sv_p_isn != other.sv_p_isn) return false
        if (sv_p_commissionratio != other.sv_p_commissionratio) return false
        if (sv_p_commissiontype != other.sv_p_commissiontype) return false
        // sv_parent_id is an Int? compared by value; 0 and null differ.
        if (sv_parent_id != other.sv_parent_id) return false
        // The packing charge follows the Double object rule, so null and 0.0 count as different
        // values.
        if ((sv_packing_charges as Any?) != (other.sv_packing_charges as Any?)) return false
        // sv_printer_id is an Int?, while sv_printer_ip, sv_printer_port and sv_printer_ip_new are
        // Any? and compare through their runtime types.
        if (sv_printer_id != other.sv_printer_id) return false
        if (sv_product_main != other.sv_product_main) return false
        if (sv_product_integral != other.sv_product_integral) return false
        if (sv_printer_ip != other.sv_printer_ip) return false
        // A port held as an Integer 9100 and the same port held as a String "9100" are unequal
        // here.
        if (sv_printer_port != other.sv_printer_port) return false
        // tastetotal, cateringtotal and spestotal are Int? counts compared by value, so a count of
        // 0 and a missing count differ.
        if (tastetotal != other.tastetotal) return false
        if (cateringtotal != other.cateringtotal) return false
        if (spestotal != other.spestotal) return false
        // combination_type is a Boolean?, unlike the Int? sv_is_combination checked earlier, so
        // the two cannot be compared with each other directly.
        if (combination_type != other.combination_type) return false
        if (sv_product_brand != other.sv_product_brand) return false
        // The IMEI flags are three-state Boolean? values, while sv_iemi_no and imeis are Any? and
        // compare through their runtime types.
        if (sv_has_iemino != other.sv_has_iemino) return false
        if (sv_iemi_no != other.sv_iemi_no) return false
        if (sv_is_imeigood != other.sv_is_imeigood) return false
        if (imeis != other.imeis) return false
        if (sv_groupjson != other.sv_groupjson) return false
        // sv_product_type is an Int? compared by value.
        if (sv_product_type != other.sv_product_type) return false
        // sv_spec_masterid and sv_spec_ischild are checked independently; this class does not
        // check whether they agree with each other.
        if (sv_spec_masterid != other.sv_spec_masterid) return false
        if (sv_spec_ischild != other.sv_spec_ischild) return false
        if (sv_is_newspec != other.sv_is_newspec) return false
        // sv_master_spec is Any?, while sv_master_validspec below is a typed list; each is checked
        // on its own.
        if (sv_master_spec != other.sv_master_spec) return false
        // Element comparison uses SvMasterValidspecKT's equals, and order matters as for the other
        // lists.
        if (sv_master_validspec != other.sv_master_validspec) return false
        // materialProductList is Any?; if it holds a list, its elements are compared in order.
        if (materialProductList != other.materialProductList) return false
        // Element comparison uses SvCurSpecXKT's equals, in list order.
        if (sv_cur_spec != other.sv_cur_spec) return false
        // Delegates to SetupXKT's equals; null on one side and an instance on the other is
        // unequal.
        if (setup != other.setup) return false
        // combination_new is checked apart from combination, so records whose combination data sit
        // in different fields are unequal.
        if (combination_new != other.combination_new) return false
        if (storeStockProductDetailList != other.storeStockProductDetailList) return false
        if (percentagelist != other.percentagelist) return false
        // is_Share is a three-state flag, where null never equals false.
        if (is_Share != other.is_Share) return false
        if (sv_productionplace != other.sv_productionplace) return false
        // sv_guaranteeperiod is an Int? compared by value.
        if (sv_guaranteeperiod != other.sv_guaranteeperiod) return false
        if (mp_list != other.mp_list) return false
        if (sv_p_status_name != other.sv_p_status_name) return false
        if (sv_syn_userids != other.sv_syn_userids) return false
        // sv_move_sort and sv_move_order_id are Int? values compared by number.
        if (sv_move_sort != other.sv_move_sort) return false
        if (sv_move_order_id != other.sv_move_order_id) return false
        // sv_p_source is an Int? code compared by value.
        if (sv_p_source != other.sv_p_source) return false
        // sv_effectiev_storage is checked apart from sv_p_storage, so two records with the same
        // stock but different stored effective stock still differ.
        if ((sv_effectiev_storage as Any?) != (other.sv_effectiev_storage as Any?)) return false
        if (sv_production_date != other.sv_production_date) return false
        // Shelf text compares exactly, including case and spaces.
        if (sv_goods_shelves != other.sv_goods_shelves) return false
        if (sv_multiunitlist != other.sv_multiunitlist) return false
        if (sv_production_date_info != other.sv_production_date_info) return false
        // The sales totals are Any?, so a total held as an Integer and the same total held as a
        // Double are unequal.
        if (sv_p_sales_total != other.sv_p_sales_total) return false
        if (sv_p_sales_totalshow != other.sv_p_sales_totalshow) return false
        // sv_p_freefreight is three-state; null and false differ.
        if (sv_p_freefreight != other.sv_p_freefreight) return false
        if (sv_product_business_extend_id != other.sv_product_business_extend_id) return false
        // product_id is one of the hashed fields; an Int hashes to its own value, so product_id 42
        // adds 42 at its place in the hash.
        if (product_id != other.product_id) return false
        // user_id is a String, while sv_created_by is an Int?, so ids of the same user held in
        // these two fields are never compared with each other.
        if (user_id != other.user_id) return false
        if (user_name != other.user_name) return false
        // The created and modified date Strings compare as exact text, as the other date fields
        // do.
        if (sv_created_date != other.sv_created_date) return false
        if (sv_created_by != other.sv_created_by) return false
        if (sv_modify_date != other.sv_modify_date) return false
        if (sv_modify_by != other.sv_modify_by) return false
        // sv_is_active is three-state; a record with the flag missing differs from one marked
        // false.
        if (sv_is_active != other.sv_is_active) return false
        if (sv_remark != other.sv_remark) return false
        // The five member price tiers are compared by position. A record whose tier prices are
        // shifted by one position is unequal even if the same set of prices appears.
        if ((sv_p_memberprice1 as Any?) != (other.sv_p_memberprice1 as Any?)) return false
        if ((sv_p_memberprice2 as Any?) != (other.sv_p_memberprice2 as Any?)) return false
        if ((sv_p_memberprice3 as Any?) != (other.sv_p_memberprice3 as Any?)) return false
        if ((sv_p_memberprice4 as Any?) != (other.sv_p_memberprice4 as Any?)) return false
        if ((sv_p_memberprice5 as Any?) != (other.sv_p_memberprice5 as Any?)) return false
        // The trade price tiers follow the same position-by-position rule as the member tiers.
        if ((sv_p_tradeprice1 as Any?) != (other.sv_p_tradeprice1 as Any?)) return false
        if ((sv_p_tradeprice2 as Any?) != (other.sv_p_tradeprice2 as Any?)) return false
        if ((sv_p_tradeprice3 as Any?) != (other.sv_p_tradeprice3 as Any?)) return false
        if ((sv_p_tradeprice4 as Any?) != (other.sv_p_tradeprice4 as Any?)) return false
        if ((sv_p_tradeprice5 as Any?) != (other.sv_p_tradeprice5 as Any?)) return false
        // sv_last_purchaseprice is checked here and sv_last_purchase_price near the end; they are
        // separate fields and both must match.
        if ((sv_last_purchaseprice as Any?) != (other.sv_last_purchaseprice as Any?)) return false
        // The cost price follows the Double object rule, so null and 0.0 count as different
        // values.
        if ((sv_product_cost_price as Any?) != (other.sv_product_cost_price as Any?)) return false
        // The initial stock is checked apart from sv_p_storage and sv_effectiev_storage.
        if ((sv_initial_stock as Any?) != (other.sv_initial_stock as Any?)) return false
        // From here on, the fields compared are declared outside the block shown above, as listed
        // in the note over the class. Adding a property to the class does not add it here. Any new
        // field must be added to equals by hand, or instances differing only in that field will
        // compare equal.
        if (sv_operator_id != other.sv_operator_id) return false
        // The operator id and operator name are both Any? and compare through their runtime types.
        if (sv_operator_name != other.sv_operator_name) return false
        // The discount start and end dates are Strings, compared as exact text rather than as
        // times.
        if (sv_dis_startdate != other.sv_dis_startdate) return false
        if (sv_dis_enddate != other.sv_dis_enddate) return false
        // Warning-stock bounds are compared as objects, the same way as the Double fields above,
        // so the NaN and signed-zero behaviour applies here too.
        if ((ext_minwarningstock as Any?) != (other.ext_minwarningstock as Any?)) return false
        // The warning bounds are checked independently; nothing here requires the minimum to be
        // below the maximum.
        if ((ext_maxwarningstock as Any?) != (other.ext_maxwarningstock as Any?)) return false
        // The three sv_assemble_* counts are Int? values compared by number, with null distinct
        // from 0.
        if (sv_assemble_limit_buynum != other.sv_assemble_limit_buynum) return false
        if (sv_assemble_cdetail_astorage != other.sv_assemble_cdetail_astorage) return false
        if (sv_assemble_cdetail_buynum != other.sv_assemble_cdetail_buynum) return false
        // sv_brand_id is an Int?, while sv_brand_name is Any?, and sv_product_brand earlier is a
        // String; all three are compared without being linked to each other.
        if (sv_brand_id != other.sv_brand_id) return false
        if (sv_brand_name != other.sv_brand_name) return false
        // sv_suid is an Int? compared by value, and sv_suname is an Any? checked next.
        if (sv_suid != other.sv_suid) return false
        if (sv_suname != other.sv_suname) return false
        // sv_is_multiunit is three-state, and the unit id and name below are compared without
        // reference to it.
        if (sv_is_multiunit != other.sv_is_multiunit) return false
        if (sv_unit_id != other.sv_unit_id) return false
        if (sv_unit_name != other.sv_unit_name) return false
        // The product label compares as exact text.
        if (sv_product_label != other.sv_product_label) return false
        // The fabric, gender, style, standard and season ids are Int? values; their matching
        // *_name fields are compared on their own further down.
        if (sv_product_fabric_id != other.sv_product_fabric_id) return false
        if (sv_product_gender_id != other.sv_product_gender_id) return false
        if (sv_product_style_id != other.sv_product_style_id) return false
        if (sv_product_standard_id != other.sv_product_standard_id) return false
        // sv_particular_year is an Int? compared by value; null differs from every year.
        if (sv_particular_year != other.sv_particular_year) return false
        if (sv_product_season_id != other.sv_product_season_id) return false
        // sv_executivestandard_id is checked apart from the sv_executivestandard String below.
        if (sv_executivestandard_id != other.sv_executivestandard_id) return false
        if (fabric_name != other.fabric_name) return false
        // gender_name is declared in this class while the other *_name fields are declared
        // elsewhere. All of them are still compared in turn.
        if (gender_name != other.gender_name) return false
        // style_name, season_name and standard_name are Any? and compare through their runtime
        // types.
        if (style_name != other.style_name) return false
        if (season_name != other.season_name) return false
        if (standard_name != other.standard_name) return false
        // sv_is_newpackage is three-state, while packageproduct_title is Any?.
        if (sv_is_newpackage != other.sv_is_newpackage) return false
        if (packageproduct_title != other.packageproduct_title) return false
        if (sv_executivestandard != other.sv_executivestandard) return false
        // sv_package_total and sv_package_type are Int? values compared by number.
        if (sv_package_total != other.sv_package_total) return false
        if (sv_package_type != other.sv_package_type) return false
        // The tertiary category id is checked apart from the category and subcategory ids checked
        // earlier.
        if (sv_tertiarycategory_id != other.sv_tertiarycategory_id) return false
        // sv_ptc_name is Any? and compares through the runtime object it holds.
        if (sv_ptc_name != other.sv_ptc_name) return false
        // Cost values use the same object comparison as the Double prices, so a recomputed cost
        // may differ from a stored one in the last bit and break equality.
        if ((sv_before_cost as Any?) != (other.sv_before_cost as Any?)) return false
        // sv_after_cost is checked apart from sv_before_cost, so the same before-cost with a
        // different after-cost still fails here.
        if ((sv_after_cost as Any?) != (other.sv_after_cost as Any?)) return false
        // sv_last_purchase_price is a separate field from sv_last_purchaseprice, and both must
        // match.
        if ((sv_last_purchase_price as Any?) != (other.sv_last_purchase_price as Any?)) return false
        // sv_printer_ip_new is Any? and compares through its runtime type, separately from
        // sv_printer_ip.
        if (sv_printer_ip_new != other.sv_printer_ip_new) return false
        // product_pid is a String and one of the hashed fields; like the other two fields below,
        // it defaults to null when the constructor call leaves it out.
        if (product_pid != other.product_pid) return false
        // vip_p_price is a String, so "10" and "10.0" are unequal here even though the Double
        // price fields would treat those two values as equal.
        if (vip_p_price != other.vip_p_price) return false
        // default_prop is the last check, so two records that differ only here run every earlier
        // comparison before returning false.
        if (default_prop != other.default_prop) return false
        // Reaching here means every listed field matched. hashCode below uses only fields
        // compared here, so equal instances land in the same bucket of a HashMap or HashSet.
        return true
    }

    // Hashes a few fields that equals also compares, so equal instances always hash alike.
    override fun hashCode(): Int {
        // contentHashCode starts at 1 and, for each element, computes 31 * result plus the
        // element's hash, with 0 for null, wrapping on Int overflow. With all six fields null the
        // result is 31^6 = 887503681. With more_barcode_id = 1 and the rest null, the result is 32
        // * 31^5 = 916132832. Records that differ only outside these six fields hash alike, and
        // each call allocates a new array.
        return arrayOf<Any?>(more_barcode_id, product_id, sv_product_extend_id, sv_p_barcode, sv_p_name, product_pid).contentHashCode()
    }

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
