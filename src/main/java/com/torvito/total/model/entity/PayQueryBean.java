/*
 * Carries the state of one payment query: an int action and payment type, a message, a creation
 * time, a query id and two order payloads held as raw strings, all read-only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/ConvergePay/{queryId}.
 */
public class PayQueryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads 0 when the reply leaves it out, the same as a real code of 0.
         */
        private int action;
        /**
         * orderJson and orderData stay strings, so any caller wanting objects must parse them
         * itself.
         */
        private String orderJson;
        private int paymentType;
        private String msg;
        private String createTime;
        private String queryId;
        private String orderData;

        public int getAction() {
            return action;
        }

        public String getOrderJson() {
            return orderJson;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getMsg() {
            return msg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getQueryId() {
            return queryId;
        }

        public String getOrderData() {
            return orderData;
        }
    }
}
