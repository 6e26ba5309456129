package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Member grade setting of a level (sv_grade_price JSON): v picks one of the five member price
 * columns.
 */
public class GradePrice implements Serializable {
    private int v;

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
