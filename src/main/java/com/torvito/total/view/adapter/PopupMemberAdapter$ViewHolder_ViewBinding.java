/*
 * Connects a PopupMemberAdapter.ViewHolder to its layout by looking up five views by id inside the
 * row view and storing them in the holder's fields. unbind later clears those fields and can
 * succeed only once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class PopupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupMemberAdapter.ViewHolder target;

  @UiThread
  public PopupMemberAdapter$ViewHolder_ViewBinding(PopupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type; the quoted
    // field name appears in that error.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.loss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'loss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMemberAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMember = null;
    target.civPortrait = null;
    target.name = null;
    target.mobile = null;
    target.loss = null;
  }
}
