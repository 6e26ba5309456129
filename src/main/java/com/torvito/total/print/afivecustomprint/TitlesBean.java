package com.torvito.total.print.afivecustomprint;

import java.util.List;

/**
 * The goods table of an A5 template: the column titles chosen, and whether a total row is printed
 * under it.
 */
public class TitlesBean {
    private List<String> titles;//打印的列标题
    private boolean isPrintTotal;//是否打印合计行

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public boolean isPrintTotal() {
        return isPrintTotal;
    }

    public void setPrintTotal(boolean printTotal) {
        isPrintTotal = printTotal;
    }
}
