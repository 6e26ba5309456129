/*
 * Holds the supplier choices of the same request as SupplierSelect, but reads each id as a long,
 * so an id beyond the int range still parses instead of failing.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/SupplierApi/Getsupplier_select.
 */
public class SupplierSelectBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_suname;
        private long id;

        public String getSv_suname() {
            return sv_suname;
        }

        public long getId() {
            return id;
        }
    }
}
