/*
 * One entry of the tablet more menu held as plain values: a title, a menu text, the daihao code
 * and an int icon. The code that builds the menu fills each field through the setters, and the
 * screens read them back.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One entry of the tablet "more" menu; daihao is the code the screens switch on.
 */
public class TabletMoreMenu implements Serializable {
    private String title;
    private String menu;
    private String daihao;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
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
