package com.dorvovan.oaf.apiv3.card.cpu;

/**
 * One APDU exchange: the command (CLA, INS, P1, P2, data, Le) and, after the exchange, the
 * response data and status word SW1 SW2.
 */
public class APDUEntity {
    private byte cla;
    private byte ins;
    private byte p1;
    private byte p2;
    /** length of dataIn; 0 for no data */
    private int lc;
    /** expected response length; -1 to send no Le */
    private int le = -1;
    private byte[] dataIn;
    private byte[] dataOut;
    private int dataOutLen;
    private byte swa;
    private byte swb;

    public byte getCla() {
        return cla;
    }

    public void setCla(byte cla) {
        this.cla = cla;
    }

    public byte getIns() {
        return ins;
    }

    public void setIns(byte ins) {
        this.ins = ins;
    }

    public byte getP1() {
        return p1;
    }

    public void setP1(byte p1) {
        this.p1 = p1;
    }

    public byte getP2() {
        return p2;
    }

    public void setP2(byte p2) {
        this.p2 = p2;
    }

    public int getLc() {
        return lc;
    }

    public void setLc(int lc) {
        this.lc = lc;
    }

    public int getLe() {
        return le;
    }

    public void setLe(int le) {
        this.le = le;
    }

    public byte[] getDataIn() {
        return dataIn;
    }

    public void setDataIn(byte[] dataIn) {
        this.dataIn = dataIn;
    }

    public byte[] getDataOut() {
        return dataOut;
    }

    public void setDataOut(byte[] dataOut) {
        this.dataOut = dataOut;
    }

    public int getDataOutLen() {
        return dataOutLen;
    }

    public void setDataOutLen(int dataOutLen) {
        this.dataOutLen = dataOutLen;
    }

    public byte getSwa() {
        return swa;
    }

    public void setSwa(byte swa) {
        this.swa = swa;
    }

    public byte getSwb() {
        return swb;
    }

    public void setSwb(byte swb) {
        this.swb = swb;
    }
}
