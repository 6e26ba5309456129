package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;

/**
 * Receipt printer: content is added to a buffer, then startPrint sends it.
 */
public interface Printer {
    /** Clears the buffer; call before each receipt. */
    void initPrinter();

    void setGray(GrayLevelEnum level);

    /**
     * @param fontSize character height in dots; 24 is normal, 32 and more prints double size
     */
    int appendPrnStr(String text, int fontSize, AlignEnum align, boolean isBold);

    int appendPrnStr(String text, FontEntity font, AlignEnum align);

    int appendImage(Bitmap bitmap, AlignEnum align);

    /**
     * @param height      bar height in dots
     * @param leftMargin  margin before the barcode
     * @param moduleWidth width of the narrowest bar in dots
     * @param showText    print the content under the bars
     */
    int appendBarcode(String content, int height, int leftMargin, int moduleWidth, BarcodeFormatEnum format,
                      AlignEnum align, boolean showText);

    /**
     * @param size side of the code in dots
     */
    int appendQRcode(String content, int size, AlignEnum align);

    /** Feeds the paper past the tear bar. */
    void cutPaper();

    /**
     * Sends the buffer to the printer; the result comes to listener on a worker thread.
     *
     * @param rollPaperEnd feed the paper to the tear bar at the end
     * @return 0 when printing started, else the error also given to listener
     */
    int startPrint(boolean rollPaperEnd, OnPrintListener listener);
}
