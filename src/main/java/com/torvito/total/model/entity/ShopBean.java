/*
 * Holds a three-level tree of plain values: a ShopBean carrying an int code, an untyped msg and
 * one DataBean, and that DataBean carrying the shop fields plus a list of UserIdPhotoListBean
 * entries. Every level implements Serializable, so the whole tree can go through Java object
 * serialization as long as each runtime value in it is serializable too, including the list
 * implementation and whatever objects sit in the Object-typed fields. Values go in through setters
 * and come out through getters, and each accessor touches only its own field. The fields therefore
 * carry no shared rules and can be set in any order.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Marking only the outer class would not be enough, because Java serialization walks into data and
 * its list. DataBean and UserIdPhotoListBean therefore implement Serializable as well, otherwise
 * writing a populated ShopBean throws NotSerializableException. No serialVersionUID is declared,
 * so the runtime computes one from the class shape. Adding, removing or retyping a field makes
 * streams written before the change fail to read back with InvalidClassException.
 */
public class ShopBean implements Serializable {

    /**
     * Primitive, so it starts at 0 and can never hold null; to a caller, a value that was never
     * set looks the same as a real 0.
     */
    private int code;
    /**
     * Typed as Object, so any value can be stored and callers must check and cast it themselves.
     * When the bean is serialized, the stored object must itself be serializable.
     */
    private Object msg;
    /**
     * Null until setData is called. getData hands back this same DataBean instance, so edits made
     * through it change this ShopBean.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ShopBean and can be built and
     * serialized on its own. Its simple name matches ShopDataBean.DataBean in the same package, so
     * code that uses both must name them through their outer classes.
     */
    public static class DataBean implements Serializable {

        private String user_id;
        private String sv_user_name;
        private String sv_us_shortname;
        private String sv_ul_acountno;
        private String sv_versionid_name;
        /**
         * sv_versionid_unit, like the other Object fields below, accepts any value. Each must be
         * cast on read and must be serializable when the bean is written.
         */
        private Object sv_versionid_unit;
        private String sv_industrytype_name;
        /**
         * Like every int field here, defaults to 0 rather than null, so an unset value and a
         * stored 0 cannot be told apart.
         */
        private int sv_us_industrytype;
        private Object sv_industrytype_code;
        private String sv_us_phone;
        private String sv_ul_name;
        private String sv_ul_email;
        private String sv_wechat_number;
        private String sv_ul_regdate;
        private String sv_us_address;
        private String sv_store_logo;
        private String sv_shop_introduce;
        /**
         * sv_us_province, sv_us_city, sv_us_district and sv_us_street are independent ints.
         * Nothing here checks that they agree with each other or with sv_us_address.
         */
        private int sv_us_province;
        private int sv_us_city;
        private int sv_us_district;
        private int sv_us_street;
        private int sv_buyoperatornumber;
        private int sv_uc_sysmessageno;
        private String sv_us_coordinate;
        /**
         * Typed Object even though its name ends in list. The getter returns whatever was set,
         * with no conversion to a collection.
         */
        private Object services_list;
        /**
         * img1, img2 and img3 are three separate slots with no ordering or fill rule; any of them
         * may be null regardless of the others.
         */
        private Object img1;
        private Object img2;
        private Object img3;
        private String sv_versionexpiration;
        /**
         * Defaults to false. Its getter uses the is prefix, so bean introspection reports the
         * property as sv_id_renew.
         */
        private boolean sv_id_renew;
        private String sv_business_model;
        private String sv_business_model_name;
        /**
         * The declared type List is not Serializable, so serialization succeeds only when the list
         * instance stored here is, as ArrayList is, and when each of its elements is.
         */
        private List<UserIdPhotoListBean> user_id_photo_list;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_user_name() {
            return sv_user_name;
        }

        public void setSv_user_name(String sv_user_name) {
            this.sv_user_name = sv_user_name;
        }

        public String getSv_us_shortname() {
            return sv_us_shortname;
        }

        public void setSv_us_shortname(String sv_us_shortname) {
            this.sv_us_shortname = sv_us_shortname;
        }

        public String getSv_ul_acountno() {
            return sv_ul_acountno;
        }

        public void setSv_ul_acountno(String sv_ul_acountno) {
            this.sv_ul_acountno = sv_ul_acountno;
        }

        public String getSv_versionid_name() {
            return sv_versionid_name;
        }

        public void setSv_versionid_name(String sv_versionid_name) {
            this.sv_versionid_name = sv_versionid_name;
        }

        public Object getSv_versionid_unit() {
            return sv_versionid_unit;
        }

        public void setSv_versionid_unit(Object sv_versionid_unit) {
            this.sv_versionid_unit = sv_versionid_unit;
        }

        public String getSv_industrytype_name() {
            return sv_industrytype_name;
        }

        public void setSv_industrytype_name(String sv_industrytype_name) {
            this.sv_industrytype_name = sv_industrytype_name;
        }

        public int getSv_us_industrytype() {
            return sv_us_industrytype;
        }

        public void setSv_us_industrytype(int sv_us_industrytype) {
            this.sv_us_industrytype = sv_us_industrytype;
        }

        public Object getSv_industrytype_code() {
            return sv_industrytype_code;
        }

        public void setSv_industrytype_code(Object sv_industrytype_code) {
            this.sv_industrytype_code = sv_industrytype_code;
        }

        public String getSv_us_phone() {
            return sv_us_phone;
        }

        public void setSv_us_phone(String sv_us_phone) {
            this.sv_us_phone = sv_us_phone;
        }

        public String getSv_ul_name() {
            return sv_ul_name;
        }

        public void setSv_ul_name(String sv_ul_name) {
            this.sv_ul_name = sv_ul_name;
        }

        public String getSv_ul_email() {
            return sv_ul_email;
        }

        public void setSv_ul_email(String sv_ul_email) {
            this.sv_ul_email = sv_ul_email;
        }

        public String getSv_wechat_number() {
            return sv_wechat_number;
        }

        public void setSv_wechat_number(String sv_wechat_number) {
            this.sv_wechat_number = sv_wechat_number;
        }

        public String getSv_ul_regdate() {
            return sv_ul_regdate;
        }

        public void setSv_ul_regdate(String sv_ul_regdate) {
            this.sv_ul_regdate = sv_ul_regdate;
        }

        public String getSv_us_address() {
            return sv_us_address;
        }

        public void setSv_us_address(String sv_us_address) {
            this.sv_us_address = sv_us_address;
        }

        public String getSv_store_logo() {
            return sv_store_logo;
        }

        public void setSv_store_logo(String sv_store_logo) {
            this.sv_store_logo = sv_store_logo;
        }

        public String getSv_shop_introduce() {
            return sv_shop_introduce;
        }

        public void setSv_shop_introduce(String sv_shop_introduce) {
            this.sv_shop_introduce = sv_shop_introduce;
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

        public int getSv_us_street() {
            return sv_us_street;
        }

        public void setSv_us_street(int sv_us_street) {
            this.sv_us_street = sv_us_street;
        }

        public int getSv_buyoperatornumber() {
            return sv_buyoperatornumber;
        }

        public void setSv_buyoperatornumber(int sv_buyoperatornumber) {
            this.sv_buyoperatornumber = sv_buyoperatornumber;
        }

        public int getSv_uc_sysmessageno() {
            return sv_uc_sysmessageno;
        }

        public void setSv_uc_sysmessageno(int sv_uc_sysmessageno) {
            this.sv_uc_sysmessageno = sv_uc_sysmessageno;
        }

        public String getSv_us_coordinate() {
            return sv_us_coordinate;
        }

        public void setSv_us_coordinate(String sv_us_coordinate) {
            this.sv_us_coordinate = sv_us_coordinate;
        }

        public Object getServices_list() {
            return services_list;
        }

        public void setServices_list(Object services_list) {
            this.services_list = services_list;
        }

        public Object getImg1() {
            return img1;
        }

        public void setImg1(Object img1) {
            this.img1 = img1;
        }

        public Object getImg2() {
            return img2;
        }

        public void setImg2(Object img2) {
            this.img2 = img2;
        }

        public Object getImg3() {
            return img3;
        }

        public void setImg3(Object img3) {
            this.img3 = img3;
        }

        public String getSv_versionexpiration() {
            return sv_versionexpiration;
        }

        public void setSv_versionexpiration(String sv_versionexpiration) {
            this.sv_versionexpiration = sv_versionexpiration;
        }

        public boolean isSv_id_renew() {
            return sv_id_renew;
        }

        public void setSv_id_renew(boolean sv_id_renew) {
            this.sv_id_renew = sv_id_renew;
        }

        public String getSv_business_model() {
            return sv_business_model;
        }

        public void setSv_business_model(String sv_business_model) {
            this.sv_business_model = sv_business_model;
        }

        public String getSv_business_model_name() {
            return sv_business_model_name;
        }

        public void setSv_business_model_name(String sv_business_model_name) {
            this.sv_business_model_name = sv_business_model_name;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<UserIdPhotoListBean> getUser_id_photo_list() {
            return user_id_photo_list;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list show up
         * here. null is accepted and is what the getter then returns.
         */
        public void setUser_id_photo_list(List<UserIdPhotoListBean> user_id_photo_list) {
            this.user_id_photo_list = user_id_photo_list;
        }

        /**
         * One entry of user_id_photo_list, pairing an int type with an img string. It is static
         * and Serializable for the same reasons as DataBean.
         */
        public static class UserIdPhotoListBean implements Serializable{

            /**
             * No range is enforced, so any int is stored, and an entry whose type was never set
             * reads 0.
             */
            private int type;
            private String img;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            /**
             * Stores the string as given, including null or empty, with no check of its form.
             */
            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
