/*
 * Binds the views of a weighing dialog layout to the fields of a TableFoodWeightDialog, and clears
 * them again later. The constructor resolves 16 views by id from the given root, including a
 * SwitchCompat, the Keyboard6 view and three LinearLayout row groups. unbind sets each of those
 * fields back to null.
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

public class TableFoodWeightDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that, null serves as the already-unbound flag.
   */
  private TableFoodWeightDialog target;

  /**
   * Each lookup throws IllegalStateException if its id is absent from view or the view is of
   * another class. A layout missing any of these ids stops construction part way, with the earlier
   * fields already set.
   */
  public TableFoodWeightDialog_ViewBinding(TableFoodWeightDialog target, View view) {
    this.target = target;

    target.tvProductNameWeigh = Utils.findRequiredViewAsType(view, R.id.tv_product_name_weigh, "field 'tvProductNameWeigh'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Unlike the spec dialog, this dialog binds its total price as a plain TextView.
    target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.swWeighRound = Utils.findRequiredViewAsType(view, R.id.sw_weigh_round, "field 'swWeighRound'", SwitchCompat.class);
    target.weighToRounding = Utils.findRequiredViewAsType(view, R.id.weigh_to_rounding, "field 'weighToRounding'", TextView.class);
    target.weighToDelete = Utils.findRequiredViewAsType(view, R.id.weigh_to_delete, "field 'weighToDelete'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(view, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    // The confirm control is required to be a Button here, whereas the spec dialog binds its
    // confirm control as a TextView.
    target.btnWeighOk = Utils.findRequiredViewAsType(view, R.id.btn_weigh_ok, "field 'btnWeighOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.weighUnit1 = Utils.findRequiredViewAsType(view, R.id.weigh_unit1, "field 'weighUnit1'", TextView.class);
    target.weighUnit2 = Utils.findRequiredViewAsType(view, R.id.weigh_unit2, "field 'weighUnit2'", TextView.class);
    target.weighGroupPrice = Utils.findRequiredViewAsType(view, R.id.weigh_group_price, "field 'weighGroupPrice'", LinearLayout.class);
    target.weighGroupWeight = Utils.findRequiredViewAsType(view, R.id.weigh_group_weight, "field 'weighGroupWeight'", LinearLayout.class);
    target.weighGroupDiscount = Utils.findRequiredViewAsType(view, R.id.weigh_group_discount, "field 'weighGroupDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableFoodWeightDialog target = this.target;
    // A repeated unbind throws here, because the first call has already nulled the target field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned, and the list matches the
    // constructor one for one.
    target.tvProductNameWeigh = null;
    target.tvPrice = null;
    target.tvWeight = null;
    target.tvDiscount = null;
    target.tvTotalPrice = null;
    target.swWeighRound = null;
    target.weighToRounding = null;
    target.weighToDelete = null;
    target.keyboardView = null;
    target.btnWeighOk = null;
    target.imgClear = null;
    target.weighUnit1 = null;
    target.weighUnit2 = null;
    target.weighGroupPrice = null;
    target.weighGroupWeight = null;
    target.weighGroupDiscount = null;
  }
}
