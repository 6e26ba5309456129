/*
 * Resolves every view of a wholesale cart row, including the product image, the price rows, the
 * delete button and the SwipeMenuLayout that hosts it, and assigns each view to the holder field
 * of the same name. unbind clears the holder reference first, then every field, and refuses a
 * second call.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WholesaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is null after unbind.
   */
  private WholesaleAdapter.ViewHolder target;

  @UiThread
  public WholesaleAdapter$ViewHolder_ViewBinding(WholesaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under the row root and checks its type. A missing or
    // mismatched view fails here, with the quoted field name in the message.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The image and swipe container use the project's RoundedImageView and the SwipeMenuLayout
    // library class, so the layout must declare these exact types.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvProductUniprice = Utils.findRequiredViewAsType(source, R.id.tv_product_uniprice, "field 'tvProductUniprice'", TextView.class);
    target.tvProductPreferential = Utils.findRequiredViewAsType(source, R.id.tv_product_preferential, "field 'tvProductPreferential'", PriceTextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind from clearing the fields of a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.rlContainer = null;
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductSpec = null;
    target.llContainer = null;
    target.tvProductUniprice = null;
    target.tvProductPreferential = null;
    target.tvProductCount = null;
    target.tvProductTotal = null;
    target.llPrice = null;
    target.btnDelete = null;
    target.swipeMenuLayout = null;
  }
}
