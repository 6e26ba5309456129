/*
 * Finds the eight views of one sales-record row by resource ID: the payment icon, product name,
 * count, date, price, background layout and two status labels. It stores each one, cast to its
 * type, in the holder; unbind clears them.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class RetailRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailRecordAdapter.ViewHolder target;

  @UiThread
  public RetailRecordAdapter$ViewHolder_ViewBinding(RetailRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of another type throws with the field name,
    // so item_retail_record must define all eight views.
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
    // The price view must be the app's PriceTextView, which bindData uses to parse and show the
    // amount.
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", PriceTextView.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailRecordAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
