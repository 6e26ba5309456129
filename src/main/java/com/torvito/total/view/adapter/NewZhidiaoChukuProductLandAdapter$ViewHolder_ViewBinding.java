/*
 * Binds the six view fields of the NewZhidiaoChukuProductLandAdapter row holder by id and clears
 * them on unbind. Several field names differ from their ids: tvProductName comes from
 * tv_good_name, and tvProductBarcode comes from tv_barcode.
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

public class NewZhidiaoChukuProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled on the first unbind.
   */
  private NewZhidiaoChukuProductLandAdapter.ViewHolder target;

  @UiThread
  public NewZhidiaoChukuProductLandAdapter$ViewHolder_ViewBinding(NewZhidiaoChukuProductLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the error names
    // the field.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The layout must declare ll_parent as a RelativeLayout, or the cast check fails here.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvChukuCount = Utils.findRequiredViewAsType(source, R.id.tv_chuku_count, "field 'tvChukuCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZhidiaoChukuProductLandAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvSpec = null;
    target.llParent = null;
    target.tvOrderCount = null;
    target.tvChukuCount = null;
  }
}
