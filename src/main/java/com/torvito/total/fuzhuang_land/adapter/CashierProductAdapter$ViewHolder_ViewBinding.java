/*
 * Binds the product tile holder's nine widgets from its inflated item view and clears them on
 * unbind. The adapter inflates one of three layouts, so each layout must contain every id looked
 * up here, the no-image layout included, or findRequiredViewAsType throws. It also throws if a
 * view has another type, for example if tv_storage_green is not an AppCompatTextView or a price
 * view is not a PriceTextView.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class CashierProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards.
   */
  private CashierProductAdapter.ViewHolder target;

  public CashierProductAdapter$ViewHolder_ViewBinding(CashierProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // civ_product_img is required even in no-image mode, where the adapter loads no picture into
    // it.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierProductAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.ivMore = null;
  }
}
