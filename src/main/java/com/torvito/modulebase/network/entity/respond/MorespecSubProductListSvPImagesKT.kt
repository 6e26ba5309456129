/*
 * Pairs an image code string with a nullable flag marking the default image.
 */
package com.torvito.modulebase.network.entity.respond

data class MorespecSubProductListSvPImagesKT(

    var code: String?,
    var isdefault: Boolean?

)
