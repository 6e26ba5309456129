package com.torvito.total.constant;

import java.io.Serializable;

/**
 * Full-reduction (满减) result for a member order: givingType 1 is a discount, 2 money off
 * (赠送现金); givingAmount is the discount or the money, remark the text shown.
 */
public class FullReduce implements Serializable {
    private double givingAmount;
    private String remark;
    private int givingType;

    public double getGivingAmount() {
        return givingAmount;
    }

    public void setGivingAmount(double givingAmount) {
        this.givingAmount = givingAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGivingType() {
        return givingType;
    }

    public void setGivingType(int givingType) {
        this.givingType = givingType;
    }
}
