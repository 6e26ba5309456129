/*
 * Connects a PopupMemberFilter to the views of its inflated layout. The constructor finds fifteen
 * views by id inside the source view and stores each one in a field of the target. unbind later
 * sets those same fields back to null. The binding holds the target only between these two calls,
 * so unbind can run once per binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupMemberFilter_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private PopupMemberFilter target;

  public PopupMemberFilter_ViewBinding(PopupMemberFilter target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to be of the given class.
    // Otherwise ButterKnife throws an exception whose message includes the quoted field
    // description, so a renamed id or a changed widget type in the layout fails here, at bind
    // time.
    target.tvFilterShop = Utils.findRequiredViewAsType(source, R.id.tv_filter_shop, "field 'tvFilterShop'", TextView.class);
    target.tvMemberSource = Utils.findRequiredViewAsType(source, R.id.tv_member_source, "field 'tvMemberSource'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvOpenPerson = Utils.findRequiredViewAsType(source, R.id.tv_open_person, "field 'tvOpenPerson'", TextView.class);
    target.levelTflayout = Utils.findRequiredViewAsType(source, R.id.level_tflayout, "field 'levelTflayout'", TagFlowLayout.class);
    target.groupTflayout = Utils.findRequiredViewAsType(source, R.id.group_tflayout, "field 'groupTflayout'", TagFlowLayout.class);
    target.labelTflayout = Utils.findRequiredViewAsType(source, R.id.label_tflayout, "field 'labelTflayout'", TagFlowLayout.class);
    target.lossTflayout = Utils.findRequiredViewAsType(source, R.id.loss_tflayout, "field 'lossTflayout'", TagFlowLayout.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.debtTflayout = Utils.findRequiredViewAsType(source, R.id.debt_tflayout, "field 'debtTflayout'", TagFlowLayout.class);
    target.overdueTflayout = Utils.findRequiredViewAsType(source, R.id.overdue_tflayout, "field 'overdueTflayout'", TagFlowLayout.class);
    target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
    // btnClear is bound as a TextView, while btnCancel and btnOk are Buttons, so the field types
    // in PopupMemberFilter must match these classes.
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupMemberFilter target = this.target;
    // A second unbind call fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views, so they can be collected
    // along with the layout.
    target.tvFilterShop = null;
    target.tvMemberSource = null;
    target.tvStaff = null;
    target.tvOpenPerson = null;
    target.levelTflayout = null;
    target.groupTflayout = null;
    target.labelTflayout = null;
    target.lossTflayout = null;
    target.etDays = null;
    target.debtTflayout = null;
    target.overdueTflayout = null;
    target.tvRegistTime = null;
    target.btnClear = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
