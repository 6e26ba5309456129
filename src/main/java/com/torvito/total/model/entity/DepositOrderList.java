/*
 * Maps the reply's data array to DataBean rows, each holding an order running id and an order
 * date-time.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Deposit/GetDepositOrderInfo.
 */
public class DepositOrderList implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String order_running_id;
        /**
         * The date-time stays text, and nothing here parses or sorts it.
         */
        private String order_datetime;

        public String getOrder_running_id() {
            return order_running_id;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }
    }
}
