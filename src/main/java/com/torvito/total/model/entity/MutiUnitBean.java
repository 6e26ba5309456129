/*
 * Holds one paged product-list reply. The outer object has an int code, an Object msg and a
 * DataBean. The DataBean carries total, page and pageSize plus a List of ListBean product records.
 * Each ListBean has many scalar fields, lists of SvPImagesListBean and SvMultiunitlistBean, and
 * one SetupBean. Every setter stores the value or reference it is given without copying or
 * checking, so lists passed in stay shared with the caller. The only logic beyond get and set is
 * SvMultiunitlistBean.compareTo, which orders unit entries by the sign of CalculateUtil.sub4 on
 * their ratio values, so a unit list can be sorted with Collections.sort.
 */
package com.torvito.total.model.entity;

import com.torvito.total.utils.CalculateUtil;

import java.util.List;

/**
 * Top-level reply holder with three independent fields; nothing here assigns them, so a fresh
 * instance has code 0, data null and msg null until the setters run.
 */
public class MutiUnitBean {

    /**
     * Plain int, so a reply that never set it reads as 0 and can't be told apart from an explicit
     * 0.
     */
    private int code;
    /**
     * Null until setData runs; callers that chain getData().getList() must check each step for
     * null first.
     */
    private DataBean data;
    /**
     * Declared as Object, so it can hold a String, a map or anything else; readers must test its
     * type with instanceof before casting.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns whatever object was stored, with no conversion to text.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by every
     * other holder of this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without any enclosing MutiUnitBean
     * instance.
     */
    public static class DataBean {

        /**
         * total, page and pageSize are stored as given and none is computed from the list, so a
         * bean with total 45, pageSize 20 and a list of 3 entries is accepted as is; any
         * consistency rests with whoever fills it.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Null until setList is called; an empty list and a null list are different states for
         * callers that iterate it.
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

        /**
         * Hands back the live list, so adding, removing or sorting through this reference changes
         * the bean's own contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference without copying, so later edits the caller makes to
         * that list show up here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested product record with many independent fields; several fields are declared
         * below the accessors that use them, which Java allows because method bodies may refer to
         * fields declared anywhere in the class body.
         */
        public static class ListBean {

            /**
             * Identifiers are plain ints, so an unset id reads as 0.
             */
            private int producttype_id;
            private int product_id;
            private String sv_p_name;
            private int productcategory_id;
            private int productsubcategory_id;
            /**
             * Barcode, unit, specs and remark are plain Strings stored as given; nothing trims or
             * checks them.
             */
            private String sv_p_barcode;
            private String sv_p_unit;
            /**
             * The price fields here are doubles, while product_price and sv_move_p_unitprice
             * further down are ints and hold whole numbers only.
             */
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            /**
             * sv_p_storage is an int kept apart from sv_effectiev_storage and sv_initial_stock;
             * setting one never updates the others.
             */
            private int sv_p_storage;
            private String sv_p_specs;
            private String sv_p_remark;
            /**
             * Dates in this class are kept as Strings or Objects and are never parsed here, so any
             * date arithmetic or comparison is up to the caller.
             */
            private String sv_p_adddate;
            /**
             * sv_p_discount is an int, while sv_p_mindiscount further down is a double; the two
             * are set and read independently.
             */
            private int sv_p_discount;
            /**
             * user_id is a String, whereas sv_created_by is an int and user_name an Object, so the
             * three are not interchangeable.
             */
            private String user_id;
            private int sv_p_status;
            /**
             * Boolean flags like this one default to false when never set.
             */
            private boolean sv_p_isonlypoint;
            private String sv_p_images;
            private boolean sv_is_active;
            private String sv_created_date;
            private String sv_modify_date;
            private int sv_unit_id;
            private int product_price;
            private String sv_pc_name;
            private String sv_psc_name;
            private String sv_unit_name;
            /**
             * Nothing keeps this flag and sv_multiunitlist in step: the flag can be true while the
             * list is null, so callers should check the list itself before reading units.
             */
            private boolean sv_is_multiunit;
            private int sv_suid;
            /**
             * Typed as Object, like many fields below; such a field gives callers no type
             * guarantee and needs an instanceof check before use.
             */
            private Object sv_suname;

            /**
             * Entries implement Comparable, so Collections.sort on this list orders it by each
             * entry's compareTo without a separate comparator.
             */
            private List<SvMultiunitlistBean> sv_multiunitlist;
            private Object user_name;
            private int sv_created_by;
            private Object sv_modify_by;
            private Object sv_remark;
            /**
             * The five member prices and the five trade prices are separate fields rather than an
             * array, so code picking a level must branch to the matching getter;
             * SvMultiunitlistBean keeps its own five trade prices, which are not linked to these.
             */
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_last_purchaseprice;
            private double sv_product_cost_pricea;
            /**
             * An int that starts at 0; nothing here ties it to the current storage value.
             */
            private int sv_initial_stock;
            private Object sv_operator_id;
            private Object sv_operator_name;
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            private int sv_move_sort;
            private int sv_move_order_id;
            private Object sv_syn_userids;
            private Object sv_p_status_name;
            private int sv_p_source;
            private Object sv_us_name;
            private Object consumeusername;
            private Object memberuserid;
            private Object memberuserName;
            private int sv_select_count;/*已销量*/

            private Object sv_select_date;/*已采购时间*/
            private int sv_select_remaining;/*剩余采购量*/
            private boolean is_Share;/*多门店商品共享*/

            /**
             * Each accessor in this class reads or writes exactly one field with no side effects,
             * so the order of calls among them does not matter.
             */
            public int getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(int sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public int getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(int sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            /**
             * Reads sv_is_select, which is declared further down; this works because a method body
             * may use a field declared later in the class.
             */
            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }

            /**
             * Kept under its declared name; a separate int from sv_p_storage that starts at 0.
             */
            private int sv_effectiev_storage;
            private Object sv_production_date;
            private String sv_goods_shelves;
            private int sv_product_business_extend_id;
            private int sv_product_extend_id;/*商品拓展数据ID*/

            private boolean sv_is_select;/*是否已被采购*/
            private Object sv_qr_code_image_path;/*二维码*/
            private Object sv_product_attr_data;/*商品属性数据*/
            /**
             * Stores any int it is given; nothing here limits it to the three listed values, and
             * it is separate from the boolean combination_type, so the two can disagree.
             */
            private int sv_is_combination;/*0:不是组合商品, 1:主商品, 2:子商品*/
            /**
             * Object-typed, so the shape of the combination data depends entirely on what was
             * assigned.
             */
            private Object combination;/*组合商品数据包括组合id、组合名称组合商品id、组合商品名称、组合商品价格*/

            public int getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(int sv_product_extend_id) {
                this.sv_product_extend_id = sv_product_extend_id;
            }

            public Object getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            public Object getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(Object sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }

            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            public Object getCombination() {
                return combination;
            }

            public void setCombination(Object combination) {
                this.combination = combination;
            }

            /**
             * Kept apart from the String sv_p_barcode; setting one does not touch the other.
             */
            private Object more_barcode;/*多条码*/

            public Object getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(Object more_barcode) {
                this.more_barcode = more_barcode;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_adddate() {
                return sv_p_adddate;
            }

            public void setSv_p_adddate(String sv_p_adddate) {
                this.sv_p_adddate = sv_p_adddate;
            }

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            /**
             * Returns the int discount as stored; no conversion to the double used by
             * getSv_p_mindiscount happens here.
             */
            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(Object memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            /**
             * Numeric status only; sv_p_status_name is an Object field with its own accessors and
             * is not derived from this value.
             */
            public int getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(int sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            /**
             * The accessors from here through getSv_printer_ip read fields declared later in the
             * class, in the block that starts at sv_packing_charges.
             */
            public double getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(double sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public double getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(double sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            public boolean isSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(boolean sv_whether_show) {
                this.sv_whether_show = sv_whether_show;
            }

            public boolean isSv_is_recommend() {
                return sv_is_recommend;
            }

            public void setSv_is_recommend(boolean sv_is_recommend) {
                this.sv_is_recommend = sv_is_recommend;
            }

            public Object getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(Object sv_move_p_name) {
                this.sv_move_p_name = sv_move_p_name;
            }

            public int getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(int sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            public Object getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(Object sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            public Object getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(Object customFieldList) {
                this.customFieldList = customFieldList;
            }

            public Object getAttributedetail_id() {
                return attributedetail_id;
            }

            public void setAttributedetail_id(Object attributedetail_id) {
                this.attributedetail_id = attributedetail_id;
            }

            public Object getProductMoreSpecs() {
                return productMoreSpecs;
            }

            public void setProductMoreSpecs(Object productMoreSpecs) {
                this.productMoreSpecs = productMoreSpecs;
            }

            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
            }

            public Object getDeleteRelation_id() {
                return deleteRelation_id;
            }

            public void setDeleteRelation_id(Object deleteRelation_id) {
                this.deleteRelation_id = deleteRelation_id;
            }

            public Object getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(Object productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            /**
             * sv_modification_date is a different field from sv_modify_date, and sv_modified_by
             * differs from sv_modify_by; writing one of a pair leaves the other unchanged.
             */
            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public double getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(double sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public String getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(String sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            public double getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(double sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public int getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(int sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            public int getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(int sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }

            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            public int getSv_printer_id() {
                return sv_printer_id;
            }

            public void setSv_printer_id(int sv_printer_id) {
                this.sv_printer_id = sv_printer_id;
            }

            public boolean isSv_product_main() {
                return sv_product_main;
            }

            public void setSv_product_main(boolean sv_product_main) {
                this.sv_product_main = sv_product_main;
            }

            public int getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(int sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public Object getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(Object sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            /**
             * These int totals default to 0; nothing here counts entries in any list to fill them.
             */
            private int tastetotal;

            private int cateringtotal;
            private int spestotal;/*多规格商品数量*/
            private boolean combination_type;/*是否是组合商品*/
            private String sv_product_brand;/*品牌*/
            private boolean sv_has_iemino;/*是否有串码*/
            private Object sv_iemi_no;/*串码*/
            /**
             * sv_is_imeigood is a separate flag from sv_has_iemino, and imeis is a separate Object
             * from sv_iemi_no; no code here keeps these pairs in step.
             */
            private boolean sv_is_imeigood;
            private Object imeis;/*串码*/
            /**
             * Held as a raw String; nothing in this class parses it.
             */
            private String sv_groupjson;
            private int sv_product_type;/*0 普通，1 原料加工*/
            private int sv_spec_masterid;/*主商品id*/
            private boolean sv_spec_ischild;/*是不是属于多规格子商品*/
            private boolean sv_is_newspec;/*是否有规格*/
            private Object sv_master_spec;/*主商品组合规格值*/
            private Object sv_master_validspec;/*主商品生成SKu的规格*/
            private Object materialProductList;/*原料商品*/
            private Object sv_cur_spec;/*当前选择的规格*/
            /**
             * Null unless setSetup runs, so a call such as getSetup().isIs_cashierhide() needs a
             * null check first.
             */
            private SetupBean setup;/*POS收银配置*/
            private Object combination_new;/*组合规格*/
            private Object storeStockProductDetailList;/*多门店共享商品库存*/
            private Object percentagelist;/*分成配置列表*/
            private String sv_productionplace;/*产地*/
            private int sv_guaranteeperiod;/*保质期*/
            private Object mp_list;/*配送到门店*/

            /**
             * Fields from here down back the accessors written earlier in the class; their values
             * start at 0, false or null until set.
             */
            private double sv_packing_charges;
            private int sv_printer_id;

            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            private double sv_p_memberprice;

            private int sv_parent_id;
            private String sv_p_artno;
            private String sv_p_isn;
            private String sv_mnemonic_code;

            private int sv_p_commissiontype;
            private double sv_p_commissionratio;

            private String sv_p_images2;
            private boolean sv_whether_show;//商品是否在排队领取显示
            private boolean sv_is_recommend;

            private Object sv_move_p_name;//价格异动商品名称
            /**
             * Unlike the double price fields, this one is an int.
             */
            private int sv_move_p_unitprice;//价格异动商品价格
            private int sv_move_freight;//异动商品换购价
            private Object sv_move_p_details;//异动商品详情

            private String sv_p_expirationdate;/*商品保质期*/
            private Object customFieldList;
            private Object attributedetail_id;
            private Object productMoreSpecs;
            private boolean sv_is_morespecs;
            private Object deleteRelation_id;
            private Object productCustomdDetailList;

            private String sv_modification_date;
            private Object sv_modified_by;
            private double sv_p_total_weight;
            private int sv_pricing_method;
            private Object sv_pt_name;

            private Object sv_printer_ip;
            private boolean sv_product_main;
            private int sv_product_integral;/*积分商品*/

            /**
             * These three accessors read fields declared just below them.
             */
            public int getSv_assemble_limit_buynum() {
                return sv_assemble_limit_buynum;
            }

            public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
                this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
            }

            public int getSv_assemble_cdetail_astorage() {
                return sv_assemble_cdetail_astorage;
            }

            public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
                this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
            }

            public int getSv_assemble_cdetail_buynum() {
                return sv_assemble_cdetail_buynum;
            }

            public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
                this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
            }

            /**
             * These counts start at 0, and nothing here compares buy numbers against storage.
             */
            private int sv_assemble_limit_buynum;
            private int sv_assemble_cdetail_astorage;
            private int sv_assemble_cdetail_buynum;
            /**
             * Min and max warning stocks are stored independently; nothing checks that the minimum
             * is at or below the maximum.
             */
            private int ext_minwarningstock;/*最小库存预警 */
            private int ext_maxwarningstock;/*最大库存预警 */
            /**
             * sv_brand_id and sv_brand_name are separate from the String sv_product_brand declared
             * earlier; each is set only through its own setter.
             */
            private int sv_brand_id;/*品牌 */
            private String sv_brand_name;/*品牌 */
            /**
             * Object-typed, so no numeric or text form is guaranteed; callers must check the type
             * before use.
             */
            private Object sv_printer_port;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;

            public int getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            public int getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(int sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public String getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(String sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            public Object getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            public Object getSv_cheprod_datetime() {
                return sv_cheprod_datetime;
            }

            public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
                this.sv_cheprod_datetime = sv_cheprod_datetime;
            }

            public Object getSv_cheprod_operator() {
                return sv_cheprod_operator;
            }

            public void setSv_cheprod_operator(Object sv_cheprod_operator) {
                this.sv_cheprod_operator = sv_cheprod_operator;
            }

            public int getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(int ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            public int getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(int ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            /**
             * Image data lives in three places, the String sv_p_images, the String sv_p_images2
             * and this list, and none is derived from another.
             */
            private List<SvPImagesListBean> sv_p_imagesList;

            /**
             * Image entry with a String code and a default flag; nothing enforces a single
             * default, so a list may hold zero or several entries with isdefault true.
             */
            public static class SvPImagesListBean {

                private String code;
                private boolean isdefault;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Named with the is prefix plus the field name, as JavaBean boolean accessors are.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }
            }

            public int getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(int tastetotal) {
                this.tastetotal = tastetotal;
            }

            public int getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(int cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            public int getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(int spestotal) {
                this.spestotal = spestotal;
            }

            public boolean isCombination_type() {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type) {
                this.combination_type = combination_type;
            }

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public Object getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(Object sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public Object getImeis() {
                return imeis;
            }

            public void setImeis(Object imeis) {
                this.imeis = imeis;
            }

            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            public boolean isSv_spec_ischild() {
                return sv_spec_ischild;
            }

            public void setSv_spec_ischild(boolean sv_spec_ischild) {
                this.sv_spec_ischild = sv_spec_ischild;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public Object getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(Object sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public Object getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(Object sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public Object getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(Object materialProductList) {
                this.materialProductList = materialProductList;
            }

            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the stored SetupBean itself, so setting its flags through this reference
             * changes this product's setup.
             */
            public SetupBean getSetup() {
                return setup;
            }

            public void setSetup(SetupBean setup) {
                this.setup = setup;
            }

            public Object getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(Object combination_new) {
                this.combination_new = combination_new;
            }

            public Object getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public Object getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(Object percentagelist) {
                this.percentagelist = percentagelist;
            }

            /**
             * Same naming pattern: the is prefix followed by the field name is_Share.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }

            public String getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(String sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
            }

            public Object getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(Object sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            public Object getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(Object sv_syn_userids) {
                this.sv_syn_userids = sv_syn_userids;
            }

            public int getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(int sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public int getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source) {
                this.sv_p_source = sv_p_source;
            }

            public int getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(int sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
            }

            public Object getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(Object sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public String getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(String sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            /**
             * This product id and the product_id inside each SvMultiunitlistBean are separate
             * values; nothing checks that they match.
             */
            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getUser_name() {
                return user_name;
            }

            public void setUser_name(Object user_name) {
                this.user_name = user_name;
            }

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modify_date() {
                return sv_modify_date;
            }

            public void setSv_modify_date(String sv_modify_date) {
                this.sv_modify_date = sv_modify_date;
            }

            public Object getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(Object sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            public double getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(double sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public double getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(double sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public double getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(double sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public double getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(double sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public double getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(double sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public double getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public double getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public double getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public double getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

            public int getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(int sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            public Object getSv_operator_id() {
                return sv_operator_id;
            }

            public void setSv_operator_id(Object sv_operator_id) {
                this.sv_operator_id = sv_operator_id;
            }

            public Object getSv_operator_name() {
                return sv_operator_name;
            }

            public void setSv_operator_name(Object sv_operator_name) {
                this.sv_operator_name = sv_operator_name;
            }

            /**
             * Returns the raw String; ordering a start and end date needs parsing by the caller.
             */
            public String getSv_dis_startdate() {
                return sv_dis_startdate;
            }

            public void setSv_dis_startdate(String sv_dis_startdate) {
                this.sv_dis_startdate = sv_dis_startdate;
            }

            public String getSv_dis_enddate() {
                return sv_dis_enddate;
            }

            public void setSv_dis_enddate(String sv_dis_enddate) {
                this.sv_dis_enddate = sv_dis_enddate;
            }

            /**
             * The unit id on the product is separate from each unit entry's sv_unit_id and
             * sv_main_unit_id.
             */
            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            /**
             * Returns an int, so it cannot carry a fraction, unlike getSv_p_unitprice.
             */
            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
                this.product_price = product_price;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public String getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(String sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            /**
             * Only reports the stored flag; it does not look at sv_multiunitlist.
             */
            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
                this.sv_suname = sv_suname;
            }

            /**
             * Returns the live list or null; no empty list is made on demand.
             */
            public List<SvPImagesListBean> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            /**
             * Returns the live list; sorting it with Collections.sort reorders the entries for
             * every holder of this product.
             */
            public List<SvMultiunitlistBean> getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            /**
             * Stores the given list as is; an unsorted list stays unsorted until someone sorts it.
             */
            public void setSv_multiunitlist(List<SvMultiunitlistBean> sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            /**
             * One unit option for a product; besides its fields it defines a natural order over
             * sv_ratio_value, so unit lists can be sorted directly.
             */
            public static class SvMultiunitlistBean implements Comparable<SvMultiunitlistBean> {
                private int id;
                private int product_id;
                private int sv_unit_id;
                /**
                 * The sort key for compareTo; it is 0.0 when never set, so unset entries compare
                 * as ratio 0.
                 */
                private double sv_ratio_value;/*比率*/
                private String sv_unit_name;
                private int sv_unit_type;
                private int sv_unit_state;
                private boolean sv_is_active;
                private double sv_unitprice;
                private String sv_unit_no;
                /**
                 * sv_main_unit and sv_main_unit_id are independent; the flag can be true while the
                 * id is 0, and nothing here keeps them in step.
                 */
                private boolean sv_main_unit;
                private double sv_p_tradeprice1;
                private double sv_p_tradeprice2;
                private double sv_p_tradeprice3;
                private double sv_p_tradeprice4;
                private double sv_p_tradeprice5;

                /**
                 * These trade prices belong to the unit entry and are not linked to the five on
                 * ListBean.
                 */
                public double getSv_p_tradeprice1() {
                    return sv_p_tradeprice1;
                }

                public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                    this.sv_p_tradeprice1 = sv_p_tradeprice1;
                }

                public double getSv_p_tradeprice2() {
                    return sv_p_tradeprice2;
                }

                public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                    this.sv_p_tradeprice2 = sv_p_tradeprice2;
                }

                public double getSv_p_tradeprice3() {
                    return sv_p_tradeprice3;
                }

                public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                    this.sv_p_tradeprice3 = sv_p_tradeprice3;
                }

                public double getSv_p_tradeprice4() {
                    return sv_p_tradeprice4;
                }

                public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                    this.sv_p_tradeprice4 = sv_p_tradeprice4;
                }

                public double getSv_p_tradeprice5() {
                    return sv_p_tradeprice5;
                }

                public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                    this.sv_p_tradeprice5 = sv_p_tradeprice5;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getSv_unit_id() {
                    return sv_unit_id;
                }

                public void setSv_unit_id(int sv_unit_id) {
                    this.sv_unit_id = sv_unit_id;
                }

                public int getSv_main_unit_id() {
                    return sv_main_unit_id;
                }

                public void setSv_main_unit_id(int sv_main_unit_id) {
                    this.sv_main_unit_id = sv_main_unit_id;
                }

                /**
                 * Declared after its accessors, which Java allows.
                 */
                private int sv_main_unit_id;/*主单位*/

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public double getSv_ratio_value() {
                    return sv_ratio_value;
                }

                public void setSv_ratio_value(double sv_ratio_value) {
                    this.sv_ratio_value = sv_ratio_value;
                }

                public String getSv_unit_name() {
                    return sv_unit_name;
                }

                public void setSv_unit_name(String sv_unit_name) {
                    this.sv_unit_name = sv_unit_name;
                }

                public int getSv_unit_type() {
                    return sv_unit_type;
                }

                public void setSv_unit_type(int sv_unit_type) {
                    this.sv_unit_type = sv_unit_type;
                }

                public int getSv_unit_state() {
                    return sv_unit_state;
                }

                public void setSv_unit_state(int sv_unit_state) {
                    this.sv_unit_state = sv_unit_state;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                public double getSv_unitprice() {
                    return sv_unitprice;
                }

                public void setSv_unitprice(double sv_unitprice) {
                    this.sv_unitprice = sv_unitprice;
                }

                public String getSv_unit_no() {
                    return sv_unit_no;
                }

                public void setSv_unit_no(String sv_unit_no) {
                    this.sv_unit_no = sv_unit_no;
                }

                public boolean isSv_main_unit() {
                    return sv_main_unit;
                }

                public void setSv_main_unit(boolean sv_main_unit) {
                    this.sv_main_unit = sv_main_unit;
                }

                /**
                 * An explicit no-argument constructor that sets nothing, so every field keeps its
                 * default until the setters fill it.
                 */
                public SvMultiunitlistBean() {

                }

                // Orders by ratio value, largest first
                @Override
                public int compareTo(SvMultiunitlistBean p) {
                    // Only the sign of c is used; a null p throws NullPointerException here before
                    // any comparison, so a list being sorted must hold no nulls.
                    double c = CalculateUtil.sub4(this.getSv_ratio_value(), p.getSv_ratio_value());
                    // A positive c returns -1, which puts this entry ahead of p in an ascending
                    // sort; for c = 0.0001 the result is -1.
                    if (c > 0) {
                        return -1;
                    } else if (c == 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }

            /**
             * Per-product setting flags and values; all start false or 0, and the class only
             * stores them.
             */
            public static class SetupBean {

                private boolean is_cashierhide;
                private boolean is_material_product;
                private boolean is_no_wholediscount;/*是否允许整单折扣*/

                /**
                 * project_config_type and project_config_value are separate ints; nothing here
                 * reads one to interpret the other.
                 */
                private int project_config_type;
                private int project_config_value;

                private boolean sv_is_monthly_performance;/*是否有月考核*/

                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                public boolean isIs_cashierhide() {
                    return is_cashierhide;
                }

                public void setIs_cashierhide(boolean is_cashierhide) {
                    this.is_cashierhide = is_cashierhide;
                }

                /**
                 * Reports only the stored flag; it is not tied to the product's sv_product_type or
                 * materialProductList.
                 */
                public boolean isIs_material_product() {
                    return is_material_product;
                }

                public void setIs_material_product(boolean is_material_product) {
                    this.is_material_product = is_material_product;
                }

                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                public int getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(int project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
