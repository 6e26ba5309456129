/*
 * Holds one ticket code bound to an order line for the ticket code list: the product name and id,
 * the code text, a position and the use record id.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One bound ticket code of an order line, shown in the ticket code list.
 */
public class TicketCode implements Serializable {
    private String product_name;
    private String tick_code;
    private int position;
    /**
     * A long, so product ids past the int range still fit.
     */
    private long product_id;
    private String userecord_id;
    private String order_id;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTick_code() {
        return tick_code;
    }

    public void setTick_code(String tick_code) {
        this.tick_code = tick_code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getUserecord_id() {
        return userecord_id;
    }

    public void setUserecord_id(String userecord_id) {
        this.userecord_id = userecord_id;
    }

    /**
     * order_id has a setter but no getter, so only serialization or reflection reads it back.
     */
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
