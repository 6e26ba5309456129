/*
 * Holds a two-level result record as plain mutable state. The outer class keeps status flags,
 * identifiers and session-style values, and one nested ValuesBean keeps the numeric totals, the
 * per-method amounts and small lists of row objects. No method computes, validates or cross-checks
 * anything: every accessor reads or writes exactly one field, so any relation between totals
 * exists only in whatever code fills the bean. Callers reach the figures through getValues() and
 * then the ValuesBean getters, and they must handle a null ValuesBean, null lists and null Object
 * fields, since nothing here initialises them.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor or initialiser is declared, so an instance starts with every double at 0.0, every
 * boolean false and every reference null. A fresh bean therefore looks the same as one whose
 * figures were set to zero on purpose. The class has no equals, hashCode or toString of its own,
 * so two beans holding the same values still compare unequal, by identity.
 */
public class DailyDataBean {

    /**
     * Holds a numeric value only, and reads return 0.0 when it was never set.
     */
    private double errmsg;
    /**
     * The Object-typed fields in this class accept any value. Readers must test the runtime type
     * with instanceof before casting, because a wrong cast fails with ClassCastException at the
     * caller, not here. An unset field reads as null.
     */
    private Object errorCode;
    /**
     * Both flags default to false, so a bean whose flags were never assigned reads as not
     * succeeded. The two flags are independent, and no accessor keeps them in step.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as a String with no parsing, so any date or time format is left to readers. An unset
     * value is null.
     */
    private String msgTime;
    /**
     * This is the only link between the outer bean and the totals. It stays null until setValues
     * is called, so calling getValues().getX() on an unfilled bean throws NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * The accessors for this field and for is_SalesclerkLogin are named isIs_.... Bean
     * introspection turns these back into the property names is_firstlogin and is_SalesclerkLogin,
     * which match the fields.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Identifier-like values here and in sv_d_user_id are stored as double. Whole numbers up to
     * 2^53, that is 9007199254740992, round-trip exactly, but larger ones can lose their low
     * digits.
     */
    private double sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * user_id is a String while sv_d_user_id is a double. The two are stored separately, and
     * nothing here converts or compares them.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * Stored as a plain double with no unit or conversion applied, so whatever scale the filling
     * code uses is kept unchanged.
     */
    private double jwtcreated;
    private double sv_d_user_id;

    public double getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(double errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Boolean accessors use the isX form instead of getX, which bean introspection accepts for
     * primitive boolean properties.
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
     * Returns the stored reference, not a copy. Setters called on the returned ValuesBean
     * therefore change the figures that this bean reports.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Null is accepted, and after it later getValues() calls return null.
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

    public double getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(double sp_salesclerkid) {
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

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public double getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(double jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public double getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(double sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Static nested holder of the report figures, created with new DailyDataBean.ValuesBean().
     * Being static, it carries no hidden reference to an outer bean. One instance can be handed to
     * two DailyDataBeans through setValues, and a change made through either would then show in
     * both.
     */
    public static class ValuesBean {

        /**
         * Amounts come in numbered pairs such as cashPay1 and cashPay2. Each member of a pair is
         * an independent field, and nothing in this class sums, compares or orders them. A caller
         * that needs a combined figure must add the two itself, for example 12.5 and 7.5 giving
         * 20.0. Because these are binary doubles, 0.1 plus 0.2 gives 0.30000000000000004, so
         * rounding before display is also left to callers.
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
         * Both time bounds are untyped Object values. The class imposes no ordering between them
         * and never checks that startTime comes before endTime.
         */
        private Object endTime;
        private Object startTime;
        private double sv_coupon_amount;
        /**
         * profit and profitrate are stored separately, and profitrate is not derived from profit.
         * Setting one leaves the other unchanged, so a rate of 0.0 may only mean that it was never
         * set.
         */
        private double profit;
        private double profitrate;
        private double order_aintegral;
        private double free_amount;
        private double discount_amount;
        private double round_amount;
        private double presenter_amount;
        private double getFoodMoney;
        /**
         * A double with no tie to the outer bean's Object field order_number. Setting one never
         * touches the other.
         */
        private double orderNumber;
        /**
         * The four custom-payment fields are untyped Object, so the shape they hold is decided
         * entirely by the code that sets them.
         */
        private Object topUpCustormPayment;
        private Object chargeCustormPayment;
        private Object memberSalesCustormPayment;
        private Object freeSalesCustormPayment;
        private double ase_expenditure_money;
        private double jici;
        private double deposit;
        private double viptotal;
        private double zmoney;
        /**
         * Written only through setGeneralIncome, like every total here. It is not accumulated from
         * the pay fields.
         */
        private double generalIncome;
        private double qwxjzmoney;
        private double qwxmoney;
        private double wxjzmoney;
        /**
         * The four _showrows fields are doubles that are read and written one to one. Nothing here
         * turns them into booleans or row counts, so any threshold test belongs to the caller.
         */
        private double recharge_money_showrows;
        private double recharge_time_showrows;
        private double nonmember_expense_showrows;
        private double member_expense_showrows;
        private double smreceivable;
        private double xreceivable;
        private double qxmoney;
        private double ymoney;
        private double qzjzmoney;
        private double szreceivable;
        /**
         * Typed as RefundRecordBean, which declares no members. Apart from being null or non-null,
         * it carries no data in this class.
         */
        private RefundRecordBean refundRecord;
        private double qtotal;
        private double qymoney;
        /**
         * The enable flag and the sv_store_cashmoney amount are independent fields. The amount
         * keeps its value even when the flag is false, so readers that honour the flag must test
         * it themselves.
         */
        private boolean sv_store_cashmoney_enable;
        private double xreceivablebalance;
        private double xreceivablebalance_new;
        private double wmoney;
        private double xmoney;
        private double wjzreceivable;
        private double creceivable;
        private double qzmoney;
        /**
         * memberrefund, memberrefund_new and memberrefund_Total are three separate doubles, and
         * the total is not computed from the other two. A sum relation, such as 30.0 plus 20.0
         * giving 50.0, holds only if the filling code stores all three that way.
         */
        private double memberrefund_new;
        private double memberrefund;
        private double memberrefund_Total;
        private double memberStoredvalue;
        private double zjzmoney;
        private double zjzreceivable;
        private double yreceivable;
        private double sxreceivable;
        private double zreceivable;
        private double sxreceivablebalance;
        private double sxreceivablebalance_new;
        private double bulkguestrefund_money;
        private double bulkguestrefund_new;
        private double bulkguestrefund_Total;
        private double sv_store_cashmoney;
        private double xk_receivable;
        private double szjzreceivable;
        private double swreceivable;
        private double swjzreceivable;
        private double syreceivable;
        private double skreceivable;
        private double ssreceivable;
        private double hy_receivable;
        private double mreceivable;
        private double kreceivable;
        private double sreceivable;
        private double sszreceivable;
        private double kmoneysum;
        private double kxmoney;
        private double kwmoney;
        private double kymoney;
        private double kzmoney;
        /**
         * The list fields start as null, not empty, and each setter stores the reference it is
         * given. The bean and the caller then share one list, so later additions by either side
         * are visible to both.
         */
        private List<MemberrechargerecordListBean> memberrechargerecordList;
        private List<LiveBean> live;
        /**
         * memberfund and bulkguestRefund_list share the element type BulkguestRefundListBean but
         * are separate lists. Filling one leaves the other null.
         */
        private List<BulkguestRefundListBean> memberfund;
        private List<BulkguestRefundListBean> bulkguestRefund_list;
        /**
         * Declared with an unbounded wildcard, so elements come back as Object and only null can
         * be added through this reference. The real element type is fixed by whoever builds the
         * list.
         */
        private List<?> pCAModel;

        public List<BulkguestRefundListBean> getBulkguestRefund_list() {
            return bulkguestRefund_list;
        }

        /**
         * Stores the caller's list as is. A list made with List.of keeps its own rule of rejecting
         * changes, so later add calls on it fail with UnsupportedOperationException.
         */
        public void setBulkguestRefund_list(List<BulkguestRefundListBean> bulkguestRefund_list) {
            this.bulkguestRefund_list = bulkguestRefund_list;
        }

        public RefundRecordBean getRefundRecord() {
            return refundRecord;
        }

        public void setRefundRecord(RefundRecordBean refundRecord) {
            this.refundRecord = refundRecord;
        }

        /**
         * Returns only the flag. It does not consult sv_store_cashmoney or any other field.
         */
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

        /**
         * These two int fields sit among the methods and default to 0. They have no initialisers,
         * so their place in the class body has no effect on the accessors below.
         */
        private int individual;
        private int userindividual;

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

        /**
         * The plain and _new balance fields are separate doubles with no copy or comparison
         * between them. Updating one leaves the other at its previous value, which is 0.0 if it
         * was never set. The sxreceivablebalance pair below follows the same rule.
         */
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


        /**
         * Reads wreceivable, which is declared after this accessor. Java resolves fields across
         * the whole class body, so the order makes no difference here.
         */
        public double getWreceivable() {
            return wreceivable;
        }

        public void setWreceivable(double wreceivable) {
            this.wreceivable = wreceivable;
        }

        /**
         * Defaults to 0.0 like the other receivable fields, and is set only through
         * setWreceivable.
         */
        private double wreceivable;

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

        /**
         * Like memberrefund_Total, this is a stored value, not a sum of bulkguestrefund_money and
         * bulkguestrefund_new.
         */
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




        /**
         * The underscore in xk_receivable and hy_receivable is kept in the accessor names, so the
         * derived bean property names equal the field names.
         */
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


        /**
         * Each showrows accessor passes the double through unchanged. A value such as 1.0 stays
         * 1.0 and is never rounded or cast to int.
         */
        public double getRecharge_money_showrows() {
            return recharge_money_showrows;
        }

        public void setRecharge_money_showrows(double recharge_money_showrows) {
            this.recharge_money_showrows = recharge_money_showrows;
        }

        public double getRecharge_time_showrows() {
            return recharge_time_showrows;
        }

        public void setRecharge_time_showrows(double recharge_time_showrows) {
            this.recharge_time_showrows = recharge_time_showrows;
        }


        public double getNonmember_expense_showrows() {
            return nonmember_expense_showrows;
        }

        public void setNonmember_expense_showrows(double nonmember_expense_showrows) {
            this.nonmember_expense_showrows = nonmember_expense_showrows;
        }


        public double getMember_expense_showrows() {
            return member_expense_showrows;
        }

        public void setMember_expense_showrows(double member_expense_showrows) {
            this.member_expense_showrows = member_expense_showrows;
        }


        public double getAse_expenditure_money() {
            return ase_expenditure_money;
        }

        public void setAse_expenditure_money(double ase_expenditure_money) {
            this.ase_expenditure_money = ase_expenditure_money;
        }

        public double getJici() {
            return jici;
        }

        public void setJici(double jici) {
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

        /**
         * Each numbered pay accessor returns or replaces a single value. Setting cashPay1 to 5.0
         * leaves cashPay2 at whatever it held before.
         */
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

        /**
         * kmoneysum is stored, not computed. With kxmoney, kwmoney, kymoney and kzmoney set to
         * 1.0, 2.0, 3.0 and 4.0, it still reads 0.0 until it is explicitly set to 10.0.
         */
        public double getKmoneysum() {
            return kmoneysum;
        }

        public void setKmoneysum(double kmoneysum) {
            this.kmoneysum = kmoneysum;
        }

        public double getKxmoney() {
            return kxmoney;
        }

        public void setKxmoney(double kxmoney) {
            this.kxmoney = kxmoney;
        }

        public double getKwmoney() {
            return kwmoney;
        }

        public void setKwmoney(double kwmoney) {
            this.kwmoney = kwmoney;
        }

        public double getKymoney() {
            return kymoney;
        }

        public void setKymoney(double kymoney) {
            this.kymoney = kymoney;
        }

        public double getKzmoney() {
            return kzmoney;
        }

        public void setKzmoney(double kzmoney) {
            this.kzmoney = kzmoney;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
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
         * The field name itself starts with get, so the getter is getGetFoodMoney. Bean
         * introspection strips one get and yields the property name getFoodMoney, which equals the
         * field name.
         */
        public double getGetFoodMoney() {
            return getFoodMoney;
        }

        public void setGetFoodMoney(double getFoodMoney) {
            this.getFoodMoney = getFoodMoney;
        }

        public double getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(double orderNumber) {
            this.orderNumber = orderNumber;
        }


        public Object getTopUpCustormPayment() {
            return topUpCustormPayment;
        }

        public void setTopUpCustormPayment(Object topUpCustormPayment) {
            this.topUpCustormPayment = topUpCustormPayment;
        }

        public Object getChargeCustormPayment() {
            return chargeCustormPayment;
        }

        public void setChargeCustormPayment(Object chargeCustormPayment) {
            this.chargeCustormPayment = chargeCustormPayment;
        }

        public Object getMemberSalesCustormPayment() {
            return memberSalesCustormPayment;
        }

        public void setMemberSalesCustormPayment(Object memberSalesCustormPayment) {
            this.memberSalesCustormPayment = memberSalesCustormPayment;
        }

        public Object getFreeSalesCustormPayment() {
            return freeSalesCustormPayment;
        }

        public void setFreeSalesCustormPayment(Object freeSalesCustormPayment) {
            this.freeSalesCustormPayment = freeSalesCustormPayment;
        }

        /**
         * Returns the shared list itself. A caller that sorts or clears it changes what later
         * readers of this bean see.
         */
        public List<BulkguestRefundListBean> getMemberfund() {
            return memberfund;
        }

        public void setMemberfund(List<BulkguestRefundListBean> memberfund) {
            this.memberfund = memberfund;
        }

        /**
         * Because two capitals follow get, bean introspection keeps the property name PCAModel,
         * while the field is spelled pCAModel. Code that matches by field name and code that
         * matches by accessor name therefore see different spellings.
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

        /**
         * Returns the stored reference, or null if setLive was never called. Callers iterating it
         * need a null check first.
         */
        public List<LiveBean> getLive() {
            return live;
        }

        public void setLive(List<LiveBean> live) {
            this.live = live;
        }
        /**
         * A row pairing a payment label with an amount. It is the element type of both memberfund
         * and bulkguestRefund_list, so the same row objects could be placed in either list.
         */
        public static class BulkguestRefundListBean{
            private String payment;

            /**
             * Declaring this constructor removes Java's implicit no-argument one, so each instance
             * is created with both values. A null payment is accepted without a check.
             */
            public BulkguestRefundListBean(String payment, double amount) {
                this.payment = payment;
                this.amount = amount;
            }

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

            /**
             * Declared after the constructor and accessors that use it. As with wreceivable, the
             * position has no effect because there is no initialiser.
             */
            private double amount;
        }


        /**
         * A row with an int count and a payment label. The count is an int, unlike the double
         * count in LiveBean, so values above 2147483647 do not fit here.
         */
        public static class MemberrechargerecordListBean {

            private int sv_topup_count;
            private String sv_topup_payment;

            public String getSv_topup_payment() {
                return sv_topup_payment;
            }

            public void setSv_topup_payment(String sv_topup_payment) {
                this.sv_topup_payment = sv_topup_payment;
            }

            public int getSv_topup_count() {
                return sv_topup_count;
            }

            public void setSv_topup_count(int sv_topup_count) {
                this.sv_topup_count = sv_topup_count;
            }
        }

        /**
         * A name-and-count row. count is a double, so a fractional value such as 2.5 is kept
         * exactly as given.
         */
        public static class LiveBean {

            private String name;
            private double count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getCount() {
                return count;
            }

            public void setCount(double count) {
                this.count = count;
            }
        }

        /**
         * Has no fields or methods, so every instance is equivalent apart from identity.
         * refundRecord can only signal presence by being non-null.
         */
        public static class RefundRecordBean {

        }
    }
}
