/*
 * Holds program-wide values as static fields. The non-final booleans and ints start at the values
 * given here and are then read and written directly by other classes; they are declared without
 * volatile. The final ints and strings are fixed identifiers that every sender and receiver must
 * spell alike, so changing a final string's value breaks any match against values stored or sent
 * under the old one.
 */
package com.torvito.total.constant;

import android.os.Environment;

import java.io.File;

/**
 * 全局常量与运行期开关。
 * 开关（boolean/int）在登录、读取店铺配置后由各首页和设置页赋值；字符串是广播 action、Intent
 * 附加项、本地设置（MySharedPreferences / ACache）的键和推送消息的主题名。
 */
public class Constant {

    // ---------- 店铺配置开关（登录后从 Login.UserInfo 读取） ----------
    /** 是否启用促销 */
    public static boolean IS_PROMOTION = false;
    /** 是否允许零库存销售 */
    public static boolean ISENABLEZERO = false;
    /** 现金支付是否允许不打折 */
    public static boolean Cash_Allow_Without_Discount = false;
    /** 退款是否需要密码 */
    public static boolean REFUND_PASSWORD_SWITCH = false;
    /** 是否店员登录 */
    public static boolean IS_SALESCLERKLOGIN = false;
    /** 会员等级自动升级 */
    public static boolean RankPromotion = false;
    /** 会员等级分组 */
    public static boolean MembershipGradeGrouping = false;
    /** 会员等级自动降级 */
    public static boolean rankDemotion = false;
    /** 可用积分开关 */
    public static boolean availableIntegralSwitch = false;
    /** 不分仓库盘点：是否开启 */
    public static boolean NOTSTORESTOCKCHECK_IS_OPENDISC = false;
    /** 不分仓库调拨时调出方 */
    public static boolean NOTSTORESTOCKCHECK_IS_TUNEOUT = false;
    /** 不分仓库盘点：零库存 */
    public static boolean NOTSTORESTOCKCHECK_IS_ZERO = false;
    /** 货流零库存出库 */
    public static boolean CARGOFLOWZEROSTOCKOUT_SWITCH = false;
    /** 是否启用拆箱 */
    public static boolean ISENABLESPLITOPEN = false;
    /** 退菜是否需要密码 */
    public static boolean Return_Vegetables_Pwd = false;
    /** 多价格按数量计 */
    public static boolean morepricetocode = false;
    /** 是否显示多规格 */
    public static boolean SHOW_MORE_SPEC = false;
    /** 是否民清（商场收银对接） */
    public static boolean IS_MINQING = false;
    /** 0 快餐，1 正餐 */
    public static int SV_DETAIL_VALUE = 0;
    /** 小票打印每日流水号 */
    public static boolean EveryDaySerialNumber = true;
    /** 小票打印积分二维码 */
    public static boolean PRINT_JIFEN_QRCODE = false;

    // ---------- 运行期状态 ----------
    /** 商米 T2mini 是否响应 NFC 读卡 */
    public static boolean isAbleT2miniNFC = true;
    /** 读卡后是否直接查询会员（添加会员页不查询） */
    public static boolean ISREADCARD = true;
    /** 本单是否已使用次卡 */
    public static boolean isUsedCika = false;
    /** 快餐是否可以去结算 */
    public static boolean FAST_CAN_TO_SETTLE = true;
    /** 首次进入占用页推送 */
    public static boolean IS_FIRST_OCCUPY_PUSH = false;
    /** 是否首次显示公告 */
    public static boolean IS_FIRST_SHOW_NOTICE = true;
    /** 挂单右侧商品页只在第一次时初始化 */
    public static int FIRSTSTATE = 0;
    /** 屏幕实际宽高（像素） */
    public static int EXACT_SCREEN_WIDTH = 0;
    /**
     * Both stay 0 until something assigns them, so a reader must not divide by them or size views
     * from them before then.
     */
    public static int EXACT_SCREEN_HEIGHT = 0;

    // ---------- EventBus BarCode 类型 ----------
    /** NFC 读卡后查询会员 */
    public static final int isNfcReadSearch = 1001;
    /** C10 刷磁条卡 */
    public static final int isC10citiaoka = 1002;

    // ---------- startActivityForResult 请求码 ----------
    public static final int SELECT_SUPPLIER = 3101;

    // ---------- Intent 附加项 ----------
    public static final String ADD_PRODUCT = "add_product";
    /**
     * Like ADD_PRODUCT, these are bare extra keys rather than package-prefixed actions; a value
     * only has to match between the side that puts it and the side that reads it.
     */
    public static final String HAS_DELIVER = "has_deliver";
    public static final String PRODUCT_DELIVERY_NAME = "product_delivery_name";

    // ---------- 广播 action ----------
    /** 第三方支付结果：请求（卡号、钱包号）和回复 */
    public static final String GET_DATA_PAY_INFO = "com.torvito.total.GET_DATA_PAY_INFO";
    /**
     * Bare extra keys for the request broadcast, unlike the package-prefixed action names around
     * them; RESPOND_DATA_PAY_INFO is the key under which the reply carries its data.
     */
    public static final String GET_DATA_PAY_INFO_CARDNO = "cardNo";
    public static final String GET_DATA_PAY_INFO_WALLEDID = "walletId";
    public static final String RESPOND_DATA_PAY = "com.torvito.total.RESPOND_DATA_PAY";
    public static final String RESPOND_DATA_PAY_INFO = "respond_data_pay_info";
    /** 主机设置变更 */
    public static final String SETTING_MAIN_HOST = "com.torvito.total.SETTING_MAIN_HOST";
    /** 电子秤数据、隐藏称重界面 */
    public static final String WEIGHT_DATA = "com.torvito.total.WEIGHT_DATA";
    /**
     * This is a separate action from WEIGHT_DATA, so a receiver must register for each of the two
     * that it handles.
     */
    public static final String WEIGHT_UI_IS_HID = "com.torvito.total.WEIGHT_UI_IS_HID";
    /** 操作完成刷新列表 */
    public static final String IS_OPERATE = "com.torvito.total.IS_OPERATE";
    /** 刷新桌台 */
    public static final String COMMON_BY_SHOP_REFRESH_DESK_SERVER = "com.torvito.total.COMMON_BY_SHOP_REFRESH_DESK_SERVER";

    // ---------- 推送消息主题 ----------
    public static final String COMMON_BY_SHOP_SERVER = "CommonByShopServer";
    /**
     * Several topics share a stem and differ only by suffix, so each must be compared as a whole
     * string.
     */
    public static final String COMMON_BY_SHOP_SERVER_CASHIER = "CommonByShopServerCashier";
    public static final String COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY = "CommonByShopServerEatBeforePay";
    public static final String COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY_ORDER = "CommonByShopServerEatBeforePayOrder";
    public static final String COMMON_BY_SHOP_ADD_DISH_NOTIFY = "CommonByShopAddDishNotify";
    public static final String COMMON_BY_SHOP_ADD_DISH_NOTIFY_ORDER = "CommonByShopAddDishNotifyOrder";
    public static final String TORVITO_MESSAGE_CODE_SCANNING_PLAY = "TorvitoMessageCodeScanningPlay";
    public static final String TORVITO_MESSAGE_SOUND_PLAY = "TorvitoMessageSoundPlay";

    // ---------- 本地设置的键 ----------
    /** ACache：自定义标签 */
    public static final String DEFINE_LABEL_INFO = "define_label_info";
    /** 服装/零售标签打印方向 "0" 或 "180" */
    public static final String FZ_RETAIL_LABEL_PRINT_DIR = "fz_retail_label_print_dir";
    /**
     * Keys into local settings; changing a value orphans the setting saved under the old key, and
     * reads then return the caller's default.
     */
    public static final String LABEL_PRINT_COUNT = "label_print_count";
    public static final String FONT_CUSTOM_PRINT_COUNT = "font_custom_print_count";
    public static final String FONT_PRE_PRINT_COUNT = "font_pre_print_count";
    public static final String FONT_DELIVER_PRINT_COUNT = "font_deliver_print_count";
    public static final String FONT_TAKEOUT_PRINT_COUNT = "font_takeout_print_count";
    public static final String RETAIL_IS_PRINT = "retailIsPrint";
    public static final String PRINT_CHANGE_NUM = "print_change_num";
    public static final String PRINT_CHANGE_UP_DOWN = "print_change_up_down";
    /**
     * The USB label printer is stored under three separate keys: its name, its vendor id and its
     * product id.
     */
    public static final String USB_PRINT_LABEL_NAME = "usb_print_label_name";
    public static final String USB_PRINT_LABEL_VENDOR_ID = "usb_print_label_vendor_id";
    public static final String USB_PRINT_LABEL_PRODUCT_ID = "usb_print_label_product_id";
    public static final String USB_PRINT_CONNECTED_NAME = "usb_print_connected_name";

    /** 图片保存目录（以 / 结尾） */
    public static final String DEFAULT_SAVE_IMAGE_PATH =
            Environment.getExternalStorageDirectory().getPath() + File.separator + "torvito" + File.separator + "image" + File.separator;
}
