/*
 * Finish-or-draft callbacks for a stock form; both hooks receive the same supplier request, remark
 * and wh_type.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.RequestAddSupplier;

public interface OnSureStockListener {
    void onCompleteStock(RequestAddSupplier requestAddSupplier, String createRemark, String wh_type);

    void onSaveDraft(RequestAddSupplier requestAddSupplier, String createRemark, String wh_type);
}
