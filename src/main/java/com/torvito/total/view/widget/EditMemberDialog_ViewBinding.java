/*
 * Generated view binding that looks up the nineteen child views of an EditMemberDialog layout by
 * resource id and assigns them to the dialog's fields, then clears them again on unbind. The
 * constructor does all binding at once, and unbind may run only once per instance, because the
 * stored target is cleared on the first call.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class EditMemberDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; it is set to null by unbind, which marks this binding as
   * spent.
   */
  private EditMemberDialog target;

  /**
   * Every lookup is required: a missing id or a view of another class makes the ButterKnife helper
   * throw, so the layout under source must contain all nineteen views with matching types.
   */
  public EditMemberDialog_ViewBinding(EditMemberDialog target, View source) {
    this.target = target;

    // The description string names the target field so that a failed lookup reports which binding
    // broke; the custom edit-text classes must match the layout exactly.
    target.etMemberCardno = Utils.findRequiredViewAsType(source, R.id.et_member_cardno, "field 'etMemberCardno'", LastInputEditText.class);
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", ClearEditText.class);
    target.etMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etMemberPhone'", ClearEditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvBirthdayCut = Utils.findRequiredViewAsType(source, R.id.tv_birthday_cut, "field 'tvBirthdayCut'", ImageView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    target.rllAddPhoto = Utils.findRequiredViewAsType(source, R.id.rll_add_photo, "field 'rllAddPhoto'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the dialog.
    EditMemberDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the dialog drop its references to the view hierarchy once it is
    // unbound.
    target.etMemberCardno = null;
    target.etMemberName = null;
    target.etMemberPhone = null;
    target.tvBirthday = null;
    target.tvBirthdayCut = null;
    target.tvDengji = null;
    target.tvGender = null;
    target.tvRecommend = null;
    target.tvDeadline = null;
    target.etAddress = null;
    target.ivSelectPic = null;
    target.tvAddPhoto = null;
    target.rllAddPhoto = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.tvConfirm = null;
    target.loading = null;
    target.llPlate = null;
    target.etPlate = null;
  }
}
