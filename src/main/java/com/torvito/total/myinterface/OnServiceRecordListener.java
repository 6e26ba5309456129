/*
 * Edit, delete and image callbacks for a row, each keyed by its position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnServiceRecordListener {
    void onEditClick(View v, int position);

    void onDeleteClick(View v, int position);

    void onImageClick(View v, int position);
}
