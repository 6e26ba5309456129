/*
 * Fills the view fields of a DialogMemberAdapter2 row holder from an inflated row, and clears them
 * again. The constructor looks up each view by its resource ID inside the given root and casts it
 * to the field's type, and unbind nulls the same fields. Construction must come first, and unbind
 * may run only once per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class DialogMemberAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private DialogMemberAdapter2.ViewHolder target;

  public DialogMemberAdapter2$ViewHolder_ViewBinding(DialogMemberAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent from the source
    // view or the found view has another type, so the row layout must contain all ten IDs.
    target.civMemberPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civMemberPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIsLoss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'tvIsLoss'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvStoredValue = Utils.findRequiredViewAsType(source, R.id.tv_stored_value, "field 'tvStoredValue'", TextView.class);
    target.tvMetering = Utils.findRequiredViewAsType(source, R.id.tv_metering, "field 'tvMetering'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlAccumulate = Utils.findRequiredViewAsType(source, R.id.rl_accumulate, "field 'rlAccumulate'", LinearLayout.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogMemberAdapter2.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of nulling an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civMemberPortrait = null;
    target.tvName = null;
    target.tvIsLoss = null;
    target.tvTel = null;
    target.tvIntegral = null;
    target.tvStoredValue = null;
    target.tvMetering = null;
    target.tvLevel = null;
    target.rlAccumulate = null;
    target.rlMember = null;
  }
}
