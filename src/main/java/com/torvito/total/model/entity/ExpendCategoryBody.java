/*
 * Mutable holder for an expense category entry and the expense fields carried with it: ten String
 * fields and one int field, each with a plain getter and setter and no checks. Unlike ExpendBean,
 * e_expenditureclass is a String here, and the parent reference is the int superiorecategoryid.
 */
package com.torvito.total.model.entity;

public class ExpendCategoryBody {

    /**
     * This is free text, and no fixed set of values is enforced here.
     */
    private String publicclass;//公共分类或私有分类
    private String ecategoryid;//	分类编号
    private String e_expenditureid;//费用编号
    private String ecategorylive;//费用描述
    private String e_expenditure_money;//	费用金额
    private String ecategoryname;//	分类名称
    private String user_id;
    private String e_expenditureclass;//	费用分类
/**
 * The delete marker is a String rather than a boolean, so callers must compare its text. It is
 * null when it was never set.
 */
private String isdelete;//	是否删除
    /**
     * This is the only primitive field, so it reads 0 until set, while every other field reads
     * null.
     */
    private int superiorecategoryid;//	上级分类
    /**
     * This value is held as text. Ordering by it as a String puts "10" before "9", so numeric
     * ordering needs parsing first.
     */
    private String ecategorypaixu;

    public String getPublicclass() {
        return publicclass;
    }

    public void setPublicclass(String publicclass) {
        this.publicclass = publicclass;
    }

    public String getEcategoryid() {
        return ecategoryid;
    }

    public void setEcategoryid(String ecategoryid) {
        this.ecategoryid = ecategoryid;
    }

    public String getE_expenditureid() {
        return e_expenditureid;
    }

    public void setE_expenditureid(String e_expenditureid) {
        this.e_expenditureid = e_expenditureid;
    }

    public String getEcategorylive() {
        return ecategorylive;
    }

    public void setEcategorylive(String ecategorylive) {
        this.ecategorylive = ecategorylive;
    }

    public String getE_expenditure_money() {
        return e_expenditure_money;
    }

    public void setE_expenditure_money(String e_expenditure_money) {
        this.e_expenditure_money = e_expenditure_money;
    }

    public String getEcategoryname() {
        return ecategoryname;
    }

    public void setEcategoryname(String ecategoryname) {
        this.ecategoryname = ecategoryname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getE_expenditureclass() {
        return e_expenditureclass;
    }

    public void setE_expenditureclass(String e_expenditureclass) {
        this.e_expenditureclass = e_expenditureclass;
    }

    public String getEcategorypaixu() {
        return ecategorypaixu;
    }

    public void setEcategorypaixu(String ecategorypaixu) {
        this.ecategorypaixu = ecategorypaixu;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public int getSuperiorecategoryid() {
        return superiorecategoryid;
    }

    public void setSuperiorecategoryid(int superiorecategoryid) {
        this.superiorecategoryid = superiorecategoryid;
    }
}
