/*
 * Five order-row callbacks keyed by position; implementers must provide every one, including both
 * delivery variants.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface MobileOrderListener {

    void orderDetail(View v, int position);

    void orderPrint(View v, int position);

    void orderDeliveryMe(View v, int position);

    void orderDeliveryStaff(View v, int position);

    void orderCancel(View v, int position);
}
