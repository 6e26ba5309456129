/*
 * Wraps a DataBean that carries a success flag, a message and a list of DepositDB records taken
 * straight from the reply. isSuccess is false when the flag is absent, and getDataList returns
 * null when the list is absent, so both are worth checking before the rows are used.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.DepositDB;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of POST api/Deposit/GetDepositInfo.
 */
public class DepositProductList implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean success;
        private List<DepositDB> dataList;
        private String msg;

        public boolean isSuccess() {
            return success;
        }

        public List<DepositDB> getDataList() {
            return dataList;
        }

        public String getMsg() {
            return msg;
        }
    }
}
