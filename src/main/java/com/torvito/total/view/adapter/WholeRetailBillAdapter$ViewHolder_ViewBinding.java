/*
 * Connects each view field of a WholeRetailBillAdapter.ViewHolder to its child in the inflated
 * item and clears them again. All lookups happen in the constructor, and unbind may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholeRetailBillAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, after which a further unbind call throws.
     */
    private WholeRetailBillAdapter.ViewHolder target;

    public WholeRetailBillAdapter$ViewHolder_ViewBinding(WholeRetailBillAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class, and the error names the quoted field.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
        target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvNowStorage = Utils.findRequiredViewAsType(source, R.id.tv_now_storage, "field 'tvNowStorage'", TextView.class);
        target.tvLeftStorage = Utils.findRequiredViewAsType(source, R.id.tv_left_storage, "field 'tvLeftStorage'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.ivMinNo = Utils.findRequiredViewAsType(source, R.id.iv_min_no, "field 'ivMinNo'", ImageView.class);
        // The holder's view field is not in this list; it is assigned in the holder's own
        // constructor.
        target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    }

    @Override
    public void unbind() {
        WholeRetailBillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second call fails at the check above.
        this.target = null;

        // Releases the holder's references to the item views.
        target.civProductImg = null;
        target.tvPriceType = null;
        target.tvProductName = null;
        target.tvNowStorage = null;
        target.tvLeftStorage = null;
        target.tvProductPrice = null;
        target.tvNumber = null;
        target.ivMin = null;
        target.ivMinNo = null;
        target.ivFunction = null;
    }
}
