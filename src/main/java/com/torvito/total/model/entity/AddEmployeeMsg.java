/*
 * Holds five employee fields as plain mutable state, each read and written only through its own
 * getter and setter with no checks; Strings stay null and sv_positionid stays 0 until set.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape, and adding or changing fields makes previously serialized instances fail to
 * deserialize.
 */
public class AddEmployeeMsg implements Serializable {
    private String description;
    private String sv_emp_no;
    private String sv_employee_name;
    private String sv_employee_photo;
    private int sv_positionid;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSv_emp_no() {
        return sv_emp_no;
    }

    public void setSv_emp_no(String sv_emp_no) {
        this.sv_emp_no = sv_emp_no;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public String getSv_employee_photo() {
        return sv_employee_photo;
    }

    public void setSv_employee_photo(String sv_employee_photo) {
        this.sv_employee_photo = sv_employee_photo;
    }

    public int getSv_positionid() {
        return sv_positionid;
    }

    public void setSv_positionid(int sv_positionid) {
        this.sv_positionid = sv_positionid;
    }
}
