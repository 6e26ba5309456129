/*
 * Represents one line of a cart as a LitePal model: a product or service with its quantity,
 * prices, member price tiers and promotion data. Most members get or set one field. The two list
 * properties, the commission records (AchievementDB) and the ComProductDB entries, are not read
 * from their fields. Their getters query the child table for rows whose "beautycartdb_id" column
 * equals this line's id. Their setters save a non-empty list only when no child row is linked yet.
 * The id must hold the line's key before those methods run, because with the default 0 they match
 * rows whose key column is 0.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class BeautyCartDB extends LitePalSupport implements Serializable {
    private long id;
    private long userecord_id;
    private String category_id;     //分类id(子分类id)
    private int producttype_id;
    private int product_id;         //商品id
    private String sv_p_barcode;    //商品条码
    private String sv_p_name;       //商品名称
    private String sv_p_images;     //商品照片
    /**
     * Because this is a double, fractional quantities such as 1.5 are stored unchanged.
     */
    private double quantity;    //商品数量(选择次数)
    private String remark;          //商品备注信息
    private double sv_p_sellprice;  //商品售出价(现售价)
    private double sv_p_unitprice;  //商品单价
    private double sv_p_member_unitprice;  //商品会员单价(定价)
    private double temp_member_price;//临时存储会员价
    private double select_member_price;  //商品选择价格(现售价或会员定价或单价修改)
    /**
     * This is a separate field from select_member_price. Setting one does not update the other.
     */
    private double change_money;  //商品改价后的金额(现售价或会员定价或单价修改)
    private double sv_p_minunitprice;   //商品最低售价
    private double sv_p_mindiscount;   //商品最低折扣
    private double sv_p_storage;    //商品库存数量
    /**
     * Held as a String while the prices are doubles, so any arithmetic on it needs a parse first.
     */
    private String sv_product_integral;  //商品赠送积分
    private String sv_printer_ip;   //分类打印机IP
    private String sv_p_unit;    //商品单位
    private String subCategoryId; //子分类id
    private boolean is_promotion;   //商品是否参与促销

    private String sv_serialnumber; //序列号
    private int sv_consume_type;            //消耗类型
    private int sv_mcc_leftcount;           //疗程剩余次数
    /**
     * The date is kept as text. No parsing or validation happens in this class.
     */
    private String validity_date;           //有效期

    /**
     * Stored as a String even though the class's other ids are numeric, so comparisons against
     * numeric ids need a conversion.
     */
    private String sv_member_id;    //会员表id，用来更新会员价格
    private boolean type;   //记录更新类型
    /**
     * Only setAchievementList writes this field, and getAchievementList never reads it. A value
     * placed here is not what the getter returns; the getter returns what is in the database.
     */
    private List<AchievementDB> achievementList;
    /**
     * This flag is independent of the list. setAchievementList does not change it, so callers must
     * keep the two consistent themselves.
     */
    private boolean hasAchievement;
    /**
     * All ids are kept as one String. Splitting them into single ids is left to callers.
     */
    private String sv_without_list_id;//跳过表的参数id列表
    /**
     * The five tiers are separate fields, and no method maps a level number to one of them. Code
     * that picks a tier must branch on the level itself.
     */
    private double sv_p_memberprice1;    //1-5级会员价
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    private double sv_p_memberprice5;
    /**
     * Same pattern as achievementList: only the setter writes this field, and getComProductList
     * ignores it in favour of a database query.
     */
    private List<ComProductDB> comProductList;

    private double sv_mpd_special_price;//活动价格
    private int sv_mp_id;//活动id
    private int sv_mp_type;//1-赠商品；2赠积分
    private String sv_mp_name;//活动名称
    private int sv_mp_user;//收银员
    private String sv_mp_ids;//活动ids
    /**
     * Activity results are held as raw text. Nothing in this class parses mp_list or temp_mp_list.
     */
    private String mp_list;//当前活动结果
    private String temp_mp_list;//操作员活动暂存（临时）
    private boolean is_give;//是否是赠送商品
    private int sv_mp_mode;//1:一口价 4:限量特价（8-限量特价购 ）;9赠送商品
    /**
     * The explicit initializer equals the int default. A new instance and one whose setter was
     * never called both read 0.
     */
    private int sv_mp_sharestatus =0;//是否参与活动，0是默认，参与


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

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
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

    public double getTemp_member_price() {
        return temp_member_price;
    }

    public void setTemp_member_price(double temp_member_price) {
        this.temp_member_price = temp_member_price;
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

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public int getSv_consume_type() {
        return sv_consume_type;
    }

    public void setSv_consume_type(int sv_consume_type) {
        this.sv_consume_type = sv_consume_type;
    }

    public String getSv_member_id() {
        return sv_member_id;
    }

    public void setSv_member_id(String sv_member_id) {
        this.sv_member_id = sv_member_id;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public long getUserecord_id() {
        return userecord_id;
    }

    public void setUserecord_id(long userecord_id) {
        this.userecord_id = userecord_id;
    }

    public String getSv_serialnumber() {
        return sv_serialnumber;
    }

    public void setSv_serialnumber(String sv_serialnumber) {
        this.sv_serialnumber = sv_serialnumber;
    }

    public int getSv_mcc_leftcount() {
        return sv_mcc_leftcount;
    }

    public void setSv_mcc_leftcount(int sv_mcc_leftcount) {
        this.sv_mcc_leftcount = sv_mcc_leftcount;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
    }

    public boolean isHasAchievement() {
        return hasAchievement;
    }

    public void setHasAchievement(boolean hasAchievement) {
        this.hasAchievement = hasAchievement;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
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

    public boolean isIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(boolean is_promotion) {
        this.is_promotion = is_promotion;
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

    public int getSv_mp_user() {
        return sv_mp_user;
    }

    public void setSv_mp_user(int sv_mp_user) {
        this.sv_mp_user = sv_mp_user;
    }

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
    }

    public String getTemp_mp_list() {
        return temp_mp_list;
    }

    public void setTemp_mp_list(String temp_mp_list) {
        this.temp_mp_list = temp_mp_list;
    }

    public boolean isIs_give() {
        return is_give;
    }

    public void setIs_give(boolean is_give) {
        this.is_give = is_give;
    }

    public int getSv_mp_sharestatus() {
        return sv_mp_sharestatus;
    }

    public void setSv_mp_sharestatus(int sv_mp_sharestatus) {
        this.sv_mp_sharestatus = sv_mp_sharestatus;
    }

    /**
     * The column name comes from the runtime class. "BeautyCartDB" becomes "beautycartdb", then
     * "_id" is appended. With id 12 the call runs where("beautycartdb_id=?", "12") on the
     * AchievementDB table. Each call queries the database again, so editing the returned list
     * changes nothing stored, and calling this inside a loop costs one query per call.
     */
    public List<AchievementDB> getAchievementList() {
        List<AchievementDB> achievementDBS = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(AchievementDB.class);
        // Callers get an empty ArrayList rather than null when the query hands back no list
        // object.
        if(achievementDBS!=null){
            return achievementDBS;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * A null or empty argument skips the database entirely and only assigns the field, because
     * CollectionUtils.isEmpty is true for both. For a non-empty list, the whole list is saved only
     * if no row is linked to this id yet. For example, if cart 12 already has 2 linked rows and 3
     * new records are passed, nothing is saved and the 3 records live only in the field.
     */
    public void setAchievementList(List<AchievementDB> achievementList) {
        if (!CollectionUtils.isEmpty(achievementList)) {
            List<AchievementDB> achievementDBS = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(AchievementDB.class);
            if (achievementDBS.size() == 0)
                LitePal.saveAll(achievementList);
        }
        // The assignment runs on every path, including when nothing was saved. The field can
        // therefore hold records the database does not have.
        this.achievementList = achievementList;
    }


    /**
     * Works like getAchievementList, but against the ComProductDB table. With id 12 it matches
     * rows where beautycartdb_id is "12", and it queries again on every call.
     */
    public List<ComProductDB> getComProductList() {
        List<ComProductDB> comProductDBS = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(ComProductDB.class);
        if(comProductDBS!=null){
            return comProductDBS;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Follows the same rule as setAchievementList. A null or empty list only sets the field. A
     * non-empty list is saved in full only when the ComProductDB table has no row linked to this
     * id; otherwise nothing new is stored.
     */
    public void setComProductList(List<ComProductDB> comProductList) {
        if (!CollectionUtils.isEmpty(comProductList)) {
            List<ComProductDB> comProductDBS = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(ComProductDB.class);
            if (comProductDBS.size() == 0)
                LitePal.saveAll(comProductList);
        }
        this.comProductList = comProductList;
    }




}
