/*
 * Two dialog button callbacks, each handed the view that was clicked.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FoodDetailDialogListener {
    void onOkClick(View v);//确定

    void onOperatingClick(View v);//操作日志
}
