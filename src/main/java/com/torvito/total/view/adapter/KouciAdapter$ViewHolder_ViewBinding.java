/*
 * Looks up the views of a meter-card row holder from the inflated row and clears them again on
 * unbind. Every lookup runs in the constructor, so a missing id fails at once. Unbinding twice
 * throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class KouciAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the check in unbind relies on.
   */
  private KouciAdapter.ViewHolder target;

  public KouciAdapter$ViewHolder_ViewBinding(KouciAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong class; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    // This id is looked up as a LinearLayout, so the layout must use that class for it.
    target.rlMetercardTitle = Utils.findRequiredViewAsType(source, R.id.rl_metercard_title, "field 'rlMetercardTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KouciAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the field is cleared before the holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSurplus = null;
    target.tvValidityDate = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rlMetercardTitle = null;
  }
}
