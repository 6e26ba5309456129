package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One bar of the columnar chart: its name and count.
 */
public class DataBean implements Serializable {
    public double count;
    public String name;
}
