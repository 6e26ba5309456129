/*
 * Holds one print job: a creation time stored as a long and the list of PrintStyleBean entries to
 * print, both of which can be replaced after construction; the constructor stores the list
 * reference it is given.
 */
package com.torvito.total.print.background.entity;

import com.torvito.total.model.database.PrintStyleBean;

import java.util.List;

public class PrintTaskBean {

    private long createTime;
    private List<PrintStyleBean> printContents;

    public PrintTaskBean(long createTime, List<PrintStyleBean> printContents) {
        this.createTime = createTime;
        this.printContents = printContents;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<PrintStyleBean> getPrintContents() {
        return printContents;
    }

    public void setPrintContents(List<PrintStyleBean> printContents) {
        this.printContents = printContents;
    }
}
