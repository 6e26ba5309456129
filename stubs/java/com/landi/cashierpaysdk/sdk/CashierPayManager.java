// Stand-in for com.landi.cashierpaysdk.sdk.CashierPayManager (Landi cashier pay SDK, not served).
// No Landi cashier app is installed here: init and every transaction answer onFailure with an
// "i_reason", so nothing is paid. As the cashier app's service does, the answer comes later, on the
// main looper, not inside the call (callers set their own listener after calling). A test may call
// answerWith(bundle) to have the next calls answer onSuccess with that bundle (answerWith(null)
// restores the failure).
package com.landi.cashierpaysdk.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.landi.cashierpaysdk.exception.SDKException;

public class CashierPayManager {
    private static Bundle testResult;

    private CashierPayManager() {
    }

    /** For tests only: a non-null bundle makes init and callPay answer onSuccess with it. */
    public static void answerWith(Bundle result) {
        testResult = result;
    }

    public static void init(Context context, Bundle params, OnPayListener listener) throws SDKException {
        answer(context, listener);
    }

    public static void callPay(Context context, Bundle params, OnPayListener listener) throws SDKException {
        if (params == null) {
            throw new SDKException("params must not be null");
        }
        answer(context, listener);
    }

    private static void answer(Context context, OnPayListener listener) throws SDKException {
        if (context == null || listener == null) {
            throw new SDKException("context and listener must not be null");
        }
        Bundle success = testResult == null ? null : new Bundle(testResult);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success != null) {
                listener.onSuccess(success);
                return;
            }
            Bundle result = new Bundle();
            result.putString("i_reason", "cashier app not installed");
            listener.onFailure(result);
        });
    }

    public interface OnPayListener {
        void onSuccess(Bundle result);

        void onFailure(Bundle result);
    }
}
