/*
 * Connects FeedBackDialog's view fields to the views found in a given source, and clears them
 * again, under ButterKnife's Unbinder contract. The constructor resolves all fourteen ids and
 * fails if any is missing or of the wrong type. unbind nulls the same fourteen fields and can run
 * only once per binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FeedBackDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private FeedBackDialog target;

    /**
     * Every lookup is required. The layout the dialog uses must contain each id, or construction
     * throws with the field named in the message.
     */
    public FeedBackDialog_ViewBinding(FeedBackDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.etFeedBackContent = Utils.findRequiredViewAsType(source, R.id.et_feed_back_content, "field 'etFeedBackContent'", EditText.class);
        target.tvAddPic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tvAddPic'", TextView.class);
        target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
        target.llAddPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'llAddPic'", LinearLayout.class);
        target.tvFeedBackInfo = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_info, "field 'tvFeedBackInfo'", TextView.class);
        // tv_submit must be a Button (or a subclass) in the layout, since it is bound as that
        // type.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", Button.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeedBackDialog target = this.target;
        // A second unbind throws instead of nulling fields on a dialog that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing these references stops the dialog object from keeping the view hierarchy
        // alive.
        target.tvTitle = null;
        target.tvLabel = null;
        target.llTitle = null;
        target.etFeedBackContent = null;
        target.tvAddPic = null;
        target.ivSelectPic = null;
        target.llAddPic = null;
        target.tvFeedBackInfo = null;
        target.tvSubmit = null;
        target.llyDiscount = null;
        target.imgClear = null;
        target.progress = null;
        target.progressText = null;
        target.loading = null;
    }
}
