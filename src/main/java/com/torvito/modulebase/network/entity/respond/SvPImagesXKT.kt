package com.torvito.modulebase.network.entity.respond

/**
 * One image entry of sv_p_imagesList. ischange and isDel are plain flags with no logic attached
 * here; whatever reads them decides what they mean. code and isdefault are nullable, so an
 * image without an isdefault flag gives null rather than false.
 */
data class SvPImagesXKT(
    var imgid: Int,
    var imgfilename: String,
    var imgrowid: Int,
    var imgtype: Int,
    var ischange: Boolean,
    var isDel: Boolean,
    var code: String?,
    var isdefault: Boolean?
)
