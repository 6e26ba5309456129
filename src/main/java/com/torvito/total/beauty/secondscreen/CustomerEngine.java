package com.torvito.total.beauty.secondscreen;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.torvito.total.model.entity.SecondScreen;

/**
 * Holds the single beauty-mode customer display on the second screen. Each call does nothing when
 * the device has no second display.
 */
public class CustomerEngine {
    private static CustomerEngine instance = null;
    private CustomerDisplay mCustomerDisplay;

    public static CustomerEngine getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerEngine(context);
        }
        return instance;
    }

    private CustomerEngine(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();
        // The customer-facing screen is the second display, if present
        if (displays.length > 1) {
            mCustomerDisplay = new CustomerDisplay(context, displays[1]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a Presentation's window context refuses any type but its own: it keeps that.
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                mCustomerDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
            mCustomerDisplay.show();
        }
    }

    public void setPrice(SecondScreen secondScreen) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setPrice(secondScreen.getPrice());
        }
    }

    public void setBanner() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setBanner();
        }
    }

    public void setTextBanner(SecondScreen secondScreen) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.setTextBanner(secondScreen);
        }
    }

    public void playVideo() {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideo();
        }
    }

    public void playVideoText(SecondScreen secondScreen) {
        if (mCustomerDisplay != null) {
            mCustomerDisplay.playVideoText(secondScreen);
        }
    }

    /**
     * Dismisses the display and drops the instance, so the next getInstance looks for the second
     * display again.
     */
    public void clearScreen() {
        if (mCustomerDisplay != null && mCustomerDisplay.isShowing()) {
            mCustomerDisplay.dismiss();
        }
        mCustomerDisplay = null;
        instance = null;
    }
}
