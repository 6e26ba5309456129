/*
 * Draws a shop name and a bitmap in a view fixed at 200x500 px. setData supplies the text, the
 * image, and two flags that choose the text size and layout, which onDraw applies on each pass.
 */
package com.torvito.total.view.widget.define;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class DefineShopNameView extends View {
    private Paint mPaint = new Paint();
    private Bitmap bitmap;
    private String shopName;
    private int fontSize;
    private int direct;
    private Context context;

    public DefineShopNameView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Must be called before the first draw, because onDraw hands the stored name and bitmap
     * straight to the canvas; it does not trigger a redraw itself.
     */
    public void setData(Bitmap bitmap, String shopName, int fontSize, int direct) {
        this.bitmap = bitmap;
        this.direct = direct;
        this.shopName = shopName;
        this.fontSize = fontSize;
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getResources().getDisplayMetrics();
        int screenHeight = (500);
        int screenWidth = (200);
        setMeasuredDimension(screenWidth, screenHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.BLACK);
        // A fontSize of 0 selects 60 dp text; any other value selects 100 dp.
        if (fontSize == 0) {
            mPaint.setTextSize(dip2px(context, 60));
        } else {
            mPaint.setTextSize(dip2px(context, 100));
        }
        // A direct of 0 squeezes the text to a fifth of its width and stretches the bitmap into a
        // tall 180x1150 rect. Any other value draws normal-width text and a 180x150 rect.
        if (direct == 0) {
            mPaint.setTextScaleX(0.2f);
            canvas.drawText(shopName, 700, 700, mPaint);
            Rect rect2 = new Rect(20, 50, 200, 1200);
            canvas.drawBitmap(bitmap, null, rect2, mPaint);
        } else {
            mPaint.setTextScaleX(1f);
            canvas.drawText(shopName, 700, 700, mPaint);
            Rect rect2 = new Rect(20, 50, 200, 200);
            canvas.drawBitmap(bitmap, null, rect2, mPaint);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 100 dp at density 2.625 gives
     * 262.5 + 0.5, which becomes 263.
     */
    public static int dip2px(Context context, double dpValue) {
        final double scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
