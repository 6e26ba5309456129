package com.torvito.modulebase.bean

/**
 * 商品/分类图片：sv_p_images 等字段里 JSON 数组的一项，code 是图片地址（相对地址要加资源域名）。
 */
class ImagesBeanKT {
    var code: String? = null

    /** 是否默认图片 */
    var isdefault: Boolean = false
}
