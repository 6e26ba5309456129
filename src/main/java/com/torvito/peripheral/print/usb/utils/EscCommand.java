/*
 * Builds an ESC/POS byte stream in memory. Each add method appends the bytes of one command to a
 * single Vector in call order, and getCommand hands that Vector out. The enums carry the parameter
 * bytes for justification, font, character size and on/off switches. addRastBitImage scales a
 * bitmap and packs its dark pixels eight to a byte as a GS v 0 raster image.
 */
package com.torvito.peripheral.print.usb.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * ESC/POS 小票打印指令：依次 add 各条指令，getCommand 取出全部字节（GpUtils.ByteTo_byte 转成数组）
 * 后发给打印机。文字用 GB18030 编码。
 */
public class EscCommand {

    /**
     * GB18030 gives Chinese characters multi-byte codes, so text length in bytes differs from its
     * length in characters.
     */
    private static final Charset CHARSET = Charset.forName("GB18030");

    public enum ENABLE {
        OFF(0), ON(1);

        private final byte value;

        ENABLE(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);

        private final byte value;

        FONT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** 字宽倍数，GS ! 的高 4 位 */
    public enum WIDTH_ZOOM {
        MUL_1(0x00), MUL_2(0x10), MUL_3(0x20), MUL_4(0x30), MUL_5(0x40), MUL_6(0x50), MUL_7(0x60), MUL_8(0x70);

        private final byte value;

        WIDTH_ZOOM(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** 字高倍数，GS ! 的低 4 位 */
    public enum HEIGHT_ZOOM {
        MUL_1(0), MUL_2(1), MUL_3(2), MUL_4(3), MUL_5(4), MUL_6(5), MUL_7(6), MUL_8(7);

        private final byte value;

        HEIGHT_ZOOM(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /**
     * Every add method appends to this one buffer. It grows for the life of the object and is
     * never cleared.
     */
    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** 全部指令字节 */
    public Vector<Byte> getCommand() {
        // The live buffer is returned, not a copy, so commands added later also appear in it.
        return command;
    }

    /** ESC @ 初始化打印机 */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** 文字（不换行） */
    public void addText(String text) {
        if (text != null && !text.isEmpty()) {
            add(text.getBytes(CHARSET));
        }
    }

    /** LF 打印并换行 */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n 打印并走纸 n 行 */
    public void addPrintAndFeedLines(byte n) {
        // Masking with 0xFF turns a negative byte into its unsigned value: (byte) 200 is -56 and
        // is sent as 200.
        add(0x1B, 0x64, n & 0xFF);
    }

    /** GS V 1 切纸（半切） */
    public void addCutPaper() {
        add(0x1D, 0x56, 0x01);
    }

    /** ESC a n 对齐 */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.getValue());
    }

    /** GS ! n 字符放大 */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        // Width sits in the high nibble and height in the low nibble, so MUL_2 width with MUL_3
        // height gives 0x10 | 0x02 = 0x12.
        add(0x1D, 0x21, (width.getValue() | height.getValue()) & 0xFF);
    }

    /** ESC E n 加粗 */
    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) {
        add(0x1B, 0x45, enable.getValue());
    }

    /** ESC M n 字体 */
    public void addSelectCharacterFont(FONT font) {
        add(0x1B, 0x4D, font.getValue());
    }

    /** ESC ! n 打印模式：字体、加粗、倍高、倍宽、下划线 */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        // Each flag that is on sets its own bit on top of the font value: FONTB with emphasis and
        // double height gives 1 | 0x08 | 0x10 = 0x19.
        int n = font.getValue();
        if (emphasized == ENABLE.ON) {
            n |= 0x08;
        }
        if (doubleHeight == ENABLE.ON) {
            n |= 0x10;
        }
        if (doubleWidth == ENABLE.ON) {
            n |= 0x20;
        }
        if (underline == ENABLE.ON) {
            n |= 0x80;
        }
        add(0x1B, 0x21, n);
    }

    /** ESC p m t1 t2 钱箱脉冲（开钱箱） */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1B, 0x70, foot.getValue() == 1 ? 1 : 0, t1 & 0xFF, t2 & 0xFF);
    }

    /**
     * GS v 0 位图：缩放到 width 点宽、height 点高（height 不大于 0 时按比例），深色像素打印。
     */
    public void addRastBitImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        // When height is 0 or less, the height keeps the aspect ratio and is at least 1: a 600 x
        // 400 bitmap at width 300 gives 200 rows.
        int h = height > 0 ? height : Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, h, true);
        // Each row is padded to whole bytes, sent low byte first in the header: width 300 needs
        // (300 + 7) / 8 = 38 bytes, and the last byte uses only 4 bits.
        int widthBytes = (width + 7) / 8;
        add(0x1D, 0x76, 0x30, 0x00, widthBytes & 0xFF, (widthBytes >> 8) & 0xFF, h & 0xFF, (h >> 8) & 0xFF);
        for (int row = 0; row < h; row++) {
            for (int xb = 0; xb < widthBytes; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int col = xb * 8 + bit;
                    if (col < width) {
                        int pixel = scaled.getPixel(col, row);
                        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                        // A pixel prints only when it is at least half opaque and darker than
                        // mid-grey by weighted luminance. The leftmost pixel of each byte is bit
                        // 0x80.
                        if (Color.alpha(pixel) >= 128 && luminance < 128) {
                            b |= 0x80 >> bit;
                        }
                    }
                }
                command.add((byte) b);
            }
        }
        // createScaledBitmap can return the input itself when the size already matches, so only a
        // distinct copy is recycled and the caller's bitmap stays usable.
        if (scaled != bitmap) {
            scaled.recycle();
        }
    }
}
