/*
 * Callback that hands a selected RequestAddSupplier back to its listener.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.RequestAddSupplier;

public interface SelectSupplierListener {
    void selectSupplier(RequestAddSupplier requestAddSupplier);
}
