/*
 * Binds the views of an AddDishesDialog layout to that dialog's fields and releases them on
 * unbind. The constructor fills each field from a lookup by id under the root view. unbind resets
 * all those fields and the stored target. Compared with the beauty-goods binding in this package,
 * this one also binds a save switch and its row, rly_save and sw_save, and has no progress bar or
 * progress text. The object is meant to be constructed once and unbound once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Implements ButterKnife's Unbinder; the owner keeps the instance and calls unbind when the
 * dialog's views are no longer needed.
 */
public class AddDishesDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private AddDishesDialog target;

    /**
     * source must be the inflated root of the dialog layout. The fields are written directly from
     * outside the target class, so they must not be private.
     */
    public AddDishesDialog_ViewBinding(AddDishesDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing under source or the view is not of
        // the requested class. The quoted name only labels that error, so every id below must
        // exist in the layout.
        target.etGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'etGoodsCode'", EditText.class);
        target.ivSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
        target.llGoodsCode = Utils.findRequiredViewAsType(source, R.id.ll_goods_code, "field 'llGoodsCode'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
        target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
        target.etMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_member_price, "field 'etMemberPrice'", EditText.class);
        target.etMindiscount = Utils.findRequiredViewAsType(source, R.id.et_mindiscount, "field 'etMindiscount'", EditText.class);
        target.etMinunitprice = Utils.findRequiredViewAsType(source, R.id.et_minunitprice, "field 'etMinunitprice'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
        target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'etPurchasePrice'", EditText.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        // The order of lookups does not matter, because each one searches source on its own and
        // writes a separate field.
        target.tvErJiCategory = Utils.findRequiredViewAsType(source, R.id.tv_erji_category, "field 'tvErJiCategory'", TextView.class);
        target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tv_select_category, "field 'tvSelectCategory'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvProductStorage = Utils.findRequiredViewAsType(source, R.id.tv_product_storage, "field 'tvProductStorage'", TextView.class);
        target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.swWeight = Utils.findRequiredViewAsType(source, R.id.sw_weight, "field 'swWeight'", SwitchCompat.class);
        // The extra save switch is bound as SwitchCompat, like the weight switch above it.
        target.swSave = Utils.findRequiredViewAsType(source, R.id.sw_save, "field 'swSave'", SwitchCompat.class);
        target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
        target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
        target.rllAddPhoto = Utils.findRequiredViewAsType(source, R.id.rll_add_photo, "field 'rllAddPhoto'", RelativeLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // loading is a LinearLayout in this layout as well; a different container type would make
        // the lookup throw.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        // rly_save is bound as a RelativeLayout alongside the add-photo row, so both ids must be
        // RelativeLayouts or subclasses.
        target.rlySave = Utils.findRequiredViewAsType(source, R.id.rly_save, "field 'rlySave'", RelativeLayout.class);
    }

    /**
     * Releases the bindings; calling it twice throws IllegalStateException, because the first call
     * cleared target.
     */
    @Override
    public void unbind() {
        AddDishesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, and the local copy is used to null the fields that follow.
        this.target = null;

        // Every field assigned in the constructor, including swSave and rlySave, is reset to null,
        // so the dialog stops holding the views.
        target.etGoodsCode = null;
        target.ivSaomiao = null;
        target.llGoodsCode = null;
        target.tvCode = null;
        target.etProductName = null;
        target.tvSellPrice = null;
        target.etUnitPrice = null;
        target.tvMemberPrice = null;
        target.etMemberPrice = null;
        target.etMindiscount = null;
        target.etMinunitprice = null;
        target.tvTitle = null;
        target.tvPurchasePrice = null;
        target.etPurchasePrice = null;
        target.tvCategory = null;
        target.tvErJiCategory = null;
        target.tvSelectCategory = null;
        target.tvUnit = null;
        target.tvSelectUnit = null;
        target.etRemark = null;
        target.tvProductStorage = null;
        target.etProductStorage = null;
        target.tvWeight = null;
        target.swWeight = null;
        target.swSave = null;
        target.ivSelectPic = null;
        target.tvAddPhoto = null;
        target.rllAddPhoto = null;
        target.tvCancel = null;
        target.tvDelete = null;
        target.tvConfirm = null;
        target.loading = null;
        target.rlySave = null;
    }
}
