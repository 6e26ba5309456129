/*
 * Connects a SelectMemberAdapter.ViewHolder to the six views of one member row: the row container,
 * portrait, name, phone, status label and checkbox. The constructor finds each view by id in the
 * row and assigns it to the holder before the holder attaches click listeners. unbind nulls every
 * field and the stored holder, and it works only once per binding.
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

public class SelectMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMemberAdapter.ViewHolder target;

  public SelectMemberAdapter$ViewHolder_ViewBinding(SelectMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These assignments must finish before the holder uses rlMember and checkbox, because the
    // holder attaches its click listeners right after binding.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.loss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'loss'", TextView.class);
    // Any lookup fails with the quoted field name if the id is absent or the view is not of the
    // given class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SelectMemberAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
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
