/*
 * Attaches the six text views of an exchange-record row to the fields of ExchangeRecordAdapter's
 * ViewHolder and detaches them on unbind. Every id is looked up with a type check in the source
 * view, so the layout must define all six as TextViews, and unbind works once only.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ExchangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExchangeRecordAdapter.ViewHolder target;

    /**
     * Stores the holder for unbind, then resolves each field; a missing id or non-TextView throws
     * with the field's name.
     */
    public ExchangeRecordAdapter$ViewHolder_ViewBinding(ExchangeRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvCardno = Utils.findRequiredViewAsType(source, R.id.tv_cardno, "field 'tvCardno'", TextView.class);
        target.tvGiftnumber = Utils.findRequiredViewAsType(source, R.id.tv_giftnumber, "field 'tvGiftnumber'", TextView.class);
        target.tvCreditsexchange = Utils.findRequiredViewAsType(source, R.id.tv_creditsexchange, "field 'tvCreditsexchange'", TextView.class);
        target.tvGiftUnit = Utils.findRequiredViewAsType(source, R.id.tv_gift_unit, "field 'tvGiftUnit'", TextView.class);
        target.tvExchangeDate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_date, "field 'tvExchangeDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeRecordAdapter.ViewHolder target = this.target;
        // Calling unbind again finds no holder and throws, so each binding object is released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvProductName = null;
        target.tvCardno = null;
        target.tvGiftnumber = null;
        target.tvCreditsexchange = null;
        target.tvGiftUnit = null;
        target.tvExchangeDate = null;
    }
}
