/*
 * Looks up the seven child views of one order-detail product row by id, binds the two price fields
 * as PriceTextView, and clears them all on unbind. unbind drops the stored target first, so a
 * second call throws instead of nulling the fields again.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WOrderDetailAdapter.ViewHolder target;

    public WOrderDetailAdapter$ViewHolder_ViewBinding(WOrderDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
        // The views for tv_last_price and tv_youhui must be PriceTextView in the layout, or the
        // lookup throws with the field name.
        target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        // The unit-price field reads the view with id tv_youhui, so this field name does not match
        // its id.
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvUnitPrice'", PriceTextView.class);
    }

    @Override
    public void unbind() {
        WOrderDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivGoodsImg = null;
        target.tvName = null;
        target.tvDiscount = null;
        target.tvCommodityCount = null;
        target.tvLastPrice = null;
        target.tvOriginalPrice = null;
        target.tvUnitPrice = null;
    }
}
