/*
 * Holds one gift record as a LitePal-mapped row: LitePal turns each private field into a column of
 * a table for this class, and records are saved, queried and deleted through the methods inherited
 * from LitePalSupport. The class has no logic of its own; each getter and setter only reads or
 * writes its own field, and Serializable lets a whole record pass through Java serialization. Ints
 * start at 0, the boolean at false and Strings at null until set or loaded.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class GiftsDB extends LitePalSupport implements Serializable {

    /**
     * LitePal fills a field named id with the row's key when the object is saved; this class has
     * no getter or setter for it.
     */
    private long id;
    private int gift_number;//商品数量
    private boolean isChecked;
    private int sv_gift_id;
    private String sv_giftnumber;
    private String sv_giftname;
    private int sv_giftintegral;
    private int sv_giftalready;
    private int sv_giftquantity;
    private String sv_gift_unit;
    private String sv_giftpicture;
    /**
     * Dates are kept as text exactly as given; nothing here parses or checks their format, so
     * ordering by these columns compares characters, not time.
     */
    private String sv_creationdate;
    private String sv_modifieddate;
    /**
     * An int rather than a boolean, so 0 is also Java's default here; LitePal's update() skips
     * fields left at their default, so writing 0 back through update() needs setToDefault.
     */
    private int sv_isdelete;
    private String user_id;

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSv_gift_id() {
        return sv_gift_id;
    }

    public void setSv_gift_id(int sv_gift_id) {
        this.sv_gift_id = sv_gift_id;
    }

    public String getSv_giftnumber() {
        return sv_giftnumber;
    }

    public void setSv_giftnumber(String sv_giftnumber) {
        this.sv_giftnumber = sv_giftnumber;
    }

    public String getSv_giftname() {
        return sv_giftname;
    }

    public void setSv_giftname(String sv_giftname) {
        this.sv_giftname = sv_giftname;
    }

    public int getSv_giftintegral() {
        return sv_giftintegral;
    }

    public void setSv_giftintegral(int sv_giftintegral) {
        this.sv_giftintegral = sv_giftintegral;
    }

    public int getSv_giftalready() {
        return sv_giftalready;
    }

    public void setSv_giftalready(int sv_giftalready) {
        this.sv_giftalready = sv_giftalready;
    }

    public int getSv_giftquantity() {
        return sv_giftquantity;
    }

    public void setSv_giftquantity(int sv_giftquantity) {
        this.sv_giftquantity = sv_giftquantity;
    }

    public String getSv_creationdate() {
        return sv_creationdate;
    }

    public void setSv_creationdate(String sv_creationdate) {
        this.sv_creationdate = sv_creationdate;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_modifieddate() {
        return sv_modifieddate;
    }

    public void setSv_modifieddate(String sv_modifieddate) {
        this.sv_modifieddate = sv_modifieddate;
    }

    public String getSv_giftpicture() {
        return sv_giftpicture;
    }

    public void setSv_giftpicture(String sv_giftpicture) {
        this.sv_giftpicture = sv_giftpicture;
    }

    public String getSv_gift_unit() {
        return sv_gift_unit;
    }

    public void setSv_gift_unit(String sv_gift_unit) {
        this.sv_gift_unit = sv_gift_unit;
    }

    public int getSv_isdelete() {
        return sv_isdelete;
    }

    public void setSv_isdelete(int sv_isdelete) {
        this.sv_isdelete = sv_isdelete;
    }
}
