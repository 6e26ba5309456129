package com.torvito.total.print.afivecustomprint;

import java.util.List;

/**
 * The lines printed at the bottom of every A5 page, and whether a page subtotal is printed.
 */
public class PageBottomBean {
    private List<String> datas;//每页底部的行
    private boolean isSubtotal;//是否打印小计

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public boolean isSubtotal() {
        return isSubtotal;
    }

    public void setSubtotal(boolean subtotal) {
        isSubtotal = subtotal;
    }
}
