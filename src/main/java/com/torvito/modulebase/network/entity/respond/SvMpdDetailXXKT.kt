/*
 * Holds one flat record of nullable values: boolean flags, integer ids and type codes, decimal
 * quantities and a price, and dates kept as strings. As a data class it gets equality, hashing,
 * copy and toString over every property.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * No parameter has a default, so Kotlin callers must pass all of them, null where absent; every
 * property is a var, so changing one also changes the hashCode.
 */
data class SvMpdDetailXXKT(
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
