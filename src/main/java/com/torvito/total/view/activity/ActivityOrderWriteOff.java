package com.torvito.total.view.activity;

import android.content.Intent;

/**
 * "订单核销" on devices with a camera: scans the customer's verification code (online order or
 * coupon order) with the app's scanner and opens ActivityOrderWriteOffDetail with it as "result",
 * where the order is looked up and written off. The code can also be typed in.
 */
public class ActivityOrderWriteOff extends ActivityScanerCode {

    @Override
    protected void onCodeRead(String code) {
        Intent intent = new Intent(this, ActivityOrderWriteOffDetail.class);
        intent.putExtra("result", code);
        startActivity(intent);
        finish();
    }
}
