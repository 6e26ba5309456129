/*
 * Wires the four view fields of a MemberLogAdapter row holder to views in its inflated layout, and
 * clears them again. The constructor runs when ButterKnife.bind is called on the holder. unbind
 * nulls all four fields and can succeed only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class MemberLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberLogAdapter.ViewHolder target;

  @UiThread
  public MemberLogAdapter$ViewHolder_ViewBinding(MemberLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing or
    // mistyped view fails here, and the error message carries the quoted field name.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", LinearLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberLogAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMember = null;
    target.civPortrait = null;
    target.tvName = null;
    target.mobile = null;
  }
}
