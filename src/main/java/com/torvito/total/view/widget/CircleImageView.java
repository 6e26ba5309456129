/*
 * Adds no behaviour: each of the three constructors hands its arguments unchanged to
 * CircleImageViewKT, so all round-image drawing happens there.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.torvito.modulebase.widget.circleimage.CircleImageViewKT;

/**
 * 圆形头像，与模块里的 CircleImageViewKT 相同。
 */
public class CircleImageView extends CircleImageViewKT {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
