// Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting, not served by any registry):
// draws the slices of a PieData as arcs, with hole, centre text, values and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stub that draws slices, hole, centre text and a plain legend at the right or bottom only, with
 * no touch rotation or highlight, unlike the library chart.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawRoundedSlices;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignored in drawing here; the library rounds the slice ends when this is on.
     */
    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * Only stored; this stub has no touch rotation.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Angle in degrees where the first slice starts (0 = three o'clock, clockwise). */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + offsetLeft, top = getPaddingTop() + offsetTop;
        float right = getWidth() - getPaddingRight() - offsetRight, bottom = getHeight() - getPaddingBottom() - offsetBottom;
        PieDataSet set = data != null ? data.getDataSet() : null;
        Legend legend = getLegend();
        boolean legendRight = set != null && legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getOrientation() == Legend.LegendOrientation.VERTICAL && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float legendWidth = 0;
        if (legendRight) {
            for (PieEntry e : set.getValues()) legendWidth = Math.max(legendWidth, textPaint.measureText(String.valueOf(e.getLabel()).trim()));
            legendWidth = Math.min(legendWidth + (legend.getFormSize() + 12) * density, (right - left) / 2);
            right -= legendWidth;
        }
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        float radius = Math.max(0, Math.min(right - left, bottom - top) / 2 - 20 * density);
        if (set != null && radius > 0) {
            float total = 0;
            for (PieEntry e : set.getValues()) total += Math.abs(e.getValue());
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = rotationAngle;
            paint.setStyle(Paint.Style.FILL);
            Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            valuePaint.setTextSize(data.getValueTextSize() * density);
            valuePaint.setColor(data.getValueTextColor());
            valuePaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = data.getValueFormatter() != null ? data.getValueFormatter() : new ValueFormatter();
            for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getValue()) / total * 360f * phase;
                paint.setColor(set.getColor(i));
                // Slice space becomes an angular gap of at most one degree, whatever the set
                // value; the library reads slice space as a width in dp.
                float gap = set.getSliceSpace() > 0 && sweep > 1 ? Math.min(1f, sweep / 4) : 0;
                if (drawHole) { // ring segment, so a transparent hole stays empty
                    float inner = radius * holeRadius / 100f;
                    Path ring = new Path();
                    if (sweep - gap >= 360) { // a whole ring: arcTo draws nothing for a full turn
                        ring.addCircle(cx, cy, radius, Path.Direction.CW);
                        ring.addCircle(cx, cy, inner, Path.Direction.CCW);
                    } else {
                        ring.arcTo(oval, start + gap / 2, sweep - gap, true);
                        ring.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), start + sweep - gap / 2, -(sweep - gap));
                    }
                    ring.close();
                    canvas.drawPath(ring, paint);
                } else {
                    canvas.drawArc(oval, start + gap / 2, sweep - gap, true, paint);
                }
                if (set.isDrawValuesEnabled() && sweep > 0) {
                    double mid = Math.toRadians(start + sweep / 2);
                    float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                    boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                    float r = outside ? radius * (1 + set.getValueLinePart1Length() * 0.5f) : (drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.65f);
                    float tx = cx + (float) Math.cos(mid) * r, ty = cy + (float) Math.sin(mid) * r;
                    if (outside) {
                        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                        line.setColor(set.getValueLineColor());
                        float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                        canvas.drawLine(cx + (float) Math.cos(mid) * r0, cy + (float) Math.sin(mid) * r0, tx, ty, line);
                    }
                    String text = formatter.getFormattedValue(value);
                    // The entry label is joined in front of the value and drawn only when values
                    // are drawn; the library draws entry labels on their own, even with values
                    // off.
                    if (drawEntryLabels && e.getLabel() != null) text = e.getLabel().trim() + " " + text;
                    canvas.drawText(text, tx, ty, valuePaint);
                }
                start += sweep;
            }
        }
        if (drawHole && radius > 0) {
            if (transparentCircleRadius > holeRadius) { // translucent ring just outside the hole
                Path ring = new Path();
                ring.setFillType(Path.FillType.EVEN_ODD);
                ring.addCircle(cx, cy, radius * transparentCircleRadius / 100f, Path.Direction.CW);
                ring.addCircle(cx, cy, radius * holeRadius / 100f, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawPath(ring, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(centerTextColor);
            p.setTextSize(centerTextSize * density);
            p.setTextAlign(Paint.Align.CENTER);
            // Spans in the centre text are lost, as it is split at newlines and drawn as plain
            // strings; the library lays it out with StaticLayout and keeps its styling.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = p.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2 - (p.ascent() + p.descent()) / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, p);
                y += lineHeight;
            }
        }
        // Only a vertical legend aligned right gets reserved space; any other legend is drawn in
        // one row at the bottom left, whatever its alignment, with no space kept for it.
        if (set != null && legend.isEnabled()) drawLegend(canvas, set, legendRight ? right : left, top, bottom, legendRight);
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float x0, float top, float bottom, boolean vertical) {
        float form = getLegend().getFormSize() * density;
        float lineHeight = Math.max(form, textPaint.getFontSpacing()) + 4 * density;
        int n = set.getEntryCount();
        float y = vertical ? (top + bottom) / 2 - lineHeight * n / 2 : bottom - lineHeight;
        float x = x0 + 6 * density;
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            String label = e.getLabel() == null ? "" : e.getLabel().trim();
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (lineHeight - form) / 2, x + form, y + (lineHeight + form) / 2, paint);
            canvas.drawText(label, x + form + 4 * density, y + lineHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            if (vertical) y += lineHeight;
            else x += form + textPaint.measureText(label) + (4 + getLegend().getXEntrySpace()) * density;
        }
    }
}
