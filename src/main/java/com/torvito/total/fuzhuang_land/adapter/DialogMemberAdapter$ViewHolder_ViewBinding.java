/*
 * Wires each view field of a DialogMemberAdapter.ViewHolder to its row and later releases them.
 * The constructor looks up every id under the given source view, casts it to the field's type and
 * stores it on the holder. unbind drops the holder reference first and then nulls the same ten
 * fields. So the constructor must run before unbind, and unbind works only once.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class DialogMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
   * second unbind is caught.
   */
  private DialogMemberAdapter.ViewHolder target;

  @UiThread
  public DialogMemberAdapter$ViewHolder_ViewBinding(DialogMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The quoted field text is what the lookup reports when the id is
    // absent under source or the view is not of the given class, so a layout change that breaks an
    // id or type fails right here.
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
  @CallSuper
  public void unbind() {
    DialogMemberAdapter.ViewHolder target = this.target;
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
