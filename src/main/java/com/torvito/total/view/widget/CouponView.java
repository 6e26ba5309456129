/*
 * A LinearLayout that paints white circles centred on its left and right edges, so half of each
 * circle is cut off and the edge looks notched. onSizeChanged stores the width and the leftover
 * height, and onDraw places one circle pair from those values.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * @desc 优惠券详情圆弧
 */
public class CouponView extends LinearLayout {

    private float gap = 80;//上一个圆弧点到下一个圆弧点之间的间隔
    private float radius = 40;//圆弧半径
    private float remain; //剩余空间的距离
    private Paint mPaint;
    private int circleNum;//圆的个数
    private float width;

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one used when inflating from XML, sets up the anti-aliased
        // white fill paint.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        //这里我们要算剩余空间的高度，分成两份，让圆形上下两端内缩至外层布局的边界线
        if (remain == 0) {
            // The leftover is calculated only while remain is still zero. With h = 300 it is (300
            // - 80) % (80 + 80) = 60.
            remain = (int) (h - gap) % (radius * 2 + gap);
        }
        //获取圆的个数，动态计算
        circleNum = (int) ((h - gap) / (radius * 2 + gap));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int index = 0; index < 1; index++) {
            // With h = 300 and remain = 60, y = 80 + 40 + 30 = 150, the vertical middle; x = 0 and
            // x = width put half of each circle outside the view.
            float y = gap + radius + remain / 2 + index * (gap + 2 * radius);
            canvas.drawCircle(0, y, radius, mPaint);
            canvas.drawCircle(width, y, radius, mPaint);
        }
    }
}
