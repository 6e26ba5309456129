/*
 * Dialog callbacks: confirm passes a content string, cancel passes nothing.
 */
package com.torvito.total.myinterface;

public interface InventoryDialogListener {
    void onOkCleck(String content);

    void onCancelCleck();
}
