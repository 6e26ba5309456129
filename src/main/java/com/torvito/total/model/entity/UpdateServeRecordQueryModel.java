/*
 * Body of an update to a serve record, filled only through setters and sent as JSON: the record
 * id, its title, its content and a picture URL.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ServeRecord/Update.
 */
public class UpdateServeRecordQueryModel implements Serializable {
    private int id;
    private String titleName;
    private String content;
    private String pictureURL;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }
}
