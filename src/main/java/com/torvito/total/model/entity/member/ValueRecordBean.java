/*
 * Holds a response tree with the same outer shape as RechargeRecord: an int code, an Object msg
 * and a DataBean. Here the DataBean carries a total, one InfosBean of summary amounts and a list
 * of DatasBean rows. Every class is a mutable holder whose setters store arguments as given and
 * whose getters return them unchanged, with no computation. A reader walks getData, then getInfos
 * or getDatas, null-checking each reference first. The summary amounts in InfosBean are not
 * derived from the rows; each side holds only what was set.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

public class ValueRecordBean {

    /**
     * Unset, it reads 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Declared as Object: whatever is set, of any class or null, is returned as is.
     */
    private Object msg;
    /**
     * Null until setData is called; getInfos and getDatas can only be reached through it.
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
     * This static nested DataBean is a different type from RechargeRecord.DataBean despite the
     * shared simple name, and neither can be assigned to the other.
     */
    public static class DataBean {

        /**
         * Held independently of datas: nothing sets it from the list size, so a total of 50 beside
         * a list of 10 rows is stored unchanged.
         */
        private int total;
        /**
         * A single summary object, null until setInfos is called.
         */
        private InfosBean infos;
        /**
         * Stored by reference without copying; a null list stays null.
         */
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public InfosBean getInfos() {
            return infos;
        }

        public void setInfos(InfosBean infos) {
            this.infos = infos;
        }

        /**
         * Returns the very list given to setDatas, so edits made through it reach this bean.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Static nested, so it is created independently of DataBean. Its field names start with
         * capitals, so under JavaBeans rules the property names differ from the field names:
         * getGiveSum maps to the property giveSum while the field is GiveSum, and getDateTime maps
         * to dateTime. Tools that read properties and tools that read fields therefore see
         * different names.
         */
        public static class InfosBean {

            /**
             * The four double amounts are stored separately and none is computed from the others,
             * so Balance is not recalculated when RechargeSum or ConsumptionAmount change.
             */
            private double GiveSum;
            private double ConsumptionAmount;
            private double Balance;
            private double RechargeSum;
            /**
             * Kept as an unparsed String; any text, including empty or null, is accepted.
             */
            private String DateTime;

            /**
             * The capitalised field name matters only for field-based access, since the accessor
             * follows ordinary camel case.
             */
            public double getGiveSum() {
                return GiveSum;
            }

            public void setGiveSum(double GiveSum) {
                this.GiveSum = GiveSum;
            }

            public double getConsumptionAmount() {
                return ConsumptionAmount;
            }

            public void setConsumptionAmount(double ConsumptionAmount) {
                this.ConsumptionAmount = ConsumptionAmount;
            }

            public double getBalance() {
                return Balance;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }

            public double getRechargeSum() {
                return RechargeSum;
            }

            public void setRechargeSum(double RechargeSum) {
                this.RechargeSum = RechargeSum;
            }

            public String getDateTime() {
                return DateTime;
            }

            /**
             * The parameter shadows the field of the same capitalised name, which is why the
             * assignment needs this.
             */
            public void setDateTime(String DateTime) {
                this.DateTime = DateTime;
            }
        }

        /**
         * One row of datas; because it is static nested, it is created without an outer instance.
         * It shares several field names with RechargeRecord's DataListBean, but memberuserName,
         * consumeusername and pay_orderid are String here and Object there, and its sv_mrr_
         * amounts are doubles.
         */
        public static class DatasBean {

            /**
             * Primitive fields default to 0 or false when never set, so a missing value cannot be
             * told apart from a stored 0 or false.
             */
            private int recharge_id;
            /**
             * Object-typed fields in this row return exactly what was set; callers must check the
             * runtime type before casting.
             */
            private Object authcode;
            private Object sv_temp_ordernumber;
            private String sv_mrr_date;
            private String sv_mrr_payment;
            /**
             * The before, after, money and present amounts are set one by one and no code relates
             * them, so the after value is never recomputed from the others.
             */
            private double sv_mrr_amountbefore;
            private double sv_mrr_amountafter;
            private String sv_mrr_operator;
            private String member_id;
            private String sv_mrr_desc;
            private double sv_mrr_present;
            /**
             * sv_mrr_type, rechargetype, type and state are raw ints with no named constants or
             * range checks here, so any int, including a negative one, is stored.
             */
            private int sv_mrr_type;
            private double sv_mrr_money;
            /**
             * Read through isSv_mrr_state, so property introspection names it sv_mrr_state; false
             * is also its value when never set.
             */
            private boolean sv_mrr_state;
            private String sv_employee_name;
            private String sv_mr_cardno;
            /**
             * Read through isIssendmes, which gives the property name issendmes under JavaBeans
             * rules.
             */
            private boolean issendmes;
            private String user_id;
            private String memberuserName;
            private String consumeusername;
            private String consumeuserid;
            private Object sv_commissionemployes;
            private int sv_user_givingtype;
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private Object sv_recommended_peopleid;
            /**
             * The accessor is isIs_version_flat, so the JavaBeans property name is
             * is_version_flat, including the is_ prefix.
             */
            private boolean is_version_flat;
            private int rechargetype;
            /**
             * Declared String here, unlike the Object-typed pay_tradeno and pay_selorderno beside
             * it, so only this one can be read without a cast.
             */
            private String pay_orderid;
            private Object pay_tradeno;
            private Object pay_selorderno;
            private int sv_order_list_id;
            private Object source_member_id;
            /**
             * An int while the other amounts here are doubles, so it holds only whole numbers and
             * a fractional value must be converted before it can be set.
             */
            private int order_receivable;
            private int type;
            private int state;
            /**
             * sv_mr_mobile and sv_mr_name are unchecked Strings; empty and null are stored like
             * any other value.
             */
            private String sv_mr_mobile;
            private String sv_mr_name;
            private Object sv_record_id;
            /**
             * costName and costType are both Strings, so costType holds text rather than an int
             * code like type above.
             */
            private String costName;
            private String costType;

            public int getRecharge_id() {
                return recharge_id;
            }

            public void setRecharge_id(int recharge_id) {
                this.recharge_id = recharge_id;
            }

            public Object getAuthcode() {
                return authcode;
            }

            public void setAuthcode(Object authcode) {
                this.authcode = authcode;
            }

            public Object getSv_temp_ordernumber() {
                return sv_temp_ordernumber;
            }

            public void setSv_temp_ordernumber(Object sv_temp_ordernumber) {
                this.sv_temp_ordernumber = sv_temp_ordernumber;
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

            public double getSv_mrr_amountbefore() {
                return sv_mrr_amountbefore;
            }

            public void setSv_mrr_amountbefore(double sv_mrr_amountbefore) {
                this.sv_mrr_amountbefore = sv_mrr_amountbefore;
            }

            public double getSv_mrr_amountafter() {
                return sv_mrr_amountafter;
            }

            public void setSv_mrr_amountafter(double sv_mrr_amountafter) {
                this.sv_mrr_amountafter = sv_mrr_amountafter;
            }

            public String getSv_mrr_operator() {
                return sv_mrr_operator;
            }

            public void setSv_mrr_operator(String sv_mrr_operator) {
                this.sv_mrr_operator = sv_mrr_operator;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSv_mrr_desc() {
                return sv_mrr_desc;
            }

            public void setSv_mrr_desc(String sv_mrr_desc) {
                this.sv_mrr_desc = sv_mrr_desc;
            }

            public double getSv_mrr_present() {
                return sv_mrr_present;
            }

            public void setSv_mrr_present(double sv_mrr_present) {
                this.sv_mrr_present = sv_mrr_present;
            }

            public int getSv_mrr_type() {
                return sv_mrr_type;
            }

            public void setSv_mrr_type(int sv_mrr_type) {
                this.sv_mrr_type = sv_mrr_type;
            }

            public double getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(double sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }

            public boolean isSv_mrr_state() {
                return sv_mrr_state;
            }

            public void setSv_mrr_state(boolean sv_mrr_state) {
                this.sv_mrr_state = sv_mrr_state;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public boolean isIssendmes() {
                return issendmes;
            }

            public void setIssendmes(boolean issendmes) {
                this.issendmes = issendmes;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(String memberuserName) {
                this.memberuserName = memberuserName;
            }

            public String getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(String consumeusername) {
                this.consumeusername = consumeusername;
            }

            public String getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(String consumeuserid) {
                this.consumeuserid = consumeuserid;
            }

            public Object getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(Object sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            public int getSv_detali_proportionalue() {
                return sv_detali_proportionalue;
            }

            public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
                this.sv_detali_proportionalue = sv_detali_proportionalue;
            }

            public int getSv_detail_value() {
                return sv_detail_value;
            }

            public void setSv_detail_value(int sv_detail_value) {
                this.sv_detail_value = sv_detail_value;
            }

            public Object getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            public boolean isIs_version_flat() {
                return is_version_flat;
            }

            public void setIs_version_flat(boolean is_version_flat) {
                this.is_version_flat = is_version_flat;
            }

            public int getRechargetype() {
                return rechargetype;
            }

            public void setRechargetype(int rechargetype) {
                this.rechargetype = rechargetype;
            }

            public String getPay_orderid() {
                return pay_orderid;
            }

            /**
             * Accepts only a String, so a value taken from RechargeRecord's Object-typed
             * pay_orderid must be converted first.
             */
            public void setPay_orderid(String pay_orderid) {
                this.pay_orderid = pay_orderid;
            }

            public Object getPay_tradeno() {
                return pay_tradeno;
            }

            public void setPay_tradeno(Object pay_tradeno) {
                this.pay_tradeno = pay_tradeno;
            }

            public Object getPay_selorderno() {
                return pay_selorderno;
            }

            public void setPay_selorderno(Object pay_selorderno) {
                this.pay_selorderno = pay_selorderno;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public Object getSource_member_id() {
                return source_member_id;
            }

            public void setSource_member_id(Object source_member_id) {
                this.source_member_id = source_member_id;
            }

            public int getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(int order_receivable) {
                this.order_receivable = order_receivable;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public Object getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(Object sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            public String getCostName() {
                return costName;
            }

            public void setCostName(String costName) {
                this.costName = costName;
            }

            public String getCostType() {
                return costType;
            }

            /**
             * This last setter, like the others, stores the reference unchanged, null included.
             */
            public void setCostType(String costType) {
                this.costType = costType;
            }
        }
    }
}
