/*
 * Holds the filter and paging values for one query as plain Serializable data. Callers set the
 * fields they need and pass the object on, and any field left unset keeps its default of 0 or
 * null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class StockInOutQuery implements Serializable {

    /**
     * page and pagesize start at 0, and nothing here enforces a minimum, so a caller that never
     * sets them leaves both at 0.
     */
    private int page;
    private int pagesize;
    /**
     * Free-text filter, spelled keywards as in its accessors; null until set.
     */
    private String keywards;
    private String supp_id;
    private int sv_enable;
    private int sv_order_type;
    /**
     * Start and end dates are plain Strings with no parsing or order check, so an end before the
     * start is kept as given.
     */
    private String start_date;
    private String end_date;
    /**
     * state1 and state are separate ints, both 0 by default; setting one does not change the
     * other.
     */
    private int state1;
    private int state;//签收状态
    private int reviewer_by;
    private int id;

    public String getKeywards() {
        return keywards;
    }

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getSupp_id() {
        return supp_id;
    }

    public void setSupp_id(String supp_id) {
        this.supp_id = supp_id;
    }

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getSv_enable() {
        return sv_enable;
    }

    public void setSv_enable(int sv_enable) {
        this.sv_enable = sv_enable;
    }

    public int getSv_order_type() {
        return sv_order_type;
    }

    public void setSv_order_type(int sv_order_type) {
        this.sv_order_type = sv_order_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReviewer_by() {
        return reviewer_by;
    }

    public void setReviewer_by(int reviewer_by) {
        this.reviewer_by = reviewer_by;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
