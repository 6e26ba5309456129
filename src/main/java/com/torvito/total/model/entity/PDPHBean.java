/*
 * Carries one stock-check number string under data, read-only. data stays null if the reply has
 * none.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/StockInventory/GetStoreStockCheckBatchCodeInfo.
 */
public class PDPHBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_storestock_check_no;

        public String getSv_storestock_check_no() {
            return sv_storestock_check_no;
        }
    }
}
