/*
 * Holds one detail record as a Kotlin data class whose properties are all nullable vars, so any
 * field may be absent and each can be reassigned after construction.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * No parameter has a default, so every argument must be passed, though null is accepted. The
 * generated equals, hashCode, toString and copy cover all these properties. Dates are kept as raw
 * strings, never parsed here.
 */
data class SvMpdDetailXXXKT(
    var isSvMpdDiscount: Boolean?,
    var isSvMpdExtr: Boolean?,
    var isSvMpdFullgive: Boolean?,
    var isSvMpdFullprom: Boolean?,
    var isSvMpdIncrease: Boolean?,
    var isSvMpdSpecial: Boolean?,
    var svBrandId: Int?,
    var svCategoryId: Int?,
    var svCreatedBy: Int?,
    var svCreationDate: String?,
    var svEnabled: Boolean?,
    var svIsActive: Boolean?,
    var svModificationDate: String?,
    var svModifiedBy: Int?,
    var svMpFullpromType: Int?,
    var svMpFullpromValue: Int?,
    var svMpId: Int?,
    var svMpdExtrMemberLc: Int?,
    var svMpdExtrOrderLc: Int?,
    var svMpdFullgiveGnumber: Double?,
    var svMpdFullgiveGproductid: Int?,
    var svMpdFullgivePtype: Int?,
    var svMpdId: Int?,
    var svMpdIncreaseBuyproductid: Int?,
    var svMpdIncreaseBuyproductnumber: Double?,
    var svMpdIncreasePtype: Int?,
    var svMpdNo: String?,
    var svMpdSort: Int?,
    var svMpdSpecialMemberLc: Int?,
    var svMpdSpecialOrderLc: Int?,
    var svMpdSpecialPrice: Double?,
    var svMpdType: Int?,
    var svMpdUserid: String?,
    var svProductId: Int?,
    var svProductNumber: Double?,
    var svRemark: String?
)
