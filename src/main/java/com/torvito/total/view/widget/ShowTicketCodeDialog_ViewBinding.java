/*
 * Connects the dialog's annotated view fields to the views found by id in a source view, and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which throws if
 * the view is missing or has a different type; the quoted field name goes into that error message.
 * unbind nulls every field and may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowTicketCodeDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private ShowTicketCodeDialog target;

    public ShowTicketCodeDialog_ViewBinding(ShowTicketCodeDialog target, View source) {
        this.target = target;

        target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
        target.tvCodeBinding = Utils.findRequiredViewAsType(source, R.id.tv_code_binding, "field 'tvCodeBinding'", TextView.class);
        target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnTicketCode = Utils.findRequiredViewAsType(source, R.id.btn_ticket_code, "field 'btnTicketCode'", TextView.class);
        target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        // The lookup type must match the field's declared type, here ImageView.
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowTicketCodeDialog target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails fast.
        this.target = null;

        // Nulling the fields lets the views be released while the dialog object lives on.
        target.tvItemNumber = null;
        target.tvCodeBinding = null;
        target.llContent1 = null;
        target.recyclerView = null;
        target.btnTicketCode = null;
        target.llyChange = null;
        target.progress = null;
        target.progressText = null;
        target.loading = null;
        target.llyDiscount = null;
        target.imgClear = null;
        target.tvSearchResult = null;
        target.editCode = null;
    }
}
