/*
 * Looks up each view that a member-list row holder needs from the inflated row and stores it in
 * the holder's fields. It then clears those fields again on unbind. The constructor does every
 * lookup at once, so a layout missing any of these ids fails as soon as the row is bound. unbind
 * may run only once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class ItemMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null here is what marks the bindings as cleared.
   */
  private ItemMemberListAdapter.ViewHolder target;

  /**
   * The source is the row's root view, and each id below is searched for beneath it.
   */
  public ItemMemberListAdapter$ViewHolder_ViewBinding(ItemMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.itemMember = Utils.findRequiredViewAsType(source, R.id.item_member, "field 'itemMember'", RelativeLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvIsLoss = Utils.findRequiredViewAsType(source, R.id.tv_isLoss, "field 'tvIsLoss'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The balance field is typed as PriceTextView, so the layout must place that class at this id
    // or the cast check fails.
    target.tvValueBalance = Utils.findRequiredViewAsType(source, R.id.tv_value_balance, "field 'tvValueBalance'", PriceTextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvLose = Utils.findRequiredViewAsType(source, R.id.tv_lose, "field 'tvLose'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMemberListAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a later call hits the check above even though the holder's
    // fields are cleared afterwards.
    this.target = null;

    target.itemMember = null;
    target.tvCardNum = null;
    target.tvIsLoss = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvGroup = null;
    target.tvLevel = null;
    target.tvIntegral = null;
    target.tvValueBalance = null;
    target.tvDebt = null;
    target.tvModify = null;
    target.tvLose = null;
    target.tvDelete = null;
  }
}
