/*
 * Three row callbacks, each receiving the clicked view and the row's list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnPickUpClickListener {
    void onTakeThingAmountsClick(View v, int position);

    void onRemakeClick(View v, int position);

    void onItemClick(View v, int position);
}
