/*
 * Body of a unit update; it carries only the unit id, as text.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ProductApiConfig/Update_Unit.
 */
public class UpdateUnitBean implements Serializable {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
