package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrinterWriter;

import java.io.IOException;

public class PrinterWriterA5 extends PrinterWriter {

    public static final int TYPE_A5 = 245;

    public int width = 1400;

    /**
     * Calls the superclass no-argument constructor and keeps the default width of 1400.
     */
    public PrinterWriterA5() throws IOException {
    }
    public PrinterWriterA5(int printerType) throws IOException {
        super(printerType);
    }

    public PrinterWriterA5(int printerType, int width) throws IOException {
        super(printerType);
        this.width = width;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return width;
    }

    @Override
    protected int getLineWidth() {
        return 68;
    }

    @Override
    protected int getLineStringWidth(int lineNumber) {
        if (lineNumber != 1) {
            return 68 * 2;
        } else {
            return 68;
        }
    }
}
