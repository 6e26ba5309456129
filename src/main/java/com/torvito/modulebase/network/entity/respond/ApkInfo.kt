package com.torvito.modulebase.network.entity.respond

/**
 * Every field is nullable, so a response missing any key still yields an instance; readers must
 * null-check VersionNumber and ForceUpdate.
 */
data class ApkInfo(
        var ApkName : String?,
        var ShowName : String?,
        var Url : String?,
        var Version : String?,
        var VersionNumber :Int?,
        var Description : String?,
        var UpdateTime : String?,
        var ForceUpdate : Boolean?,
)
