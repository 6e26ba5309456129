/*
 * Connects FzRetailShopDetailDialog's annotated fields to views under a given root. The
 * constructor looks up each required id in source, casts the view to the field's type and assigns
 * it, and unbind() clears all of them again. ButterKnife.bind(this, view) in the dialog creates
 * this object, so the ids here must match the @BindView fields there.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzRetailShopDetailDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null value afterwards marks the bindings as cleared.
   */
  private FzRetailShopDetailDialog target;

  public FzRetailShopDetailDialog_ViewBinding(FzRetailShopDetailDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // expected class, and it names the field in the message.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etShopSortName = Utils.findRequiredViewAsType(source, R.id.et_shop_sort_name, "field 'etShopSortName'", TextView.class);
    target.etRegisterTime = Utils.findRequiredViewAsType(source, R.id.et_register_time, "field 'etRegisterTime'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextView.class);
    target.etMasterName = Utils.findRequiredViewAsType(source, R.id.et_master_name, "field 'etMasterName'", TextView.class);
    target.etIndustryType = Utils.findRequiredViewAsType(source, R.id.et_industry_type, "field 'etIndustryType'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etOnlyDate = Utils.findRequiredViewAsType(source, R.id.et_only_date, "field 'etOnlyDate'", TextView.class);
    target.btnOutLogin = Utils.findRequiredViewAsType(source, R.id.btn_out_login, "field 'btnOutLogin'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.etDeviceid = Utils.findRequiredViewAsType(source, R.id.et_device_id, "field 'etDeviceid'", TextView.class);
    target.llLogUpdate = Utils.findRequiredViewAsType(source, R.id.ll_log_update, "field 'llLogUpdate'", LinearLayout.class);
    target.tvUnregistCount = Utils.findRequiredViewAsType(source, R.id.tv_un_regist_count, "field 'tvUnregistCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FzRetailShopDetailDialog target = this.target;
    // A second unbind() fails at once instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so this binder no longer holds the dialog.
    this.target = null;

    // After every field is cleared the views can be collected, and the dialog must not use them
    // again until it is bound anew.
    target.etShopName = null;
    target.tvLabel = null;
    target.etShopSortName = null;
    target.etRegisterTime = null;
    target.etPhoneNumber = null;
    target.etMasterName = null;
    target.etIndustryType = null;
    target.etAddress = null;
    target.etOnlyDate = null;
    target.btnOutLogin = null;
    target.imgClear = null;
    target.loading = null;
    target.ivAvatar = null;
    target.etDeviceid = null;
    target.llLogUpdate = null;
    target.tvUnregistCount = null;
  }
}
