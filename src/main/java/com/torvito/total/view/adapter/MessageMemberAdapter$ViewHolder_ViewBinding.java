/*
 * Connects a MessageMemberAdapter.ViewHolder to the child views of its inflated row. The
 * constructor looks up each child by id and stores it, cast to its widget type, in the matching
 * holder field; unbind clears those fields again. The binder keeps a reference to the holder it
 * filled, which is how it knows whether unbind has already run.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class MessageMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled here. Set to null by unbind, so a null value means the
   * bindings are already cleared.
   */
  private MessageMemberAdapter.ViewHolder target;

  @UiThread
  public MessageMemberAdapter$ViewHolder_ViewBinding(MessageMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the call fail, and
    // the quoted field name is used in the error message.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.tvIsLoss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'tvIsLoss'", TextView.class);
    target.tvLastCost = Utils.findRequiredViewAsType(source, R.id.tv_last_cost, "field 'tvLastCost'", TextView.class);
    target.tvValueCash = Utils.findRequiredViewAsType(source, R.id.tv_value_cash, "field 'tvValueCash'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMemberAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder this
    // binder no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views while the holder object itself may live on.
    target.rlMember = null;
    target.civPortrait = null;
    target.tvName = null;
    target.tvLevel = null;
    target.mobile = null;
    target.tvIsLoss = null;
    target.tvLastCost = null;
    target.tvValueCash = null;
    target.tvJifen = null;
    target.tvDebt = null;
    target.checkbox = null;
  }
}
