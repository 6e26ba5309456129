/*
 * Connects each view field of a GoodsNewChayiItemLandAdapter.ViewHolder to its child in the row
 * layout and sets those fields back to null in unbind. The constructor runs from ButterKnife.bind
 * in the holder's constructor. unbind may be called only once per binding object.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewChayiItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Setting it to null makes a second unbind detectable.
   */
  private GoodsNewChayiItemLandAdapter.ViewHolder target;

  public GoodsNewChayiItemLandAdapter$ViewHolder_ViewBinding(
      GoodsNewChayiItemLandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. The
    // quoted field text appears only in that error.
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvDiaoru = Utils.findRequiredViewAsType(source, R.id.tv_diaoru, "field 'tvDiaoru'", TextView.class);
    target.tvDiaochu = Utils.findRequiredViewAsType(source, R.id.tv_diaochu, "field 'tvDiaochu'", TextView.class);
    // The field name and the id differ: tvChayiNum is looked up under tv_chayi_no.
    target.tvChayiNum = Utils.findRequiredViewAsType(source, R.id.tv_chayi_no, "field 'tvChayiNum'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvHandDate = Utils.findRequiredViewAsType(source, R.id.tv_hand_date, "field 'tvHandDate'", TextView.class);
    // llParent is a LinearLayout in this layout, while the other row layout uses a RelativeLayout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewChayiItemLandAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvDiaoru = null;
    target.tvDiaochu = null;
    target.tvChayiNum = null;
    target.tvOrderState = null;
    target.tvHandDate = null;
    target.llParent = null;
  }
}
