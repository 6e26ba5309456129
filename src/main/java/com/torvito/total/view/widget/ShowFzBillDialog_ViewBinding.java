/*
 * Connects a ShowFzBillDialog to the views inside a root view. The constructor looks up twenty
 * view ids under `source` and stores each view, cast to its declared class, into the matching
 * field of the target. `unbind` later sets those same fields back to null. The binder keeps the
 * target between these two calls, and each binding can be released only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowFzBillDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind`; a null value here marks the binding as
     * already released.
     */
    private ShowFzBillDialog target;

    /**
     * Every lookup is required. If an id is missing under `source`, or its view is not of the
     * requested class, ButterKnife throws an exception whose message includes the quoted field
     * description, and binding stops at that field.
     */
    public ShowFzBillDialog_ViewBinding(ShowFzBillDialog target, View source) {
        this.target = target;

        target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
        target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
        target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
        target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
        target.rllEmployesname = Utils.findRequiredViewAsType(source, R.id.rll_employesname, "field 'rllEmployesname'", RelativeLayout.class);
        target.tvSsvCommissionEmployesName = Utils.findRequiredViewAsType(source, R.id.tv_ssv_commissionemployesname, "field 'tvSsvCommissionEmployesName'", TextView.class);
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.tvXiaoshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoushijian, "field 'tvXiaoshoushijian'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        // The layout must hold a RecyclerView, or a subclass of it, at this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The three btn fields are bound as TextView, so the layout may use any TextView subclass
        // for them, including Button.
        target.btnExchangeAll = Utils.findRequiredViewAsType(source, R.id.btn_exchange_all, "field 'btnExchangeAll'", TextView.class);
        target.btnAntiCheckout = Utils.findRequiredViewAsType(source, R.id.btn_anti_checkout, "field 'btnAntiCheckout'", TextView.class);
        target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.rllZhaoling = Utils.findRequiredViewAsType(source, R.id.rll_zhaoling, "field 'rllZhaoling'", RelativeLayout.class);
        target.rllYouhui = Utils.findRequiredViewAsType(source, R.id.rll_youhui, "field 'rllYouhui'", RelativeLayout.class);
        target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
        // `loading` is looked up as a RelativeLayout, the same way as the rll fields.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below still
        // reaches the dialog after this binder has dropped it.
        ShowFzBillDialog target = this.target;
        // A second `unbind` finds `target` already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field filled by the constructor is nulled here, so the dialog stops holding
        // references into its layout; any later read of these fields by the dialog sees null.
        target.tvKehu = null;
        target.tvYingshou = null;
        target.tvShishou = null;
        target.tvZhaoling = null;
        target.tvYouhui = null;
        target.tvZhifufangshi = null;
        target.rllEmployesname = null;
        target.tvSsvCommissionEmployesName = null;
        target.tvDanhao = null;
        target.tvXiaoshoushijian = null;
        target.tvBeizhu = null;
        target.recyclerView = null;
        target.btnExchangeAll = null;
        target.btnAntiCheckout = null;
        target.btnPrint = null;
        target.imgClear = null;
        target.rllZhaoling = null;
        target.rllYouhui = null;
        target.rllBeizhu = null;
        target.loading = null;
    }
}
