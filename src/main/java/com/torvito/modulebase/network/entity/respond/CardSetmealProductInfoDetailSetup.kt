/*
 * Holds nullable option flags and a commission setting for a card item; every field starts null
 * until assigned.
 */
package com.torvito.modulebase.network.entity.respond

class CardSetmealProductInfoDetailSetup {
    var is_material_product //产品是否不允许开单
            : Boolean? = null
    var sv_is_monthly_performance //是否参与月指标
            : Boolean? = null
    var is_cashierhide //收银禁止显示
            : Boolean? = null
    var is_no_wholediscount //开单时不带入整单折扣
            : Boolean? = null
    var project_config_type // 提成类型  1利润率  2金额  3 百分比
            : Int? = null
    /**
     * Read according to project_config_type; this class enforces no unit or range on it.
     */
    var project_config_value //提成数值
            : Double? = null
}
