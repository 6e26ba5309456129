/*
 * Holds one detail response as plain data: a top-level record with an int code, a String msg and a
 * DataBean payload. DataBean carries a long run of scalar fields plus lists of nested beans for
 * units, specifications, stock rows and custom rows, and some of those nested beans hold further
 * lists of groups and attribute rows. None of the types computes anything: each getter returns its
 * field as stored, and each setter overwrites the field with its argument, keeping object and list
 * references rather than copies. Every type implements Serializable, so a whole tree can pass
 * through Java serialization as long as each list object and each element it holds is serializable
 * too. Fields never set keep Java defaults (0, 0.0, false or null), and no call order is needed
 * between any getters and setters.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper with three fields and no declared constructor, so new GoodNewDetailBean()
 * leaves code at 0 and msg and data at null until the setters run. equals, hashCode and toString
 * are not overridden, so two wrappers with identical contents are still unequal unless they are
 * the same object, and a HashSet keeps both. Serializing it writes all three fields, which
 * succeeds only when the DataBean tree under data is serializable all the way down.
 */
public class GoodNewDetailBean implements Serializable{

    /**
     * Status number carried beside the payload; nothing here interprets it. A value never set
     * reads as 0, the same as an explicit setCode(0), so this field alone can't show whether a
     * value arrived.
     */
    private int code;
    /**
     * Message text; null until setMsg is called, and stored exactly as passed, with no trimming.
     */
    private String msg;
    /**
     * Payload record that stays null on a fresh wrapper, so a chain such as getData().getId()
     * throws NullPointerException unless setData ran first.
     */
    private DataBean data;

    /**
     * JavaBeans introspection turns getCode and setCode into a property named code, matching the
     * field, because only the first letter after get or set is lowercased.
     */
    public int getCode() {
        return code;
    }

    /**
     * The parameter is a primitive int, so passing a null Integer throws NullPointerException
     * during auto-unboxing before the field is touched.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean itself, not a copy, so changes made through the returned object
     * are visible to every other code path that reads this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference: passing null clears the payload, and later edits the caller
     * makes to the passed DataBean show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One detail record: a long run of scalar fields followed by typed lists of the nested beans
     * declared inside it. As a static nested class it is built as new GoodNewDetailBean.DataBean()
     * with no outer instance and holds no hidden reference to a wrapper. No constructor is
     * declared, so every field starts at its Java default, and setting one field never changes
     * another.
     */
    public static class DataBean implements Serializable {

        /**
         * Record id as int, 0 both when never set and when set to 0, so callers can't tell those
         * two cases apart from this field alone.
         */
        private int id;
        /**
         * Free text, stored without any check or trimming.
         */
        private String sv_productionplace;
        /**
         * Held as a whole int; no unit is stored alongside it in this class, and any int value,
         * negative ones included, is accepted.
         */
        private int sv_guaranteeperiod;
        /**
         * Kept as a String in this record, while StoreStockProductDetailListBean holds the same
         * name as an int, so moving a value from here to there needs Integer.parseInt, which
         * throws NumberFormatException on null or on text that isn't an integer.
         */
        private String sv_product_integral;
        /**
         * double here, while ProductCustomdDetailListBean keeps the same name as a String; moving
         * a value from that row needs Double.parseDouble, which throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private double sv_p_commissionratio;
        /**
         * int code, not interpreted anywhere in this class; any value is accepted.
         */
        private int sv_p_commissiontype;
        private String sv_p_artno;
        /**
         * producttype_id, productcategory_id and productsubcategory_id are three independent ints;
         * no setter relates one to another or checks their combination.
         */
        private int producttype_id;
        /**
         * Single barcode as text; extra codes travel separately in more_barcode, and the two are
         * never merged here.
         */
        private String sv_p_barcode;
        private int productcategory_id;
        private int sv_suid;
        private String sv_p_name;
        private int productsubcategory_id;
        /**
         * Unit as free text, held next to the numeric sv_unit_id and the sv_unit_name text;
         * nothing in this class keeps the three in step.
         */
        private String sv_p_unit;
        private int sv_brand_id;
        /**
         * Stored independently of the member and trade prices: setting it changes none of them,
         * and none of them is derived from it.
         */
        private double sv_p_unitprice;
        /**
         * Date carried as a String, so no format is enforced; comparing two of these with
         * String.compareTo orders them character by character, which matches date order only when
         * both use the same fixed-width layout.
         */
        private String sv_production_date;
        /**
         * Base member price. The five numbered variants below are separate fields rather than an
         * array, so code choosing one by its number has to branch, e.g. number 3 reads
         * getSv_p_memberprice3().
         */
        private double sv_p_memberprice;
        private String sv_goods_shelves;
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_minunitprice;
        private double sv_distributionprice;
        /**
         * double, while sv_p_discount is an int; a value such as 8.5 fits here but would become 8
         * after the (int) cast needed to pass it to setSv_p_discount.
         */
        private double sv_p_mindiscount;
        /**
         * Text, like the other date-named fields in this record; nothing parses it.
         */
        private String sv_p_expirationdate;
        /**
         * Purchase price as double; sv_last_purchaseprice further down is an int, so the two can't
         * hold the same fractional amount.
         */
        private double sv_purchaseprice;
        /**
         * First of five separately stored trade prices, parallel to the numbered member prices;
         * none is derived from another or from sv_p_unitprice.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private String sv_p_specs;
        /**
         * One String; this class neither splits nor validates its contents.
         */
        private String sv_p_images;
        private String sv_p_remark;
        private String sv_mnemonic_code;
        /**
         * Owner id kept as a String, unlike the int ids around it, so comparisons must use equals;
         * == only checks whether two references are the same object.
         */
        private String user_id;
        /**
         * int selector; no constants are defined in this class, so any int is stored.
         */
        private int sv_pricing_method;
        /**
         * Extra barcodes held in one String; nothing here splits it into separate codes or checks
         * it against sv_p_barcode.
         */
        private String more_barcode;
        /**
         * sv_pc_name, sv_pt_name and sv_psc_name are display texts kept next to the numeric
         * category ids; setting an id does not refresh the matching name.
         */
        private String sv_pc_name;
        private String sv_pt_name;
        private String sv_psc_name;
        /**
         * double here, but int in ProductCustomdDetailListBean and in the imei rows, so copying
         * into those needs a cast that drops any fraction, e.g. (int) 12.75 gives 12.
         */
        private double sv_p_storage;
        private int sv_unit_id;
        private String sv_unit_name;
        private String sv_us_name;
        private double sv_p_total_weight;
        /**
         * Primitive boolean, false until set. It is held independently of sv_multiunitlist, so
         * this flag can be true while the list is null or empty, and code reading the list still
         * has to null-check it.
         */
        private boolean sv_is_multiunit;
        /**
         * sv_has_iemino, sv_iemi_no and imeis are three independent fields; setting one does not
         * update the others.
         */
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_active;
        private int sv_p_discount;
        private boolean sv_is_newspec;
        /**
         * Raw String; nothing in this class parses it, so any structure inside it is left to the
         * code that reads it.
         */
        private String sv_groupjson;
        /**
         * Raw String, stored and returned untouched.
         */
        private String combination_new;
        /**
         * sv_spec_ischild and sv_spec_masterid are stored separately; nothing links a true flag to
         * a nonzero master id or the reverse.
         */
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        /**
         * The fabric, gender, style, season and standard ids each have a matching *_name String
         * further down; each id and its name are set independently.
         */
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_style_id;
        private int sv_product_season_id;
        /**
         * Plain int with no range check, so any value, 0 included, is stored as given.
         */
        private int sv_particular_year;
        private int sv_product_standard_id;
        private int sv_executivestandard_id;
        /**
         * String in this record, boolean in StoreStockProductDetailListBean and String again in
         * ProductCustomdDetailListBean. Moving it to the boolean form needs a conversion such as
         * Boolean.parseBoolean, which gives true for "true" in any letter case and false for any
         * other text or for null.
         */
        private String sv_whether_show;
        private boolean sv_is_recommend;
        private boolean sv_p_isonlypoint;
        /**
         * int, unlike sv_purchaseprice, so only whole amounts fit; passing 12.5 requires an (int)
         * cast that yields 12.
         */
        private int sv_last_purchaseprice;
        private int sv_product_type;
        /**
         * int status; this class defines no values for it and accepts any int.
         */
        private int sv_p_status;
        private boolean sv_is_morespecs;
        private boolean sv_is_imeigood;
        private String sv_product_label;
        private double sv_p_originalprice;
        private String sv_p_adddate;
        /**
         * String here, while StoreStockProductDetailListBean keeps the same name as a typed List,
         * so the two records carry it in different shapes and it can't be copied across without
         * conversion.
         */
        private String sv_master_validspec;
        /**
         * The five attribute names start null and change only through their own setters; none is
         * filled in from its matching *_id int.
         */
        private String fabric_name;
        private String gender_name;
        private String style_name;
        private String season_name;
        private String standard_name;
        private String sv_executivestandard;
        /**
         * Text counterpart of sv_brand_id; the two are set separately and nothing keeps them in
         * step.
         */
        private String sv_brand_name;
        /**
         * Lower and upper thresholds as ints. The setters don't compare them, so a minimum above
         * the maximum is stored exactly as given.
         */
        private int ext_minwarningstock;
        private int ext_maxwarningstock;

        /**
         * Its element type, Sv_multiunitlistBean, declares Serializable, like the other
         * nested types in this class.
         */
        private List<Sv_multiunitlistBean> sv_multiunitlist;
        /**
         * Element type is DataBean.SvCurSpecBeanX declared below, whose grouplist is a String. For
         * serialization the List object placed here must itself be serializable, as
         * java.util.ArrayList is; a list type that isn't makes writeObject throw
         * NotSerializableException.
         */
        private List<SvCurSpecBeanX> sv_cur_spec;
        /**
         * List of DataBean.SvMasterSpecBean; null until set, and null is a different state from an
         * empty list for any caller that checks size.
         */
        private List<SvMasterSpecBean> sv_master_spec;
        /**
         * Nested rows of StoreStockProductDetailListBean, each carrying its own copy of many
         * fields that also appear in this record; values in the rows are not synced with the
         * fields here.
         */
        private List<StoreStockProductDetailListBean> storeStockProductDetailList;
        private String packageproduct_title;
        /**
         * Rows of ProductCustomdDetailListBean, each with its own selectNum counter that lives
         * only in that row object.
         */
        private List<ProductCustomdDetailListBean> productCustomdDetailList;
        /**
         * One String here, while StoreStockProductDetailListBean carries the same name as a List
         * of beans, so the two forms don't interchange.
         */
        private String imeis;
        private String user_name;
        private String sv_suname;

        /**
         * JavaBeans introspection maps this to a property named sv_executivestandard_id, because
         * only the first letter after get is lowercased and the underscores are kept.
         */
        public int getSv_executivestandard_id() {
            return sv_executivestandard_id;
        }

        public void setSv_executivestandard_id(int sv_executivestandard_id) {
            this.sv_executivestandard_id = sv_executivestandard_id;
        }

        /**
         * Returns the stored list itself: adding or removing rows through the result changes this
         * record's list, and a never-set list comes back as null, not as an empty list.
         */
        public List<StoreStockProductDetailListBean> getStoreStockProductDetailList() {
            return storeStockProductDetailList;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list are
         * visible through the getter.
         */
        public void setStoreStockProductDetailList(List<StoreStockProductDetailListBean> storeStockProductDetailList) {
            this.storeStockProductDetailList = storeStockProductDetailList;
        }

        public String getPackageproduct_title() {
            return packageproduct_title;
        }

        public void setPackageproduct_title(String packageproduct_title) {
            this.packageproduct_title = packageproduct_title;
        }

        public String getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(String sv_suname) {
            this.sv_suname = sv_suname;
        }

        /**
         * Returns 0 on a fresh record; 0 is also what an explicit setId(0) leaves.
         */
        public int getId() {
            return id;
        }

        /**
         * Any int is accepted, negatives included; passing a null Integer fails with
         * NullPointerException during unboxing.
         */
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


        /**
         * Returns the price exactly as stored; no rounding, scaling or fallback to another price
         * field is applied.
         */
        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        /**
         * double accepts NaN and infinities as well; setSv_p_unitprice(Double.NaN) stores NaN, and
         * a later getter result then fails every == test, even against itself.
         */
        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }


        public double getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(double sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }


        /**
         * Each numbered member-price getter reads only its own field; none falls back to
         * sv_p_memberprice when its value is 0.0.
         */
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

        /**
         * No range check: a negative threshold set here is returned unchanged.
         */
        public int getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        /**
         * Setting the minimum leaves ext_maxwarningstock untouched; callers that need both must
         * call both setters.
         */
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
         * Like the member prices, each trade-price getter reads one field with no fallback, so one
         * never set returns 0.0.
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

        /**
         * Returns the String as stored; a caller needing a number parses it, and Integer.parseInt
         * throws NumberFormatException on null or on non-digit text.
         */
        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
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
         * Returns the date text verbatim; no parsing or format check happens here.
         */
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


        /**
         * double stock figure: 2.5 comes back as 2.5 here, while the int stock fields in
         * ProductCustomdDetailListBean and in the imei rows can't hold it.
         */
        public double getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(double sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }


        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }


        /**
         * String id returned as is; compare results with equals, since == only tests whether two
         * references are the same object.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }


        /**
         * Returns the unit list without copying. Its elements are DataBean.Sv_multiunitlistBean,
         * whose ratio, price and stock fields are Strings that callers must parse before doing
         * arithmetic.
         */
        public List<Sv_multiunitlistBean> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<Sv_multiunitlistBean> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }


        /**
         * The is prefix is accepted by JavaBeans introspection only for primitive boolean; here it
         * yields the property sv_is_multiunit alongside setSv_is_multiunit.
         */
        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        /**
         * The parameter is primitive, so passing a null Boolean throws NullPointerException during
         * unboxing before the field changes.
         */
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


        /**
         * int result, so it never carries a fraction; fractional limits live only in
         * sv_p_mindiscount.
         */
        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }


        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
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


        public String getSv_executivestandard() {
            return sv_executivestandard;
        }

        public void setSv_executivestandard(String sv_executivestandard) {
            this.sv_executivestandard = sv_executivestandard;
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


        /**
         * Returns an int; adding it to a double price widens it first, e.g. 12 + 0.5 gives 12.5.
         */
        public int getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }


        /**
         * Returns the flag as text; converting with Boolean.parseBoolean gives true only for
         * "true" in any letter case and false otherwise, null included.
         */
        public String getSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(String sv_whether_show) {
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


        /**
         * Returns 0 when never set, which is indistinguishable here from an explicit 0.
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


        /**
         * Returns the single String; DataBean has no list form of this value, unlike
         * StoreStockProductDetailListBean.
         */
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


        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        /**
         * Returns the stored row list itself, so a row's selectNum changed through it stays
         * changed in the row this record holds.
         */
        public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        /**
         * Replacing the list swaps the reference only; the previous list object and its elements
         * are left as they were.
         */
        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        public List<SvMasterSpecBean> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBean> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        /**
         * Specification definition with its own attribute list. It has the same fields as
         * DataBean.SvCurSpecBeanX minus grouplist, yet the two are unrelated classes, so an
         * instance of one can't be cast to or stored as the other.
         */
        public static class SvMasterSpecBean implements Serializable{

            /**
             * int key. The attribute rows under it carry their own spec_id, and nothing here
             * checks that those match this one.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            /**
             * The four sv_is_* and sv_canbe_* flags are primitive booleans that read false until
             * set, each exposed through its own is-getter.
             */
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            /**
             * Primitive boolean; isEffective and setEffective give it the JavaBeans property name
             * effective.
             */
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            /**
             * Stored only: no Comparable or Comparator is defined here, so list order is whatever
             * order the list already has.
             */
            private int sort;
            /**
             * Elements are AttrilistBeanXX declared inside this class; the list is neither copied
             * on get nor on set.
             */
            private List<AttrilistBeanXX> attrilist;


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

            public List<AttrilistBeanXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Attribute row whose images_info is a String, while the attribute rows nested under
             * StoreStockProductDetailListBean type images_info as a bean class from
             * NewAddGoodRequestBean.
             */
            public static class AttrilistBeanXX implements Serializable{

                /**
                 * attri_id and spec_id are independent ints; spec_id is not filled in from the
                 * enclosing SvMasterSpecBean.
                 */
                private int attri_id;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                /**
                 * Primitive booleans whose getters are isIs_custom and isIs_default; JavaBeans
                 * introspection turns those into properties named is_custom and is_default,
                 * matching the fields.
                 */
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private String images_info;
                private int sort;
                private String attri_user_id;
                private String attri_group;
                /**
                 * int as spelled, 0 until set; nothing here resolves it to another object.
                 */
                private int parent_apec_id;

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

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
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

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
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
         * Same shape as SvMasterSpecBean plus a grouplist String. Inside
         * StoreStockProductDetailListBean the simple name SvCurSpecBeanX refers to a different
         * nested class, so code there reaches this one only through its qualified name
         * GoodNewDetailBean.DataBean.SvCurSpecBeanX.
         */
        public static class SvCurSpecBeanX implements Serializable{

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            /**
             * A single String here, whereas the specification beans nested under
             * StoreStockProductDetailListBean hold grouplist as a List of group beans.
             */
            private String grouplist;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            private List<AttrilistBeanX> attrilist;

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

            /**
             * Returns the raw text; nothing here splits it into groups.
             */
            public String getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(String grouplist) {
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

            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Attribute row with the same thirteen fields as AttrilistBeanXX; the two are separate
             * classes, so converting between them means copying each field by hand.
             */
            public static class AttrilistBeanX implements Serializable{

                private int attri_id;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * images_info is a String in this row type, stored without checks.
                 */
                private String images_info;
                private int sort;
                private String attri_user_id;
                private String attri_group;
                private int parent_apec_id;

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

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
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

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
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
         * Row that repeats much of DataBean's field set with some types changed: sv_whether_show
         * here is boolean, sv_product_integral is int, and the spec, unit, imei and custom-field
         * lists are typed with classes nested in NewAddGoodRequestBean, not with the same-named
         * classes declared inside this one. It is built without an outer instance and has no
         * constructor, so every field starts at its default.
         */
        public static class StoreStockProductDetailListBean implements Serializable{
            /**
             * Row id, separate from the enclosing DataBean's id; nothing copies one into the
             * other.
             */
            private int id;
            private int producttype_id;
            private int productcategory_id;
            private int productsubcategory_id;
            private String sv_p_artno;
            private String sv_p_barcode;
            private String sv_p_name;
            private double sv_p_unitprice;
            private double sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            /**
             * double stock here, the same type as DataBean's sv_p_storage.
             */
            private double sv_p_storage;
            private String sv_p_unit;
            private String sv_p_specs;
            private String sv_p_remark;
            private String sv_p_images;
            private String sv_mnemonic_code;
            private double sv_p_mindiscount;
            private double sv_distributionprice;
            private double sv_p_commissionratio;
            private double sv_p_total_weight;
            private double sv_p_originalprice;
            private double sv_purchaseprice;
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            private String sv_productionplace;
            private String sv_production_date;
            private String sv_p_expirationdate;
            private int sv_guaranteeperiod;
            private String sv_goods_shelves;
            private int sv_brand_id;
            private String sv_brand_name;
            private int sv_product_type;
            private int sv_suid;
            private String user_id;
            private boolean sv_is_recommend;
            private double sv_p_minunitprice;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;

            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private boolean sv_p_isonlypoint;
            private String sv_product_label;
            private int sv_p_status;
            private boolean sv_is_active;
            private String sv_p_adddate;
            private int sv_p_discount;
            private int sv_pricing_method;

            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private int sv_product_style_id;
            private int sv_product_season_id;
            private int sv_particular_year;
            private int sv_product_standard_id;
            private String fabric_name;
            private String gender_name;
            private String style_name;
            private String season_name;
            private String standard_name;

            private boolean sv_is_morespecs;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            /**
             * The full NewAddGoodRequestBean path picks that class's nested type; the simple name
             * SvMasterValidspecBeanX written inside this class would resolve to the class of that
             * name declared below.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX> sv_master_validspec;
            /**
             * Elements are NewAddGoodRequestBean's SvMasterSpecBeanX, a different class from
             * DataBean.SvMasterSpecBean.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX> sv_master_spec;
            /**
             * Elements are NewAddGoodRequestBean's SvCurSpecBeanX, a different class from
             * DataBean.SvCurSpecBeanX, so a list from one record can't be assigned to the other;
             * Java generics make List<A> and List<B> unrelated types.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX> sv_cur_spec;

            private String more_barcode;
            private String sv_pc_name;
            private String sv_pt_name;
            private String sv_psc_name;

            private int sv_unit_id;
            private String sv_unit_name;
            private boolean sv_is_multiunit;
            /**
             * Unit rows typed from NewAddGoodRequestBean, whereas DataBean's sv_multiunitlist
             * holds DataBean.Sv_multiunitlistBean.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMultiunitlistBeanX> sv_multiunitlist;
            private boolean sv_is_newspec;
            /**
             * boolean here, though DataBean and ProductCustomdDetailListBean hold this name as a
             * String; its accessor is therefore isSv_whether_show, not getSv_whether_show.
             */
            private boolean sv_whether_show;

            private String sv_us_name;

            /**
             * int here, String in DataBean and ProductCustomdDetailListBean.
             */
            private int sv_product_integral;

            private int sv_p_commissiontype;

            private boolean sv_has_iemino;
            private String sv_iemi_no;
            private boolean sv_is_imeigood;
            /**
             * A List here, a single String in DataBean and ProductCustomdDetailListBean.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.ImeisBeanX> imeis;

            private String user_name;
            private String sv_groupjson;
            private int sv_last_purchaseprice;

            /**
             * Custom-field rows typed from NewAddGoodRequestBean, while
             * ProductCustomdDetailListBean keeps its customFieldList as an untyped List<?>.
             */
            private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.CustomFieldListBeanX> customFieldList;
            private String combination_new;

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

            /**
             * Returns this row's own price; it is not read from or written back to the enclosing
             * DataBean.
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

            /**
             * Returns the fractional limit as stored; the int sv_p_discount of this row is kept
             * separately.
             */
            public double getSv_p_mindiscount() {
                return  sv_p_mindiscount;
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
                return  sv_p_tradeprice3;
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

            public double getSv_p_tradeprice5() { return sv_p_tradeprice5; }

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

            /**
             * Returns the int form; DataBean's method of the same name returns a String, so code
             * shared between the two records can't use one call signature for both.
             */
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

            /**
             * Returns this row's double stock without any link to the enclosing record's stock
             * value.
             */
            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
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

            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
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

            public int getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            /**
             * is-prefixed because the field is boolean here; DataBean exposes the same name
             * through getSv_whether_show returning a String.
             */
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

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            /**
             * Returns the stored list reference, null until setCustomFieldList runs.
             */
            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.CustomFieldListBeanX> getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.CustomFieldListBeanX> customFieldList) {
                this.customFieldList = customFieldList;
            }

            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMultiunitlistBeanX> getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMultiunitlistBeanX> sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX> getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX> getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX> sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX> getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX> sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            /**
             * Returns the typed list of NewAddGoodRequestBean imei rows; DataBean.getImeis returns
             * a String instead.
             */
            public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.ImeisBeanX> getImeis() {
                return imeis;
            }

            public void setImeis(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.ImeisBeanX> imeis) {
                this.imeis = imeis;
            }

            /**
             * Flat row of eleven fields with no nested types; its sv_p_storage is an int, not the
             * double used by the enclosing row.
             */
            public static class ImeisBeanX implements Serializable{

                /**
                 * Row key; product_id below is a separate int that nothing here sets from the
                 * enclosing row's id.
                 */
                private int sv_iemi_id;
                private int product_id;
                private double sv_p_originalprice;
                private double sv_p_unitprice;
                private int sv_p_storage;
                private String user_id;
                private String sv_iemi_no;
                /**
                 * Date as text, unparsed.
                 */
                private String sv_creation_date;
                private int transfer_record_id;
                private String sv_remark;
                /**
                 * int status with no values defined in this class.
                 */
                private int sv_iemi_status;

                public int getSv_iemi_id() {
                    return sv_iemi_id;
                }

                public void setSv_iemi_id(int sv_iemi_id) {
                    this.sv_iemi_id = sv_iemi_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public double getSv_p_originalprice() {
                    return sv_p_originalprice;
                }

                public void setSv_p_originalprice(double sv_p_originalprice) {
                    this.sv_p_originalprice = sv_p_originalprice;
                }

                public double getSv_p_unitprice() {
                    return sv_p_unitprice;
                }

                public void setSv_p_unitprice(double sv_p_unitprice) {
                    this.sv_p_unitprice = sv_p_unitprice;
                }

                /**
                 * int result, so a fractional stock value can't be represented here.
                 */
                public int getSv_p_storage() {
                    return sv_p_storage;
                }

                public void setSv_p_storage(int sv_p_storage) {
                    this.sv_p_storage = sv_p_storage;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getSv_iemi_no() {
                    return sv_iemi_no;
                }

                public void setSv_iemi_no(String sv_iemi_no) {
                    this.sv_iemi_no = sv_iemi_no;
                }

                public String getSv_creation_date() {
                    return sv_creation_date;
                }

                public void setSv_creation_date(String sv_creation_date) {
                    this.sv_creation_date = sv_creation_date;
                }

                public int getTransfer_record_id() {
                    return transfer_record_id;
                }

                public void setTransfer_record_id(int transfer_record_id) {
                    this.transfer_record_id = transfer_record_id;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public int getSv_iemi_status() {
                    return sv_iemi_status;
                }

                public void setSv_iemi_status(int sv_iemi_status) {
                    this.sv_iemi_status = sv_iemi_status;
                }

            }

            /**
             * Specification bean whose grouplist and attrilist are typed Lists of
             * NewAddGoodRequestBean nested types, unlike DataBean's spec beans, where grouplist is
             * a String or absent. Its own nested classes below carry the same names as those
             * element types.
             */
            public static class SvMasterValidspecBeanX implements Serializable{

                private int spec_id;
                private String spec_name;
                private String user_id;
                private int industrytype_id;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                private boolean sv_is_activity;
                private boolean sv_canbe_uploadimages;
                private boolean effective;
                private String sv_remark;
                private String attri_group;
                private int sort;
                /**
                 * The NewAddGoodRequestBean path selects that class's GrouplistBeanXXXXX; the
                 * simple name written here would resolve to the class of that name declared inside
                 * this one.
                 */
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX> grouplist;
                /**
                 * Typed the same way as grouplist, through the full NewAddGoodRequestBean path.
                 */
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX> attrilist;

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

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX> getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX> grouplist) {
                    this.grouplist = grouplist;
                }

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute row with the usual thirteen field names, but images_info is typed as a
                 * bean rather than a String.
                 */
                public static class AttrilistBeanXXXXXXXXXXX implements Serializable{

                    private int attri_id;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Typed as NewAddGoodRequestBean's bean of that name; null until set, and a
                     * String can't be stored here.
                     */
                    private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private String attri_group;
                    private int parent_apec_id;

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

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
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

                    public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.AttrilistBeanXXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no fields, so serializing an instance writes only its class
                     * descriptor, and equals falls back to identity.
                     */
                    public static class ImagesInfoBeanXXXXXXXXXXX implements Serializable{
                    }
                }

                /**
                 * Named group holding two Strings, an int, a flag and a typed attribute list.
                 * Group-level attribute lists and the spec's top-level attrilist are separate
                 * lists, so changing one does not update the other.
                 */
                public static class GrouplistBeanXXXXX implements Serializable{

                    private String groupcode;
                    private String groupname;
                    private int parent_apec_id;
                    private boolean effective;
                    /**
                     * Element type named by its full NewAddGoodRequestBean path, as with the lists
                     * in the enclosing spec bean.
                     */
                    private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX> attrilist;

                    public String getGroupcode() {
                        return groupcode;
                    }

                    public void setGroupcode(String groupcode) {
                        this.groupcode = groupcode;
                    }

                    public String getGroupname() {
                        return groupname;
                    }

                    public void setGroupname(String groupname) {
                        this.groupname = groupname;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX> getAttrilist() {
                        return attrilist;
                    }

                    public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX> attrilist) {
                        this.attrilist = attrilist;
                    }

                    /**
                     * Attribute row inside a group; same field names as the other attribute rows,
                     * with images_info typed as a bean.
                     */
                    public static class AttrilistBeanXXXXXXXXXX implements Serializable{

                        private int attri_id;
                        private int spec_id;
                        private String attri_code;
                        private String attri_name;
                        private String sv_remark;
                        private boolean is_custom;
                        private boolean is_default;
                        private boolean effective;
                        private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXX images_info;
                        private int sort;
                        private String attri_user_id;
                        private String attri_group;
                        private int parent_apec_id;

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

                        public String getAttri_code() {
                            return attri_code;
                        }

                        public void setAttri_code(String attri_code) {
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

                        public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXX getImages_info() {
                            return images_info;
                        }

                        public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterValidspecBeanX.GrouplistBeanXXXXX.AttrilistBeanXXXXXXXXXX.ImagesInfoBeanXXXXXXXXXX images_info) {
                            this.images_info = images_info;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public String getAttri_user_id() {
                            return attri_user_id;
                        }

                        public void setAttri_user_id(String attri_user_id) {
                            this.attri_user_id = attri_user_id;
                        }

                        public int getParent_apec_id() {
                            return parent_apec_id;
                        }

                        public void setParent_apec_id(int parent_apec_id) {
                            this.parent_apec_id = parent_apec_id;
                        }

                        /**
                         * No fields and no methods; two instances are equal under equals only when
                         * they are the same object.
                         */
                        public static class ImagesInfoBeanXXXXXXXXXX implements Serializable{
                        }
                    }
                }
            }

            /**
             * Same layout as SvMasterValidspecBeanX: the spec fields plus typed grouplist and
             * attrilist. As separate classes, an instance of one can't go into a list typed for
             * the other even though their fields match.
             */
            public static class SvMasterSpecBeanX implements Serializable{

                private int spec_id;
                private String spec_name;
                private String user_id;
                private int industrytype_id;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                private boolean sv_is_activity;
                private boolean sv_canbe_uploadimages;
                private boolean effective;
                private String sv_remark;
                private String attri_group;
                private int sort;
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX> grouplist;
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX> attrilist;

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

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX> getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX> grouplist) {
                    this.grouplist = grouplist;
                }

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute row in the master-spec layout, with images_info typed as a
                 * NewAddGoodRequestBean bean.
                 */
                public static class AttrilistBeanXXXXXXXXX implements Serializable{

                    private int attri_id;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX.ImagesInfoBeanXXXXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private String attri_group;
                    private int parent_apec_id;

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

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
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

                    public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX.ImagesInfoBeanXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.AttrilistBeanXXXXXXXXX.ImagesInfoBeanXXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Empty class: no state, so two instances compare equal only when they are the
                     * same object.
                     */
                    public static class ImagesInfoBeanXXXXXXXXX implements Serializable{
                    }
                }

                /**
                 * Group row for the master-spec layout, holding its attributes as a typed list of
                 * its own.
                 */
                public static class GrouplistBeanXXXX implements Serializable{

                    private String groupcode;
                    private String groupname;
                    private int parent_apec_id;
                    private boolean effective;
                    private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX> attrilist;

                    public String getGroupcode() {
                        return groupcode;
                    }

                    public void setGroupcode(String groupcode) {
                        this.groupcode = groupcode;
                    }

                    public String getGroupname() {
                        return groupname;
                    }

                    public void setGroupname(String groupname) {
                        this.groupname = groupname;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX> getAttrilist() {
                        return attrilist;
                    }

                    public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX> attrilist) {
                        this.attrilist = attrilist;
                    }

                    public static class AttrilistBeanXXXXXXXX implements Serializable{

                        private int attri_id;
                        private int spec_id;
                        private String attri_code;
                        private String attri_name;
                        private String sv_remark;
                        private boolean is_custom;
                        private boolean is_default;
                        private boolean effective;
                        private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX.ImagesInfoBeanXXXXXXXX images_info;
                        private int sort;
                        private String attri_user_id;
                        private String attri_group;
                        private int parent_apec_id;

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

                        public String getAttri_code() {
                            return attri_code;
                        }

                        public void setAttri_code(String attri_code) {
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

                        public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX.ImagesInfoBeanXXXXXXXX getImages_info() {
                            return images_info;
                        }

                        public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvMasterSpecBeanX.GrouplistBeanXXXX.AttrilistBeanXXXXXXXX.ImagesInfoBeanXXXXXXXX images_info) {
                            this.images_info = images_info;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public String getAttri_user_id() {
                            return attri_user_id;
                        }

                        public void setAttri_user_id(String attri_user_id) {
                            this.attri_user_id = attri_user_id;
                        }

                        public int getParent_apec_id() {
                            return parent_apec_id;
                        }

                        public void setParent_apec_id(int parent_apec_id) {
                            this.parent_apec_id = parent_apec_id;
                        }

                        /**
                         * Empty class with no state; implementing Serializable lets any object
                         * graph that includes an instance be written.
                         */
                        public static class ImagesInfoBeanXXXXXXXX implements Serializable{
                        }
                    }
                }
            }

            /**
             * Current-spec bean shaped like SvMasterSpecBeanX. Within
             * StoreStockProductDetailListBean the simple name SvCurSpecBeanX refers to this class,
             * shadowing DataBean.SvCurSpecBeanX.
             */
            public static class SvCurSpecBeanX implements Serializable{

                private int spec_id;
                private String spec_name;
                private String user_id;
                private int industrytype_id;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                private boolean sv_is_activity;
                private boolean sv_canbe_uploadimages;
                private boolean effective;
                private String sv_remark;
                private String attri_group;
                private int sort;
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX> grouplist;
                private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX> attrilist;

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

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX> getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX> grouplist) {
                    this.grouplist = grouplist;
                }

                public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                public static class AttrilistBeanXXXXXXX implements Serializable{

                    private int attri_id;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX.ImagesInfoBeanXXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private String attri_group;
                    private int parent_apec_id;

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

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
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

                    public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX.ImagesInfoBeanXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.AttrilistBeanXXXXXXX.ImagesInfoBeanXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public static class ImagesInfoBeanXXXXXXX implements Serializable{
                    }
                }

                /**
                 * Group row in the current-spec layout; its attrilist holds group-level attribute
                 * rows, separate from the spec's own attrilist.
                 */
                public static class GrouplistBeanXXX implements Serializable{

                    private String groupcode;
                    private String groupname;
                    private int parent_apec_id;
                    private boolean effective;
                    private List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX> attrilist;

                    public String getGroupcode() {
                        return groupcode;
                    }

                    public void setGroupcode(String groupcode) {
                        this.groupcode = groupcode;
                    }

                    public String getGroupname() {
                        return groupname;
                    }

                    public void setGroupname(String groupname) {
                        this.groupname = groupname;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX> getAttrilist() {
                        return attrilist;
                    }

                    public void setAttrilist(List<NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX> attrilist) {
                        this.attrilist = attrilist;
                    }

                    public static class AttrilistBeanXXXXXX implements Serializable{

                        private int attri_id;
                        private int spec_id;
                        private String attri_code;
                        private String attri_name;
                        private String sv_remark;
                        private boolean is_custom;
                        private boolean is_default;
                        private boolean effective;
                        private NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX.ImagesInfoBeanXXXXXX images_info;
                        private int sort;
                        private String attri_user_id;
                        private String attri_group;
                        private int parent_apec_id;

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

                        public String getAttri_code() {
                            return attri_code;
                        }

                        public void setAttri_code(String attri_code) {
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

                        public NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX.ImagesInfoBeanXXXXXX getImages_info() {
                            return images_info;
                        }

                        public void setImages_info(NewAddGoodRequestBean.StoreStockProductDetailListBean.SvCurSpecBeanX.GrouplistBeanXXX.AttrilistBeanXXXXXX.ImagesInfoBeanXXXXXX images_info) {
                            this.images_info = images_info;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public String getAttri_user_id() {
                            return attri_user_id;
                        }

                        public void setAttri_user_id(String attri_user_id) {
                            this.attri_user_id = attri_user_id;
                        }

                        public int getParent_apec_id() {
                            return parent_apec_id;
                        }

                        public void setParent_apec_id(int parent_apec_id) {
                            this.parent_apec_id = parent_apec_id;
                        }

                        public static class ImagesInfoBeanXXXXXX implements Serializable{
                        }
                    }
                }
            }

            /**
             * Unit row with int sv_ratio_value and int sv_unitprice, while
             * DataBean.Sv_multiunitlistBean holds both as Strings, so copying between them needs
             * Integer.parseInt one way and String.valueOf the other.
             */
            public static class SvMultiunitlistBeanX implements Serializable{

                private int id;
                private int sv_unit_id;
                private int sv_main_unit_id;
                private int product_id;
                /**
                 * int ratio: 12 fits, but a fractional ratio such as 1.5 can't be stored.
                 */
                private int sv_ratio_value;
                private String sv_unit_name;
                private int sv_unit_type;
                private int sv_unit_state;
                private boolean sv_is_active;
                /**
                 * int unit price, so only whole amounts fit.
                 */
                private int sv_unitprice;
                private String sv_unit_no;
                /**
                 * The sv_main_unit flag and sv_main_unit_id are set separately; nothing here makes
                 * them agree.
                 */
                private boolean sv_main_unit;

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

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public int getSv_ratio_value() {
                    return sv_ratio_value;
                }

                public void setSv_ratio_value(int sv_ratio_value) {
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

                public int getSv_unitprice() {
                    return sv_unitprice;
                }

                public void setSv_unitprice(int sv_unitprice) {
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
            }

            /**
             * Custom-field row of eight fields with no nested types; three of its ids are ints and
             * the values are Strings.
             */
            public static class CustomFieldListBeanX implements Serializable{

                private int id;
                private int sv_field_id;
                private int sv_relation_id;
                /**
                 * Go by the declared types: sv_relation_int_id holds a String and
                 * sv_relation_string_id holds an int.
                 */
                private String sv_relation_int_id;
                private int sv_relation_string_id;
                private String sv_field_value;
                private String sv_remark;
                private String sv_field_name;

                public int getSv_relation_id() {
                    return sv_relation_id;
                }

                public void setSv_relation_id(int sv_relation_id) {
                    this.sv_relation_id = sv_relation_id;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getSv_field_id() {
                    return sv_field_id;
                }

                public void setSv_field_id(int sv_field_id) {
                    this.sv_field_id = sv_field_id;
                }

                /**
                 * Returns a String; a caller needing a number parses it.
                 */
                public String getSv_relation_int_id() {
                    return sv_relation_int_id;
                }

                public void setSv_relation_int_id(String sv_relation_int_id) {
                    this.sv_relation_int_id = sv_relation_int_id;
                }

                /**
                 * Returns an int, 0 until set.
                 */
                public int getSv_relation_string_id() {
                    return sv_relation_string_id;
                }

                public void setSv_relation_string_id(int sv_relation_string_id) {
                    this.sv_relation_string_id = sv_relation_string_id;
                }

                public String getSv_field_value() {
                    return sv_field_value;
                }

                public void setSv_field_value(String sv_field_value) {
                    this.sv_field_value = sv_field_value;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public String getSv_field_name() {
                    return sv_field_name;
                }

                public void setSv_field_name(String sv_field_name) {
                    this.sv_field_name = sv_field_name;
                }
            }

        }

        /**
         * Row with another copy of the record's fields, mostly scalar. Several names that are
         * lists or numbers elsewhere are Strings here: sv_multiunitlist, sv_master_spec,
         * sv_master_validspec, productCustomdDetailList, storeStockProductDetailList, imeis and
         * sv_p_commissionratio. sv_cur_spec is its only list with a named element type, and
         * selectNum adds a per-row counter.
         */
        public static class ProductCustomdDetailListBean implements Serializable{

            private int id;
            private int producttype_id;
            private int productcategory_id;
            private int productsubcategory_id;
            private double sv_p_originalprice;
            private int sv_suid;
            private String sv_p_barcode;
            private String sv_p_name;
            private double sv_p_unitprice;
            private double sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private int sv_p_discount;
            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private String sv_p_expirationdate;
            /**
             * int stock, unlike DataBean's double sv_p_storage; copying 2.5 from there needs a
             * cast that leaves 2.
             */
            private int sv_p_storage;
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_p_total_weight;
            private String sv_p_unit;
            private String sv_p_specs;
            private String sv_p_remark;
            private String sv_mnemonic_code;
            private int sv_pricing_method;
            /**
             * String form of a name that is a List in DataBean and
             * StoreStockProductDetailListBean; nothing here parses it.
             */
            private String sv_master_spec;
            private String more_barcode;
            private int sv_unit_id;
            private String sv_unit_name;
            private boolean sv_is_imeigood;
            private String sv_productionplace;
            private String sv_master_validspec;
            private String sv_iemi_no;
            private boolean sv_has_iemino;
            private String imeis;
            private String sv_whether_show;
            private String combination_new;
            /**
             * Untyped List<?>: elements can be read only as Object, and the setter accepts a list
             * of any element type; serializing needs each element to be serializable at run time.
             */
            private List<?> customFieldList;
            private String packageproduct_title;
            /**
             * These two share names with DataBean's row lists but are Strings here, so a row holds
             * no further row objects.
             */
            private String productCustomdDetailList;
            private String storeStockProductDetailList;
            private String season_name;
            private String standard_name;
            private String style_name;
            private String fabric_name;
            private String gender_name;
            private int sv_brand_id;
            private String sv_brand_name;
            private List<SvCurSpecBean> sv_cur_spec;
            private String sv_executivestandard;
            private String sv_goods_shelves;
            private String sv_groupjson;
            private int sv_guaranteeperiod;
            private boolean sv_is_active;
            private boolean sv_is_morespecs;
            private boolean sv_is_multiunit;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private int sv_last_purchaseprice;
            private String sv_multiunitlist;
            private String sv_p_adddate;
            private String sv_p_artno;
            /**
             * String here, double in DataBean and StoreStockProductDetailListBean.
             */
            private String sv_p_commissionratio;
            private int sv_p_commissiontype;
            private String sv_p_images;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            private int sv_particular_year;
            private String sv_pc_name;
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private String sv_product_integral;
            private String sv_product_label;
            private int sv_product_season_id;
            private int sv_product_standard_id;
            private int sv_product_style_id;
            private int sv_product_type;
            private String sv_production_date;
            private String sv_psc_name;
            private String sv_pt_name;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private String sv_us_name;
            private String user_id;
            private String user_name;
            /**
             * Per-row counter starting at 0; it is the only field in these beans with an
             * initializer. It is not transient, so Java serialization writes it and restores it
             * with the rest.
             */
            private int selectNum = 0;

            /**
             * Returns the counter as last set; nothing here increments it or keeps it
             * non-negative, so setSelectNum(-1) reads back as -1.
             */
            public int getSelectNum() {
                return selectNum;
            }

            /**
             * Overwrites the counter without comparing it to sv_p_storage, so a value of 5 is
             * stored even when sv_p_storage is 3.
             */
            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            /**
             * Returns text; no row objects can be obtained from this row.
             */
            public String getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(String productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            public String getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(String storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public String getPackageproduct_title() {
                return packageproduct_title;
            }

            public void setPackageproduct_title(String packageproduct_title) {
                this.packageproduct_title = packageproduct_title;
            }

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

            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            /**
             * Returns text. Double.parseDouble converts it, throwing NumberFormatException for
             * non-numeric input and NullPointerException for null.
             */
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

            /**
             * int result, unlike DataBean's double form of the same name.
             */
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
             * Returns the unit list as raw text; unlike DataBean.getSv_multiunitlist, no element
             * beans are available from this row.
             */
            public String getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(String sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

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

            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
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

            public String getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(String sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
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

            public int getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            /**
             * Text, as in DataBean; StoreStockProductDetailListBean exposes the same name as a
             * boolean through isSv_whether_show.
             */
            public String getSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(String sv_whether_show) {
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

            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            /**
             * Returns the untyped list as stored; elements come back as Object and need a cast,
             * which throws ClassCastException if the element is of another type.
             */
            public List<?> getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(List<?> customFieldList) {
                this.customFieldList = customFieldList;
            }

            /**
             * Returns this row's typed spec list, whose elements are SvCurSpecBean declared below.
             */
            public List<SvCurSpecBean> getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Spec bean for this row with grouplist as a String and attrilist typed to
             * AttrilistBean below; it has the same fields as DataBean.SvCurSpecBeanX but is a
             * separate class.
             */
            public static class SvCurSpecBean implements Serializable{

                private int spec_id;
                private String spec_name;
                private String user_id;
                private int industrytype_id;
                private boolean sv_is_multiplegroup;
                private String grouplist;
                private boolean sv_is_publish;
                private boolean sv_is_activity;
                private boolean sv_canbe_uploadimages;
                private boolean effective;
                private String sv_remark;
                private String attri_group;
                private int sort;
                private List<AttrilistBean> attrilist;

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

                public String getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(String grouplist) {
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

                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute row with images_info as a String, the same layout as DataBean's
                 * AttrilistBeanX and AttrilistBeanXX.
                 */
                public static class AttrilistBean implements Serializable{

                    private int attri_id;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private String images_info;
                    private int sort;
                    private String attri_user_id;
                    private String attri_group;
                    private int parent_apec_id;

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

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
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
        }

        /**
         * Unit row whose sv_ratio_value, sv_unitprice and sv_storage are Strings. Callers doing
         * arithmetic parse them first, e.g. Integer.parseInt("12") gives 12 and
         * Double.parseDouble("2.5") gives 2.5.
         */
        public static class Sv_multiunitlistBean implements Serializable {

            private int id;
            private int sv_unit_id;
            private int sv_main_unit_id;
            private int product_id;
            /**
             * String ratio, not parsed or checked here.
             */
            private String sv_ratio_value;
            private String sv_unit_name;
            private int sv_unit_type;
            private int sv_unit_state;
            private boolean sv_is_active;
            private String sv_unitprice;
            private String sv_unit_no;
            /**
             * Set separately from sv_main_unit_id; nothing here makes them agree.
             */
            private boolean sv_main_unit;
            /**
             * Stock text for this unit row; DataBean's own double sv_p_storage is not recomputed
             * from these rows.
             */
            private String sv_storage;

            /**
             * Returns the stock text verbatim, null when never set.
             */
            public String getSv_storage() {
                return sv_storage;
            }

            public void setSv_storage(String sv_storage) {
                this.sv_storage = sv_storage;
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

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_ratio_value() {
                return sv_ratio_value;
            }

            public void setSv_ratio_value(String sv_ratio_value) {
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

            /**
             * Returns the price as text; converting it is left to the caller.
             */
            public String getSv_unitprice() {
                return sv_unitprice;
            }

            public void setSv_unitprice(String sv_unitprice) {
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
        }
    }
}
