/*
 * Carries only the id of the record to delete, and an unset id stays 0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ServeRecord/Delete.
 */
public class DeleteServeRecordQueryModel implements Serializable {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
