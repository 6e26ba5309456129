/*
 * Binds the name, count, validity and delay text views of a row held by the second subcard service
 * adapter, matching each one by resource id. unbind releases them. findRequiredViewAsType fails if
 * a view is absent or is not a TextView, and the quoted field name appears in that failure.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberSubcardServiceAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MemberSubcardServiceAdapter2.ViewHolder target;

  public MemberSubcardServiceAdapter2$ViewHolder_ViewBinding(
      MemberSubcardServiceAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.btnDelay = Utils.findRequiredViewAsType(source, R.id.btn_delay, "field 'btnDelay'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberSubcardServiceAdapter2.ViewHolder target = this.target;
    // A null target means unbind already ran once, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvServiceCount = null;
    target.tvYouxiaoqi = null;
    target.btnDelay = null;
  }
}
