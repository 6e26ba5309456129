/*
 * Carries the values of one return as a mutable bean: order and line identifiers, how much is
 * returned and why, payment and member text, and a print flag. Each accessor only reads or writes
 * its own field.
 */
package com.torvito.total.model.entity;

public class ReturnBody {

    /**
     * A long, so an unset value reads as 0.
     */
    private long order_product_id;
    /**
     * A double, so a fractional quantity such as 1.5 can be stored; no range or sign is checked.
     */
    private double return_num;
    private int return_type;
    private String return_cause;
    private String order_id;
    private String return_remark;
    private String return_pordcot;
    /**
     * The accessors are isPrint and setPrint, so the JavaBeans property name is print while the
     * field is isPrint. Field-based and accessor-based access therefore see different names.
     */
    private boolean isPrint;
    private String order_payment;   //订单 支付方式，name
    private String user_nober;
    private String sv_mr_name;

    public String getSv_mr_name() {
        return sv_mr_name;
    }

    public void setSv_mr_name(String sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    public String getUser_nober() {
        return user_nober;
    }

    public void setUser_nober(String user_nober) {
        this.user_nober = user_nober;
    }


    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public double getReturn_num() {
        return return_num;
    }

    public void setReturn_num(double return_num) {
        this.return_num = return_num;
    }

    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public long getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(long order_product_id) {
        this.order_product_id = order_product_id;
    }

    public String getReturn_cause() {
        return return_cause;
    }

    public void setReturn_cause(String return_cause) {
        this.return_cause = return_cause;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReturn_remark() {
        return return_remark;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public String getReturn_pordcot() {
        return return_pordcot;
    }

    public void setReturn_pordcot(String return_pordcot) {
        this.return_pordcot = return_pordcot;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }
}
