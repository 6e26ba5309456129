package com.dorvovan.oaf.apiv3.device.printer;

/**
 * Result of Printer.startPrint.
 */
public interface OnPrintListener {
    /**
     * @param retCode 0 printed; -1001 nothing to print; -1004 printer busy; -1005 print head too
     *                hot; -2 illegal argument; -1 printer not reachable
     */
    void onPrintResult(int retCode);
}
