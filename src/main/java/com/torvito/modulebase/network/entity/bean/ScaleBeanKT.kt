/*
 * Holds integer net, tare and status values from a scale reading, each defaulting to zero.
 */
package com.torvito.modulebase.network.entity.bean

class ScaleBeanKT(
    var net: Int = 0,
    var tare: Int = 0,
    var status: Int = 0,
) {
    /**
     * Builds JSON-shaped text by interpolation, so net=5, tare=1, status=0 gives {"net":5,
     * "tare":1, "status":0}.
     */
    override fun toString(): String {
        return "{\"net\":$net, \"tare\":$tare, \"status\":$status}"
    }
}
