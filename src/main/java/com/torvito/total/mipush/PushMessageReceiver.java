package com.torvito.total.mipush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.PushInfo;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Receives the app's push broadcast "COM.TORVITO.TOTAL.MI.PUSH", whose "mi_push_notice" extra is
 * the Xiaomi push message; its content is a PushInfo JSON. The phone homes register it while they
 * run: a shop notice (push_type 0) is shown once per run in a PushDialog, any other push (new
 * online order, appointment, delivery) plays the new-order sound.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH = "COM.TORVITO.TOTAL.MI.PUSH";
    public static final String EXTRA_MESSAGE = "mi_push_notice";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PUSH.equals(intent.getAction())) {
            return;
        }
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return;
        }
        PushInfo pushInfo;
        try {
            pushInfo = new Gson().fromJson(message.getContent(), PushInfo.class);
        } catch (Exception e) {
            Log.w("PushMessageReceiver", "push content is not a PushInfo: " + message.getContent());
            return;
        }
        if (pushInfo == null) {
            return;
        }
        if (pushInfo.getPush_type() == 0) {
            if (Constant.IS_FIRST_SHOW_NOTICE) {
                new PushDialog(context).showdialog(pushInfo);
                Constant.IS_FIRST_SHOW_NOTICE = false;
            }
        } else {
            try {
                SoundPlay.playNewOrderVoice();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
