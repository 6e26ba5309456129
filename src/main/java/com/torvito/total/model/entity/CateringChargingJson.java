/*
 * Carries one charge or taste detail for a catering item, keyed by sv_taste_id and classified by
 * the two type codes described beside their fields. It implements Serializable so instances can be
 * written with Java object serialization. With no serialVersionUID declared, the runtime derives
 * one from the class shape, so adding, removing or retyping a field makes older serialized forms
 * unreadable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class CateringChargingJson implements Serializable {

    /**
     * sv_taste_type : 2
     * sv_without_product_id : 1
     * sv_taste_id : 7
     * sv_taste_price : 1.0
     * sv_charging_name :
     * sv_charging_type : 1
     * sv_taste_name : 2
     */

    private int sv_taste_type;//明细类型(做法0，做法费1，口味费2，除商品费3，套餐4）
    private int sv_without_product_id;//除的商品id
    private int sv_taste_id;//stu明细编号(做法、口味)
    /**
     * A missing key leaves 0.0, the double default, which cannot be told apart from a charge of
     * exactly zero.
     */
    private double sv_taste_price;//同其他接口价格区别（只有口味和除菜有取值）
    private String sv_charging_name;//费用名
    /**
     * Code 4 covers every charge kind at once, so a switch on this value needs a branch for it
     * besides 0 to 3.
     */
    private int sv_charging_type; //费用类型0：菜，1：餐位，2：外卖，3：打包费，4：都收
    private String sv_taste_name;//套餐名称或单菜口味名


    public int getSv_taste_type() {
        return sv_taste_type;
    }

    public void setSv_taste_type(int sv_taste_type) {
        this.sv_taste_type = sv_taste_type;
    }

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    public double getSv_taste_price() {
        return sv_taste_price;
    }

    public void setSv_taste_price(double sv_taste_price) {
        this.sv_taste_price = sv_taste_price;
    }

    public String getSv_charging_name() {
        return sv_charging_name;
    }

    public void setSv_charging_name(String sv_charging_name) {
        this.sv_charging_name = sv_charging_name;
    }

    public int getSv_charging_type() {
        return sv_charging_type;
    }

    public void setSv_charging_type(int sv_charging_type) {
        this.sv_charging_type = sv_charging_type;
    }

    public String getSv_taste_name() {
        return sv_taste_name;
    }

    public void setSv_taste_name(String sv_taste_name) {
        this.sv_taste_name = sv_taste_name;
    }
}
