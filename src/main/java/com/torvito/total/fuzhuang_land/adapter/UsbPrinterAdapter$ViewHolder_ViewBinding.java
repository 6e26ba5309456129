/*
 * Binds the name, state and test views of one UsbPrinterAdapter row to its holder's fields and
 * clears them in unbind. The constructor must finish before the holder reads them, and a second
 * unbind throws.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class UsbPrinterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UsbPrinterAdapter.ViewHolder target;

    public UsbPrinterAdapter$ViewHolder_ViewBinding(UsbPrinterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view there is not a TextView.
        target.tvUsbPrinter = Utils.findRequiredViewAsType(source, R.id.tv_usb_printer, "field 'tvUsbPrinter'", TextView.class);
        target.tvUsbState = Utils.findRequiredViewAsType(source, R.id.tv_usb_state, "field 'tvUsbState'", TextView.class);
        target.tvUsbTest = Utils.findRequiredViewAsType(source, R.id.tv_usb_test, "field 'tvUsbTest'", TextView.class);
    }

    @Override
    public void unbind() {
        UsbPrinterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.tvUsbPrinter = null;
        target.tvUsbState = null;
        target.tvUsbTest = null;
    }
}
