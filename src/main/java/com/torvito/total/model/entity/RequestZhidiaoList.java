/*
 * Filter body for a paged requirement list: page, keyword, date range, state, and source and
 * target ids. page is the only readable field, so a caller can step it, for example from 1 to 2,
 * between requests.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/Cargoflow_Data/GetRequirelist.
 */
public class RequestZhidiaoList implements Serializable {
    private int page;
    private String keywards;
    private String start_date;
    private String end_date;
    private int state;
    /**
     * Source and target ids are strings, not ints, and stay null if never set.
     */
    private String sv_source_id;
    private String target_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeywards(String keywards) {
        this.keywards = keywards;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSv_source_id(String sv_source_id) {
        this.sv_source_id = sv_source_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
