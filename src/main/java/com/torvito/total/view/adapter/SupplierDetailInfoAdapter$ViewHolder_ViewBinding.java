/*
 * Wires the seven views of a SupplierDetailInfoAdapter.ViewHolder row, six TextViews and a
 * RelativeLayout, to views found by id in the row, and unbind clears them. The holder's
 * constructor runs the binding, so onBindViewHolder can set text directly on these fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SupplierDetailInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierDetailInfoAdapter.ViewHolder target;

  @UiThread
  public SupplierDetailInfoAdapter$ViewHolder_ViewBinding(SupplierDetailInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the found view is of another type, so
    // the row layout must contain all seven ids.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierDetailInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns any second unbind into an IllegalStateException.
    this.target = null;

    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.tvGiftNum = null;
    target.llParent = null;
  }
}
