/*
 * Same shape as PrinterWriter110mm with twice its figures: width defaults to 1400, a line is 68
 * wide, and getLineStringWidth returns 68 for argument 1 and 136 otherwise.
 */
package com.torvito.peripheral.print.bluetooth;

import am.util.printer.PrinterWriter;

import java.io.IOException;

public class PrinterWriterA5 extends PrinterWriter {

    public final static int TYPE_A5 = 245;
    public int width = 1400;

    public PrinterWriterA5() throws IOException {
    }

    public PrinterWriterA5(int type) throws IOException {
        super(type);
    }

    /**
     * Among the constructors, only this one sets width.
     */
    public PrinterWriterA5(int prtype, int width) throws IOException {
        super(prtype);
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
    protected int getLineStringWidth(int x) {
        switch (x) {
            case 1:
                return 68;
            default:
                return 136;
        }
    }
}
