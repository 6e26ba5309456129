/*
 * Mutable holder for four String values whose getters and setters store and return them unchanged;
 * every field is null until set.
 */
package com.torvito.total.model.entity;

public class DateInfo {

    private String Date;
    private String week;
    private String e_time;
    private String s_time;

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

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        // No this. is needed here because the field is the capitalised Date while the parameter is
        // the lowercase date.
        Date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
