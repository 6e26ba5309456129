/*
 * Links each view in a GoodsNewLandProductAdapter row to the matching ViewHolder field, and undoes
 * that link on request. The constructor does all ten lookups once, when the holder's
 * ButterKnife.bind call creates this object; unbind then releases the holder and nulls the same
 * ten fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewLandProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private GoodsNewLandProductAdapter.ViewHolder target;

  public GoodsNewLandProductAdapter$ViewHolder_ViewBinding(GoodsNewLandProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, naming the quoted field in the message, so a row layout lacking any of these ids
    // fails as the holder is built.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvCreateData = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tvCreateData'", TextView.class);
    target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
    target.tvGoodsFirstCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_first_category, "field 'tvGoodsFirstCategory'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewLandProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the holder.
    this.target = null;

    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsUnit = null;
    target.tvGoodsUnitPrice = null;
    target.tvCreateData = null;
    target.tvGoodsStorage = null;
    target.tvGoodsFirstCategory = null;
    target.tvGoodsSpec = null;
    target.llParent = null;
  }
}
