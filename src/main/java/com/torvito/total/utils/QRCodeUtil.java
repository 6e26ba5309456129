/*
 * Encodes content into a QR code with ZXing and turns the matrix into a bitmap with the inherited
 * toBitmap. If a logo is given, it is drawn in the centre. The result is written as a JPEG to the
 * given path. Every failure on the way is reported as false rather than thrown, except runtime
 * errors outside the caught types.
 */
package com.torvito.total.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码和条形码图片。条形码（creatBarcode）与 com.torvito.modulebase.utils.QRCodeUtil 相同；
 * createQRImage 生成二维码（可在中间放 logo）并存成文件，供小票打印读取。
 */
public class QRCodeUtil extends com.torvito.modulebase.utils.QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * 生成二维码图片文件（JPEG）
     *
     * @param content  内容
     * @param widthPix 宽（像素）
     * @param heightPix 高（像素）
     * @param logoBm   中间的 logo，可为 null
     * @param filePath 保存路径
     * @return 成功写出文件为 true
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        // Rejects empty content, non-positive sizes and a null path up front instead of letting
        // the encoder throw.
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0 || filePath == null) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets non-ASCII content encode; level H recovers the most damaged modules,
            // which leaves room for a logo covering the centre; margin 1 keeps a one-module
            // border.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The matrix is at least the requested size; ZXing makes it larger when the code needs
            // more modules than fit.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            Bitmap bitmap = toBitmap(matrix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            File file = new File(filePath);
            File parent = file.getParentFile();
            // If missing parent directories can't be created, nothing is written.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The stream closes even if compress throws; the method returns compress's own
                // success flag.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | java.io.IOException | IllegalArgumentException e) {
            Log.e(TAG, "createQRImage", e);
            return false;
        }
    }

    /** logo 缩到二维码宽度的 1/5 画在正中 */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Zero sizes would divide by zero in the scale, so the code is returned without a logo.
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // Example: a 400 px code and a 100 px logo give 400 / 5 / 100 = 0.8, so the logo is drawn
        // 80 px wide; height uses the same factor, keeping its proportions.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White base so transparent pixels end up white in the JPEG.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre, then drawing the logo centred at its unscaled size, keeps the
        // scaled logo centred too.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return result;
    }
}
