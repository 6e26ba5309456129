/*
 * Holds one dish line of a cart as a LitePal row: the product's identity, quantity, several price
 * variants, pricing and product-type codes, remark, table, return/gift and selection state, and
 * child rows for tastes, charging and specs. The scalar fields are plain get/set pairs. The three
 * list accessors work through the database instead. Each getter queries the child table for rows
 * whose foreign-key column, named after this class, equals this record's id. Each setter saves a
 * non-empty list only when no child rows exist yet for that id, so the record's id must be in
 * place before any of them is called.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * LitePalSupport supplies save() and maps the instance fields to table columns; Serializable lets
 * a whole line be written with Java serialization.
 */
public class DinnerCartDB extends LitePalSupport implements Serializable {

    // 菜品分类
    private String category_id;
    private String category_name;
    /**
     * Key for the child-list lookups: taste, charging and spec rows are matched by comparing their
     * foreign-key column with this value.
     */
    private long id;
    private String subCategoryId;
    private int product_id;
    /**
     * Kept as a separate int next to product_id; nothing in this class links the two.
     */
    private int sv_without_product_id;


    private String sv_p_barcode;
    private String sv_p_name;
    private String sv_p_images;
    // 本地加的
    private double quantity;
    //单价
    private double sv_p_unitprice;
    // 厨打id
    private String sv_printer_ip;
    //1称重2计件3口味称重【静态，不能修改】 4.份量计件   小料称重 5.套餐类型
    private int sv_pricing_method;
    private String sv_p_unit;
    // 备注内容
    private String remark;
    // 会员价
    private double sv_p_member_unitprice;

    // 口味增加的钱数
    private double sv_p_taste_unitprice;
    // 特价
    private double sv_p_sellprice;
    // 修改后的会员价
    private double select_member_price;
    // 修改后的零售地
    private double change_money;

    // 最低单价
    private double sv_p_minunitprice;
    // 最小折扣
    private double sv_p_mindiscount;

    // 1标品2称重3作法分量计件4作法小料称重5套餐
    private int sv_product_type;
    // 库存
    private double sv_p_storage;
    // 是否四舍五入
    private boolean isRound;
    private int sv_newspec_algorithm;

    // 套餐
    private String sv_groupjson;
    private String combination_new;
    private String sv_table_id;
    //兼容删除套餐
    private String isAdd;

    //口味标签
    private List<Taste> tasteList;
    //加料
    private List<Charging> chargingList;
    //规格
    private List<Spec> specList;

    // 退/赠 状态  1 已退，2 已赠，
    private int sv_return_status;
    // 商品是否赠送，true:是  false:否
    private boolean sv_product_is_give;
    // 是否反算商品
    private boolean sv_is_cross_food;
    private int sv_is_rouse;
    // 是否是选中商品，如果是整单折扣，直接选中商品，不使用出事的零售价，如果无法折扣，把零售价设置成最底价
    private boolean sv_is_select;
    // 计算选中商品的剩余金额 = 选中金额 -（折扣后的金额）
    private double sv_select_remaining;

    // 积分类别
    private String sv_product_integral;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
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

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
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

    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public int getSv_return_status() {
        return sv_return_status;
    }

    public void setSv_return_status(int sv_return_status) {
        this.sv_return_status = sv_return_status;
    }

    public boolean isSv_product_is_give() {
        return sv_product_is_give;
    }

    public void setSv_product_is_give(boolean sv_product_is_give) {
        this.sv_product_is_give = sv_product_is_give;
    }

    public boolean isSv_is_cross_food() {
        return sv_is_cross_food;
    }

    public void setSv_is_cross_food(boolean sv_is_cross_food) {
        this.sv_is_cross_food = sv_is_cross_food;
    }

    public int getSv_is_rouse() {
        return sv_is_rouse;
    }

    public void setSv_is_rouse(int sv_is_rouse) {
        this.sv_is_rouse = sv_is_rouse;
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

    /**
     * 口味标签，按本条记录id查询
     */
    public List<Taste> getTasteList() {
        // Child rows carry a column named after this class's simple name in lower case plus _id,
        // here dinnercartdb_id, so the query selects those that point at this record.
        String tableName = this.getClass().getSimpleName(); // 获取类名
        // The tasteList field is not consulted; each call reads the database afresh, so a list
        // passed to the setter while rows already existed is not what comes back here.
        List<Taste> tastes = LitePal.where(tableName.toLowerCase() + "_id=?", String.valueOf(id)).find(Taste.class);
        // Falls back to an empty list so callers can iterate without a null check.
        return tastes == null ? new ArrayList<Taste>() : tastes;
    }

    /**
     * 本条记录尚无口味时保存口味列表
     */
    public void setTasteList(List<Taste> tasteList) {
        // CollectionUtils.isEmpty treats null and an empty list alike, so either one skips the
        // save and only replaces the field.
        if (!(CollectionUtils.isEmpty(tasteList))) {
            // Same foreign-key lookup as the getter, used here only to learn whether this record
            // already has taste rows.
            List<Taste> tastes = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Taste.class);
            // Saves only when none exist: a second call with a different list leaves the stored
            // rows as they were, so to replace tastes the old rows must be gone first.
            if (tastes.size() == 0)
                LitePal.saveAll(tasteList);
        }

        // Assigned on every path, whether or not anything was saved.
        this.tasteList = tasteList;
    }

    /**
     * 加料，按本条记录id查询
     */
    public List<Charging> getChargingList() {
        // Same column rule as the taste lookup, giving dinnercartdb_id for charging rows.
        String tableName = this.getClass().getSimpleName(); // 获取类名
        // Reads the database on each call rather than the chargingList field.
        List<Charging> chargings = LitePal.where(tableName.toLowerCase() + "_id=?", String.valueOf(id)).find(Charging.class);
        // An empty list stands in for a null result.
        return chargings == null ? new ArrayList<Charging>() : chargings;
    }

    /**
     * 本条记录尚无加料时保存加料列表
     */
    public void setChargingList(List<Charging> chargingList) {
        // Null or empty input saves nothing and only replaces the field.
        if (!(CollectionUtils.isEmpty(chargingList))) {
            // Checks for existing charging rows of this record before saving.
            List<Charging> chargings = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Charging.class);
            // Existing charging rows block the save, so a later call with new items does not add
            // them to the database.
            if (chargings.size() == 0)
                LitePal.saveAll(chargingList);
        }
        // The field takes the passed list even when the save was skipped.
        this.chargingList = chargingList;
    }

    /**
     * Reads spec rows by the same foreign-key rule as tastes and charging, so the result reflects
     * stored rows and not the specList field.
     */
    public List<Spec> getSpecList() {
        String tableName = this.getClass().getSimpleName(); // 获取类名
        List<Spec> specs = LitePal.where(tableName.toLowerCase() + "_id=?", String.valueOf(id)).find(Spec.class);
        return specs == null ? new ArrayList<Spec>() : specs;
    }

    /**
     * Saves specsList only when it is non-empty and no spec rows exist for this id yet; the field
     * is replaced either way.
     */
    public void setSpecList(List<Spec> specsList) {
        if (!(CollectionUtils.isEmpty(specsList))) {
            List<Spec> specs = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(Spec.class);
            // A second call with a different spec list leaves the first saved set in the database.
            if (specs.size() == 0)
                LitePal.saveAll(specsList);
        }

        specList = specsList;
    }


}
