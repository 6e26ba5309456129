/*
 * Mutable holder for one entry combining a long id, a gid, a name, an int r_id, a Status value,
 * start and end time strings, a separate state string and four technician fields; no method
 * derives one field from another or checks any value.
 */
package com.torvito.total.beauty.entity;

public class FormBean {
    /**
     * id is a long while r_id and sv_technician_id are ints, so only id can hold values above
     * 2147483647.
     */
    private  long id;
    private String gid;
    private String name;
    private int r_id;
    /**
     * status and state are independent fields: setting one leaves the other unchanged, and status
     * stays null until set.
     */
    private Status status;
    /**
     * Start and end are plain strings with no parsing, so an end earlier than the start is not
     * detected.
     */
    private String s_time;
    private String e_time;
    private String state;

    private int sv_technician_id;//技师id
    private String sv_technician_name;//技师名称
    private int sv_sex;//技师性别
    private String sv_technician_phone;//技师电话

    public String getSv_technician_phone() {
        return sv_technician_phone;
    }

    public void setSv_technician_phone(String sv_technician_phone) {
        this.sv_technician_phone = sv_technician_phone;
    }

    public int getSv_sex() {
        return sv_sex;
    }

    public void setSv_sex(int sv_sex) {
        this.sv_sex = sv_sex;
    }

    public String getSv_technician_name() {
        return sv_technician_name;
    }

    public int getSv_technician_id() {
        return sv_technician_id;
    }

    public void setSv_technician_name(String sv_technician_name) {
        this.sv_technician_name = sv_technician_name;
    }

    public void setSv_technician_id(int sv_technician_id) {
        this.sv_technician_id = sv_technician_id;
    }

    public long getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public int getR_id() {
        return r_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getE_time() {
        return e_time;
    }

    public String getS_time() {
        return s_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Three fixed constants; comparing with == is enough because each constant exists as a single
     * instance.
     */
    public enum Status{
        OCCUPY,APPOINT,FREE
    }
}
