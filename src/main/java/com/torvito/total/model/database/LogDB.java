package com.torvito.total.model.database;

import org.json.JSONObject;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One local log line kept for upload. BaseProtocol sends the newest rows, newest first by id, as a
 * JSON array built from toString, so toString gives one JSON object.
 */
public class LogDB extends LitePalSupport implements Serializable {
    private long id;
    private String time;
    private String content;

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "{\"time\":" + JSONObject.quote(time) + ",\"content\":" + JSONObject.quote(content) + "}";
    }
}
