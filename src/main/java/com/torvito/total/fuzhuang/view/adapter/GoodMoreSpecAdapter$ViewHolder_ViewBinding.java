/*
 * Connects a GoodMoreSpecAdapter.ViewHolder to its row. The constructor finds four TextViews by id
 * (article number, spec, stock and unit price) and assigns them to the holder. unbind clears those
 * fields and the stored holder reference. After that, any further unbind call throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodMoreSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private GoodMoreSpecAdapter.ViewHolder target;

    @UiThread
    public GoodMoreSpecAdapter$ViewHolder_ViewBinding(GoodMoreSpecAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or is not a TextView.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvSellObject = Utils.findRequiredViewAsType(source, R.id.tv_sell_object, "field 'tvSellObject'", TextView.class);
        target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
        target.tvSellUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_unit_price, "field 'tvSellUnitPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodMoreSpecAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNum = null;
        target.tvSellObject = null;
        target.tvSellNum = null;
        target.tvSellUnitPrice = null;
    }
}
