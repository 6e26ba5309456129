package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrinterWriter;

import java.io.IOException;

public class PrinterWriter110mm extends PrinterWriter {

    public static final int TYPE_110 = 110;

    public int width = 700;

    /**
     * Calls the superclass no-argument constructor, and the default width of 700 is kept.
     */
    public PrinterWriter110mm() throws IOException {
    }
    public PrinterWriter110mm(int printerType) throws IOException {
        super(printerType);
    }

    public PrinterWriter110mm(int printerType, int width) throws IOException {
        super(printerType);
        this.width = width;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return width;
    }

    @Override
    protected int getLineWidth() {
        return 34;
    }

    @Override
    protected int getLineStringWidth(int lineNumber) {
        if (lineNumber != 1) {
            return 34 * 2;
        } else {
            return 34;
        }
    }
}
