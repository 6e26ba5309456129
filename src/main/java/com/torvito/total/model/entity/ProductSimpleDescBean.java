/*
 * Holds the reply's data, which wraps a list of totals rows. No field is assigned in this class,
 * so data, list and the strings are null when absent, and the double is 0.0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApi/GetProductSimpleDesc.
 */
public class ProductSimpleDescBean implements Serializable {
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
            private String sum;
            /**
             * The count comes as text while the cost comes as a double, so callers must parse the
             * count before doing any arithmetic with it.
             */
            private String sumCountMoreThan0;
            /**
             * A missing key leaves this at 0.0, which cannot be told apart from a real zero.
             */
            private double sumCostMoreThan0;

            public String getSum() {
                return sum;
            }

            public String getSumCountMoreThan0() {
                return sumCountMoreThan0;
            }

            public double getSumCostMoreThan0() {
                return sumCostMoreThan0;
            }
        }
    }
}
