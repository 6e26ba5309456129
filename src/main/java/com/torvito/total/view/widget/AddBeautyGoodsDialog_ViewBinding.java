/*
 * Binds the views of an AddBeautyGoodsDialog layout to that dialog's fields and later releases
 * them. The constructor looks up each view by id under the given root and writes it straight into
 * the matching field of the target. unbind sets those same fields and the stored target back to
 * null. The calls must come in order: construct once, then unbind once; the fields hold views only
 * between those two calls.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when its
 * views should be let go.
 */
public class AddBeautyGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value here means unbind has already
     * run.
     */
    private AddBeautyGoodsDialog target;

    /**
     * source must be the inflated root that holds every id looked up below. The target's fields
     * are assigned directly from this class, so they cannot be private.
     */
    public AddBeautyGoodsDialog_ViewBinding(AddBeautyGoodsDialog target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and checks it against the given class. The
        // quoted field name only goes into the exception that findRequiredViewAsType throws when
        // the id is absent or the view has another type, so a single missing view stops the whole
        // binding.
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
        target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tv_select_category, "field 'tvSelectCategory'", TextView.class);
        target.tvErJiCategory = Utils.findRequiredViewAsType(source, R.id.tv_erji_category, "field 'tvErJiCategory'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.tvProductStorage = Utils.findRequiredViewAsType(source, R.id.tv_product_storage, "field 'tvProductStorage'", TextView.class);
        target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
        // The progress bar, its text and the loading container are bound like the form views, so
        // the layout must contain them too.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        // Looked up as the androidx SwitchCompat type, so the view at sw_weight in the layout must
        // be that class or a subclass.
        target.swWeight = Utils.findRequiredViewAsType(source, R.id.sw_weight, "field 'swWeight'", SwitchCompat.class);
        target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
        target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
        // rll_add_photo is the only view here bound as a RelativeLayout; a layout change to
        // another container type would make the lookup throw.
        target.rllAddPhoto = Utils.findRequiredViewAsType(source, R.id.rll_add_photo, "field 'rllAddPhoto'", RelativeLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    /**
     * Releases the bindings. A second call throws IllegalStateException, because target is already
     * null by then.
     */
    @Override
    public void unbind() {
        // The local copy keeps the dialog reachable for the nulling below after the field is
        // cleared.
        AddBeautyGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so the dialog stops holding the
        // views; reading a field after unbind gives null.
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
        target.tvSelectCategory = null;
        target.tvErJiCategory = null;
        target.tvUnit = null;
        target.tvSelectUnit = null;
        target.tvProductStorage = null;
        target.etProductStorage = null;
        target.progress = null;
        target.progressText = null;
        target.loading = null;
        target.tvRemark = null;
        target.etRemark = null;
        target.tvWeight = null;
        target.swWeight = null;
        target.ivSelectPic = null;
        target.tvAddPhoto = null;
        target.rllAddPhoto = null;
        target.tvCancel = null;
        target.tvDelete = null;
        target.tvConfirm = null;
    }
}
