/*
 * Connects a MemberLevelAdapter.VHolderShop to the five text views in its level row and later
 * releases them. The constructor fills the holder's fields by id, and unbind nulls them.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberLevelAdapter$VHolderShop_ViewBinding implements Unbinder {
  private MemberLevelAdapter.VHolderShop target;

  public MemberLevelAdapter$VHolderShop_ViewBinding(MemberLevelAdapter.VHolderShop target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing or the view is not a TextView,
    // so the layout must contain all five ids.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvMemberRate = Utils.findRequiredViewAsType(source, R.id.tv_member_rate, "field 'tvMemberRate'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberLevelAdapter.VHolderShop target = this.target;
    // The holder is read into a local before the field is cleared, so a repeated unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvDiscount = null;
    target.tvIntegral = null;
    target.tvMemberCount = null;
    target.tvMemberRate = null;
  }
}
