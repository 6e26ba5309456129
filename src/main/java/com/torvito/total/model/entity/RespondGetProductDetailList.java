/*
 * Models a nested response as mutable beans: an int code, an Object-typed msg and a list of
 * DataDTO records. Each DataDTO holds a flat set of attributes, a list of SvCurSpecDTO groups that
 * each carry AttrilistDTO entries, and a list of ProductCustomdDetailListDTO records. Those
 * records repeat the DataDTO field names in the same order and have their own, separately declared
 * SvCurSpecDTO and AttrilistDTO classes. Every method is a plain get, is or set accessor for one
 * field, with no validation and no cross-field logic, so each value is exactly what was last set
 * or the Java default of 0, 0.0, false or null. No class overrides equals, hashCode or toString,
 * so two instances holding identical values still compare unequal with equals.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Root of the object tree. The code, msg and data fields are independent: setting a nonzero code
 * leaves data as it was, and an empty data list leaves code untouched, so callers must decide for
 * themselves which field to check first.
 */
public class RespondGetProductDetailList {

    /**
     * A primitive int, so an instance whose code was never set reports 0. A caller cannot tell an
     * unset code from one explicitly set to 0.
     */
    private int code;
    /**
     * Declared as Object, so it holds whatever the setter received: a String, a boxed number, a
     * map or null. Readers must test the runtime type with instanceof before casting, or the cast
     * throws ClassCastException.
     */
    private Object msg;
    /**
     * Starts as null, not as an empty list. A fresh instance returns null from getData until
     * setData runs, so a for-each over getData() needs a null guard first.
     */
    private List<DataDTO> data;

    /**
     * Returns the stored int as is; nothing in this class maps code values to outcomes.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negative values and 0; no range is checked.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same object given to setMsg, typed as Object. For example, after setMsg("x") the
     * expression (String) getMsg() succeeds, but after setMsg(3) the same cast throws
     * ClassCastException because the stored value is an Integer.
     */
    public Object getMsg() {
        return msg;
    }

    /**
     * Overwrites the previous value without any check. A null argument is allowed, and getMsg then
     * returns null.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }


    /**
     * Returns the very list object held in the field, not a copy. Adding or removing DataDTO
     * entries through the returned list changes this response as well.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference. If the caller later clears that list, getData shows
     * the cleared list too. Passing null returns the instance to its unset state.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * A static nested class, so new RespondGetProductDetailList.DataDTO() works without an outer
     * instance. It declares no constructor, so the implicit public no-argument constructor yields
     * a record whose ints are 0, doubles 0.0, booleans false and references null.
     */
    public static class DataDTO {

        /**
         * Object-typed, like several fields below. The class attaches no structure to these
         * fields, so their runtime type is whatever the setter received.
         */
        private Object combination_new;
        /**
         * A wildcard list: elements are read back as Object, and through a List<?> reference only
         * null can be added. To append typed entries, a caller must build its own list and pass it
         * to setCustomFieldList.
         */
        private List<?> customFieldList;
        /**
         * The two warning-stock ints are independent. Nothing here keeps the min value at or below
         * the max value, so a record with min 10 and max 5 is stored exactly as given.
         */
        private int ext_maxwarningstock;
        private int ext_minwarningstock;
        private String fabric_name;
        private String gender_name;
        /**
         * Defaults to 0, so 0 is what an id-less record reports. Two records with the same id are
         * not equal under equals, because equals is not overridden.
         */
        private int id;
        /**
         * Object here and in the child record class. The boolean fields sv_has_iemino and
         * sv_is_imeigood are separate values, and nothing in this class ties them to what this
         * field holds.
         */
        private Object imeis;
        /**
         * A String in this class but an Object in ProductCustomdDetailListDTO. Copying the value
         * from a child record to a parent record therefore needs an instanceof String check or a
         * conversion.
         */
        private String more_barcode;
        private Object packageproduct_title;
        /**
         * postId and preId are plain ints that this class neither resolves to other records nor
         * validates. A value of 0 cannot be told apart from a value that was never set.
         */
        private int postId;
        private int preId;
        /**
         * The one place where records nest with a real type: a DataDTO holds typed child records,
         * but the child class declares its own productCustomdDetailList as plain Object. Typed
         * traversal therefore stops after one level.
         */
        private List<ProductCustomdDetailListDTO> productCustomdDetailList;
        /**
         * Three separate category-style ints, each defaulting to 0. No rule here makes
         * productsubcategory_id depend on productcategory_id.
         */
        private int productcategory_id;
        private int productsubcategory_id;
        private int producttype_id;
        private String season_name;
        private String standard_name;
        /**
         * Object despite the List in its name. Callers cannot iterate it without first checking
         * its runtime type.
         */
        private Object storeStockProductDetailList;
        private String style_name;
        private int sv_brand_id;
        private String sv_brand_name;
        /**
         * Inside DataDTO, the simple name SvCurSpecDTO resolves to DataDTO.SvCurSpecDTO, declared
         * further down in this body. It is not the same-named class nested in
         * ProductCustomdDetailListDTO.
         */
        private List<SvCurSpecDTO> sv_cur_spec;
        /**
         * Amounts in this record are binary doubles, so a value such as 0.1 is held as the nearest
         * representable double. Adding 0.1 and 0.2 yields 0.30000000000000004. Exact decimal
         * arithmetic on these values requires converting them, for example to BigDecimal.
         */
        private double sv_distributionprice;
        private String sv_executivestandard;
        private int sv_executivestandard_id;
        private String sv_goods_shelves;
        private Object sv_groupjson;
        private int sv_guaranteeperiod;
        /**
         * Every boolean flag defaults to false. A fresh record reports isSv_is_active() as false
         * until setSv_is_active(true) is called, and the same holds for each flag in this group.
         */
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_active;
        private boolean sv_is_imeigood;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_newspec;
        private boolean sv_is_recommend;
        private double sv_last_purchaseprice;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private String sv_mnemonic_code;
        /**
         * Date-like values in this record are raw Strings; no format is parsed or checked.
         * Comparing two of them with compareTo orders them by characters, which matches time order
         * only if their text format happens to sort that way.
         */
        private String sv_modification_date;
        private Object sv_move_p_unitprice;
        private Object sv_multiunitlist;
        private String sv_p_adddate;
        private String sv_p_artno;
        private String sv_p_barcode;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        /**
         * An int here, while sv_p_mindiscount below is a double. A fractional value fits the
         * latter, but would have to be truncated or rounded to fit this field.
         */
        private int sv_p_discount;
        private String sv_p_expirationdate;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
        /**
         * Six separate double fields rather than an array: the unnumbered one plus 1 through 5.
         * Choosing one by a runtime index needs a switch over the matching getters.
         */
        private double sv_p_memberprice;
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_mindiscount;
        private double sv_p_minunitprice;
        private String sv_p_name;
        private double sv_p_originalprice;
        private String sv_p_remark;
        private Object sv_p_sales_totalshow;
        private String sv_p_specs;
        /**
         * The numeric status and its _name String are stored separately. Setting one never updates
         * the other, so the two can disagree.
         */
        private int sv_p_status;
        private String sv_p_status_name;
        /**
         * An int, so the quantity held here has no fractional part, while sv_p_total_weight below
         * is a double.
         */
        private int sv_p_storage;
        private double sv_p_total_weight;
        /**
         * Five numbered doubles with no unnumbered counterpart, unlike the member price group
         * above.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private String sv_p_unit;
        private double sv_p_unitprice;
        private double sv_packing_charges;
        /**
         * A plain int with no range check, so 0, negative values and any other int are all
         * accepted.
         */
        private int sv_particular_year;
        private String sv_pc_name;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_integral;
        private String sv_product_label;
        private int sv_product_season_id;
        private int sv_product_standard_id;
        private int sv_product_style_id;
        private int sv_product_type;
        /**
         * A String here, but an Object in the child record class. Moving values between the two
         * classes needs a type check.
         */
        private String sv_production_date;
        private String sv_productionplace;
        /**
         * A String here but an Object in ProductCustomdDetailListDTO. By contrast, sv_pc_name and
         * sv_pt_name are String in both classes, and sv_ptc_name is Object in both.
         */
        private String sv_psc_name;
        private String sv_pt_name;
        private Object sv_ptc_name;
        private double sv_purchaseprice;
        private int sv_sort;
        /**
         * The child flag and the master id below are independent. Nothing here requires a nonzero
         * sv_spec_masterid when sv_spec_ischild is true, or the reverse.
         */
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private int sv_suid;
        private String sv_suname;
        private int sv_tertiarycategory_id;
        private int sv_unit_id;
        private String sv_unit_name;
        /**
         * A String in this class but an Object in the child record class.
         */
        private String sv_us_name;
        private Object sv_whether_show;
        /**
         * user_id is a String, while user_name is an Object. The two fields keep these differing
         * types in both record classes.
         */
        private String user_id;
        private Object user_name;

        /**
         * Returns the live list, so code that sorts or filters the returned list reorders or
         * removes the child records held by this record.
         */
        public List<ProductCustomdDetailListDTO> getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        /**
         * Stores the given list by reference. A null argument leaves the record with no child
         * list, and getProductCustomdDetailList then returns null.
         */
        public void setProductCustomdDetailList(List<ProductCustomdDetailListDTO> productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        /**
         * Returns an Object. A caller that expects a list must check instanceof List before
         * casting or iterating.
         */
        public Object getStoreStockProductDetailList() {
            return storeStockProductDetailList;
        }

        public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
            this.storeStockProductDetailList = storeStockProductDetailList;
        }

        public Object getPackageproduct_title() {
            return packageproduct_title;
        }

        public void setPackageproduct_title(Object packageproduct_title) {
            this.packageproduct_title = packageproduct_title;
        }

        public String getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(String sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public Object getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(Object sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        /**
         * A JavaBeans boolean accessor: the is prefix plus the field name with its first letter
         * capitalised gives the property name sv_is_multiunit, which matches the field.
         */
        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        /**
         * Each element of the returned list is the same SvCurSpecDTO instance the record holds.
         * Changing an element's fields through it therefore changes this record.
         */
        public List<SvCurSpecDTO> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecDTO> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * sv_master_spec and sv_master_validspec are both Object, and they are stored
         * independently of the sv_is_morespecs flag.
         */
        public Object getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(Object sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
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

        /**
         * Returns whatever int was last set, including 0 when nothing was set.
         */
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

        public int getSv_executivestandard_id() {
            return sv_executivestandard_id;
        }

        public void setSv_executivestandard_id(int sv_executivestandard_id) {
            this.sv_executivestandard_id = sv_executivestandard_id;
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

        public String getSv_executivestandard() {
            return sv_executivestandard;
        }

        public void setSv_executivestandard(String sv_executivestandard) {
            this.sv_executivestandard = sv_executivestandard;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        /**
         * Returns 0 when never set, the same value that an explicit setSv_spec_masterid(0) leaves
         * behind.
         */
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

        public Object getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(Object sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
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

        public int getPreId() {
            return preId;
        }

        public void setPreId(int preId) {
            this.preId = preId;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        /**
         * Example: calling setId(7) on new DataDTO() makes getId() return 7, while every other
         * numeric getter on that record still returns 0 or 0.0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        /**
         * Returns 0.0 for a record where no member price was set, and callers cannot tell that
         * apart from a price of zero.
         */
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

        public Object getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(Object sv_move_p_unitprice) {
            this.sv_move_p_unitprice = sv_move_p_unitprice;
        }

        public Object getSv_p_sales_totalshow() {
            return sv_p_sales_totalshow;
        }

        public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow) {
            this.sv_p_sales_totalshow = sv_p_sales_totalshow;
        }

        /**
         * The memberprice5 accessors come after the sv_move_p_unitprice and sv_p_sales_totalshow
         * accessors rather than next to memberprice4, although the field itself is declared in
         * numeric order.
         */
        public double getSv_p_memberprice5() {
            return sv_p_memberprice5;
        }

        public void setSv_p_memberprice5(double sv_p_memberprice5) {
            this.sv_p_memberprice5 = sv_p_memberprice5;
        }

        /**
         * No relation to sv_p_unitprice is enforced. A minimum above the unit price is stored as
         * given.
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

        public double getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(double sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        /**
         * An unparsed String: null, an empty string and any text are all accepted and returned
         * unchanged.
         */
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

        /**
         * Each warning-stock bound has its own setter and getter. Changing both bounds takes two
         * calls, and between those calls the record holds one old bound and one new bound.
         */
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
         * The five trade price getters return separate doubles; none of them falls back to another
         * when its own value is 0.0.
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

        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        /**
         * The commission ratio is a double, while the commission type just below is an int.
         * Neither value constrains the other.
         */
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

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        /**
         * sv_suid is an int and sv_suname is a separate String. Setting one leaves the other
         * unchanged.
         */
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

        /**
         * Stored as a single String. No splitting or parsing is done here, so any list structure
         * inside it is left to the reader.
         */
        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        /**
         * A bare int with no constants or enum defined in this class, so every int value is
         * accepted.
         */
        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        /**
         * The declared type is List<?>, so a caller can read elements only as Object unless it
         * casts them itself.
         */
        public List<?> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<?> customFieldList) {
            this.customFieldList = customFieldList;
        }

        /**
         * An int holds at most 2147483647. Caller arithmetic that adds 1 to that value wraps to
         * -2147483648, because Java int overflow does not throw.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        /**
         * A double, unlike the int storage count above. The two quantities are not derived from
         * each other.
         */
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

        /**
         * Returns a String in this class. The child class returns Object for the same name.
         */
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

        /**
         * Returns the int discount. A fractional discount must live in sv_p_mindiscount, which is
         * a double.
         */
        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public String getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(String sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        /**
         * A double with no link to sv_p_unitprice. Both values are stored exactly as set.
         */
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

        /**
         * sv_product_type is a separate field from producttype_id, and nothing keeps the two in
         * step.
         */
        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        /**
         * The last purchase price and sv_purchaseprice are separate doubles. Updating one does not
         * update the other.
         */
        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public Object getSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(Object sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        /**
         * Under JavaBeans naming this accessor maps to the property sv_p_isonlypoint, matching the
         * field name.
         */
        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        /**
         * Returns only the numeric status. Its text counterpart comes from getSv_p_status_name and
         * may hold something unrelated.
         */
        public int getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(int sv_p_status) {
            this.sv_p_status = sv_p_status;
        }

        public String getSv_p_status_name() {
            return sv_p_status_name;
        }

        public void setSv_p_status_name(String sv_p_status_name) {
            this.sv_p_status_name = sv_p_status_name;
        }

        public String getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(String sv_suname) {
            this.sv_suname = sv_suname;
        }

        public Object getUser_name() {
            return user_name;
        }

        public void setUser_name(Object user_name) {
            this.user_name = user_name;
        }

        public Object getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(Object sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public Object getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(Object combination_new) {
            this.combination_new = combination_new;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        /**
         * An int that nothing in this class uses for ordering. Lists holding these records keep
         * whatever order they were built in.
         */
        public int getSv_sort() {
            return sv_sort;
        }

        public void setSv_sort(int sv_sort) {
            this.sv_sort = sv_sort;
        }

        /**
         * A double that defaults to 0.0 when never set.
         */
        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        /**
         * A third category-style int that is independent of productcategory_id and
         * productsubcategory_id.
         */
        public int getSv_tertiarycategory_id() {
            return sv_tertiarycategory_id;
        }

        public void setSv_tertiarycategory_id(int sv_tertiarycategory_id) {
            this.sv_tertiarycategory_id = sv_tertiarycategory_id;
        }

        /**
         * Returns an Object in both record classes, unlike the String-typed sv_pc_name and
         * sv_pt_name.
         */
        public Object getSv_ptc_name() {
            return sv_ptc_name;
        }

        public void setSv_ptc_name(Object sv_ptc_name) {
            this.sv_ptc_name = sv_ptc_name;
        }

       /**
        * A group of attributes attached to a DataDTO through sv_cur_spec. It is a distinct type
        * from ProductCustomdDetailListDTO.SvCurSpecDTO even though the fields match, so instances
        * of one cannot be assigned where the other is expected.
        */
       public static class SvCurSpecDTO {
            /**
             * A String that AttrilistDTO also declares. Nothing copies or compares the group value
             * between a spec group and its entries.
             */
            private String attri_group;
            /**
             * Refers to DataDTO.SvCurSpecDTO.AttrilistDTO, which defaults to null until
             * setAttrilist runs.
             */
            private List<AttrilistDTO> attrilist;
            private boolean effective;
            /**
             * An Object stored independently of the sv_is_multiplegroup flag, so the flag can be
             * true while this field is null.
             */
            private Object grouplist;
            private int industrytype_id;
            /**
             * An int that nothing in this class sorts by. The attrilist and sv_cur_spec lists stay
             * in insertion order.
             */
            private int sort;
            /**
             * The spec_id here and the spec_id in each AttrilistDTO are separate ints. Nothing
             * checks that an entry's spec_id matches its group's.
             */
            private int spec_id;
            private String spec_name;
            private boolean sv_canbe_uploadimages;
            private boolean sv_is_activity;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private String sv_remark;
            private String user_id;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            /**
             * The JavaBeans property name is sv_is_multiplegroup, derived from the is prefix.
             */
            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public Object getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(Object grouplist) {
                this.grouplist = grouplist;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            /**
             * This boolean getter maps to the property name effective.
             */
            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Returns the live entry list, so removing an entry through it removes the entry from
             * this spec group.
             */
            public List<AttrilistDTO> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistDTO> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One entry inside a spec group. Its spec_id and attri_group are its own copies and
             * are not kept in step with the enclosing SvCurSpecDTO.
             */
            public static class AttrilistDTO {
                /**
                 * An Object, so the code may be of any runtime type or null.
                 */
                private Object attri_code;
                private String attri_group;
                private int attri_id;
                private String attri_name;
                private Object attri_user_id;
                private boolean effective;
                private String images_info;
                private boolean is_custom;
                private boolean is_default;
                /**
                 * A plain int with no lookup performed. It defaults to 0 when never set.
                 */
                private int parent_apec_id;
                private int sort;
                private int spec_id;
                private String sv_remark;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public Object getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(Object attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                /**
                 * By JavaBeans rules the getter isIs_custom gives the property name is_custom,
                 * matching the field.
                 */
                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                /**
                 * Stored per entry with no list-wide rule, so any number of entries in one
                 * attrilist can report true, including none.
                 */
                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                /**
                 * A single String stored as given, with no parsing.
                 */
                public String getImages_info() {
                    return images_info;
                }

                public void setImages_info(String images_info) {
                    this.images_info = images_info;
                }

                /**
                 * Like the group-level sort, this int is only stored and never applied to the
                 * list.
                 */
                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * An Object here, while SvCurSpecDTO keeps user_id as a String. The two are never
                 * compared.
                 */
                public Object getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(Object attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }
            }
        }

        /**
         * A child record held in DataDTO.productCustomdDetailList. It has the same field names in
         * the same order as DataDTO, but five differ in type: more_barcode,
         * productCustomdDetailList, sv_production_date, sv_psc_name and sv_us_name are Object
         * here. Its spec-group and entry classes are declared again below as separate types.
         */
        public static class ProductCustomdDetailListDTO {
            /**
             * Behaves like the parent field of the same name: an Object with no structure imposed.
             */
            private Object combination_new;
            private List<?> customFieldList;
            private int ext_maxwarningstock;
            private int ext_minwarningstock;
            private String fabric_name;
            private String gender_name;
            private int id;
            private Object imeis;
            /**
             * An Object here, where DataDTO holds a String. A parent-to-child copy compiles as is,
             * but a child-to-parent copy needs a cast or conversion.
             */
            private Object more_barcode;
            private Object packageproduct_title;
            private int postId;
            private int preId;
            /**
             * An Object rather than a typed list, so any deeper nesting has to be inspected with
             * instanceof by the caller.
             */
            private Object productCustomdDetailList;
            private int productcategory_id;
            private int productsubcategory_id;
            private int producttype_id;
            private String season_name;
            private String standard_name;
            private Object storeStockProductDetailList;
            private String style_name;
            private int sv_brand_id;
            private String sv_brand_name;
            /**
             * Inside this class the simple name SvCurSpecDTO resolves to
             * ProductCustomdDetailListDTO.SvCurSpecDTO, because the nearer member class shadows
             * DataDTO.SvCurSpecDTO.
             */
            private List<SvCurSpecDTO> sv_cur_spec;
            private double sv_distributionprice;
            private String sv_executivestandard;
            private int sv_executivestandard_id;
            private String sv_goods_shelves;
            private Object sv_groupjson;
            private int sv_guaranteeperiod;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_active;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_multiunit;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private double sv_last_purchaseprice;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private String sv_mnemonic_code;
            private String sv_modification_date;
            private Object sv_move_p_unitprice;
            private Object sv_multiunitlist;
            private String sv_p_adddate;
            private String sv_p_artno;
            private String sv_p_barcode;
            private double sv_p_commissionratio;
            private int sv_p_commissiontype;
            private int sv_p_discount;
            private String sv_p_expirationdate;
            private String sv_p_images;
            private boolean sv_p_isonlypoint;
            private double sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_mindiscount;
            private double sv_p_minunitprice;
            private String sv_p_name;
            private double sv_p_originalprice;
            private String sv_p_remark;
            private Object sv_p_sales_totalshow;
            private String sv_p_specs;
            private int sv_p_status;
            private String sv_p_status_name;
            private int sv_p_storage;
            private double sv_p_total_weight;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private String sv_p_unit;
            private double sv_p_unitprice;
            private double sv_packing_charges;
            private int sv_particular_year;
            private String sv_pc_name;
            private int sv_pricing_method;
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private int sv_product_integral;
            private String sv_product_label;
            private int sv_product_season_id;
            private int sv_product_standard_id;
            private int sv_product_style_id;
            private int sv_product_type;
            /**
             * An Object here, while DataDTO stores the same name as a String.
             */
            private Object sv_production_date;
            private String sv_productionplace;
            /**
             * An Object in this class but a String in DataDTO.
             */
            private Object sv_psc_name;
            private String sv_pt_name;
            private Object sv_ptc_name;
            private double sv_purchaseprice;
            private int sv_sort;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private int sv_suid;
            private String sv_suname;
            private int sv_tertiarycategory_id;
            private int sv_unit_id;
            private String sv_unit_name;
            /**
             * An Object here, where DataDTO uses a String.
             */
            private Object sv_us_name;
            private Object sv_whether_show;
            private String user_id;
            private Object user_name;

            /**
             * Returns an Object. Callers must check for a List themselves before iterating.
             */
            public Object getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(Object productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            public Object getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public Object getPackageproduct_title() {
                return packageproduct_title;
            }

            public void setPackageproduct_title(Object packageproduct_title) {
                this.packageproduct_title = packageproduct_title;
            }

            public String getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(String sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public Object getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(Object sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            /**
             * Returns a list of this class's own SvCurSpecDTO type, so its elements cannot be
             * stored in a DataDTO's sv_cur_spec without copying them field by field.
             */
            public List<SvCurSpecDTO> getSv_cur_spec() {
                return sv_cur_spec;
            }

            /**
             * Passing a List<DataDTO.SvCurSpecDTO> here is a compile error, because generics do
             * not treat the two same-named classes as compatible.
             */
            public void setSv_cur_spec(List<SvCurSpecDTO> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            public Object getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(Object sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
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

            public int getSv_executivestandard_id() {
                return sv_executivestandard_id;
            }

            public void setSv_executivestandard_id(int sv_executivestandard_id) {
                this.sv_executivestandard_id = sv_executivestandard_id;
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

            public String getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(String sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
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

            public Object getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(Object sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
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

            public int getPreId() {
                return preId;
            }

            public void setPreId(int preId) {
                this.preId = preId;
            }

            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            /**
             * Defaults to 0, like the parent's id. Nothing links a child id to its parent record.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            /**
             * A double that defaults to 0.0. It is not inherited from or compared with the parent
             * record's member price.
             */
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

            public Object getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(Object sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            public Object getSv_p_sales_totalshow() {
                return sv_p_sales_totalshow;
            }

            public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow) {
                this.sv_p_sales_totalshow = sv_p_sales_totalshow;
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

            /**
             * Like the parent's bounds, min and max are separate ints with no ordering enforced
             * between them.
             */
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

            public int getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(int sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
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

            /**
             * Returns an Object, so reading a date string requires an instanceof String check
             * first.
             */
            public Object getSv_production_date() {
                return sv_production_date;
            }

            /**
             * Accepts any object or null, including non-String values that the parent class's
             * String field could not hold.
             */
            public void setSv_production_date(Object sv_production_date) {
                this.sv_production_date = sv_production_date;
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

            public List<?> getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(List<?> customFieldList) {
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

            /**
             * Returns an Object, unlike DataDTO.getMore_barcode, which returns a String.
             */
            public Object getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(Object more_barcode) {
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

            /**
             * Returns an Object here, while the parent class returns a String for the same name.
             */
            public Object getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(Object sv_psc_name) {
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

            /**
             * Returns an Object. Converting it to the parent's String type is left to the caller.
             */
            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public String getSv_product_label() {
                return sv_product_label;
            }

            public void setSv_product_label(String sv_product_label) {
                this.sv_product_label = sv_product_label;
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

            public Object getSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(Object sv_whether_show) {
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

            public String getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(String sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            public String getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname) {
                this.sv_suname = sv_suname;
            }

            public Object getUser_name() {
                return user_name;
            }

            public void setUser_name(Object user_name) {
                this.user_name = user_name;
            }

            public Object getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(Object sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public Object getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(Object combination_new) {
                this.combination_new = combination_new;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_sort() {
                return sv_sort;
            }

            public void setSv_sort(int sv_sort) {
                this.sv_sort = sv_sort;
            }

            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            public int getSv_tertiarycategory_id() {
                return sv_tertiarycategory_id;
            }

            public void setSv_tertiarycategory_id(int sv_tertiarycategory_id) {
                this.sv_tertiarycategory_id = sv_tertiarycategory_id;
            }

            public Object getSv_ptc_name() {
                return sv_ptc_name;
            }

            public void setSv_ptc_name(Object sv_ptc_name) {
                this.sv_ptc_name = sv_ptc_name;
            }

            /**
             * Its fields are the same as DataDTO.SvCurSpecDTO, but it is a separate class.
             * Converting between the two needs a field-by-field copy, including the nested entry
             * lists.
             */
            public static class SvCurSpecDTO {
                private String attri_group;
                /**
                 * AttrilistDTO here means ProductCustomdDetailListDTO.SvCurSpecDTO.AttrilistDTO,
                 * the class declared inside this body.
                 */
                private List<AttrilistDTO> attrilist;
                private boolean effective;
                private Object grouplist;
                private int industrytype_id;
                private int sort;
                private int spec_id;
                private String spec_name;
                private boolean sv_canbe_uploadimages;
                private boolean sv_is_activity;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                private String sv_remark;
                private String user_id;

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public int getIndustrytype_id() {
                    return industrytype_id;
                }

                public void setIndustrytype_id(int industrytype_id) {
                    this.industrytype_id = industrytype_id;
                }

                public boolean isSv_is_multiplegroup() {
                    return sv_is_multiplegroup;
                }

                public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                    this.sv_is_multiplegroup = sv_is_multiplegroup;
                }

                public Object getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(Object grouplist) {
                    this.grouplist = grouplist;
                }

                public boolean isSv_is_publish() {
                    return sv_is_publish;
                }

                public void setSv_is_publish(boolean sv_is_publish) {
                    this.sv_is_publish = sv_is_publish;
                }

                public boolean isSv_is_activity() {
                    return sv_is_activity;
                }

                public void setSv_is_activity(boolean sv_is_activity) {
                    this.sv_is_activity = sv_is_activity;
                }

                public boolean isSv_canbe_uploadimages() {
                    return sv_canbe_uploadimages;
                }

                public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                    this.sv_canbe_uploadimages = sv_canbe_uploadimages;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Returns the live list of this class's own AttrilistDTO entries. Edits made
                 * through it affect this spec group.
                 */
                public List<AttrilistDTO> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistDTO> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An entry class matching DataDTO.SvCurSpecDTO.AttrilistDTO field for field, but a
                 * distinct type, so entries are not interchangeable between the two trees.
                 */
                public static class AttrilistDTO {
                    private Object attri_code;
                    private String attri_group;
                    private int attri_id;
                    private String attri_name;
                    private Object attri_user_id;
                    private boolean effective;
                    private String images_info;
                    private boolean is_custom;
                    private boolean is_default;
                    private int parent_apec_id;
                    private int sort;
                    private int spec_id;
                    private String sv_remark;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public Object getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(Object attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    /**
                     * Stored per entry with no check across the list, so several entries, or none,
                     * can report true.
                     */
                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public String getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(String images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public Object getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(Object attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * A plain int that defaults to 0. It is not checked against the spec_id of the
                     * enclosing group.
                     */
                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }
            }
        }
    }
}
