/*
 * Holds one supplier's data, wrapped with an int code and a String msg, inside a nested DataBean.
 * Both levels are plain mutable beans: every field is private and is reached only through a
 * matching getter and setter that read or overwrite it with no checks, conversion or side effects.
 * Nothing is computed between fields, so related amounts such as sv_suarrears and sv_sucumulative
 * hold only whatever the last setter call stored. Both classes implement Serializable without a
 * serialVersionUID, so the default id is derived from the class structure and changes whenever
 * fields change.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * A new instance has code 0, msg null and data null, and getData returns the field as it is, so
 * callers must check for null before reading any supplier field.
 */
public class SupplierDetail implements Serializable {

    /**
     * setCode accepts any int, and 0 is also the value of a field that was never set, so an
     * explicit 0 and an absent code cannot be told apart.
     */
    private int code;
    private String msg;
    private DataBean data;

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
     * Static nested class, so it needs no SupplierDetail instance and can be built and filled on
     * its own. It is a different type from SupplierStatements.DataBean despite the shared simple
     * name, so code that uses both must qualify one of them.
     */
    public static class DataBean implements Serializable {

        /**
         * Boolean fields default to false, so a flag that was never set reads false through its
         * is-prefixed getter, such as isSv_enable here.
         */
        private boolean sv_enable;
        /**
         * Identifiers are kept as text, not numbers; no parsing or format check happens here.
         */
        private String user_id;
        private String sv_supplier_code;
        private String sv_suname;
        private String sv_sumoble;
        private String sv_sulinkmnm;
        private String sv_suqq;
        /**
         * sv_suaddtime is a raw String with no date parsing, so any sorting or comparing by it
         * works on text.
         */
        private String sv_suaddtime;
        private String sv_suadress;
        private String sv_subeizhu;
        private String sv_suoperation_name;
        private String sv_suoperation;
        /**
         * Amounts are doubles, so sums computed by callers may carry binary rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004; unset amounts read 0.0.
         */
        private double sv_suarrears;
        private double sv_sucumulative;
        /**
         * sv_suid is a String here but an int in SupplierStatements.DataBean.ListBean, so moving a
         * value between the two needs an explicit conversion.
         */
        private String sv_suid;
        /**
         * arrears, arrears_state and receivable sit beside sv_suarrears with no code tying them
         * together; setting one never updates another.
         */
        private double arrears;
        private String arrears_state;
        private double receivable;
        private boolean sv_is_deleted;
        /**
         * The two initial-arrears fields are independent: setting sv_initial_arrears leaves
         * sv_initial_arrears_bak unchanged, and the reverse holds too.
         */
        private double sv_initial_arrears;
        private double sv_initial_arrears_bak;

        /**
         * Stored separately from sv_suname; setSv_suname does not copy the previous name here, so
         * callers that need both must fill both.
         */
        private String oldsuppliername;
        private boolean sv_is_system;
        /**
         * The int fields from sv_p_source to sv_pay_method have no enum or range check; an unset
         * one reads 0, which cannot be told apart from an explicit 0.
         */
        private int sv_p_source;//添加来源
        /**
         * No scaling is applied, so the value read back is exactly the double that was set.
         */
        private double sv_discount;//折扣率
        private int sv_manage_type;//经营方式
        private int sv_settlement_method;//结算方式
        private int sv_accounts_cycle;//账期
        private int sv_pay_method;//付款方式
        /**
         * Bank and enterprise fields are free text with no format check and stay null until set.
         */
        private String sv_bank;//开户银行
        private String sv_bank_region;//开户地区
        private String sv_bank_account_name;//银行开户姓名
        private String sv_bank_account;//银行账号
        private String sv_bank_branch;//开户支行/网点
        private String sv_enterprise_name;//企业名称
        private String sv_enterprise_tax_number;//纳税人识别号

        /**
         * Each accessor below returns or replaces its field directly, so after setX(v) the
         * matching getter returns v, even when v is null.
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

        public String getSv_supplier_code() {
            return sv_supplier_code;
        }

        public void setSv_supplier_code(String sv_supplier_code) {
            this.sv_supplier_code = sv_supplier_code;
        }

        public String getSv_sumoble() {
            return sv_sumoble;
        }

        public void setSv_sumoble(String sv_sumoble) {
            this.sv_sumoble = sv_sumoble;
        }

        public boolean isSv_enable() {
            return sv_enable;
        }

        public void setSv_enable(boolean sv_enable) {
            this.sv_enable = sv_enable;
        }

        public String getSv_sulinkmnm() {
            return sv_sulinkmnm;
        }

        public void setSv_sulinkmnm(String sv_sulinkmnm) {
            this.sv_sulinkmnm = sv_sulinkmnm;
        }

        public String getSv_suqq() {
            return sv_suqq;
        }

        public void setSv_suqq(String sv_suqq) {
            this.sv_suqq = sv_suqq;
        }

        public String getSv_suaddtime() {
            return sv_suaddtime;
        }

        public void setSv_suaddtime(String sv_suaddtime) {
            this.sv_suaddtime = sv_suaddtime;
        }

        public String getSv_suadress() {
            return sv_suadress;
        }

        public void setSv_suadress(String sv_suadress) {
            this.sv_suadress = sv_suadress;
        }

        public String getSv_subeizhu() {
            return sv_subeizhu;
        }

        public void setSv_subeizhu(String sv_subeizhu) {
            this.sv_subeizhu = sv_subeizhu;
        }

        public double getSv_suarrears() {
            return sv_suarrears;
        }

        public void setSv_suarrears(double sv_suarrears) {
            this.sv_suarrears = sv_suarrears;
        }

        public double getSv_sucumulative() {
            return sv_sucumulative;
        }

        public void setSv_sucumulative(double sv_sucumulative) {
            this.sv_sucumulative = sv_sucumulative;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public double getReceivable() {
            return receivable;
        }

        public void setReceivable(double receivable) {
            this.receivable = receivable;
        }

        public boolean isSv_is_deleted() {
            return sv_is_deleted;
        }

        public void setSv_is_deleted(boolean sv_is_deleted) {
            this.sv_is_deleted = sv_is_deleted;
        }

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

        public String getOldsuppliername() {
            return oldsuppliername;
        }

        public void setOldsuppliername(String oldsuppliername) {
            this.oldsuppliername = oldsuppliername;
        }

        public boolean isSv_is_system() {
            return sv_is_system;
        }

        public void setSv_is_system(boolean sv_is_system) {
            this.sv_is_system = sv_is_system;
        }

        public int getSv_p_source() {
            return sv_p_source;
        }

        public void setSv_p_source(int sv_p_source) {
            this.sv_p_source = sv_p_source;
        }

        public double getSv_discount() {
            return sv_discount;
        }

        public void setSv_discount(double sv_discount) {
            this.sv_discount = sv_discount;
        }

        public int getSv_manage_type() {
            return sv_manage_type;
        }

        public void setSv_manage_type(int sv_manage_type) {
            this.sv_manage_type = sv_manage_type;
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
    }
}
