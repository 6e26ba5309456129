/*
 * Keeps one customer-display controller per process and forwards each display command to a
 * CustomerDisplayKT presentation when a second screen exists. Construction picks a display from
 * DisplayManager, sets a window type by model and Android version, and shows the presentation at
 * once, so its views exist before any forwarded call. Every forwarding method does nothing when
 * there is no presentation; dismiss also drops the singleton so the next getInstance queries the
 * displays again.
 */
package com.torvito.peripheral.secondscreen.deputyshow;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.torvito.modulebase.network.entity.respond.ProductResultKT;

import java.util.List;

public class CustomerEngineKT {

    private static CustomerEngineKT instance;
    /**
     * 显示操作
     */
    //Android系统提供了DisplayManager来管理屏幕
    private DisplayManager mDisplayManager;
    //屏幕
    private Display[] displays;
    //自定义的第二屏幕的UI
    private CustomerDisplayKT mCustomerDisplay;

    //单例模式
    public static CustomerEngineKT getInstance(Context context) {
        // The context from the first call is the one kept; later contexts are ignored until the
        // instance is reset.
        if (instance == null) {
            instance = new CustomerEngineKT(context);
        }
        return instance;
    }

    public static void close() {
        // Drops the singleton without dismissing the presentation it holds.
        instance = null;
    }

    public void dismiss() {

        // Only a showing presentation is dismissed, and only then is the singleton reset;
        // otherwise nothing changes.
        if (mCustomerDisplay != null
                && mCustomerDisplay.isShowing()) {
            mCustomerDisplay.dismiss();
            mCustomerDisplay = null;
            instance = null;
        }
    }

    public void show() {
        if (mCustomerDisplay != null) mCustomerDisplay.show();
    }

    /**
     * 初始化第二屏幕
     */
    private CustomerEngineKT(Context context) {
        mDisplayManager = (DisplayManager) context.getSystemService(context.DISPLAY_SERVICE);
        //获取所有当前连接的屏幕设备
        displays = mDisplayManager.getDisplays();
        // Needs at least two displays and always takes the one at index 1; with fewer,
        // mCustomerDisplay stays null and every forwarding method is a no-op.
        if (mCustomerDisplay == null && displays.length > 1) {
            //实例化第二屏幕的UI
            mCustomerDisplay = new CustomerDisplayKT(context, displays[1]);
            // Upper-casing makes the S2 model check case-insensitive.
            String model = Build.MODEL.toUpperCase();
            //按机型和系统版本设置窗口类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a Presentation's window context refuses any type but its own: it keeps that.
            } else if (!TextUtils.isEmpty(model)
                    && model.contains("S2")) {
                mCustomerDisplay.getWindow().setType(
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                // From API 26 overlay windows of ordinary apps must use TYPE_APPLICATION_OVERLAY;
                // older systems fall back to TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                }
            }
            // Showing here runs the presentation's onCreate, so its views are ready for the
            // forwarding methods.
            mCustomerDisplay.show();
        } else if (mCustomerDisplay != null) {
            mCustomerDisplay.dismiss();
        }
    }

    public void setPayMoney(String money) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setPayMoney(money);
        }
    }


    public void setBanner() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setAdvertisement();
        }
    }

    public void setQRcode(String money, String code, String payment2) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setQRcode(money, code, payment2);
        }
    }

    //结算的时候显示幻灯片 数据
    public void setTextBanner(List<ProductResultKT> details, boolean isWeighing, double dueAmount, double giveChange, double establishedMoney, double discountFee) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setBannerList(details, isWeighing, dueAmount, giveChange, establishedMoney, discountFee);
        }
    }

    //播放视频
    public void playVideo() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideo();
        }
    }

    //视频内容随着  数据变化加载
    public void playVideoText(List<ProductResultKT> details, boolean isWeighing, double dueAmount, double giveChange, double establishedMoney, double discountFee) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideoText(details, isWeighing, dueAmount, giveChange, establishedMoney, discountFee);
        }
    }

    //清除二等屏显示
    public void clearScreen() {
        // Clearing dismisses the presentation rather than blanking it, and resets the singleton if
        // it was showing.
        if (mCustomerDisplay != null){
            dismiss();
        }
    }

}
