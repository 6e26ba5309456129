/*
 * Single row print callback receiving the view and list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnPrintClickListener {
    void onPrintClick(View v, int position);
}
