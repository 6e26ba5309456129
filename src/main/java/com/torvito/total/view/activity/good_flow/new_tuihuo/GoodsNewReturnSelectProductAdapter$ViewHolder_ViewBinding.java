/*
 * Ties a GoodsNewReturnSelectProductAdapter.ViewHolder to the views of one product row. The
 * constructor finds each view by id in source and stores it in the matching holder field, and
 * unbind clears those fields again.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewReturnSelectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsNewReturnSelectProductAdapter.ViewHolder target;

    @UiThread
    public GoodsNewReturnSelectProductAdapter$ViewHolder_ViewBinding(GoodsNewReturnSelectProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, and
        // its message names the quoted field; so every layout used with this holder needs all
        // eight views.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
        target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
        target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsNewReturnSelectProductAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the line below clears target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first leaves this binding with no holder and marks it as unbound.
        this.target = null;

        // Nulling the holder's fields drops its references to the row views.
        target.civProductImg = null;
        target.tvProductName = null;
        target.tvProductDescription = null;
        target.tvProductBarcode = null;
        target.tv_sv_p_storage = null;
        target.tvProductPrice = null;
        target.llParent = null;
        target.cbSelect = null;
    }
}
