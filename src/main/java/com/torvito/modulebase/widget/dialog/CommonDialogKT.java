/*
 * A themed dialog without a title bar that, given a nonzero layout resource, sets it as content
 * when first created and keeps the soft keyboard hidden when its window appears.
 */
package com.torvito.modulebase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CommonDialogKT extends Dialog {
    private int resId;
    private Context context;

    public CommonDialogKT(@NonNull Context context, int themeResId) {
        this(context, themeResId, 0);
    }
    public CommonDialogKT(@NonNull Context context, int themeResId, int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView below, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With the two-argument constructor resId is 0, so no layout is set here; use
        // the three-argument form to get content.
        if (resId != 0) {
            setContentView(resId);
        }
        if(getWindow() != null){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
