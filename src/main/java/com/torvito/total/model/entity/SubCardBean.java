/*
 * Holds a three-level result: top-level status, session and client fields, a ValuesBean with
 * summary counts and amounts plus paging, and a typed list of DataListBean rows. Each accessor
 * reads or writes one field directly, with no checks or conversions. Many top-level fields are
 * typed Object, so they hold whatever was assigned and need a type test before use. Nested objects
 * start out null and exist only once a caller sets them, so a reader goes outer bean, then
 * getValues(), then getDataList(), checking for null at each step.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Primitive fields read 0, 0.0 or false on a fresh instance, which looks the same as an explicit
 * zero or false.
 */
public class SubCardBean {

    /**
     * errmsg is an int while errorCode is an Object, and the two are stored independently.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate flags, and setting either leaves the other as it was.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * result, orderInfo and the other Object-typed fields below accept any value, including null,
     * so a reader must check the runtime type with instanceof before casting.
     */
    private Object result;
    private Object orderInfo;
    /**
     * Null until setValues runs, so chained reads of the summary or rows must check for null
     * first.
     */
    private ValuesBean values;
    /**
     * A boolean field named with an is_ prefix produces accessors such as isIs_firstlogin, and
     * both names must change together if the field is renamed.
     */
    private boolean is_firstlogin;
    private String order_operator;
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
    private Object software_versionid;
    /**
     * jwtcreated is an int, so it holds values only up to 2,147,483,647, and any larger number
     * must be narrowed by the caller before setJwtcreated accepts it.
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

    /**
     * Returns the stored int unchanged, which is 0 if the setter was never called.
     */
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
     * Summary block nested in the outer bean; as a static class it can be built as new
     * SubCardBean.ValuesBean() and attached through setValues.
     */
    public static class ValuesBean {

        private boolean success;
        /**
         * msg is an Object and may hold any value or null; read it only after a type check.
         */
        private Object msg;
        /**
         * total, page and pageSize are stored as given and nothing recomputes one from the others,
         * so they stay consistent only if the caller sets them together.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * salesCount, memberCardSetmealCount and retreatCount are independent ints, and no setter
         * updates any other counter.
         */
        private int salesCount;
        private int memberCardSetmealCount;
        /**
         * favorablePriceTotals is a double, so fractional amounts are kept, with the usual
         * floating-point rounding on sums.
         */
        private double favorablePriceTotals;
        private int retreatCount;
        /**
         * totalrevokeamount is a double while totalsumrevokeamount is an int; the int setter
         * accepts no fraction, so a value like 12.5 must be converted before it can go into the
         * second field.
         */
        private double totalrevokeamount;
        private int totalsumrevokeamount;
        /**
         * totalamount is a double, while totalsumcount and membercount are ints that the caller
         * sets separately.
         */
        private double totalamount;
        private int totalsumcount;
        private int membercount;
        /**
         * Stays null until setDataList is called; no empty list is created by default.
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

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public int getMemberCardSetmealCount() {
            return memberCardSetmealCount;
        }

        public void setMemberCardSetmealCount(int memberCardSetmealCount) {
            this.memberCardSetmealCount = memberCardSetmealCount;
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

        public int getTotalsumrevokeamount() {
            return totalsumrevokeamount;
        }

        public void setTotalsumrevokeamount(int totalsumrevokeamount) {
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

        /**
         * Returns the stored list reference, so edits through it change the bean's rows directly.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the caller's list as is, so later changes the caller makes to that list are seen
         * by this bean.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of dataList; all of its values are plain fields with no cross-field logic.
         */
        public static class DataListBean {

            private String user_id;
            /**
             * id and sv_order_list_id are Strings with no format check; any text, including empty,
             * is accepted.
             */
            private String id;
            private String sv_order_list_id;
            private String product_id;
            private String sv_serialnumber;
            /**
             * sv_us_name, serialnum and sv_mr_names are typed Object, while neighbouring name
             * fields such as sv_mr_name are Strings, so readers need a type check only for the
             * Object ones.
             */
            private Object sv_us_name;
            private Object serialnum;
            private Object sv_mr_names;
            private String sv_mr_cardno;
            private String sv_mr_name;
            /**
             * memberuserid is a String while memberuserName is an Object, so the two are read
             * differently.
             */
            private String memberuserid;
            private Object memberuserName;
            private String sv_p_name;
            private String sv_p_barcode;
            private String sv_p_setmeal_name;
            /**
             * product_num is a String, so arithmetic needs parsing: Integer.parseInt("3") gives 3,
             * while a non-numeric or empty value throws NumberFormatException.
             */
            private String product_num;
            /**
             * order_datetime is stored as a raw String; parsing or reformatting is left to the
             * caller.
             */
            private String order_datetime;
            private String order_running_id;
            /**
             * setmeal_unitprice is a double and carries binary floating-point rounding, so it
             * should be rounded before display.
             */
            private double setmeal_unitprice;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(String sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public Object getSerialnum() {
                return serialnum;
            }

            public void setSerialnum(Object serialnum) {
                this.serialnum = serialnum;
            }

            public Object getSv_mr_names() {
                return sv_mr_names;
            }

            public void setSv_mr_names(Object sv_mr_names) {
                this.sv_mr_names = sv_mr_names;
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

            public String getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(String memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_setmeal_name() {
                return sv_p_setmeal_name;
            }

            public void setSv_p_setmeal_name(String sv_p_setmeal_name) {
                this.sv_p_setmeal_name = sv_p_setmeal_name;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public String getOrder_running_id() {
                return order_running_id;
            }

            public void setOrder_running_id(String order_running_id) {
                this.order_running_id = order_running_id;
            }

            public double getSetmeal_unitprice() {
                return setmeal_unitprice;
            }

            public void setSetmeal_unitprice(double setmeal_unitprice) {
                this.setmeal_unitprice = setmeal_unitprice;
            }
        }
    }
}
