/*
 * Binds the nine view fields of a TiaomachengAdapter.ViewHolder from an inflated row, and clears
 * them again in unbind. The constructor looks up each field by resource id inside the given source
 * view. unbind sets the same fields to null. It can run only once per binding object, because the
 * first call drops the target reference.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.couponview.CouponView;

public class TiaomachengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiaomachengAdapter.ViewHolder target;

  public TiaomachengAdapter$ViewHolder_ViewBinding(TiaomachengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the stated class. The quoted field
    // name only labels the exception thrown when the id is missing or the view has another type.
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tiaomachengName = Utils.findRequiredViewAsType(source, R.id.tv_tiaomacheng_name, "field 'tiaomachengName'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_deviceType, "field 'tvDeviceType'", TextView.class);
    target.tvUpdataDate = Utils.findRequiredViewAsType(source, R.id.tv_updata_date, "field 'tvUpdataDate'", TextView.class);
    target.settingHeatKey = Utils.findRequiredViewAsType(source, R.id.setting_heat_key, "field 'settingHeatKey'", TextView.class);
    target.editTiaomacheng = Utils.findRequiredViewAsType(source, R.id.edit_tiaomacheng, "field 'editTiaomacheng'", TextView.class);
    target.deleteTiaomacheng = Utils.findRequiredViewAsType(source, R.id.delete_tiaomacheng, "field 'deleteTiaomacheng'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", CouponView.class);
  }

  @Override
  public void unbind() {
    TiaomachengAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIp = null;
    target.tiaomachengName = null;
    target.tvPort = null;
    target.tvDeviceType = null;
    target.tvUpdataDate = null;
    target.settingHeatKey = null;
    target.editTiaomacheng = null;
    target.deleteTiaomacheng = null;
    target.couponView = null;
  }
}
