/*
 * Connects a GoodPurchaseInfoAdapter.ViewHolder to its row. The constructor finds seven TextViews
 * and the row's LinearLayout by id and assigns them to the holder. unbind nulls those eight fields
 * and the stored holder reference. A second unbind throws an IllegalStateException.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodPurchaseInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are already released.
     */
    private GoodPurchaseInfoAdapter.ViewHolder target;

    @UiThread
    public GoodPurchaseInfoAdapter$ViewHolder_ViewBinding(GoodPurchaseInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another type, so
        // all eight views must be present.
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvPurchaseNo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_no, "field 'tvPurchaseNo'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.tvRuku = Utils.findRequiredViewAsType(source, R.id.tv_ruku, "field 'tvRuku'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The parent LinearLayout is bound the same way as the text fields.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodPurchaseInfoAdapter.ViewHolder target = this.target;
        // Prevents a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSupplier = null;
        target.tvPurchaseNo = null;
        target.tvData = null;
        target.tvRuku = null;
        target.tvSpec = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.llParent = null;
    }
}
