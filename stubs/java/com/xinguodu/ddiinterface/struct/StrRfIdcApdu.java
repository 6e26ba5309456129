// Stand-in for com.xinguodu.ddiinterface.struct.StrRfIdcApdu (Xinguodu DDI, not served): an APDU
// and its length, in or out of Ddi.ddi_innerkey_ioctl_identity_card.
package com.xinguodu.ddiinterface.struct;

public class StrRfIdcApdu {
    private int len;
    private byte[] apdu = new byte[0];

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public byte[] getApdu() {
        return apdu;
    }

    public void setApdu(byte[] apdu) {
        this.apdu = apdu;
    }
}
