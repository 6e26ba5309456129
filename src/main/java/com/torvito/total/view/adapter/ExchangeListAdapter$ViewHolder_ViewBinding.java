/*
 * Connects each field of the exchange list's ViewHolder to a child view of an inflated row, then
 * releases those references on request. The constructor looks up every view by resource id inside
 * the given source view and assigns it with its declared type, so the row layout must contain all
 * ten ids. unbind resets the same ten fields to null and works only once per binding object.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class ExchangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExchangeListAdapter.ViewHolder target;

    /**
     * The holder is remembered first so unbind can reach it later; every lookup that follows
     * throws if its id is missing from source or the view found is not of the requested class, and
     * the quoted field name appears in that error.
     */
    public ExchangeListAdapter$ViewHolder_ViewBinding(ExchangeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The image view is requested as NiceImageView, so a plain ImageView under this id in the
        // layout would fail the type check here.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", NiceImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.llyWorker = Utils.findRequiredViewAsType(source, R.id.lly_worker, "field 'llyWorker'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ExchangeListAdapter.ViewHolder target = this.target;
        // A second call finds the reference already cleared and throws, so each binding must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so even if a later step
        // failed the holder would no longer be reachable from here.
        this.target = null;

        target.civProductImg = null;
        target.tvProduct = null;
        target.tvUnitPrice = null;
        target.tvBuyNum = null;
        target.checkbox = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.llyWorker = null;
    }
}
