/*
 * Connects the views of ShowCollectedWaterConvergePayDetailDialog to its fields and later releases
 * them. The constructor looks up each of the sixteen bound views by id inside source and assigns
 * it to the matching field of target. unbind sets the same fields to null, so the dialog no longer
 * holds its views. ButterKnife.bind in the dialog's showDialog uses this class, passing the dialog
 * as source.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowCollectedWaterConvergePayDetailDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; it is set to null on unbind, which marks the binding as
   * released.
   */
  private ShowCollectedWaterConvergePayDetailDialog target;

  public ShowCollectedWaterConvergePayDetailDialog_ViewBinding(ShowCollectedWaterConvergePayDetailDialog target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class;
    // the quoted field description is used only in that error message.
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPaySystemOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_system_order_no, "field 'tvPaySystemOrderNo'", TextView.class);
    target.tvBusinessOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_business_order_no, "field 'tvBusinessOrderNo'", TextView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.reFund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'reFund'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rvRefundList = Utils.findRequiredViewAsType(source, R.id.rv_refund_list, "field 'rvRefundList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowCollectedWaterConvergePayDetailDialog target = this.target;
    // A second unbind on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind on this object fails the check above.
    this.target = null;

    // Sets to null exactly the fields assigned in the constructor, in the same order.
    target.tvOrderAmount = null;
    target.tvShopName = null;
    target.tvPaySystemOrderNo = null;
    target.tvBusinessOrderNo = null;
    target.ivBarcode = null;
    target.ivPayMethodImg = null;
    target.tvPayMethod = null;
    target.tvBarcode = null;
    target.tvPayTime = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.reFund = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.rvRefundList = null;
  }
}
