/*
 * Connects each view field of a GoodsNewYaohuoSelectedProductAdapter.ViewHolder to the matching
 * child of its product row, and clears those fields again. The constructor looks up eleven
 * required ids: image, name, description, code, stock, price, parent layout, unit, quantity and
 * the plus and minus buttons. Each view is cast to the field's type. unbind() drops the holder
 * reference and then nulls the same eleven fields, so a binding can be cleared only once.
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
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewYaohuoSelectedProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind(), and that null marks the binding as
   * cleared.
   */
  private GoodsNewYaohuoSelectedProductAdapter.ViewHolder target;

  @UiThread
  public GoodsNewYaohuoSelectedProductAdapter$ViewHolder_ViewBinding(
      GoodsNewYaohuoSelectedProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image view must be a RoundedImageView. A row layout with a plain ImageView at this id
    // fails the type check here, not later when the image is loaded.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The quoted field names only label the error thrown when an id is absent or has the wrong
    // class.
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewYaohuoSelectedProductAdapter.ViewHolder target = this.target;
    // Throws on a second unbind() instead of nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.tv_sv_p_storage = null;
    target.tvProductPrice = null;
    target.llParent = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.ivJian = null;
  }
}
