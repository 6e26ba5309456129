/*
 * Binds the single tv_new_add text view of an OccupyListAdapter.ZeroViewHolder to its tvNewAdd
 * field and clears it again in unbind, which throws if it is called a second time.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyListAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
    private OccupyListAdapter.ZeroViewHolder target;

    @UiThread
    public OccupyListAdapter$ZeroViewHolder_ViewBinding(OccupyListAdapter.ZeroViewHolder target, View source) {
        this.target = target;

        target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OccupyListAdapter.ZeroViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind fail at the check above.
        this.target = null;

        target.tvNewAdd = null;
    }
}
