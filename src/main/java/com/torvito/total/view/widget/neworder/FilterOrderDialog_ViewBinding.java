/*
 * Implements ButterKnife's Unbinder for FilterOrderDialog. It assigns each @BindView field from a
 * view found by id under the given source view, and unbind clears those fields again.
 * findRequiredViewAsType fails with an exception when an id is missing or the view has the wrong
 * type, so the dialog layout must contain all eleven ids.
 */
package com.torvito.total.view.widget.neworder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FilterOrderDialog_ViewBinding implements Unbinder {
  private FilterOrderDialog target;

  /**
   * Keeps the target so that unbind can clear the same object's fields later.
   */
  public FilterOrderDialog_ViewBinding(FilterOrderDialog target, View source) {
    this.target = target;

    target.tagOrderType = Utils.findRequiredViewAsType(source, R.id.tag_order_type, "field 'tagOrderType'", TagFlowLayout.class);
    target.tagPaymethod = Utils.findRequiredViewAsType(source, R.id.tag_paymethod, "field 'tagPaymethod'", TagFlowLayout.class);
    target.tagPaystate = Utils.findRequiredViewAsType(source, R.id.tag_paystate, "field 'tagPaystate'", TagFlowLayout.class);
    target.tagDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tag_delivery_method, "field 'tagDeliveryMethod'", TagFlowLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterOrderDialog target = this.target;
    // A second unbind throws, because the target reference is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer refers to the dialog
    // object.
    this.target = null;

    target.tagOrderType = null;
    target.tagPaymethod = null;
    target.tagPaystate = null;
    target.tagDeliveryMethod = null;
    target.llFilter = null;
    target.tvTimeRange = null;
    target.llDate = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llyChange = null;
    target.ivCancel = null;
  }
}
