/*
 * Keeps the values of a checkout in one Serializable bean: several order identifiers, table and
 * sub-order data, original and final totals, operator data, the member and the IsAntiSettlement
 * flag. Setters store values as given and getters return them unchanged, and no field is derived
 * from another.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.entity.member.MemberBean2;

import java.io.Serializable;

/**
 * desc   : 临时字段保存
 */
public class IntentCashierSettle implements Serializable {
    //订单ID
    private String strPaihao;
    /**
     * sv_order_list_id and sv_order_nober_id are separate strings; setting one leaves the other
     * untouched.
     */
    private String sv_order_list_id;
    private String sv_order_nober_id;

    private String sv_biz_username;//后台用户名

    //买单信息
    private String sv_table_id;
    private String sv_without_list_id;//多人点餐子订单id
    private String open_date;
    private String remark;
    private String wt_nober;

    //应收，实收
    private double orderOriginalTotalPrice;
    /**
     * Both totals are primitive double and read 0.0 until set, so a zero can't be told apart from
     * a missing value.
     */
    private double orderTotalPrice;

    //操作员
    private int order_operator_id;
    /**
     * order_operator_id and order_operator are independent, and nothing here keeps the id and the
     * name in step.
     */
    private String order_operator;
    /**
     * Bean introspection reads isAntiSettlement and setAntiSettlement as the property
     * antiSettlement rather than the field name IsAntiSettlement, so name-based mapping uses
     * antiSettlement.
     */
    private boolean IsAntiSettlement = false;

    private MemberBean2.DataBean.DatasBean memberBean;//会员
    /**
     * member_id is not filled from memberBean; both must be set separately, and they may disagree.
     */
    private String member_id;

    /**
     * No serialVersionUID is declared, so Java computes one from the class structure, and changing
     * the fields breaks the reading of earlier serialized instances.
     */
    public IntentCashierSettle() {
    }

    public String getSv_biz_username() {
        return sv_biz_username;
    }

    public void setSv_biz_username(String sv_biz_username) {
        this.sv_biz_username = sv_biz_username;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getOrder_operator_id() {
        return order_operator_id;
    }

    public void setOrder_operator_id(int order_operator_id) {
        this.order_operator_id = order_operator_id;
    }

    public double getOrderOriginalTotalPrice() {
        return orderOriginalTotalPrice;
    }

    public void setOrderOriginalTotalPrice(double orderOriginalTotalPrice) {
        this.orderOriginalTotalPrice = orderOriginalTotalPrice;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getStrPaihao() {
        return strPaihao;
    }

    public void setStrPaihao(String strPaihao) {
        this.strPaihao = strPaihao;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public String getSv_order_list_id() {
        return sv_order_list_id;
    }

    public void setSv_order_list_id(String sv_order_list_id) {
        this.sv_order_list_id = sv_order_list_id;
    }

    public boolean isAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setAntiSettlement(boolean antiSettlement) {
        IsAntiSettlement = antiSettlement;
    }

    public String getSv_order_nober_id() {
        return sv_order_nober_id;
    }

    public void setSv_order_nober_id(String sv_order_nober_id) {
        this.sv_order_nober_id = sv_order_nober_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public MemberBean2.DataBean.DatasBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
    }
}
