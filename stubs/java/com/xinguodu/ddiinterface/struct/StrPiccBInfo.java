// Stand-in for com.xinguodu.ddiinterface.struct.StrPiccBInfo (Xinguodu DDI, not served): type B
// card data filled by Ddi.ddi_rf_ioctl_picc_info. Without the driver it stays empty.
package com.xinguodu.ddiinterface.struct;

public class StrPiccBInfo {
    private byte[] atqb = new byte[16];
    private int atqbLen;
    private byte[] attrRsp = new byte[64];
    private int attrRspLen;

    public byte[] getAtqb() {
        return atqb;
    }

    public int getAtqb_len() {
        return atqbLen;
    }

    public byte[] getAttr_rsp() {
        return attrRsp;
    }

    public int getAttr_rsp_len() {
        return attrRspLen;
    }
}
