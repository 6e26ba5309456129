/*
 * Row callbacks onShow, onDelete and onAdd, each given the View and positon.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface SecondScreenItemListener {
    void onShow(View v, int positon);

    void onDelete(View v, int positon);

    void onAdd(View v, int positon);
}
