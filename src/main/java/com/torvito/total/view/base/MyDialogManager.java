package com.torvito.total.view.base;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供全局的dialog管理
 */

public class MyDialogManager {

    private static List<Dialog> mLstDialogs = new ArrayList<Dialog>();

    public static void addDialog(Dialog dialog) {
        mLstDialogs.add(dialog);
    }

    public static void removeDialog(Dialog dialog) {

        // A dialog is always taken out of the list; it is dismissed only if it is currently showing.
        if (mLstDialogs.contains(dialog)) {
            mLstDialogs.remove(dialog);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static void removeAllDialogs() {
        // Dialogs are dismissed and the list is cleared.
        for (Dialog dialog : new ArrayList<Dialog>(mLstDialogs)) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
        mLstDialogs.clear();
    }
}
