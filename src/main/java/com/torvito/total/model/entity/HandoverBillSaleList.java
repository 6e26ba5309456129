/*
 * Holds a paged sales summary as plain mutable data. The outer object carries status flags,
 * operator fields and loosely typed order fields. ValuesBean carries page counters and money
 * totals, and its proList holds ProListBean rows. Nothing here computes or checks a value: every
 * getter returns the field as last set, or the Java default (0, 0.0, false, null) if it was never
 * set. Callers reach the rows through getValues() and then getProList(), and either step can yield
 * null, so both need a null check before use.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until a setter runs. The accessors follow the JavaBeans pattern, so bean introspection derives
 * property names from them, and renaming a getter or setter changes that property name.
 */
public class HandoverBillSaleList {

    /**
     * errmsg is an int while errorCode is an Object, so the two can't be compared directly, and
     * errorCode may hold a number, a string or null depending on what was set.
     */
    private int errmsg;
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * values is null until setValues is called. getValues hands back the same ValuesBean instance,
     * so edits made through it change this object's data.
     */
    private ValuesBean values;
    /**
     * result, orderInfo, software_versionid, lpayorderid, approve and order_number are typed
     * Object, so readers must check the runtime type before casting; a wrong cast throws
     * ClassCastException.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * sp_salesclerkid is an int, so an unset value reads as 0 and can't be told apart from a real
     * 0.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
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

    /**
     * Bean introspection strips the is prefix from this getter, giving the property name
     * is_firstlogin, which matches the field. The same holds for isIs_SalesclerkLogin and
     * is_SalesclerkLogin.
     */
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

    /**
     * ValuesBean is a static nested class, so it can be created as new
     * HandoverBillSaleList.ValuesBean() without an outer instance, and it holds no link back to
     * the object that stores it.
     */
    public static class ValuesBean {

        /**
         * totalPage, page and pageSize are stored as given. Nothing here checks that page lies
         * within totalPage, and none of the three is derived from another.
         */
        private int totalPage;
        private int orderciunt;
        /**
         * The money totals are double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round
         * before display or comparison.
         */
        private double order_receivable;
        private double maolili;
        private double sv_p_originalprice;
        /**
         * count is an int here but a double in ProListBean, so adding row counts into this field
         * needs an explicit cast or rounding; for example, (int) 2.5 gives 2.
         */
        private int count;
        private int pageSize;
        private int page;
        /**
         * proList is null until setProList runs. The getter returns the stored list itself, so
         * adding or removing rows through it changes this object.
         */
        private List<ProListBean> proList;
        /**
         * salesTop3 holds whatever strings were set; the class does not limit how many there are
         * or keep them in any order.
         */
        private List<String> salesTop3;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ProListBean> getProList() {
            return proList;
        }

        public void setProList(List<ProListBean> proList) {
            this.proList = proList;
        }

        public List<String> getSalesTop3() {
            return salesTop3;
        }

        public void setSalesTop3(List<String> salesTop3) {
            this.salesTop3 = salesTop3;
        }

        /**
         * ProListBean is static nested inside ValuesBean, so its full name is
         * HandoverBillSaleList.ValuesBean.ProListBean, and an instance needs no enclosing object.
         */
        public static class ProListBean {
            /**
             * count and returnNumber are double, so they allow fractional quantities such as 1.5,
             * while orderciunt and productcategory_id are int.
             */
            private double count;
            private double order_receivable;
            private double sv_p_originalprice;
            private String sv_mr_cardno;
            private double maolili;
            private double maolili2;
            private double maolili3;
            /**
             * sv_isdelete defaults to false. Its getter is isSv_isdelete, which bean introspection
             * maps to the property sv_isdelete.
             */
            private boolean sv_isdelete;
            /**
             * order_datetime is kept as text with no parsing here, so any check on its format
             * happens in the code that reads it.
             */
            private String order_datetime;
            private int orderciunt;
            private int productcategory_id;
            private double returnNumber;
            private int saleType;
            private String sv_mr_name;
            /**
             * user_id is an Object here but a String on the outer class, so one can't be assigned
             * to the other without a conversion.
             */
            private Object user_id;
            private Object memberuserName;
            private Object consumeusername;
            private Object consumeuserid;

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public double getCount() {
                return count;
            }

            public void setCount(double count) {
                this.count = count;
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

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public double getMaolili() {
                return maolili;
            }

            public void setMaolili(double maolili) {
                this.maolili = maolili;
            }

            public double getMaolili2() {
                return maolili2;
            }

            public void setMaolili2(double maolili2) {
                this.maolili2 = maolili2;
            }

            public double getMaolili3() {
                return maolili3;
            }

            public void setMaolili3(double maolili3) {
                this.maolili3 = maolili3;
            }

            public boolean isSv_isdelete() {
                return sv_isdelete;
            }

            public void setSv_isdelete(boolean sv_isdelete) {
                this.sv_isdelete = sv_isdelete;
            }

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

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public int getOrderciunt() {
                return orderciunt;
            }

            public void setOrderciunt(int orderciunt) {
                this.orderciunt = orderciunt;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            public double getReturnNumber() {
                return returnNumber;
            }

            public void setReturnNumber(double returnNumber) {
                this.returnNumber = returnNumber;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }


        }
    }
}
