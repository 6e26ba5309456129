/*
 * Binds the five annotated views of ShowMessageDialog from a root view and clears them on
 * `unbind`. Each ShowMessageDialog variant that calls `ButterKnife.bind` creates one of these.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowMessageDialog_ViewBinding implements Unbinder {
    private ShowMessageDialog target;

    /**
     * All five ids are required. Any layout bound to ShowMessageDialog must contain `tv_title`,
     * `btnOk`, `btnOther`, `btn_back` and `img_clear` with compatible view classes, or the lookup
     * throws.
     */
    public ShowMessageDialog_ViewBinding(ShowMessageDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
        target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowMessageDialog target = this.target;
        // Clearing `target` first makes a second `unbind` throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnOk = null;
        target.btnOther = null;
        target.btnBack = null;
        target.imgClear = null;
    }
}
