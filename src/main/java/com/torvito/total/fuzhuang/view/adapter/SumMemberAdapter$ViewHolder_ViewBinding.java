/*
 * Looks up the icon ImageView and label TextView of a SumMemberAdapter.ViewHolder by id under the
 * source view and assigns them to its fields. unbind nulls both fields and the stored target, so a
 * second unbind throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SumMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SumMemberAdapter.ViewHolder target;

  public SumMemberAdapter$ViewHolder_ViewBinding(SumMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    SumMemberAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuImg = null;
    target.tvMenu = null;
  }
}
