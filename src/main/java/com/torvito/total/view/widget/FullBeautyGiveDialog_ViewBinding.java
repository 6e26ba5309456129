/*
 * Binds the views of a FullBeautyGiveDialog. The constructor looks up each required view in the
 * given source by id and stores it in the matching field of the target, and unbind sets those same
 * fields back to null. If a view is missing from the layout or has the wrong type, the lookup
 * throws and the constructor fails.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FullBeautyGiveDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already released.
     */
    private FullBeautyGiveDialog target;

    public FullBeautyGiveDialog_ViewBinding(FullBeautyGiveDialog target, View source) {
        this.target = target;

        target.recyclerPromotion = Utils.findRequiredViewAsType(source, R.id.recycler_promotion, "field 'recyclerPromotion'", RecyclerView.class);
        target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerProduct'", RecyclerView.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
        target.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tv_give_type, "field 'tvGiveType'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.imgSearchResult = Utils.findRequiredViewAsType(source, R.id.img_search_result, "field 'imgSearchResult'", ImageView.class);
    }

    @Override
    public void unbind() {
        FullBeautyGiveDialog target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerPromotion = null;
        target.recyclerProduct = null;
        target.btnClear = null;
        target.btnOk = null;
        target.imgClear = null;
        target.progress = null;
        target.progressText = null;
        target.loading = null;
        target.tvGiveType = null;
        target.editSearch = null;
        target.tvSearch = null;
        target.imgSearchResult = null;
    }
}
