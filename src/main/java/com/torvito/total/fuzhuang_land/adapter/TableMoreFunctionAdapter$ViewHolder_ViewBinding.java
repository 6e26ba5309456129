/*
 * Binds the three views of one TableMoreFunctionAdapter row to its holder's fields and clears them
 * again in unbind. The constructor must finish before the holder reads the fields, and unbind may
 * run only once.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TableMoreFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private TableMoreFunctionAdapter.ViewHolder target;

    public TableMoreFunctionAdapter$ViewHolder_ViewBinding(TableMoreFunctionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // view found is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgMenuIcon = Utils.findRequiredViewAsType(source, R.id.img_menu_icon, "field 'imgMenuIcon'", ImageView.class);
        target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    }

    @Override
    public void unbind() {
        TableMoreFunctionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgMenuIcon = null;
        target.tvMenuName = null;
    }
}
