/*
 * Fills the eleven @BindView fields of a MemberDialog from an inflated view and later clears them.
 * Each field gets the view found under source by its id and cast to its declared type, including
 * the package's own LastInputEditText and CircleImageView. unbind must follow construction and may
 * run once; a second call throws.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null to reject a repeat.
   */
  private MemberDialog target;

  public MemberDialog_ViewBinding(MemberDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception naming the field in quotes. Any
    // one absent view fails the whole binding.
    target.etCardno = Utils.findRequiredViewAsType(source, R.id.et_member_cardno, "field 'etCardno'", LastInputEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etPhone'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddres'", EditText.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing this.target first means the check fails on any later call,
    // even though the fields below are still being cleared.
    MemberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardno = null;
    target.etName = null;
    target.etPhone = null;
    target.tvBirthday = null;
    target.tvDengji = null;
    target.tvGender = null;
    target.etAddres = null;
    target.tvRecommend = null;
    target.civAvatar = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
