/*
 * Holds the request data for saving a delivery record: a flat set of header fields plus a tplist
 * of TplistBean line items, each repeating sv_delivery_id next to its own product identifiers.
 * Every field is private and reached only through a getter and setter that store or return the
 * value unchanged, with no checks or defaults beyond Java's own, so unset int fields read 0 and
 * unset String and List fields read null. Both the outer class and the nested item class implement
 * Serializable, so a request and its items can go through Java serialization together.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 新增送货单
 */
public class RequestSaveDelivery implements Serializable {


    /**
     * sv_delivery_id : 1423
     * sv_receipt_id : 0
     * sv_without_list_id : 1963574
     * sv_delivery_status : 0
     * sv_update_type : 1
     * sv_delivery_orderno : CK20230510075323
     * sv_deliver_sender : 2
     * sv_delever_type : 1
     * sv_remark : rrrrr
     * sv_application_id : 0
     * tplist : [{"sv_delivery_id":1423,"sv_without_product_id":1963568,"product_id":147963}]
     */

    private int sv_delivery_id;
    /**
     * Like the other int ids here, this reads 0 until set, which is also the value the sample
     * above carries, so a caller cannot tell a field that was never set from an explicit 0.
     */
    private int sv_receipt_id;
    private int sv_without_list_id;
    private int sv_delivery_status;
    private int sv_update_type;
    private String sv_delivery_orderno;
    private String sv_delivery_code;
    /**
     * Held as text, so a numeric value such as the sample's 2 for this key must be passed in as a
     * String.
     */
    private String sv_deliver_sender;
    private String sv_delever_mobile;
    private int sv_delever_type;
    private String sv_remark;
    private String user_id;
    private String sv_operator_id;
    private int sv_application_id;
    /**
     * Item list for the delivery, null until setTplist is called; for Java serialization of the
     * whole request to succeed, the List implementation passed in must itself be serializable, as
     * ArrayList is.
     */
    private List<TplistBean> tplist;

    public int getSv_delivery_id() {
        return sv_delivery_id;
    }

    public void setSv_delivery_id(int sv_delivery_id) {
        this.sv_delivery_id = sv_delivery_id;
    }

    public int getSv_receipt_id() {
        return sv_receipt_id;
    }

    public void setSv_receipt_id(int sv_receipt_id) {
        this.sv_receipt_id = sv_receipt_id;
    }

    public int getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(int sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public int getSv_delivery_status() {
        return sv_delivery_status;
    }

    public void setSv_delivery_status(int sv_delivery_status) {
        this.sv_delivery_status = sv_delivery_status;
    }

    public int getSv_update_type() {
        return sv_update_type;
    }

    public void setSv_update_type(int sv_update_type) {
        this.sv_update_type = sv_update_type;
    }

    public String getSv_delivery_orderno() {
        return sv_delivery_orderno;
    }

    public void setSv_delivery_orderno(String sv_delivery_orderno) {
        this.sv_delivery_orderno = sv_delivery_orderno;
    }

    public String getSv_delivery_code() {
        return sv_delivery_code;
    }

    public void setSv_delivery_code(String sv_delivery_code) {
        this.sv_delivery_code = sv_delivery_code;
    }

    public String getSv_deliver_sender() {
        return sv_deliver_sender;
    }

    public void setSv_deliver_sender(String sv_deliver_sender) {
        this.sv_deliver_sender = sv_deliver_sender;
    }

    public String getSv_delever_mobile() {
        return sv_delever_mobile;
    }

    public void setSv_delever_mobile(String sv_delever_mobile) {
        this.sv_delever_mobile = sv_delever_mobile;
    }

    public int getSv_delever_type() {
        return sv_delever_type;
    }

    public void setSv_delever_type(int sv_delever_type) {
        this.sv_delever_type = sv_delever_type;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_operator_id() {
        return sv_operator_id;
    }

    public void setSv_operator_id(String sv_operator_id) {
        this.sv_operator_id = sv_operator_id;
    }

    public int getSv_application_id() {
        return sv_application_id;
    }

    public void setSv_application_id(int sv_application_id) {
        this.sv_application_id = sv_application_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this request.
     */
    public List<TplistBean> getTplist() {
        return tplist;
    }

    public void setTplist(List<TplistBean> tplist) {
        this.tplist = tplist;
    }

    /**
     * One line item of the delivery; in the sample its sv_delivery_id equals the parent's, but
     * nothing here links the two, so a caller changing the parent id must update each item as
     * well.
     */
    public static class TplistBean implements Serializable {
        /**
         * sv_delivery_id : 1423
         * sv_without_product_id : 1963568
         * product_id : 147963
         */

        private int sv_delivery_id;
        private int sv_without_product_id;
        private int product_id;

        public int getSv_delivery_id() {
            return sv_delivery_id;
        }

        public void setSv_delivery_id(int sv_delivery_id) {
            this.sv_delivery_id = sv_delivery_id;
        }

        public int getSv_without_product_id() {
            return sv_without_product_id;
        }

        public void setSv_without_product_id(int sv_without_product_id) {
            this.sv_without_product_id = sv_without_product_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
