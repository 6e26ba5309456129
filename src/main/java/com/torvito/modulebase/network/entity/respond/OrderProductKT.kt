package com.torvito.modulebase.network.entity.respond

// is_open	否	是否特价商品
// is_package	否	是否是组合商品
// mp_list	否	会员价格阶梯列表
// product_id	否	商品id
// productcategory_id	否	商品一级分类id
// productsubcategory_id	否	商品二级分类id
// producttype_id	否	商品三级分类id
// sv_is_multiunit	否	是否有多商品单位
// sv_is_newspec	否	是否是新规格类型商品
// is_add_to	否	是否添加到快捷购物车
// sv_mnemonic_code	否	助记码
// sv_p_barcode	否	商品条码
// sv_p_images	否	商品图片地址，多个图片地址以逗号分隔
// sv_p_memberprice	否	会员价1
// sv_p_memberprice1	否	会员价2
// sv_p_memberprice2	否	会员价3
// sv_p_memberprice3	否	会员价4
// sv_p_memberprice4	否	会员价5
// sv_p_name	否	商品名称
// sv_p_specs	否	商品规格描述
// sv_p_storage	否	商品库存
// sv_p_tradeprice1	否	批发价1
// sv_p_tradeprice2	否	批发价2
// sv_p_tradeprice3	否	批发价3
// sv_p_tradeprice4	否	批发价4
// sv_p_tradeprice5	否	批发价5
// sv_p_unit	否	商品单位名称
// sv_p_unitprice	否	商品售价
// sv_pc_name	否	商品一级分类名称
// sv_pricing_method	否	计价方式
// sv_product_type	否	商品类型
// sv_spec_ischild	否	是否有多个子规格
data class OrderProductKT (
    var is_open: Boolean = false,
    var is_package: Boolean = false,
    var mp_list: String = "",
    var product_id: Int = 0,
    var productcategory_id: Int = 0,
    var productsubcategory_id: Int = 0,
    var producttype_id: Int = 0,
    var sv_is_multiunit: Boolean = false,
    var sv_is_newspec: Boolean = false,
    var is_add_to: Boolean = false,
    var sv_mnemonic_code: String = "",
    var sv_p_barcode: String = "",
    var sv_p_images: String? = "",
    var sv_p_memberprice: Double = 0.0,
    var sv_p_memberprice1: Double = 0.0,
    var sv_p_memberprice2: Double = 0.0,
    var sv_p_memberprice3: Double = 0.0,
    var sv_p_memberprice4: Double = 0.0,
    var sv_p_memberprice5: Double = 0.0,
    var sv_p_name: String = "",
    var sv_p_specs: String = "",
    var sv_p_storage: Double = 0.0,
    var sv_p_tradeprice1: Double = 0.0,
    var sv_p_tradeprice2: Double = 0.0,
    var sv_p_tradeprice3: Double = 0.0,
    var sv_p_tradeprice4: Double = 0.0,
    var sv_p_tradeprice5: Double = 0.0,
    var sv_p_unit: String = "",
    var sv_p_unitprice: Double = 0.0,
    var sv_pc_name: String = "",
    var sv_pricing_method: Int = 0,
    var sv_product_type: Int = 0,
    var sv_psc_name: Any = Any(),
    var sv_spec_ischild: Boolean = false
)
