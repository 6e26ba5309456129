/*
 * Looks up the seven views of a TableDinnerItemAdapter.ViewHolder by id in the item view and
 * clears them in unbind, which may run only once per binding.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TableDinnerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TableDinnerItemAdapter.ViewHolder target;

    @UiThread
    public TableDinnerItemAdapter$ViewHolder_ViewBinding(TableDinnerItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or, for a typed field, if the view has
        // another type; viewLine is taken as a plain View with no type check.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
        target.llyStatus = Utils.findRequiredViewAsType(source, R.id.lly_status, "field 'llyStatus'", LinearLayout.class);
        target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.imgLingdang = Utils.findRequiredViewAsType(source, R.id.img_lingdang, "field 'imgLingdang'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TableDinnerItemAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's view fields are null and must not be read.
        target.tvStatus = null;
        target.tvTableNum = null;
        target.llyStatus = null;
        target.tvTablePeople = null;
        target.tvDate = null;
        target.imgLingdang = null;
        target.viewLine = null;
    }
}
