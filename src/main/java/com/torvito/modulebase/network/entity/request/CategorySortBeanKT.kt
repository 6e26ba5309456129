/*
 * Data class of three nullable integers: a sort value, an id and a type.
 */
package com.torvito.modulebase.network.entity.request

data class CategorySortBeanKT(
        var sv_sort: Int?,
        var id: Int?,
        var type: Int?,
)
