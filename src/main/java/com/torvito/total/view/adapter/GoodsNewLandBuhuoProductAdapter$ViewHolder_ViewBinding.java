/*
 * Finds the ten views of a product row by id and stores them on the given holder: a check box, a
 * rounded image, eight text views and the root RelativeLayout. unbind sets them all back to null.
 * ButterKnife.bind in the holder's constructor finds this class from the holder's binary name.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewLandBuhuoProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsNewLandBuhuoProductAdapter.ViewHolder target;

    @UiThread
    public GoodsNewLandBuhuoProductAdapter$ViewHolder_ViewBinding(GoodsNewLandBuhuoProductAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can clear the same fields.
        this.target = target;

        // Each lookup checks the view's type as well as its id. For example, if cb_check is not a
        // CheckBox, building the holder throws.
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
        target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
        target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
        target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
        target.tvGoodsXiaxian = Utils.findRequiredViewAsType(source, R.id.tv_goods_xiaxian, "field 'tvGoodsXiaxian'", TextView.class);
        target.tvGoodsWarning = Utils.findRequiredViewAsType(source, R.id.tv_goods_warning, "field 'tvGoodsWarning'", TextView.class);
        // The root must be a RelativeLayout here, so changing the root type in the row layout
        // needs this line and the holder field changed too.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsNewLandBuhuoProductAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.civProductImg = null;
        target.tvGoodsName = null;
        target.tvGoodsBarcode = null;
        target.tvGoodsUnitPrice = null;
        target.tvGoodsStorage = null;
        target.tvGoodsSpec = null;
        target.tvGoodsXiaxian = null;
        target.tvGoodsWarning = null;
        target.llParent = null;
    }
}
