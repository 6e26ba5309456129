/*
 * Binds a MemberCostAdapter.ViewHolder's six view fields to the views with matching ids in an
 * inflated row, and clears them again on unbind. The constructor does all lookups up front. unbind
 * may run only once, and afterwards the holder's fields are null.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberCostAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. ButterKnife's
   * Utils throws if an id is missing, and the quoted field name appears in the message.
   */
  public MemberCostAdapter$ViewHolder_ViewBinding(MemberCostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvCommodityShop = Utils.findRequiredViewAsType(source, R.id.tv_commodity_shop, "field 'tvCommodityShop'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCostAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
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
