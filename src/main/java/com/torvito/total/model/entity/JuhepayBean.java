/*
 * Models the report reply as a tree: data holds a total string, an infos summary and a datas list
 * of orders, and each order has its own list of refunds. Every class has getters only, so the tree
 * is filled once by deserialization and then only read, and any key left out keeps the Java
 * default of null, 0, 0.0 or false. Every nested class implements Serializable, so the whole tree
 * can be serialized as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/report.
 */
public class JuhepayBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is a string while the sums in infos are doubles, so a caller needing a number must
         * convert it first.
         */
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
            private String orderId;
            private String orderTime;
            private String payment;
            /**
             * Amounts are doubles, so adding many of them carries binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double orderMoney;
            private double refundMoney;
            private String payOrderId;
            private String shopName;
            private String serviceOrderId;
            /**
             * refunds is null when the reply leaves it out. hasFullRefund is a separate flag and
             * is not worked out here from refundMoney or this list.
             */
            private List<RefundsBean> refunds;
            private boolean hasFullRefund;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPayment() {
                return payment;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getServiceOrderId() {
                return serviceOrderId;
            }

            public List<RefundsBean> getRefunds() {
                return refunds;
            }

            public boolean isHasFullRefund() {
                return hasFullRefund;
            }

            public static class RefundsBean implements Serializable {
                private double money;
                private String createTime;

                public double getMoney() {
                    return money;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }

        public static class InfosBean implements Serializable {
            private double totalMoney;
            /**
             * totalRefundCount is a string, unlike the two money totals next to it.
             */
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
