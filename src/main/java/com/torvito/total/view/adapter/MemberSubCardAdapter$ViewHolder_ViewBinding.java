/*
 * Connects the five view fields of MemberSubCardAdapter.ViewHolder to views in an
 * item_member_subcard row, and releases them again. ButterKnife.bind in the holder's constructor
 * creates this binder. The constructor fills each field from source, and unbind nulls target and
 * then every field.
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

public class MemberSubCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberSubCardAdapter.ViewHolder target;

  @UiThread
  public MemberSubCardAdapter$ViewHolder_ViewBinding(MemberSubCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with the quoted field name in
    // its message.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", ImageView.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSubCardAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.roundedImageView = null;
    target.tvSubcardMoney = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
  }
}
