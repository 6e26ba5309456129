/*
 * Stores one threshold-promotion tier as a LitePal row, with a type code, the amount that must be
 * reached and the value applied. Being Comparable lets a list of tiers be sorted so the largest
 * threshold comes first.
 */
package com.torvito.total.model.database;

import com.torvito.total.utils.CalculateUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FullpromConfigDB extends LitePalSupport implements Serializable, Comparable<FullpromConfigDB> {
    private int ftype;//满减
    private double fmoney;//满的金额
    private double fvalue;//折扣


    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public double getFmoney() {
        return fmoney;
    }

    public void setFmoney(double fmoney) {
        this.fmoney = fmoney;
    }

    public double getFvalue() {
        return fvalue;
    }

    public void setFvalue(double fvalue) {
        this.fvalue = fvalue;
    }

    // 按满额从大到小排序
    @Override
    public int compareTo(FullpromConfigDB fullpromConfigDB) {
        // For thresholds 200 and 100 the difference is positive, so this returns -1 and the 200
        // tier sorts ahead. Equal amounts return 0, so a stable sort such as List.sort keeps their
        // input order.
        double value = CalculateUtil.sub4(getFmoney(), fullpromConfigDB.getFmoney());
        if (value > 0)
            return -1;
        if (value == 0)
            return 0;
        return 1;
    }
}
