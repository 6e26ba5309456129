// Stand-in for com.gprinter.command.LabelCommand (Gprinter SDK, not served): builds TSPL label
// printer commands. The bytes are real TSPL (SIZE, GAP, CLS, TEXT, BARCODE, BITMAP, PRINT, SOUND,
// CASHDRAWER), text in GB18030; the app sends them to the printer itself.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    private static final Charset CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm\r\n");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm\r\n");
    }

    public void addCls() {
        add("CLS\r\n");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.getValue() + "\"," + rotation.getValue() + ","
                + xScale.getValue() + "," + yScale.getValue() + ",\"" + quote(text) + "\"\r\n");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation,
                             String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.getValue() + "\"," + height + "," + readable.getValue() + ","
                + rotation.getValue() + ",2,2,\"" + quote(content) + "\"\r\n");
    }

    /**
     * Scales the bitmap to width dots (height in proportion) and sends it as a one-bit image:
     * dark pixels (luminance below 128, opaque) are printed, a 0 bit in TSPL.
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        if (bitmap == null || width <= 0) {
            return;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < width) {
                    int pixel = scaled.getPixel(col, row);
                    int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                    dark = Color.alpha(pixel) >= 128 && luminance < 128;
                }
                if (!dark) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        add("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.getValue() + ",");
        for (byte b : data) {
            command.add(b);
        }
        add("\r\n");
    }

    public void addPrint(int sets, int copies) {
        add("PRINT " + sets + "," + copies + "\r\n");
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval + "\r\n");
    }

    public void addCashdrwer(FOOT foot, int onTime, int offTime) {
        add("CASHDRAWER " + foot.getValue() + "," + onTime + "," + offTime + "\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }

    // A double quote inside a TSPL string is written as \["].
    private static String quote(String text) {
        return text == null ? "" : text.replace("\"", "\\[\"]");
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2"),
        TRADITIONAL_CHINESE("TST24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only 0 and 180 degrees exist in this stub; the Gprinter SDK also defines 90 and 270.
     */
    public enum ROTATION {
        ROTATION_0(0),
        ROTATION_180(180);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only scales 1 and 2 exist in this stub; the Gprinter SDK defines more multipliers.
     */
    public enum FONTMUL {
        MUL_1(1),
        MUL_2(2);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only Code 128 exists in this stub; the Gprinter SDK defines many more barcode types.
     */
    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Human-readable line under a barcode: DISABLE none, EANBEL printed. */
    public enum READABEL {
        DISABLE(0),
        EANBEL(1);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Cash drawer pin: F5 is pin 5 (TSPL m = 1). */
    public enum FOOT {
        F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only overwrite exists in this stub; the Gprinter SDK also has OR and XOR modes.
     */
    public enum BITMAP_MODE {
        OVERWRITE(0);

        private final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
