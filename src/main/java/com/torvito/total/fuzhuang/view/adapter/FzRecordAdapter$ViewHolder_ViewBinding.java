/*
 * Wires the eight row views of FzRecordAdapter.ViewHolder from an inflated item layout and
 * releases them again, following ButterKnife's Unbinder contract. The constructor stores each view
 * found by id in the matching holder field, and unbind() nulls them once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FzRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzRecordAdapter.ViewHolder target;

  @UiThread
  public FzRecordAdapter$ViewHolder_ViewBinding(FzRecordAdapter.ViewHolder target, View source) {
    // Held so unbind() can find the holder; null means the bindings are already released.
    this.target = target;

    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
    // The price field is looked up as PriceTextView, so the layout must declare that class for
    // this id or the constructor fails.
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", PriceTextView.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    FzRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw at the check above.
    this.target = null;

    target.ivCommodity = null;
    target.tvCommodityName = null;
    target.tvCommodityCount = null;
    target.tvCommodityDate = null;
    target.tvCommodityPrice = null;
    target.rllItem = null;
    target.tvChange = null;
    target.tvRecord = null;
  }
}
