/*
 * Carries the stock-in state reply as a list of value and id pairs. With no setter, the list stays
 * null until deserialization fills it.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/StockInOutManage/GeInStorage_state.
 */
public class InstorageStateBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Rows are Serializable too, because serializing the outer object also writes each element of
     * the list.
     */
    public static class DataBean implements Serializable {
        private String vaule;
        private int id;

        public String getVaule() {
            return vaule;
        }

        public void setVaule(String vaule) {
            this.vaule = vaule;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
