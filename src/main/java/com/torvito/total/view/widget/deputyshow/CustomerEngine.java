/*
 * Drives a customer-facing screen on a second physical display through one shared engine reached
 * by getInstance. Building the engine reads the displays, creates a CustomerDisplay on the second
 * one, and sets its window type by SDK level and device model. It then shows that display at once.
 * Every content method, from pay amount and QR code to cart lists and video, forwards to that
 * CustomerDisplay and does nothing when none was created. Dismissing a showing screen also drops
 * the shared engine, so the next getInstance call rebuilds it and reads the displays again.
 */
package com.torvito.total.view.widget.deputyshow;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.SystemUtil;

import java.util.List;

public class CustomerEngine {
    /**
     * Shared engine: getInstance fills it lazily, and close or a dismiss of a showing screen set
     * it back to null.
     */
    private static CustomerEngine instance = null;
    private DisplayManager mDisplayManager;
    /**
     * Display snapshot taken once in the constructor, so a display attached later is seen only
     * after the engine is rebuilt.
     */
    private Display[] displays;
    /**
     * Stays null when there is only one display, which turns every forwarding method into a no-op.
     */
    private CustomerDisplay mCustomerDisplay;

    /**
     * The context is used only when the engine is built; later calls return the existing engine
     * and ignore the argument.
     */
    public static CustomerEngine getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerEngine(context);
        }
        return instance;

    }


    /**
     * Only forgets the shared engine and leaves its CustomerDisplay untouched; the next
     * getInstance builds a fresh engine and display.
     */
    public static void close() {
        instance = null;
    }

    public void dismiss() {
        if (mCustomerDisplay != null) {
            // When the screen is not showing, nothing happens: both the display and the shared
            // engine are kept.
            if (mCustomerDisplay.isShowing()) {
                mCustomerDisplay.dismiss();
                mCustomerDisplay = null;
                // Clearing the singleton here makes the next getInstance rebuild against the
                // displays attached at that time.
                instance = null;
            }
        }
    }

    /**
     * Re-shows the current display only; after dismiss has cleared it, a new one comes only from
     * getInstance.
     */
    public void show() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.show();
        }
    }

    private CustomerEngine(Context mContext) {
        mDisplayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
        displays = mDisplayManager.getDisplays();

        // The customer-facing screen is the second display, if present
        if (mCustomerDisplay == null && displays.length > 1) {
            // Only index 1 is used, so with three displays the third stays empty.
            mCustomerDisplay = new CustomerDisplay(mContext, displays[1]);

            String model = SystemUtil.getSystemModel();
            // Below Android 12, devices whose model string contains "S2" take the system alert window
            // type. All others pick the overlay type by SDK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a Presentation's window context refuses any type but its own: it keeps that.
            } else if (!TextUtils.isEmpty(model) && model.contains("S2")) {
                // Example: on an SDK 28 device whose model contains S2, this branch is taken
                // before the O check, so it gets TYPE_SYSTEM_ALERT instead of the overlay type.
                mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                // On O and above the overlay type is used, and on older SDKs the phone type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else
                    mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
            // Showing here means the first getInstance call on a two-display device puts the
            // screen up without a separate show call.
            mCustomerDisplay.show();
        } else {
            if (mCustomerDisplay != null) {
                mCustomerDisplay.dismiss();
            }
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

    public void setQRcode(String msg, String payway, String money) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setQRcode(msg, payway, money);
        }
    }

    /**
     * The list, flag and totals go to CustomerDisplay as given; the four list variants differ by
     * cart row type, and the dinner ones take no isAll flag.
     */
    public void setTextBanner(List<FzCartDB> mBanner, boolean isAll, String subTotal, String coupon, String real_pay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setBannerList(mBanner, isAll, subTotal, coupon, real_pay, cash);
        }
    }

    public void setRetailTextBanner(List<RetailCartDB> mBanner, boolean isAll, String subTotal, String coupon, String real_pay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setRetaiBannerList(mBanner, isAll, subTotal, coupon, real_pay, cash);
        }
    }

    public void setFastFoodTextBanner(List<FoodCartDB> mBanner, boolean isAll, String subTotal, String coupon, String realPay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setFastFoodBannerList(mBanner, isAll, subTotal, coupon, realPay, cash);
        }
    }

    public void setDinnerFoodTextBanner(List<DinnerCartDB> mBanner, String subTotal, String coupon, String realPay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setDinnerFoodBannerList(mBanner, subTotal, coupon, realPay, cash);
        }
    }

    public void playVideo() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideo();
        }
    }

    public void playVideoText(List<FzCartDB> mBanner, boolean isAll, String subTotal, String coupon, String real_pay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideoText(mBanner, isAll, subTotal, coupon, real_pay, cash);
        }
    }

    public void playRetailVideoText(List<RetailCartDB> mBanner, boolean isAll, String subTotal, String coupon, String realPay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playRetailVideoText(mBanner, isAll, subTotal, coupon, realPay, cash);
        }
    }

    public void playFastVideoText(List<FoodCartDB> mFruitGoodsList, boolean isAll, String totalMoney, String money, String realPay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playFastFoodVideoText(mFruitGoodsList, isAll, totalMoney, money, realPay, cash);
        }
    }

    public void playDinerVideoText(List<DinnerCartDB> mFruitGoodsList, String totalMoney, String money, String realPay, String cash) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playDinnertFoodVideoText(mFruitGoodsList, totalMoney, money, realPay, cash);
        }
    }

    /**
     * Behaves the same as dismiss, so a screen that is not showing stays up and the engine is
     * kept.
     */
    public void clearScreen() {
        if (mCustomerDisplay != null) {
            dismiss();
        }
    }
}
