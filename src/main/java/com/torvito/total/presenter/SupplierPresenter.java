/*
 * Forwards supplier requests (lists, details, edits, reconciliation, arrears and repayments) to
 * the inherited mProtocol, with the inherited mBaseCallback in front and no argument changed.
 * Query-style calls share a StockInOutQuery object for their filters, and repayment calls share a
 * Repayment object.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.model.entity.Repayment;
import com.torvito.total.model.entity.StockInOutQuery;

import java.util.HashMap;

public class SupplierPresenter extends BasePresenter {
    public SupplierPresenter(BaseView baseView) {
        super(baseView);
    }

    public void GetsupplierList(HashMap<String, Object> parmasMap) {
        mProtocol.GetsupplierList(mBaseCallback, parmasMap);
    }

    /**
     * Needs only the token and shop_id, with no paging.
     */
    public void Getsupplier_select(String token,String shop_id) {
        mProtocol.Getsupplier_select(mBaseCallback, token, shop_id);
    }

    public void GetSupplierDetails(String s, String id) {
        mProtocol.GetSupplierDetails(mBaseCallback, s, id);
    }

    public void EditSupplier(String s, AddSupplier addSupplier) {
        mProtocol.EditSupplier(mBaseCallback, s, addSupplier);
    }

    public void GetReconciliation_supplier_list(String s, StockInOutQuery stockInOutQuery) {
        mProtocol.GetReconciliation_supplier_list(mBaseCallback, s, stockInOutQuery);
    }

    /**
     * where is an int placed between order_type and shop_id; page_size is given but there is no
     * page index argument.
     */
    public void Getprocurement_supplier(String s, String order_type, int where, String shop_id, int page_size) {
        mProtocol.Getprocurement_supplier(mBaseCallback, s, order_type, where, shop_id, page_size);
    }

    public void Getorder_type(String s) {
        mProtocol.Getorder_type(mBaseCallback, s);
    }

    /**
     * Supplier_Repayment_Purchase_order and Getsupplier_Repayment both take a Repayment but reach
     * different mProtocol methods.
     */
    public void Supplier_Repayment_Purchase_order(String s, Repayment repayment) {
        mProtocol.Supplier_Repayment_Purchase_order(mBaseCallback, s, repayment);
    }

    public void GetSupplier_repaylsit(String s, StockInOutQuery stockInOutQuery) {
        mProtocol.GetSupplier_repaylsit(mBaseCallback, s, stockInOutQuery);
    }

    public void Getsupplier_arrears(String s, StockInOutQuery stockInOutQuery) {
        mProtocol.Getsupplier_arrears(mBaseCallback, s, stockInOutQuery);
    }

    /**
     * Takes only s and sends nothing else.
     */
    public void GetRepayment(String s) {
        mProtocol.GetRepayment(mBaseCallback, s);
    }

    public void Getsupplier_Repayment(String s, Repayment repayment) {
        mProtocol.Getsupplier_Repayment(mBaseCallback, s, repayment);
    }

    /**
     * The first argument is order_type rather than a token, so unlike its neighbours no separate
     * token is passed here.
     */
    public void Getprocurement_supplier_list(String order_type, StockInOutQuery stockInOutQuery) {
        mProtocol.Getprocurement_supplier_list(mBaseCallback, order_type, stockInOutQuery);
    }

}
