/*
 * Stores an amount configuration with two money values and a flag through LitePal, and orders
 * instances by fmoney so that larger values sort first.
 */
package com.torvito.total.model.database;

import com.torvito.total.utils.CalculateUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class IncreaseConfigDB extends LitePalSupport implements Serializable, Comparable<IncreaseConfigDB> {
    private double amoney;
    private boolean appoint;
    private double fmoney;

    public double getAmoney() {
        return amoney;
    }

    public void setAmoney(double amoney) {
        this.amoney = amoney;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }


    public double getFmoney() {
        return fmoney;
    }

    public void setFmoney(double fmoney) {
        this.fmoney = fmoney;
    }

    //按fmoney从大到小排序
    @Override
    public int compareTo(IncreaseConfigDB o1) {
        // Only the sign of the sub4 result is used: a positive result returns -1 so this entry
        // sorts before o1, zero is a tie, and a negative result returns 1. A null o1 throws when
        // getFmoney is called on it.
        double sub4 = CalculateUtil.sub4(getFmoney(), o1.getFmoney());
        if (sub4 > 0) {
            return -1;
        } else if (sub4 == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
