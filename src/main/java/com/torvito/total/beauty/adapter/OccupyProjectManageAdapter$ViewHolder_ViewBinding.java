/*
 * Connects the seven text views of an OccupyProjectManageAdapter.ViewHolder to its fields in the
 * ButterKnife style. The constructor finds each view by id under the row's root view, casts it to
 * TextView, and fails with the field's name if a view is absent. unbind nulls the same fields and
 * may run only once, because the target reference is dropped first and a second call throws.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyProjectManageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OccupyProjectManageAdapter.ViewHolder target;

    @UiThread
    public OccupyProjectManageAdapter$ViewHolder_ViewBinding(OccupyProjectManageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        target.tvOccupyState = Utils.findRequiredViewAsType(source, R.id.tv_occupy_state, "field 'tvOccupyState'", TextView.class);
        target.tvServiceWay = Utils.findRequiredViewAsType(source, R.id.tv_service_way, "field 'tvServiceWay'", TextView.class);
        target.tvDownline = Utils.findRequiredViewAsType(source, R.id.tv_downline, "field 'tvDownline'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is kept in a local because the field is cleared before the views are nulled.
        OccupyProjectManageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProject = null;
        target.tvServiceTime = null;
        target.tvOccupyState = null;
        target.tvServiceWay = null;
        target.tvDownline = null;
        target.tvCompile = null;
        target.tvDelete = null;
    }
}
