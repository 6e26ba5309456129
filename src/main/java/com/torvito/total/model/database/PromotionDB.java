/*
 * Models one promotion as a LitePal row and loads its rule lists from six child tables. Each table
 * is linked by a column named after the lower-cased class name plus _id, here promotiondb_id,
 * matched to this row's id. Getters query on every call, and four of them filter by a threshold so
 * only tiers the order already meets come back. Setters save a list only when no rows exist yet
 * for this promotion, then keep that list in a field. id must be assigned by saving before these
 * methods run, and clone makes a shallow copy that shares id and lists.
 */
package com.torvito.total.model.database;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class PromotionDB extends LitePalSupport implements Cloneable{

    /**
     * LitePal's generated primary key, which every child-table lookup below uses, so while it is
     * still the default 0 they match rows linked to id 0.
     */
    private long id;

    private int indexPosition;
    private String product_ids;//商品的ID集合
    private String sv_mp_name;
    private int sv_mp_id;
    /**
     * Only stored: this class never branches on the type, so choosing which child lists apply is
     * up to the callers.
     */
    private int sv_mp_type;//1、全场赠送  2、满折 3、满减 4、满件送
    private int sv_mp_user;//只有全场赠送才有此参数的值
    private int sv_mp_point;//只有全场赠送才有此参数的值
    private String sv_mp_fullgive_type;//赠送类型    1、折扣商品  2、赠送赠品 3、赠送优惠卷
    private double sv_mp_special_money;//折扣商品优惠钱数、赠送赠品ID、赠送优惠卷ID
    private int sv_mp_special_type;//1、通用赠送  2、特定商品赠送
    private double sv_mp_special_condition;//购买数量
    private int sv_mp_special_dict;//折扣数
    private int sv_mp_mode;//活动模式    1、活动叠加  2、活动不叠加
    private double sv_mp_discount_value;//折扣（折）、减价金额

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(String product_ids) {
        this.product_ids = product_ids;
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

    public int getSv_mp_type() {
        return sv_mp_type;
    }

    public void setSv_mp_type(int sv_mp_type) {
        this.sv_mp_type = sv_mp_type;
    }

    public int getSv_mp_user() {
        return sv_mp_user;
    }

    public void setSv_mp_user(int sv_mp_user) {
        this.sv_mp_user = sv_mp_user;
    }

    public int getSv_mp_point() {
        return sv_mp_point;
    }

    public void setSv_mp_point(int sv_mp_point) {
        this.sv_mp_point = sv_mp_point;
    }

    public String getSv_mp_fullgive_type() {
        return sv_mp_fullgive_type;
    }

    public void setSv_mp_fullgive_type(String sv_mp_fullgive_type) {
        this.sv_mp_fullgive_type = sv_mp_fullgive_type;
    }

    public double getSv_mp_special_money() {
        return sv_mp_special_money;
    }

    public void setSv_mp_special_money(double sv_mp_special_money) {
        this.sv_mp_special_money = sv_mp_special_money;
    }

    public int getSv_mp_special_type() {
        return sv_mp_special_type;
    }

    public void setSv_mp_special_type(int sv_mp_special_type) {
        this.sv_mp_special_type = sv_mp_special_type;
    }

    public double getSv_mp_special_condition() {
        return sv_mp_special_condition;
    }

    public void setSv_mp_special_condition(double sv_mp_special_condition) {
        this.sv_mp_special_condition = sv_mp_special_condition;
    }

    public int getSv_mp_special_dict() {
        return sv_mp_special_dict;
    }

    public void setSv_mp_special_dict(int sv_mp_special_dict) {
        this.sv_mp_special_dict = sv_mp_special_dict;
    }

    public int getSv_mp_mode() {
        return sv_mp_mode;
    }

    public void setSv_mp_mode(int sv_mp_mode) {
        this.sv_mp_mode = sv_mp_mode;
    }

    public double getSv_mp_discount_value() {
        return sv_mp_discount_value;
    }

    public void setSv_mp_discount_value(double sv_mp_discount_value) {
        this.sv_mp_discount_value = sv_mp_discount_value;
    }

    /**
     * LitePal treats a List of model objects as a one-to-many link, which is where the
     * promotiondb_id column in the child table comes from.
     */
    private List<FullpromConfigDB> fullpromConfigDBList;

    /**
     * Returns the tiers whose fmoney does not exceed order_money; for example, with tiers at 100
     * and 200 and order_money 150, only the 100 tier comes back. The fullpromConfigDBList field is
     * neither read nor updated here.
     */
    public List<FullpromConfigDB> getFullpromConfigDBList(double order_money) {
        // The amount is bound as its String.valueOf text, such as "150.0", and the column name is
        // built from getClass(), so a subclass would query its own name plus _id.
        List<FullpromConfigDB> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=? and fmoney <= ?"
                        , String.valueOf(id),String.valueOf(order_money))
                .find(FullpromConfigDB.class);
        // Null becomes an empty list so callers can iterate without a check.
        if (list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setFullpromConfigDBList(List<FullpromConfigDB> fullpromConfigDBList) {
        // A null or empty list skips the database entirely but still replaces the field.
        if (!CollectionUtils.isEmpty(fullpromConfigDBList)){
            // Looks for any existing rows for this promotion, so a repeated call does not insert
            // the same tiers twice.
            List<FullpromConfigDB> fullpromConfigDBs = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(FullpromConfigDB.class);
            // If rows already exist, the passed list is not saved and the stored rows stay as they
            // were, even when the new list differs; saveAll writes the objects as given, and this
            // method sets no link to the promotion itself.
            if (fullpromConfigDBs.size()==0)//查询没有才添加
                LitePal.saveAll(fullpromConfigDBList);
        }

        this.fullpromConfigDBList = fullpromConfigDBList;
    }

    private List<FullGiveConfigDB> fullGiveConfigDBList;

    /**
     * Same pattern as the full-price tiers but filtering on buycount: with totalAmount 3 and rows
     * at buycount 2 and 5, only the buycount 2 row is returned.
     */
    public List<FullGiveConfigDB> getFullGiveConfigDBList(double totalAmount) {
        List<FullGiveConfigDB> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=? and buycount <= ?"
                        , String.valueOf(id),String.valueOf(totalAmount))
                .find(FullGiveConfigDB.class);
        if (list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setFullGiveConfigDBList(List<FullGiveConfigDB> fullGiveConfigDBList) {
        // Same insert-once rule as setFullpromConfigDBList: the list is saved only when no
        // FullGiveConfigDB rows exist for this id.
        if (!CollectionUtils.isEmpty(fullGiveConfigDBList)){
            List<FullGiveConfigDB> fullGiveConfigDBs = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(FullGiveConfigDB.class);
            if (fullGiveConfigDBs.size()==0)//查询没有才添加
                LitePal.saveAll(fullGiveConfigDBList);
        }

        this.fullGiveConfigDBList = fullGiveConfigDBList;
    }

    private List<DiscountConfigDB> svmpDiscountDonfigList;

    /**
     * Filters on the condition column with the same <= comparison, so every discount tier already
     * reached is returned, not just the highest.
     */
    public List<DiscountConfigDB> getSvmpDiscountDonfigList(double totalAmount) {
        List<DiscountConfigDB> list = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=? and condition <= ?"
                        , String.valueOf(id),String.valueOf(totalAmount))
                .find(DiscountConfigDB.class);
        if (list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setSvmpDiscountDonfigList(List<DiscountConfigDB> svmpDiscountDonfigList) {
        if (!CollectionUtils.isEmpty(svmpDiscountDonfigList)){
            List<DiscountConfigDB> discountConfigDBS = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(DiscountConfigDB.class);
            if (discountConfigDBS.size()==0)//查询没有才添加
                LitePal.saveAll(svmpDiscountDonfigList);
        }

        this.svmpDiscountDonfigList = svmpDiscountDonfigList;
    }

    private List<ExtrConfigDB> extrConfigDBList;

    /**
     * Unlike the threshold getters, this returns all linked rows and also overwrites
     * extrConfigDBList with the query result.
     */
    public List<ExtrConfigDB> getExtrConfigDBList() {
        extrConfigDBList = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                .find(ExtrConfigDB.class);
        if (extrConfigDBList == null)
            extrConfigDBList = new ArrayList<>();
        return extrConfigDBList;
    }

    public void setExtrConfigDBList(List<ExtrConfigDB> extrConfigDBList) {
        if (!CollectionUtils.isEmpty(extrConfigDBList)) {
            List<ExtrConfigDB> extrConfigDBS = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(ExtrConfigDB.class);
            if (extrConfigDBS.size() == 0)//查询没有才添加
                LitePal.saveAll(extrConfigDBList);
        }

        this.extrConfigDBList = extrConfigDBList;
    }

    private List<IncreaseConfigDB> increaseConfigDBList;
    /**
     * Filters on fmoney <= totalAmount like the full-price tiers, and stores the result in
     * increaseConfigDBList before returning it.
     */
    public List<IncreaseConfigDB> getIncreaseConfigDBList(double totalAmount) {
        increaseConfigDBList = LitePal
                .where(this.getClass().getSimpleName().toLowerCase() + "_id=? and fmoney <= ?"
                        , String.valueOf(id),String.valueOf(totalAmount))
                .find(IncreaseConfigDB.class);
        if (increaseConfigDBList == null){
            increaseConfigDBList = new ArrayList<>();
        }
        return increaseConfigDBList;
    }

    public void setIncreaseConfigDBList(List<IncreaseConfigDB> increaseConfigDBList) {
        // Same insert-once rule; after a getIncreaseConfigDBList call the field may already hold
        // queried rows, and this replaces them with the passed list.
        if (!CollectionUtils.isEmpty(increaseConfigDBList)) {
            List<IncreaseConfigDB> increaseConfigDBS = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(IncreaseConfigDB.class);
            if (increaseConfigDBS.size() == 0)//查询没有才添加
                LitePal.saveAll(increaseConfigDBList);
        }

        this.increaseConfigDBList = increaseConfigDBList;
    }

    private List<SpecialConfigDB> specialConfigDBList;

    /**
     * Returns every linked SpecialConfigDB row without a threshold and leaves specialConfigDBList
     * untouched.
     */
    public List<SpecialConfigDB> getSpecialConfigDBList() {
        List<SpecialConfigDB> specialConfigDBlist = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                .find(SpecialConfigDB.class);
        if (specialConfigDBlist == null)
            return new ArrayList<>();
        return specialConfigDBlist;
    }

    public void setSpecialConfigDBList(List<SpecialConfigDB> specialConfigDBList) {
        if (!CollectionUtils.isEmpty(specialConfigDBList)){
            List<SpecialConfigDB> specialConfigDBS = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id))
                    .find(SpecialConfigDB.class);
            if (specialConfigDBS.size()==0)//查询没有才添加
                LitePal.saveAll(specialConfigDBList);
        }

        this.specialConfigDBList = specialConfigDBList;
    }

    /**
     * The copy is shallow: it keeps the same id and the same list instances, so its getters query
     * the same child rows as the original's.
     */
    @Override
    public PromotionDB clone() throws CloneNotSupportedException {
        return (PromotionDB) super.clone();
    }
}
