/*
 * Connects each view field of a MemberAdapter row holder to its child view in the inflated member
 * row, and clears them again on unbind. The constructor resolves every id under the source view
 * and casts it to the field's declared type, including the swipe menu container and the circular
 * portrait. unbind copies the holder to a local, marks the binding cleared, then nulls the same
 * fields, so it may run only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Null means unbind has already run.
   */
  private MemberAdapter.ViewHolder target;

  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // The root swipe container is bound so the holder can close the menu after an action.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.civPortrait = Utils.findRequiredViewAsType(source, R.id.civ_member_portrait, "field 'civPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The field is named mobile but is bound to the tv_tel id.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mobile'", TextView.class);
    target.tvIsLoss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'tvIsLoss'", TextView.class);
    target.tvLastCost = Utils.findRequiredViewAsType(source, R.id.tv_last_cost, "field 'tvLastCost'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.tvValueCash = Utils.findRequiredViewAsType(source, R.id.tv_value_cash, "field 'tvValueCash'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
    // A missing id or wrong view type for any of these fields makes binding throw, with the quoted
    // field name in the message.
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeMenuLayout = null;
    target.rlMember = null;
    target.civPortrait = null;
    target.tvName = null;
    target.tvLevel = null;
    target.mobile = null;
    target.tvIsLoss = null;
    target.tvLastCost = null;
    target.btnDelete = null;
    target.tvValueCash = null;
    target.tvJifen = null;
    target.tvDebt = null;
    target.llDetailInfo = null;
  }
}
