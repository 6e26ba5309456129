/*
 * Connects the dialog's annotated view fields to the views in its layout and clears them again.
 * ButterKnife.bind finds this class by the target's class name and calls its constructor to set
 * the fields. unbind is the only way to release them.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SellProdectPhoneDialog_ViewBinding implements Unbinder {
    private SellProdectPhoneDialog target;

    /**
     * Looks up each required view by id in the source and casts it to the field's type. The quoted
     * field names are only used in the error raised when a view is missing or of the wrong type.
     */
    public SellProdectPhoneDialog_ViewBinding(SellProdectPhoneDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list,
                "field 'recyclerView'", RecyclerView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear,
                "field 'imgClose'", ImageView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num,
                "field 'tvTotalNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price,
                "field 'tvTotalPrice'", TextView.class);
        target.tvTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_time_from,
                "field 'tvTimeFrom'", TextView.class);
        target.btPrintProductList = Utils.findRequiredViewAsType(source, R.id.btn_print_product_list,
                "field 'btPrintProductList'", Button.class);

    }

    /**
     * unbind works only once, and a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        SellProdectPhoneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the dialog first, then sets each of the dialog's view
        // fields to null.
        this.target = null;

        target.recyclerView = null;
        target.imgClose = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.tvTimeFrom = null;
        target.btPrintProductList = null;

    }
}
