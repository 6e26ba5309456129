/*
 * Stores one offline staff member as a LitePal table row, holding the employee's numeric id and
 * name with a user_id string, and is Serializable so whole records can move through Java
 * serialization.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineOperatorDB extends LitePalSupport implements Serializable {

    /**
     * LitePal maps a long field named id to the table's generated primary key, so it stays 0 until
     * the row is saved.
     */
    private long id;
    private int sv_employee_id;//店员id
    private String sv_employee_name;//店员名称

    private String user_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSv_employee_id() {
        return sv_employee_id;
    }

    public void setSv_employee_id(int sv_employee_id) {
        this.sv_employee_id = sv_employee_id;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
