/*
 * Row click callbacks; the switch one also reports its new checked state.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface BeautyWorkClickListener {
    void onWorkerClick(View v, int position);

    void onSwitchClick(View v, int position, boolean isCheck);
}
