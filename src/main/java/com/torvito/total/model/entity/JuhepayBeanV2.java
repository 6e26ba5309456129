/*
 * Keeps the data, infos and datas shape of the first report model, but each row is one payment
 * flow. A row holds a refund flag, an amount, a query id, and a payment type given both as an int
 * code and as text. Every class has getters only and implements Serializable, so the tree is
 * read-only once filled and serializes as one graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the aggregate-payment (聚合支付) flow list, second version.
 */
public class JuhepayBeanV2 implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String total;
        private InfosBean infos;
        private List<DatasBean> datas;

        public String getTotal() {
            return total;
        }

        public InfosBean getInfos() {
            return infos;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String payOrderId;
            private String orderTime;
            private String paymentTypeString;
            /**
             * The getter is isIsRefund because the field itself is named isRefund. Under Gson's
             * default field naming, the matching JSON key is isRefund.
             */
            private boolean isRefund;
            private double money;
            private String queryId;
            /**
             * paymentType and paymentTypeString arrive separately, and nothing here keeps the code
             * and the text consistent.
             */
            private int paymentType;

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPaymentTypeString() {
                return paymentTypeString;
            }

            public boolean isIsRefund() {
                return isRefund;
            }

            public double getMoney() {
                return money;
            }

            public String getQueryId() {
                return queryId;
            }

            public int getPaymentType() {
                return paymentType;
            }
        }

        public static class InfosBean implements Serializable {
            private double totalMoney;
            private String totalRefundCount;
            private double totalRefundMoney;

            public double getTotalMoney() {
                return totalMoney;
            }

            public String getTotalRefundCount() {
                return totalRefundCount;
            }

            public double getTotalRefundMoney() {
                return totalRefundMoney;
            }
        }
    }
}
