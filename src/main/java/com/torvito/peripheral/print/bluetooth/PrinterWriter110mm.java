/*
 * Configures the printer library's PrinterWriter for a 110 layout. Drawable images are capped at
 * width, which stays 700 unless the three-argument constructor sets it. A line is 34 wide, and
 * getLineStringWidth returns 34 for argument 1 and 68 for any other value.
 */
package com.torvito.peripheral.print.bluetooth;

import am.util.printer.PrinterWriter;

import java.io.IOException;

public class PrinterWriter110mm extends PrinterWriter {

    public final static int TYPE_110 = 110;
    public int width = 700;

    public PrinterWriter110mm() throws IOException {
    }

    public PrinterWriter110mm(int type) throws IOException {
        super(type);
    }

    public PrinterWriter110mm(int prtype, int width) throws IOException {
        super(prtype);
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
    protected int getLineStringWidth(int x) {
        switch (x) {
            case 1:
                return 34;
            default:
                return 68;
        }
    }
}
