package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one caught exception, uploaded later to the log service as JSON.
 */
public class CrashDB extends LitePalSupport implements Serializable {
    private int logLevel;
    private List<String> apiList;
    private String content;
    private String commitTime;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setApiList(List<String> apiList) {
        this.apiList = apiList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }
}
