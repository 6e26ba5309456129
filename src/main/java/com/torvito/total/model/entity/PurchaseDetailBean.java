/*
 * Reply whose data wraps a list of purchase lines. Each line holds text fields (supplier name,
 * record number, date, warehouse, specs) and three doubles (quantity, price, combined). It is
 * read-only: a missing key leaves a text field null and a number 0.0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ProductApi/GetProductPurchasedetailed.
 */
public class PurchaseDetailBean implements Serializable {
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
            private String sv_suname;
            private String sv_pc_noid;
            /**
             * The date stays a raw string; any parsing or formatting happens in the caller.
             */
            private String sv_pc_cdate;
            private String sv_warehouse_name;
            private String sv_p_specs;
            /**
             * Quantities are doubles, so fractional amounts pass through unchanged and should be
             * compared with a tolerance rather than ==.
             */
            private double sv_pc_pnumber;
            private double sv_pc_price;
            /**
             * sv_pc_combined is taken as given; nothing here recomputes it from quantity and
             * price.
             */
            private double sv_pc_combined;

            public String getSv_suname() {
                return sv_suname;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public String getSv_warehouse_name() {
                return sv_warehouse_name;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public double getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            public double getSv_pc_price() {
                return sv_pc_price;
            }

            public double getSv_pc_combined() {
                return sv_pc_combined;
            }
        }
    }
}
