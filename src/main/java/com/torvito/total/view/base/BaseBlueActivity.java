package com.torvito.total.view.base;

import android.content.Context;

import com.torvito.total.R;

/**
 * Base of the screens with a coloured title bar (white back arrow and title): the status bar
 * takes the title bar's colour.
 */
public abstract class BaseBlueActivity extends BaseActivity {

    @Override
    public void initWindow() {
        setStatusBarColor(R.color.colorPrimary);
    }

    /** The waiting dialog with the default message; context is the screen asking for it. */
    public void showLoading(Context context) {
        showLoading();
    }
}
