/*
 * Binds supplier statement rows from a list owned by the caller into supplier_record_item views
 * and reports taps by adapter position. The static bind method and the ViewHolder are
 * package-visible, so the tablet adapter can fill its own layout with the same text.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.SupplierStatements;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 供应商对账单列表：每行一张单据（单号、日期、供应商与单据类型、应付、已付、欠款、结算状态），
 * 点击看对账详情。
 */
public class StatementsAdapter extends RecyclerView.Adapter<StatementsAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller changes the list and then notifies this adapter; a null
     * list counts as empty.
     */
    private List<SupplierStatements.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public StatementsAdapter(List<SupplierStatements.DataBean.ListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplier_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SupplierStatements.DataBean.ListBean bean = mList.get(position);
        bind(holder, bean);
        holder.itemView.setOnClickListener(view -> {
            // Position is read at tap time, because rows may have moved since they were bound;
            // NO_POSITION, which occurs during layout changes, is ignored.
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view, pos);
            }
        });
    }

    /**
     * 一行对账单的文字，手机和平板的对账单列表共用
     */
    static void bind(ViewHolder holder, SupplierStatements.DataBean.ListBean bean) {
        // Any layout bound here must contain all seven view ids, or findViewById leaves a field
        // null and setText throws.
        holder.tvSvPcNoid.setText("单号: " + bean.getSv_pc_noid());
        holder.tvSvPcCdate.setText(DateUtil.toDateDay(bean.getSv_pc_cdate()));
        // A null type name shows as an empty string after the supplier name.
        String typeName = bean.getSv_typeName() == null ? "" : bean.getSv_typeName();
        holder.tvSvPcNote.setText(bean.getSv_suname() + "  " + typeName);
        holder.tvSvPcTotal.setText("应付: " + Global.getDoubleMoney(bean.getSv_pc_total()));
        // Field names do not match the content here: tvSvPcCosts shows the paid amount and
        // tvSvPcRealpay shows the arrears.
        holder.tvSvPcCosts.setText("已付: " + Global.getDoubleMoney(bean.getSv_pc_realpay()));
        holder.tvSvPcRealpay.setText("欠款: " + Global.getDoubleMoney(bean.getPayable_arrears()));
        // The settlement state is shown as the text the bean holds, with no mapping.
        holder.tvSvPrTotalnum.setText(bean.getSv_pc_settlement());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSvPcNoid;
        TextView tvSvPcCdate;
        TextView tvSvPcNote;
        TextView tvSvPcTotal;
        TextView tvSvPcCosts;
        TextView tvSvPcRealpay;
        TextView tvSvPrTotalnum;

        ViewHolder(View view) {
            super(view);
            tvSvPcNoid = view.findViewById(R.id.tv_sv_pc_noid);
            tvSvPcCdate = view.findViewById(R.id.tv_sv_pc_cdate);
            tvSvPcNote = view.findViewById(R.id.tv_sv_pc_note);
            tvSvPcTotal = view.findViewById(R.id.tv_sv_pc_total);
            tvSvPcCosts = view.findViewById(R.id.tv_sv_pc_costs);
            tvSvPcRealpay = view.findViewById(R.id.tv_sv_pc_realpay);
            tvSvPrTotalnum = view.findViewById(R.id.tv_sv_pr_totalnum);
        }
    }
}
