/*
 * Fills the ten view fields of a BillProductAdapter.ViewHolder from an inflated item view, and
 * clears them again. The constructor looks up each id under the source view and casts it to the
 * field's declared type. The string argument names the field in the error raised when the layout
 * lacks that id. unbind drops every reference and may run only once per binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which holder to clear. It is set to null after the first unbind.
   */
  private BillProductAdapter.ViewHolder target;

  public BillProductAdapter$ViewHolder_ViewBinding(BillProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // The view is looked up as AppCompatTextView, matching the declared type of the field.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivMinNo = Utils.findRequiredViewAsType(source, R.id.iv_min_no, "field 'ivMinNo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillProductAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.tvNumber = null;
    target.ivMin = null;
    target.ivMinNo = null;
  }
}
