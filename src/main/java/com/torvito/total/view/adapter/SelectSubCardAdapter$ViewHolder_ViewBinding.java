/*
 * Binds the five views of a SelectSubCardAdapter.ViewHolder from its item layout and clears them
 * again. The constructor looks up each view by resource id in the given source view and assigns it
 * to the matching holder field. unbind nulls the same fields and drops the holder reference, so it
 * can succeed only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectSubCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSubCardAdapter.ViewHolder target;

  @UiThread
  public SelectSubCardAdapter$ViewHolder_ViewBinding(SelectSubCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view is not the requested
    // class; the quoted string names the field in that error.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", LinearLayout.class);
    target.roundIv = Utils.findRequiredViewAsType(source, R.id.round_iv, "field 'roundIv'", ImageView.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubCardAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDetail = null;
    target.roundIv = null;
    target.tvSubcardMoney = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
  }
}
