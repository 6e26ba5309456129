/*
 * Binds seventeen view fields of a MemberRechargeDialog to children of an inflated layout, and
 * clears them on unbind. Unlike the converge variant, it looks up tv_ali_pay and tv_wechat_pay and
 * has no tv_saoma_pay. The lookups run once in the constructor, each casting the found view to the
 * class given. unbind then sets the same fields to null and clears target, so only the first call
 * succeeds.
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

public class MemberRechargeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields were filled. It is kept only so unbind can reach them again and tell a
   * first call from a repeat.
   */
  private MemberRechargeDialog target;

  public MemberRechargeDialog_ViewBinding(MemberRechargeDialog target, View source) {
    this.target = target;

    // Any lookup throws, quoting the field description, when the id is absent under source or the
    // view has another class. So the layout must hold all seventeen ids with compatible view
    // types.
    target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    // The two money fields are bound as TextView, so the dialog's fields for them must accept a
    // TextView even though their names begin with et.
    target.etChargeMoney = Utils.findRequiredViewAsType(source, R.id.et_charge_money, "field 'etChargeMoney'", TextView.class);
    target.etGiveMoney = Utils.findRequiredViewAsType(source, R.id.et_give_money, "field 'etGiveMoney'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvChooseOperator = Utils.findRequiredViewAsType(source, R.id.tv_choose_operator, "field 'tvChooseOperator'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchCompat.class);
    target.tvCashPayment = Utils.findRequiredViewAsType(source, R.id.tv_cash_payment, "field 'tvCashPayment'", TextView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    target.tvBankPayment = Utils.findRequiredViewAsType(source, R.id.tv_bank_payment, "field 'tvBankPayment'", TextView.class);
    target.llyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'llyPay'", LinearLayout.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for the nulling below after this.target is
    // cleared. That clearing makes any later call fail at the next check.
    MemberRechargeDialog target = this.target;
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
    target.switchBtn = null;
    target.tvCashPayment = null;
    target.tvAliPay = null;
    target.tvWechatPay = null;
    target.tvBankPayment = null;
    target.llyPay = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.loading = null;
  }
}
