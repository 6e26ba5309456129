/*
 * Connects the nine row views of a MemberDebtListAdapter.ViewHolder, from the root layout to the
 * refund label, to their layout ids and clears them again. The constructor resolves each id inside
 * the given row and writes the view into the holder. unbind nulls every one of those fields and
 * forgets the holder, which allows a single unbind per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberDebtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDebtListAdapter.ViewHolder target;

  @UiThread
  public MemberDebtListAdapter$ViewHolder_ViewBinding(MemberDebtListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or mismatched view class makes the lookup throw, so the row layout must
    // contain all nine views; the quoted description names the field in that error.
    target.itemMember = Utils.findRequiredViewAsType(source, R.id.item_member, "field 'itemMember'", RelativeLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvStoredValue = Utils.findRequiredViewAsType(source, R.id.tv_stored_value, "field 'tvStoredValue'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvHasRefund = Utils.findRequiredViewAsType(source, R.id.tv_has_refund, "field 'tvHasRefund'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDebtListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMember = null;
    target.tvCardNum = null;
    target.tvStoredValue = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvIntegral = null;
    target.tvDebtMoney = null;
    target.tvHasRefund = null;
    target.tvRefund = null;
  }
}
