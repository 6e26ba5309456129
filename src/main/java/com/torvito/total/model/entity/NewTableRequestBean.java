/*
 * Builds the paged table query body: page index and size, a table-count flag, a using state and a
 * region id, all set by callers.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/Catering/GetCashierRegionTableInfo.
 */
public class NewTableRequestBean implements Serializable {
    /**
     * Nothing here gives other defaults, so unset ints go out as 0 and the flag as false. No range
     * checks are applied.
     */
    private int pageIndex;
    private int pageSize;
    private boolean queryTableCount;
    private int using_state;
    private int regionId;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryTableCount(boolean queryTableCount) {
        this.queryTableCount = queryTableCount;
    }

    public void setUsing_state(int using_state) {
        this.using_state = using_state;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
