package com.dorvovan.external.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 描述： 打印用的位图转换：灰度矩阵、缩放、转为点阵
 */
public class BitmapUtils {

    /**
     * @return the grey level (0 black to 255 white) of each pixel, as rows of the image; a
     * transparent pixel counts as white
     */
    public static int[][] toBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[][] grey = new int[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                int alpha = Color.alpha(c);
                int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                // Blend onto white by the pixel's alpha.
                grey[y][x] = 255 - (255 - lum) * alpha / 255;
            }
        }
        return grey;
    }

    /** Nearest-neighbour scaling of a grey matrix to width by height. */
    public static int[][] resize(int[][] grey, int width, int height) {
        int srcHeight = grey.length;
        int srcWidth = srcHeight == 0 ? 0 : grey[0].length;
        int[][] out = new int[height][width];
        if (srcWidth == 0) {
            return out;
        }
        for (int y = 0; y < height; y++) {
            int[] src = grey[Math.min(srcHeight - 1, y * srcHeight / height)];
            for (int x = 0; x < width; x++) {
                out[y][x] = src[Math.min(srcWidth - 1, x * srcWidth / width)];
            }
        }
        return out;
    }

    /**
     * @return one byte per dot, row after row: 1 for a dot to print (grey below 128), else 0
     */
    public static byte[] pack(int[][] grey) {
        int height = grey.length;
        int width = height == 0 ? 0 : grey[0].length;
        byte[] dots = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dots[y * width + x] = (byte) (grey[y][x] < 128 ? 1 : 0);
            }
        }
        return dots;
    }

    /**
     * Puts eight dots into each byte, the first dot in the high bit, as the raster command wants.
     * With a width that is a multiple of 8 every row starts on a byte boundary.
     */
    public static byte[] unpack(byte[] dots) {
        byte[] out = new byte[(dots.length + 7) / 8];
        for (int i = 0; i < dots.length; i++) {
            if (dots[i] != 0) {
                out[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return out;
    }
}
