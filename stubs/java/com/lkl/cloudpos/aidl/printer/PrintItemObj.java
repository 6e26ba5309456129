// Stand-in for com.lkl.cloudpos.aidl.printer.PrintItemObj (Lakala cloud POS printer AIDL, not
// served): one line of text with its font size, boldness and alignment.
package com.lkl.cloudpos.aidl.printer;

public class PrintItemObj {
    private final String text;
    private final int fontSize;
    private final boolean bold;
    private final ALIGN align;

    public PrintItemObj(String text) {
        this(text, 10, false, ALIGN.LEFT);
    }

    public PrintItemObj(String text, int fontSize, boolean bold, ALIGN align) {
        this.text = text;
        this.fontSize = fontSize;
        this.bold = bold;
        this.align = align;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isBold() {
        return bold;
    }

    public ALIGN getAlign() {
        return align;
    }

    public enum ALIGN {
        LEFT,
        CENTER
    }
}
