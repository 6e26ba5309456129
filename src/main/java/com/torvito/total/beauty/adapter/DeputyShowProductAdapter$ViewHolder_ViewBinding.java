/*
 * Connects the four fields of a DeputyShowProductAdapter.ViewHolder to views in its item layout
 * and clears them on unbind. The constructor must run before the holder's fields are used. Unbind
 * may run only once: a second call throws IllegalStateException because target is already null.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DeputyShowProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeputyShowProductAdapter.ViewHolder target;

  @UiThread
  public DeputyShowProductAdapter$ViewHolder_ViewBinding(DeputyShowProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // Both price fields must be PriceTextView instances in the layout, or the typed lookup throws.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sum_price, "field 'tvProductSumPrice'", PriceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeputyShowProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what turns a repeated unbind into the exception above.
    this.target = null;

    target.tvProductName = null;
    target.tvUnitPrice = null;
    target.tvProductCount = null;
    target.tvProductSumPrice = null;
  }
}
