/*
 * Mutable data holder for one specification and its attributes; every property is nullable, and as
 * a data class it gets equals, hashCode, copy and toString built from all fourteen constructor
 * properties.
 */
package com.torvito.modulebase.network.entity.respond

/**
 * grouplist is typed Any?, so a caller must check its runtime type before using it; attrilist can
 * be null as well as empty, so a loop over it must handle both cases.
 */
data class SvMasterValidspecKT (
    var spec_id: Int?,                                      //规格ID
    var spec_name: String?,                                 //规格名称
    var user_id: String?,                                   //用户ID
    var industrytype_id: Int?,                              //启用行业ID
    var sv_is_multiplegroup: Boolean?,                      //是否可多选：false单选，true多选
    var grouplist: Any?,                                    //默认组合规则
    var sv_is_publish: Boolean?,                            //启用，true是
    var sv_is_activity: Boolean?,                           //同步到所有没启用规格的平台，false否，true是
    var sv_canbe_uploadimages: Boolean?,                    //是否可上传图，false否，true是
    var effective: Boolean?,                                //是否有效
    var sv_remark: String?,                                 //备注
    var attri_group: String?,                               //属性分组
    var sort: Int?,                                         //排序
    var attrilist: List<AttrilistXKT>?,                           //属性
)
