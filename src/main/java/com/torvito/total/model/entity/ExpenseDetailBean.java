/*
 * Result envelope for a list of expense rows: a success flag and a message alongside a list of
 * DataListBean rows. Each row is a flat copy of one expense with its category name and parent
 * fields. No method transforms data; every accessor reads or replaces a field directly. The row
 * types differ from ExpendBean: the id is an int, the amount a double, and the user, operator,
 * node and parent fields are untyped Objects.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ExpenseDetailBean {

    private boolean success;
    private String msg;
    /**
     * This is null until set. getDataList returns the stored list itself, so changes a caller
     * makes to it show up in this bean.
     */
    private List<DataListBean> dataList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's list reference as given, without copying it or checking for null.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The class is static, so rows can be created without an enclosing ExpenseDetailBean instance.
     */
    public static class DataListBean {

        private int e_expenditureid;
        private String e_expenditurename;
        private String e_expendituredate;
        /**
         * Object-typed fields accept any value, so readers must check for null and the runtime
         * type before casting.
         */
        private Object e_expenditure_node;
        private int e_expenditureclass;
        private String e_expenditureclassname;
        private Object user_id;
        /**
         * The amount is held as a double rather than the String used by ExpendBean, so moving
         * amounts between the two needs a conversion in either direction.
         */
        private double e_expenditure_money;
        private Object e_expenditure_operation;
        /**
         * parentid and parentname are Objects here, whereas ExpendBean keeps parentid as an int.
         */
        private Object parentid;
        private Object parentname;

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

        public Object getE_expenditure_node() {
            return e_expenditure_node;
        }

        public void setE_expenditure_node(Object e_expenditure_node) {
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

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public double getE_expenditure_money() {
            return e_expenditure_money;
        }

        public void setE_expenditure_money(double e_expenditure_money) {
            this.e_expenditure_money = e_expenditure_money;
        }

        public Object getE_expenditure_operation() {
            return e_expenditure_operation;
        }

        public void setE_expenditure_operation(Object e_expenditure_operation) {
            this.e_expenditure_operation = e_expenditure_operation;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }
    }
}
