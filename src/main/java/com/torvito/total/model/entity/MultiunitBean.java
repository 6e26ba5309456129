package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One unit of a multi-unit product as stored in its JSON: n number, u unit name, r rate.
 */
public class MultiunitBean implements Serializable {
    private double n;
    private String u;
    private double r;

    public double getN() {
        return n;
    }

    public String getU() {
        return u;
    }

    public double getR() {
        return r;
    }
}
