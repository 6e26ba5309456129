/*
 * Holds one taste record as plain fields with getters and setters and no other logic.
 * sv_modification_date and four fields ending in _id are typed Object, so they accept any value,
 * including null, and callers must check or cast what they read back. Unlike the classes in Table,
 * it does not implement Serializable and has no toString override, so printing it gives the
 * default Object form.
 */
package com.torvito.total.model.entity;

public class Taste {

    /**
     * product_id and sv_taste_id are ints, unlike the Object-typed fields below, so an unset value
     * reads 0.
     */
    private int product_id;
    private int sv_taste_id;
    private boolean sv_is_active;
    private boolean sv_enabled;
    /**
     * The creation date is a String while the modification date is an Object, so the two cannot be
     * handled the same way without a type check.
     */
    private String sv_creation_date;
    private int sv_created_by;
    private Object sv_modification_date;
    private int sv_modified_by;
    /**
     * A double, so sums built from it can carry binary rounding; nothing here rounds it.
     */
    private double sv_taste_price;
    /**
     * This field, new_cateringtaste, sv_order_data_type and sv_taste_data_type are int codes taken
     * as given, with no range checks.
     */
    private int sv_newspec_algorithm;
    private int new_cateringtaste;
    private int sv_order_data_type;
    private String sv_taste_data_name;
    private int sv_taste_data_type;
    private Object sv_order_product_id;
    private Object sv_product_taste_id;
    private Object sv_without_product_id;
    private Object order_product_taste_user_id;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    /**
     * The accessors follow a different order from the fields; each one reads or writes only its
     * own field.
     */
    public boolean isSv_enabled() {
        return sv_enabled;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public int getSv_created_by() {
        return sv_created_by;
    }

    public void setSv_created_by(int sv_created_by) {
        this.sv_created_by = sv_created_by;
    }

    public int getSv_modified_by() {
        return sv_modified_by;
    }

    public void setSv_modified_by(int sv_modified_by) {
        this.sv_modified_by = sv_modified_by;
    }

    public double getSv_taste_price() {
        return sv_taste_price;
    }

    public void setSv_taste_price(double sv_taste_price) {
        this.sv_taste_price = sv_taste_price;
    }

    public String getSv_creation_date() {
        return sv_creation_date;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    public int getNew_cateringtaste() {
        return new_cateringtaste;
    }

    public void setNew_cateringtaste(int new_cateringtaste) {
        this.new_cateringtaste = new_cateringtaste;
    }

    public int getSv_order_data_type() {
        return sv_order_data_type;
    }

    public void setSv_order_data_type(int sv_order_data_type) {
        this.sv_order_data_type = sv_order_data_type;
    }

    public String getSv_taste_data_name() {
        return sv_taste_data_name;
    }

    public void setSv_taste_data_name(String sv_taste_data_name) {
        this.sv_taste_data_name = sv_taste_data_name;
    }

    public int getSv_taste_data_type() {
        return sv_taste_data_type;
    }

    public void setSv_taste_data_type(int sv_taste_data_type) {
        this.sv_taste_data_type = sv_taste_data_type;
    }

    /**
     * Returns whatever object was stored, with no conversion; a caller expecting a number must
     * cast or convert it.
     */
    public Object getSv_order_product_id() {
        return sv_order_product_id;
    }

    public void setSv_order_product_id(Object sv_order_product_id) {
        this.sv_order_product_id = sv_order_product_id;
    }

    public Object getSv_product_taste_id() {
        return sv_product_taste_id;
    }

    public void setSv_product_taste_id(Object sv_product_taste_id) {
        this.sv_product_taste_id = sv_product_taste_id;
    }

    public Object getSv_modification_date() {
        return sv_modification_date;
    }

    public void setSv_modification_date(Object sv_modification_date) {
        this.sv_modification_date = sv_modification_date;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
    }

    public Object getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(Object sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public Object getOrder_product_taste_user_id() {
        return order_product_taste_user_id;
    }

    public void setOrder_product_taste_user_id(Object order_product_taste_user_id) {
        this.order_product_taste_user_id = order_product_taste_user_id;
    }
}
