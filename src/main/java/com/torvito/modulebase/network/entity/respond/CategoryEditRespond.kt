/*
 * Plain nullable data holder for a category's id, name, image and code.
 */
package com.torvito.modulebase.network.entity.respond

data class CategoryEditRespond(
    var id: Int?,
    var sv_pc_name: String?,
    var sv_pc_img: String?,
    var sv_pc_code: String?
)
