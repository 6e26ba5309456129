/*
 * Holds one row with an operator name and id, start, end and succession times kept as strings, and
 * a Double cash amount.
 */
package com.torvito.modulebase.network.entity.respond

data class HandoverListRespondDataX
  (
    var order_operator: String?,
    var start_time: String?,
    var end_time: String?,
    var succession_time: String?,
    var cash_money: Double?,
    var operator_id: String?
)
