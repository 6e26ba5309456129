package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Printer fonts: Song typeface, Chinese characters 24x24 dots and ASCII 12x24 dots.
 */
public enum DotMatrixFontEnum {
    CH_SONG_24X24(24, 24),
    ASC_SONG_12X24(12, 24);

    private final int width;
    private final int height;

    DotMatrixFontEnum(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
