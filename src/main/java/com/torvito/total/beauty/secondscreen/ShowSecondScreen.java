package com.torvito.total.beauty.secondscreen;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.SecondScreen;

/**
 * Shows the beauty cashier's amounts on the customer display in the style chosen in the second
 * screen settings (DeputyShowActivity): SECONDARY_SCREEN_SWITCH turns it on, SECONDARY_SCREEN_STYLE
 * picks the style and SECONDARY_SCREEN_STYLE2..5 hold the pictures and videos of the styles that
 * need them.
 */
public class ShowSecondScreen {

    private final Activity activity;

    public ShowSecondScreen(Activity activity) {
        this.activity = activity;
    }

    private boolean canShow() {
        if (activity == null || !MySharedPreferences.getData("SECONDARY_SCREEN_SWITCH", false)) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    private static boolean hasMedia(String key) {
        String json = MySharedPreferences.getData(key, "");
        return !TextUtils.isEmpty(json) && !"[]".equals(json);
    }

    public void showBeautySecondScreen(SecondScreen secondScreen) {
        if (!canShow()) {
            return;
        }
        CustomerEngine engine = CustomerEngine.getInstance(activity);
        switch (MySharedPreferences.getData("SECONDARY_SCREEN_STYLE", 0)) {
            case 0: //字体放大
                engine.setPrice(secondScreen);
                break;
            case 1: //轮换播放多张图片
                if (hasMedia("SECONDARY_SCREEN_STYLE2")) {
                    engine.setBanner();
                }
                break;
            case 2: //文字区和图片区
                if (hasMedia("SECONDARY_SCREEN_STYLE3")) {
                    engine.setTextBanner(secondScreen);
                }
                break;
            case 3: //一个视频循环播放
                if (hasMedia("SECONDARY_SCREEN_STYLE4")) {
                    engine.playVideo();
                }
                break;
            case 4: //文字区和视频区
                if (hasMedia("SECONDARY_SCREEN_STYLE5")) {
                    engine.playVideoText(secondScreen);
                }
                break;
        }
    }

    /**
     * Clears the amounts after a sale. The picture-only and video-only styles show no amounts and
     * keep playing.
     */
    public void clearSecondScreen() {
        if (!canShow()) {
            return;
        }
        int style = MySharedPreferences.getData("SECONDARY_SCREEN_STYLE", 0);
        if (style != 1 && style != 3) {
            CustomerEngine.getInstance(activity).clearScreen();
        }
    }
}
