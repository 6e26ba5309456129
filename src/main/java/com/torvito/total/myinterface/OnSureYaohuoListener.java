/*
 * Finish-or-draft callbacks like OnSureStockListener's, but passing only wh_type.
 */
package com.torvito.total.myinterface;

public interface OnSureYaohuoListener {
    void onCompleteStock(String wh_type);

    void onSaveDraft(String wh_type);
}
