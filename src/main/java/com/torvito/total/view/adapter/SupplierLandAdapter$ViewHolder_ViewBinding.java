/*
 * Wires a SupplierLandAdapter.ViewHolder to its row views for ButterKnife. The constructor looks
 * up each view by id in the source row and stores it in the matching holder field, and unbind
 * clears those fields again. The held target is the state the two share: it is set on construction
 * and nulled by the first unbind, so each binding can be unbound only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SupplierLandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SupplierLandAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the id is absent from the row or the view is not of
     * the requested class. The row layout must therefore contain all ten ids with these widget
     * types.
     */
    @UiThread
    public SupplierLandAdapter$ViewHolder_ViewBinding(SupplierLandAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
        target.tvAccountsState = Utils.findRequiredViewAsType(source, R.id.tv_accounts_state, "field 'tvAccountsState'", TextView.class);
        target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
        target.tvReconciliate = Utils.findRequiredViewAsType(source, R.id.tv_reconciliate, "field 'tvReconciliate'", TextView.class);
        target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierLandAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws, rather than clearing nothing
        // without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any row view, and touching a field before
        // binding again gives null.
        target.tvSupplier = null;
        target.tvContacts = null;
        target.tvPhone = null;
        target.tvOrderDate = null;
        target.switchBtn = null;
        target.tvAccountsState = null;
        target.tvModify = null;
        target.tvReconciliate = null;
        target.tvSettle = null;
        target.tvRecord = null;
    }
}
