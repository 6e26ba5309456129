package com.torvito.modulebase.network.entity.respond

/**
 * Response body for one product's full detail; property names match the server's JSON keys
 * exactly, so renaming a property breaks deserialization unless the mapper is told the old key.
 * Numeric and Boolean fields are nullable and must be null-checked before arithmetic or branching.
 * Properties typed Any are non-null in Kotlin yet carry no type contract, so callers have to
 * inspect the runtime type before using them. String properties are declared non-null, so a JSON
 * null there is only caught at run time, depending on which parser fills the class. Only show and
 * selectNum are plain non-null primitives. Since every property is a var inside a data class,
 * equals and hashCode follow the current values, so an instance mutated after being put in a
 * HashSet or used as a map key will no longer be found. The memberprice1 to 5 and tradeprice1 to 5
 * fields are separate tiers, each read on its own by tier number.
 */
data class ProductCustomdDetailKT(
    var more_barcode_id: Int?,
    var sv_select_count: Double?,
    var sv_select_date: Any,
    var sv_select_remaining: Double?,
    var sv_is_select: Boolean?,
    var sv_product_extend_id: Int?,
    var sv_is_combination: Int?,
    var iscloundprint: Int?,
    var combination: Any,
    var more_barcode: Any,
    var sv_p_barcode: String,
    var producttype_id: Int?,
    var sv_p_name: String,
    var productcategory_id: Int?,
    var sv_p_unitprice: Double?,
    var sv_p_unitprice_org: Double?,
    var sv_p_originalprice: Double?,
    var sv_distributionprice: Double?,
    var sv_purchaseprice: Double?,
    var sv_p_storage: Double?,  //库存数量
    var sv_p_specs: String,
    var sv_p_adddate: String,
    var sv_p_remark: String,
    var sv_p_images: String,
    var sv_p_discount: Double?,
    var sv_us_name: Any,
    var consumeusername: Any,
    var memberuserid: Any,
    var memberuserName: Any,
    var productsubcategory_id: Int?,
    var sv_p_isonlypoint: Boolean?,
    var sv_p_status: Int?,
    var sv_p_unit: String,  // 单位
    var sv_pc_name: String,  //商品分类
    var sv_p_minunitprice: Double?,
    var sv_p_mindiscount: Double?,
    var sv_p_memberprice: Double?,  // 会员价格
    var sv_cheprod_datenum: Int?,
    var sv_cheprod_datetime: Any,
    var sv_cheprod_operator: Any,
    var sv_p_images2: String,
    var sv_p_imagesList: List<SvPImagesXKT>,
    var sv_whether_show: Boolean?,
    var sv_is_recommend: Boolean?,
    var sv_move_p_name: Any,
    var sv_move_p_unitprice: Double?,
    var sv_move_freight: Double?,
    var sv_move_p_details: Any,
    var product_price: Double?,
    var sv_pt_name: String,  // 商品类型（普通商品or套餐）
    var sv_psc_name: Any,
    var sv_p_expirationdate: String,
    var customFieldList: Any,
    var attributedetail_id: Any,
    var productMoreSpecs: Any,
    var sv_is_morespecs: Boolean?,
    var deleteRelation_id: Any,
    var productCustomdDetailList: Any,
    var sv_modification_date: String,
    var sv_p_artno: String,
    var is_Share: Boolean?,
    var sv_productionplace: String,
    var sv_guaranteeperiod: Int?,
    var mp_list: Any,
    var sv_p_status_name: Any,
    var sv_syn_userids: Any,
    var sv_move_sort: Int?,
    var sv_move_order_id: Int?,
    var sv_p_source: Int?,
    var sv_effectiev_storage: Double?,
    var sv_production_date: Any,
    var sv_goods_shelves: Any,
    var sv_multiunitlist: Any,
    var sv_production_date_info: Any,
    var sv_p_sales_total: Any,
    var sv_p_sales_totalshow: Any,
    var sv_p_freefreight: Boolean?,
    var sv_product_business_extend_id: Int?,
    var product_id: Int?,
    var user_id: String,
    var user_name: Any,
    var sv_created_date: String,
    var sv_created_by: Int?,
    var sv_modify_date: String,
    var sv_modify_by: Any,
    var sv_is_active: Boolean?,
    var sv_remark: Any,
    var sv_p_memberprice1: Double?,  //会员等级1
    var sv_p_memberprice2: Double?,
    var sv_p_memberprice3: Double?,
    var sv_p_memberprice4: Double?,
    var sv_p_memberprice5: Double?,
    var sv_p_tradeprice1: Double?,  // 批发价格1
    var sv_p_tradeprice2: Double?,
    var sv_p_tradeprice3: Double?,
    var sv_p_tradeprice4: Double?,
    var sv_p_tradeprice5: Double?,
    var sv_last_purchaseprice: Double?,
    var sv_product_cost_price: Double?,
    var sv_initial_stock: Double?,
    var sv_operator_id: Any,
    var sv_operator_name: Any,
    var sv_dis_startdate: String,  // 促销开始时间
    var sv_dis_enddate: String,  //促销结束时间
    var ext_minwarningstock: Double?,  // 最小库存报警
    var ext_maxwarningstock: Double?,  // 最大库存报警
    var sv_assemble_limit_buynum: Int?,  // 套餐每个限制数量
    var sv_assemble_cdetail_astorage: Int?,  // 套餐库存数量
    var sv_assemble_cdetail_buynum: Int?,
    var sv_brand_id: Int?,
    var sv_brand_name: Any,  // 品牌名字
    var sv_suid: Int?,  // 供应商id
    var sv_suname: Any,  // 供应商名字
    var sv_is_multiunit: Boolean?,
    var sv_unit_id: Int?,
    var sv_unit_name: Any,  //商品单位
    var sv_product_label: Any,  // 商品标签
    var sv_product_fabric_id: Int?,  // 商品面料
    var sv_product_gender_id: Int?,  //商品性别
    var sv_product_style_id: Int?,  //商品款式
    var sv_product_standard_id: Int?,
    var sv_particular_year: Int?,
    var sv_product_season_id: Int?,  //商品季节
    var sv_executivestandard_id: Int?,
    var fabric_name: Any,  //   面料名称
    var gender_name: Any,  // 性别名称
    var style_name: Any,  // 款式名称
    var season_name: Any,  // 季节名称
    var standard_name: Any,  // 执行标准名称
    var sv_is_newpackage: Boolean?,
    var packageproduct_title: Any,
    var sv_executivestandard: Any,
    var sv_package_total: Int?,
    var sv_package_type: Int?,
    var sv_tertiarycategory_id: Int?,
    var sv_ptc_name: Any,
    var sv_before_cost: Double?,  // 商品平均成本
    var sv_after_cost: Double?,
    var sv_last_purchase_price: Double?,  // 商品进价
    var show: Boolean,
    var selectNum: Int,
    var sv_printer_ip_new: Any,
)
