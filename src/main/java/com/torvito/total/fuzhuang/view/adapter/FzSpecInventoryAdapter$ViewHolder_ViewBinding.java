/*
 * Connects a FzSpecInventoryAdapter.ViewHolder to the views of one row. The constructor looks up
 * four views by id inside the given source view and stores them in the holder's fields. unbind
 * sets those same fields back to null. The binding keeps its reference to the holder until unbind
 * runs, and unbind can succeed only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzSpecInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private FzSpecInventoryAdapter.ViewHolder target;

    @UiThread
    public FzSpecInventoryAdapter$ViewHolder_ViewBinding(FzSpecInventoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout has no view with this id, so each of the
        // four ids must exist in the inflated layout.
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FzSpecInventoryAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvColor = null;
        target.tvName = null;
        target.tvSvPStorage = null;
        target.checkbox = null;
    }
}
