// Stand-in for com.nld.cloudpos.data.PrinterConstant (Newland cloud POS SDK, not served): the
// text scales and fonts the app asks for.
package com.nld.cloudpos.data;

public class PrinterConstant {
    private PrinterConstant() {
    }

    /** Width/height scale: W_H normal, DW_H double width, DW_DH double width and height. */
    public enum FontScale {
        FONTSCALE_W_H,
        FONTSCALE_DW_H,
        FONTSCALE_DW_DH
    }

    /** FONTTYPE_N normal font, FONTTYPE_S small font. */
    public enum FontType {
        FONTTYPE_N,
        FONTTYPE_S
    }
}
