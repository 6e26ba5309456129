/*
 * Holds one menu entry's label and its int icon, both fixed by the constructor because there are
 * no setters. The constructor takes the name before the icon.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One entry of the data analysis menu.
 */
public class AnalyseMenu implements Serializable {
    private int icon;
    private String name;

    public AnalyseMenu(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
