/*
 * Wires the views of ExchangeSetterDialog to its fields. The constructor looks up each required
 * view by id inside the given source view, checks its type, and stores it in a package-visible
 * field of the dialog. unbind later sets those fields back to null. The dialog can only read its
 * view fields after the constructor has run. unbind works once: a second call throws
 * IllegalStateException.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public class ExchangeSetterDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind runs; a null value afterwards marks the bindings as
   * cleared.
   */
  private ExchangeSetterDialog target;

  public ExchangeSetterDialog_ViewBinding(ExchangeSetterDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the layout has no view with
    // that id or the view is of another class, so every id listed here must exist in the dialog's
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQuantityOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_goods, "field 'tvQuantityOfGoods'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // editWhy and editRemark are typed as ClearEditText, so the layout must use that widget class
    // for these two ids.
    target.editWhy = Utils.findRequiredViewAsType(source, R.id.edit_why, "field 'editWhy'", ClearEditText.class);
    target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", ClearEditText.class);
    target.tvCashPayment = Utils.findRequiredViewAsType(source, R.id.tv_cash_payment, "field 'tvCashPayment'", TextView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    target.tvBankPayment = Utils.findRequiredViewAsType(source, R.id.tv_bank_payment, "field 'tvBankPayment'", TextView.class);
    target.llyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'llyPay'", LinearLayout.class);
    target.llyDetail = Utils.findRequiredViewAsType(source, R.id.lly_detail, "field 'llyDetail'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // repeated unbind hits the null check instead of running twice.
    ExchangeSetterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the view tree, so the dialog must not
    // touch these fields after unbind.
    target.tvTitle = null;
    target.tvCommodityName = null;
    target.tvMoney = null;
    target.tvQuantityOfGoods = null;
    target.tvTime = null;
    target.tvUnitPrice = null;
    target.editWhy = null;
    target.tvCommoditySpec = null;
    target.editRemark = null;
    target.tvCashPayment = null;
    target.tvAliPay = null;
    target.tvWechatPay = null;
    target.tvBankPayment = null;
    target.llyPay = null;
    target.llyDetail = null;
    target.checkbox = null;
    target.btnOk = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.loading = null;
  }
}
