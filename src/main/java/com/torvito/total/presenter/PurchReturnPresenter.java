/*
 * Sends the purchase-return screen's requests. These cover lookups for employees, salesclerks,
 * outbound states, suppliers and warehouses, plus listing, viewing, cancelling and editing
 * returns. Each method forwards its arguments and the inherited mBaseCallback to mProtocol and
 * returns nothing, so results arrive only through that callback.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.PurchaseReturnBody;

import java.util.HashMap;

public class PurchReturnPresenter extends BasePresenter {
    public PurchReturnPresenter(BaseView mView) {
        super(mView);
    }

    public void getUiEmployee(String token) {
        mProtocol.getUiEmployee(mBaseCallback, token);
    }

    public void getSalesclerkInfo(String token) {
        mProtocol.getSalesclerkInfo(mBaseCallback, token);
    }

    public void getOutStorage_state(String token) {
        mProtocol.getOutStorage_state(mBaseCallback, token);

    }

    public void getsupplier_select(String token) {
        mProtocol.getsupplier_select(mBaseCallback, token);

    }

    public void getWarehouse(String token) {
        mProtocol.getWarehouse(mBaseCallback, token);
    }

    public void getPurchasereturnSupplier(String token, PurchaseReturnBody body) {
        mProtocol.getPurchasereturnSupplier(mBaseCallback, token, body);
    }

    public void getPurchasereturnSupplierDetail(HashMap<String, Object> params) {
        // The detail and cancel requests take only a caller-built map. Any token or id the request
        // needs must already be inside params.
        mProtocol.getPurchasereturnSupplierDetail(mBaseCallback, params);
    }

    public void purchasereturnCancel(HashMap<String, Object> params) {
        mProtocol.purchasereturnCancel(mBaseCallback, params);
    }

    public void editPurchasereturn(String token, NewReturnBody body) {
        mProtocol.editPurchasereturn(mBaseCallback, token, body);
    }
}
