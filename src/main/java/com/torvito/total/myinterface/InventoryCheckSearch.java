/*
 * Callback that receives an InventorySearch object to run a search with.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.InventorySearch;

public interface InventoryCheckSearch {
    void goSearch(InventorySearch inventorySearch);
}
