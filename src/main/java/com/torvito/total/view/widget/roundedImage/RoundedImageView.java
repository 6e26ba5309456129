/*
 * Only forwards the three standard view constructors to RoundedImageViewKT, so corner rounding and
 * every other behaviour come entirely from that class.
 */
package com.torvito.total.view.widget.roundedImage;

import android.content.Context;
import android.util.AttributeSet;

import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;

/**
 * 圆角图片（商品图等），与模块里的 RoundedImageViewKT 相同。
 */
public class RoundedImageView extends RoundedImageViewKT {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
