/*
 * Holds a three-level result: an outer object with an int code, an untyped msg and a DataBean; the
 * DataBean with total, page and pageSize counters, an untyped values slot and a list of ListBean
 * rows; and each ListBean as a flat record of nineteen fields of String, int, double and Object
 * types. Every field is private and reached only through a plain getter and setter pair with no
 * checks, so any value is stored as given, including null lists and negative numbers. Nothing is
 * computed here. Callers reach a row by chaining getData(), getList() and then the row getters.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RespoundStockRemindBean {

    /**
     * Primitive int, so it starts at 0 and can never be null; an unset code cannot be told apart
     * from a real 0.
     */
    private int code;
    /**
     * Typed Object rather than String, so it may hold a String, a number or any other object, and
     * readers must check its type before casting.
     */
    private Object msg;
    /**
     * Starts null, so getData() returns null until setData is called; a chain such as
     * getData().getList() needs a null check at each step.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an outer RespoundStockRemindBean and can be
     * created on its own.
     */
    public static class DataBean {

        /**
         * total, page and pageSize are primitive ints that default to 0; nothing here ties them to
         * the size of list or checks that they are positive.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Object like msg, so its runtime type is whatever the caller stored.
         */
        private Object values;
        /**
         * Starts null; an empty result and an unset one differ only in whether this is an empty
         * list or null.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the stored list itself, not a copy, so elements added or removed through it
         * change this bean's contents too.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the reference passed in; later changes to that list by the caller show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Declared inside DataBean, so outside code names it DataBean.ListBean
         * (RespoundStockRemindBean.DataBean.ListBean from another package).
         */
        public static class ListBean {

            private int product_id;
            private String sv_p_barcode;
            private String sv_p_name;
            private String sv_p_artno;
            private String sv_pc_name;
            /**
             * The only Object field in the row, while the neighbouring name fields are Strings;
             * callers must check its type before casting.
             */
            private Object sv_psc_name;
            private String sv_p_specs;
            private String sv_p_unit;
            private int sv_unit_id;
            private int sv_pricing_method;
            private String user_id;
            /**
             * The five double fields from here down default to 0.0, so a row whose values were
             * never set reads as all zeros rather than as missing.
             */
            private double sv_last_purchaseprice;
            private double sv_p_originalprice;
            private double sv_surplus_number;
            private double ext_maxwarningstock;
            private double ext_minwarningstock;
            private String user_id_new;
            /**
             * Unlike the double fields above and below it, this is an int, so any fractional value
             * is lost before it is stored.
             */
            private int warningValue;
            private double sv_pc_pnumber;

            public int getProduct_id() {
                return product_id;
            }

            /**
             * No range check; 0, negative ids and duplicate ids across rows are all accepted.
             */
            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public Object getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(Object sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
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

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getSv_surplus_number() {
                return sv_surplus_number;
            }

            public void setSv_surplus_number(double sv_surplus_number) {
                this.sv_surplus_number = sv_surplus_number;
            }

            public double getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(double ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            public double getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(double ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            public String getUser_id_new() {
                return user_id_new;
            }

            public void setUser_id_new(String user_id_new) {
                this.user_id_new = user_id_new;
            }

            public int getWarningValue() {
                return warningValue;
            }

            public void setWarningValue(int warningValue) {
                this.warningValue = warningValue;
            }

            public double getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            public void setSv_pc_pnumber(double sv_pc_pnumber) {
                this.sv_pc_pnumber = sv_pc_pnumber;
            }
        }
    }
}
