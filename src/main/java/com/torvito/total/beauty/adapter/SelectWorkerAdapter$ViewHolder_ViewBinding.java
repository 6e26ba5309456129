/*
 * Binds a SelectWorkerAdapter.ViewHolder to its row layout. The constructor finds fifteen views by
 * id in the source view and assigns each one to the holder field of the same role: five plain
 * TextViews, five PriceTextViews, a SwitchCompat, an ImageView and three LinearLayouts. unbind
 * sets all fifteen fields back to null.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class SelectWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectWorkerAdapter.ViewHolder target;

  public SelectWorkerAdapter$ViewHolder_ViewBinding(SelectWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist with the expected class, and the quoted string names the
    // field so a failure message points at it.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.swSelectType = Utils.findRequiredViewAsType(source, R.id.sw_select_type, "field 'swSelectType'", SwitchCompat.class);
    // Five of these ids must hold the custom PriceTextView rather than a plain TextView, or the
    // typed lookup fails.
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", PriceTextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", PriceTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvManualCost = Utils.findRequiredViewAsType(source, R.id.tv_manual_cost, "field 'tvManualCost'", PriceTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llyWorker = Utils.findRequiredViewAsType(source, R.id.lly_worker, "field 'llyWorker'", LinearLayout.class);
    target.tvToker = Utils.findRequiredViewAsType(source, R.id.tv_toker, "field 'tvToker'", PriceTextView.class);
    target.tvTokerUnit = Utils.findRequiredViewAsType(source, R.id.tvTokerUnit, "field 'tvTokerUnit'", TextView.class);
    target.llyProportion = Utils.findRequiredViewAsType(source, R.id.lly_proportion, "field 'llyProportion'", LinearLayout.class);
    target.llyToker = Utils.findRequiredViewAsType(source, R.id.lly_toker, "field 'llyToker'", LinearLayout.class);
    target.tvTokerPrice = Utils.findRequiredViewAsType(source, R.id.tvTokerPrice, "field 'tvTokerPrice'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared, so a second unbind finds null and throws instead of
    // touching the holder again.
    SelectWorkerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views while the holder object
    // itself may still be alive.
    target.tvPosition = null;
    target.tvWorker = null;
    target.tvNumber = null;
    target.swSelectType = null;
    target.tvAchievement = null;
    target.tvProportion = null;
    target.tvUnit = null;
    target.tvManualCost = null;
    target.imgDelete = null;
    target.llyWorker = null;
    target.tvToker = null;
    target.tvTokerUnit = null;
    target.llyProportion = null;
    target.llyToker = null;
    target.tvTokerPrice = null;
  }
}
