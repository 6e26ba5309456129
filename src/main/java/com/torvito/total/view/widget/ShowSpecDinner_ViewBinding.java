/*
 * Binds ShowSpecDinner's ten view fields to views in an inflated layout. The constructor looks up
 * each id in source and assigns the result to the target's package-private field; the lookup
 * throws if a view is missing or has the wrong type. unbind nulls the same fields and drops the
 * target reference.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShowSpecDinner_ViewBinding implements Unbinder {
  private ShowSpecDinner target;

  /**
   * ButterKnife.bind in ShowSpecDialog creates one of these for every call, so each new layout
   * overwrites the fields.
   */
  public ShowSpecDinner_ViewBinding(ShowSpecDinner target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSpecDinner target = this.target;
    // A second unbind on the same binding throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated call reaches the check
    // above.
    this.target = null;

    target.tvProductName = null;
    target.imgClose = null;
    target.tvSpec = null;
    target.mflSpec = null;
    target.tvCharg = null;
    target.mflCharg = null;
    target.etRemark = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
    target.rvTasteList = null;
  }
}
