/*
 * Mutable holder for one response: top-level status and session fields, a ValuesBean wrapper with
 * an id and a list, and ListBean records that each carry one shop's details. Data moves only
 * through setters in and getters out. No method computes, checks or copies anything, so a caller
 * reads the records by walking getValues(), then getList(), then each ListBean in turn. Fields
 * keep Java defaults (null for references, 0 for numbers, false for booleans) until a setter runs,
 * so an unset int and a real zero read the same. Fields typed Object accept any value and must be
 * cast by whoever reads them.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level holder whose status flags and session fields sit beside values; none of them depends
 * on another, so setting succeed leaves values, errorCode and the rest untouched.
 */
public class GetAllFlowShopBean {
    /**
     * Held as an int, so a reader gets a number here, not text, and 0 when it was never set.
     */
    private int errmsg;
    /**
     * Typed Object, so any value fits; a reader must check its runtime type before casting, and
     * gets null if nothing was set.
     */
    private Object errorCode;
    /**
     * succeed and succeeMsg are two separate flags with no link in this class; setting one leaves
     * the other false unless it is also set.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * The only path to the shop records; it stays null until setValues runs, so readers should
     * check it before calling getList().
     */
    private ValuesBean values;
    /**
     * result, orderInfo and the other Object fields below carry no declared type, so the class
     * places no limit on what they hold.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * A boolean cannot be null, so a value that was never set reads as false, the same as an
     * explicit false.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * 0 stands for both an unset and a real zero id, since an int has no null.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_employee_name;
    /**
     * Kept as a 32-bit int, so it holds values only from -2147483648 to 2147483647.
     */
    private int jwtcreated;
    private Object sv_app_version;
    /**
     * Separate from ListBean's own user_id; this class never copies one into the other, so each
     * must be set on its own.
     */
    private String user_id;
    private int sv_d_user_id;//分销角色id

    /**
     * Returns the int exactly as stored; no mapping to a message happens here.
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

    /**
     * Boolean getters use the is prefix, so JavaBeans tooling reads this one as the property
     * succeed.
     */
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
     * Returns the stored ValuesBean itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Accepts null, which drops the whole nested block of records.
     */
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
     * The name keeps the field's own is_ after the JavaBeans is prefix, so bean tooling sees the
     * property as is_firstlogin rather than firstlogin.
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

    /**
     * Same naming pattern as isIs_firstlogin: the property reads as is_SalesclerkLogin.
     */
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

    /**
     * Returns the top-level user_id only, never a ListBean's.
     */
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
     * Static nested class, so it can be created without an outer GetAllFlowShopBean; it pairs an
     * id with the list of shop records.
     */
    public static class ValuesBean {
        private String id;
        /**
         * Null until set, and then holding whatever list object the caller passed in.
         */
        private List<ListBean> list;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list, not a copy, so a caller that adds or removes items changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Does not copy: the caller and this bean then share one list, and null is kept as given.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One shop record in the list; each field is independent and unchecked, so ids,
         * coordinates and prices hold whatever values the setters receive.
         */
        public static class ListBean {
            private String sv_us_name;
            private String sv_us_phone;
            private String sv_us_address;
            /**
             * Coordinate kept as Object, while userLat and userLng below are doubles; the class
             * holds both and never derives one from the other.
             */
            private Object sv_us_coordinate;
            /**
             * A double that reads as 0.0 when never set.
             */
            private double sv_us_range;
            private int sv_us_industrytype;
            private Object sv_us_reference;
            /**
             * distributor_id and package_id are ints that read as 0 when absent, which matches a
             * real zero id.
             */
            private int distributor_id;
            private Object sv_us_logo;
            private Object sv_store_logo;
            private int package_id;
            private Object sv_us_authority;
            private Object sv_d_name;
            private Object sv_d_mobile;
            private Object sv_d_phone;
            /**
             * Province, city and district are held three ways: these ints, the Object fields
             * cityname, provname and disname, and the String fields province_name, city_name and
             * district_name; nothing here keeps the three sets in step.
             */
            private int sv_us_province;
            private int sv_us_city;
            private int sv_us_district;
            /**
             * Doubles default to 0.0, so an unset position reads as 0.0, 0.0 rather than null, a
             * point a reader cannot tell apart from a real one.
             */
            private double userLat;
            private double userLng;
            private Object sv_uit_name;
            private Object cityname;
            private Object provname;
            private Object disname;
            private Object sv_advertising_picture;
            private Object sv_wechat_number;
            private Object sv_shop_introduce;
            private Object sv_shop_notice;
            /**
             * sv_versionid is an int while sv_versionname beside it is an Object; setting one does
             * not fill in the other.
             */
            private int sv_versionid;
            private Object sv_versionname;
            /**
             * Kept as a String, so any parsing or comparing as a date is left to the caller.
             */
            private String sv_versionexpiration;
            private Object sv_versionpowers;
            /**
             * An int count that reads as 0 when unset.
             */
            private int sv_versionvaliddaye;
            /**
             * storeNumber, buyshopnumber and order_count are plain int counts with no upper bound
             * or sign check, so negative values are stored as given.
             */
            private int storeNumber;
            private int buyshopnumber;
            private int order_count;
            /**
             * Two prices held as double; nothing here computes one from the other, so a difference
             * such as 100.0 minus 80.0 = 20.0 must be worked out by the caller.
             */
            private double sv_do_price;
            private double sv_do_originalprice;
            private Object sv_versionunit;
            private int sv_branchrelation;
            private Object versionUpgradeDate;
            /**
             * An Object, separate from the int sv_versionvaliddaye above; neither is kept in step
             * with the other.
             */
            private Object versionValidDays;
            private int sv_buyoperatornumber;
            /**
             * Distinct from the outer class's user_id; each record carries its own.
             */
            private String user_id;
            private String province_name;
            private String city_name;
            private String district_name;
            /**
             * A single String, kept apart from sv_us_address above; neither is filled from the
             * other.
             */
            private String address;
            private Object sv_openshop_person;
            /**
             * Reads as false when never set, the same as an explicit false.
             */
            private boolean is_open_micromall;
            private Object sv_dc_websitelogo;
            private Object sv_uit_cache_name;
            private Object sv_others_property;
            private String sv_ul_name;
            /**
             * A plain int with no check on which values are allowed.
             */
            private int sv_delivery_price_method;
            private Object sv_us_shortname;
            private int sv_us_branchstoretype;
            private Object sv_wxapp_footerinfo;
            /**
             * Boolean, so absent and false look the same to a reader.
             */
            private boolean sv_wxapp_user_slb_disabled;
            /**
             * Stored as a plain int with no range check.
             */
            private int sv_coupon_use_type;
            private Object sv_versionid_pack_gid;
            /**
             * Last field declared, though its accessors come first in the method list; member
             * order has no effect on behaviour.
             */
            private Object sv_mobilestore_config;

            public Object getSv_mobilestore_config() {
                return sv_mobilestore_config;
            }

            public void setSv_mobilestore_config(Object sv_mobilestore_config) {
                this.sv_mobilestore_config = sv_mobilestore_config;
            }

            /**
             * Returns this record's user_id, not the outer class's.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getSv_us_shortname() {
                return sv_us_shortname;
            }

            public void setSv_us_shortname(Object sv_us_shortname) {
                this.sv_us_shortname = sv_us_shortname;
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

            public String getSv_us_address() {
                return sv_us_address;
            }

            public void setSv_us_address(String sv_us_address) {
                this.sv_us_address = sv_us_address;
            }

            public Object getSv_us_coordinate() {
                return sv_us_coordinate;
            }

            public void setSv_us_coordinate(Object sv_us_coordinate) {
                this.sv_us_coordinate = sv_us_coordinate;
            }

            /**
             * Returns 0.0 when never set.
             */
            public double getSv_us_range() {
                return sv_us_range;
            }

            public void setSv_us_range(double sv_us_range) {
                this.sv_us_range = sv_us_range;
            }

            public int getSv_us_industrytype() {
                return sv_us_industrytype;
            }

            public void setSv_us_industrytype(int sv_us_industrytype) {
                this.sv_us_industrytype = sv_us_industrytype;
            }

            public Object getSv_us_reference() {
                return sv_us_reference;
            }

            public void setSv_us_reference(Object sv_us_reference) {
                this.sv_us_reference = sv_us_reference;
            }

            public int getDistributor_id() {
                return distributor_id;
            }

            public void setDistributor_id(int distributor_id) {
                this.distributor_id = distributor_id;
            }

            public Object getSv_us_logo() {
                return sv_us_logo;
            }

            public void setSv_us_logo(Object sv_us_logo) {
                this.sv_us_logo = sv_us_logo;
            }

            public Object getSv_store_logo() {
                return sv_store_logo;
            }

            public void setSv_store_logo(Object sv_store_logo) {
                this.sv_store_logo = sv_store_logo;
            }

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public Object getSv_us_authority() {
                return sv_us_authority;
            }

            public void setSv_us_authority(Object sv_us_authority) {
                this.sv_us_authority = sv_us_authority;
            }

            public Object getSv_d_name() {
                return sv_d_name;
            }

            public void setSv_d_name(Object sv_d_name) {
                this.sv_d_name = sv_d_name;
            }

            public Object getSv_d_mobile() {
                return sv_d_mobile;
            }

            public void setSv_d_mobile(Object sv_d_mobile) {
                this.sv_d_mobile = sv_d_mobile;
            }

            public Object getSv_d_phone() {
                return sv_d_phone;
            }

            public void setSv_d_phone(Object sv_d_phone) {
                this.sv_d_phone = sv_d_phone;
            }

            public int getSv_us_province() {
                return sv_us_province;
            }

            public void setSv_us_province(int sv_us_province) {
                this.sv_us_province = sv_us_province;
            }

            public int getSv_us_city() {
                return sv_us_city;
            }

            public void setSv_us_city(int sv_us_city) {
                this.sv_us_city = sv_us_city;
            }

            public int getSv_us_district() {
                return sv_us_district;
            }

            public void setSv_us_district(int sv_us_district) {
                this.sv_us_district = sv_us_district;
            }

            /**
             * Returns 0.0 when no latitude was set.
             */
            public double getUserLat() {
                return userLat;
            }

            public void setUserLat(double userLat) {
                this.userLat = userLat;
            }

            public double getUserLng() {
                return userLng;
            }

            public void setUserLng(double userLng) {
                this.userLng = userLng;
            }

            public Object getSv_uit_name() {
                return sv_uit_name;
            }

            public void setSv_uit_name(Object sv_uit_name) {
                this.sv_uit_name = sv_uit_name;
            }

            public Object getCityname() {
                return cityname;
            }

            public void setCityname(Object cityname) {
                this.cityname = cityname;
            }

            public Object getProvname() {
                return provname;
            }

            public void setProvname(Object provname) {
                this.provname = provname;
            }

            public Object getDisname() {
                return disname;
            }

            public void setDisname(Object disname) {
                this.disname = disname;
            }

            public Object getSv_advertising_picture() {
                return sv_advertising_picture;
            }

            public void setSv_advertising_picture(Object sv_advertising_picture) {
                this.sv_advertising_picture = sv_advertising_picture;
            }

            public Object getSv_wechat_number() {
                return sv_wechat_number;
            }

            public void setSv_wechat_number(Object sv_wechat_number) {
                this.sv_wechat_number = sv_wechat_number;
            }

            public Object getSv_shop_introduce() {
                return sv_shop_introduce;
            }

            public void setSv_shop_introduce(Object sv_shop_introduce) {
                this.sv_shop_introduce = sv_shop_introduce;
            }

            public Object getSv_shop_notice() {
                return sv_shop_notice;
            }

            public void setSv_shop_notice(Object sv_shop_notice) {
                this.sv_shop_notice = sv_shop_notice;
            }

            public int getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(int sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            public Object getSv_versionname() {
                return sv_versionname;
            }

            public void setSv_versionname(Object sv_versionname) {
                this.sv_versionname = sv_versionname;
            }

            /**
             * Returns the raw String with no format check, or null if never set.
             */
            public String getSv_versionexpiration() {
                return sv_versionexpiration;
            }

            public void setSv_versionexpiration(String sv_versionexpiration) {
                this.sv_versionexpiration = sv_versionexpiration;
            }

            public Object getSv_versionpowers() {
                return sv_versionpowers;
            }

            public void setSv_versionpowers(Object sv_versionpowers) {
                this.sv_versionpowers = sv_versionpowers;
            }

            public int getSv_versionvaliddaye() {
                return sv_versionvaliddaye;
            }

            public void setSv_versionvaliddaye(int sv_versionvaliddaye) {
                this.sv_versionvaliddaye = sv_versionvaliddaye;
            }

            public int getStoreNumber() {
                return storeNumber;
            }

            public void setStoreNumber(int storeNumber) {
                this.storeNumber = storeNumber;
            }

            public int getBuyshopnumber() {
                return buyshopnumber;
            }

            public void setBuyshopnumber(int buyshopnumber) {
                this.buyshopnumber = buyshopnumber;
            }

            public int getOrder_count() {
                return order_count;
            }

            public void setOrder_count(int order_count) {
                this.order_count = order_count;
            }

            /**
             * Returns the price exactly as stored, with double rounding, and 0.0 when unset.
             */
            public double getSv_do_price() {
                return sv_do_price;
            }

            public void setSv_do_price(double sv_do_price) {
                this.sv_do_price = sv_do_price;
            }

            public double getSv_do_originalprice() {
                return sv_do_originalprice;
            }

            public void setSv_do_originalprice(double sv_do_originalprice) {
                this.sv_do_originalprice = sv_do_originalprice;
            }

            public Object getSv_versionunit() {
                return sv_versionunit;
            }

            public void setSv_versionunit(Object sv_versionunit) {
                this.sv_versionunit = sv_versionunit;
            }

            public int getSv_branchrelation() {
                return sv_branchrelation;
            }

            public void setSv_branchrelation(int sv_branchrelation) {
                this.sv_branchrelation = sv_branchrelation;
            }

            public Object getVersionUpgradeDate() {
                return versionUpgradeDate;
            }

            public void setVersionUpgradeDate(Object versionUpgradeDate) {
                this.versionUpgradeDate = versionUpgradeDate;
            }

            public Object getVersionValidDays() {
                return versionValidDays;
            }

            public void setVersionValidDays(Object versionValidDays) {
                this.versionValidDays = versionValidDays;
            }

            public int getSv_buyoperatornumber() {
                return sv_buyoperatornumber;
            }

            public void setSv_buyoperatornumber(int sv_buyoperatornumber) {
                this.sv_buyoperatornumber = sv_buyoperatornumber;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getSv_openshop_person() {
                return sv_openshop_person;
            }

            public void setSv_openshop_person(Object sv_openshop_person) {
                this.sv_openshop_person = sv_openshop_person;
            }

            /**
             * Same naming pattern as the outer isIs_firstlogin, so bean tooling reads the property
             * as is_open_micromall.
             */
            public boolean isIs_open_micromall() {
                return is_open_micromall;
            }

            public void setIs_open_micromall(boolean is_open_micromall) {
                this.is_open_micromall = is_open_micromall;
            }

            public Object getSv_dc_websitelogo() {
                return sv_dc_websitelogo;
            }

            public void setSv_dc_websitelogo(Object sv_dc_websitelogo) {
                this.sv_dc_websitelogo = sv_dc_websitelogo;
            }

            public Object getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(Object sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            public Object getSv_others_property() {
                return sv_others_property;
            }

            public void setSv_others_property(Object sv_others_property) {
                this.sv_others_property = sv_others_property;
            }

            public String getSv_ul_name() {
                return sv_ul_name;
            }

            public void setSv_ul_name(String sv_ul_name) {
                this.sv_ul_name = sv_ul_name;
            }

            public int getSv_delivery_price_method() {
                return sv_delivery_price_method;
            }

            public void setSv_delivery_price_method(int sv_delivery_price_method) {
                this.sv_delivery_price_method = sv_delivery_price_method;
            }

            public int getSv_us_branchstoretype() {
                return sv_us_branchstoretype;
            }

            public void setSv_us_branchstoretype(int sv_us_branchstoretype) {
                this.sv_us_branchstoretype = sv_us_branchstoretype;
            }

            public Object getSv_wxapp_footerinfo() {
                return sv_wxapp_footerinfo;
            }

            public void setSv_wxapp_footerinfo(Object sv_wxapp_footerinfo) {
                this.sv_wxapp_footerinfo = sv_wxapp_footerinfo;
            }

            /**
             * The is prefix makes the bean property sv_wxapp_user_slb_disabled, matching the field
             * name.
             */
            public boolean isSv_wxapp_user_slb_disabled() {
                return sv_wxapp_user_slb_disabled;
            }

            public void setSv_wxapp_user_slb_disabled(boolean sv_wxapp_user_slb_disabled) {
                this.sv_wxapp_user_slb_disabled = sv_wxapp_user_slb_disabled;
            }

            public int getSv_coupon_use_type() {
                return sv_coupon_use_type;
            }

            public void setSv_coupon_use_type(int sv_coupon_use_type) {
                this.sv_coupon_use_type = sv_coupon_use_type;
            }

            /**
             * Returns the Object as stored, including null.
             */
            public Object getSv_versionid_pack_gid() {
                return sv_versionid_pack_gid;
            }

            public void setSv_versionid_pack_gid(Object sv_versionid_pack_gid) {
                this.sv_versionid_pack_gid = sv_versionid_pack_gid;
            }
        }
    }
}
