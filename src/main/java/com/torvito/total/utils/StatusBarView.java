/*
 * A plain View subclass with the constructors used from code and from layout inflation, adding no
 * behaviour.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
