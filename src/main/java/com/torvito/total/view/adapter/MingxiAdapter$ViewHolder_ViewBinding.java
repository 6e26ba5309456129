/*
 * Binds a MingxiAdapter.ViewHolder to its row views. The constructor fills the payment icon,
 * method, time, amount and parent-layout fields by id, and unbind clears them again, once only.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MingxiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; set to null by unbind to mark the bindings as cleared.
   */
  private MingxiAdapter.ViewHolder target;

  @UiThread
  public MingxiAdapter$ViewHolder_ViewBinding(MingxiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a mismatched widget class makes
    // it fail.
    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingxiAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.tvPayMethod = null;
    target.tvPayTime = null;
    target.tvPayAmount = null;
    target.llParent = null;
  }
}
