/*
 * Binds the message text view and the select text view of a message row by resource id. unbind
 * later clears both fields. A missing view, or one that is not a TextView, makes the lookup fail
 * with the quoted field name.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MessageContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageContentAdapter.ViewHolder target;

  public MessageContentAdapter$ViewHolder_ViewBinding(MessageContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSelectMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_msg, "field 'tvSelectMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageContentAdapter.ViewHolder target = this.target;
    // Throws if unbind runs a second time, since the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvSelectMsg = null;
  }
}
