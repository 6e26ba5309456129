/*
 * Carries two strings, qrlinklib_link and sv_bzdata, with plain accessors and no checks; the same
 * field names appear in LinkBean.DataBean, and both start as null.
 */
package com.torvito.total.model.entity;

public class LinkBody {
    private String qrlinklib_link;
    private String sv_bzdata;

    public String getQrlinklib_link() {
        return qrlinklib_link;
    }

    public void setQrlinklib_link(String qrlinklib_link) {
        this.qrlinklib_link = qrlinklib_link;
    }

    public String getSv_bzdata() {
        return sv_bzdata;
    }

    public void setSv_bzdata(String sv_bzdata) {
        this.sv_bzdata = sv_bzdata;
    }
}
