/*
 * Wraps the order-calculation data block with a nullable status code and a non-null message.
 */
package com.torvito.modulebase.network.entity.respond

data class CalculationOrderRespondBeanKT(
    var code: Int?,
    var data: CalculationOrderRespondBeanDataKT?,
    var msg: String
)
