package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One entry of the phone home menu; daihao is the code the screens switch on, num a badge count.
 */
public class HomeMenu implements Serializable {
    private String name;
    private String daihao;
    private int iconUrl;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDaihao() {
        return daihao;
    }

    public void setDaihao(String daihao) {
        this.daihao = daihao;
    }

    public int getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
