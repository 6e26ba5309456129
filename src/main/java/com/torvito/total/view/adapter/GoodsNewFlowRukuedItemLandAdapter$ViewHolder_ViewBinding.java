/*
 * Finds the six text views of a row by id and stores them on the given holder, then sets them back
 * to null on unbind. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's binary name, so the two names must change together.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowRukuedItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsNewFlowRukuedItemLandAdapter.ViewHolder target;

    @UiThread
    public GoodsNewFlowRukuedItemLandAdapter$ViewHolder_ViewBinding(GoodsNewFlowRukuedItemLandAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can clear exactly the fields set here.
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view is not a
        // TextView, so a layout change that drops one fails as soon as a holder is built.
        target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
        target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsNewFlowRukuedItemLandAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTargetName = null;
        target.tvSourceName = null;
        target.tvState = null;
        target.tvNoid = null;
        target.tvRemark = null;
        target.tvCreateTime = null;
    }
}
