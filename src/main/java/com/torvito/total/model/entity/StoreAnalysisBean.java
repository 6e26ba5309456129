/*
 * Holds a three-level result: top-level status and login fields, a ValuesBean with totals and
 * paging numbers, and a typed list of DataListBean rows. The accessors store and return values
 * unchanged, with no validation, conversion or derived fields, so each number read back is exactly
 * what was last set. Callers fill or read the levels in order: the outer bean, then getValues(),
 * then its getDataList(). Nothing here creates the nested objects, so any level can be null until
 * a setter supplies it.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Primitive fields default to 0, 0.0 or false when never set, so a zero or false read back can't
 * be told apart from a value that was never supplied.
 */
public class StoreAnalysisBean {

    /**
     * errmsg is an int while errorCode is a String; they are separate fields, and setting one
     * leaves the other unchanged.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are independent flags, and both read false on a fresh instance until
     * set.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * values stays null until setValues is called, so chains like getValues().getDataList() need a
     * null check at each step.
     */
    private ValuesBean values;
    /**
     * A boolean field whose name starts with is_ yields accessor names such as isIs_firstlogin, so
     * renaming the field means renaming both accessors to keep the get/set/is pairing that
     * bean-style tools match by name.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    private long jwtcreated;
    private int sv_d_user_id;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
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


    /**
     * The static nested class can be created as new StoreAnalysisBean.ValuesBean() without an
     * outer instance and attached later through setValues.
     */
    public static class ValuesBean {

        private boolean success;
        /**
         * msg is typed Object, so it holds whatever was assigned and readers must check with
         * instanceof before casting.
         */
        private Object msg;
        /**
         * total, page and pageCount are stored independently and none is computed from another, so
         * after setTotal(45) with pageSize 20, pageCount keeps its old value until setPageCount is
         * called.
         */
        private int total;
        /**
         * totalMoney is an int, so the setter accepts only whole numbers and a fractional amount
         * has to be converted by the caller first, unlike the double amounts in DataListBean.
         */
        private int totalMoney;
        /**
         * allDataList (Object) and dataList (List of DataListBean) are separate fields, and
         * setting one does not fill or clear the other.
         */
        private Object allDataList;
        private int pageCount;
        private int page;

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

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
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

        /**
         * Returns the stored list itself, so adding or removing entries through the returned
         * reference changes this bean's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Declaring these fields after the methods that use them is legal in Java, because a
         * field's position in the class body does not limit access from methods.
         */
        private int pageSize;
        private List<DataListBean> dataList;

        /**
         * One row of the result, placed inside ValuesBean.dataList; each row carries its own
         * amounts, counts and paging values.
         */
        public static class DataListBean {

            /**
             * The amounts are binary floating point, so sums can drift: 0.1 + 0.2 gives
             * 0.30000000000000004, and totals need rounding before display or comparison.
             */
            private double order_unreceivable;
            private double order_receivable;
            private double sv_p_originalprice;
            private double maolili;
            /**
             * salesTop3 and proList are typed Object and accept any value, so a reader must test
             * the runtime type before using them.
             */
            private Object salesTop3;
            private int order_aintegral;
            /**
             * orderciunt is an int, while count is a double that can hold fractions.
             */
            private int orderciunt;
            private String sv_us_phone;
            private double count;
            /**
             * rowCount, totalPage, page and pageSize are per-row copies kept apart from
             * ValuesBean's own page and pageSize; updating one does not change the other.
             */
            private int rowCount;
            private int totalPage;
            private int page;
            private int pageSize;
            private Object proList;
            private String user_id;
            private String sv_us_name;
            private double storedSalesAmount;
            private double order_pdgfee;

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

            public String getSv_us_phone() {
                return sv_us_phone;
            }

            public void setSv_us_phone(String sv_us_phone) {
                this.sv_us_phone = sv_us_phone;
            }

            public double getOrder_unreceivable() {
                return order_unreceivable;
            }

            public void setOrder_unreceivable(double order_unreceivable) {
                this.order_unreceivable = order_unreceivable;
            }

            public double getOrder_pdgfee() {
                return order_pdgfee;
            }

            public void setOrder_pdgfee(double order_pdgfee) {
                this.order_pdgfee = order_pdgfee;
            }

            public int getRowCount() {
                return rowCount;
            }

            public void setRowCount(int rowCount) {
                this.rowCount = rowCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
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

            public Object getProList() {
                return proList;
            }

            public void setProList(Object proList) {
                this.proList = proList;
            }

            public int getOrderciunt() {
                return orderciunt;
            }

            public void setOrderciunt(int orderciunt) {
                this.orderciunt = orderciunt;
            }

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getMaolili() {
                return maolili;
            }

            public void setMaolili(double maolili) {
                this.maolili = maolili;
            }

            public Object getSalesTop3() {
                return salesTop3;
            }

            public void setSalesTop3(Object salesTop3) {
                this.salesTop3 = salesTop3;
            }

            public double getCount() {
                return count;
            }

            public void setCount(double count) {
                this.count = count;
            }

            public int getOrder_aintegral() {
                return order_aintegral;
            }

            public void setOrder_aintegral(int order_aintegral) {
                this.order_aintegral = order_aintegral;
            }

            public double getStoredSalesAmount() {
                return storedSalesAmount;
            }

            public void setStoredSalesAmount(double storedSalesAmount) {
                this.storedSalesAmount = storedSalesAmount;
            }
        }
    }
}
