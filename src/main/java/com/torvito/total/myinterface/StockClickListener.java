/*
 * Row callbacks for a plain tap and for a checkbox change that carries its boolean state and the
 * CheckBox itself.
 */
package com.torvito.total.myinterface;

import android.view.View;
import android.widget.CheckBox;

public interface StockClickListener {

    void onItemClick(View v, int position);

    void onCheckBoxClick(View view, int position, boolean isCheck, CheckBox checkBox);

}
