/*
 * LitePal entity holding a weeks string and the TimeListDB rows linked to it. The time list is
 * read from and written to the database through its accessors, not only kept in memory.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 营销特例
 */
public class SpecialConfigDB extends LitePalSupport implements Serializable {

    private long id;
    private String weeks;


    private List<TimeListDB> Timelist;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public List<TimeListDB> getTimelist() {
        // Queries TimeListDB rows whose link column (the lowercased class name plus _id, here
        // specialconfigdb_id) equals this row's id. The Timelist field is never read, and a null
        // result becomes an empty list.
        List<TimeListDB> dbTimeLists = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(TimeListDB.class);
        return dbTimeLists == null ? new ArrayList<>() : dbTimeLists;
    }

    public void setTimelist(List<TimeListDB> timeListDBS) {
        // Only save when no time entries are stored yet for this config
        if (!CollectionUtils.isEmpty(timeListDBS)) {
            List<TimeListDB> dbTimeLists = LitePal.where(getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(TimeListDB.class);
            if (dbTimeLists.size() == 0)
                LitePal.saveAll(timeListDBS);
        }
        // Runs whether or not anything was saved, so a null or empty argument still replaces the
        // in-memory field without touching the database.
        this.Timelist = timeListDBS;
    }

}
