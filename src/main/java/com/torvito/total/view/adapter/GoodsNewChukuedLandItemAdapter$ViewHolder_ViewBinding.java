/*
 * Fills the seven view fields of the outbound row holder, six TextViews and one LinearLayout, from
 * ids under the row view, and clears them on unbind. Each lookup fails at bind time if an id is
 * missing or the view has another type. A layout change therefore shows up when a row is created,
 * not when it is first drawn.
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

public class GoodsNewChukuedLandItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewChukuedLandItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewChukuedLandItemAdapter$ViewHolder_ViewBinding(
      GoodsNewChukuedLandItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The cast requires the ll_parent view in this layout to be a LinearLayout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewChukuedLandItemAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind throw at the null check.
    this.target = null;

    target.tvNoid = null;
    target.tvTargetName = null;
    target.tvSourceName = null;
    target.tvState = null;
    target.tvCreateTime = null;
    target.tvRemark = null;
    target.llParent = null;
  }
}
