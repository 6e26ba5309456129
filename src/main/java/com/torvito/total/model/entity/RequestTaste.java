/*
 * Holds one taste entry's name, price, type codes and id through plain accessors, and builds a
 * JSON-style object text of those fields in toString.
 */
package com.torvito.total.model.entity;

public class RequestTaste {

    /**
     * Name : fff
     * Price : 0
     * new_cateringtaste : 0
     * sv_taste_data_type : 4
     * sv_taste_id : 1
     */

    private String Name;
    private double Price;
    private int new_cateringtaste;
    private int sv_taste_data_type;
    private int sv_taste_id;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getNew_cateringtaste() {
        return new_cateringtaste;
    }

    public void setNew_cateringtaste(int new_cateringtaste) {
        this.new_cateringtaste = new_cateringtaste;
    }

    public int getSv_taste_data_type() {
        return sv_taste_data_type;
    }

    public void setSv_taste_data_type(int sv_taste_data_type) {
        this.sv_taste_data_type = sv_taste_data_type;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    @Override
    public String toString() {
        // Joins each key with its field value: for the sample values it yields {"Name":"fff",
        // "Price":0.0, "new_cateringtaste":0, "sv_taste_data_type":4, "sv_taste_id":1}, since a
        // double 0 prints as 0.0. Name goes between the quotes as is, so a null Name shows as the
        // text null inside quotes.
        return "{" +
                "\"Name\":\"" + Name + "\"" +
                ", \"Price\":" + Price +
                ", \"new_cateringtaste\":" + new_cateringtaste +
                ", \"sv_taste_data_type\":" + sv_taste_data_type +
                ", \"sv_taste_id\":" + sv_taste_id +
                "}";
    }
}
