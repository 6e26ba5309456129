// Stand-in for com.xinguodu.ddiinterface.struct.StrHkey (Xinguodu DDI, not served): input and
// output of a hardware-key encrypt/decrypt call. Without the driver the output stays empty.
package com.xinguodu.ddiinterface.struct;

public class StrHkey {
    private int area;
    private int index;
    private int half;
    private int len;
    private byte[] indata;
    private byte[] outdata = new byte[0];

    public void setArea(int area) {
        this.area = area;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHalf(int half) {
        this.half = half;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setIndata(byte[] indata) {
        this.indata = indata;
    }

    public byte[] getOutdata() {
        return outdata;
    }
}
