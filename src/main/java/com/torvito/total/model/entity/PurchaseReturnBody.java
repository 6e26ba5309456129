/*
 * Request body for a paged, filtered list: page and pagesize, a date range, creator, state,
 * supplier, id and keyword. It has setters only. An int or long left unset stays 0 and a string
 * left unset stays null, and those defaults are what the body carries.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/StockInOutManage/Getv_purchasereturn_supplier_list.
 */
public class PurchaseReturnBody implements Serializable {
    private int page;
    private String start_date;
    private String end_date;
    private int creator_by;
    private int state;
    /**
     * supp_id and id are long here, while RequestProcurementList declares the same names as int,
     * so values move between the two only with a cast.
     */
    private long supp_id;
    private long id;
    private String keywards;
    /**
     * pagesize has no default of its own; if never set it stays 0.
     */
    private int pagesize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setCreator_by(int creator_by) {
        this.creator_by = creator_by;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupp_id(long supp_id) {
        this.supp_id = supp_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
