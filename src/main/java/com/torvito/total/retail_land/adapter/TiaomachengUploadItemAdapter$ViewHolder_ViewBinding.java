/*
 * Connects the six views of an upload-goods row holder to their layout ids and later releases
 * them. The constructor finds and casts each view under the source view. unbind drops the holder
 * reference and nulls every field, and it allows only one call for each binding.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TiaomachengUploadItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that repeated unbinding can be detected.
   */
  private TiaomachengUploadItemAdapter.ViewHolder target;

  public TiaomachengUploadItemAdapter$ViewHolder_ViewBinding(
      TiaomachengUploadItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The PLU field is looked up as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    target.etPluNo = Utils.findRequiredViewAsType(source, R.id.et_plu_no, "field 'etPluNo'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiaomachengUploadItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPluNo = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvUnitPrice = null;
    target.tvYouxiaoqi = null;
    target.llParent = null;
  }
}
