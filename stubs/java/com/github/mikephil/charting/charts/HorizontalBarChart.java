// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// draws the entries of a BarData as horizontal bars, one row per x value, with labels from the
// x axis formatter and the values at the bar ends.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stub that draws no legend and no right axis and offers no scrolling or zoom, unlike the library
 * chart.
 */
public class HorizontalBarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean highlightFullBar;
    private boolean fitBars;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** With more entries than this, no values are drawn. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Only stored; this stub handles no touch, so the zoom setting has no effect.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /**
     * Only stores the flag and redraws; the library's fitBars pads the x range by half a bar width
     * so the outer bars are not cut off.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0, minY = 0;
        int entries = 0;
        for (IBarDataSet s : data.getDataSets()) {
            for (BarEntry e : ((BarDataSet) s).getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
                minY = Math.min(minY, e.getY());
                entries++;
            }
        }
        if (entries == 0) return;
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (maxY <= minY) maxY = minY + 1;
        ValueFormatter labels = xAxis.getValueFormatter();
        float labelWidth = 0;
        if (xAxis.isEnabled()) {
            for (float x = minX; x <= maxX; x += Math.max(1f, xAxis.getGranularity())) labelWidth = Math.max(labelWidth, textPaint.measureText(labels.getFormattedValue(x)));
        }
        float left = getPaddingLeft() + offsetLeft + labelWidth + 6 * density;
        float top = getPaddingTop() + offsetTop + 4 * density;
        float right = getWidth() - getPaddingRight() - offsetRight - 40 * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom - (axisLeft.isEnabled() ? textPaint.getFontSpacing() + 4 * density : 0);
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        float rows = maxX - minX + 1;
        float rowHeight = (bottom - top) / rows;
        float barHeight = rowHeight * Math.min(1f, data.getBarWidth());
        paint.setStrokeWidth(density);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            Paint axisText = new Paint(textPaint);
            axisText.setTextAlign(Paint.Align.CENTER);
            // Always five evenly spaced grid lines, with their labels below the plot, and the
            // labels appear only when grid lines are on; the library puts this chart's left axis
            // at the top and switches its labels and grid lines separately.
            for (int i = 0; i <= 4; i++) {
                float x = left + (right - left) * i / 4;
                canvas.drawLine(x, top, x, bottom, paint);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(minY + (maxY - minY) * i / 4), x, bottom + textPaint.getFontSpacing(), axisText);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(data.getValueTextSize() * density);
        valuePaint.setColor(data.getValueTextColor());
        ValueFormatter values = data.getValueFormatter() != null ? data.getValueFormatter() : new ValueFormatter();
        for (IBarDataSet s : data.getDataSets()) {
            BarDataSet set = (BarDataSet) s;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cy = top + (e.getX() - minX + 0.5f) * rowHeight;
                float end = left + (right - left) * (Math.max(minY, e.getY()) - minY) / (maxY - minY) * phase;
                if (drawBarShadow) {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, cy - barHeight / 2, end, cy + barHeight / 2, paint);
                if (xAxis.isEnabled()) {
                    Paint label = new Paint(textPaint);
                    label.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(labels.getFormattedValue(e.getX()), left - 4 * density, cy - (label.ascent() + label.descent()) / 2, label);
                }
                if (set.isDrawValuesEnabled() && entries <= maxVisibleValueCount) {
                    float tx = drawValueAboveBar ? end + 3 * density : Math.max(left, end - valuePaint.measureText(values.getFormattedValue(e.getY())) - 3 * density);
                    canvas.drawText(values.getFormattedValue(e.getY()), tx, cy - (valuePaint.ascent() + valuePaint.descent()) / 2, valuePaint);
                }
            }
        }
    }
}
