/*
 * Connects one row holder of NewOnlineOrderAdapter to its seven views: order number, print image,
 * money, detail, time and two action texts. The constructor finds each view by id. unbind clears
 * them once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewOnlineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled at construction. unbind sets this to null.
   */
  private NewOnlineOrderAdapter.ViewHolder target;

  public NewOnlineOrderAdapter$ViewHolder_ViewBinding(NewOnlineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the quoted field.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.imgPrint = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
    target.tvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
  }

  @Override
  public void unbind() {
    NewOnlineOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.imgPrint = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.tvOrderTime = null;
    target.tvAction1 = null;
    target.tvAction2 = null;
  }
}
