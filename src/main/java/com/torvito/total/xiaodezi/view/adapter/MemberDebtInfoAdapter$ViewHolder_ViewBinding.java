/*
 * Fills the nine view fields of MemberDebtInfoAdapter.ViewHolder from a row layout and later
 * clears them. ButterKnife.bind in the holder's constructor creates this object with the holder
 * and its item view. The constructor looks each view up by id and type, and unbind nulls those
 * nine fields again.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class MemberDebtInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDebtInfoAdapter.ViewHolder target;

  /**
   * Each lookup throws through ButterKnife's Utils if the id is missing from source or the view
   * has the wrong class, naming the field from the quoted text. So the inflated layout must carry
   * all nine ids.
   */
  public MemberDebtInfoAdapter$ViewHolder_ViewBinding(MemberDebtInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.tvIsLoss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'tvIsLoss'", TextView.class);
    target.tvValueCash = Utils.findRequiredViewAsType(source, R.id.tv_value_cash, "field 'tvValueCash'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
  }

  /**
   * Single use: after the first call target is null, so calling again throws IllegalStateException
   * instead of clearing anything.
   */
  @Override
  public void unbind() {
    MemberDebtInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMember = null;
    target.civPortrait = null;
    target.tvName = null;
    target.tvLevel = null;
    target.mobile = null;
    target.tvIsLoss = null;
    target.tvValueCash = null;
    target.tvJifen = null;
    target.tvDebt = null;
  }
}
