/*
 * Response model for one module configuration entry, as carried in UserModuleConfigBeanKT's data
 * list.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * Every field is nullable, and getUserLevel is typed Any?, so callers must check its type before
 * use.
 */
data class UserModuleConfigData(var sv_user_module_id: Int?,
                                var sv_user_module_name: String?,
                                var sv_user_module_code: String?,
                                var sv_remark: String?,
                                var childInfolist: List<ChildInfolist>?,
                                var getUserLevel: Any?)
