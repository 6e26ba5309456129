/*
 * Matches CategoryInfoData field for field, except that storePC_list is typed Any?, so any entries
 * nested below this level stay untyped.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryInfoStorePC(
    var producttype_id: Int?,
    var user_id: String?,
    var user_name: Any?,
    var function_type: Int?,
    var storePC_list: Any?,
    var id: Int?,
    var sv_pc_name: String?,
    var sv_pc_img: String?,
    var sv_pc_code: String?
)
