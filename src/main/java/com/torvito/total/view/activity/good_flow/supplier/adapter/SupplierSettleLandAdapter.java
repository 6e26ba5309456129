/*
 * Lists repayment records, one row per ListBean, in the supplier_settle_item_land layout. It works
 * like SupplierSettleAdapter but also shows the name of the record's creator. onCreateViewHolder
 * inflates a row into a ButterKnife-filled ViewHolder. onBindViewHolder writes the code, amount,
 * date, remark and creator name into it. No click handling is attached.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RepayList;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class SupplierSettleLandAdapter extends RecyclerView.Adapter<SupplierSettleLandAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in. The caller's later edits appear only after the
     * adapter is notified.
     */
    private List<RepayList.DataBean.ListBean> mList;

    public SupplierSettleLandAdapter(List<RepayList.DataBean.ListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds each row to
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplier_settle_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RepayList.DataBean.ListBean bean = mList.get(position);
        holder.tvSvRepaycode.setText(bean.getSv_repaycode());
        // The amount is passed through Double.valueOf into parsePrice, and showSymbol is called on
        // the result to show "￥".
        holder.tvSvRepaymoney.parsePrice(Double.valueOf(bean.getSv_repaymoney())).showSymbol("￥");
        // The stored repay date is shown as formatted by DateUtil.getDate.
        holder.tvSvRepaydate.setText(DateUtil.getDate(bean.getSv_repaydate()));
        holder.tvRemarks.setText(bean.getSv_remark());
        // Written last. This is the only field this adapter adds compared with
        // SupplierSettleAdapter.
        holder.tvCreatebyName.setText(bean.getSv_createby_name());
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so no bind is attempted.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sv_repaycode)
        TextView tvSvRepaycode;
        @BindView(R.id.tv_sv_repaymoney)
        PriceTextView tvSvRepaymoney;
        @BindView(R.id.tv_sv_repaydate)
        TextView tvSvRepaydate;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_createby_name)
        TextView tvCreatebyName;

        /**
         * Root view of the row, stored but not used by onBindViewHolder.
         */
        View view;

        ViewHolder(View bindNumber) {
            super(bindNumber);
            view = bindNumber;
            // Fills all five annotated fields. A layout missing one of the IDs throws at this
            // point.
            ButterKnife.bind(this, bindNumber);
        }
    }
}
