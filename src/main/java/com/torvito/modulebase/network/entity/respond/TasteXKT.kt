/*
 * Response model for one taste entry with id, name, type, flag and unit price, all nullable.
 */
package com.torvito.modulebase.network.entity.respond

data class TasteXKT(var dataType: Int?,
                    var id: Int?,
                    var name: String?,
                    var newCateringtaste: Int?,
                    var price: Double?/*单价*/)
