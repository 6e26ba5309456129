// Stand-in for com.sunmi.payment.PaymentService (Sunmi payment SDK, not served).
// No Sunmi payment app is installed here, so every payment call fails (callFail) and nothing is
// paid. A test may call answerWith(true) to have the next calls report callSuccess instead.
package com.sunmi.payment;

import android.content.Context;

public class PaymentService {
    private static final PaymentService INSTANCE = new PaymentService();
    private static boolean testPaid;

    private PaymentService() {
    }

    public static PaymentService getInstance() {
        return INSTANCE;
    }

    /** For tests only: true makes callPayment report callSuccess. */
    public static void answerWith(boolean paid) {
        testPaid = paid;
    }

    public void init(Context context) {
    }

    public void callPayment(String json, PaymentCallback callback) {
        if (callback == null) {
            return;
        }
        if (testPaid) {
            callback.callSuccess();
        } else {
            callback.callFail();
        }
    }

    public interface PaymentCallback {
        void callSuccess();

        void callFail();
    }
}
