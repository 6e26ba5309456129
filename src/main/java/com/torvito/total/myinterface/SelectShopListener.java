/*
 * Confirmation callback reporting the selected shop as an integer id.
 */
package com.torvito.total.myinterface;

public interface SelectShopListener {
    void onSelectOk(int shopId);
}
