/*
 * Holds a paged list of records as plain mutable objects: an outer bean carries an int code, a
 * free-form msg and a DataDTO payload, and DataDTO carries the paging numbers plus a List of
 * ListDTO rows. Every field has a plain getter and setter with no checks, conversion or copying,
 * so data goes in and out exactly as set. Reading a row means walking getData(), then getList(),
 * then an element, and either of the first two steps can return null if its setter was never
 * called.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ChargeListBean {

    /**
     * Primitive int, so it reads 0 until set and a real 0 cannot be told apart from "never set";
     * nothing here decides which codes count as success.
     */
    private int code;
    /**
     * Declared as Object, so any value or null can be stored; readers must check the runtime type
     * before casting.
     */
    private Object msg;
    /**
     * Stays null until setData is called, and getData hands back the same instance, so changes
     * made through it show up in this bean.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ChargeListBean instance and shared or
     * replaced on its own.
     */
    public static class DataDTO {

        /**
         * total, page and pageSize are stored as given; nothing ties them to the list, so total
         * 45, pageSize 20 and a list of 3 rows is accepted unchanged.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Untyped like msg; any object can be kept here, separate from the typed list below.
         */
        private Object values;
        /**
         * Stored and returned by reference with no defensive copy, so a caller that adds to the
         * returned list changes this bean's contents; null until set.
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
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
         * One row of the list; money fields are double, state is a boolean, id and type are ints,
         * and the rest are Strings that stay null until set.
         */
        public static class ListDTO {

            private int id;
            private String sv_mr_cardno;
            private String sv_mr_name;
            /**
             * Doubles store the nearest binary value, so adding several rows' amounts may show
             * small rounding errors (for example 0.1 + 0.2 gives 0.30000000000000004).
             */
            private double sv_mrr_money;
            private double sv_mrr_present;
            private double sv_mrr_amountafter;
            private String sv_mrr_date;
            private String sv_mrr_payment;
            private String sv_mrr_desc;
            private String consumeuserid;
            private String consumeusername;
            private String memberuserName;
            private String user_id;
            /**
             * Defaults to false; its getter is isSv_mrr_state, the boolean getter form that bean
             * tools expect.
             */
            private boolean sv_mrr_state;
            /**
             * The int type and the String type name are set on their own; nothing here keeps the
             * two in step.
             */
            private int sv_mrr_type;
            private String sv_mrr_type_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public double getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(double sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }

            public double getSv_mrr_present() {
                return sv_mrr_present;
            }

            public void setSv_mrr_present(double sv_mrr_present) {
                this.sv_mrr_present = sv_mrr_present;
            }

            public double getSv_mrr_amountafter() {
                return sv_mrr_amountafter;
            }

            public void setSv_mrr_amountafter(double sv_mrr_amountafter) {
                this.sv_mrr_amountafter = sv_mrr_amountafter;
            }

            public String getSv_mrr_date() {
                return sv_mrr_date;
            }

            public void setSv_mrr_date(String sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

            public String getSv_mrr_payment() {
                return sv_mrr_payment;
            }

            public void setSv_mrr_payment(String sv_mrr_payment) {
                this.sv_mrr_payment = sv_mrr_payment;
            }

            public String getSv_mrr_desc() {
                return sv_mrr_desc;
            }

            public void setSv_mrr_desc(String sv_mrr_desc) {
                this.sv_mrr_desc = sv_mrr_desc;
            }

            public String getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(String consumeuserid) {
                this.consumeuserid = consumeuserid;
            }

            public String getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(String consumeusername) {
                this.consumeusername = consumeusername;
            }

            public String getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(String memberuserName) {
                this.memberuserName = memberuserName;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isSv_mrr_state() {
                return sv_mrr_state;
            }

            public void setSv_mrr_state(boolean sv_mrr_state) {
                this.sv_mrr_state = sv_mrr_state;
            }

            public int getSv_mrr_type() {
                return sv_mrr_type;
            }

            public void setSv_mrr_type(int sv_mrr_type) {
                this.sv_mrr_type = sv_mrr_type;
            }

            public String getSv_mrr_type_name() {
                return sv_mrr_type_name;
            }

            public void setSv_mrr_type_name(String sv_mrr_type_name) {
                this.sv_mrr_type_name = sv_mrr_type_name;
            }
        }
    }
}
