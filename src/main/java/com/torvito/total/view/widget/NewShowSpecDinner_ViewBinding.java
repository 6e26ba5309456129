/*
 * Fills the view fields of NewShowSpecDinner from an inflated layout and clears them again when
 * the bindings are released. ButterKnife.bind uses this class, and each view lookup fails when its
 * id is missing from the source view.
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

public class NewShowSpecDinner_ViewBinding implements Unbinder {
  private NewShowSpecDinner target;

  /**
   * Each lookup requires the view to exist and to have the stated type; the quoted field name is
   * used in the error report.
   */
  public NewShowSpecDinner_ViewBinding(NewShowSpecDinner target, View source) {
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
    NewShowSpecDinner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
