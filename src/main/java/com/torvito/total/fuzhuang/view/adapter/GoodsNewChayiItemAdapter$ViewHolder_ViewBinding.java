/*
 * Connects each view field of a GoodsNewChayiItemAdapter.ViewHolder to its child in the row layout
 * and sets those fields back to null in unbind. The constructor runs when ButterKnife.bind is
 * called in the holder's constructor. unbind may be called only once per binding object.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewChayiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Setting it to null lets a second unbind be detected.
   */
  private GoodsNewChayiItemAdapter.ViewHolder target;

  public GoodsNewChayiItemAdapter$ViewHolder_ViewBinding(GoodsNewChayiItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with that id or the view is not of the
    // given class. The quoted field text is used only in that error message.
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.tvChayiNum = Utils.findRequiredViewAsType(source, R.id.tv_chayi_num, "field 'tvChayiNum'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewChayiItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvTargetName = null;
    target.tvCreateTime = null;
    target.tvSourceName = null;
    target.tvChayiNum = null;
    target.ivState = null;
    target.llParent = null;
  }
}
