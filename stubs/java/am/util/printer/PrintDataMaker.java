// Stand-in for am.util.printer.PrintDataMaker (AMPrinter library, not served by any registry).
package am.util.printer;

import java.util.List;

/** Builds the ESC/POS data of one print job for the given paper type (58, 80 ...). */
public interface PrintDataMaker {
    List<byte[]> getPrintData(int type);
}
