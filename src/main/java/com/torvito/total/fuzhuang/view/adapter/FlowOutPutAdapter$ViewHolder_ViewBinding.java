/*
 * Fills the @BindView fields of a FlowOutPutAdapter row holder by looking up their IDs in the
 * given row view, and clears them on unbind; a binding can be unbound only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FlowOutPutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowOutPutAdapter.ViewHolder target;

  public FlowOutPutAdapter$ViewHolder_ViewBinding(FlowOutPutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its ID is missing from adapter_put_out_item or
    // the view found is not of the requested class.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
    target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
    target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowOutPutAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind on this binding reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.stockNum = null;
    target.stockStatus = null;
    target.stockTime = null;
    target.stockShopNum = null;
    target.stockSupplier = null;
  }
}
