/*
 * Holds a result tree of plain values: a ShopDataBean with an int code, a String msg and one
 * DataBean. That DataBean adds paging ints, four double totals and a list of DataListBean rows,
 * and each row carries its own identifiers, counts and double amounts. Unlike ShopBean, none of
 * these classes implements Serializable, so Java serialization of a populated instance throws
 * NotSerializableException. Each accessor reads or writes one field only, so no total on DataBean
 * is computed from the rows or checked against them.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ShopDataBean {

    /**
     * Primitive int, so it reads 0 until set and can never be null.
     */
    private int code;
    /**
     * A String here, whereas ShopBean keeps msg as Object, so only text or null can be stored in
     * this type.
     */
    private String msg;
    /**
     * Null until setData is called. getData returns this same instance, so changes made through it
     * are visible to every holder of this ShopDataBean.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested with the same simple name as ShopBean.DataBean; when both are in scope, write
     * this one as ShopDataBean.DataBean.
     */
    public static class DataBean {
        /**
         * total, page and pageSize are stored as given. Nothing here checks that page or pageSize
         * is positive, or that the size of dataList matches any of them.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Separate from the is_display_type on each DataListBean, so setting one never changes the
         * other.
         */
        private int is_display_type;
        /**
         * The order totals are doubles, so decimal amounts are held as binary approximations. For
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004, which shows up if callers add or
         * compare these values.
         */
        private double order_total_receivables;
        /**
         * order_total_receivables and order_total_receivable differ only by the final s. They are
         * distinct fields with distinct accessors, so a one-letter slip in a caller reads the
         * other value.
         */
        private double order_total_receivable;
        private double order_total_unreceivable;
        private double order_total_pdgfee;
        /**
         * May be null or empty. The reference is stored and returned as is, so the caller that set
         * it and every reader share, and can change, the same list.
         */
        private List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getIs_display_type() {
            return is_display_type;
        }

        public void setIs_display_type(int is_display_type) {
            this.is_display_type = is_display_type;
        }

        public double getOrder_total_receivables() {
            return order_total_receivables;
        }

        public void setOrder_total_receivables(double order_total_receivables) {
            this.order_total_receivables = order_total_receivables;
        }

        public double getOrder_total_receivable() {
            return order_total_receivable;
        }

        public void setOrder_total_receivable(double order_total_receivable) {
            this.order_total_receivable = order_total_receivable;
        }

        public double getOrder_total_unreceivable() {
            return order_total_unreceivable;
        }

        public void setOrder_total_unreceivable(double order_total_unreceivable) {
            this.order_total_unreceivable = order_total_unreceivable;
        }

        public double getOrder_total_pdgfee() {
            return order_total_pdgfee;
        }

        public void setOrder_total_pdgfee(double order_total_pdgfee) {
            this.order_total_pdgfee = order_total_pdgfee;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of dataList. Being static, a row can be created without a DataBean instance and
         * keeps no link back to the bean or list that holds it.
         */
        public static class DataListBean {

            private String user_id;
            private String sv_us_name;
            /**
             * orderciunt and order_aintegral are the row's only int fields and both default to 0.
             * Every other numeric field in the row is a double starting at 0.0.
             */
            private int orderciunt;
            /**
             * order_receivables and order_receivable again differ only by a final s and hold
             * separate values.
             */
            private double order_receivables;
            private double order_receivable;
            private double storedsalesamount;
            private double order_unreceivable;
            private int order_aintegral;
            private double order_pdgfee;
            /**
             * retrun_receivable, clean_receivable and actclean_receivable are three independent
             * doubles; no accessor derives one from another.
             */
            private double retrun_receivable;
            private double clean_receivable;
            /**
             * The row keeps its own copy of this flag, and nothing syncs it with the one on the
             * enclosing DataBean.
             */
            private int is_display_type;
            private double fee_receivable;
            private double cash_balance;
            private double actclean_receivable;
            /**
             * Each payment amount from cash_payment down to other_payment is stored on its own.
             * Nothing in the row sums them or compares them with order_receivable or
             * refund_amount.
             */
            private double cash_payment;
            private double card_payment;
            private double wechat_payment;
            private double alipay_payment;
            private double dragon_payment;
            private double other_payment;
            /**
             * Declared last, but its accessors come first; the order of accessors has no effect.
             * Like the other amounts, it starts at 0.0.
             */
            private double refund_amount;

            public double getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(double refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public int getOrderciunt() {
                return orderciunt;
            }

            public void setOrderciunt(int orderciunt) {
                this.orderciunt = orderciunt;
            }

            public double getOrder_receivables() {
                return order_receivables;
            }

            public void setOrder_receivables(double order_receivables) {
                this.order_receivables = order_receivables;
            }

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public double getStoredsalesamount() {
                return storedsalesamount;
            }

            public void setStoredsalesamount(double storedsalesamount) {
                this.storedsalesamount = storedsalesamount;
            }

            public double getOrder_unreceivable() {
                return order_unreceivable;
            }

            public void setOrder_unreceivable(double order_unreceivable) {
                this.order_unreceivable = order_unreceivable;
            }

            public int getOrder_aintegral() {
                return order_aintegral;
            }

            public void setOrder_aintegral(int order_aintegral) {
                this.order_aintegral = order_aintegral;
            }

            public double getOrder_pdgfee() {
                return order_pdgfee;
            }

            public void setOrder_pdgfee(double order_pdgfee) {
                this.order_pdgfee = order_pdgfee;
            }

            public double getRetrun_receivable() {
                return retrun_receivable;
            }

            public void setRetrun_receivable(double retrun_receivable) {
                this.retrun_receivable = retrun_receivable;
            }

            public double getClean_receivable() {
                return clean_receivable;
            }

            public void setClean_receivable(double clean_receivable) {
                this.clean_receivable = clean_receivable;
            }

            public int getIs_display_type() {
                return is_display_type;
            }

            public void setIs_display_type(int is_display_type) {
                this.is_display_type = is_display_type;
            }

            public double getFee_receivable() {
                return fee_receivable;
            }

            public void setFee_receivable(double fee_receivable) {
                this.fee_receivable = fee_receivable;
            }

            public double getCash_balance() {
                return cash_balance;
            }

            public void setCash_balance(double cash_balance) {
                this.cash_balance = cash_balance;
            }

            public double getActclean_receivable() {
                return actclean_receivable;
            }

            public void setActclean_receivable(double actclean_receivable) {
                this.actclean_receivable = actclean_receivable;
            }

            public double getCash_payment() {
                return cash_payment;
            }

            public void setCash_payment(double cash_payment) {
                this.cash_payment = cash_payment;
            }

            public double getCard_payment() {
                return card_payment;
            }

            public void setCard_payment(double card_payment) {
                this.card_payment = card_payment;
            }

            public double getWechat_payment() {
                return wechat_payment;
            }

            public void setWechat_payment(double wechat_payment) {
                this.wechat_payment = wechat_payment;
            }

            public double getAlipay_payment() {
                return alipay_payment;
            }

            public void setAlipay_payment(double alipay_payment) {
                this.alipay_payment = alipay_payment;
            }

            public double getDragon_payment() {
                return dragon_payment;
            }

            public void setDragon_payment(double dragon_payment) {
                this.dragon_payment = dragon_payment;
            }

            public double getOther_payment() {
                return other_payment;
            }

            public void setOther_payment(double other_payment) {
                this.other_payment = other_payment;
            }
        }
    }
}
