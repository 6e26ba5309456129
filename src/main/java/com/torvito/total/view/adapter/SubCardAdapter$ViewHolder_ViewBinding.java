/*
 * Attaches the twelve @BindView fields of SubCardAdapter.ViewHolder (swipe menu, layouts, images,
 * texts and two buttons) to the views with matching ids under a row's root, and nulls them on
 * unbind. Every lookup is required, so the row layout must contain all twelve ids with the
 * expected view types, or construction fails. unbind works once per instance.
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

public class SubCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCardAdapter.ViewHolder target;

  /**
   * The last argument of each lookup fixes the class the view is cast to. swipeMenuLayout is cast
   * to SwipeMenuLayout from the swipemenulib library, and the rest to platform widgets.
   */
  @UiThread
  public SubCardAdapter$ViewHolder_ViewBinding(SubCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when an id is missing from source.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.roundIv = Utils.findRequiredViewAsType(source, R.id.round_iv, "field 'roundIv'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardStorage = Utils.findRequiredViewAsType(source, R.id.tv_subcard_storage, "field 'tvSubcardStorage'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.ivRecharge, "field 'ivRecharge'", ImageView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    target.btnXiajia = Utils.findRequiredViewAsType(source, R.id.btn_xiajia, "field 'btnXiajia'", Button.class);
    target.tvSubcardState = Utils.findRequiredViewAsType(source, R.id.tv_subcard_state, "field 'tvSubcardState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCardAdapter.ViewHolder target = this.target;
    // Because this.target is cleared right after this check, calling unbind a second time throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.swipeMenuLayout = null;
    target.rlDetail = null;
    target.roundIv = null;
    target.rlContent = null;
    target.tvSubcardMoney = null;
    target.tvSubcardStorage = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
    target.ivRecharge = null;
    target.btnRecharge = null;
    target.btnXiajia = null;
    target.tvSubcardState = null;
  }
}
