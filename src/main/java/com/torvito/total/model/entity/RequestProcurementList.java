/*
 * Filter body for the procurement supplier list: page, keyword, date range, state, supplier, id
 * and creator. page is the only field with a getter, so a caller can read the current page back,
 * for example to ask for page + 1 next.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/StockInOutManage/Getprocurement_supplier_list.
 */
public class RequestProcurementList implements Serializable {
    private int page;
    private String keywards;
    private String start_date;
    private String end_date;
    private int state;
    /**
     * supp_id and id are int here, while PurchaseReturnBody declares the same names as long.
     */
    private int supp_id;
    private int id;
    /**
     * Unlike PurchaseReturnBody, this body has no pagesize field.
     */
    private int creator_by;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupp_id(int supp_id) {
        this.supp_id = supp_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreator_by(int creator_by) {
        this.creator_by = creator_by;
    }
}
