/*
 * Binds the two text views of a stored-value card settlement row to
 * RechargeSubCardAdapter.ViewHolder by resource id, and clears them on unbind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RechargeSubCardAdapter$ViewHolder_ViewBinding implements Unbinder { private RechargeSubCardAdapter.ViewHolder target;

    @UiThread public RechargeSubCardAdapter$ViewHolder_ViewBinding(RechargeSubCardAdapter.ViewHolder target,
                                                                   View source) { this.target = target;

        // Both lookups throw if the id is missing from the row layout or the view is not a
        // TextView.
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    }

    /**
     * Clears target first, so a second unbind throws.
     */
    @Override
    @CallSuper public void unbind() { RechargeSubCardAdapter.ViewHolder target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.tvRefund = null;
        target.tvRefundMoney = null;
    }
}
