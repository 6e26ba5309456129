/*
 * Binds a pay-method row holder to its icon, its text label and its row container. The constructor
 * finds each one by id in the row and stores it on the holder, and unbind nulls the three fields.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ReturnPayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnPayMethodAdapter.ViewHolder target;

  public ReturnPayMethodAdapter$ViewHolder_ViewBinding(ReturnPayMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.ivPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'ivPayMethodDes'", TextView.class);
    // This container is the view whose background the adapter swaps to show whether the method is
    // selected.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnPayMethodAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.ivPayMethodDes = null;
    target.llyItem = null;
  }
}
