/*
 * Per-row Tiaomacheng actions for detail, delete, setHeatKey and edit, each given the View and row
 * position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface TiaomaChengListener {
    void detailTiaomacheng(View v, int position);

    void deleteTiaomacheng(View v, int position);

    void setHeatKey(View v, int position);

    void editTiaomacheng(View v, int position);
}
