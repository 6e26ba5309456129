/*
 * Serializable bean of price, pay type, count, version and shop fields, each read and written
 * through its own getter and setter with no checks or computed values.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class DecOrder implements Serializable {

    /**
     * Price is a double, so a value such as 0.1 is stored as its nearest binary fraction rather
     * than exactly.
     */
    private double sv_do_price;
    private String sv_paytype;
    private int order_count;
    private String sv_salesversion;
    private int sv_salesversionid;
    private String sv_versionunit;
    /**
     * Typed as Object, so any value can be stored here; callers reading it must check or cast its
     * runtime type.
     */
    private Object user_id;
    private int ShopNumber;
    private String gid;
    /**
     * Boolean flag whose accessor follows the is-prefix convention and becomes isIs_version_pack;
     * it reads false until set.
     */
    private boolean is_version_pack;
    private int sv_salestype;

    public double getSv_do_price() {
        return sv_do_price;
    }

    public void setSv_do_price(double sv_do_price) {
        this.sv_do_price = sv_do_price;
    }

    public String getSv_paytype() {
        return sv_paytype;
    }

    public void setSv_paytype(String sv_paytype) {
        this.sv_paytype = sv_paytype;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getSv_salesversion() {
        return sv_salesversion;
    }

    public void setSv_salesversion(String sv_salesversion) {
        this.sv_salesversion = sv_salesversion;
    }

    public int getSv_salesversionid() {
        return sv_salesversionid;
    }

    public void setSv_salesversionid(int sv_salesversionid) {
        this.sv_salesversionid = sv_salesversionid;
    }

    public String getSv_versionunit() {
        return sv_versionunit;
    }

    public void setSv_versionunit(String sv_versionunit) {
        this.sv_versionunit = sv_versionunit;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    public int getShopNumber() {
        return ShopNumber;
    }

    /**
     * The parameter has the same capitalised name as the field, so this. is what directs the
     * assignment to the field instead of the parameter.
     */
    public void setShopNumber(int ShopNumber) {
        this.ShopNumber = ShopNumber;
    }

    public boolean isIs_version_pack() {
        return is_version_pack;
    }

    public void setIs_version_pack(boolean is_version_pack) {
        this.is_version_pack = is_version_pack;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getSv_salestype() {
        return sv_salestype;
    }

    public void setSv_salestype(int sv_salestype) {
        this.sv_salestype = sv_salestype;
    }
}
