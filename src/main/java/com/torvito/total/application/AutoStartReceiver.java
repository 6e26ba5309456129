package com.torvito.total.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.view.activity.SplashActivity;

/**
 * Brings the app back up through SplashActivity when the screen comes on (registered by
 * SplashActivity) or when the device has booted, as long as the AUTO_START setting is on.
 */
public class AutoStartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_SCREEN_ON.equals(action) && !Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            return;
        }
        if (!MySharedPreferences.getData("AUTO_START", true)) {
            return;
        }
        Intent start = new Intent(context, SplashActivity.class);
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(start);
    }
}
