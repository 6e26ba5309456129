/*
 * Wires the views of one category row into a BillCategoryAdapter.ViewHolder and later releases
 * them. The constructor looks up each field by its layout id, with a type check where a subclass
 * is needed, and unbind clears the same fields. ButterKnife.bind in the holder's constructor finds
 * this class by its name.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Provides unbinding from butter knife
 */

public class BillCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled in; unbind sets it to null so that a second unbind can be
     * detected.
     */
    private BillCategoryAdapter.ViewHolder target;


    public BillCategoryAdapter$ViewHolder_ViewBinding(BillCategoryAdapter.ViewHolder target, View view) {
        this.target = target;
        // findRequiredView throws when the id is absent from the row layout and names the field in
        // the message; leftIndicator only needs View, so no type check is made.
        target.leftIndicator = Utils.findRequiredView(view, R.id.left_indicator, "field 'leftIndicator'");
        target.tvCategory = Utils.findRequiredViewAsType(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.rlCategory = Utils.findRequiredViewAsType(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
        target.llySelectBg = Utils.findRequiredViewAsType(view, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        BillCategoryAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields, a repeated unbind fails here instead of
        // touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftIndicator = null;
        target.tvCategory = null;
        target.tvNumber = null;
        target.rlCategory = null;
        target.llySelectBg = null;
    }
}
