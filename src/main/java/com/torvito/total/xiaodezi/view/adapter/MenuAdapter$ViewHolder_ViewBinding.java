/*
 * Fills the image, count and name fields of a MenuAdapter.ViewHolder from its row view and clears
 * them in unbind. Lookups fail with the quoted field description if an id is missing. A second
 * unbind throws because the first one has already dropped the holder reference.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.ViewHolder target;

    public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
        target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuImg = null;
        target.tvItemCount = null;
        target.tvMenuName = null;
    }
}
