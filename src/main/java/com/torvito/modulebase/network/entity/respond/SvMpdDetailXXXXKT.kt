/*
 * Holds one record of nullable values: six isSvMpd Boolean flags plus svEnabled and svIsActive,
 * Int ids and codes, dates kept as String, and quantities and svMpdSpecialPrice as Double.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * No property has a default, so a constructor call must pass all 36 values, using null where
 * absent. Data-class equals and hashCode read every var, so changing one after storing the object
 * in a hash-based collection breaks lookups.
 */
data class SvMpdDetailXXXXKT (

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
