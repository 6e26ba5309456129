/*
 * Connects the views of a FastFoodChangeSpecDialog layout to the dialog's fields, and later
 * releases them, under ButterKnife's Unbinder contract. The constructor looks up each id in the
 * given source view and assigns it to the matching field on the target. unbind then nulls those
 * same fields. The constructor must run before unbind, and each binding can be unbound only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FastFoodChangeSpecDialog_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind reaches the same dialog. It is set to null on unbind, which marks this
     * binding as spent.
     */
    private FastFoodChangeSpecDialog target;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing from source or holds a view of
     * another type, and the message names the field. The layout must therefore contain every id
     * below with a compatible widget.
     */
    public FastFoodChangeSpecDialog_ViewBinding(FastFoodChangeSpecDialog target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
        // The total price is bound as a TickerView rather than a TextView, so tv_total_price must
        // be that widget in the layout.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);

        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);

        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        // Both the spec list and the charge list use TagFlowLayout from the flowlayout library, so
        // mfl_spec and mfl_charg must be declared as that type.
        target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
        target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
        target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
        target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    @Override
    public void unbind() {
        FastFoodChangeSpecDialog target = this.target;
        // A second call finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the dialog's references to these views, so the view hierarchy
        // does not stay reachable through the dialog.
        target.tvProductName = null;
        target.imgClear = null;
        target.tvSelectUnit = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.rllQuactly = null;
        target.tvSellPrice = null;
        target.rllSellPrice = null;
        target.tvTotalPrice = null;
        target.txtDiscount = null;
        target.tvSpec = null;
        target.mflSpec = null;
        target.tvCharg = null;
        target.mflCharg = null;
        target.btnOk = null;
        target.llyItem = null;
        target.rvTasteList = null;
        target.etRemark = null;
    }
}
