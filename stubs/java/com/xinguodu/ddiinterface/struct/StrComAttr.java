// Stand-in for com.xinguodu.ddiinterface.struct.StrComAttr (Xinguodu DDI, not served): serial
// port settings passed to Ddi.ddi_com_open.
package com.xinguodu.ddiinterface.struct;

public class StrComAttr {
    private int baud;
    private int databits;
    private int parity;
    private int stopbits;

    public void setBaud(int baud) {
        this.baud = baud;
    }

    public void setDatabits(int databits) {
        this.databits = databits;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }

    public void setStopbits(int stopbits) {
        this.stopbits = stopbits;
    }
}
