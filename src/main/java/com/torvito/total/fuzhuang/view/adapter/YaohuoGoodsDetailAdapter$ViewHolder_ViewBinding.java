/*
 * Binds the seven views of a YaohuoGoodsDetailAdapter row holder to its fields, and clears them
 * again on unbind. ButterKnife.bind, called from the holder's constructor, locates this class by
 * the holder's class name plus "_ViewBinding". unbind is allowed only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class YaohuoGoodsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. Once unbind has run it is null, and a further unbind
     * throws.
     */
    private YaohuoGoodsDetailAdapter.ViewHolder target;

    @UiThread
    public YaohuoGoodsDetailAdapter$ViewHolder_ViewBinding(YaohuoGoodsDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException with the quoted
        // field name. Each required view is therefore checked as soon as the holder is built.
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
        target.goodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'goodsCode'", TextView.class);
        target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnit'", TextView.class);
        target.goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_price, "field 'goodsPurchasePrice'", TextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
        target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        YaohuoGoodsDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's hold on the row views after unbind.
        target.goodsName = null;
        target.goodsCode = null;
        target.goodsUnit = null;
        target.goodsPurchasePrice = null;
        target.goodsNum = null;
        target.tvGoodsTotalPrice = null;
        target.civProductImg = null;
    }
}
