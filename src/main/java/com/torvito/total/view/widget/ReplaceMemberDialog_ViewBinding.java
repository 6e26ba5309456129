/*
 * Connects the dialog's annotated view fields to the inflated layout for ButterKnife. The
 * constructor looks up each id in the source view and assigns the result, cast to the field's
 * declared type, to the matching field on the dialog. unbind sets all of those fields back to null
 * and drops the reference to the dialog. One instance serves exactly one bind and one unbind.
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

public class ReplaceMemberDialog_ViewBinding implements Unbinder {
  private ReplaceMemberDialog target;

  /**
   * A required view that is missing or of the wrong type makes Utils.findRequiredViewAsType throw,
   * and the quoted field name is used in that error message.
   */
  public ReplaceMemberDialog_ViewBinding(ReplaceMemberDialog target, View source) {
    this.target = target;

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
  }

  @Override
  public void unbind() {
    ReplaceMemberDialog target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
