/*
 * Binds the seven row views of a ServiceItemLandAdapter holder and clears them again. The
 * constructor looks up each view by id in the row view and assigns it to the holder's matching
 * field. unbind nulls the same fields, so both methods must name the same set of fields.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ServiceItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceItemLandAdapter.ViewHolder target;

  @UiThread
  public ServiceItemLandAdapter$ViewHolder_ViewBinding(ServiceItemLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id, or if the view is
    // not the given type, so the layout must keep all seven ids.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvNameBarCode = Utils.findRequiredViewAsType(source, R.id.tv_name_barCode, "field 'tvNameBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGiveCount = Utils.findRequiredViewAsType(source, R.id.tv_give_count, "field 'tvGiveCount'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceItemLandAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvNameBarCode = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
    target.tvGiveCount = null;
    target.tvYouxiaoqi = null;
    target.imgDelete = null;
  }
}
