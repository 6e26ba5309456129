/*
 * Holds a nested record: a top-level status code and message wrapped around a DataBean, which in
 * turn carries a list of RefundsBean entries. Every class is a plain mutable holder whose getters
 * return exactly what the matching setter last stored, with no validation, conversion or derived
 * values. All three classes implement Serializable, so a whole tree can be written with Java
 * serialization as long as the List implementation and any values placed in the Object-typed
 * fields are serializable too. Primitive fields read as 0, 0.0 or false until set, and reference
 * fields read as null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because code is a plain int, an instance whose code was never set reads the same as one
 * explicitly set to 0.
 */
public class JuhepayDetailBean implements Serializable {

    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getMoney() throws
     * NullPointerException unless the caller checks data first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean instance itself, so changes made through it show up in this
     * object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each numeric type field here (businessType, payOrganizationType, paymentType, paymethodType)
     * sits beside a String field of a similar name; the two are set independently, and nothing in
     * this class keeps them consistent with each other.
     */
    public static class DataBean implements Serializable{

        private int businessType;
        private String businessTypeString;
        private boolean hasFullRefund;
        private boolean hasRefund;
        /**
         * Under JavaBeans naming, the accessors isIsRefund/setIsRefund expose this field as the
         * property "isRefund", matching the field name.
         */
        private boolean isRefund;
        private double money;
        /**
         * orderTime and payOrganizationOrderId are typed Object, so any value or null is accepted;
         * callers must check the runtime type before casting, and for serialization the stored
         * value must itself be Serializable.
         */
        private Object orderTime;
        private String payOrderId;
        private Object payOrganizationOrderId;
        private int payOrganizationType;
        private String payOrganizationTypeString;
        private int paymentType;
        private String paymentTypeString;
        private int paymethodType;
        private String paymethodTypeString;
        private String queryId;
        private double refundMoney;
        private String shopId;
        private String shopName;
        /**
         * Null until set; an empty list and a missing list are different states, and callers must
         * check for null before iterating.
         */
        private List<RefundsBean> refunds;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Under JavaBeans naming, isHasRefund/setHasRefund expose this as the property
         * "hasRefund"; isHasFullRefund does the same for "hasFullRefund".
         */
        public boolean isHasRefund() {
            return hasRefund;
        }

        public void setHasRefund(boolean hasRefund) {
            this.hasRefund = hasRefund;
        }

        public boolean isHasFullRefund() {
            return hasFullRefund;
        }

        public void setHasFullRefund(boolean hasFullRefund) {
            this.hasFullRefund = hasFullRefund;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getPayOrganizationType() {
            return payOrganizationType;
        }

        public void setPayOrganizationType(int payOrganizationType) {
            this.payOrganizationType = payOrganizationType;
        }

        public String getPayOrganizationTypeString() {
            return payOrganizationTypeString;
        }

        public void setPayOrganizationTypeString(String payOrganizationTypeString) {
            this.payOrganizationTypeString = payOrganizationTypeString;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getBusinessTypeString() {
            return businessTypeString;
        }

        public void setBusinessTypeString(String businessTypeString) {
            this.businessTypeString = businessTypeString;
        }

        public String getQueryId() {
            return queryId;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }


        public Object getPayOrganizationOrderId() {
            return payOrganizationOrderId;
        }

        public void setPayOrganizationOrderId(Object payOrganizationOrderId) {
            this.payOrganizationOrderId = payOrganizationOrderId;
        }

        public Object getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Object orderTime) {
            this.orderTime = orderTime;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentTypeString() {
            return paymentTypeString;
        }

        public void setPaymentTypeString(String paymentTypeString) {
            this.paymentTypeString = paymentTypeString;
        }

        public int getPaymethodType() {
            return paymethodType;
        }

        public void setPaymethodType(int paymethodType) {
            this.paymethodType = paymethodType;
        }

        public String getPaymethodTypeString() {
            return paymethodTypeString;
        }

        public void setPaymethodTypeString(String paymethodTypeString) {
            this.paymethodTypeString = paymethodTypeString;
        }

        public boolean isIsRefund() {
            return isRefund;
        }

        public void setIsRefund(boolean isRefund) {
            this.isRefund = isRefund;
        }

        /**
         * Returns the stored list reference rather than a copy, so adding or removing entries
         * through it changes this DataBean.
         */
        public List<RefundsBean> getRefunds() {
            return refunds;
        }

        public void setRefunds(List<RefundsBean> refunds) {
            this.refunds = refunds;
        }

        /**
         * Here orderTime is a String, unlike DataBean's Object-typed orderTime, so values of both
         * cannot be treated as the same type.
         */
        public static class RefundsBean implements Serializable{

            private int id;
            private String orderTime;
            private boolean isOldData;
            private String payOrderId;
            private double money;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            /**
             * Under JavaBeans naming, isIsOldData/setIsOldData give the property "isOldData",
             * matching the field.
             */
            public boolean isIsOldData() {
                return isOldData;
            }

            public void setIsOldData(boolean isOldData) {
                this.isOldData = isOldData;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }


        }
    }
}
