/*
 * Connects the views of one ValueRecordAdapter row to the fields of its ViewHolder, and later
 * clears them. The constructor looks up each view by its resource id inside the row's root view
 * and casts it to the field's type. It writes each result straight into the holder. unbind
 * reverses this by nulling the same fields. The binding keeps the holder in target, so unbind can
 * run only once; a second call finds target null and throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ValueRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ValueRecordAdapter.ViewHolder target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found has another class,
   * findRequiredViewAsType throws at construction. The quoted field name goes into the error
   * message, so a layout change shows up straight away rather than as a null field later.
   */
  public ValueRecordAdapter$ViewHolder_ViewBinding(ValueRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.accbLook = Utils.findRequiredViewAsType(source, R.id.accb_look, "field 'accbLook'", AppCompatCheckBox.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvAmountafter = Utils.findRequiredViewAsType(source, R.id.tv_amountafter, "field 'tvAmountafter'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'tvRemarkInfo'", TextView.class);
    target.rlOrderNumber = Utils.findRequiredViewAsType(source, R.id.rl_order_number, "field 'rlOrderNumber'", RelativeLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", Button.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ValueRecordAdapter.ViewHolder target = this.target;
    // The holder is read into a local and target is cleared before any view is nulled. A repeat
    // call therefore fails fast with IllegalStateException instead of touching a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor, so the holder stops referencing the row's
    // views. Any field added to the constructor needs a matching line here.
    target.accbLook = null;
    target.llContainer = null;
    target.llMore = null;
    target.tvDetail = null;
    target.tvRecordDate = null;
    target.tvRechargeMoney = null;
    target.tvAmountafter = null;
    target.tvPayment = null;
    target.tvOrderNum = null;
    target.tvSeller = null;
    target.tvRemarkInfo = null;
    target.rlOrderNumber = null;
    target.btnCancel = null;
    target.btnPrint = null;
    target.tvTypeValue = null;
  }
}
