/*
 * Builds a receipt in the buffer of the PrinterDevice object and then sends it. initPrinter opens
 * the device if needed and clears the buffer. Each append sets the alignment and then adds its
 * content. startPrint checks that content exists and that the device is open before sending.
 * openResult holds the last open result, and hasContent records whether anything was appended
 * since the last initPrinter or startPrint. Appends return -2 for bad arguments, and text appends
 * return -1 when the device rejects the text.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvovan.common.LogUtils;
import com.dorvovan.external.device.PrinterDevice;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.external.utils.EscPosUtil;

/**
 * Printer on the ESC/POS printer reached through PrinterDevice (USB). Without the printer,
 * startPrint reports -1.
 */
public class PrinterImpl implements Printer {
    /** widest image the print head takes, in dots */
    private static final int MAX_WIDTH = 384;

    private final Context context;
    private final PrinterDevice device = PrinterDevice.getInstance();
    /**
     * This stays -1 until device.open returns 0. startPrint refuses to print while it is not 0.
     */
    private int openResult = -1;
    /**
     * Only appends set this flag; cutPaper does not. A receipt that only calls cutPaper therefore
     * gets -1001 from startPrint.
     */
    private boolean hasContent;
    private GrayLevelEnum grayLevel = GrayLevelEnum.LEVEL_1;

    public PrinterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void initPrinter() {
        // Once an open succeeds it is not repeated. After a failure, each later initPrinter tries
        // again.
        if (openResult != 0) {
            openResult = device.open(context);
        }
        // The buffer is reset even when the open failed, and hasContent is cleared with it.
        device.printerInit((byte) 0);
        hasContent = false;
    }

    /**
     * The level is kept for the printer's own darkness setting; ESC/POS has no command that all
     * printers take for it.
     */
    @Override
    public void setGray(GrayLevelEnum level) {
        if (level != null) {
            grayLevel = level;
        }
        LogUtils.debug("gray level {}", grayLevel);
    }

    @Override
    public int appendPrnStr(String text, int fontSize, AlignEnum align, boolean isBold) {
        if (text == null || fontSize <= 0) {
            return -2;
        }
        // For example, a size of 24 or 28 prints normal text, while 32 or 48 sets the big mode.
        boolean big = fontSize >= 32;
        return appendText(text, align, isBold, big);
    }

    @Override
    public int appendPrnStr(String text, FontEntity font, AlignEnum align) {
        if (text == null) {
            return -2;
        }
        // A null font prints normal size, as does CH_SONG_24X24, whose height is 24. This overload
        // never prints bold.
        boolean big = font != null && font.getChFont().getHeight() > 24;
        return appendText(text, align, false, big);
    }

    private int appendText(String text, AlignEnum align, boolean bold, boolean big) {
        // Alignment and print modes are set before every text, because ESC/POS modes stay in
        // force. Without this, a piece would inherit the settings of the one before it.
        device.setAlign(toJustification(align));
        EscPosUtil.ENABLE size = big ? EscPosUtil.ENABLE.ON : EscPosUtil.ENABLE.OFF;
        device.setPrintModes(EscPosUtil.FONT.FONTA, bold ? EscPosUtil.ENABLE.ON : EscPosUtil.ENABLE.OFF,
                size, size, EscPosUtil.ENABLE.OFF);
        // Text that already ends a line is not given a second line feed.
        String line = text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
        // Any nonzero device result becomes -1. hasContent is only set when the text was accepted.
        int ret = device.appendPrnStr(line);
        hasContent |= ret == 0;
        return ret == 0 ? 0 : -1;
    }

    @Override
    public int appendImage(Bitmap bitmap, AlignEnum align) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return -2;
        }
        device.setAlign(toJustification(align));
        // The width is capped at the print head width. For example, a 500-dot bitmap is given 384,
        // and a 300-dot one keeps 300.
        device.appendBitmap(bitmap, Math.min(bitmap.getWidth(), MAX_WIDTH), 0);
        hasContent = true;
        return 0;
    }

    @Override
    public int appendBarcode(String content, int height, int leftMargin, int moduleWidth, BarcodeFormatEnum format,
                             AlignEnum align, boolean showText) {
        if (content == null || content.isEmpty()) {
            return -2;
        }
        device.setAlign(toJustification(align));
        // Module width is clamped to 1..6 and height to 1..255. For example, a module width of 0
        // becomes 1, and a height of 300 becomes 255.
        device.appendBarcode(content, Math.max(1, Math.min(moduleWidth, 6)), Math.max(1, Math.min(height, 255)),
                showText ? EscPosUtil.HRI_POSITION.BELOW : EscPosUtil.HRI_POSITION.NO_PRINT,
                EscPosUtil.BARCODE_TYPE.BARCODE_CODE128);
        hasContent = true;
        return 0;
    }

    @Override
    public int appendQRcode(String content, int size, AlignEnum align) {
        if (content == null || content.isEmpty()) {
            return -2;
        }
        device.setAlign(toJustification(align));
        // A version 3 code is 29 modules wide, so the module size is the side divided by about 30.
        device.appendQRCode(content, Math.max(1, Math.min(size / 30, 6)));
        hasContent = true;
        return 0;
    }

    @Override
    public void cutPaper() {
        device.addPrintAndFeedLines((byte) 4);
    }

    @Override
    public int startPrint(boolean rollPaperEnd, final OnPrintListener listener) {
        if (listener == null) {
            return -2;
        }
        // This result is given to the listener on the caller's thread, before anything is sent.
        if (!hasContent) {
            listener.onPrintResult(-1001);
            return -1001;
        }
        // The listener gets -1 whatever nonzero code the open returned; that code is only logged.
        if (openResult != 0) {
            LogUtils.error("printer not available: {}", openResult);
            listener.onPrintResult(-1);
            return -1;
        }
        if (rollPaperEnd) {
            device.addPrintAndFeedLines((byte) 3);
        }
        // The flag is cleared before sending, so the next startPrint without new appends reports
        // -1001, even if this send fails.
        hasContent = false;
        int ret = device.startPrint(new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] data) {
                listener.onPrintResult(retCode);
            }
        });
        // When sending cannot start, the listener gets the same code that is returned.
        if (ret != 0) {
            listener.onPrintResult(ret);
        }
        return ret;
    }

    private static EscPosUtil.JUSTIFICATION toJustification(AlignEnum align) {
        // A null alignment falls through to LEFT.
        if (align == AlignEnum.CENTER) {
            return EscPosUtil.JUSTIFICATION.CENTER;
        }
        return align == AlignEnum.RIGHT ? EscPosUtil.JUSTIFICATION.RIGHT : EscPosUtil.JUSTIFICATION.LEFT;
    }
}
