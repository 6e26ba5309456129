/*
 * Draws a shop name and a bitmap in a view with a fixed size. setData supplies the bitmap, text, a
 * font-size flag and a direction flag, and onDraw reads all four on each pass. onMeasure always
 * reports 200 by 500 pixels. onDraw picks a 60 dp or 100 dp text size from the flag, then either
 * squeezes the text horizontally with a tall bitmap area or draws normal-width text with a short
 * bitmap area.
 */
package com.torvito.modulebase.widget.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class DefineShopNameView extends View{
    private String shopName;
    private int direct;
    private Paint mPaint = new Paint();
    private Context context ;
    private Bitmap bitmap;
    private int fontSize;

    public DefineShopNameView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    /**
     * This should run before the view is first drawn, because onDraw passes shopName and bitmap
     * straight to the canvas. It does not invalidate the view.
     */
    public void setData(Bitmap bitmap,String shopName,int fontSize,int direct){
       this.bitmap=bitmap;
       this.direct=direct;
       this.shopName=shopName;
       this.fontSize=fontSize;
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getResources().getDisplayMetrics();
        // The super call's result is overwritten: the size is always 200x500 px, whatever the
        // parent's specs.
        setMeasuredDimension(200,500); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This replaces the white set in init on every draw.
        mPaint.setColor(Color.BLACK);
        //设置绘制的文本大小
        if(fontSize==0){
            mPaint.setTextSize(dip2px(context, 60));
        }else{
            mPaint.setTextSize(dip2px(context, 100));
        }

        // With direct 0, a text scale of 0.2 shrinks glyphs to a fifth of their width and the
        // bitmap is stretched into a 180x1150 px rect. Any other value keeps normal width and uses
        // a 180x150 px rect.
        if(direct==0){
            mPaint.setTextScaleX(0.2f);
            canvas.drawText(shopName,700,700,mPaint);
            Rect mSrcRects=new Rect(20,50,200,1200);
            canvas.drawBitmap( bitmap,null,mSrcRects, mPaint);
        }else{
            mPaint.setTextScaleX(1f);
            canvas.drawText(shopName,700,700,mPaint);
            Rect mSrcRects=new Rect(20,50,200,200);
            canvas.drawBitmap( bitmap,null,mSrcRects, mPaint);
        }

    }

    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 60 dp at density 1.5 gives
        // 90.5, which becomes 90.
        return (int) (dpValue * scale + 0.5f);
    }
}
