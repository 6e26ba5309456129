/*
 * Builds a CODE 128 barcode bitmap with zxing and can draw the content text under it. creatBarcode
 * checks its inputs, reserves a strip at the bottom for the text and sizes it from screen density,
 * then asks encode for a bar image of the remaining height. It paints both onto one white bitmap.
 * encode runs Code128Writer with no margin and turns any encoding failure into null. toBitmap maps
 * the resulting bit matrix to black and white pixels.
 */
package com.torvito.modulebase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 条形码图片（CODE 128，zxing）。
 */
public class QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * 生成条形码
     *
     * @param contents      内容（CODE 128 只能是 ASCII）
     * @param desiredWidth  宽（像素）
     * @param desiredHeight 高（像素）
     * @param displayCode   是否在条码下方显示内容文字
     * @return 图片；内容为空或不能编码时为 null
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        if (contents == null || contents.isEmpty() || desiredWidth <= 0 || desiredHeight <= 0) {
            return null;
        }
        int textHeight = 0;
        if (displayCode) {
            float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
            textHeight = Math.round(14 * density) + 4;
            // If the strip would fill the whole height, no text is drawn and the plain barcode is
            // returned instead.
            if (textHeight >= desiredHeight) {
                textHeight = 0;
            }
        }
        Bitmap barcode = encode(contents, desiredWidth, desiredHeight - textHeight);
        // A null from encode passes straight through, and with no strip the barcode already has
        // the full requested size.
        if (barcode == null || textHeight == 0) {
            return barcode;
        }
        Bitmap result = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textHeight - 4);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centred horizontally, with its baseline 4 px above the bottom edge, which is
        // inside the reserved strip.
        canvas.drawText(contents, desiredWidth / 2f, desiredHeight - 4, paint);
        // The intermediate bitmap is no longer needed once it has been copied onto result.
        barcode.recycle();
        return result;
    }

    private static Bitmap encode(String contents, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // With a zero margin there is no quiet zone, so the bars start at the left edge of the
        // image.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            Log.e(TAG, "creatBarcode: " + contents, e);
            return null;
        }
    }

    /** 黑白矩阵转图片 */
    protected static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Pixels are stored row-major at y * w + x, which matches the stride w passed to
            // setPixels.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
