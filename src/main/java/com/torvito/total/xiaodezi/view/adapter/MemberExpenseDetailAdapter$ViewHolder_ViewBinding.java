/*
 * Fills and clears the ten view fields of a MemberExpenseDetailAdapter.ViewHolder from its row
 * view. The constructor resolves every id against source before the holder is used. unbind drops
 * the holder reference first, so a second call finds it null and throws; it then nulls each field.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberExpenseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberExpenseDetailAdapter.ViewHolder target;

    public MemberExpenseDetailAdapter$ViewHolder_ViewBinding(MemberExpenseDetailAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is missing from the
        // row's view tree or belongs to another view type, so all ten ids must exist in the row
        // layout.
        target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
        target.ivCommodityReturn = Utils.findRequiredViewAsType(source, R.id.iv_commodity_return, "field 'ivCommodityReturn'", ImageView.class);
        target.ivShowReturn = Utils.findRequiredViewAsType(source, R.id.iv_show_return, "field 'ivShowReturn'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        target.tvCommodityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_discount, "field 'tvCommodityDiscount'", TextView.class);
        target.tvCommodityTaste = Utils.findRequiredViewAsType(source, R.id.tv_commodity_taste, "field 'tvCommodityTaste'", TextView.class);
        target.tvCommodityLastprice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_lastprice, "field 'tvCommodityLastprice'", TextView.class);
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
        target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the holder to a local before clearing this.target lets the field nulling below
        // still reach it.
        MemberExpenseDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommodity = null;
        target.ivCommodityReturn = null;
        target.ivShowReturn = null;
        target.tvCommodityName = null;
        target.tvCommodityPrice = null;
        target.tvCommodityDiscount = null;
        target.tvCommodityTaste = null;
        target.tvCommodityLastprice = null;
        target.tvCommodityCount = null;
        target.tvCommoditySpec = null;
    }
}
