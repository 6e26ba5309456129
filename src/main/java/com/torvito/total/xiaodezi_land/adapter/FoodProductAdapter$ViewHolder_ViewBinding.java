/*
 * Binds the twelve views of a product-row holder from the row view, and clears them again on
 * unbind. Every lookup is required, so each of the three layouts that FoodProductAdapter may
 * inflate must contain all twelve ids with matching types. Construction fills the fields, and
 * unbind may run only once.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FoodProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FoodProductAdapter.ViewHolder target;

    public FoodProductAdapter$ViewHolder_ViewBinding(FoodProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // Failing any lookup throws with the quoted field name, so the first id missing from the
        // chosen layout stops the holder from being created.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
        // This view is bound as AppCompatTextView rather than TextView, so its layout must declare
        // a view of that type or a subclass.
        target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
        target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
        target.llyMinqingTag = Utils.findRequiredViewAsType(source, R.id.lly_minqing_tag, "field 'llyMinqingTag'", LinearLayout.class);
        // Both price views are cast to PriceTextView, whose parsePrice and showSymbol chain the
        // adapter uses.
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
        target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
        target.imgIconTao = Utils.findRequiredViewAsType(source, R.id.img_icon_tao, "field 'imgIconTao'", ImageView.class);
        target.rllMinqing = Utils.findRequiredViewAsType(source, R.id.rll_minqing, "field 'rllMinqing'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FoodProductAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civProductImg = null;
        target.tvProductName = null;
        target.tvStorageBlue = null;
        target.tvStorageGreen = null;
        target.tvSvPStorage = null;
        target.tvMinqing = null;
        target.llyMinqingTag = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
        target.imgIconWeight = null;
        target.imgIconTao = null;
        target.rllMinqing = null;
    }
}
