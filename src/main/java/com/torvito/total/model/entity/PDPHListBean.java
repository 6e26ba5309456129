/*
 * Holds a page of stock-check records: data gives an int total and a list of rows. Each row has a
 * number, an operator, a creation date, a status name and a status code. Every class is read-only
 * and implements Serializable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/StockInventory/GetStockCheckRecordInfo.
 */
public class PDPHListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is a separate int from the list. Nothing here ties it to list.size(), so use total
         * for counts and the list for the rows actually received.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String sv_storestock_check_r_no;
            private String sv_storestock_check_r_opter;
            /**
             * Kept as the raw string, with no date parsing here.
             */
            private String sv_creation_date;
            /**
             * The status comes twice, as text and as an int code, and neither is derived from the
             * other here. An absent code reads 0.
             */
            private String sv_storestock_check_r_status_name;
            private int sv_storestock_check_r_status;

            public String getSv_storestock_check_r_no() {
                return sv_storestock_check_r_no;
            }

            public String getSv_storestock_check_r_opter() {
                return sv_storestock_check_r_opter;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public String getSv_storestock_check_r_status_name() {
                return sv_storestock_check_r_status_name;
            }

            public int getSv_storestock_check_r_status() {
                return sv_storestock_check_r_status;
            }
        }
    }
}
