/*
 * Confirm callback that hands back an IntentTable object to the implementer.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.IntentTable;

public interface OnDialogOkListener {
    void onOkClick(IntentTable intentTable);
}
