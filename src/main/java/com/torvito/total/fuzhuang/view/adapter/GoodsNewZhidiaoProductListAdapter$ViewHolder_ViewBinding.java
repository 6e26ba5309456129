/*
 * Looks up the seven child views of one allocation-list row by resource ID inside the given source
 * view and stores them in the holder's fields. unbind later clears those fields. The holder
 * constructor's ButterKnife.bind call creates this binding, so the fields are filled before
 * onBindViewHolder reads them.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewZhidiaoProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewZhidiaoProductListAdapter.ViewHolder target;

  public GoodsNewZhidiaoProductListAdapter$ViewHolder_ViewBinding(GoodsNewZhidiaoProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the inflated row or the view is not
    // of the stated class. A layout that drops one of these IDs therefore fails when the holder is
    // built, not later as a null field.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    // ll_parent is cast to RelativeLayout, so changing its tag in the layout also needs this class
    // and the holder field changed.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewZhidiaoProductListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvSvPStorage = null;
    target.tvNum = null;
    target.tvGiftNum = null;
    target.llParent = null;
  }
}
