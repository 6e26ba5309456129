/*
 * Groups one configuration detail record, whose fields are all nullable, with its list of
 * PayMethodDetailItemKT entries held in detailItem.
 */
package com.torvito.modulebase.network.entity.respond

data class PayMethodDataKT(
    var sv_user_configdetail_id: Int?,
    var sv_user_configdetail_name: String?,
    var sv_detail_value: String?,
    var sv_user_config_id: Int?,
    var sv_user_id: String?,
    var sv_user_module_id: Int?,
    var sv_detail_is_enable: Boolean?,
    var sv_remark: String?,
    var detailItem: MutableList<PayMethodDetailItemKT>?
)
