/*
 * Looks up the three child views of one taste-group row by id and stores them into the holder's
 * fields, then clears them again in unbind. The constructor must run before the holder's views are
 * used.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TasteItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TasteItemAdapter.ViewHolder target;

    public TasteItemAdapter$ViewHolder_ViewBinding(TasteItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing or the view has
        // another type, so the row layout must contain all three ids.
        target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.mflTaste = Utils.findRequiredViewAsType(source, R.id.mfl_taste, "field 'mflTaste'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        TasteItemAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaste = null;
        target.tvSelect = null;
        target.mflTaste = null;
    }
}
