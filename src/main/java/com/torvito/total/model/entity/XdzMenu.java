package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One entry of the tablet home menu; daihao is the code the screens switch on, number a badge count.
 */
public class XdzMenu implements Serializable {
    private String name;
    private int number;
    private String daihao;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDaihao() {
        return daihao;
    }

    public void setDaihao(String daihao) {
        this.daihao = daihao;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
