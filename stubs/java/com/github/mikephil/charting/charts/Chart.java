// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// the base chart view: data, description, legend, offsets and the grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * Stub base chart that has one shared animation phase and handles no touch, unlike MPAndroidChart,
 * whose charts respond to taps and drags.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected float phase = 1f; // animation progress 0..1
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTap = true;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space in dp around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left * density;
        offsetTop = top * density;
        offsetRight = right * density;
        offsetBottom = bottom * density;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /**
     * The flag is only stored here; nothing in this stub reads it, so tapping never highlights a
     * value.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Clears (null) or sets the highlighted values; this chart draws no highlight. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    /** Selection callbacks are not delivered by this chart. */
    public void setOnChartValueSelectedListener(Object listener) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing);
    }

    /**
     * Drives the same single phase as animateX, so bars and slices grow the same way either way;
     * the library keeps separate x and y phases.
     */
    public void animateY(int durationMillis) {
        animate(durationMillis, Easing.Linear);
    }

    private void animate(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (description.isEnabled() && description.getText() != null) {
            Paint p = new Paint(textPaint);
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5 * density, getHeight() - getPaddingBottom() - 5 * density, p);
        }
    }
}
