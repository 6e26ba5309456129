/*
 * Holds version and expiry details for one user as plain mutable fields. Each getter and setter
 * copies the value in or out without parsing or validation. The expiry values are kept as Strings,
 * so any date handling happens in the caller. There are two separate expiry fields, and nothing
 * here keeps them consistent.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class RenewalFee implements Serializable {

    private String sv_versionid_pack_gid;
    private String sv_versionname;
    private String user_id;
    /**
     * The field is named isStore, but its accessors are isStore and setStore, so the JavaBeans
     * property is store. The setter assigns without this because its parameter name differs from
     * the field.
     */
    private boolean isStore;
    private String version_msg;
    private String version_versionexpiration;
    private boolean version_can_login;
    private String sv_versionexpiration;

    public String getSv_versionexpiration() {
        return sv_versionexpiration;
    }

    public void setSv_versionexpiration(String sv_versionexpiration) {
        this.sv_versionexpiration = sv_versionexpiration;
    }

    public boolean isVersion_can_login() {
        return version_can_login;
    }

    public void setVersion_can_login(boolean version_can_login) {
        this.version_can_login = version_can_login;
    }

    public String getVersion_versionexpiration() {
        return version_versionexpiration;
    }

    public void setVersion_versionexpiration(String version_versionexpiration) {
        this.version_versionexpiration = version_versionexpiration;
    }

    public String getVersion_msg() {
        return version_msg;
    }

    public void setVersion_msg(String version_msg) {
        this.version_msg = version_msg;
    }

    public boolean isStore() {
        return isStore;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_versionname() {
        return sv_versionname;
    }

    public void setSv_versionname(String sv_versionname) {
        this.sv_versionname = sv_versionname;
    }

    public String getSv_versionid_pack_gid() {
        return sv_versionid_pack_gid;
    }

    public void setSv_versionid_pack_gid(String sv_versionid_pack_gid) {
        this.sv_versionid_pack_gid = sv_versionid_pack_gid;
    }
}
