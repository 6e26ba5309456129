/*
 * Holds one sales-analysis response as plain fields: status and session values at the top level,
 * plus a list of per-order rows in the nested ValuesBean. Every member is a private field with a
 * matching getter and setter. No method computes or checks anything, so a getter returns exactly
 * what was last set. Field names repeat the keys of the sample response letter for letter,
 * including mixed case and the spellings orderciunt and succeeMsg. Unset primitive fields read as
 * 0 or false and unset reference fields as null, so a caller cannot tell an absent value from a
 * real zero or false.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ProductSaleAnalyseBean {

    /**
     * approve : client可忽略该字段说明：此字段返回服务器所有错误，请先获取此字段，再判断是否需要获取errmsg字段
     * errmsg : client 可忽略该字段说明：此字段返回服务器响应码
     * errorCode : null
     * is_SalesclerkLogin : true
     * is_firstlogin : true
     * jwtcreated : client 可忽略该字段
     * lpayorderid : null
     * msgTime : client 可忽略该字段
     * operatingPlatform : null
     * orderInfo : null
     * order_number : null
     * order_operator : 员工号
     * result : null
     * show_store_cashmoney : true
     * software_versionid : null
     * sp_salesclerkid : 员工编号
     * succeed : true
     * succeeMsg : true
     * sv_app_version : null
     * sv_d_user_id : 本店编号
     * sv_employee_name : null
     * systemName : null
     * user_id : 用户ID
     * values : [{"consumeuserid":null,"consumeusername":"姓名","maolili2":"商品零售毛利","maolili3":"商品批发毛利","memberuserName":null,"order_datetime":"交易时间","order_receivable":"订单应收价","orderciunt":"商品总数","sv_isdelete":"是否被删除","user_id":null}]
     */

    private int errmsg;
    /**
     * Fields typed Object, such as errorCode here, take any value and come back untyped; the
     * sample shows them as null, so callers must check for null and cast before use.
     */
    private Object errorCode;
    private boolean is_firstlogin;
    private boolean is_SalesclerkLogin;
    private int jwtcreated;
    private Object lpayorderid;
    private String msgTime;
    private Object operatingPlatform;
    private Object orderInfo;
    private Object order_number;
    private String order_operator;
    /**
     * succeed and succeeMsg are separate flags with nothing linking them; a false from either
     * getter may also mean the value was never set, since boolean fields start as false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * sv_d_user_id and sp_salesclerkid are ints while user_id is a String, so these ids cannot be
     * compared with each other without a conversion.
     */
    private int sv_d_user_id;
    private Object systemName;
    private String user_id;
    /**
     * Null until setValues is called, so iterate the rows only after a null check.
     */
    private List<ValuesBean> values;

    private boolean show_store_cashmoney;
    private Object result;
    private Object sv_app_version;
    private Object sv_employee_name;
    private int sp_salesclerkid;
    private Object software_versionid;
    /**
     * approve is typed Object although the sample describes it as carrying the server's errors, so
     * its content has no fixed type here and must be inspected before use.
     */
    private Object approve;

    /**
     * Returns the int stored by setErrmsg; the sample calls it the server's response code, and 0
     * is also what an unset field returns.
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
     * Boolean getters put the is prefix in front of the whole field name, giving isIs_firstlogin
     * and isIs_SalesclerkLogin, so renaming either the field or the accessor breaks that pairing.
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

    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through getValues.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One order row from the values array; being static, it is created without an outer instance,
     * and code elsewhere must write ProductSaleAnalyseBean.ValuesBean because
     * ProductSalesdetailBean.DataBean has a different class with the same simple name.
     */
    public static class ValuesBean {
        /**
         * consumeuserid : null
         * consumeusername : 姓名
         * maolili2 : 商品零售毛利
         * maolili3 : 商品批发毛利
         * memberuserName : null
         * order_datetime : 交易时间
         * order_receivable : 订单应收价
         * orderciunt : 商品总数
         * sv_isdelete : 是否被删除
         * user_id : null
         */

        private Object consumeuserid;
        /**
         * Names and ids here are typed Object, so whatever value was set is returned as is and
         * must be cast by the caller.
         */
        private Object consumeusername;
        private Object memberuserName;
        private String order_datetime;
        /**
         * orderciunt is an int while count below is a float, so only count can carry a fractional
         * quantity such as 1.5.
         */
        private int orderciunt;
        /**
         * maolili has no entry in the sample, unlike maolili2 and maolili3; the three are
         * independent doubles, and no method derives one from another.
         */
        private double maolili;
        private double maolili2;
        private double maolili3;
        private int productcategory_id;
        private double sv_p_originalprice;
        /**
         * Defaults to false, so a row whose flag was never set reads the same as one explicitly
         * marked not deleted.
         */
        private boolean sv_isdelete;
        /**
         * saleType is an int with no meaning defined in this class; 0 is both its default and a
         * possible real value.
         */
        private int saleType;

        private String sv_mr_cardno;//会员卡号
        private String sv_mr_name;//会员名称
        private float count;//商品数量
        private Object user_id;
        /**
         * order_receivable is a float, so it keeps only about seven significant digits, fewer than
         * the double amounts beside it; for example, 123456.78 is stored as 123456.78125.
         */
        private float order_receivable;
        private int order_aintegral;
        private double returnNumber;//实际退货数量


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

        public float getOrder_receivable() {
            return order_receivable;
        }

        public void setOrder_receivable(float order_receivable) {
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
