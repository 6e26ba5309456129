/*
 * Response wrapper holding a status code, an untyped message and a nullable list of
 * UserModuleConfigData.
 */
package com.torvito.modulebase.network.entity.respond

data class UserModuleConfigBeanKT(var code: Int?,
                                var msg: Any?,
                                var data: List<UserModuleConfigData>?)
