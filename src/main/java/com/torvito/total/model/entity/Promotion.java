/*
 * Holds one Promotion record as mutable fields: scalar ids, int type codes, double amounts and
 * boolean flags, together with lists of the nested SvMpDiscountConfig, SvMpSpecialTimeconfigBean,
 * SvMpFullpromConfigBean, SvMpFullgiveConfigbean, SvMpIncreaseConfigBean and SvMpExtrConfigBean
 * records. Each accessor reads or writes one field directly, with no arithmetic, validation or
 * cross-checking. For example, nothing here checks that a true is_sv_mpd_* flag has a matching
 * list or price set. The outer class and every nested class implement Serializable, so a populated
 * instance with its nested lists can be written by standard Java serialization, provided the list
 * implementations are serializable as well.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances start with every int and double at 0, every boolean
 * false, and every String and list null until the setters run.
 */
public class Promotion implements Serializable {

    /**
     * Its reader is getSv_mp_is_originalprice rather than an is-prefixed method. JavaBeans
     * introspection accepts a get-prefixed reader for a boolean, which still yields the property
     * name sv_mp_is_originalprice.
     */
    private boolean sv_mp_is_originalprice;
    /**
     * sv_mp_id and sv_mpd_id are independent ints. Neither is derived from the other, and both
     * read 0 when unset.
     */
    private int sv_mp_id;
    private int sv_mpd_id;
    private String sv_mp_userid;
    /**
     * These int codes are stored raw, with no enum or range check, so any int passed to a setter
     * is kept as is.
     */
    private int sv_mp_type;
    private int sv_mp_sharestatus;
    private int sv_mp_point;
    private int sv_mp_mode;
    private String sv_mp_name;
    private int sv_mp_range;
    /**
     * sv_mp_special_money and sv_mp_special_condition are doubles, while sv_mp_special_type and
     * sv_mp_special_dict are ints. No computation combines them inside this class.
     */
    private double sv_mp_special_money;
    private int sv_mp_special_type;
    private double sv_mp_special_condition;
    private int sv_mp_special_dict;
    /**
     * sv_mp_fullgive_type and sv_mp_fullgive_value are held as text, while the counts inside
     * SvMpFullgiveConfigbean are doubles. Any numeric use of these two strings needs parsing by
     * the caller.
     */
    private String sv_mp_fullgive_type;
    /**
     * Like every list field here, this list is stored and returned by reference without copying,
     * so later changes to the passed list are visible through the getter.
     */
    private List<SvMpFullgiveConfigbean> sv_mp_fullgive_config;
    private String sv_mp_fullgive_value;
    private List<SvMpIncreaseConfigBean> sv_mp_increase_config;
    private List<SvMpExtrConfigBean> sv_mp_extr_config;
    private int sv_mp_user;
    private int sv_brand_id;
    private int sv_category_id;
    private int sv_product_id;
    private int sv_product_number;
    /**
     * The six is_sv_mpd_* flags are independent booleans, each false by default. Nothing in this
     * class makes them mutually exclusive or ties them to the matching sv_mpd_* values.
     */
    private boolean is_sv_mpd_special;
    private boolean is_sv_mpd_discount;
    private boolean is_sv_mpd_fullprom;
    private boolean is_sv_mpd_fullgive;
    private boolean is_sv_mpd_increase;
    private boolean is_sv_mpd_extr;
    /**
     * sv_mpd_special_price and the two _lc values are doubles, so an unset one reads as 0.0, which
     * cannot be told apart from an explicit zero.
     */
    private double sv_mpd_special_price;
    private double sv_mpd_special_order_lc;
    private double sv_mpd_special_member_lc;
    /**
     * These sv_mpd_* fields are all Strings, including those whose names suggest ids or numbers.
     * They are returned exactly as set, with no parsing or checking.
     */
    private String sv_mpd_fullgive_ptype;
    private String sv_mpd_fullgive_gproductId;
    private String sv_mpd_fullgive_gnumber;
    private String sv_mpd_increase_buyproductid;
    private String sv_mpd_increase_buyproductnumber;
    private String sv_mpd_extr_member_lc;
    private String sv_mpd_extr_order_lc;
    /**
     * Null until set. A caller that iterates any of these lists must handle null as well as an
     * empty list.
     */
    private List<SvMpSpecialTimeconfigBean> sv_mp_special_timeconfig;
    private List<SvMpFullpromConfigBean> sv_mp_fullprom_config;
    private List<SvMpDiscountConfig> sv_mp_discount_config;
    /**
     * A double held independently of sv_mp_discount_config. Setting one does not update the other.
     */
    private double sv_mp_discount_value;

    public boolean getSv_mp_is_originalprice() {
        return sv_mp_is_originalprice;
    }

    public void setSv_mp_is_originalprice(boolean sv_mp_is_originalprice) {
        this.sv_mp_is_originalprice = sv_mp_is_originalprice;
    }

    public int getSv_mp_id() {
        return sv_mp_id;
    }

    public void setSv_mp_id(int sv_mp_id) {
        this.sv_mp_id = sv_mp_id;
    }

    public int getSv_mpd_id() {
        return sv_mpd_id;
    }

    public void setSv_mpd_id(int sv_mpd_id) {
        this.sv_mpd_id = sv_mpd_id;
    }

    public String getSv_mp_userid() {
        return sv_mp_userid;
    }

    public void setSv_mp_userid(String sv_mp_userid) {
        this.sv_mp_userid = sv_mp_userid;
    }

    public int getSv_mp_type() {
        return sv_mp_type;
    }

    public void setSv_mp_type(int sv_mp_type) {
        this.sv_mp_type = sv_mp_type;
    }

    public int getSv_mp_sharestatus() {
        return sv_mp_sharestatus;
    }

    public void setSv_mp_sharestatus(int sv_mp_sharestatus) {
        this.sv_mp_sharestatus = sv_mp_sharestatus;
    }

    public int getSv_mp_point() {
        return sv_mp_point;
    }

    public void setSv_mp_point(int sv_mp_point) {
        this.sv_mp_point = sv_mp_point;
    }

    public int getSv_mp_mode() {
        return sv_mp_mode;
    }

    public void setSv_mp_mode(int sv_mp_mode) {
        this.sv_mp_mode = sv_mp_mode;
    }

    public int getSv_mp_range() {
        return sv_mp_range;
    }

    public void setSv_mp_range(int sv_mp_range) {
        this.sv_mp_range = sv_mp_range;
    }


    public double getSv_mp_special_money() {
        return sv_mp_special_money;
    }

    public void setSv_mp_special_money(double sv_mp_special_money) {
        this.sv_mp_special_money = sv_mp_special_money;
    }

    public int getSv_mp_special_type() {
        return sv_mp_special_type;
    }

    public void setSv_mp_special_type(int sv_mp_special_type) {
        this.sv_mp_special_type = sv_mp_special_type;
    }

    public double getSv_mp_special_condition() {
        return sv_mp_special_condition;
    }

    public void setSv_mp_special_condition(double sv_mp_special_condition) {
        this.sv_mp_special_condition = sv_mp_special_condition;
    }

    public int getSv_mp_special_dict() {
        return sv_mp_special_dict;
    }

    public void setSv_mp_special_dict(int sv_mp_special_dict) {
        this.sv_mp_special_dict = sv_mp_special_dict;
    }

    /**
     * The getter and setter for sv_mp_discount_config sit here, next to the nested class they use,
     * rather than in field order; placement has no effect on behaviour.
     */
    public List<SvMpDiscountConfig> getSv_mp_discount_config() {
        return sv_mp_discount_config;
    }

    public void setSv_mp_discount_config(List<SvMpDiscountConfig> sv_mp_discount_config) {
        this.sv_mp_discount_config = sv_mp_discount_config;
    }

    /**
     * discount and condition are both Strings here, unlike the double discount in
     * SvMpExtrConfigBean. Text that is not a number only fails when a caller tries to parse it.
     */
    public static class SvMpDiscountConfig implements Serializable {

        private String discount;
        private String condition;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
    }

    public String getSv_mp_fullgive_type() {
        return sv_mp_fullgive_type;
    }

    public void setSv_mp_fullgive_type(String sv_mp_fullgive_type) {
        this.sv_mp_fullgive_type = sv_mp_fullgive_type;
    }

    public List<SvMpFullgiveConfigbean> getSv_mp_fullgive_config() {
        return sv_mp_fullgive_config;
    }

    /**
     * Replaces the whole list reference and keeps no earlier entries.
     */
    public void setSv_mp_fullgive_config(List<SvMpFullgiveConfigbean> sv_mp_fullgive_config) {
        this.sv_mp_fullgive_config = sv_mp_fullgive_config;
    }

    public String getSv_mp_fullgive_value() {
        return sv_mp_fullgive_value;
    }

    public void setSv_mp_fullgive_value(String sv_mp_fullgive_value) {
        this.sv_mp_fullgive_value = sv_mp_fullgive_value;
    }

    public List<SvMpIncreaseConfigBean> getSv_mp_increase_config() {
        return sv_mp_increase_config;
    }

    public void setSv_mp_increase_config(List<SvMpIncreaseConfigBean> sv_mp_increase_config) {
        this.sv_mp_increase_config = sv_mp_increase_config;
    }

    public List<SvMpExtrConfigBean> getSv_mp_extr_config() {
        return sv_mp_extr_config;
    }

    public void setSv_mp_extr_config(List<SvMpExtrConfigBean> sv_mp_extr_config) {
        this.sv_mp_extr_config = sv_mp_extr_config;
    }

    public int getSv_mp_user() {
        return sv_mp_user;
    }

    public void setSv_mp_user(int sv_mp_user) {
        this.sv_mp_user = sv_mp_user;
    }

    public int getSv_brand_id() {
        return sv_brand_id;
    }

    public void setSv_brand_id(int sv_brand_id) {
        this.sv_brand_id = sv_brand_id;
    }

    public int getSv_category_id() {
        return sv_category_id;
    }

    public void setSv_category_id(int sv_category_id) {
        this.sv_category_id = sv_category_id;
    }

    public int getSv_product_id() {
        return sv_product_id;
    }

    public void setSv_product_id(int sv_product_id) {
        this.sv_product_id = sv_product_id;
    }

    public int getSv_product_number() {
        return sv_product_number;
    }

    public void setSv_product_number(int sv_product_number) {
        this.sv_product_number = sv_product_number;
    }

    public boolean isIs_sv_mpd_special() {
        return is_sv_mpd_special;
    }

    public void setIs_sv_mpd_special(boolean is_sv_mpd_special) {
        this.is_sv_mpd_special = is_sv_mpd_special;
    }

    public boolean isIs_sv_mpd_discount() {
        return is_sv_mpd_discount;
    }

    public void setIs_sv_mpd_discount(boolean is_sv_mpd_discount) {
        this.is_sv_mpd_discount = is_sv_mpd_discount;
    }

    public boolean isIs_sv_mpd_fullprom() {
        return is_sv_mpd_fullprom;
    }

    public void setIs_sv_mpd_fullprom(boolean is_sv_mpd_fullprom) {
        this.is_sv_mpd_fullprom = is_sv_mpd_fullprom;
    }

    public boolean isIs_sv_mpd_fullgive() {
        return is_sv_mpd_fullgive;
    }

    public void setIs_sv_mpd_fullgive(boolean is_sv_mpd_fullgive) {
        this.is_sv_mpd_fullgive = is_sv_mpd_fullgive;
    }

    public boolean isIs_sv_mpd_increase() {
        return is_sv_mpd_increase;
    }

    public void setIs_sv_mpd_increase(boolean is_sv_mpd_increase) {
        this.is_sv_mpd_increase = is_sv_mpd_increase;
    }

    public boolean isIs_sv_mpd_extr() {
        return is_sv_mpd_extr;
    }

    public void setIs_sv_mpd_extr(boolean is_sv_mpd_extr) {
        this.is_sv_mpd_extr = is_sv_mpd_extr;
    }

    public double getSv_mpd_special_price() {
        return sv_mpd_special_price;
    }

    public void setSv_mpd_special_price(double sv_mpd_special_price) {
        this.sv_mpd_special_price = sv_mpd_special_price;
    }

    public double getSv_mpd_special_order_lc() {
        return sv_mpd_special_order_lc;
    }

    public void setSv_mpd_special_order_lc(double sv_mpd_special_order_lc) {
        this.sv_mpd_special_order_lc = sv_mpd_special_order_lc;
    }

    public double getSv_mpd_special_member_lc() {
        return sv_mpd_special_member_lc;
    }

    public void setSv_mpd_special_member_lc(double sv_mpd_special_member_lc) {
        this.sv_mpd_special_member_lc = sv_mpd_special_member_lc;
    }

    public String getSv_mpd_fullgive_ptype() {
        return sv_mpd_fullgive_ptype;
    }

    public void setSv_mpd_fullgive_ptype(String sv_mpd_fullgive_ptype) {
        this.sv_mpd_fullgive_ptype = sv_mpd_fullgive_ptype;
    }

    public String getSv_mpd_fullgive_gproductId() {
        return sv_mpd_fullgive_gproductId;
    }

    public void setSv_mpd_fullgive_gproductId(String sv_mpd_fullgive_gproductId) {
        this.sv_mpd_fullgive_gproductId = sv_mpd_fullgive_gproductId;
    }

    public String getSv_mpd_fullgive_gnumber() {
        return sv_mpd_fullgive_gnumber;
    }

    public void setSv_mpd_fullgive_gnumber(String sv_mpd_fullgive_gnumber) {
        this.sv_mpd_fullgive_gnumber = sv_mpd_fullgive_gnumber;
    }

    public String getSv_mpd_increase_buyproductid() {
        return sv_mpd_increase_buyproductid;
    }

    public void setSv_mpd_increase_buyproductid(String sv_mpd_increase_buyproductid) {
        this.sv_mpd_increase_buyproductid = sv_mpd_increase_buyproductid;
    }

    public String getSv_mpd_increase_buyproductnumber() {
        return sv_mpd_increase_buyproductnumber;
    }

    public void setSv_mpd_increase_buyproductnumber(String sv_mpd_increase_buyproductnumber) {
        this.sv_mpd_increase_buyproductnumber = sv_mpd_increase_buyproductnumber;
    }

    public String getSv_mpd_extr_member_lc() {
        return sv_mpd_extr_member_lc;
    }

    public void setSv_mpd_extr_member_lc(String sv_mpd_extr_member_lc) {
        this.sv_mpd_extr_member_lc = sv_mpd_extr_member_lc;
    }

    public String getSv_mpd_extr_order_lc() {
        return sv_mpd_extr_order_lc;
    }

    public void setSv_mpd_extr_order_lc(String sv_mpd_extr_order_lc) {
        this.sv_mpd_extr_order_lc = sv_mpd_extr_order_lc;
    }

    public String getSv_mp_name() {
        return sv_mp_name;
    }

    public void setSv_mp_name(String sv_mp_name) {
        this.sv_mp_name = sv_mp_name;
    }

    public List<SvMpSpecialTimeconfigBean> getSv_mp_special_timeconfig() {
        return sv_mp_special_timeconfig;
    }

    public void setSv_mp_special_timeconfig(List<SvMpSpecialTimeconfigBean> sv_mp_special_timeconfig) {
        this.sv_mp_special_timeconfig = sv_mp_special_timeconfig;
    }

    public List<SvMpFullpromConfigBean> getSv_mp_fullprom_config() {
        return sv_mp_fullprom_config;
    }

    public void setSv_mp_fullprom_config(List<SvMpFullpromConfigBean> sv_mp_fullprom_config) {
        this.sv_mp_fullprom_config = sv_mp_fullprom_config;
    }

    public double getSv_mp_discount_value() {
        return sv_mp_discount_value;
    }

    public void setSv_mp_discount_value(double sv_mp_discount_value) {
        this.sv_mp_discount_value = sv_mp_discount_value;
    }

    /**
     * Pairs a weeks string with a list of TimelistBean ranges. Neither value is parsed here, so
     * the format of weeks is whatever the setter was given.
     */
    public static class SvMpSpecialTimeconfigBean implements Serializable {
        private String weeks;
        /**
         * The field starts with a capital T, while the accessors getTimelist and setTimelist give
         * the JavaBeans property name "timelist". A mapper that works on fields therefore sees a
         * different name from one that works on accessors.
         */
        private List<TimelistBean> Timelist;

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
        }

        public List<TimelistBean> getTimelist() {
            return Timelist;
        }

        /**
         * Assigns without this., because the parameter timelist differs from the field Timelist in
         * case and does not shadow it.
         */
        public void setTimelist(List<TimelistBean> timelist) {
            Timelist = timelist;
        }

        /**
         * Serializable, like its enclosing class, so a SvMpSpecialTimeconfigBean with a non-empty
         * Timelist can be written under standard Java serialization.
         */
        public static class TimelistBean implements Serializable {
            /**
             * Both times are held as text, with no parsing, and nothing checks that startTime
             * comes before endTime.
             */
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }

    /**
     * ftype is an int code stored without a range check, while fmoney and fvalue are doubles. Each
     * element is a separate entry in sv_mp_fullprom_config, and no ordering between elements is
     * enforced here.
     */
    public static class SvMpFullpromConfigBean implements Serializable {
        private int ftype;
        private double fmoney;
        private double fvalue;


        public int getFtype() {
            return ftype;
        }

        public void setFtype(int ftype) {
            this.ftype = ftype;
        }

        public double getFmoney() {
            return fmoney;
        }

        public void setFmoney(double fmoney) {
            this.fmoney = fmoney;
        }

        public double getFvalue() {
            return fvalue;
        }

        public void setFvalue(double fvalue) {
            this.fvalue = fvalue;
        }
    }

    /**
     * buycount and givecount are doubles, so fractional values such as 1.5 are accepted and stored
     * unchanged. ladder and appoint are plain flags that default to false.
     */
    public static class SvMpFullgiveConfigbean implements Serializable {
        private boolean ladder;
        private boolean appoint;
        private double buycount;
        private double givecount;

        public boolean isLadder() {
            return ladder;
        }

        public void setLadder(boolean ladder) {
            this.ladder = ladder;
        }

        public boolean isAppoint() {
            return appoint;
        }

        public void setAppoint(boolean appoint) {
            this.appoint = appoint;
        }

        public double getBuycount() {
            return buycount;
        }

        public void setBuycount(double buycount) {
            this.buycount = buycount;
        }

        public double getGivecount() {
            return givecount;
        }

        public void setGivecount(double givecount) {
            this.givecount = givecount;
        }
    }

    /**
     * Its appoint flag is a field of this class alone and is unrelated to the appoint in
     * SvMpFullgiveConfigbean. amoney and fmoney are doubles that read 0.0 when unset.
     */
    public static class SvMpIncreaseConfigBean implements Serializable {

        private double amoney;
        private boolean appoint;
        private double fmoney;

        public double getAmoney() {
            return amoney;
        }

        public void setAmoney(double amoney) {
            this.amoney = amoney;
        }

        public double getFmoney() {
            return fmoney;
        }

        public void setFmoney(double fmoney) {
            this.fmoney = fmoney;
        }

        public boolean isAppoint() {
            return appoint;
        }

        public void setAppoint(boolean appoint) {
            this.appoint = appoint;
        }
    }

    /**
     * Unlike SvMpDiscountConfig, this class stores discount as a double, so elements of
     * sv_mp_extr_config hold numbers directly and need no parsing.
     */
    public static class SvMpExtrConfigBean implements Serializable {

        private double buycount;
        private double discount;

        public double getBuycount() {
            return buycount;
        }

        public void setBuycount(double buycount) {
            this.buycount = buycount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }
}
