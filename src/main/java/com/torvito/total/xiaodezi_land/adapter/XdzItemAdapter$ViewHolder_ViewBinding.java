/*
 * Finds the icon, name label, row container and count badge of one menu row by id, stores them in
 * the holder, and nulls them on unbind. A second unbind throws because the target has already been
 * cleared.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class XdzItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XdzItemAdapter.ViewHolder target;

    public XdzItemAdapter$ViewHolder_ViewBinding(XdzItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgMenu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'imgMenu'", ImageView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        // lly_item is looked up as a RelativeLayout, so the view in the layout must be of that
        // type or the lookup throws.
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", RelativeLayout.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    }

    @Override
    public void unbind() {
        XdzItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMenu = null;
        target.tvMenu = null;
        target.llyItem = null;
        target.tvItemCount = null;
    }
}
