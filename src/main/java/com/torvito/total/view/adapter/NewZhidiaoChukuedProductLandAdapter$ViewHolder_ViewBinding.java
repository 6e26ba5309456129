/*
 * Binds the six view fields of the NewZhidiaoChukuedProductLandAdapter row holder by id and clears
 * them on unbind. It uses the same ids as the NewZhidiaoChukuProductLandAdapter binding, which
 * matches both adapters inflating the same row layout.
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

public class NewZhidiaoChukuedProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind.
   */
  private NewZhidiaoChukuedProductLandAdapter.ViewHolder target;

  @UiThread
  public NewZhidiaoChukuedProductLandAdapter$ViewHolder_ViewBinding(NewZhidiaoChukuedProductLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name goes into the error message.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // ll_parent must be a RelativeLayout in the layout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvChukuCount = Utils.findRequiredViewAsType(source, R.id.tv_chuku_count, "field 'tvChukuCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZhidiaoChukuedProductLandAdapter.ViewHolder target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views.
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvSpec = null;
    target.llParent = null;
    target.tvOrderCount = null;
    target.tvChukuCount = null;
  }
}
