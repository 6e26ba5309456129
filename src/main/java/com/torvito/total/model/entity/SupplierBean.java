/*
 * Serializable holder for a reply with a time string, several boolean flags, a clerk id and a list
 * of RequestAddSupplier entries. Each field is read and written only through its direct getter and
 * setter, with no checks or links between fields, so flags read false, the id 0 and the string and
 * list null until set.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class SupplierBean implements Serializable {

    private String msgTime;
    private boolean is_SalesclerkLogin;
    private boolean is_firstlogin;
    private boolean show_store_cashmoney;
    private int sp_salesclerkid;
    private boolean succeeMsg;
    private boolean succeed;
    /**
     * Holds whatever list reference setValues receives without copying; getValues returns that
     * same list, so edits through either side are shared.
     */
    private List<RequestAddSupplier> values;

    /**
     * As in the other beans, the getter name is built from the field name, so is_SalesclerkLogin
     * yields isIs_SalesclerkLogin.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public List<RequestAddSupplier> getValues() {
        return values;
    }

    public void setValues(List<RequestAddSupplier> values) {
        this.values = values;
    }
}
