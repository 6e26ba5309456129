// Stand-in for me.kareluo.ui.OptionMenu (kareluo PopupMenuView library, not served by any
// registry): one entry of a PopupMenuView.
package me.kareluo.ui;

public class OptionMenu {
    private CharSequence title;
    private int id;

    public OptionMenu() {
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** The menu item id when the entry came from a menu resource, else 0. */
    public int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }
}
