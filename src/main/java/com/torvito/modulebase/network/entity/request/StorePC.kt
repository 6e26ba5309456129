/*
 * Wraps a single nullable, mutable user_id string in a data class.
 */
package com.torvito.modulebase.network.entity.request

data class StorePC(
        var user_id:String?
)
