/*
 * The same ring progress view as CompletedView; each constructor passes its arguments straight
 * through, so the class can be used from code or XML under this name.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆环进度（条码秤下发商品的进度），与 CompletedView 相同。
 */
public class TextRoundProgress extends CompletedView {

    public TextRoundProgress(Context context) {
        super(context);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
