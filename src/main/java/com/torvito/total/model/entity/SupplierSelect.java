/*
 * Holds the parsed supplier choices: data is a list of entries, each a supplier id read as an int
 * together with the supplier name.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/SupplierApi/Getsupplier_select.
 */
public class SupplierSelect implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String sv_suname;

        public int getId() {
            return id;
        }

        public String getSv_suname() {
            return sv_suname;
        }
    }
}
