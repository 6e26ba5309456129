/*
 * Wraps one GlobalProductPropertyBeanDB under values. Unlike most replies here it has a setter, so
 * the wrapper can be filled or replaced in code.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.GlobalProductPropertyBeanDB;

import java.io.Serializable;

/**
 * Reply of GET product/GetCashierTasteInfoQueryByProductId.
 */
public class ProductSpec implements Serializable {
    /**
     * Null until it is set or filled from the reply.
     */
    private GlobalProductPropertyBeanDB values;

    public GlobalProductPropertyBeanDB getValues() {
        return values;
    }

    public void setValues(GlobalProductPropertyBeanDB values) {
        this.values = values;
    }
}
