/*
 * Binds each view field of a BillProductAdapter.ViewHolder to the matching child of a row layout
 * and later releases those references. The constructor looks up twelve views by resource id with
 * Utils.findRequiredViewAsType and stores the holder so that unbind can null the same twelve
 * fields. The holder's own root view field is not touched here. unbind may run once per binding; a
 * second call throws.
 */
package com.torvito.total.retail.adapter;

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
   * Holder whose fields are filled in; unbind sets it to null, which is how a binding is marked as
   * cleared.
   */
  private BillProductAdapter.ViewHolder target;

  public BillProductAdapter$ViewHolder_ViewBinding(BillProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field name appears in that error message.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpecs = Utils.findRequiredViewAsType(source, R.id.tv_product_specs, "field 'tvProductSpecs'", TextView.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // This lookup casts to AppCompatTextView, matching the field's declared type rather than plain
    // TextView.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    // Both price fields must be PriceTextView instances, since the adapter calls parsePrice and
    // showSymbol on them.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivMinNo = Utils.findRequiredViewAsType(source, R.id.iv_min_no, "field 'ivMinNo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillProductAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this check with a null target and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as used even if nulling
    // the fields is interrupted.
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductSpecs = null;
    target.ivFunction = null;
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
