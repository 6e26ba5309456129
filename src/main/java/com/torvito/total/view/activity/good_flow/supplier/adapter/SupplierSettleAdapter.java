/*
 * Shows repayment records as a list, one row per ListBean, in the supplier_settle_item layout.
 * onCreateViewHolder inflates a row into a ViewHolder filled by ButterKnife. onBindViewHolder
 * writes the bean's repay code, amount, date and remark into it. No click handling is set up, so
 * rows only display data.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RepayList;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class SupplierSettleAdapter extends RecyclerView.Adapter<SupplierSettleAdapter.ViewHolder> {
    /**
     * The list passed to the constructor, kept by reference. Changes made to it by the caller
     * appear only after the adapter is notified.
     */
    private List<RepayList.DataBean.ListBean> mList;

    public SupplierSettleAdapter(List<RepayList.DataBean.ListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplier_settle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RepayList.DataBean.ListBean bean = mList.get(position);
        holder.tvSvRepaycode.setText(bean.getSv_repaycode());
        // The amount goes through Double.valueOf into parsePrice. The call chains on parsePrice's
        // result, which showSymbol then sets to display "￥".
        holder.tvSvRepaymoney.parsePrice(Double.valueOf(bean.getSv_repaymoney())).showSymbol("￥");
        // The raw repay date is shown only as DateUtil.getDate returns it.
        holder.tvSvRepaydate.setText(DateUtil.getDate(bean.getSv_repaydate()));
        holder.tvRemarks.setText(bean.getSv_remark());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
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
        @BindView(R.id.llyItem)
        LinearLayout llyItem;

        /**
         * Row root kept on the holder. onBindViewHolder does not use it.
         */
        View view;

        ViewHolder(View bindNumber) {
            super(bindNumber);
            view = bindNumber;
            // Fills the five @BindView fields from this row. A missing ID throws here.
            ButterKnife.bind(this, bindNumber);
        }
    }
}
