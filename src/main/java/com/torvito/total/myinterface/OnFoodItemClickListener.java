/*
 * Two row callbacks, each receiving the clicked view and row position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnFoodItemClickListener {
    void onOperatingClick(View v, int position);//操作

    void onItemClick(View v, int position);//编辑
}
