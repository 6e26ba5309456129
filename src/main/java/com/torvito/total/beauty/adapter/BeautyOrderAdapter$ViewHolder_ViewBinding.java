/*
 * Binds the row views of BeautyOrderAdapter.ViewHolder to their ids in the row layout, and later
 * releases them. The constructor looks up each view under source and writes it into the matching
 * holder field. unbind then sets those same fields back to null. The holder is kept in target
 * between the two calls, and unbind may run only once, because a second call throws.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BeautyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set by the constructor and cleared by unbind, and a null
   * value marks the binding as already released.
   */
  private BeautyOrderAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads views from the inflated row.
   */
  @UiThread
  public BeautyOrderAdapter$ViewHolder_ViewBinding(BeautyOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given class under source, or findRequiredViewAsType
    // fails with a message naming the field. The row layout must therefore contain every id listed
    // here.
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.img_order_type, "field 'imgOrderType'", ImageView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llyOrder = Utils.findRequiredViewAsType(source, R.id.lly_order, "field 'llyOrder'", LinearLayout.class);
    target.llyWorker = Utils.findRequiredViewAsType(source, R.id.lly_worker, "field 'llyWorker'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgDeleteKouci = Utils.findRequiredViewAsType(source, R.id.img_delete_kouci, "field 'imgDeleteKouci'", ImageView.class);
    target.llyKouci = Utils.findRequiredViewAsType(source, R.id.lly_kouci, "field 'llyKouci'", RelativeLayout.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
    target.llyPromotionPrice = Utils.findRequiredViewAsType(source, R.id.lly_promotion_price, "field 'llyPromotionPrice'", LinearLayout.class);
    target.llyTitle = Utils.findRequiredViewAsType(source, R.id.lly_title, "field 'llyTitle'", LinearLayout.class);
    target.imgAddWorker = Utils.findRequiredViewAsType(source, R.id.img_add_worker, "field 'imgAddWorker'", ImageView.class);
  }

  /**
   * Clears exactly the fields the constructor set, so the holder no longer keeps references to the
   * row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BeautyOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above even if this
    // one returns early.
    this.target = null;

    target.imgOrderType = null;
    target.tvSerialNumber = null;
    target.tvName = null;
    target.tvSeller = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.tvDiscountedPrice = null;
    target.llyPrice = null;
    target.tvNumber = null;
    target.imgDelete = null;
    target.llyOrder = null;
    target.llyWorker = null;
    target.recyclerView = null;
    target.imgDeleteKouci = null;
    target.llyKouci = null;
    target.imgPromotion = null;
    target.tvPromotionTip = null;
    target.llyPromotionTip = null;
    target.tvPromotionPrice = null;
    target.tvOriginalPrice = null;
    target.llyPromotionPrice = null;
    target.llyTitle = null;
    target.imgAddWorker = null;
  }
}
