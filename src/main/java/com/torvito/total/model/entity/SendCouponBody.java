/*
 * Groups the values for sending a coupon: a coupon id, a shop name, a type code, numeric filter
 * bounds and a list of GenerateUseIdsBean entries. Each field is read and written only through its
 * getter and setter, with no checks across related values, so a minimum larger than its maximum is
 * stored as given. The list is kept by the reference passed in, not copied.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class SendCouponBody {

    /**
     * int fields start at 0 until set, so an unset filter bound can't be told apart from one set
     * to zero.
     */
    private int GenerateCouponType;
    private String sv_coupon_id;
    private String ShopName;
    private int Filter6MinSales;
    private int Filter6MaxSales;
    private int ConCopies;
    private int ConsumeToDay;
    /**
     * The Filter9 bounds differ in type: the minimum is a double and keeps fractions, while the
     * maximum is an int, so a value like 99.5 has to be converted to a whole number before
     * setFilter9MaxMoney accepts it.
     */
    private double Filter9MinMoney;
    private int Filter9Day;
    private int Filter8Day;
    private int Filter7MinMoney;

    private int Filter9MaxMoney;

    private int Filter6Day;
    private List<GenerateUseIdsBean> GenerateUseIds;

    public int getFilter9MaxMoney() {
        return Filter9MaxMoney;
    }

    /**
     * Fields start with a capital letter and the parameter with a lower-case one, so the plain
     * assignment reaches the field without this.
     */
    public void setFilter9MaxMoney(int filter9MaxMoney) {
        Filter9MaxMoney = filter9MaxMoney;
    }

    public String getShopName() {
        return ShopName;
    }

    public int getFilter6MinSales() {
        return Filter6MinSales;
    }

    public void setFilter6MinSales(int filter6MinSales) {
        Filter6MinSales = filter6MinSales;
    }

    public int getFilter6MaxSales() {
        return Filter6MaxSales;
    }

    public void setFilter6MaxSales(int filter6MaxSales) {
        Filter6MaxSales = filter6MaxSales;
    }

    public int getConCopies() {
        return ConCopies;
    }

    public void setConCopies(int conCopies) {
        ConCopies = conCopies;
    }

    public int getConsumeToDay() {
        return ConsumeToDay;
    }

    public void setConsumeToDay(int consumeToDay) {
        ConsumeToDay = consumeToDay;
    }

    public double getFilter9MinMoney() {
        return Filter9MinMoney;
    }

    public void setFilter9MinMoney(double filter9MinMoney) {
        Filter9MinMoney = filter9MinMoney;
    }

    public int getFilter9Day() {
        return Filter9Day;
    }

    public void setFilter9Day(int filter9Day) {
        Filter9Day = filter9Day;
    }

    public int getFilter8Day() {
        return Filter8Day;
    }

    public void setFilter8Day(int filter8Day) {
        Filter8Day = filter8Day;
    }

    public int getFilter7MinMoney() {
        return Filter7MinMoney;
    }

    public void setFilter7MinMoney(int filter7MinMoney) {
        Filter7MinMoney = filter7MinMoney;
    }

    public int getFilter6Day() {
        return Filter6Day;
    }

    public void setFilter6Day(int filter6Day) {
        Filter6Day = filter6Day;
    }

    public int getGenerateCouponType() {
        return GenerateCouponType;
    }

    public void setGenerateCouponType(int GenerateCouponType) {
        this.GenerateCouponType = GenerateCouponType;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getSv_coupon_id() {
        return sv_coupon_id;
    }

    public void setSv_coupon_id(String sv_coupon_id) {
        this.sv_coupon_id = sv_coupon_id;
    }

    public List<GenerateUseIdsBean> getGenerateUseIds() {
        return GenerateUseIds;
    }

    public void setGenerateUseIds(List<GenerateUseIdsBean> GenerateUseIds) {
        this.GenerateUseIds = GenerateUseIds;
    }

    /**
     * One entry of GenerateUseIds, made of three String fields that all start as null.
     */
    public static class GenerateUseIdsBean {

        /**
         * UseIds is a single String, not a collection.
         */
        private String UseIds;
        private String sv_mr_mobile;
        private String sv_mr_name;

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public String getUseIds() {
            return UseIds;
        }

        public void setUseIds(String UseIds) {
            this.UseIds = UseIds;
        }

        public String getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(String sv_mr_mobile) {
            this.sv_mr_mobile = sv_mr_mobile;
        }
    }
}
