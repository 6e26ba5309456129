/*
 * Holds one item of a product package: product and list ids, name, count, category id, and five
 * fields typed Object. Its methods are plain accessors plus toString, which concatenates every
 * field into one JSON-like line.
 */
package com.torvito.total.model.entity;

public class PackageInfo {


    /**
     * product_id : 530430
     * product_list_id : 299422
     * add_price : null
     * is_required : null
     * groupingid : null
     * sv_p_name : 子商品 3
     * product_number : 2
     * combina_id : 0
     * sv_printer_ip : null
     * sv_printer_port : null
     * productcategory_id : 7744
     */

    private int product_id;
    private int product_list_id;
    /**
     * Typed Object, as are is_required, groupingid and the two printer fields, so they take
     * whatever value is stored; readers must check the runtime type with instanceof before
     * casting.
     */
    private Object add_price;
    private Object is_required;
    private Object groupingid;
    private String sv_p_name;
    /**
     * An int count, so a fractional count would not fit; unset reads 0.
     */
    private int product_number;
    private int combina_id;
    private Object sv_printer_ip;
    private Object sv_printer_port;
    /**
     * This is the last key that toString prints; a new field appears there only if it is added to
     * the chain by hand.
     */
    private int productcategory_id;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_list_id() {
        return product_list_id;
    }

    public void setProduct_list_id(int product_list_id) {
        this.product_list_id = product_list_id;
    }

    public Object getAdd_price() {
        return add_price;
    }

    public void setAdd_price(Object add_price) {
        this.add_price = add_price;
    }

    public Object getIs_required() {
        return is_required;
    }

    public void setIs_required(Object is_required) {
        this.is_required = is_required;
    }

    public Object getGroupingid() {
        return groupingid;
    }

    public void setGroupingid(Object groupingid) {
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

    public Object getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(Object sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public Object getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(Object sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation with no escaping. For product_id 530430,
        // product_list_id 299422 and name A it starts {"product_id":530430,
        // "product_list_id":299422, and the name appears as 'A' in single quotes. Null Object
        // fields print as null, and a String held in an Object field prints bare, without quotes,
        // because concatenation uses String.valueOf.
        return "{\"product_id\":" + product_id +
                ", \"product_list_id\":" + product_list_id +
                ", \"add_price\":" + add_price +
                ", \"is_required\":" + is_required +
                ", \"groupingid\":" + groupingid +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"product_number\":" + product_number +
                ", \"combina_id\":" + combina_id +
                ", \"sv_printer_ip\":" + sv_printer_ip +
                ", \"sv_printer_port\":" + sv_printer_port +
                ", \"productcategory_id\":" + productcategory_id +
                '}';
    }
}
