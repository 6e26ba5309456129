/*
 * Binds the views of one product row to CashierProductAdapter.ViewHolder and releases them again.
 * The constructor looks up each view by id inside the row and stores it in the matching field;
 * unbind nulls the fields and allows only one call.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class CashierProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CashierProductAdapter.ViewHolder target;

    /**
     * Each id is required, so whichever of the three product layouts was inflated must contain all
     * of them, including the image view, with matching view types; tv_storage_green must be an
     * AppCompatTextView.
     */
    public CashierProductAdapter$ViewHolder_ViewBinding(CashierProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
        target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
        target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    }

    @Override
    public void unbind() {
        CashierProductAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civProductImg = null;
        target.tvProductName = null;
        target.tvProductDescription = null;
        target.tvStorageBlue = null;
        target.tvStorageGreen = null;
        target.tvSvPStorage = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
    }
}
