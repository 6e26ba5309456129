/*
 * Binds the five views of one category row to the fields of BigCategoryAdapter.ViewHolder, and
 * clears them again. The constructor finds each view by id under the source view and checks its
 * type, and ButterKnife's Utils throws on a missing or mistyped view. unbind nulls the fields and
 * throws if called twice.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class BigCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private BigCategoryAdapter.ViewHolder target;

  public BigCategoryAdapter$ViewHolder_ViewBinding(BigCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'ivTo'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BigCategoryAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivModify = null;
    target.ivDelete = null;
    target.ivTo = null;
    target.rlItem = null;
  }
}
