/*
 * Fills the container, price, count and checkbox fields of a RechargeMsgAdapter row holder from
 * its item view, and clears them again on unbind. The holder's setData relies on all four being
 * set by this constructor first. unbind may run only once per binding.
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

public class RechargeMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeMsgAdapter.ViewHolder target;

  @UiThread
  public RechargeMsgAdapter$ViewHolder_ViewBinding(RechargeMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id is looked up under source and cast to the field type. A missing view or a
    // mismatched type fails at once, and the error carries the quoted field name.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMsgAdapter.ViewHolder target = this.target;
    // A null target marks bindings already released, so repeat calls throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.checkbox = null;
  }
}
