package com.torvito.total.beauty.entity;

/**
 * One day of a technician's schedule, read from the JSON in sv_scheduling_data: the date, the id
 * and name of the shift (cc_id, cc_name) and the detail id.
 */
public class ArrangeDetail {

    private String id;
    private String date;
    private String cc_id;
    private String cc_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
