/*
 * Finds the five text views of a row by id and stores them on the given holder, then sets them
 * back to null on unbind. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's binary name, so renaming one means renaming the other.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowAddChukuLandItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsNewFlowAddChukuLandItemAdapter.ViewHolder target;

    @UiThread
    public GoodsNewFlowAddChukuLandItemAdapter$ViewHolder_ViewBinding(GoodsNewFlowAddChukuLandItemAdapter.ViewHolder target, View source) {
        // The holder is kept only so that unbind can clear the same fields later.
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not a
        // TextView, so a broken layout fails when the holder is created.
        target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
        target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
        target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
        target.tvHandPeople = Utils.findRequiredViewAsType(source, R.id.tv_hand_people, "field 'tvHandPeople'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsNewFlowAddChukuLandItemAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoid = null;
        target.tvTargetName = null;
        target.tvSourceName = null;
        target.tvHandPeople = null;
        target.tvCreateTime = null;
    }
}
