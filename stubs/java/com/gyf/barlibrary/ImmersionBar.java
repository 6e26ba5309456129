// Stand-in for com.gyf.barlibrary.ImmersionBar (ImmersionBar 2.x by gyf, not served by any
// registry): sets the activity window's status bar colour; without a colour the status bar is
// transparent and the content is laid out beneath it.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Colour resource id of the status bar. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = activity.getResources().getColor(statusBarColorRes, activity.getTheme());
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
