/*
 * Holds one sales-analysis response as plain objects: an outer envelope with status flags, message
 * time, session and operator fields, and a ValuesBean with paging, totals, a list of ProListBean
 * rows and a list of top-selling names. Nothing here computes or validates: each getter returns
 * its field and each setter overwrites it. Callers read the envelope first, then getValues(), then
 * walk getProList(). Many envelope fields are typed Object and are null in the sample, so their
 * contents must be type-checked before use; primitives read 0 or false until set.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer envelope; the sample in the comment below shows which keys feed each field and which ones
 * arrive as null.
 */
public class ProductSaleAnalyse {

    /**
     * errmsg : 0
     * errorCode : null
     * succeed : true
     * succeeMsg : true
     * msgTime : 2020-05-03 02:04:59
     * values : {"totalPage":1,"page":1,"pageSize":15,"orderciunt":1,"order_receivable":20,"sv_p_originalprice":20,"maolili":20,"count":0,"order_aintegral":50,"storedSalesAmount":20,"proList":[{"product_id":1406274,"sv_mr_name":"张三","count":2,"order_receivable":98,"sv_p_originalprice":80,"sv_mr_cardno":"00000001","maolili":0,"maolili2":0,"maolili3":0,"sv_isdelete":false,"user_id":null,"memberuserName":null,"consumeusername":null,"consumeuserid":null,"order_datetime":"2023-09-23","orderciunt":1,"productcategory_id":1627,"returnNumber":1,"saleType":5,"order_aintegral":15}],"salesTop3":["苹果","香蕉","西瓜"]}
     * result : null
     * orderInfo : null
     * software_versionid : null
     * is_firstlogin : false
     * order_operator : 100****0000
     * is_SalesclerkLogin : true
     * sp_salesclerkid : 352161
     * lpayorderid : null
     * approve : null
     * user_id : 25534
     * show_store_cashmoney : false
     * order_number : null
     * operatingPlatform : null
     * systemName : null
     * sv_app_version : null
     * sv_employee_name : null
     * jwtcreated : 1683050700
     * sv_d_user_id : 111027
     */

    private int errmsg;
    /**
     * Object because the sample only shows null; check the runtime type before casting.
     */
    private Object errorCode;
    /**
     * Reads false until set; isSucceed is its getter.
     */
    private boolean succeed;
    /**
     * A boolean despite the message-like name; isSucceeMsg reads it.
     */
    private boolean succeeMsg;
    /**
     * Timestamp kept as plain text; nothing here parses or validates its format.
     */
    private String msgTime;
    /**
     * Main result block; null until set, so check it before reading paging or rows.
     */
    private ValuesBean values;
    /**
     * Object-typed and null in the sample, as is orderInfo below.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    /**
     * Operator identifier kept as a String, so masked text like the sample's is stored unchanged.
     */
    private String order_operator;
    /**
     * The getter isIs_SalesclerkLogin keeps the is_ part, so bean tools map it back to a property
     * named is_SalesclerkLogin.
     */
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * A String here while the sample shows a number and ProListBean.user_id is typed Object, so
     * the two must be compared by value, not by type.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * int, so values above Integer.MAX_VALUE (2147483647) cannot be stored; the sample 1683050700
     * fits.
     */
    private int jwtcreated;
    /**
     * int identifier, 111027 in the sample.
     */
    private int sv_d_user_id;

    /**
     * Returns an int despite the message-like name; the sample value is 0.
     */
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
     * Result block: paging (totalPage, page, pageSize), summary figures over the query
     * (orderciunt, order_receivable, sv_p_originalprice, maolili, count, order_aintegral,
     * storedSalesAmount), the row list and the top-sales name list.
     */
    public static class ValuesBean {
        /**
         * totalPage : 1
         * page : 1
         * pageSize : 15
         * orderciunt : 1
         * order_receivable : 20
         * sv_p_originalprice : 20
         * maolili : 20
         * count : 0
         * order_aintegral : 50
         * storedSalesAmount : 20
         * proList : [{"product_id":1406274,"sv_mr_name":"张三","count":2,"order_receivable":98,"sv_p_originalprice":80,"sv_mr_cardno":"00000001","maolili":0,"maolili2":0,"maolili3":0,"sv_isdelete":false,"user_id":null,"memberuserName":null,"consumeusername":null,"consumeuserid":null,"order_datetime":"2023-09-23","orderciunt":1,"productcategory_id":1627,"returnNumber":1,"saleType":5,"order_aintegral":15}]
         * salesTop3 : ["苹果","香蕉","西瓜"]
         */

        private int totalPage;
        /**
         * Current page number; nothing checks it against totalPage.
         */
        private int page;
        /**
         * Rows per page, 15 in the sample; proList's length is not compared with it.
         */
        private int pageSize;
        /**
         * Field name is used exactly as spelled, and it reappears per row in ProListBean.
         */
        private int orderciunt;
        /**
         * double, so fractional amounts fit; the sample 20 is held as 20.0.
         */
        private double order_receivable;
        private double sv_p_originalprice;
        /**
         * double summary figure; ProListBean carries maolili, maolili2 and maolili3 per row.
         */
        private double maolili;
        /**
         * double here but float in ProListBean, so copying a row's count into this field widens it
         * without loss.
         */
        private double count;
        /**
         * int, so only whole numbers fit (50 in the sample).
         */
        private int order_aintegral;
        /**
         * double; 20 in the sample.
         */
        private double storedSalesAmount;
        /**
         * Rows for the page; null when absent, and getProList returns this same list rather than a
         * copy.
         */
        private List<ProListBean> proList;
        /**
         * Names as plain strings; the sample has three entries, but the type puts no limit on the
         * count and the list can be null.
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
         * One row of the analysis: product and category IDs, member name and card number, count,
         * receivable and original price, three maolili figures, a delete flag, date text, order
         * count, return number, sale type and order_aintegral.
         */
        public static class ProListBean {
            /**
             * product_id : 1406274
             * sv_mr_name : 张三
             * count : 2
             * order_receivable : 98
             * sv_p_originalprice : 80
             * sv_mr_cardno : 00000001
             * maolili : 0
             * maolili2 : 0
             * maolili3 : 0
             * sv_isdelete : false
             * user_id : null
             * memberuserName : null
             * consumeusername : null
             * consumeuserid : null
             * order_datetime : 2023-09-23
             * orderciunt : 1
             * productcategory_id : 1627
             * returnNumber : 1
             * saleType : 5
             * order_aintegral : 15
             */

            private long product_id;
            /**
             * Member name as text; it is null until set.
             */
            private String sv_mr_name;
            /**
             * float, about seven significant digits, unlike the double count in ValuesBean; the
             * sample 2 is held as 2.0f.
             */
            private float count;
            private double order_receivable;
            private double sv_p_originalprice;
            /**
             * Kept as a String so leading zeros, as in the sample card number 00000001, are
             * preserved; as a number it would become 1.
             */
            private String sv_mr_cardno;
            /**
             * Three separate double figures (maolili, maolili2, maolili3), each 0 in the sample
             * and each reading 0 until set.
             */
            private double maolili;
            private double maolili2;
            private double maolili3;
            /**
             * Reads false until set; isSv_isdelete is its getter.
             */
            private boolean sv_isdelete;
            /**
             * Object-typed and null in the sample, as are memberuserName, consumeusername and
             * consumeuserid below.
             */
            private Object user_id;
            private Object memberuserName;
            private Object consumeusername;
            private Object consumeuserid;
            /**
             * Date kept as text; nothing here parses it, so sorting these strings is only correct
             * while every row uses the same fixed-width format.
             */
            private String order_datetime;
            private int orderciunt;
            /**
             * A single int here, unlike the comma-separated text in ProductRetailNew rows, so each
             * row carries exactly one category.
             */
            private int productcategory_id;
            /**
             * double, so partial quantities fit; the sample 1 is held as 1.0.
             */
            private double returnNumber;
            /**
             * int code, 5 in the sample; the setter stores any value without checking it.
             */
            private int saleType;
            /**
             * int, 15 in the sample; it reads 0 until set.
             */
            private int order_aintegral;

            /**
             * long, so IDs past the int range fit; the sample 1406274 would also fit an int.
             */
            public long getProduct_id() {
                return product_id;
            }

            public void setProduct_id(long product_id) {
                this.product_id = product_id;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public float getCount() {
                return count;
            }

            public void setCount(float count) {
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

            public int getOrder_aintegral() {
                return order_aintegral;
            }

            public void setOrder_aintegral(int order_aintegral) {
                this.order_aintegral = order_aintegral;
            }
        }
    }
}
