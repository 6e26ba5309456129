/*
 * Connects each @BindView field of FzWholeChangePriceDialog to its view in an inflated layout, and
 * clears those fields again. ButterKnife.bind(this, inflate) in showSpec creates this object with
 * the dialog as target and the inflated root as source. The constructor looks up every id under
 * that root, checks its type and assigns it to the matching field. unbind nulls the same fields
 * and drops the target, so a second call fails.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class FzWholeChangePriceDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private FzWholeChangePriceDialog target;

    /**
     * Each lookup must find its id under source with the declared type, otherwise it throws an
     * exception naming the field from the description string. Layout ids and field types here must
     * therefore stay in step with the dialog's annotations.
     */
    public FzWholeChangePriceDialog_ViewBinding(FzWholeChangePriceDialog target, View source) {
        this.target = target;

        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
        target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyNum'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", PriceTextView.class);
        target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.llySellPrice = Utils.findRequiredViewAsType(source, R.id.lly_sell_price, "field 'llySellPrice'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
        target.llHandleContent = Utils.findRequiredViewAsType(source, R.id.ll_handle_content, "field 'llHandleContent'", LinearLayout.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
        target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
        // The keypad must be a Keyboard6, since the dialog reads its key labels and registers its
        // click listener.
        target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    }

    @Override
    public void unbind() {
        FzWholeChangePriceDialog target = this.target;
        // Refuses a repeat call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the target first, so the guard above trips on any later call.
        this.target = null;

        // After this point the dialog's view fields are null, so any listener or callback that
        // touches them must not run afterwards.
        target.imgClose = null;
        target.tvProductName = null;
        target.tvDialogPrice = null;
        target.productImg = null;
        target.rllHead = null;
        target.llyNum = null;
        target.tvName = null;
        target.tvSelectPrice = null;
        target.llyPrice = null;
        target.tvDiscount = null;
        target.llyDiscount = null;
        target.tvSellPrice = null;
        target.llySellPrice = null;
        target.tvNum = null;
        target.tvProductUnit = null;
        target.llHandleContent = null;
        target.tvQuantity = null;
        target.tvPrice = null;
        target.btnOkSelect = null;
        target.rvPayMethodList = null;
        target.keyboardView = null;
    }
}
