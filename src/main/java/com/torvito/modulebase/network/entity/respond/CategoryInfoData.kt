/*
 * Describes one category by ids, user fields, function type, name, image and code; its
 * storePC_list nests CategoryInfoStorePC entries with the same field names.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryInfoData(
    var producttype_id: Int?,
    var user_id: String?,
    var user_name: Any?,
    var function_type: Int?,
    var storePC_list: List<CategoryInfoStorePC>?,
    var id: Int?,
    var sv_pc_name: String?,
    var sv_pc_img: String?,
    var sv_pc_code: String?
)
