/*
 * Row select and delete also pass the CommonDialog instance; add and close receive only the view.
 */
package com.torvito.total.myinterface;

import android.view.View;

import com.torvito.total.view.widget.CommonDialog;

public interface ItemHandleListener {
    void onSelectClick(View v, int position, CommonDialog dialog);

    void onDeleteClick(View v, int position, CommonDialog dialog);

    void onAddClick(View v);

    void onCloseClick(View v);
}
