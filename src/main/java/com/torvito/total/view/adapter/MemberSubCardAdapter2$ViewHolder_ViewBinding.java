/*
 * Connects the five view fields of MemberSubCardAdapter2.ViewHolder to the views of one
 * item_member_subcard row, and releases them. The holder's constructor calls ButterKnife.bind,
 * which creates this binder. The constructor fills every field, and unbind clears target before
 * nulling each field.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberSubCardAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MemberSubCardAdapter2.ViewHolder target;

  @UiThread
  public MemberSubCardAdapter2$ViewHolder_ViewBinding(MemberSubCardAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if the id is absent from
    // source or the view is not of the requested class.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", ImageView.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSubCardAdapter2.ViewHolder target = this.target;
    // Throws on a repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.roundedImageView = null;
    target.tvSubcardMoney = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
  }
}
