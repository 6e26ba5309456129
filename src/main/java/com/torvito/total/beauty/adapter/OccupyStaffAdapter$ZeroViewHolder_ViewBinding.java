/*
 * Binds the single add-new text view of the staff list header holder and clears it on unbind; a
 * second unbind throws because the stored target is already null.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyStaffAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
    private OccupyStaffAdapter.ZeroViewHolder target;

    public OccupyStaffAdapter$ZeroViewHolder_ViewBinding(OccupyStaffAdapter.ZeroViewHolder target,
                                                          View source) {
        this.target = target;

        // Throws if the header layout lacks this id or holds something other than a TextView under
        // it.
        target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        OccupyStaffAdapter.ZeroViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewAdd = null;
    }
}
