/*
 * Wires the views of one cart line in the bill clearing list into a BillClearAdapter.ViewHolder
 * and later releases them. The constructor resolves each field by its layout id with a type check,
 * covering the image, text and price views, the delete icon and the item container, and unbind
 * nulls the same fields. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

/**
 * Provides unbinding from butter knife
 */

public class BillClearAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; the null state marks the bindings as
     * released.
     */
    private BillClearAdapter.ViewHolder target;


    public BillClearAdapter$ViewHolder_ViewBinding(BillClearAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the row layout or the view is not of the
        // given class, and the error names the quoted field.
        target.imgGood = Utils.findRequiredViewAsType(view, R.id.img_good, "field 'imgGood'", NiceImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvArtnoBarcode = Utils.findRequiredViewAsType(view, R.id.tv_artno_barcode, "field 'tvArtnoBarcode'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(view, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
        target.tvLike = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", PriceTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(view, R.id.tvMoney, "field 'tvMoney'", PriceTextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.llyItem = Utils.findRequiredViewAsType(view, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(view, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    }


    @Override
    public void unbind() {
        BillClearAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGood = null;
        target.tvName = null;
        target.tvArtnoBarcode = null;
        target.tvNumber = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
        target.tvLike = null;
        target.tvDiscount = null;
        target.tvMoney = null;
        target.imgDelete = null;
        target.llyItem = null;
        target.tvSvPStorage = null;
    }
}
