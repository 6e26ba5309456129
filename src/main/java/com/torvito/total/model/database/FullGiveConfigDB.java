/*
 * Stores one buy-and-give promotion setting as a LitePal row: flags for designated items and for
 * tiered rules, plus how many are bought and how many are given, for example buycount 3 with
 * givecount 1. All members are plain getters and setters.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FullGiveConfigDB extends LitePalSupport implements Serializable {
    private boolean appoint;// 指定
    private boolean ladder;//是否是阶梯
    private double buycount;//买jian
    private double givecount;//赠

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public boolean isLadder() {
        return ladder;
    }

    public void setLadder(boolean ladder) {
        this.ladder = ladder;
    }

    public double getBuycount() {
        return buycount;
    }

    public void setBuycount(double buycount) {
        this.buycount = buycount;
    }

    public double getGivecount() {
        return givecount;
    }

    public void setGivecount(double givecount) {
        this.givecount = givecount;
    }
}
