/*
 * Connects VipPhoneTableDialog's view fields to the views found under a given root view, and
 * clears them again. The constructor looks up each id in source and assigns the view to the
 * matching field, failing if a view is absent or of the wrong type. unbind nulls every field and
 * may run only once for each binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.KeyboardView;

/**
 * Holds the bound dialog until unbind; a null value marks the binding as cleared.
 */
public class VipPhoneTableDialog_ViewBinding implements Unbinder {
    private VipPhoneTableDialog target;

    public VipPhoneTableDialog_ViewBinding(VipPhoneTableDialog target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when source lacks the id, so a
        // layout without tv_discount fails here, at bind time, rather than at first use.
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.llIntegralCount = Utils.findRequiredViewAsType(source, R.id.ll_integral_count, "field 'llIntegralCount'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        VipPhoneTableDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the dialog's references to the views of the bound layout.
        target.tvDiscount = null;
        target.tvUserName = null;
        target.llIntegral = null;
        target.tvIntegral = null;
        target.tvBalance = null;
        target.tvLevel = null;
        target.llIntegralCount = null;
        target.ivAvatar = null;
        target.progress = null;
        target.tvPhoneNum = null;
        target.imgDelete = null;
        target.tvTip = null;
        target.keyboardView = null;
        target.btnOk = null;
        target.llyDiscount = null;
        target.imgClear = null;
    }
}
