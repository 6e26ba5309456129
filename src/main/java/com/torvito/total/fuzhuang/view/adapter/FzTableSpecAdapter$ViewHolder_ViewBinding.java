/*
 * Connects a FzTableSpecAdapter.ViewHolder to the views of one row. The constructor looks up six
 * views by id in the source view: the colour, name, count and stock texts and the minus and plus
 * images. unbind nulls the same six fields. The stored holder reference is cleared on the first
 * unbind, and a second call throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzTableSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * A null value here marks the bindings as cleared.
     */
    private FzTableSpecAdapter.ViewHolder target;

    @UiThread
    public FzTableSpecAdapter$ViewHolder_ViewBinding(FzTableSpecAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or the view has a different
        // type, so the layout must contain all six views.
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FzTableSpecAdapter.ViewHolder target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvColor = null;
        target.tvName = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.tv_sv_p_storage = null;
    }
}
