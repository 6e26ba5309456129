/*
 * Custom View that draws a vertical wheel of strings, with the selected item centred and two
 * neighbours on each side. Its position is mSelectedIndex plus a pixel mOffset. Dragging adds to
 * mOffset, moveByOffset turns each half item of drift into an index step, and release brings
 * mOffset back to zero and reports the selection. Indices wrap modulo the list size only when
 * looping is on and there are more than four items, and otherwise scrolling stops at the ends.
 * Setting data or selection resets mOffset and redraws.
 */
package com.torvito.modulebase.utils.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择列：竖直拖动选择一项，松手后对齐到最近的一项并回调 OnSelectListener。
 * 选中项居中、字大、颜色深，上下各项逐渐变小变淡。
 */
public class PickerView extends View {

    /** 上下各显示几项 */
    private static final int SIDE_COUNT = 2;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    /**
     * A single Paint is reused for every item, and its size, colour and alpha are set again before
     * each item is drawn.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mDataList = new ArrayList<>();
    /**
     * Kept inside the list whenever the list is non-empty, because setDataList clamps it and
     * setSelected rejects bad indexes.
     */
    private int mSelectedIndex;
    /** 拖动偏移（像素），正数表示内容向下移 */
    private float mOffset;
    private float mLastY;
    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = true;
    private boolean mCanShowAnim = true;
    private ValueAnimator mAnimator;
    private OnSelectListener mListener;

    protected int mSelectedColor = Color.parseColor("#333333");
    protected int mNormalColor = Color.parseColor("#999999");

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * The items are copied into the internal list. A now out-of-range selection moves to the last
     * item, for example index 30 with 28 new items becomes 27, and an empty list gives 0.
     */
    public void setDataList(List<String> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        if (mSelectedIndex >= mDataList.size()) {
            mSelectedIndex = Math.max(0, mDataList.size() - 1);
        }
        mOffset = 0;
        invalidate();
    }

    /**
     * Returns the internal list itself, so changes made through it skip the clamping and redraw
     * done in setDataList.
     */
    public List<String> getDataList() {
        return mDataList;
    }

    public void setSelected(int index) {
        // Out-of-range indexes are ignored, and this includes the -1 from indexOf in
        // setSelected(String).
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mSelectedIndex = index;
        mOffset = 0;
        invalidate();
    }

    /** 选中与 text 相同的一项；没有时不变 */
    public void setSelected(String text) {
        setSelected(mDataList.indexOf(text));
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelected() {
        // An empty list yields "" rather than an exception.
        return mDataList.isEmpty() ? "" : mDataList.get(mSelectedIndex);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    /** 是否首尾相接循环滚动（项数太少时不循环） */
    public void setCanScrollLoop(boolean canLoop) {
        mCanScrollLoop = canLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    private boolean loop() {
        // Wrapping needs more than SIDE_COUNT * 2 items, which is 4, even when looping is enabled.
        return mCanScrollLoop && mDataList.size() > SIDE_COUNT * 2;
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The inner height is split into 5 rows, for example 250 px gives 50 px rows. Before
        // layout the height is 0 or less and 1 is returned, so row height is never zero.
        return h <= 0 ? 1 : h / (float) (SIDE_COUNT * 2 + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mDataList.size();
        if (n == 0) {
            return;
        }
        float itemH = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float maxSize = itemH * 0.6f;
        float minSize = itemH * 0.4f;
        // One extra item on each side is drawn so that an item scrolling into view is already
        // painted.
        for (int i = -SIDE_COUNT - 1; i <= SIDE_COUNT + 1; i++) {
            int index = mSelectedIndex + i;
            if (loop()) {
                // The double modulo maps negative indexes too, for example -1 with 12 items
                // becomes 11.
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * itemH + mOffset;
            // Distance from the centre runs from 0 to 1 over three item heights and sets both size
            // and fade.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemH * (SIDE_COUNT + 1)));
            // With 50 px rows, text size shrinks from 30 at the centre to 20 at full distance.
            mPaint.setTextSize(maxSize - (maxSize - minSize) * distance);
            // The selected colour is used only within half an item of the centre, since 0.5/3 of
            // three items is half an item.
            mPaint.setColor(distance < 0.5f / (SIDE_COUNT + 1) ? mSelectedColor : mNormalColor);
            // Alpha falls from 255 at the centre to 76 at full distance.
            mPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // The baseline is shifted by the font metrics so the glyphs are vertically centred on
            // y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mDataList.get(index), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lists with at most one item, or a column made unscrollable by setCanScroll(false), fall
        // back to default View touch handling.
        if (!mCanScroll || mDataList.size() <= 1) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A settle animation still running is stopped, so it does not overwrite the offset
                // of the new drag.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                // Stops scrolling parents from taking over the drag while this wheel is being
                // moved.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the change since the last event is added, so the offset follows the finger.
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                moveByOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** 偏移超过一项时换选中项 */
    private void moveByOffset() {
        float itemH = itemHeight();
        int n = mDataList.size();
        // A positive offset moves content down, which brings the previous item to the centre. For
        // example, with 50 px rows an offset of 70 becomes the previous index with offset 20.
        while (mOffset > itemH / 2) {
            if (!loop() && mSelectedIndex == 0) {
                // Without wrapping, the first item cannot move past half an item of downward drag.
                mOffset = Math.min(mOffset, itemH / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex - 1 + n) % n;
            mOffset -= itemH;
        }
        while (mOffset < -itemH / 2) {
            if (!loop() && mSelectedIndex == n - 1) {
                // Without wrapping, the last item cannot move past half an item of upward drag.
                mOffset = Math.max(mOffset, -itemH / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex + 1) % n;
            mOffset += itemH;
        }
    }

    private void settle() {
        // The remaining offset animates back to 0 over 150 ms.
        if (mCanShowAnim && mOffset != 0) {
            mAnimator = ValueAnimator.ofFloat(mOffset, 0);
            mAnimator.setDuration(150);
            mAnimator.addUpdateListener(a -> {
                mOffset = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mOffset = 0;
            invalidate();
        }
        // The listener fires at release, before any animation finishes and even when the index did
        // not change.
        if (mListener != null && !mDataList.isEmpty()) {
            mListener.onSelect(this, mDataList.get(mSelectedIndex));
        }
    }
}
