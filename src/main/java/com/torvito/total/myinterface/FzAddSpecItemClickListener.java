/*
 * Text-change callback without arguments plus a row callback with view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FzAddSpecItemClickListener {
    void onChangeText();
    void onSaomiao(View v,int position);
}
