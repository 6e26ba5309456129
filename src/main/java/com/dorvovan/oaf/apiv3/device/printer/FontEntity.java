package com.dorvovan.oaf.apiv3.device.printer;

/**
 * The fonts for one piece of printed text: one for Chinese characters, one for ASCII.
 */
public class FontEntity {
    private final DotMatrixFontEnum chFont;
    private final DotMatrixFontEnum ascFont;

    public FontEntity(DotMatrixFontEnum chFont, DotMatrixFontEnum ascFont) {
        this.chFont = chFont;
        this.ascFont = ascFont;
    }

    public DotMatrixFontEnum getChFont() {
        return chFont;
    }

    public DotMatrixFontEnum getAscFont() {
        return ascFont;
    }
}
