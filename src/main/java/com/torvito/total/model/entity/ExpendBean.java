/*
 * Mutable holder for one expense record and its category reference. Each private field has a
 * matching public getter and setter, with no validation, parsing or derived values. The amount,
 * date and identifier are kept as text, while the category and parent references are ints.
 */
package com.torvito.total.model.entity;

public class ExpendBean {

    private String e_expenditurename;
    /**
     * The date is kept as an unparsed String, so any format check or ordering by time happens
     * outside this class.
     */
    private String e_expendituredate;
    /**
     * The identifier is a String here but an int in ExpenseDetailBean.DataListBean, so copying
     * between the two needs a conversion.
     */
    private String e_expenditureid;
    private String e_expenditureclassname;
    /**
     * An int field reads 0 until set, so a record whose setter was never called looks the same as
     * one set to 0.
     */
    private int parentid;//	上级分类
    private String e_expenditure_node;//	费用备注
    /**
     * The amount stays text. Summing or comparing amounts needs parsing first, and a null or
     * non-numeric value is stored without complaint.
     */
    private String e_expenditure_money;//	费用金额
    private int e_expenditureclass;//	费用分类
    private String e_expenditure_operation;//	操作人
    private String user_id;

    public String getE_expenditureclassname() {
        return e_expenditureclassname;
    }

    public void setE_expenditureclassname(String e_expenditureclassname) {
        this.e_expenditureclassname = e_expenditureclassname;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getE_expenditure_node() {
        return e_expenditure_node;
    }

    public void setE_expenditure_node(String e_expenditure_node) {
        this.e_expenditure_node = e_expenditure_node;
    }

    public String getE_expenditure_money() {
        return e_expenditure_money;
    }

    public void setE_expenditure_money(String e_expenditure_money) {
        this.e_expenditure_money = e_expenditure_money;
    }

    public int getE_expenditureclass() {
        return e_expenditureclass;
    }

    public void setE_expenditureclass(int e_expenditureclass) {
        this.e_expenditureclass = e_expenditureclass;
    }

    public String getE_expenditure_operation() {
        return e_expenditure_operation;
    }

    public void setE_expenditure_operation(String e_expenditure_operation) {
        this.e_expenditure_operation = e_expenditure_operation;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getE_expenditureid() {
        return e_expenditureid;
    }

    public void setE_expenditureid(String e_expenditureid) {
        this.e_expenditureid = e_expenditureid;
    }

    public String getE_expenditurename() {
        return e_expenditurename;
    }

    public void setE_expenditurename(String e_expenditurename) {
        this.e_expenditurename = e_expenditurename;
    }

    public String getE_expendituredate() {
        return e_expendituredate;
    }

    public void setE_expendituredate(String e_expendituredate) {
        this.e_expendituredate = e_expendituredate;
    }
}
