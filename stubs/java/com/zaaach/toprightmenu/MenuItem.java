// Stand-in for com.zaaach.toprightmenu.MenuItem (zaaach TopRightMenu, not served by any
// registry): the text of one menu entry.
package com.zaaach.toprightmenu;

public class MenuItem {
    private String text;

    public MenuItem() {
    }

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
