/*
 * Connects the view fields of an ExchangeSetterConvegerPayDialog to the views of a layout, and
 * later disconnects them. The constructor finds each field's view by resource id under the source
 * view through ButterKnife's Utils.findRequiredViewAsType, which throws when the id is absent or
 * the view has another type. unbind() clears the stored target first and then sets every one of
 * those fields back to null, so each binding can be undone only once.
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

public class ExchangeSetterConvegerPayDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog whose fields were filled; it becomes null when unbind() runs, and that null
   * is how a second unbind() is detected.
   */
  private ExchangeSetterConvegerPayDialog target;

  /**
   * Lookups run in field order, so if one view is missing or mistyped the exception stops the
   * constructor and leaves only the earlier fields set.
   */
  public ExchangeSetterConvegerPayDialog_ViewBinding(ExchangeSetterConvegerPayDialog target,
      View source) {
    this.target = target;

    // The quoted label only names the field in the error message of a failed lookup.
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
    target.tvSaomaPay = Utils.findRequiredViewAsType(source, R.id.tv_saoma_pay, "field 'tvSaomaPay'", TextView.class);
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
    ExchangeSetterConvegerPayDialog target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog holds no references to the layout's views, and any later
    // use of these fields meets null.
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
    target.tvSaomaPay = null;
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
