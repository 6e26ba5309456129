/*
 * Wires a ChooseMemberAdapter.ViewHolder to its member row. The constructor finds the row
 * container, portrait, name, phone, status label and check box by id and stores them in the
 * holder's fields. unbind releases all six again, and each binding instance can be unbound only
 * once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class ChooseMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseMemberAdapter.ViewHolder target;

  public ChooseMemberAdapter$ViewHolder_ViewBinding(ChooseMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is of another type; the
    // quoted string names the field in that error.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.loss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'loss'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseMemberAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields, so calling unbind a second time fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMember = null;
    target.civPortrait = null;
    target.name = null;
    target.mobile = null;
    target.loss = null;
    target.checkbox = null;
  }
}
