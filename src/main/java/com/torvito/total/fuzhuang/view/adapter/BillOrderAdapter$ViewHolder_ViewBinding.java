/*
 * Wires the views of one order line into a BillOrderAdapter.ViewHolder and later releases them.
 * The constructor resolves the name, spec, price, stock and quantity views and the minus and plus
 * icons by layout id with a type check, and unbind nulls them again. ButterKnife.bind in the
 * holder's constructor finds this class by its name.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

/**
 * Provides unbinding from butter knife
 */

public class BillOrderAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, which uses the null value to refuse a second
     * call.
     */
    private BillOrderAdapter.ViewHolder target;


    public BillOrderAdapter$ViewHolder_ViewBinding(BillOrderAdapter.ViewHolder target, View view) {
        this.target = target;
        // A missing id or a view of another class throws, and the message names the quoted field.
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(view, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
        target.ivMin = Utils.findRequiredViewAsType(view, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(view, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.rlyItem = Utils.findRequiredViewAsType(view, R.id.rly_item, "field 'rlyItem'", RelativeLayout.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(view, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    }


    @Override
    public void unbind() {
        BillOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above catches any later unbind.
        this.target = null;

        target.tvName = null;
        target.tvLike = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.rlyItem = null;
        target.tvSvPStorage = null;
    }
}
