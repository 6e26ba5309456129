/*
 * Binds the DataRecordAdapter.ViewHolder fields to views looked up by id in a row view, casting
 * each one to its declared type. unbind() nulls those fields and drops the target. A second call
 * fails.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DataRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataRecordAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here instead of leaving
   * a null field. The string names the field in the error.
   */
  public DataRecordAdapter$ViewHolder_ViewBinding(DataRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvCommodityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_discount, "field 'tvCommodityDiscount'", TextView.class);
    // The plain view field is looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    DataRecordAdapter.ViewHolder target = this.target;
    // Reading target into a local, then nulling the field, makes unbind usable only once. A
    // repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommodity = null;
    target.tvCommodityName = null;
    target.tvCommodityCount = null;
    target.tvCommodityDate = null;
    target.tvCommodityPrice = null;
    target.tvCommodityDiscount = null;
    target.view = null;
  }
}
