/*
 * Serializable shape for a paged supplier result: the outer Supplier carries an int code, a
 * message and one DataBean; the DataBean carries paging counters, a values string and a list of
 * ListBean records; each ListBean describes one supplier with contact, balance, bank and
 * enterprise fields. Data is reached only downward through getData, getList and the ListBean
 * getters, and no class computes, validates or links values, so totals, pages and balances are
 * exactly what the setters were given. Unset numbers read 0 or 0.0, unset flags false, and unset
 * strings, the DataBean and the list null, so callers must null-check before walking
 * getData().getList().
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the data field, which works because DataBean and ListBean
 * implement Serializable too; the List object held at runtime must itself be serializable.
 */
public class Supplier implements Serializable {

    private DataBean data;
    /**
     * code and msg are independent of data: setting one neither clears nor fills the others.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and serialized without a Supplier instance.
     */
    public static class DataBean implements Serializable {

        /**
         * total, page and pageSize are plain ints with no bounds check; with total 45 and pageSize
         * 20 there are 3 pages (45/20 rounded up), yet page 7 can still be stored because nothing
         * here compares them.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * A single String held next to list; the two are stored independently and neither is
         * filled from the other.
         */
        private String values;
        /**
         * Null until setList is called; getList hands back this same reference, so edits through
         * it change the bean.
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

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested class describing one supplier; every field is private with a direct getter
         * and setter, and no field is derived from another.
         */
        public static class ListBean implements Serializable {

            private String sv_suid;
            private String sv_suname;
            private String sv_sumoble;
            private String user_id;
            private String sv_suqq;
            private String sv_suadress;
            private String sv_supplier_code;  //公司标识
            private String sv_sulinkmnm;  //联系人
            private String sv_suaddtime;  //创建时间
            private String sv_subeizhu;  //备注
            /**
             * Primitive doubles: an unset balance reads 0.0, the same as a real zero balance, so
             * the two cannot be told apart here.
             */
            private double sv_sucumulative;  //累计付款
            private double sv_suarrears;  //累计欠款
            private String sv_suoperation;  //添加操作人工号
            private String sv_suoperation_name;  //添加操作人名字
            /**
             * A String, unlike the boolean flags sv_is_system and sv_enable, so it is null until
             * set and must be compared as text rather than tested as true or false.
             */
            private String sv_is_deleted;  //是否删除

            private double arrears;  //待付款  欠款
            /**
             * The setter accepts any string, not only the listed periods, and the value is kept
             * apart from the int sv_accounts_cycle.
             */
            private String arrears_state; //账期欠款  30   60  90  180


            public String getSv_sulinkmnm() {
                return sv_sulinkmnm;
            }

            public void setSv_sulinkmnm(String sv_sulinkmnm) {
                this.sv_sulinkmnm = sv_sulinkmnm;
            }

            public String getSv_suaddtime() {
                return sv_suaddtime;
            }

            public void setSv_suaddtime(String sv_suaddtime) {
                this.sv_suaddtime = sv_suaddtime;
            }

            public String getSv_subeizhu() {
                return sv_subeizhu;
            }

            public void setSv_subeizhu(String sv_subeizhu) {
                this.sv_subeizhu = sv_subeizhu;
            }

            public double getSv_sucumulative() {
                return sv_sucumulative;
            }

            public void setSv_sucumulative(double sv_sucumulative) {
                this.sv_sucumulative = sv_sucumulative;
            }

            public double getSv_suarrears() {
                return sv_suarrears;
            }

            public void setSv_suarrears(double sv_suarrears) {
                this.sv_suarrears = sv_suarrears;
            }

            public String getSv_suoperation() {
                return sv_suoperation;
            }

            public void setSv_suoperation(String sv_suoperation) {
                this.sv_suoperation = sv_suoperation;
            }

            public String getSv_suoperation_name() {
                return sv_suoperation_name;
            }

            public void setSv_suoperation_name(String sv_suoperation_name) {
                this.sv_suoperation_name = sv_suoperation_name;
            }

            public double getArrears() {
                return arrears;
            }

            public void setArrears(double arrears) {
                this.arrears = arrears;
            }

            public String getArrears_state() {
                return arrears_state;
            }

            public void setArrears_state(String arrears_state) {
                this.arrears_state = arrears_state;
            }

            /**
             * Returns the stored value as set; it is not recomputed from arrears or arrears_state,
             * so a caller changing those must also call setReceivable to keep them consistent.
             */
            public double getReceivable() {
                return receivable;
            }

            public void setReceivable(double receivable) {
                this.receivable = receivable;
            }

            /**
             * Declared after its accessors, which has no effect because Java makes instance fields
             * visible to every method of the class regardless of position.
             */
            private double receivable;  //应付款    =待付款  +  账期欠款

            public String getSv_is_deleted() {
                return sv_is_deleted;
            }

            public void setSv_is_deleted(String sv_is_deleted) {
                this.sv_is_deleted = sv_is_deleted;
            }

            public String getOldsuppliername() {
                return oldsuppliername;
            }

            public void setOldsuppliername(String oldsuppliername) {
                this.oldsuppliername = oldsuppliername;
            }

            public String getSv_supplier_code() {
                return sv_supplier_code;
            }

            public void setSv_supplier_code(String sv_supplier_code) {
                this.sv_supplier_code = sv_supplier_code;
            }

            /**
             * A separate name string; setting sv_suname never updates it, so the two names can
             * differ.
             */
            private String oldsuppliername;  //原供应商名称
            /**
             * sv_initial_arrears and sv_initial_arrears_bak are independent doubles; nothing here
             * copies one into the other, so a backup value exists only if
             * setSv_initial_arrears_bak is called explicitly.
             */
            private double sv_initial_arrears;  //期初欠款
            private double sv_initial_arrears_bak;
            /**
             * Primitive booleans: a new record reads as false for both sv_is_system and sv_enable
             * until the setters run.
             */
            private boolean sv_is_system;  //是否系统供应商
            private boolean sv_enable;  //是否启用
            /**
             * Any int is accepted, not only two values; unset it reads 0.
             */
            private int sv_p_source;  //是否加盟

            public int getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source) {
                this.sv_p_source = sv_p_source;
            }


            /**
             * Stored as a whole number only; nothing here derives a date or amount due from it.
             */
            private int sv_accounts_cycle;  //账期

            public boolean isSv_enable() {
                return sv_enable;
            }

            public void setSv_enable(boolean sv_enable) {
                this.sv_enable = sv_enable;
            }

            /**
             * sv_settlement_method, sv_manage_type and sv_pay_method are int codes with no range
             * check, and all read 0 when unset.
             */
            private int sv_settlement_method;  //结算方式

            /**
             * Plain double with no range check; negative values or values above 1 are stored
             * unchanged.
             */
            private double sv_discount; //折扣

            public int getSv_manage_type() {
                return sv_manage_type;
            }

            public void setSv_manage_type(int sv_manage_type) {
                this.sv_manage_type = sv_manage_type;
            }

            private int sv_manage_type;  //经营商品
            /**
             * Bank and enterprise fields are independent strings, null until set, with no format
             * check on account or tax numbers.
             */
            private String sv_bank; //银行名称
            private String sv_bank_region; //开户地区
            private String sv_bank_account_name; //开户名称
            private String sv_bank_account; //开户帐号
            private String sv_bank_branch; //网点
            private String sv_enterprise_name; //企业名称
            private String sv_enterprise_tax_number; //企业纳税号

            public double getSv_discount() {
                return sv_discount;
            }

            public void setSv_discount(double sv_discount) {
                this.sv_discount = sv_discount;
            }

            public int getSv_settlement_method() {
                return sv_settlement_method;
            }

            public void setSv_settlement_method(int sv_settlement_method) {
                this.sv_settlement_method = sv_settlement_method;
            }

            public int getSv_accounts_cycle() {
                return sv_accounts_cycle;
            }

            public void setSv_accounts_cycle(int sv_accounts_cycle) {
                this.sv_accounts_cycle = sv_accounts_cycle;
            }

            public int getSv_pay_method() {
                return sv_pay_method;
            }

            public void setSv_pay_method(int sv_pay_method) {
                this.sv_pay_method = sv_pay_method;
            }

            public String getSv_bank() {
                return sv_bank;
            }

            public void setSv_bank(String sv_bank) {
                this.sv_bank = sv_bank;
            }

            public String getSv_bank_region() {
                return sv_bank_region;
            }

            public void setSv_bank_region(String sv_bank_region) {
                this.sv_bank_region = sv_bank_region;
            }

            public String getSv_bank_account_name() {
                return sv_bank_account_name;
            }

            public void setSv_bank_account_name(String sv_bank_account_name) {
                this.sv_bank_account_name = sv_bank_account_name;
            }

            public String getSv_bank_account() {
                return sv_bank_account;
            }

            public void setSv_bank_account(String sv_bank_account) {
                this.sv_bank_account = sv_bank_account;
            }

            public String getSv_bank_branch() {
                return sv_bank_branch;
            }

            public void setSv_bank_branch(String sv_bank_branch) {
                this.sv_bank_branch = sv_bank_branch;
            }

            public String getSv_enterprise_name() {
                return sv_enterprise_name;
            }

            public void setSv_enterprise_name(String sv_enterprise_name) {
                this.sv_enterprise_name = sv_enterprise_name;
            }

            public String getSv_enterprise_tax_number() {
                return sv_enterprise_tax_number;
            }

            public void setSv_enterprise_tax_number(String sv_enterprise_tax_number) {
                this.sv_enterprise_tax_number = sv_enterprise_tax_number;
            }

            /**
             * Declared after the bank accessors but used by getSv_pay_method and setSv_pay_method
             * above; unset it reads 0.
             */
            private int sv_pay_method; //支付方式

            public double getSv_initial_arrears() {
                return sv_initial_arrears;
            }

            public void setSv_initial_arrears(double sv_initial_arrears) {
                this.sv_initial_arrears = sv_initial_arrears;
            }

            public double getSv_initial_arrears_bak() {
                return sv_initial_arrears_bak;
            }

            public void setSv_initial_arrears_bak(double sv_initial_arrears_bak) {
                this.sv_initial_arrears_bak = sv_initial_arrears_bak;
            }

            public boolean isSv_is_system() {
                return sv_is_system;
            }

            public void setSv_is_system(boolean sv_is_system) {
                this.sv_is_system = sv_is_system;
            }

            /**
             * The id is kept as a String, so comparing two suppliers' ids needs equals rather than
             * ==.
             */
            public String getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(String sv_suid) {
                this.sv_suid = sv_suid;
            }

            public String getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname) {
                this.sv_suname = sv_suname;
            }

            public String getSv_sumoble() {
                return sv_sumoble;
            }

            public void setSv_sumoble(String sv_sumoble) {
                this.sv_sumoble = sv_sumoble;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_suqq() {
                return sv_suqq;
            }

            public void setSv_suqq(String sv_suqq) {
                this.sv_suqq = sv_suqq;
            }

            public String getSv_suadress() {
                return sv_suadress;
            }

            public void setSv_suadress(String sv_suadress) {
                this.sv_suadress = sv_suadress;
            }
        }
    }
}
