package com.torvito.modulebase.network.entity.respond

data class ProductCustomdDetailKT(
        var more_barcode_id: Int?,//	int	可选
        var sv_select_count: Double?,//	Double	可选
        var sv_select_date: Any?,
        var sv_select_remaining: Double?,//	Double	可选
        var sv_is_select: Boolean?,//	Boolean	可选
        var sv_product_extend_id: Int?,//	int	可选
        var sv_qr_code_image_path: Any?,
        var sv_product_attr_data: Any?,
        var sv_is_temp: Boolean?,//	bool	可选
        var sv_is_combination: Int?,//	int	可选
        var iscloundprint: Int?,//	int	可选
        var combination: Any?,
        var more_barcode: Any?,
        var sv_p_barcode: String?,//	string	可选
        var producttype_id: Int?,//	int	可选
        var sv_p_name: String?,//	string	可选
        var productcategory_id: Int?,//	int	可选
        var sv_p_unitprice: Double?,//	decimal	可选
        var sv_p_unitprice_org: Double?,//	decimal	可选
        var sv_p_originalprice: Double?,//	decimal	可选
        var sv_distributionprice: Double?,//	decimal	可选
        var sv_purchaseprice: Double?,//	decimal	可选
        var sv_p_storage: Double?,//	decimal	可选
        var sv_p_specs: String?,//	string	可选
        var sv_p_adddate: String?,//	string	可选
        var sv_p_remark: String?,//	string	可选
        var sv_p_images: String?,//	string	可选
        var sv_p_discount: Double?,//	decimal	可选
        var sv_us_name: Any?,
        var consumeusername: Any?,
        var memberuserid: Any?,
        var memberuserName: Any?,
        var productsubcategory_id: Int?,//	int	可选
        var sv_p_isonlypoint: Boolean?,//	bool	可选
        var sv_p_status: Int?,//	int	可选
        var sv_p_unit: String?,//	string	可选
        var sv_pc_name: String?,//	string	可选
        var sv_p_minunitprice: Double?,//	decimal	可选
        var sv_p_mindiscount: Double?,//	decimal	可选
        var sv_p_memberprice: Double?,//	decimal	可选
        var sv_cheprod_datenum: Int?,//	int	可选
        var sv_cheprod_datetime: Any?,
        var sv_cheprod_operator: Any?,
        var sv_p_images2: String?,//	string	可选
        var sv_p_imagesList: List<SvPImagesXKT>?,//	array	可选
        var sv_whether_show: Boolean?,//	bool	可选
        var sv_is_recommend: Boolean?,//	bool	可选
        var sv_move_p_name: Any?,
        var sv_move_p_unitprice: Double?,//	decimal	可选
        var sv_move_freight: Double?,//	decimal	可选
        var sv_move_p_details: Any?,
        var product_price: Double?,//	decimal	可选
        var sv_pt_name: String?,//	string	可选
        var sv_psc_name: Any?,
        var sv_p_expirationdate: String?,//	string	可选
        var customFieldList: Any?,
        var attributedetail_id: Any?,
        var productMoreSpecs: Any?,
        var sv_is_morespecs: Boolean?,//	bool	可选
        var deleteRelation_id: Any?,
        var productCustomdDetailList: Any?,
        var sv_modification_date: String?,//	string	可选
        var sv_modified_by: Any?,
        var sv_p_total_weight: Double?,//	decimal	可选
        var sv_pricing_method: Int?,//	int	可选
        var sv_mnemonic_code: String?,//	string	可选
        var sv_p_artno: String?,//	string	可选
        var sv_p_isn: Any?,
        var sv_p_commissionratio: Any?,
        var sv_p_commissiontype: Any?,
        var sv_parent_id: Int?,//	int	可选
        var sv_packing_charges: Double?,//	decimal	可选
        var sv_printer_id: Int?,//	int	可选
        var sv_product_main: Boolean?,//	bool	可选
        var sv_product_integral: Any?,
        var sv_printer_ip: Any?,
        var sv_printer_port: Any?,
        var tastetotal: Int?,
        var cateringtotal: Int?,
        var spestotal: Int?,
        var combination_type: Boolean?,//	bool	可选
        var sv_product_brand: String?,
        var sv_has_iemino: Boolean?,//	bool	可选
        var sv_iemi_no: Any?,
        var sv_is_imeigood: Boolean?,//	bool	可选
        var imeis: Any?,
        var sv_groupjson: Any?,
        var sv_product_type: Int?,
        var sv_spec_masterid: Int?,
        var sv_spec_ischild: Boolean?,//	bool	可选
        var sv_is_newspec: Boolean?,//	bool	可选
        var sv_master_spec: Any?,
        var sv_master_validspec: Any?,
        var materialProductList: Any?,
        var sv_cur_spec: List<SvCurSpecKT>?,
        var setup: SetupKT?,
        var combination_new: Any?,
        var storeStockProductDetailList: Any?,
        var percentagelist: Any?,
        var is_Share: Boolean?,//	bool	可选
        var sv_productionplace: String?,
        var sv_guaranteeperiod: Int?,
        var mp_list: Any?,
        var sv_p_status_name: Any?,
        var sv_syn_userids: Any?,
        var sv_move_sort: Int?,//	int	可选
        var sv_move_order_id: Int?,//	int	可选
        var sv_p_source: Int?,//	int	可选
        var sv_effectiev_storage: Double?,//	decimal	可选
        var sv_production_date: Any?,
        var sv_goods_shelves: Any?,
        var sv_multiunitlist: Any?,
        var sv_production_date_info: Any?,
        var sv_p_sales_total: Any?,
        var sv_p_sales_totalshow: Any?,
        var sv_p_freefreight: Boolean?,
        var sv_product_business_extend_id: Int?,//	int	可选
        var product_id: Int?,//	int	可选
        var user_id: String?,//	string	可选
        var user_name: Any?,
        var sv_created_date: String?,
        var sv_created_by: Int?,//	int	可选
        var sv_modify_date: String?,
        var sv_modify_by: Any?,
        var sv_is_active: Boolean?,//	bool	可选
        var sv_remark: Any?,
        var sv_p_memberprice1: Double?,//	decimal	可选
        var sv_p_memberprice2: Double?,//	decimal	可选
        var sv_p_memberprice3: Double?,//	decimal	可选
        var sv_p_memberprice4: Double?,//	decimal	可选
        var sv_p_memberprice5: Double?,//	decimal	可选
        var sv_p_tradeprice1: Double?,//	decimal	可选
        var sv_p_tradeprice2: Double?,//	decimal	可选
        var sv_p_tradeprice3: Double?,//	decimal	可选
        var sv_p_tradeprice4: Double?,//	decimal	可选
        var sv_p_tradeprice5: Double?,//	decimal	可选
        var sv_last_purchaseprice: Double?,//	decimal	可选
        var sv_product_cost_price: Double?,//	decimal	可选
        var sv_initial_stock: Double?,//	decimal	可选
        var sv_operator_id: Any?,//	object	可选
        var sv_operator_name: Any?,//	object	可选
        var sv_dis_startdate: String?,
){
}
