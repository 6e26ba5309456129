/*
 * Holds a result envelope made of status flags, operator and session fields, and a ValuesBean
 * payload that carries paging numbers, a money total and a List of DataListBean rows. Every field
 * has a plain getter and setter with no validation, derivation or copying, so each value reads
 * back exactly as it was set. Primitive fields fall back to 0 or false and object fields to null
 * when never set. A reader usually checks the flags on this bean, then reads
 * getValues().getDataList() and walks the rows, checking for null at each step.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ChargeRecordBean {

    /**
     * errmsg is an int and errorCode is an Object; neither is compared with succeed, so a bean can
     * hold succeed true next to any error values.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate booleans that both default to false; setting one leaves
     * the other as it was.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as a raw String; no date parsing or format check happens here.
     */
    private String msgTime;
    /**
     * Null until setValues is called; getValues returns the stored instance itself, so callers
     * share it with this bean.
     */
    private ValuesBean values;
    /**
     * Because the field name already starts with is_, the boolean getter becomes isIs_firstlogin,
     * and bean tools still map it to the property is_firstlogin.
     */
    private boolean is_firstlogin;
    /**
     * Plain String holder, null until set.
     */
    private String order_operator;
    /**
     * Same naming pattern as is_firstlogin: the getter is isIs_SalesclerkLogin.
     */
    private boolean is_SalesclerkLogin;
    /**
     * Both are primitive ints, so 0 is the value read when nothing was set, and it cannot be told
     * apart from a real id of 0.
     */
    private int sp_salesclerkid;
    private int sv_d_user_id;
    /**
     * Held as long rather than int, so values above 2147483647 fit without overflow, up to
     * 9223372036854775807.
     */
    private long jwtcreated;
    /**
     * Defaults to false; its accessors sit next to the other flags, though the field is declared
     * last.
     */
    private boolean show_store_cashmoney;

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

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public long getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(long jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Static nested, so it can be created and filled on its own; it groups the paging numbers, a
     * success flag and message, a money total and the row list.
     */
    public static class ValuesBean {

        /**
         * Untyped Object, unlike the typed dataList below; readers must check its runtime type
         * before using it.
         */
        private Object allDataList;
        /**
         * pageCount is stored, not worked out: total 45 with pageSize 20 would give 3 pages by
         * rounding up 45/20, but this bean keeps whatever pageCount was set, even 0.
         */
        private int pageCount;
        private int page;
        private int pageSize;
        private int total;
        /**
         * This success flag is separate from the outer succeed flag; the two are never
         * synchronised.
         */
        private boolean success;
        /**
         * Any object or null may be stored; no type is enforced.
         */
        private Object msg;
        /**
         * Kept as set and never summed from dataList, so it can differ from the total of the rows'
         * sv_mrr_money values.
         */
        private double totalMoney;
        /**
         * Returned by reference with no copy and null until set, so loops over getDataList() need
         * a null check.
         */
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(Object allDataList) {
            this.allDataList = allDataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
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

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of the list; amounts are doubles, several ids and flags are primitives with 0 or
         * false defaults, and the fields declared as Object accept any value.
         */
        public static class DataListBean {

            /**
             * String fields such as these stay null until set; no trimming or format check is
             * applied.
             */
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            private String sv_mr_name;
            private String sv_employee_name;
            /**
             * This and the other Object-typed fields in the row keep whatever type was stored, so
             * each read needs an instanceof check before a cast.
             */
            private Object authcode;
            private Object sv_temp_ordernumber;
            /**
             * Declared long, unlike the int ids elsewhere in the row, so it holds values past the
             * int range.
             */
            private long recharge_id;
            private String sv_mrr_date;
            private String sv_mrr_payment;
            /**
             * Before, money, present and after amounts are independent doubles; with before 100,
             * money 50 and present 10 nothing here computes after, which keeps whatever was set.
             */
            private double sv_mrr_amountbefore;
            private double sv_mrr_amountafter;
            private Object sv_mrr_operator;
            /**
             * member_id is a String while source_member_id is an Object, so the two cannot be
             * compared without a conversion.
             */
            private String member_id;
            private String sv_mrr_desc;
            private double sv_mrr_present;
            /**
             * sv_mrr_type, sv_user_givingtype and rechargetype are separate ints that default to
             * 0; nothing here links them to one another.
             */
            private int sv_mrr_type;
            private double sv_mrr_money;
            /**
             * Defaults to false and is read through isSv_mrr_state.
             */
            private boolean sv_mrr_state;
            private String user_id;
            private String memberuserName;
            private String consumeusername;
            private String consumeuserid;
            private Object sv_commissionemployes;
            private int sv_user_givingtype;
            /**
             * Both of these are ints, so any fractional part is lost when a double is cast into
             * them: 12.75 becomes 12.
             */
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private Object sv_recommended_peopleid;
            /**
             * Read through isIs_version_flat, following the same is_ naming pattern as the outer
             * flags.
             */
            private boolean is_version_flat;
            private int rechargetype;
            /**
             * The three pay_ fields are untyped and stay null until set.
             */
            private Object pay_orderid;
            private Object pay_tradeno;
            private Object pay_selorderno;
            /**
             * Defaults to false; its accessors come right after the sv_mrr_state ones.
             */
            private boolean issendmes;

            /**
             * Primitive int, so 0 is read back when it was never set.
             */
            private int sv_order_list_id;
            private Object source_member_id;

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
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

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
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

            /**
             * Returns the primitive long as stored; no narrowing happens.
             */
            public long getRecharge_id() {
                return recharge_id;
            }

            public void setRecharge_id(long recharge_id) {
                this.recharge_id = recharge_id;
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

            public Object getSv_mrr_operator() {
                return sv_mrr_operator;
            }

            public void setSv_mrr_operator(Object sv_mrr_operator) {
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

            /**
             * The property name derived from this getter is sv_detali_proportionalue, spelled
             * exactly like the field.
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
             * Returns the stored Object unchanged; callers decide how to interpret it.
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
