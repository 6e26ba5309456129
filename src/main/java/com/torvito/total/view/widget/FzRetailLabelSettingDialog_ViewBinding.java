/*
 * Binds the sixteen view fields of FzRetailLabelSettingDialog to views under a source view and
 * clears them again. The constructor stores the dialog and assigns each field from its id, and
 * unbind, allowed once, nulls the same fields.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzRetailLabelSettingDialog_ViewBinding implements Unbinder {
  private FzRetailLabelSettingDialog target;

  /**
   * Writes the dialog's package-visible fields directly, and the source view must contain all
   * sixteen ids.
   */
  public FzRetailLabelSettingDialog_ViewBinding(FzRetailLabelSettingDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or holds another type, so a
    // layout without, say, rg_fan fails the whole bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.tvDownUp = Utils.findRequiredViewAsType(source, R.id.tv_down_up, "field 'tvDownUp'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rllLf = Utils.findRequiredViewAsType(source, R.id.rll_lf, "field 'rllLf'", RelativeLayout.class);
    target.tvChangeNum = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tvChangeNum'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.rllSx = Utils.findRequiredViewAsType(source, R.id.rll_sx, "field 'rllSx'", RelativeLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // The two radio buttons and their group are bound separately; the dialog selects a button
    // through the group by its id.
    target.rgZheng = Utils.findRequiredViewAsType(source, R.id.rg_zheng, "field 'rgZheng'", RadioButton.class);
    target.rgFan = Utils.findRequiredViewAsType(source, R.id.rg_fan, "field 'rgFan'", RadioButton.class);
    target.rgSelectType = Utils.findRequiredViewAsType(source, R.id.rg_select_type, "field 'rgSelectType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FzRetailLabelSettingDialog target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are all null; calling showDialog again binds them afresh
    // through ButterKnife.bind.
    target.tvTitle = null;
    target.tvChangeTitle = null;
    target.tvDownUp = null;
    target.tvMinus = null;
    target.tvAdd = null;
    target.rllLf = null;
    target.tvChangeNum = null;
    target.tvUp = null;
    target.tvDown = null;
    target.rllSx = null;
    target.btnOk = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.rgZheng = null;
    target.rgFan = null;
    target.rgSelectType = null;
  }
}
