/*
 * Select and delete row callbacks, each given the clicked view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ItemDetailHandleListener {
    void onSelectClick(View v, int position);

    void onDeleteClick(View v, int position);

}
