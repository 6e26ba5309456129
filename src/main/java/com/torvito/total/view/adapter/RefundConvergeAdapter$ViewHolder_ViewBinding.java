/*
 * Binds the refund amount, refund time and parent layout of a RefundConvergeAdapter row holder
 * from the row view, and nulls them on unbind. The adapter's onBindViewHolder sets text on the
 * first two directly, so they must be bound before any row is shown.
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

public class RefundConvergeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundConvergeAdapter.ViewHolder target;

  @UiThread
  public RefundConvergeAdapter$ViewHolder_ViewBinding(RefundConvergeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required. An absent id or a mismatched view class raises an error right here
    // that names the quoted field.
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundConvergeAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared. Nulling it next makes any later call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundAmount = null;
    target.tvRefundTime = null;
    target.llParent = null;
  }
}
