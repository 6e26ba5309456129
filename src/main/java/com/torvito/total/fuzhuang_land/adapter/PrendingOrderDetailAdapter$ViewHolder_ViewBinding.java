/*
 * Binds the image, name, specification, price and quantity views of a pending-order detail row to
 * PrendingOrderDetailAdapter.ViewHolder by resource id, and clears them on unbind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class PrendingOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder { private PrendingOrderDetailAdapter.ViewHolder target;

    @UiThread public PrendingOrderDetailAdapter$ViewHolder_ViewBinding(PrendingOrderDetailAdapter.ViewHolder target,
                                                                       View source) { this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the row layout
        // must use RoundedImageView for imgOrder and PriceTextView for the price.
        target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", RoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    }

    /**
     * After this all five fields are null and target is empty, so a repeated call throws.
     */
    @Override
    @CallSuper public void unbind() { PrendingOrderDetailAdapter.ViewHolder target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.imgOrder = null;
        target.tvProductName = null;
        target.tvLike = null;
        target.tvProductPrice = null;
        target.tvProductNum = null;
    }
}
