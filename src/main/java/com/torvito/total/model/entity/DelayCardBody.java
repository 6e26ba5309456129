/*
 * Request holder for changing a card's validity date. It names the member, the product and the use
 * record, plus the new date.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/CardSetmeal/UpdateTimedelayDate.
 */
public class DelayCardBody implements Serializable {
    private String member_id;
    private int product_id;
    private int userecord_id;
    /**
     * The date is plain text and no format is checked here, so the caller has to supply the form
     * the server accepts.
     */
    private String validity_date;

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setUserecord_id(int userecord_id) {
        this.userecord_id = userecord_id;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
    }
}
