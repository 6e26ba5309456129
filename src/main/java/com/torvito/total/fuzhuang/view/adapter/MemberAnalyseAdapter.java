/*
 * Binds one MemberSalesBean.ValuesBean per row: member name, purchase count formatted by
 * getDoubleString, and receivable money formatted by getDoubleMoney. It reuses the product
 * analysis row layout and its product_* views. Rows have no click handling, and the caller's list
 * is shown as given.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberSalesBean;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * Lists per-member sale figures of the member sales analysis: member name, number of purchases
 * and receivable amount, in the row layout of the product analysis list.
 */
public class MemberAnalyseAdapter extends RecyclerView.Adapter<MemberAnalyseAdapter.ViewHolder> {
    /**
     * This is the caller's list reference. Null is allowed and gives zero rows.
     */
    private List<MemberSalesBean.ValuesBean> mList;

    public MemberAnalyseAdapter(List<MemberSalesBean.ValuesBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberSalesBean.ValuesBean bean = mList.get(position);
        holder.memberName.setText(Global.getNoNullString(bean.getSv_mr_name()));
        holder.memberCount.setText(Global.getDoubleString(bean.getCount()));
        holder.memberMoney.setText(Global.getDoubleMoney(bean.getOrder_receivable()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView memberName;
        TextView memberCount;
        TextView memberMoney;

        ViewHolder(View itemView) {
            super(itemView);
            // These ids come from the product analysis layout, reused here for member fields.
            memberName = itemView.findViewById(R.id.product_name);
            memberCount = itemView.findViewById(R.id.product_count);
            memberMoney = itemView.findViewById(R.id.product_money);
        }
    }
}
