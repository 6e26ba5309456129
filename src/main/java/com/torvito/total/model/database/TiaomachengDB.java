/*
 * LitePal entity holding one tiaomacheng entry's name, IP, port, remark and changshang, plus
 * barcode type, chengCode, update time, print mode and device type, each behind a plain getter and
 * setter. Several fields are declared next to their accessors rather than at the top.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TiaomachengDB extends LitePalSupport implements Serializable {
    private long id;

    private String tiaomachengName;
    private String tiaomachengIP;
    /**
     * The port is kept as a String like the IP, so this class enforces no numeric range or format
     * on either.
     */
    private String tiaomachengPort;
    private String remark;
    private String changshang;

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    /**
     * The code is stored as text, so "03" and "3" are different values; a new object starts with
     * null, which is none of the listed codes.
     */
    private String barcodeType; //条码类型 00:UPC_A,01:UPC_E,02:EAN8,03:EAN13

    public String getChengCode() {
        return chengCode;
    }

    public void setChengCode(String chengCode) {
        this.chengCode = chengCode;
    }

    private String chengCode;

    /**
     * Free text; nothing in this class parses or checks its format.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    private String updateTime;

    /**
     * Returns 0 when setPrintModel was never called, the int default.
     */
    public int getPrintModel() {
        return printModel;
    }

    public void setPrintModel(int printModel) {
        this.printModel = printModel;
    }

    //打印模式
    private int printModel;

    /**
     * Returns null for a row whose device type was never set, which matches neither code 00 nor 01
     * from the field comment.
     */
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    //设备类型  00商秤打印   01标签打印
    private String deviceType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTiaomachengName() {
        return tiaomachengName;
    }

    public void setTiaomachengName(String tiaomachengName) {
        this.tiaomachengName = tiaomachengName;
    }

    public String getTiaomachengIP() {
        return tiaomachengIP;
    }

    public void setTiaomachengIP(String tiaomachengIP) {
        this.tiaomachengIP = tiaomachengIP;
    }

    public String getTiaomachengPort() {
        return tiaomachengPort;
    }

    public void setTiaomachengPort(String tiaomachengPort) {
        this.tiaomachengPort = tiaomachengPort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChangshang() {
        return changshang;
    }

    public void setChangshang(String changshang) {
        this.changshang = changshang;
    }


}
