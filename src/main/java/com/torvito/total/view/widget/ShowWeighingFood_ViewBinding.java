/*
 * Links each @BindView field of ShowWeighingFood to its view in an inflated layout, and clears
 * those links again. ButterKnife.bind(this, view) in show() creates it. The constructor looks up
 * every id in source, and unbind() nulls the fields.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowWeighingFood_ViewBinding implements Unbinder {
  private ShowWeighingFood target;

  /**
   * findRequiredViewAsType throws when a view is missing or has another type, and the field
   * description is used in that message.
   */
  public ShowWeighingFood_ViewBinding(ShowWeighingFood target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", AutoCompleteTextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
  }

  @Override
  public void unbind() {
    ShowWeighingFood target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are null after this, so show() binds again before it uses them.
    target.tvProductName = null;
    target.imgClose = null;
    target.tvTaste = null;
    target.tvUnitPrice = null;
    target.tvUnit = null;
    target.editNum = null;
    target.editRemark = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
  }
}
