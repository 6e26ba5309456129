/*
 * Wires the view fields of a ShowRetailBillDialog to views found under a root view, and clears
 * them again. The constructor looks up each id with Butter Knife's Utils.findRequiredViewAsType
 * and assigns the result straight into the dialog's fields. unbind drops the dialog and nulls
 * those same fields. Each binding serves one bind and one unbind, after which the fields read as
 * null.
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

public class ShowRetailBillDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second call is detected.
     */
    private ShowRetailBillDialog target;

    /**
     * The lookups run in order. The first id missing from source, or a view not of the named
     * class, throws and leaves the earlier fields already set.
     */
    public ShowRetailBillDialog_ViewBinding(ShowRetailBillDialog target, View source) {
        this.target = target;

        // The quoted string only names the field in the error Butter Knife raises on a failed
        // lookup.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // These action buttons are bound as TextView, so any TextView subclass in the layout
        // satisfies the cast.
        target.btnReturnAll = Utils.findRequiredViewAsType(source, R.id.btn_return_all, "field 'btnReturnAll'", TextView.class);
        target.btnExchangeAll = Utils.findRequiredViewAsType(source, R.id.btn_exchange_all, "field 'btnExchangeAll'", TextView.class);
        target.btnTicketCode = Utils.findRequiredViewAsType(source, R.id.btn_ticket_code, "field 'btnTicketCode'", TextView.class);
        target.btnAntiCheckout = Utils.findRequiredViewAsType(source, R.id.btn_anti_checkout, "field 'btnAntiCheckout'", TextView.class);
        target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.rllZhaoling = Utils.findRequiredViewAsType(source, R.id.rll_zhaoling, "field 'rllZhaoling'", RelativeLayout.class);
        target.rllYouhui = Utils.findRequiredViewAsType(source, R.id.rll_youhui, "field 'rllYouhui'", RelativeLayout.class);
        target.rllBeizhu = Utils.findRequiredViewAsType(source, R.id.rll_beizhu, "field 'rllBeizhu'", RelativeLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShowRetailBillDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the dialog.
        this.target = null;

        // Nulls exactly the fields the constructor set, letting the dialog drop its views.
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
        target.btnReturnAll = null;
        target.btnExchangeAll = null;
        target.btnTicketCode = null;
        target.btnAntiCheckout = null;
        target.btnPrint = null;
        target.imgClear = null;
        target.rllZhaoling = null;
        target.rllYouhui = null;
        target.rllBeizhu = null;
        target.loading = null;
    }
}
