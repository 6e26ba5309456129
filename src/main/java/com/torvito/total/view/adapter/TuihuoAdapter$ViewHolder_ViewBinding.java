/*
 * Wires a TuihuoAdapter.ViewHolder to its row views for ButterKnife. The constructor finds each
 * view by id in the source row and assigns it to the matching holder field, and unbind nulls them
 * again. The target field ties the two steps together and limits each binding to a single unbind.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TuihuoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TuihuoAdapter.ViewHolder target;

    /**
     * A missing id or a view of the wrong class throws an exception naming the field. The layout
     * must supply one LinearLayout and six TextViews under these ids.
     */
    @UiThread
    public TuihuoAdapter$ViewHolder_ViewBinding(TuihuoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
        target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
        target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
        target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
        target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
        target.stockStockPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_pay_status, "field 'stockStockPayStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuihuoAdapter.ViewHolder target = this.target;
        // A repeated unbind finds the target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llParent = null;
        target.stockNum = null;
        target.stockStatus = null;
        target.stockTime = null;
        target.stockSupplier = null;
        target.stockShopNum = null;
        target.stockStockPayStatus = null;
    }
}
