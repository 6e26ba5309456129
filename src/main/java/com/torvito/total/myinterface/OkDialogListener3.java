/*
 * Confirm callback that also receives a map of checked entries keyed by integer.
 */
package com.torvito.total.myinterface;

import android.view.View;

import java.util.HashMap;

public interface OkDialogListener3 {
    void onOkClick(View v, HashMap<Integer, Object> checkedMap);
}
