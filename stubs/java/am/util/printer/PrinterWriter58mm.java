// Stand-in for am.util.printer.PrinterWriter58mm (AMPrinter library, not served by any registry):
// 58 mm paper, 384 dots wide, 32 half-width characters per line.
package am.util.printer;

import java.io.IOException;

public class PrinterWriter58mm extends PrinterWriter {
    public PrinterWriter58mm() throws IOException {
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 384;
    }

    @Override
    protected int getLineWidth() {
        return 16;
    }

    @Override
    protected int getLineStringWidth(int textSize) {
        return textSize == 1 ? 16 : 32;
    }
}
