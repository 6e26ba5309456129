/*
 * Two dialog outcomes, cancel or ok, both handing back the bianma string.
 */
package com.torvito.total.myinterface;

public interface ScanDialogListener {
    void onCancelCleck(String bianma);

    void onOkCleck(String bianma);
}
