/*
 * Listens for payment result broadcasts and reports them to the listener given at construction.
 * The JSON "response" extra is read with Gson as a FacePayResult; result code "T00" calls
 * onSuccess with the same JSON parsed again as an SMPayResult, and any other code calls onFail
 * with the result message. Other actions and empty responses are ignored without a callback.
 */
package com.torvito.total.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.model.entity.FacePayResult;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.myinterface.OnPayClickListener;
import com.google.gson.Gson;

public class BdPayReceiver extends BroadcastReceiver {
    /**
     * Called without a null check in onReceive, so the constructor argument must not be null.
     */
    public OnPayClickListener payClickListener;

    public BdPayReceiver(OnPayClickListener onPayClickListener) {
        payClickListener = onPayClickListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("看看收到的广播", action);
        if (action.equals("sunmi.payment.action.result")) {
            String response = intent.getStringExtra("response");
            if (TextUtils.isEmpty(response)) {
                return;
            }
            // The response is parsed twice: here only for its code and message, and again as
            // SMPayResult on success.
            FacePayResult result = new Gson().fromJson(response, FacePayResult.class);

            switch (result.getResultCode()) {
                case "T00":
                    //交易成功
                    payClickListener.onSuccess(new Gson().fromJson(response, SMPayResult.class));
                    break;
                default:
                    //交易失败
                    String resultMsg = result.getResultMsg();
                    payClickListener.onFail(resultMsg);
                    break;
            }

        }
    }
}
