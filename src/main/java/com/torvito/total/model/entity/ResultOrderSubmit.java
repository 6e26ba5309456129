/*
 * Carries a flat set of float, int and String order-level fields plus a prlist of SubmitOrder
 * lines, each line holding its own id, prices, quantity, discounts and flags. Both classes
 * implement Serializable, so an instance and its lines can go through Java serialization provided
 * the List object stored in prlist is itself serializable. Numeric types are mixed: most amounts
 * are float, order_money2 and order_receivable are Strings, order_integral and cnum are ints, and
 * each line's product_num is a double, so callers convert between them. All members are getter and
 * setter pairs that store values as given and compute nothing.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the object and everything it refers to be written to a byte stream; a field of
 * a non-serializable type would make that fail at run time.
 */
public class ResultOrderSubmit implements Serializable {

    /**
     * float keeps about seven significant decimal digits and stores most decimal fractions
     * approximately; for example 0.1f is not exactly 0.1, so adding it ten times may not give
     * exactly 1.0.
     */
    private float sv_order_total_money;
    private float sv_member_total_money;
    private float sv_member_discount;
    private String sv_without_list_id;
    private String free_change;
    /**
     * int, so a fractional value cannot be held and it defaults to 0 when never set.
     */
    private int order_integral;
    private String authcode;
    private float order_discount_new;
    private float order_discount;
    private String user_cardno;
    private float order_change;
    /**
     * A String, unlike order_money, so no numeric check happens on set; callers must parse it and
     * handle text that is not a number.
     */
    private String order_money2;
    private String order_payment2;
    private float order_money;
    /**
     * Also a String; nothing in this class links it to order_payment2 or to the money fields.
     */
    private String order_payment;
    private String order_receivable;
    private String order_running_id;
    /**
     * Starts null; getPrlist() returns null until setPrlist is called, so code iterating the lines
     * must check it first.
     */
    private List<SubmitOrder> prlist;

    /**
     * Returns the stored list itself, so changes made through it alter this order's lines.
     */
    public List<SubmitOrder> getPrlist() {
        return prlist;
    }

    public void setPrlist(List<SubmitOrder> prlist) {
        this.prlist = prlist;
    }

    public String getOrder_running_id() {
        return order_running_id;
    }

    public void setOrder_running_id(String order_running_id) {
        this.order_running_id = order_running_id;
    }

    public String getOrder_receivable() {
        return order_receivable;
    }

    public void setOrder_receivable(String order_receivable) {
        this.order_receivable = order_receivable;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public float getOrder_money() {
        return order_money;
    }

    public void setOrder_money(float order_money) {
        this.order_money = order_money;
    }

    public String getOrder_payment2() {
        return order_payment2;
    }

    public void setOrder_payment2(String order_payment2) {
        this.order_payment2 = order_payment2;
    }

    public String getOrder_money2() {
        return order_money2;
    }

    public void setOrder_money2(String order_money2) {
        this.order_money2 = order_money2;
    }

    public float getOrder_change() {
        return order_change;
    }

    public void setOrder_change(float order_change) {
        this.order_change = order_change;
    }

    public String getUser_cardno() {
        return user_cardno;
    }

    public void setUser_cardno(String user_cardno) {
        this.user_cardno = user_cardno;
    }

    public float getOrder_discount() {
        return order_discount;
    }

    public void setOrder_discount(float order_discount) {
        this.order_discount = order_discount;
    }

    public float getOrder_discount_new() {
        return order_discount_new;
    }

    public void setOrder_discount_new(float order_discount_new) {
        this.order_discount_new = order_discount_new;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public int getOrder_integral() {
        return order_integral;
    }

    public void setOrder_integral(int order_integral) {
        this.order_integral = order_integral;
    }

    public String getFree_change() {
        return free_change;
    }

    public void setFree_change(String free_change) {
        this.free_change = free_change;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public float getSv_member_discount() {
        return sv_member_discount;
    }

    public void setSv_member_discount(float sv_member_discount) {
        this.sv_member_discount = sv_member_discount;
    }

    public float getSv_order_total_money() {
        return sv_order_total_money;
    }

    public void setSv_order_total_money(float sv_order_total_money) {
        this.sv_order_total_money = sv_order_total_money;
    }

    public float getSv_member_total_money() {
        return sv_member_total_money;
    }

    public void setSv_member_total_money(float sv_member_total_money) {
        this.sv_member_total_money = sv_member_total_money;
    }

    /**
     * Static nested and Serializable in its own right, which lets SubmitOrder objects held in
     * prlist be serialized with the parent.
     */
    public static class SubmitOrder implements Serializable {

        /**
         * int defaulting to 0; nothing here relates it to product_num.
         */
        private int cnum;
        private String order_id;
        private float product_discount;
        private float product_discount_new;
        private int product_id;
        private String product_name;
        private float product_unitprice;
        private float product_total;
        private String product_nober;
        private float product_pleased;
        /**
         * The only double in the line, while prices are float; in product_unitprice * product_num
         * the float is widened to double, so the product is a double that must be cast back to
         * store in product_total.
         */
        private double product_num;
        private int sv_pricing_method;
        /**
         * Boolean property; by the JavaBeans convention its getter is isType() rather than
         * getType().
         */
        private boolean type;
        /**
         * Holds a per-line value kept apart from the outer class's sv_member_discount; setting one
         * does not change the other.
         */
        private float sv_member_discount;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public float getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(float product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public float getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(float product_discount) {
            this.product_discount = product_discount;
        }

        public float getProduct_discount_new() {
            return product_discount_new;
        }

        public void setProduct_discount_new(float product_discount_new) {
            this.product_discount_new = product_discount_new;
        }

        public float getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(float sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        public float getProduct_total() {
            return product_total;
        }

        public void setProduct_total(float product_total) {
            this.product_total = product_total;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public double getProduct_num() {
            return product_num;
        }

        /**
         * No check on sign or zero; a quantity of 0 or below is stored as given.
         */
        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public float getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(float product_pleased) {
            this.product_pleased = product_pleased;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }
    }
}
