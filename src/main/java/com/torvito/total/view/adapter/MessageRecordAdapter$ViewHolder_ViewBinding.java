/*
 * Binds a MessageRecordAdapter.ViewHolder to the views of its row layout and releases them in
 * unbind. The constructor fills the holder's seven view fields by id, each lookup required and
 * type-checked. unbind may run once, after which the holder keeps no view references.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class MessageRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageRecordAdapter.ViewHolder target;

  @UiThread
  public MessageRecordAdapter$ViewHolder_ViewBinding(MessageRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rl_member is bound as a LinearLayout here, so the view with that id in the row layout must
    // be one, or the lookup fails.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", LinearLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecordAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMember = null;
    target.civPortrait = null;
    target.tvName = null;
    target.tvLevel = null;
    target.mobile = null;
    target.tvMessageDate = null;
    target.tvMessageContent = null;
  }
}
