/*
 * Binds seventeen views from a root view into the annotated fields of MemberRechargeDialog2 and
 * clears them again. The constructor looks each one up by resource id with
 * Utils.findRequiredViewAsType, which rejects a missing view or a view of the wrong class and
 * names the field in its error. unbind nulls exactly the fields the constructor set, in the same
 * order. It works only once: it clears target first, and a later call throws
 * IllegalStateException.
 */
package com.torvito.total.view;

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

public class MemberRechargeDialog2_ViewBinding implements Unbinder {
    /**
     * Holds the dialog whose fields were filled; null once unbind has run.
     */
    private MemberRechargeDialog2 target;

    public MemberRechargeDialog2_ViewBinding(MemberRechargeDialog2 target, View source) {
        this.target = target;

        target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
        // The lookup class is TextView, so any TextView subclass in the layout, EditText included,
        // passes the type check for this field.
        target.etChargeMoney = Utils.findRequiredViewAsType(source, R.id.et_charge_money, "field 'etChargeMoney'", TextView.class);
        target.etGiveMoney = Utils.findRequiredViewAsType(source, R.id.et_give_money, "field 'etGiveMoney'", TextView.class);
        // Unlike the two money fields, etRemark is requested as EditText, so the layout has to
        // supply an EditText or one of its subclasses here.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        target.tvChooseOperator = Utils.findRequiredViewAsType(source, R.id.tv_choose_operator, "field 'tvChooseOperator'", TextView.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        // The androidx SwitchCompat class is required here; a platform Switch at this id would
        // fail the type check.
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchCompat.class);
        target.tvCashPayment = Utils.findRequiredViewAsType(source, R.id.tv_cash_payment, "field 'tvCashPayment'", TextView.class);
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
        target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
        target.tvBankPayment = Utils.findRequiredViewAsType(source, R.id.tv_bank_payment, "field 'tvBankPayment'", TextView.class);
        target.llyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'llyPay'", LinearLayout.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        // The last of the seventeen lookups; unbind below clears the same list.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemberRechargeDialog2 target = this.target;
        // Guards against a double unbind: target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the view references the dialog was holding, so none point
        // into the detached hierarchy.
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
