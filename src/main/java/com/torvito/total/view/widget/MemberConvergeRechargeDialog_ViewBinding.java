/*
 * Connects the view fields of a MemberConvergeRechargeDialog to the children of an inflated
 * layout, and later releases them. The constructor finds each id under source, casts it to the
 * class given, and stores it on the dialog. unbind sets the same fields to null so the dialog
 * stops holding those views. The constructor must run before unbind, and unbind works only once
 * per instance.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberConvergeRechargeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A null here is how a repeated unbind
   * is detected.
   */
  private MemberConvergeRechargeDialog target;

  public MemberConvergeRechargeDialog_ViewBinding(MemberConvergeRechargeDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting its field description if the id is missing under
    // source or the view is not of the given class. A layout without any of these sixteen ids
    // therefore cannot be bound.
    target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    // et_charge_money and et_give_money are looked up as TextView, not EditText, so the matching
    // dialog fields must accept a TextView.
    target.etChargeMoney = Utils.findRequiredViewAsType(source, R.id.et_charge_money, "field 'etChargeMoney'", TextView.class);
    target.etGiveMoney = Utils.findRequiredViewAsType(source, R.id.et_give_money, "field 'etGiveMoney'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvChooseOperator = Utils.findRequiredViewAsType(source, R.id.tv_choose_operator, "field 'tvChooseOperator'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvSaomaPay = Utils.findRequiredViewAsType(source, R.id.tv_saoma_pay, "field 'tvSaomaPay'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchCompat.class);
    target.tvCashPayment = Utils.findRequiredViewAsType(source, R.id.tv_cash_payment, "field 'tvCashPayment'", TextView.class);
    target.tvBankPayment = Utils.findRequiredViewAsType(source, R.id.tv_bank_payment, "field 'tvBankPayment'", TextView.class);
    target.llyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'llyPay'", LinearLayout.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fields are. A second call
    // then finds null and stops at the check below.
    MemberConvergeRechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlYouhui = null;
    target.etChargeMoney = null;
    target.etGiveMoney = null;
    target.etRemark = null;
    target.tvYouhui = null;
    target.tvSell = null;
    target.tvChooseOperator = null;
    target.tvPrint = null;
    target.tvSaomaPay = null;
    target.switchBtn = null;
    target.tvCashPayment = null;
    target.tvBankPayment = null;
    target.llyPay = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.loading = null;
  }
}
