/*
 * Draws an image view through a rounded rectangle that covers its full bounds. The radius comes
 * from mCornerRadius, which the constructor or setCornerRadius sets, and each draw clamps it to
 * fit the current size.
 */
package com.torvito.modulebase.widget.roundedImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：绘制时按圆角矩形裁剪（默认圆角 6dp）。
 */
public class RoundedImageViewKT extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;

    public RoundedImageViewKT(Context context) {
        this(context, null);
    }

    public RoundedImageViewKT(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageViewKT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp converted to pixels; for example, a density of 3 gives 18 px.
        mCornerRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /** 圆角半径（像素） */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        // Only the drawing changes and the size stays the same, so a redraw is enough and no
        // layout pass is needed.
        invalidate();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A radius of zero or less, or an unsized view, draws with no clip at all.
        if (w == 0 || h == 0 || mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        // The radius is kept to at most half the shorter side: 18 px on a 40x30 view becomes 15,
        // which makes the short ends fully round.
        float r = Math.min(mCornerRadius, Math.min(w, h) / 2f);
        mClipPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        // The save and restore keep the clip confined to the parent's draw call.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
