/*
 * Holds the parsed form of a JSON reply as plain Gson data beans: status and session fields at the
 * top, a ValuesBean of store settings, and under it lists of member levels, groups and tags, with
 * each level carrying discount-config entries. None of the classes has logic; every method only
 * reads or writes one field, and nothing validates, copies or links values. Gson fills the fields
 * by reflection through the implicit no-argument constructors. Under Gson's default naming each
 * field's Java name must equal its JSON key, so renaming a field silently drops that value. The
 * only exceptions are the two annotated fields in DiscountedBean.
 */
package com.torvito.total.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply object; callers read the status fields and then descend into values, which is
 * null if the reply has no "values" key or has it as null.
 */
public class MemberFilter {

    /**
     * Declared int, so Gson's int reader decides what it accepts: 3.0 is read as 3, while 2.5 or a
     * non-numeric text fails the whole parse with a syntax exception.
     */
    private int errmsg;
    /**
     * Declared Object, so Gson stores whatever JSON shape arrives: null, String, Boolean, a Double
     * for any number (even 7 becomes 7.0), a LinkedTreeMap for an object, or an ArrayList for an
     * array.
     */
    private Object errorCode;
    /**
     * Primitive booleans stay false when the key is absent or JSON null, so a missing flag cannot
     * be told apart from an explicit false. Gson also reads the string "true" as true and any
     * other string as false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Gson's String reader also accepts JSON numbers and booleans, turning 10 into "10" and true
     * into "true"; the text is kept as is and never parsed as a time here.
     */
    private String msgTime;
    /**
     * Only nested object in the top level; its type decides how the settings payload is bound,
     * whereas result and the other Object fields stay untyped.
     */
    private ValuesBean values;
    /**
     * Receives any JSON shape, as described for errorCode; callers must check its runtime type
     * before casting.
     */
    private Object result;

    /**
     * Each Object-typed field below follows the same rule: its runtime type depends on the JSON
     * value received, and it is null when the key is absent.
     */
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Defaults to false when absent, as with every primitive boolean in these beans.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Left at 0 when the key is absent or null, so 0 cannot be told apart from "not sent".
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Same key name as ValuesBean.user_id, but the two are separate fields filled independently
     * from their own JSON objects; nothing here keeps them equal.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * Must fit a Java int: a value such as 3000000000 exceeds 2147483647 and makes Gson's int
     * reader throw, aborting the whole parse rather than only this field.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    /**
     * Gson neither calls these accessors nor needs them, because it binds fields directly. Their
     * odd names must still match the fields they wrap so that hand-written callers get the right
     * value.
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

    /**
     * Returns the shared nested instance itself, so changes made through it are visible to every
     * holder of this MemberFilter.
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
     * Static nested class, so Gson can create it without an enclosing MemberFilter instance; the
     * same holds for every nested bean below.
     */
    public static class ValuesBean {

        private boolean sv_enable_alipay;
        private boolean sv_enable_wechatpay;
        /**
         * Declared double, so an integer JSON value such as 5 is stored as 5.0; absent means 0.0.
         */
        private double sv_delivery_rise;
        private boolean sv_enabled_mall;
        private double sv_move_freight;
        private boolean sv_isopen_commission;
        /**
         * Kept as raw text; if the server nests structured data here as a string, it must be
         * parsed by the caller, because this bean never does.
         */
        private String sv_pfconfig;
        private String sv_creation_date;
        private String sv_home_chart;

        private String user_id;
        /**
         * Declared Object, unlike the String-typed fields around it, so a text value arrives as
         * String but any other JSON shape keeps its Gson form.
         */
        private Object shop_name;
        private boolean sv_store_cashmoney_enable;

        private boolean sv_uc_isenablepwd;
        private String sv_smscontion;
        private String sv_uc_dayin;
        private String sv_uc_dixian;
        private boolean sv_uc_storagealertis;
        private String sv_uc_storagealert;
        private String sv_uc_unit;
        private String sv_uc_callname;
        private boolean sv_uc_autosavenew;
        private boolean sv_uc_alertwhensellzero;
        private boolean sv_uc_isshowimg;
        private String sv_uc_saleprediscount;
        private String sv_uc_saletozeroset;
        private String sv_uc_pointtocashset;
        private String sv_uc_serialnumberset;
        /**
         * The list fields stay null, not empty, when their key is absent or null, so callers must
         * null-check before iterating or calling size().
         */
        private List<GetUserLevelBean> getUserLevel;
        private List<GetMembergroupBean> getMembergroup;
        private List<GetSvMembertagBean> getSv_membertag;
        /**
         * Filled separately from sv_uc_callname; nothing in this class derives one from the other
         * or keeps them consistent.
         */
        private List<String> sv_uc_callnameList;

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

        public String getSv_uc_pointtocashset() {
            return sv_uc_pointtocashset;
        }

        public void setSv_uc_pointtocashset(String sv_uc_pointtocashset) {
            this.sv_uc_pointtocashset = sv_uc_pointtocashset;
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

        public Object getShop_name() {
            return shop_name;
        }

        public void setShop_name(Object shop_name) {
            this.shop_name = shop_name;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this bean's state.
         */
        public List<String> getSv_uc_callnameList() {
            return sv_uc_callnameList;
        }

        public void setSv_uc_callnameList(List<String> sv_uc_callnameList) {
            this.sv_uc_callnameList = sv_uc_callnameList;
        }

        /**
         * The field is named getUserLevel, so its accessor becomes getGetUserLevel; the JSON key
         * Gson matches is "getUserLevel", taken from the field name.
         */
        public List<GetUserLevelBean> getGetUserLevel() {
            return getUserLevel;
        }

        public void setGetUserLevel(List<GetUserLevelBean> getUserLevel) {
            this.getUserLevel = getUserLevel;
        }

        public List<GetMembergroupBean> getGetMembergroup() {
            return getMembergroup;
        }

        public void setGetMembergroup(List<GetMembergroupBean> getMembergroup) {
            this.getMembergroup = getMembergroup;
        }

        public List<GetSvMembertagBean> getGetSv_membertag() {
            return getSv_membertag;
        }

        public void setGetSv_membertag(List<GetSvMembertagBean> getSv_membertag) {
            this.getSv_membertag = getSv_membertag;
        }

        /**
         * One element of the getUserLevel array; each level carries its own discount configuration
         * both as a raw string and as a parsed list.
         */
        public static class GetUserLevelBean {
            private Object reflection;
            /**
             * Left at 0 when absent, so a level with id 0 cannot be told apart from one whose id
             * was never sent.
             */
            private int memberlevel_id;
            /**
             * Stored exactly as received together with sv_ml_endpoint; nothing here checks that
             * the start is at most the end, or that the ranges of different levels do not overlap.
             */
            private int sv_ml_initpoint;
            private int sv_ml_endpoint;
            private String sv_ml_name;
            /**
             * Stored as a plain double with no scale or range check; the bean does not say whether
             * 9.5 and 0.95 mean the same discount.
             */
            private double sv_ml_commondiscount;
            private String user_id;
            private boolean sv_is_active;
            /**
             * Independent of sv_discount_configlist: Gson fills each from its own key, and editing
             * one never updates the other.
             */
            private String sv_discount_config;
            /**
             * An int field, so a JSON value with a fractional part such as 10.5 fails the parse,
             * while 10.0 is accepted as 10.
             */
            private int sv_min_blance;
            private String sv_grade_price;
            /**
             * Null when absent; when present, each entry is built as a SvDiscountConfiglistBean,
             * and keys that do not match a field are ignored.
             */
            private List<SvDiscountConfiglistBean> sv_discount_configlist;

            public Object getReflection() {
                return reflection;
            }

            public void setReflection(Object reflection) {
                this.reflection = reflection;
            }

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

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getSv_grade_price() {
                return sv_grade_price;
            }

            public void setSv_grade_price(String sv_grade_price) {
                this.sv_grade_price = sv_grade_price;
            }

            public List<SvDiscountConfiglistBean> getSv_discount_configlist() {
                return sv_discount_configlist;
            }

            public void setSv_discount_configlist(List<SvDiscountConfiglistBean> sv_discount_configlist) {
                this.sv_discount_configlist = sv_discount_configlist;
            }

            /**
             * One discount rule inside a level: integer selectors, a numeric value, a nested
             * DiscountedBean and a list of integers, all stored without cross-checks.
             */
            public static class SvDiscountConfiglistBean {

                private int typeflag;
                private int discountedpar;
                private double discountedvalue;
                /**
                 * Null unless the JSON object has a "discounted" key holding an object. That
                 * object is read only through the two annotated keys in DiscountedBean.
                 */
                private DiscountedBean discounted;
                private int subDiscounted;
                /**
                 * Elements are boxed Integers, so a JSON null inside the array becomes a null
                 * element, and unboxing it into an int throws a NullPointerException.
                 */
                private List<Integer> subDiscountedList;

                public int getTypeflag() {
                    return typeflag;
                }

                public void setTypeflag(int typeflag) {
                    this.typeflag = typeflag;
                }

                public int getDiscountedpar() {
                    return discountedpar;
                }

                public void setDiscountedpar(int discountedpar) {
                    this.discountedpar = discountedpar;
                }

                public double getDiscountedvalue() {
                    return discountedvalue;
                }

                public void setDiscountedvalue(double discountedvalue) {
                    this.discountedvalue = discountedvalue;
                }

                public DiscountedBean getDiscounted() {
                    return discounted;
                }

                public void setDiscounted(DiscountedBean discounted) {
                    this.discounted = discounted;
                }

                public int getSubDiscounted() {
                    return subDiscounted;
                }

                public void setSubDiscounted(int subDiscounted) {
                    this.subDiscounted = subDiscounted;
                }

                public List<Integer> getSubDiscountedList() {
                    return subDiscountedList;
                }

                public void setSubDiscountedList(List<Integer> subDiscountedList) {
                    this.subDiscountedList = subDiscountedList;
                }

                /**
                 * Binds a JSON object whose keys are numeric strings, which cannot be Java
                 * identifiers; the annotations map those exact keys to the two named fields.
                 */
                public static class DiscountedBean {

                    /**
                     * Gson reads and writes this field only under the literal key in the
                     * annotation. Renaming the field is harmless, but changing the annotation
                     * string breaks the mapping, and any other key in the object is ignored.
                     */
                    @SerializedName("222339")
                    private int first;
                    @SerializedName("222340")
                    private int second;

                    /**
                     * Accessor names copy the annotation keys, not the field names; Gson never
                     * uses them, so they can be renamed without affecting JSON binding.
                     */
                    public int get_$222339() {
                        return first;
                    }

                    public void set_$222339(int first) {
                        this.first = first;
                    }

                    public int get_$222340() {
                        return second;
                    }

                    public void set_$222340(int second) {
                        this.second = second;
                    }
                }
            }
        }

        /**
         * One element of the getMembergroup array: a numeric id, a display name and an untyped
         * owner value.
         */
        public static class GetMembergroupBean {
            private int membergroup_id;
            private String sv_mg_name;
            /**
             * Declared Object here, while ValuesBean.user_id is a String, so this one holds
             * whatever JSON type arrives (a number becomes a Double).
             */
            private Object user_id;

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

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * One element of the getSv_membertag array, holding the same kind of owner field as
         * GetMembergroupBean.
         */
        public static class GetSvMembertagBean {
            private int membertag_id;
            private String sv_mt_name;
            /**
             * Stored as raw text with no format check; a caller that turns it into a color must
             * handle null and malformed values itself.
             */
            private String sv_mt_color;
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
             * Untyped like the group's owner field: it holds null when absent and whatever Gson
             * produced from the JSON value otherwise.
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
