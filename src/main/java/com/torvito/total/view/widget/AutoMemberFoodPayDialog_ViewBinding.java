/*
 * Binds the member pay dialog's view fields to views found under a root view by resource id, and
 * releases them in unbind(). Each lookup asserts the view's class and throws if the id is missing
 * or the type differs, naming the field in the message. unbind() works once: it clears the target,
 * then nulls every bound field.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AutoMemberFoodPayDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private AutoMemberFoodPayDialog target;

  public AutoMemberFoodPayDialog_ViewBinding(AutoMemberFoodPayDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This avatar field must be a CircleImageView in the layout, or the lookup throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llyVip = Utils.findRequiredViewAsType(source, R.id.lly_vip, "field 'llyVip'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tvYingfu = Utils.findRequiredViewAsType(source, R.id.tv_yingfu, "field 'tvYingfu'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.llyLoading = Utils.findRequiredViewAsType(source, R.id.lly_loading, "field 'llyLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoMemberFoodPayDialog target = this.target;
    // Calling unbind() twice throws here instead of nulling an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.llyVip = null;
    target.title = null;
    target.tvYingfu = null;
    target.tvShifu = null;
    target.tvTip = null;
    target.btnOk = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.llyLoading = null;
  }
}
