/*
 * Finds the device-name label and the test label of one USB row by id, stores them in the holder,
 * and nulls them again on unbind. A second unbind throws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class UsbItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UsbItemAdapter.ViewHolder target;

    public UsbItemAdapter$ViewHolder_ViewBinding(UsbItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup throws with the quoted field name when the id is missing or the view has a
        // different type.
        target.tvNameDevices = Utils.findRequiredViewAsType(source, R.id.tv_name_devices, "field 'tvNameDevices'", TextView.class);
        target.tvUsbTest = Utils.findRequiredViewAsType(source, R.id.tv_usb_test, "field 'tvUsbTest'", TextView.class);
    }

    @Override
    public void unbind() {
        UsbItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvNameDevices = null;
        target.tvUsbTest = null;
    }
}
