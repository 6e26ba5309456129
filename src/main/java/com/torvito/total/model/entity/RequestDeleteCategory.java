/*
 * Setter-only body naming the category to delete by int id and by name. An id left unset stays 0
 * and a name left unset stays null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ProductApi/DeleteCategory.
 */
public class RequestDeleteCategory implements Serializable {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
