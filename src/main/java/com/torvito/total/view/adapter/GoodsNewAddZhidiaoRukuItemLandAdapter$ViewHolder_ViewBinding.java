/*
 * Connects the holder's four TextView fields and its RelativeLayout field to views found under the
 * row view, and releases them on unbind. Each lookup casts to the declared type. Because of this,
 * changing the type of the ll_parent view in the layout also requires changing the llParent field
 * type.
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

public class GoodsNewAddZhidiaoRukuItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewAddZhidiaoRukuItemLandAdapter.ViewHolder target;

  @UiThread
  public GoodsNewAddZhidiaoRukuItemLandAdapter$ViewHolder_ViewBinding(
      GoodsNewAddZhidiaoRukuItemLandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewAddZhidiaoRukuItemLandAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means a second unbind throws at the check above.
    this.target = null;

    target.tvOrderId = null;
    target.tvTargetName = null;
    target.tvSourceName = null;
    target.tvCreateTime = null;
    target.llParent = null;
  }
}
