/*
 * Connects one row holder of NewChayiProductLandAdapter to the views of its inflated row. The
 * constructor looks up each required view by id in the row and stores it in the matching holder
 * field. unbind later clears those fields. The holder's own constructor starts this through
 * ButterKnife.bind, so every field is set before the adapter writes any data into the row.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewChayiProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as already released.
   */
  private NewChayiProductLandAdapter.ViewHolder target;

  public NewChayiProductLandAdapter$ViewHolder_ViewBinding(
      NewChayiProductLandAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvChuNum = Utils.findRequiredViewAsType(source, R.id.tv_chu_num, "field 'tvChuNum'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvChaNum = Utils.findRequiredViewAsType(source, R.id.tv_cha_num, "field 'tvChaNum'", TextView.class);
    target.tvChaPrice = Utils.findRequiredViewAsType(source, R.id.tv_cha_price, "field 'tvChaPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewChayiProductLandAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvChuNum = null;
    target.tvRuNum = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsPrice = null;
    target.tvChaNum = null;
    target.tvChaPrice = null;
    target.llParent = null;
  }
}
