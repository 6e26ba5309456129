/*
 * Binds ExchangeFZDialog's annotated fields to views found by id in the source view, and clears
 * them again on unbind.
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class ExchangeFZDialog_ViewBinding implements Unbinder {
    private ExchangeFZDialog target;

    public ExchangeFZDialog_ViewBinding(ExchangeFZDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view id is missing from the layout or has a different
        // type, so the layout must supply all five ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", PriceTextView.class);
        target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExchangeFZDialog target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views.
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvMoney = null;
        target.btnNextStep = null;
        target.imgClear = null;
    }
}
