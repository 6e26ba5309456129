/*
 * Wires the five views of a MinqingOrderAdapter.ViewHolder. The constructor looks each view up by
 * id in the item view and stores it in the holder's field, and unbind releases them.
 * ButterKnife.bind in the holder's constructor reaches this class by its name, so the holder's
 * class and field names must stay in step with it.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MinqingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private MinqingOrderAdapter.ViewHolder target;

  @UiThread
  public MinqingOrderAdapter$ViewHolder_ViewBinding(MinqingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinqingOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRemaining = null;
    target.tvMinqing = null;
    target.tvClear = null;
    target.llyItem = null;
  }
}
