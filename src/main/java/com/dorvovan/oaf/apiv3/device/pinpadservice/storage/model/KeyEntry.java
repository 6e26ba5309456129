package com.dorvovan.oaf.apiv3.device.pinpadservice.storage.model;

/**
 * Where a master key and its work keys sit in the key device: the index the app uses, the slot the
 * key really has, and the slots of the MAC, PIN, track data and encryption keys under it (-1 when
 * not written).
 */
public class KeyEntry {
    private final int index;
    private final int realIndex;
    /** 0 single-length key, 1 double-length key */
    private final int type;
    private int macIndex = -1;
    private int pinIndex = -1;
    private int tdkIndex = -1;
    private int encIndex = -1;

    public KeyEntry(int index, int realIndex, int type) {
        this.index = index;
        this.realIndex = realIndex;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public int getRealIndex() {
        return realIndex;
    }

    public int getType() {
        return type;
    }

    public int getMacIndex() {
        return macIndex;
    }

    public void setMacIndex(int macIndex) {
        this.macIndex = macIndex;
    }

    public int getPinIndex() {
        return pinIndex;
    }

    public void setPinIndex(int pinIndex) {
        this.pinIndex = pinIndex;
    }

    public int getTdkIndex() {
        return tdkIndex;
    }

    public void setTdkIndex(int tdkIndex) {
        this.tdkIndex = tdkIndex;
    }

    public int getEncIndex() {
        return encIndex;
    }

    public void setEncIndex(int encIndex) {
        this.encIndex = encIndex;
    }
}
