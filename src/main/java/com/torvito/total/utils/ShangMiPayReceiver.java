/*
 * Turns the payment app's result broadcast into listener calls. The JSON in the extra is parsed
 * with Gson into SMPayResult and routed by its result code. Broadcasts with another action, no
 * listener, an empty response or a null parse result end without any callback. Malformed JSON
 * produces a generic failure message.
 */
package com.torvito.total.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.myinterface.OnPayClickListener;

/**
 * 商米收银 App 的支付结果广播（sunmi.payment.action.result，结果 JSON 在 "response" 里）：
 * resultCode 为 T00 时回调 onSuccess，否则回调 onFail("(错误码)说明")。
 */
public class ShangMiPayReceiver extends BroadcastReceiver {

    private static final String TAG = "ShangMiPayReceiver";
    public static final String ACTION_RESULT = "sunmi.payment.action.result";
    private static final String SUCCESS = "T00";

    private final OnPayClickListener payClickListener;

    public ShangMiPayReceiver(OnPayClickListener onPayClickListener) {
        payClickListener = onPayClickListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RESULT.equals(intent.getAction()) || payClickListener == null) {
            return;
        }
        String response = intent.getStringExtra("response");
        Log.i(TAG, "response: " + response);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        SMPayResult result;
        try {
            result = new Gson().fromJson(response, SMPayResult.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "bad response", e);
            payClickListener.onFail("支付结果无法识别");
            return;
        }
        // Gson returns null for a JSON null literal; no callback follows.
        if (result == null) {
            return;
        }
        if (SUCCESS.equals(result.getResultCode())) {
            payClickListener.onSuccess(result);
        } else {
            // A missing message becomes empty, so with no code either the listener receives "".
            String msg = result.getResultMsg() == null ? "" : result.getResultMsg();
            String code = result.getResultCode();
            // Example: code "E01" and message "Declined" give "(E01)Declined"; a message already
            // starting with "(" passes unchanged.
            if (!TextUtils.isEmpty(code) && !msg.startsWith("(")) {
                msg = "(" + code + ")" + msg;
            }
            payClickListener.onFail(msg);
        }
    }
}
