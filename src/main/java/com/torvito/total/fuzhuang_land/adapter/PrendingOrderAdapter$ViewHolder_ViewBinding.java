/*
 * Binds the order-number text, time text and container of a pending-order row to
 * PrendingOrderAdapter.ViewHolder by resource id, and clears them on unbind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PrendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder { private PrendingOrderAdapter.ViewHolder target;

    @UiThread public PrendingOrderAdapter$ViewHolder_ViewBinding(PrendingOrderAdapter.ViewHolder target,
                                                                 View source) { this.target = target;

        target.tvGuaNumber = Utils.findRequiredViewAsType(source, R.id.tv_gua_number, "field 'tvGuaNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // llyItem must be a RelativeLayout in the row layout; a missing id or another type makes
        // the lookup throw.
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
    }

    /**
     * Clears target first, so any later unbind throws.
     */
    @Override
    @CallSuper public void unbind() { PrendingOrderAdapter.ViewHolder target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.tvGuaNumber = null;
        target.tvTime = null;
        target.llyItem = null;
    }
}
