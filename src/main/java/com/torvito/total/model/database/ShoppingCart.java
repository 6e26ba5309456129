/*
 * Models one shopping-cart line as a LitePal entity whose taste, charging and spec extras are
 * separate rows tied to the cart by a shoppingcart_id column. The list getters ignore the
 * in-memory fields and query those rows on every call using this cart's id. The list setters write
 * the passed items with LitePal.saveAll only when none are stored yet for that id, then keep the
 * list in the field. Because both sides key on id, calls made before id holds the stored row's
 * value look up rows for another id, such as 0 on a fresh instance. toString prints the fields,
 * not the queried rows.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class ShoppingCart extends LitePalSupport implements Serializable {

    private long id;

    private String categoryId;

    private int product_id;

    private String sv_p_name;

    private String sv_p_images;

    private double quantity;

    private double sv_p_unitprice;

    private double sv_p_member_unitprice;
    private double sv_p_taste_unitprice;

    private String sv_printer_ip;

    private int sv_pricing_method;

    private String sv_p_unit;

    private String remark;//备注

    /**
     * Only setTasteList assigns this and only toString reads it; getTasteList never returns it.
     * chargingList and specList work the same way.
     */
    private List<Taste> tasteList;//做法

    private List<Charging> chargingList;//加料

    private List<Spec> specList;//规格


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    /**
     * Builds the column name from the runtime class name in lower case, so for ShoppingCart it
     * queries Taste rows where shoppingcart_id equals this id; a subclass would query a different
     * column name. With id 7, the query is shoppingcart_id=? bound to "7". A null result becomes a
     * new empty list, so callers never get null.
     */
    public List<Taste> getTasteList() {
        List<Taste> list = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Taste.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void setTasteList(List<Taste> tasteList) {
        // Saves only when the list is non-null and non-empty, which CollectionUtils.isEmpty checks
        // together, and no Taste rows exist yet for this id. With 2 rows already stored under id
        // 7, passing 3 new tastes saves none of them. Nothing here sets the link column on the
        // items before saving.
        if (!CollectionUtils.isEmpty(tasteList) && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Taste.class).size() == 0)
            LitePal.saveAll(tasteList);
        // Assigned even when nothing was saved, so toString can show items that are not in the
        // database.
        this.tasteList = tasteList;
    }

    /**
     * Same query as getTasteList, run against Charging rows; a null result becomes an empty list.
     */
    public List<Charging> getChargingList() {
        List<Charging> list = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Charging.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void setChargingList(List<Charging> chargingList) {
        // Same save rule as setTasteList: items are saved only if the list is non-empty and no
        // Charging rows exist for this id.
        if (!CollectionUtils.isEmpty(chargingList) && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Charging.class).size() == 0)
            LitePal.saveAll(chargingList);
        this.chargingList = chargingList;
    }

    /**
     * Same query as getTasteList, run against Spec rows.
     */
    public List<Spec> getSpecList() {
        List<Spec> list = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Spec.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void setSpecList(List<Spec> specList) {
        // Same save rule as setTasteList, applied to Spec rows.
        if (!CollectionUtils.isEmpty(specList) && LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?",
                String.valueOf(id)).find(Spec.class).size() == 0)
            LitePal.saveAll(specList);
        this.specList = specList;
    }

    @Override
    public String toString() {
        // Prints tasteList, chargingList and specList from the fields, which stay null until a
        // setter runs; the lists the getters query are not used here.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":'" + categoryId + '\'' +
                ", \"product_id\":" + product_id +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_images\":'" + sv_p_images + '\'' +
                ", \"quantity\":" + quantity +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_member_unitprice\":" + sv_p_member_unitprice +
                ", \"sv_p_taste_unitprice\":" + sv_p_taste_unitprice +
                ", \"sv_printer_ip\":'" + sv_printer_ip + '\'' +
                ", \"sv_pricing_method\":" + sv_pricing_method +
                ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                ", \"remark\":'" + remark + '\'' +
                ", \"tasteList\":" + tasteList +
                ", \"chargingList\":" + chargingList +
                ", \"specList\":" + specList +
                '}';
    }
}
