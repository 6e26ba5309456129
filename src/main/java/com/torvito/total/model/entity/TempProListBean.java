/*
 * Holds a CategoryName, an isCategory flag, a category total price and one ProListBean from
 * HandoverBillSaleList, with plain accessors only. Nothing checks that the flag agrees with which
 * fields are set.
 */
package com.torvito.total.model.entity;

public class TempProListBean {

    private String CategoryName;
    private boolean isCategory;
    private HandoverBillSaleList.ValuesBean.ProListBean proListBean;
    private double CategoryTotalPrice;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * The getter is isCategory and the setter setCategory, not named after the full field.
     */
    public boolean isCategory() {
        return isCategory;
    }

    public void setCategory(boolean category) {
        isCategory = category;
    }

    public HandoverBillSaleList.ValuesBean.ProListBean getProListBean() {
        return proListBean;
    }

    public void setProListBean(HandoverBillSaleList.ValuesBean.ProListBean proListBean) {
        this.proListBean = proListBean;
    }

    public double getCategoryTotalPrice() {
        return CategoryTotalPrice;
    }

    public void setCategoryTotalPrice(double categoryTotalPrice) {
        CategoryTotalPrice = categoryTotalPrice;
    }
}
