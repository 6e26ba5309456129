/*
 * Subclass of the widget-package CouponView that adds nothing: each constructor forwards its
 * arguments unchanged, so the same view can be declared under this package name.
 */
package com.torvito.total.view.widget.couponview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 优惠券边缘的半圆缺口，与 com.torvito.total.view.widget.CouponView 相同。
 */
public class CouponView extends com.torvito.total.view.widget.CouponView {

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
