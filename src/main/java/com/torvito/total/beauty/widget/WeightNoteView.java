/*
 * Draws the whole grid itself in onDraw from the DataGenerator and keeps its own scroll offset in
 * scrollXPos and scrollYPos instead of the View scroll, so the header row and title column stay
 * put while cells move under them. A GestureDetector turns drags into scrollContent calls and
 * flings into an OverScroller run that computeScroll steps frame by frame; both are bounded by
 * maxScrollX and maxScrollY. Each draw paints cells first, then row titles, column titles and the
 * corner, so the fixed parts cover any cell sliding beneath them. Taps are mapped back through the
 * same offsets to a row and column.
 */
package com.torvito.total.beauty.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable grid: a fixed header row of column titles, a fixed first column of row titles and a
 * cell per row and column. The texts come from a {@link DataGenerator}, cell colours from the rules
 * added with {@link #addRule(Rule)} (the first rule returning a format wins), and a tap on a cell
 * is reported with its row and column.
 */
public class WeightNoteView extends View {

    /**
     * Asked for counts and texts on every measure and draw; onDraw only asks for indexes below the
     * counts it read at the start of that draw.
     */
    public interface DataGenerator {
        int getRowCount();

        CharSequence getRowTitle(int row);

        int getColumnCount();

        CharSequence getColumnTitle(int column);

        CharSequence getContentData(int row, int column);
    }

    /**
     * Called for each visible cell on every draw, in the order rules were added; returning null
     * passes the cell on to the next rule.
     */
    public interface Rule {
        CustomFormat format(CharSequence content, int row, int column);
    }

    public interface OnCellItemClickListener {
        void onCellItemClick(int row, int column);
    }

    private DataGenerator dataGenerator;
    private final List<Rule> rules = new ArrayList<>();
    private OnCellItemClickListener onCellItemClickListener;
    private String topCornerLabel = "";
    /** When true a drag or fling moves along one axis only, the one it mostly went along. */
    private boolean velocityConstraintOrientation;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final Paint linePaint = new Paint();
    /**
     * Fixed in dp at construction and shared by every cell, so each cell's position is a plain
     * multiple of them.
     */
    private final int cellWidth;
    private final int cellHeight;
    private final int headerHeight;
    private final int titleWidth;

    /**
     * Content offset in pixels, kept between 0 and maxScrollX() or maxScrollY() by scrollContent
     * and by the fling bounds.
     */
    private int scrollXPos;
    private int scrollYPos;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public WeightNoteView(Context context) {
        this(context, null);
    }

    public WeightNoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cellWidth = dp(80);
        cellHeight = dp(44);
        headerHeight = dp(50);
        titleWidth = dp(90);
        // Centre alignment makes the x given to drawText the middle of the cell.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(1);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling so a new touch grabs the grid where it is; returning true
                // is needed for the detector to report the scroll, fling and tap that follow.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // With the constraint on, the smaller component is dropped: distances (12, 5)
                // become (12, 0), so the grid moves only sideways.
                if (velocityConstraintOrientation) {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        distanceY = 0;
                    } else {
                        distanceX = 0;
                    }
                }
                // Distances are the last position minus the current one, so dragging left gives a
                // positive distanceX and raises scrollXPos.
                scrollContent((int) distanceX, (int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (velocityConstraintOrientation) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        velocityY = 0;
                    } else {
                        velocityX = 0;
                    }
                }
                // Velocity is negated because a finger moving right must lower the offset; the
                // scroller gets the valid range, so computeScroll needs no clamping.
                scroller.fling(scrollXPos, scrollYPos, (int) -velocityX, (int) -velocityY,
                        0, maxScrollX(), 0, maxScrollY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                if (dataGenerator == null || x < titleWidth || y < headerHeight) {
                    return false;
                }
                // At 1x density, with titleWidth 90, cellWidth 80 and scrollXPos 100, a tap at x
                // 250 gives (250 - 90 + 100) / 80 = 3, the fourth column.
                int column = (x - titleWidth + scrollXPos) / cellWidth;
                int row = (y - headerHeight + scrollYPos) / cellHeight;
                // Taps below the last row or right of the last column fall outside the data; a hit
                // counts as handled even with no listener set.
                if (row < dataGenerator.getRowCount() && column < dataGenerator.getColumnCount()) {
                    if (onCellItemClickListener != null) {
                        onCellItemClickListener.onCellItemClick(row, column);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTopCornerLabel(String label) {
        topCornerLabel = label == null ? "" : label;
        invalidate();
    }

    public void setVelocityConstraintOrientation(boolean constraint) {
        velocityConstraintOrientation = constraint;
    }

    public void addRule(Rule rule) {
        rules.add(rule);
        invalidate();
    }

    /**
     * New data starts at the top-left, and layout is requested because the measured size depends
     * on the row and column counts.
     */
    public void setDataGenerator(DataGenerator generator) {
        dataGenerator = generator;
        scrollXPos = 0;
        scrollYPos = 0;
        requestLayout();
        invalidate();
    }

    public void setOnCellItemClickListener(OnCellItemClickListener listener) {
        onCellItemClickListener = listener;
    }

    /**
     * Zero without a generator, which leaves onDraw's loops and the scroll limits empty.
     */
    private int rowCount() {
        return dataGenerator == null ? 0 : dataGenerator.getRowCount();
    }

    private int columnCount() {
        return dataGenerator == null ? 0 : dataGenerator.getColumnCount();
    }

    /**
     * With 5 columns, 5 * 80 + 90 = 490, so a 300-wide view can scroll 190; content narrower than
     * the view gives 0.
     */
    private int maxScrollX() {
        return Math.max(0, titleWidth + columnCount() * cellWidth - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, headerHeight + rowCount() * cellHeight - getHeight());
    }

    /**
     * Each axis is clamped on its own, so a drag past one edge still moves along the other axis.
     */
    private void scrollContent(int dx, int dy) {
        scrollXPos = Math.max(0, Math.min(maxScrollX(), scrollXPos + dx));
        scrollYPos = Math.max(0, Math.min(maxScrollY(), scrollYPos + dy));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the fling runs, copies the scroller position and asks for another frame; stops
        // asking once the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollXPos = scroller.getCurrX();
            scrollYPos = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the full content size when unconstrained, caps it at an at-most limit
        // and gives way to an exact size.
        int width = resolveSize(titleWidth + columnCount() * cellWidth, widthMeasureSpec);
        int height = resolveSize(headerHeight + rowCount() * cellHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the detector takes a gesture, the parent is told not to intercept, so an enclosing
        // scroll container cannot take over the drag.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowCount();
        int columns = columnCount();
        int width = getWidth();
        int height = getHeight();

        // cells
        for (int row = 0; row < rows; row++) {
            // Skips rows wholly above the header line or below the view; rows partly under the
            // header are drawn and then covered by the title passes.
            int top = headerHeight + row * cellHeight - scrollYPos;
            if (top + cellHeight < headerHeight || top > height) {
                continue;
            }
            for (int column = 0; column < columns; column++) {
                int left = titleWidth + column * cellWidth - scrollXPos;
                if (left + cellWidth < titleWidth || left > width) {
                    continue;
                }
                CharSequence content = dataGenerator.getContentData(row, column);
                if (content == null) {
                    content = "";
                }
                // The first non-null format wins; later rules are not called for that cell.
                CustomFormat format = null;
                for (Rule rule : rules) {
                    format = rule.format(content, row, column);
                    if (format != null) {
                        break;
                    }
                }
                // A colour of 0 falls back to a white background or black text, so fully
                // transparent black cannot be chosen.
                int bg = format != null && format.bgColor != 0 ? format.bgColor : Color.WHITE;
                int fg = format != null && format.textColor != 0 ? format.textColor : Color.BLACK;
                drawCell(canvas, left, top, cellWidth, cellHeight, bg, fg, content);
            }
        }
        // row titles
        for (int row = 0; row < rows; row++) {
            int top = headerHeight + row * cellHeight - scrollYPos;
            if (top + cellHeight < headerHeight || top > height) {
                continue;
            }
            // Drawn after the cells at x 0, so the title column covers cells scrolled left beneath
            // it.
            drawCell(canvas, 0, top, titleWidth, cellHeight, 0xFFF5F5F5, Color.BLACK, dataGenerator.getRowTitle(row));
        }
        // column titles
        for (int column = 0; column < columns; column++) {
            int left = titleWidth + column * cellWidth - scrollXPos;
            if (left + cellWidth < titleWidth || left > width) {
                continue;
            }
            drawCell(canvas, left, 0, cellWidth, headerHeight, 0xFFF5F5F5, Color.BLACK, dataGenerator.getColumnTitle(column));
        }
        // Drawn last, so the corner sits over both the title column and the header row where they
        // meet.
        drawCell(canvas, 0, 0, titleWidth, headerHeight, 0xFFF5F5F5, Color.BLACK, topCornerLabel);
    }

    /**
     * Only the bottom and right borders are drawn, so neighbouring cells share one line; a null
     * text leaves the cell blank.
     */
    private void drawCell(Canvas canvas, int left, int top, int w, int h, int bg, int fg, CharSequence text) {
        fillPaint.setColor(bg);
        canvas.drawRect(left, top, left + w, top + h, fillPaint);
        canvas.drawLine(left, top + h, left + w, top + h, linePaint);
        canvas.drawLine(left + w, top, left + w, top + h, linePaint);
        if (text == null) {
            return;
        }
        textPaint.setColor(fg);
        String[] lines = text.toString().split("\n");
        float lineHeight = textPaint.getFontSpacing();
        // Centres the block vertically: with h 44, line height 15 and one line, the line's top
        // sits 14.5 below the cell top, and subtracting the negative ascent moves y down to the
        // baseline.
        float y = top + (h - lineHeight * lines.length) / 2f - textPaint.ascent();
        for (String line : lines) {
            String shown = line;
            // Lines wider than the cell minus 4 pixels on each side are cut to the characters that
            // fit, with no ellipsis.
            int count = textPaint.breakText(line, true, w - 8, null);
            if (count < line.length()) {
                shown = line.substring(0, Math.max(0, count));
            }
            canvas.drawText(shown, left + w / 2f, y, textPaint);
            y += lineHeight;
        }
    }
}
