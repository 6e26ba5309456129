package com.torvito.total.model.database;

import com.torvito.total.utils.CalculateUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one discount tier of a promotion: from condition (a count or an amount,
 * depending on the promotion mode) on, the price is multiplied by discount tenths. Sorting puts the
 * highest condition first, so after filtering on condition the first row is the tier reached.
 */
public class DiscountConfigDB extends LitePalSupport implements Serializable, Comparable<DiscountConfigDB> {
    /**
     * PromotionDB filters on this column by name ("condition <= ?").
     */
    private double condition;
    private double discount;

    public double getCondition() {
        return condition;
    }

    public void setCondition(double condition) {
        this.condition = condition;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    // 按条件从大到小排序
    @Override
    public int compareTo(DiscountConfigDB discountConfigDB) {
        double value = CalculateUtil.sub4(getCondition(), discountConfigDB.getCondition());
        if (value > 0)
            return -1;
        if (value == 0)
            return 0;
        return 1;
    }
}
