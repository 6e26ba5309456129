// Stand-in for com.nld.cloudpos.aidl.printer.PrintItemObj (Newland cloud POS printer AIDL, not
// served): one line of text with its scale, font, alignment, boldness and line spacing.
package com.nld.cloudpos.aidl.printer;

import com.nld.cloudpos.data.PrinterConstant;

public class PrintItemObj {
    private final String text;
    private final PrinterConstant.FontScale fontScale;
    private final PrinterConstant.FontType fontType;
    private final ALIGN align;
    private final boolean bold;
    private final int lineHeight;

    public PrintItemObj(String text) {
        this(text, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, ALIGN.LEFT);
    }

    public PrintItemObj(String text, PrinterConstant.FontScale fontScale, PrinterConstant.FontType fontType, ALIGN align) {
        this(text, fontScale, fontType, align, false, 0);
    }

    public PrintItemObj(String text, PrinterConstant.FontScale fontScale, PrinterConstant.FontType fontType, ALIGN align,
                        boolean bold, int lineHeight) {
        this.text = text;
        this.fontScale = fontScale;
        this.fontType = fontType;
        this.align = align;
        this.bold = bold;
        this.lineHeight = lineHeight;
    }

    public String getText() {
        return text;
    }

    public PrinterConstant.FontScale getFontScale() {
        return fontScale;
    }

    public PrinterConstant.FontType getFontType() {
        return fontType;
    }

    public ALIGN getAlign() {
        return align;
    }

    public boolean isBold() {
        return bold;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    /**
     * This stub has only LEFT and CENTER, while the SDK's ALIGN also has RIGHT.
     */
    public enum ALIGN {
        LEFT,
        CENTER
    }
}
