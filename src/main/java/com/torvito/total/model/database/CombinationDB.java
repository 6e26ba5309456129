/*
 * Describes one selectable component of a combination product as a LitePal model: its product ids,
 * added price, required flag, printer target and chosen count. Its taste options (ListTaste rows)
 * follow the same pattern as the cart line's child lists. The getter queries rows whose
 * "combinationdb_id" column equals this id. The setter saves a non-empty list only when no taste
 * row is linked yet. The id therefore has to be set before either method is used, or the query
 * matches rows keyed 0.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class CombinationDB extends LitePalSupport implements Serializable {
    private long id;
    private String product_id;
    private String product_list_id;
    private String sv_p_name;
    private int combina_id;//组合商品id
    /**
     * The added price is stored as given. This class does not add it to any base price.
     */
    private double add_price;//加价
    private boolean is_required;//是否是必选
    private String groupingid;//当前条的商品id，如果是多条商品可用，分割
    private String sv_printer_ip;//打印机ip
    /**
     * The port is a String, like the IP above it, so it has to be parsed before it can be used as
     * a number.
     */
    private String sv_printer_port;//打印机端口
    private String productcategory_id;//分类id
    private int product_number;//数量
    private boolean is_check;//是否选中过

    //口味
    private List<ListTaste> listTaste;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_list_id() {
        return product_list_id;
    }

    public void setProduct_list_id(String product_list_id) {
        this.product_list_id = product_list_id;
    }

    public double getAdd_price() {
        return add_price;
    }

    public void setAdd_price(double add_price) {
        this.add_price = add_price;
    }


    public boolean isIs_required() {
        return is_required;
    }

    public void setIs_required(boolean is_required) {
        this.is_required = is_required;
    }

    public String getGroupingid() {
        return groupingid;
    }

    public void setGroupingid(String groupingid) {
        this.groupingid = groupingid;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public int getProduct_number() {
        return product_number;
    }

    public void setProduct_number(int product_number) {
        this.product_number = product_number;
    }

    public int getCombina_id() {
        return combina_id;
    }

    public void setCombina_id(int combina_id) {
        this.combina_id = combina_id;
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

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    /**
     * The column name comes from the runtime class: "CombinationDB" becomes "combinationdb_id".
     * With id 7 the query is where("combinationdb_id=?", "7") on the ListTaste table. The query
     * runs on every call, and changes to the returned list are not persisted.
     */
    public List<ListTaste> getListTaste() {
        List<ListTaste> list = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(ListTaste.class);
        if(list!=null){
            return list;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * A null or empty list only sets the field. A non-empty list is saved in full only when no
     * ListTaste row is linked to this id. If even one already exists, the new tastes are kept only
     * in memory.
     */
    public void setListTaste(List<ListTaste> listTaste) {
        if (!CollectionUtils.isEmpty(listTaste)) {
            List<ListTaste> tastes = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(ListTaste.class);
            if (tastes.size() == 0)
                LitePal.saveAll(listTaste);
        }
        // The field is assigned whether or not the list was saved.
        this.listTaste = listTaste;
    }

}
