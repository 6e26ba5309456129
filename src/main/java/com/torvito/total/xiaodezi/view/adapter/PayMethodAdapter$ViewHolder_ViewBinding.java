/*
 * Binds the three view fields of PayMethodAdapter.ViewHolder to views found in a payment method
 * row, and clears them again on unbind.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayMethodAdapter.ViewHolder target;

  @UiThread
  public PayMethodAdapter$ViewHolder_ViewBinding(PayMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the layout or the view has another type.
    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.ivPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'ivPayMethodDes'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.ivPayMethodImg = null;
    target.ivPayMethodDes = null;
    target.llyItem = null;
  }
}
