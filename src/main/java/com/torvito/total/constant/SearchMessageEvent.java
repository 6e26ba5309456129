/*
 * Carries an int type code together with an InventorySearch as one event object. Both are set in
 * the constructor and can be replaced later through the setters, and the type's values are not
 * interpreted here.
 */
package com.torvito.total.constant;

import com.torvito.total.model.entity.InventorySearch;

public class SearchMessageEvent {
    private int Type;
    private InventorySearch inventorySearch;

    public SearchMessageEvent(int type, InventorySearch inventorySearch) {
        Type = type;
        this.inventorySearch = inventorySearch;
    }

    public int getType()
    {
        return Type;
    }

    public void setType(int type)
    {
        Type = type;
    }

    public InventorySearch getInventorySearch() {
        return inventorySearch;
    }

    public void setInventorySearch(InventorySearch inventorySearch) {
        this.inventorySearch = inventorySearch;
    }
}
