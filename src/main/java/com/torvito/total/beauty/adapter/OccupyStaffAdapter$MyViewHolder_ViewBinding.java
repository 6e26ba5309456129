/*
 * Wires the views of one staff row holder to its fields and later releases them. The constructor
 * looks each id up inside the given row view and stores the view on the holder. unbind hands the
 * holder back by nulling the same nine fields, and it may run only once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class OccupyStaffAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; null once unbind has run.
     */
    private OccupyStaffAdapter.MyViewHolder target;

    public OccupyStaffAdapter$MyViewHolder_ViewBinding(OccupyStaffAdapter.MyViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view there is of another
        // class; the quoted text names the holder field in that exception message.
        target.ivStaff = Utils.findRequiredViewAsType(source, R.id.iv_staff, "field 'ivStaff'", CircleImageView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
        target.tvStaffAppraise = Utils.findRequiredViewAsType(source, R.id.tv_staff_appraise, "field 'tvStaffAppraise'", TextView.class);
        target.tvStaffNick = Utils.findRequiredViewAsType(source, R.id.tv_staff_nick, "field 'tvStaffNick'", TextView.class);
        target.tvStaffGender = Utils.findRequiredViewAsType(source, R.id.tv_staff_gender, "field 'tvStaffGender'", TextView.class);
        target.btnStaffModifyy = Utils.findRequiredViewAsType(source, R.id.btn_staff_modifyy, "field 'btnStaffModifyy'", Button.class);
        target.btnStaffOffline = Utils.findRequiredViewAsType(source, R.id.btn_staff_offline, "field 'btnStaffOffline'", Button.class);
        target.btnStaffDelete = Utils.findRequiredViewAsType(source, R.id.btn_staff_delete, "field 'btnStaffDelete'", Button.class);
    }

    @Override
    public void unbind() {
        OccupyStaffAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStaff = null;
        target.tvStaffName = null;
        target.tvSubcardMoney = null;
        target.tvStaffAppraise = null;
        target.tvStaffNick = null;
        target.tvStaffGender = null;
        target.btnStaffModifyy = null;
        target.btnStaffOffline = null;
        target.btnStaffDelete = null;
    }
}
