/*
 * Row and checkbox callbacks; unlike similar listeners, no checked state is passed.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface LabelPrintingitemClick {
    void onItemClick(View v, int position);

    void onCheckBoxClick(View v, int position);
}
