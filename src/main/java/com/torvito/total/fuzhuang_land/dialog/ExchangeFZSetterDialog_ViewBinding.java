/*
 * Connects the dialog's @BindView fields to the views of the dialog layout, and clears them again.
 * ButterKnife finds this class by the target's class name with _ViewBinding added. Its constructor
 * runs when ExchangeFZSetterDialog.show calls ButterKnife.bind, so every field the dialog reads is
 * set only after that call.
 */
package com.torvito.total.fuzhuang_land.dialog;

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

public class ExchangeFZSetterDialog_ViewBinding implements Unbinder {
  private ExchangeFZSetterDialog target;

  /**
   * Looks up each view in source by its resource id. findRequiredViewAsType throws if the id is
   * missing or the view is not of the given type, and uses the quoted field description in the
   * error.
   */
  public ExchangeFZSetterDialog_ViewBinding(ExchangeFZSetterDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQuantityOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_goods, "field 'tvQuantityOfGoods'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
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
    ExchangeFZSetterDialog target = this.target;
    // A second unbind call throws IllegalStateException, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the dialog's references to the layout, so any use of
    // those fields after unbind sees null.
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
