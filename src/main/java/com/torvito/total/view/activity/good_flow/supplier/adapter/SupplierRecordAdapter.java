/*
 * Shows procurement records as a scrolling list, one row per ListBean, using the
 * supplier_record_item layout. onCreateViewHolder inflates a row and wraps it in a ViewHolder,
 * whose view fields ButterKnife fills. onBindViewHolder copies the bean's number, date, note,
 * three amounts and count into those views and makes the whole row clickable. A tap goes to the
 * listener given to setOnItemClickListener. That setter must be called before any row is tapped,
 * because the click handler calls the listener without a null check.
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
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class SupplierRecordAdapter extends RecyclerView.Adapter<SupplierRecordAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so changes to it appear only after the caller
     * notifies the adapter.
     */
    private List<ProcurementListBean.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public SupplierRecordAdapter(List<ProcurementListBean.DataBean.ListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplier_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProcurementListBean.DataBean.ListBean bean = mList.get(position);
        holder.tvSvPcNoid.setText(bean.getSv_pc_noid());
        // A failure while setting the date is only logged and the rest of the row is still bound.
        // The date view then keeps whatever text a recycled holder last showed.
        try {
            holder.tvSvPcCdate.setText(bean.getSv_pc_cdate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvSvPcNote.setText(bean.getSv_pc_note());
        // The total, costs and paid amounts go through Global.getDoubleMoney, and the count goes
        // through Global.getDoubleString, before they are shown.
        holder.tvSvPcTotal.setText(Global.getDoubleMoney(bean.getSv_pc_total()));
        holder.tvSvPcCosts.setText(Global.getDoubleMoney(bean.getSv_pc_costs()));
        holder.tvSvPcRealpay.setText(Global.getDoubleMoney(bean.getSv_pc_realpay()));
        holder.tvSvPrTotalnum.setText(Global.getDoubleString(bean.getSv_pr_totalnum()));
        // The lambda captures the position of this bind. The listener therefore gets the index the
        // row had when it was last bound, for example 3 for the fourth row.
        holder.view.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, position);

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sv_pc_noid)
        TextView tvSvPcNoid;
        @BindView(R.id.tv_sv_pc_cdate)
        TextView tvSvPcCdate;
        @BindView(R.id.tv_sv_pc_note)
        TextView tvSvPcNote;
        @BindView(R.id.tv_sv_pc_total)
        TextView tvSvPcTotal;
        @BindView(R.id.tv_sv_pc_costs)
        TextView tvSvPcCosts;
        @BindView(R.id.tv_sv_pc_realpay)
        TextView tvSvPcRealpay;
        @BindView(R.id.tv_sv_pr_totalnum)
        TextView tvSvPrTotalnum;

        /**
         * Root view of the row, kept so the click listener can cover the whole row rather than one
         * field.
         */
        View view;

        ViewHolder(View bindNumber) {
            super(bindNumber);
            view = bindNumber;
            // Fills the @BindView fields from this row. A missing ID throws here, at creation
            // time, not later during binding.
            ButterKnife.bind(this, bindNumber);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
