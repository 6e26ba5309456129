/*
 * Binds the seven view fields of the NewZhidiaoRukuProductLandAdapter row holder and clears them
 * on unbind. Most names differ from their ids: tvProductDescription uses tv_good_spec,
 * tvWaitRukuNum uses tv_chuku_count, tvNum uses tv_ruku_count, and tvDiff uses tv_diff_count.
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

public class NewZhidiaoRukuProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind.
   */
  private NewZhidiaoRukuProductLandAdapter.ViewHolder target;

  @UiThread
  public NewZhidiaoRukuProductLandAdapter$ViewHolder_ViewBinding(NewZhidiaoRukuProductLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the error.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_good_barcode, "field 'tvProductBarcode'", TextView.class);
    // ll_parent must be a RelativeLayout, because the holder sets its background per row.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvWaitRukuNum = Utils.findRequiredViewAsType(source, R.id.tv_chuku_count, "field 'tvWaitRukuNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_ruku_count, "field 'tvNum'", TextView.class);
    target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tv_diff_count, "field 'tvDiff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZhidiaoRukuProductLandAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views.
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.llParent = null;
    target.tvWaitRukuNum = null;
    target.tvNum = null;
    target.tvDiff = null;
  }
}
