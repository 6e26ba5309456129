/*
 * Holds one cart line as a LitePal model: product identity, quantity and prices, member-price
 * limits, stock, combo data and the promotion fields used when the line is priced. Most members
 * are plain getters and setters over persisted columns. The taste, charging and spec lists work
 * differently: their getters always query the database for rows whose foodcartdb_id column equals
 * this line's id, and their setters write a new list only when no such rows exist yet. The line
 * therefore needs a real id, which it has once saved, before its lists are read or set.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class FoodCartDB extends LitePalSupport implements Serializable {
    /**
     * Primary key that LitePal assigns on save; the three list getters and setters below use it as
     * the foreign-key value, so while it is still 0 they match rows keyed to 0.
     */
    private long id;
    /**
     * Category ids are Strings here while product_id is an int.
     */
    private String category_id;
    private String category_name;
    private String subCategoryId;
    private String subCategoryName;
    private int product_id;
    private String sv_p_barcode;
    private String sv_p_name;
    private String sv_p_images;
    /**
     * A double so weighed or fractional quantities fit, e.g. 0.75 alongside whole counts.
     */
    private double quantity;
    private double sv_p_unitprice;
    private String sv_printer_ip;
    private int sv_pricing_method;//计价方式（1=按重量；2=按价格；0=按个数）
    private String sv_p_unit;
    private String remark;//备注
    private double sv_p_member_unitprice;//会员卡专享价

    /**
     * Keeps the last list handed to setTasteList; getTasteList never reads this field and queries
     * the database instead, so the field and the stored rows can differ.
     */
    private List<Taste> tasteList;//口味做法列表
    /**
     * Like tasteList, only written by its setter; getChargingList reads Charging rows from the
     * database.
     */
    private List<Charging> chargingList;//附加收费列表

    /**
     * Like tasteList, only written by its setter; getSpecList reads Spec rows from the database.
     */
    private List<Spec> specList;//规格列表

    private double sv_p_taste_unitprice;//口味做法加价金额
    private double sv_p_sellprice;//商品的规格加价，赠送的商品即价格为零

    //会员结算的拆分金额
    private double select_member_price;
    //零头服务费
    private double change_money;

    //会员折扣受限
    private double sv_p_minunitprice;//价格低于此时，不可以打折
    private double sv_p_mindiscount;  //商品金额达到多少时，不享受会员折扣

    //商品类型 普通商品 物料列表使用
    private int sv_product_type;

    //商品的实时库存
    private double sv_p_storage;

    //四舍五入
    private boolean isRound;

    //新模式算法
    private int sv_newspec_algorithm;
    /**
     * Raw text; nothing in this class parses it.
     */
    private String sv_groupjson;
    private String combination_new;

    private boolean sv_is_select;
    /**
     * A double, so partial quantities within a group can be counted.
     */
    private double sv_select_remaining;//同组内已选商品数量

    private String sv_product_integral;//使用积分

    //以下是营销
    //设置是首先促销 true或者全单促销
    private boolean is_promotion;
    private int sv_mp_mode;//有效模式 1是特价 2是限量
    private int sv_mp_type;//1特价 2满减 3满折 4满赠
    private String sv_mp_name;
    private int sv_mp_id;
    /**
     * Holds several promotion ids as one String, next to the single int id above.
     */
    private String sv_mp_ids;
    private double sv_mpd_special_price;//特价的商品无论是否设置会员价都按照此特价参与营销
    private int sv_mp_user;//会员用户限制，1=不限制，2=非会员，3=会员，4=指定等级会员
    /**
     * Stored as plain text; this class neither parses nor checks it.
     */
    private String mp_list;
    /**
     * Separate text copy next to mp_list; this class never syncs the two.
     */
    private String temp_mp_list;

    private boolean is_give;//是否是赠送商品
    /**
     * The explicit 0 matches the Java default, so new lines start out not shared.
     */
    private int sv_mp_sharestatus = 0;//0 不共享 1共享 默认不共享

    /**
     * LitePal builds instances through this no-argument constructor when it loads rows.
     */
    public FoodCartDB() {
    }

    public int getSv_mp_sharestatus() {
        return sv_mp_sharestatus;
    }

    public void setSv_mp_sharestatus(int sv_mp_sharestatus) {
        this.sv_mp_sharestatus = sv_mp_sharestatus;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }

    public double getSv_p_taste_unitprice() {
        return sv_p_taste_unitprice;
    }

    public void setSv_p_taste_unitprice(double sv_p_taste_unitprice) {
        this.sv_p_taste_unitprice = sv_p_taste_unitprice;
    }

    public double getSv_p_sellprice() {
        return sv_p_sellprice;
    }

    public void setSv_p_sellprice(double sv_p_sellprice) {
        this.sv_p_sellprice = sv_p_sellprice;
    }

    public double getSelect_member_price() {
        return select_member_price;
    }

    public void setSelect_member_price(double select_member_price) {
        this.select_member_price = select_member_price;
    }

    public double getChange_money() {
        return change_money;
    }

    public void setChange_money(double change_money) {
        this.change_money = change_money;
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

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public boolean isRound() {
        return isRound;
    }

    /**
     * The field is named isRound, so bean naming gives setRound and isRound() rather than
     * setIsRound.
     */
    public void setRound(boolean round) {
        isRound = round;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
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

    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public boolean isIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(boolean is_promotion) {
        this.is_promotion = is_promotion;
    }

    public int getSv_mp_mode() {
        return sv_mp_mode;
    }

    public void setSv_mp_mode(int sv_mp_mode) {
        this.sv_mp_mode = sv_mp_mode;
    }

    public int getSv_mp_type() {
        return sv_mp_type;
    }

    public void setSv_mp_type(int sv_mp_type) {
        this.sv_mp_type = sv_mp_type;
    }

    public String getSv_mp_name() {
        return sv_mp_name;
    }

    public void setSv_mp_name(String sv_mp_name) {
        this.sv_mp_name = sv_mp_name;
    }

    public int getSv_mp_id() {
        return sv_mp_id;
    }

    public void setSv_mp_id(int sv_mp_id) {
        this.sv_mp_id = sv_mp_id;
    }

    public String getSv_mp_ids() {
        return sv_mp_ids;
    }

    public void setSv_mp_ids(String sv_mp_ids) {
        this.sv_mp_ids = sv_mp_ids;
    }

    public double getSv_mpd_special_price() {
        return sv_mpd_special_price;
    }

    public void setSv_mpd_special_price(double sv_mpd_special_price) {
        this.sv_mpd_special_price = sv_mpd_special_price;
    }

    public int getSv_mp_user() {
        return sv_mp_user;
    }

    public void setSv_mp_user(int sv_mp_user) {
        this.sv_mp_user = sv_mp_user;
    }

    public String getTemp_mp_list() {
        return temp_mp_list;
    }

    public void setTemp_mp_list(String temp_mp_list) {
        this.temp_mp_list = temp_mp_list;
    }

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
    }

    public boolean isIs_give() {
        return is_give;
    }

    public void setIs_give(boolean is_give) {
        this.is_give = is_give;
    }

    /**
     * Runs a fresh query on every call: the column name comes from the runtime class name in lower
     * case plus _id, so for id 12 it matches foodcartdb_id = "12". A subclass would query a
     * different column.
     */
    public List<Taste> getTasteList() {
        List<Taste> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                .find(Taste.class);
        // Turns a null query result into an empty list so callers can iterate without a null
        // check.
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Saves the given tastes only when the list is non-empty and no Taste rows yet carry this
     * line's id. A second call therefore writes nothing new, and once any row exists, items added
     * later are not stored. A null or empty list saves nothing but still replaces the field.
     */
    public void setTasteList(List<Taste> tasteList) {
        if (!CollectionUtils.isEmpty(tasteList)
                && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Taste.class).size() == 0)
            LitePal.saveAll(tasteList);
        this.tasteList = tasteList;
    }

    /**
     * Same query pattern as getTasteList, against Charging rows; returns new objects each time, so
     * editing the list changes no stored rows until they are saved.
     */
    public List<Charging> getChargingList() {
        List<Charging> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                .find(Charging.class);
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Saves only when the list is non-empty and no Charging rows match this id; otherwise it just
     * stores the list in the field.
     */
    public void setChargingList(List<Charging> chargingList) {
        if (!CollectionUtils.isEmpty(chargingList)
                && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Charging.class).size() == 0)
            LitePal.saveAll(chargingList);
        this.chargingList = chargingList;
    }

    /**
     * Same query pattern as getTasteList, for Spec rows matching foodcartdb_id; an empty list
     * means none are stored for this id.
     */
    public List<Spec> getSpecList() {
        List<Spec> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                .find(Spec.class);
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Saves only when the list is non-empty and no Spec rows exist for this id, so calling it
     * again does not create duplicates; the field is always replaced.
     */
    public void setSpecList(List<Spec> specList) {
        if (!CollectionUtils.isEmpty(specList)
                && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Spec.class).size() == 0)
            LitePal.saveAll(specList);
        this.specList = specList;
    }
}
