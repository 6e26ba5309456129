/*
 * Holds a double difference, four boolean switches, a return_cause string and a list of line items
 * in the static nested ListBean, each line carrying product details, a unit price, return_num and
 * return_money. All members are plain fields behind getters and setters with no validation or
 * derived values; nothing here computes difference or return_money from the line items.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class ExchangeProductModel implements Serializable {

    /**
     * difference defaults to 0.0 and is stored as given; it is not derived from the list, so it
     * stays unchanged when lines are added or edited.
     */
    private double difference;
    private boolean rankDemotion;
    private boolean availableIntegralSwitch;
    private boolean rankPromotionIsON;
    /**
     * This field starts with a capital M, so bean introspection on isMembershipGradeGroupingIsON
     * reports the property name membershipGradeGroupingIsON, while field-based tools see
     * MembershipGradeGroupingIsON; the same split applies to Exchange_type in ListBean.
     */
    private boolean MembershipGradeGroupingIsON;
    private String return_cause;// 退货
    /**
     * list is null until setList is called, and getList returns the stored list itself, so callers
     * must null-check it, and edits through it change this model.
     */
    private List<ListBean> list;

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public boolean isRankDemotion() {
        return rankDemotion;
    }

    public void setRankDemotion(boolean rankDemotion) {
        this.rankDemotion = rankDemotion;
    }

    public boolean isAvailableIntegralSwitch() {
        return availableIntegralSwitch;
    }

    public void setAvailableIntegralSwitch(boolean availableIntegralSwitch) {
        this.availableIntegralSwitch = availableIntegralSwitch;
    }

    public boolean isRankPromotionIsON() {
        return rankPromotionIsON;
    }

    public void setRankPromotionIsON(boolean rankPromotionIsON) {
        this.rankPromotionIsON = rankPromotionIsON;
    }

    public boolean isMembershipGradeGroupingIsON() {
        return MembershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        MembershipGradeGroupingIsON = membershipGradeGroupingIsON;
    }

    public String getReturn_cause() {
        return return_cause;
    }

    public void setReturn_cause(String return_cause) {
        this.return_cause = return_cause;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so each ListBean carries no reference to an enclosing model and can be serialized
     * alone; neither class declares a serialVersionUID, so Java computes one from their fields.
     */
    public static class ListBean implements Serializable {

        private int Exchange_type;// 2 线上 1 线下
        private long order_product_id;
        private String product_name;
        private String sv_p_barcode;
        private String sv_p_unit;
        private String sv_p_specs;
        /**
         * product_unitprice, return_num and return_money are independent doubles; return_money is
         * not computed as unit price times quantity, so for a unit price of 2.5 and return_num 2
         * it holds whatever was set, not necessarily 5.0.
         */
        private double product_unitprice;
        /**
         * sv_order_list_id and sv_order_list_id_new are separate longs defaulting to 0, with
         * nothing linking them.
         */
        private long sv_order_list_id;
        private long sv_order_list_id_new;
        private double return_num;
        private double return_money;

        public int getExchange_type() {
            return Exchange_type;
        }

        /**
         * Stores any int without checking it against the values listed on the field, and an unset
         * value reads as 0.
         */
        public void setExchange_type(int exchange_type) {
            Exchange_type = exchange_type;
        }

        public long getOrder_product_id() {
            return order_product_id;
        }

        public void setOrder_product_id(long order_product_id) {
            this.order_product_id = order_product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public long getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(long sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

        public long getSv_order_list_id_new() {
            return sv_order_list_id_new;
        }

        public void setSv_order_list_id_new(long sv_order_list_id_new) {
            this.sv_order_list_id_new = sv_order_list_id_new;
        }

        public double getReturn_num() {
            return return_num;
        }

        public void setReturn_num(double return_num) {
            this.return_num = return_num;
        }

        public double getReturn_money() {
            return return_money;
        }

        public void setReturn_money(double return_money) {
            this.return_money = return_money;
        }
    }
}
