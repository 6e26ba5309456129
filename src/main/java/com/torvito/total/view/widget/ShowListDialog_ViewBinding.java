/*
 * Fills the four annotated view fields of a ShowListDialog from a root view and clears them again
 * on `unbind`. `ShowListDialog.show` reaches this class through `ButterKnife.bind`.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowListDialog_ViewBinding implements Unbinder {
    private ShowListDialog target;

    /**
     * Each id must be present and of the stated class, or ButterKnife throws an exception carrying
     * the quoted field name.
     */
    public ShowListDialog_ViewBinding(ShowListDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    }

    @Override
    public void unbind() {
        ShowListDialog target = this.target;
        // Because the first call clears `target`, a second `unbind` throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgClear = null;
        target.rvList = null;
        target.btnAdd = null;
    }
}
