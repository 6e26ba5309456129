/*
 * Holds a nested, mutable data record in three layers: an outer layer of flags, identifiers and
 * untyped values, a middle ValuesBean with two date strings and one list record, and a ListBean
 * with many amounts, counts and lists of small entry records. No method computes anything. Each
 * getter returns its field and each setter overwrites it, so every total, flag and list holds
 * exactly what was last stored. Readers reach the figures through getValues(), then getList(),
 * then the individual getters, and either link is null until its setter runs. Primitive fields
 * start at 0, 0.0 or false, and reference fields start at null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer layer with only the implicit no-argument constructor, so a new instance has values set to
 * null and every other field at its Java default until something fills it in.
 */
public class HandoverBill {

    /**
     * Stored as an int, so it reads 0 when never set, and a getter call cannot tell an unset value
     * from an explicit 0.
     */
    private int errmsg;
    /**
     * Typed as Object, like result, orderInfo, software_versionid, lpayorderid, approve and
     * order_number below, so it can hold any reference or null. A reader must test the runtime
     * type with instanceof before casting, or a ClassCastException is thrown.
     */
    private Object errorCode;
    /**
     * The two booleans are stored independently: nothing ties succeed to succeeMsg or to
     * errorCode, so code that needs them to agree has to check each one itself.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * The only link to the nested data; it stays null until setValues is called, so
     * getValues().getList() on a fresh instance throws NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Boolean getters are built from the full field name with an is prefix, giving isIs_firstlogin
     * and isIs_SalesclerkLogin; anything that looks accessors up by name must use those exact
     * spellings.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int, so it defaults to 0, cannot hold null, and cannot store a value above 2147483647.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    /**
     * Stored apart from sv_store_cashmoney_enable and sv_store_cashmoney in ListBean; no code here
     * copies one to another, so setting this flag leaves those fields as they were.
     */
    private boolean show_store_cashmoney;
    private Object order_number;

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

    /**
     * Returns false both when false was set and when the setter was never called, because a
     * boolean field starts at false.
     */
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

    /**
     * Returns the stored reference itself, so changes made through the returned ValuesBean are
     * seen by every later getValues() call on this instance.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the whole nested record; the previous ValuesBean and its list record are no longer
     * reachable from this instance, and null is accepted, which cuts the link to all nested
     * figures.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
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

    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    /**
     * A plain String with no checks, so it is null until set and any text, including an empty
     * string, is kept as given.
     */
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

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    /**
     * Middle layer holding the date range strings and the list record; like the outer class it has
     * only the default constructor and no logic.
     */
    public static class ValuesBean {

        private ListBean list;
        /**
         * Kept as plain Strings with no parsing, so any text, an empty string or null is stored as
         * is, and endDate is never compared with startDate.
         */
        private String startDate;
        private String endDate;

        public ListBean getList() {
            return list;
        }

        /**
         * Stores the given reference, so the caller and this record share one ListBean and a later
         * change through either is seen by both.
         */
        public void setList(ListBean list) {
            this.list = list;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Holds the figures: double amounts, int counts, two Object times, one object field and
         * lists of small entry records. Field declarations are spread among the accessors, which
         * Java allows; position has no effect on defaults, so every double starts at 0.0, every
         * int at 0 and every reference at null.
         */
        public static class ListBean {

            /**
             * The amounts are doubles, so sums built from them carry binary rounding; for example
             * 0.1 + 0.2 evaluates to 0.30000000000000004 in Java.
             */
            private double xmoney;
            private double wmoney;
            private double wxjzmoney;
            private double ymoney;
            private double zmoney;
            private double zjzmoney;
            private double qxmoney;
            private double qwxmoney;
            private double qwxjzmoney;
            private double qymoney;
            private double qzmoney;
            private double qzjzmoney;
            /**
             * Stored, not derived: it does not follow qxmoney, qymoney or the other q-prefixed
             * amounts. Setting qxmoney to 10 and qymoney to 5 leaves qtotal at 0.0 until setQtotal
             * is called.
             */
            private double qtotal;
            private double xreceivable;
            private double xreceivablebalance;
            private double xreceivablebalance_new;
            private double creceivable;
            private double wreceivable;
            private double wjzreceivable;
            private double yreceivable;
            private double zreceivable;
            private double memberrefund;
            private double memberrefund_new;
            /**
             * Not computed from its neighbours: setMemberrefund(10) and setMemberrefund_new(5)
             * leave memberrefund_Total at 0.0 unless setMemberrefund_Total(15) is also called.
             */
            private double memberrefund_Total;
            private double memberStoredvalue;
            private double cancel_recharge_money;
            private double memberExchange_cash;

            /**
             * Accessors and fields are interleaved from here on; each accessor still reads or
             * writes only the one field sharing its name.
             */
            public double getCancel_recharge_money() {
                return cancel_recharge_money;
            }

            public void setCancel_recharge_money(double cancel_recharge_money) {
                this.cancel_recharge_money = cancel_recharge_money;
            }

            public double getMemberExchange_cash() {
                return memberExchange_cash;
            }

            public void setMemberExchange_cash(double memberExchange_cash) {
                this.memberExchange_cash = memberExchange_cash;
            }

            /**
             * Stored apart from cancel_recharge_money; writing one never changes the other.
             */
            private double daycancel_recharge_money;
            private double sub_card_revoke_money;
            private double freeExchangeCustormfund_cash;
            /**
             * Like the other _Total fields, this is stored as given and is not computed from
             * memberExchange_cash.
             */
            private double memberExchange_Total;

            public double getDaycancel_recharge_money() {
                return daycancel_recharge_money;
            }

            public void setDaycancel_recharge_money(double daycancel_recharge_money) {
                this.daycancel_recharge_money = daycancel_recharge_money;
            }

            public double getSub_card_revoke_money() {
                return sub_card_revoke_money;
            }

            public void setSub_card_revoke_money(double sub_card_revoke_money) {
                this.sub_card_revoke_money = sub_card_revoke_money;
            }

            public double getFreeExchangeCustormfund_cash() {
                return freeExchangeCustormfund_cash;
            }

            public void setFreeExchangeCustormfund_cash(double freeExchangeCustormfund_cash) {
                this.freeExchangeCustormfund_cash = freeExchangeCustormfund_cash;
            }

            public double getMemberExchange_Total() {
                return memberExchange_Total;
            }

            public void setMemberExchange_Total(double memberExchange_Total) {
                this.memberExchange_Total = memberExchange_Total;
            }

            /**
             * Set only through its own setter; freeExchangeCustormfund_cash does not feed into it.
             */
            private double freeExchangeCustormfund_Total;

            public double getFreeExchangeCustormfund_Total() {
                return freeExchangeCustormfund_Total;
            }

            public void setFreeExchangeCustormfund_Total(double freeExchangeCustormfund_Total) {
                this.freeExchangeCustormfund_Total = freeExchangeCustormfund_Total;
            }

            /**
             * getSv_store_cashmoney returns this amount whatever sv_store_cashmoney_enable holds,
             * so any gating on the flag has to happen in the caller.
             */
            private double sv_store_cashmoney;
            private double generalIncome;
            private double zjzreceivable;
            private double sxreceivable;
            private double sxreceivablebalance;
            private double sxreceivablebalance_new;
            private double bulkguestrefund_money;
            private double bulkguestrefund_new;
            /**
             * Stored as given, not summed from bulkguestrefund_money and bulkguestrefund_new, nor
             * from the amounts in bulkguestRefund_list.
             */
            private double bulkguestrefund_Total;
            private double swreceivable;
            private double swjzreceivable;
            private double syreceivable;
            private double szreceivable;
            private double szjzreceivable;
            private double smreceivable;
            private double skreceivable;
            private double ssreceivable;
            private double mreceivable;
            private double kreceivable;
            private double sreceivable;
            private double sszreceivable;
            private double xk_receivable;
            private double hy_receivable;
            /**
             * These showrows values are plain ints with default 0; no range is checked, so
             * negative values are stored as given.
             */
            private int recharge_money_showrows;
            private int recharge_time_showrows;
            private int nonmember_expense_showrows;
            private int member_expense_showrows;
            private double ase_expenditure_money;
            /**
             * An int with default 0; any int value, negative included, is accepted.
             */
            private int jici;
            private double deposit;
            /**
             * Stored, not derived from any other field in this record.
             */
            private double viptotal;
            /**
             * The pay fields come in numbered pairs, cashPay1 and cashPay2 through bankPay1 and
             * bankPay2. Each is stored separately, and no code here adds or compares a pair, so
             * the two can hold unrelated values.
             */
            private double cashPay1;
            private double cashPay2;
            private double memberPay1;
            private double memberPay2;
            private double wechatPay1;
            private double wechatPay2;
            private double wecharAccPay1;
            private double wecharAccPay2;
            private double aliPay1;
            private double aliPay2;
            private double aliAccPay1;
            private double aliAccPay2;
            private double bankPay1;
            private double bankPay2;
            /**
             * Not a computed sum: changing kxmoney, kwmoney, kymoney or kzmoney leaves kmoneysum
             * as it was.
             */
            private double kmoneysum;
            private double kxmoney;
            private double kwmoney;
            private double kymoney;
            private double kzmoney;
            /**
             * Typed as Object, unlike the String startDate and endDate in ValuesBean; nothing
             * links these two times to those dates.
             */
            private Object startTime;
            private Object endTime;
            private double sv_coupon_amount;
            private double profit;
            /**
             * Not computed from profit or any other field, and any double, including a negative
             * value or NaN, is accepted.
             */
            private double profitrate;
            private double order_aintegral;
            private double free_amount;
            private double discount_amount;
            private double round_amount;
            private double presenter_amount;
            private double getFoodMoney;
            /**
             * An int stored apart from the Object-typed order_number in the outer class; the two
             * are never copied into each other.
             */
            private int orderNumber;
            private int individual;
            private int userindividual;
            /**
             * Wildcard element type, so a reader gets elements only as Object, the setter accepts
             * a list of any element type, and code holding the returned List<?> can add only null
             * to it.
             */
            private List<?> pCAModel;
            /**
             * Each list is stored by reference and starts null; iterating one before its setter
             * runs throws NullPointerException, and an empty list stays empty rather than becoming
             * null.
             */
            private List<MemberrechargerecordListBean> memberrechargerecordList;
            private List<LiveBean> live;
            /**
             * Four lists share the FreeSalesCustormPaymentBean element type, so one entry instance
             * can sit in several of them, and a change to it through one list shows in the others.
             */
            private List<FreeSalesCustormPaymentBean> topUpCustormPayment;
            private List<FreeSalesCustormPaymentBean> chargeCustormPayment;
            private List<FreeSalesCustormPaymentBean> memberSalesCustormPayment;
            private List<FreeSalesCustormPaymentBean> freeSalesCustormPayment;
            /**
             * bulkguestRefund_list and memberfund share BulkguestRefundListBean as element type; a
             * List<FreeSalesCustormPaymentBean> cannot be passed to their setters even though both
             * entry classes have the same fields.
             */
            private List<BulkguestRefundListBean> bulkguestRefund_list;
            private List<BulkguestRefundListBean> memberfund;

            /**
             * Reads a field declared just below; Java resolves fields by name across the whole
             * class, so declaration order has no effect here.
             */
            public double getSv_GiveChange_total() {
                return sv_GiveChange_total;
            }

            public void setSv_GiveChange_total(double sv_GiveChange_total) {
                this.sv_GiveChange_total = sv_GiveChange_total;
            }

            private double sv_GiveChange_total;

            /**
             * Returns null until setRefundRecord runs; otherwise it returns the stored instance,
             * not a copy.
             */
            public RefundRecordBean getRefundRecord() {
                return refundRecord;
            }

            public void setRefundRecord(RefundRecordBean refundRecord) {
                this.refundRecord = refundRecord;
            }

            private RefundRecordBean refundRecord;
            private boolean sv_store_cashmoney_enable;

            public boolean isSv_store_cashmoney_enable() {
                return sv_store_cashmoney_enable;
            }

            public void setSv_store_cashmoney_enable(boolean sv_store_cashmoney_enable) {
                this.sv_store_cashmoney_enable = sv_store_cashmoney_enable;
            }

            public double getSv_store_cashmoney() {
                return sv_store_cashmoney;
            }

            public void setSv_store_cashmoney(double sv_store_cashmoney) {
                this.sv_store_cashmoney = sv_store_cashmoney;
            }


            public double getGeneralIncome() {
                return generalIncome;
            }

            public void setGeneralIncome(double generalIncome) {
                this.generalIncome = generalIncome;
            }

            public int getIndividual() {
                return individual;
            }

            public void setIndividual(int individual) {
                this.individual = individual;
            }


            public int getUserindividual() {
                return userindividual;
            }

            public void setUserindividual(int userindividual) {
                this.userindividual = userindividual;
            }

            public double getXmoney() {
                return xmoney;
            }

            public void setXmoney(double xmoney) {
                this.xmoney = xmoney;
            }

            public double getWmoney() {
                return wmoney;
            }

            public void setWmoney(double wmoney) {
                this.wmoney = wmoney;
            }

            public double getWxjzmoney() {
                return wxjzmoney;
            }

            public void setWxjzmoney(double wxjzmoney) {
                this.wxjzmoney = wxjzmoney;
            }

            public double getYmoney() {
                return ymoney;
            }

            public void setYmoney(double ymoney) {
                this.ymoney = ymoney;
            }

            public double getZmoney() {
                return zmoney;
            }

            public void setZmoney(double zmoney) {
                this.zmoney = zmoney;
            }

            public double getZjzmoney() {
                return zjzmoney;
            }

            public void setZjzmoney(double zjzmoney) {
                this.zjzmoney = zjzmoney;
            }

            public double getQxmoney() {
                return qxmoney;
            }

            public void setQxmoney(double qxmoney) {
                this.qxmoney = qxmoney;
            }

            public double getQwxmoney() {
                return qwxmoney;
            }

            public void setQwxmoney(double qwxmoney) {
                this.qwxmoney = qwxmoney;
            }

            public double getQwxjzmoney() {
                return qwxjzmoney;
            }

            public void setQwxjzmoney(double qwxjzmoney) {
                this.qwxjzmoney = qwxjzmoney;
            }

            public double getQymoney() {
                return qymoney;
            }

            public void setQymoney(double qymoney) {
                this.qymoney = qymoney;
            }

            public double getQzmoney() {
                return qzmoney;
            }

            public void setQzmoney(double qzmoney) {
                this.qzmoney = qzmoney;
            }

            public double getQzjzmoney() {
                return qzjzmoney;
            }

            public void setQzjzmoney(double qzjzmoney) {
                this.qzjzmoney = qzjzmoney;
            }

            public double getQtotal() {
                return qtotal;
            }

            public void setQtotal(double qtotal) {
                this.qtotal = qtotal;
            }

            public double getXreceivable() {
                return xreceivable;
            }

            public void setXreceivable(double xreceivable) {
                this.xreceivable = xreceivable;
            }

            public double getXreceivablebalance() {
                return xreceivablebalance;
            }

            public void setXreceivablebalance(double xreceivablebalance) {
                this.xreceivablebalance = xreceivablebalance;
            }

            public double getXreceivablebalance_new() {
                return xreceivablebalance_new;
            }

            public void setXreceivablebalance_new(double xreceivablebalance_new) {
                this.xreceivablebalance_new = xreceivablebalance_new;
            }

            public double getCreceivable() {
                return creceivable;
            }

            public void setCreceivable(double creceivable) {
                this.creceivable = creceivable;
            }

            public double getWreceivable() {
                return wreceivable;
            }

            public void setWreceivable(double wreceivable) {
                this.wreceivable = wreceivable;
            }

            public double getWjzreceivable() {
                return wjzreceivable;
            }

            public void setWjzreceivable(double wjzreceivable) {
                this.wjzreceivable = wjzreceivable;
            }

            public double getYreceivable() {
                return yreceivable;
            }

            public void setYreceivable(double yreceivable) {
                this.yreceivable = yreceivable;
            }

            public double getZreceivable() {
                return zreceivable;
            }

            public void setZreceivable(double zreceivable) {
                this.zreceivable = zreceivable;
            }

            public double getMemberrefund() {
                return memberrefund;
            }

            public void setMemberrefund(double memberrefund) {
                this.memberrefund = memberrefund;
            }

            public double getMemberrefund_new() {
                return memberrefund_new;
            }

            public void setMemberrefund_new(double memberrefund_new) {
                this.memberrefund_new = memberrefund_new;
            }

            public double getMemberrefund_Total() {
                return memberrefund_Total;
            }

            public void setMemberrefund_Total(double memberrefund_Total) {
                this.memberrefund_Total = memberrefund_Total;
            }

            public double getMemberStoredvalue() {
                return memberStoredvalue;
            }

            public void setMemberStoredvalue(double memberStoredvalue) {
                this.memberStoredvalue = memberStoredvalue;
            }

            public double getZjzreceivable() {
                return zjzreceivable;
            }

            public void setZjzreceivable(double zjzreceivable) {
                this.zjzreceivable = zjzreceivable;
            }

            public double getSxreceivable() {
                return sxreceivable;
            }

            public void setSxreceivable(double sxreceivable) {
                this.sxreceivable = sxreceivable;
            }

            public double getSxreceivablebalance() {
                return sxreceivablebalance;
            }

            public void setSxreceivablebalance(double sxreceivablebalance) {
                this.sxreceivablebalance = sxreceivablebalance;
            }

            public double getSxreceivablebalance_new() {
                return sxreceivablebalance_new;
            }

            public void setSxreceivablebalance_new(double sxreceivablebalance_new) {
                this.sxreceivablebalance_new = sxreceivablebalance_new;
            }

            public double getBulkguestrefund_money() {
                return bulkguestrefund_money;
            }

            public void setBulkguestrefund_money(double bulkguestrefund_money) {
                this.bulkguestrefund_money = bulkguestrefund_money;
            }

            public double getBulkguestrefund_new() {
                return bulkguestrefund_new;
            }

            public void setBulkguestrefund_new(double bulkguestrefund_new) {
                this.bulkguestrefund_new = bulkguestrefund_new;
            }

            public double getBulkguestrefund_Total() {
                return bulkguestrefund_Total;
            }

            public void setBulkguestrefund_Total(double bulkguestrefund_Total) {
                this.bulkguestrefund_Total = bulkguestrefund_Total;
            }

            public double getSwreceivable() {
                return swreceivable;
            }

            public void setSwreceivable(double swreceivable) {
                this.swreceivable = swreceivable;
            }

            public double getSwjzreceivable() {
                return swjzreceivable;
            }

            public void setSwjzreceivable(double swjzreceivable) {
                this.swjzreceivable = swjzreceivable;
            }

            public double getSyreceivable() {
                return syreceivable;
            }

            public void setSyreceivable(double syreceivable) {
                this.syreceivable = syreceivable;
            }

            public double getSzreceivable() {
                return szreceivable;
            }

            public void setSzreceivable(double szreceivable) {
                this.szreceivable = szreceivable;
            }

            public double getSzjzreceivable() {
                return szjzreceivable;
            }

            public void setSzjzreceivable(double szjzreceivable) {
                this.szjzreceivable = szjzreceivable;
            }

            public double getSmreceivable() {
                return smreceivable;
            }

            public void setSmreceivable(double smreceivable) {
                this.smreceivable = smreceivable;
            }

            public double getSkreceivable() {
                return skreceivable;
            }

            public void setSkreceivable(double skreceivable) {
                this.skreceivable = skreceivable;
            }

            public double getSsreceivable() {
                return ssreceivable;
            }

            public void setSsreceivable(double ssreceivable) {
                this.ssreceivable = ssreceivable;
            }

            public double getMreceivable() {
                return mreceivable;
            }

            public void setMreceivable(double mreceivable) {
                this.mreceivable = mreceivable;
            }

            public double getKreceivable() {
                return kreceivable;
            }

            public void setKreceivable(double kreceivable) {
                this.kreceivable = kreceivable;
            }

            public double getSreceivable() {
                return sreceivable;
            }

            public void setSreceivable(double sreceivable) {
                this.sreceivable = sreceivable;
            }

            public double getSszreceivable() {
                return sszreceivable;
            }

            public void setSszreceivable(double sszreceivable) {
                this.sszreceivable = sszreceivable;
            }

            public double getXk_receivable() {
                return xk_receivable;
            }

            public void setXk_receivable(double xk_receivable) {
                this.xk_receivable = xk_receivable;
            }

            public double getHy_receivable() {
                return hy_receivable;
            }

            public void setHy_receivable(double hy_receivable) {
                this.hy_receivable = hy_receivable;
            }

            public int getRecharge_money_showrows() {
                return recharge_money_showrows;
            }

            public void setRecharge_money_showrows(int recharge_money_showrows) {
                this.recharge_money_showrows = recharge_money_showrows;
            }

            public int getRecharge_time_showrows() {
                return recharge_time_showrows;
            }

            public void setRecharge_time_showrows(int recharge_time_showrows) {
                this.recharge_time_showrows = recharge_time_showrows;
            }

            public int getNonmember_expense_showrows() {
                return nonmember_expense_showrows;
            }

            public void setNonmember_expense_showrows(int nonmember_expense_showrows) {
                this.nonmember_expense_showrows = nonmember_expense_showrows;
            }

            public int getMember_expense_showrows() {
                return member_expense_showrows;
            }

            public void setMember_expense_showrows(int member_expense_showrows) {
                this.member_expense_showrows = member_expense_showrows;
            }

            public double getAse_expenditure_money() {
                return ase_expenditure_money;
            }

            public void setAse_expenditure_money(double ase_expenditure_money) {
                this.ase_expenditure_money = ase_expenditure_money;
            }

            public int getJici() {
                return jici;
            }

            public void setJici(int jici) {
                this.jici = jici;
            }

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public double getViptotal() {
                return viptotal;
            }

            public void setViptotal(double viptotal) {
                this.viptotal = viptotal;
            }

            public double getCashPay1() {
                return cashPay1;
            }

            public void setCashPay1(double cashPay1) {
                this.cashPay1 = cashPay1;
            }

            public double getCashPay2() {
                return cashPay2;
            }

            public void setCashPay2(double cashPay2) {
                this.cashPay2 = cashPay2;
            }

            public double getMemberPay1() {
                return memberPay1;
            }

            public void setMemberPay1(double memberPay1) {
                this.memberPay1 = memberPay1;
            }

            public double getMemberPay2() {
                return memberPay2;
            }

            public void setMemberPay2(double memberPay2) {
                this.memberPay2 = memberPay2;
            }

            public double getWechatPay1() {
                return wechatPay1;
            }

            public void setWechatPay1(double wechatPay1) {
                this.wechatPay1 = wechatPay1;
            }

            public double getWechatPay2() {
                return wechatPay2;
            }

            public void setWechatPay2(double wechatPay2) {
                this.wechatPay2 = wechatPay2;
            }

            public double getWecharAccPay1() {
                return wecharAccPay1;
            }

            public void setWecharAccPay1(double wecharAccPay1) {
                this.wecharAccPay1 = wecharAccPay1;
            }

            public double getWecharAccPay2() {
                return wecharAccPay2;
            }

            public void setWecharAccPay2(double wecharAccPay2) {
                this.wecharAccPay2 = wecharAccPay2;
            }

            public double getAliPay1() {
                return aliPay1;
            }

            public void setAliPay1(double aliPay1) {
                this.aliPay1 = aliPay1;
            }

            public double getAliPay2() {
                return aliPay2;
            }

            public void setAliPay2(double aliPay2) {
                this.aliPay2 = aliPay2;
            }

            public double getAliAccPay1() {
                return aliAccPay1;
            }

            public void setAliAccPay1(double aliAccPay1) {
                this.aliAccPay1 = aliAccPay1;
            }

            public double getAliAccPay2() {
                return aliAccPay2;
            }

            public void setAliAccPay2(double aliAccPay2) {
                this.aliAccPay2 = aliAccPay2;
            }

            public double getBankPay1() {
                return bankPay1;
            }

            public void setBankPay1(double bankPay1) {
                this.bankPay1 = bankPay1;
            }

            public double getBankPay2() {
                return bankPay2;
            }

            public void setBankPay2(double bankPay2) {
                this.bankPay2 = bankPay2;
            }

            public double getKmoneysum() {
                return kmoneysum;
            }

            public void setKmoneysum(double kmoneysum) {
                this.kmoneysum = kmoneysum;
            }

            public double getKxmoney() {
                return kxmoney;
            }

            /**
             * Takes an int although the field and getKxmoney are double. Java widens the argument
             * on assignment, so 7 is stored and returned as 7.0, and a value such as 7.5 must be
             * cast to int, becoming 7, before it can be passed.
             */
            public void setKxmoney(int kxmoney) {
                this.kxmoney = kxmoney;
            }

            public double getKwmoney() {
                return kwmoney;
            }

            /**
             * Uses the same int-to-double widening as setKxmoney, as do setKymoney and setKzmoney,
             * whereas setKmoneysum takes a double and keeps fractions.
             */
            public void setKwmoney(int kwmoney) {
                this.kwmoney = kwmoney;
            }

            public double getKymoney() {
                return kymoney;
            }

            public void setKymoney(int kymoney) {
                this.kymoney = kymoney;
            }

            public double getKzmoney() {
                return kzmoney;
            }

            public void setKzmoney(int kzmoney) {
                this.kzmoney = kzmoney;
            }

            /**
             * Returns whatever object was stored, or null; callers must check the runtime type
             * before treating it as any particular time type.
             */
            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public double getSv_coupon_amount() {
                return sv_coupon_amount;
            }

            public void setSv_coupon_amount(double sv_coupon_amount) {
                this.sv_coupon_amount = sv_coupon_amount;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public double getProfitrate() {
                return profitrate;
            }

            public void setProfitrate(double profitrate) {
                this.profitrate = profitrate;
            }

            public double getOrder_aintegral() {
                return order_aintegral;
            }

            public void setOrder_aintegral(double order_aintegral) {
                this.order_aintegral = order_aintegral;
            }

            public double getFree_amount() {
                return free_amount;
            }

            public void setFree_amount(double free_amount) {
                this.free_amount = free_amount;
            }

            public double getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(double discount_amount) {
                this.discount_amount = discount_amount;
            }

            public double getRound_amount() {
                return round_amount;
            }

            public void setRound_amount(double round_amount) {
                this.round_amount = round_amount;
            }

            public double getPresenter_amount() {
                return presenter_amount;
            }

            public void setPresenter_amount(double presenter_amount) {
                this.presenter_amount = presenter_amount;
            }

            /**
             * The field name already starts with get, so the accessors double the prefix; anything
             * matching accessors by name must use getGetFoodMoney and setGetFoodMoney.
             */
            public double getGetFoodMoney() {
                return getFoodMoney;
            }

            public void setGetFoodMoney(double getFoodMoney) {
                this.getFoodMoney = getFoodMoney;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            /**
             * The getter name capitalises the leading p of pCAModel; it still returns that same
             * field.
             */
            public List<?> getPCAModel() {
                return pCAModel;
            }

            public void setPCAModel(List<?> pCAModel) {
                this.pCAModel = pCAModel;
            }


            public List<MemberrechargerecordListBean> getMemberrechargerecordList() {
                return memberrechargerecordList;
            }

            public void setMemberrechargerecordList(List<MemberrechargerecordListBean> memberrechargerecordList) {
                this.memberrechargerecordList = memberrechargerecordList;
            }

            public List<LiveBean> getLive() {
                return live;
            }

            public void setLive(List<LiveBean> live) {
                this.live = live;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through the result
             * changes what later calls return.
             */
            public List<FreeSalesCustormPaymentBean> getTopUpCustormPayment() {
                return topUpCustormPayment;
            }

            public void setTopUpCustormPayment(List<FreeSalesCustormPaymentBean> topUpCustormPayment) {
                this.topUpCustormPayment = topUpCustormPayment;
            }

            public List<FreeSalesCustormPaymentBean> getChargeCustormPayment() {
                return chargeCustormPayment;
            }

            public void setChargeCustormPayment(List<FreeSalesCustormPaymentBean> chargeCustormPayment) {
                this.chargeCustormPayment = chargeCustormPayment;
            }

            public List<FreeSalesCustormPaymentBean> getMemberSalesCustormPayment() {
                return memberSalesCustormPayment;
            }

            public void setMemberSalesCustormPayment(List<FreeSalesCustormPaymentBean> memberSalesCustormPayment) {
                this.memberSalesCustormPayment = memberSalesCustormPayment;
            }

            public List<FreeSalesCustormPaymentBean> getFreeSalesCustormPayment() {
                return freeSalesCustormPayment;
            }

            public void setFreeSalesCustormPayment(List<FreeSalesCustormPaymentBean> freeSalesCustormPayment) {
                this.freeSalesCustormPayment = freeSalesCustormPayment;
            }

            public List<BulkguestRefundListBean> getBulkguestRefund_list() {
                return bulkguestRefund_list;
            }

            public void setBulkguestRefund_list(List<BulkguestRefundListBean> bulkguestRefund_list) {
                this.bulkguestRefund_list = bulkguestRefund_list;
            }

            public List<BulkguestRefundListBean> getMemberfund() {
                return memberfund;
            }

            public void setMemberfund(List<BulkguestRefundListBean> memberfund) {
                this.memberfund = memberfund;
            }

            /**
             * Declares no members, so an instance holds no values; only whether refundRecord is
             * null or holds an instance can be read.
             */
            public static class RefundRecordBean {

            }

            /**
             * One entry with a payment label and an amount. payment may be null and amount
             * defaults to 0.0, and nothing rejects two entries with the same label in one list, so
             * grouping by label is left to the reader.
             */
            public static class BulkguestRefundListBean {

                private String payment;
                private double amount;

                public String getPayment() {
                    return payment;
                }

                public void setPayment(String payment) {
                    this.payment = payment;
                }

                public double getAmount() {
                    return amount;
                }

                /**
                 * Accepts any double, including a negative value or NaN, and stores it without
                 * rounding or sign changes.
                 */
                public void setAmount(double amount) {
                    this.amount = amount;
                }
            }

            /**
             * Has the same two fields as BulkguestRefundListBean but is a separate class with no
             * common parent other than Object, so an instance of one cannot be cast to the other.
             */
            public static class FreeSalesCustormPaymentBean {

                private String payment;
                private double amount;

                public String getPayment() {
                    return payment;
                }

                public void setPayment(String payment) {
                    this.payment = payment;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }
            }

            /**
             * Pairs a name with an int count; count defaults to 0 and negative values are stored
             * as given.
             */
            public static class LiveBean {

                private String name;
                private int count;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Pairs a payment label with an int count and has no amount field, so money totals
             * cannot be read from these entries.
             */
            public static class MemberrechargerecordListBean {

                private String sv_topup_payment;
                private int sv_topup_count;

                public String getSv_topup_payment() {
                    return sv_topup_payment;
                }

                public void setSv_topup_payment(String sv_topup_payment) {
                    this.sv_topup_payment = sv_topup_payment;
                }

                public int getSv_topup_count() {
                    return sv_topup_count;
                }

                /**
                 * Stores any int, with 0 as the value an unset entry reports.
                 */
                public void setSv_topup_count(int sv_topup_count) {
                    this.sv_topup_count = sv_topup_count;
                }
            }
        }
    }
}
