/*
 * Wires the six row views of FzSpecAdapter.ViewHolder from an inflated item layout and releases
 * them again, following ButterKnife's Unbinder contract. Each view is found by id into its field,
 * and unbind() nulls the fields once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzSpecAdapter.ViewHolder target;

  @UiThread
  public FzSpecAdapter$ViewHolder_ViewBinding(FzSpecAdapter.ViewHolder target, View source) {
    // Held so unbind() can reach the holder; null marks the bindings as cleared.
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
  }

  @Override
  public void unbind() {
    FzSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind() again throws at the check above.
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.tv_sv_p_storage = null;
  }
}
