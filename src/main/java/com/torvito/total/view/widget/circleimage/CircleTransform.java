/*
 * Picasso transformation that crops the centred square of a bitmap and scales it to size when size
 * is positive. It then paints the square through a clamped BitmapShader as an anti-aliased circle
 * on a new ARGB_8888 bitmap. Each intermediate bitmap it no longer needs is recycled.
 */
package com.torvito.total.view.widget.circleimage;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 图片变换：裁成直径 size 的圆形（居中取正方形再缩放）。
 */
public class CircleTransform implements Transformation {

    private final int size;

    public CircleTransform(int size) {
        this.size = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        // For a 300x200 source, side is 200 and the crop starts at x 50, y 0. With size 100, the
        // square is then scaled to 100x100 and the circle radius is 50.
        int x = (source.getWidth() - side) / 2;
        int y = (source.getHeight() - side) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, side, side);
        if (squared != source) {
            source.recycle();
        }
        int out = size > 0 ? size : side;
        Bitmap scaled = out == side ? squared : Bitmap.createScaledBitmap(squared, out, out, true);
        if (scaled != squared) {
            squared.recycle();
        }
        Bitmap result = Bitmap.createBitmap(out, out, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = out / 2f;
        canvas.drawCircle(r, r, r, paint);
        scaled.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache, so each size gets its own cache entry.
        return "circle(" + size + ")";
    }
}
