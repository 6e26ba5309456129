/*
 * Binds the three views that ConvergePayDialog declares with @BindView, looking each one up in the
 * source view by id and type. Utils.findRequiredViewAsType is expected to fail if a view is
 * missing. unbind nulls those fields and may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ConvergePayDialog_ViewBinding implements Unbinder {

    private ConvergePayDialog target;

    public ConvergePayDialog_ViewBinding(ConvergePayDialog target, View source) {
        this.target = target;
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_result, "field 'tvScanResult'", TextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);

    }

    @Override
    public void unbind() {
        ConvergePayDialog target = this.target;
        // The target is cleared below, so null here means unbind already ran, and a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivQr = null;
        target.tvScanResult = null;
        target.btnClose = null;
    }
}
