/*
 * Pairs a command string with one TiaomachengUploadDB record; both fields start null and the
 * setters store the given values with no checks.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.TiaomachengUploadDB;

public class TiaomachengCMDBean {

    private String cmd;
    private TiaomachengUploadDB tiaomachengUploadDB;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public TiaomachengUploadDB getTiaomachengUploadDB() {
        return tiaomachengUploadDB;
    }

    public void setTiaomachengUploadDB(TiaomachengUploadDB tiaomachengUploadDB) {
        this.tiaomachengUploadDB = tiaomachengUploadDB;
    }
}
