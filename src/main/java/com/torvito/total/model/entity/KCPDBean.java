/*
 * Wraps one stock-check header from the reply: a list number plus creator id and name, all
 * strings, read through getters only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/StockInventory/GetStoreStockCheckOddCodeInfo.
 */
public class KCPDBean implements Serializable {
    /**
     * Stays null until deserialization sets it. There is no setter, so callers can't replace it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_storestock_check_list_no;
        private String sv_created_by;
        private String sv_created_name;

        public String getSv_storestock_check_list_no() {
            return sv_storestock_check_list_no;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public String getSv_created_name() {
            return sv_created_name;
        }
    }
}
