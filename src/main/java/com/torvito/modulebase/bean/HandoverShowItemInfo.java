/*
 * A Java bean for one handover summary row: a title, a raw double amount and a list of DetailInfo
 * rows that each pair a title with an amount. Unlike the Kotlin variant, price is kept as a
 * number, not preformatted text.
 */
package com.torvito.modulebase.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交接班页面的一行汇总（如散客销售合计、充值金额）及其按支付方式的明细行。
 */
public class HandoverShowItemInfo {

    private String title;
    private double price;
    /**
     * The list starts empty, so getDetailInfoList returns a non-null list until setDetailInfoList
     * is given null. The setter keeps the caller's list itself, so later changes by the caller
     * show through.
     */
    private List<DetailInfo> detailInfoList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<DetailInfo> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<DetailInfo> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    /**
     * 一条明细：名称与金额
     */
    public static class DetailInfo {
        private String title;
        private double price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
