/*
 * Connects the five annotated view fields of a JobsClassifyAdpter row holder to views in the
 * category row layout, and releases them in unbind. unbind can run only once per binding.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class JobsClassifyAdpter$ViewHolder_ViewBinding implements Unbinder {
  private JobsClassifyAdpter.ViewHolder target;

  public JobsClassifyAdpter$ViewHolder_ViewBinding(JobsClassifyAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is fetched without a type check because the field is a plain View. The other
    // fields are cast-checked against their declared types.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobsClassifyAdpter.ViewHolder target = this.target;
    // Throws on a second unbind because the holder reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
