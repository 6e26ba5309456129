/*
 * Holds a nested result: an outer object of status flags and identifiers, a ValuesBean of paging
 * numbers, counts and money totals, and a list of DataListBean rows for single entries. Data moves
 * only by assignment: each setter stores its argument and each getter returns the stored field, so
 * nested objects and lists are shared by reference, not copied. No method checks, computes or
 * links values, so the outer totals need not agree with the rows beside them. Unset fields keep
 * Java defaults: 0 for numbers, false for booleans and null for references, including values and
 * dataList.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * The Object-typed fields here accept any value their setter is given, so a reader must test with
 * instanceof and cast before using one as a number or a string.
 */
public class SalesCardCollect {

    /**
     * errmsg is an int, so it holds a numeric value rather than text, and a 0 read back can't be
     * told apart from a field that was never set.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate booleans; nothing here ties one to the other, so both can
     * be true, both false, or one of each, and each starts as false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Null until setValues runs, so a chain like getValues().getDataList() throws
     * NullPointerException on an object whose nested part was never filled.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    /**
     * Getters for fields whose names already begin with is_ come out as isIs_..., the JavaBean
     * boolean prefix added on top of the field name.
     */
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated and sv_d_user_id are 32-bit ints, so values above 2147483647 can't be held; a
     * long must be narrowed before the setter is called, and narrowing a larger value wraps it.
     */
    private int jwtcreated;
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

    /**
     * Returns the stored ValuesBean itself, so changes made through the returned object show up in
     * this one.
     */
    public ValuesBean getValues() {
        return values;
    }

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
     * Groups paging numbers, counts and money totals with the rows in dataList. None of them are
     * computed from the rows: total, salesCount or totalamount hold whatever was set, so total can
     * be 50 while dataList has 20 entries.
     */
    public static class ValuesBean {

        private boolean success;
        private Object msg;
        /**
         * total, page and pageSize are plain ints with no range checks; a pageSize of 0 or a
         * negative page is stored as given, so any caller dividing by pageSize has to guard
         * against zero.
         */
        private int total;
        private int page;
        private int pageSize;
        private int memberCardSetmealCount;
        private int salesCount;
        /**
         * Money fields use double, so sums carry binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004, and display code needs to round to the wanted number of decimals.
         */
        private double favorablePriceTotals;
        private int retreatCount;
        /**
         * totalrevokeamount and totalsumrevokeamount are separate doubles; no method relates one
         * to the other.
         */
        private double totalrevokeamount;
        private double totalsumrevokeamount;
        private double totalamount;
        private int totalsumcount;
        private int membercount;
        /**
         * Null until set; setDataList stores the caller's list reference, so adding to or clearing
         * that list afterwards changes what getDataList returns.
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

        public int getMemberCardSetmealCount() {
            return memberCardSetmealCount;
        }

        public void setMemberCardSetmealCount(int memberCardSetmealCount) {
            this.memberCardSetmealCount = memberCardSetmealCount;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public double getFavorablePriceTotals() {
            return favorablePriceTotals;
        }

        public void setFavorablePriceTotals(double favorablePriceTotals) {
            this.favorablePriceTotals = favorablePriceTotals;
        }

        public int getRetreatCount() {
            return retreatCount;
        }

        public void setRetreatCount(int retreatCount) {
            this.retreatCount = retreatCount;
        }

        public double getTotalrevokeamount() {
            return totalrevokeamount;
        }

        public void setTotalrevokeamount(double totalrevokeamount) {
            this.totalrevokeamount = totalrevokeamount;
        }

        public double getTotalsumrevokeamount() {
            return totalsumrevokeamount;
        }

        public void setTotalsumrevokeamount(double totalsumrevokeamount) {
            this.totalsumrevokeamount = totalsumrevokeamount;
        }

        public double getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(double totalamount) {
            this.totalamount = totalamount;
        }

        public int getTotalsumcount() {
            return totalsumcount;
        }

        public void setTotalsumcount(int totalsumcount) {
            this.totalsumcount = totalsumcount;
        }

        public int getMembercount() {
            return membercount;
        }

        public void setMembercount(int membercount) {
            this.membercount = membercount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of dataList, holding a count, a double amount, names and codes as Strings, and
         * three Object fields whose runtime type depends on what was assigned.
         */
        public static class DataListBean {

            /**
             * salescount here is per row and distinct from ValuesBean.salesCount; nothing adds row
             * values into the outer count.
             */
            private int salescount;
            private double sv_favorablepricetotal;
            private String serialnum;
            /**
             * user_id also exists on the outer class; the two are independent fields and are not
             * kept equal.
             */
            private String user_id;
            private String sv_us_name;
            private String sv_p_barcode;
            private String sv_p_name;
            private Object sv_p_setmeal_name;
            private Object memberuserid;
            private Object memberuserName;
            /**
             * Both date fields are plain Strings with no parsing or validation, so their format is
             * whatever was set, and comparing them as text only orders correctly when every value
             * uses one fixed-width layout.
             */
            private String sv_dis_startdate;

            private String validitydate;

            public String getSv_dis_startdate() {
                return sv_dis_startdate;
            }

            public void setSv_dis_startdate(String sv_dis_startdate) {
                this.sv_dis_startdate = sv_dis_startdate;
            }

            public String getValiditydate() {
                return validitydate;
            }

            public void setValiditydate(String validitydate) {
                this.validitydate = validitydate;
            }

            public int getSalescount() {
                return salescount;
            }

            public void setSalescount(int salescount) {
                this.salescount = salescount;
            }

            public double getSv_favorablepricetotal() {
                return sv_favorablepricetotal;
            }

            public void setSv_favorablepricetotal(double sv_favorablepricetotal) {
                this.sv_favorablepricetotal = sv_favorablepricetotal;
            }

            public String getSerialnum() {
                return serialnum;
            }

            public void setSerialnum(String serialnum) {
                this.serialnum = serialnum;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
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

            /**
             * Returns Object, so a reader casts or calls toString; a null here means the value was
             * never set or was set to null.
             */
            public Object getSv_p_setmeal_name() {
                return sv_p_setmeal_name;
            }

            public void setSv_p_setmeal_name(Object sv_p_setmeal_name) {
                this.sv_p_setmeal_name = sv_p_setmeal_name;
            }

            public Object getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(Object memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }
        }
    }
}
