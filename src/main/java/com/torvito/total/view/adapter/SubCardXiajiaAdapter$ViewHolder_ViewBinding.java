/*
 * Wires the eleven views of a SubCardXiajiaAdapter.ViewHolder row, including its SwipeMenuLayout,
 * to views found by id, and unbind clears them again. Binding happens in the holder's constructor,
 * before setData reads any field, and unbind is valid only once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SubCardXiajiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCardXiajiaAdapter.ViewHolder target;

  @UiThread
  public SubCardXiajiaAdapter$ViewHolder_ViewBinding(SubCardXiajiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type:
    // swipeMenuLayout must be a SwipeMenuLayout, the two images must be ImageViews and the two
    // action views must be Buttons.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", ImageView.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardStorage = Utils.findRequiredViewAsType(source, R.id.tv_subcard_storage, "field 'tvSubcardStorage'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.ivRecharge, "field 'ivRecharge'", ImageView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    target.btnXiajia = Utils.findRequiredViewAsType(source, R.id.btn_xiajia, "field 'btnXiajia'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCardXiajiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail the check above instead of clearing a
    // holder twice.
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views after unbind.
    target.swipeMenuLayout = null;
    target.rlDetail = null;
    target.rlContent = null;
    target.roundedImageView = null;
    target.tvSubcardMoney = null;
    target.tvSubcardStorage = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
    target.ivRecharge = null;
    target.btnRecharge = null;
    target.btnXiajia = null;
  }
}
