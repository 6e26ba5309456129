/*
 * Three spec-row callbacks, each receiving the clicked view and the row's list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FzSpecItemClickListener {
    void onAddClick(View v, int position);//加菜

    void onLessClick(View v, int position);//减菜

    void onNumberClick(View v, int position);//编辑菜品备注
}
