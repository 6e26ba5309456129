/*
 * Injects the @BindView fields of ShowCateringBillDialog and clears them again. The constructor
 * looks up each view by id inside the given source view and casts it to the field's declared type.
 * unbind sets all those fields back to null. One instance serves one binding: unbind can succeed
 * only once.
 */
package com.torvito.total.fuzhuang_land.offLine.dialog;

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
   * The object whose fields were bound. It becomes null after unbind, and that null marks the
   * binding as already released.
   */
  private ShowCateringBillDialog target;

  /**
   * Every lookup is required: an id missing from source, or a view of a different type, throws,
   * and the message names the field through its quoted description.
   */
  public ShowCateringBillDialog_ViewBinding(ShowCateringBillDialog target, View source) {
    this.target = target;

    // Each assignment writes straight into the dialog's package-visible field, so the field names
    // and types here must match the annotated declarations.
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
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
    ShowCateringBillDialog target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the instance counts as released even when
    // a later line throws.
    this.target = null;

    // After this, the dialog's view fields are null until they are bound again, so using them in
    // between fails with a NullPointerException.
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
