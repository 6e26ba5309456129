/*
 * Copies the dialog's layout views into the matching fields of a TableMorePriceDialog, and later
 * clears them. The constructor looks up each view by id under the given source view and assigns
 * it, cast to the field's type. unbind then nulls every one of those fields and drops the target
 * reference. The constructor must run before the dialog reads any bound field, and unbind works
 * only once per binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * Keeps the target between construction and unbind, so the owner can release the views through the
 * Unbinder interface alone.
 */
public class TableMorePriceDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what makes a second unbind call fail.
     */
    private TableMorePriceDialog target;

    /**
     * source must contain every id below. Fields are filled in this order, so a missing view stops
     * binding part way, with the earlier fields already set.
     */
    public TableMorePriceDialog_ViewBinding(TableMorePriceDialog target, View source) {
        this.target = target;

        // When the id is absent, findRequiredViewAsType throws IllegalStateException and puts the
        // quoted field text in the message. The cast also fails if the view has another class,
        // e.g. a plain TextView at tv_product_price where PriceTextView is expected.
        target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
        target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
        // tv_storage_green is looked up as AppCompatTextView while tv_storage_blue is a TextView,
        // so the layout and the dialog's field types must agree with these classes.
        target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", PriceTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", PriceTextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
        target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
        target.llyChangePrice = Utils.findRequiredViewAsType(source, R.id.lly_changePrice, "field 'llyChangePrice'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyNum'", LinearLayout.class);
        // keyboard_view must be a Keyboard6 widget in the layout, or the cast fails.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target goes into a local first so the field can be cleared before the views are, and
        // a repeat call then hits the null check.
        TableMorePriceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the reference cleared, this binding no longer keeps the dialog reachable.
        this.target = null;

        // Each field is nulled so the dialog stops referencing views of its old layout. Dialog
        // code that touches these fields after unbind gets a NullPointerException.
        target.civProductImg = null;
        target.tvProductName = null;
        target.ivFunction = null;
        target.tvStorageBlue = null;
        target.tvStorageGreen = null;
        target.tvSvPStorage = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
        target.tvName = null;
        target.tvSelectPrice = null;
        target.tvDiscount = null;
        target.llyDiscount = null;
        target.tvSellPrice = null;
        target.tvNum = null;
        target.tvTotalMoney = null;
        target.rootView = null;
        target.rvPayMethodList = null;
        target.llyChangePrice = null;
        target.btnOk = null;
        target.imgClear = null;
        target.llyPrice = null;
        target.llyNum = null;
        target.keyboardView = null;
        target.tvTitle = null;
        target.tvUnit = null;
    }
}
