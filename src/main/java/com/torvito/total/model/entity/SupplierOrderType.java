/*
 * Holds the parsed list of stock order types, each an id with its text in vaule; entries have
 * getters only, so they are read and not changed.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/StockInOutManage/Getorder_type.
 */
public class SupplierOrderType implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String vaule;

        public int getId() {
            return id;
        }

        public String getVaule() {
            return vaule;
        }
    }
}
