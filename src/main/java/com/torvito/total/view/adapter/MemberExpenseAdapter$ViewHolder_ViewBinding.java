/*
 * Connects a MemberExpenseAdapter.ViewHolder to the six views in its row layout and later releases
 * them. The constructor fills the holder's fields by id, and unbind clears them; unbind can
 * succeed only once.
 */
package com.torvito.total.view.adapter;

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

    // Each lookup throws and names the field if the id is missing or the view has another type, so
    // the row layout must contain all six ids.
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
    // The holder is copied to a local before the field is cleared, so a second unbind finds null
    // and throws.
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
