/*
 * Looks up the icon, label and container views of a horizontal payment-method row and stores them
 * in the holder, then sets them back to null in unbind. The label field holds the TextView at
 * tv_pay_method_des. Each lookup throws through findRequiredViewAsType if the view is missing or
 * has another type.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PayMethodHorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayMethodHorAdapter.ViewHolder target;

  @UiThread
  public PayMethodHorAdapter$ViewHolder_ViewBinding(PayMethodHorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.ivPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'ivPayMethodDes'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayMethodHorAdapter.ViewHolder target = this.target;
    // Throws if unbind runs again after the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.ivPayMethodDes = null;
    target.llyItem = null;
  }
}
