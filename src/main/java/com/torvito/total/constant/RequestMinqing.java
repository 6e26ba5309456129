/*
 * Holds one product record as plain mutable fields, so other code can fill it and read it back,
 * and it can be carried as a Java-serializable object. Every field has one getter and one setter.
 * No accessor checks or converts anything: each setter stores its argument as given and each
 * getter returns the stored value, so a field that was never set keeps its Java default (0, 0.0,
 * false or null). Prices, stock and weights are doubles, while several ids, all date-like fields
 * and list-like data are kept as single strings.
 */
package com.torvito.total.constant;

import java.io.Serializable;

/**
 * The class implements Serializable and no field is transient, so serializing an instance writes
 * every field here, including the two that are declared further down among the accessors.
 */
public class RequestMinqing implements Serializable {

    /**
     * Stored as an int with no range check; its accessor pair is the last one in the class.
     */
    private int sv_new_Cateringtastetype;
    /**
     * combination_type is a boolean while sv_is_combination below is an int, and nothing here
     * keeps the two in step.
     */
    private boolean combination_type;
    private boolean sv_is_active;
    /**
     * combination_new and combination are separate strings, so setting one leaves the other
     * unchanged.
     */
    private String combination_new;
    /**
     * This field, productMoreSpecs, CustomFieldList, sv_groupjson and sv_p_imagesList each hold a
     * whole collection as text. This class never parses them, so only the code that fills and
     * reads them fixes their encoding.
     */
    private String productCustomdDetailList;
    private String attributedetail_id;
    private String productMoreSpecs;
    /**
     * The field name is capitalised, so its setter assigns it without this. because the parameter
     * is spelled customFieldList. Accessor-based tools see the property as customFieldList, while
     * field-based tools see CustomFieldList.
     */
    private String CustomFieldList;
    private String sv_groupjson;
    /**
     * Amounts are held as double, which is binary floating point, so any money arithmetic on these
     * fields has to handle its own rounding.
     */
    private double sv_purchaseprice;//进货价格
    private double sv_p_total_weight;
    /**
     * sv_is_select, sv_select_count, sv_select_date and sv_select_remaining are set separately.
     * Nothing here derives the remaining amount from the count or clears the other three when the
     * flag is false.
     */
    private boolean sv_is_select;
    private double sv_select_count;
    private String sv_select_date;
    private double sv_select_remaining;
    /**
     * The printer id is an int while its ip and port are strings, so the port arrives unparsed and
     * is null until it is set.
     */
    private int sv_printer_id;
    private String sv_printer_ip;
    private String sv_printer_port;
    private int sv_pricing_method;
    private String sv_mnemonic_code;
    private String sv_p_artno;
    private String sv_p_isn;

    /**
     * An unset parent id reads as 0, the same as an explicit 0, so this field alone cannot tell
     * the two apart.
     */
    private int sv_parent_id;
    private double sv_packing_charges;//打包费

    /**
     * product_id is an int while productcategory_id is a String and productsubcategory_id is an
     * int, so ids from these fields need converting before they can be compared.
     */
    private int product_id;
    /**
     * User and member identifiers and names are plain strings with no null check; when no member
     * is set, memberuserid is null.
     */
    private String user_id;
    private String consumeusername;
    private String memberuserid;
    private String memberuserName;
    private int producttype_id;
    private String sv_product_integral;//积分设置
    /**
     * The modification date and modifier are free-form strings that nothing here stamps, so they
     * change only when a caller sets them.
     */
    private String sv_modification_date;
    private String sv_modified_by;
    /**
     * This flag is independent of productMoreSpecs, which can still be null when the flag is true.
     */
    private boolean sv_is_morespecs; //是否为多规格商品
    private int productsubcategory_id;
    private int sv_product_type;
    private int sv_is_combination;//是否是组合商品
    private boolean sv_product_main;//主商品
    private int sv_product_extend_id;
    /**
     * This id is a String, but the sibling productsubcategory_id is an int, so keep each type when
     * mapping between them.
     */
    private String productcategory_id;
    /**
     * Unit, original and member prices and stock are doubles with no sign or range check, so
     * negative values pass through unchanged.
     */
    private double sv_p_unitprice;
    private double sv_p_originalprice;
    private double sv_p_storage; //库存
    /**
     * tastetotal, cateringtotal and spestotal are counts stored on their own; nothing here
     * recomputes them from any list field.
     */
    private int tastetotal;
    private int cateringtotal;
    private int spestotal;
    private String sv_p_name;
    private String sv_p_barcode;
    private String sv_p_specs;
    private String sv_p_adddate;
    private String sv_p_remark;
    private String sv_p_unit;
    /**
     * An unset status reads as 0.
     */
    private int sv_p_status;
    private String sv_pt_name; //分类名称
    private String sv_psc_name; //子类名称
    private String sv_pc_name; //品牌名称
    private String sv_p_images;//商品主图片
    private double sv_p_memberprice;//会员价格
    private boolean sv_p_isonlypoint;
    /**
     * The minimum unit price and minimum discount are strings, unlike sv_p_unitprice, so a caller
     * comparing them with the double prices must parse them first and handle null or empty text.
     */
    private String sv_p_minunitprice;
    private String sv_p_mindiscount;
    private String sv_product_attr_data;
    /**
     * The commission ratio is a string, so no numeric form is enforced here.
     */
    private String sv_p_commissionratio;//提成
    private String sv_p_commissiontype;//提成类型
    private String sv_qr_code_image_path;//二维码
    private boolean sv_whether_show;//是否展示
    /**
     * sv_cheprod_datetime, sv_cheprod_datenum and sv_cheprod_operator are three independent
     * strings, so setting one does not update the others.
     */
    private String sv_cheprod_datetime;
    private String sv_cheprod_datenum;
    private String sv_cheprod_operator;

    /**
     * The expiration date is a string, so no date format is checked, and comparing two values as
     * strings compares text, not dates.
     */
    private String sv_p_expirationdate;
    /**
     * product_price is a separate double from sv_p_unitprice, and the two are never kept in step
     * here.
     */
    private double product_price;

    /**
     * The sv_move_ fields form a separate set of name, price, freight and details; setting them
     * does not change sv_p_name or sv_p_unitprice.
     */
    private String sv_move_p_name;
    private double sv_move_p_unitprice;
    private double sv_move_freight;
    private String sv_move_p_details;

    private String sv_p_imagesList;
    /**
     * This id is stored as a string, and a null or empty value is kept exactly as given.
     */
    private String deleteRelation_id;

    /**
     * The discount is a string, as is sv_p_mindiscount, and neither is parsed here.
     */
    private String sv_p_discount;
    /**
     * more_barcode is kept apart from sv_p_barcode, and any list format inside it is up to the
     * caller.
     */
    private String more_barcode;
    private String combination;


    /**
     * Accessor names follow the underscore field names exactly, so getSv_product_extend_id serves
     * sv_product_extend_id. Renaming a field without renaming its pair breaks any tool that maps
     * by accessor name.
     */
    public int getSv_product_extend_id() {
        return sv_product_extend_id;
    }

    public void setSv_product_extend_id(int sv_product_extend_id) {
        this.sv_product_extend_id = sv_product_extend_id;
    }

    public double getSv_select_count() {
        return sv_select_count;
    }

    public void setSv_select_count(double sv_select_count) {
        this.sv_select_count = sv_select_count;
    }

    public String getSv_select_date() {
        return sv_select_date;
    }

    public void setSv_select_date(String sv_select_date) {
        this.sv_select_date = sv_select_date;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    /**
     * Boolean fields use is-prefixed getters, so bean introspection reports this property as
     * sv_is_select.
     */
    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public String getSv_qr_code_image_path() {
        return sv_qr_code_image_path;
    }

    public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
        this.sv_qr_code_image_path = sv_qr_code_image_path;
    }

    public String getSv_product_attr_data() {
        return sv_product_attr_data;
    }

    public void setSv_product_attr_data(String sv_product_attr_data) {
        this.sv_product_attr_data = sv_product_attr_data;
    }

    public int getSv_is_combination() {
        return sv_is_combination;
    }

    public void setSv_is_combination(int sv_is_combination) {
        this.sv_is_combination = sv_is_combination;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public String getCombination() {
        return combination;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public String getMore_barcode() {
        return more_barcode;
    }

    public void setMore_barcode(String more_barcode) {
        this.more_barcode = more_barcode;
    }

    public int getProduct_id() {
        return product_id;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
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

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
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

    public String getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(String sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getConsumeusername() {
        return consumeusername;
    }

    public void setConsumeusername(String consumeusername) {
        this.consumeusername = consumeusername;
    }

    public String getMemberuserid() {
        return memberuserid;
    }

    public void setMemberuserid(String memberuserid) {
        this.memberuserid = memberuserid;
    }

    public String getMemberuserName() {
        return memberuserName;
    }

    public void setMemberuserName(String memberuserName) {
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

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public String getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(String sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public String getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(String sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public String getSv_cheprod_datenum() {
        return sv_cheprod_datenum;
    }

    public void setSv_cheprod_datenum(String sv_cheprod_datenum) {
        this.sv_cheprod_datenum = sv_cheprod_datenum;
    }

    public String getSv_cheprod_datetime() {
        return sv_cheprod_datetime;
    }

    public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
        this.sv_cheprod_datetime = sv_cheprod_datetime;
    }

    public String getSv_cheprod_operator() {
        return sv_cheprod_operator;
    }

    public void setSv_cheprod_operator(String sv_cheprod_operator) {
        this.sv_cheprod_operator = sv_cheprod_operator;
    }

    public String getSv_p_imagesList() {
        return sv_p_imagesList;
    }

    public void setSv_p_imagesList(String sv_p_imagesList) {
        this.sv_p_imagesList = sv_p_imagesList;
    }

    public boolean isSv_whether_show() {
        return sv_whether_show;
    }

    public void setSv_whether_show(boolean sv_whether_show) {
        this.sv_whether_show = sv_whether_show;
    }

    /**
     * sv_is_recommend is declared just after these accessors. Java lets methods use a field
     * declared later in the class, and the field still defaults to false.
     */
    public boolean isSv_is_recommend() {
        return sv_is_recommend;
    }

    public void setSv_is_recommend(boolean sv_is_recommend) {
        this.sv_is_recommend = sv_is_recommend;
    }

    private boolean sv_is_recommend;


    public String getSv_move_p_name() {
        return sv_move_p_name;
    }

    public void setSv_move_p_name(String sv_move_p_name) {
        this.sv_move_p_name = sv_move_p_name;
    }

    public double getSv_move_p_unitprice() {
        return sv_move_p_unitprice;
    }

    public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
        this.sv_move_p_unitprice = sv_move_p_unitprice;
    }

    public double getSv_move_freight() {
        return sv_move_freight;
    }

    public void setSv_move_freight(double sv_move_freight) {
        this.sv_move_freight = sv_move_freight;
    }

    public String getSv_move_p_details() {
        return sv_move_p_details;
    }

    public void setSv_move_p_details(String sv_move_p_details) {
        this.sv_move_p_details = sv_move_p_details;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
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

    public String getSv_p_expirationdate() {
        return sv_p_expirationdate;
    }

    public void setSv_p_expirationdate(String sv_p_expirationdate) {
        this.sv_p_expirationdate = sv_p_expirationdate;
    }

    /**
     * This getter keeps the capitalised field, but bean tools derive the property name
     * customFieldList from it.
     */
    public String getCustomFieldList() {
        return CustomFieldList;
    }

    public void setCustomFieldList(String customFieldList) {
        CustomFieldList = customFieldList;
    }

    public String getAttributedetail_id() {
        return attributedetail_id;
    }

    public void setAttributedetail_id(String attributedetail_id) {
        this.attributedetail_id = attributedetail_id;
    }

    public String getProductMoreSpecs() {
        return productMoreSpecs;
    }

    public void setProductMoreSpecs(String productMoreSpecs) {
        this.productMoreSpecs = productMoreSpecs;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    public String getDeleteRelation_id() {
        return deleteRelation_id;
    }

    public void setDeleteRelation_id(String deleteRelation_id) {
        this.deleteRelation_id = deleteRelation_id;
    }

    public String getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    public void setProductCustomdDetailList(String productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    public String getSv_modification_date() {
        return sv_modification_date;
    }

    public void setSv_modification_date(String sv_modification_date) {
        this.sv_modification_date = sv_modification_date;
    }

    public String getSv_modified_by() {
        return sv_modified_by;
    }

    public void setSv_modified_by(String sv_modified_by) {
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

    public String getSv_p_commissionratio() {
        return sv_p_commissionratio;
    }

    public void setSv_p_commissionratio(String sv_p_commissionratio) {
        this.sv_p_commissionratio = sv_p_commissionratio;
    }

    public String getSv_p_commissiontype() {
        return sv_p_commissiontype;
    }

    public void setSv_p_commissiontype(String sv_p_commissiontype) {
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

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public String getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(String sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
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

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    public String getSv_groupjson() {
        return sv_groupjson;
    }

    public void setSv_groupjson(String sv_groupjson) {
        this.sv_groupjson = sv_groupjson;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    /**
     * This reads sv_distributionprice, which is declared just below this pair; like the other
     * doubles, it is 0.0 until set.
     */
    public double getSv_distributionprice() {
        return sv_distributionprice;
    }

    public void setSv_distributionprice(double sv_distributionprice) {
        this.sv_distributionprice = sv_distributionprice;
    }

    //分销价格
    private double sv_distributionprice;

    /**
     * The field this last pair serves is declared first in the class.
     */
    public int getSv_new_Cateringtastetype() {
        return sv_new_Cateringtastetype;
    }

    public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
        this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
    }


}
