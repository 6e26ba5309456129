/*
 * Binds the 28 view fields of a TableDinnerChangeSpecDialog to views found by id in its layout,
 * and clears them again on unbind. It covers the views bound for TableDinnerChangeDialog, except
 * the five RadioButtons. It adds two TagFlowLayout views with their TextViews, a RecyclerView, a
 * remark EditText, a toolbar LinearLayout, and btnDelete and btnJiaoqi. The dialog is its only
 * state, the layout must hold every id, and unbind works once.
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

public class TableDinnerChangeSpecDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled. Null after unbind marks the binding as spent.
     */
    private TableDinnerChangeSpecDialog target;

    /**
     * A missing id or a view of the wrong class makes findRequiredViewAsType throw
     * IllegalStateException naming the field. Fields bound before that point stay assigned, but
     * construction stops there.
     */
    public TableDinnerChangeSpecDialog_ViewBinding(TableDinnerChangeSpecDialog target, View source) {
        this.target = target;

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
        // TagFlowLayout comes from a third-party flow layout library, so mflSpec and mflCharg must
        // be declared with that class or a supertype.
        target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
        target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
        target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
        // Here btnOk is requested as a TextView, not the Button used by TableDinnerChangeDialog's
        // binding, so the field types in the two dialogs must follow their own binders.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
        target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
        target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
        target.lyToolbar = Utils.findRequiredViewAsType(source, R.id.lyToolbar, "field 'lyToolbar'", LinearLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
        // The cast targets the AndroidX RecyclerView, so the dialog field must use that class.
        target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.btnJiaoqi = Utils.findRequiredViewAsType(source, R.id.btn_jiaoqi, "field 'btnJiaoqi'", TextView.class);
    }

    @Override
    public void unbind() {
        TableDinnerChangeSpecDialog target = this.target;
        // Example: once unbind has run, target is null, and any later call throws
        // IllegalStateException("Bindings already cleared.").
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here must match the constructor's list. A field bound above but left
        // out here would keep holding its view after unbind.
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
        target.tvSelectUnit = null;
        target.tvShowDiscount = null;
        target.txtCashType = null;
        target.txtDiscountType = null;
        target.lyToolbar = null;
        target.btnDelete = null;
        target.tempNum = null;
        target.rvTasteList = null;
        target.etRemark = null;
        target.btnJiaoqi = null;
    }
}
