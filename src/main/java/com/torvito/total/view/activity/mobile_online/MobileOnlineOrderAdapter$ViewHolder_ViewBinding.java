/*
 * Binds the order row holder's seven text fields to their views by id when it is constructed, and
 * clears them on unbind. A missing id or a wrong view type makes the required-view helper throw
 * with the quoted field name. unbind throws if it is called twice, because it nulls its target
 * reference first.
 */
package com.torvito.total.view.activity.mobile_online;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MobileOnlineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MobileOnlineOrderAdapter.ViewHolder target;

  @UiThread
  public MobileOnlineOrderAdapter$ViewHolder_ViewBinding(MobileOnlineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPrint = Utils.findRequiredViewAsType(source, R.id.tv_order_print, "field 'tvOrderPrint'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvConsumer = Utils.findRequiredViewAsType(source, R.id.tv_consumer, "field 'tvConsumer'", TextView.class);
    target.tvConsumerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consumer_phone, "field 'tvConsumerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileOnlineOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled in the constructor is cleared here, so the two lists must stay in step.
    target.tvOrderNum = null;
    target.tvOrderPrint = null;
    target.tvOrderMoney = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.tvConsumer = null;
    target.tvConsumerPhone = null;
  }
}
