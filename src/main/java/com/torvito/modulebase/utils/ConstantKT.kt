/*
 * Module-wide settings held in mutable JvmField vars, so Java code reads and assigns them
 * directly. Each URL gets a trailing slash appended to the BuildConfig host.
 */
package com.torvito.modulebase.utils

import android.view.ViewGroup
import com.torvito.modulebase.BuildConfig

/**
 * 模块共用的常量与运行期开关。服务器地址来自 BuildConfig（可被本地设置 NETWORK_ENVIRONMENT 中的
 * BASE_URL、PERMISSION_URL、CHECK_UPDATE_URL 覆盖，见 ServiceCreateKT.init）；开关在登录后按店铺配置赋值。
 */
object ConstantKT {

    /** 接口地址，Retrofit 要求以 / 结尾 */
    @JvmField
    var BASE_URL: String = BuildConfig.API_HOST + "/"

    /** 权限接口地址 */
    @JvmField
    var PERMISSION_URL: String = BuildConfig.PERMISSION_HOST + "/"

    /** 检查更新地址 */
    @JvmField
    var CHECK_UPDATE_URL: String = BuildConfig.CHECK_UPDATE_URL + "/"

    /** 每日单据流水号是否开启 */
    @JvmField
    var EveryDaySerialNumber: Boolean = false

    /** 是否门店（连锁分店）登录 */
    @JvmField
    var IS_STORE: Boolean = false

    /** 相同商品是否累加数量 */
    @JvmField
    var ACCUMULATION: Boolean = false

    /** 结算时是否必须选择提成人 */
    @JvmField
    var SELECTCOMMISSIONREQUIRED: Boolean = false

    /** 电子秤数据广播（与 com.torvito.total.constant.Constant.WEIGHT_DATA 相同） */
    const val WEIGHT_DATA: String = "com.torvito.total.WEIGHT_DATA"

    /** 全屏弹窗的宽高，默认铺满 */
    @JvmField
    var EXACT_SCREEN_WIDTH: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * While both sizes stay MATCH_PARENT, a dialog sized from them fills the window; setting pixel
     * values at runtime fixes the size.
     */
    @JvmField
    var EXACT_SCREEN_HEIGHT: Int = ViewGroup.LayoutParams.MATCH_PARENT
}
