/*
 * ButterKnife view binding for TableDinnerWeightDialog. The constructor looks up each bound id in
 * the source view and assigns it to the matching field of the target, and unbind sets those fields
 * back to null. findRequiredViewAsType throws when an id is missing or has the wrong type, and the
 * quoted field name goes into that error message.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard6;

/**
 * ButterKnife finds this class by name when showWeight calls ButterKnife.bind(this, view). It
 * holds the target so that unbind can clear the same fields.
 */
public class TableDinnerWeightDialog_ViewBinding implements Unbinder {
  private TableDinnerWeightDialog target;

  /**
   * Each id must resolve inside source's hierarchy. The lookups run in order, so a failure part
   * way through leaves the earlier fields already assigned.
   */
  public TableDinnerWeightDialog_ViewBinding(TableDinnerWeightDialog target, View source) {
    this.target = target;

    target.tvProductNameWeigh = Utils.findRequiredViewAsType(source, R.id.tv_product_name_weigh, "field 'tvProductNameWeigh'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.weighUnit1 = Utils.findRequiredViewAsType(source, R.id.weigh_unit1, "field 'weighUnit1'", TextView.class);
    target.weighGroupPrice = Utils.findRequiredViewAsType(source, R.id.weigh_group_price, "field 'weighGroupPrice'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.weighUnit2 = Utils.findRequiredViewAsType(source, R.id.weigh_unit2, "field 'weighUnit2'", TextView.class);
    target.weighGroupWeight = Utils.findRequiredViewAsType(source, R.id.weigh_group_weight, "field 'weighGroupWeight'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.weighGroupDiscount = Utils.findRequiredViewAsType(source, R.id.weigh_group_discount, "field 'weighGroupDiscount'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The type check needs a SwitchCompat or a subclass, because the dialog calls isChecked and
    // setOnCheckedChangeListener on it.
    target.swWeighRound = Utils.findRequiredViewAsType(source, R.id.sw_weigh_round, "field 'swWeighRound'", SwitchCompat.class);
    target.weighToRounding = Utils.findRequiredViewAsType(source, R.id.weigh_to_rounding, "field 'weighToRounding'", TextView.class);
    target.weighToDelete = Utils.findRequiredViewAsType(source, R.id.weigh_to_delete, "field 'weighToDelete'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    // The found view must be a Keyboard6 or a subclass; the dialog reads its key labels and sets
    // its click listener.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.btnWeighOk = Utils.findRequiredViewAsType(source, R.id.btn_weigh_ok, "field 'btnWeighOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw. Every field assigned in the constructor is
    // then nulled, so the target drops its view references.
    TableDinnerWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductNameWeigh = null;
    target.tvPrice = null;
    target.weighUnit1 = null;
    target.weighGroupPrice = null;
    target.tvWeight = null;
    target.weighUnit2 = null;
    target.weighGroupWeight = null;
    target.tvDiscount = null;
    target.weighGroupDiscount = null;
    target.tvTotalPrice = null;
    target.swWeighRound = null;
    target.weighToRounding = null;
    target.weighToDelete = null;
    target.llyChange = null;
    target.keyboardView = null;
    target.btnWeighOk = null;
    target.imgClear = null;
  }
}
