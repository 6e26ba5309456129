/*
 * Binds the three views of a pay-method row to the holder's fields by resource id, and sets those
 * fields back to null on unbind.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TablePayMethodSelfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TablePayMethodSelfAdapter.ViewHolder target;

  public TablePayMethodSelfAdapter$ViewHolder_ViewBinding(TablePayMethodSelfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has
    // another type, so the layout and the field types must match.
    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.ivPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'ivPayMethodDes'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TablePayMethodSelfAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.ivPayMethodDes = null;
    target.llyItem = null;
  }
}
