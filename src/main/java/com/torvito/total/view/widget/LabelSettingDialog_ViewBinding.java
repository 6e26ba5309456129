/*
 * Connects LabelSettingDialog's @BindView fields to views found by resource id inside a source
 * view, and clears them again on unbind. The constructor performs every lookup at once, and unbind
 * can run only once for each binding object.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class LabelSettingDialog_ViewBinding implements Unbinder {
  private LabelSettingDialog target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws IllegalStateException
   * naming the field when the id is missing, so the layout must contain all fifteen ids. The
   * target's fields are package-private so that this class can assign them directly.
   */
  public LabelSettingDialog_ViewBinding(LabelSettingDialog target, View source) {
    this.target = target;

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
    target.rgZheng = Utils.findRequiredViewAsType(source, R.id.rg_zheng, "field 'rgZheng'", RadioButton.class);
    target.rgFan = Utils.findRequiredViewAsType(source, R.id.rg_fan, "field 'rgFan'", RadioButton.class);
    target.rgSelectType = Utils.findRequiredViewAsType(source, R.id.rg_select_type, "field 'rgSelectType'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabelSettingDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the references to the views while the LabelSettingDialog
    // object itself lives on, so the fields must not be used until the next bind.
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
    target.rgZheng = null;
    target.rgFan = null;
    target.rgSelectType = null;
    target.btnOk = null;
    target.imgClear = null;
  }
}
