/*
 * Wires the fields of the points-exchange gift list's ViewHolder to the views of one inflated row
 * and clears them again on unbind. The constructor resolves each of the seven ids in the source
 * view with a type check, so the row layout must provide all of them, and unbind may be called
 * only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ExchangeListsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExchangeListsAdapter.ViewHolder target;

    /**
     * The holder reference is kept for unbind; each lookup throws when its id is missing or the
     * view has a different class, naming the field in the message.
     */
    public ExchangeListsAdapter$ViewHolder_ViewBinding(ExchangeListsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGiftCode = Utils.findRequiredViewAsType(source, R.id.tv_gift_code, "field 'tvGiftCode'", TextView.class);
        target.tvExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_exchange_integral, "field 'tvExchangeIntegral'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.llProductReduce = Utils.findRequiredViewAsType(source, R.id.ll_product_reduce, "field 'llProductReduce'", LinearLayout.class);
        target.llProductAdd = Utils.findRequiredViewAsType(source, R.id.ll_product_add, "field 'llProductAdd'", LinearLayout.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeListsAdapter.ViewHolder target = this.target;
        // Repeating unbind hits the cleared reference and throws, so the caller must release each
        // binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are reset, so this binding no longer holds
        // the holder.
        this.target = null;
        target.tvName = null;
        target.tvGiftCode = null;
        target.tvExchangeIntegral = null;
        target.tvStock = null;
        target.llProductReduce = null;
        target.llProductAdd = null;
        target.tvProductCount = null;
    }
}
