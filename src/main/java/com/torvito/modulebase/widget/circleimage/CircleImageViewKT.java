/*
 * Draws an image view through a circular clip. onDraw builds a circle centred in the view with a
 * radius of half the shorter side, clips the canvas, lets the parent draw and then restores the
 * canvas.
 */
package com.torvito.modulebase.widget.circleimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：绘制时按内切圆裁剪。
 */
public class CircleImageViewKT extends AppCompatImageView {

    /**
     * Reused and reset on every draw so that onDraw allocates no new Path.
     */
    private final Path mClipPath = new Path();

    public CircleImageViewKT(Context context) {
        this(context, null);
    }

    public CircleImageViewKT(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageViewKT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // An unsized view has no circle to clip to, so it draws normally.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        // For example, a 200x100 view gives centre (100, 50) and radius 50, so the sides of the
        // wide image are cut off.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from reaching anything drawn after this
        // view's content.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
