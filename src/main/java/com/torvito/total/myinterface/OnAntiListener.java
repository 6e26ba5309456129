/*
 * Single callback, onAntiClick, receiving the view that was clicked.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnAntiListener {
    void onAntiClick(View view);
}
