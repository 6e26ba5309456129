/*
 * Holds row counts for the parts of a custom printed page, plus flags for page subtotals and a
 * logo image. It has only plain getters and setters with no checks, so unset values stay zero or
 * false.
 */
package com.torvito.total.print.afivecustomprint;

public class RowsBean {
    /**
     * Because the field is named isPageSubtotal, its accessors are isPageSubtotal and
     * setPageSubtotal.
     */
    private boolean isPageSubtotal;//是否启动小计
    private int baseRows;//基础信息
    private boolean isPrintLogo;//启动商标图片
    private int pageBottomRows;//分页小结
    private int totalHeadRows;//单据信息
    private int totalBottomRows;//单据尾部信息
    private int totalNumberRows;//分页页码

    public boolean isPageSubtotal() {
        return isPageSubtotal;
    }

    public void setPageSubtotal(boolean pageSubtotal) {
        isPageSubtotal = pageSubtotal;
    }

    public int getBaseRows() {
        return baseRows;
    }

    public void setBaseRows(int baseRows) {
        this.baseRows = baseRows;
    }

    public boolean isPrintLogo() {
        return isPrintLogo;
    }

    public void setPrintLogo(boolean printLogo) {
        isPrintLogo = printLogo;
    }

    public int getPageBottomRows() {
        return pageBottomRows;
    }

    public void setPageBottomRows(int pageBottomRows) {
        this.pageBottomRows = pageBottomRows;
    }

    public int getTotalHeadRows() {
        return totalHeadRows;
    }

    public void setTotalHeadRows(int totalHeadRows) {
        this.totalHeadRows = totalHeadRows;
    }

    public int getTotalBottomRows() {
        return totalBottomRows;
    }

    public void setTotalBottomRows(int totalBottomRows) {
        this.totalBottomRows = totalBottomRows;
    }

    public int getTotalNumberRows() {
        return totalNumberRows;
    }

    public void setTotalNumberRows(int totalNumberRows) {
        this.totalNumberRows = totalNumberRows;
    }
}
