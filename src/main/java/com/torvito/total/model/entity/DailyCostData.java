/*
 * Holds one expenditure record as a mutable bean: each private field has a getter and setter that
 * read or write it directly, with no validation, conversion or derived values. It implements
 * Serializable, so instances can pass through Java object serialization.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; adding,
 * removing or retyping a field changes it, and older serialized forms then fail to deserialize
 * with InvalidClassException.
 */
public class DailyCostData implements Serializable {

    private String user_id;
    /**
     * Amounts are doubles that default to 0.0 when never set, so an unset amount cannot be told
     * apart from a real zero.
     */
    private double e_expenditure_money;
    private String e_expenditure_operation;
    private int e_expenditureid;
    private String e_expenditurename;
    private String e_expenditureclassname;
    /**
     * Dates are kept as plain Strings with no format check; any text, including null, is stored
     * exactly as given.
     */
    private String e_expendituredate;
    private int e_expenditureclass;
    private String e_expenditure_node;
    /**
     * The second amount and date are stored independently of the first pair, and no setter touches
     * the other field of its pair.
     */
    private double e_expenditure_money2;
    private String e_expendituredate2;
    /**
     * parentid is a plain int, so it reads 0 until set and cannot hold null.
     */
    private int parentid;

    public double getE_expenditure_money2() {
        return e_expenditure_money2;
    }

    public void setE_expenditure_money2(double e_expenditure_money2) {
        this.e_expenditure_money2 = e_expenditure_money2;
    }

    public String getE_expendituredate2() {
        return e_expendituredate2;
    }

    public void setE_expendituredate2(String e_expendituredate2) {
        this.e_expendituredate2 = e_expendituredate2;
    }


    public int getE_expenditureid() {
        return e_expenditureid;
    }

    public void setE_expenditureid(int e_expenditureid) {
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

    public String getE_expenditure_node() {
        return e_expenditure_node;
    }

    public void setE_expenditure_node(String e_expenditure_node) {
        this.e_expenditure_node = e_expenditure_node;
    }

    public int getE_expenditureclass() {
        return e_expenditureclass;
    }

    public void setE_expenditureclass(int e_expenditureclass) {
        this.e_expenditureclass = e_expenditureclass;
    }

    public String getE_expenditureclassname() {
        return e_expenditureclassname;
    }

    public void setE_expenditureclassname(String e_expenditureclassname) {
        this.e_expenditureclassname = e_expenditureclassname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public double getE_expenditure_money() {
        return e_expenditure_money;
    }

    public void setE_expenditure_money(double e_expenditure_money) {
        this.e_expenditure_money = e_expenditure_money;
    }

    public String getE_expenditure_operation() {
        return e_expenditure_operation;
    }

    public void setE_expenditure_operation(String e_expenditure_operation) {
        this.e_expenditure_operation = e_expenditure_operation;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
}
