/*
 * Plain holder for one grid cell with no logic of its own: each field is read and written only
 * through its getter and setter, and nothing checks formats or keeps fields consistent with one
 * another. Day fields (headDate, date) sit beside shift fields (cc_id, cc_name, the scheduling id
 * and data) and the technician fields, so one object carries everything a cell needs to draw and
 * edit itself.
 */
package com.torvito.total.beauty.entity;

/**
 * One cell of the monthly scheduling grid: the technician of the row, the day of the column
 * (headDate, "MM-dd") and the shift scheduled that day, if any.
 */
public class TableBean {

    private String id;
    /**
     * headDate is only the column label; date is a separate field, so setting one never updates
     * the other.
     */
    private String headDate;
    private String date;
    /**
     * cc_id is kept as text, the same type as ScheduleDetail's cc_id, while sv_scheduling_id below
     * is an int.
     */
    private String cc_id;
    private String cc_name;
    private int sv_scheduling_id;
    private String sv_scheduling_data;
    /**
     * status is null until set, so a cell's status is either FREE or null.
     */
    private Status status;
    /**
     * state is a String kept apart from the status enum; nothing in this class links the two.
     */
    private String state;

    private int sv_technician_id;//技师id
    private String sv_technician_name;//技师名称
    private int sv_sex;//技师性别
    private String sv_technician_phone;//技师电话

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadDate() {
        return headDate;
    }

    public void setHeadDate(String headDate) {
        this.headDate = headDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCc_id() {
        return cc_id;
    }

    public void setCc_id(String cc_id) {
        this.cc_id = cc_id;
    }

    public String getCc_name() {
        return cc_name;
    }

    public void setCc_name(String cc_name) {
        this.cc_name = cc_name;
    }

    public int getSv_scheduling_id() {
        return sv_scheduling_id;
    }

    public void setSv_scheduling_id(int sv_scheduling_id) {
        this.sv_scheduling_id = sv_scheduling_id;
    }

    public String getSv_scheduling_data() {
        return sv_scheduling_data;
    }

    public void setSv_scheduling_data(String sv_scheduling_data) {
        this.sv_scheduling_data = sv_scheduling_data;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSv_technician_id() {
        return sv_technician_id;
    }

    public void setSv_technician_id(int sv_technician_id) {
        this.sv_technician_id = sv_technician_id;
    }

    public String getSv_technician_name() {
        return sv_technician_name;
    }

    public void setSv_technician_name(String sv_technician_name) {
        this.sv_technician_name = sv_technician_name;
    }

    public int getSv_sex() {
        return sv_sex;
    }

    public void setSv_sex(int sv_sex) {
        this.sv_sex = sv_sex;
    }

    public String getSv_technician_phone() {
        return sv_technician_phone;
    }

    public void setSv_technician_phone(String sv_technician_phone) {
        this.sv_technician_phone = sv_technician_phone;
    }

    /**
     * FREE is the only constant, so code switching on Status can meet no other value.
     */
    public enum Status {
        FREE
    }
}
