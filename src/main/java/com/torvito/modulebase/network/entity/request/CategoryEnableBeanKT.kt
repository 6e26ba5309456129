/*
 * Data class with nullable type, id and Boolean value fields; sv_p_source is 200 unless given.
 */
package com.torvito.modulebase.network.entity.request

data class CategoryEnableBeanKT(
        var type: Int?,
        var id: Int?,
        var value: Boolean?,
        var sv_p_source: Int = 200,
)
