// Stand-in for am.util.printer.PrinterWriter80mm (AMPrinter library, not served by any registry):
// 80 mm paper, 576 dots wide, 48 half-width characters per line.
package am.util.printer;

import java.io.IOException;

public class PrinterWriter80mm extends PrinterWriter {
    public PrinterWriter80mm() throws IOException {
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 576;
    }

    @Override
    protected int getLineWidth() {
        return 24;
    }

    @Override
    protected int getLineStringWidth(int textSize) {
        return textSize == 1 ? 24 : 48;
    }
}
