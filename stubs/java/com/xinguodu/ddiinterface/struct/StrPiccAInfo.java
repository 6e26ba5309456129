// Stand-in for com.xinguodu.ddiinterface.struct.StrPiccAInfo (Xinguodu DDI, not served): type A
// card data filled by Ddi.ddi_rf_ioctl_picc_info. Without the driver it stays empty.
package com.xinguodu.ddiinterface.struct;

public class StrPiccAInfo {
    private byte[] atqa = new byte[2];
    private byte sak;
    private byte[] uid = new byte[10];
    private int uidLen;
    private byte[] ats = new byte[64];
    private int atsLen;

    public byte[] getAtqa() {
        return atqa;
    }

    public byte getSak() {
        return sak;
    }

    public byte[] getUid() {
        return uid;
    }

    public int getUid_len() {
        return uidLen;
    }

    public byte[] getAts() {
        return ats;
    }

    public int getAts_len() {
        return atsLen;
    }
}
