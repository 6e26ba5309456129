/*
 * Adds no behaviour to RoundedImageViewKT; the three constructors pass context, attributes and
 * default style straight to it, so layouts can name this class.
 */
package com.torvito.total.view.widget.roundedImage;

import android.content.Context;
import android.util.AttributeSet;

import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;

/**
 * 圆角图片（列表里的商品小图）。
 */
public class NiceImageView extends RoundedImageViewKT {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
