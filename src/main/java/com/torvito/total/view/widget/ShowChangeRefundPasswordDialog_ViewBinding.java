/*
 * Binds the refund-password dialog's twelve @BindView fields to views found in a root view, and
 * clears them on unbind. ButterKnife.bind in ShowChangeRefundPasswordDialog leads here, passing
 * the dialog's view as source. From then until unbind, the dialog's listeners and callbacks can
 * use the fields. Each field is filled once in the constructor and nulled once in unbind, in the
 * same order.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowChangeRefundPasswordDialog_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind, which sets it to null so that a repeated call can be detected.
     */
    private ShowChangeRefundPasswordDialog target;

    /**
     * Each lookup below throws, naming the field, if source has no view with that id or the view
     * is of another type. A missing id therefore stops binding at that field.
     */
    public ShowChangeRefundPasswordDialog_ViewBinding(ShowChangeRefundPasswordDialog target, View source) {
        this.target = target;

        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.ivPasswordStatus = Utils.findRequiredViewAsType(source, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
        target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
        target.ivRePasswordStatus = Utils.findRequiredViewAsType(source, R.id.iv_re_password_status, "field 'ivRePasswordStatus'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tvCodeStatus'", TextView.class);
        target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
        target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
        target.tvSettingRefundPassword = Utils.findRequiredViewAsType(source, R.id.tv_setting_refund_password, "field 'tvSettingRefundPassword'", TextView.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
        // loading must be a RelativeLayout in the layout; the dialog shows and hides it around
        // each request.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target and clears the field before nulling the views, so a second call hits the
        // check and throws instead of running again.
        ShowChangeRefundPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the dialog's view fields are null, so any of its code that runs after
        // unbind cannot use them.
        target.imgClear = null;
        target.etPassword = null;
        target.ivPasswordStatus = null;
        target.etRePassword = null;
        target.ivRePasswordStatus = null;
        target.etCode = null;
        target.tvCodeStatus = null;
        target.llGetCode = null;
        target.tvSendPhone = null;
        target.tvSettingRefundPassword = null;
        target.llyDiscount = null;
        target.loading = null;
    }
}
