/*
 * Binds the five views of a pending-order row holder by looking up each id in the row view, then
 * clears them again on unbind. The constructor fills the holder's fields, and unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FoodPrendingAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value here marks bindings as already
     * cleared.
     */
    private FoodPrendingAdapter.ViewHolder target;

    public FoodPrendingAdapter$ViewHolder_ViewBinding(FoodPrendingAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row view or has another type,
        // and puts the quoted field name in that error.
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.tvZhuohao = Utils.findRequiredViewAsType(source, R.id.tv_zhuohao, "field 'tvZhuohao'", TextView.class);
        target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
        target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FoodPrendingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check above instead of
        // touching the holder again.
        this.target = null;

        target.tvDanhao = null;
        target.tvZhuohao = null;
        target.tvRenshu = null;
        target.tvShijian = null;
        target.llyItem = null;
    }
}
