/*
 * Holds a daily expenditure result: a success flag and message, then one DataListBean per date,
 * each carrying a day total and the ModelListBean items for that day. A reader checks isSuccess,
 * then walks getDataList and each entry's getModelList. Nothing computes or checks anything: the
 * day total is stored as given rather than summed from its items, and item dates are not matched
 * against the day's date.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class DailyCostBean {

    private boolean success;
    private String msg;
    /**
     * dataList is null until setDataList is called; the setter keeps the list object passed in, so
     * later changes to that list show here.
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

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String e_expendituredate;
        /**
         * The day total is a double, so it need not equal the sum of item amounts exactly; for
         * example items of 0.1 and 0.2 add to 0.30000000000000004 in double arithmetic, so compare
         * with a tolerance or round first.
         */
        private double e_expenditure_money;
        private List<ModelListBean> modelList;

        public String getE_expendituredate() {
            return e_expendituredate;
        }

        public void setE_expendituredate(String e_expendituredate) {
            this.e_expendituredate = e_expendituredate;
        }

        public double getE_expenditure_money() {
            return e_expenditure_money;
        }

        public void setE_expenditure_money(double e_expenditure_money) {
            this.e_expenditure_money = e_expenditure_money;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        public static class ModelListBean {

            private int e_expenditureid;
            private String e_expenditurename;
            /**
             * Both DataListBean and ModelListBean keep their own e_expendituredate as plain text
             * with no parsing, so a day entry and its items can hold different strings.
             */
            private String e_expendituredate;
            private String e_expenditure_node;
            /**
             * e_expenditureclass is an int code stored next to its display text
             * e_expenditureclassname; nothing here keeps the pair consistent.
             */
            private int e_expenditureclass;
            private String e_expenditureclassname;
            private String user_id;
            private double e_expenditure_money;
            private String e_expenditure_operation;
            /**
             * parentid is an int that reads 0 when unset, while parentname is an untyped Object
             * that reads null, so the two can disagree and callers cast parentname themselves.
             */
            private int parentid;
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

            public Object getParentname() {
                return parentname;
            }

            public void setParentname(Object parentname) {
                this.parentname = parentname;
            }
        }
    }
}
