/*
 * Decodes a byte array through a native library into a 102x126 RGB buffer, then copies that buffer
 * into an RGB_565 Bitmap starting from its last byte.
 */
package com.zz.jni;

import android.graphics.Bitmap;

public class Wlt2BmpCall {
    public Wlt2BmpCall() {
    }

    private static native int wlt2bmp(byte[] wlt, byte[] rgb);

    public static int convertToRgb(byte[] wlt, byte[] rgb) {
        return wlt2bmp(wlt, rgb);
    }

    public static Bitmap toBitmap(int width, int height, byte[] rgb) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int lastColumn = width - 1;
        int index = rgb.length - 1;
        int y = 0;
        int x = lastColumn;

        // The buffer is read backwards, three bytes per pixel; each row is filled from right to left.
        for(; index >= 2; index -= 3) {
            // Bytes at index-2, index-1 and index become the high, middle and low color bytes; the
            // masks drop sign extension.
            int color = (rgb[index] & 255) + (rgb[index - 1] << 8 & 0xff00) + (rgb[index - 2] << 16 & 0xff0000);
            int nextX = x - 1;
            bitmap.setPixel(x, y, color);
            if(nextX < 0) {
                ++y;
                x = lastColumn;
            } else {
                x = nextX;
            }

            // Stops once all rows are filled, so a longer buffer leaves its first bytes unread.
            if(y >= height) {
                break;
            }
        }

        return bitmap;
    }

    public static Bitmap decodeBitmap(byte[] wlt) {
        // 102 * 126 * 3 = 38556, one three-byte pixel per bitmap pixel.
        byte[] rgb = new byte[38556];
        if(wlt == null) {
            return null;
        } else {
            // Any nonzero native result yields null.
            return convertToRgb(wlt, rgb) != 0?null:toBitmap(102, 126, rgb);
        }
    }

    static {
        // Runs on class load, before any native call.
        System.loadLibrary("wlt2bmp-jni");
    }
}
