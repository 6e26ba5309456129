/*
 * Binds the detail row holder's thirteen view fields to their views by id when it is constructed,
 * and clears them all on unbind. Each lookup goes through Butter Knife's required-view helper.
 * That helper fails with the quoted field name if an id is missing from the layout or the view has
 * a different type.
 */
package com.torvito.total.view.activity.mobile_online;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class MobileOnlineDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private MobileOnlineDetailAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the row's root view, and each id below is looked up under
   * it.
   */
  @UiThread
  public MobileOnlineDetailAdapter$ViewHolder_ViewBinding(MobileOnlineDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tvProductDiscount'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
    target.tvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    target.tvAction3 = Utils.findRequiredViewAsType(source, R.id.tv_action_3, "field 'tvAction3'", TextView.class);
    target.tvAction4 = Utils.findRequiredViewAsType(source, R.id.tv_action_4, "field 'tvAction4'", TextView.class);
    // This is the container for the third and fourth action buttons, so it is cast to LinearLayout
    // rather than TextView.
    target.ll34 = Utils.findRequiredViewAsType(source, R.id.ll_3_4, "field 'll34'", LinearLayout.class);
    target.tvUpdatePrice = Utils.findRequiredViewAsType(source, R.id.tv_update_price, "field 'tvUpdatePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileOnlineDetailAdapter.ViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is cleared here, so a field added above must also be
    // cleared below.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductDiscount = null;
    target.tvProductSpec = null;
    target.tvProductNum = null;
    target.tvTotalPrice = null;
    target.tvAction1 = null;
    target.tvAction2 = null;
    target.tvAction3 = null;
    target.tvAction4 = null;
    target.ll34 = null;
    target.tvUpdatePrice = null;
  }
}
