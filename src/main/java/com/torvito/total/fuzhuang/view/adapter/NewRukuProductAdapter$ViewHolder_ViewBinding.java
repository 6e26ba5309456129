/*
 * Binds the row views of NewRukuProductAdapter.ViewHolder to their layout ids and later releases
 * them. The constructor looks up each id inside the row's root view and stores the typed view in
 * the matching holder field. unbind reverses this by dropping every one of those references. Each
 * instance serves one holder, and unbind may run only once after construction.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewRukuProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is the marker that
   * the bindings are already gone.
   */
  private NewRukuProductAdapter.ViewHolder target;

  @UiThread
  public NewRukuProductAdapter$ViewHolder_ViewBinding(NewRukuProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field in the message, when the id is
    // absent from source or the view is not of the given class. A layout that lacks one of these
    // ids therefore breaks row creation instead of leaving a null field.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvWaitRukuNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_ruku_num, "field 'tvWaitRukuNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRukuProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above and throws instead of
    // silently succeeding.
    this.target = null;

    // Nulling each field means the holder no longer keeps these views reachable once it is
    // unbound.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.tv_sv_p_storage = null;
    target.tvProductPrice = null;
    target.llParent = null;
    target.tvWaitRukuNum = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.ivJian = null;
  }
}
