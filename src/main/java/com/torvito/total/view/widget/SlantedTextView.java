/*
 * Draws a coloured diagonal band across the top-right corner, plus a short text rotated 45 degrees
 * on the band's centre line, both scaled from the view's own size. The setters change the paints
 * or the text, request a redraw and return the view for chaining.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 右上角的斜角标签（预约状态）：彩色三角上斜着写一段短文字。
 */
public class SlantedTextView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Never null, because setText stores an empty string in place of null.
     */
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#FF5C00"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted with scaledDensity, so the user's font-size setting applies.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bgPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Nothing is drawn until layout has given the view a size.
        if (w <= 0 || h <= 0) {
            return;
        }
        // 右上角的梯形色带
        float band = Math.min(w, h) / 2.5f;
        path.reset();
        path.moveTo(w - band * 2, 0);
        path.lineTo(w - band, 0);
        path.lineTo(w, band);
        path.lineTo(w, band * 2);
        path.close();
        canvas.drawPath(path, bgPaint);
        // save and restore keep the rotation from affecting later drawing on this canvas.
        canvas.save();
        // For that view the centre is (70, 30), which lies on x - y = 40, the band's middle line.
        float cx = w - band * 0.75f;
        float cy = band * 0.75f;
        canvas.rotate(45, cx, cy);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent + descent puts the text's vertical centre at cy instead of
        // its baseline.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
