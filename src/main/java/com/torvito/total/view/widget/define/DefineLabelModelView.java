/*
 * Renders a label template preview as a white field holding a black-outlined board scaled to the
 * template's proportions. Each price tag item's title is drawn at a position scaled onto that
 * board, or a cached background image fills the board when the template names one. The template
 * set through setDataBean is read on every onDraw pass; a null template draws nothing. Color and
 * text size stay on the single shared Paint between draw calls.
 */
package com.torvito.total.view.widget.define;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.cache.ACache;

public class DefineLabelModelView extends View {
    private Paint mPaint = new Paint();
    private Context context;

    public DefineLabelModelView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private DefineLabelModel.DataBean dataBean;

    /**
     * Stores the template without redrawing; call invalidate() afterwards so the new data is
     * shown.
     */
    public void setDataBean(DefineLabelModel.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获得屏幕分辨率大小
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Always measures to two thirds of the screen size, ignoring the parent's specs; for
        // example, 1080x1920 yields 720x1280.
        int screenHeight = (2 * dm.heightPixels / 3);
        int screenWidth = (2 * dm.widthPixels / 3);

        Log.e("看看自定义的宽高", screenWidth + "--" + screenHeight);
        setMeasuredDimension(screenWidth, screenHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;
        if (dataBean != null) {
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(0 + paddingLeft, 0 + paddingTop, paddingLeft + width, paddingTop + height, mPaint);
            mPaint.setColor(Color.BLACK);
            int broadWidth, broadHeight, leftTopY, leftTopX, RightBottomY, RightBottomX;
            // Decides which side the board fills. If width/height is at least 13/18, it fills the
            // width; otherwise it fills the height. A 40x30 template gives 720 >= 390 and fills
            // the width, while 30x50 gives 540 < 650 and fills the height.
            if (18.0 * dataBean.getWidth() >= 13.0 * dataBean.getHeight()) {
                // The board is the content width minus 10 dp, offset 5 dp from the left; its
                // height comes from the template ratio, and it is centered vertically.
                broadWidth = width - Global.dip2px(context, 10);
                broadHeight = (int) (broadWidth * dataBean.getHeight() / dataBean.getWidth());
                leftTopY = (height - broadHeight) / 2;
                leftTopX = Global.dip2px(context, 5);
                RightBottomY = broadHeight + leftTopY;
                RightBottomX = broadWidth + leftTopX;
                Log.e("看看尺寸", "width = " + width + "height = " + height
                        + "broadWidth = " + broadWidth + "broadHeight = " + broadHeight
                        + "leftTopY = " + leftTopY + "leftTopX = " + leftTopX
                        + "RightBottomY = " + RightBottomY + "RightBottomX = " + RightBottomX);
            } else {
                // When filling the height, the board is 200 dp shorter than the content and starts
                // 100 dp from the top; its width comes from the ratio, and it is centered
                // horizontally.
                broadHeight = height - Global.dip2px(context, 200);
                broadWidth = (int) (broadHeight * dataBean.getWidth() / dataBean.getHeight());
                leftTopY = Global.dip2px(context, 100);
                leftTopX = (width - broadWidth) / 2;

                RightBottomY = broadHeight + leftTopY;
                RightBottomX = broadWidth + leftTopX;
                Log.e("看看尺寸", "width = " + width + "height = " + height
                        + "broadWidth = " + broadWidth + "broadHeight = " + broadHeight
                        + "leftTopY = " + leftTopY + "leftTopX = " + leftTopX
                        + "RightBottomY = " + RightBottomY + "RightBottomX = " + RightBottomX);
            }
            mPaint.setStrokeWidth(1);
            // Eight endpoint pairs, read in fours by drawLines, giving the board's top, left,
            // right and bottom edges.
            float[] bottomPointsF1 = {leftTopX, leftTopY, RightBottomX, leftTopY, leftTopX, leftTopY, leftTopX,
                    RightBottomY, RightBottomX, leftTopY, RightBottomX, RightBottomY, leftTopX, RightBottomY, RightBottomX, RightBottomY};
            // With no background URL, the outline and titles are drawn; otherwise only the cached
            // background image is drawn.
            if (TextUtils.isEmpty(dataBean.getBackgroundUrl())) {
                //没有图片背景按照默认的打印
                canvas.drawLines(bottomPointsF1, mPaint);
                if (dataBean.getPricesTagItems() != null && dataBean.getPricesTagItems().size() > 0) {
                    for (DefineLabelModel.DataBean.PricesTagItemsBean pricesTagItemsBean : dataBean.getPricesTagItems()) {
                        int startX = (int) pricesTagItemsBean.getLeft();
                        int startY = (int) pricesTagItemsBean.getTop();
                        int fontHeight = 0;
                        int fontSize = pricesTagItemsBean.getFontSize();
                        // Font codes 7, 9 and 12 become 16, 20 and 24 dp. Other codes keep
                        // whatever text size the Paint already had, with fontHeight left at 0.
                        switch (fontSize) {
                            case 7:
                                mPaint.setTextSize(Global.dip2px(context, 16));
                                fontHeight = Global.dip2px(context, 16);
                                break;
                            case 9:
                                mPaint.setTextSize(Global.dip2px(context, 20));
                                fontHeight = Global.dip2px(context, 20);
                                break;
                            case 12:
                                mPaint.setTextSize(Global.dip2px(context, 24));
                                fontHeight = Global.dip2px(context, 24);
                                break;
                        }
                        // The template dimensions times 7.4, via CalculateUtil, are the reference
                        // sizes that item positions are scaled against before they are mapped onto
                        // the board.
                        int realWidth = (int) CalculateUtil.multiply(dataBean.getWidth(), 7.4);
                        int realHeight = (int) CalculateUtil.multiply(dataBean.getHeight(), 7.4);
                        startX = (int) CalculateUtil.multiply(broadWidth, CalculateUtil.divide5(startX, realWidth)) + leftTopX;
                        // The vertical position is further scaled by 0.74. Adding fontHeight
                        // shifts the baseline down, so the text sits below the scaled point rather
                        // than above it.
                        startY = (int) CalculateUtil.multiply(0.74, CalculateUtil.multiply(broadHeight, CalculateUtil.divide5(startY, realHeight))) + leftTopY + fontHeight;
                        canvas.drawText(pricesTagItemsBean.getTitle(), startX, startY, mPaint);
                    }
                }
            } else {
                Rect backGroupRect = new Rect(leftTopX, leftTopY, RightBottomX, RightBottomY);
                // Fetches the image from ACache keyed by the URL; if it is missing, only the white
                // field remains.
                Bitmap bitmap = ACache.get(context).getAsBitmap(dataBean.getBackgroundUrl());
                if (bitmap != null)
                    canvas.drawBitmap(bitmap, null, backGroupRect, mPaint);
            }
        }
    }
}
