/*
 * Holds the parsed arrears reply of a supplier: data wraps a list whose entries each carry one
 * arrears amount.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of POST api/SupplierApi/Getsupplier_arrears.
 */
public class SupplierArrears implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Read as a double; a reply without this key leaves it at 0.0.
             */
            private double arrears;

            public double getArrears() {
                return arrears;
            }
        }
    }
}
