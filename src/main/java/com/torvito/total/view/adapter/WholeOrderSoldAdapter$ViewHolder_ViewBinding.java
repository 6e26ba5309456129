/*
 * Wires each view field of a WholeOrderSoldAdapter.ViewHolder to its child in the inflated row,
 * and later clears those fields. The constructor does every lookup at once, so binding happens
 * when the holder is created, and unbind releases the holder's view references exactly once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholeOrderSoldAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private WholeOrderSoldAdapter.ViewHolder target;

    public WholeOrderSoldAdapter$ViewHolder_ViewBinding(WholeOrderSoldAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the child by id in source and checks its type; a missing id or a wrong
        // view class makes ButterKnife throw, with the quoted field name in the message.
        target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", PriceTextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvChargeback = Utils.findRequiredViewAsType(source, R.id.tv_chargeback, "field 'tvChargeback'", TextView.class);
        target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
        // view and view0 are kept as plain View, so no type check is made for them.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    }

    @Override
    public void unbind() {
        WholeOrderSoldAdapter.ViewHolder target = this.target;
        // A second unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the row's views be collected even while the holder object stays
        // referenced.
        target.tvClient = null;
        target.tvOrderMoney = null;
        target.tvProductCount = null;
        target.tvOrderNumber = null;
        target.tvOrderDate = null;
        target.tvChargeback = null;
        target.tvCopyOrder = null;
        target.view = null;
        target.view0 = null;
        target.tvChange = null;
        target.tvRecord = null;
        target.llOperate = null;
        target.ivReturn = null;
    }
}
