/*
 * Lists payment methods as tappable labels, each showing the method's name with its icon above it,
 * and reports each tap with the tapped PayMethod and its position. The list comes from the
 * constructor or from setData. The OnItemClickListener must be set before a tap, since the handler
 * calls it without a check.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;

import java.util.List;

public class CashierPayMethodAdapter extends RecyclerView.Adapter<CashierPayMethodAdapter.ViewHolder> {

    private List<PayMethod> mList;

    private OnItemClickListener mOnItemClickListener;

    public CashierPayMethodAdapter(List<PayMethod> mList) {
        this.mList = mList;
    }

    @Override
    public CashierPayMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cashier_paymethod_item2, parent, false);
        CashierPayMethodAdapter.ViewHolder holder = new CashierPayMethodAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CashierPayMethodAdapter.ViewHolder holder, int position) {
        PayMethod bean = mList.get(position);
        holder.cbPay.setText(bean.getPaytype());
        // getIcon is used as a drawable resource id; passing the drawable as the second, top
        // argument below puts the icon above the text.
        Drawable right = holder.cbPay.getContext().getResources().getDrawable(bean.getIcon());
        right.setBounds(0, 0, 0,0);
        holder.cbPay.setCompoundDrawablesRelativeWithIntrinsicBounds(null, right, null, null);
        holder.cbPay.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            // bean is the item captured at bind time, while the position is read at click time.
            mOnItemClickListener.onItemClick(v, bean, adapterPosition);
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // onCreateViewHolder runs for each new position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<PayMethod> miss) {
        // Only swaps the reference; the rows change once the caller notifies the adapter.
        mList = miss;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.cb_pay)
        TextView cbPay;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PayMethod bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
