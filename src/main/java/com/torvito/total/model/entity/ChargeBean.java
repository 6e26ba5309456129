/*
 * Models a charge query response as nested mutable beans. The outer object holds status flags,
 * login and operator details, and one ValuesBean; ValuesBean holds double totals plus a list of
 * ListBean records, each carrying ids, amounts and flags. Data is reached downward through the
 * getters, from the response to its values to each record, and every accessor stores or returns
 * its field unchanged. Many fields are typed Object, so the class does not fix their contents and
 * callers must check types before use.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ChargeBean {

    /**
     * errmsg is an int and errorCode is an Object, so a status number and an arbitrary error value
     * are read from two separate fields.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * Both flags default to false, so an unfilled bean reads as not succeeded.
     */
    private boolean succeed;
    /**
     * succeeMsg is a separate boolean, and setting succeed does not change it.
     */
    private boolean succeeMsg;
    /**
     * msgTime is stored as a raw string with no parsing.
     */
    private String msgTime;
    /**
     * Null until setValues is called. Every path to the totals and records goes through this
     * reference, so it must be checked first.
     */
    private ValuesBean values;
    /**
     * Boolean getters follow the is-plus-field-name pattern, which for fields that already start
     * with is gives names like isIs_firstlogin and isIs_SalesclerkLogin.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int id, so an unset value reads as 0.
     */
    private int sp_salesclerkid;
    /**
     * This outer user_id is a String, while ListBean has its own user_id typed Object; the two are
     * separate fields with no link between them.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * Kept as an int, so a value beyond 2147483647 cannot be stored in it.
     */
    private int jwtcreated;
    /**
     * A separate int id, not tied to the String user_id above.
     */
    private int sv_d_user_id;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Totals for the response are doubles, all 0.0 until set, held alongside the record list.
     * Nothing here derives any total from the list, so the two can disagree.
     */
    public static class ValuesBean {

        /**
         * consumption, consumption2 and consumption3 are three independent doubles; no method sums
         * or compares them.
         */
        private double consumption;
        private double consumption2;
        private double consumption3;
        private double all_sv_mw_availableamount;
        /**
         * double amounts carry binary rounding, so 0.1 + 0.2 stored here reads back as
         * 0.30000000000000004 rather than 0.3.
         */
        private double refund_deduction;
        private double presenttotal;
        private double sumcancel;
        private double sumup;
        /**
         * Null until setList. getList returns the stored reference itself, so a null list, an
         * empty list and edits made through the returned list all reach callers as is.
         */
        private List<ListBean> list;

        /**
         * The accessors here come in a different order from the field declarations; the order has
         * no effect on behaviour.
         */
        public double getPresenttotal() {
            return presenttotal;
        }

        public void setPresenttotal(double presenttotal) {
            this.presenttotal = presenttotal;
        }

        public double getSumup() {
            return sumup;
        }

        public void setSumup(double sumup) {
            this.sumup = sumup;
        }

        public double getRefund_deduction() {
            return refund_deduction;
        }

        public void setRefund_deduction(double refund_deduction) {
            this.refund_deduction = refund_deduction;
        }

        public double getConsumption() {
            return consumption;
        }

        public void setConsumption(double consumption) {
            this.consumption = consumption;
        }

        public double getSumcancel() {
            return sumcancel;
        }

        public void setSumcancel(double sumcancel) {
            this.sumcancel = sumcancel;
        }

        public double getConsumption2() {
            return consumption2;
        }

        public void setConsumption2(double consumption2) {
            this.consumption2 = consumption2;
        }

        public double getConsumption3() {
            return consumption3;
        }

        public void setConsumption3(double consumption3) {
            this.consumption3 = consumption3;
        }

        public double getAll_sv_mw_availableamount() {
            return all_sv_mw_availableamount;
        }

        public void setAll_sv_mw_availableamount(double all_sv_mw_availableamount) {
            this.all_sv_mw_availableamount = all_sv_mw_availableamount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record in the list. Most reference fields are Object and start null, the int fields
         * start 0 and the boolean fields start false.
         */
        public static class ListBean {

            private Object memberuserName;
            private Object consumeusername;
            private Object consumeuserid;
            private Object user_id;
            private Object sv_commissionemployes;
            /**
             * These three are ints, so fractional values cannot be held and unset ones read as 0.
             */
            private int sv_user_givingtype;
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private Object sv_recommended_peopleid;
            /**
             * Its getter is isIs_version_flat, following the same is-plus-field-name pattern.
             */
            private boolean is_version_flat;
            private int rechargetype;
            private Object pay_orderid;
            private Object pay_tradeno;
            private Object pay_selorderno;
            /**
             * sv_order_list_id is an int while the pay_ ids above are Objects, so only this id has
             * a fixed numeric type.
             */
            private int sv_order_list_id;
            private Object source_member_id;
            private Object sv_mr_cardno;
            private Object sv_mr_mobile;
            /**
             * sv_mr_name is a String, while the card number and mobile beside it are Objects.
             */
            private String sv_mr_name;
            private Object sv_employee_name;
            private Object authcode;
            private Object sv_temp_ordernumber;
            /**
             * recharge_id is an int, so a missing id reads as 0.
             */
            private int recharge_id;
            private String sv_mrr_date;
            private Object sv_mrr_payment;
            /**
             * These two are doubles, while sv_mrr_money below is a float, so subtracting one from
             * the other mixes the two widths.
             */
            private double sv_mrr_amountbefore;
            private double sv_mrr_amountafter;
            private Object sv_mrr_operator;
            private Object member_id;
            private Object sv_mrr_desc;
            private double sv_mrr_present;
            /**
             * sv_mrr_type is an int with no range check, so any value is accepted.
             */
            private int sv_mrr_type;
            /**
             * A float keeps about seven significant digits. Reading it into a double widens it
             * exactly, so 0.1f becomes 0.10000000149011612 rather than 0.1.
             */
            private float sv_mrr_money;
            /**
             * Both flags default to false, and their getters are isSv_mrr_state and isIssendmes.
             */
            private boolean sv_mrr_state;
            private boolean issendmes;

            /**
             * The getters and setters below appear in a different order from the fields above;
             * each still pairs with the field of its own name.
             */
            public Object getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(Object sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public Object getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(Object sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public Object getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(Object sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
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

            public int getRecharge_id() {
                return recharge_id;
            }

            public void setRecharge_id(int recharge_id) {
                this.recharge_id = recharge_id;
            }

            public String getSv_mrr_date() {
                return sv_mrr_date;
            }

            public void setSv_mrr_date(String sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

            public Object getSv_mrr_payment() {
                return sv_mrr_payment;
            }

            public void setSv_mrr_payment(Object sv_mrr_payment) {
                this.sv_mrr_payment = sv_mrr_payment;
            }

            public double getSv_mrr_amountbefore() {
                return sv_mrr_amountbefore;
            }

            /**
             * The setters here store the value as is, and nothing keeps amountafter consistent
             * with amountbefore plus the money field.
             */
            public void setSv_mrr_amountbefore(double sv_mrr_amountbefore) {
                this.sv_mrr_amountbefore = sv_mrr_amountbefore;
            }

            public double getSv_mrr_amountafter() {
                return sv_mrr_amountafter;
            }

            public void setSv_mrr_amountafter(double sv_mrr_amountafter) {
                this.sv_mrr_amountafter = sv_mrr_amountafter;
            }

            public Object getSv_mrr_operator() {
                return sv_mrr_operator;
            }

            public void setSv_mrr_operator(Object sv_mrr_operator) {
                this.sv_mrr_operator = sv_mrr_operator;
            }

            public Object getMember_id() {
                return member_id;
            }

            public void setMember_id(Object member_id) {
                this.member_id = member_id;
            }

            public Object getSv_mrr_desc() {
                return sv_mrr_desc;
            }

            public void setSv_mrr_desc(Object sv_mrr_desc) {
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

            /**
             * Returns the float as stored. Assigning it to a double, as when comparing it with the
             * double amounts, widens it without rounding it back.
             */
            public float getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(float sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }

            public boolean isSv_mrr_state() {
                return sv_mrr_state;
            }

            public void setSv_mrr_state(boolean sv_mrr_state) {
                this.sv_mrr_state = sv_mrr_state;
            }

            public boolean isIssendmes() {
                return issendmes;
            }

            public void setIssendmes(boolean issendmes) {
                this.issendmes = issendmes;
            }

            /**
             * Typed Object, unlike ChargeBean's String user_id, so no conversion happens between
             * the two when values are copied.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(Object consumeuserid) {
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

            /**
             * The accessor names keep the field spelling exactly, so both the getter and the
             * setter carry sv_detali_proportionalue as written.
             */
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

            /**
             * rechargetype is an int with no range check, so any int, including a negative one, is
             * accepted.
             */
            public int getRechargetype() {
                return rechargetype;
            }

            public void setRechargetype(int rechargetype) {
                this.rechargetype = rechargetype;
            }

            public Object getPay_orderid() {
                return pay_orderid;
            }

            public void setPay_orderid(Object pay_orderid) {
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

            /**
             * Last accessor pair. source_member_id is an Object like member_id, and the two are
             * stored independently.
             */
            public Object getSource_member_id() {
                return source_member_id;
            }

            public void setSource_member_id(Object source_member_id) {
                this.source_member_id = source_member_id;
            }
        }
    }
}
