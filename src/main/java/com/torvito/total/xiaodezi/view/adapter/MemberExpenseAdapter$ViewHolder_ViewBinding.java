/*
 * Copies the six row views of a MemberExpenseAdapter.ViewHolder out of its item view, and clears
 * them again in unbind. The constructor looks up each id in source and assigns the view to the
 * matching holder field. unbind returns the holder to an empty state and may run only once per
 * binding.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberExpenseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberExpenseAdapter.ViewHolder target;

    public MemberExpenseAdapter$ViewHolder_ViewBinding(MemberExpenseAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with the quoted field description if the id is absent
        // from source or the view is not of the given class, so a layout change shows up here when
        // the holder is bound.
        target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
        target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        target.tvCommodityShop = Utils.findRequiredViewAsType(source, R.id.tv_commodity_shop, "field 'tvCommodityShop'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberExpenseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommodity = null;
        target.tvCommodityName = null;
        target.tvCommodityCount = null;
        target.tvCommodityDate = null;
        target.tvCommodityPrice = null;
        target.tvCommodityShop = null;
    }
}
