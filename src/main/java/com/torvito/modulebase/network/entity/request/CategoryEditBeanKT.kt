/*
 * Data class for editing a category, with nullable fields and an optional list of StorePC entries.
 */
package com.torvito.modulebase.network.entity.request

data class CategoryEditBeanKT(
        var id: Int?,
        var producttype_id: String?,
        var sv_pc_name: String?,
        var sv_pc_img: String?,
        var sv_pc_code: String?,
        var storePC_list: List<StorePC>?
)
