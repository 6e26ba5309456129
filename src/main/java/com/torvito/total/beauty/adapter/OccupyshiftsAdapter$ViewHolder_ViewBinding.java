/*
 * Binds the nine views of one shift row holder, two layout containers among them, by looking each
 * id up inside the row view, and nulls the same fields on unbind.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyshiftsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OccupyshiftsAdapter.ViewHolder target;

    public OccupyshiftsAdapter$ViewHolder_ViewBinding(OccupyshiftsAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        // Every lookup throws if its id is missing from the row or the view found there has
        // another class; the quoted field name appears in that exception text.
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvShiftsName = Utils.findRequiredViewAsType(source, R.id.tv_shifts_name, "field 'tvShiftsName'", TextView.class);
        target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
        target.tvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tvRestTime'", TextView.class);
        target.tvOffworkTime = Utils.findRequiredViewAsType(source, R.id.tv_offwork_time, "field 'tvOffworkTime'", TextView.class);
        target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // The two containers are checked by class as well, so a layout that uses another container
        // type fails here rather than later.
        target.llItemAssociator = Utils.findRequiredViewAsType(source, R.id.ll_item_associator, "field 'llItemAssociator'", LinearLayout.class);
        target.rlAssociator = Utils.findRequiredViewAsType(source, R.id.rl_associator, "field 'rlAssociator'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OccupyshiftsAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed: the first clears target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardNum = null;
        target.tvShiftsName = null;
        target.tvWorkTime = null;
        target.tvRestTime = null;
        target.tvOffworkTime = null;
        target.tvModify = null;
        target.tvDelete = null;
        target.llItemAssociator = null;
        target.rlAssociator = null;
    }
}
