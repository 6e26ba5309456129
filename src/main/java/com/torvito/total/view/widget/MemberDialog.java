/*
 * Holds a member form's views as @BindView fields, filled by the id lookups in
 * MemberDialog_ViewBinding. It also stores the Activity it was built with and a ReturnOkListener
 * passed in through setOkClickListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torvito.total.R;
import com.torvito.total.myinterface.ReturnOkListener;

public class MemberDialog {
    @BindView(R.id.et_member_cardno)
    LastInputEditText etCardno;
    @BindView(R.id.et_member_name)
    EditText etName;
    @BindView(R.id.et_member_phone)
    EditText etPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_address)
    EditText etAddres;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Starts false and no shown method changes it.
     */
    private boolean passwordOk = false;

    private Activity mActivity;
    private ReturnOkListener mReturnOkListener;

    public MemberDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Replaces any listener set before; a null argument is stored as is.
     */
    public void setOkClickListener(ReturnOkListener mReturnOkListener) {
        this.mReturnOkListener = mReturnOkListener;
    }
}
