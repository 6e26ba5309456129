/*
 * Holds the parsed list of out-storage states, each an id with its text in vaule; data is the list
 * itself, not a wrapper holding a list.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/StockInOutManage/GeOutStorage_state.
 */
public class StorageStateBean implements Serializable {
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

        /**
         * The setters let code build or change an entry after parsing; Gson itself writes the
         * fields directly, not through setters.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getVaule() {
            return vaule;
        }

        public void setVaule(String vaule) {
            this.vaule = vaule;
        }
    }
}
