/*
 * Binds the six view fields of a MemberNewDebtAdapter row holder to views in the inflated layout:
 * the content row, four text views and the checkbox. It is built through ButterKnife.bind in the
 * holder's constructor, so the fields are set before click listeners are attached to them. unbind
 * nulls every field and works only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberNewDebtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberNewDebtAdapter.ViewHolder target;

  @UiThread
  public MemberNewDebtAdapter$ViewHolder_ViewBinding(MemberNewDebtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at once, naming the field, if the layout lacks that id or the
    // view has a different type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MemberNewDebtAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, which throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
    target.checkbox = null;
  }
}
