/*
 * Mutable public-field record of an amount, text, and giving and commission values.
 */
package com.torvito.total.model.entity;

public class FullReduceBean {
    public double money;
    public String content;
    public int givingtype;
    public double givingamount;
    public int commissiontype;
}
