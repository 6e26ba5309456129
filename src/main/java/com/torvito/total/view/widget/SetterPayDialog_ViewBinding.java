/*
 * Connects SetterPayDialog's four view fields to views in a given root by resource id, and clears
 * them again on unbind. Each lookup is required, so a missing id or wrong view type fails at bind
 * time with a message naming the field.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SetterPayDialog_ViewBinding implements Unbinder {
    private SetterPayDialog target;

    public SetterPayDialog_ViewBinding(SetterPayDialog target, View source) {
        this.target = target;

        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetterPayDialog target = this.target;
        // A second unbind throws, because the target reference is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimes = null;
        target.progress = null;
        target.progressText = null;
        target.loading = null;
    }
}
