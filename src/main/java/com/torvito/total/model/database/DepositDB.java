/*
 * Describes one deposit detail row stored locally through LitePal. It ties together the deposit,
 * its detail record, the source order and order line, and the product with its barcode, specs,
 * unit and category. It also holds the member who left the item, the stored quantity and amounts,
 * expiry dates and state codes. The class only stores and returns values, and nothing here keeps
 * amounts, counts or states consistent with each other, so callers that change one field must
 * update related ones themselves. DepositDBUtil removes rows of this type by their product_id
 * column.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal maps each non-static field to a column of the same name, so renaming a field changes the
 * column it is read from and written to; Serializable lets whole instances be written with Java
 * serialization.
 */
public class DepositDB extends LitePalSupport implements Serializable {

    private long id; //本地存储id
    /**
     * serialnum is a separate int from id, the local storage key, and neither is derived from the
     * other here.
     */
    private int serialnum;
    private int deposit_id;//寄存操作料理流水id
    private int deposit_detail_id;//寄存内容科流水id
    private int sv_order_list_id;//主订单流水号
    private int order_product_id;
    /**
     * product_id is an int here, while DepositDBUtil.deleteToCar takes a long and turns it into a
     * string for the query, so a value outside the int range never matches a stored row.
     */
    private int product_id;
    private String sv_p_name;
    private String sv_p_barcode;
    private String sv_p_specs;
    private String sv_p_unit;
    private int productcategory_id;
    private String sv_pc_name;
    /**
     * Pricing method is kept as a raw int code; this class never interprets its values.
     */
    private int sv_pricing_method;
    private int product_num;
    /**
     * Unit price and total are doubles while the deposit amounts below are ints; product_total is
     * stored as given and is not recomputed from product_num times product_unitprice.
     */
    private double product_unitprice;
    private double product_total;
    /**
     * Member identity is held as text, including the id; card number and mobile are stored exactly
     * as given with no format check.
     */
    private String member_id;
    private String sv_mr_name;
    private String sv_mr_cardno;
    private String sv_mr_mobile;
    private int sv_p_storage;
    /**
     * deposit_num counts portions as an int, separate from product_num; neither is checked against
     * the other or against sv_p_storage.
     */
    private int deposit_num;//寄存份数
    private String deposit_order_id;
    private String order_id;
    /**
     * Amounts are whole ints, so a fractional amount cannot be held, and deposit_surplus_amounts
     * and take_thing_amounts are not updated when deposit_amounts changes.
     */
    private int deposit_amounts;//寄存金额
    private int deposit_surplus_amounts;//剩余寄存金额
    private int take_thing_amounts;//取件金额
    /**
     * Dates are plain strings that are never parsed here, so their format is whatever the writer
     * supplied and any date comparison is left to callers.
     */
    private String deposit_validity_date;//取件过期日期
    /**
     * deposit_over_date and validity_date are further independent strings; nothing here orders
     * them against deposit_validity_date.
     */
    private String deposit_over_date;//完全取出 过期时间
    private String validity_date;
    private String sv_remark;
    private String user_id;
    private String user_name;
    /**
     * Both state fields are numeric codes; deposit_d_state_name is separate display text not
     * derived from deposit_detail_state, so the two can disagree if only one is set.
     */
    private int deposit_state;//寄存状态
    private String sv_created_by;
    private String sv_creation_date;
    private String sv_created_name;
    private int deposit_detail_state;//寄存详情状态
    private String deposit_d_state_name;//寄存详情状态名称
    /**
     * Kept as raw text; this class never parses or validates it.
     */
    private String cateringchargingjson;
    /**
     * Defaults to false for new instances and, as a non-static field, is stored with the row like
     * the others.
     */
    private boolean check;

    /**
     * isCheck uses the JavaBean boolean getter form, unlike the get-prefixed accessors of every
     * other field.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCateringchargingjson() {
        return cateringchargingjson;
    }

    public void setCateringchargingjson(String cateringchargingjson) {
        this.cateringchargingjson = cateringchargingjson;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSerialnum() {
        return serialnum;
    }

    public void setSerialnum(int serialnum) {
        this.serialnum = serialnum;
    }

    public int getDeposit_id() {
        return deposit_id;
    }

    public void setDeposit_id(int deposit_id) {
        this.deposit_id = deposit_id;
    }

    public int getDeposit_detail_id() {
        return deposit_detail_id;
    }

    public void setDeposit_detail_id(int deposit_detail_id) {
        this.deposit_detail_id = deposit_detail_id;
    }

    public int getSv_order_list_id() {
        return sv_order_list_id;
    }

    public void setSv_order_list_id(int sv_order_list_id) {
        this.sv_order_list_id = sv_order_list_id;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

    public String getDeposit_order_id() {
        return deposit_order_id;
    }

    public void setDeposit_order_id(String deposit_order_id) {
        this.deposit_order_id = deposit_order_id;
    }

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

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public double getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(double product_unitprice) {
        this.product_unitprice = product_unitprice;
    }

    public double getProduct_total() {
        return product_total;
    }

    public void setProduct_total(double product_total) {
        this.product_total = product_total;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSv_mr_name() {
        return sv_mr_name;
    }

    public void setSv_mr_name(String sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    public String getSv_mr_cardno() {
        return sv_mr_cardno;
    }

    public void setSv_mr_cardno(String sv_mr_cardno) {
        this.sv_mr_cardno = sv_mr_cardno;
    }

    public String getSv_mr_mobile() {
        return sv_mr_mobile;
    }

    public void setSv_mr_mobile(String sv_mr_mobile) {
        this.sv_mr_mobile = sv_mr_mobile;
    }

    public int getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(int sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public int getDeposit_num() {
        return deposit_num;
    }

    public void setDeposit_num(int deposit_num) {
        this.deposit_num = deposit_num;
    }

    public int getDeposit_amounts() {
        return deposit_amounts;
    }

    public void setDeposit_amounts(int deposit_amounts) {
        this.deposit_amounts = deposit_amounts;
    }

    public int getDeposit_surplus_amounts() {
        return deposit_surplus_amounts;
    }

    public void setDeposit_surplus_amounts(int deposit_surplus_amounts) {
        this.deposit_surplus_amounts = deposit_surplus_amounts;
    }

    public int getTake_thing_amounts() {
        return take_thing_amounts;
    }

    public void setTake_thing_amounts(int take_thing_amounts) {
        this.take_thing_amounts = take_thing_amounts;
    }

    public String getDeposit_validity_date() {
        return deposit_validity_date;
    }

    public void setDeposit_validity_date(String deposit_validity_date) {
        this.deposit_validity_date = deposit_validity_date;
    }

    public String getDeposit_over_date() {
        return deposit_over_date;
    }

    public void setDeposit_over_date(String deposit_over_date) {
        this.deposit_over_date = deposit_over_date;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getDeposit_state() {
        return deposit_state;
    }

    public void setDeposit_state(int deposit_state) {
        this.deposit_state = deposit_state;
    }

    public String getSv_created_by() {
        return sv_created_by;
    }

    public void setSv_created_by(String sv_created_by) {
        this.sv_created_by = sv_created_by;
    }

    public String getSv_creation_date() {
        return sv_creation_date;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    public String getSv_created_name() {
        return sv_created_name;
    }

    public void setSv_created_name(String sv_created_name) {
        this.sv_created_name = sv_created_name;
    }

    public int getDeposit_detail_state() {
        return deposit_detail_state;
    }

    public void setDeposit_detail_state(int deposit_detail_state) {
        this.deposit_detail_state = deposit_detail_state;
    }

    public String getDeposit_d_state_name() {
        return deposit_d_state_name;
    }

    public void setDeposit_d_state_name(String deposit_d_state_name) {
        this.deposit_d_state_name = deposit_d_state_name;
    }
}
