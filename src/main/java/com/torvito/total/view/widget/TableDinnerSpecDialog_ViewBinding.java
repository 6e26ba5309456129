/*
 * Binds 23 view fields of a TableDinnerSpecDialog to views found by id inside its layout, and
 * nulls them again on unbind. The set equals TableDinnerChangeSpecDialog's binding without
 * tvSelectUnit, lyToolbar, btnDelete, etRemark and btnJiaoqi. The dialog is the only state held,
 * so construction needs a layout containing every id, and unbind can run once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TableDinnerSpecDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind, then null, which marks the binding as spent.
     */
    private TableDinnerSpecDialog target;

    /**
     * Each required lookup throws IllegalStateException, quoting the field description, when the
     * id is absent from source or the view is of another class. Assignments made before the
     * failure remain.
     */
    public TableDinnerSpecDialog_ViewBinding(TableDinnerSpecDialog target, View source) {
        this.target = target;

        // Fields are written directly from this class, so the dialog's fields must be visible
        // within the package and typed compatibly with the class passed to each lookup.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
        target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
        target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
        target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
        // btnOk is requested as a TextView here, the same as in TableDinnerChangeSpecDialog's
        // binding.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
        target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
        target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
        target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
        // The RecyclerView is the AndroidX class, so the dialog field must be declared with it or
        // a supertype.
        target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TableDinnerSpecDialog target = this.target;
        // Example: a first unbind clears target, so a second call throws IllegalStateException
        // rather than touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must mirror the constructor's 23 assignments. Any field left out here would
        // keep referencing its view after unbind.
        target.tvProductName = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.rllQuactly = null;
        target.tvSellPrice = null;
        target.tvTotalPrice = null;
        target.txtDiscount = null;
        target.rllSellPrice = null;
        target.tvSpec = null;
        target.mflSpec = null;
        target.tvCharg = null;
        target.mflCharg = null;
        target.llyItem = null;
        target.keyboardView = null;
        target.btnOk = null;
        target.imgClear = null;
        target.txtCashType = null;
        target.txtDiscountType = null;
        target.tvShowDiscount = null;
        target.tempNum = null;
        target.rvTasteList = null;
    }
}
