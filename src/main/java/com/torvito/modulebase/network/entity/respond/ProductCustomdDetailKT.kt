package com.torvito.modulebase.network.entity.respond

/**
 * Response entity for one product detail. Almost every field is nullable, so any field can arrive
 * as null when the payload omits it; callers must handle null before arithmetic on prices, stock
 * or counts. Fields typed Any? carry no type at all, and reading one means checking its runtime
 * type first. Only show and selectNum are non-null, so a payload without them gets whatever
 * default the deserializer applies, not a value checked here.
 */
data class ProductCustomdDetailKT(

    var more_barcode_id: Int?,
    var sv_select_count: Double?,
    var sv_select_date: Any?,
    var sv_select_remaining: Double?,
    var sv_is_select: Boolean?,
    var sv_product_extend_id: Int?,
    var sv_qr_code_image_path: Any?,
    var sv_product_attr_data: Any?,
    var sv_is_temp: Boolean?,
    var sv_is_combination: Int?,
    var iscloundprint: Int?,
    var combination: Any?,
    var more_barcode: Any?,
    var sv_p_barcode: String?,
    var producttype_id: Int?,
    var sv_p_name: String?,
    var productcategory_id: Int?,
    var sv_p_unitprice: Double?,
    var sv_p_unitprice_org: Double?,
    var sv_p_originalprice: Double?,
    var sv_distributionprice: Double?,
    var sv_purchaseprice: Double?,
    var sv_p_storage: Double?,
    var sv_p_specs: String?,
    var sv_p_adddate: String?,
    var sv_p_remark: String?,
    var sv_p_images: String?,
    var sv_p_discount: Double?,
    var sv_us_name: Any?,
    var consumeusername: Any?,
    var memberuserid: Any?,
    var memberuserName: Any?,
    var productsubcategory_id: Int?,
    var sv_p_isonlypoint: Boolean?,
    var sv_p_status: Int?,
    var sv_p_unit: String?,
    var sv_pc_name: String?,
    var sv_p_minunitprice: Double?,
    var sv_p_mindiscount: Double?,
    var sv_p_memberprice: Double?,
    var sv_cheprod_datenum: Int?,
    var sv_cheprod_datetime: Any?,
    var sv_cheprod_operator: Any?,
    var sv_p_images2: String?,
    var sv_p_imagesList: List<SvPImagesXKT>?,
    var sv_whether_show: Boolean?,
    var sv_is_recommend: Boolean?,
    var sv_move_p_name: Any?,
    var sv_move_p_unitprice: Double?,
    var sv_move_freight: Double?,
    var sv_move_p_details: Any?,
    var product_price: Double?,
    var sv_pt_name: String?,
    var sv_psc_name: Any?,
    var sv_p_expirationdate: String?,
    var customFieldList: Any?,
    var attributedetail_id: Any?,
    var productMoreSpecs: Any?,
    var sv_is_morespecs: Boolean?,
    var deleteRelation_id: Any?,
    var productCustomdDetailList: Any?,
    var sv_modification_date: String?,
    var sv_modified_by: Any?,
    var sv_p_total_weight: Double?,
    var sv_pricing_method: Int?,
    var sv_mnemonic_code: String?,
    var sv_p_artno: String?,
    var sv_p_isn: Any?,
    var sv_p_commissionratio: Any?,
    var sv_p_commissiontype: Any?,
    var sv_parent_id: Int?, //父商品ID
    var sv_packing_charges: Double?, //打包费
    var sv_printer_id: Int?, //打印机ID
    var sv_product_main: Boolean?,
    var sv_product_integral: Any?,
    var sv_printer_ip: Any?,
    var sv_printer_port: Any?,
    var tastetotal: Int?,
    var cateringtotal: Int?,
    var spestotal: Int?,
    var combination_type: Boolean?,
    var sv_product_brand: String?,//商品品牌
    var sv_has_iemino: Boolean?,//是否启用串号管理
    var sv_iemi_no: Any?,//IMEI
    var sv_is_imeigood: Boolean?,//是否是串号商品
    var imeis: Any?,//串号
    var sv_groupjson: Any?,
    var sv_product_type: Int?,//商品类型
    var sv_spec_masterid: Int?,
    var sv_spec_ischild: Boolean?,
    var sv_is_newspec: Boolean?,//新版主副规格
    var sv_master_spec: Any?,
    var sv_master_validspec: Any?,
    var materialProductList: Any?,
    var sv_cur_spec: List<SvCurSpecKT>?,
    var setup: SetupKT?,
    var combination_new: Any?,
    var storeStockProductDetailList: Any?,
    var percentagelist: Any?,
    var is_Share: Boolean?,
    var sv_productionplace: String?,
    var sv_guaranteeperiod: Int?,
    var mp_list: Any?,
    var sv_p_status_name: Any?,
    var sv_syn_userids: Any?,
    var sv_move_sort: Int?,
    var sv_move_order_id: Int?,
    var sv_p_source: Int?,
    var sv_effectiev_storage: Double?, // 有效期库存
    var sv_production_date: Any?,
    var sv_goods_shelves: Any?,
    var sv_multiunitlist: Any?,//多单位列表
    var sv_production_date_info: Any?,
    var sv_p_sales_total: Any?,
    var sv_p_sales_totalshow: Any?,
    var sv_p_freefreight: Boolean?,
    var sv_product_business_extend_id: Int?,
    var product_id: Int?,
    var user_id: String?,
    var user_name: Any?,
    var sv_created_date: String?,
    var sv_created_by: Int?,
    var sv_modify_date: String?,
    var sv_modify_by: Any?,
    var sv_is_active: Boolean?,
    var sv_remark: Any?,
    var sv_p_memberprice1: Double?,
    var sv_p_memberprice2: Double?,
    var sv_p_memberprice3: Double?,
    var sv_p_memberprice4: Double?,
    var sv_p_memberprice5: Double?,
    var sv_p_tradeprice1: Double?,
    var sv_p_tradeprice2: Double?,
    var sv_p_tradeprice3: Double?,
    var sv_p_tradeprice4: Double?,
    var sv_p_tradeprice5: Double?,
    var sv_last_purchaseprice: Double?,
    var sv_product_cost_price: Double?,//商品成本价
    var sv_initial_stock: Double?,//商品初库存量
    var sv_operator_id: Any?,//商品操作人id
    var sv_operator_name: Any?,//商品操作人姓名
    var sv_dis_startdate: String?,//分销商品开始日期
    var sv_dis_enddate: String?,//分销商品结束日期
    var ext_minwarningstock: Double?,//商品最小预警库存
    var ext_maxwarningstock: Double?,//商品最大预警库存
    var sv_assemble_limit_buynum: Int?,//商品组合营销，推荐商品限购数量
    var sv_assemble_cdetail_astorage: Int?,//商品组合营销，推荐商品的库存限制
    var sv_assemble_cdetail_buynum: Int?,//商品组合营销，推荐商品默认销售数量
    var sv_brand_id: Int?,//品牌id
    var sv_brand_name: Any?,//品牌名称
    var sv_suid: Int?,//供应商id
    var sv_suname: Any?,//供应商名称
    var sv_is_multiunit: Boolean?,//是否多单位
    var sv_unit_id: Int?,//单位id
    var sv_unit_name: Any?,//单位名称
    var sv_product_label: Any?,//标签
    var sv_product_fabric_id: Int?,//面料成分id
    var sv_product_gender_id: Int?,//适合人id
    var sv_product_style_id: Int?,//风格id
    var sv_product_standard_id: Int?,//执行标准
    var sv_particular_year: Int?,//年份
    var sv_product_season_id: Int?,//季节特征id
    var sv_executivestandard_id: Int?,//执行标准id
    var fabric_name: Any?,//面料成分名称
    var gender_name: Any?,//适合人名称
    var style_name: Any?,//风格名称
    var season_name: Any?,//季节名称
    var standard_name: Any?,//执行标准名称
    var sv_is_newpackage: Boolean?,//是否套餐
    var packageproduct_title: Any?,//套餐名称
    var sv_executivestandard: Any?,//执行标准
    var sv_package_total: Int?,//套餐数量
    var sv_package_type: Int?,//套餐类型
    var sv_tertiarycategory_id: Int?,//三级分类ID
    var sv_ptc_name: Any?,//三级分类名称
    var sv_before_cost: Double?,//上次成本价
    var sv_after_cost: Double?,//更新成本价
    var sv_last_purchase_price: Double?,//上次进价
    var show: Boolean,
    var selectNum: Int,
    var sv_printer_ip_new: Any?

    ) {

    // Returns sv_multiunitlist under another name; the two always hold the same value, and
    // renaming or retyping either side changes what callers of this getter receive.
    fun getSp_features() = sv_multiunitlist

    // The no-argument constructor fills every field positionally, so its argument count and order
    // must track the primary constructor exactly; inserting a field above shifts every later
    // default into the wrong slot, or fails to compile when the types disagree. Fields typed Any?
    // receive 0 or "" here rather than null, so a check for null on them is false for an instance
    // built this way. setup is the only field given null, and both list fields start as empty
    // lists, not null. The last three arguments, false, 0 and "", fill show, selectNum and
    // sv_printer_ip_new.
    constructor() : this(
        0,
        0.0,
        0,
        0.0,
        false,
        0,
        "",
        0,
        false,
        0,
        0,
        0,
        0,
        "",
        0,
        "",
        0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        "",
        "",
        "",
        "",
        0.0,
        0,
        0,
        0,
        0,
        0,
        false,
        0,
        "",
        "",
        0.0,
        0.0,
        0.0,
        0,
        0,
        0,
        "",
        listOf(),
        false,
        false,
        0,
        0.0,
        0.0,
        0,
        0.0,
        "",
        0,
        "",
        0,
        0,
        0,
        false,
        0,
        0,
        "",
        0,
        0.0,
        0,
        "",
        "",
        0,
        0,
        0,
        0,
        0.0,
        0,
        false,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        "",
        false,
        0,
        false,
        0,
        0,
        0,
        0,
        false,
        false,
        0,
        0,
        0,
        listOf(),
        null,
        0,
        0,
        0,
        false,
        "",
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0.0,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        0,
        0,
        "",
        0,
        "",
        0,
        "",
        0,
        false,
        0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0,
        0,
        "",
        "",
        0.0,
        0.0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        0,
        0,
        0,
        0,
        0,
        0,
        0.0,
        0.0,
        0.0,
        false,
        0,
        ""
    )

}

/**
 * One current spec pairing; both values are non-null Strings, so a payload carrying null for
 * either relies on the deserializer rather than on Kotlin's null checks.
 */
data class SvCurSpecKT(
    val sv_color: String,
    val sv_size: String

)

/**
 * Nested settings object carried inside the product detail. Every field is non-null, unlike the
 * parent, so when constructing it in code every one of the arguments must be supplied, with no
 * defaults to fall back on. The parent's no-argument constructor leaves it null.
 */
data class SetupKT(
    var sv_tablename: String,
    var sv_boxname: String,
    var sv_isspe: Boolean,
    var sv_localsn: String,
    var sv_currencyformat: String,
    var sv_priceformat: String,
    var sv_priceunitformat: String,
    var sv_siteurl: String,
    var sv_wxserverleft: String,
    var sv_wxserverstart: String,
    var sv_wxserverend: String,
    var sv_wxurl: String,
    var sv_wxserverleftaddress: String,
    var sv_wxappleft: String,
    var sv_wxappstart: String,
    var sv_wxnh: String,
    var sv_islock: Int,
    var sv_sysmanage: Boolean,
    var sv_sync: Boolean,
    var sv_coupon: Boolean,
    var sv_wz_path: String,
    var sv_wz_class: String,
    var sv_usestock: Boolean,
    var sv_prizeApp: String,
    var sv_members: Boolean,
    var sv_shop: Boolean,
    var sv_vendor: Boolean,
    var sv_customer: Boolean,
    var sv_xxdnativeliblocunt: Int,
    var sv_xxdnativeliblocunt2: Int,
    var sv_xxdnativeliborgcode: String,
    var sv_xxdnativeliblkey: String,
    var sv_xxdnativeliblkey2: String,
    var sv_productserial: Boolean,
    var sv_retailservice: Boolean,
    var sv_function_mode: Int,
    var sv_ispower_set: String,
    var sv_db_tyoe: String,
    var sv_db_user: String,
    var sv_db_pass: String,
    var sv_db_conn: String,
    var sv_db_path: String,
    var sv_db_sqlip: String,
    var sv_db_sqlis: Boolean,
    var sv_db_sqlconn: String,
    var sv_db_sqldata: String,
    var sv_db_sqluser: String,
    var sv_db_sqlpass: String,
    var sv_db_sqlserver: String,
    var sv_member_batsave: String,
    var sv_member_batprint: String,
    var sv_member_group: Int,
    var sv_member_activesync: Boolean,
    var sv_member_mip: String,
    var sv_member_mtime: String,
    var sv_member_rcard: String,
    var sv_member_gcard: String,
    var sv_member_wcard: String,
    var sv_member_wcolor: String,
    var sv_member_remark: String,
    var sv_member_pindex: String,
    var sv_member_poffset: String,
    var sv_member_pyear: String,
    var sv_member_yearnum: Int,
    var sv_member_stopyear: String,
    var sv_member_pcolor: String,
    var sv_member_ncolor: String,
    var sv_member_vindex: String,
    var sv_member_vcolor: String,
    var sv_member_isstyle: Boolean,
    var sv_member_style: String,
    var pfx: String,
    var pfxpsd: String,
    var sv_print_type: String,
    var sv_print_name: String,
    var sv_print_mem: String,
    var sv_print_co: Boolean,
    var sv_print_tower: Boolean,
    var sv_print_order: Boolean,
    var sv_print_product: Boolean,
    var sv_print_company: Boolean,
    var sv_product_marketprice: Boolean,
    var sv_print_price: String,
    var sv_print_cash: String,
    var sv_db_version: String,
    var sv_data_str: String,
    var sv_paymentnoauth: String,
    var sv_close_money: Boolean,
    var sv_printlx: Int,
    var sv_printbbt: Boolean,
    var sv_nj: Boolean,
    var sv_is_chnumber: Boolean,
    var sv_stock_pricing: Boolean,
    var sv_member_editnum: Boolean,
    var sv_usecteradd: Boolean,
    var sv_is_workdaycredit: Boolean,
    var sv_workdayallocation: String,
    var sv_print_sale_detail: Int
)

/**
 * One image entry of sv_p_imagesList. ischange and isDel are plain flags with no logic attached
 * here; whatever reads them decides what they mean.
 */
data class SvPImagesXKT(
    var imgid: Int,
    var imgfilename: String,
    var imgrowid: Int,
    var imgtype: Int,
    var ischange: Boolean,
    var isDel: Boolean
)
