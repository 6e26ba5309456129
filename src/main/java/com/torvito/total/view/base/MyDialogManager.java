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

        // A dialog is taken out of the list only if it is currently showing; a hidden dialog stays
        // registered.
        if (mLstDialogs.contains(dialog)) {
            if (dialog != null && dialog.isShowing()) {
                mLstDialogs.remove(dialog);
                dialog.dismiss();
            }
        }
    }

    public static void removeAllDialogs() {
        // Dialogs are dismissed but stay in the list.
        for (Dialog dialog : mLstDialogs) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }
}
