/*
 * Binds the eight views of a SoldOutCikaAdapter card row to the holder's fields, and unbinds them.
 * The constructor looks up each id in the row view, checks its type, and stores it. unbind nulls
 * the same fields, so it must stay in step with the constructor's list. Once unbind has run, the
 * binding cannot be used again.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SoldOutCikaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoldOutCikaAdapter.ViewHolder target;

  @UiThread
  public SoldOutCikaAdapter$ViewHolder_ViewBinding(SoldOutCikaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from item_cika_soldout or has another
    // view type, so a layout change that drops one of these ids fails here.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", ImageView.class);
    target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
    target.tvSubcardStorage = Utils.findRequiredViewAsType(source, R.id.tv_subcard_storage, "field 'tvSubcardStorage'", TextView.class);
    target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoldOutCikaAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a second unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDetail = null;
    target.rlContent = null;
    target.roundedImageView = null;
    target.tvSubcardMoney = null;
    target.tvSubcardStorage = null;
    target.tvSubcardName = null;
    target.tvYouxiaoqi = null;
    target.ivDelete = null;
  }
}
