/*
 * ButterKnife binding that looks up the dialog's five payment and close views in the given source
 * view, writes them into its package-visible fields, and sets them back to null on unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AutoRetailPayHorDialog_ViewBinding implements Unbinder {
  private AutoRetailPayHorDialog target;

  /**
   * Each lookup throws if that view id is missing from the layout.
   */
  public AutoRetailPayHorDialog_ViewBinding(AutoRetailPayHorDialog target, View source) {
    this.target = target;

    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", LinearLayout.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", LinearLayout.class);
    target.tvVipPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvVipPay'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvFacePay = Utils.findRequiredViewAsType(source, R.id.tv_face_pay, "field 'tvFacePay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoRetailPayHorDialog target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatPay = null;
    target.tvAliPay = null;
    target.tvVipPay = null;
    target.imgClear = null;
    target.tvFacePay = null;
  }
}
