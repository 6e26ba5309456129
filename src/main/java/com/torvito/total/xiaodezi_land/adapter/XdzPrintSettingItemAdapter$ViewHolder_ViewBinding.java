/*
 * Finds the icon, name label and row container of one print-settings menu row by id, stores them
 * in the holder, and nulls them on unbind. A second unbind throws because the target has already
 * been cleared.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class XdzPrintSettingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XdzPrintSettingItemAdapter.ViewHolder target;

    public XdzPrintSettingItemAdapter$ViewHolder_ViewBinding(XdzPrintSettingItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        // lly_item is looked up as a LinearLayout here, so this row layout must use that type for
        // the container or binding throws.
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XdzPrintSettingItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMenu = null;
        target.tvMenu = null;
        target.llyItem = null;
    }
}
