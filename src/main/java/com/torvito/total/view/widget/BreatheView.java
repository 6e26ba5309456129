/*
 * Adds nothing of its own: each constructor passes its arguments unchanged to BreatheViewNoFouce,
 * which does all the drawing and animation.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 呼吸灯标记（选中行上的扩散圆），与 BreatheViewNoFouce 相同：onStart 开始，onStop 停止。
 */
public class BreatheView extends BreatheViewNoFouce {

    public BreatheView(Context ctx) {
        super(ctx);
    }

    public BreatheView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public BreatheView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }
}
