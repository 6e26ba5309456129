/*
 * Holds one price tier, a purchase count with its discount, as a LitePal row, and orders tiers by
 * buycount for sorting.
 */
package com.torvito.total.model.database;

import com.torvito.total.utils.CalculateUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ExtrConfigDB extends LitePalSupport implements Serializable, Comparable<ExtrConfigDB> {
    private double buycount;//购买数量

    public double getBuycount() {
        return buycount;
    }

    public void setBuycount(double buycount) {
        this.buycount = buycount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    private double discount;//折扣

    /**
     * Maps a positive CalculateUtil.sub4 result for this and the other buycount to -1, so this
     * tier sorts first, zero to 0, and a negative result to 1.
     */
    @Override
    public int compareTo(ExtrConfigDB extrConfigDB) {
        //多条阶梯价格排序
        double result = CalculateUtil.sub4(getBuycount(), extrConfigDB.getBuycount());  //降序
        if (result > 0) {
            return -1;
        } else if (result == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
