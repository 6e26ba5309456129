/*
 * Connects an AddMemberDialog to its inflated layout. The constructor looks up each view by
 * resource id in the given root view, checks its type and stores it in the matching dialog field.
 * unbind later sets those same fields back to null. The binding holds the dialog in its target
 * field from construction until unbind, so the two methods must list the same fields, and unbind
 * may run only once per binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class AddMemberDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; it is non-null from construction until unbind, and its null
   * value is how unbind detects a repeated call.
   */
  private AddMemberDialog target;

  /**
   * Every lookup is required: Butterknife's Utils.findRequiredViewAsType throws if source lacks
   * the id or the view there is not the given class, so a layout missing any of these ids fails
   * here rather than later with a null field. The quoted field name only feeds that error message.
   */
  public AddMemberDialog_ViewBinding(AddMemberDialog target, View source) {
    this.target = target;

    // The card number field is typed as LastInputEditText, so the view with this id in the layout
    // must be that class or a subclass of it.
    target.etMemberCardno = Utils.findRequiredViewAsType(source, R.id.et_member_cardno, "field 'etMemberCardno'", LastInputEditText.class);
    target.llCardNum = Utils.findRequiredViewAsType(source, R.id.ll_card_num, "field 'llCardNum'", LinearLayout.class);
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", ClearEditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etMemberPhone'", ClearEditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvBirthdayCut = Utils.findRequiredViewAsType(source, R.id.tv_birthday_cut, "field 'tvBirthdayCut'", ImageView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.llDengji = Utils.findRequiredViewAsType(source, R.id.ll_dengji, "field 'llDengji'", LinearLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvSelectOperator = Utils.findRequiredViewAsType(source, R.id.tv_select_operator, "field 'tvSelectOperator'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    // Although the field and id use an et prefix, the expected class is PriceTextView; the
    // present-money lookup below does the same.
    target.etCardMoney = Utils.findRequiredViewAsType(source, R.id.et_card_money, "field 'etCardMoney'", PriceTextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.etPresentMoney = Utils.findRequiredViewAsType(source, R.id.et_present_money, "field 'etPresentMoney'", PriceTextView.class);
    // llPresent is bound as a RelativeLayout, not a LinearLayout like the other ll rows, so
    // changing this row's container type in the layout means changing this class argument and the
    // field type together.
    target.llPresent = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'llPresent'", RelativeLayout.class);
    target.tvSelectPayment = Utils.findRequiredViewAsType(source, R.id.tv_select_payment, "field 'tvSelectPayment'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
    target.imgShowInfo = Utils.findRequiredViewAsType(source, R.id.img_show_info, "field 'imgShowInfo'", ImageView.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    target.rllAddPhoto = Utils.findRequiredViewAsType(source, R.id.rll_add_photo, "field 'rllAddPhoto'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    // The plate row and plate field are bound last; any view added here needs a matching null
    // assignment in unbind.
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the fields can still be cleared after this.target is
    // nulled.
    AddMemberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    // After these assignments the dialog no longer holds the inflated views, and any dialog code
    // that touches these fields sees null.
    target.etMemberCardno = null;
    target.llCardNum = null;
    target.etMemberName = null;
    target.llName = null;
    target.etMemberPhone = null;
    target.llPhone = null;
    target.etPassword = null;
    target.llPassword = null;
    target.tvBirthday = null;
    target.tvBirthdayCut = null;
    target.tvDengji = null;
    target.llDengji = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvDeadline = null;
    target.llDeadline = null;
    target.etAddress = null;
    target.llAddress = null;
    target.tvSelectOperator = null;
    target.llOperator = null;
    target.etCardMoney = null;
    target.llMoney = null;
    target.etPresentMoney = null;
    target.llPresent = null;
    target.tvSelectPayment = null;
    target.llPayment = null;
    target.ivSelectPic = null;
    target.imgShowInfo = null;
    target.tvAddPhoto = null;
    target.rllAddPhoto = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.llPlate = null;
    target.etPlate = null;
  }
}
