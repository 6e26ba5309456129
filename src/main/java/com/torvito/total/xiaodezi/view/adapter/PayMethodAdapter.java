/*
 * Shows a RecyclerView list of payment methods, each row with an icon and a payment type label
 * taken from a PayMethod. Clicks are forwarded to the single OnItemClickListener given through
 * setOnItemClickListener, together with the row's layout position.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.ViewHolder> {


    private OnItemClickListener mOnItemClickListener;
    private List<PayMethod> mList;

    public PayMethodAdapter(List<PayMethod> mList) {
        // The list is held by reference; a null list reads as zero items in getItemCount.
        this.mList = mList;
    }

    @NonNull
    @Override
    public PayMethodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pay_method_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayMethodAdapter.ViewHolder holder, int position) {

        PayMethod payMethodInfo = mList.get(position);

        holder.ivPayMethodDes.setText(payMethodInfo.getPaytype());

        holder.ivPayMethodImg.setImageResource(payMethodInfo.getIcon());
        // The listener must be set before any row is tapped, since it is called without a null
        // check.
        holder.View.setOnClickListener(view -> {

            // The layout position is read at click time, not captured at bind time, so it follows
            // rows that moved after binding.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, layoutPosition);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row, used as the click target.
         */
        View View;
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.tv_pay_method_des)
        TextView ivPayMethodDes;
        @BindView(R.id.ll_pay_method_item)
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Binding fills the three @BindView fields from the row view.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
