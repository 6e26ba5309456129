/*
 * LitePal entity for one taste option, with its name, price, selection flag and spec calculation
 * setting, also read from and written to JSON by Gson.
 */
package com.torvito.total.model.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Taste extends LitePalSupport implements Serializable {
    /**
     * Only Gson reads this annotation: the JSON key id maps onto sv_taste_id, while LitePal still
     * names the column after the field.
     */
    @SerializedName("id")
    private int sv_taste_id;//	int	口味ID，
    private String name;//	string	口味名称，
    private double price;//产品（服务）售价，
    private boolean isChecked;

    private int sv_newspec_algorithm;// 新规格计算方式


    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int tasteId) {
        this.sv_taste_id = tasteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
    }

    @Override
    public String toString() {
        // Keys here use the field name sv_taste_id rather than the id key Gson uses for this
        // value, and sv_newspec_algorithm is not printed.
        return "{" +
                "\"sv_taste_id\":" + sv_taste_id +
                ", \"name\":\'" + name + '\'' +
                ", \"price\":" + price +
                ", \"isChecked\":" + isChecked +
                '}';
    }
}
