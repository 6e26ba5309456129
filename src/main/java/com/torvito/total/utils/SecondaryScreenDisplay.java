/*
 * Pushes the current cart and total to the customer display. Four methods, one per business type
 * (clothing, retail, fast food, dinner), share one flow. Each reads the on/off switch and the
 * style from MySharedPreferences on every call and maps the style to a single CustomerEngine call.
 * The total is formatted to two decimals and fills two amount slots, while the other two slots get
 * 0.00. Unknown styles or a switched-off display leave the screen as it was.
 */
package com.torvito.total.utils;

import android.app.Activity;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.view.widget.deputyshow.CustomerEngine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 收银时的客显（第二块屏）：设置里开了副屏（scrren_switch）时，按副屏样式（scrren_style：
 * 0 大字金额，1 轮播图片，2 商品列表+图片，3 视频，4 商品列表+视频）显示当前购物车和合计。
 * 付款后的显示见 Global.showFzSecondScreen 等。
 */
public class SecondaryScreenDisplay {

    /**
     * Filler for the amount arguments other than the total in the list styles.
     */
    private static final String ZERO = "0.00";

    private static boolean isOn() {
        // Read on every call, so changing the setting takes effect at the next cart update.
        return MySharedPreferences.getData("scrren_switch", false);
    }

    private static int style() {
        // Defaults to 0, amount only, when no style was saved.
        return MySharedPreferences.getData("scrren_style", 0);
    }

    private static String money(double value) {
        // Example: 19.995 becomes "20.00" and 7 becomes "7.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 服装 */
    public static void secondaryShow(Activity activity, List<FzCartDB> cartList, double total) {
        // With a null activity or the display off, the engine isn't touched at all.
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngine engine = CustomerEngine.getInstance(activity);
        String sum = money(total);
        switch (style()) {
            case 0:
                engine.setPayMoney(sum);
                break;
            case 1:
                // Banner and video styles ignore the cart and total.
                engine.setBanner();
                break;
            case 2:
                // The total goes in both of its slots; cartList is passed on as given.
                engine.setTextBanner(cartList, false, sum, ZERO, sum, ZERO);
                break;
            case 3:
                engine.playVideo();
                break;
            case 4:
                engine.playVideoText(cartList, false, sum, ZERO, sum, ZERO);
                break;
            default:
                break;
        }
    }

    /** 零售 */
    public static void secondaryRetailShow(Activity activity, List<RetailCartDB> cartList, double total) {
        // Same flow as secondaryShow, with retail rows and the retail engine calls.
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngine engine = CustomerEngine.getInstance(activity);
        String sum = money(total);
        switch (style()) {
            case 0:
                engine.setPayMoney(sum);
                break;
            case 1:
                engine.setBanner();
                break;
            case 2:
                engine.setRetailTextBanner(cartList, false, sum, ZERO, sum, ZERO);
                break;
            case 3:
                engine.playVideo();
                break;
            case 4:
                engine.playRetailVideoText(cartList, false, sum, ZERO, sum, ZERO);
                break;
            default:
                break;
        }
    }

    /** 快餐 */
    public static void secondaryFastFoodShow(Activity activity, List<FoodCartDB> cartList, double total) {
        // Same flow again, with fast-food rows and engine calls.
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngine engine = CustomerEngine.getInstance(activity);
        String sum = money(total);
        switch (style()) {
            case 0:
                engine.setPayMoney(sum);
                break;
            case 1:
                engine.setBanner();
                break;
            case 2:
                engine.setFastFoodTextBanner(cartList, false, sum, ZERO, sum, ZERO);
                break;
            case 3:
                engine.playVideo();
                break;
            case 4:
                engine.playFastVideoText(cartList, false, sum, ZERO, sum, ZERO);
                break;
            default:
                break;
        }
    }

    /** 正餐 */
    public static void secondaryDinnerFoodShow(Activity activity, List<DinnerCartDB> cartList, double total) {
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngine engine = CustomerEngine.getInstance(activity);
        String sum = money(total);
        switch (style()) {
            case 0:
                engine.setPayMoney(sum);
                break;
            case 1:
                engine.setBanner();
                break;
            case 2:
                // The dinner calls take no boolean flag; the amounts are as in the other list
                // styles.
                engine.setDinnerFoodTextBanner(cartList, sum, ZERO, sum, ZERO);
                break;
            case 3:
                engine.playVideo();
                break;
            case 4:
                engine.playDinerVideoText(cartList, sum, ZERO, sum, ZERO);
                break;
            default:
                break;
        }
    }

    /** 清空副屏 */
    public static void clearScreen(Activity activity) {
        // Same switch check as the show methods, so a switched-off display isn't cleared either.
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngine.getInstance(activity).clearScreen();
    }
}
