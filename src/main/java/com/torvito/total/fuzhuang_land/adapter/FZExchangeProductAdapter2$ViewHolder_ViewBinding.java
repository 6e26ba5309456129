/*
 * Connects the nine views of one product row in the exchange product list to its holder fields,
 * and later releases them. The constructor finds each layout id inside the row's root view, checks
 * its type, and stores it in the holder field of the same name. Green stock text is typed
 * AppCompatTextView and the selection box AppCompatCheckBox, matching the holder's field types.
 * unbind drops the holder and nulls each field so the views can be released.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class FZExchangeProductAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FZExchangeProductAdapter2.ViewHolder target;

  public FZExchangeProductAdapter2$ViewHolder_ViewBinding(FZExchangeProductAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or mismatched view type throws here, so the holder's fields and the layout must
    // stay in step.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", NiceImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
    // The checkbox becomes the selected-state indicator that the adapter sets on each bind.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    FZExchangeProductAdapter2.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.imgIconWeight = null;
    target.checkbox = null;
  }
}
