/*
 * Models a paged response as a tree of Serializable beans. The outer object carries a numeric
 * code, an untyped msg and a DataBean. The DataBean carries paging counters, an untyped values
 * slot and a list of ListBean rows, each holding one product's fields. Every accessor only reads
 * or writes its own field, with no validation or derived state, so whoever fills the tree through
 * the setters decides whether it is consistent. Java serialization walks the same tree, so every
 * object placed in an Object or List field must itself be serializable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException; the same holds for both nested classes.
 */
public class ProductNewBean implements Serializable {

    /**
     * Primitive, so a bean whose code was never set reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Declared as Object, so any value fits. getMsg returns it uncast, and a caller that casts
     * without checking the runtime type gets a ClassCastException. The stored object must be
     * serializable, or serializing the bean throws NotSerializableException.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so a chained call such as getData().getList() on a fresh
     * bean throws NullPointerException.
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

    /**
     * Keeps the caller's reference rather than a copy, so one DataBean passed to two responses is
     * shared, and a change through either shows in both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to a ProductNewBean and can be created and
     * serialized on its own. Serializable is required because the outer bean serializes it through
     * the data field; without it, writing the outer bean throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The three paging counters are plain ints with no checks between them. For example, total
         * 45 with pageSize 20 fits pages 1 to 3, since 45 divided by 20 rounds up to 3, but
         * nothing here computes or enforces that, and unset counters read 0.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Untyped like msg, so the same rule applies: readers must check the runtime type before
         * casting, and the value must be serializable for the response to serialize.
         */
        private Object values;
        /**
         * The declared type is the List interface, so whether serialization succeeds depends on
         * the implementation passed to setList. ArrayList and LinkedList are serializable.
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

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the stored list itself, not a copy, so additions or removals through the
         * returned list change this bean. It is null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list are
         * visible through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one product row. It is static so rows can be built without an enclosing DataBean,
         * and Serializable so the list inside DataBean can be written out.
         */
        public static class ListBean implements Serializable {

            /**
             * Numeric and boolean fields are primitives, so each defaults to 0, 0.0 or false when
             * never set. A zero price or false flag therefore cannot be told apart from one that
             * was never supplied.
             */
            private int id;
            private String sv_p_barcode;
            private int producttype_id;
            private String sv_p_name;
            private int productcategory_id;
            private int productsubcategory_id;
            /**
             * Prices are doubles, which store binary approximations of decimal amounts. For
             * example, 0.1 + 0.2 evaluates to 0.30000000000000004, so sums and comparisons built
             * from these fields can differ in the last digits from the decimal figures they came
             * from.
             */
            private double sv_p_unitprice;
            private double sv_p_memberprice;
            /**
             * The five numbered sv_p_memberprice fields are independent of sv_p_memberprice and of
             * each other; setting one updates no other.
             */
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_minunitprice;
            /**
             * Plain double with no range check, so any value, negative ones included, is kept as
             * given.
             */
            private double sv_p_mindiscount;
            private double sv_distributionprice;
            /**
             * Date-like values such as this one, sv_production_date and sv_p_adddate are kept as
             * strings, so no format is parsed or checked here. Comparing them with String methods
             * orders them by characters, not by time.
             */
            private String sv_p_expirationdate;
            private double sv_purchaseprice;
            /**
             * The two warning limits are stored independently; nothing keeps ext_minwarningstock
             * from exceeding ext_maxwarningstock.
             */
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            /**
             * The five numbered sv_p_tradeprice fields are separate values; none is derived from
             * another or from sv_p_unitprice.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private String sv_p_specs;
            private String sv_p_remark;
            private String sv_mnemonic_code;
            private String sv_productionplace;
            private int sv_guaranteeperiod;
            /**
             * sv_product_integral and sv_p_commissionratio hold numbers as strings, so any
             * arithmetic needs a parse first. Null or non-numeric text fails at that parse, not
             * when it is stored here.
             */
            private String sv_product_integral;
            private String sv_p_commissionratio;
            private int sv_p_commissiontype;
            private String sv_p_artno;
            private int sv_suid;
            private String sv_p_unit;
            private int sv_brand_id;
            private String sv_production_date;
            private String sv_goods_shelves;
            private String sv_p_images;
            private int sv_pricing_method;
            /**
             * customFieldList is a single string, not a collection; any structure inside it is
             * left for the reader to parse.
             */
            private String customFieldList;
            /**
             * An int here, whereas ProductModel holds a field of the same name as a string.
             */
            private int sv_p_storage;
            private double sv_p_total_weight;
            private String user_id;
            /**
             * sv_multiunitlist and sv_is_multiunit are set separately, so the flag and the string
             * can disagree; the class does not relate them.
             */
            private String sv_multiunitlist;
            private boolean sv_is_multiunit;
            private String more_barcode;
            private String sv_pc_name;
            private String sv_pt_name;
            private String sv_psc_name;
            private int sv_unit_id;
            private String sv_unit_name;
            private String sv_us_name;
            private double sv_p_discount;
            private boolean sv_is_newspec;
            /**
             * The one untyped field in the row. The stored value must be serializable, or
             * serializing the whole response fails with NotSerializableException.
             */
            private Object sv_cur_spec;
            private String sv_master_spec;
            private String sv_product_label;
            /**
             * Each of these id fields has a matching name string further down, for instance
             * sv_product_fabric_id and fabric_name. They are set independently, so an id and its
             * name can disagree, and a name stays null when only the id is set.
             */
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private int sv_product_style_id;
            private int sv_product_standard_id;
            private int sv_particular_year;
            private int sv_product_season_id;
            private String sv_brand_name;
            private String fabric_name;
            private String gender_name;
            private String style_name;
            private String season_name;
            private String standard_name;
            private boolean sv_is_active;
            private double sv_p_originalprice;
            private String sv_p_adddate;
            private int sv_product_type;
            private double sv_last_purchaseprice;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            /**
             * sv_is_morespecs, sv_spec_masterid and sv_spec_ischild are plain fields with no
             * cross-checks; for instance, sv_spec_ischild may be true while sv_spec_masterid is
             * still 0.
             */
            private boolean sv_is_morespecs;
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private String sv_master_validspec;
            /**
             * sv_has_iemino, sv_iemi_no, sv_is_imeigood and imeis are stored independently;
             * neither boolean is derived from whether the strings are filled.
             */
            private boolean sv_has_iemino;
            private String sv_iemi_no;
            private boolean sv_is_imeigood;
            private String imeis;
            private String user_name;
            private String sv_groupjson;
            private String combination_new;

            /**
             * Reads selectLabelPrint, which is declared below its accessors; declaration order
             * does not affect access from methods, so moving the field changes nothing.
             */
            public boolean isSelectLabelPrint() {
                return selectLabelPrint;
            }

            public void setSelectLabelPrint(boolean selectLabelPrint) {
                this.selectLabelPrint = selectLabelPrint;
            }

            /**
             * Starts false for each row built with new. It is not transient, so Java serialization
             * writes it with the other fields, and a deserialized row gets the value from the
             * stream rather than this initializer.
             */
            private boolean selectLabelPrint = false;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns only the main barcode; more_barcode is a separate string, so a lookup that
             * checks just this getter will not see codes held there.
             */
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

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            /**
             * A row whose price was never set returns 0.0 here, the same as a row priced at zero.
             */
            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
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

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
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

            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(int sv_p_tradeprice1) {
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

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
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

            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public String getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(String sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public int getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(int sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public int getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(int sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public String getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(String sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public String getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(String sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            /**
             * Boolean getters use the is prefix, so bean introspection reports this property as
             * sv_is_multiunit, with isSv_is_multiunit as its reader.
             */
            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public String getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(String more_barcode) {
                this.more_barcode = more_barcode;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public String getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(String sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            public String getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(String sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public double getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(double sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            /**
             * Returns the stored object uncast; a caller must check its runtime type before
             * casting, or a ClassCastException follows.
             */
            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            public String getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(String sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public String getSv_product_label() {
                return sv_product_label;
            }

            public void setSv_product_label(String sv_product_label) {
                this.sv_product_label = sv_product_label;
            }

            public int getSv_product_fabric_id() {
                return sv_product_fabric_id;
            }

            public void setSv_product_fabric_id(int sv_product_fabric_id) {
                this.sv_product_fabric_id = sv_product_fabric_id;
            }

            public int getSv_product_gender_id() {
                return sv_product_gender_id;
            }

            public void setSv_product_gender_id(int sv_product_gender_id) {
                this.sv_product_gender_id = sv_product_gender_id;
            }

            public int getSv_product_style_id() {
                return sv_product_style_id;
            }

            public void setSv_product_style_id(int sv_product_style_id) {
                this.sv_product_style_id = sv_product_style_id;
            }

            public int getSv_product_standard_id() {
                return sv_product_standard_id;
            }

            public void setSv_product_standard_id(int sv_product_standard_id) {
                this.sv_product_standard_id = sv_product_standard_id;
            }

            public int getSv_particular_year() {
                return sv_particular_year;
            }

            public void setSv_particular_year(int sv_particular_year) {
                this.sv_particular_year = sv_particular_year;
            }

            public int getSv_product_season_id() {
                return sv_product_season_id;
            }

            public void setSv_product_season_id(int sv_product_season_id) {
                this.sv_product_season_id = sv_product_season_id;
            }

            public String getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(String sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            public String getFabric_name() {
                return fabric_name;
            }

            public void setFabric_name(String fabric_name) {
                this.fabric_name = fabric_name;
            }

            public String getGender_name() {
                return gender_name;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public String getStyle_name() {
                return style_name;
            }

            public void setStyle_name(String style_name) {
                this.style_name = style_name;
            }

            public String getSeason_name() {
                return season_name;
            }

            public void setSeason_name(String season_name) {
                this.season_name = season_name;
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public String getSv_p_adddate() {
                return sv_p_adddate;
            }

            public void setSv_p_adddate(String sv_p_adddate) {
                this.sv_p_adddate = sv_p_adddate;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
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

            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            public int getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(int sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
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

            public String getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(String sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public String getImeis() {
                return imeis;
            }

            public void setImeis(String imeis) {
                this.imeis = imeis;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Returns the raw text; this class does not parse or check its contents.
             */
            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            /**
             * ProductModel also has a combination_new string, so copying it between the two
             * classes needs no conversion.
             */
            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }
        }
    }
}
