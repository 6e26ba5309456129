/*
 * Dialog that shows the layout resource passed in and sets its window's soft input state to
 * hidden, so the keyboard is not opened automatically when the dialog appears; theme 0 selects the
 * context's default dialog theme.
 */
package com.torvito.total.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * 自定义Dialog
 */

public class CommonPayDialog extends Dialog {
    private Context context;
    /**
     * Layout resource id kept from the constructor and inflated in onCreate; it must name a valid
     * layout.
     */
    private int resId = 0;

    public CommonPayDialog(Context context, int resId) {
        this(context, 0, resId);
    }

    public CommonPayDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resId);
        if (getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
