/*
 * A Handler loop calls connect() every HEART_BEAT_RATE milliseconds, and connect() restarts a
 * 0-to-1 ValueAnimator and turns drawing on. onAnimationUpdate stores the animator value in
 * mFraction. onDraw uses that value to grow and fade the outer circle around a fixed core circle.
 * onDraw also invalidates itself at the end, so the view keeps redrawing every frame. onStop
 * clears the drawing flag and removes the pending loop callback, so nothing is drawn until onStart
 * is called again.
 */
package com.torvito.total.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.torvito.total.R;

/**
 * A view that beats softly like a heart: a core circle with a fading circle spreading out around it.
 * Attr "duration" (R.styleable.BreatheView) is the breathing time.
 * Call onStart() to begin beating and onStop() to end it.
 */
public class BreatheViewNoFouce extends View implements ValueAnimator.AnimatorUpdateListener {

    private Paint mPaint;
    private Handler mHandler;
    private ValueAnimator mAnimator;

    private int mDiffusionColor = Color.parseColor("#303F9F");
    private int mCoreColor = Color.parseColor("#FF4081");//核心颜色

    /**
     * Set to the view centre by onSizeChanged; setCoordinate can move it, but the next size change
     * resets it.
     */
    private float circleX, circleY;//圆心坐标
    /**
     * The latest animator value, from 0 to 1.
     */
    private float mFraction;//当前变化百分比
    private float mCoreRadius = 30;//圆的半径
    private float mMaxWidth = 40;//扩散最大宽度

    /**
     * The base alpha. The ring alpha is 255 - 255 * fraction, so a fraction of 0.5 gives 127 after
     * the int cast.
     */
    private int color = 255;
    private boolean mIsDiffuse = false;
    /**
     * The delay in milliseconds between beats. It is read at each repost, so a value set by
     * setInterval applies from the next beat.
     */
    private long HEART_BEAT_RATE = 2 * 1000;//重复间隔
    /**
     * The animator duration, read only in init; later changes to the interval do not alter it.
     */
    private int durrarion = 2000;

    public BreatheViewNoFouce(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        init(attrs, ctx);
    }

    public BreatheViewNoFouce(Context ctx) {
        this(ctx, null);
    }

    public BreatheViewNoFouce(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }


    //初始化参数
    private void init(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BreatheView);
        if (typedArray != null) {
            // Index 0 of the BreatheView styleable, with 2000 ms used when the attribute is
            // absent.
            durrarion = typedArray.getInt(0, 2000);
            typedArray.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //锯齿不显示
        mPaint.setAntiAlias(true);

        // Built once with the duration read above, so each beat replays the same 0-to-1 sweep.
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(durrarion);
        mAnimator.addUpdateListener(this);
        if (mHandler == null) {
            // A Handler made with no arguments binds to the looper of the thread that constructs
            // the view.
            mHandler = new Handler();
        }
    }


    /**
     * 当前view 宽高发生了变化时会执行这个方法
     *
     * @param width  当前view 宽度
     * @param height 当前view 高度
     * @param w2     变化前的宽度
     * @param h2     变化前的高度
     */
    @Override
    protected void onSizeChanged(int width, int height, int w2, int h2) {
        super.onSizeChanged(width, height, w2, h2);
        // Integer division, so a width of 101 puts the centre at 50.
        circleX = width / 2;
        circleY = height / 2;
    }


    public BreatheViewNoFouce setCoreRadius(float size) {
        mCoreRadius = size;
        return this;
    }

    public BreatheViewNoFouce setDiffusMaxWidth(float diffuseMaxWith) {
        mMaxWidth = diffuseMaxWith;
        return this;
    }

    public BreatheViewNoFouce setCoordinate(float x, float y) {
        this.circleX = x;
        this.circleY = y;
        return this;
    }

    public BreatheViewNoFouce setDiffusColor(int color) {
        this.mDiffusionColor = color;
        return this;
    }


    public BreatheViewNoFouce setCoreColor(int color) {
        this.mCoreColor = color;
        return this;
    }

    public BreatheViewNoFouce setInterval(long interval) {
        HEART_BEAT_RATE = interval;
        return this;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        invalidate();
    }

    public BreatheViewNoFouce onStart() {
        // The callback is removed before posting, so calling onStart twice does not run two
        // overlapping beat loops.
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.post(heartBeatRunnable);
        return this;
    }

    public void onStop() {
        // Only drawing stops here; an animator already running keeps updating mFraction, but
        // onDraw skips both circles.
        mIsDiffuse = false;
        mHandler.removeCallbacks(heartBeatRunnable);
    }

    //绘制核心圆
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before the first connect() or after onStop().
        if (mIsDiffuse) {
            mPaint.setColor(mDiffusionColor);
            //最外部慢慢放大的透明圆
            mPaint.setAlpha((int) (color - color * mFraction));
            // The radius grows from the core outward; with a core of 30, a max width of 40 and a
            // fraction of 0.5, the radius is 50.
            canvas.drawCircle(circleX, circleY, mCoreRadius + mMaxWidth * mFraction, mPaint);

            //中点 或者 点点的绘制颜色
            mPaint.setAntiAlias(true);
            // The alpha is reset to opaque so the core circle does not inherit the ring's fade.
            mPaint.setAlpha(255);
            mPaint.setColor(mCoreColor);
            canvas.drawCircle(circleX, circleY, mCoreRadius, mPaint);
        }

        // Requests the next frame from inside onDraw, so redrawing continues every frame even
        // while nothing is being drawn.
        invalidate();
    }

    public void connect() {
        mIsDiffuse = true;
        // Calling start() on a running ValueAnimator restarts it from 0, so each beat begins with
        // a small, opaque ring.
        mAnimator.start();
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        mFraction = (float) animator.getAnimatedValue();
    }

    //runnable 循环调用
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
            // The runnable reposts itself, so the loop runs until onStop removes it.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

}
