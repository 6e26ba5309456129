/*
 * Wires a TableProductInventoryAdapter.ViewHolder to its row views for ButterKnife. The
 * constructor finds each view by id in the source row, casts it to the requested class and stores
 * it in the matching holder field, and unbind clears those fields. The held target is shared by
 * both steps: it is set on construction and nulled by the first unbind, so a binding can be
 * unbound only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class TableProductInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TableProductInventoryAdapter.ViewHolder target;

    /**
     * Every lookup throws, naming the field, if the id is missing or the view's class does not
     * match. The row must therefore hold a RoundedImageView, an AppCompatTextView, a
     * PriceTextView, an ImageView and five TextViews under these ids.
     */
    @UiThread
    public TableProductInventoryAdapter$ViewHolder_ViewBinding(TableProductInventoryAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
        target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
        target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TableProductInventoryAdapter.ViewHolder target = this.target;
        // Once the target has been cleared, a second call throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder's fields are null until the row is bound again.
        target.civProductImg = null;
        target.tvProductName = null;
        target.tvStorageBlue = null;
        target.tvStorageGreen = null;
        target.tvSvPStorage = null;
        target.tvProductPrice = null;
        target.tvSelect = null;
        target.tvSpecs = null;
        target.ivFunction = null;
    }
}
