/*
 * Connects a TableDinnerChangeDialog to the views of its inflated layout, then lets go of them
 * later. The constructor looks up 24 views by resource id under the given root and stores each
 * one, cast to its declared type, in a field of the dialog. unbind sets those same 24 fields to
 * null and forgets the dialog. The dialog is the only state kept, so the binder must be built
 * after the layout exists, and unbind succeeds only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.robinhood.ticker.TickerView;

public class TableDinnerChangeDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields get filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private TableDinnerChangeDialog target;

    /**
     * Every lookup is required. If source lacks an id, or the view there is not of the requested
     * class, findRequiredViewAsType throws IllegalStateException and the message quotes the field
     * description. Fields assigned before the failing lookup stay set.
     */
    public TableDinnerChangeDialog_ViewBinding(TableDinnerChangeDialog target, View source) {
        this.target = target;

        // Fields are assigned directly, so each target field must stay non-private and have a type
        // the found view can be cast to. Renaming a field here but not in the dialog stops
        // compilation.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.rgzengcai = Utils.findRequiredViewAsType(source, R.id.rg_zengcai, "field 'rgzengcai'", RadioButton.class);
        target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
        // This view is requested as a TickerView, so the dialog field must be TickerView or a
        // supertype of it.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
        target.rgTuicai = Utils.findRequiredViewAsType(source, R.id.rg_tuicai, "field 'rgTuicai'", RadioButton.class);
        target.rgHuacai = Utils.findRequiredViewAsType(source, R.id.rg_huacai, "field 'rgHuacai'", RadioButton.class);
        target.rgJiaoqi = Utils.findRequiredViewAsType(source, R.id.rg_jiaoqi, "field 'rgJiaoqi'", RadioButton.class);
        target.rgCuicai = Utils.findRequiredViewAsType(source, R.id.rg_cuicai, "field 'rgCuicai'", RadioButton.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
        target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
        target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
        // The id ed_temp_num and the field name tempNum differ, and the error text quotes the
        // field name.
        target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
    }

    @Override
    public void unbind() {
        TableDinnerChangeDialog target = this.target;
        // Example: the first unbind sets this.target to null, so a second call throws here instead
        // of nulling the dialog's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the dialog's references are cleared. The views themselves are left as they are, and
        // this list mirrors the constructor so no bound field keeps a view after unbind.
        target.tvProductName = null;
        target.tvSelectUnit = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.rllQuactly = null;
        target.tvSellPrice = null;
        target.rgzengcai = null;
        target.rllSellPrice = null;
        target.tvTotalPrice = null;
        target.txtDiscount = null;
        target.rgTuicai = null;
        target.rgHuacai = null;
        target.rgJiaoqi = null;
        target.rgCuicai = null;
        target.llyItem = null;
        target.keyboardView = null;
        target.btnOk = null;
        target.imgClear = null;
        target.tvShowDiscount = null;
        target.txtCashType = null;
        target.txtDiscountType = null;
        target.tempNum = null;
    }
}
