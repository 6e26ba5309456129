/*
 * Holds one branch store entry; every field is nullable and mutable.
 */
package com.torvito.modulebase.network.entity.respond

data class GetCommonBranchStorelistData(
    var sv_level: Int?,
    var sv_headquarters_id: String?,
    var user_id: String?,
    var sv_us_name: String?,
    var sv_delivery_price_method: Int?
)
