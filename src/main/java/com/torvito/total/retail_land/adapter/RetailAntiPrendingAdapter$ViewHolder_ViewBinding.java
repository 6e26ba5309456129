/*
 * Binds the three view fields of RetailAntiPrendingAdapter.ViewHolder from an inflated row view,
 * and clears them again on unbind. The constructor does all lookups at once and fails if any id is
 * missing from the layout.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailAntiPrendingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RetailAntiPrendingAdapter.ViewHolder target;

    public RetailAntiPrendingAdapter$ViewHolder_ViewBinding(RetailAntiPrendingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the id or the view
        // has a different type.
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RetailAntiPrendingAdapter.ViewHolder target = this.target;
        // Unbind works once: it nulls target first, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDanhao = null;
        target.tvShijian = null;
        target.llyItem = null;
    }
}
