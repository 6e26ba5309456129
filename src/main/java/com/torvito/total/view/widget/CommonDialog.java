/*
 * Dialog whose content is the layout resource passed in, inflated when the dialog is first
 * created; the two-argument constructor passes theme 0, which makes Dialog use the context's
 * default dialog theme.
 */
package com.torvito.total.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 自定义Dialog
 */

public class CommonDialog extends Dialog {
    private Context context;
    /**
     * Layout resource id set by the constructors and used by setContentView in onCreate; it must
     * name a layout.
     */
    private int resId = 0;

    public CommonDialog(Context context, int resId) {
        this(context, 0, resId);
    }

    public CommonDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resId);
    }
}
