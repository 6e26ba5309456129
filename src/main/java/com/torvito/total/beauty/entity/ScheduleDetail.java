package com.torvito.total.beauty.entity;

/**
 * One day sent in a schedule edit: the date, the shift id as text and a detail id (new ids are made
 * from the time and a random number).
 */
public class ScheduleDetail {

    private String id;
    private String date;
    private String cc_id;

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
}
