/*
 * Connects each field of a CikaManageAdapter.ViewHolder to the view with the matching id inside
 * its item layout, and releases those references again. The constructor looks up all eight views
 * in the given source view and stores them on the holder. Unbind clears the fields and the stored
 * holder. Each instance supports one unbind: a second call throws.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CikaManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CikaManageAdapter.ViewHolder target;

  @UiThread
  public CikaManageAdapter$ViewHolder_ViewBinding(CikaManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eight ids.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.roundIv = Utils.findRequiredViewAsType(source, R.id.round_iv, "field 'roundIv'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardStorage = Utils.findRequiredViewAsType(source, R.id.tv_subcard_storage, "field 'tvSubcardStorage'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvSubcardState = Utils.findRequiredViewAsType(source, R.id.tv_subcard_state, "field 'tvSubcardState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CikaManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDetail = null;
    target.roundIv = null;
    target.rlContent = null;
    target.tvSubcardMoney = null;
    target.tvSubcardStorage = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
    target.tvSubcardState = null;
  }
}
