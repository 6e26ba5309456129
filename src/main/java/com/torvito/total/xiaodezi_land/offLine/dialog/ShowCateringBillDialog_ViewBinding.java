/*
 * Connects a bill-display dialog to the views in its layout: the constructor looks up each view by
 * resource id under the given root and stores it in a field of the dialog, and unbind drops those
 * references again. The dialog's view fields are usable only between these two calls. A binding
 * object serves one bind/unbind cycle, and a second unbind fails instead of silently doing
 * nothing.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowCateringBillDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind. A null value here marks the bindings as already cleared,
   * which is what the guard in unbind checks.
   */
  private ShowCateringBillDialog target;

  /**
   * The source view must contain every listed id. Each lookup throws IllegalStateException if its
   * view is missing or has the wrong class, so a failure stops the constructor partway and leaves
   * the earlier fields already assigned.
   */
  public ShowCateringBillDialog_ViewBinding(ShowCateringBillDialog target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message, so it should be kept in step
    // with the field name when renaming.
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    // Whole RelativeLayout rows are bound as well as their text views, presumably so the dialog
    // can show or hide a row as a unit.
    target.rllEmployesname = Utils.findRequiredViewAsType(source, R.id.rll_employesname, "field 'rllEmployesname'", RelativeLayout.class);
    target.tvSsvCommissionEmployesName = Utils.findRequiredViewAsType(source, R.id.tv_ssv_commissionemployesname, "field 'tvSsvCommissionEmployesName'", TextView.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvXiaoshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoushijian, "field 'tvXiaoshoushijian'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnAntiCheckout = Utils.findRequiredViewAsType(source, R.id.btn_anti_checkout, "field 'btnAntiCheckout'", TextView.class);
    target.btnNotification = Utils.findRequiredViewAsType(source, R.id.btn_notification, "field 'btnNotification'", TextView.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rllZhaoling = Utils.findRequiredViewAsType(source, R.id.rll_zhaoling, "field 'rllZhaoling'", RelativeLayout.class);
    target.rllYouhui = Utils.findRequiredViewAsType(source, R.id.rll_youhui, "field 'rllYouhui'", RelativeLayout.class);
    target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and this.target is cleared before the fields are, so any
    // later unbind call sees null and throws.
    ShowCateringBillDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every listed view field of the dialog is null, so dialog code that
    // runs after unbind must not touch them.
    target.tvKehu = null;
    target.tvYingshou = null;
    target.tvShishou = null;
    target.tvZhaoling = null;
    target.tvYouhui = null;
    target.tvZhifufangshi = null;
    target.rllEmployesname = null;
    target.tvSsvCommissionEmployesName = null;
    target.tvDanhao = null;
    target.tvXiaoshoushijian = null;
    target.tvBeizhu = null;
    target.recyclerView = null;
    target.btnAntiCheckout = null;
    target.btnNotification = null;
    target.btnPrint = null;
    target.imgClear = null;
    target.rllZhaoling = null;
    target.rllYouhui = null;
    target.rllBeizhu = null;
  }
}
