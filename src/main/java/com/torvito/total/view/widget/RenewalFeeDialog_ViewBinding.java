/*
 * Connects a RenewalFeeDialog to its layout by finding thirty-eight views under a source view by
 * id and writing them into the dialog's fields. unbind clears all of them again. Several fields
 * with an rg prefix are RadioButtons and others are RadioGroups, so the prefix alone does not tell
 * which class the layout must supply. A missing id or a view of another class throws an
 * IllegalStateException from the lookup, naming the field. unbind must follow the constructor and
 * may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public class RenewalFeeDialog_ViewBinding implements Unbinder {
  /**
   * While set, this is the dialog whose fields these views were written into. unbind clears it.
   */
  private RenewalFeeDialog target;

  /**
   * The dialog's fields are written directly, so they must be visible within this package. A field
   * renamed in the dialog must be renamed both here and in unbind.
   */
  public RenewalFeeDialog_ViewBinding(RenewalFeeDialog target, View source) {
    this.target = target;

    // rgAdvanced, rgChain and rgExtreme are bound as RadioButton, while rgSelectVersion is a
    // RadioGroup. If the layout swaps these classes the lookup throws.
    target.rgAdvanced = Utils.findRequiredViewAsType(source, R.id.rg_advanced, "field 'rgAdvanced'", RadioButton.class);
    target.rgChain = Utils.findRequiredViewAsType(source, R.id.rg_chain, "field 'rgChain'", RadioButton.class);
    target.rgExtreme = Utils.findRequiredViewAsType(source, R.id.rg_extreme, "field 'rgExtreme'", RadioButton.class);
    target.rgSelectVersion = Utils.findRequiredViewAsType(source, R.id.rg_select_version, "field 'rgSelectVersion'", RadioGroup.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvHeadOffice = Utils.findRequiredViewAsType(source, R.id.tv_head_office, "field 'tvHeadOffice'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.llyShop = Utils.findRequiredViewAsType(source, R.id.lly_shop, "field 'llyShop'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Year and month options are found by id one at a time, so every one of these ids has to be
    // present in the layout even when its container is not visible. A hidden view still exists,
    // while a removed one makes construction fail.
    target.rgYear = Utils.findRequiredViewAsType(source, R.id.rg_year, "field 'rgYear'", RadioButton.class);
    target.rgMonth = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rgMonth'", RadioButton.class);
    target.rgYearMonth = Utils.findRequiredViewAsType(source, R.id.rg_year_month, "field 'rgYearMonth'", RadioGroup.class);
    target.oneYear = Utils.findRequiredViewAsType(source, R.id.one_year, "field 'oneYear'", RadioButton.class);
    target.twoYear = Utils.findRequiredViewAsType(source, R.id.two_year, "field 'twoYear'", RadioButton.class);
    target.threeYear = Utils.findRequiredViewAsType(source, R.id.three_year, "field 'threeYear'", RadioButton.class);
    target.fourYear = Utils.findRequiredViewAsType(source, R.id.four_year, "field 'fourYear'", RadioButton.class);
    target.fiveYear = Utils.findRequiredViewAsType(source, R.id.five_year, "field 'fiveYear'", RadioButton.class);
    target.rgPayYear = Utils.findRequiredViewAsType(source, R.id.rg_pay_year, "field 'rgPayYear'", RadioGroup.class);
    target.llyYear = Utils.findRequiredViewAsType(source, R.id.lly_year, "field 'llyYear'", LinearLayout.class);
    target.oneMonth = Utils.findRequiredViewAsType(source, R.id.one_month, "field 'oneMonth'", RadioButton.class);
    target.threeMonth = Utils.findRequiredViewAsType(source, R.id.three_month, "field 'threeMonth'", RadioButton.class);
    target.sixMonth = Utils.findRequiredViewAsType(source, R.id.six_month, "field 'sixMonth'", RadioButton.class);
    target.rgPayMonth = Utils.findRequiredViewAsType(source, R.id.rg_pay_month, "field 'rgPayMonth'", RadioGroup.class);
    target.llyMonth = Utils.findRequiredViewAsType(source, R.id.lly_month, "field 'llyMonth'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // rg_WxPay and rg_AliPay mix case in their ids, and the R.id names must match the layout ids
    // letter for letter.
    target.rgWxPay = Utils.findRequiredViewAsType(source, R.id.rg_WxPay, "field 'rgWxPay'", RadioButton.class);
    target.rgAliPay = Utils.findRequiredViewAsType(source, R.id.rg_AliPay, "field 'rgAliPay'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.tvNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    // tvPrice must be a TickerView in the layout, unlike the TextView fields around it.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TickerView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    // These four fields use underscore names rather than the camel case above. The names written
    // here must match the dialog's field declarations exactly.
    target.lly_select_version = Utils.findRequiredViewAsType(source, R.id.lly_select_version, "field 'lly_select_version'", LinearLayout.class);
    target.lly_buy_quantity = Utils.findRequiredViewAsType(source, R.id.lly_buy_quantity, "field 'lly_buy_quantity'", LinearLayout.class);
    target.lly_buy_type = Utils.findRequiredViewAsType(source, R.id.lly_buy_type, "field 'lly_buy_type'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a second unbind throw at the check above
    // rather than repeat the work.
    this.target = null;

    // After these assignments the dialog holds none of the thirty-eight views, so any of its
    // handlers that run after unbind will meet null fields.
    target.rgAdvanced = null;
    target.rgChain = null;
    target.rgExtreme = null;
    target.rgSelectVersion = null;
    target.tvNum = null;
    target.tvHeadOffice = null;
    target.tvBranch = null;
    target.llyShop = null;
    target.tvDescription = null;
    target.imgClose = null;
    target.tvVersion = null;
    target.rgYear = null;
    target.rgMonth = null;
    target.rgYearMonth = null;
    target.oneYear = null;
    target.twoYear = null;
    target.threeYear = null;
    target.fourYear = null;
    target.fiveYear = null;
    target.rgPayYear = null;
    target.llyYear = null;
    target.oneMonth = null;
    target.threeMonth = null;
    target.sixMonth = null;
    target.rgPayMonth = null;
    target.llyMonth = null;
    target.tvTotalCount = null;
    target.rgWxPay = null;
    target.rgAliPay = null;
    target.rgPayType = null;
    target.tvNextTime = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
    target.tvValidityDate = null;
    target.lly_select_version = null;
    target.lly_buy_quantity = null;
    target.lly_buy_type = null;
    target.tv_unit = null;
  }
}
