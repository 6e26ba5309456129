/*
 * Models a paged reply listing full-gift promotion rules. The outer object carries code and msg,
 * DataBean carries paging counters and the row list, and each ListBean row combines a rule's
 * settings with details of the product it is shown for. All three types are plain mutable holders:
 * setters store values unchecked and getters hand back the same references, so a list or row taken
 * from one holder can be changed in place by any caller. The only behaviour beyond accessors is
 * the outer clone, which copies one level deep.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 满赠
 */

public class FullGiveBean implements Serializable, Cloneable {
    /**
     * code and msg sit beside data at the top level; nothing here interprets them, so any value,
     * including 0 or a null msg, is kept exactly as set.
     */
    private int code;
    private String msg;

    /**
     * getData returns null until setData runs, so a reply that carries no data yields null here
     * rather than an empty DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Object.clone copies fields one level deep: the copy gets its own code and msg slots but
     * shares the same DataBean, list and ListBean rows, so changing a row through the copy also
     * changes the original; only giving the copy a new DataBean via setData separates them.
     * CloneNotSupportedException cannot arise here because the class implements Cloneable, and the
     * covariant return type spares callers a cast.
     */
    @Override
    public FullGiveBean clone() throws CloneNotSupportedException {
        return (FullGiveBean) super.clone();
    }

    /**
     * total, page and pageSize are stored as given and not checked against each other or the list,
     * so a page holding 20 rows with pageSize 10 is accepted unchanged; DataBean does not
     * implement Cloneable and has no clone of its own.
     */
    public static class DataBean implements Serializable {
        private int total;
        private int page;
        private int pageSize;
        /**
         * Null until setList runs; null and an empty list are distinct states that callers have to
         * tell apart.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list instance itself, so later changes the caller makes to that list
         * show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row mixing rule fields (sv_mpd_*, sv_mp_id) with product fields (sv_p_*); it
         * implements Serializable but not Cloneable, and the legend below covers only some of its
         * fields.
         */
        public static class ListBean implements Serializable {

            /**
             * sv_mpd_userid : 会员ID
             * sv_brand_id : 品牌号
             * sv_product_barcode : 产品编号(用逗号分隔)
             * sv_product_number : 产品数量
             * sv_mpd_type : 优惠类型(1:产品组合，2:单个满赠，3:多个满赠，4:每满额度)
             * sv_mp_id : 规则ID
             * sv_mpd_sort : 优惠规则排列：数字越少排越前
             * is_sv_mpd_special : 是否特价优惠
             * sv_mpd_special_price : 优惠价(0:无优惠)
             * sv_mpd_special_order_lc : 订单可享受次数(0:无限)
             * sv_mpd_special_member_lc : 每会员可享受次数(0:无限)
             * is_sv_mpd_discount : 是否折扣优惠
             * is_sv_mpd_fullprom : 是否满促销
             * is_sv_mpd_fullgive : 是否满赠品
             * sv_mpd_fullgive_ptype : 1:赠产品
             * sv_mpd_fullgive_gproductid : 赠品产品ID
             * sv_mpd_fullgive_gnumber : 赠送数量，0~
             * sv_mpd_fullgive_order_lc : 同订单多次赠送，0:不允许，大于0既是可赠送次数
             * sv_mpd_fullgive_member_lc : 同会员多次赠送，0:不允许，大于0既是可赠送次数
             * is_sv_mpd_increase : 是否加价购
             * sv_mpd_increase_buyproductid : 购买产品ID(用逗号分隔)
             * sv_mpd_increase_buyproductnumber : 购买产品数量(用逗号分隔)
             * sv_mpd_increase_ptype : 1:加购产品
             * is_sv_mpd_extr : 是否附加优惠
             * sv_mpd_extr_member_lc : 每会员可享受次数(0:无限)
             * sv_mpd_extr_order_lc : 订单可享受次数(0:无限)
             */

            private int indexPosition;
            /**
             * Member and brand ids are held as text, whereas the category and product ids below
             * are int and read 0 when never set.
             */
            private String sv_mpd_userid;
            private String sv_brand_id;
            private int sv_category_id;
            private int sv_product_id;
            /**
             * Several barcodes share this one string, separated by commas, e.g. "A01,B02" names
             * two products; splitting and trimming are left to callers.
             */
            private String sv_product_barcode;
            /**
             * A double, so a fractional quantity such as 1.5 fits; an unset row reads 0.0.
             */
            private double sv_product_number;
            /**
             * The legend describes only codes 1 to 4, but any int is accepted, and an unset row
             * reads 0, which matches none of them.
             */
            private int sv_mpd_type;
            private String sv_mpd_no;
            private int sv_mp_id;
            /**
             * No sorting happens in this class; rows with equal values keep whatever relative
             * order the caller's sort leaves them in.
             */
            private int sv_mpd_sort;
            /**
             * Every boolean flag defaults to false, so a row with no flags set reports none of the
             * special, discount, full-promotion, full-gift, increase or extra offers.
             */
            private boolean is_sv_mpd_special;
            /**
             * The price is text rather than double, so comparing it with the legend's 0 sentinel
             * needs a parse first: "0" and "0.00" differ as strings but both parse to 0.
             */
            private String sv_mpd_special_price;
            /**
             * These limits are text as well; per the legend 0 here means unlimited, so after
             * parsing, a value of 0 must not be read as "none allowed".
             */
            private String sv_mpd_special_order_lc;
            private String sv_mpd_special_member_lc;
            private boolean is_sv_mpd_discount;
            private boolean is_sv_mpd_fullprom;
            private boolean is_sv_mpd_fullgive;
            /**
             * Gift type and gift product id are ints; an unset row reads 0 for both, a value the
             * legend gives no meaning.
             */
            private int sv_mpd_fullgive_ptype;
            private int sv_mpd_fullgive_gproductid;
            /**
             * Gift quantity is a double like sv_product_number, so fractional amounts fit.
             */
            private double sv_mpd_fullgive_gnumber;
            /**
             * Unlike the special-price limits, for these two gift limits 0 means repeat gifts are
             * not allowed and a positive value is the permitted count; applying the other reading
             * flips the outcome for 0.
             */
            private String sv_mpd_fullgive_order_lc;
            private String sv_mpd_fullgive_member_lc;
            private boolean is_sv_mpd_increase;
            /**
             * Add-on product ids and quantities are two separate comma-separated strings; nothing
             * here checks that they hold the same number of entries, e.g. "3,7" paired with "1"
             * leaves the second id without a quantity.
             */
            private String sv_mpd_increase_buyproductid;
            private String sv_mpd_increase_buyproductnumber;
            private int sv_mpd_increase_ptype;
            private boolean is_sv_mpd_extr;
            /**
             * The extra-offer limits share the text form and the 0-means-unlimited reading of the
             * special-price limits.
             */
            private String sv_mpd_extr_member_lc;
            private String sv_mpd_extr_order_lc;
            /**
             * Dates are raw strings with no parsing or format check; the creator and modifier ids
             * are ints that read 0 when unset.
             */
            private String sv_creation_date;
            private int sv_created_by;
            private String sv_modification_date;
            private int sv_modified_by;
            /**
             * Two independent flags: nothing here derives one from the other, so a row can be
             * active but not enabled, or the reverse.
             */
            private boolean sv_is_active;
            private boolean sv_enabled;
            private String sv_remark;

            /**
             * From here the fields describe the product shown for the row; sv_p_barcode holds a
             * single code, unlike the comma list in sv_product_barcode.
             */
            private String sv_p_barcode;
            private String sv_p_name;
            private String sv_p_specs;  //规格
            /**
             * Unit price and original price are double while purchase price is a String, so
             * arithmetic across them needs a parse step for the latter.
             */
            private double sv_p_unitprice;
            private String sv_p_unit;
            private String sv_purchaseprice;
            /**
             * A plain int code stored unchecked; this class does not interpret its values.
             */
            private int sv_pricing_method;
            private String sv_pc_name;
            private int producttype_id;
            /**
             * Stock is an int while the weighed total is a double, so a weighed amount such as
             * 2.35 fits only the latter.
             */
            private int sv_p_storage; //库存
            private double sv_p_total_weight; //已称重重量
            private int sv_spec_masterid; //保存主规格 ID
            private double sv_p_originalprice; //原价
            private String sv_p_artno;
            /**
             * Held by reference, so the row, its clones' rows and every caller of getPromotion
             * share and can mutate one object.
             */
            private Promotion promotion; //促销信息
            private int sv_product_type;

            /**
             * indexPosition is absent from the legend and reads 0 until setIndexPosition stores a
             * value; nothing here ties it to the row's actual position in DataBean's list.
             */
            public int getIndexPosition() {
                return indexPosition;
            }

            public void setIndexPosition(int indexPosition) {
                this.indexPosition = indexPosition;
            }

            public String getSv_mpd_userid() {
                return sv_mpd_userid;
            }

            public void setSv_mpd_userid(String sv_mpd_userid) {
                this.sv_mpd_userid = sv_mpd_userid;
            }

            public String getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(String sv_brand_id) {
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

            public String getSv_product_barcode() {
                return sv_product_barcode;
            }

            public void setSv_product_barcode(String sv_product_barcode) {
                this.sv_product_barcode = sv_product_barcode;
            }

            public double getSv_product_number() {
                return sv_product_number;
            }

            public void setSv_product_number(double sv_product_number) {
                this.sv_product_number = sv_product_number;
            }

            public int getSv_mpd_type() {
                return sv_mpd_type;
            }

            public void setSv_mpd_type(int sv_mpd_type) {
                this.sv_mpd_type = sv_mpd_type;
            }

            public String getSv_mpd_no() {
                return sv_mpd_no;
            }

            public void setSv_mpd_no(String sv_mpd_no) {
                this.sv_mpd_no = sv_mpd_no;
            }

            public int getSv_mp_id() {
                return sv_mp_id;
            }

            public void setSv_mp_id(int sv_mp_id) {
                this.sv_mp_id = sv_mp_id;
            }

            public int getSv_mpd_sort() {
                return sv_mpd_sort;
            }

            public void setSv_mpd_sort(int sv_mpd_sort) {
                this.sv_mpd_sort = sv_mpd_sort;
            }

            /**
             * Boolean getters are named "is" plus the capitalised field name, so the field
             * is_sv_mpd_special yields isIs_sv_mpd_special; the setter follows the same "set" plus
             * capitalised-name pattern, and the two names must stay aligned to read as one
             * property.
             */
            public boolean isIs_sv_mpd_special() {
                return is_sv_mpd_special;
            }

            public void setIs_sv_mpd_special(boolean is_sv_mpd_special) {
                this.is_sv_mpd_special = is_sv_mpd_special;
            }

            public String getSv_mpd_special_price() {
                return sv_mpd_special_price;
            }

            public void setSv_mpd_special_price(String sv_mpd_special_price) {
                this.sv_mpd_special_price = sv_mpd_special_price;
            }

            public String getSv_mpd_special_order_lc() {
                return sv_mpd_special_order_lc;
            }

            public void setSv_mpd_special_order_lc(String sv_mpd_special_order_lc) {
                this.sv_mpd_special_order_lc = sv_mpd_special_order_lc;
            }

            public String getSv_mpd_special_member_lc() {
                return sv_mpd_special_member_lc;
            }

            public void setSv_mpd_special_member_lc(String sv_mpd_special_member_lc) {
                this.sv_mpd_special_member_lc = sv_mpd_special_member_lc;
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

            public int getSv_mpd_fullgive_ptype() {
                return sv_mpd_fullgive_ptype;
            }

            public void setSv_mpd_fullgive_ptype(int sv_mpd_fullgive_ptype) {
                this.sv_mpd_fullgive_ptype = sv_mpd_fullgive_ptype;
            }

            public int getSv_mpd_fullgive_gproductid() {
                return sv_mpd_fullgive_gproductid;
            }

            public void setSv_mpd_fullgive_gproductid(int sv_mpd_fullgive_gproductid) {
                this.sv_mpd_fullgive_gproductid = sv_mpd_fullgive_gproductid;
            }

            public double getSv_mpd_fullgive_gnumber() {
                return sv_mpd_fullgive_gnumber;
            }

            public void setSv_mpd_fullgive_gnumber(double sv_mpd_fullgive_gnumber) {
                this.sv_mpd_fullgive_gnumber = sv_mpd_fullgive_gnumber;
            }

            public String getSv_mpd_fullgive_order_lc() {
                return sv_mpd_fullgive_order_lc;
            }

            public void setSv_mpd_fullgive_order_lc(String sv_mpd_fullgive_order_lc) {
                this.sv_mpd_fullgive_order_lc = sv_mpd_fullgive_order_lc;
            }

            public String getSv_mpd_fullgive_member_lc() {
                return sv_mpd_fullgive_member_lc;
            }

            public void setSv_mpd_fullgive_member_lc(String sv_mpd_fullgive_member_lc) {
                this.sv_mpd_fullgive_member_lc = sv_mpd_fullgive_member_lc;
            }

            public boolean isIs_sv_mpd_increase() {
                return is_sv_mpd_increase;
            }

            public void setIs_sv_mpd_increase(boolean is_sv_mpd_increase) {
                this.is_sv_mpd_increase = is_sv_mpd_increase;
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

            public int getSv_mpd_increase_ptype() {
                return sv_mpd_increase_ptype;
            }

            public void setSv_mpd_increase_ptype(int sv_mpd_increase_ptype) {
                this.sv_mpd_increase_ptype = sv_mpd_increase_ptype;
            }

            public boolean isIs_sv_mpd_extr() {
                return is_sv_mpd_extr;
            }

            public void setIs_sv_mpd_extr(boolean is_sv_mpd_extr) {
                this.is_sv_mpd_extr = is_sv_mpd_extr;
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

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public String getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(String sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public double getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(double sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            /**
             * Returns the stored Promotion itself, or null when none was set.
             */
            public Promotion getPromotion() {
                return promotion;
            }

            /**
             * Replaces the reference; passing null clears the row's promotion info.
             */
            public void setPromotion(Promotion promotion) {
                this.promotion = promotion;
            }
        }
    }
}
