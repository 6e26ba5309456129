/*
 * Binds the two check boxes of a time-slot row holder by id inside the row view, and releases them
 * on unbind.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OccupyTimeAdapter.ViewHolder target;

    public OccupyTimeAdapter$ViewHolder_ViewBinding(OccupyTimeAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        // Throws if either id is missing from the row or its view is not a CheckBox.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.cbox, "field 'checkbox'", CheckBox.class);
        target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'cbWeek'", CheckBox.class);
    }

    @Override
    public void unbind() {
        OccupyTimeAdapter.ViewHolder target = this.target;
        // Throws on a repeated unbind, since the first call cleared target and nothing can be
        // rebound through this object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.cbWeek = null;
    }
}
