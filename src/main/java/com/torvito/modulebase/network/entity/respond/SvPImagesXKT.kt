package com.torvito.modulebase.network.entity.respond

/**
 * Both fields are nullable, so an image without an isdefault flag gives null rather than false.
 */
data class SvPImagesXKT (
    var code: String?,
    var isdefault: Boolean?,
)
