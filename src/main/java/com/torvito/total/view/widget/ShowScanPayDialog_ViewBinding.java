/*
 * Binds the QR image, the scan result field and the close button of a ShowScanPayDialog from a
 * root view. unbind nulls those three fields again and throws if it is called a second time.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowScanPayDialog_ViewBinding implements Unbinder {
    private ShowScanPayDialog target;

    /**
     * Each lookup throws if its id is missing from source or the view is not of the named class.
     */
    public ShowScanPayDialog_ViewBinding(ShowScanPayDialog target, View source) {
        this.target = target;

        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_result, "field 'tvScanResult'", EditText.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowScanPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQr = null;
        target.tvScanResult = null;
        target.btnClose = null;
    }
}
