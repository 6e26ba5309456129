package com.torvito.modulebase.network.entity.respond

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response missing any key still yields an instance; readers must
 * null-check versionNumber and forceUpdate.
 */
data class ApkInfo(
        @SerializedName("ApkName") var apkName : String?,
        @SerializedName("ShowName") var showName : String?,
        @SerializedName("Url") var url : String?,
        @SerializedName("Version") var version : String?,
        @SerializedName("VersionNumber") var versionNumber :Int?,
        @SerializedName("Description") var description : String?,
        @SerializedName("UpdateTime") var updateTime : String?,
        @SerializedName("ForceUpdate") var forceUpdate : Boolean?,
)
