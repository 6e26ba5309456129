package com.torvito.modulebase.network.entity.request

/**
 * Query of the cashier bill list: period, search text, member filter and page.
 */
class GetCashierBillListBean {
    var startdate: String? = null
    var enddate: String? = null
    var keywards: String? = null
    var user_id: String? = null
    var memberquery: String? = null
    var page: Int = 1
    var pagesize: Int = 20
}
