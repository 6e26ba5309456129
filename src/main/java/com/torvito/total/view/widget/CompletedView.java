/*
 * Draws a grey full ring, an orange arc for the progress out of totalProgress starting at 12
 * o'clock, and the percentage centred inside. setProgress clamps the value and redraws. onDraw
 * fits everything into the largest centred square.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），中间显示百分比。
 */
public class CompletedView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int totalProgress = 100;

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF5C00"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 进度 0-100 */
    public void setProgress(int progress) {
        // Values are clamped to the range 0 to totalProgress. For example, 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(progress, totalProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn when the square is no wider than two strokes, since the ring would have
        // no inside.
        if (size <= stroke * 2) {
            return;
        }
        // The square is centred on the longer side and inset by half a stroke, so the thick stroke
        // is not clipped at the edges.
        float left = (getWidth() - size) / 2f + stroke / 2;
        float top = (getHeight() - size) / 2f + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // An angle of -90 starts the arc at the top. Progress 25 of 100 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / totalProgress, false, progressPaint);
        // The text height is a fifth of the square, so it grows with the view.
        textPaint.setTextSize(size / 5);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent moves the baseline so the text is centred
        // vertically, not sitting on the midline.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
