/*
 * Binds the three views of a TablePayMethodAdapter.ViewHolder by resource id within its item
 * layout, and unbind clears them again. unbind nulls the holder reference first, so a second call
 * throws instead of clearing the fields twice.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TablePayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TablePayMethodAdapter.ViewHolder target;

  public TablePayMethodAdapter$ViewHolder_ViewBinding(TablePayMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    // This field holds a TextView, looked up from tv_pay_method_des.
    target.ivPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'ivPayMethodDes'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TablePayMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.ivPayMethodDes = null;
    target.llyItem = null;
  }
}
