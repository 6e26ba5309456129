/*
 * Holds a mutable bundle of flags, text and numbers, plus a nested ValuesBean that carries more
 * scalar settings and three lists of nested records. Each class is a plain bean with the implicit
 * no-argument constructor, private fields and get/set pairs that read or write exactly one field,
 * with no checks, conversion or copying. Values go in only through setters and come out only
 * through getters. No method calls another, so setters and getters may be called in any order and
 * any number of times. Every class implements Serializable, so a filled OrderNumberMsg can be
 * written with Java serialization as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at Java defaults until a setter runs: false for booleans, 0 for ints, 0.0 for
 * doubles and null for every String, List or bean. Java serialization stores fields under their
 * declared names. Renaming one, such as succeeMsg, means streams written before the rename no
 * longer fill that field when read back.
 */
public class OrderNumberMsg implements Serializable {

    /**
     * This flag and succeed below are separate fields with separate accessors, and nothing here
     * keeps them in step. Setting one leaves the other as it was, so a caller must choose which
     * one to read.
     */
    private boolean succeeMsg;
    private boolean succeed;
    /**
     * Kept as a raw String that is never parsed or checked, so any format, empty text or null is
     * stored unchanged.
     */
    private String msgTime;
    /**
     * The error code is a String rather than a number, so callers compare it as text. For example,
     * "0" and "00" are different values here.
     */
    private String errorCode;
    private String errmsg;
    /**
     * This is null until setValues runs, and every settings lookup goes through this one field. A
     * chain such as getValues().getShop_name() throws NullPointerException on an object whose
     * values were never set.
     */
    private ValuesBean values;
    /**
     * This flag and ValuesBean's sv_store_cashmoney_enable are separate fields. Nothing copies one
     * into the other or checks that they agree.
     */
    private boolean show_store_cashmoney;

    private String result;
    //版本信息
    private String software_versionid;
    //是否是第一次登录
    private boolean is_firstlogin;
    //收银员名称
    private String order_operator;
    //是否收银员登录
    private boolean is_SalesclerkLogin;
    //收银员ID
    private int sp_salesclerkid;
    /**
     * Stored as a String with no format check, so an empty string and null stay distinct values.
     */
    private String lpayorderid;
    private String approve;
    /**
     * Here user_id is a String. In GetMembergroupBean and GetSvMembertagBean the field of the same
     * name is typed Object, so code that moves the id between these classes must check or convert
     * its type.
     */
    private String user_id;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    /**
     * The getter returns the same ValuesBean instance that is stored, not a copy. Changes made
     * through the returned object show up in this OrderNumberMsg.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * The field name already begins with "is", so the boolean getter reads isIs_firstlogin.
     * Renaming the field without renaming the accessors leaves the pair out of step.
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

    /**
     * The int defaults to 0 when never set. A stored 0 therefore cannot tell "not set" apart from
     * an explicit id of 0.
     */
    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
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

    /**
     * Being a static nested class, it holds no hidden reference to an enclosing OrderNumberMsg. It
     * can be created, passed around or serialized on its own, and it must stay Serializable. If it
     * were not, serializing an OrderNumberMsg whose values field is non-null would throw
     * NotSerializableException.
     */
    public static class ValuesBean implements Serializable {

        private boolean sv_isopen_commission;
        private String sv_creation_date;
        private String shop_name;
        /**
         * Held as a binary double, so decimals such as 0.1 are stored only approximately. Adding
         * 0.1 and 0.2 gives 0.30000000000000004, so compare these values with a tolerance rather
         * than with ==.
         */
        private double sv_mcard_blance;
        private String sv_home_chart;

        private boolean sv_store_cashmoney_enable;
        /**
         * This is a double like the other amount fields, so the same approximation applies. It is
         * stored apart from the enable flag above it, and setting one never changes the other.
         */
        private double sv_store_cashmoney;
        private boolean sv_uc_isenablepwd;

        private double sv_delivery_rise;
        private double sv_money_satisfy;
        private boolean sv_enabled_mall;
        private double sv_move_freight;
        /**
         * Like the other int fields, this defaults to 0 until set, and no range is enforced.
         * Negative or very large values are stored as given.
         */
        private int sv_express_id;


        private String sv_uc_callname;
        private String sv_uc_marketmessageno;
        /**
         * Stored as a String with no parsing. Any numeric meaning has to be decoded by the caller,
         * and an unset value comes back as null, not an empty string.
         */
        private String sv_uc_dixian;
        private String sv_uc_saletozeroset;
        private String sv_uc_dayin;
        private String sv_uc_sysmessageno;
        private String sv_uc_saleprediscount;
        private String sv_uc_storagealert;

        //商家ID
        private String user_id;
        // 序列号
        private String sv_uc_serialnumberset;

        private boolean sv_uc_isshowimg;
        private boolean sv_uc_alertwhensellzero;
        private boolean sv_uc_autosavenew;
        private boolean sv_uc_storagealertis;

        private String sv_uc_unit;
        private boolean sv_enable_wechatpay;
        private boolean sv_enable_alipay;
        private String sv_smscontion;
        private String sv_pfconfig;


        //积分抵现
        private List<String> sv_uc_pointtocashset;
        //收营员
        private List<?> sv_uc_callnameList;
        //vip等级
        private List<GetUserLevelBean> getUserLevel;
        //会员类别
        private List<GetMembergroupBean> getMembergroup;
        //会员标签
        private List<GetSvMembertagBean> getSv_membertag;

        /**
         * This user_id belongs to the ValuesBean and is separate from the outer OrderNumberMsg
         * user_id. Setting one does not update the other.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_uc_serialnumberset() {
            return sv_uc_serialnumberset;
        }

        public void setSv_uc_serialnumberset(String sv_uc_serialnumberset) {
            this.sv_uc_serialnumberset = sv_uc_serialnumberset;
        }

        public String getSv_uc_saletozeroset() {
            return sv_uc_saletozeroset;
        }

        public void setSv_uc_saletozeroset(String sv_uc_saletozeroset) {
            this.sv_uc_saletozeroset = sv_uc_saletozeroset;
        }

        public String getSv_uc_saleprediscount() {
            return sv_uc_saleprediscount;
        }

        public void setSv_uc_saleprediscount(String sv_uc_saleprediscount) {
            this.sv_uc_saleprediscount = sv_uc_saleprediscount;
        }

        public boolean isSv_uc_isshowimg() {
            return sv_uc_isshowimg;
        }

        public void setSv_uc_isshowimg(boolean sv_uc_isshowimg) {
            this.sv_uc_isshowimg = sv_uc_isshowimg;
        }

        public boolean isSv_uc_alertwhensellzero() {
            return sv_uc_alertwhensellzero;
        }

        public void setSv_uc_alertwhensellzero(boolean sv_uc_alertwhensellzero) {
            this.sv_uc_alertwhensellzero = sv_uc_alertwhensellzero;
        }

        public boolean isSv_uc_autosavenew() {
            return sv_uc_autosavenew;
        }

        public void setSv_uc_autosavenew(boolean sv_uc_autosavenew) {
            this.sv_uc_autosavenew = sv_uc_autosavenew;
        }

        public String getSv_uc_storagealert() {
            return sv_uc_storagealert;
        }

        public void setSv_uc_storagealert(String sv_uc_storagealert) {
            this.sv_uc_storagealert = sv_uc_storagealert;
        }

        public String getSv_uc_marketmessageno() {
            return sv_uc_marketmessageno;
        }

        public void setSv_uc_marketmessageno(String sv_uc_marketmessageno) {
            this.sv_uc_marketmessageno = sv_uc_marketmessageno;
        }

        public String getSv_uc_sysmessageno() {
            return sv_uc_sysmessageno;
        }

        public void setSv_uc_sysmessageno(String sv_uc_sysmessageno) {
            this.sv_uc_sysmessageno = sv_uc_sysmessageno;
        }

        public String getSv_uc_callname() {
            return sv_uc_callname;
        }

        public void setSv_uc_callname(String sv_uc_callname) {
            this.sv_uc_callname = sv_uc_callname;
        }

        public String getSv_uc_unit() {
            return sv_uc_unit;
        }

        public void setSv_uc_unit(String sv_uc_unit) {
            this.sv_uc_unit = sv_uc_unit;
        }

        public boolean isSv_uc_storagealertis() {
            return sv_uc_storagealertis;
        }

        public void setSv_uc_storagealertis(boolean sv_uc_storagealertis) {
            this.sv_uc_storagealertis = sv_uc_storagealertis;
        }

        public String getSv_uc_dixian() {
            return sv_uc_dixian;
        }

        public void setSv_uc_dixian(String sv_uc_dixian) {
            this.sv_uc_dixian = sv_uc_dixian;
        }

        public String getSv_uc_dayin() {
            return sv_uc_dayin;
        }

        public void setSv_uc_dayin(String sv_uc_dayin) {
            this.sv_uc_dayin = sv_uc_dayin;
        }

        public String getSv_smscontion() {
            return sv_smscontion;
        }

        public void setSv_smscontion(String sv_smscontion) {
            this.sv_smscontion = sv_smscontion;
        }

        public boolean isSv_uc_isenablepwd() {
            return sv_uc_isenablepwd;
        }

        public void setSv_uc_isenablepwd(boolean sv_uc_isenablepwd) {
            this.sv_uc_isenablepwd = sv_uc_isenablepwd;
        }

        public boolean isSv_enable_wechatpay() {
            return sv_enable_wechatpay;
        }

        public void setSv_enable_wechatpay(boolean sv_enable_wechatpay) {
            this.sv_enable_wechatpay = sv_enable_wechatpay;
        }

        public boolean isSv_enable_alipay() {
            return sv_enable_alipay;
        }

        public void setSv_enable_alipay(boolean sv_enable_alipay) {
            this.sv_enable_alipay = sv_enable_alipay;
        }

        public double getSv_delivery_rise() {
            return sv_delivery_rise;
        }

        public void setSv_delivery_rise(double sv_delivery_rise) {
            this.sv_delivery_rise = sv_delivery_rise;
        }

        public double getSv_money_satisfy() {
            return sv_money_satisfy;
        }

        public void setSv_money_satisfy(double sv_money_satisfy) {
            this.sv_money_satisfy = sv_money_satisfy;
        }

        public boolean isSv_enabled_mall() {
            return sv_enabled_mall;
        }

        public void setSv_enabled_mall(boolean sv_enabled_mall) {
            this.sv_enabled_mall = sv_enabled_mall;
        }

        public double getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(double sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public int getSv_express_id() {
            return sv_express_id;
        }

        public void setSv_express_id(int sv_express_id) {
            this.sv_express_id = sv_express_id;
        }


        //是否有启用返佣活动
        public boolean isSv_isopen_commission() {
            return sv_isopen_commission;
        }

        public void setSv_isopen_commission(boolean sv_isopen_commission) {
            this.sv_isopen_commission = sv_isopen_commission;
        }

        public String getSv_pfconfig() {
            return sv_pfconfig;
        }

        public void setSv_pfconfig(String sv_pfconfig) {
            this.sv_pfconfig = sv_pfconfig;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public double getSv_mcard_blance() {
            return sv_mcard_blance;
        }

        public void setSv_mcard_blance(double sv_mcard_blance) {
            this.sv_mcard_blance = sv_mcard_blance;
        }

        public String getSv_home_chart() {
            return sv_home_chart;
        }

        public void setSv_home_chart(String sv_home_chart) {
            this.sv_home_chart = sv_home_chart;
        }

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

        /**
         * The getter returns the stored list itself. Adding or removing items through the returned
         * list changes this bean. The field is null until set, and null stays distinct from an
         * empty list.
         */
        public List<String> getSv_uc_pointtocashset() {
            return sv_uc_pointtocashset;
        }

        /**
         * The setter keeps the caller's list reference. Later changes the caller makes to that
         * list are visible here. For serialization, the list object and each element must
         * themselves be serializable.
         */
        public void setSv_uc_pointtocashset(List<String> sv_uc_pointtocashset) {
            this.sv_uc_pointtocashset = sv_uc_pointtocashset;
        }

        /**
         * The wildcard type means elements can only be read as Object. Callers have to check or
         * cast each element before using it, and nothing here says what element type is stored.
         */
        public List<?> getSv_uc_callnameList() {
            return sv_uc_callnameList;
        }

        /**
         * The setter accepts a list of any element type, for example a List<Integer> or a
         * List<String>. Nothing checks that the elements match what readers of
         * getSv_uc_callnameList expect.
         */
        public void setSv_uc_callnameList(List<?> sv_uc_callnameList) {
            this.sv_uc_callnameList = sv_uc_callnameList;
        }

        /**
         * The accessor pair is named getGetUserLevel and setGetUserLevel because the field name
         * itself begins with "get". The returned list is the stored instance, so edits to it
         * change this bean.
         */
        public List<GetUserLevelBean> getGetUserLevel() {
            return getUserLevel;
        }

        public void setGetUserLevel(List<GetUserLevelBean> getUserLevel) {
            this.getUserLevel = getUserLevel;
        }

        /**
         * Returns the stored list of GetMembergroupBean objects directly. The list is null when
         * never set, so iterate only after a null check.
         */
        public List<GetMembergroupBean> getGetMembergroup() {
            return getMembergroup;
        }

        public void setGetMembergroup(List<GetMembergroupBean> getMembergroup) {
            this.getMembergroup = getMembergroup;
        }

        /**
         * Like the other list getters, it returns the same list instance without copying. A caller
         * that sorts or filters the returned list in place changes what later getters return.
         */
        public List<GetSvMembertagBean> getGetSv_membertag() {
            return getSv_membertag;
        }

        public void setGetSv_membertag(List<GetSvMembertagBean> getSv_membertag) {
            this.getSv_membertag = getSv_membertag;
        }

        /**
         * A static nested class, so each instance is independent of any ValuesBean and can be
         * serialized as part of the getUserLevel list. The int fields default to 0 and the String
         * fields to null when unset.
         */
        public static class GetUserLevelBean implements Serializable {

            /**
             * This value is a String, while sv_ml_servicediscount below is an int. The two are
             * read and written with different types even though they sit side by side.
             */
            private String sv_ml_commondiscount;
            private String sv_discount_config;
            private String user_id;
            private int memberlevel_id;
            private int sv_ml_percent;
            /**
             * sv_ml_initpoint and this field are separate ints with no check between them. Any
             * ordering between them is not enforced here.
             */
            private int sv_ml_endpoint;
            private int sv_ml_gradegroupingno;
            //参与分级
            private boolean sv_is_active;
            private int sv_ml_servicediscount;
            private int sv_ml_initpoint;
            //vip等级
            private String sv_ml_name;
            /**
             * Stored as an int, unlike the double used for the amount fields in ValuesBean. A
             * fractional value can only be stored after the caller converts it to an int.
             */
            private int sv_min_blance;
            //反射
            private List<String> reflection;

            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            public int getSv_ml_initpoint() {
                return sv_ml_initpoint;
            }

            public void setSv_ml_initpoint(int sv_ml_initpoint) {
                this.sv_ml_initpoint = sv_ml_initpoint;
            }

            public int getSv_ml_endpoint() {
                return sv_ml_endpoint;
            }

            public void setSv_ml_endpoint(int sv_ml_endpoint) {
                this.sv_ml_endpoint = sv_ml_endpoint;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

            public int getSv_ml_percent() {
                return sv_ml_percent;
            }

            public void setSv_ml_percent(int sv_ml_percent) {
                this.sv_ml_percent = sv_ml_percent;
            }

            public String getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(String sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public int getSv_ml_servicediscount() {
                return sv_ml_servicediscount;
            }

            public void setSv_ml_servicediscount(int sv_ml_servicediscount) {
                this.sv_ml_servicediscount = sv_ml_servicediscount;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getSv_ml_gradegroupingno() {
                return sv_ml_gradegroupingno;
            }

            public void setSv_ml_gradegroupingno(int sv_ml_gradegroupingno) {
                this.sv_ml_gradegroupingno = sv_ml_gradegroupingno;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_discount_config() {
                return sv_discount_config;
            }

            public void setSv_discount_config(String sv_discount_config) {
                this.sv_discount_config = sv_discount_config;
            }

            public int getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(int sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            /**
             * Returns the stored list reference, which is null unless setReflection ran. Changes
             * through the returned list affect this instance.
             */
            public List<String> getReflection() {
                return reflection;
            }

            public void setReflection(List<String> reflection) {
                this.reflection = reflection;
            }

        }

        /**
         * A static nested bean with three fields and no logic. The id is an int that defaults to
         * 0, the name is a String and the user_id is an Object.
         */
        public static class GetMembergroupBean implements Serializable {

            /**
             * Typed Object, so it can hold a String, a number or any other value. A caller must
             * check the runtime type before use, and for serialization the stored object must
             * itself be serializable.
             */
            private Object user_id;
            private String sv_mg_name;
            private int membergroup_id;

            public int getMembergroup_id() {
                return membergroup_id;
            }

            public void setMembergroup_id(int membergroup_id) {
                this.membergroup_id = membergroup_id;
            }

            public String getSv_mg_name() {
                return sv_mg_name;
            }

            public void setSv_mg_name(String sv_mg_name) {
                this.sv_mg_name = sv_mg_name;
            }

            /**
             * The value comes back as the stored Object, so comparing it with the String user_id
             * fields elsewhere needs a type check or conversion first.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * A static nested bean like GetMembergroupBean, with an extra colour String. The int id
         * defaults to 0 and both Strings default to null when unset.
         */
        public static class GetSvMembertagBean implements Serializable {

            private String sv_mt_name;
            private int membertag_id;
            /**
             * Kept as free text with no format check, so any string, empty text or null is stored
             * as given.
             */
            private String sv_mt_color;
            /**
             * Typed Object, as in GetMembergroupBean. Whatever is stored has to be serializable
             * when the enclosing graph is serialized, or writing it throws
             * NotSerializableException.
             */
            private Object user_id;

            public int getMembertag_id() {
                return membertag_id;
            }

            public void setMembertag_id(int membertag_id) {
                this.membertag_id = membertag_id;
            }

            public String getSv_mt_name() {
                return sv_mt_name;
            }

            public void setSv_mt_name(String sv_mt_name) {
                this.sv_mt_name = sv_mt_name;
            }

            public String getSv_mt_color() {
                return sv_mt_color;
            }

            public void setSv_mt_color(String sv_mt_color) {
                this.sv_mt_color = sv_mt_color;
            }

            /**
             * The getter returns the stored Object without conversion. Callers receive whatever
             * runtime type the setter was given.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }
        }
    }
}
