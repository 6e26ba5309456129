/*
 * Sends the cashier's cart or amount to the customer display through the shared CustomerEngineKT,
 * choosing what to send from the saved style. Both entry points first check for a non-null
 * Activity and the saved switch, so with no Activity or the switch off they do nothing.
 */
package com.torvito.peripheral.secondscreen;

import android.app.Activity;

import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.secondscreen.deputyshow.CustomerEngineKT;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 收银时的客显（第二块屏）：设置里开了副屏（scrren_switch）时，按副屏样式（scrren_style：
 * 0 大字金额，1 轮播图片，2 商品列表+图片，3 视频，4 商品列表+视频）显示购物车。
 */
public class SecondaryScreenDisplayKT {

    private static boolean isOn() {
        return MySharedPreferences.getData("scrren_switch", false);
    }

    private static int style() {
        return MySharedPreferences.getData("scrren_style", 0);
    }

    /**
     * @param details          购物车商品，可为 null
     * @param dueAmount        应收
     * @param giveChange       找零
     * @param establishedMoney 实收
     * @param discountFee      优惠
     */
    public static void secondaryShow(Activity activity, List<ProductResultKT> details, double dueAmount,
                                     double giveChange, double establishedMoney, double discountFee) {
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngineKT engine = CustomerEngineKT.getInstance(activity);
        switch (style()) {
            case 0:
                // BigDecimal.valueOf goes through the double's decimal text, so 12.345 rounds
                // HALF_UP to "12.35". toPlainString keeps large amounts out of exponent form.
                engine.setPayMoney(BigDecimal.valueOf(dueAmount).setScale(2, RoundingMode.HALF_UP).toPlainString());
                break;
            case 1:
                engine.setBanner();
                break;
            case 2:
                engine.setTextBanner(details, false, dueAmount, giveChange, establishedMoney, discountFee);
                break;
            case 3:
                engine.playVideo();
                break;
            case 4:
                engine.playVideoText(details, false, dueAmount, giveChange, establishedMoney, discountFee);
                break;
            // Any saved style outside 0 to 4 sends nothing.
            default:
                break;
        }
    }

    /** 清空副屏 */
    public static void clearScreen(Activity activity) {
        // This uses the same switch, so clearing is skipped while the switch is off.
        if (activity == null || !isOn()) {
            return;
        }
        CustomerEngineKT.getInstance(activity).clearScreen();
    }
}
