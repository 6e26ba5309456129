package com.torvito.total.model.database;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One line of a background print job (kitchen slips): its text, its alignment (0 left, 1 centre,
 * 2 right) and its size (0 normal, bit 1 double height, bit 2 double width, so 3 is both). Stored
 * with LitePal under the CookPrintMonitorDB row of the job (column cookprintmonitordb_id), so a
 * job can be printed again from the kitchen print monitor.
 */
public class PrintStyleBean extends LitePalSupport implements Serializable {

    private String content;
    private int align;
    private int size;

    public PrintStyleBean() {
    }

    public PrintStyleBean(String content, int align, int size) {
        this.content = content;
        this.align = align;
        this.size = size;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
