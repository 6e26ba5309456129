/*
 * Binds the name, rate and money text views of an expense-detail row to ExpenseDetailAdapter's
 * ViewHolder and clears them on unbind. All three ids must exist as TextViews in the row, and a
 * binding can be released once only.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ExpenseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExpenseDetailAdapter.ViewHolder target;

    /**
     * Keeps the holder for unbind; each lookup throws naming the field if the id is missing or not
     * a TextView.
     */
    public ExpenseDetailAdapter$ViewHolder_ViewBinding(ExpenseDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpenseDetailAdapter.ViewHolder target = this.target;
        // A repeated unbind meets the cleared reference and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvRate = null;
        target.tvMoney = null;
    }
}
