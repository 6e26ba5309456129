/*
 * Holds a result made of an integer code, an untyped msg and one DataBean payload. DataBean
 * carries a flat set of settings and three lists of nested records: level entries, group entries
 * and tag entries. Every class here only stores and returns values, since each method is a plain
 * getter or setter, so a value read back is exactly the last one assigned. Callers reach nested
 * data by calling getData(), then one of the list getters, then the getters on each item. Any step
 * may yield null if nothing was assigned there, so each level needs its own null check.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

/**
 * Top-level holder. code starts at 0 and msg and data start at null until a setter runs, so a
 * caller must check getData() for null before reading any DataBean value.
 */
public class MemberFilterBean {

    /**
     * Integer status carried next to the payload. Nothing in this class interprets it, so any
     * meaning of particular values lives with the code that reads it.
     */
    private int code;
    /**
     * Declared as Object, so it may hold a String or any other type. A reader must check or cast
     * it, and a cast to the wrong type throws ClassCastException at run time.
     */
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean needs no enclosing MemberFilterBean and can be created
     * and passed on by itself. Its fields are split into two declaration blocks with some
     * accessors placed between them. Declaration order has no effect on behaviour.
     */
    public static class DataBean {

        /**
         * Primitive fields such as this double and the int and boolean fields below start at 0.0,
         * 0 or false when never set. An unset value therefore cannot be told apart from a real
         * zero or false.
         */
        private double sv_us_range;
        /**
         * The Object-typed fields of this class keep whatever was assigned, with no fixed type. A
         * reader needs an instanceof check or a cast, and a default of null when nothing was set.
         */
        private Object sv_us_coordinate;
        private Object shop_name;
        private String sv_smscontion;
        private Object sv_us_phone;
        private double sv_mcard_blance;
        private boolean sv_uc_autosavenew;
        private Object sv_effective_date;
        private String sv_uc_dixian;
        private boolean sv_isopen_commission;
        private boolean sv_uc_isenablepwd;
        /**
         * The date is kept as a String with no parsing or format check, so its layout is whatever
         * the assigning code supplied.
         */
        private String sv_creation_date;
        private String sv_is_abolish_config_data;
        private String sv_uc_dayin;
        private boolean sv_enabled_mall;
        private boolean sv_uc_alertwhensellzero;
        private String sv_uc_saletozeroset;
        /**
         * Kept as text even though the related sv_uc_storagealertis field is a boolean. The two
         * are set independently, and any conversion of this text is left to the reader.
         */
        private String sv_uc_storagealert;
        private boolean sv_uc_storagealertis;
        private int sv_wxapp_storemodel;
        private boolean sv_wxapp_user_slb_disabled;
        private String sv_uc_saleprediscount;
        private double sv_delivery_rise;
        private Object sv_pfconfig;
        private Object sv_rebate_type;
        /**
         * String here, while the nested group and tag beans type their own user_id as Object. The
         * same name does not carry the same type across these classes.
         */
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Reads sv_uc_serialnumberset, which is declared further down the class. Java lets a
         * method body refer to a field declared later.
         */
        public String getSv_uc_serialnumberset() {
            return sv_uc_serialnumberset;
        }

        public void setSv_uc_serialnumberset(String sv_uc_serialnumberset) {
            this.sv_uc_serialnumberset = sv_uc_serialnumberset;
        }

        /**
         * Second block of DataBean fields. Like the first block, each field has only a plain
         * getter and setter.
         */
        private boolean sv_enable_alipay;
        private int sv_express_id;
        private double sv_store_cashmoney;
        private boolean sv_store_cashmoney_enable;
        private int sv_uc_sysmessageno;
        private boolean sv_enable_wechatpay;
        private String sv_uc_callname;
        private double sv_move_freight;
        private Object sv_home_chart;
        private String sv_uc_pointtocashset;
        private int sv_function_type;
        private double sv_money_satisfy;
        private int sv_chain_store_type;
        private String sv_uc_serialnumberset;
        private int sv_uc_marketmessageno;
        private boolean sv_uc_isshowimg;
        private String sv_uc_unit;
        /**
         * The four List fields start as null, not as empty lists. Each setter keeps the caller's
         * list reference as given, so later changes to that list show up in this bean.
         */
        private List<GetUserLevelBean> getUserLevel;
        private List<GetMembergroupBean> getMembergroup;
        private List<GetSvMembertagBean> getSv_membertag;
        /**
         * Kept apart from the single sv_uc_callname String. No code here derives one from the
         * other, so updating one leaves the other unchanged.
         */
        private List<String> sv_uc_callnameList;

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

        /**
         * Boolean accessors use the is prefix. Under JavaBeans naming, isSv_uc_isshowimg gives the
         * property sv_uc_isshowimg, so the property name matches the field name as written.
         */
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

        /**
         * Returns the text exactly as stored, and null if it was never set; no trimming or number
         * conversion happens here.
         */
        public String getSv_uc_storagealert() {
            return sv_uc_storagealert;
        }

        public void setSv_uc_storagealert(String sv_uc_storagealert) {
            this.sv_uc_storagealert = sv_uc_storagealert;
        }

        public int getSv_uc_marketmessageno() {
            return sv_uc_marketmessageno;
        }

        public void setSv_uc_marketmessageno(int sv_uc_marketmessageno) {
            this.sv_uc_marketmessageno = sv_uc_marketmessageno;
        }

        public int getSv_uc_sysmessageno() {
            return sv_uc_sysmessageno;
        }

        public void setSv_uc_sysmessageno(int sv_uc_sysmessageno) {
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

        /**
         * Plain pass-through for a String field. The setter accepts null and any content without
         * checks.
         */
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

        /**
         * Returns the stored double unchanged. No rounding or range check applies, so negative or
         * fractional amounts come back exactly as they were set.
         */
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

        /**
         * The int defaults to 0 when never assigned, and the setter accepts any int, including 0
         * and negatives.
         */
        public int getSv_express_id() {
            return sv_express_id;
        }

        public void setSv_express_id(int sv_express_id) {
            this.sv_express_id = sv_express_id;
        }

        public boolean isSv_isopen_commission() {
            return sv_isopen_commission;
        }

        public void setSv_isopen_commission(boolean sv_isopen_commission) {
            this.sv_isopen_commission = sv_isopen_commission;
        }

        /**
         * Returns the untyped value as stored. A caller that expects a specific type must cast it
         * and be ready for null.
         */
        public Object getSv_pfconfig() {
            return sv_pfconfig;
        }

        public void setSv_pfconfig(Object sv_pfconfig) {
            this.sv_pfconfig = sv_pfconfig;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        /**
         * shop_name is typed Object rather than String, so code that displays it must convert it
         * itself.
         */
        public Object getShop_name() {
            return shop_name;
        }

        public void setShop_name(Object shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Stored double returned as is; this class never adds to or subtracts from it.
         */
        public double getSv_mcard_blance() {
            return sv_mcard_blance;
        }

        public void setSv_mcard_blance(double sv_mcard_blance) {
            this.sv_mcard_blance = sv_mcard_blance;
        }

        public Object getSv_home_chart() {
            return sv_home_chart;
        }

        public void setSv_home_chart(Object sv_home_chart) {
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
         * The int is stored as given. Nothing here limits it to a set of allowed values.
         */
        public int getSv_wxapp_storemodel() {
            return sv_wxapp_storemodel;
        }

        public void setSv_wxapp_storemodel(int sv_wxapp_storemodel) {
            this.sv_wxapp_storemodel = sv_wxapp_storemodel;
        }

        public int getSv_function_type() {
            return sv_function_type;
        }

        public void setSv_function_type(int sv_function_type) {
            this.sv_function_type = sv_function_type;
        }

        public Object getSv_effective_date() {
            return sv_effective_date;
        }

        public void setSv_effective_date(Object sv_effective_date) {
            this.sv_effective_date = sv_effective_date;
        }

        public String getSv_is_abolish_config_data() {
            return sv_is_abolish_config_data;
        }

        public void setSv_is_abolish_config_data(String sv_is_abolish_config_data) {
            this.sv_is_abolish_config_data = sv_is_abolish_config_data;
        }

        public double getSv_us_range() {
            return sv_us_range;
        }

        public void setSv_us_range(double sv_us_range) {
            this.sv_us_range = sv_us_range;
        }

        public Object getSv_us_coordinate() {
            return sv_us_coordinate;
        }

        public void setSv_us_coordinate(Object sv_us_coordinate) {
            this.sv_us_coordinate = sv_us_coordinate;
        }

        public boolean isSv_wxapp_user_slb_disabled() {
            return sv_wxapp_user_slb_disabled;
        }

        public void setSv_wxapp_user_slb_disabled(boolean sv_wxapp_user_slb_disabled) {
            this.sv_wxapp_user_slb_disabled = sv_wxapp_user_slb_disabled;
        }

        public Object getSv_us_phone() {
            return sv_us_phone;
        }

        public void setSv_us_phone(Object sv_us_phone) {
            this.sv_us_phone = sv_us_phone;
        }

        public Object getSv_rebate_type() {
            return sv_rebate_type;
        }

        public void setSv_rebate_type(Object sv_rebate_type) {
            this.sv_rebate_type = sv_rebate_type;
        }

        public int getSv_chain_store_type() {
            return sv_chain_store_type;
        }

        public void setSv_chain_store_type(int sv_chain_store_type) {
            this.sv_chain_store_type = sv_chain_store_type;
        }

        /**
         * Returns the stored list itself, so callers share it with this bean and may see null when
         * it was never set.
         */
        public List<String> getSv_uc_callnameList() {
            return sv_uc_callnameList;
        }

        public void setSv_uc_callnameList(List<String> sv_uc_callnameList) {
            this.sv_uc_callnameList = sv_uc_callnameList;
        }

        /**
         * The accessor doubles the get prefix because the field is named getUserLevel. JavaBeans
         * naming maps getGetUserLevel to the property getUserLevel, so renaming the field or the
         * accessor alone breaks that pairing.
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

        /**
         * getGetSv_membertag maps to the property getSv_membertag in the same way, keeping the
         * field name as the property name.
         */
        public List<GetSvMembertagBean> getGetSv_membertag() {
            return getSv_membertag;
        }

        public void setGetSv_membertag(List<GetSvMembertagBean> getSv_membertag) {
            this.getSv_membertag = getSv_membertag;
        }

        /**
         * One entry of the getUserLevel list. It is static, so entries are built without a
         * DataBean instance.
         */
        public static class GetUserLevelBean {

            private Object reflection;
            private Object sv_discount_configlist;
            private double sv_min_blance;
            private boolean sv_is_active;
            /**
             * String here, matching DataBean.user_id but not the Object-typed user_id of the group
             * and tag entries.
             */
            private String user_id;
            private double sv_ml_commondiscount;
            /**
             * sv_ml_initpoint and sv_ml_endpoint are separate ints, and nothing here checks how
             * they relate. An entry whose end is below its start is stored as given, and both
             * default to 0.
             */
            private int sv_ml_initpoint;
            private double sv_ml_servicediscount;
            private int memberlevel_id;
            private Object sv_discount_config;
            /**
             * The percent and the two discount values are stored as plain doubles without scaling
             * or bounds, so the reader decides what range they use.
             */
            private double sv_ml_percent;
            private int sv_ml_gradegroupingno;
            private Object sv_grade_price;
            private int sv_ml_endpoint;
            private String sv_ml_name;

            /**
             * Untyped and null by default. This class only keeps and returns it.
             */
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

            public double getSv_ml_percent() {
                return sv_ml_percent;
            }

            public void setSv_ml_percent(double sv_ml_percent) {
                this.sv_ml_percent = sv_ml_percent;
            }

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public double getSv_ml_servicediscount() {
                return sv_ml_servicediscount;
            }

            public void setSv_ml_servicediscount(double sv_ml_servicediscount) {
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

            /**
             * Under JavaBeans naming, isSv_is_active gives the property sv_is_active. An entry
             * never set reads as false.
             */
            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public Object getSv_discount_config() {
                return sv_discount_config;
            }

            public void setSv_discount_config(Object sv_discount_config) {
                this.sv_discount_config = sv_discount_config;
            }

            public Object getSv_discount_configlist() {
                return sv_discount_configlist;
            }

            public void setSv_discount_configlist(Object sv_discount_configlist) {
                this.sv_discount_configlist = sv_discount_configlist;
            }

            public double getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(double sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            public Object getSv_grade_price() {
                return sv_grade_price;
            }

            public void setSv_grade_price(Object sv_grade_price) {
                this.sv_grade_price = sv_grade_price;
            }
        }

        /**
         * One entry of the getMembergroup list: an int id defaulting to 0, a name String and an
         * untyped user_id.
         */
        public static class GetMembergroupBean {

            private int membergroup_id;
            private String sv_mg_name;
            /**
             * Typed Object here but String in DataBean and GetUserLevelBean, so comparing ids
             * across these beans needs an explicit conversion.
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
         * One entry of the getSv_membertag list, holding an id, a name, a colour text and an
         * untyped user_id.
         */
        public static class GetSvMembertagBean {

            private int membertag_id;
            private Object user_id;
            private String sv_mt_name;
            /**
             * Colour is kept as free text. No format is checked, so any string, or null, comes
             * back unchanged.
             */
            private String sv_mt_color;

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

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }
        }
    }
}
