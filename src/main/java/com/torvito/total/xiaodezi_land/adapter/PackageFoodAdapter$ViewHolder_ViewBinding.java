/*
 * Wires the four views of a package-food row into PackageFoodAdapter.ViewHolder and clears them
 * again. ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * "_ViewBinding" and runs the constructor once; unbind may then be called at most once.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PackageFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageFoodAdapter.ViewHolder target;

  @UiThread
  public PackageFoodAdapter$ViewHolder_ViewBinding(PackageFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // and the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNeedSelect = Utils.findRequiredViewAsType(source, R.id.tv_need_select, "field 'tvNeedSelect'", TextView.class);
    target.rvCombination = Utils.findRequiredViewAsType(source, R.id.rv_combination, "field 'rvCombination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageFoodAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvNeedSelect = null;
    target.rvCombination = null;
  }
}
