/*
 * Connects NewOrderDetailDialog's annotated view fields to the views of a shown window. The
 * constructor looks up each view by its resource id and assigns it to the matching field, and
 * unbind clears those fields again. ButterKnife.bind in the dialog creates this binder, so the
 * fields are usable only after that call.
 */
package com.torvito.total.view.widget.neworder;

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

/**
 * Keeps the target only so that unbind can clear the same instance it filled.
 */
public class NewOrderDetailDialog_ViewBinding implements Unbinder {
    private NewOrderDetailDialog target;

    /**
     * findRequiredViewAsType fails with an exception naming the field when an id is missing from
     * source or the view has another type, so the layout must hold all these views.
     */
    public NewOrderDetailDialog_ViewBinding(NewOrderDetailDialog target, View source) {
        this.target = target;

        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderFrom = Utils.findRequiredViewAsType(source, R.id.tv_order_from, "field 'tvOrderFrom'", TextView.class);
        target.tvSalesDate = Utils.findRequiredViewAsType(source, R.id.tv_sales_date, "field 'tvSalesDate'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderOperator = Utils.findRequiredViewAsType(source, R.id.tv_order_operator, "field 'tvOrderOperator'", TextView.class);
        target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'tvOrderFreight'", TextView.class);
        target.tvModifyFreight = Utils.findRequiredViewAsType(source, R.id.tv_modify_freight, "field 'tvModifyFreight'", TextView.class);
        target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        // rlProgress2 is not among these fields; tuikuanInfo looks it up by hand.
        target.imgPrint = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewOrderDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null, so the dialog's views can be freed
        // and must be bound again before use.
        target.ivCancel = null;
        target.tvOrderNum = null;
        target.tvOrderFrom = null;
        target.tvSalesDate = null;
        target.tvOrderType = null;
        target.tvOrderOperator = null;
        target.tvDeliveryMethod = null;
        target.llFilter = null;
        target.rvOrderDetail = null;
        target.tvTotalCount = null;
        target.tvGoodsMoney = null;
        target.tvOrderFreight = null;
        target.tvModifyFreight = null;
        target.tvMemberInfo = null;
        target.progress = null;
        target.rlProgress = null;
        target.imgPrint = null;
    }
}
