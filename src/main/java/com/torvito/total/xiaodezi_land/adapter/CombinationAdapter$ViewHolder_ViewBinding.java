/*
 * Looks up the tag TextView of a CombinationAdapter.ViewHolder in its row view and stores it in
 * the holder; unbind clears it and refuses a second call.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CombinationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CombinationAdapter.ViewHolder target;

  public CombinationAdapter$ViewHolder_ViewBinding(CombinationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'itemTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CombinationAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared, so it throws before touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTag = null;
  }
}
