/*
 * Confirm callback with no arguments, unlike the view-taking numbered variants.
 */
package com.torvito.total.myinterface;

public interface OkDialogListener4 {
    void onOkClick();
}
